/*
 * Runs a screen where the user enters an amount and a PIN, checks them, sends a request and uses
 * the reply to pick a message, an alert or the next screen. A click on the submit button reaches
 * submit, which reads both fields, runs the blank check and then the pattern and length checks,
 * and calls sendRequest only if both pass. sendRequest builds the JSON request, adds the amount
 * and starts a RequestTask whose listener is this activity, so the reply comes back through
 * onResponse. onResponse parses the reply into a ConfigStore and tests its values in a fixed
 * order, stopping at the first branch that matches. amountText and pinText carry state between
 * these steps: submit writes them, sendRequest sends the amount, and onResponse hands the PIN to
 * the confirmation screen.
 */
package com.mellenex.postlogin.age.agdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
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

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SplitStringDecoder;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ToDistributor extends SessionManagement implements ResponseListener {
    /**
     * Holds the request most recently built by sendRequest; each send replaces it.
     */
    public JSONObject request;
    /**
     * Static, so every instance shares it. onResponse dismisses this task's progress dialog, so a
     * newer request replaces the dialog that gets closed; sendRequest closes the older one first.
     */
    public static RequestTask transferTask;
    /**
     * Set in onResponse from the raw reply before any of its values are tested.
     */
    public ConfigStore response;

    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.tvtapto_scan)
    public TextView tvtaptoScan;

    /**
     * Set in onCreate and applied to the labels, fields and button; they stay unset if font
     * loading throws inside the try there.
     */
    @Nullable
    public Typeface fontMain, fontBold;

    @NonNull
    public String pinText;
    /**
     * Starts from a decoded default; submit replaces it with the trimmed field text before
     * sendRequest puts it into the request.
     */
    @NonNull
    public String amountText = SplitStringDecoder.decode(-147472632865251L, -147485517767139L, -147481222799843L);
    public RequestBuilder requestFactory;

    /**
     * Gives pinText its starting value and gets the request builder by key, so both exist before
     * the first submit.
     */
    public ToDistributor() {
        StringDecoder.decode(-147494107701731L);
        pinText = StringDecoder.decode(-147489812734435L);
        requestFactory = KeyedStringLookup.create(-147502697636323L);
        StringDecoder.decode(-147498402669027L);
    }

    @Override
    public void onResponse(String responseString) {
        try {
            // Closing the dialog first means it is closed on every later path, including the early
            // returns and the catch.
            transferTask.progressDialog.dismiss();
            // An empty reply means nothing came back, so it is shown as a server error without
            // parsing.
            if (StringUtils.nonNullString(responseString).isEmpty() || StringUtils.nonNullString(responseString).length() == 0) {
                AppUtils.showServerError(this);
                return;
            }
            // A reply that equals this fixed marker is shown as a timeout and is never handed to
            // ConfigStore.
            if (responseString.equalsIgnoreCase(StringDecoder.decode(-147511287570915L))) {
                AppUtils.showTimeout(this);
                return;
            }
            response = new ConfigStore(responseString, this);

            // With both the primary and the tertiary value empty the reply carries nothing the
            // branches below can show.
            if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                AppUtils.showServerError(this);
                return;
            }
            // A matching tertiary code takes priority over every check below and shows the primary
            // value as an info alert.
            if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-148228547109347L))) {
                AppUtils.showInfoAlert(response.getPrimaryValue(), this);
                return;
            }
            // Every path in this branch returns, and it needs a non-empty effective value; without
            // one it falls back to a server error.
            if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                if (response.getEffectiveValue().length() == 0) {
                    AppUtils.showServerError(this);
                    return;
                }
                // For this code the flag under paramKeys[4] decides: if it is set, the
                // confirmation screen opens with the raw value under paramKeys[0], the effective
                // value, the PIN saved by submit and flowCodes[1]; if not, the not-found alert is
                // shown.
                if (response.getPreferredValue().equals(StringDecoder.decode(-148275791749603L))) {


                    if(AppUtils.isFlagSet(response.getConfigObject(AppConstants2.paramKeys[4])))
                    {
                        ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.paramKeys[0]), response.getEffectiveValue(), pinText, AppConstants.flowCodes[1], this);
                    }
                    else
                    {
                        AppUtils.showAlert(this.getResources().getString(R.string.trn_not_found), this);
                    }



                    return;
                }
                // Any other preferred code only shows the effective value as a message.
                AppUtils.showMessage(response.getEffectiveValue(), this);
                return;

            }

            // When no earlier branch returned, a matching secondary code shows the primary value
            // as info, and any other reply shows the same value as a plain message.
            if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-148254316913123L))) {
                AppUtils.showInfo(response.getPrimaryValue(), this);
                return;
            }
            AppUtils.showMessage(response.getPrimaryValue(), this);


        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showServerError(this);
        }
    }

    /**
     * Handles all three clickable views, and the keyboard is hidden first whichever one was
     * tapped; the scan icon only shows a notice.
     */
    @OnClick({R.id.hdr_back, R.id.img_scan_pay, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.btn_sub:
                    submit();
                    break;
                case R.id.img_scan_pay:

                    AppUtils.showNotice(this.getResources().getString(R.string.to_feature),this);
                    break;
                case R.id.hdr_back:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate, so the orientation is set before the window is created.
        AppUtils.lockOrientation(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_money);
        // Binding happens outside the try, so the fields below are assigned before any styling
        // uses them.
        ButterKnife.bind(this,getWindow().getDecorView());
        try {

            AppUtils.loadFont(AppConstants2.fontKeys[1],this);
            fontMain = AppUtils.loadFont(AppConstants2.fontKeys[2],this);
            fontBold = AppUtils.loadFont(AppConstants2.fontKeys[7],this);
            AppUtils.loadFont(AppConstants2.fontKeys[6],this);

            StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.prefKeyOne, this));
            StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.prefKeyTwo, this));

            String hdr = this.getResources().getString(R.string.gen_to_dist);

            hdrTitle.setText(hdr);
            hdrTitle.setTypeface(fontBold);
            tvAmt.setTypeface(fontBold);
            edtAmount.setTypeface(fontMain);

            tvtaptoScan.setTypeface(fontMain);
            tvRemarks.setTypeface(fontBold);
            edtAmount.setTypeface(fontMain);
            tvPin.setTypeface(fontBold);
            edtPin.setTypeface(fontMain);

            edtRemarks.setTypeface(fontMain);
            // The remarks field and its label are hidden, and submit never reads them.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, edtRemarks, edtPin}, this);
            // Only amount and PIN are paired with the submit button here; remarks is left out.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin}, btnSub, this);
            btnSub.setTypeface(fontBold);
            btnSub.setText(this.getResources().getString(R.string.gen_send));
            // The maximum remarks length comes from an integer resource, so it can change without
            // touching code.
            edtRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.rem_length))});

            edtAmount.addTextChangedListener(new AmountWatcher(this));
        } catch (Exception e) {
            AppUtils.logError(e);
        }


    }

    /**
     * Back closes the screen directly, the same as the header back icon.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {

        }
    }

    /**
     * ref picks the request that requestFactory builds; this method adds the amount, while the PIN
     * is not put into the request here.
     */
    public final void sendRequest(@NonNull String ref) {
        try {
            request = requestFactory.build(ref, this);

            request.put(AppConstants.requestKeys[35], amountText);

            if (AppUtils.isNetworkAvailable(this)) {
                // Closes the dialog of any earlier task before the static field is overwritten;
                // otherwise onResponse could no longer reach it.
                if (transferTask != null && transferTask.progressDialog != null) {
                    transferTask.progressDialog.dismiss();
                }
                transferTask = new RequestTask();
                transferTask.activity = this;
                transferTask.listener = this;
                transferTask.execute(JSONObject.toJSONString(request));
            } else {
                // With no network, no task is created and transferTask keeps its previous value.
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception e) {
            e.getStackTrace();

        }
    }



    /**
     * The values are trimmed, so an entry of only spaces becomes empty and is caught by the blank
     * check.
     */
    public final void submit() {
        try {

            amountText = edtAmount.getText().toString().trim();
            pinText = edtPin.getText().toString().trim();

            // A true result from the blank check stops submission; the pattern and length checks
            // run only after it.
            if (FormValidator.validateNotBlank(new String[]{amountText, pinText}, this)) {
                return;
            }

            // These are parallel arrays: index 0 is the amount and index 1 is the PIN.
            String[] values = new String[]{amountText, pinText};
            String[] keys = new String[]{Constants.patterns[75], Constants.patterns[14]};
            // min and max take their values crosswise: the amount gets minLengths[0] and
            // minLengths[1] as its bounds, and the PIN gets maxLengths[0] and maxLengths[1].
            int[] min = new int[]{Constants.minLengths[0], Constants.maxLengths[0]};
            int[] max = new int[]{Constants.minLengths[1], Constants.maxLengths[1]};

            // Both check switches, and so both fields, are driven by the same flag, flags[1].
            boolean validSymbols = AppConstants2.flags[1];
            boolean validLength = AppConstants2.flags[1];

            boolean[] validSymbolsList = new boolean[]{validSymbols, validSymbols};
            boolean[] validLengthList = new boolean[]{ validLength,  validLength};

            boolean valid = FormValidator.validateAll(values, keys, min, max, validSymbolsList, validLengthList, this);

            if (!valid) {
                return;
            }
            // The request goes out with flowCodes[0], while onResponse opens the confirmation
            // screen with flowCodes[1].
            sendRequest(AppConstants.flowCodes[0]);

        } catch (Exception e) {

        }
    }



}
