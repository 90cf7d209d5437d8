/*
 * Shows the outcome of a finished transaction and offers follow-up actions. onCreate reads the
 * result-data extra and turns it into paired key and value lists for a one-column RecyclerView,
 * and also sets the title and the icon. Footer taps reach onViewClicked, which either navigates
 * away or calls requestReceipt; the reply to that request comes back through handleResponse. Taps
 * on the download and share rows go through onClick to loadWithPermission. If permissions are
 * missing, the tapped view id waits in pendingViewId until onRequestPermissionsResult resumes it.
 * The static currentTask is shared by every instance, so onDestroy clears it only when this
 * instance owns it.
 */
package com.mellenex.postlogin.chainMerchant.ft;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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
 * Result screen for a finished transaction. Its rows come from the result details extra. The
 * footer buttons either navigate away or ask for a receipt again. It listens for taps on the
 * download and share rows and for the receipt response.
 */
public class CTransactionSuccess extends SessionManagement implements View.OnClickListener, ResponseListener {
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
    @BindView(R.id.res_down_lay)
    public LinearLayout resDownLay;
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
    @BindView(R.id.res_add_ben_lay)
    public LinearLayout resAddBenLay;
    @BindView(R.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @BindView(R.id.res_email_lay)
    public LinearLayout resEmailLay;


    @Nullable
    public Typeface typeface, buttonTypeface;
    /**
     * Request body that requestReceipt builds and then serializes with JSONObject.toJSONString
     * before sending.
     */
    public JSONObject requestParams;
    public RequestBuilder requestFactory;
    public ConfigStore response;
    /**
     * Static, so a task started by one instance stays visible to later instances. handleResponse
     * and the error path in requestReceipt dismiss its progress dialog.
     */
    public static RequestTask currentTask;
    @NonNull
    public String requestId;
    /**
     * Id of the last tapped download or share view, or -1 before any tap. It is kept across a
     * permission request so the same layout can be applied once permissions are granted.
     */
    @Nullable
    public int pendingViewId = -1;
    /**
     * detailKeys and detailValues are filled in step by onCreate, so index i of one pairs with
     * index i of the other in the adapter.
     */
    public ArrayList<String> detailKeys;
    public ArrayList<String> detailValues;
    /**
     * Set only by a detail row whose key matches DETAIL_KEYS[12]. It stays null when no row
     * matches.
     */
    @NonNull
    public String title;

    /**
     * Both lists start empty, and onCreate appends to them without clearing them first.
     */
    public CTransactionSuccess() {
        StringDecoder.decode(-160211505865187L);
        StringDecoder.decode(-160224390767075L);
        requestFactory = new RequestBuilder();
        requestId = StringDecoder.decode(-160220095799779L);
        StringDecoder.decode(-160232980701667L);
        new JsonLexer();
        new JsonLexer(null);
        detailKeys = new ArrayList<>();
        detailValues = new ArrayList<>();
    }

    /**
     * Sends a receipt request for the given action. With no network, only the no-network notice is
     * shown and currentTask keeps its earlier value. Any exception shows the generic error.
     */
    public final void requestReceipt(String requestId) {
        try {
            // Stored before anything else can throw, so handleResponse sees the action of this
            // request.
            this.requestId = requestId;
            this.requestParams = this.requestFactory.build(requestId, this);
            // Every request carries the stored preference under PREF_KEYS[8] and the fixed
            // ICON_VALUES[0] field on top of what requestFactory builds.
            this.requestParams.put(AppConstants.CONFIG_KEYS[0], StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.PREF_KEYS[8], this)));
            this.requestParams.put(AppConstants.FIELD_KEYS[4], AppConstants2.ICON_VALUES[0]);
            // A fresh task replaces the shared one. context and listener are set before send so
            // that the reply reaches this instance's handleResponse.
            if (AppUtils.isNetworkAvailable(this)) {
                currentTask = new RequestTask();
                currentTask.context = this;
                currentTask.listener = this;
                currentTask.send(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            // Both null checks are needed here: the exception can come before any task exists, and
            // in that case currentTask may still hold an earlier task.
            if (currentTask != null && currentTask.progressDialog != null) {
                currentTask.progressDialog.dismiss();
            }
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onDestroy() {
        // The identity check means that destroying an older instance leaves a newer instance's
        // task in place.
        if (currentTask != null && currentTask.context == this) {
            currentTask = null;
        }
        super.onDestroy();
    }

    /**
     * Receives the receipt reply and tests it in a fixed order: empty, then the fixed success
     * string, then the fields of the parsed ConfigStore. The first case that matches decides the
     * screen or message shown.
     */
    @Override
    public void handleResponse(String responseStr) {
        try {
            // This expects currentTask and its dialog to be present. If either is null, the
            // exception is caught below and the generic error is shown.
            currentTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(responseStr).isEmpty() || StringUtils.nonNullString(responseStr).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (responseStr.equalsIgnoreCase(StringDecoder.decode(-160228685734371L))) {
                AppUtils.showSuccessScreen(this);
            } else {
                this.response = new ConfigStore(responseStr, this);
                // If both the primary and the tertiary values are empty, the response counts as
                // unusable and the generic error is shown.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() != 0 || StringUtils.nonNullString(this.response.getTertiaryValue()).length() != 0) {
                    if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-160138491421155L))) {
                        AppUtils.showMessage(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                        if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-160164261224931L))) {
                            AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                        }
                    } else if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-160168556192227L))) {
                        if (this.response.hasValue(AppConstants2.PREF_KEYS[2])) {
                            ActivityNavigator.openTransactionHistoryDetails(this.response.getEffectiveValue(), this.response.getRawValue(AppConstants2.PREF_KEYS[10]), this.requestId, this);
                        } else if (this.response.hasValue(AppConstants2.PREF_KEYS[12])) {
                            AppUtils.showAlert(this.response.getRawValue(AppConstants2.PREF_KEYS[12]), AppUtils.alertTitle, this);
                        } else {
                            AppUtils.showAlert(getResources().getString(2131755352), AppUtils.alertTitle, this);
                        }
                    } else {
                        // Any other preferred value is shown as an error, using the effective
                        // value as the text.
                        AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                    }
                } else {
                    AppUtils.showGenericError(this);
                }
            }
        } catch (Exception e) {
            // Every failure while parsing or dispatching ends in the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Called through the debouncing listeners in the view binding. The keyboard is hidden before
     * each action, and ids not listed here fall to the default branch and do nothing.
     */
    @OnClick({R.id.res_btn, R.id.res_btn_one, R.id.res_home_lay})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.res_btn:
                    ActivityNavigator.openDashboardByRole(this);
                    return;
                case R.id.res_btn_one:
                    // The footer's second button sends the receipt request with ACTION_VALUES[2].
                    // The reply arrives later in handleResponse.
                    requestReceipt(AppConstants.ACTION_VALUES[2]);
                    return;
                case R.id.res_home_lay:
                    ActivityNavigator.openDashboard(this, 0);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Registered in onCreate for the download and share rows only. The tapped id is recorded
     * before the permission check.
     */
    @Override
    public void onClick(View view) {
        try {
            this.pendingViewId = view.getId();
            loadWithPermission(this.pendingViewId);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * If permissions are already held, the layout for the view id is applied at once. Otherwise
     * permissions are requested with code 100, and onRequestPermissionsResult applies the layout
     * later using pendingViewId.
     */
    public final void loadWithPermission(int viewId) {
        try {
            this.pendingViewId = viewId;
            if (PermissionUtils.hasPermissions(this)) {
                StringSplitter.applyLayout(this.pendingViewId, AppConstants2.LAYOUT_KEYS[3], this.resLay, this.ftrLay, this);
                return;
            }
            requestPermissions(PermissionUtils.getRequiredPermissions(), 100);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Example: grantResults of {0, -1} makes the flag false, so the loop checks each permission.
     * If the first one can still show a rationale, the method returns there; if none can and one
     * is still denied, the settings dialog is shown.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            boolean allPermissionsGranted = grantResults.length > 0;
            // 0 is PackageManager.PERMISSION_GRANTED. An empty result array, as from an
            // interrupted request, leaves the flag false.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != 0) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (!allPermissionsGranted) {
                boolean showRationale = false;
                int length = permissions.length;
                int i = 0;
                while (i < length) {
                    String perm = permissions[i];
                    // A denial that can still show a rationale ends here without asking again. So
                    // the dialog below is reached only when no denied permission can show one.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, perm) != 0) {
                        showRationale = true;
                    }
                    i++;
                }
                // Permission permanently denied: offer to open the app settings
                if (showRationale) {
                    // The dialog cannot be cancelled, so the user must choose. The positive button
                    // opens settings and the negative button does nothing.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131756253)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(StringDecoder.decode(-160391894491619L), Uri.fromParts(StringDecoder.decode(-160039707173347L), CTransactionSuccess.this.getPackageName(), null));
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the target screen
                            // starts in its own task.
                            intent.addFlags(268435456);
                            CTransactionSuccess.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 100) {
                // Runs only when all permissions are granted and the code is 100, the code used by
                // loadWithPermission. The id saved before the request is applied then.
                StringSplitter.applyLayout(this.pendingViewId, AppConstants2.LAYOUT_KEYS[3], this.resLay, this.ftrLay, this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The security check runs before super.onCreate and before any view is created.
        AppUtils.checkSecurity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_transaction_success);
        // Until the binding runs, every @BindView field is null, so all view work has to come
        // after this line.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // Five fonts are loaded but only two are kept: buttonTypeface for resBtn and typeface
            // for the text views.
            this.buttonTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[5], this);
            this.typeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], this);
            AppUtils.applyUserSettings(StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.SETTINGS_KEY, this)), this);
            this.hdrText.setTypeface(this.typeface);
            this.restTitle.setTypeface(this.typeface);
            this.resBtn.setTypeface(this.buttonTypeface);
            this.resDown.setTypeface(this.typeface);
            this.resShare.setTypeface(this.typeface);
            this.resDownLay.setOnClickListener(this);
            this.resShareLay.setOnClickListener(this);
            // 8 is View.GONE, so the repeat-transaction row takes up no space.
            this.resRepeatTrxLay.setVisibility(8);
            // The result details JSON extra must hold DETAIL_KEYS[9] and DETAIL_KEYS[11]. If either is
            // missing, toString throws, the catch logs it, and the title, icon and list stay
            // unset.
            HashMap map = StringUtils.parseJsonObject(StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_RESULT_DATA)));
            String amountPaidkeysValues = map.get(AppConstants2.DETAIL_KEYS[9]).toString();
            String iconValue = map.get(AppConstants2.DETAIL_KEYS[11]).toString();
            // Each row from the first split is split again into a key and a value. For example,
            // three rows give three entries in each list, paired by index.
            String[] details = StringSplitter.split(amountPaidkeysValues, AppConstants2.SEPARATORS[2]);
            for (int i = 0; i < details.length; i++) {
                String[] keysValues = StringSplitter.split(details[i].toString(), AppConstants2.SEPARATORS[3]);
                this.detailKeys.add(keysValues[0]);
                this.detailValues.add(keysValues[1]);
                // The match ignores case. If several rows match, the last one sets the title.
                if (keysValues[0].toString().equalsIgnoreCase(AppConstants2.DETAIL_KEYS[12])) {
                    this.title = keysValues[1];
                }
            }
            // Only an exact match with ICON_VALUES[0], ignoring case, picks the first image. Every
            // other value picks the second one.
            if (iconValue.equalsIgnoreCase(AppConstants2.ICON_VALUES[0])) {
                this.resIcon.setImageResource(2131231723);
            } else {
                this.resIcon.setImageResource(2131231718);
            }
            this.restTitle.setText(this.title);
            // A span count of 1 lays the details out in a single column.
            this.recyleDetails.setLayoutManager(new GridLayoutManager(this, 1));
            this.recyleDetails.setAdapter(new TransactionDetaialsAdapter(this.detailKeys, this.detailValues, this));
        } catch (Exception e) {
            // Any failure in setup is logged here, and the screen stays with whatever was filled
            // in before the failure.
            AppUtils.logException(e);
        }
    }
}
