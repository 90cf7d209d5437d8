/*
 * Runs the branch withdrawal screen: the user types an amount and a PIN, the form is checked, and
 * a background request is sent whose reply decides what is shown next. A tap on submit goes
 * through onViewClicked to validateAndSubmit, which copies the trimmed inputs into the amount and
 * pin fields. It then calls sendRequest, which builds the request and starts a RequestTask with
 * this activity as listener, and the reply comes back in onResponse. The amount and pin fields and
 * the static loadingDialog are shared along that path, so sendRequest must run before onResponse
 * can dismiss the dialog.
 */
package com.mellenex.postlogin.distributor.ft;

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

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.AmountTextWatcher;
import unnamed.WithdrawPinTextWatcher;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class WithDrawFromBranch extends SessionManagement implements ResponseListener{

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.tvtapto_scan)
    public TextView tvtaptoScan;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;


    /**
     * Filled in onCreate, so these are null before it runs or if an earlier setup step throws.
     */
    @Nullable
    public Typeface fontRegular, fontBold;

    /**
     * Points at this same instance once onCreate has run.
     */
    public WithDrawFromBranch activity;

    /**
     * Static, so it is shared by every instance of this screen: onResponse dismisses whichever
     * task sendRequest started last.
     */
    public static RequestTask loadingDialog;
    public JSONObject request;
    /**
     * Replaced in onCreate by the product name from the launching intent, and the header shows
     * that value.
     */
    @NonNull
    public String title = StringDecoder.decode(-187922634858979L);
    @NonNull
    public String amount;
    @NonNull
    public String pin;
    /**
     * Parsed reply of the latest request, kept after onResponse returns.
     */
    public ConfigStore response;
    public RequestBuilder requestBuilder;

    /**
     * Gives amount and pin starting values so they are set before the first submit, which
     * overwrites both from the inputs, and takes the request builder that sendRequest uses.
     */
    public WithDrawFromBranch() {
        StringDecoder.decode(-187935519760867L);
        amount = StringDecoder.decode(-187931224793571L);
        StringDecoder.decode(-187944109695459L);
        pin = StringDecoder.decode(-187939814728163L);
        requestBuilder = KeyedStringLookup.lookup(-187540382769635L);
        StringDecoder.decode(-187536087802339L);
    }

    /**
     * Called by the RequestTask with the raw reply text; it dismisses the loading dialog first so
     * no outcome leaves it on screen, then picks exactly one message or navigation for the reply.
     */
    @Override
    public void onResponse(String resp) {
        try {
            loadingDialog.dialog.dismiss();
            // An empty reply shows the generic error and stops before any parsing.
            if (StringUtils.nonNullString(resp).isEmpty() || StringUtils.nonNullString(resp).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // One fixed reply string means the session has ended; it is matched ignoring case and
            // is never parsed.
            if (resp.equalsIgnoreCase(StringDecoder.decode(-187548972704227L))) {
                AppUtils.showSessionTimeout(this);
            } else {
                response = new ConfigStore(resp, this);
                // When both the primary and the tertiary value are empty there is nothing to show,
                // so the generic error appears instead.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A tertiary value matching a fixed code takes priority over every other field and
                // shows the primary value as a plain message.
                if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-187579037475299L))) {
                    AppUtils.showMessage(response.getPrimaryValue(), this);
                } else {
                    // The success branch needs a preferred value and no secondary value; inside it
                    // an empty effective value is still an error, and a preferred value other than
                    // the fixed code shows the effective value as a server error.
                    if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        }
                        else if (response.getPreferredValue().equals(StringDecoder.decode(-187488843162083L))) {

                            // Confirmation opens only when the config object under sessionKeys[4]
                            // has a value; it gets the raw value under sessionKeys[0], the
                            // effective value and the pin typed at submit, so pin must still hold
                            // that entry here.
                            if (AppUtils.hasValue(response.getConfigObject(AppConstants2.sessionKeys[4]))) {
                                ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.sessionKeys[0]), response.getEffectiveValue(), pin, AppConstants.paramKeys[2], this);
                            }else {
                                // Without that object the user sees a toast and stays on this
                                // screen.
                                AppUtils.showToast(getResources().getString(2131755352), WithDrawFromBranch.this);
                            }
                        } else {
                            AppUtils.showServerError(response.getEffectiveValue(), this);
                        }
                    } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-187467368325603L))) {
                        AppUtils.showInfoDialog(response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showServerError(response.getPrimaryValue(), this);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in parsing or dispatch, including one from dismissing the dialog,
            // falls back to the generic error.
            StackTraceElement[] trace = e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reads the trimmed amount and PIN into the shared fields, runs two validation passes and
     * sends the withdrawal request only if both let it through; if either stops it, nothing is
     * sent.
     */
    public final void validateAndSubmit() {
        try {
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            // The detailed checks run only when validateNotBlank returns false for the amount.
            if (!FormValidator.validateNotBlank(new String[]{amount}, this)) {
                String[] values = {amount, pin};
                String[] labels = {Constants.fieldNames[75], Constants.fieldNames[14]};
                // Every array here lists the amount entry first and the PIN entry second, so the
                // amount takes Constants.minLengths[0] and [1] as its bounds and the PIN takes
                // Constants.maxLengths[0] and [1].
                int[] minLengths = {Constants.minLengths[0], Constants.maxLengths[0]};
                int[] maxLengths = {Constants.minLengths[1], Constants.maxLengths[1]};
                boolean[] checks1 = {AppConstants2.ruleFlags[1], AppConstants2.ruleFlags[1]};
                boolean[] checks2 = {AppConstants2.ruleFlags[1], AppConstants2.ruleFlags[1]};

                if (FormValidator.validateAll(values, labels, minLengths, maxLengths, checks1, checks2, this)) {
                    sendRequest(AppConstants.ACTION_DISTRIBUTOR_BRANCH_WITHDRAW);
                }
            }
        } catch (Exception error) {
        }
    }

    /**
     * Returns to the dashboard that matches the stored user level, opened at position 0; the main
     * level is matched ignoring case, the sub level exactly, and any other value goes to the plain
     * distributor dashboard.
     */
    public void navigateBack() {
        try {
            String userLevel = AppUtils.getStringPref(AppConstants2.userLevelKey, this);
            if (userLevel.equalsIgnoreCase(AppConstants2.mainDistributorLevel)) {
                ActivityNavigator.openMainDistributorDashboard(this, 0);
            } else if (userLevel.equals(AppConstants2.subDistributorLevel)) {
                ActivityNavigator.openSubDistributorDashboard(this, 0);
            } else {
                ActivityNavigator.openDistributorDashboard(this, 0);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back follows the same route as the header arrow rather than just finishing this
        // activity.
        navigateBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it sets up is already in place when the base
        // class initialises.
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_from_branch);
        // Binding must follow setContentView, since the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            fontRegular = AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);
            fontBold = AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);
            // The header title comes from the product name passed in by the launching intent.
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.subtitleKey, this));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(fontBold);
            tvAmt.setTypeface(fontBold);
            edtAmount.setTypeface(fontRegular);
            tvtaptoScan.setTypeface(fontRegular);
            tvRemarks.setTypeface(fontBold);
            edtAmount.setTypeface(fontRegular);
            tvPin.setTypeface(fontBold);
            edtPin.setTypeface(fontRegular);
            edtRemarks.setTypeface(fontRegular);
            // Remarks are hidden, and validateAndSubmit reads but does not send them, so only
            // amount and PIN reach the request.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount}, this);
            NoMenuEditText[] requiredFields = {edtAmount, edtPin};
            InputFieldUtils.watchTextFields(requiredFields, btnSub, this);

            btnSub.setTypeface(fontBold);
            btnSub.setText(getResources().getString(2131755848));

            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtPin.addTextChangedListener(new WithdrawPinTextWatcher(this));

        } catch (Exception error) {
            // A failure here is only logged, so the setup steps after the failing one are skipped
            // while the screen still opens.
            AppUtils.logException(error);
        }
    }

    /**
     * Receives taps from the three views wired in the view binding; the keyboard is hidden before
     * any branch runs.
     */
    @OnClick({R.id.btnSub, R.id.hdr_back, R.id.img_scan_pay})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int viewId = view.getId();

            if(viewId == R.id.btnSub) {
                validateAndSubmit();
            } else if(viewId == R.id.hdr_back) {
                navigateBack();
            } else if(viewId == R.id.img_scan_pay) {
                // The scan icon only shows an alert and starts no scan.
                AppUtils.showAlert(getResources().getString(2131756349), this);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Builds the request for the given action, adds the amount, and starts a background task whose
     * reply arrives in onResponse; when offline it shows a message and starts no task, so no
     * dialog is left to dismiss.
     */
    public final void sendRequest(String action) {
        try {
            request = requestBuilder.build(action, this);
            request.put(AppConstants.paramKeys[1], amount);

            if (AppUtils.isNetworkAvailable(this)) {
                // A fresh task is made for each submit and stored in the static field so
                // onResponse can reach its dialog.
                loadingDialog = new RequestTask();
                loadingDialog.context = this;
                loadingDialog.listener = this;
                JSONObject dataParams = request;
                // Throws if build returned null; the catch below absorbs that, and nothing is
                // sent.
                Objects.requireNonNull(dataParams);
                loadingDialog.execute(JSONObject.toJSONString(dataParams));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception e) {
            StackTraceElement[] trace = e.getStackTrace();
        }
    }
}
