/*
 * Runs a screen that takes an amount and a PIN, validates them, and sends a request for
 * requisition QR_SERVICES[2] that carries both values, through a RequestTask that calls back
 * onResponse. onCreate binds and styles the views, and validateAndSubmit fills the amount and pin
 * fields. sendRequest adds those fields to the base request built by rb. onResponse then opens the
 * QR result screen with a field from the reply, or shows a message. Back, from the header or the
 * system button, goes through ActivityNavigator.navigateBack.
 */
package com.mellenex.postlogin.retailmerchant.ft;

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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.DynamicQrAmountWatcher;
import unnamed.DynamicQrPinWatcher;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.Constants;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Registered as the listener of every RequestTask it creates, so replies arrive in onResponse.
 */
public class GenerateQrDynamic extends SessionManagement implements ResponseListener {
    public GenerateQrDynamic activity;

    @NonNull
    public String amount = StringDecoder.decode(-127793092714979L);
    @NonNull
    public String pin;
    public RequestBuilder rb;
    public JSONObject requestParams;
    /**
     * Static, so onResponse acts on the task from the most recent sendRequest.
     */
    public static RequestTask requestTask;
    public ConfigStore response;
    @Nullable
    public Typeface titleFont, bodyFont;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    @BindView(R.id.img_scanPay)
    public ImageView imgScanPay;
    @BindView(R.id.tv_taptoScan)
    public TextView tvtaptoScan;
    @BindView(R.id.img_MeghPay)
    public ImageView imgMeghnaPay;
    @BindView(R.id.layScan)
    public LinearLayout layScan;
    @BindView(R.id.btnSub)
    public Button btnSub;

