/*
 * Binds the header title and list views of HelpMenus from the inflated layout on construction, and
 * clears them again in unbind, which throws if called a second time.
 */
package com.mellenex.postlogin.mbwall.cards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.mellenex.R;

public class HelpMenus_ViewBinding implements Unbinder {
    private HelpMenus target;

    @UiThread
    public HelpMenus_ViewBinding(HelpMenus target, View source) {
        this.target = target;

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HelpMenus target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what marks the binding as released for the check above.
        this.target = null;
        target.hdrTitle = null;

        target.comRecyList = null;

    }
}
