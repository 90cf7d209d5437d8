/*
 * ViewHolder subclass with no fields, whose protected constructor gives RecyclerView.ViewHolder a
 * null item view.
 */
package com.mellenex.commadpter;

import androidx.recyclerview.widget.RecyclerView;

public class CommonDropDownRecyclerHorizontalListAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected CommonDropDownRecyclerHorizontalListAdapter$ViewHolder() {
      super(null);
    }
  }
