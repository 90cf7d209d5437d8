/*
 * Connects the views of an OTP verification screen to the fields of a CustRegisterOtpVerify
 * target. For each id, the constructor looks the view up in the source hierarchy, casts it to the
 * declared widget type and assigns it to the target. Three views (back arrow, delete button,
 * resend link) also get click listeners that forward to target.onViewClicked, and those views are
 * kept in this object's fields. Ten keypad buttons are gathered into one array. The constructor
 * must run on the UI thread, after the layout holding every listed id has been inflated.
 */
package com.mellenex.postlogin.age.customerReg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CustRegisterOtpVerify_ViewBinding implements Unbinder {
    /**
     * The description strings are used only in error messages. findRequiredView throws when an id
     * is absent from source, and castView throws when the view is not of the given class, so one
     * missing or mistyped view stops the whole binding.
     */
    @UiThread
    public CustRegisterOtpVerify_ViewBinding(final CustRegisterOtpVerify target, View source) {

        View view;
        // The description names both the field and the method, because this view fills hdrBack and
        // also receives the click listener.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // Holds on to the view that carries the listener, kept apart from the typed field on the
        // target.
        this.hdrBackView = view;
        // The debouncing listener suppresses rapid repeated clicks, so one tap on the back arrow
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the target can tell its three clickable
                // views apart by id.
                target.onViewClicked(p0);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvVerifyTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvVerifyTitle, "field 'tvVerifyTitle'"), R.id.tvVerifyTitle, "field 'tvVerifyTitle'", TextView.class);
        target.cnfTitle = Utils.castView(Utils.findRequiredView(source, R.id.cnf_title, "field 'cnfTitle'"), R.id.cnf_title, "field 'cnfTitle'", TextView.class);
        target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
        target.maskGrpImage = Utils.castView(Utils.findRequiredView(source, R.id.maskGrpImage, "field 'maskGrpImage'"), R.id.maskGrpImage, "field 'maskGrpImage'", ImageView.class);
        // edtOtp must be an OtpView; a plain EditText with this id would make castView throw.
        target.edtOtp = Utils.castView(Utils.findRequiredView(source, R.id.edtOtp, "field 'edtOtp'"), R.id.edtOtp, "field 'edtOtp'", OtpView.class);
        target.btnBio = Utils.castView(Utils.findRequiredView(source, R.id.btn_bio, "field 'btnBio'"), R.id.btn_bio, "field 'btnBio'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        this.btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.timerLay = Utils.castView(Utils.findRequiredView(source, R.id.timer_lay, "field 'timerLay'"), R.id.timer_lay, "field 'timerLay'", LinearLayout.class);
        target.cdExpire = Utils.castView(Utils.findRequiredView(source, R.id.cd_expire, "field 'cdExpire'"), R.id.cd_expire, "field 'cdExpire'", TextView.class);
        target.timeValue = Utils.castView(Utils.findRequiredView(source, R.id.time_value, "field 'timeValue'"), R.id.time_value, "field 'timeValue'", TextView.class);
        target.notReceived = Utils.castView(Utils.findRequiredView(source, R.id.not_received, "field 'notReceived'"), R.id.not_received, "field 'notReceived'", TextView.class);
        // The resend link follows the same pattern as the back arrow and delete button: field,
        // kept view and forwarding listener.
        view = Utils.findRequiredView(source, R.id.re_sent_code, "field 'reSentCode' and method 'onViewClicked'");
        target.reSentCode = Utils.castView(view, R.id.re_sent_code, "field 'reSentCode'", TextView.class);
        this.reSentCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCallOtp = Utils.castView(Utils.findRequiredView(source, R.id.tvCallOtp, "field 'tvCallOtp'"), R.id.tvCallOtp, "field 'tvCallOtp'", TextView.class);
        // edtOtpEnter is bound separately from edtOtp and must be an OtpEntryEditText.
        target.edtOtpEnter = Utils.castView(Utils.findRequiredView(source, R.id.edtOtpEnter, "field 'edtOtpEnter'"), R.id.edtOtpEnter, "field 'edtOtpEnter'", OtpEntryEditText.class);
        // Each of the ten buttons is required, so no element can be null and arrayFilteringNull
        // returns all ten. Array positions follow the argument order shown here, not the numeric
        // order of the ids, so any code that indexes keyPaddBtnsList depends on this exact
        // sequence.
        target.keyPaddBtnsList = Utils.arrayFilteringNull(Utils.castView(Utils.findRequiredView(source, 2131296438, "field 'keyPaddBtnsList'"), 2131296438, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, 2131296433, "field 'keyPaddBtnsList'"), 2131296433, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, 2131296437, "field 'keyPaddBtnsList'"), 2131296437, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, 2131296436, "field 'keyPaddBtnsList'"), 2131296436, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, 2131296431, "field 'keyPaddBtnsList'"), 2131296431, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, 2131296430, "field 'keyPaddBtnsList'"), 2131296430, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, 2131296435, "field 'keyPaddBtnsList'"), 2131296435, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, 2131296434, "field 'keyPaddBtnsList'"), 2131296434, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.key_padd_btns_list, "field 'keyPaddBtnsList'"), R.id.key_padd_btns_list, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, 2131296432, "field 'keyPaddBtnsList'"), 2131296432, "field 'keyPaddBtnsList'", Button.class));
    }

    /**
     * unbind does no work, so the target's fields and the three click listeners stay in place
     * after it is called.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
    
    /**
     * The delete button view whose listener was attached in the constructor.
     */
    public View btnDeleteView;
    
    public View hdrBackView;
    
    /**
     * The resend view whose listener was attached in the constructor.
     */
    public View reSentCodeView;
}
