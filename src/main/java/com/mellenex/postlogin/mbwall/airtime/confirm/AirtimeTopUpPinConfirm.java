/*
 * Shows an airtime top-up confirmation built from intent extras, validates the request value when
 * the user confirms, sends it as a JSON request and turns the reply into a result screen or a
 * dialog. onCreate reads the title, session value, request value, detail string and provider name
 * from the extras, and takes the amounts, the confirm title and the list rows out of the detail
 * string. The confirm button runs checkPermissionsAndConfirm, which validates requestKey and then
 * calls submitConfirmation with sessionKey. submitConfirmation builds the parameters, adds
 * requestKey and starts a RequestTask whose listener is this activity. handleResponse, the
 * ResponseListener callback, dismisses the progress dialog and picks one outcome. progressHolder
 * is static, so every instance shares it, and onDestroy clears it only when the task belongs to
 * that instance.
 */
package com.mellenex.postlogin.mbwall.airtime.confirm;

import android.graphics.Typeface;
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

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.ListAdapters;
import unnamed.SwipeListener;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Confirmation screen for an airtime top-up. It shows the transaction details passed in, validates the
 * request value, sends the confirmation and routes the reply, received through
 * handleResponse, to a result screen or a dialog.
 */
public class AirtimeTopUpPinConfirm extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdrCancle)
    public ImageView hdrCancle;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.navBurger)
    public ImageView navBurger;
    @BindView(R.id.navHdrSubLay)
    public LinearLayout navHdrSubLay;
    @BindView(R.id.providerimage)
    public ImageView providerimage;
    @BindView(R.id.confrmTitle)
    public TextView confrmTitle;
    @BindView(R.id.tvmobilepay)
    public TextView tvmobilepay;
    @BindView(R.id.txtTranDetails)
    public TextView txtTranDetails;
    @BindView(R.id.confirmRecyLay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.btnConfirmSub)
    public Button btnConfirmSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.tvTrxAmt)
    public TextView tvTrxAmt;
    @BindView(R.id.tvBalance)
    public TextView tvBalance;
    @BindView(R.id.tvTotalAmount)
    public TextView tvTotalAmount;
    @BindView(R.id.tvAvailBalAmount)
    public TextView tvAvailBalAmount;
    @BindView(R.id.swipeSeekbar)
    public SwipeButton swipeSeekbar;
    /**
     * Static, so one slot is shared by every instance of this screen; it holds the task most
     * recently started by submitConfirmation, so handleResponse can dismiss its progress dialog.
     */
    public static RequestTask progressHolder;
    /**
     * Created once in the constructor and reused for every send; requestParams is rebuilt from it
     * on each submit.
     */
    public RequestBuilder requestBuilder;
    public JSONObject requestParams;
    /**
     * Parsed reply from the latest handleResponse call; it is overwritten on each reply.
     */
    public ConfigStore response;
    /**
     * requestKey is the value that is validated and sent under requestKeys[0]; sessionKey is
     * passed to requestBuilder.build and to the result screen; accountNumber holds the KEY_DATA
     * detail string that the display fields are parsed from.
     */
    @NonNull
    public String requestKey, titleText, sessionKey, providerName, accountNumber, trxAmountText;
    /**
     * Taken from accountNumber in onCreate with detailKeys[6], [4] and [7]; detailsText feeds the
     * recycler rows.
     */
    @NonNull
    public String availBalanceText, detailsText, confirmTitleText;
    /**
     * Loaded in onCreate from typefaceKeys 1, 2 and 7, then applied to the header, titles, amounts
     * and buttons.
     */
    @Nullable
    public Typeface detailTypeface, titleTypeface, boldTypeface;

    /**
     * These are only defaults. onCreate overwrites the title, session, request and display fields
     * from the extras.
     */
    public AirtimeTopUpPinConfirm() {
        titleText = StringDecoder.decode(-209612219703779L);
        requestKey = StringDecoder.decode(-209625104605667L);
        accountNumber = StringDecoder.decode(-209620809638371L);
        providerName = StringDecoder.decode(-209633694540259L);
        trxAmountText = StringDecoder.decode(-209629399572963L);
        availBalanceText = StringDecoder.decode(-209642284474851L);
        detailsText = StringDecoder.decode(-209637989507555L);
        confirmTitleText = StringDecoder.decode(-209650874409443L);
        // This is the only value set here that onCreate does not replace; submitConfirmation
        // builds every request from this same instance.
        requestBuilder = new RequestBuilder();
        sessionKey = StringDecoder.decode(-209646579442147L);
        StringDecoder.decode(-209659464344035L);
        new JSONArray();
        new JSONObject();
        new JsonLexer(null);
    }

    /**
     * The order matters: setupActivity runs before super.onCreate, and the layout is set before
     * ButterKnife.bind so the views exist to bind. Everything after that sits in one try, so an
     * exception at any step is logged and the later fields and views stay unset.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.setupActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airtime_top_up_pin_confirm);
        ButterKnife.bind(AirtimeTopUpPinConfirm.this, this.getWindow().getDecorView());
        try {
            detailTypeface = AppUtils.loadTypeface(AppConstants2.typefaceKeys[1], AirtimeTopUpPinConfirm.this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.typefaceKeys[2], AirtimeTopUpPinConfirm.this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.typefaceKeys[7], AirtimeTopUpPinConfirm.this);
            AppUtils.loadTypeface(AppConstants2.typefaceKeys[5], AirtimeTopUpPinConfirm.this);
            AppUtils.loadTypeface(AppConstants2.typefaceKeys[6], AirtimeTopUpPinConfirm.this);

            // INVISIBLE hides the nav burger and header sub-layout but keeps the space they take
            // in the layout.
            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);
            // Only the title goes through nonNullString; sessionKey and requestKey are kept
            // exactly as getStringExtra returns them.
            titleText = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, AirtimeTopUpPinConfirm.this));
            sessionKey = AppUtils.getStringExtra(AppConstants2.KEY_EXTRA_INFO, AirtimeTopUpPinConfirm.this);
            requestKey = AppUtils.getStringExtra(Constants.KEYS[14], AirtimeTopUpPinConfirm.this);


            // With no title passed, the header falls back to the airtime top-up string resource.
            if (StringUtils.nonNullString(titleText).length() == 0) {
                titleText = getResources().getString(R.string.airtime_top_up);
            }
            AppUtils.saveValue(sessionKey);

            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(titleText);
            confrmTitle.setTypeface(titleTypeface);
            txtTranDetails.setTypeface(detailTypeface);
            confrmTitle.setVisibility(View.VISIBLE);
            tvmobilepay.setTypeface(boldTypeface);
            tvTotalAmount.setTypeface(boldTypeface);
            tvTrxAmt.setTypeface(boldTypeface);
            tvBalance.setTypeface(boldTypeface);
            tvAvailBalAmount.setTypeface(boldTypeface);
            // KEY_DATA carries the detail string. Each of the next four lines passes one
            // detailKeys entry and this string to ListParser.getValueIfKeyExists: index 5 gives
            // the amount, 6 the balance, 4 the list details and 7 the confirm title.
            accountNumber = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_DATA, AirtimeTopUpPinConfirm.this));
            providerName = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_BUNDLE_NAME, AirtimeTopUpPinConfirm.this));
            trxAmountText =  ListParser.getValueIfKeyExists(AppConstants2.detailKeys[5], accountNumber);
            availBalanceText =  ListParser.getValueIfKeyExists(AppConstants2.detailKeys[6], accountNumber);
            detailsText = ListParser.getValueIfKeyExists(AppConstants2.detailKeys[4], accountNumber);
            confirmTitleText = ListParser.getValueIfKeyExists(AppConstants2.detailKeys[7], accountNumber);

            tvTrxAmt.setText(trxAmountText);
            tvAvailBalAmount.setText(availBalanceText);
            confrmTitle.setText(confirmTitleText);

            btnConfirmSub.setTypeface(boldTypeface);
            btnCancel.setTypeface(boldTypeface);
            // Fills the details recycler from detailsText, with flags[0] as the option passed to
            // the adapter setup.
            ListAdapters.setup(confirmRecyLay,detailsText, AppConstants2.flags[0],AirtimeTopUpPinConfirm.this);

            // Both views are made visible before the logo is chosen, and any provider name that
            // matches none of the branches falls back to the generic mobile drawable.
            providerimage.setVisibility(View.VISIBLE);
            tvmobilepay.setVisibility(View.VISIBLE);
            // Provider logo chosen by the provider name passed in
            if (providerName.equalsIgnoreCase(StringDecoder.decode(-209655169376739L)))
                providerimage.setImageResource(2131231452);
            else if (providerName.equalsIgnoreCase(StringDecoder.decode(-210350954078691L)))
                providerimage.setImageResource(2131231733);
            else if (providerName.equalsIgnoreCase(StringDecoder.decode(-210359544013283L)))
                providerimage.setImageResource(2131230948);
            else if (providerName.equalsIgnoreCase(StringDecoder.decode(-210368133947875L)))
                providerimage.setImageResource(2131230918);
            else if (providerName.equalsIgnoreCase(StringDecoder.decode(-210376723882467L)))
                providerimage.setImageResource(2131231789);
            else
                providerimage.setImageResource(R.drawable.mobile);

            // The swipe control gets its own SwipeListener bound to this activity, separate from
            // the button clicks that onViewClicked routes.
            swipeSeekbar.swipeListener = new SwipeListener(AirtimeTopUpPinConfirm.this);

        } catch (Exception g) {
            AppUtils.logException(g);
        }
    }

    /**
     * Hides the keyboard, then validates requestKey as a single field through parallel one-element
     * arrays: the value, its field name fieldNames[14], the range values fieldRanges[0] and [1],
     * and two flags[1] options. These arrays must stay the same length and index-aligned.
     * submitConfirmation runs only when validateAll returns true.
     */
    public final void checkPermissionsAndConfirm() {
        try {
            KeyboardUtils.hideKeyboard(AirtimeTopUpPinConfirm.this);
            String num[] = {requestKey};
            String arrD[] = {Constants.fieldNames[14]};
            int arrE[] = {Constants.fieldRanges[0]};
            int arrF[] = {Constants.fieldRanges[1]};
            boolean arrG[] = {AppConstants2.flags[1]};
            boolean arrH[] = {AppConstants2.flags[1]};
            if (FormValidator.validateAll(num, arrD, arrE, arrF, arrG, arrH, AirtimeTopUpPinConfirm.this)) {
                submitConfirmation(sessionKey);
            }
        } catch (Exception gg) {
            AppUtils.logException(gg);
        }
    }

    /**
     * The cancel button and the header back icon both act like the system back key; any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.btnConfirmSub, R.id.btnCancel, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnConfirmSub:
                    checkPermissionsAndConfirm();
                    break;
                case R.id.btnCancel:
                    onBackPressed();
                    break;
                case R.id.hdrBack:
                    onBackPressed();
                    break;
            }
        } catch (Exception y) {
            AppUtils.logException(y);
        }
    }

    /**
     * Builds the base parameters from expectedValue, which is sessionKey on the confirm path, and
     * adds requestKey under requestKeys[0]. With network it sends them as a JSON string. Without
     * network it shows the no-network notice and sends nothing.
     */
    public final void submitConfirmation(String expectedValue) {
        try {
            requestParams = requestBuilder.build(expectedValue, AirtimeTopUpPinConfirm.this);
            requestParams.put(AppConstants.requestKeys[0], requestKey);
            if (AppUtils.isNetworkAvailable(AirtimeTopUpPinConfirm.this)) {
                // Each submit replaces the shared holder. activity and listener are set before
                // execute so the task has this screen as its target when it reports back.
                progressHolder = new RequestTask();
                progressHolder.activity = AirtimeTopUpPinConfirm.this;
                progressHolder.listener = this;
                progressHolder.execute(requestParams.toJSONString());
            } else {
                AppUtils.showNoNetwork(AirtimeTopUpPinConfirm.this);

            }
        } catch (Exception h) {
            h.getStackTrace();
        }
    }

    /**
     * Clears the static holder only if its task was started by this instance, so a task owned by a
     * newer instance of the screen is left in place; this removes the static reference to the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (progressHolder != null && progressHolder.activity == AirtimeTopUpPinConfirm.this) {
            progressHolder = null;
        }
        super.onDestroy();
    }

    /**
     * Wraps the default back handling, which is shared by the cancel and header back buttons, so
     * an exception thrown from it is caught and ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception h) {

        }
    }

    /**
     * Exactly one outcome is chosen: an empty reply shows the generic error, a reply matching a
     * fixed marker (case ignored) shows session expired, and anything else is parsed into
     * ConfigStore and routed by its values.
     */
    @Override
    public void handleResponse(String data) {
        try {
            // The holder is null once onDestroy has cleared it, and then no dialog is dismissed.
            if (progressHolder != null)
                progressHolder.progressDialog.dismiss();
            // An empty reply shows the generic error without building a ConfigStore.
            if (StringUtils.nonNullString(data).isEmpty() || StringUtils.nonNullString(data).length() == 0) {
                AppUtils.showGenericError(AirtimeTopUpPinConfirm.this);
            } else {
                if (data.equalsIgnoreCase(StringDecoder.decode(-210385313817059L)))
                    AppUtils.showSessionExpired(AirtimeTopUpPinConfirm.this);
                else {
                    // The parsed reply replaces the earlier one in response, so only the latest
                    // reply is kept.
                    response = new ConfigStore(data, AirtimeTopUpPinConfirm.this);
                    // The generic error shows only when both the primary and tertiary values are
                    // empty; either one being set is enough to go on.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(AirtimeTopUpPinConfirm.this);
                    } else {
                        // The checks run in this order. A tertiary value matching the marker shows
                        // the primary message. Next, a set preferred value with an empty secondary
                        // value is routed by the preferred value. Next, a secondary value matching
                        // the marker shows an info dialog. Anything else shows a failure dialog.
                        // Example: empty preferred and an unmatched secondary value end in
                        // showFailureDialog with the primary value.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-210295119503843L)))
                            AppUtils.showMessage(response.getPrimaryValue(), AirtimeTopUpPinConfirm.this);
                        else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            // An empty effective value is a generic error. The three markers below
                            // are compared with case-sensitive equals, unlike the equalsIgnoreCase
                            // checks elsewhere.
                            if (response.getEffectiveValue().length() == 0)
                                AppUtils.showGenericError(AirtimeTopUpPinConfirm.this);
                            else if (response.getPreferredValue().equals(StringDecoder.decode(-210325184274915L))) {
                                // For the first marker, entries under errorCodes[0] open the
                                // result screen with the title, effective value, requestKey,
                                // sessionKey and flags[0] twice. Otherwise a dialog shows the
                                // errorCodes[5] value, or the success string when that value is
                                // absent.
                                if (response.hasEntries(AppConstants2.errorCodes[0]))
                                    ActivityNavigator.openFundTransferResult(titleText, response.getEffectiveValue(), requestKey, sessionKey, AppConstants2.flags[0], AppConstants2.flags[0], AirtimeTopUpPinConfirm.this);
                                else if (response.hasValue(AppConstants2.errorCodes[5]))
                                    AppUtils.showDialog(response.getRawValue(AppConstants2.errorCodes[5]), AppUtils.defaultKey, AirtimeTopUpPinConfirm.this);
                                else
                                    AppUtils.showDialog(getResources().getString(R.string.success), AppUtils.defaultKey, AirtimeTopUpPinConfirm.this);
                            } else if (response.getPreferredValue().equals(StringDecoder.decode(-210346659111395L)))
                                AppUtils.showDialog(response.getEffectiveValue(), AppUtils.defaultKey, AirtimeTopUpPinConfirm.this);
                            else if (response.getPreferredValue().equals(StringDecoder.decode(-210488393032163L))) {
                                // Same shape as the first marker, but the result screen gets a
                                // fixed string in place of requestKey and flags[1] as its first
                                // flag, and the fallbacks use error dialogs with the failure
                                // string.
                                if (response.hasEntries(AppConstants2.errorCodes[0]))
                                    ActivityNavigator.openFundTransferResult(titleText, response.getEffectiveValue(), StringDecoder.decode(-210509867868643L), sessionKey, AppConstants2.flags[1], AppConstants2.flags[0], AirtimeTopUpPinConfirm.this);
                                else if (response.hasValue(AppConstants2.errorCodes[5]))
                                    AppUtils.showErrorDialog(response.getRawValue(AppConstants2.errorCodes[5]), AirtimeTopUpPinConfirm.this);
                                else
                                    AppUtils.showErrorDialog(getResources().getString(R.string.failure), AirtimeTopUpPinConfirm.this);
                            } else
                                AppUtils.showErrorDialog(response.getEffectiveValue(), AirtimeTopUpPinConfirm.this);
                        } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-210320889307619L)))
                            AppUtils.showInfoDialog(response.getPrimaryValue(), AirtimeTopUpPinConfirm.this);
                        else
                            AppUtils.showFailureDialog(response.getPrimaryValue(), AirtimeTopUpPinConfirm.this);
                    }
                }
            }
        } catch (Exception h) {
            // Any exception while routing, including one from parsing the reply, ends in the
            // generic error dialog.
            h.getStackTrace();
            AppUtils.showGenericError(AirtimeTopUpPinConfirm.this);
        }
    }
}
