/*
 * Runs a transaction search from a reference number and a PIN, using the same request and reply
 * flow as the cancel screen but without the mobile field. onCreate reuses the cancel layout and
 * hides the mobile row. A tap on submit goes through submitSearch and then startSearch, which
 * sends the request through the shared static RequestTask. For one preferred code, onResponse
 * opens a result screen titled with the product name.
 */
package com.mellenex.postlogin.chainMerchant.ft;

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
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SearchPinWatcher;
import unnamed.SearchRefNumberWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class CTransactionSearch extends SessionManagement implements ResponseListener {
    /**
     * Parsed form of the latest reply, set in onResponse before any of its checks read it.
     */
    public ConfigStore response ;
    public JSONObject requestParams;
    public CTransactionSearch activity;
    @Nullable
    public Typeface fieldTypeface;
    @Nullable
    public Typeface labelTypeface;
    public RequestBuilder requestFactory;
    /**
     * Static and shared across instances of this screen. onResponse dismisses its progress dialog,
     * so a reply is expected only after startSearch has created the task.
     */
    public static RequestTask requestTask;
    @NonNull
    public String title = StringDecoder.decode(-160267340440035L);
    /**
     * refNumber and pin take trimmed copies of the inputs in submitSearch. A successful reply that
     * is not the preferred code resets them.
     */
    @NonNull
    public String refNumber;
    @NonNull
    public String pin;
    @BindView(R.id.mb_lay)
    public LinearLayout mbLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.txt_head_title)
    public TextView hdrTitle;

    @BindView(R.id.tv_ref_number)
    public TextView tvRefNumber;
    @BindView(R.id.txt_snh)
    public TextView tvEnterMbno;
    @BindView(R.id.edt_txt_ref_number)
    public NoMenuEditText edtRefNumber;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_txt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_submit)
    public Button btnSub;

    /**
     * Gives the two value fields their starting strings and creates the request builder that
     * startSearch uses.
     */
    public CTransactionSearch() {
        StringDecoder.decode(-160263045472739L);
        refNumber = StringDecoder.decode(-160275930374627L);
        pin = StringDecoder.decode(-160271635407331L);
        StringDecoder.decode(-160284520309219L);
        new JSONArray();
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-160280225341923L);
    }

    /************************************************
     * This method is called when the activity is created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        // Inflates the cancel screen's layout, so the mobile views exist here and are hidden
        // below.
        setContentView(R.layout.ft_transaction_cancel);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1],this);
            fieldTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2],this);
            labelTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7],this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6],this);
            // The header title is kept in title because onResponse passes it to the result screen.
            title = StringUtils.nullToEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.ENQUIRY_TITLE_KEY, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelTypeface);
            tvRefNumber.setTypeface(labelTypeface);
            edtRefNumber.setTypeface(fieldTypeface);
            // The mobile row is hidden, so only the reference and PIN fields are restricted and
            // feed the submit button's state.
            tvEnterMbno.setVisibility(View.GONE);
            mbLay.setVisibility(View.GONE);
            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(fieldTypeface);
            InputFieldUtils.restrictInput(new NoMenuEditText[]{edtRefNumber}, this);
            InputFieldUtils.watchSubmitButton(new NoMenuEditText[]{edtRefNumber,edtPin}, btnSub, this);
            btnSub.setTypeface(labelTypeface);
            // The button reuses the same label string as the cancel screen.
            btnSub.setText(getResources().getString(R.string.btn_txt_cancel_transacation));
            edtRefNumber.addTextChangedListener(new SearchRefNumberWatcher(this));
            edtPin.addTextChangedListener(new SearchPinWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles the server response to the search request.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Dismisses the spinner before every branch, including the error branches.
            requestTask.progressDialog.dismiss();
            if ((StringUtils.nullToEmpty(response).isEmpty()) || StringUtils.nullToEmpty(response).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // This one reply string is handled by handleReservedResponse before any parsing is
            // done.
            if (response.equalsIgnoreCase(StringDecoder.decode(-160293110243811L))) {
                AppUtils.handleReservedResponse(this);
            } else {
                ConfigStore configStore = new ConfigStore(response, this);
                this.response = configStore;
                // When both the primary and tertiary values are empty, the reply is treated as
                // unusable.
                if ((StringUtils.nullToEmpty(configStore.getPrimaryValue())
                        .length() == 0)
                        && (StringUtils.nullToEmpty(this.response.getTertiaryValue())
                        .length() == 0)) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A tertiary value matching this marker, ignoring case, shows the primary value as
                // an error alert.
                if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-160460613968355L))) {
                    AppUtils.showErrorAlert(this.response.getPrimaryValue(), this);
                    return;
                }
                // The result branch needs a preferred value, no secondary value and a non-empty
                // effective value.
                if ((this.response.getPreferredValue().length() != 0)
                        && (this.response.getSecondaryValue().length() == 0)) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // For this preferred code the effective value opens a result screen under the
                    // header title, and the inputs stay filled.
                    if (this.response.getPreferredValue().equals(StringDecoder.decode(-160507858608611L))) {
                            ActivityNavigator.showResult(this.title, this.response.getEffectiveValue(), this);
                        return;
                    }

                   // For any other preferred code, both inputs and their stored copies are reset
                   // before the message is shown.
                   edtRefNumber.setText(StringDecoder.decode(-160512153575907L));
                    edtPin.setText(StringDecoder.decode(-160525038477795L));
                    refNumber = StringDecoder.decode(-160520743510499L);
                    pin = StringDecoder.decode(-160396189458915L);

                    AppUtils.showMessage(this.response.getEffectiveValue(), this);
                    return;
                }
                // A matching secondary marker shows a notice. Any other reply falls through to a
                // plain message.
                if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-160486383772131L))) {
                    AppUtils.showNotice(this.response.getPrimaryValue(), this);
                    return;
                }
                AppUtils.showMessage(this.response.getPrimaryValue(), this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.goBack(this, 0);
        } catch (Exception ex) {
        }
    }
    /**
     * Unlike the cancel screen, there is no contact-picker view here.
     */
    @OnClick(value = {R.id.btn_submit, R.id.btn_header_help,R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.btn_header_help:
                    AppUtils.showHelp(this.getResources().getString(R.string.str_bbps_help_text),
                            this);
                    break;
                // A submit tap reads and validates the form through submitSearch.
                case R.id.btnSub:
                  submitSearch();
                    break;
                case R.id.hdr_back:
                    ActivityNavigator.goBack(this, 0);
                    break;

            }

        } catch (Exception ex) {
        }

    }

    public final void submitSearch() {
        try {
            refNumber = edtRefNumber.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            // Only the reference number goes through validateNotBlank. The PIN is checked only by
            // validateAll, whose parallel arrays hold the reference at index 0 and the PIN at
            // index 1.
            if (!FormValidator.validateNotBlank(new String[]{refNumber}, this)) {
                if (FormValidator.validateAll(new String[]{refNumber, pin}
                        , new String[]{Constants.MESSAGES[106],Constants.MESSAGES[14]},
                        new int[]{Constants.REF_NUMBER_LIMITS[0],Constants.PIN_LIMITS[0]},
                        new int[]{Constants.REF_NUMBER_LIMITS[1],Constants.PIN_LIMITS[1]}, new boolean[]{AppConstants2.VALIDATION_FLAGS[0],AppConstants2.VALIDATION_FLAGS[1]}
                        ,new boolean[]{AppConstants2.VALIDATION_FLAGS[0],AppConstants2.VALIDATION_FLAGS[1]},this)) {
                    startSearch(AppConstants.SEARCH_SERVICES[0]);

                }
            }
        } catch (Exception e) {
        }
    }

    public final void startSearch(String strId) {

        try {
            // The request carries the reference and PIN under the same keys the cancel screen
            // uses, with no mobile number.
            this.requestParams = this.requestFactory.build(strId,this);
            this.requestParams.put(AppConstants.TRANSACTION_PARAMS[31], refNumber);
            this.requestParams.put(AppConstants.SECURITY_PARAMS[0], pin);

            // With no network a message is shown and requestTask is left unchanged.
            if(AppUtils.isNetworkAvailable(this)){
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.context = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            }else {
                AppUtils.showNetworkError(this);
            }

        } catch (Exception e) {
            // A failure while building or sending is dropped without any message to the user.
            e.getStackTrace();
        }
    }

}
