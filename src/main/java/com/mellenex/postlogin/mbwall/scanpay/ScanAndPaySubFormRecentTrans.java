/*
 * Runs a merchant payment form. onCreate reads the account number, the title and the merchant
 * details from the launching intent, styles and fills the views, and attaches watchers to the
 * amount and PIN fields. The submit button calls submit, which checks the amount. If the amount
 * passes, sendRequest builds a JSON request and runs it on a RequestTask. The task reports back to
 * handleResponse, which closes the task's dialog and then shows an error, a message or a toast, or
 * opens the confirmation screen. The fields amountValue, remarks, merchantNumber and accountNumber
 * carry state from one step to the next.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountTextWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ScanAndPaySubFormRecentTrans extends SessionManagement implements ResponseListener {

    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.edtMerchantName)
    public NoMenuEditText edtMerchantName;
    @BindView(R.id.edtMerchantNumber)
    public NoMenuEditText edtMerchantNumber;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.tvMerchantName)
    public TextView tvMerchantName;
    @BindView(R.id.tvMerchantAccNO)
    public TextView tvMerchantAccNO;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;


    @NonNull
    public String title = StringDecoder.decode(-121440836084195L);

    @NonNull
    public String merchantNumber = StringDecoder.decode(-121436541116899L);

    @NonNull
    String defaultText = StringDecoder.decode(-121449426018787L);

    @NonNull
    public String amountText = StringDecoder.decode(-121445131051491L);

    @NonNull
    public String amountValue = StringDecoder.decode(-121458015953379L);

    @NonNull
    public String remarks = StringDecoder.decode(-121453720986083L);

    JSONArray amountConfig = new JSONArray();

    /**
     * This field is static, so every instance shares it. sendRequest replaces it for each request,
     * and handleResponse dismisses its dialog first. If the field is null at that point, the
     * exception falls into the catch block, which shows the generic error.
     */
    public static RequestTask progressDialog;
    public JSONObject params = new JSONObject();
    public JSONObject params1 = new JSONObject();

    @Nullable
    public Typeface buttonFont, bodyFont,titleFont;

    /**
     * submit sets this to DEFAULT_FLAGS[1] before validating, and validateAll receives it as the
     * last boolean array.
     */
    @Nullable
    public boolean validationFlag = AppConstants2.DEFAULT_FLAGS[0];

    public RequestBuilder requestBuilder = new RequestBuilder();
    public ConfigStore response;
    public ScanAndPaySubFormRecentTrans activity;
    JsonLexer jsonLexer = new JsonLexer(null);

    @NonNull
    public String accountNumber = StringDecoder.decode(-121466605887971L);


    /**
     * The checks run in order and the first match wins. An empty reply comes first, then the one
     * special reply string. After parsing, the tertiary value is checked, then the preferred and
     * secondary pair, and then the secondary value alone.
     */
    @Override
    public void handleResponse(String rspData) {
        try {
            progressDialog.dialog.dismiss();
            // A null reply becomes an empty string here, so both null and "" show the generic
            // error.
            if (StringUtils.nonNullString(rspData).isEmpty() || StringUtils.nonNullString(rspData).length() == 0){
                AppUtils.showGenericError(this);
                return;
            }
            else if (rspData.equalsIgnoreCase(StringDecoder.decode(-121397886411235L))) {
                AppUtils.showInfoDialog(this);
                return;
            }
            response = new ConfigStore(rspData, this);
            // The reply counts as usable only if it has a primary value or a tertiary value.
            if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
                    && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-121015634321891L)))
                AppUtils.showMessageDialog(response.getPrimaryValue(), this);
            else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                // This branch runs only when the preferred value is present and the secondary
                // value is empty.
                if (response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A preferred value that differs from the expected code shows the effective value
                // as an error and goes no further.
                if (!response.getPreferredValue().equals(StringDecoder.decode(-121062878962147L))) {
                    AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                    return;
                }
                // A non-empty object under CONFIG_KEYS[4] opens the confirmation screen. It passes
                // the raw value under CONFIG_KEYS[0], the effective value, the trimmed PIN and
                // CASH_OUT_VALUES[2]. If that object is empty, control drops through to the toast.
                if (AppUtils.isNonEmpty(response.getConfigObject(AppConstants2.CONFIG_KEYS[4]))) {
                    ActivityNavigator.openCashOutConfirmation(
                            response.getRawValue(AppConstants2.CONFIG_KEYS[0]),
                            response.getEffectiveValue(), edtPin.getText().toString().trim(),AppConstants.CASH_OUT_VALUES[2],this);
                    return;
                }
                AppUtils.showToast(getResources().getString(R.string.t6), this);
            } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-121041404125667L)))
                AppUtils.showErrorDialog(response.getPrimaryValue(), this);
            else {
                // Every remaining case shows the primary value as an error message.
                AppUtils.showErrorMessage(response.getPrimaryValue(), this);
            }

        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    public final void submit() {
        try {
            // amountValue keeps the trimmed amount as the user typed it, and that is what the
            // request sends. amountText gets the token replacement and is used only for the range
            // check.
            amountText = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            amountValue = amountText;

            validationFlag = AppConstants2.DEFAULT_FLAGS[1];
            // A true result means the check failed, and submit returns without sending anything.
            if (FormValidator.validateNotBlank(new String[]{amountValue}, this))
                return;

            // Every occurrence of REPLACE_TOKENS[9] is replaced in amountText only, so the request
            // still carries the text as entered.
            amountText = StringUtils.replaceAllOccurrences(amountText,
                    AppConstants2.REPLACE_TOKENS[9], StringDecoder.decode(-121462310920675L), AppConstants2.DEFAULT_FLAGS[0]);

            // The cleaned amount is checked against the bounds AMOUNT_RANGE[0] and
            // AMOUNT_RANGE[1]. Only a true result sends the request, and it uses the account
            // number that onCreate read.
            if (FormValidator.validateAll(
                    new String[]{amountText},
                    new String[]{Constants.FIELD_LABELS[75]},
                    new int[]{Constants.AMOUNT_RANGE[0]},
                    new int[]{Constants.AMOUNT_RANGE[1]},
                    new boolean[]{AppConstants2.DEFAULT_FLAGS[1]},
                    new boolean[]{validationFlag}, this
            ))
                sendRequest(accountNumber);
        } catch (Exception ignored) {

        }
    }

    /**
     * The base parameters come from requestBuilder for this account. Amount, remarks and merchant
     * number are then added on top of them.
     */
    public final void sendRequest(String accountNumber) {

        try {
            this.accountNumber = accountNumber;
            params = requestBuilder.build(accountNumber, this);
            params.put(AppConstants.FIELD_KEYS[35], amountValue);
            params.put(AppConstants.FIELD_KEYS[36], remarks);
            params.put(StringDecoder.decode(-121475195822563L), merchantNumber);

            // Without a network, only the no-network notice appears. No task is created, so
            // progressDialog keeps whatever it held before.
            if (AppUtils.isNetworkAvailable(this)) {

                // activity and listener must be set before execute so that the reply reaches
                // handleResponse on this instance.
                progressDialog = new RequestTask();
                progressDialog.activity = this;
                progressDialog.listener = this;
                progressDialog.execute(JSONObject.toJSONString(params));

            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        try {
            super.onBackPressed();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroy() {
        // The static task is cleared only if it belongs to this instance. A task started by a
        // newer instance stays in place, and the destroyed activity is no longer reachable from
        // the static field.
        if (progressDialog != null && progressDialog.activity == this) {
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setupWindow runs before super.onCreate and setContentView, so its window settings are in
        // place before the content is attached.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_and_pay_sub_form);

        activity = this;
        // Binding must follow setContentView, because the views are looked up in the decor view's
        // hierarchy.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            buttonFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            bodyFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            Typeface inputFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            // A missing extra gives an empty account number instead of null.
            accountNumber = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_EXTRA_INFO, this));

            title = AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this);

            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(title);

            btnSub.setTypeface(buttonFont);
            btnSub.setText(getResources().getString(R.string.t40));

            tvMerchantName.setTypeface(bodyFont);
            edtMerchantName.setTypeface(bodyFont);
            tvMerchantAccNO.setTypeface(bodyFont);
            edtMerchantNumber.setTypeface(bodyFont);
            edtAmount.setTypeface(bodyFont);
            edtRemarks.setTypeface(bodyFont);
            edtPin.setTypeface(bodyFont);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, edtRemarks}, this);
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount}, this);

            // The merchant number is kept in a field because sendRequest adds it to the request,
            // and it is also shown in the form.
            merchantNumber = StringUtils.toStringOrEmpty(getIntent().getStringExtra(AppConstants2.MERCHANT_NUMBER_EXTRA));
            String merchantName = StringUtils.toStringOrEmpty(getIntent().getStringExtra(AppConstants2.MERCHANT_NAME_EXTRA));
            edtMerchantNumber.setText(merchantNumber);
            edtMerchantName.setText(merchantName);


            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin, edtAmount, edtPin}, btnSub, this);
            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtPin.addTextChangedListener(new PinTextWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The keyboard is hidden before either action runs.
     */
    @OnClick({R.id.btnSub, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submit();
                    break;
                case R.id.hdrBack:
                    // This calls the superclass directly and skips this class's own onBackPressed
                    // override.
                    super.onBackPressed();
                    break;
            }

        } catch (Exception ignored) {

        }
    }
}
