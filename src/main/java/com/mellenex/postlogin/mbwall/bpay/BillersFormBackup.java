/*
 * Runs a two-step request form for the biller passed in through the launching intent. onCreate
 * binds and styles the views and reads billerDetails. onViewClicked then picks a step from
 * currentAction and the visibility of layDetails. sendRequest records that step in currentAction,
 * builds formData from requestBuilder plus biller fields, and posts it through a new RequestTask.
 * The reply comes back to handleResponse, which either reveals layDetails or opens the
 * confirmation screen. goBack clears currentAction to step back before closing.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BillerDetails;
import unnamed.ConfigStore;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * Screen that runs in two steps. The first submit sends REQUEST_TYPES[2] and shows layDetails on
 * success. While currentAction is non-empty and layDetails is shown, the next submit sends
 * ACTION_BILL_PAYMENT. Back undoes one step before closing.
 */
public class BillersFormBackup extends SessionManagement implements ResponseListener {
    /**
     * Written by sendRequest before each post and cleared by goBack, so handleResponse compares it
     * against the step whose reply is arriving; empty means no step has been sent since opening or
     * since the last goBack.
     */
    @NonNull
    public String currentAction = "";
    public final NoMenuEditText editFields[] = new NoMenuEditText[200];
    /**
     * Replaced on every sendRequest by requestBuilder's base params, then extended with biller
     * keys and serialized as the request body.
     */
    public JSONObject formData = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Read from the intent in onCreate; sendRequest copies catgCode, mgblType and billerName from
     * it into both known steps.
     */
    public BillerDetails billerDetails;
    public ConfigStore response;
    /**
     * Row layouts prepared in onCreate; the header variant gets a larger top margin than the plain
     * one.
     */
    public TableRow.LayoutParams headerRowParams, rowParams;
    /**
     * A new instance is made for each post in sendRequest; handleResponse dismisses its progress
     * dialog before reading the reply.
     */
    public RequestTask requestTask;
    /**
     * Set to this in onCreate and passed as the context to InputFieldUtils.setButtonEnabled.
     */
    public BillersFormBackup activity;

    /**
     * Both fonts are loaded in onCreate and stay null if setup throws before reaching them.
     */
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface bodyTypeface;

