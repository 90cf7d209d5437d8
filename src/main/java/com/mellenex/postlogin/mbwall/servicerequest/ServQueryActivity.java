/*
 * Shows a service request form whose visible inputs, completeness checks and request keys all come
 * from a field list passed in the launching intent, then sends the filled values and shows a
 * message chosen from the server's answer. onCreate styles the views, reads the title, service
 * type, a list of code-label service types and the field list from the extras, and then calls
 * showRequiredFields. That method builds fieldList and attaches a completeness watcher to each
 * input it reveals. Submit runs submitRequest, which reads each field code's input into the
 * request, adds the service type and starts the static requestTask. handleServerResponse then
 * dismisses that task's progress dialog and picks a message, while the contact picker and its
 * READ_CONTACTS permission round trip fill the mobile number field.
 */
package com.mellenex.postlogin.mbwall.servicerequest;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.JSONArray;

import org.json.simple.JSONObject;
import unnamed.FieldEntry;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.Constants;
import unnamed.SourceAccountHelper;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.InputFieldUtils;
import unnamed.ArrayHelper;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Service request form built from the configuration passed in: the configured field list decides which
 * inputs are shown, which must be filled before submit is enabled, and under which request key
 * each value is sent.
 */
public class ServQueryActivity extends SessionManagement implements ResponseListener {

    /**
     * Static, so it is shared by all instances. submitRequest replaces it on each send, and
     * handleServerResponse reads its progressDialog, so a response must come after at least one
     * submitRequest has set it.
     */
    public static RequestTask requestTask;

