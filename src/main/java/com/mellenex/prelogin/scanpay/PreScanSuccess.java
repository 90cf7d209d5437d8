/*
 * Shows the result screen after a scan payment and offers home, next, a follow-up service request,
 * and export of the result layout. onCreate lays out the result details through
 * ResultDetailsBinder and wires only the download and share layouts to onClick. onClick stores the
 * clicked id, and runActionAfterPermission either exports at once or asks for permissions with
 * request code 100. onRequestPermissionsResult exports with that stored id when every permission
 * is granted, or shows a dialog pointing to settings when one was denied for good. sendRequest
 * records the service code and starts a RequestTask through the static loader, and onResponse
 * dismisses its dialog and routes the reply.
 */
package com.mellenex.prelogin.scanpay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.PreBaseActivity;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestKeys;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.Responses;
import unnamed.ResultDetailsBinder;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class PreScanSuccess extends PreBaseActivity implements View.OnClickListener, ResponseListener {
    public RequestBuilder requestBuilder;
    public JSONObject request;

    @NonNull
    public String serviceCode;
    public ConfigStore response;
    /**
     * Static and replaced on every send; onResponse dismisses whatever task it holds at that
     * moment.
     */
    public static RequestTask loader;
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R.id.res_lay)
    public LinearLayout resLay;
    @BindView(R.id.res_email_lay)
    public LinearLayout resEmailLay;
    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;
    @BindView(R.id.res_down_lay)
    public LinearLayout resDownLay;
    @BindView(R.id.res_add_ben_lay)
    public LinearLayout resAddBenLay;
    @BindView(R.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @BindView(R.id.res_whats_app_lay)
    public LinearLayout resWhatsAppLay;
    @BindView(R.id.res_home_lay)
    public LinearLayout resHomeLay;
    @BindView(R.id.ftr_serv_lay)
    public LinearLayout ftrServLay;
    @BindView(R.id.res_details_hdr_lay)
    public ViewGroup resDetailsHdrLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup resDetailsLay;
    @BindView(R.id.res_btn)
    public Button resBtn;
    @BindView(R.id.res_btn_one)
    public Button resBtnOne;

    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface labelTypeface;
    @Nullable
    public Typeface bodyTypeface;
    @Nullable
    public Typeface amountTypeface;

    /**
     * Only requestBuilder and serviceCode keep a value from this body; the other decode results
     * are discarded.
     */
    public PreScanSuccess() {
        StringDecoder.decode(-291908088062435L);
        StringDecoder.decode(-291903793095139L);
        requestBuilder = new RequestBuilder();
        serviceCode = StringDecoder.decode(-291916677997027L);
        StringDecoder.decode(-291912383029731L);
    }

    @Override
    public void onResponse(String string) {
        try {
            // The dismiss comes first, so the progress dialog closes whichever branch follows.
            loader.progressDialog.dismiss();

            if (StringUtils.nonNullString(string).isEmpty() || StringUtils.nonNullString(string).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (string.equalsIgnoreCase(StringDecoder.decode(-291787828978147L))) {
                AppUtils.handleReservedResponse(this);
            } else {
                response = new ConfigStore(string, this);

                // A reply with neither value set gives the generic error.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);

                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-291817893749219L))) {
                    AppUtils.showStatusAlert(response.getPrimaryValue(), this);
                }
                //Else Block to check status and message validation Json parsing and Redirection
                else
                if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    }
                    else if (!response.getPreferredValue().equals(StringDecoder.decode(-291452821529059L))) {
                        AppUtils.showMessage(response.getEffectiveValue(), this);
                    } else if (response.hasValue(Responses.successKeys[2])) {
                        // Passes the effective value, the raw successKeys[10] value and the code
                        // from the last sendRequest.
                        ActivityNavigator.showShareResult(response.getEffectiveValue(), response.getRawValue(Responses.successKeys[10]), serviceCode, this);
                    } else if (response.hasValue(Responses.successKeys[12])) {
                        AppUtils.showAlert(response.getRawValue(Responses.successKeys[12]), AppUtils.receiptAlertMode, this);
                    } else {
                        AppUtils.showAlert(getResources().getString(2131755352), AppUtils.receiptAlertMode, this);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-291843663552995L))) {
                    AppUtils.showCodeAlert(response.getPrimaryValue(), this);
                } else {
                    AppUtils.showMessage(response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(PreScanSuccess.this);
            // Home navigates with index 0, the result button launches the next screen, and the
            // second button sends serviceCodes[2]; other ids do nothing.
            switch (view.getId()) {
                case R.id.res_home_lay:
                    ActivityNavigator.navigate(this, 0);
                    break;

                case R.id.res_btn:
                    ScreenLauncher.launchNext(this);
                    break;

                case R.id.res_btn_one:
                    sendRequest(RequestKeys.serviceCodes[2]);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    //Back press is disabled on this screen
    @Override
    public void onBackPressed() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airtime_top_up_success);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            titleTypeface = AppUtils.loadTypeface(Responses.fontNames[1], this);
            labelTypeface = AppUtils.loadTypeface(Responses.fontNames[2], this);
            bodyTypeface = AppUtils.loadTypeface(Responses.fontNames[5], this);
            amountTypeface = AppUtils.loadTypeface(Responses.fontNames[7], this);
            AppUtils.loadTypeface(Responses.fontNames[6], this);

            // The stored service type is applied before the details are laid out.
            AppUtils.applyStoredValue(StringUtils.nonNullString(AppUtils.getStoredValue(Responses.serviceTypeKey, this)), this);

            // Only the download and share layouts use onClick, which leads to the permission check
            // and export.
            resDownLay.setOnClickListener(this);
            resShareLay.setOnClickListener(this);
            // The typeface array order here, title, body, label, amount, is the order
            // ResultDetailsBinder receives.
            ResultDetailsBinder.bind(new ViewGroup[]{resDetailsHdrLay, resDetailsLay}, new LinearLayout[]{ftrServLay}, resBtn, resBtnOne, getResources().getString(2131755401), new Typeface[]{titleTypeface, bodyTypeface, labelTypeface, amountTypeface}, Responses.flags[0], this);

            KeyboardUtils.hideKeyboard(PreScanSuccess.this);
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }


    /**
     * -1 until a download or share tap; it keeps the clicked id for the permission callback, which
     * has no view to read it from.
     */
    public int id = -1;

    //Method for the permssions
    public final void runActionAfterPermission(int id) {
        try {
            // Stored before permissions are requested, because the grant callback exports with
            // this id.
            this.id = id;

            if (PermissionUtils.hasPermissions(this)) {
                StringSplitter.exportLayout(this.id, Responses.shareModes[3], resLay, ftrLay, this);
            } else {
                // Code 100 is the only request code onRequestPermissionsResult acts on.
                requestPermissions(PermissionUtils.getPermissions(), 100);
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    //Callbacks from user for permissions
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Starts false for an empty grantResults (an interrupted request), so it does not reach
            // the export branch.
            boolean allGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    // Reassigned for each result and left at the first denial, so it ends true
                    // only if all were granted; for GRANTED then DENIED it ends false.
                    allGranted = grantResult == PackageManager.PERMISSION_GRANTED;

                    if (!allGranted) break;
                }
            }

            if (!allGranted) {
                boolean somePermissionsForeverDenied = false;

                // A permission that still shows a rationale ends the flow without a new request. The
                // return skips the settings dialog, so a plain denial waits for the next tap.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {

                        //denied
                        return;

                    } else {

                        // No rationale and still not granted means the user blocked further
                        // requests, which leads to the settings dialog.
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            //permission is denied (and never ask again is  checked)
                            //shouldShowRequestPermissionRationale will return false

                            somePermissionsForeverDenied = true;
                        }
                    }
                }

                if (somePermissionsForeverDenied) {

                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131756253))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The positive button starts an Intent built from two decoded
                                    // strings and this app's package name.
                                    Intent intent = new Intent(StringDecoder.decode(-290988965061091L), Uri.fromParts(StringDecoder.decode(-291873728324067L), getPackageName(), null));
                                    // NEW_TASK lets the started screen run in its own task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }

            } else {

                // Export runs only for request code 100, using the id saved before the request.
                if (requestCode == 100) {
                    StringSplitter.exportLayout(this.id, Responses.shareModes[3], resLay, ftrLay, this);
                }
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    public final void sendRequest(String session) {
        try {
            // Saved before building, so onResponse passes this code to the share result.
            serviceCode = session;

            request = requestBuilder.build(session, PreScanSuccess.this);
            // The account value comes from storage under successKeys[8], with flagKeys[4] set to a
            // fixed request value.
            request.put(RequestKeys.accountKeys[0], StringUtils.nonNullString(AppUtils.getStoredValue(Responses.successKeys[8], this)));
            request.put(RequestKeys.flagKeys[4], Responses.requestValues[0]);
            if (AppUtils.isNetworkAvailable(this)) {
                // Unlike the confirmation screen there is no pending-task check, so each call
                // starts a new task and replaces the static loader.
                loader = new RequestTask();
                loader.context = this;
                loader.listener = this;
                loader.send(JSONObject.toJSONString(request));
            } else
                AppUtils.showNetworkError(this);
        } catch (Exception e) {
            // Failures here are not reported to the user.
            e.getStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The clicked id is kept in the field before the permission check so the export knows
            // which action to run.
            id = view.getId();
            runActionAfterPermission(id);
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }
}
