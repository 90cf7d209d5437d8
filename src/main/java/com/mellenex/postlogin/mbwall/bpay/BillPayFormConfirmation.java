/*
 * Shows bill payment details for confirmation, takes a PIN and submits the payment. onCreate reads
 * the page name, user id and token from preferences and intent extras, parses the details extra
 * into rows for the RecyclerView and keeps a reference value. The confirm button goes through
 * onViewClicked to userInputs, which validates the PIN before sendSubDetails builds parameters and
 * starts a RequestTask with this activity as listener. onServerResponse dismisses that task's
 * progress dialog, then navigates or shows a message. The task sits in a static field shared by
 * all instances, which onDestroy clears only when this instance owns it.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.BillerFormConfirmAdapter;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.JSONObject;

import org.json.simple.JSONArray;
import unnamed.ActivityNavigator;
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

public class BillPayFormConfirmation extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.txtTranDetails)
    public TextView txtTranDetails;
    @BindView(R.id.tvmobilepay)
    public TextView tvmobilepay;
    @BindView(R.id.confrmTitle)
    public TextView confrmTitle;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.btnConfirmSub)
    public Button btnConfirmSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.lay_amount)
    public RelativeLayout layAmount;
    @BindView(R.id.confirmRecyLay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.layDetails)
    public LinearLayout layDetails;
    @BindView(R.id.nav_hdr_sub_lay)
    public LinearLayout navHdrSubLay;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrCancel)
    public ImageView hdrCancel;
    @BindView(R.id.nav_burger)
    public ImageView navBurger;
    /**
     * Set to this in onCreate and passed wherever a context or navigation source is needed.
     */
    public BillPayFormConfirmation activity;
    /**
     * Read from the details JSON in onCreate; sendSubDetails appends it to a fixed prefix in the
     * request parameters, so it stays null if setup ended before that key was read.
     */
    public String ref;
    @NonNull
    public String mobilePayLabel = StringDecoder.decode(-210771860873699L);
    /**
     * Static, so one task is shared across instances; onServerResponse dismisses its progress
     * dialog, and onDestroy clears it only when its activity is this instance, which leaves a
     * newer screen's task in place.
     */
    public static RequestTask tsk;
    public ConfigStore res;
    @Nullable
    public Typeface header_bold, extra_bold;
    @Nullable
    public Typeface placeholder;
    public RequestBuilder re = new RequestBuilder();
    /**
     * Replaced in onCreate by the extra-info intent extra, then passed to the request builder and
     * to the success screen.
     */
    @NonNull
    public String cashOutToken = StringDecoder.decode(-210784745775587L);

    public org.json.simple.JSONObject params;
    @NonNull
    public String pageName = StringDecoder.decode(-210612947083747L);
    @NonNull
    public String billDeatils = StringDecoder.decode(-210621537018339L);
    /**
     * Filled in onCreate with one entry per piece of the split details and handed to the adapter
     * by reference.
     */
    public ArrayList<String> confirmList = new ArrayList<>();
    public String userId = StringDecoder.decode(-210793335710179L);
    /**
     * Holds the stored preference value after onCreate; userInputs overwrites it with the trimmed
     * typed PIN, and that typed value is what the confirmation navigation forwards.
     */
    @NonNull
    public String pin = StringDecoder.decode(-210608652116451L);

    public BillPayFormConfirmation() {
        // These lookups and objects are created but not kept
        StringDecoder.decode(-210617242051043L);
        StringDecoder.decode(-210767565906403L);
        StringDecoder.decode(-210763270939107L);
        StringDecoder.decode(-210776155840995L);
        StringDecoder.decode(-210780450808291L);
        new JSONArray();
        new org.json.simple.JSONObject();
        new JsonLexer(null);
    }

    /**
     * The confirm button only validates and submits; cancel and both header icons run the default
     * back behaviour directly, with their own exceptions ignored so they never reach the outer
     * log.
     */
    @OnClick({R.id.btnConfirmSub, R.id.btnCancel, R.id.hdrBack, R.id.hdrCancel})
    public void onViewClicked(View w) {
        try {
            switch (w.getId()) {
                case R.id.btnConfirmSub:
                    userInputs();
                    break;
                case R.id.btnCancel:
                    try {
                        BillPayFormConfirmation.super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.hdrBack:
                case R.id.hdrCancel:
                    try {
                        BillPayFormConfirmation.super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Keeps the default back behaviour but drops any exception it throws.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        // A later instance may have replaced the shared task, so only a task owned by this
        // instance is released.
        if (tsk != null && tsk.activity == this)
            tsk = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(BillPayFormConfirmation.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_confirmation);
        // Binding needs the layout set just above; every view field used below is null until this
        // runs.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;

        // All setup shares one try block, so the first exception skips every remaining step and is
        // only logged.
        try {
            header_bold = AppUtils.getTypeface(AppConstants2.FONTS[1], activity);
            extra_bold = AppUtils.getTypeface(AppConstants2.FONTS[2], activity);
            placeholder = AppUtils.getTypeface(AppConstants2.FONTS[7], activity);
            // These two typefaces are loaded but not kept.
            AppUtils.getTypeface(AppConstants2.FONTS[5], activity);
            AppUtils.getTypeface(AppConstants2.FONTS[6], activity);
            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);
            pageName = AppUtils.getPreference(AppConstants2.PAGE_NAME_KEY, activity);
            pageName = StringUtils.nonNullString(pageName);
            cashOutToken = AppUtils.getExtra(AppConstants2.KEY_EXTRA_INFO, activity);
            this.userId = AppUtils.getPreference(StringDecoder.decode(-210789040742883L), activity);
            // The same key names the PIN field type in userInputs.
            pin = AppUtils.getPreference(Constants.FIELD_KEYS[14], activity);
            layDetails.setVisibility(View.VISIBLE);
            layAmount.setVisibility(View.GONE);
            edtRemarks.setVisibility(View.GONE);
            // Falls back to the bill string when no page name was stored, so the header and title
            // are never blank.
            if (StringUtils.nonNullString(pageName).length() == 0)
                pageName = getResources().getString(R.string.bill);

            AppUtils.checkToken(cashOutToken);

            hdrTitle.setTypeface(placeholder);
            hdrTitle.setText(pageName);
            confrmTitle.setText(pageName);
            confrmTitle.setTypeface(extra_bold);
            txtTranDetails.setTypeface(header_bold);
            confrmTitle.setVisibility(View.VISIBLE);
            InputFieldUtils.setButtonEnabled(btnConfirmSub, AppConstants2.FLAGS[1], activity);
            // A missing value becomes "". new JSONObject("") throws, which ends setup at this
            // point.
            billDeatils = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_DATA, activity));
            JSONObject obj = new JSONObject(billDeatils);
            // JSONObject.get throws if the key is absent, so both keys must be present in the
            // passed details.
            String models = obj.get(StringDecoder.decode(-210698846429667L)).toString();
            ref = obj.get(StringDecoder.decode(-207061009129955L)).toString();
            // String.split drops trailing empty pieces, and an empty models value still yields one
            // empty entry; if the separator cuts models into three pieces, the list gets three
            // rows in that order.
            String arr[] = models.split(StringDecoder.decode(-207099663835619L));
            for (int i = 0; i < arr.length; i++) {
                confirmList.add(arr[i]);
            }
            tvmobilepay.setVisibility(View.VISIBLE);
            tvmobilepay.setTypeface(placeholder);
            tvmobilepay.setText(mobilePayLabel);

            btnConfirmSub.setTypeface(placeholder);
            btnCancel.setTypeface(placeholder);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            confirmRecyLay.setLayoutManager(layoutManager);
            confirmRecyLay.setNestedScrollingEnabled(false);
            BillerFormConfirmAdapter confirmAdapter = new BillerFormConfirmAdapter(confirmList, this);
            confirmRecyLay.setAdapter(confirmAdapter);
            edtPin.addTextChangedListener(new PinTextWatcher(this));
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Validates the typed PIN with one-element parallel arrays, where index 0 of values, types,
     * lengths and flags all describe the PIN, so the arrays must keep the same length; only a
     * valid result leads to sendSubDetails with the stored token.
     */
    public final void userInputs() {
        try {
            KeyboardUtils.hideKeyboard(BillPayFormConfirmation.this);
            pin = edtPin.getText().toString().trim();
            String[] values = {pin};
            String[] types = {Constants.FIELD_KEYS[14]};
            int[] minlen = {Constants.FIELD_RULES[0]};
            int[] maxlen = {Constants.FIELD_RULES[1]};
            boolean[] req = {AppConstants2.FLAGS[1]};
            boolean[] enabled = {AppConstants2.FLAGS[1]};
            boolean valid = FormValidator.validateAll(values, types, minlen, maxlen, req, enabled, this);
            if (valid)
                sendSubDetails(cashOutToken);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Builds the request from the token, adds the user id and the prefixed reference, and sends it
     * only when a network is available, otherwise showing the no-network notice.
     */
    public final void sendSubDetails(String token) {
        try {
            params = re.createParams(token, this);
            params.put(StringDecoder.decode(-207116843704803L), userId);
            params.put(StringDecoder.decode(-207009469522403L), StringDecoder.decode(-207048124228067L) + ref);


            if (AppUtils.isNetworkAvailable(BillPayFormConfirmation.this)) {
                // The task is stored statically and given this activity as owner and listener
                // before sending, so the reply reaches onServerResponse and onDestroy can tell
                // whose task it is.
                tsk = new RequestTask();
                tsk.activity = this;
                tsk.listener = this;
                tsk.sendRequest(params.toJSONString());
            } else
                AppUtils.showNoNetwork(this);
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Checks run in a fixed order: an empty reply, or one whose primary and tertiary values are
     * both empty, gives a generic error; one exact reply string goes to the special handler; a
     * tertiary match shows an alert; a preferred code with an empty secondary value picks a
     * follow-up action; a secondary match shows a status message; anything else a failure message.
     */
    @Override
    public void onServerResponse(String result) {
        try {
            // Dismissed first so every branch ends with the dialog closed; if the shared task is
            // null the exception lands in the catch and a generic error is shown.
            tsk.progressDialog.dismiss();
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                if (result.equalsIgnoreCase(StringDecoder.decode(-207043829260771L))) {
                    AppUtils.handleSpecialResponse(this);
                    return;
                }

                res = new ConfigStore(result, this);
                if (StringUtils.nonNullString(res.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(res.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                if (res.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-207228512854499L))) {
                    AppUtils.showAlertMessage(res.getPrimaryValue(), this);
                } else if (res.getPreferredValue().length() != 0 && res.getSecondaryValue().length() == 0) {
                    // This branch needs an effective value; without one the reply is treated as a
                    // generic error.
                    if (res.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    if (res.getPreferredValue().equals(StringDecoder.decode(-207121138672099L))) {
                        // For the first preferred code the reply must carry a data array; with
                        // data the user moves to the cash-out confirmation with the raw value,
                        // effective value and typed PIN, otherwise the bill pay error text is
                        // shown.
                        JSONArray dataArray = res.getConfigObject(AppConstants2.RESPONSE_KEYS[4]);
                        if (AppUtils.hasData(dataArray)) {
                            String predphno = res.getRawValue(AppConstants2.RESPONSE_KEYS[0]);
                            ActivityNavigator.openCashOutConfirmation(predphno, res.getEffectiveValue(), pin, AppConstants.CODES[5], activity);
                            return;
                        }
                        AppUtils.showErrorText(getResources().getString(R.string.bill_pay), this);
                    } else if (res.getPreferredValue().equals(StringDecoder.decode(-207142613508579L))) {
                        AppUtils.showMessage(res.getEffectiveValue(), BillPayFormConfirmation.this);
                    } else if (res.getPreferredValue().equals(StringDecoder.decode(-207146908475875L))) {
                        // For the third code, entries under the first result key lead to the
                        // success screen with the page name and token; without them the raw result
                        // message is shown instead.
                        if (res.hasEntries(AppConstants2.RESULT_KEYS[0])) {
                            ActivityNavigator.openCashOutSuccess(pageName, res.getEffectiveValue(), StringDecoder.decode(-207168383312355L), cashOutToken, activity);
                        } else {
                            String eRes = res.getRawValue(AppConstants2.RESULT_KEYS[5]);
                            AppUtils.showResultMessage(eRes, AppUtils.MESSAGE_TYPE, this);
                        }
                    } else {
                        // Any other preferred code shows the effective value as a plain message.
                        AppUtils.showMessage(res.getEffectiveValue(), this);
                    }
                } else if (res.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-207254282658275L))) {
                    AppUtils.showStatusMessage(res.getPrimaryValue(), this);
                } else
                    AppUtils.showFailureMessage(res.getPrimaryValue(), this);
            }

        } catch (Exception ex) {
            // Any exception, including a null field read from the parsed reply, ends in a generic
            // error.
            ex.getStackTrace();
            AppUtils.showGenericError(BillPayFormConfirmation.this);
        }

    }

}
