/*
 * A form screen that collects a mobile number, amount and PIN, sends them as a JSON request and
 * handles the server's reply. onCreate binds and styles the views, hides the remarks fields and
 * the name row, and attaches input watchers. submit snapshots and validates the fields, then calls
 * sendRequest, which records the action in currentAction, builds the request through
 * requestFactory and sends it on the static pendingTask. onServerResponse parses the reply into a
 * ConfigStore and branches on currentAction: a reply to action key 4 fills and shows the name row,
 * and any other successful reply opens a confirmation screen carrying the PIN.
 */
package com.mellenex.postlogin.dsr.defaultDsr;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.MobileNumberWatcher;
import unnamed.DistributorPinWatcher;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.AmountWatcher;

/**
 * Implements ResponseListener so that RequestTask can hand the server's reply back to
 * onServerResponse.
 */
public class DSRFttoDistributor extends SessionManagement implements ResponseListener {


    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;

    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.btnSub)
    public Button btnSub;
    /**
     * Snapshots taken in submit; agentName is also set from a name-lookup reply and is read by
     * TouchGuard to decide whether the name row may scroll.
     */
    @NonNull
    public String mobileNo, agentName;
    /**
     * Rebuilt by requestFactory on every sendRequest call, so no parameter carries over from an
     * earlier request.
     */
    public JSONObject requestParams;
    @BindView(R.id.tv_enter_dist_NO)
    public TextView tvEnterDistNO;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    /**
     * Replaced in onCreate by the product-name extra, or by an empty string if that extra is
     * absent.
     */
    @NonNull
    public String title = StringDecoder.decode(-186668504408547L);
    @BindView(R.id.imgSelContatcs)
    public ImageView imgSelContatcs;
    public RequestBuilder requestFactory;
    public DSRFttoDistributor activity;
    @NonNull
    public String amount;

    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edtagentName)
    public NoMenuEditText edtagentName;
    @BindView(R.id.horizontalScroolview)
    public RelativeLayout horizontalScroolview;
    @BindView(R.id.nameTextview)
    public TextView nameTextview;
    @BindView(R.id.horizontalScrol)
    public HorizontalScrollView horizontalScrol;
    /**
     * Read in submit and passed on to the confirmation screen in onServerResponse; sendRequest
     * itself does not add it to requestParams.
     */
    @NonNull
    public String pin;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    /**
     * The most recently parsed reply, overwritten by each non-empty response that is not a session
     * failure.
     */
    public ConfigStore response;
    /**
     * Set by sendRequest before sending and read by onServerResponse to pick a branch, so each
     * reply is read against the most recent request.
     */
    @NonNull
    public String currentAction;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;

    public DSRFttoDistributor() {
        StringDecoder.decode(-186681389310435L);
        mobileNo = StringDecoder.decode(-186677094343139L);
        agentName = StringDecoder.decode(-186689979245027L);
        amount = StringDecoder.decode(-186685684277731L);
        StringDecoder.decode(-186698569179619L);
        pin = StringDecoder.decode(-186694274212323L);
        // The request builder is fetched once by key and reused for every action.
        requestFactory = KeyedStringLookup.lookupBuilder(-186707159114211L);
        currentAction = StringDecoder.decode(-186702864146915L);
    }


    @Override
    public void onServerResponse(String s) {
        try {
            // pendingTask was set by sendRequest for the request this reply answers, and its
            // progress dialog is dismissed before any branch runs.
            pendingTask.progressDialog.dismiss();
            // nullToEmpty makes a null reply count as empty, so both null and "" lead to the
            // generic error.
            if (StringUtils.nullToEmpty(s).isEmpty() || StringUtils.nullToEmpty(s).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (s.equalsIgnoreCase(StringDecoder.decode(-186531065455075L))) {
                AppUtils.handleSessionFailure(this);
            } else {
                response = new ConfigStore(s, this);
                // A parsed reply with neither a message nor a status code is treated as malformed.
                if (StringUtils.nullToEmpty(response.getMessage()).length() == 0 && StringUtils.nullToEmpty(response.getStatusCode()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getStatusCode().equalsIgnoreCase(StringDecoder.decode(-182867458351587L))) {
                    AppUtils.showStatusMessage(response.getMessage(), this);
                } else {
                    // Success needs a non-empty response type and an empty error code; otherwise
                    // the error-code checks at the end of this branch decide which message is
                    // shown.
                    if (((response.getResponseType().length() != 0)) && (response.getErrorCode().length() == 0)) {
                        if (response.getResponseData().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else {
                            // Only one response type counts as usable data; data of any other type
                            // is shown as an error message.
                            if (!response.getResponseType().equals(StringDecoder.decode(-182897523122659L))) {
                                AppUtils.showErrorMessage(response.getResponseData(), this);
                            } else {
                                // Name-lookup reply: the name goes into agentName, into the hidden
                                // edtagentName and into the visible nameTextview. edtagentName is
                                // hidden from onCreate on and only this branch fills it, so
                                // submit's empty-field check on agentName fails until a lookup has
                                // succeeded.
                                if (currentAction.equalsIgnoreCase(AppConstants.distributorTransferKeys[4])) {
                                    String name = response.getResponseData();
                                    edtagentName.setVisibility(View.GONE);
                                    edtagentName.setText(StringDecoder.decode(-182918997959139L) + name);
                                    horizontalScroolview.setVisibility(View.VISIBLE);
                                    agentName = name;
                                    nameTextview.setText(name);

                                    // Resets the scroll so the start of the name is visible even
                                    // after an earlier, longer name was scrolled.
                                    horizontalScrol.scrollTo(0, 0);


                                } else {
                                    // For any other action, a true flag at responseKeys[4] opens
                                    // the confirmation screen with the reply's value and data, the
                                    // PIN and transfer key 3; without the flag, a "no data" alert
                                    // is shown.
                                    if (AppUtils.isTrue(response.getFlag(AppConstants2.responseKeys[4]))) {
                                        ActivityNavigator.openConfirmation(response.getValue(AppConstants2.responseKeys[0]), response.getResponseData(), pin, AppConstants.distributorTransferKeys[3], this);
                                    } else {
                                        AppUtils.showAlertMessage(getResources().getString(R.string.no_data_available), this);
                                    }
                                }
                            }
                        }
                    } else if (response.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-182893228155363L))) {
                        AppUtils.showActionMessage(response.getMessage(), this);
                    } else {
                        AppUtils.showErrorMessage(response.getMessage(), this);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while parsing or updating views ends in the generic error, so the user
            // always gets some feedback.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Needs API 23 for Activity.requestPermissions. With the permission held it opens the contact
     * picker under request code 7; otherwise it asks under code 100, and
     * onRequestPermissionsResult calls this method again once the permission is granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent in = new Intent(StringDecoder.decode(-186823123231203L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(in, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-186397921468899L)}, 100);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Reads every field into the shared String fields first, because sendRequest takes amount and
     * mobileNo from those snapshots and not from the views.
     */
    public final void submit() {
        try {
            mobileNo = edtMbNo.getText().toString().trim();
            agentName = edtagentName.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            String  remarks = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            // PIN is not part of this empty check; it is only length-checked in validateFields.
            if (!FormValidator.hasEmptyField(new String[]{amount, mobileNo,agentName}, this)) {
                // Arrays are positional: amount, pin and mobileNo line up with the first three
                // field names, and each limits array gives its [0] and [1] entries to the two int
                // arrays.
                if (FormValidator.validateFields(new String[]{amount,pin, mobileNo}, new String[]{Constants.fieldNames[75],Constants.fieldNames[14], Constants.fieldNames[6], Constants.fieldNames[105]},
                        new int[]{Constants.amountLimits[0],Constants.pinLimits[0], Constants.mobileLimits[0], Constants.extraFieldLimits[0]},
                        new int[]{Constants.amountLimits[1],Constants.pinLimits[1],Constants.mobileLimits[1], Constants.extraFieldLimits[1]},
                        new boolean[]{AppConstants2.validationFlags[1],AppConstants2.validationFlags[1], AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]},
                        new boolean[]{AppConstants2.validationFlags[1],AppConstants2.validationFlags[1], AppConstants2.validationFlags[1],
                                AppConstants2.validationFlags[1]}, this)) {
                    // Transfer key 0 is the action used for the transfer request itself.
                    sendRequest(AppConstants.distributorTransferKeys[0]);
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) {
            // Request code 7 matches the one pickContact uses; the helper writes the picked number
            // into edtMbNo.
            AppUtils.handleContactPickResult(resultCode, data, edtMbNo, Constants.fieldNames[28], this);
        }
    }

    /**
     * Static, so it outlives this activity instance; it holds the request in flight, and
     * onServerResponse reads its progress dialog.
     */
    public static RequestTask pendingTask;

    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateBack(this, 0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // Clears the task only if it belongs to this instance, so a task started by a newer
        // instance of the screen is kept.
        if (pendingTask != null && pendingTask.activity == this) {
            pendingTask = null;
        }
        super.onDestroy();
    }

    /**
     * Both typefaces stay null until onCreate loads them.
     */
    @Nullable
    public Typeface editFont;
    @Nullable
    public Typeface labelFont;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsr_ftto_distributor);
        // Must follow setContentView so that the generated DSRFttoDistributor_ViewBinding can find
        // every required view in the inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        final Context context;
        context = activity;
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], context);
            editFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], context);
            labelFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], context);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], context);
            title = StringUtils.nullToEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, context));
            StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.headerSubtitleKey, context));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelFont);

            tvEnterDistNO.setTypeface(labelFont);


            tvAmt.setTypeface(labelFont);
            edtAmount.setTypeface(editFont);



            edtMbNo.setTypeface(editFont);
            edtagentName.setTypeface(editFont);

            tvRemarks.setTypeface(labelFont);
            edtAmount.setTypeface(editFont);
            tvPin.setTypeface(labelFont);
            edtPin.setTypeface(editFont);
            edtRemarks.setTypeface(editFont);

            // Remarks stay hidden. The name row stays hidden until a name-lookup reply shows it.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);


            edtagentName.setVisibility(View.GONE);
            nameTextview.setTypeface(editFont);
            horizontalScroolview.setVisibility(View.GONE);
            horizontalScrol.setOnTouchListener(new TouchGuard());
            // Only amount and mobile number receive input filters, while amount, PIN and mobile
            // number are the three fields tied to btnSub.
            final NoMenuEditText editTexts[] = {edtAmount, edtMbNo};

            InputFieldUtils.applyInputFilters(editTexts, context);

            final NoMenuEditText editTexts1[] = {edtAmount, edtPin,edtMbNo};

            InputFieldUtils.bindSubmitButton(editTexts1, btnSub, context);

            btnSub.setTypeface(labelFont);
            btnSub.setText(getResources().getString(R.string.continue1));
            edtAmount.addTextChangedListener(new AmountWatcher(this));

            edtMbNo.addTextChangedListener(new MobileNumberWatcher(this));
            edtPin.addTextChangedListener(new DistributorPinWatcher(this));

        } catch (Exception e) {
            // Setup failures are only logged, so the screen remains with whatever was configured
            // before the exception.
            AppUtils.logException(e);
        }
    }

    /**
     * Returning true consumes the touch before the scroll view sees it. A 15-character agentName
     * is consumed and the row cannot scroll, while a 25-character name returns false and can be
     * scrolled to read its end.
     */
    public class TouchGuard implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (agentName.length() <= 20) {
                return true;
            } else {
                return false;
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Starts false for an empty grantResults array, an interrupted request, so it counts as
            // not granted.
            boolean allGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                // The first result that is not granted sets allGranted to false and stops the
                // loop, so a single denial makes the whole request count as failed.
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_GRANTED) {
                        allGranted = true;
                    } else {
                        allGranted = false;
                        break;
                    }
                }
            }

            if (allGranted) {
                // Only the contacts request code 100 relaunches the picker.
                if (requestCode == 100) {
                    pickContact();
                }
            } else {
                boolean somePermissionsForeverDenied = false;
                for (String permission : permissions) {
                    // While a rationale can still be shown, nothing more is done; a tap on the
                    // contacts view asks again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else {
                        // With no rationale left to show and the permission still denied, it is
                        // treated as permanently denied, and the settings dialog below is offered.
                        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                            //Permission Denied
                            somePermissionsForeverDenied = true;
                        }
                    }
                }
                if (somePermissionsForeverDenied) {
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.permissions_required))
                            .setMessage(getResources().getString(R.string.permission_msg))
                            .setPositiveButton(getResources().getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens this app's own settings page, identified by its
                                    // package name.
                                    Intent intent = new Intent(StringDecoder.decode(-186024259314147L),
                                            Uri.fromParts(StringDecoder.decode(-186771583623651L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                // Cancel just closes the dialog; setCancelable(false) means the
                                // dialog can only be left through one of the two buttons.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * Wired by the generated binding class. The keyboard is hidden before every action, including
     * back navigation.
     */
    @OnClick({R.id.hdrBack, R.id.imgSelContatcs, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    ActivityNavigator.navigateBack(this, 0);
                    break;
                case R.id.imgSelContatcs:
                    pickContact();
                    break;
                case R.id.btnSub:
                    submit();
                    break;
            }
        } catch (Exception e) {

        }
    }

    public final void sendRequest(String currentAction) {

        try {
            // Recorded before sending so that onServerResponse reads the reply against this
            // action.
            this.currentAction = currentAction;
            requestParams = requestFactory.build(currentAction, this);
            if (currentAction.equalsIgnoreCase(
                    AppConstants.distributorTransferKeys[4])) {
                // For action key 4, only the mobile number is sent, read live from edtMbNo and not
                // from the mobileNo snapshot.
                requestParams.put(AppConstants.paramKeys[4], edtMbNo.getText().toString().trim());
            } else {
                // For every other action, the amount and mobileNo values snapshotted in submit are
                // sent under transfer keys 1 and 2.
                requestParams.put(
                        AppConstants.distributorTransferKeys[1], amount);
                requestParams.put(
                        AppConstants.distributorTransferKeys[2], mobileNo);

            }
            // When there is no network, no task is created and pendingTask keeps its previous
            // value.
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task replaces the static one; the listener and owning activity are set
                // before send so the reply can route back and onDestroy can match its owner.
                pendingTask = new RequestTask();
                pendingTask.responseListener = this;
                pendingTask.activity = this;
                pendingTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
