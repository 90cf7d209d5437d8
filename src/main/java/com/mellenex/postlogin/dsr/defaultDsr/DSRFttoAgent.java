/*
 * Runs a screen that collects an amount, an agent mobile number and a PIN, sends them as a JSON
 * request and handles the server's reply. onCreate binds the views, sets typefaces, hides the
 * agent-name strip and the remarks fields, and attaches input watchers. The contact picker
 * (request code 7, permission request code 100) can fill the mobile number. submitForm reads and
 * validates the fields and then calls sendRequest, which records the action in pendingAction and
 * runs a RequestTask held in a static field. onResponse parses the reply and uses pendingAction to
 * decide between showing the agent name and finishing the transfer.
 */
package com.mellenex.postlogin.dsr.defaultDsr;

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
import unnamed.TransferNumberWatcher;
import unnamed.PinInputWatcher;

/**
 * Acts as the ResponseListener for its own RequestTask, so every network reply for this screen
 * arrives through onResponse.
 */
public class DSRFttoAgent extends SessionManagement implements ResponseListener {

    /**
     * Filled in onCreate from AppConstants2.fontKeys[7]; stays null if the setup block throws
     * before reaching it.
     */
    @Nullable
    public Typeface headingTypeface;
    /**
     * Filled in onCreate from AppConstants2.fontKeys[2]; stays null if the setup block throws
     * before reaching it.
     */
    @Nullable
    public Typeface bodyTypeface;

