/*
 * A ViewHolder subclass with a protected no-argument constructor, taken as the target type by its
 * ViewBinding class.
 */
package com.mellenex.commadpter;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecycleListWithSubMenuTapListnerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected CustomRecycleListWithSubMenuTapListnerAdapter$ViewHolder() {
        super(null);
    }
}