    /**
     * The fields below are assigned by BillersFormBackup_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are null before that.
     */
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.lay_details)
    public LinearLayout layDetails;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.formTabLay)
    public TableLayout formTabLay;


    /**
     * Checks the reply in a fixed order: empty body, the literal TIMEDOUT, both primary and
     * tertiary values empty, tertiary V2244 (fatal message), preferred value set with secondary
     * empty (the main path), secondary 98 (warning), and anything else as an error carrying the
     * primary value; any exception ends in the generic error.
     */
    @Override
    public void handleResponse(String responseStr) {

        try {
            // Dismissed before any branch, so the dialog closes on every outcome, including the
            // ones caught below.
            requestTask.progressDialog.dismiss();

            if (StringUtils.nonNullString(responseStr).isEmpty() || StringUtils.nonNullString(responseStr).length() == 0)
                AppUtils.showGenericError(this);
            else if (responseStr.equalsIgnoreCase("TIMEDOUT"))
                AppUtils.showTimeoutDialog(this);
            else {

                // Wraps the raw reply; every getter used below reads from this object.
                response = new ConfigStore(responseStr, this);

                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)
                    AppUtils.showGenericError(this);
                else if (response.getTertiaryValue().equalsIgnoreCase("V2244"))
                    AppUtils.showFatalMessage(response.getPrimaryValue(), this);
                else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                    // An empty effective value leaves no message to show, so the generic error is
                    // used instead.
                    if (response.getEffectiveValue().length() == 0)
                        AppUtils.showGenericError(this);
                    else {
                        // Any preferred value other than 00 shows the effective value as an error;
                        // only 00 reaches the success branch, which acts on currentAction.
                        if (!response.getPreferredValue().equals("00"))
                            AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                        else {
                            //SUCCESS HERE
                            if (currentAction.equals(AppConstants.REQUEST_TYPES[2])) {
                                // currentAction stays REQUEST_TYPES[2], so the next submit moves
                                // to ACTION_BILL_PAYMENT.
                                layDetails.setVisibility(View.VISIBLE);
                                boolean isAllValid = AppConstants2.BOOLEAN_FLAGS[1];
                                InputFieldUtils.setButtonEnabled(btnSub, isAllValid, activity);


                            } else if (currentAction.equals(AppConstants.ACTION_BILL_PAYMENT)) {
                                // Passes the value under RESPONSE_KEYS[0], the effective value,
                                // the trimmed PIN and ACTION_BILL_PAYMENT_CONFIRM on to the next
                                // screen.
                                ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.RESPONSE_KEYS[0]), response.getEffectiveValue(), edtPin.getText().toString().trim(), AppConstants.ACTION_BILL_PAYMENT_CONFIRM, this);
                            }

                        }
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase("98"))
                    AppUtils.showWarningMessage(response.getPrimaryValue(), this);
                else
                    AppUtils.showErrorMessage(response.getPrimaryValue(), this);
            }

        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Chooses between BOOLEAN_FLAGS[0] and BOOLEAN_FLAGS[1] by testing BOOLEAN_FLAGS[1], so the
     * result depends only on those constants and not on any field text.
     */
    public void updateSubmitButton() {
        try {

            if (AppConstants2.BOOLEAN_FLAGS[1]) {

                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.BOOLEAN_FLAGS[0], activity);


            } else {

                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.BOOLEAN_FLAGS[1], activity);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }


    /**
     * Undoes one step: with no step recorded it finishes the activity; otherwise it clears
     * currentAction and hides layDetails, so the next submit sends REQUEST_TYPES[2] again.
     * Exceptions are dropped.
     */
    public final void goBack() {
        try {
            if (currentAction.isEmpty())
                finish();
            else {
                currentAction = "";
                layDetails.setVisibility(View.GONE);
                updateSubmitButton();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billers_form);
        activity = this;
        // Must follow setContentView, because the views are looked up in the decor view that
        // setContentView fills.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            bodyTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            titleTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);


            // The title is the stored string under TITLE_KEY, a space, then the BBTPAYMENT
            // resource text.
            hdrTitle.setText(AppUtils.getStringValue(AppConstants2.TITLE_KEY, this) + " " + getResources().getString(R.string.BBTPAYMENT));
            hdrTitle.setTypeface(titleTypeface);

            edtPin.setTypeface(bodyTypeface);
            edtAmount.setTypeface(bodyTypeface);
            edtRemarks.setVisibility(View.GONE);
            // Shown only once the first step succeeds; onViewClicked reads it to choose the step.
            layDetails.setVisibility(View.GONE);
            btnSub.setText(getResources().getString(R.string.PROCEED));

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtPin, edtAmount}, this);
            // Zero width with weight 1 makes each cell take an equal share of the row width.
            headerRowParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            rowParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            // For example, header rows get 2 more than MARGIN_LEFT and 80 more than MARGIN_TOP,
            // while plain rows add only 20 to the top.
            headerRowParams.setMargins(AppConstants2.MARGIN_LEFT + 2, AppConstants2.MARGIN_TOP + 80, AppConstants2.MARGIN_RIGHT, AppConstants2.MARGIN_BOTTOM);
            rowParams.setMargins(AppConstants2.MARGIN_LEFT, AppConstants2.MARGIN_TOP + 20, AppConstants2.MARGIN_RIGHT, AppConstants2.MARGIN_BOTTOM);
            // If this extra is absent, sendRequest fails on its fields. An error is shown and
            // nothing is sent.
            billerDetails = (BillerDetails) getIntent().getSerializableExtra("billerDetails");

        } catch (Exception e) {
            // Setup errors are only logged, so the screen stays open with whatever was set up
            // before the failure.
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.btnSub, R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.btnSub:
                    // For example, after a failed first reply currentAction is set but layDetails
                    // is still hidden, so submit repeats REQUEST_TYPES[2]; after a failed second
                    // reply both conditions still hold, so it repeats ACTION_BILL_PAYMENT.
                    if (currentAction.isEmpty() || layDetails.getVisibility() != View.VISIBLE)
                        sendRequest(AppConstants.REQUEST_TYPES[2]);
                    else
                        sendRequest(AppConstants.ACTION_BILL_PAYMENT);
                    break;
                case R.id.hdrBack:
                    goBack();

                    break;

            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Only REQUEST_TYPES[2] and ACTION_BILL_PAYMENT add biller keys; any other action posts just
     * the base params from buildParams.
     */
    public void sendRequest(String action) {

        try {
            // Recorded before anything can throw, so even a failed build or a missing network
            // leaves the step set for handleResponse and goBack.
            currentAction = action;
            JSONObject  secureParams=new JSONObject() ;
                  formData = requestBuilder.buildParams(action, this);
            if (action.equals(AppConstants.REQUEST_TYPES[2])) {
                formData.put("catgName", billerDetails.catgCode);

                formData.put("mgblType", billerDetails.mgblType);
                formData.put("objkey", "ispBillInfoRequest");
                formData.put("billerName", billerDetails.billerName);
                // secureParams is never filled, so formdata carries the string of an empty JSON
                // object.
                formData.put("formdata", JSONObject.toJSONString(secureParams));



            }else if (action.equals(AppConstants.ACTION_BILL_PAYMENT)) {
                formData.put("catgName", billerDetails.catgCode);

                formData.put("mgblType", billerDetails.mgblType);
                formData.put("objkey", "ispBillInfoRequest");
                formData.put("billerName", billerDetails.billerName);
                formData.put("formdata", JSONObject.toJSONString(secureParams));
                // The amount is the trimmed text of edtAmount, sent as a string.
                formData.put("amount", ""+edtAmount.getText().toString().trim());


            }


            // Without a network only a dialog is shown; currentAction keeps the new value, and the
            // next submit then depends on layDetails.
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.activity = this;

                requestTask.postRequest(JSONObject.toJSONString(formData));


            } else
                AppUtils.showNoNetworkDialog(this);
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

}
