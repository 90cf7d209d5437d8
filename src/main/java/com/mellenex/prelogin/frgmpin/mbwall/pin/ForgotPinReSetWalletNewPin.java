/*
 * Collects an ID number, a name, a balance, a transaction date and an amount to reset a wallet
 * PIN, validates them and sends them to the server together with values read from the session.
 * onCreate reads the user id, account number and customer number from the session into fields.
 * submitForm copies the five inputs into fields, validates them and calls startRequest, which puts
 * all eight values into the request and hands it to a RequestTask. The task answers through
 * onServerResponse, which dismisses the dialog and shows an error, status or success alert; the
 * success alert targets the login screen.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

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

import com.mellenex.R;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ForgotPinReSetWalletNewPin extends PreBaseActivity implements ResponseListener {

    /**
     * Hold the trimmed form inputs that submitForm copies in and startRequest sends; until a
     * submit they keep their decoded starting values.
     */
    @NonNull
    public String idNo = StringDecoder.decode(-11601342456291L),
            customerName = StringDecoder.decode(-11597047488995L),
            balance = StringDecoder.decode(-11609932390883L),
            transactionDate = StringDecoder.decode(-11605637423587L),
            amount = StringDecoder.decode(-11755961278947L),
            accountNo = StringDecoder.decode(-11751666311651L);

    /**
     * Filled from the session in onCreate, with nonNullString turning a missing value into an
     * empty string rather than null.
     */
    @NonNull
    public String customerNo = StringDecoder.decode(-11760256246243L),
            userId = StringDecoder.decode(-11773141148131L);

    public RequestBuilder requestFactory = new RequestBuilder();
    public ConfigStore response;
    public JSONObject requestParams;

    /**
     * Static and replaced on every request made while online; onServerResponse dismisses its
     * dialog before handling the reply.
     */
    public static RequestTask progressDialog;

    @Nullable
    public Typeface regularTypeface, boldTypeface;

    @BindView(R.id.tvPinSetPinCnfMsg)
    public TextView tvPinSetPinCnfMsg;

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;

    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;

    @BindView(R.id.tvIdNo)
    public TextView tvIdNo;

    @BindView(R.id.edtIdNo)
    public NoMenuEditText edtIdNo;

    @BindView(R.id.tvName)
    public TextView tvName;

    @BindView(R.id.edtName)
    public NoMenuEditText edtName;

    @BindView(R.id.tvBalance)
    public TextView tvBalance;

    @BindView(R.id.edtBalance)
    public NoMenuEditText edtBalance;

    @BindView(R.id.tvTrnDate)
    public TextView tvTrnDate;

    @BindView(R.id.edtTranDate)
    public NoMenuEditText edtTranDate;

    @BindView(R.id.tvAmt)
    public TextView tvAmt;

    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @Override
    public void onServerResponse(String serverResponse) {

        try {

            progressDialog.dialog.dismiss();
            // Null and empty replies both become empty strings here, so both lead to the generic
            // error.
            if (StringUtils.nonNullString(serverResponse).isEmpty() ||
                    StringUtils.nonNullString(serverResponse).length() == 0) {
                AppUtils.showGenericError(ForgotPinReSetWalletNewPin.this);

            } else if (serverResponse.equalsIgnoreCase(StringDecoder.decode(-11768846180835L))) {
                AppUtils.showNoNetworkAlert(ForgotPinReSetWalletNewPin.this);

            } else {

                //Response Received
                response = new ConfigStore(serverResponse, this);

                // Only when both the primary and tertiary values are empty is the reply treated as
                // unusable; a reply with either one still goes through the checks below.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(ForgotPinReSetWalletNewPin.this);

                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-11816090821091L))) {
                    AppUtils.showStatusAlert(response.getPrimaryValue(), ForgotPinReSetWalletNewPin.this);

                } else {
                    // Checked in order: an empty preferred value shows the primary value as an
                    // error, an empty effective value shows the generic error, and a preferred
                    // value other than the decoded success code shows the effective value as an
                    // error.
                    if (response.getPreferredValue().length() == 0) {
                        AppUtils.showErrorAlert(response.getPrimaryValue(), ForgotPinReSetWalletNewPin.this);

                    } else if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(ForgotPinReSetWalletNewPin.this);

                    } else if (!response.getPreferredValue().equals(StringDecoder.decode(-11704421671395L))) {
                        AppUtils.showErrorAlert(response.getEffectiveValue(), ForgotPinReSetWalletNewPin.this);

                    } else {
                        // On success the effective value becomes the message, and LOGIN_TARGET
                        // tells the alert where to go next.
                        AppUtils.showSuccessAlert(response.getEffectiveValue(), AppUtils.LOGIN_TARGET, ForgotPinReSetWalletNewPin.this);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(ForgotPinReSetWalletNewPin.this);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frgm_reset_wallet_pin_form);
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], ForgotPinReSetWalletNewPin.this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], ForgotPinReSetWalletNewPin.this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], ForgotPinReSetWalletNewPin.this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], ForgotPinReSetWalletNewPin.this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], ForgotPinReSetWalletNewPin.this);

            // These session reads must run before any submit, because startRequest sends the
            // values as they were stored here.
            userId = StringUtils.nonNullString(AppUtils.readSessionValue(AppConstants.USER_KEYS[0],
                    ForgotPinReSetWalletNewPin.this));

            accountNo = StringUtils.nonNullString(AppUtils.readSessionValue(AppConstants.USER_KEYS[4],
                    ForgotPinReSetWalletNewPin.this));

            StringUtils.nonNullString(AppUtils.readSessionValue(AppConstants.USER_KEYS[6],
                    ForgotPinReSetWalletNewPin.this));

            customerNo = StringUtils.nonNullString(AppUtils.readSessionValue(AppConstants.CUSTOMER_KEYS[7],
                    ForgotPinReSetWalletNewPin.this));

            hdrTitle.setText(getResources().getString(R.string.title_Reset_Wallet_Pin));
            hdrTitle.setTypeface(boldTypeface);
            tvPinSetPinCnfMsg.setTypeface(regularTypeface);
            tvIdNo.setTypeface(boldTypeface);
            tvName.setTypeface(boldTypeface);
            tvBalance.setTypeface(boldTypeface);
            tvTrnDate.setTypeface(boldTypeface);
            tvAmt.setTypeface(boldTypeface);
            edtIdNo.setTypeface(regularTypeface);
            edtName.setTypeface(regularTypeface);
            edtBalance.setTypeface(regularTypeface);
            edtTranDate.setTypeface(regularTypeface);
            edtAmount.setTypeface(regularTypeface);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtIdNo, edtName,
                    edtBalance, edtTranDate, edtAmount}, ForgotPinReSetWalletNewPin.this);

            // All five inputs are registered together with the submit button, in the same order as
            // the validation arrays in submitForm.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtIdNo, edtName, edtBalance,
                    edtTranDate, edtAmount}, btnSub, ForgotPinReSetWalletNewPin.this);

            // Only the balance field gets the extra input filters.
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtBalance},
                    ForgotPinReSetWalletNewPin.this);

            btnSub.setTypeface(boldTypeface);
            // The confirmation text comes from a session value set before this screen opened.
            tvPinSetPinCnfMsg.setText(AppUtils.readSessionValue(AppConstants2.PIN_RESET_MESSAGE_KEY, ForgotPinReSetWalletNewPin.this));

            // The transaction date field gets a picker that uses the slash date format from
            // resources, so the date is picked rather than typed.
            AppUtils.attachDatePicker(edtTranDate, getResources().getString(R.string.formatTypeWithSlash),
                    AppConstants2.DATE_PICKER_MODES[1], ForgotPinReSetWalletNewPin.this);
        } catch (Exception e) {
            // Suppressed
        }
    }

    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {

        try {
            KeyboardUtils.hideKeyboard(ForgotPinReSetWalletNewPin.this);

            switch (view.getId()) {

                // The header back arrow goes back to the forgot-PIN main form, while the system
                // back button does nothing.
                case R.id.hdrBack:
                    ScreenLauncher.launchForgotPinMainForm(ForgotPinReSetWalletNewPin.this);
                    break;

                case R.id.btnSub:
                    submitForm();
                    break;
            }
        } catch (Exception e) {
            // Suppressed
        }
    }

    public final void submitForm() {

        try {
            idNo = edtIdNo.getText().toString().trim();
            customerName = edtName.getText().toString().trim();
            balance = edtBalance.getText().toString().trim();
            transactionDate = edtTranDate.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();

            // validateNotBlank returns true when any of the five values is blank, and the submit
            // then stops with nothing sent.
            if (FormValidator.validateNotBlank(new String[]{idNo, customerName, balance,
                    transactionDate, amount}, ForgotPinReSetWalletNewPin.this)) {
                return;
            }

            // The arrays run in parallel, so index i of each one describes the same field. For
            // example, index 4 is the amount, with label FIELD_LABELS[103], limits
            // AMOUNT_LENGTH_RANGE[0] and [1] and both flags FLAGS[1]. Only the ID and the name get
            // FLAGS[0] as their first flag. A true result sends the request.
            if (FormValidator.validateAll(new String[]{idNo, customerName, balance,
                            transactionDate, amount},
                    new String[]{Constants.FIELD_LABELS[69], Constants.FIELD_LABELS[102], Constants.FIELD_LABELS[101],
                            Constants.FIELD_LABELS[104], Constants.FIELD_LABELS[103]},
                    new int[]{Constants.ID_LENGTH_RANGE[0], Constants.NAME_LENGTH_RANGE[0], Constants.BALANCE_LENGTH_RANGE[0],
                            Constants.DATE_LENGTH_RANGE[0], Constants.AMOUNT_LENGTH_RANGE[0]},
                    new int[]{Constants.ID_LENGTH_RANGE[1], Constants.NAME_LENGTH_RANGE[1], Constants.BALANCE_LENGTH_RANGE[1],
                            Constants.DATE_LENGTH_RANGE[1], Constants.AMOUNT_LENGTH_RANGE[1]},
                    new boolean[]{AppConstants2.FLAGS[0], AppConstants2.FLAGS[0],
                            AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]},
                    new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1],
                            AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]},
                    ForgotPinReSetWalletNewPin.this)) {

                startRequest(AppConstants.SERVICE_TYPES[4]);
            }
        } catch (Exception e) {
            // Suppressed
        }
    }

    public void startRequest(String requestType) {

        try {
            // The base parameters for SERVICE_TYPES[4] are extended with the three session values
            // and the five form inputs, each stored under its own key.
            requestParams = requestFactory.createParams(requestType, ForgotPinReSetWalletNewPin.this);
            requestParams.put(AppConstants.USER_KEYS[4], accountNo);
            requestParams.put(AppConstants.USER_KEYS[0], userId);
            requestParams.put(AppConstants.CUSTOMER_KEYS[7], customerNo);
            requestParams.put(AppConstants.CUSTOMER_KEYS[9], idNo);
            requestParams.put(AppConstants.CUSTOMER_KEYS[26], customerName);
            requestParams.put(AppConstants.TRANSACTION_KEYS[0], balance);
            requestParams.put(AppConstants.TRANSACTION_KEYS[1], amount);
            requestParams.put(AppConstants.TRANSACTION_KEYS[2], transactionDate);

            // Offline, no task is created and the no-network alert is shown instead.
            if (AppUtils.isNetworkAvailable(ForgotPinReSetWalletNewPin.this)) { //internet check
                progressDialog = new RequestTask();
                progressDialog.context = ForgotPinReSetWalletNewPin.this;
                progressDialog.listener = ForgotPinReSetWalletNewPin.this;
                progressDialog.sendRequest(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNoNetworkAlert(ForgotPinReSetWalletNewPin.this);
            }
        } catch (Exception e) {
            // Suppressed
        }
    }

    /**
     * The empty body never calls super, so the system back button leaves the user on this screen.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