    @BindView(R.id.hdrback)
    public ImageView hdrBack;
    @BindView(R.id.hdrtitle)
    public TextView  hdrTitle;
    @BindView(R.id.tvAmogMeghnaAccNo)
    public TextView tvMeghnaAcc;
    @BindView(R.id.tvBillerid)
    public TextView tvBillerid;
    @BindView(R.id.edtMeghAccNo)
    public NoMenuEditText edtMeghnAcc;
    @BindView(R.id.edtbillerid)
    public NoMenuEditText edtBillerID;
    @BindView(R.id.tvTransactionid)
    public TextView tvTransactionID;
    @BindView(R.id.edtTransactionid)
    public NoMenuEditText edttransactionid;
    @BindView(R.id.tvTransactionamt)
    public TextView tvTransactionAmt;
    @BindView(R.id.edtTransactionamt)
    public NoMenuEditText edtTransactionamt;
    @BindView(R.id.tvIssueDetails)
    public TextView tvIssueDetails;
    @BindView(R.id.edtIssueDetails)
    public NoMenuEditText edtIssue;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.llcontact)
    public LinearLayout llcontact;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.edtName)
    public NoMenuEditText edtName;
    @BindView(R.id.tvMbNo)
    public TextView tvMbNo;
    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.imgSelContatcs)
    public ImageView imgSelContatcs;
    @BindView(R.id.tvDateOfBirth)
    public TextView tvDateOfBirth;
    @BindView(R.id.edtDob)
    public NoMenuEditText edtDob;
    @BindView(R.id.tvPhotoIdNumber)
    public TextView tvPhotoIdNumber;
    @BindView(R.id.edtPhotoIdNo)
    public NoMenuEditText edtPhotoIdNo;
    @BindView(R.id.tvMotherName)
    public TextView tvMotherName;
    @BindView(R.id.edtMotherName)
    public NoMenuEditText edtMotherName;
    @BindView(R.id.tvserviceType)
    public TextView tvServType;
    @BindView(R.id.edtServiceType)
    public NoMenuEditText edtSelServType;
    @BindView(R.id.edtfromDate)
    public NoMenuEditText edtfromDate;
    @BindView(R.id.tvfromDate)
    public TextView tvfromdate;
    @BindView(R.id.edttodate)
    public NoMenuEditText edttodate;
    @BindView(R.id.tvTodate)
    public TextView tvTodate;
    @BindView(R.id.tvEmailId)
    public TextView tvEmailId;
    @BindView(R.id.edtMailId)
    public NoMenuEditText edtMailId;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.llPin)
    public LinearLayout llPin;


    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;
    @BindView(R.id.acc_lay)
    public LinearLayout accLay;
    @BindView(R.id.edtSrcAccounts)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.src_acct)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

    /**
     * Rebuilt from requestFactory on every submitRequest call; it is then filled with one entry
     * per configured field plus the service type.
     */
    public JSONObject requestParams;

    /**
     * Parallel to serviceTypeCodes: the label at index i belongs to the code at the same index.
     * Both are filled in onCreate from the "code-label" list.
     */
    @Nullable
    public String[] serviceTypeLabels = null;
    @Nullable
    public String[] serviceTypeCodes = null;



    /**
     * Holds the last parsed server reply; handleServerResponse reassigns it before reading any of
     * its values.
     */
    public ConfigStore response;
    @NonNull
    public String title = "";
    /**
     * Product id read from the intent extras in onCreate, sent under the "Servicetype" key on
     * every request.
     */
    @NonNull
    public String serviceType = "";
    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Ordered entries with a code (which input) and a name (request key), built by
     * showRequiredFields. The watchers and submitRequest both walk it in this order.
     */
    public ArrayList<FieldEntry> fieldList;
    /**
     * Raw "values" array from the KEY_DATA extra; each element is expected in "code$name" form.
     */
    public org.json.simple.JSONArray valueList;
    @Nullable
    public Typeface fieldTypeface;
    @Nullable
    public Typeface labelTypeface;
    /**
     * Account records string read from config in onCreate, kept so submitRequest can map the
     * chosen account label back to its value.
     */
    @NonNull
    public String accountsData = "";
    /**
     * Labels taken from accountsData with accountLabelKey; these are the choices shown by the
     * source account picker.
     */
    @Nullable
    public String[] accountNames = null;



    /**
     * Called by requestTask with the raw reply. The checks run in a fixed order: empty text, then
     * the literal "TIMEDOUT", then the parsed values, so an empty reply never reaches ConfigStore
     * parsing. Every branch ends in exactly one AppUtils message call.
     */
    @Override
    public void handleServerResponse(String result) {
        try {
            // Dismissed before any message is shown. If requestTask or its dialog is null, the
            // exception goes to the catch below and a generic error appears instead.
            requestTask.progressDialog.dismiss();


            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else {


                // Case-insensitive, so "timedout" or "TimedOut" also show the timeout message
                // rather than being parsed.
                if (result.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutError(this);
                } else {

                    // Parsing uses this activity as context; any exception thrown while parsing
                    // falls to the catch and shows the generic error.
                    response = new ConfigStore(result, this);
                    String str = StringUtils.nonNullString(response.getPrimaryValue());
                    String tertiary = StringUtils.nonNullString(response.getTertiaryValue());

                    // Both primary and tertiary must be empty for the generic error. If either one
                    // has text, the reply goes on to the code checks.
                    if (str.length() == 0 && tertiary.length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {

                        // Tested before the preferred/secondary branches, so a tertiary value of
                        // V2244 shows the primary value as a server error even when those other
                        // values are set. This value is read without nonNullString, so a null here
                        // lands in the catch.
                        if (response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                            AppUtils.showServerError(response.getPrimaryValue(), this);
                        } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            // With a preferred value present and no secondary value, the message
                            // text is the effective value. An empty one falls back to the generic
                            // error.
                            if (response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(this);
                            } else {


                                // Any preferred value other than "00" shows the effective value as
                                // a plain error. "00" shows it together with
                                // AppUtils.defaultError.
                                if (!response.getPreferredValue().equals("00")) {

                                    AppUtils.showErrorMessage(response.getEffectiveValue(), this);

                                } else {

                                    AppUtils.showErrorWithCode(response.getEffectiveValue(), AppUtils.defaultError, this);

                                }
                            }
                        } else if (response.getSecondaryValue().equalsIgnoreCase("98")) {
                            // Reached only when the earlier branches did not match and the
                            // secondary value equals "98" in any letter case.
                            AppUtils.showSessionError(response.getPrimaryValue(), this);

                        } else {
                            // Fallback for every other reply: the primary value is shown as the
                            // message.
                            AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                        }

                    }


                }

            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception from dismissing, parsing or the getters ends with the generic error,
            // so the user always sees some message.
            AppUtils.showGenericError(this);
        }
    }


    /**
     * Needs API level M because requestPermissions is the Activity method of that level. Request
     * code 7 is matched in onActivityResult, and 100 in onRequestPermissionsResult, which calls
     * this method again once the permission is granted. Exceptions are dropped silently.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {

        try {


            if (PermissionUtils.hasPermission(ServQueryActivity.this)) {
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);

            } else {
                // Asks only for READ_CONTACTS. The picker is not started here; it starts from
                // onRequestPermissionsResult when the grant arrives.
                requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 100);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Must run after valueList is set, which onCreate does just before calling it. A watcher is
     * attached only to the inputs this method reveals, so hidden inputs never trigger a
     * completeness check.
     */
    public void showRequiredFields() {

        String field_id = "";
        String field_name = "";


        // A fresh list on each call. Calling it twice would still add a second set of watchers to
        // the same inputs.
        fieldList = new ArrayList<FieldEntry>();

        // Each entry is "code$name": the code picks the input to show, the name is its request key
        for (int i = 0; i < valueList.size(); i++) {

            // For example "3$dateOfBirth" gives code "3" and request key "dateOfBirth". An entry
            // without "$" makes split[1] throw, which ends the loop and the rest of onCreate's
            // setup through its catch.
            String[] split = valueList.get(i).toString().split("\\$");

            field_id = split[0];
            field_name = split[1];

            FieldEntry model = new FieldEntry();
            model.code = field_id;
            model.name = field_name;
            fieldList.add(model);


        }


        // Codes are matched as strings ignoring case. A code outside 0–15 shows nothing and gets
        // no watcher, yet it stays in fieldList. Code "0" also undoes the GONE that onCreate set
        // on accLay just before.
        for (int i = 0; i < fieldList.size(); i++) {

            if (fieldList.get(i).code.equalsIgnoreCase("0")) {
                accLay.setVisibility(View.VISIBLE);
                addValidationWatcher(edtSrcAccsSpin);
            } else if (fieldList.get(i).code.equalsIgnoreCase("1")) {

                tvName.setVisibility(View.VISIBLE);
                edtName.setVisibility(View.VISIBLE);
                addValidationWatcher(edtName);


            } else if (fieldList.get(i).code.equalsIgnoreCase("2")) {

                // The mobile number input sits inside llcontact, so showing the row reveals it
                // together with the contact picker icon.
                llcontact.setVisibility(View.VISIBLE);
                tvMbNo.setVisibility(View.VISIBLE);
                addValidationWatcher(edtMbNo);


            } else if (fieldList.get(i).code.equalsIgnoreCase("3")) {

                tvDateOfBirth.setVisibility(View.VISIBLE);
                edtDob.setVisibility(View.VISIBLE);
                addValidationWatcher(edtDob);


            } else if (fieldList.get(i).code.equalsIgnoreCase("4")) {

                tvPhotoIdNumber.setVisibility(View.VISIBLE);
                edtPhotoIdNo.setVisibility(View.VISIBLE);
                addValidationWatcher(edtPhotoIdNo);


            } else if (fieldList.get(i).code.equalsIgnoreCase("5")) {

                tvMotherName.setVisibility(View.VISIBLE);
                edtMotherName.setVisibility(View.VISIBLE);
                addValidationWatcher(edtMotherName);


            } else if (fieldList.get(i).code.equalsIgnoreCase("7")) {

                tvBillerid.setVisibility(View.VISIBLE);
                edtBillerID.setVisibility(View.VISIBLE);
                addValidationWatcher(edtBillerID);


            } else if (fieldList.get(i).code.equalsIgnoreCase("6")) {

                tvServType.setVisibility(View.VISIBLE);
                edtSelServType.setVisibility(View.VISIBLE);
                addValidationWatcher(edtSelServType);


            } else if (fieldList.get(i).code.equalsIgnoreCase("8")) {

                tvTransactionID.setVisibility(View.VISIBLE);
                edttransactionid.setVisibility(View.VISIBLE);
                addValidationWatcher(edttransactionid);

            } else if (fieldList.get(i).code.equalsIgnoreCase("9")) {

                tvTransactionAmt.setVisibility(View.VISIBLE);
                edtTransactionamt.setVisibility(View.VISIBLE);
                addValidationWatcher(edtTransactionamt);


            } else if (fieldList.get(i).code.equalsIgnoreCase("10")) {

                tvfromdate.setVisibility(View.VISIBLE);
                edtfromDate.setVisibility(View.VISIBLE);
                addValidationWatcher(edtfromDate);


            } else if (fieldList.get(i).code.equalsIgnoreCase("11")) {

                tvTodate.setVisibility(View.VISIBLE);
                edttodate.setVisibility(View.VISIBLE);
                addValidationWatcher(edttodate);


            } else if (fieldList.get(i).code.equalsIgnoreCase("12")) {

                tvEmailId.setVisibility(View.VISIBLE);
                edtMailId.setVisibility(View.VISIBLE);
                addValidationWatcher(edtMailId);


            } else if (fieldList.get(i).code.equalsIgnoreCase("13")) {
                // The PIN input lives inside llPin, so only the row and its label are made visible
                // here.
                llPin.setVisibility(View.VISIBLE);
                tvPin.setVisibility(View.VISIBLE);
                addValidationWatcher(edtPin);


            } else if (fieldList.get(i).code.equalsIgnoreCase("14")) {
                // Codes 14 and 15 both reveal the issue details field. If both are configured,
                // edtIssue receives two watchers and its text is sent under both request keys.
                tvIssueDetails.setVisibility(View.VISIBLE);
                edtIssue.setVisibility(View.VISIBLE);
                addValidationWatcher(edtIssue);


            } else if (fieldList.get(i).code.equalsIgnoreCase("15")) {
                tvIssueDetails.setVisibility(View.VISIBLE);
                edtIssue.setVisibility(View.VISIBLE);
                addValidationWatcher(edtIssue);


            }


        }


    }

    /**
     * Only the contact picker result (code 7) is handled. The chosen contact is written into
     * edtMbNo through AppUtils, with Constants.requestCodes[6] passed along.
     */
    @Override
    public void onActivityResult(int req, int res, Intent dat) {
        super.onActivityResult(req, res, dat);
        if (req == 7) {
            AppUtils.handleContactResult(res, dat, edtMbNo, Constants.requestCodes[6], this);
        }
    }

    /**
     * super.onBackPressed() already finishes a plain activity. finish() is then called as well,
     * and any exception from either is only logged.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();

            finish();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Setup order matters: the theme is applied before super.onCreate, the views are bound before
     * any of them are styled, and the extras are parsed before showRequiredFields reads valueList.
     * An exception at any step stops everything after it, which is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serv_query);
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            fieldTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            labelTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            // nonNullString means a missing extra gives an empty title or service type, and
            // "Servicetype" is then sent empty.
            title = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            serviceType = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_ID, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelTypeface);
            tvMeghnaAcc.setTypeface(labelTypeface);
            edtMeghnAcc.setTypeface(fieldTypeface);
            tvBillerid.setTypeface(labelTypeface);
            edtBillerID.setTypeface(fieldTypeface);
            tvTransactionID.setTypeface(labelTypeface);
            edttransactionid.setTypeface(fieldTypeface);
            tvTransactionAmt.setTypeface(labelTypeface);
            edtTransactionamt.setTypeface(fieldTypeface);
            tvIssueDetails.setTypeface(labelTypeface);
            edtIssue.setTypeface(fieldTypeface);
            btnSub.setTypeface(labelTypeface);
            tvName.setTypeface(labelTypeface);
            edtName.setTypeface(fieldTypeface);
            tvMbNo.setTypeface(labelTypeface);
            edtMbNo.setTypeface(fieldTypeface);
            tvDateOfBirth.setTypeface(labelTypeface);
            tvPhotoIdNumber.setTypeface(labelTypeface);
            tvMotherName.setTypeface(labelTypeface);
            edtPhotoIdNo.setTypeface(fieldTypeface);
            edtMotherName.setTypeface(fieldTypeface);
            tvfromdate.setTypeface(labelTypeface);
            edtfromDate.setTypeface(fieldTypeface);
            tvTodate.setTypeface(labelTypeface);
            edttodate.setTypeface(fieldTypeface);
            tvEmailId.setTypeface(labelTypeface);
            edtMailId.setTypeface(fieldTypeface);
            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(fieldTypeface);
            tvServType.setTypeface(labelTypeface);
            edtSelServType.setTypeface(fieldTypeface);
            tvSrcAcc.setTypeface(labelTypeface);
            edtSrcAccsSpin.setTypeface(fieldTypeface);
            autoComSrcAccsSpin.setTypeface(fieldTypeface);

            // Hidden here; showRequiredFields shows it again when the field list holds code "0".
            accLay.setVisibility(View.GONE);
            // Passed together with btnSub to InputFieldUtils.watchTextFields, so these inputs can
            // affect the button both here and through the watchers added later by
            // showRequiredFields.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtMeghnAcc, edtSrcAccsSpin, edtBillerID, edttransactionid,
                    edtTransactionamt, edtIssue}, btnSub, ServQueryActivity.this);


            // The same date_format string serves as the hint and as the picker's display pattern;
            // dateFormats[1] is the second format handed to each picker.
            edtDob.setHint(getResources().getString(R.string.date_format));
            edtfromDate.setHint(getResources().getString(R.string.date_format));
            edttodate.setHint(getResources().getString(R.string.date_format));

            AppUtils.setDatePicker(edtDob, getResources().getString(R.string.date_format), AppConstants2.dateFormats[1], this);
            AppUtils.setDatePicker(edtfromDate, getResources().getString(R.string.date_format), AppConstants2.dateFormats[1], this);
            AppUtils.setDatePicker(edttodate, getResources().getString(R.string.date_format), AppConstants2.dateFormats[1], this);


            // The list of service types is read from the extra stored under KEY_MIN_DATE.
            String str_for_spinners = AppUtils.getStringExtra(AppConstants2.KEY_MIN_DATE, this);
            // Throws if the service type list extra is missing or not a JSON array, which ends
            // the rest of the setup through the catch below.
            JSONArray data_for_spinners = new JSONArray(str_for_spinners);

            data_for_spinners.join(",").split(",");


            // Sized to the JSON array length, so both arrays keep the same length and matching
            // indexes.
            serviceTypeLabels = new String[data_for_spinners.length()];
            serviceTypeCodes = new String[data_for_spinners.length()];

            // Each service type entry is "code-label"
            for (int i = 0; i < data_for_spinners.length(); i++) {

                // Split on every "-": "01-Card block" gives code "01" and label "Card block". A
                // label that contains "-" keeps only the part before the second "-", and an entry
                // with no "-" throws and ends the setup.
                String[] split_spinners_data = data_for_spinners.get(i).toString().split("-");
                serviceTypeLabels[i] = split_spinners_data[1];
                serviceTypeCodes[i] = split_spinners_data[0];

            }


            // The cast expects "values" to be a JSON array. A missing key or missing extra throws
            // here, before showRequiredFields can run.
            valueList = (org.json.simple.JSONArray) StringUtils.parseJsonObject(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this)).get("values");

            // Runs before the account data is loaded, so a code "0" field is revealed before its
            // spinner has been set up below.
            showRequiredFields();


            // A missing config value becomes an empty string, so accountNames and the spinner get
            // empty input rather than null.
            String record_header = StringUtils.nonNullString(AppUtils.getConfigValue(AppConstants2.accountsKey, this));
            accountsData = record_header;
            accountNames = ListParser.collectStringValues(record_header, AppConstants2.accountLabelKey);


            // Both account widgets get the same record string that submitRequest later searches
            // with the chosen label.
            SourceAccountHelper.setupAccountSpinner(autoComSrcAccsSpin, edtSrcAccsSpin, record_header, ServQueryActivity.this);


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles the result of the READ_CONTACTS request made in pickContact. A full grant for code
     * 100 starts the picker. A denial either does nothing, while the system may still show a
     * rationale, or opens a dialog that leads to the app settings.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int currentIntentRequest, String[] permissions, int[] grantResults) {
        try {
            // Starts true only for a non-empty result, and the loop below clears it on the first
            // status that is not granted.
            boolean permissionsGranted = grantResults.length > 0;

            // An empty result array, as for an interrupted request, leaves this false, so it does
            // not count as granted.
            for (int status : grantResults) {
                if (status != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                    break;
                }
            }

            if (!permissionsGranted) {
                boolean deniedForever = false;

                for (String permissionName : permissions) {
                    // Nothing is asked again now while the system still allows asking
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ServQueryActivity.this, permissionName)) {
                        return;
                    }

                    // A permission still not granted, with no rationale to show, is treated as
                    // permanently refused.
                    if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
                        deniedForever = true;
                    }
                }

                // Otherwise send the user to the app settings
                if (deniedForever) {
                    // Shown only for a permanent refusal. The positive button opens this app's
                    // details page in system settings, and the negative button just closes the
                    // dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ServQueryActivity.this);
                    builder.setTitle(getResources().getString(R.string.Permission_denied));
                    builder.setMessage(getResources().getString(R.string.contact_settings));
                    builder.setPositiveButton(getResources().getString(R.string.go_settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The "package" scheme Uri plus the package name points the settings
                            // screen at this app. NEW_TASK starts it in a task of its own.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package",
                                    ServQueryActivity.this.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    builder.setNegativeButton(getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    // Not cancelable, so the dialog can only be closed through one of its two
                    // buttons.
                    builder.setCancelable(false);
                    builder.create().show();
                }
            } else {
                // Only request code 100, the one pickContact uses, leads on to an action; other
                // codes are ignored.
                switch (currentIntentRequest) {
                    case 100:
                        pickContact();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception excep) {
        }
    }


    /**
     * Bound by ButterKnife to five views. The keyboard is hidden before every action, and any
     * exception thrown by an action is logged rather than shown.
     */
    @OnClick({R.id.hdrback, R.id.btnSub, R.id.imgSelContatcs, R.id.edtServiceType, R.id.edtSrcAccounts})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:

                    try {
                        super.onBackPressed();

                        finish();

                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }


                    break;
                // Sends with AppConstants.requestActions[1] as the action passed to
                // requestFactory.build.
                case R.id.btn_sub:
                    submitRequest(AppConstants.requestActions[1]);
                    break;

                case R.id.img_sel_contatcs:
                    pickContact();
                    break;
                case R.id.edt_sel_serv_type:
                    // The picker lists serviceTypeLabels. If onCreate failed before they were
                    // filled, the array is null and any exception is only logged.
                    SpinnerAdapters adapterState = new SpinnerAdapters(this, serviceTypeLabels);

                    // The picker writes the chosen label into the field, and submitRequest sends
                    // the code paired with it.
                    new SpinnerDialog(ServQueryActivity.this, serviceTypeLabels, edtSelServType, getString(R.string.service_help),adapterState).show();
                    break;
                case R.id.edt_src_accs_spin:
                    // Lists the account labels read in onCreate and writes the chosen one into
                    // edtSrcAccsSpin, which submitRequest maps back to an account value.
                    SpinnerAdapters adapterState3 = new SpinnerAdapters(this, accountNames);

                    new SpinnerDialog(ServQueryActivity.this, accountNames, edtSrcAccsSpin, getString(R.string.query_comp_help), adapterState3).show();
                    break;
                default:
                    break;
            }
        } catch (Exception excep) {
            AppUtils.logException(excep);
        }
    }


    /**
     * checkNext selects the request kind passed to requestFactory.build. Values are read in
     * fieldList order, one put per entry, so a request key that appears twice keeps the last value
     * written. Sending happens only with a network connection.
     */
    public final void submitRequest(String checkNext) {
        try {

            requestParams = requestFactory.build(checkNext, this);

            for (int i = 0; i < fieldList.size(); i++) {
                // The chosen account text is trimmed and looked up in accountsData with
                // ListParser.findRecordValue, using the label and value keys; the result is what
                // gets sent.
                if (fieldList.get(i).code.equalsIgnoreCase("0")) {
                    String accounts = ListParser.findRecordValue(accountsData, edtSrcAccsSpin.getText().toString().trim(),
                            AppConstants2.accountLabelKey,
                            AppConstants2.accountValueKey);
                    requestParams.put(fieldList.get(i).name, accounts);
                } else if (fieldList.get(i).code.equalsIgnoreCase("1")) {

                    requestParams.put(fieldList.get(i).name, edtName.getText().toString().trim());

                } else if (fieldList.get(i).code.equalsIgnoreCase("2")) {

                    requestParams.put(fieldList.get(i).name, edtMbNo.getText().toString().trim());

                } else if (fieldList.get(i).code.equalsIgnoreCase("3")) {

                    requestParams.put(fieldList.get(i).name, edtDob.getText().toString().trim());

                } else if (fieldList.get(i).code.equalsIgnoreCase("4")) {

                    requestParams.put(fieldList.get(i).name, edtPhotoIdNo.getText().toString().trim());

                } else if (fieldList.get(i).code.equalsIgnoreCase("5")) {

                    requestParams.put(fieldList.get(i).name, edtMotherName.getText().toString().trim());

                } else if (fieldList.get(i).code.equalsIgnoreCase("7")) {

                    requestParams.put(fieldList.get(i).name, edtBillerID.getText().toString().trim());

                } else if (fieldList.get(i).code.equalsIgnoreCase("6")) {

                    // Looks up the untrimmed field text among the labels and sends the code at
                    // that index; with duplicate labels the first match wins. Text matching no
                    // label gives index -1, which throws and ends in the generic error.
                    requestParams.put(fieldList.get(i).name, serviceTypeCodes[java.util.Arrays.asList(serviceTypeLabels).indexOf(edtSelServType.getText().toString())]);

                } else if (fieldList.get(i).code.equalsIgnoreCase("8")) {

                    requestParams.put(fieldList.get(i).name, edttransactionid.getText().toString().trim());

                } else if (fieldList.get(i).code.equalsIgnoreCase("9")) {
                    requestParams.put(fieldList.get(i).name, edtTransactionamt.getText().toString().trim());
                } else if (fieldList.get(i).code.equalsIgnoreCase("10")) {
                    requestParams.put(fieldList.get(i).name, edtfromDate.getText().toString().trim());
                } else if (fieldList.get(i).code.equalsIgnoreCase("11")) {
                    requestParams.put(fieldList.get(i).name, edttodate.getText().toString().trim());
                } else if (fieldList.get(i).code.equalsIgnoreCase("12")) {
                    requestParams.put(fieldList.get(i).name, edtMailId.getText().toString().trim());
                } else if (fieldList.get(i).code.equalsIgnoreCase("13")) {
                    requestParams.put(fieldList.get(i).name, edtPin.getText().toString().trim());
                } else if (fieldList.get(i).code.equalsIgnoreCase("14")) {
                    requestParams.put(fieldList.get(i).name, edtIssue.getText().toString().trim());
                } else if (fieldList.get(i).code.equalsIgnoreCase("15")) {
                    requestParams.put(fieldList.get(i).name, edtIssue.getText().toString().trim());
                }
            }


            // Added after the per-field values, with the service type read from the extras in
            // onCreate.
            requestParams.put("Servicetype", serviceType);
            // Without a network connection nothing is sent and requestTask keeps its previous
            // value.
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task is made for each send, with this activity as both its context and its
                // listener, so the reply comes back through handleServerResponse.
                requestTask = new RequestTask();
                requestTask.context = ServQueryActivity.this;
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception e) {
            // Any failure while building or sending ends here with a generic error message.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }


    /**
     * Every watched input runs the same check over the whole fieldList, so the button style
     * reflects all configured fields, not just the one being edited. The check stops at the first
     * field that fails.
     */
    public void addValidationWatcher(NoMenuEditText textField) {
        textField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {

                boolean allFilled = true;

                // Codes 2, 12 and any unlisted code add no emptiness check here, so they never
                // keep the button in the incomplete style.
                for (int i = 0; i < fieldList.size(); i++) {
                    if (fieldList.get(i).code.equalsIgnoreCase("0")) {

                        if (ArrayHelper.isFieldEmpty(edtSrcAccsSpin)) {
                            allFilled = false;
                            break;
                        }

                    } else if (fieldList.get(i).code.equalsIgnoreCase("1")) {

                        if (ArrayHelper.isFieldEmpty(edtName)) {
                            allFilled = false;
                            break;
                        }

                    } else if (fieldList.get(i).code.equalsIgnoreCase("2")) {

                        // For code 2 the watcher only shows the contact row again; the mobile
                        // number's content is not tested.
                        llcontact.setVisibility(View.VISIBLE);

                    } else if (fieldList.get(i).code.equalsIgnoreCase("3")) {

                        if (ArrayHelper.isFieldEmpty(edtDob)) {
                            allFilled = false;
                            break;
                        }

                    } else if (fieldList.get(i).code.equalsIgnoreCase("4")) {

                        if (ArrayHelper.isFieldEmpty(edtPhotoIdNo)) {
                            allFilled = false;
                            break;
                        }

                    } else if (fieldList.get(i).code.equalsIgnoreCase("5")) {

                        if (ArrayHelper.isFieldEmpty(edtMotherName)) {
                            allFilled = false;
                            break;
                        }

                    } else if (fieldList.get(i).code.equalsIgnoreCase("7")) {

                        if (ArrayHelper.isFieldEmpty(edtBillerID)) {
                            allFilled = false;
                            break;
                        }

                    } else if (fieldList.get(i).code.equalsIgnoreCase("6")) {

                        if (ArrayHelper.isFieldEmpty(edtSelServType)) {
                            allFilled = false;
                            break;
                        }

                    } else if (fieldList.get(i).code.equalsIgnoreCase("8")) {

                        if (ArrayHelper.isFieldEmpty(edttransactionid)) {
                            allFilled = false;
                            break;
                        }


                    } else if (fieldList.get(i).code.equalsIgnoreCase("9")) {

                        if (ArrayHelper.isFieldEmpty(edtTransactionamt)) {
                            allFilled = false;
                            break;
                        }


                    } else if (fieldList.get(i).code.equalsIgnoreCase("10")) {

                        if (ArrayHelper.isFieldEmpty(edtfromDate)) {
                            allFilled = false;
                            break;
                        }
                    } else if (fieldList.get(i).code.equalsIgnoreCase("11")) {
                        if (ArrayHelper.isFieldEmpty(edttodate)) {
                            allFilled = false;
                            break;
                        }
                    } else if (fieldList.get(i).code.equalsIgnoreCase("13")) {
                        // The PIN passes only when it has exactly 5 characters after trimming. For
                        // example, "1234" or "123456" fail, while " 12345 " passes.
                        if ((edtPin.getText().toString().trim().length() != 5)) {
                            allFilled = false;
                            break;
                        }
                    } else if (fieldList.get(i).code.equalsIgnoreCase("14")) {
                        if (ArrayHelper.isFieldEmpty(edtIssue)) {
                            allFilled = false;
                            break;
                        }
                    } else if (fieldList.get(i).code.equalsIgnoreCase("15")) {
                        if (ArrayHelper.isFieldEmpty(edtIssue)) {
                            allFilled = false;
                            break;
                        }
                    }


                }

                // buttonStyles[0] is applied when every checked field passes, and buttonStyles[1]
                // after the first failure.
                if (allFilled) {
                    InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.buttonStyles[0], ServQueryActivity.this);
                } else {
                    InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.buttonStyles[1], ServQueryActivity.this);
                }
            }
        });
    }


}
