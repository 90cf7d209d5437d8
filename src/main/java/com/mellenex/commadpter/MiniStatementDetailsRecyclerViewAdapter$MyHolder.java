/*
 * ViewHolder subclass whose sole constructor hands RecyclerView.ViewHolder a null item view.
 */
package com.mellenex.commadpter;

import androidx.recyclerview.widget.RecyclerView;

class MiniStatementDetailsRecyclerViewAdapter$MyHolder extends RecyclerView.ViewHolder {
  protected MiniStatementDetailsRecyclerViewAdapter$MyHolder() {
    super(null);
  }
}
