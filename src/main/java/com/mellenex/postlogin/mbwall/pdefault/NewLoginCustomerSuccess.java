/*
 * Shows a result screen after login and lets the user send one customer-service request, then
 * reacts to the server's reply. onCreate inflates the layout, binds views through ButterKnife,
 * loads fonts and passes the bound containers, both buttons, the screen title and the fonts to
 * ResultDetailsBinder.showResult, which fills the screen. A click on resBtnOne calls
 * submitRequest. submitRequest builds a JSON request, stores the task in the static requestTask
 * and starts it. The task calls back onResponse, which dismisses the progress dialog and picks one
 * message or dialog from the parsed reply. onDestroy clears the static task only when this
 * activity owns it.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ResultDetailsBinder;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class NewLoginCustomerSuccess extends SessionManagement implements ResponseListener{

    @NonNull
    public String screenTitle;
    public RequestBuilder requestFactory;
    public JSONObject serviceRequest;
    /**
     * Holds the parsed reply from the last onResponse. It is replaced on each reply that is
     * neither empty nor the timeout marker.
     */
    public ConfigStore response;
    /**
     * Because this field is static, it outlives any single activity instance. onDestroy clears it
     * only when its activity field points to this screen, so a task started by a newer instance is
     * kept.
     */
    public static RequestTask requestTask;

    @BindView(R2.id.res_lay)
    public LinearLayout resLay;
    @BindView(R2.id.res_details_hdr_lay)
    public ViewGroup resDetailsHdrLay;
    @BindView(R2.id.res_details_lay)
    public ViewGroup resDetailsLay;
    @BindView(R2.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R2.id.res_btn)
    public Button resBtn;
    @BindView(R2.id.res_btn_one)
    public Button resBtnOne;
    @BindView(R2.id.ftr_serv_lay)
    public LinearLayout ftrServLay;
    @BindView(R2.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @Nullable
    public Typeface titleFont;
    @Nullable
    public Typeface bodyFont;
    @Nullable
    public Typeface labelFont;
    @Nullable
    public Typeface headerFont;

    /**
     * Sets screenTitle from a decoded constant and creates the request builder. onCreate later
     * overwrites screenTitle with a string resource, so the decoded value only holds before
     * onCreate runs. The other two decode calls discard their results.
     */
    public NewLoginCustomerSuccess() {
        StringDecoder.decode(-102933822005731L);
        screenTitle = StringDecoder.decode(-102809267954147L);
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-102804972986851L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so any window settings it makes are in
        // place before the layout is inflated.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.res_details_three_lay);
        // Binding against the decor view fills every @BindView field. It must come after
        // setContentView, because the required views do not exist before that and binding would
        // throw.
        ButterKnife.bind(this, getWindow().getDecorView());


        try {
            // Only the fonts at indexes 1, 2, 5 and 7 are stored. The index 6 load below keeps no
            // result.
            titleFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], this);
            bodyFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], this);
            labelFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[5], this);
            headerFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], this);

            StringUtils.nonNullString(AppUtils.readValue(AppConstants2.RESULT_KEY, this));
            screenTitle = getResources().getString(R.string.new_login_title);
            // INVISIBLE keeps the button's space in the layout, unlike GONE. The button is still
            // passed to showResult below.
            resBtn.setVisibility(View.INVISIBLE);
            // showResult takes its arguments by position. The font array order is title, label,
            // body, header, and the flags go in as FLAGS[1] then FLAGS[0]. Reordering either one
            // changes which font or flag showResult applies.
            ResultDetailsBinder.showResult(new ViewGroup[]{resLay, resDetailsHdrLay, resDetailsLay}, new LinearLayout[]{ftrServLay}, resBtn, resBtnOne, getResources().getString(R.string.HomeScreen), screenTitle, new Typeface[]{titleFont, labelFont,bodyFont,headerFont}, AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this);


        } catch (Exception e) {
            // If any font load or the screen fill fails, the error is logged and the screen stays
            // as it was inflated.
            AppUtils.logException(e);
        }
    }

    /**
     * The handler listens on three ids but only res_btn_one sends a request. Clicks on res_btn or
     * view only hide the keyboard.
     */
    @OnClick({R2.id.res_btn, R2.id.res_btn_one, R2.id.view})

    public void onViewClicked(View v) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int id = v.getId();

            if (id == R.id.res_btn_one) {
                submitRequest();

            }

        } catch (Exception ignored) {
            AppUtils.logException(ignored);
        }
    }

    /**
     * The empty override swallows the Back key, so pressing Back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
    /**
     * Builds the request for CUSTOMER_SERVICES[0] and starts it when the network is available.
     * Otherwise it shows the no-network notice and sends nothing. Listener and activity are set
     * before execute, so the reply reaches onResponse and onDestroy can tell which screen owns the
     * task. Any exception is swallowed without a message.
     */
    public void submitRequest() {
        try {
            String requestCode = AppConstants.CUSTOMER_SERVICES[0];
            serviceRequest = requestFactory.buildRequest(requestCode, this);
            if (AppUtils.isNetworkAvailable(this)) {


                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.activity = this;
                requestTask.execute(this.serviceRequest.toJSONString());
            } else {
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResponse(String responseData) {
        try {
            // The null check covers a reply that arrives after onDestroy has cleared the static
            // task.
            if (requestTask != null) {
                requestTask.progressDialog.dismiss();
            }

            // Both tests check the same thing. A null or empty reply skips to the generic error at
            // the end.
            if (!StringUtils.nonNullString(responseData).isEmpty() && StringUtils.nonNullString(responseData).length() != 0) {
                // A reply equal to the decoded marker gets the timeout dialog and is not parsed.
                if (responseData.equalsIgnoreCase(StringDecoder.decode(-102817857888739L))) {
                    AppUtils.showTimeoutDialog(this);
                } else {
                    response = new ConfigStore(responseData, this);


                    // The branch order decides the outcome. If primary and tertiary are both
                    // empty, a generic error is shown. If tertiary matches a decoded code, the
                    // session alert is shown. If preferred is set and secondary is empty, an empty
                    // effective value is an error; otherwise the effective value is shown unless
                    // preferred equals another decoded code, in which case nothing is shown. If
                    // secondary matches a decoded code, a status message is shown. Anything else
                    // shows the primary value.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-102847922659811L))) {
                        AppUtils.showSessionAlert(response.getPrimaryValue(), this);
                    } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (!response.getPreferredValue().equals(StringDecoder.decode(-103032606253539L))) {
                            AppUtils.showMessage(response.getEffectiveValue(), this);
                        }
                    } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-103011131417059L))) {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), this);

                    } else {
                        AppUtils.showMessage(response.getPrimaryValue(), this);
                    }
                }
            } else AppUtils.showGenericError(this);
        } catch (Exception ignored) {
            // The stack trace is fetched and thrown away. The user sees only the generic error.
            ignored.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }
}
