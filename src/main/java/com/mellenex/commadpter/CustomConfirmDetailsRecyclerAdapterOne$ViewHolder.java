/*
 * ViewHolder subclass with no fields, whose protected constructor gives RecyclerView.ViewHolder a
 * null item view.
 */
package com.mellenex.commadpter;

import androidx.recyclerview.widget.RecyclerView;

public class CustomConfirmDetailsRecyclerAdapterOne$ViewHolder extends RecyclerView.ViewHolder {

    protected CustomConfirmDetailsRecyclerAdapterOne$ViewHolder() {
      super(null);
    }
  }
