/*
 * Shows a two-column grid of entries from a JSON array passed in the launching intent, titled by
 * another extra, and handles replies to requests sent by loadDetails. onCreate keeps this instance
 * in activity and parses the detailsKey extra. It gives the same array to MenuItemAdapter and to
 * DetailsItemClickListener. loadDetails stores the service code, builds the request from it and
 * runs a RequestTask with this activity as listener. onResult then branches on the reply's values
 * and on the stored serviceCode. The system back action and the header back icon both finish this
 * activity.
 */
package com.mellenex.postlogin.mbwall.ft.online;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.DetailsItemClickListener;
import unnamed.JsonParser;
import unnamed.MenuItemAdapter;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringUtils;

public class OnlineServDetails extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    /**
     * Set to this in onCreate and passed to launchLoginScreen in onResult.
     */
    public OnlineServDetails activity;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.comRecy_list)
    public RecyclerView comRecyList;
    @Nullable
    public Typeface headerTypeface;
    @NonNull
    public String title = "";

    /**
     * Replaced by each loadDetails call.
     */
    public JSONObject requestParams = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    public RequestTask requestTask;
    public ConfigStore response;

    /**
     * Empty until loadDetails stores its argument; onResult compares it against the service code
     * tables.
     */
    @NonNull
    public String serviceCode = "";
    /**
     * Passed to launchLoginScreen when the secondary value is 98.
     */
    public String serviceName= "";

    @Nullable
    public JsonParser helper = new JsonParser();
    /**
     * Read from flags[1] at construction; decides whether a 01 reply hides the list or shows an
     * error.
     */
    public boolean hideList = AppConstants2.flags[1];

    public OnlineServDetails() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onResult(String result) {
        try {
            // requestTask must have been created by loadDetails; if it is null, the exception is
            // caught and the default error is shown.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showDefaultError(this);

            } else if (!result.equalsIgnoreCase("TIMEDOUT")) {
                response = new ConfigStore(result, this);
                // As in OnlineFtMenus, a reply is unusable only when both its primary and tertiary
                // values are empty.
                if ((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {
                    AppUtils.showDefaultError(this);

                } else if (response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                    // A tertiary value of V2244, in any letter case, shows the primary value
                    // through showCodeMessage.
                    AppUtils.showCodeMessage(response.getPrimaryValue(), this);

                } else if ((response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)) {
                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showDefaultError(this);

                    } else {
                        if (response.getPreferredValue().equals("00")) {
                            //Action: 00
                            if (serviceCode.equalsIgnoreCase(AppConstants.serviceGroupCodes[0])) {
                                response.getRawValue("billDetails");
                                throw null;

                            } else if (serviceCode.equalsIgnoreCase(AppConstants.serviceCodes[8])) {
                                // Reached when serviceCode matches serviceCodes[8]. The default
                                // branch shows the effective value with AppUtils.messageType.
                                switch (serviceCode) {

                                    default:
                                        AppUtils.showMessage(response.getEffectiveValue(),AppUtils.messageType,this);
                                        break;
                                }
                            }

                        } else if (response.getPreferredValue().equals("01")) {
                            //Action: 01
                            if (hideList) {
                                // With hideList set, a 01 reply hides the list without any
                                // message; otherwise the effective value is shown as an error.
                                comRecyList.setVisibility(View.GONE);

                            } else {
                                AppUtils.showErrorMessage(response.getEffectiveValue(),this);
                            }

                        } else {
                            // Any preferred value other than 00 or 01 shows the effective value as
                            // an error.
                            AppUtils.showErrorMessage(response.getEffectiveValue(),this);
                        }
                    }

                } else {
                    // A secondary value of 98 opens the login screen through ScreenLauncher
                    // instead of showing a message; any other value shows the primary value as an
                    // error.
                    if (response.getSecondaryValue().equalsIgnoreCase("98")) {
                        ScreenLauncher.launchLoginScreen(serviceName, activity);

                    } else {
                        AppUtils.showErrorMessage(response.getPrimaryValue(),this);
                    }
                }

            } else {
                // A reply of TIMEDOUT, in any letter case, shows the timeout message.
                AppUtils.showTimeoutMessage(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showDefaultError(this);
        }
    }

    /**
     * Stores serviceCode before building, so onResult can branch on it. The request is built from
     * the code alone; unlike sendRequest in OnlineFtMenus, no lookup key is added.
     */
    public void loadDetails(String serviceCode, String request) {
        try {
            this.serviceCode = serviceCode;
            requestParams = requestBuilder.build(serviceCode, this);
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNoNetworkMessage(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // finish closes this screen instead of running the default back handling.
            finish();

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_serv_details);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Set before the try block, so a later setup failure cannot leave it null.
        activity = this;

        try {
            AppUtils.getTypeface(AppConstants2.fontNames[1], this);
            AppUtils.getTypeface(AppConstants2.fontNames[2], this);
            AppUtils.getTypeface(AppConstants2.fontNames[5], this);
            headerTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], this);
            // The title comes from the titleKey extra, which OnlineFtMenus fills with its
            // serviceTitle.
            title = AppUtils.getIntentValue(AppConstants2.titleKey, this);
            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(title);

            // The detailsKey extra is parsed as a JSON array; OnlineFtMenus puts a raw reply entry
            // there.
            JSONArray details = StringUtils.parseJsonArray(StringUtils.toStringOrEmpty(AppUtils.getIntentValue(AppConstants2.detailsKey, OnlineServDetails.this)));
            // Two columns here, against a single column in OnlineFtMenus.
            comRecyList.setLayoutManager(new GridLayoutManager(OnlineServDetails.this, 2));
            MenuItemAdapter mAdapter = new MenuItemAdapter(details, OnlineServDetails.this);
            comRecyList.setAdapter(mAdapter);

            // The click listener receives the same details array as the adapter.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(OnlineServDetails.this, new DetailsItemClickListener(OnlineServDetails.this, details)));
        } catch (Exception e) {
            // Setup failures are only logged, leaving whatever views were already configured.
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdrBack})
    public void onViewClicked(View v) {
        try {
            if (v.getId() == R.id.hdrBack) {
                finish();
            }

        } catch (Exception ignore) {

        }
    }
}
