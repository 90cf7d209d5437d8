/*
 * Runs the screen for starting a transfer to an account at another bank: it reads the chosen bank
 * and any saved payee from the launch extras, fills the form and loads recent transactions for
 * that bank. Every server call goes through sendRequest, which records the request type and search
 * text that handleResponse later reads to route the reply, so a reply is always handled as the
 * most recently sent request. District and branch come from a separate list screen that returns
 * through onActivityResult, and each pick re-runs updateSubmitState. Submitting validates the
 * account number, checks it with the server, then opens either a beneficiary dialog or the
 * transfer screen.
 */
package com.mellenex.postlogin.mbwall.ft.otherbank;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.dialogs.AddBenificiaryDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AccountNumberWatcher;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.CardNameWatcher;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.ItemClickListener;
import unnamed.NickNameWatcher;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestConstants;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;
import unnamed.ValidationConstants;

public class ToAnyOtherBank extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back) // hdrBack
    public ImageView hdrBack;
    @BindView(R.id.hdr_title) // hdrTitle
    public TextView hdrTitle;
    @BindView(R.id.tv_creditcard_no) public TextView tvCreditcardNo;
    @BindView(R.id.et_bank_acc_no) public NoMenuEditText etBankAccNo;
    @BindView(R.id.tv_accHolderName) public TextView tvAccHolderName;
    @BindView(R.id.et_card_name) public NoMenuEditText etCardName;
    @BindView(R.id.tv_accHolderNickName) public TextView tvAccHolderNickName;
    @BindView(R.id.et_nickNameName) public NoMenuEditText etnickNameName;
    @BindView(R.id.img_card) public ImageView imgCard;
    @BindView(R.id.tv_district) public TextView tvDistrict;
    @BindView(R.id.edt_district) public AppCompatAutoCompleteTextView edtDistrict;
    @BindView(R.id.tvBranch) public TextView tvBranch;
    @BindView(R.id.edt_branch) public AppCompatAutoCompleteTextView edtBranch;
    @BindView(R.id.btnSub) public Button btnSub;
    @BindView(R.id.last_trans_list) public RecyclerView lastTransList;


    /**
     * Parsed from the KEY_EXTRAS launch extra and handed unchanged to the transaction adapter.
     */
    public JSONArray profileData;
    @NonNull
    public String accountNumber = "", accountHolderName = "", cardName = "", nickName = "", bankName = "", bankCode = "";
    public ToAnyOtherBank activity;
    public JSONObject requestParams = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Set by sendRequest and read by handleResponse to decide how to treat the reply.
     */
    @NonNull public String currentRequestType = "", searchText = "";
    @NonNull
    public String district = "";
    @NonNull
    public String branch = "";
    @NonNull public String paymentRef = "";

    @Nullable
    public Typeface bodyTypeface;
    @Nullable
    public Typeface headingTypeface;


    /**
     * filterSource holds the server's transaction list and filteredList only the rows whose bank
     * code matches bankCode.
     */
    public JSONArray savedList = new JSONArray(), filterSource = new JSONArray(), filteredList = new JSONArray();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_to_any_other_bank);
        // Binds the annotated fields and click handlers to the inflated layout; the fields are
        // null until this runs.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            activity = this;
            AppUtils.loadTypeface(AppConstants.TYPEFACE_NAMES[1], activity);
            bodyTypeface = AppUtils.loadTypeface(AppConstants.TYPEFACE_NAMES[2], activity);
            AppUtils.loadTypeface(AppConstants.TYPEFACE_NAMES[5], activity);
            headingTypeface = AppUtils.loadTypeface(AppConstants.TYPEFACE_NAMES[7], activity);
            AppUtils.loadTypeface(AppConstants.TYPEFACE_NAMES[6], activity);

            hdrTitle.setTypeface(headingTypeface);
            tvCreditcardNo.setTypeface(headingTypeface);
            tvAccHolderNickName.setTypeface(headingTypeface);
            tvDistrict.setTypeface(headingTypeface);
            tvBranch.setTypeface(headingTypeface);
            etBankAccNo.setTypeface(bodyTypeface);
            etCardName.setTypeface(bodyTypeface);
            etnickNameName.setTypeface(bodyTypeface);
            edtDistrict.setTypeface(bodyTypeface);
            edtBranch.setTypeface(bodyTypeface);
            tvAccHolderName.setTypeface(headingTypeface);
            btnSub.setTypeface(headingTypeface);


            // The KEY_DATA extra is a JSON object string describing the selected bank and,
            // optionally, a saved payee.
            String storedCard = StringUtils.toStringOrEmpty(AppUtils.getStringExtra(AppConstants2.KEY_DATA, activity));
            StringUtils.toStringOrEmpty(AppUtils.getStoredValue(AppConstants.KEY_PROFILE, activity));
            HashMap profile = StringUtils.parseJsonObject(storedCard);

            // Bank name, bank code and payment reference must be present: a missing key throws,
            // the outer catch logs it, and the rest of setup, including the first request, is
            // skipped.
            bankName = profile.get(AppConstants.PROFILE_KEYS[0]).toString();
            bankCode = profile.get(AppConstants.PROFILE_KEYS[6]).toString();

            paymentRef = profile.get(AppConstants.PROFILE_KEYS[14]).toString();

            // The payee keys are optional; if any is missing the inner catch leaves the fields
            // editable and the remaining values empty.
            try {
                accountNumber = profile.get(AppConstants.PROFILE_KEYS[7]).toString();
                accountHolderName = profile.get(AppConstants.PROFILE_KEYS[8]).toString();
                nickName = profile.get(AppConstants.PROFILE_KEYS[9]).toString();

                etBankAccNo.setText(accountNumber);
                // A saved payee's account, name and nick name are shown with focus set from
                // FLAGS[1], alongside the values filled in below.
                etBankAccNo.setFocusable(AppConstants.FLAGS[1]);
                etnickNameName.setFocusable(AppConstants.FLAGS[1]);
                etCardName.setFocusable(AppConstants.FLAGS[1]);
            } catch (Exception e) {
            }

            profileData = StringUtils.parseJsonArray(AppUtils.getStringExtra(AppConstants2.KEY_EXTRAS, activity));

            // Caps the typed account number at 17 characters.
            etBankAccNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});


            hdrTitle.setText(bankName);
            etCardName.setText(accountHolderName);
            etnickNameName.setText(nickName);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{etBankAccNo, etCardName, etnickNameName},
                    this);


            // Text changes in these three fields drive the enabled state of btnSub.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{etBankAccNo, etCardName, etnickNameName}, btnSub, this);


            // First request of the screen; its reply is sent to showRecentTransactions by
            // handleResponse.
            sendRequest(RequestConstants.ACTIONS[0], "");

            btnSub.setText(getResources().getString(2131755848));

            etBankAccNo.addTextChangedListener(new AccountNumberWatcher(activity));
            etnickNameName.addTextChangedListener(new NickNameWatcher(activity));

            etCardName.addTextChangedListener(new CardNameWatcher(activity));

            // Row taps in the recent list are handled by ItemClickListener bound to this screen.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(activity)));


        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Opens the contact picker under request code 7 when contacts may be read; otherwise asks for
     * READ_CONTACTS with code 100, whose result re-enters here through onRequestPermissionsResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {

        try {
            if (PermissionUtils.hasContactsPermission(activity)) {

                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);

            } else requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);

        } catch (Exception e) {
        }
    }

    /**
     * Treats the request as granted only if every entry was granted, then either retries the
     * action for that code or, on denial, decides between asking again and sending the user to
     * settings.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result array counts as not granted
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {

                // Code 100 came from pickContact, so the picker is opened now that reading
                // contacts is allowed.
                if (requestCode == 100) pickContact();
                else if (requestCode == 101) {

                    try {
                        if (!PermissionUtils.hasContactsPermission(activity)) {

                            String[] permissionsToRequest = {Manifest.permission.READ_CONTACTS};
                            requestPermissions(permissionsToRequest, 101);
                        }
                    } catch (Exception e) {
                    }


                    // Reloads recent transactions with "recent" as the search text.
                    sendRequest(RequestConstants.ACTIONS[0], "recent");
                }

            } else {
                boolean shouldShowRationale = false,
                        permanentlyDenied = false;
                // Stops at the first permission that still warrants a rationale; any other
                // permission still not granted marks a denial the system will no longer prompt
                // for.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        shouldShowRationale = true;
                        break;
                    } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        permanentlyDenied = true;
                    }
                }

                if (shouldShowRationale) {
                    // pickContact requests the permission again, so the system prompt reappears.
                    pickContact();
                } else if (permanentlyDenied) {
                    // After a lasting denial only the app settings can grant access, so this
                    // dialog offers to open them and cannot be dismissed without choosing a
                    // button.
                    new AlertDialog.Builder(activity)
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755995))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens this app's details page in system settings, where the
                                    // permission can be enabled by hand.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).setCancelable(false).create().show();
                }

            }
        } catch (Exception e) {
        }
    }


    /**
     * Dispatches the four clickable views by id; the district and branch fields act as buttons
     * that fetch a list rather than accept typing.
     */
    @OnClick({R.id.hdr_back, R.id.btnSub, R.id.edt_district, R.id.edt_branch})
    public void onViewClicked(View view) {


        try {
            switch (view.getId()) {
                case R.id.hdr_back: // hdrBack
                    try {
                        finish();
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btnSub: // btnSub
                    validateAndSubmit();
                    break;
                case R.id.edt_district: // edtDistrict
                    // An empty search text asks the server for the district list.
                    sendRequest(RequestConstants.REQUEST_TYPES[2], "");
                    break;
                case R.id.edt_branch: // edtBranch
                    // Branches are looked up by district, so a district must be chosen first; its
                    // text becomes the search text.
                    if (edtDistrict.getText().toString().trim().isEmpty())
                        AppUtils.showToast(
                                getResources().getString(2131756112),
                                activity
                        );
                    else
                        sendRequest(RequestConstants.REQUEST_TYPES[2], edtDistrict.getText().toString().trim());
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Sets btnSub from the form: FLAGS[1] when the account length is outside the range held in
     * integer resources or any of four fields is empty, otherwise FLAGS[0].
     */
    public void updateSubmitState() {

        try {


            if (etBankAccNo.getText().toString().trim().length() < getResources().getInteger(2131361861) || etBankAccNo.getText().toString().trim().length() > getResources().getInteger(
                    2131361858)) {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants.FLAGS[1], activity);
                return;
            }
            // The nick name is not checked, so an empty nick name does not affect the button.
            String[] fields = {

                    etBankAccNo.getText().toString().trim(),
                    etCardName.getText().toString().trim(),
                    edtDistrict.getText().toString().trim(),
                    edtBranch.getText().toString().trim()

            };
            boolean buttonState = AppConstants.FLAGS[1];
            // Each non-empty field sets FLAGS[0] and the first empty one resets to FLAGS[1] and
            // stops; for example account, name and district filled but branch empty ends at index
            // 3 with FLAGS[1].
            for (int i = 0; i < 4; i++) {
                if (fields[i].isEmpty()) {
                    buttonState = AppConstants.FLAGS[1];
                    break;
                }
                buttonState = AppConstants.FLAGS[0];
            }
            InputFieldUtils.setButtonEnabled(btnSub, buttonState, activity);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Reads the form into the shared fields, stops if the account number or name is blank or the
     * account number fails its length check, and otherwise asks the server to verify the account.
     */
    public final void validateAndSubmit() {
        try {
            accountNumber = etBankAccNo.getText().toString().trim();
            cardName = etCardName.getText().toString().trim();
            nickName = etnickNameName.getText().toString().trim();
            district = edtDistrict.getText().toString().trim();
            branch = edtBranch.getText().toString().trim();

            String[] notEmpty = {accountNumber, cardName};
            // A true result from validateNotBlank means a field was blank and stops submission.
            if (FormValidator.validateNotBlank(notEmpty, activity)) return;

            // The arrays are parallel: index 0 of each describes the rules and message for the
            // account number.
            String[] vals = {accountNumber};
            String[] errs = {ValidationConstants.ERROR_MESSAGES[20]};
            int[] mins = {ValidationConstants.ERROR_MESSAGES_KEYS[0]};
            int[] maxs = {ValidationConstants.ERROR_MESSAGES_KEYS[1]};
            boolean[] opt = {AppConstants.FLAGS[0]};
            boolean[] spc = {AppConstants.FLAGS[1]};
            if (!FormValidator.validateAll(vals, errs, mins, maxs, opt, spc, activity)) return;

            sendRequest(RequestConstants.REQUEST_TYPES[3], "otherBank");

        } catch (Exception e) {
        }
    }

    /**
     * Codes 100 and 101 are the district and branch list screens started from handleResponse.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {

                String selectedValue = data.getStringExtra(
                        AppConstants.EXTRA_RESULT);
                edtDistrict.setText(selectedValue);
                // A branch belongs to a district, so changing district clears the previous branch.
                edtBranch.setText("");
                updateSubmitState();
            }
        } else if (requestCode == 101) {

            if (resultCode == RESULT_OK) {

                String selectedValue = data.getStringExtra(AppConstants.EXTRA_RESULT);
                edtBranch.setText(selectedValue);
                updateSubmitState();
            }
        }
    }

    /**
     * Closes the screen directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {

        try {

            finish();

        } catch (Exception e) {
        }

    }


    /**
     * Builds the request body for requestName, adds the fields that type needs, and sends it on a
     * new RequestTask if the device is online.
     */
    public void sendRequest(String requestName, String searchText) {

        try {

            // Stored before sending because handleResponse uses both values to route the reply.
            currentRequestType = requestName;
            this.searchText = searchText;

            requestParams = requestBuilder.build(requestName, this);


            if (requestName.equalsIgnoreCase(RequestConstants.REQUEST_TYPES[3])) {
                // Account verification sends the account number as currently typed.
                requestParams.put(RequestConstants.FIELD_NAMES[2], (etBankAccNo.getText().toString().trim()));


            } else if (requestName.equalsIgnoreCase(RequestConstants.ACTIONS[0])) {

                requestParams.put(RequestConstants.PARAM_NAMES[30], RequestConstants.ACTIONS[9]);
            } else if (requestName.equals(RequestConstants.REQUEST_TYPES[2])) {

                // An empty search text selects the district lookup (PROFILE_KEYS[11]) and a
                // district name selects the branch lookup (PROFILE_KEYS[12]); both are scoped to
                // bankCode.
                if (searchText.isEmpty()) {
                    requestParams.put(RequestConstants.PARAM_KEYS[15], AppConstants.PROFILE_KEYS[11]);
                    requestParams.put(AppConstants.PROFILE_KEYS[6], bankCode);
                    requestParams.put(RequestConstants.PARAM_NAMES[22], "");
                } else {
                    requestParams.put(RequestConstants.PARAM_KEYS[15], AppConstants.PROFILE_KEYS[12]);
                    requestParams.put(AppConstants.PROFILE_KEYS[6], bankCode);
                    requestParams.put(RequestConstants.PARAM_NAMES[22], searchText);
                }
            }

            if (AppUtils.isOnline(this)) {

                // Replaces any earlier task; handleResponse dismisses the dialog of this newest
                // one.
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.context = this;

                requestTask.execute(JSONObject.toJSONString(requestParams));

            } else AppUtils.showNoInternet(this);

        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Latest task started by sendRequest.
     */
    public RequestTask requestTask;
    /**
     * Parsed reply, kept so showRecentTransactions can read its list.
     */
    public ConfigStore response;

    /**
     * Checks the reply in a fixed order of failure cases, each showing its own message and
     * returning, then acts on success according to currentRequestType.
     */
    @Override
    public void handleResponse(String output) {
        try {
            requestTask.dialog.dismiss();

            // An empty reply and the literal TIMEDOUT get separate messages before any parsing.
            if (StringUtils.nonNullString(output).isEmpty() || StringUtils.nonNullString(output).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            } else if (output.equalsIgnoreCase("TIMEDOUT")) {
                AppUtils.showTimeoutError(this);
                return;
            }

            response = new ConfigStore(output, this);


            // Without either a primary or a tertiary value there is nothing to show, so a generic
            // error is used.
            if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // Tertiary code V2244 shows the primary text in an error dialog.
            if (response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                AppUtils.showErrorDialog(response.getPrimaryValue(), this);
                return;
            }

            // No preferred value, or any secondary value, ends here; secondary code 98 is shown as
            // a notice and anything else as a plain message.
            if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {

                if (response.getSecondaryValue().equalsIgnoreCase("98")) {
                    AppUtils.showNotice(response.getPrimaryValue(), this);
                    return;
                }

                AppUtils.showMessage(response.getPrimaryValue(),
                        this);
                return;
            }

            if (response.getEffectiveValue().length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // Only preferred code 00 counts as success; any other code shows the effective text.
            if (!response.getPreferredValue()
                    .equals("00")) {

                // A failed account check clears the typed account number.
                if (currentRequestType.equalsIgnoreCase(RequestConstants.REQUEST_TYPES[3])) {
                    etBankAccNo.setText("");
                }

                AppUtils.showMessage(response.getEffectiveValue(), this);

                return;
            }

            // On a successful account check, the value under PROFILE_KEYS[13] chooses the next
            // step: N opens the beneficiary dialog, any other value is passed to the transfer
            // screen.
            if (currentRequestType.equalsIgnoreCase(RequestConstants.REQUEST_TYPES[3])) {

                String otp = response.getRawValue(AppConstants.PROFILE_KEYS[13]);

                if (otp.equals("N")) {

                    AddBenificiaryDialog settingsDialog = new AddBenificiaryDialog(this,
                            getResources().getString(2131755062),
                            getResources().getString(2131755061),
                            getResources().getString(2131756387),
                            getResources().getString(2131755853),
                            StringDecoder.decode(-233522302640611L));

                    settingsDialog.show();

                } else
                    ActivityNavigator.openOtherBankTransfer(activity, accountNumber, cardName, nickName, district, bankCode, otp, bankName, branch, paymentRef);


            } else if (currentRequestType.equals(RequestConstants.ACTIONS[0]))
                showRecentTransactions();
            else if (currentRequestType.equals(RequestConstants.REQUEST_TYPES[2])) {

                // The district list opens under code 100 and the branch list under code 101,
                // matching onActivityResult, with the list data passed as a JSON string.
                if (searchText.isEmpty()) {
                    JSONArray rawArray = response.getConfigObject(AppConstants.KEY_BANKS);

                    Intent intent = new Intent(activity, SearchListScreen.class);
                    intent.putExtra(AppConstants.EXTRA_DATA_KEY, JSONArray.toJSONString(rawArray));
                    intent.putExtra(AppConstants.EXTRA_TITLE, getResources().getString(2131756111));
                    intent.putExtra(AppConstants.EXTRA_MODE, AppConstants.MODE_DISTRICT_SEARCH);
                    startActivityForResult(intent, 100);
                } else {
                    JSONArray rawArray = response.getConfigObject(AppConstants.KEY_BANKS);

                    Intent intnt = new Intent(activity, SearchListScreen.class);
                    intnt.putExtra(AppConstants.EXTRA_DATA_KEY, JSONArray.toJSONString(rawArray));
                    intnt.putExtra(AppConstants.EXTRA_TITLE, getResources().getString(2131756095));
                    intnt.putExtra(AppConstants.EXTRA_MODE, AppConstants.MODE_BRANCH_SEARCH);
                    startActivityForResult(intnt, 101);
                }
            }

        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while handling the reply ends in a generic error.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Opens the transfer screen with the current form values, taking the beneficiary flag from the
     * caller instead of from the server reply.
     */
    public void proceedToTransfer(String beneficiaryFlag) {
        ActivityNavigator.openOtherBankTransfer(activity, accountNumber, cardName, nickName, district, bankCode, beneficiaryFlag, bankName, branch, paymentRef);
    }

    public void showRecentTransactions() {
        try {
            // Reads the transaction list under TRANSACTION_KEYS[9] of the last reply.
            filterSource = response.getConfigObject(AppConstants.TRANSACTION_KEYS[9]);

            // Keep only the transactions of the selected bank
            for (int i = 0; i < filterSource.size(); i++) {
                // Each element is cast to JSONObject and compared without regard to case. A
                // missing key or a cast failure ends in the catch, and the list is left unbound.
                if (((JSONObject) filterSource.get(i)).get(AppConstants.PROFILE_KEYS[6]).toString().equalsIgnoreCase(bankCode))
                    filteredList.add(filterSource.get(i));

            }

            // The adapter receives the filtered rows as a JSON string, together with savedList and
            // profileData.
            TransactionAdapter2 adapter = new TransactionAdapter2(JSONArray.toJSONString(filteredList), savedList, "OtBank", profileData, this);
            // A grid with one column lays the rows out as a single vertical list.
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(adapter);

        } catch (Exception e) {
        }
    }
}