    /**
     * Static, so one task is shared by all instances: onResponse dismisses its progressDialog, and
     * onDestroy clears it only while this instance is still its listener.
     */
    public static RequestTask requestTask;

    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.horizontalScrol)
    public HorizontalScrollView horizontalScrol;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_Enter_agent_NO)
    public TextView tvEnterAgentNO;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.imgSelContatcs)
    public ImageView imgSelContatcs;
    @BindView(R.id.horizontalScroolview)
    public RelativeLayout horizontalScroolview;
    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edtagentNameOne)
    public TextView edtagentNameOne;
    @BindView(R.id.nameTextview)
    public TextView nameTextview;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    @NonNull
    public String title = StringDecoder.decode(-185221100429795L);
    /**
     * submitForm overwrites mobileNumber, amount and pin from the input fields; agentName is also
     * written by onResponse from a name reply, and NameLengthTouchListener reads its length.
     */
    @NonNull
    public String mobileNumber = StringDecoder.decode(-185229690364387L), agentName = StringDecoder.decode(-185225395397091L), amount = StringDecoder.decode(-185238280298979L), pin = StringDecoder.decode(-185246870233571L);
    /**
     * Builds the base request parameters for each action in sendRequest.
     */
    public RequestBuilder requestFactory = KeyedStringLookup.lookup(-185242575266275L);
    /**
     * Set to this in onCreate and used as the context for request building and alerts; it is null
     * before onCreate runs.
     */
    public DSRFttoAgent activity;
    public JSONObject requestParams;
    /**
     * Holds the last action passed to sendRequest, so onResponse can tell which kind of reply it
     * is handling.
     */
    @NonNull
    public String pendingAction = StringDecoder.decode(-185255460168163L);

    /**
     * Replaced by a new parse of each non-empty reply that does not match the error marker.
     */
    public ConfigStore response;

    public DSRFttoAgent() {
        // decoded values are not kept
        StringDecoder.decode(-185216805462499L);
        StringDecoder.decode(-185233985331683L);
    }

    /**
     * Called with the raw reply text; a null or empty reply, or any exception, ends in the generic
     * error.
     */
    @Override
    public void onResponse(String response) {
        try {

            // Runs before any check so the progress dialog closes on every path; if requestTask is
            // null, the exception falls through to the generic error.
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(response).isEmpty() && StringUtils.nullToEmpty(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-185633417290211L)))
                    AppUtils.showErrorResponse(this);
                else {

                    this.response = new ConfigStore(response, this);

                // A reply whose primary and tertiary values are both empty carries no usable
                // status.
                if (StringUtils.nullToEmpty(this.response.getPrimaryValue()).length() == 0 && StringUtils.nullToEmpty(this.response.getTertiaryValue()).length() == 0)
                    AppUtils.showGenericError(DSRFttoAgent.this);
                else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-185663482061283L)))
                    AppUtils.showStatusAlert(this.response.getPrimaryValue(), this);
                else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0)
                        AppUtils.showGenericError(activity);
                    else if (this.response.getPreferredValue().equals(StringDecoder.decode(-185573287748067L))) {
                        // A requestKeys[4] reply carries the agent name in its effective value.
                        if (pendingAction.equalsIgnoreCase(AppConstants.requestKeys[4])) {
                            String displayName = this.response.getEffectiveValue();

                            // Swaps the single-line name view for the scrolling strip and stores
                            // the name, which submitForm later reads back through nameTextview.
                            edtagentNameOne.setVisibility(View.GONE);
                            horizontalScroolview.setVisibility(View.VISIBLE);
                            agentName = displayName;
                            edtagentNameOne.setText(StringDecoder.decode(-185577582715363L) + displayName);
                            nameTextview.setText(StringDecoder.decode(-185590467617251L) + displayName);
                            horizontalScrol.setFillViewport(true);
                            horizontalScrol.scrollTo(10, 10);

                        } else {
                            // With a config object under responseKeys[4], the result screen opens
                            // with the raw responseKeys[0] value, the effective value, the entered
                            // pin and requestKeys[3]; without one, a plain success alert is shown.
                            if (AppUtils.hasValue(this.response.getConfigObject(AppConstants2.responseKeys[4])))
                                ActivityNavigator.openResult(this.response.getRawValue(AppConstants2.responseKeys[0]), this.response.getEffectiveValue(), pin, AppConstants.requestKeys[3], activity);
                            else
                                AppUtils.showAlert(getResources().getString(R.string.txnSuccess), activity);
                        }
                    } else
                        AppUtils.showMessage(this.response.getEffectiveValue(), activity);

                }
                else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-185551812911587L)))
                    AppUtils.showFlaggedMessage(this.response.getPrimaryValue(), this);
                else
                    AppUtils.showMessage(this.response.getPrimaryValue(), activity);
                }
            } else
                AppUtils.showGenericError(this);
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(DSRFttoAgent.this);
        }

    }

    /**
     * Opens the system contact picker with request code 7 when contact permission is held, and
     * otherwise requests one permission with code 100; onRequestPermissionsResult calls back here
     * once it is granted. Exceptions are swallowed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactPermission(this)) {
                Intent contactPickerIntent = new Intent(StringDecoder.decode(-184825963438563L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);
            } else
                requestPermissions(new String[]{StringDecoder.decode(-184933337620963L)}, 100);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads all fields into the screen's string fields, stops at the first failed check, and only
     * then sends the transfer request.
     */
    public final void submitForm() {

        try {
            mobileNumber = edtMbNo.getText().toString().trim();
            // Comes from nameTextview rather than an input, so its value depends on what
            // onResponse last wrote there.
            agentName = nameTextview.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();

            // a true result ends the submission
            if (FormValidator.validateNotBlank(new String[]{amount, mobileNumber, agentName}, this))
                return;
            // validateAll takes parallel arrays matched by index: the values, field names, two int
            // bounds and two flags per field. A false result stops the submission.
            if (!FormValidator.validateAll(
                    new String[]{amount, pin, mobileNumber},
                    new String[]{
                            Constants.fieldNames[75],
                            Constants.fieldNames[14],
                            Constants.fieldNames[6],
                            Constants.fieldNames[105]},
                    new int[]{
                            Constants.aEms[0],
                            Constants.apEms[0],
                            Constants.aoEms[0],
                            Constants.extraFieldEms[0]},
                    new int[]{
                            Constants.aEms[1],
                            Constants.apEms[1],
                            Constants.aoEms[1],
                            Constants.extraFieldEms[1]},
                    new boolean[]{
                            AppConstants2.flags[1],
                            AppConstants2.flags[1],
                            AppConstants2.flags[1],
                            AppConstants2.flags[1]},
                    new boolean[]{
                            AppConstants2.flags[1],
                            AppConstants2.flags[1],
                            AppConstants2.flags[1],
                            AppConstants2.flags[1]},
                    this))
                return;

            // amount and mobileNumber must already be set above, because sendRequest reads those
            // fields for this action.
            sendRequest(AppConstants.ACTION_DSR_TO_AGENT);
        } catch (Exception e) {
        }
    }

    /**
     * Only request code 7 from the contact picker is handled; fillPickedContact writes the chosen
     * number into edtMbNo, using fieldNames[28].
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == 7)
            AppUtils.fillPickedContact(resultCode,data,edtMbNo, Constants.fieldNames[28],DSRFttoAgent.this);
    }

    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateBack(this, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * prepareActivity runs before super.onCreate. ButterKnife.bind must follow setContentView so
     * the views exist, and activity is set before the try block so it is available even if later
     * setup throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rd_dsr_ftt_agent);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {

            AppUtils.loadTypeface(AppConstants2.fontKeys[1], DSRFttoAgent.this);
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[2], DSRFttoAgent.this);
            headingTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[7], DSRFttoAgent.this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[6], DSRFttoAgent.this);
            title = StringUtils.nullToEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nullToEmpty(AppUtils.getStoredString(AppConstants2.alertKey, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(headingTypeface);
            // Both name views start hidden and only the strip is shown again, once a name reply
            // arrives.
            edtagentNameOne.setVisibility(View.GONE);
            horizontalScroolview.setVisibility(View.GONE);
            // Lets the strip scroll only when the agent name is long enough.
            horizontalScrol.setOnTouchListener(new NameLengthTouchListener());
            tvAmt.setTypeface(headingTypeface);
            edtAmount.setTypeface(bodyTypeface);
            edtMbNo.setTypeface(bodyTypeface);
            edtagentNameOne.setTypeface(bodyTypeface);
            tvEnterAgentNO.setTypeface(headingTypeface);
            nameTextview.setTypeface(bodyTypeface);
            tvRemarks.setTypeface(headingTypeface);
            edtAmount.setTypeface(bodyTypeface);
            tvPin.setTypeface(headingTypeface);
            edtPin.setTypeface(bodyTypeface);
            edtRemarks.setTypeface(bodyTypeface);
            // The remarks label and field stay hidden, so remarks never become part of the visible
            // form.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, edtMbNo}, DSRFttoAgent.this);
            // Ties the amount, PIN and mobile fields to the submit button.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin, edtMbNo}, btnSub, DSRFttoAgent.this);
            btnSub.setTypeface(headingTypeface);
            btnSub.setText(getResources().getString(R.string.btnSub));
            edtAmount.addTextChangedListener(new AmountWatcher(DSRFttoAgent.this));
            edtMbNo.addTextChangedListener(new TransferNumberWatcher(DSRFttoAgent.this));
            edtPin.addTextChangedListener(new PinInputWatcher(DSRFttoAgent.this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Treats the request as granted only when every result is granted; for code 100 it reopens the
     * picker. When any permission still warrants a rationale, it returns without a dialog.
     * Otherwise, a permission that is still not granted is treated as permanently denied.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Starts false when grantResults is empty, so an interrupted request counts as not granted.
            boolean allgranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int granted : grantResults) {
                    if (granted == PackageManager.PERMISSION_GRANTED)
                        allgranted = true;
                    else {
                        allgranted = false;
                        break;
                    }
                }
            }
            if (allgranted) {
                if (requestCode == 100)
                    pickContact();
            } else {
                boolean somePermissionsForeverDenied = false;
                for (String permission : permissions)
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsForeverDenied = true;
                    }

                if (somePermissionsForeverDenied) {
                    new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.alertRequired))
                            .setMessage(getResources().getString(R.string.appCannotWoPermission))
                            .setPositiveButton(getResources().getString(R.string.goToSettings),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Builds an intent for this package's settings page;
                                            // FLAG_ACTIVITY_NEW_TASK starts it as its own task.
                                            Intent intent = new Intent(StringDecoder.decode(-188837462893027L),
                                                    Uri.fromParts(StringDecoder.decode(-185049301737955L), getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                // Only dismisses the dialog; with setCancelable(false), the two
                                // buttons are the only way to close it.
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
     * Hides the keyboard first, then dispatches on the clicked view's id.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub, R.id.imgSelContatcs})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(DSRFttoAgent.this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    ActivityNavigator.navigateBack(this, 0);
                    break;
                case R.id.btnSub:
                    submitForm();
                    break;
                case R.id.imgSelContatcs:
                    pickContact();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stores the action, builds its parameters, and sends them only when connected; errors are
     * swallowed without showing a dialog.
     */
    public final void sendRequest(String actn) {
        try {

            pendingAction = actn;
            requestParams = requestFactory.build(actn, activity);
            // A requestKeys[4] request sends only the trimmed mobile number under paramKeys[4];
            // any other action sends amount and mobileNumber.
            if (pendingAction.equalsIgnoreCase(AppConstants.requestKeys[4]))
                requestParams.put(AppConstants.paramKeys[4], edtMbNo.getText().toString().trim());
            else {
                requestParams.put(AppConstants.requestKeys[1], amount);
                requestParams.put(AppConstants.requestKeys[2], mobileNumber);
            }

            if (AppUtils.isConnected(this)) {
                // Each send replaces the shared task; listener and context are set before execute
                // so the reply reaches onResponse.
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.context = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else
                AppUtils.showNoConnection(this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared task only if it still reports to this instance, so a task owned by
        // another instance is left alone.
        if (requestTask != null && requestTask.listener == this)
            requestTask = null;
        super.onDestroy();
    }

    // consumes touches on the name strip while the agent name is short
    public class NameLengthTouchListener implements View.OnTouchListener {
        /**
         * Returns true, consuming the touch and blocking scrolling, while agentName has at most 20
         * characters. For example, a 12-character name is blocked, while a 21-character name can
         * scroll.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return agentName.length() <= 20;

        }
    }
}
