package com.mellenex.commadpter.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class BottomGridMenu_ViewBinding implements Unbinder {
    @UiThread
    public BottomGridMenu_ViewBinding(BottomGridMenu target, View source) {
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field 'comRecyList'", RecyclerView.class);
        target.btmSheetBackLay = Utils.castView(Utils.findRequiredView(source, 2131296416, "field 'btmSheetBackLay'"), 2131296416, "field 'btmSheetBackLay'", RelativeLayout.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.hdrBackTitle = Utils.castView(Utils.findRequiredView(source, 2131296892, "field 'hdrBackTitle'"), 2131296892, "field 'hdrBackTitle'", TextView.class);
        target.closeImage = Utils.castView(Utils.findRequiredView(source, 2131296512, "field 'closeImage'"), 2131296512, "field 'closeImage'", ImageView.class);
    }

    @UiThread
    public void unbind() {
    }
}