    /**
     * Gives pin its starting value and creates the RequestBuilder that sendRequest uses.
     */
    public GenerateQrDynamic() {
        StringDecoder.decode(-127805977616867L);
        pin = StringDecoder.decode(-127801682649571L);
        StringDecoder.decode(-127814567551459L);
        new JSONArray();
        rb = new RequestBuilder();
        StringDecoder.decode(-127810272584163L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        // prepareActivity runs before super.onCreate, and the layout is set before
        // ButterKnife.bind looks up the bound views inside it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prm_qr_genrate_fixed);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity=GenerateQrDynamic.this;
        // Exceptions during setup are only logged, so the later styling and watchers may be left
        // undone.
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1],this);
            bodyFont = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2],this);
            titleFont = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7],this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6],this);
            // The header shows a fixed string resource rather than an intent extra.
            hdrTitle.setText(getResources().getString(R.string.dynamic_qr));
            hdrTitle.setTypeface(titleFont);
            tvAmt.setTypeface(titleFont);
            edtAmount.setTypeface(bodyFont);
            tvtaptoScan.setTypeface(bodyFont);
            tvRemarks.setTypeface(titleFont);
            edtAmount.setTypeface(bodyFont);
            tvPin.setTypeface(titleFont);
            edtPin.setTypeface(bodyFont);
            edtRemarks.setTypeface(bodyFont);

            // Remarks are hidden, leaving the amount and the PIN as the only inputs.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            NoMenuEditText[] focusChangeEdtArray = {edtAmount};
            InputFieldUtils.setFocusHandlers(focusChangeEdtArray, this);

            // The submit button is tied to both the amount and the PIN, while focus handling and
            // amount filters cover only the amount.
            NoMenuEditText[] InputFields2EdtArray = {edtAmount, edtPin};
            InputFieldUtils.bindSubmitButton(InputFields2EdtArray, btnSub, this);

            NoMenuEditText[] InputFieldsEdtArray2 = {edtAmount};
            InputFieldUtils.setAmountFilters(InputFieldsEdtArray2,this);

            // The scan row is hidden and imgMeghnaPay is shown instead.
            layScan.setVisibility(View.GONE);
            imgMeghnaPay.setVisibility(View.VISIBLE);
            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getString(R.string.submit));

            edtAmount.addTextChangedListener(new DynamicQrAmountWatcher(this));
            edtPin.addTextChangedListener(new DynamicQrPinWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only the amount goes through the empty check, so an empty PIN reaches validateFields, which
     * checks the amount and the pin against their limits by matching index. A false result stops
     * the method before anything is sent.
     */
    public final void validateAndSubmit() {
        try {
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            if (!FormValidator.hasEmptyFields(new String[]{amount}, GenerateQrDynamic.this)) {
                if (!FormValidator.validateFields(new String[]{amount,pin},
                        new String[]{Constants.FIELD_LABELS[75],Constants.FIELD_LABELS[14]},
                        new int[]{ Constants.MERCHNT_TXN_AMT_LIMITS[0], Constants.PIN_LIMITS[0]},
                        new int[]{Constants.MERCHNT_TXN_AMT_LIMITS[1], Constants.PIN_LIMITS[1] },
                        new boolean[]{ AppConstants2.AMT_TEXTWATCHR[1], AppConstants2.AMT_TEXTWATCHR[1]},
                        new boolean[]{ AppConstants2.AMT_TEXTWATCHR[1],AppConstants2.AMT_TEXTWATCHR[1]},
                      GenerateQrDynamic.this))
                    return;
                // No login-type check happens here, so the requisition is always QR_SERVICES[2].
                sendRequest( AppConstants.QR_SERVICES[2]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(GenerateQrDynamic.this);
        }
    }

    /**
     * Adds the amount under TXN_KEYS[35] and the PIN under PIN_KEYS[0] to the base request, so the
     * PIN travels with this request; without a network nothing is sent.
     */
    public final void sendRequest(String requisition) {
        try {
            requestParams = rb.build(requisition, this);
            requestParams.put(AppConstants.TXN_KEYS[35],amount);
            requestParams.put(AppConstants.PIN_KEYS[0],pin);
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.responseListener=this;
                requestTask.activity = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }

        } catch (Exception e) {
            // Failures while building or sending are logged and shown as the generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(GenerateQrDynamic.this);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // System back goes through navigateBack, the same call the header back button makes.
            ActivityNavigator.navigateBack(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Checks the reply in order for blank text, the reserved reply, a reply with neither an error
     * code nor a type, and the fault type, then branches on the response code and error type.
     */
    @Override
    public void onResponse(String result) {
        try {
            // The static task's progress dialog is closed before any branch runs.
            requestTask.progressDialog.dismiss();
            String request = StringUtils.nonNullString(result);
            if (request.isEmpty() || request.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-127685718532579L))) {
                AppUtils.handleReservedResponse(GenerateQrDynamic.this);
            } else {

                response = new ConfigStore(result,this);
                String errorCode = StringUtils.nonNullString(response.getErrorCode());
                String type = StringUtils.nonNullString(response.getType());
                if (errorCode.length() == 0 && type.length() == 0)
                    AppUtils.showGenericError(this);
                else if (response.getType().equalsIgnoreCase(StringDecoder.decode(-127715783303651L)))
                    AppUtils.showFaultMessage(response.getErrorCode(), GenerateQrDynamic.this);
                else {
                    String rc = response.getResponseCode();

                    if (rc.length() != 0 && response.getErrorType().length() == 0) {
                        String des = response.getDescription();
                        if(des.length()==0) {
                            AppUtils.showGenericError(this);

                        } else if(rc.equals(StringDecoder.decode(-128450222711267L))){
                            // On this response code, the QR result screen opens with a field read
                            // from the reply under a decoded key.
                            ActivityNavigator.openQrResult(response.getField(StringDecoder.decode(-128454517678563L)),this);
                        }else{
                            // For any other code, the PIN field is overwritten with a decoded
                            // constant before the description is shown, so the PIN the user typed
                            // does not stay on screen.
                            edtPin.setText(StringDecoder.decode(-128493172384227L));
                            AppUtils.showMessage(response.getDescription(), GenerateQrDynamic.this);
                        }

                    } else {
                        // The error type decides whether the error code is shown through
                        // showErrorMessage or as a plain message.
                        if (response.getErrorType().equalsIgnoreCase(StringDecoder.decode(-127741553107427L)))
                            AppUtils.showErrorMessage(response.getErrorCode(), this);
                        else
                            AppUtils.showMessage(response.getErrorCode(), this);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(GenerateQrDynamic.this);
        }
    }

    @OnClick({R.id.btnSub,R.id.hdr_back, R.id.img_scanPay})
    public void onViewClicked(View v) {
        try{
            // The keyboard is hidden before dispatching by view id.
            KeyboardUtils.hideKeyboard(GenerateQrDynamic.this);
        switch (v.getId()) {
            case R.id.img_scan_pay:
                AppUtils.showInfo(this.getResources().getString(R.string.coming_soon),this);
                break;
            case R.id.btnSub:
                validateAndSubmit();
                break;
            case R.id.hdr_back:
                // The header back path has its own try, so a failure in navigateBack is logged
                // there and the switch still breaks normally.
                try {
                    ActivityNavigator.navigateBack(this);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                break;
        }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
}
