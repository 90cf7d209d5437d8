/*
 * Holder for the to-accounts list with no fields of its own, built from a null item view.
 */
package com.mellenex.commadpter;

import androidx.recyclerview.widget.RecyclerView;

public class ToAccountsRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected ToAccountsRecyclerAdapter$ViewHolder() {
    super(null);
  }
}
