/*
 * Assigns BottomAccountBalDetails' list, back row, title, total and close views from an inflated
 * layout by id. It uses ButterKnife's required lookup and a cast to each field's declared type, so
 * a missing or mistyped view fails at bind time.
 */
package com.mellenex.commadpter.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.mellenex.R;

public class BottomAccountBalDetails_ViewBinding implements Unbinder {

    @UiThread
    public BottomAccountBalDetails_ViewBinding(BottomAccountBalDetails target, View source) {
        // A missing id or a view of another class throws, with the quoted field description in the
        // message.
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        target.btmSheetBackLay = Utils.castView(Utils.findRequiredView(source, R.id.btm_sheet_back_lay, "field 'btmSheetBackLay'"), R.id.btm_sheet_back_lay, "field 'btmSheetBackLay'", RelativeLayout.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.totalAmt = Utils.castView(Utils.findRequiredView(source, R.id.total_amt, "field 'totalAmt'"), R.id.total_amt, "field 'totalAmt'", TextView.class);
        target.hdrBackTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_back_title, "field 'hdrBackTitle'"), R.id.hdr_back_title, "field 'hdrBackTitle'", TextView.class);
        target.closeImage = Utils.castView(Utils.findRequiredView(source, R.id.close_image, "field 'closeImage'"), R.id.close_image, "field 'closeImage'", ImageView.class);
    }

    @UiThread
    public void unbind() {
    }
}
