/*
 * Connects ChangeTpin's single-view fields to its layout and sends clicks on back and submit to
 * onViewClicked through debouncing listeners. Each view is required and type-checked, so a missing
 * or wrongly typed view makes binding throw. Only the back and submit views are kept, because they
 * are the only ones whose listeners unbind has to remove.
 */
package com.mellenex.postlogin.mbwall.pdefault.chTpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife.bind in ChangeTpin.onCreate creates one of these for each call, using the decor view
 * as source.
 */
public class ChangeTpin_ViewBinding implements Unbinder {
    @UiThread
    public ChangeTpin_ViewBinding(ChangeTpin target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener ignores further taps until the current click has been handled,
        // so a quick double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View t) {
                target.onViewClicked(t);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
        // hdrLogOut is bound as a field only, with no listener, which matches onViewClicked
        // handling just submit and back.
        target.hdrLogOut = Utils.castView(Utils.findRequiredView(source, R.id.hdrLogOut, "field 'hdrLogOut'"), R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
        target.tvCuTPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cu_mpin, "field 'tvCuTPin'"), R.id.tv_cu_mpin, "field 'tvCuTPin'", TextView.class);
        target.edtCuTPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_cu_mpin, "field 'edtCuTPin'"), R.id.edt_cu_mpin, "field 'edtCuTPin'", NoMenuEditText.class);
        target.tvNewTPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_n_mpin, "field 'tvNewTPin'"), R.id.tv_n_mpin, "field 'tvNewTPin'", TextView.class);
        target.edtNewTPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_n_mpin, "field 'edtNewTPin'"), R.id.edt_n_mpin, "field 'edtNewTPin'", NoMenuEditText.class);
        target.tvCNewTPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cn_mpin, "field 'tvCNewTPin'"), R.id.tv_cn_mpin, "field 'tvCNewTPin'", TextView.class);
        target.edtCNewTPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_cn_mpin, "field 'edtCNewTPin'"), R.id.edt_cn_mpin, "field 'edtCNewTPin'", NoMenuEditText.class);
        // The submit view is found once and used both for the btnSub field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.submit_btn, "field 'btnSub'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View t) {
                target.onViewClicked(t);
            }
        });
    }
    public View hdrBackView;
    public View submitView;

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
