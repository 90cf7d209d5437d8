/*
 * Builds the result view from the JSON string in the KEY_RESULT_DATA extra. One entry of that
 * string holds a separator-delimited list of label/value pairs, and another holds a status that
 * picks the icon. The pairs go into two parallel lists, matched by index, that feed
 * TransactionDetaialsAdapter; the pair whose label matches a fixed key also becomes the title. The
 * download and share rows go through onClick and saveWithPermission, and pendingActionId carries
 * the tapped view id across a permission prompt to onRequestPermissionsResult. res_btn_one sends a
 * follow-up request whose argument is kept in referenceNumber for onResponse to forward.
 */
package com.mellenex.postlogin.retailmerchant.transactionSearch;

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

import com.mellenex.R;
import com.mellenex.commadpter.TransactionDetaialsAdapter;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.KeyboardUtils;

/**
 * Result screen built from a report response passed as an extra. It shows an icon chosen by
 * status, a title and a label/value list. It also offers capture-and-share actions, a follow-up
 * request and navigation.
 */
public class TransactionSuccess extends SessionManagement implements View.OnClickListener, ResponseListener {

    @BindView(R.id.hdr_text)
    public TextView hdrText;
    @BindView(R.id.res_title)
    public TextView restTitle;
    @BindView(R.id.res_btn)
    public Button resBtn;
    @BindView(R.id.res_btn_one)
    public Button resBtnOne;

    @BindView(R.id.res_hm_lay)
    public LinearLayout resHomeLay;

    @BindView(R.id.res_rereat_trx_lay)
    public LinearLayout resRepeatTrxLay;

    @BindView(R.id.res_lay)
    public LinearLayout resLay;
    @BindView(R.id.res_icon)
    public ImageView resIcon;
    @BindView(R.id.res_details_hdr_lay)
    public ViewGroup resDetailsHdrLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup resDetailsLay;
    @BindView(R.id.recyle_details)
    public RecyclerView recyleDetails;
    @BindView(R.id.res_down_lay)
    public LinearLayout resDownLay;
    @BindView(R.id.res_down)
    public TextView resDown;
    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;
    @BindView(R.id.res_share)
    public TextView resShare;

    @BindView(R.id.res_whatsapp_lay)
    public LinearLayout resWhatsAppLay;
    @BindView(R.id.res_mail_lay)
    public LinearLayout resEmailLay;
    @BindView(R.id.ftr_serv_lay)
    public LinearLayout ftrServLay;
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @BindView(R.id.res_add_ben_lay)
    public LinearLayout resAddBenLay;
    @Nullable
    public Typeface fieldTypeface, headerTypeface;
    /**
     * Holds the argument of the latest sendRequest call and is passed on to the history-details
     * screen when the reply succeeds.
     */
    @NonNull
    public String referenceNumber = StringDecoder.decode(-124554687373795L);
    public RequestBuilder requestBuilder = new RequestBuilder();
    public JSONObject requestParams;
    /**
     * Static and shared by every instance of this screen; onResponse dismisses its progress
     * dialog, so sendRequest must have set it first.
     */
    public static RequestTask requestTask;
    public ConfigStore parsedResponse;
    /**
     * detailLabels and detailValues stay aligned by index because each pass of the onCreate loop
     * appends to both.
     */
    public ArrayList<String> detailLabels = new ArrayList<>();
    public ArrayList<String> detailValues = new ArrayList<>();
    /**
     * Holds -1 until a download or share row is tapped, then holds that view's id, which is
     * replayed once permissions are granted.
     */
    public int pendingActionId = -1;
    /**
     * Set from the matching detail entry in onCreate; if no entry matches, it is still null when
     * given to restTitle.
     */
    @NonNull
    public String titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(TransactionSuccess.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_success);
        // Binding needs the inflated layout, so it follows setContentView.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            this.fieldTypeface = AppUtils.loadTypeface(AppConstants2.fonts[1], this);
            Typeface subTypeface = AppUtils.loadTypeface(AppConstants2.fonts[2], this);
            Typeface boldTypeface = AppUtils.loadTypeface(AppConstants2.fonts[5], this);
            this.headerTypeface = AppUtils.loadTypeface(AppConstants2.fonts[7], this);
            Typeface descTypeface = AppUtils.loadTypeface(AppConstants2.fonts[6], this);

