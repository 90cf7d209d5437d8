/*
 * Builds a result screen from a JSON string passed in the launching intent. onCreate splits one
 * field of that string into key/value rows for a one-column list, takes the title from a matching
 * key and picks a success or failure icon from a status field. Clicks on the download and share
 * rows go through ensurePermissionThen, which applies a layout state at once when permissions are
 * held or requests them with code 100. onRequestPermissionsResult then resumes the same action
 * using the stored selectedId. The receipt button builds a request and runs it on a RequestTask
 * kept in a static field, and its reply comes back to onResponse to be routed to a dialog or the
 * next screen.
 */
package com.mellenex.postlogin.parentmerchant.ft.transactionSearch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.TransactionDetaialsAdapter;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

/**
 * Shows a transaction's outcome from the details passed in. From here the user can go home, request a
 * receipt, or use the download and share rows, which need permissions first.
 */
public class PTransactionSuccess extends SessionManagement implements View.OnClickListener, ResponseListener {
    /**
     * Filled in by ButterKnife.bind in onCreate through the generated binding class; these fields
     * are null before that call and again after unbind.
     */
    @BindView(R.id.res_lay)
    public LinearLayout resLay;
    @BindView(R.id.res_details_hdr_lay)
    public ViewGroup resDetailsHdrLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup resDetailsLay;
    @BindView(R.id.hdr_text)
    public TextView hdrText;
    @BindView(R.id.recyle_details)
    public RecyclerView recyleDetails;
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R.id.res_icon)
    public ImageView resIcon;
    @BindView(R.id.res_btn)
    public Button resBtn;
    @BindView(R.id.res_btn_one)
    public Button resBtnOne;
    @BindView(R.id.ftr_serv_lay)
    public LinearLayout ftrServLay;
    @BindView(R.id.res_home_lay)
    public LinearLayout resHomeLay;
    @BindView(R.id.res_add_ben_lay)
    public LinearLayout resAddBenLay;
    @BindView(R.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @BindView(R.id.res_down_lay)
    public LinearLayout resDownLay;
    @BindView(R.id.res_email_lay)
    public LinearLayout resEmailLay;
    @BindView(R.id.res_down)
    public TextView resDown;
    @BindView(R.id.res_share)
    public TextView resShare;
    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;
    @BindView(R.id.res_repeat_trx_lay)
    public LinearLayout resRepeatTrxLay;
    @BindView(R.id.rest_title)
    public TextView restTitle;
    @BindView(R.id.res_whats_app_lay)
    public LinearLayout resWhatsAppLay;
    /**
     * Set in onCreate from the value of the detail row whose key matches a fixed string; if no row
     * matches, it is never assigned before being shown in the title.
     */
    @NonNull
    public String headerTitle;
    @Nullable
    public Typeface buttonTypeface, headerTypeface;
    /**
     * Id of the last clicked view, -1 until a click; kept so onRequestPermissionsResult can resume
     * the action after the permission dialog returns.
     */
    @Nullable
    public int selectedId = -1;
    /**
     * Parsed form of the latest server reply, replaced on each onResponse call.
     */
    public ConfigStore response;
    /**
     * Static, so every instance shares it; onDestroy clears it only when it still belongs to the
     * instance being destroyed, and onResponse dismisses its dialog.
     */
    public static RequestTask progressTask;
    public JSONObject request;
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Overwritten with the menu code by sendReceipt and passed on to the details screen in
     * onResponse.
     */
    public @NonNull
    String refId = StringDecoder.decode(-135867631231459L);
    JsonLexer transactionHistoryData = new JsonLexer();
    JsonLexer jsonLexer = new JsonLexer(null);

    /**
     * Parallel lists: index i of detailKeys pairs with index i of detailValues; both are filled in
     * onCreate and handed to the list adapter.
     */
    public ArrayList<String> detailKeys = new ArrayList<>();
    public ArrayList<String> detailValues = new ArrayList<>();


    /**
     * Closes the progress dialog, then routes the reply through ordered checks: a blank reply, or
     * one equal to a fixed marker, shows an error; otherwise the reply is parsed into ConfigStore
     * and its values choose between a message, an alert or opening the details screen. Any
     * exception, including one from a null progressTask, ends in the server error dialog.
     */
    @Override
    public void onResponse(String response) {
        try {
            progressTask.dialog.dismiss();

            // A null reply becomes an empty string here, so it falls to the server error branch at
            // the end.
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-136052314825187L))) {
                    AppUtils.showGenericError(this);
                } else {
                    this.response = new ConfigStore(response, this);
                    // An empty primary value and an empty tertiary value together mean the reply
                    // carries nothing to show.
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0
                            && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showServerError(this);
                    } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-135944940642787L))) {
                        AppUtils.showInfoMessage(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showServerError(this);
                        } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-135992185283043L))) {
                            AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                        } else if (this.response.hasValue(AppConstants2.paramNames[2])) {
                            ActivityNavigator.openTransactionHistoryDetails(this.response.getEffectiveValue(),
                                    this.response.getRawValue(AppConstants2.paramNames[10]),
                                    refId, this);
                        } else if (this.response.hasValue(AppConstants2.paramNames[12])) {
                            AppUtils.showAlert(this.response.getRawValue(AppConstants2.paramNames[12]),
                                    AppUtils.defaultTitle, this);
                        } else {
                            // Neither named parameter is present, so a generic not-found alert is
                            // shown.
                            AppUtils.showAlert(this.getResources().getString(R.string.ERR_TRANSACTION_DETAILS_NOT_FOUND),
                                    AppUtils.defaultTitle, this);
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-135970710446563L))) {
                        AppUtils.showWarning(this.response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                    }
                }
            } else {
                AppUtils.showServerError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showServerError(this);
        }
    }

    /**
     * Stores the id before checking permissions so that, if a request is needed,
     * onRequestPermissionsResult can apply the same layout state once access is granted; 100 is
     * the only request code that callback acts on.
     */
    public final void ensurePermissionThen(int i) {
        try {

            selectedId = i;
            if (PermissionUtils.hasRequiredPermissions(this)) {
                StringSplitter.applyLayoutState(selectedId, AppConstants2.layoutKeys[3], resLay, ftrLay, this);
            } else requestPermissions(PermissionUtils.getRequiredPermissions(), 100);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds the request for the given menu code, adds a stored value and a status field, then
     * runs it in the background when the network is up; the reply arrives in onResponse because
     * this instance is set as the listener.
     */
    public final void sendReceipt(String menuCode) {
        try {
            this.refId = menuCode;
            // buildRequest reads refId, so the assignment above must come first.
            request = requestBuilder.buildRequest(refId, this);
            request.put(AppConstants.paramKeys[0], StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.paramNames[8], this)));
            request.put(AppConstants.valueKeys[4], AppConstants2.statusValues[0]);


            if (AppUtils.isNetworkAvailable(this)) {
                progressTask = new RequestTask();
                // Context and listener must be set before execute, because the task reports back
                // through the listener.
                progressTask.context = this;
                progressTask.listener = this;
                progressTask.execute(JSONObject.toJSONString(request));
            } else AppUtils.showNoNetwork(this);

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Handles the download and share rows registered in onCreate; every click goes through the
     * permission check.
     */
    @Override
    public void onClick(View v) {

        try {


            selectedId = v.getId();


            ensurePermissionThen(selectedId);


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press disabled
    }

    /**
     * Drops the static task reference only if this instance created it, so a task started by
     * another instance is left in place.
     */
    @Override
    protected void onDestroy() {
        if (progressTask != null && progressTask.context == this) {
            progressTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowFlags(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_tr_response);
        // Must run before any bound field is used below.
        ButterKnife.bind(this);
        try {
            buttonTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            Typeface textTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            Typeface textOneTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            headerTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            Typeface amountTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[6], this);


            // The locale is set from the stored language before the views are styled and filled.
            String language = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.storageKey, this));
            AppUtils.setLocale(language, this);

            hdrText.setTypeface(headerTypeface);
            restTitle.setTypeface(headerTypeface);
            resBtn.setTypeface(buttonTypeface);

            resDown.setTypeface(headerTypeface);
            resShare.setTypeface(headerTypeface);
            resDownLay.setOnClickListener(this);
            resShareLay.setOnClickListener(this);
            resRepeatTrxLay.setVisibility(View.GONE);

            // If either key read below is missing, toString throws, the catch logs it, and the
            // rest of the setup, including the list, is skipped.
            HashMap hashMap = StringUtils.parseJsonObject(StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_RESULT_DATA)));
            String detail = hashMap.get(StringDecoder.decode(-135876221166051L)).toString();
            String status = hashMap.get(StringDecoder.decode(-135854746329571L)).toString();
            // The detail string holds rows split by one separator, and each row holds a key and a
            // value split by another; for example, two rows give two keys and two values in the
            // same order.
            String[] details = StringSplitter.split(detail, AppConstants2.separators[2]);
            for (int i = 0; i < details.length; i++) {
                String[] detailsValues = StringSplitter.split(details[i].toString(), AppConstants2.separators[3]);
                detailKeys.add(detailsValues[0]);
                detailValues.add(detailsValues[1]);
                // If the title key appears more than once, the last matching row sets the title;
                // every row, including that one, still goes into the list.
                if (detailsValues[0].toString().equalsIgnoreCase(StringDecoder.decode(-136013660119523L))) {
                    headerTitle = detailsValues[1];
                }
            }
            // Only a case-insensitive match with the first status value shows the success icon;
            // any other status, including an empty one, shows the failure icon.
            if (status.equalsIgnoreCase(AppConstants2.statusValues[0])) {
                resIcon.setImageResource(R.drawable.successicon);
            } else {
                resIcon.setImageResource(R.drawable.failicon);
            }
            restTitle.setText(headerTitle);


            // A one-column grid, so each key/value pair takes a full row.
            recyleDetails.setLayoutManager(new GridLayoutManager(this, 1));
            TransactionDetaialsAdapter transactionDetaialsAdapter =
                    new TransactionDetaialsAdapter(detailKeys, detailValues, this);
            recyleDetails.setAdapter(transactionDetaialsAdapter);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Resumes the action stored in selectedId when every permission was granted for request 100;
     * otherwise it chooses between staying silent and offering the settings dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result array is treated as not granted
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults)
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }

            // If any permission warrants a rationale, the denial is accepted as it is. Otherwise
            // any permission still not granted (non-zero) leads to the settings dialog.
            if (!allGranted) {
                boolean j = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != 0)
                        j = true;

                }
                if (j) {
                    // The dialog cannot be dismissed by back or an outside touch; its positive
                    // button starts an activity for a fixed action with a URI carrying this app's
                    // package name in a new task, and the negative button only closes the dialog.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.WARNING))
                            .setMessage(getResources().getString(R.string.MESSAGE_PERMISSION_REQUEST))
                            .setPositiveButton(getResources().getString(R.string.SETTINGS),
                                    new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(StringDecoder.decode(-136176868876771L),
                                                    Uri.fromParts(StringDecoder.decode(-136236998418915L),
                                                            getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.EXIT)
                                    , new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int i) {
                                        }
                                    })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {
                // Any other request code is ignored, even when everything was granted.
                if (requestCode == 100)
                    StringSplitter.applyLayoutState(selectedId, AppConstants2.layoutKeys[3], resLay, ftrLay, this);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Called by the generated binding for the home button, the receipt button and the home row; it
     * hides the keyboard first, then navigates or sends a receipt by view id, and does nothing for
     * any other id.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.res_btn:
                    ActivityNavigator.openDashboardByRole(this);
                    break;
                case R.id.res_btn_one:
                    sendReceipt(AppConstants.menuCodes[2]);
                    break;
                case R.id.res_home_lay:
                    ActivityNavigator.openDashboard(this, 0);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
