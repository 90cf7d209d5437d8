/*
 * Shows a confirmation screen for a scan-pay transaction, sends one request and routes the reply.
 * onCreate reads a title, service type, request type and a confirm-data string, pulls the display
 * fields out of that string with ListParser, and fills the bound views. The confirm button runs
 * verifyPermissionsThenSubmit, which validates reqTyp before sendRequest builds the JSON request
 * from fields set in onCreate and starts a RequestTask. onResponse dismisses that task's dialog
 * and picks a result screen, alert or error from the values the parsed ConfigStore reports.
 * sendRequest and onResponse share the static loader and the per-instance pendingTask.
 */
package com.mellenex.prelogin.scanpay;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.ListAdapters;
import unnamed.ListParser;
import unnamed.PreScanPayConfirmAction;
import unnamed.RequestBuilder;
import unnamed.RequestKeys;
import unnamed.RequestTask;
import unnamed.Requests;
import unnamed.ResponseListener;
import unnamed.Responses;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SwipeListener;
import unnamed.TransactionInfo;
import unnamed.TransactionState;

/**
 * Handles confirmation before a scan pay transaction is submitted.
 */
public class PreScanPayConfirmation extends PreBaseActivity implements ResponseListener {
    /**
     * Holds its decoded default only until onCreate replaces it with the stored title, or with a
     * resource string when that is empty; it is passed to every result launch.
     */
    @NonNull
    public String title = StringDecoder.decode(-290941720420835L);
    /**
     * Replaced in onCreate from an intent extra; it is the one field verifyPermissionsThenSubmit
     * validates and is sent under baseKeys[0].
     */
    @NonNull
    public String reqTyp = StringDecoder.decode(-290954605322723L);
    /**
     * Raw keyed string from an intent extra; onCreate reads the amount, balance, details, message
     * and mobile-pay fields from it.
     */
    @NonNull
    public String confirmData = StringDecoder.decode(-290950310355427L);
    @NonNull
    public String trxAmountText = StringDecoder.decode(-290825756303843L);
    @NonNull
    public String availbalTxt = StringDecoder.decode(-290821461336547L);
    @NonNull
    public String detailsData = StringDecoder.decode(-290834346238435L);
    @NonNull
    public String confirmaitionMsg = StringDecoder.decode(-290830051271139L);
    @NonNull
    public String mobilePayText = StringDecoder.decode(-290842936173027L);
    /**
     * This field, payeeName and accNo are read from intent extras in onCreate and go into the
     * request unchanged, so a missing extra sends null.
     */
    @NonNull
    public String payRefId = StringDecoder.decode(-290838641205731L);
    @NonNull

    public String payeeName = StringDecoder.decode(-290851526107619L);
    @NonNull