            // The screen title comes from a stored preference, not from the result extra.
            AppUtils.setScreenTitle(StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.headerKey, this)), this);
            hdrText.setTypeface(headerTypeface);
            restTitle.setTypeface(headerTypeface);
            resBtn.setTypeface(fieldTypeface);
            resDown.setTypeface(headerTypeface);
            resShare.setTypeface(headerTypeface);

            // Both rows use this activity's onClick, which tells them apart only by view id.
            resDownLay.setOnClickListener(TransactionSuccess.this);
            resShareLay.setOnClickListener(TransactionSuccess.this);

            // The res_rereat_trx_lay row is hidden on this screen.
            resRepeatTrxLay.setVisibility(View.GONE);
            // If either key read below is absent, get returns null and toString throws; the catch
            // then logs it, and the icon, title and list are left unset.
            HashMap<String, String> reporResponse = StringUtils.parseJsonObject(StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_RESULT_DATA)));
            String details = reporResponse.get(StringDecoder.decode(-124563277308387L)).toString();
            String status = reporResponse.get(StringDecoder.decode(-124679241425379L)).toString();
            // separators[2] splits the details into entries, and separators[3] then splits each
            // entry into its label and value.
            String[] detailsStrings = StringSplitter.split(details, AppConstants2.separators[2]);

            // Each entry holds a label and its value
            for (int i = 0; i < detailsStrings.length; i++) {
                String[] scheme = StringSplitter.split(detailsStrings[i].toString(), AppConstants2.separators[3]);
                detailLabels.add(scheme[0]);
                detailValues.add(scheme[1]);
                // A later entry with the same label overwrites titleText, so the last match wins.
                if (scheme[0].toString().equalsIgnoreCase(StringDecoder.decode(-124700716261859L))) {
                    titleText = scheme[1];
                }
            }

            // Only a status equal to statusValues[0], ignoring case, gets the first drawable; any
            // other value gets the second.
            if (status.equalsIgnoreCase(AppConstants2.statusValues[0])) {
                resIcon.setImageResource(2131231723);
            } else {
                resIcon.setImageResource(2131231718);
            }

            restTitle.setText(titleText);
            // A grid with a span count of 1 lays the pairs out as a single column.
            recyleDetails.setLayoutManager(new GridLayoutManager(TransactionSuccess.this, 1));
            TransactionDetaialsAdapter transactionDetaialsAdapter = new TransactionDetaialsAdapter(detailLabels, detailValues, TransactionSuccess.this);
            recyleDetails.setAdapter(transactionDetaialsAdapter);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Stores actionId before the check so the permission callback can replay it; when permissions
     * are already held, it goes straight to captureAndShare with resLay and ftrLay.
     */
    public final void saveWithPermission(int actionId) {
        try {
            pendingActionId = actionId;
            if (PermissionUtils.hasPermissions(this)) {
                StringSplitter.captureAndShare(pendingActionId, AppConstants2.captureNames[3], resLay, ftrLay, this);
            } else {
                // Request code 100 is the value onRequestPermissionsResult checks before replaying
                // the pending action.
                requestPermissions(PermissionUtils.getPermissions(), 100);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * The argument is both stored in referenceNumber and passed to RequestBuilder.build; the body
     * then gets a stored preference value and statusValues[0] under their keys.
     */
    public final void sendRequest(String trxnReferenceNumber) {
        try {
            referenceNumber = trxnReferenceNumber;
            requestParams = requestBuilder.build(referenceNumber, TransactionSuccess.this);
            requestParams.put(AppConstants.paramKeys[0], StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.responseKeys[8], this)));
            requestParams.put(AppConstants.flagKeys[4], AppConstants2.statusValues[0]);

            // With no network only a notice is shown and no task is created.
            if (AppUtils.isNetworkAvailable(TransactionSuccess.this)) {
                requestTask = new RequestTask();
                requestTask.activity = TransactionSuccess.this;
                requestTask.listener = this;
                // Setting activity and listener before send routes the reply to onResponse on this
                // instance.
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(TransactionSuccess.this);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Back does nothing because super is not called, so this screen is left only through its
     * buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        try {

            // The tapped view id becomes the pending action, and it is the only thing that tells
            // the download and share rows apart in captureAndShare.
            pendingActionId = view.getId();
            saveWithPermission(pendingActionId);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // Dismissed first so the progress dialog closes on every path, errors included.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // A reserved response value is handled apart from the parsed responses
            if (response.equalsIgnoreCase(StringDecoder.decode(-124327054107107L))) {
                AppUtils.handleSpecialResponse(TransactionSuccess.this);
                return;
            }
            parsedResponse = new ConfigStore(response, TransactionSuccess.this);

            // Only a reply with both message and status empty is rejected here; either one alone
            // lets handling continue.
            if (StringUtils.nonNullString(parsedResponse.getMessage()).length() == 0) {
                if (StringUtils.nonNullString(parsedResponse.getStatus()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
            }

            // This status ends handling with the server message shown in an alert.
            if (parsedResponse.getStatus().equalsIgnoreCase(StringDecoder.decode(-124357118878179L))) {
                AppUtils.showResponseAlert(parsedResponse.getMessage(), this);
                return;
            }
            // A response code without an error code is the success branch, and it requires a
            // payload.
            if (parsedResponse.getResponseCode().length() != 0 && parsedResponse.getErrorCode().length() == 0) {
                if (parsedResponse.getPayload().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }


                // Any response code other than the expected one shows the payload as a message and
                // stops.
                if (!parsedResponse.getResponseCode().equals(StringDecoder.decode(-124266924564963L))) {
                    AppUtils.showMessage(parsedResponse.getPayload(), this);
                    return;
                }

                // The outcomes are tried in order. If responseKeys[2] is present, history details
                // open with the payload, the responseKeys[10] field and referenceNumber. Otherwise
                // a responseKeys[12] field is shown in a dialog, and failing that a fixed resource
                // string is.
                if (parsedResponse.hasField(AppConstants2.responseKeys[2])) {
                    ActivityNavigator.openTransactionHistoryDetails(parsedResponse.getPayload(), parsedResponse.getField(AppConstants2.responseKeys[10]), referenceNumber, TransactionSuccess.this);
                } else if (parsedResponse.hasField(AppConstants2.responseKeys[12])) {
                    AppUtils.showDialog(parsedResponse.getField(AppConstants2.responseKeys[12]), AppUtils.defaultDialogType, this);
                } else {
                    AppUtils.showDialog(getResources().getString(2131755352), AppUtils.defaultDialogType, this);
                }
                return;
            } else if (parsedResponse.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-124245449728483L))) {
                AppUtils.showInfoMessage(parsedResponse.getMessage(), this);
            } else {
                AppUtils.showMessage(parsedResponse.getMessage(), this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Activity.requestPermissions exists from API 23, which this annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean allGranted = grantResults.length > 0;

            // One denial is enough to clear allGranted. An empty grantResults leaves it false.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (!allGranted) {
                // The rationale check returns as soon as any permission has one, even after an
                // earlier one set the flag. For example, with A denied and no rationale and then B
                // showing a rationale, the flag turns true at A but no dialog appears.
                boolean neverAskAgain = false;
                // The first permission that can still show a rationale ends here: the denial is
                // accepted. Otherwise the loop only looks for permanent denial.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else {
                        // Either:
                        // - First time request
                        // - "Don't ask again" was checked
                        // Check if permission state remains DENIED to confirm it's "Never Ask Again"
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            neverAskAgain = true;
                        }
                    }
                }

                // The dialog cannot be dismissed by back or an outside tap; its positive button
                // opens the settings intent, and its negative button only closes it.
                if (neverAskAgain) {
                    // If any permission is permanently denied (never ask again)
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131756253))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The URI's scheme and the intent action both come from
                                    // StringDecoder, and the URI carries this app's package name;
                                    // NEW_TASK starts the target in its own task.
                                    Uri uri = Uri.fromParts(StringDecoder.decode(-124649176654307L), TransactionSuccess.this.getPackageName(), null);
                                    Intent intent = new Intent(StringDecoder.decode(-123901852344803L), uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Do nothing
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {
                // Only request code 100, the one saveWithPermission uses, replays captureAndShare
                // with the stored pendingActionId.
                if (requestCode == 100) {
                    StringSplitter.captureAndShare(pendingActionId, AppConstants2.captureNames[3], resLay, ftrLay, this);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    /**
     * These ids are bound through the generated binding, and the keyboard is hidden before any
     * branch runs.
     */
    @OnClick({R.id.res_btn, R.id.res_btn_one, R.id.res_home_lay})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.res_btn:
                    ActivityNavigator.openDashboardByRole(this);
                    break;
                case R.id.res_btn_one:
                    // detailRequestTypes[2] is handed to sendRequest and so also becomes
                    // referenceNumber for the reply.
                    sendRequest(AppConstants.detailRequestTypes[2]);
                    break;
                case R.id.res_home_lay:
                    ActivityNavigator.openDashboard(this, 0);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
