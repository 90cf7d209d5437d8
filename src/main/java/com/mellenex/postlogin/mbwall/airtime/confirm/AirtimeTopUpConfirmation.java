/*
 * Shows the confirmation step of an airtime top-up and sends the request to the server. onCreate
 * reads the title, service name, reference value and a details string through AppUtils.readValue,
 * then fills the header, amount labels and list from them and attaches a swipe listener. The
 * confirm button leads through checkPermissionsAndConfirm, which validates the reference value, to
 * submitTransaction. submitTransaction builds a JSON request and starts a RequestTask held in the
 * static progressDialog, with this activity as its listener. handleServerResponse, the
 * ResponseListener callback, closes that dialog and routes the reply to the result screen or to a
 * message according to the parsed codes.
 */
package com.mellenex.postlogin.mbwall.airtime.confirm;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.ListParser;
import unnamed.KeyboardUtils;
import unnamed.ListAdapters;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SwipeListener;

public class AirtimeTopUpConfirmation extends SessionManagement implements ResponseListener {

    @BindView(R.id.btn_confirm_sub)
    public Button btnConfirmSub;
    @BindView(R.id.confrm_title)
    public TextView confrmTitle;
    @BindView(R.id.confirm_recy_lay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_cancel)
    public ImageView hdrCancel;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.swipe_seekbar)
    public SwipeButton swipeSeekbar;
    @BindView(R.id.tv_avail_bal_amount)
    public TextView tvAvailBalAmount;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.tv_trx_amt)
    public TextView tvTrxAmt;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    /**
     * Parsed form of the latest server reply, replaced on each response.
     */
    public ConfigStore parsedResponse;
    public JSONObject pendingRequest;
    /**
     * Shown as the header title and passed first to openFundTransferResult; onCreate replaces the
     * initial value.
     */
    @NonNull
    public String sourceAccount = StringDecoder.decode(-209461895848419L);
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface confirmTitleTypeface;
    /**
     * Read in onCreate, checked by FormValidator, sent under REQUEST_KEYS[0], and forwarded to the
     * result screen on the first success path.
     */
    @NonNull
    public String referenceKey = StringDecoder.decode(-209457600881123L);
    /**
     * Whole details string read in onCreate; the amount, balance and total texts below are pulled
     * out of it by key.
     */
    @NonNull
    public String amount = StringDecoder.decode(-209470485783011L);
    @NonNull
    public String trxAmountText = StringDecoder.decode(-209466190815715L);
    @NonNull
    public String availBalanceText = StringDecoder.decode(-209479075717603L);
    @NonNull
    public String balanceText = StringDecoder.decode(-209474780750307L);
    @NonNull
    public String totalAmountText = StringDecoder.decode(-209487665652195L);
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Service name read in onCreate; submitTransaction builds the request for it, and it is passed
     * on to the result screen.
     */
    @NonNull
    public String extraValue = StringDecoder.decode(-209483370684899L);
    /**
     * Static, so every instance shares one slot for the in-flight task; submitTransaction sets it,
     * and handleServerResponse dismisses its dialog and clears it.
     */
    public static RequestTask progressDialog;

    public AirtimeTopUpConfirmation() {
        StringDecoder.decode(-209496255586787L);
        new JSONArray();
        new JSONObject();
        new JsonLexer(null);
    }

    @Override
    public void handleServerResponse(String retrievedResponse) {
        try {
            // The progress dialog is closed before any branching so it disappears on every
            // outcome; if progressDialog is null, the throw lands in the catch and only the
            // generic error appears.
            progressDialog.dialog.dismiss();
            progressDialog = null;

            // A null or empty reply goes straight to the generic error in the matching else.
            if (!StringUtils.nullToEmpty(retrievedResponse).isEmpty() && StringUtils.nullToEmpty(retrievedResponse).length() != 0) {
                // A reply equal, ignoring case, to this one fixed code is not parsed at all but
                // handed to handleSpecialResponse.
                if (retrievedResponse.equalsIgnoreCase(StringDecoder.decode(-209491960619491L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.parsedResponse = new ConfigStore(retrievedResponse, this);
                    // Dispatch happens only if the primary or tertiary value is non-empty; when
                    // both are empty, control falls past this block to the generic error.
                    if (StringUtils.nullToEmpty(this.parsedResponse.getPrimaryValue()).length() != 0 || StringUtils.nullToEmpty(this.parsedResponse.getTertiaryValue()).length() != 0) {
                        // A matching tertiary code takes priority over every other check and shows
                        // the primary value as an error.
                        if (this.parsedResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-209676644213219L))) {
                            AppUtils.showErrorMessage(this.parsedResponse.getPrimaryValue(), this);
                        } else if (this.parsedResponse.getPreferredValue().length() != 0 && this.parsedResponse.getSecondaryValue().length() == 0) {
                            // Reached when the preferred code is set and the secondary value is
                            // empty; without an effective value there is nothing to show, so the
                            // generic error ends the call.
                            if (this.parsedResponse.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }

                            // First preferred code: if there are entries under RESPONSE_KEYS[0],
                            // the result screen opens with the reference value and FLAGS[0] twice.
                            // Otherwise the RESPONSE_KEYS[5] text, or a fixed resource message, is
                            // shown while opening AppUtils.targetScreen.
                            if (this.parsedResponse.getPreferredValue().equals(StringDecoder.decode(-209706708984291L))) {
                                if (this.parsedResponse.hasEntries(AppConstants2.RESPONSE_KEYS[0])) {
                                    ActivityNavigator.openFundTransferResult(
                                            this.sourceAccount,
                                            this.parsedResponse.getEffectiveValue(),
                                            this.referenceKey,
                                            this.extraValue,
                                            AppConstants2.FLAGS[0],
                                            AppConstants2.FLAGS[0],
                                            this
                                    );
                                } else if (this.parsedResponse.hasValue(AppConstants2.RESPONSE_KEYS[5])) {
                                    AppUtils.showMessageAndOpen(this.parsedResponse.getRawValue(AppConstants2.RESPONSE_KEYS[5]), AppUtils.targetScreen, this);
                                } else {
                                    AppUtils.showMessageAndOpen(this.getResources().getString(2131756330), AppUtils.targetScreen, this);
                                }
                            } else if (this.parsedResponse.getPreferredValue().equals(StringDecoder.decode(-209728183820771L))) {
                                // The second preferred code only shows the effective value, with
                                // no navigation.
                                AppUtils.showMessage(this.parsedResponse.getEffectiveValue(), this);
                            } else if (this.parsedResponse.getPreferredValue().equals(StringDecoder.decode(-209595039834595L))) {
                                // The third code mirrors the first but passes a fixed
                                // StringDecoder value instead of the reference value and FLAGS[1]
                                // twice; its fallbacks only show a message and do not navigate.
                                if (this.parsedResponse.hasEntries(AppConstants2.RESPONSE_KEYS[0])) {
                                    ActivityNavigator.openFundTransferResult(
                                            this.sourceAccount,
                                            this.parsedResponse.getEffectiveValue(),
                                            StringDecoder.decode(-209616514671075L),
                                            this.extraValue,
                                            AppConstants2.FLAGS[1],
                                            AppConstants2.FLAGS[1],
                                            this
                                    );
                                } else if (this.parsedResponse.hasValue(AppConstants2.RESPONSE_KEYS[5])) {
                                    AppUtils.showMessage(this.parsedResponse.getRawValue(AppConstants2.RESPONSE_KEYS[5]), this);
                                } else {
                                    AppUtils.showMessage(this.getResources().getString(2131756332), this);
                                }
                            } else {
                                // Any other preferred code shows the effective value.
                                AppUtils.showMessage(this.parsedResponse.getEffectiveValue(), this);
                            }
                        } else if (this.parsedResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-209702414016995L))) {
                            // When the preferred code does not decide, a matching secondary code
                            // shows the primary value as a notice; any other secondary value shows
                            // it as a plain message.
                            AppUtils.showNoticeMessage(this.parsedResponse.getPrimaryValue(), this);
                        } else {
                            AppUtils.showMessage(this.parsedResponse.getPrimaryValue(), this);
                        }

                        // Returns so that the generic error below runs only when both the primary
                        // and tertiary values were empty.
                        return;
                    }

                    AppUtils.showGenericError(this);
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while parsing or dispatching still ends in the generic error, so the
            // user gets a message.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Runs from the confirm button. It hides the keyboard, then submits only if FormValidator
     * accepts the reference value against LENGTH_LIMITS[0] and [1] with both FLAGS[1] options; a
     * rejected value stops here without any request.
     */
    public final void checkPermissionsAndConfirm() {
        try {
            KeyboardUtils.hideKeyboard(this);
            if (FormValidator.validateAll(
                    new String[]{referenceKey},
                    new String[]{Constants.FIELD_KEYS[14]},
                    new int[]{Constants.LENGTH_LIMITS[0]},
                    new int[]{Constants.LENGTH_LIMITS[1]},
                    new boolean[]{AppConstants2.FLAGS[1]},
                    new boolean[]{AppConstants2.FLAGS[1]},
                    this
            )) {
                this.submitTransaction(this.extraValue);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public final void submitTransaction(String serviceName) {
        try {
            // Builds the base request for serviceName, then adds the reference value, so the
            // reference must be set before this runs.
            this.pendingRequest = this.requestBuilder.createRequest(serviceName, this);
            this.pendingRequest.put(AppConstants.REQUEST_KEYS[0], this.referenceKey);
            // Without a network connection, only the no-network message is shown and no task is
            // created.
            if (AppUtils.isNetworkAvailable(this)) {
                progressDialog = new RequestTask();
                // The activity and listener are set before execute, so both are in place when the
                // task starts; the request travels as its JSON text.
                progressDialog.activity = this;
                progressDialog.listener = this;
                progressDialog.execute(JSONObject.toJSONString(this.pendingRequest));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
            // A failure while building or starting the request is logged and also shown as the
            // generic error.
            AppUtils.showGenericError(this);
        }
    }

    public void onBackPressed() {
        try {
            // Exceptions from the default back handling are swallowed, so a failed back press
            // leaves the screen open.
            super.onBackPressed();
        } catch (Exception ignored) {
        }
    }

    @OnClick({
            R.id.hdr_cancel,
            R.id.hdr_back,
            R.id.btnCancel,
            R.id.btn_confirm_sub
    })
    public void onViewClicked(View view) {
        try {
            int viewId;
            // The two header icons and the cancel button all leave the screen through the default
            // back handling; only the confirm button starts validation and sending.
            switch(viewId = view.getId()) {
                case R.id.btnCancel:
                case R.id.hdr_back:
                case R.id.hdr_cancel:
                    try {
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.btn_confirm_sub:
                    this.checkPermissionsAndConfirm();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ag_cards_confirmation);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            this.confirmTitleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            this.headerTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            // Example: a missing title reads as null, becomes an empty string through nullToEmpty,
            // and so falls back to the resource string below.
            this.sourceAccount = StringUtils.nullToEmpty(AppUtils.readValue(AppConstants2.KEY_TITLE, this));
            this.extraValue = AppUtils.readValue(AppConstants2.KEY_SERVICE, this);
            this.referenceKey = AppUtils.readValue(Constants.FIELD_KEYS[14], this);
            if (StringUtils.nullToEmpty(this.sourceAccount).length() == 0) {
                this.sourceAccount = this.getResources().getString(2131755274);
            }

            // Runs after extraValue is read, so it receives the service name from this launch.
            AppUtils.handleServiceCode(this.extraValue);
            this.hdrTitle.setTypeface(this.headerTypeface);
            this.hdrTitle.setText(this.sourceAccount);
            this.confrmTitle.setTypeface(this.confirmTitleTypeface);
            this.confrmTitle.setVisibility(View.VISIBLE);
            this.tvTotalAmount.setTypeface(this.headerTypeface);
            this.tvTrxAmt.setTypeface(this.headerTypeface);
            this.tvBalance.setTypeface(this.headerTypeface);
            this.tvAvailBalAmount.setTypeface(this.headerTypeface);
            // The details string is read once; each label text is then looked up in it by its
            // DETAIL_KEYS entry.
            this.amount = StringUtils.nullToEmpty(AppUtils.readValue(AppConstants2.KEY_DETAILS, this));
            this.trxAmountText = ListParser.getValueIfKeyExists(AppConstants2.DETAIL_KEYS[5], this.amount);
            this.availBalanceText = ListParser.getValueIfKeyExists(AppConstants2.DETAIL_KEYS[6], this.amount);
            this.balanceText = ListParser.getValueIfKeyExists(AppConstants2.DETAIL_KEYS[4], this.amount);
            this.totalAmountText = ListParser.getValueIfKeyExists(AppConstants2.DETAIL_KEYS[7], this.amount);
            // confrmTitle shows the total text, and the balance text feeds the confirmation list
            // below.
            this.tvTrxAmt.setText(this.trxAmountText);
            this.tvAvailBalAmount.setText(this.availBalanceText);
            this.confrmTitle.setText(this.totalAmountText);
            this.btnConfirmSub.setTypeface(this.headerTypeface);
            this.btnCancel.setTypeface(this.headerTypeface);
            ListAdapters.bindConfirmList(this.confirmRecyLay, this.balanceText, AppConstants2.FLAGS[0], this);
            // Attached last inside the try, so any earlier exception leaves the swipe control
            // without a listener.
            this.swipeSeekbar.swipeListener = new SwipeListener(this);
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }
}
