/*
 * Looks up the list view by id with ButterKnife's required lookup and a cast to RecyclerView, then
 * checks that target is not null. It assigns no field of the target, and unbind does nothing.
 */
package com.mellenex.commadpter.bottomsheet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import java.util.Objects;

import butterknife.internal.Utils;

public class BottomCardSelection_ViewBinding implements Unbinder {
    @UiThread
    public BottomCardSelection_ViewBinding(BottomCardSelection target, View source) {
        // Fails at bind time if the layout lacks the id or the view is not a RecyclerView.
        RecyclerView recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        Objects.requireNonNull(target);
        throw null;
    }

    @UiThread
    public void unbind() {
    }
}
