/*
 * Collects a reference number and PIN, validates them and posts one search request, then routes
 * the reply. onCreate binds and styles the views, and taps reach onViewClicked. Its submit branch
 * calls submitForm, which copies the trimmed inputs into refNumber and pin before sendRequest puts
 * them into the JSON body. The static requestTask created there carries the progress dialog that
 * onResponse dismisses. onResponse then either opens the success screen with title and the
 * payload, or clears the inputs and shows a message.
 */
package com.mellenex.postlogin.retailmerchant.transactionSearch;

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

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.PinTextWatcher;
import unnamed.RefNumberTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class TransactionSearch extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_ref_number)
    public TextView tvRefNumber;
    @BindView(R.id.edt_ref_number)
    public NoMenuEditText edtRefNumber;
    @BindView(R.id.tv_enter_mbno)
    public TextView tvEnterMbno;
    @BindView(R.id.mb_lay)
    public LinearLayout mbLay;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @Nullable
    public Typeface fieldTypeface, headerTypeface;
    public RequestBuilder requestFactory = new RequestBuilder();
    public JSONObject requestParams;
    /**
     * Static, so one task is shared by every instance of this screen; onResponse reads its
     * progressDialog, so a reply is expected only after sendRequest has assigned it.
     */
    public static RequestTask requestTask;
    public ConfigStore parsedResponse;
    public TransactionSearch thisActivity;
    /**
     * title is replaced in onCreate by the product-name extra and later handed to the success
     * screen; refNumber and pin hold the last submitted trimmed input and are reset after a reply
     * with a non-matching response code.
     */
    @NonNull
    public String title = StringDecoder.decode(-123777298293219L), refNumber = StringDecoder.decode(-123785888227811L), pin = StringDecoder.decode(-123781593260515L);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window settings are applied before super.onCreate, ahead of any content being set.
        AppUtils.applyWindowSettings(TransactionSearch.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_search);
        // Binding must follow setContentView, because the generated binding looks up each required
        // view in the decor view and throws if one is absent.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        thisActivity = TransactionSearch.this;
        try {
            AppUtils.loadTypeface(AppConstants2.fonts[1], this);
            this.fieldTypeface = AppUtils.loadTypeface(AppConstants2.fonts[2], this);
            this.headerTypeface = AppUtils.loadTypeface(AppConstants2.fonts[7], this);
            Typeface descTypeface = AppUtils.loadTypeface(AppConstants2.fonts[6], this);
            // The product name passed in by the caller becomes both the header text and the title
            // that onResponse forwards.
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, TransactionSearch.this));
            String mobileNo = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.mobileNumberKey, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(headerTypeface);

            tvRefNumber.setTypeface(headerTypeface);
            edtRefNumber.setTypeface(fieldTypeface);

            // The layout's mobile-number label and row are hidden, so this screen submits only a
            // reference number and a PIN.
            tvEnterMbno.setVisibility(View.GONE);
            mbLay.setVisibility(View.GONE);

            tvPin.setTypeface(headerTypeface);
            edtPin.setTypeface(fieldTypeface);

            // Only the reference field goes through the autofill helper, while both fields are
            // registered with btnSub through watchTextFields.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtRefNumber}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtRefNumber, edtPin}, btnSub, this);

            btnSub.setTypeface(headerTypeface);
            btnSub.setText(getResources().getString(R.string.submit));

            edtRefNumber.addTextChangedListener(new RefNumberTextWatcher(this));
            edtPin.addTextChangedListener(new RefNumberTextWatcher(this));
        } catch (Exception e) {
            // A failure part-way through setup is logged, and the styling and listener steps after
            // it are skipped.
            AppUtils.logError(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_sub, R.id.img_scan_pay})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    ActivityNavigator.openRetailMerchantDashboard(TransactionSearch.this, 0);
                    break;
                case R.id.btn_sub:
                    submitForm();
                    break;
                case R.id.img_scan_pay:
                    AppUtils.showNotice(getResources().getString(R.string.txt_beta_version_msg), this);
                    break;

            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads both inputs at tap time, so edits made after a failed attempt are picked up on the
     * next submit.
     */
    public final void submitForm() {
        try {
            refNumber = edtRefNumber.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            // The request goes out only when validateNotBlank returns false and validateAll then
            // returns true; in every parallel array index 0 belongs to refNumber and index 1 to
            // pin.
            if (!FormValidator.validateNotBlank(new String[]{refNumber}, TransactionSearch.this)) {
                if (!FormValidator.validateAll(new String[]{refNumber, pin},
                        new String[]{Constants.fieldNames[106], Constants.fieldNames[14]},
                        new int[]{Constants.refNumberLimits[0], Constants.pinLimits[0]},
                        new int[]{Constants.refNumberLimits[1], Constants.pinLimits[1]},
                        new boolean[]{AppConstants2.validationFlags[0], AppConstants2.validationFlags[1]},
                        new boolean[]{AppConstants2.validationFlags[0], AppConstants2.validationFlags[1]}, TransactionSearch.this)) {
                    return;
                }

                sendRequest(AppConstants.searchRequestTypes[0]);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the JSON body from requestFor, then adds refNumber and pin under their keys, so both
     * must already hold the values submitForm read.
     */
    public final void sendRequest(String requestFor) {
        try {
            requestParams = requestFactory.build(requestFor, TransactionSearch.this);

            requestParams.put(AppConstants.paramKeys[31], refNumber);
            requestParams.put(AppConstants.credentialKeys[0], pin);

            // Without a network no new task is created and only the no-network notice is shown.
            if (AppUtils.isNetworkAvailable(TransactionSearch.this)) {
                requestTask = new RequestTask();
                requestTask.activity = TransactionSearch.this;
                requestTask.listener = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(TransactionSearch.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // The progress dialog is dismissed first so it closes on every path below, errors
            // included.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // A reserved response value is handled apart from the parsed responses
            if (response.equalsIgnoreCase(StringDecoder.decode(-123803068096995L))) {
                AppUtils.handleSpecialResponse(TransactionSearch.this);
                return;
            }
            parsedResponse = new ConfigStore(response, TransactionSearch.this);

            // A generic error is shown only when message and status are both empty; either one
            // alone is enough to continue.
            if (StringUtils.nonNullString(parsedResponse.getMessage()).length() == 0) {
                if (StringUtils.nonNullString(parsedResponse.getStatus()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
            }

            // This status ends handling at once and shows the server message in an alert.
            if (parsedResponse.getStatus().equalsIgnoreCase(StringDecoder.decode(-123695693914595L))) {
                AppUtils.showResponseAlert(parsedResponse.getMessage(), this);
                return;
            }
            // A response code with no error code is the normal path, and from here on a payload is
            // required.
            if (parsedResponse.getResponseCode().length() != 0 && parsedResponse.getErrorCode().length() == 0) {
                if (parsedResponse.getPayload().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }

                // Only the matching response code moves on to the success screen, carrying the
                // title read in onCreate and the payload.
                if (parsedResponse.getResponseCode().equals(StringDecoder.decode(-123742938554851L))) {
                    ActivityNavigator.openTransactionSuccess(title, parsedResponse.getPayload(), this);
                    return;
                }
                // Any other response code wipes both inputs and the stored values before the
                // payload is shown, so the next attempt starts empty.
                edtRefNumber.setText(StringDecoder.decode(-123747233522147L));
                edtPin.setText(StringDecoder.decode(-123760118424035L));

                refNumber = StringDecoder.decode(-123755823456739L);
                pin = StringDecoder.decode(-123906147312099L);
                AppUtils.showMessage(parsedResponse.getPayload(), TransactionSearch.this);
                return;
            } else if (parsedResponse.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-123721463718371L))) {
                AppUtils.showInfoMessage(parsedResponse.getMessage(), this);
            } else {
                AppUtils.showMessage(parsedResponse.getMessage(), TransactionSearch.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * System back goes to the same dashboard as the header arrow, with argument 0, instead of the
     * default finish.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openRetailMerchantDashboard(TransactionSearch.this, 0);
        } catch (Exception e) {
        }
    }
}
