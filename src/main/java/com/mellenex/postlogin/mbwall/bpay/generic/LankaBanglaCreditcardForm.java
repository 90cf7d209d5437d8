/*
 * Runs a one-screen card payment. onCreate reads the title, save-beneficiary flag, details text
 * and a form-data JSON from the intent extras, then shows the card number from the JSON's
 * fields.QueryString in a disabled field. Submit trims the amount and PIN into fields, validates
 * them and calls submitRequest. submitRequest records requestType, adds the amount, the form
 * data's fields and postUrl, and the save flag to the built parameters, and sends them through a
 * RequestTask with this activity as listener. The reply arrives in onServiceResponse, which reads
 * requestType and pin from that earlier state, so those fields must not change between sending and
 * the reply.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import unnamed.AmountTextWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.JsonParser;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * Screen that takes an amount and a PIN for a card number read from the form data extra. It sends
 * request type REQUEST_TYPES[5], and on a "00" reply it opens the cards confirmation with
 * ACTION_LANKA_BANGLA_CARD_PAYMENT.
 */
public class LankaBanglaCreditcardForm extends SessionManagement implements ResponseListener {

    /**
     * Filled by ButterKnife.bind in onCreate; they stay null until then, so no method touching
     * them may run earlier.
     */
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tvCreditcardNo)
    public TextView tvCreditcardNo;
    @BindView(R.id.etCardNo)
    public NoMenuEditText etCardNo;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;

    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.tvCreditDetails)
    public TextView tvCreditDetails;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.imgCard)
    public ImageView imgCard;
    /**
     * Empty-string defaults keep the string operations in onServiceResponse and submitRequest from
     * meeting null before onCreate or validateAndSubmit fills them.
     */
    @NonNull
    public String title = "";
    @NonNull
    public String cardNumber = "";
    @NonNull
    public String amount = "";
    @NonNull
    public String pin = "";
    /**
     * Replaced on every send; onServiceResponse dismisses this task's progress dialog before any
     * other step.
     */
    public RequestTask requestTask;
    /**
     * Wraps the latest reply; its primary, secondary, tertiary, preferred and effective values
     * drive the branching in onServiceResponse.
     */
    public ConfigStore response;
    public JSONObject requestParams = new JSONObject();
    /**
     * Replaced in onCreate by the parsed form-data extra. onCreate expects a fields object holding
     * QueryString, and submitRequest also reads fields and postUrl from it.
     */
    public JSONObject formData = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Set by submitRequest before sending, so the reply handler knows which request it answers.
     */
    @NonNull
    public String requestType = "";
    public JsonParser jsonParser = new JsonParser();
    @NonNull
    public String creditDetailsText = "";
    @NonNull
    public String saveBeneficiaryFlag = "";
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    public LankaBanglaCreditcardForm activityRef;


    /**
     * Checks run in a fixed order: empty text, the TIMEDOUT marker, primary and tertiary both
     * empty, tertiary V2244, then the preferred/secondary split. For example, a reply with
     * preferred "00", empty secondary and non-empty effective value, for a request sent as
     * REQUEST_TYPES[5], opens the confirmation. The same reply with preferred "05" shows the
     * effective value in an error dialog instead.
     */
    @Override
    public void onServiceResponse(String response) {
        try {
            // Dismissed before any check so the dialog closes on every outcome. If no task was
            // ever sent, requestTask is null and control lands in the catch, which shows the
            // generic error.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (response.equalsIgnoreCase("TIMEDOUT")) {
                AppUtils.showTimeoutError(this);
            } else {
                this.response = new ConfigStore(response, this);
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else {
                    // Tested before the success branch, so a V2244 tertiary value shows the code
                    // alert even when the preferred value is "00".
                    if (this.response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                        AppUtils.showCodeAlert(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else {
                            if (!(this.response.getPreferredValue().equals("00"))) {
                                AppUtils.showMessageDialog(this.response.getEffectiveValue(), AppUtils.ERROR_TITLE, this);
                            } else {
                                // A "00" reply to any other recorded request type leads to no
                                // action.
                                if (requestType.equalsIgnoreCase(AppConstants.REQUEST_TYPES[5])) {
                                    // Hands the PIN saved by validateAndSubmit and the value under
                                    // RESPONSE_KEYS[0] to the confirmation screen, so pin must
                                    // still hold what was sent.
                                    ActivityNavigator.openCardsConfirmation(this.response.getRawValue(AppConstants2.RESPONSE_KEYS[0]), this.response.getEffectiveValue(), pin, AppConstants.ACTION_LANKA_BANGLA_CARD_PAYMENT, this);
                                }
                            }
                        }
                    } else {
                        // A secondary value of 98 shows a status message; any other secondary
                        // value, empty included, shows an error message; both display the primary
                        // value.
                        if (this.response.getSecondaryValue().equalsIgnoreCase("98")) {
                            AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                        }
                    }
                }
            }
        } catch (Exception e1) {
            e1.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }


    /**
     * Reads and trims both inputs into the amount and pin fields, so " 250 " becomes "250" before
     * validation, before submitRequest and before the confirmation screen reads them.
     */
    private void validateAndSubmit() {
        try {
            amount = edtAmount.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            // The detailed check runs only when validateNotBlank returns false for the two values.
            if (!FormValidator.validateNotBlank(new String[]{amount, pin}, this)) {
                // The five arrays are parallel: index 0 describes the amount and index 1 the PIN.
                // Each index gets a field name, a minimum and maximum length from the matching
                // constants, and BOOLEAN_FLAGS[1] for both type flags.
                String[] fieldValues = new String[]{amount, pin};
                String[] fieldNames = new String[]{Constants.FIELD_NAMES[75], Constants.FIELD_NAMES[14]};
                int[] minLengths = new int[]{Constants.AMOUNT_LENGTH[0], Constants.PIN_LENGTH[0]};
                int[] maxLengths = new int[]{Constants.AMOUNT_LENGTH[1], Constants.PIN_LENGTH[1]};
                boolean[] numericOnly = new boolean[]{AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1]};
                boolean[] alphaOnly = new boolean[]{AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1]};
                // A request is sent only when every per-field rule passes.
                if (FormValidator.validateAll(fieldValues, fieldNames, minLengths, maxLengths, numericOnly, alphaOnly, this)) {
                    submitRequest(AppConstants.REQUEST_TYPES[5], "WithoutBenificiary");
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * requestType is recorded before the build, so even a failed build leaves it naming this type.
     * Only REQUEST_TYPES[5] gets the extra parameters; other types send just what
     * requestBuilder.build produced.
     */
    public void submitRequest(String type, String flag) {
        try {
            requestType = type;
            requestParams = requestBuilder.build(type, this);
            if (type.equalsIgnoreCase(AppConstants.REQUEST_TYPES[5])) {
                requestParams.put(AppConstants.PARAM_KEYS[35], amount);
                // fields and postUrl are sent as text, with the fields object as its JSON string.
                // A missing key throws NullPointerException, which is logged, and nothing is sent.
                requestParams.put("fields", formData.get("fields").toString());
                requestParams.put("postUrl", formData.get("postUrl").toString());
                requestParams.put("saveBeneficiary", saveBeneficiaryFlag);
            }
            // Without a network no task is created, so any previous requestTask stays in place and
            // no reply arrives.
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.responseListener = this;
                requestTask.activity = this;
                requestTask.sendRequest(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkError(this);
            }
        } catch (Exception e1) {
            AppUtils.logException(e1);
        }
    }

    /**
     * Closes the screen with finish, the same action as the back icon.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * AppUtils.prepareScreen runs before super.onCreate. ButterKnife.bind must follow
     * setContentView because the bound ids exist only once the layout is set, and binding to the
     * decor view makes the whole window the lookup root.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanka_bangla_creditcard_form);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            activityRef = this;
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            regularTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], this);
            boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
            // Missing extras become empty strings through StringUtils, so the title may be blank
            // but is never null.
            title = StringUtils.toStringOrEmpty(AppUtils.getExtra(AppConstants2.KEY_TITLE, this));
            saveBeneficiaryFlag = StringUtils.toStringOrEmpty(AppUtils.getExtra(AppConstants2.KEY_SAVE_BENEFICIARY, this));
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(title);
            tvCreditcardNo.setTypeface(boldTypeface);
            etCardNo.setTypeface(regularTypeface);
            edtAmount.setTypeface(regularTypeface);
            edtPin.setTypeface(regularTypeface);
            btnSub.setTypeface(boldTypeface);
            tvCreditDetails.setTypeface(boldTypeface);
            String formDataStr = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_FORM_DATA, this));
            // The extra must hold a JSON object; anything else fails the cast, the exception is
            // logged, and the rest of the setup is skipped.
            formData = (JSONObject) jsonParser.parseString(formDataStr);
            creditDetailsText = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_DETAILS, this));
            String fieldsStr = StringUtils.nonNullString(((JSONObject) formData.get("fields")).get("QueryString").toString());
            cardNumber = fieldsStr;
            tvCreditDetails.setText(creditDetailsText);
            EditText creditNumEdit = etCardNo;
            // Card icon depends on the number prefix
            boolean hasPrefix99 = cardNumber.toString().startsWith("99");
            boolean hasPrefix35 = cardNumber.startsWith("35");
            // For example, 9912... or 3512... gets the first start drawable id and 1100... gets
            // the second; any other prefix, including an empty number, gets no drawable.
            if (hasPrefix99 || hasPrefix35) {
                creditNumEdit.setCompoundDrawablesWithIntrinsicBounds(2131231841, 0, 0, 0);
            } else if (cardNumber.startsWith("11")) {
                creditNumEdit.setCompoundDrawablesWithIntrinsicBounds(2131231555, 0, 0, 0);
            } else {
                creditNumEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            etCardNo.setText(cardNumber);
            // Disabled so the number taken from the form data cannot be edited; only the amount
            // and PIN are user input.
            etCardNo.setEnabled(false);
            // Remarks are hidden, and none of the shown methods read them.
            edtRemarks.setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, etCardNo, edtPin}, btnSub, this);
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount}, this);
            // The button label comes from a string resource id.
            btnSub.setText(getResources().getString(2131755848));
            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtPin.addTextChangedListener(new PinTextWatcher(this));
        } catch (Exception e1) {
            AppUtils.logException(e1);
        }
    }

    /**
     * ButterKnife binds this to the back icon and the submit button; any other id matches no case
     * and does nothing.
     */
    @OnClick({R.id.hdr_back, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnSub:
                    validateAndSubmit();
                    break;
                case R.id.hdr_back:
                    try {
                        finish();
                        return;
                    } catch (Exception e) {
                        return;
                    }
            }
        } catch (Exception e1) {
            AppUtils.logException(e1);
        }
    }
}
