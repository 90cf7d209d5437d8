/*
 * Runs the screen where a user enters an amount and PIN to withdraw from a branch, sends a JSON
 * request, and routes the reply to a result screen or a dialog. onCreate binds and styles the
 * views. The submit click goes through submitWithdrawal, which validates the input and calls
 * sendRequest. The reply returns through handleResponse, since this activity is the
 * ResponseListener. The static activeTask links the request in flight to this instance, and
 * onDestroy drops that link; the amount and pin fields carry the entered values from submission to
 * the request and to the result screen.
 */
package com.mellenex.postlogin.subDistributor.ft;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountInputWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WithdrawInputWatcher;

public class WithDrawFromBranch
        extends SessionManagement
        implements ResponseListener {

    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;

    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.tv_amt) public TextView tvAmt;
    @BindView(R.id.tv_remarks) public TextView tvRemarks;
    @BindView(R.id.tv_pin) public TextView tvPin;
    @BindView(R.id.tvtapto_scan) public TextView tvtaptoScan;

    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;

    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    @NonNull
    public String title = StringDecoder.decode(-14457495708131L);

    @NonNull
    public String amount = StringDecoder.decode(-14466085642723L);

    @NonNull
    public String pin = StringDecoder.decode(-14474675577315L);

    public WithDrawFromBranch activity;

    public JSONObject request;

    /**
     * Shared by every instance of this activity; it holds the request in flight, whose loading
     * dialog handleResponse dismisses.
     */
    public static RequestTask activeTask = null;
    public ConfigStore parsedResponse;

    @Nullable
    public Typeface headerFont, amountFont;

    /**
     * Builds the base JSON request for a given request type; sendRequest then adds the amount to
     * it.
     */
    public RequestBuilder requestFactory = KeyedStringLookup.lookup(-14487560479203L);

    public WithDrawFromBranch() {
        // Decoded values are not kept.
        StringDecoder.decode(-14470380610019L);
        StringDecoder.decode(-14478970544611L);
        StringDecoder.decode(-14483265511907L);
    }

    public final void submitWithdrawal() {
        try {
            // Stored in the field, not a local, because sendRequest reads amount when it fills in
            // the request.
            amount = edtAmount.getText().toString().trim();
            String remarks = edtRemarks.getText().toString().trim();
            // Kept in the field so handleResponse can pass the PIN on to the transaction result
            // screen.
            pin = edtPin.getText().toString().trim();

            // A true result ends the submission here, before the range checks below run.
            if (FormValidator.validateNotBlank(new String[]{amount}, WithDrawFromBranch.this)) {
                return;
            }

            // Validate amount and pin
            String[] values = {amount, pin};
            // The six arrays are parallel: index 0 describes the amount and index 1 the PIN, so
            // any new field must be added at the same index in every array.
            String[] labels = {Constants.fieldLabels[75], Constants.fieldLabels[14]};
            int[] lower = {Constants.amountLimits[0], Constants.pinLimits[0]};
            int[] maxLength = {Constants.amountLimits[1], Constants.pinLimits[1]};
            boolean[] isAmount = {AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1]};
            boolean[] biometricEnabled = {AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1]};

            Boolean isValidated = FormValidator.validateAll(values, labels, lower, maxLength, isAmount, biometricEnabled, WithDrawFromBranch.this);

            // Only a true result from validateAll sends the request; otherwise nothing further
            // happens in this method.
            if (isValidated) {
                // The first withdraw parameter is the request type handed to requestFactory.
                sendRequest(AppConstants.withdrawParams[0]);
            }
        } catch (Exception e) {
        }
    }


    public void navigateBack() {
        try {
            // Picks the home screen from a value saved in the session: the primary target matches
            // ignoring case, the secondary target only on an exact match, and any other value
            // opens the default home.
            String fromBack = AppUtils.getSessionValue(AppConstants2.backTargetKey, WithDrawFromBranch.this);
            if (fromBack.equalsIgnoreCase(AppConstants2.primaryBackTarget)) {
                ActivityNavigator.openPrimaryHome(WithDrawFromBranch.this, 0);
            } else if (fromBack.equals(AppConstants2.secondaryBackTarget)) {
                ActivityNavigator.openSecondaryHome(WithDrawFromBranch.this,0);
            } else {
                ActivityNavigator.openDefaultHome(WithDrawFromBranch.this, 0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the header back arrow.
        navigateBack();
    }

    @Override
    public void onDestroy() {
        // Clears the static task only while it still reports to this instance, so a request
        // started by a newer instance of the screen keeps its listener.
        if (activeTask != null && activeTask.responseListener == this) {
            activeTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so its setup is in place before the activity's own creation.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_from_branch);
        // Needs the content view set on the line above, since the bindings look up views inside
        // the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            // Fonts at indexes 1 and 6 are loaded without keeping the result; only the amount font
            // and the header font are applied below.
            AppUtils.loadTypeface(AppConstants2.fontNames[1], WithDrawFromBranch.this);
            amountFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], WithDrawFromBranch.this);
            headerFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], WithDrawFromBranch.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], WithDrawFromBranch.this);

            // The header shows the product name passed in the launching intent.
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, WithDrawFromBranch.this));
            String topUpSp = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.secondTitleKey, WithDrawFromBranch.this));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(headerFont);

            tvAmt.setTypeface(headerFont);
            edtAmount.setTypeface(amountFont);

            tvtaptoScan.setTypeface(amountFont);
            tvRemarks.setTypeface(headerFont);
            edtAmount.setTypeface(amountFont);

            tvPin.setTypeface(headerFont);
            edtPin.setTypeface(amountFont);

            edtRemarks.setTypeface(amountFont);
            // The remarks label and field are hidden, and the request built in sendRequest carries
            // only the amount.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            // Only the amount field goes through the autofill setup; the PIN field is watched
            // below but not passed here.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount}, WithDrawFromBranch.this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin}, btnSub, WithDrawFromBranch.this);

            btnSub.setTypeface(headerFont);
            btnSub.setText(getResources().getString(2131755848));


            edtAmount.addTextChangedListener(new AmountInputWatcher(WithDrawFromBranch.this));
            edtPin.addTextChangedListener(new WithdrawInputWatcher(WithDrawFromBranch.this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * One handler serves the back arrow, the submit button and the scan icon, and it hides the
     * keyboard before acting on any of them.
     */
    @OnClick({R.id.hdr_back, R.id.btnSub, R.id.img_scan_pay})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(WithDrawFromBranch.this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitWithdrawal();
                    break;

                case R.id.hdr_back:
                    navigateBack();
                    break;

                // The scan icon only shows an information dialog from a string resource; it starts
                // no scan.
                case R.id.img_scan_pay:
                    AppUtils.showInfoDialog(getResources().getString(2131756349), WithDrawFromBranch.this);
                    break;
            }
        } catch (Exception e) {
        }
    }

    public final void sendRequest(String requestCType) {
        try {
            // A fresh request object replaces any earlier one on each submission.
            request = requestFactory.create(requestCType, WithDrawFromBranch.this);
            request.put(AppConstants.withdrawParams[1], amount);

            // With no network, no task is created and activeTask keeps its previous value.
            if (AppUtils.isNetworkAvailable(WithDrawFromBranch.this)) {
                // The listener and activity are set before start, so the reply reaches
                // handleResponse on this instance.
                activeTask = new RequestTask();
                activeTask.responseListener = WithDrawFromBranch.this;
                activeTask.activity = WithDrawFromBranch.this;
                activeTask.start(JSONObject.toJSONString(request));
            } else {
                AppUtils.showNoNetworkMessage(WithDrawFromBranch.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void handleResponse(String jsonString) {
        try {
            if (activeTask != null) {
                // The loading dialog is dismissed first, since every branch below ends in another
                // dialog or screen.
                activeTask.loadingDialog.dismiss();
            }

            // A null or empty reply goes straight to the generic error.
            if (StringUtils.nonNullString(jsonString).isEmpty() || StringUtils.nonNullString(jsonString).length() == 0) {
                AppUtils.showGenericError(WithDrawFromBranch.this);
                return;
            }

            // A reply equal, ignoring case, to one fixed marker string is passed to
            // AppUtils.handleMatchedResponse without being parsed.
            if (jsonString.equalsIgnoreCase(StringDecoder.decode(-14496150413795L))) {
                AppUtils.handleMatchedResponse(WithDrawFromBranch.this);
            } else {
                parsedResponse = new ConfigStore(jsonString, WithDrawFromBranch.this);

                // A parsed reply with neither a primary nor a tertiary value holds nothing to
                // show, so the generic error is used.
                if (StringUtils.nonNullString(parsedResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(parsedResponse.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(WithDrawFromBranch.this);
                    return;
                }
                // The checks run in order: a tertiary marker match shows a coded message;
                // otherwise a preferred value with an empty secondary value leads to the result
                // checks below; anything else shows the primary value.
                if (parsedResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-15213409952227L))) {
                    AppUtils.showCodedMessage(parsedResponse.getPrimaryValue(), WithDrawFromBranch.this);
                } else if (parsedResponse.getPreferredValue().length() != 0 && parsedResponse.getSecondaryValue().length() == 0) {
                    if (parsedResponse.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(WithDrawFromBranch.this);
                        return;
                    }
                    // Only this preferred value leads toward the result screen, and only when the
                    // flag under the fifth response key is set; other preferred values show the
                    // effective value as a message.
                    if (parsedResponse.getPreferredValue().equals(StringDecoder.decode(-15123215639011L))) {
                        if (AppUtils.isFlagSet(parsedResponse.getConfigObject(AppConstants2.responseKeys[4]))) {
                            // Passes the raw value under the first response key, the effective
                            // value, the PIN entered on this screen and the third withdraw
                            // parameter.
                            ActivityNavigator.openTransactionResult(parsedResponse.getRawValue(AppConstants2.responseKeys[0]), parsedResponse.getEffectiveValue(), pin, AppConstants.withdrawParams[2], WithDrawFromBranch.this);
                        } else {
                            AppUtils.showNoticeDialog(getResources().getString(2131755352), WithDrawFromBranch.this);
                        }
                    } else {
                        AppUtils.showMessageDialog(parsedResponse.getEffectiveValue(), WithDrawFromBranch.this);
                    }
                } else {
                    // With a non-empty secondary value, a match on this marker shows the primary
                    // value through showResponseMessage, and any other value through a plain
                    // message dialog.
                    if (parsedResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-15239179756003L))) {
                        AppUtils.showResponseMessage(parsedResponse.getPrimaryValue(), WithDrawFromBranch.this);
                    } else {
                        AppUtils.showMessageDialog(parsedResponse.getPrimaryValue(), WithDrawFromBranch.this);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or branching ends in the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(WithDrawFromBranch.this);
        }
    }
}
