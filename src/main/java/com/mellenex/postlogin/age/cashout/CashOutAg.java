/*
 * Collects a mobile number, a code, an amount and a PIN, checks them, and sends a cash-out
 * request, then turns the reply into a message or a move to a confirmation step. onCreate binds
 * the views through ButterKnife, styles them and attaches text watchers. A submit click reaches
 * submit, which copies the trimmed field text into mobileNo, coutPin, amount and pin before
 * sendRequest reads them. sendRequest hands the JSON to a static RequestTask whose listener is
 * this activity, and handleResponse later dismisses that task's progress dialog and parses the
 * reply. The contact button runs pickContact, whose request codes 7 and 100 come back through
 * onActivityResult and onRequestPermissionsResult.
 */
package com.mellenex.postlogin.age.cashout;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AmountTextWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ConfigStore;
import unnamed.CoutPinTextWatcher;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.MobileTextWatcher;
import unnamed.ObjectDecoder;
import unnamed.PermissionUtils;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.KeyboardUtils;

/**
 * Extends SessionManagement and is the ResponseListener for its own requests, so the reply to each
 * sendRequest arrives in handleResponse on this same instance.
 */
public class CashOutAg extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.tv_entr_mob_no)
    public TextView tvEnterMGBLNO;
    @BindView(R.id.tv_entr_cout_pin)
    public TextView tvEnterCoutCode;
    @BindView(R.id.edt_amt)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks) public TextView tvRemarks;
    @BindView(R.id.edt_remarks) public NoMenuEditText edtRemarks;
    @BindView(R.id.tv_tap_to_scan) public TextView tvtaptoScan;
    @BindView(R.id.img_scan_pay) public ImageView imgScanPay;
    @BindView(R.id.edt_mb_no) public NoMenuEditText edtMbNo;
    @BindView(R.id.edt_cout_pin)
    public NoMenuEditText edtCoutPin;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.ftr_lay) public LinearLayout ftrLay;

    /**
     * Set in onCreate: editFont styles input fields and titleFont styles labels, the header and
     * the button. Either stays null if onCreate throws before assigning it.
     */
    @Nullable
    public Typeface editFont, titleFont;
    /**
     * Starting value only; onCreate replaces it with the product-name extra before it is shown in
     * the header.
     */
    @NonNull
    public String title = StringDecoder.decode(-145943624507875L);
    /**
     * Rebuilt by every sendRequest call, so it only ever holds the most recent request's
     * parameters.
     */
    public JSONObject requestParams;
    /**
     * Holds the last parsed reply; it is replaced on each handleResponse that is neither empty nor
     * the one special reply.
     */
    public ConfigStore response;
    /**
     * Set to this in onCreate after binding and used as the context for dialogs, fonts and the
     * request task, so it is null until onCreate runs.
     */
    public CashOutAg activity;
    /**
     * Static, so it is shared by every instance; handleResponse dismisses its progress dialog,
     * which assumes sendRequest created a task before the reply came in.
     */
    public static RequestTask currentTask;

    /**
     * Start from the constructor's values, are overwritten by submit with trimmed field text, and
     * are read by sendRequest; pin is also forwarded to the confirmation screen.
     */
    @NonNull
    public String mobileNo, coutPin,
            amount;
    @NonNull
    public String pin;

    /**
     * Assigned in the constructor; sendRequest asks it for the base parameters of each request.
     */
    public RequestBuilder requestBuilder;

    /**
     * Gives the String fields and requestBuilder their starting values before onCreate runs;
     * submit later overwrites the four input fields.
     */
    public CashOutAg() {
        // the unassigned decodes are kept for their side effects
        StringDecoder.decode(-145956509409763L);
        mobileNo = StringDecoder.decode(-145952214442467L);
        coutPin = StringDecoder.decode(-145827660390883L);
        amount = StringDecoder.decode(-145823365423587L);
        StringDecoder.decode(-145836250325475L);
        pin = StringDecoder.decode(-145831955358179L);
        requestBuilder = ObjectDecoder.decode(-145844840260067L);
        StringDecoder.decode(-145840545292771L);
    }

    /**
     * Chooses exactly one outcome per reply, in the order the checks appear: generic error,
     * special handler, alert, confirmation screen, notice, status message or plain message. Any
     * exception, for example from a null currentTask or a missing value, lands in the catch and
     * shows the generic error.
     */
    @Override
    public void handleResponse(String response) {
        try {
            currentTask.progressDialog.dismiss();
            // An empty reply ends here with the generic error, before any parsing.
            if (StringUtils.nullSafe(response).isEmpty()
                    || StringUtils.nullSafe(response).length() == 0) {

                AppUtils.showGenericError(activity);
                return;
            }

            // The match ignores case, and this branch skips ConfigStore parsing entirely.
            if (response.equalsIgnoreCase(StringDecoder.decode(-145853430194659L))) {
                AppUtils.handleSpecialResponse(this);
            } else {

                this.response = new ConfigStore(response, activity);

                // A reply with neither a primary nor a tertiary value has nothing to show, so it
                // gets the generic error.
                if (StringUtils.nullSafe(this.response.getPrimaryValue()).length() == 0
                        && StringUtils.nullSafe(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(activity);
                    return;
                }

                // Checked before the other values: a tertiary match shows the primary value as an
                // alert, whatever the preferred and secondary values hold.
                if (this.response.getTertiaryValue()
                        .equalsIgnoreCase(StringDecoder.decode(-145883494965731L))) {
                    AppUtils.showAlertMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() != 0
                        && this.response.getSecondaryValue().length() == 0) {

                    // In this branch the effective value is the text that is shown or forwarded,
                    // so a blank one gets the generic error.
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(activity);
                        return;
                    }

                    // Only the one expected preferred value goes on to confirmation; any other
                    // shows the effective value and stops.
                    if (!this.response.getPreferredValue().equals(StringDecoder.decode(-146617934373347L))) {

                        AppUtils.showMessage(this.response.getEffectiveValue(), this);
                        return;
                    }


                    // When the object under RESPONSE_KEYS[4] is valid, the raw value under
                    // RESPONSE_KEYS[0], the effective value and the PIN the user entered go to the
                    // confirmation screen. Otherwise an "another user exists" notice is shown.
                    if (AppUtils.isValid(this.response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))) {

                        // Continues under ACTION_AGENT_CASH_OUT_CONFIRM; the first request used
                        // ACTION_AGENT_CASH_OUT.
                        ActivityNavigator.openCashOutConfirmation(
                                this.response.getRawValue(AppConstants2.RESPONSE_KEYS[0]),
                                this.response.getEffectiveValue(),
                                this.pin,
                                AppConstants.ACTION_AGENT_CASH_OUT_CONFIRM, this);

                    } else {
                        AppUtils.showNotice(getResources().getString(R.string.another_user_exists), this);
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-146596459536867L))) {
                    // Reached only when the preferred-and-blank-secondary test failed and the
                    // secondary value matches; any reply that gets past every check shows its
                    // primary value as a plain message.
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                } else {

                    AppUtils.showMessage(this.response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {

            e.getStackTrace();

            AppUtils.showGenericError(activity);
        }
    }


    // ============================= For Contacts ======================================//
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        // With permission, it starts the picker on the contacts URI under request code 7, which
        // onActivityResult matches. Without it, it asks for one permission under code 100, and
        // onRequestPermissionsResult calls this method again once that is granted. Exceptions are
        // swallowed, so a failure changes nothing on screen.
        try {

            // Special Case Marshmallow//
            if (PermissionUtils.hasPermission(this)) {
                Intent intent = new Intent(StringDecoder.decode(-146746783392227L),
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-146304401760739L)},
                        100);
            }
        } catch (Exception e) {
        }
    }

    // ====================== For Contacts End =====================//

    // ============================== For Submit  =========================================//
    public final void submit() {
        // The trimmed field text is copied into the instance fields first, because sendRequest and
        // the confirmation step read those fields, not the views.
        try {
            mobileNo = edtMbNo.getText().toString().trim();
            coutPin = edtCoutPin.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            String remarks = edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();

            // A true result from the blank check ends submission. The pin is not in this check,
            // but the full check below covers it.
            if (FormValidator.validateNotBlank(
                    new String[]{amount, mobileNo, coutPin}, this)) {

                return;
            }

            // The five arrays below are parallel: index 0 is the amount, 1 the pin, 2 the mobile
            // number and 3 the code. Each index has its own error text, with the minimum length
            // from element 0 of its length pair and the maximum from element 1.
            String[] values = {amount, pin, mobileNo, coutPin};
            String[] errorMsgs = {Constants.TEXTS[75],
                    Constants.TEXTS[14], Constants.TEXTS[6], Constants.TEXTS[105]};
            int[] minLens = {Constants.AMOUNT_LENGTHS[0], Constants.PIN_LENGTHS[0], Constants.MOBILE_LENGTHS[0],
                    Constants.COUT_PIN_LENGTHS[0]};
            int[] maxLens = {Constants.AMOUNT_LENGTHS[1], Constants.PIN_LENGTHS[1], Constants.MOBILE_LENGTHS[1],
                    Constants.COUT_PIN_LENGTHS[1]};
            // All four entries take BOOL_VALUES[1] for both required and applyMinLen, so every
            // field gets the same treatment.
            boolean[] required = {AppConstants2.BOOL_VALUES[1], AppConstants2.BOOL_VALUES[1], AppConstants2.BOOL_VALUES[1],
                    AppConstants2.BOOL_VALUES[1]};
            boolean[] applyMinLen = {AppConstants2.BOOL_VALUES[1], AppConstants2.BOOL_VALUES[1], AppConstants2.BOOL_VALUES[1],
                    AppConstants2.BOOL_VALUES[1]};

            // Only a true result sends, with ACTION_AGENT_CASH_OUT; handleResponse later supplies
            // the confirm action.
            if (FormValidator.validateAll(values, errorMsgs, minLens,
                    maxLens, required, applyMinLen, this)) {
                sendRequest(AppConstants.ACTION_AGENT_CASH_OUT);
            }
        } catch (Exception e) {
        }
    }
    // =============================== For Submit End Methods ===============================//

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ---------- For Contacts ---------- //
        if (requestCode == 7) {
            // Code 7 matches the picker started in pickContact; the result is handed over with
            // edtMbNo and TEXTS[28].
            AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.TEXTS[28],
                    this);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // Navigates through ActivityNavigator with the same call the header back button makes,
            // and does not call super.
            ActivityNavigator.navigateBack(this, 0);
        } catch (Exception e) {
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {


        // Called before super.onCreate and setContentView, so this window setup happens before any
        // content exists.
        AppUtils.prepareWindow(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_out);
        // Binding has to follow setContentView because the bound views come from the inflated
        // layout, searched from the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = CashOutAg.this;

        // Everything below sits in one try, so an exception leaves the later views unstyled and
        // the later watchers unattached, and is only logged.
        try {

            // for Fonts //
            AppUtils.loadTypeface(AppConstants2.FONTS[1],
                    activity);
            editFont = AppUtils.loadTypeface(AppConstants2.FONTS[2],
                    activity);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONTS[7],
                    activity);
            AppUtils.loadTypeface(AppConstants2.FONTS[6],
                    activity);

            // The header shows the product-name extra, which replaces the constructor's default
            // title.
            title = StringUtils.nullSafe(
                    AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME,
                            activity));
            StringUtils.nullSafe(
                    AppUtils.getStoredValue(AppConstants2.VALIDATE_KEY,
                            activity));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(titleFont);

            // for Mobile Number and Cash Out Code //
            tvEnterMGBLNO.setTypeface(titleFont);
            tvEnterCoutCode.setTypeface(titleFont);
            // for Amount //
            tvAmt.setTypeface(titleFont);
            edtAmount.setTypeface(editFont);
            edtMbNo.setTypeface(editFont);
            edtCoutPin.setTypeface(editFont);
            tvtaptoScan.setTypeface(editFont);

            //Remarks//
            tvRemarks.setTypeface(titleFont);
            edtAmount.setTypeface(editFont);

            // for Pin //
            tvPin.setTypeface(titleFont);
            edtPin.setTypeface(editFont);

            // Remarks are hidden //
            edtRemarks.setTypeface(editFont);
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            // for Submit Button //
            InputFieldUtils.disableAutofillNoMenuSafe(
                    new NoMenuEditText[]{edtAmount, edtMbNo, edtCoutPin},
                    activity);
            // edtPin is watched along with the submit button but is not in the autofill call
            // above.
            InputFieldUtils.watchTextFields(
                    new NoMenuEditText[]{edtAmount, edtPin, edtMbNo, edtCoutPin},
                    btnSub, activity);
            edtMbNo.setHint(getResources().getString(R.string.enter_wallet_number));
            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getString(R.string.sub));

            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtMbNo.addTextChangedListener(new MobileTextWatcher(this));
            edtPin.addTextChangedListener(new MobileTextWatcher(this));
            edtCoutPin.addTextChangedListener(new CoutPinTextWatcher(this));

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty grantResults array, as when the request is interrupted, leaves this false,
            // so pickContact is not called.
            boolean isGranted = grantResults.length > 0;

            // A single denied result clears the flag.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                // Only code 100, the contact request, reopens pickContact after a grant.
                if (requestCode == 100) {
                    pickContact();
                }
            } else {
                // After a denial, the settings dialog appears only if no permission may show a
                // rationale and at least one is still not granted.
                boolean askPermissions = false;
                for (String permission : permissions) {
                    // While Android still allows a rationale, nothing is asked again now.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else {
                        int status = ContextCompat.checkSelfPermission(this, permission);
                        if (status != PackageManager.PERMISSION_GRANTED) {
                            askPermissions = true;
                        }
                    }
                }
                if (askPermissions) {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_req_title))
                            .setMessage(getResources().getString(R.string.give_perm_in_apps_settings))
                            .setPositiveButton(getResources().getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Builds an intent for this app's package URI and starts it in
                                    // a new task, which leaves the permission change to the user
                                    // outside this screen.
                                    Intent intent = new Intent(StringDecoder.decode(-146124013134307L),
                                            Uri.fromParts(StringDecoder.decode(-145909264769507L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        } catch (Exception ex) {
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_sub,
            R.id.img_scan_pay, R.id.btn_cont})
    public void onViewClicked(View view) {
        try {
            // Hides the keyboard before every action, whichever view was clicked.
            KeyboardUtils.hideKeyboard(activity);

            switch (view.getId()) {
                case R.id.hdr_back:
                    ActivityNavigator.navigateBack(activity, 0);
                    break;
                case R.id.btn_sub:
                    submit();
                    break;
                case R.id.img_scan_pay:
                    // The scan image only shows a short message; it starts nothing.
                    AppUtils.showShortMessage(getResources().getString(R.string.not_applicable), activity);
                    break;
                case R.id.btn_cont:
                    pickContact();
                    break;
            }
        } catch (Exception ex) {
        }
    }

    public void updateSubmitState() {
        // Checks only the number, amount and pin; the code field has no effect on the button here.
        try {
            String[] valuesToCheck = {

                    edtMbNo.getText().toString().trim(),
                    edtAmount.getText().toString().trim(),
                    edtPin.getText().toString().trim()};
            boolean allFieldsFilled = AppConstants2.BOOL_VALUES[1];

            // Trace: with all three filled, the loop ends on BOOL_VALUES[0]. If the amount is
            // empty, it stops at i=1 with BOOL_VALUES[1]. Either value goes straight to
            // setButtonEnabled.
            for (int i = 0; i < 3; i++) {
                if (valuesToCheck[i].isEmpty()) {
                    allFieldsFilled = AppConstants2.BOOL_VALUES[1];
                    break;
                } else {
                    allFieldsFilled = AppConstants2.BOOL_VALUES[0];
                }
            }
            InputFieldUtils.setButtonEnabled(btnSub, allFieldsFilled,
                    activity);
        } catch (Exception ex) {
        }
    }

    // ============================ Sending Request ========================== //
    public final void sendRequest(@NonNull String validatePin) {
        // Builds the base parameters for the given action, then adds the amount, code and number
        // that submit stored; no pin is put here.
        try {

            // Creating Request Parameters //
            requestParams = requestBuilder.build(validatePin, this);

            requestParams.put(AppConstants.PARAM_KEYS[35], amount);
            requestParams.put(AppConstants.EXTRA_PARAM_KEYS[12], coutPin);
            requestParams.put(AppConstants.PARAM_KEYS[2], mobileNo);

            // Without a network nothing is sent, and currentTask keeps its previous task.
            if (AppUtils.isNetworkAvailable(activity)) {
                // A new task replaces the static one each time; its listener and context are set
                // before send so that the reply can reach handleResponse.
                currentTask = new RequestTask();
                currentTask.listener = this;
                currentTask.context = activity;
                currentTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(activity);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
