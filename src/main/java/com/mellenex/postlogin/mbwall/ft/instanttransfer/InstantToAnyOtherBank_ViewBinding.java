/*
 * Binds the transfer activity's view fields to the views with matching ids under the given root,
 * casting each one to its declared type. It also wires the header back icon, the contacts icon and
 * the submit button to the activity's onViewClicked. ButterKnife.bind in the activity's onCreate
 * creates it, and unbind reverses the work by clearing the fields and detaching the listeners.
 */
package com.mellenex.postlogin.mbwall.ft.instanttransfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and the three clickable views so that unbind can reach them later.
 */
public class InstantToAnyOtherBank_ViewBinding implements Unbinder {
    private InstantToAnyOtherBank target;

    public View hdrBackView;

    public View imgSelContatcsView;

    public View btnSubView;

    /**
     * Every lookup is required, so a layout missing any of these ids makes the constructor throw
     * before the activity's setup continues.
     */
    @UiThread
    public InstantToAnyOtherBank_ViewBinding(final InstantToAnyOtherBank target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are not clickable are only looked up and cast, with no listener attached.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.tvCreditcardNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_creditcardNo, "field 'tvCreditcardNo'"), R.id.tv_creditcardNo, "field 'tvCreditcardNo'", TextView.class);
        target.tvAccHolderNickName = Utils.castView(Utils.findRequiredView(source, R.id.tv_accHolderNickName, "field 'tvAccHolderNickName'"), R.id.tv_accHolderNickName, "field 'tvAccHolderNickName'", TextView.class);
        target.layNickNameedit = Utils.castView(Utils.findRequiredView(source, R.id.lay_nickNameedit, "field 'layNickNameedit'"), R.id.lay_nickNameedit, "field 'layNickNameedit'", RelativeLayout.class);
        target.tvAccHolderName = Utils.castView(Utils.findRequiredView(source, R.id.tv_accHolderName, "field 'tvAccHolderName'"), R.id.tv_accHolderName, "field 'tvAccHolderName'", TextView.class);
        target.etBankAccNo = Utils.castView(Utils.findRequiredView(source, R.id.et_bankAccNo, "field 'etBankAccNo'"), R.id.et_bankAccNo, "field 'etBankAccNo'", NoMenuEditText.class);
        target.etCardName = Utils.castView(Utils.findRequiredView(source, R.id.et_cardName, "field 'etCardName'"), R.id.et_cardName, "field 'etCardName'", NoMenuEditText.class);
        target.etnickNameName = Utils.castView(Utils.findRequiredView(source, R.id.et_nickNameName, "field 'etnickNameName'"), R.id.et_nickNameName, "field 'etnickNameName'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.img_sel_contatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
        target.imgSelContatcs = Utils.castView(view, R.id.img_sel_contatcs, "field 'imgSelContatcs'", ImageView.class);
        imgSelContatcsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layDetails = Utils.castView(Utils.findRequiredView(source, R.id.lay_details, "field 'layDetails'"), R.id.lay_details, "field 'layDetails'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        // The submit button's clicks are routed the same way; onViewClicked then chooses between
        // verify and proceed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
    }

    /**
     * Works only once: the target is cleared first, so a second call throws IllegalStateException
     * instead of clearing the fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        InstantToAnyOtherBank target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity holds no view references after unbinding.
        target.hdrBack = null;
        target.hdrTitle = null;
        target.tvCreditcardNo = null;
        target.tvAccHolderNickName = null;
        target.layNickNameedit = null;
        target.tvAccHolderName = null;
        target.etBankAccNo = null;
        target.etCardName = null;
        target.etnickNameName = null;
        target.imgSelContatcs = null;
        target.layDetails = null;
        target.btnSub = null;
        target.lastTransList = null;

        // Listeners are removed from the saved views as well, so those views no longer call into
        // the activity.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        imgSelContatcsView.setOnClickListener(null);
        imgSelContatcsView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