    public String accNo = StringDecoder.decode(-290847231140323L);
    /**
     * Reused across sends; each sendRequest gets a fresh request object from it.
     */
    public RequestBuilder requestBuilder = new RequestBuilder();
    public JSONObject request;
    /**
     * Replaced by each non-empty reply that is parsed in onResponse.
     */
    public ConfigStore response;
    /**
     * Overwritten in onCreate from an extra; it is the session argument of sendRequest and is
     * passed to the result screen.
     */
    @NonNull
    public String serviceType = StringDecoder.decode(-290860116042211L);
    /**
     * Static, so every instance of this screen shares one task. onResponse dismisses the dialog of
     * the task this instance sent and clears this field if it still holds that task.
     */
    public static RequestTask loader;
    /**
     * Task started by this instance and not yet answered; sendRequest refuses a new send while it
     * is unfinished, and onResponse takes the dialog to dismiss from it.
     */
    private RequestTask pendingTask;
    //Bind the views using ButterKnife
    @BindView(R.id.btn_confirm_sub)
    public Button btnConfirmSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.hdr_cancel)
    public ImageView hdrCancel;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.nav_hdr_sub_lay)
    public LinearLayout navHdrSubLay;
    @BindView(R.id.nav_burger)
    public ImageView navBurger;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.confrm_title)
    public TextView confrmTitle;
    @BindView(R.id.txt_tran_details)
    public TextView txtTranDetails;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.tv_trx_amt)
    public TextView tvTrxAmt;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_avail_bal_amount)
    public TextView tvAvailBalAmount;
    @BindView(R.id.tvmobilepay)
    public TextView tvmobilepay;

    @BindView(R.id.confirm_recy_lay)
    public RecyclerView confirmRecyLay;
    @Nullable
    public Typeface boldTypeface;
    //Class variable to initWork the each type of typefaces
    @Nullable
    public Typeface detailsTypeface;
    @Nullable

    public Typeface confirmTypeface;
    @BindView(R.id.swipe_seekbar)
    public SwipeButton swipeSeekbar;

    /**
     * Field initializers run before this body, so every field holds its decoded default until
     * onCreate assigns it.
     */
    public PreScanPayConfirmation() {
        StringDecoder.decode(-290855821074915L);
        new TransactionInfo();
        new JSONObject();
        new TransactionState(null);
    }

    //Callback that receives the service response
    @Override
    public void onResponse(String string) {
        // Dismissing first closes the progress dialog on every path. If no task is pending, the
        // exception lands in the catch and shows the generic error.
        try {
            RequestTask done = pendingTask;
            // Cleared before the dismiss, so a later sendRequest is not blocked even if the rest
            // of this method throws.
            pendingTask = null;
            // The static is cleared only if it still refers to this instance's task, so a newer
            // task stored by another instance keeps its reference.
            if (loader == done) loader = null;
            done.progressDialog.dismiss();
            if (StringUtils.nonNullString(string).isEmpty() || StringUtils.nonNullString(string).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (string.equalsIgnoreCase(StringDecoder.decode(-290868705976803L))) {
                AppUtils.handleReservedResponse(this);
            } else {
                response = new ConfigStore(string, this);
                // Both values empty means the reply gave nothing to show, so the generic error is
                // used.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-291036209701347L))) {
                    AppUtils.showStatusAlert(response.getPrimaryValue(), this);
                }
                //Else Block to check status and message validation Json parsing and Redirection
                else
                if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-291083454341603L))) {
                        // First case: a result screen when confirmKeys[0] has entries, else the
                        // alert text under confirmKeys[5], else a fixed resource string.
                        if (response.hasEntries(Responses.confirmKeys[0])) {
                            ScreenLauncher.launchResult(title, response.getEffectiveValue(), reqTyp, serviceType, this);
                        } else if (response.hasValue(Responses.confirmKeys[5])) {
                            AppUtils.showAlert(response.getRawValue(Responses.confirmKeys[5]), AppUtils.paymentAlertMode, this);
                        } else {
                            AppUtils.showAlert(getResources().getString(2131756330), AppUtils.paymentAlertMode, this);
                        }
                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-291087749308899L))) {
                        AppUtils.showMessage(response.getEffectiveValue(), this);
                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-290971785191907L))) {

                        // Third case: it launches with a fixed decoded request type instead of
                        // reqTyp, and without entries it always uses the confirmKeys[5] text, with
                        // no resource fallback.
                        if (response.hasEntries(Responses.confirmKeys[0])) {
                            ScreenLauncher.launchResult(title, response.getEffectiveValue(), StringDecoder.decode(-290976080159203L), serviceType, this);
                        } else {
                            AppUtils.showAlert(response.getRawValue(Responses.confirmKeys[5]), AppUtils.paymentAlertMode, this);
                        }
                    } else {
                        AppUtils.showMessage(response.getEffectiveValue(), this);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-291061979505123L))) {
                    AppUtils.showCodeAlert(response.getPrimaryValue(), this);
                } else {
                    AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            // getStackTrace only returns the frames and writes nothing, so the user sees only the
            // generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    //Method that initWork the view controls (or) initialization of view controls happen in this method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, and setContentView comes before bind, so the bound fields
        // exist before the try block uses them.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_cards_confirmation);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            detailsTypeface = AppUtils.loadTypeface(Responses.fontNames[1], this);

            confirmTypeface = AppUtils.loadTypeface(Responses.fontNames[2], this);
            boldTypeface = AppUtils.loadTypeface(Responses.fontNames[7], this);
            AppUtils.loadTypeface(Responses.fontNames[5], this);
            AppUtils.loadTypeface(Responses.fontNames[6], this);

            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);
            // An empty stored title falls back to a resource string a few lines below.
            title = StringUtils.nonNullString(AppUtils.getStoredValue(Responses.titleKey, this));
            serviceType = AppUtils.getStringExtra(AppConstants2.KEY_LABEL, this);
            reqTyp = AppUtils.getStringExtra(Constants.KEYS[14], this);
            if (StringUtils.nonNullString(title).length() == 0)
                title = getResources().getString(2131755274);
            AppUtils.checkValue(serviceType);
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(title);
            confrmTitle.setTypeface(confirmTypeface);
            txtTranDetails.setTypeface(detailsTypeface);
            confrmTitle.setVisibility(View.VISIBLE);
            tvTotalAmount.setTypeface(boldTypeface);
            tvTrxAmt.setTypeface(boldTypeface);
            tvBalance.setTypeface(boldTypeface);
            tvAvailBalAmount.setTypeface(boldTypeface);
            // Each read below takes one key of confirmFieldKeys from this string: index 5 the
            // amount, 6 the balance, 4 the details, 7 the message and 8 the mobile-pay text.
            confirmData = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_EXTRA_VALUE, this));
            trxAmountText = ListParser.getValueIfKeyExists(Responses.confirmFieldKeys[5], confirmData);
            availbalTxt = ListParser.getValueIfKeyExists(Responses.confirmFieldKeys[6], confirmData);
            detailsData = ListParser.getValueIfKeyExists(Responses.confirmFieldKeys[4], confirmData);
            confirmaitionMsg = ListParser.getValueIfKeyExists(Responses.confirmFieldKeys[7], confirmData);
            mobilePayText = ListParser.getValueIfKeyExists(Responses.confirmFieldKeys[8], confirmData);
            payRefId = getIntent().getStringExtra(AppConstants2.KEY_NAME);
            payeeName = getIntent().getStringExtra(AppConstants2.KEY_ENTRY_BALANCE);
            accNo = getIntent().getStringExtra(AppConstants2.KEY_MERCHANT_ROLE);

            tvmobilepay.setVisibility(View.VISIBLE);
            tvmobilepay.setTypeface(boldTypeface);
            tvmobilepay.setText(mobilePayText);

            KeyboardUtils.hideKeyboard(PreScanPayConfirmation.this);
            tvTrxAmt.setText(trxAmountText);
            tvAvailBalAmount.setText(availbalTxt);
            confrmTitle.setText(confirmaitionMsg);
            btnConfirmSub.setTypeface(boldTypeface);
            btnCancel.setTypeface(boldTypeface);
            // The details string is handed to ListAdapters to fill the RecyclerView.
            ListAdapters.bindDetails(confirmRecyLay, detailsData, Responses.flags[0], this);
            // The swipe gesture goes to PreScanPayConfirmAction.confirm, a separate path from the
            // confirm button, which validates first.
            swipeSeekbar.swipeListener = new SwipeListener(new PreScanPayConfirmAction(this)::confirm);
        } catch (Exception e) {
            // Any exception here stops the remaining setup, leaving the later views unset.
            AppUtils.handleException(e);
        }
    }

    //Onclick method for the button and image views
    @OnClick({R.id.btnCancel, R.id.btn_confirm_sub, R.id.hdr_back, R.id.hdr_cancel})
    public void onViewClicked(View view) {
        try {
            // The three cancel and back ids all call the superclass back handler directly,
            // skipping this class's override.
            switch (view.getId()) {
                case R.id.btn_confirm_sub: // btnConfirmSub
                    verifyPermissionsThenSubmit();
                    break;
                case R.id.hdr_cancel: // hdrCancel
                    try {
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.hdr_back: // hdrBack
                    try {
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;

                case R.id.btnCancel: // btnCancel
                    try {
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    //General method for the form validation
    public final void verifyPermissionsThenSubmit() {
        try {
            KeyboardUtils.hideKeyboard(PreScanPayConfirmation.this);

            // Parallel arrays with one entry per field; here only reqTyp is checked, under
            // fieldKeys[14] with the two length limits and flags[1].
            String[] reqs = {reqTyp};
            String[] reqKeys = {Requests.fieldKeys[14]};
            int[] reqSizes = {Requests.lengthLimits[0]};
            int[] maxLengths = {Requests.lengthLimits[1]};
            boolean[] eiUppercases = {Responses.flags[1]};
            boolean[] caseRestrictions = {Responses.flags[1]};
            boolean checkRegex = FormValidator.validateAll(reqs, reqKeys, reqSizes, maxLengths, eiUppercases, caseRestrictions, this);
            if (checkRegex) {

                // Only a passing validation sends, with serviceType as the session.
                sendRequest(serviceType);
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    //Back button method
    @Override
    public void onBackPressed() {
        // Any exception from the superclass handler is swallowed, so back never crashes the
        // screen.
        try {
            super.onBackPressed();
        } catch (Exception ignored) {

        }
    }

    //Method for service calls
    public final void sendRequest(String session) {
        try {
            // The request is rebuilt on every call, even when the guard below then refuses to send
            // it.
            request = requestBuilder.build(session, PreScanPayConfirmation.this);
            request.put(RequestKeys.baseKeys[0], reqTyp);
            request.put(RequestKeys.paymentKeys[35], payeeName);
            request.put(RequestKeys.paymentKeys[41], accNo);
            request.put(RequestKeys.paymentKeys[1], payRefId);
            if (AppUtils.isNetworkAvailable(this)) {
                // A second tap while this instance's task is not FINISHED returns silently, so
                // double taps send one request.
                if (pendingTask != null && pendingTask.getStatus() != AsyncTask.Status.FINISHED) return;
                loader = new RequestTask();
                // pendingTask is set before send so onResponse can find the dialog, and context
                // and listener are set before send so the task can report back.
                pendingTask = loader;
                loader.context = this;
                loader.listener = this;
                loader.send(JSONObject.toJSONString(request));
            } else
                AppUtils.showNetworkError(this);
        } catch (Exception e) {
            // Clearing it after a failure lets the next tap try again.
            pendingTask = null;
            e.getStackTrace();
        }
    }
}
