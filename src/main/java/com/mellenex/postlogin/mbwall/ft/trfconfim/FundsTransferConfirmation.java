/*
 * Runs the confirmation screen of a funds transfer. onCreate reads the title, currency code,
 * session key and an account-info text from the launching intent's extras, then fills the labels,
 * fonts and details list. Tapping confirm calls confirmTransfer, which validates the session key;
 * submitTransfer then builds a JSON request and sends it through a RequestTask whose listener is
 * this activity. The reply arrives in handleResponse, which dismisses the task's progress dialog
 * and picks a receipt, dialog or error from fields of the parsed ConfigStore. The static
 * transferTask is shared by these steps and must be set before handleResponse runs.
 */
package com.mellenex.postlogin.mbwall.ft.trfconfim;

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

import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.ListAdapters;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SwipeListener;

/**
 * Confirmation step of a funds transfer. It shows amounts and details read from the extras,
 * sends the transfer once the session key passes validation, and handles the server reply in
 * handleResponse.
 */
public class FundsTransferConfirmation extends SessionManagement implements ResponseListener {
    @BindView(R.id.nav_burger)
    public ImageView navBurger;
    @BindView(R.id.hdr_cancel)
    public ImageView hdrCancel;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.nav_hdr_sub_lay)
    public LinearLayout navHdrSubLay;
    @BindView(R.id.txt_tran_details)
    public TextView txtTranDetails;
    @BindView(R.id.tvmobilepay)
    public TextView tvmobilepay;
    @BindView(R.id.confrm_title)
    public TextView confrmTitle;
    @BindView(R.id.confirm_recy_lay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.btn_confirm_sub)
    public Button btnConfirmSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.tv_trx_amt)
    public TextView tvTrxAmt;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.tv_avail_bal_amount)
    public TextView tvAvailBalAmount;
    @BindView(R.id.swipe_seekbar)
    public SwipeButton swipeSeekbar;
    /**
     * Static, so it outlives this instance. onDestroy clears it only when it belongs to this
     * activity, and handleResponse reads its progress dialog.
     */
    public static RequestTask transferTask;
    @NonNull
    public String screenTitle = StringDecoder.decode(-194167517307363L);
    @Nullable
    public Typeface detailsTypeface, confirmTypeface, boldTypeface;
    /**
     * These defaults are replaced in onCreate, either by intent extras or by values looked up in
     * accountInfo.
     */
    @NonNull
    public String sessionKey = StringDecoder.decode(-194180402209251L), accountInfo = StringDecoder.decode(-194176107241955L),
            transferAmountText = StringDecoder.decode(-194188992143843L), availBalanceText = StringDecoder.decode(-194184697176547L),
            detailsText = StringDecoder.decode(-194197582078435L), confirmTitleText = StringDecoder.decode(-194193287111139L),
            payAmountText = StringDecoder.decode(-194068733059555L);
    /**
     * Holds the parsed form of the last reply. It is rebuilt on every handleResponse call that
     * gets past the empty and special-string checks.
     */
    public ConfigStore serverResponse;
    /**
     * Builds the request body in submitTransfer; pendingRequest holds the last object it returned,
     * with the session key added.
     */
    public RequestBuilder valueHolder = new RequestBuilder();
    public JSONObject pendingRequest;
    @NonNull
    public String currencyCode = StringDecoder.decode(-194064438092259L);

    public FundsTransferConfirmation() {
        StringDecoder.decode(-194077322994147L);
        new JSONArray();
        new JSONObject();
        new JsonLexer(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window setup is applied before the activity is
        // created.
        AppUtils.prepareWindow(FundsTransferConfirmation.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_cards_confirmation);
        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated. Every field use below depends on it.
        ButterKnife.bind(FundsTransferConfirmation.this, getWindow().getDecorView());
        // Any exception in the setup below is only logged, so the screen may open partly filled
        // rather than closing.
        try {
            detailsTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[1], FundsTransferConfirmation.this);
            confirmTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], FundsTransferConfirmation.this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], FundsTransferConfirmation.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], FundsTransferConfirmation.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], FundsTransferConfirmation.this);
            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);
            // nonNullString turns a missing title extra into a string that the length check below
            // can test without a null check.
            screenTitle = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, FundsTransferConfirmation.this));
            currencyCode = AppUtils.getStringExtra(AppConstants2.KEY_EXTRA_INFO, FundsTransferConfirmation.this);
            sessionKey = AppUtils.getStringExtra(Constants.KEYS[14], FundsTransferConfirmation.this);
            // An empty title falls back to the resource string.
            if (StringUtils.nonNullString(screenTitle).length() == 0)
                screenTitle = getResources().getString(2131755274);
            AppUtils.validateValue(currencyCode);
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(screenTitle);
            confrmTitle.setTypeface(confirmTypeface);
            txtTranDetails.setTypeface(detailsTypeface);
            tvmobilepay.setTypeface(boldTypeface);
            confrmTitle.setVisibility(View.VISIBLE);
            tvTotalAmount.setTypeface(boldTypeface);
            tvTrxAmt.setTypeface(boldTypeface);
            tvBalance.setTypeface(boldTypeface);
            tvAvailBalAmount.setTypeface(boldTypeface);
            // The labels below are looked up by key in this account text extra. ListParser
            // returns the value only if the key exists.
            accountInfo = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_DATA, FundsTransferConfirmation.this));
            transferAmountText = ListParser.getValueIfKeyExists(AppConstants2.accountInfoKeys[5], accountInfo);
            availBalanceText = ListParser.getValueIfKeyExists(AppConstants2.accountInfoKeys[6], accountInfo);
            detailsText = ListParser.getValueIfKeyExists(AppConstants2.accountInfoKeys[4], accountInfo);
            confirmTitleText = ListParser.getValueIfKeyExists(AppConstants2.accountInfoKeys[7], accountInfo);
            payAmountText = ListParser.getValueIfKeyExists(AppConstants2.accountInfoKeys[8], accountInfo);
            tvmobilepay.setVisibility(View.VISIBLE);
            tvmobilepay.setText(payAmountText);
            tvTrxAmt.setText(transferAmountText);
            tvAvailBalAmount.setText(availBalanceText);
            confrmTitle.setText(confirmTitleText);
            btnConfirmSub.setTypeface(boldTypeface);
            btnCancel.setTypeface(boldTypeface);
            // Fills the recycler with the detail rows taken from detailsText.
            ListAdapters.bindDetails(confirmRecyLay, detailsText, AppConstants2.flags[0], FundsTransferConfirmation.this);
            // Swipe gestures on the seek bar are handled by a SwipeListener that holds this
            // activity.
            swipeSeekbar.swipeListener = new SwipeListener(FundsTransferConfirmation.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Exceptions from the default back handling are swallowed, so a back press never
            // crashes the screen.
            super.onBackPressed();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // The identity check keeps this instance from clearing a task that another instance of the
        // screen has started.
        if (transferTask != null && transferTask.context == FundsTransferConfirmation.this)
            transferTask = null;
        super.onDestroy();
    }


    @Override
    public void handleResponse(String feedback) {
        try {
            // The dialog is dismissed first so it closes on every path. If transferTask is null,
            // this line throws and the catch shows the generic error.
            transferTask.progressDialog.dismiss();
            // A null or empty reply shows the generic error.
            if (StringUtils.nonNullString(feedback).isEmpty() || StringUtils.nonNullString(feedback).length() == 0) {
                AppUtils.showGenericError(FundsTransferConfirmation.this);
            } else {
                // One fixed reply string, compared ignoring case, goes to handleSpecialResponse
                // instead of being parsed.
                if (feedback.equalsIgnoreCase(StringDecoder.decode(-194073028026851L))) {
                    AppUtils.handleSpecialResponse(FundsTransferConfirmation.this);
                } else {
                    serverResponse = new ConfigStore(feedback, FundsTransferConfirmation.this);
                    // The parsed reply is used only when its primary or tertiary value is
                    // non-empty. When both are empty, the outer else shows the generic error.
                    if (StringUtils.nonNullString(serverResponse.getPrimaryValue()).length() != 0 || StringUtils.nonNullString(serverResponse.getTertiaryValue()).length() != 0) {
                        // Branch order matters here: a matching tertiary value wins over every
                        // other field and shows the primary value as an alert.
                        if (serverResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-194120272667107L))) {
                            AppUtils.showAlert(serverResponse.getPrimaryValue(), FundsTransferConfirmation.this);
                        } else if (serverResponse.getPreferredValue().length() != 0 && serverResponse.getSecondaryValue().length() == 0) {
                            if (serverResponse.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(FundsTransferConfirmation.this);
                            } else {
                                // The preferred value picks one of three known codes. Any other
                                // value falls to the error dialog, which shows the effective
                                // value.
                                if (serverResponse.getPreferredValue().equals(StringDecoder.decode(-194287776391651L))) {
                                    // Success handling picks the richest result available. It
                                    // opens a receipt screen when entries exist under
                                    // responseKeys[0]. Otherwise it shows the message under
                                    // responseKeys[5], or else a fixed resource string, as a
                                    // success dialog.
                                    if (serverResponse.hasEntries(AppConstants2.responseKeys[0])) {
                                        ActivityNavigator.openReceipt(screenTitle, serverResponse.getEffectiveValue(), sessionKey, currencyCode, AppConstants2.flags[0], AppConstants2.flags[0], FundsTransferConfirmation.this);
                                    } else if (serverResponse.hasValue(AppConstants2.responseKeys[5])) {
                                        AppUtils.showResultDialog(serverResponse.getRawValue(AppConstants2.responseKeys[5]), AppUtils.successDialogType, FundsTransferConfirmation.this);
                                    } else {
                                        AppUtils.showResultDialog(getResources().getString(2131756330), AppUtils.successDialogType, FundsTransferConfirmation.this);
                                    }
                                } else if (serverResponse.getPreferredValue().equals(StringDecoder.decode(-194309251228131L))) {
                                    // This code shows the effective value as an alert, while the
                                    // next code shows the message under responseKeys[5] as an
                                    // alert instead.
                                    AppUtils.showResultDialog(serverResponse.getEffectiveValue(), AppUtils.alertDialogType, FundsTransferConfirmation.this);
                                } else if (serverResponse.getPreferredValue().equals(StringDecoder.decode(-194313546195427L))) {
                                    AppUtils.showResultDialog(serverResponse.getRawValue(AppConstants2.responseKeys[5]), AppUtils.alertDialogType, FundsTransferConfirmation.this);
                                } else {
                                    AppUtils.showErrorDialog(serverResponse.getEffectiveValue(), FundsTransferConfirmation.this);
                                }
                            }
                        } else if (serverResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-194283481424355L))) {
                            // Reached when the secondary value matches a fixed marker, ignoring
                            // case. Any other secondary value leads to the failure dialog below.
                            AppUtils.showInfoDialog(serverResponse.getPrimaryValue(), FundsTransferConfirmation.this);
                        } else {
                            AppUtils.showFailureDialog(serverResponse.getPrimaryValue(), FundsTransferConfirmation.this);
                        }
                    } else {
                        AppUtils.showGenericError(FundsTransferConfirmation.this);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception while handling the reply ends in the generic error, so the user always
            // gets some response.
            e.getStackTrace();
            AppUtils.showGenericError(FundsTransferConfirmation.this);
        }

    }

    /**
     * Sends the transfer only when the session key passes validation against the length limits in
     * Constants.FIELD_RULES[0] and [1]. Otherwise the transfer is not submitted.
     */
    public final void confirmTransfer() {
        try {
            KeyboardUtils.hideKeyboard(FundsTransferConfirmation.this);
            // Each of the six arrays holds one element, one entry per validated field, and only
            // the session key is checked, under field key 14. A false result skips the send, and
            // nothing else is shown here.
            if (FormValidator.validateAll(new String[]{sessionKey}, new String[]{Constants.fieldKeys[14]}, new int[]{Constants.FIELD_RULES[0]}, new int[]{Constants.FIELD_RULES[1]}, new boolean[]{AppConstants2.flags[1]}, new boolean[]{AppConstants2.flags[1]}, FundsTransferConfirmation.this))
                submitTransfer(currencyCode);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_confirm_sub, R.id.btnCancel, R.id.hdr_cancel})
    public void onViewClicked(View view) {
        try {
            // Back, header cancel and the cancel button share one path. The confirm button is the
            // only one that submits.
            switch (view.getId()) {
                case R.id.hdr_back:
                case R.id.hdr_cancel:
                case R.id.btnCancel:
                    try {
                        // Calls the superclass handler directly, skipping this class's
                        // onBackPressed override, and wraps it in its own try.
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.btn_confirm_sub:
                    confirmTransfer();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void submitTransfer(String currencyType) {
        try {
            // The currency type passed in decides the request that is built. The session key is
            // then put under requestKeys[0], replacing any value build placed there.
            pendingRequest = valueHolder.build(currencyType, FundsTransferConfirmation.this);
            pendingRequest.put(AppConstants.requestKeys[0], sessionKey);
            // Without a network no task is created and nothing is sent; only the no-network
            // message is shown.
            if (AppUtils.isNetworkAvailable(FundsTransferConfirmation.this)) {
                transferTask = new RequestTask();
                // Context and listener are set before send, so the task holds this screen both as
                // its context and as the ResponseListener whose handleResponse receives the reply.
                // onDestroy compares this same context.
                transferTask.context = FundsTransferConfirmation.this;
                transferTask.listener = FundsTransferConfirmation.this;
                // requireNonNull throws if build returned null. The catch below logs that and
                // shows the generic error.
                transferTask.send(JSONObject.toJSONString(Objects.requireNonNull(pendingRequest)));
            } else {
                AppUtils.showNoNetwork(FundsTransferConfirmation.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.logException(e);
            AppUtils.showGenericError(FundsTransferConfirmation.this);
        }
    }


}
