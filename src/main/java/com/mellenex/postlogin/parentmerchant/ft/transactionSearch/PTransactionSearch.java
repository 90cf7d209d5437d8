/*
 * Runs the screen that searches for a transaction by reference number and PIN, on the same layout
 * as PTransactionCancel with the mobile-number row hidden. onCreate binds and styles the views and
 * takes the header title from the product-name extra. A submit click reaches validateAndSubmit,
 * which stores the trimmed inputs in refNumber and pin; sendRequest then reads those fields and
 * starts a RequestTask with the search service id. onResponse parses the reply; on the success
 * branch it opens a success screen with the title and the server's text. The static task field is
 * written by sendRequest and read and cleared by onResponse.
 */
package com.mellenex.postlogin.parentmerchant.ft.transactionSearch;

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

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SearchReferenceNumberWatcher;
import unnamed.SearchTextWatcher4;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so that the RequestTask from sendRequest delivers its reply to
 * onResponse.
 */
public class PTransactionSearch extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.tv_refNumber)
    public TextView tvRefNumber;

    @BindView(R.id.edt_refNumber)
    public NoMenuEditText edtRefNumber;

    @BindView(R.id.tv_enter_mbno)
    public TextView tvEnterMbno;
    @BindView(R.id.mbLay)
    public LinearLayout mbLay;


    @BindView(R.id.tv_pin)
    public TextView tvPin;

    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.btn_sub)
    public Button btnSub;

    public JSONObject params;
    public RequestBuilder requestFactory;
    public ConfigStore response;

    @Nullable
    public Typeface editTypeface;
    @Nullable
    public Typeface labelTypeface;
    /**
     * Only title is initialized in this declaration; the constructor fills refNumber and pin, and
     * validateAndSubmit later overwrites them with trimmed input.
     */
    @NonNull
    public String title = StringDecoder.decode(-135502559011299L), refNumber, pin;

    /**
     * Static, so it is shared by every instance; sendRequest replaces it, and onResponse dismisses
     * its dialog and sets it to null.
     */
    public static RequestTask task;

    public PTransactionSearch activity;

    /**
     * Runs before onCreate, so requestFactory and the two string fields hold values before the
     * first submit.
     */
    public PTransactionSearch() {
        // some decoded values are not kept
        StringDecoder.decode(-135498264044003L);
        refNumber = StringDecoder.decode(-135511148945891L);
        pin = StringDecoder.decode(-135506853978595L);
        StringDecoder.decode(-135382299927011L);
        new JSONArray();
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-135378004959715L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mob_merchant_payment);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
            editTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
            labelTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);

            // This title is also passed to openParentTransactionSuccess on a successful reply; a
            // missing extra gives an empty string.
            title = StringUtils.orEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.orEmpty(AppUtils.getStoredValue(AppConstants2.NAME_KEY, this));

            hdrTitle.setText(title);


            hdrTitle.setTypeface(labelTypeface);
            tvRefNumber.setTypeface(labelTypeface);
            edtRefNumber.setTypeface(editTypeface);

            // GONE removes the mobile-number row from the layout entirely, so it takes no space;
            // this screen sends no mobile number.
            tvEnterMbno.setVisibility(View.GONE);
            mbLay.setVisibility(View.GONE);

            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(editTypeface);


            // Input filters go on the reference field only, while the submit button is tied to
            // both the reference and PIN fields.
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtRefNumber}, this);
            InputFieldUtils.bindSubmitButton(new NoMenuEditText[]{edtRefNumber,edtPin}, btnSub, this);

            btnSub.setTypeface(labelTypeface);

            btnSub.setText(getResources().getString(R.string.submit));

            // The reference field gets a SearchReferenceNumberWatcher and the PIN field a
            // SearchTextWatcher4, each bound to this activity.
            edtRefNumber.addTextChangedListener(new SearchReferenceNumberWatcher(PTransactionSearch.this));
            edtPin.addTextChangedListener(new SearchTextWatcher4(PTransactionSearch.this));


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Expects refNumber and pin to be set by validateAndSubmit; unlike the cancel screen, only
     * these two values are added to the base parameters. When there is no network, no task is
     * started.
     */
    public final void sendRequest(String serviceId) {
        try{
            params = requestFactory.createParams(serviceId,PTransactionSearch.this);
            params.put(AppConstants.TRANSACTION_KEYS[31], refNumber);
            params.put(AppConstants.CREDENTIAL_KEYS[0], pin);
            if (AppUtils.isNetworkAvailable(PTransactionSearch.this)) {
                task = new RequestTask( );
                task.activity = PTransactionSearch.this;
                task.listener = this;
                task.start(JSONObject.toJSONString(params));
            } else
                AppUtils.showNetworkError(PTransactionSearch.this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Handles three ids; this screen has no contacts button, so there is no picker or permission
     * flow.
     */
    @OnClick({R.id.hdr_back, R.id.btn_sub, R.id.help})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(PTransactionSearch.this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    ActivityNavigator.openDashboardByRole(PTransactionSearch.this);
                    break;
                case R.id.btn_sub:
                    validateAndSubmit();
                    break;
                case R.id.help:
                    AppUtils.showHelp(getResources().getString(R.string.help_msg), PTransactionSearch.this);
                    break;
            }
        }catch (Exception e){}
    }


    /**
     * super.onBackPressed is not called; back opens the dashboard instead of finishing through the
     * default path.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboardByRole(PTransactionSearch.this);
        } catch (Exception e) {
        }
    }

    public final void validateAndSubmit() {
        try {
            refNumber = edtRefNumber.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            // Only the reference number goes through the empty check; an empty PIN passes it and
            // is then judged by validateFields alone.
            if (!FormValidator.hasEmptyField(new String[]{refNumber}, PTransactionSearch.this)) {
                // The arrays are parallel, with position 0 for the reference and 1 for the PIN:
                // values, labels, two length bounds each, and two flag arrays.
                if (FormValidator.validateFields(new String[]{refNumber, pin}, new String[]{Constants.FIELD_LABELS[106], Constants.FIELD_LABELS[14]}
                        , new int[]{Constants.REF_NUMBER_LENGTHS[0], Constants.PIN_LENGTHS[0]}
                        , new int[]{Constants.REF_NUMBER_LENGTHS[1], Constants.PIN_LENGTHS[1]},
                        new boolean[]{AppConstants2.VALIDATION_FLAGS[0], AppConstants2.VALIDATION_FLAGS[1]},
                        new boolean[]{AppConstants2.VALIDATION_FLAGS[0], AppConstants2.VALIDATION_FLAGS[1]}, PTransactionSearch.this)) {
                    // The first search service id selects the service for which requestFactory
                    // builds the base parameters.
                    sendRequest(AppConstants.SEARCH_SERVICE_IDS[0]);
                }
            }
        } catch (Exception e) {
        }
    }



    @Override
    public void onResponse(String response) {
        try {
            // Closes the dialog of the request held in the static field, then clears the field; a
            // null task throws here and ends in the catch.
            task.progressDialog.dismiss();
            task = null;
            // orEmpty makes null count as empty, so a null or empty reply goes to the generic
            // error at the else branch.
            if (!StringUtils.orEmpty(response).isEmpty() && StringUtils.orEmpty(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-135390889861603L))) {
                    AppUtils.handleReservedResponse(PTransactionSearch.this);
                } else {
                    this.response = new ConfigStore(response,PTransactionSearch.this);
                    // With neither a primary nor a tertiary value there is nothing to show, so the
                    // generic error is shown and handling stops.
                    if (StringUtils.orEmpty(this.response.getPrimaryValue()).length() == 0 &&
                            StringUtils.orEmpty(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(PTransactionSearch.this);
                        return;
                    }
                    // Branches are tried in order: tertiary match, then preferred value present
                    // with secondary empty, then secondary match, and otherwise the primary value
                    // as a plain message.
                    if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-135420954632675L)))
                        AppUtils.showStatusAlert(this.response.getPrimaryValue(), PTransactionSearch.this);
                    else if (this.response.getPreferredValue().length() != 0 &&
                            this.response.getSecondaryValue().length() == 0) {
                        // The effective value is what both sub-branches show or pass on, so an
                        // empty one means the generic error.
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(PTransactionSearch.this);
                            return;
                        }
                        // A case-sensitive match on the preferred value opens the success screen
                        // with this screen's title and the effective value, instead of showing a
                        // message here.
                        if (this.response.getPreferredValue().equals(StringDecoder.decode(-136155394040291L))) {
                            ActivityNavigator.openParentTransactionSuccess(title,this.response.getEffectiveValue(),PTransactionSearch.this);
                        } else {
                            // On the other sub-branch the two inputs and their fields are reset to
                            // decoded values before the message appears.
                            edtRefNumber.setText(StringDecoder.decode(-136159689007587L));
                            edtPin.setText(StringDecoder.decode(-136172573909475L));
                            refNumber=StringDecoder.decode(-136168278942179L);
                            pin=StringDecoder.decode(-136181163844067L);
                            AppUtils.showMessage(this.response.getEffectiveValue(), PTransactionSearch.this);
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-136133919203811L))) {
                        AppUtils.showSecondaryAlert(this.response.getPrimaryValue(), PTransactionSearch.this);
                    } else {
                        AppUtils.showMessage(this.response.getPrimaryValue(), PTransactionSearch.this);
                    }
                }
            } else {
                AppUtils.showGenericError(PTransactionSearch.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(PTransactionSearch.this);
        }
    }



}
