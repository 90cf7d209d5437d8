/*
 * Result screen shown after a cash-out, built on the session-managing base activity. onCreate
 * binds the layout views, loads fonts and hands the header, details and footer views to
 * ResultDetailsBinder. The download and share layouts go through onClick to showWithPermission,
 * which exports the result layout once runtime permissions are held and otherwise resumes in
 * onRequestPermissionsResult after the user answers. The res_btn_one button sends a request
 * through submitRequest and a RequestTask, whose reply comes back to onResponse. pendingViewId and
 * pendingAction carry the user's choice across these asynchronous callbacks.
 */
package com.mellenex.postlogin.mbwall.cout.coutresult;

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

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.StringSplitter;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ResultDetailsBinder;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Implements View.OnClickListener for the export layouts wired in onCreate, and ResponseListener
 * so a RequestTask can deliver its reply to onResponse.
 */
public class CashOutSuccess extends SessionManagement implements View.OnClickListener, ResponseListener {

    /**
     * *****************************************************************************************************************
     * DECLARATIONS
     * ****************************************************************************************************************
     */
    @BindView(R.id.res_lay)
    public LinearLayout resLay;
    @BindView(R.id.res_details_hdr_lay)
    public ViewGroup resDetailsHdrLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup resDetailsLay;
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R.id.res_btn)
    public Button resBtn;
    @BindView(R.id.res_btn_one)
    public Button resBtnOne;
    @BindView(R.id.ftr_serv_lay)
    public LinearLayout ftrServLay;
    @BindView(R.id.res_home_lay)
    public LinearLayout resHomeLay;

    @BindView(R.id.res_down_lay)
    public LinearLayout resDownLay;
    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;
    @BindView(R.id.res_whats_app_lay)
    public LinearLayout resWhatsAppLay;
    @BindView(R.id.res_add_ben_lay)
    public LinearLayout resAddBenLay;
    @BindView(R.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @BindView(R.id.res_email_lay)
    public LinearLayout resEmailLay;

    /**
     * Parsed form of the last server reply, replaced in onResponse whenever the reply is non-empty
     * and not the special whole-reply match, and read only there.
     */
    public ConfigStore response;
    /**
     * Payload of the latest request, rebuilt by requestFactory on each submitRequest call before
     * two extra keys are added.
     */
    public JSONObject requestParams;
    /**
     * Static, so it outlives a single activity instance; onDestroy clears it only while this
     * instance is its listener, and onResponse reads its progress dialog.
     */
    public static RequestTask progressTask;
    /**
     * The four fonts are loaded in onCreate and passed to ResultDetailsBinder in the order
     * regular, bold, medium, light.
     */
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface mediumFont;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface lightFont;

    /**
     * Builds the base JSON payload for an action name in submitRequest.
     */
    public RequestBuilder requestFactory;
    /**
     * Action name of the latest submitRequest call, set even when no request is sent; onResponse
     * passes it to ActivityNavigator.showActionResult. Until then it holds a decoded string set in
     * the constructor.
     */
    @NonNull
    public String pendingAction;
    /**
     * View id of the export layout last tapped, kept in a field because the permission request is
     * asynchronous and onRequestPermissionsResult needs it to run the export; -1 until a tap
     * happens.
     */
    @Nullable
    public int pendingViewId = -1;

    /**
     * Only requestFactory and pendingAction get values here; views and fonts are filled in later
     * by onCreate.
     */
    public CashOutSuccess() {
        // decoded values that are not kept
        StringDecoder.decode(-201773904388579L);
        StringDecoder.decode(-201769609421283L);
        requestFactory = new RequestBuilder();
        pendingAction = StringDecoder.decode(-201782494323171L);
        StringDecoder.decode(-201778199355875L);
    }

    /**
     * *****************************************************************************************************************
     * OVERRIDDEN METHODS
     * ****************************************************************************************************************
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so whatever prepareActivity sets up is in place before the
        // base activity's own creation runs.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.res);
        // Must follow setContentView, because the generated CashOutSuccess_ViewBinding looks up
        // each required view in the inflated hierarchy and throws if one is missing.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Any failure from here on is only logged, so the screen stays open with whatever setup
        // finished before the exception.
        try {
            regularFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            mediumFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
            lightFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

            // nullToEmpty makes a missing stored screen type reach applyScreenType as an empty
            // string rather than null.
            String typeScreen = StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.SCREEN_TYPE_KEY, this));
            AppUtils.applyScreenType(typeScreen, this);
            // Download and share both go to onClick, which passes the tapped view's id to the
            // permission-gated export.
            resDownLay.setOnClickListener(this);
            resShareLay.setOnClickListener(this);

            // The binder receives the two detail groups, the footer service layout, both buttons,
            // the HOME_BTN label and the fonts in a fixed order.
            ResultDetailsBinder.setupResultViews(new ViewGroup[]{resDetailsHdrLay, resDetailsLay}, new LinearLayout[]{ftrServLay},
                    resBtn, resBtnOne, getResources().getString(R.string.HOME_BTN),
                    new Typeface[]{regularFont, boldFont, mediumFont, lightFont}, AppConstants2.FLAGS[0], this);
        } catch (Exception EXCEP) {
            AppUtils.logException(EXCEP);
        }
    }

    /**
     * With an empty body the system back key does nothing here, so the user leaves the screen
     * through the buttons handled in onViewClicked.
     */
    @Override
    public void onBackPressed() {
        // Disable Back Button
    }

    @Override
    public void onDestroy() {
        // The listener check keeps this instance from clearing a task that another CashOutSuccess
        // instance has since stored in the shared static field.
        if (progressTask != null && progressTask.listener == this) {
            progressTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        try {
            // Assigns pendingViewId inline and also passes the id on; showWithPermission stores it
            // again, so the field ends up holding it either way.
            showWithPermission(pendingViewId = view.getId());
        } catch (Exception EXCEP) {
            AppUtils.logException(EXCEP);
        }
    }

    /**
     * The generated CashOutSuccess_ViewBinding registers this handler on these three views, each
     * wrapped in a debouncing click listener.
     */
    @OnClick({R.id.res_home_lay, R.id.res_btn, R.id.res_btn_one})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any navigation or request, whichever button was
            // tapped.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.res_home_lay:
                    ActivityNavigator.navigateHome(this, 0);
                    break;
                case R.id.res_btn:
                    ActivityNavigator.navigateFromResult(this);
                    break;
                case R.id.res_btn_one:
                    // The third ACTION_NAMES entry becomes the request's action and is remembered
                    // in pendingAction for onResponse.
                    submitRequest(AppConstants.ACTION_NAMES[2]);
                    break;
            }
        } catch (Exception EXCEP) {
            AppUtils.logException(EXCEP);
        }
    }

    /**
     * *****************************************************************************************************************
     * DEVELOPED METHODS
     * ****************************************************************************************************************
     */
    public final void showWithPermission(int viewId) {
        try {
            // Stored before the permission check so that a later onRequestPermissionsResult can
            // export the same view once the user answers.
            pendingViewId = viewId;
            if (PermissionUtils.hasPermissions(this)) {
                // With the permissions already held, the export runs at once, given the tapped id,
                // the whole result layout and the footer layout.
                StringSplitter.exportLayout(pendingViewId, AppConstants2.EXPORT_TYPES[3],
                        resLay, ftrLay, this);
            } else {
                // Request code 100 has to match the check in onRequestPermissionsResult, which
                // exports only for that code.
                requestPermissions(PermissionUtils.getPermissions(), 100);
            }
        } catch (Exception EXCEP) {
            AppUtils.logException(EXCEP);
        }
    }

    /**
     * Builds the payload for actionName, adds a stored value under PARAM_KEYS[0] and a fixed value
     * under COMMON_KEYS[4], then sends it on a new RequestTask if the network is available;
     * otherwise it shows a network error and sends nothing.
     */
    public final void submitRequest(@NonNull String actionName) {
        try {
            pendingAction = actionName;
            requestParams = this.requestFactory.build(pendingAction, this);
            // A missing stored value is sent as an empty string, not null.
            requestParams.put(AppConstants.PARAM_KEYS[0],
                    StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.DATA_KEYS[8], this)));
            requestParams.put(AppConstants.COMMON_KEYS[4], AppConstants2.REQUEST_VALUES[0]);
            if (AppUtils.isNetworkAvailable(this)) {
                // Each call replaces the static progressTask; activity and listener are set before
                // execute so the task has them when it runs and can report back to onResponse.
                progressTask = new RequestTask();
                progressTask.activity = this;
                progressTask.listener = this;
                // The payload is sent as a JSON string serialised by json-simple.
                progressTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception EXCEP) {
            AppUtils.logException(EXCEP);
        }
    }

    /**
     * Resumes the export that showWithPermission deferred. The export runs only when every grant
     * result is PERMISSION_GRANTED; otherwise each denied permission is checked for a rationale or
     * for a denial with no rationale to show.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        try {
            boolean allowed = grantResults.length > 0;
            // An empty grantResults leaves allowed false, so the export does not run.
            if (grantResults.length > 0) {
                // Example: results {GRANTED, DENIED} stop the loop at the second entry with
                // allowed false.
                for (int res : grantResults) {
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        allowed = false;
                        break;
                    }
                }
            }
            if (!allowed) {
                boolean shouldShowRequestPermissionRationale;
                shouldShowRequestPermissionRationale = false;
                boolean somePermissionsForeverDenied = false;
                // At the first permission that should show a rationale, showWithPermission runs
                // again, which asks for the permissions once more, and the loop stops;
                // still-denied permissions met before it set somePermissionsForeverDenied.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            permission)) {
                        showWithPermission(pendingViewId);
                        shouldShowRequestPermissionRationale = true;
                        break;
                    } else {
                        if (ContextCompat.checkSelfPermission(this,
                                permission) == PackageManager.PERMISSION_DENIED) {
                            somePermissionsForeverDenied = true;
                        }
                    }
                }

                // The settings dialog appears only when some permission is still denied and none
                // qualified for a rationale, the case Android reports for a permission the app may
                // not ask for again.
                if (somePermissionsForeverDenied) {
                    if (!shouldShowRequestPermissionRationale) {
                        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle(getResources().getString(R.string.PERMISSION_REQUIRED))
                                .setMessage(getResources().getString(R.string.PERMISSIONS_ENABLE))
                                .setPositiveButton(getResources().getString(R.string.SETTINGS),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Starts an activity built from two decoded strings
                                                // with this app's package name as the URI's
                                                // scheme-specific part; NEW_TASK gives it a task of
                                                // its own.
                                                Intent intent = new Intent(StringDecoder.decode(-202091731968483L),
                                                        Uri.fromParts(StringDecoder.decode(-201876983603683L), getPackageName(), null));
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        })
                                .setNegativeButton(getResources().getString(R.string.LABEL_CANCEL),
                                        new DialogInterface.OnClickListener() {
                                            // Cancel only closes the dialog; no export runs.
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                .setCancelable(false)
                                .create().show();

                    }
                }
            } else if (requestCode == 100) {
                // Reached only when all permissions were granted for request code 100; exports the
                // view remembered in pendingViewId.
                StringSplitter.exportLayout(pendingViewId,
                        AppConstants2.EXPORT_TYPES[3], resLay,
                        ftrLay,
                        this);
            }
        } catch (Exception EXCEP) {
            AppUtils.logException(EXCEP);
        }
    }

    /**
     * Handles the reply to the request sent by submitRequest. Checks run in order: empty reply, a
     * special whole-reply match, then fields of the parsed ConfigStore; a successful reply leads
     * to showActionResult or a message dialog.
     */
    @Override
    public void onResponse(String result) {
        try {
            // The dialog is dismissed first so every branch, error paths included, leaves the
            // screen usable; this relies on progressTask still being the task that submitRequest
            // started.
            progressTask.progressDialog.dismiss();
            if (StringUtils.nullToEmpty(result).isEmpty() || StringUtils.nullToEmpty(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-201791084257763L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                response = new ConfigStore(result, this);
                // With both primary and tertiary values empty there is nothing to show, so a
                // generic error is shown instead.
                if ((StringUtils.nullToEmpty(response.getPrimaryValue()).length()) == 0 &&
                        StringUtils.nullToEmpty(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getTertiaryValue().equalsIgnoreCase(
                        StringDecoder.decode(-201821149028835L))) {
                    AppUtils.showStatusMessage(response.getPrimaryValue(), this);
                } else {
                    // Example: an empty preferred value or a non-empty secondary value means the
                    // primary value carries the message; a secondary value matching the decoded
                    // code shows it as info, anything else as an error.
                    if (response.getPreferredValue().length() == 0 ||
                            response.getSecondaryValue().length() != 0) {
                        if (response.getSecondaryValue().equalsIgnoreCase(
                                StringDecoder.decode(-201984357786083L))) {
                            AppUtils.showInfoMessage(response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                        }
                    } else {
                        // Reached only with a non-empty preferred value and an empty secondary
                        // value.
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else {
                            if (response.getPreferredValue().equals(
                                    StringDecoder.decode(-202005832622563L))) {
                                // DATA_KEYS[2] present opens the action result with the effective
                                // value, the raw DATA_KEYS[10] value and pendingAction; failing
                                // that, a DATA_KEYS[12] message is shown, and failing that, a
                                // not-found message.
                                if (response.hasValue(AppConstants2.DATA_KEYS[2])) {
                                    ActivityNavigator.showActionResult(
                                            response.getEffectiveValue(),
                                            response.getRawValue(AppConstants2.DATA_KEYS[10]),
                                            pendingAction, this);
                                } else if (response.hasValue(AppConstants2.DATA_KEYS[12])) {
                                    AppUtils.showMessage(response.getRawValue(AppConstants2.DATA_KEYS[12]), AppUtils.DIALOG_MODE, this);
                                } else {
                                    AppUtils.showMessage(getResources().getString(R.string.ACCOUNT_DETAILS_NOT_FOUND), AppUtils.DIALOG_MODE, this);
                                }
                            } else
                                AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                        }
                    }
                }
            }
        } catch (Exception EXCEP) {
            EXCEP.getStackTrace();
            // Any exception while parsing or branching ends in the generic error.
            AppUtils.showGenericError(this);
        }
    }

}
