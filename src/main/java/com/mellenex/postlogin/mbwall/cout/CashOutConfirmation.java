/*
 * Reads string extras through AppUtils.getStringExtra: title, userId, the account number and a
 * confirmation string. onCreate fills the confirmation views from fields parsed out of that string
 * and wires the swipe button. The confirm button runs checkAndRequest, which validates
 * accountNumber and then calls submitRequest. submitRequest builds the JSON model, adds
 * accountNumber and starts a RequestTask held in the static activeTask with this activity as
 * listener. handleResponse closes that task's dialog and routes the ConfigStore reply to the
 * success screen, an alert or a session end. Because activeTask is static it is shared by all
 * instances, and onDestroy clears it only when this instance owns it.
 */
package com.mellenex.postlogin.mbwall.cout;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.CashOutConfirmationAction;
import unnamed.SwipeListener;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.ListAdapters;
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
 * Cash-out confirmation screen. It shows the values passed in, checks the account number
 * when the user confirms, sends the request and routes the reply.
 */
public class CashOutConfirmation extends SessionManagement implements ResponseListener {
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btn_confirm_sub)
    public Button btnConfirmSub;

    /**
     * Several views here are bound by numeric resource ids rather than R.id names. These ids must
     * exist in the layout set in onCreate, or binding fails.
     */
    @BindView(2131297690)
    public TextView tvTotalAmount;
    @BindView(2131297678)
    public TextView tvBalance;
    @BindView(2131296923)
    public ImageView navBurger;
    public RequestBuilder requestFactory = new RequestBuilder();
    public Typeface detailsTypeface;
    /**
     * titleText, accountNumber and userId hold decoded defaults until onCreate replaces them with
     * the extras.
     */
    public String titleText = StringDecoder.decode(-201679415108067L);
    public String accountNumber = StringDecoder.decode(-201675120140771L);
    public String amount = StringDecoder.decode(-201688005042659L);
    public String trxAmountText = StringDecoder.decode(-201683710075363L);
    public String availBalanceText = StringDecoder.decode(-201284278116835L);
    public String detailsText = StringDecoder.decode(-201279983149539L);
    @BindView(2131297756)
    public TextView txtTranDetails;
    public String confirmTitleText = StringDecoder.decode(-201292868051427L);
    @BindView(2131297018)
    public LinearLayout navHdrSubLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.tv_credit_details)
    public TextView confrmTitle;
    @BindView(2131296479)
    public SwipeButton swipeSeekbar;
    /**
     * Bound to R.id.tv_mother_name. onCreate makes it visible and sets mobilePayText on it.
     */
    @BindView(R.id.tv_mother_name)
    public TextView tvmobilepay;
    public String mobilePayText = StringDecoder.decode(-201288573084131L);
    @BindView(2131296403)
    public RecyclerView confirmRecyLay;
    public String userId = StringDecoder.decode(-201301457986019L);
    /**
     * Bound to R.id.tvMbNoCountryCd. It shows trxAmountText.
     */
    @BindView(R.id.tvMbNoCountryCd)
    public TextView tvTrxAmt;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(2131297679)
    public TextView tvAvailBalAmount;
    @BindView(R.id.hdr_cancel)
    public ImageView hdrCancel;
    /**
     * Static, so one pending request is shared across instances. handleResponse checks it for null
     * before dismissing its dialog.
     */
    public static RequestTask activeTask;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    public ConfigStore response;
    /**
     * The last request body. submitRequest rebuilds it each time.
     */
    public JSONObject requestModel;

    public CashOutConfirmation() {
        StringDecoder.decode(-201297163018723L);
        new JSONArray();
        new JSONObject();
        new JsonLexer(null);
    }

    /**
     * called when response is obtained
     *
     * @param result raw response text
     */
    @Override
    public void handleResponse(String result) {
        try {

            // activeTask can be null after the instance that started it is destroyed, hence the
            // guard.
            if (activeTask != null) {
                activeTask.progressDialog.dismiss();
            }

            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {

                AppUtils.showGenericError(CashOutConfirmation.this);

            } else if (result.equalsIgnoreCase(StringDecoder.decode(-201310047920611L))) {
                AppUtils.showReservedResponse(CashOutConfirmation.this);

            } else {

                response = new ConfigStore(result, CashOutConfirmation.this);

                // Both values must be empty for the generic error. One non-empty value is enough
                // to continue.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(CashOutConfirmation.this);
                } else {
                    if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-201340112691683L))) {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), CashOutConfirmation.this);
                    } else if (response.getPreferredValue().length() != 0 &&
                            response.getSecondaryValue().length() == 0) {
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(CashOutConfirmation.this);
                        } else {
                            // The first and third codes lead to the success screen when the reply
                            // has entries under RESPONSE_KEYS[0]. Otherwise they show the
                            // RESPONSE_KEYS[5] value if present, or a fixed string resource. The
                            // first code shows these through the typed alert with
                            // defaultAlertType; the third uses plain showAlert.
                            if (response.getPreferredValue().equals(StringDecoder.decode(-201249918378467L))) {

                                if (response.hasEntries(AppConstants2.RESPONSE_KEYS[0])) {

                                    // This branch passes accountNumber to the success screen. The
                                    // third code's branch passes a decoded constant in that place.
                                    ActivityNavigator.openCashOutSuccess(titleText,
                                            response.getEffectiveValue(), accountNumber, userId,
                                            CashOutConfirmation.this);
                                } else if (response.hasValue(AppConstants2.RESPONSE_KEYS[5])) {
                                    AppUtils.showAlertWithType(response.getRawValue(AppConstants2.RESPONSE_KEYS[5]),
                                            AppUtils.defaultAlertType, CashOutConfirmation.this);
                                } else {
                                    AppUtils.showAlertWithType(getResources().getString(2131756330),
                                            AppUtils.defaultAlertType, CashOutConfirmation.this);
                                }

                            } else if (response.getPreferredValue().equals(StringDecoder.decode(-201254213345763L))) {
                                // The second code only shows the effective value as a typed alert.
                                AppUtils.showAlertWithType(response.getEffectiveValue(), AppUtils.defaultAlertType, CashOutConfirmation.this);

                            } else if (response.getPreferredValue().equals(StringDecoder.decode(-201275688182243L))) {

                                if (response.hasEntries(AppConstants2.RESPONSE_KEYS[0])) {

                                    ActivityNavigator.openCashOutSuccess(titleText,
                                            response.getEffectiveValue(), StringDecoder.decode(-201417422103011L), userId, CashOutConfirmation.this);

                                } else if (response.hasValue(AppConstants2.RESPONSE_KEYS[5])) {
                                    AppUtils.showAlert(response.getRawValue(AppConstants2.RESPONSE_KEYS[5]), CashOutConfirmation.this);
                                } else {
                                    AppUtils.showAlert(getResources().getString(2131756332), CashOutConfirmation.this);
                                }

                            } else {
                                AppUtils.showAlert(response.getEffectiveValue(), CashOutConfirmation.this);
                            }
                        }
                    } else {
                        // Reached when the preferred value is empty or a secondary value is set.
                        // The secondary value then picks between ending the session and a message
                        // alert.
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-201228443541987L))) {
                            AppUtils.endSession(response.getPrimaryValue(), CashOutConfirmation.this);
                        } else {
                            AppUtils.showMessageAlert(response.getPrimaryValue(), CashOutConfirmation.this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(CashOutConfirmation.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // prepareWindow runs before super.onCreate and before setContentView.
        AppUtils.prepareWindow(CashOutConfirmation.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_cards_confirmation);
        // Binding must follow setContentView, because the annotated views are found in the decor
        // view that it fills. This call sits outside the try block, so a binding failure is not
        // caught here.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Any failure in the view setup below is logged, and the activity stays open with the
        // views set so far.
        try {
            detailsTypeface = AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], this);
            regularTypeface = AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], this);
            boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], this);

            AppUtils.getTypeface(AppConstants2.FONT_PATHS[5], CashOutConfirmation.this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], CashOutConfirmation.this);

            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);

            // nonNullString turns a missing extra into empty text, which the check below
            // replaces with a string resource.
            titleText = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME,
                    CashOutConfirmation.this));
            userId = AppUtils.getStringExtra(AppConstants2.KEY_EXTRA_INFO, CashOutConfirmation.this);
            // accountNumber is the PIN extra under KEYS[14]. It is the only value
            // checkAndRequest validates and the value sent with the request.
            accountNumber = AppUtils.getStringExtra(Constants.KEYS[14], CashOutConfirmation.this);

            if (StringUtils.nonNullString(titleText).length() == 0) {
                titleText = getResources().getString(2131755274);
            }

            // userId is also the service code that checkAndRequest later passes to submitRequest.
            AppUtils.applyUserId(userId);
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(titleText);
            confrmTitle.setTypeface(regularTypeface);
            txtTranDetails.setTypeface(detailsTypeface);
            confrmTitle.setVisibility(View.VISIBLE);
            tvTotalAmount.setTypeface(boldTypeface);
            tvTrxAmt.setTypeface(boldTypeface);
            tvBalance.setTypeface(boldTypeface);
            tvAvailBalAmount.setTypeface(boldTypeface);

            // Despite its name, amount holds the whole confirmation string passed in. Each displayed
            // field is pulled from it by its CONFIRM_FIELD_KEYS key.
            amount = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_DATA, CashOutConfirmation.this));
            // Field keys by index: CONFIRM_FIELD_KEYS[5] gives the transaction amount, [6] the
            // available balance, [4] the details list data, [7] the confirmation title and [8] the
            // mobile-pay text.
            trxAmountText = ListParser.getValueIfKeyExists(AppConstants2.CONFIRM_FIELD_KEYS[5], amount);
            availBalanceText = ListParser.getValueIfKeyExists(AppConstants2.CONFIRM_FIELD_KEYS[6], amount);
            detailsText = ListParser.getValueIfKeyExists(AppConstants2.CONFIRM_FIELD_KEYS[4], amount);
            confirmTitleText = ListParser.getValueIfKeyExists(AppConstants2.CONFIRM_FIELD_KEYS[7], amount);
            mobilePayText = ListParser.getValueIfKeyExists(AppConstants2.CONFIRM_FIELD_KEYS[8], amount);
            tvmobilepay.setVisibility(View.VISIBLE);
            tvmobilepay.setTypeface(boldTypeface);
            tvmobilepay.setText(mobilePayText);

            tvTrxAmt.setText(trxAmountText);
            tvAvailBalAmount.setText(availBalanceText);
            confrmTitle.setText(confirmTitleText);

            btnConfirmSub.setTypeface(boldTypeface);
            btnCancel.setTypeface(boldTypeface);

            // The details list is built from detailsText, taken from the same string.
            ListAdapters.bindDetailsList(confirmRecyLay, detailsText, AppConstants2.FLAGS[0], CashOutConfirmation.this);

            //swipe button
            swipeSeekbar.swipeListener = new SwipeListener(new CashOutConfirmationAction(this)::confirm);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Both cancel controls and the back case go back. Only btn_confirm_sub starts validation and a
     * request.
     */
    @OnClick({R.id.hdr_back, R.id.btn_confirm_sub, R.id.btnCancel, R.id.hdr_cancel})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        // super.onBackPressed is called directly, bypassing this class's override,
                        // and any exception it throws is dropped.
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.btn_confirm_sub:
                    checkAndRequest();
                    break;
                case R.id.hdr_cancel:
                    try {
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.btnCancel:
                    try {
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Exceptions from the default back handling are caught and dropped here as well.
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared task only when this instance started it, so a request begun by another
        // instance keeps its reference.
        if (activeTask != null && activeTask.activity == CashOutConfirmation.this) {
            activeTask = null;
        }
        super.onDestroy();
    }

    /**
     * FormValidator takes parallel arrays, and index 0 of each describes accountNumber: its value,
     * field key, length rule, type rule and the two null and empty flags. The request is sent only
     * when validateAll returns true.
     */
    public final void checkAndRequest() {

        try {
            // The keyboard is hidden first, whether or not validation passes.
            KeyboardUtils.hideKeyboard(CashOutConfirmation.this);

            String[] valuesArray = {accountNumber};
            String[] keysArray = {Constants.FIELD_KEYS[14]};
            int[] lenArray = {Constants.FIELD_RULES[0]};
            int[] typesArray = {Constants.FIELD_RULES[1]};
            boolean[] validNullStatus = {AppConstants2.FLAGS[1]};
            boolean[] validEmptyStatus = {AppConstants2.FLAGS[1]};

            if (FormValidator.validateAll(valuesArray, keysArray, lenArray, typesArray,
                    validNullStatus, validEmptyStatus, CashOutConfirmation.this)) {
                // userId is passed as the service code for RequestBuilder.
                submitRequest(userId);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void submitRequest(String currentService) {

        try {
            // The model comes from RequestBuilder for the given service code. accountNumber is
            // then put under REQUEST_KEYS[0], replacing any value the builder placed there.
            requestModel = requestFactory.build(currentService, this);

            requestModel.put(AppConstants.REQUEST_KEYS[0], accountNumber);

            if (AppUtils.isNetworkAvailable(CashOutConfirmation.this)) {

                // A new task replaces activeTask before sending, so handleResponse dismisses the
                // dialog of the latest request.
                activeTask = new RequestTask();
                activeTask.activity = CashOutConfirmation.this;
                activeTask.listener = CashOutConfirmation.this;

                activeTask.sendRequest(JSONObject.toJSONString(requestModel));

            } else {
                // With no network, no task is created and activeTask keeps its previous value.
                AppUtils.showNoNetwork(CashOutConfirmation.this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

}
