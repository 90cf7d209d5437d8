/*
 * Shows a centered, dimmed confirmation dialog with a title, a message and two buttons, and routes
 * the user's choice back to the form that opened it. The constructor binds and styles the views
 * and stores the host activity in hostContext and a caller key in callerType. onClick dismisses
 * the dialog first, then matches callerType against decoded keys, casts hostContext to that form
 * type and passes it the first or second beneficiary option. Back presses and outside touches do
 * not close it, so the user closes it through the buttons.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerEnquiryForm;
import com.mellenex.postlogin.mbwall.cards.CreditcardForm;
import com.mellenex.postlogin.mbwall.cards.CreditcardFormOtherBank;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyOtherBank;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyOtherBank;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.InstantTransferHelper;
import unnamed.ResponseListener;
import unnamed.StaticInitializer;
import unnamed.StringDecoder;

public class AddBenificiaryDialog extends Dialog implements View.OnClickListener, ResponseListener {

    static {
        new StaticInitializer();
    }

    /**
     * Response errors go to AppUtils with the globally stored activity, which the constructor sets
     * to this dialog's host.
     */
    @Override
    public void onError(String errorInfo) {
        AppUtils.handleFailure(GlobalClass.currentActivity);
    }


    /**
     * onClick casts this to the form class that callerType selects, so the opener must pass an
     * activity of that class. A mismatched cast throws inside onClick after the dialog has already
     * been dismissed.
     */
    public Context hostContext;
    /**
     * The first check is case-insensitive and the others are exact. Any value that matches none of
     * them falls through to CreditcardFormOtherBank.
     */
    public String callerType;

    public AddBenificiaryDialog(final Activity activity, String body, String cameOutTitle, String positiveOptionText, String negativeOptionText,
                                String type) {
        super(activity);
        StringDecoder.decode(-233419223425507L);
        // All setup sits in one try, so a failure such as a missing view is logged and the dialog
        // stays partly built instead of throwing to the caller.
        try {
            AppUtils.initActivity(activity);
            GlobalClass globalClass = (GlobalClass) activity.getApplicationContext();

            GlobalClass.currentActivity = activity;  // Keeps the host activity info at the Application class level

            GlobalClass.currentActivity = activity;
            hostContext = activity;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_add_benificiary_dialog);
            ownDialog = this;
            this.callerType = type;

            // Fills the @BindView fields through AddBenificiaryDialog_ViewBinding. It must come
            // after setContentView, because the required views are looked up in the decor view and
            // binding throws if they are absent.
            ButterKnife.bind(this, getWindow().getDecorView());


            final WindowManager.LayoutParams lp = ownDialog.getWindow().getAttributes();
            // Dims the screen behind the dialog to 70 percent. The amount only applies together
            // with FLAG_DIM_BEHIND, added two lines below.
            lp.dimAmount = 0.7f;
            ownDialog.getWindow().setAttributes(lp);
            ownDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // Setting the position into the center of dialog
            ownDialog.getWindow().setGravity(Gravity.CENTER);

            //========Set title of the Dialog===================================
            Typeface lightTypeface = AppUtils.getTypeface(AppConstants2.FONTS[1], GlobalClass.currentActivity);
            Typeface mediumTypeface = AppUtils.getTypeface(AppConstants2.FONTS[5], GlobalClass.currentActivity);
            bodyTypeface = AppUtils.getTypeface(AppConstants2.FONTS[2], GlobalClass.currentActivity);
            titleTypeface = AppUtils.getTypeface(AppConstants2.FONTS[7], GlobalClass.currentActivity);
            comDialogTitle.setText(cameOutTitle);
            comDialogTitle.setTypeface(titleTypeface);

            comDialogMsg.setTypeface(bodyTypeface);
            comDialogMsg.setText(body);

            acceptBtn.setText(positiveOptionText);
            acceptBtn.setTypeface(bodyTypeface);
            acceptBtn.setOnClickListener(this);

            denyBtn.setText(negativeOptionText);
            denyBtn.setTypeface(bodyTypeface);
            denyBtn.setOnClickListener(this);

            // Together with the empty onBackPressed, this keeps the dialog open until a button is
            // pressed.
            this.setCanceledOnTouchOutside(false);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Nullable
    public Typeface titleTypeface, bodyTypeface;

    @Override
    public void onBackPressed() {
        // To block dialog dismiss when user press on back button do not write any statements here
        //  otherwise write proper code here
    }

    @BindView(R.id.common_dialog_title)
    public TextView comDialogTitle;

    @BindView(R.id.com_d_message)
    public TextView comDialogMsg;

    @BindView(R.id.accept_btn)
    public Button acceptBtn;

    @BindView(R.id.deny_btn)
    public Button denyBtn;

    /**
     * Self reference set in the constructor and used for the window adjustments there.
     */
    public AddBenificiaryDialog ownDialog;

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.accept_btn:
                    // Dismissing before calling the host closes the dialog even if the host call
                    // throws.
                    this.dismiss();

                    // Accept passes BENEFICIARY_OPTIONS[0] to the matched form. The deny branch
                    // passes BENEFICIARY_OPTIONS[1] to the same set of form types.
                    if (callerType.equalsIgnoreCase(StringDecoder.decode(-233629676823011L))){
                        ((CreditcardForm)hostContext).beneficiaryFlag = AppConstants2.BENEFICIARY_OPTIONS[0];
                        ((CreditcardForm)hostContext).requestData(AppConstants.CREDIT_CARD_SERVICES[3],"WithoutBenificiary");
                    }

                    else if (callerType.equals(StringDecoder.decode(-233522302640611L)))
                        ((ToAnyOtherBank)hostContext).proceedToTransfer(AppConstants2.BENEFICIARY_OPTIONS[0]);

                    else if (callerType.equals(StringDecoder.decode(-233565252313571L))){
                        InstantToAnyOtherBank instantForm = (InstantToAnyOtherBank) hostContext;
                        // The instant-transfer form is not called directly. Its account number,
                        // card name, nick name, bank id and bank title are handed to
                        // InstantTransferHelper together with the chosen option.
                        InstantTransferHelper.openInstantBankSelAccount(instantForm.activity, instantForm.accountNumber,
                                instantForm.cardName, instantForm.nickName, instantForm.bankId,
                                AppConstants2.BENEFICIARY_OPTIONS[0], instantForm.bankTitle);
                    }else if (callerType.equals(StringDecoder.decode(-233221654929891L))){
                        ((DynamicBillerEnquiryForm) hostContext).resubmit(AppConstants2.BENEFICIARY_OPTIONS[0]);
                    }else
                    {
                        ((CreditcardFormOtherBank)hostContext).beneficiaryStatus = AppConstants2.BENEFICIARY_OPTIONS[0];
                        ((CreditcardFormOtherBank)hostContext).sendRequest(AppConstants.OTHER_BANK_CARD_SERVICES[1],"WithoutBenificiary");
                    }
                    break;
                case R.id.deny_btn:
                    // Deny has its own try, so a failure here is logged. A failure in the accept
                    // branch goes to the outer catch instead.
                    try {
                        this.dismiss();

                        if (callerType.equalsIgnoreCase(StringDecoder.decode(-233135755583971L))){
                            ((CreditcardForm)hostContext).beneficiaryFlag = AppConstants2.BENEFICIARY_OPTIONS[1];
                            ((CreditcardForm)hostContext).requestData(AppConstants.CREDIT_CARD_SERVICES[3],"WithoutBenificiary");
                        }
                        else if (callerType.equals(StringDecoder.decode(-233522302640611L)))
                            ((ToAnyOtherBank)hostContext).proceedToTransfer(AppConstants2.BENEFICIARY_OPTIONS[1]);

                        else if (callerType.equals(StringDecoder.decode(-233329029112291L))){
                            ((DynamicBillerEnquiryForm) hostContext).resubmit(AppConstants2.BENEFICIARY_OPTIONS[1]);
                        }else if (callerType.equals(StringDecoder.decode(-233243129766371L))){
                            InstantToAnyOtherBank instantForm = (InstantToAnyOtherBank) hostContext;
                            InstantTransferHelper.openInstantBankSelAccount(instantForm.activity, instantForm.accountNumber,
                                    instantForm.cardName, instantForm.nickName, instantForm.bankId,
                                    AppConstants2.BENEFICIARY_OPTIONS[1], instantForm.bankTitle);
                        }else
                        {
                            ((CreditcardFormOtherBank)hostContext).beneficiaryStatus = AppConstants2.BENEFICIARY_OPTIONS[1];
                            ((CreditcardFormOtherBank)hostContext).sendRequest(AppConstants.OTHER_BANK_CARD_SERVICES[1],"WithoutBenificiary");
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                // Clicks from any other view are ignored.
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }
}
