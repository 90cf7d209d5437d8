/*
 * An activity where a merchant enters a mobile number, typed or picked from contacts, plus an
 * amount and a PIN, then sends them to the backend. onCreate binds the views, sets fonts and hides
 * the remarks field. A submit click goes to submit, which copies the inputs into the amount,
 * mobileNo and pin fields and validates them. sendRequest then builds the JSON body and starts a
 * RequestTask with this activity as listener, and onResult handles the reply. The static task
 * field is shared by every instance, and onDestroy clears it only when the task's activity is this
 * one.
 */
package com.mellenex.postlogin.merchant.defaultp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.AmountPinWatcher;
import unnamed.AmountWatcher;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.TransferNumberWatcher;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class MerFttoDSR extends SessionManagement implements ResponseListener {

    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;

    /**
     * Static, so onResult reads the progress dialog of the most recently started task, whichever
     * instance started it; it stays null until sendRequest runs with a network.
     */
    public static RequestTask task;

    public MerFttoDSR activity;

    /**
     * title is replaced in onCreate; amount, mobileNo and pin are replaced by submit before
     * sendRequest reads them.
     */
    @NonNull public String  title  = StringDecoder.decode(-136623545475555L);
    @NonNull public String amount = StringDecoder.decode(-136632135410147L);
    @NonNull public String mobileNo = StringDecoder.decode(-136645020312035L);
    @NonNull public String pin      = StringDecoder.decode(-136653610246627L);
    public ConfigStore     response;
    /**
     * Supplies the base JSON map that sendRequest fills with the mobile number and amount.
     */
    public RequestBuilder requestFactory = KeyedStringLookup.lookup(-136649315279331L);
    public JSONObject requestMap;

    @BindView(R.id.hdrScreenTitle)
    public TextView hdrTitle;

    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.tvAmount)
    public TextView tvAmt;

    @BindView(R.id.edtAmt)
    public NoMenuEditText edtAmount;

    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;

    @BindView(R.id.btnSubmit)
    public Button btnSub;

    @BindView(R.id.ivBack)
    public ImageView hdrBack;

    @BindView(R.id.tvMobileNo)
    public TextView tvDistributor;

    @BindView(R.id.edtMobileNo)
    public NoMenuEditText edtMbNo;

    @BindView(R.id.tvPin)
    public TextView tvPin;

    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;


    @BindView(R.id.footer_AglRltv)
    public LinearLayout ftrLay;

    /**
     * Handle backend response after completion of task
     */
    @Override
    public void onResult(String result) {
        // A blank reply, a reply equal to one decoded marker, and a parsed reply all take
        // different paths; each path ends in one dialog, toast or screen.
        try {
            task.progressDialog.dismiss();
            // nonNullString turns a null result into an empty string, so null and empty replies
            // both show the generic error.
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                if (result.equalsIgnoreCase(StringDecoder.decode(-136490401489379L))) {
                    AppUtils.showSessionError(this);
                } else {
                    response = new ConfigStore(result, this);
                    // A parsed reply with neither a primary nor a tertiary value is treated as
                    // unusable.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        final String respStatus = response.getTertiaryValue();
                        // A status matching the decoded value shows the primary value as a server
                        // message, and no other branch runs.
                        if (respStatus.equalsIgnoreCase(StringDecoder.decode(-136520466260451L))) {
                            AppUtils.showServerMessage(response.getPrimaryValue(), this);
                        } else if (response.getCode().length() != 0 && response.getSecondaryValue().length() == 0) {
                            if (response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(this);//missing value
                            } else { //display what was received
                                // For one decoded code, a flag read from the reply under
                                // responseKeys[4] decides the outcome. When it is set, the
                                // confirmation screen opens with the raw value under
                                // responseKeys[0], the effective value and the PIN kept by submit.
                                // Otherwise a "function disabled" toast appears.
                                if (response.getCode().equals(StringDecoder.decode(-137254905668067L))) {
                                    String func =response.getDisplayValue(AppConstants2.responseKeys[4]);
                                    if(AppUtils.isFlagEnabled(func)) {
                                        ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.responseKeys[0]), response.getEffectiveValue(), pin, AppConstants.keyNames[3], this);
                                    }else{
                                        AppUtils.showToast(this.getResources().getString(R.string.function_disable), this);
                                    }
                                } else {
                                    AppUtils.showMessage(response.getEffectiveValue(), this);
                                }
                            }
                        } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-137233430831587L))) {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showMessage(response.getPrimaryValue(), this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception thrown anywhere above, including from a null getter result, ends in the
            // generic error instead of a crash.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }


    /**
     * With contacts permission, this launches a contact picker under request code 7, and
     * onActivityResult writes the pick into the mobile field. Without permission, it asks for it
     * under code 100, so onRequestPermissionsResult can call back here once the user grants it.
     */
    @RequiresApi(api = 23)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent contactPickerIntent =
                        new Intent(StringDecoder.decode(-136782459265507L),
                                ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-136340077634019L)}, 100);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * The keyboard is hidden before any of the three bound views acts, and the back icon goes to
     * the merchant dashboard with 0, the same as onBackPressed.
     */
    @OnClick({R.id.ivBack, R.id.btnSubmit, R.id.ivContact})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hide(this);
            switch (view.getId()) {
                case R.id.ivContact:
                    pickContact();
                    break;
                case R.id.btnSubmit:
                    submit();
                    break;
                case R.id.ivBack:
                    ActivityNavigator.openMerchantDashboard(this, 0);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    public final void submit() {

        try {
            mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            String remarks = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            // The length checks run only when validateNotBlank returns false for the amount,
            // mobile number and PIN.
            String[] nullCheckedFields = {amount, mobileNo, pin};
            if (!FormValidator.validateNotBlank(nullCheckedFields, this)) {

                // These six arrays are parallel, so index i in each describes the same field. For
                // example, index 1 is the PIN, named by stringDisplayNames[14] and bounded by
                // pinLimits[0] and pinLimits[1]. Reordering one array without the others would
                // check a field against the wrong limits.
                String[] values = new String[]{amount, pin, mobileNo};
                String[] names = new String[]{Constants.stringDisplayNames[75], Constants.stringDisplayNames[14], Constants.stringDisplayNames[6]};
                int[] minLengths = new int[]{Constants.amountLimits[0], Constants.pinLimits[0], Constants.mobileNoLimits[0]};
                int[] maxLengths = new int[]{Constants.amountLimits[1], Constants.pinLimits[1], Constants.mobileNoLimits[1]};
                boolean[] checkMin = new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1]};
                boolean[] checkMax = new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1]};

                if (FormValidator.validateAll(values, names, minLengths, maxLengths, checkMin, checkMax, this)) { //check for minimum and maximum length
                    sendRequest(AppConstants.keyNames[0]);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The request carries only the base map plus the mobile number and amount that submit stored.
     * The PIN stays in the pin field and is passed on in onResult.
     */
    public final void sendRequest(String key) {

        try {
            requestMap = requestFactory.build(key, this);
            requestMap.put(AppConstants.keyNames[2], mobileNo);
            requestMap.put(AppConstants.keyNames[1], amount);

            // A new task replaces the static one only when a network is available. Setting
            // listener to this is what routes the reply back to onResult.
            if (AppUtils.isNetworkAvailable(this)) { //call to confirm data will send only if network is available
                task = new RequestTask();
                task.listener = this;
                task.connectionObject = this;
                task.execute(JSONObject.toJSONString(requestMap));
            } else {
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        try {
            // An empty grantResults array, as after an interrupted request, leaves allGranted
            // false, so pickContact is not called.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            // Code 100 matches the request made in pickContact, so a grant there reopens the
            // contact picker.
            if (allGranted) {
                if (requestCode == 100) {
                    pickContact();
                }
            } else {
                // showRational becomes true only for permissions that are still denied and have no
                // rationale to show, meaning the system will no longer prompt.
                boolean showRational = false;
                for (String permission : permissions) {
                    // When a rationale can still be shown, nothing is asked again now and the
                    // settings dialog is not shown.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        showRational = true;
                    }
                }
                if (showRational) {
                    // The dialog cannot be cancelled, so the user must pick a button. Settings
                    // opens this app's details page in a new task, and exit simply closes the
                    // dialog.
                    new AlertDialog.Builder(this)
                            .setTitle(this.getResources().getString(R.string.permission_title_camera_storage))
                            .setMessage(this.getResources().getString(R.string.permission_reason_camera_storage))
                            .setPositiveButton(this.getResources().getString(R.string.button_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-140239907938787L));
                                    Uri uri = Uri.fromParts(StringDecoder.decode(-136726624690659L), getPackageName(), null);
                                    intent.setData(uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(this.getResources().getString(R.string.button_exit), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) { // do nothing
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Code 7 matches the picker started in pickContact, and the chosen contact goes into
        // edtMbNo with stringDisplayNames[28] passed along.
        if (reqCode == 7) {
            AppUtils.handleActivityResult(resultCode, data, edtMbNo, Constants.stringDisplayNames[28], this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openMerchantDashboard(this, 0);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing only a task tied to this activity keeps a task started by a newer instance of
        // this screen alive.
        if (task != null && task.activity == this) {
            task = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate. ButterKnife binds after setContentView so
        // that the views it looks up exist.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agr_merchant_fttodsr);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;

        try {

            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);
            Typeface semiBoldItalic = AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);

            title = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants2.titleKey, this));
            String subtitle = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants2.subtitleKey, this));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldFont);

            tvDistributor.setTypeface(boldFont);
            tvAmt.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            edtMbNo.setTypeface(regularFont);
            edtMbNo.setHint(getResources().getString(R.string.merchant));
            tvRemarks.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            tvPin.setTypeface(boldFont);
            edtPin.setTypeface(regularFont);
            edtRemarks.setTypeface(regularFont);
            // The remarks label and field are hidden, so a value typed into remarks never reaches
            // submit.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            // Autofill handling covers only the amount and mobile fields, while the watcher call
            // links all three inputs to the submit button.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, edtMbNo}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin}, btnSub, this);
            btnSub.setTypeface(boldFont);
            btnSub.setText(getResources().getString(R.string.button_send));

            // Each input gets its own watcher type, with the mobile field using the
            // transfer-number watcher.
            edtAmount.addTextChangedListener(new AmountWatcher(this));
            edtMbNo.addTextChangedListener(new TransferNumberWatcher(this));
            edtPin.addTextChangedListener(new AmountPinWatcher( this));



        } catch (Exception e) {
            // If setup fails partway, the exception is logged and the screen stays with whatever
            // setup completed.
            AppUtils.logException(e);
        }
    }

}
