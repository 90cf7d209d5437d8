/*
 * Runs a registration start screen. The user types a value into the single entry field and must
 * pick an account type from a bottom sheet. Tapping Next then validates the value and sends it,
 * with the chosen type, to the server. submitRequest builds a JSON request and hands it to a
 * RequestTask with this activity as listener. handleResponse dismisses that task's dialog and,
 * depending on the parsed response fields, shows an error or message, redirects, or opens the
 * confirmation screen. A separate contact picker path checks permission first, asks for it under
 * request code 100 and, once it is granted, starts the picker under request code 7.
 */
package com.mellenex.postlogin.age.customerReg;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.bottomsheet.BottomSheetOpr;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.CustomerRegCheckListener;
import unnamed.FieldTextWatcher;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.RegistrationItem;
import unnamed.SpinnerSelectListener;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class CustomerRegMain extends SessionManagement implements ResponseListener {

    /**
     * Turns a feature type into the base request parameters; submitRequest adds the entered value
     * and the account type on top of what it returns.
     */
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Static, so every instance shares it. Each submitRequest replaces it, handleResponse
     * dismisses its dialog, and onDestroy nulls it only when this activity created it.
     */
    public static RequestTask progressDialog;
    @BindViews(R.id.frm_header_title)
    public TextView[] frmHdrTextViews;
    @BindViews(R.id.btnSub)
    public Button[] btnViews;
    /**
     * Holds one field; every use reads index 0 as the entered value.
     */
    @BindViews(R.id.edt_mb_no)
    public NoMenuEditText[] edtFieldsList;
    /**
     * Bound in this order, so index 0 is tv_login, the one onCreate hides.
     */
    @BindViews({R.id.tv_login, R.id.text_views_one, R.id.help})
    public TextView[] textViewsOne;
    @BindViews(R.id.text_views_two)
    public TextView[] textViewsTwo;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_mb_no)
    public TextView tvMbNo;
    @BindView(R.id.checkbox)
    public CheckBox checkBox;
    /**
     * Set in onCreate from the loaded typefaces and null before then.
     */
    @Nullable
    public Typeface regularTypeface, boldTypeface;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.delete_icon)
    public ImageView deleteIcon;
    public BottomSheetOpr bottomSheet;

    public ConfigStore response;

    {
        // decoded value is discarded
        StringDecoder.decode(-167946741965283L);
    }

    /**
     * enteredText is the trimmed field text; validateInput copies it into lastEnteredText, the
     * value that is sent in the request and passed on to the confirmation screen.
     */
    @NonNull
    public String enteredText = StringDecoder.decode(-167942446997987L);
    @NonNull
    public String lastEnteredText = StringDecoder.decode(-167817892946403L);
    /**
     * Replaced by the picked option's title in pickAccountType and sent with every request under
     * FORM_KEYS[4].
     */
    @NonNull
    public String accountType = StringDecoder.decode(-167813597979107L);

    {
        StringDecoder.decode(-167826482880995L);
    }

    public CustomerRegMain activityRef;
    /**
     * -1 means no account type has been picked yet; until a pick sets it to the option's index,
     * btnSub opens the picker instead of validating.
     */
    public int selectedPosition = -1;
    /**
     * pendingItems holds the options shown in the sheet; selectedItems holds at most the current
     * pick and is handed to the sheet along with them.
     */
    public ArrayList<RegistrationItem> pendingItems = new ArrayList<>();
    public ArrayList<RegistrationItem> selectedItems = new ArrayList<>();
    public JSONObject requestParams;

    {
        StringDecoder.decode(-167822187913699L);
    }

    // Request To server------------------------
    public final void submitRequest(String featureType_request) {
        // The listener is set before execute, so the reply comes back through handleResponse on
        // this activity; with no network, only a dialog is shown and nothing is sent.
        try {
            requestParams = requestBuilder.build(featureType_request, this);
            // Added after build, so these two values replace anything the builder stored under the
            // same keys.
            requestParams.put(AppConstants.ENTRY_KEYS[4], lastEnteredText);
            requestParams.put(AppConstants.FORM_KEYS[4], accountType);

            if (AppUtils.isNetworkAvailable(this)) {
                // Creates a new task for each request; keeping it in the static field lets
                // handleResponse reach its dialog.
                progressDialog = new RequestTask();
                progressDialog.context = this;
                progressDialog.listener = this;
                progressDialog.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void handleResponse(String responseData) {

        try {
            // Dismissed first so the progress dialog closes whichever branch follows; if
            // progressDialog is null, the NullPointerException lands in the catch and shows the
            // default error.
            progressDialog.dialog.dismiss();
            // A null or empty reply gives the default error; nonNullString is applied before the
            // length is read.
            if (StringUtils.nonNullString(responseData).isEmpty() || StringUtils.nonNullString(responseData).length() == 0) {
                AppUtils.showDefaultError(this);
            } else {
                // One fixed reply string is treated as a server failure before any parsing
                // happens.
                if (responseData.equalsIgnoreCase(StringDecoder.decode(-167830777848291L))) {
                    AppUtils.showServerError(this);
                } else {
                    response = (new ConfigStore(responseData, this));
                    // The checks run in order. No primary and no tertiary text gives the default
                    // error, and a tertiary marker shows the primary text as a message. An empty
                    // preferred value either redirects or alerts, depending on the secondary
                    // marker. A non-empty effective value leads to confirmation or an alert, and
                    // anything else gives the default error.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showDefaultError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-167878022488547L))) {
                        AppUtils.showMessage(response.getPrimaryValue(), this);
                    } else if (response.getPreferredValue().length() == 0) {
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-168590987059683L))) {
                            AppUtils.handleRedirect(response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showAlert(response.getPrimaryValue(), this);
                        }
                    } else if (response.getEffectiveValue().length() != 0) {
                        // Only an exact, case-sensitive match of the preferred value opens the
                        // confirmation screen, which carries lastEnteredText and accountType
                        // forward together with values read from the response.
                        if (response.getPreferredValue().equals(StringDecoder.decode(-168595282026979L))) {      // Next Confirmation-------------------------
                            ActivityNavigator.openRegisterConfirmation(response.getRawValue(AppConstants.LABEL_NAMES[7]),
                                    lastEnteredText, accountType, response.getRawValue(AppConstants2.FIELD_KEY_A), response.getRawValue(AppConstants2.FIELD_KEY_B),
                                    response.getLabel(AppConstants2.FIELD_KEY_C), response.getLabel(AppConstants2.FIELD_KEY_D), response.getLabel(AppConstants2.FIELD_KEY_E)
                                    , AppConstants.LABEL_ARRAY[2], AppConstants.LABEL_ARRAY[1], this);
                        } else {
                            AppUtils.showAlert(response.getEffectiveValue(), this);
                        }
                    } else {
                        AppUtils.showDefaultError(this);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during parsing or dispatch ends in the default error dialog.
            e.getStackTrace();
            AppUtils.showDefaultError(this);
        }
    }

    /**
     * Limited to API level M because requestPermissions is an Activity method from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasPermission(this)) {
                Intent contactPickerIntent = new Intent(StringDecoder.decode(-168724131045859L),
                        ContactsContract.Contacts.CONTENT_URI);
                // Request code 7 is the one onActivityResult checks for.
                startActivityForResult(contactPickerIntent, 7);
            } else {
                // Request code 100 makes onRequestPermissionsResult call this method again once
                // the permission is granted.
                requestPermissions(new String[]{StringDecoder.decode(-168298929283555L)}, 100);
            }
        } catch (Exception e) {
        }
    }

    // Form Validation
    /** The account types: the one NID verification sends to the liveness check, or the photo one; a pick is what submit waits for. */
    public final void pickAccountType() {
        // Cleared first so reopening the sheet does not add the two options a second time.
        pendingItems.clear();
        // Two options are offered: a decoded label and the ACCOUNT_LBL string.
        for (String type : new String[]{StringDecoder.decode(-147141920383459L), getResources().getString(R.string.ACCOUNT_LBL)}) {
            RegistrationItem item = new RegistrationItem();
            item.title = type;
            pendingItems.add(item);
        }
        // The sheet is rebuilt on every call, and its listener is the only code that sets
        // selectedPosition.
        bottomSheet = new BottomSheetOpr(this, pendingItems, selectedItems, getResources().getString(R.string.req_account_type), 0, new SpinnerSelectListener() {
            @Override
            public void onSelected(int position) {
                selectedPosition = position;
                accountType = pendingItems.get(position).title;
                // Cleared before adding, so selectedItems never holds more than the latest pick.
                selectedItems.clear();
                selectedItems.add(pendingItems.get(position));
            }
        });
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    public final void validateInput() {
        try {
            // Reads the field again rather than relying on enteredText, which the delete action
            // also writes.
            enteredText = edtFieldsList[0].getText().toString().trim();
            lastEnteredText = enteredText;

            // Goes on only when validateNotBlank returns false. validateAll then takes parallel
            // one-element arrays (value, message, two limits, two flags) and must return true
            // before the request is sent.
            if (!FormValidator.validateNotBlank(new String[]{enteredText}, this)) {
                if (FormValidator.validateAll(new String[]{enteredText}, new String[]{Constants.MESSAGES[6]}, new int[]{Constants.LIMITS[0]}
                        , new int[]{Constants.LIMITS[1]}, new boolean[]{AppConstants2.REQUIRED_FLAGS[1]}
                        , new boolean[]{AppConstants2.REQUIRED_FLAGS[1]}, this)) {
                    submitRequest(AppConstants.LABEL_ARRAY[0]);                       // Request
                }
            }
        } catch (Exception e) {
        }
    }

    //Result Receive-------------------------------
    @Override
    public void onActivityResult(int typeOfPermission, int resultCode, Intent data) {
        super.onActivityResult(typeOfPermission, resultCode, data);
        // Only the contact picker's request code 7 is handled here; other results go only to the
        // superclass.
        if (typeOfPermission == 7) {
            AppUtils.handleActivityResult(resultCode, data, null, Constants.MESSAGES[6], this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Nulls the static task only if this activity started it, so a request started by another
        // instance keeps its reference.
        if (progressDialog != null && progressDialog.context == this) {
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of all view setup.
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_register);
        // Sits outside the try, so a missing or mistyped bound view is not caught by the handler
        // below.
        ButterKnife.bind(this, getWindow().getDecorView());
        activityRef = this;
        try {
            // The first and last of these typeface loads keep no result here.
            AppUtils.loadTypeface(AppConstants2.SETTING_KEYS[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.SETTING_KEYS[2], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.SETTING_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.SETTING_KEYS[6], this);

            hdrTitle.setText(getResources().getString(R.string.customer_reg_frm_msg));
            StringSplitter.applyFrontTypefaces(frmHdrTextViews, boldTypeface);
            // The header text at index 0 is styled and then hidden; tv_login and the first of
            // textViewsTwo below get the same treatment.
            frmHdrTextViews[0].setVisibility(View.GONE);
            StringSplitter.applyTypefaces(textViewsOne, boldTypeface);

            textViewsOne[0].setVisibility(View.GONE);
            tvMbNo.setTypeface(boldTypeface);

            edtFieldsList[0].setTypeface(regularTypeface);

            hdrTitle.setTypeface(regularTypeface);
            StringSplitter.applyFrontTypefaces(textViewsTwo, regularTypeface);
            textViewsTwo[0].setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenuSafe(edtFieldsList, this);

            StringSplitter.applyButtonTypefaces(btnViews, regularTypeface);
            // The single button's label is replaced with next_verify.
            btnViews[0].setText(getResources().getString(R.string.next_verify));

            edtFieldsList[0].addTextChangedListener(new FieldTextWatcher(this));
            checkBox.setOnCheckedChangeListener(new CustomerRegCheckListener(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty grantResults counts as not granted.
            boolean allPermissionsGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allPermissionsGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (!allPermissionsGranted) {
                boolean somePermissionsForeverDenied = false;
                for (String permission : permissions) {
                    // Stops at the first permission that should show a rationale without asking
                    // again. The settings dialog appears only when no permission
                    // reaches this branch and at least one is still denied.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else {
                        if (ContextCompat.checkSelfPermission(this, permission)
                                == PackageManager.PERMISSION_DENIED) {
                            somePermissionsForeverDenied = true;
                        }
                    }
                }
                // Shown only when no permission called for a rationale and at least one is still
                // denied; setCancelable(false) leaves the two buttons as the only way to close it.
                if (somePermissionsForeverDenied) {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_title))
                            .setMessage(getResources().getString(R.string.permissions_will_try))
                            .setPositiveButton(getResources().getString(R.string.open_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Starts an activity built from a decoded action and scheme
                                    // plus this app's package name, with FLAG_ACTIVITY_NEW_TASK
                                    // set.
                                    Intent intent = new Intent(StringDecoder.decode(-168127130591715L),
                                            Uri.fromParts(StringDecoder.decode(-167912382226915L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {
                // After a full grant, only request code 100 leads back into pickContact.
                if (requestCode == 100) {
                    pickContact();
                }
            }
        } catch (Exception e) {
        }
    }

    //Button Click Functions
    @OnClick
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden on every click, before the id is checked.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {

                case R.id.hdr_back:
                    try {
                        // Same effect as the onBackPressed override above: a superclass call with
                        // any exception logged.
                        super.onBackPressed();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;

                case R.id.tvClick:     //Login Screen
                    ScreenLauncher.launchLoginScreenIfEnabled(this);
                    break;

                case R.id.tvTnc:       //Tnc Screen
                    ScreenLauncher.launchPreDefaultWebview(ApiConfig.getTermsUrl(this), getResources().getString(R.string.tnc), this);
                    break;

                case R.id.edtAgentNoDel:      //del Mobile  no
                    // If the field has text, it is reset to a decoded string; only an already
                    // empty field hides the delete icon.
                    enteredText = edtFieldsList[0].getText().toString().trim();
                    if (StringUtils.nonNullString(enteredText).length() > 0) {
                        edtFieldsList[0].setText(StringDecoder.decode(-167835072815587L));
                    } else {
                        deleteIcon.setVisibility(View.GONE);
                    }
                    break;

                case R.id.btnSub:       //Next Button
                    // Without a pick, a toast states the requirement and the sheet opens; the next
                    // tap after a pick runs validateInput.
                    if (selectedPosition == -1) {
                        AppUtils.showToast(getResources().getString(R.string.req_account_type), this);
                        pickAccountType();
                    } else {
                        validateInput();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

}
