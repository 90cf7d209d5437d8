/*
 * Binds the views of an AddCardOTPVerify screen into its fields. Taps on the header back icon, the
 * header log-out icon and the resend code link all pass through debouncing listeners to a single
 * onViewClicked method, which has to tell them apart by view ID. unbind detaches those three
 * listeners and forgets the stored views; the other fields are assigned here and never cleared.
 */
package com.mellenex.postlogin.mbwall.addacc.acc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AddCardOTPVerify_ViewBinding implements Unbinder {
    /**
     * The three stored views are kept only so that unbind can remove their listeners.
     */
    public View hdrBackView;

    public View hdrLogOutView;

    public View reSentCodeView;

    /**
     * Each lookup throws if the ID is missing from the layout or the view has a different type,
     * and the message names the description string; binding stops at the first failure.
     */
    @UiThread
    public AddCardOTPVerify_ViewBinding(AddCardOTPVerify target, View view) {
        View view1 = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view1, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.hdr_log_out, "field 'hdrLogOut' and method 'onViewClicked'");
        target.hdrLogOut = Utils.castView(view2, R.id.hdr_log_out, "field 'hdrLogOut'", ImageView.class);
        hdrLogOutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.cnfTitle = Utils.castView(Utils.findRequiredView(view, R.id.cnf_title, "field 'cnfTitle'"), R.id.cnf_title, "field 'cnfTitle'", TextView.class);
        target.cnfMsg = Utils.castView(Utils.findRequiredView(view, R.id.cnf_message, "field 'cnfMsg'"), R.id.cnf_message, "field 'cnfMsg'", TextView.class);
        target.cdExpire = Utils.castView(Utils.findRequiredView(view, R.id.cd_expire, "field 'cdExpire'"), R.id.cd_expire, "field 'cdExpire'", TextView.class);
        target.notReceived = Utils.castView(Utils.findRequiredView(view, R.id.not_received, "field 'notReceived'"), R.id.not_received, "field 'notReceived'", TextView.class);
        target.resendOtpLay = Utils.castView(Utils.findRequiredView(view, R.id.resend_otp_lay, "field 'resendOtpLay'"), R.id.resend_otp_lay, "field 'resendOtpLay'", LinearLayout.class);
        target.tvVerifyTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_verify_title, "field 'tvVerifyTitle'"), R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
        target.edtOtp = Utils.castView(Utils.findRequiredView(view, R.id.edt_otp, "field 'edtOtp'"), R.id.edt_otp, "field 'edtOtp'", OtpView.class);
        target.maskGrpImage = Utils.castView(Utils.findRequiredView(view, R.id.mask_img_grp, "field 'maskGrpImage'"), R.id.mask_img_grp, "field 'maskGrpImage'", ImageView.class);
        target.edtOtpEnter = Utils.castView(Utils.findRequiredView(view, R.id.edt_otp_enter, "field 'edtOtpEnter'"), R.id.edt_otp_enter, "field 'edtOtpEnter'", OtpEntryEditText.class);
        // OtpCountDownTimer updates timeValue and reSentCode on every tick and on finish, so this
        // binding has to run before that timer starts.
        target.timeValue = Utils.castView(Utils.findRequiredView(view, R.id.time_value, "field 'timeValue'"), R.id.time_value, "field 'timeValue'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.resend_code, "field 'reSentCode' and method 'onViewClicked'");
        // The resend link is bound twice: as a field, whose state the timer sets, and as a click
        // target.
        target.reSentCode = Utils.castView(view3, R.id.resend_code, "field 'reSentCode'", TextView.class);
        reSentCodeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        hdrLogOutView.setOnClickListener(null);
        hdrLogOutView = null;
        reSentCodeView.setOnClickListener(null);
        reSentCodeView = null;
    }
}
