/*
 * Runs a screen for sending an instant transfer to an account at another bank, where the bank is
 * given as JSON in the starting intent. onCreate fills the fields and asks the server for recent
 * transfers. The submit button first sends a verify request for the typed account number; after a
 * success, it either opens the confirmation screen or shows a beneficiary dialog. Each sendRequest
 * stores its action in currentAction, and onResponse reads that field to decide whether a reply
 * fills the verified account details or the recent list. The nickNameHidden flag from a verify
 * reply then controls the nickname field, the button's enable rule and the transfer path.
 */
package com.mellenex.postlogin.mbwall.ft.instanttransfer;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.dialogs.AddBenificiaryDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AccountNumberWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.CardNameWatcher;
import unnamed.ActivityNavigator;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.InstantTransferClickListener;
import unnamed.ItemClickCallback;
import unnamed.NickNameWatcher;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

/**
 * Implements ResponseListener so that each RequestTask it starts reports back to onResponse.
 */
public class InstantToAnyOtherBank  extends SessionManagement implements ResponseListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * The view fields are filled by the binding class when onCreate calls ButterKnife.bind, and
     * are set back to null by its unbind.
     */
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tv_creditcardNo)
    public TextView tvCreditcardNo;
    @BindView(R.id.tv_accHolderNickName)
    public TextView tvAccHolderNickName;
    @BindView(R.id.lay_nickNameedit)
    public RelativeLayout layNickNameedit;
    @BindView(R.id.tv_accHolderName)
    public TextView tvAccHolderName;
    @BindView(R.id.et_bankAccNo)
    public NoMenuEditText etBankAccNo;
    @BindView(R.id.et_cardName)
    public NoMenuEditText etCardName;
    @BindView(R.id.et_nickNameName)
    public NoMenuEditText etnickNameName;
    @BindView(R.id.img_sel_contatcs)
    public ImageView imgSelContatcs;
    @BindView(R.id.lay_details)
    public LinearLayout layDetails;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    @NonNull
    public String accountNumber = "";
    @NonNull
    public String accountHolderName = "";
    @NonNull
    public String cardName = "";
    @NonNull
    public String nickName = "";
    @NonNull
    public String bankTitle = "";
    @NonNull
    public String bankId = "";
    /**
     * Holds the flag read from the last successful verify reply and stays null until then; the
     * code compares it with "Y" and "N", and onViewClicked uses its non-null state to switch the
     * button from verify to proceed.
     */
    @NonNull
    public String nickNameHidden;

    /**
     * Rebuilt by every sendRequest, so only the latest request's parameters are kept.
     */
    public JSONObject requestParams = new JSONObject();

    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Set by sendRequest before the call goes out and read by onResponse to route the reply, so a
     * reply is handled as whichever action was sent last; a failed verify resets it to empty.
     */
    @NonNull
    public String currentAction = "";
    public JSONArray recentList = new JSONArray();
    /**
     * Same object as this; handed to ActivityNavigator when the confirmation screen is opened.
     */
    public InstantToAnyOtherBank activity;
    /**
     * Full recent list from the last recent-transfers reply, before it is filtered by bank.
     */
    public JSONArray toAccList = new JSONArray();
    // recent transfers belonging to the selected bank
    public JSONArray bankTransList = new JSONArray();
    /**
     * Task of the latest request; onResponse dismisses its progress dialog.
     */
    public RequestTask serviceTask;
    /**
     * Last parsed reply; showRecentTransactions reads its list from here, so it works only after
     * onResponse has stored the reply.
     */
    public ConfigStore response;
    /**
     * Loaded from stored values in onCreate and passed unchanged to the transaction adapter.
     */
    public JSONArray banksArray;

    /**
     * Checks a reply in this order: empty text, the timeout marker, a missing status, the session
     * code, then the success path gated on two fields; everything else is shown as an error
     * dialog. Any exception thrown while handling ends in the generic error dialog.
     */
    @Override
    public void onResponse(String response2) {
        try {
            // Dismissed first so the progress dialog closes whichever branch follows.
            serviceTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(response2).isEmpty() &&
                    StringUtils.nonNullString(response2).length() != 0) {
                // Checked before parsing, so a timeout reply never reaches ConfigStore.
                if (response2.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutDialog(this);
                } else {
                    response = new ConfigStore(response2, this);
                    // With both the primary and tertiary values empty, there is nothing to route
                    // on, so the generic error is shown.
                    if ((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {
                        AppUtils.showGenericError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                        AppUtils.showSessionError(response.getPrimaryValue(), this);

                    } else if (!(response.getPreferredValue().length() == 0) &&
                            response.getSecondaryValue().length() == 0) {
                        if (!(response.getEffectiveValue().length() == 0)) {
                            // Only "00" counts as success; any other preferred value shows the
                            // effective value as an error message.
                            if (response.getPreferredValue().equals("00")) {
                                // A verify success hides the recent list, shows the details block,
                                // fills the holder name from the reply and locks the account field
                                // so the verified number cannot change before proceeding.
                                if (currentAction.equalsIgnoreCase(AppConstants.VERIFY_ACTIONS[1])) {
                                    // Setting this while currentAction is still the verify action
                                    // is what makes the next button press proceed instead of
                                    // verifying again.
                                    nickNameHidden = response.getRawValue(AppConstants.PARAM_KEYS[19]);
                                    String holderName = response.getRawValue(AppConstants.FIELD_KEYS[5]);
                                    lastTransList.setVisibility(View.GONE);
                                    layDetails.setVisibility(View.VISIBLE);
                                    etCardName.setText(holderName);
                                    etBankAccNo.setEnabled(false);
                                    // "Y" hides the nickname label and field; any other value,
                                    // including "N", shows them.
                                    if (nickNameHidden.equals("Y")) {
                                        tvAccHolderNickName.setVisibility(View.GONE);
                                        layNickNameedit.setVisibility(View.GONE);
                                    } else {
                                        tvAccHolderNickName.setVisibility(View.VISIBLE);
                                        layNickNameedit.setVisibility(View.VISIBLE);
                                    }
                                } else if (currentAction.equals(AppConstants.RECENT_ACTIONS[0])) {
                                    showRecentTransactions();
                                }

                            } else {
                                // Clearing the field and currentAction after a failed verify makes
                                // the next button press verify again rather than proceed.
                                if (currentAction.equalsIgnoreCase(AppConstants.VERIFY_ACTIONS[1])) {
                                    etBankAccNo.setText("");
                                    currentAction = "";
                                }
                                AppUtils.showErrorDialog(response.getEffectiveValue(), this);
                            }
                        } else {
                            AppUtils.showGenericError(this);
                        }
                    } else {
                        // Code "98" is shown as a warning; any other secondary code, or an empty
                        // preferred value, shows the primary value as an error.
                        if (response.getSecondaryValue().equalsIgnoreCase("98")) {
                            AppUtils.showWarningDialog(response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showErrorDialog(response.getPrimaryValue(), this);
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Validates the trimmed account number with the same rule set that proceedToTransfer uses and,
     * only if it passes, sends the verify request whose reply onResponse handles.
     */
    public final void submitAccount() {
        try {
            accountNumber = etBankAccNo.getText().toString().trim();
            if (FormValidator.validateAll(new String[]{accountNumber},
                    new String[]{Constants.FIELD_TYPES[20]},
                    new int[]{Constants.LENGTH_LIMITS[0]},
                    new int[]{Constants.LENGTH_LIMITS[1]},
                    new boolean[]{AppConstants2.FLAGS[0]},
                    new boolean[]{AppConstants2.FLAGS[1]}, this)) {
                sendRequest(AppConstants.VERIFY_ACTIONS[1], "otherBank");

            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the contacts picker with request code 7 when permission is held; otherwise it asks for
     * READ_CONTACTS with code 100, so that onRequestPermissionsResult can call back here once
     * permission is granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            } else {
                this.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) {
            // The picked contact is written into the account field, with the same field type the
            // validators use for account numbers.
            AppUtils.handleContactPick(resultCode, data, etBankAccNo, Constants.FIELD_TYPES[20], this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window settings are applied before super.onCreate, and the layout is set and bound
        // before any view field is touched.
        AppUtils.applyWindowSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_to_any_other_bank);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            activity = this;
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], this);
            regularTypeface = AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[5], this);
            boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], this);
            hdrTitle.setTypeface(boldTypeface);
            tvCreditcardNo.setTypeface(boldTypeface);
            tvAccHolderNickName.setTypeface(boldTypeface);
            etBankAccNo.setTypeface(regularTypeface);
            etCardName.setTypeface(regularTypeface);
            etnickNameName.setTypeface(regularTypeface);
            tvAccHolderName.setTypeface(boldTypeface);
            btnSub.setTypeface(boldTypeface);
            // The bank arrives as a JSON string; bankTitle and bankId must both be present, since
            // a missing key throws and the outer catch then skips all remaining setup.
            String bankDetails = StringUtils.toStringOrEmpty(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this));
            StringUtils.toStringOrEmpty(AppUtils.getStoredValue(AppConstants2.KEY_BENEFICIARY_DATA, this));
            HashMap add = StringUtils.parseJsonObject(bankDetails);
            bankTitle = add.get("bankTitle").toString();
            bankId = add.get("bankId").toString();
            // The account, name and nickname keys are optional; a missing key stops this block at
            // that point, so the account field and the later values keep their empty defaults.
            try {
                accountNumber = add.get("accNumber").toString();
                accountHolderName = add.get("name").toString();
                nickName = add.get("nickName").toString();
                etBankAccNo.setText(accountNumber);
                String pcg = AppConstants2.EXTRA_VALUES[0];
                etBankAccNo.setFocusable(AppConstants2.FLAGS[1]);
                etnickNameName.setFocusable(AppConstants2.FLAGS[1]);
                etCardName.setFocusable(AppConstants2.FLAGS[1]);
            } catch (Exception e) {
            }
            banksArray = StringUtils.parseJsonArray(AppUtils.getStoredValue("banksArray", this));
            // Caps typed or pasted account numbers at 17 characters, separately from the
            // validator's length limits.
            etBankAccNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
            hdrTitle.setText(bankTitle);
            etCardName.setText(accountHolderName);
            etnickNameName.setText(nickName);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{etBankAccNo, etCardName, etnickNameName}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{etBankAccNo, etCardName, etnickNameName}, btnSub, this);
            try {
                // Permission is requested at startup with code 101; a later grant triggers a
                // second recent-transfers request from onRequestPermissionsResult.
                if (!PermissionUtils.hasContactsPermission(this)) {
                    this.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 101);
                }
            } catch (Exception e) {
            }
            // Recent transfers are requested whatever the permission answer, so the list still
            // loads if contacts access is refused.
            sendRequest(AppConstants.RECENT_ACTIONS[0], "");

            btnSub.setText(getResources().getString(R.string.btn_label_proceed));
            // Watchers are attached only after the prefilled text is set, so the prefill does not
            // fire them.
            etBankAccNo.addTextChangedListener(new AccountNumberWatcher(this));
            etnickNameName.addTextChangedListener(new NickNameWatcher(this));
            etCardName.addTextChangedListener(new CardNameWatcher(this));
            imgSelContatcs.setOnClickListener(new InstantTransferClickListener(this));
            // Taps on a recent-transfer row are passed to ItemClickCallback.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this,
                    new ItemClickCallback(this)));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles both request codes: 100 from the contact picker and 101 from startup.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result array, as from an interrupted request, leaves allGranted false.
            boolean allGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                allGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            // On a refusal, the first permission that still allows a rationale returns early;
            // otherwise any permission still not held counts as permanently denied and leads to
            // the settings dialog.
            if (!allGranted) {
                boolean somePermissionsForeverDenied = false;
                for (String permission : permissions) {
                    // If a rationale may still be shown, a picker request runs the picker path
                    // again, which asks for permission again. The startup request does not.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        if (requestCode == 100) {
                            pickContact();
                        }
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsForeverDenied = true;
                    }
                }
                if (somePermissionsForeverDenied) {
                    // The dialog cannot be dismissed by tapping outside it; its positive button
                    // opens this app's system settings page and the negative button only closes
                    // it.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_title))
                            .setMessage(getResources().getString(R.string.permission_message))
                            .setPositiveButton(getResources().getString(R.string.permission_setting_button_label), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel_button_label), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 100) {
                // With permission now granted, pickContact takes its picker branch.
                pickContact();
            } else if (requestCode == 101) {
                try {
                    if (!PermissionUtils.hasContactsPermission(this)) {
                        this.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 101);
                    }
                } catch (Exception e) {
                }
                // A startup grant reloads recent transfers; this reply replaces the list loaded by
                // onCreate's request.
                sendRequest(AppConstants.RECENT_ACTIONS[0], "recent");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Routes taps from the three bound views; any other view id falls through and does nothing.
     */
    @OnClick({R.id.hdrBack, R.id.btn_sub, R.id.img_sel_contatcs})
    public void onViewClicked(View view) {
        int id;
        try {
            id = view.getId();
        } catch (Exception e) {
            AppUtils.logException(e);
            return;
        }
        switch (id) {
            case R.id.hdrBack:
                try {
                    finish();
                } catch (Exception e) {
                }
                return;
            case R.id.btn_sub:
                try {
                    // Until a verify request has succeeded, the button verifies. After that, it
                    // proceeds to the transfer.
                    if (currentAction.equalsIgnoreCase(AppConstants.VERIFY_ACTIONS[1]) && nickNameHidden != null) {
                        proceedToTransfer();
                    } else {
                        submitAccount();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                return;
            case R.id.img_sel_contatcs:
                try {
                    pickContact();
                } catch (Exception e) {
                }
                return;
        }
    }

    /**
     * Starts at FLAGS[1] and switches to FLAGS[0] for each non-empty entry, but the first empty
     * entry resets it to FLAGS[1] and stops the loop, so FLAGS[0] results only when every entry is
     * non-empty. For example, {"123", "", "abc"} gives FLAGS[1], and an empty array keeps
     * FLAGS[1].
     */
    public void setButtonEnabled(String[] input, Button btnLogin1) {
        try {
            boolean flag = AppConstants2.FLAGS[1];
            for (int i = 0; i < input.length; i++) {
                if (input[i].isEmpty()) {
                    flag = AppConstants2.FLAGS[1];
                    break;
                } else {
                    flag = AppConstants2.FLAGS[0];
                }
            }
            InputFieldUtils.setButtonEnabled(btnLogin1, flag, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Re-reads all three fields, since the name and nickname can still be edited after the account
     * is verified.
     */
    public final void proceedToTransfer() {
        try {
            accountNumber = etBankAccNo.getText().toString().trim();
            cardName = etCardName.getText().toString().trim();
            nickName = etnickNameName.getText().toString().trim();
            // A true result from validateNotBlank ends the method here.
            if (FormValidator.validateNotBlank(new String[]{accountNumber, cardName}, this)) {
                return;
            }
            if (FormValidator.validateAll(new String[]{accountNumber},
                    new String[]{Constants.FIELD_TYPES[20]},
                    new int[]{Constants.LENGTH_LIMITS[0]},
                    new int[]{Constants.LENGTH_LIMITS[1]},
                    new boolean[]{AppConstants2.FLAGS[0]},
                    new boolean[]{AppConstants2.FLAGS[1]}, this)) {
                // "N" leads to the add-beneficiary dialog; any other flag value opens the
                // confirmation screen with the entered values and the bank.
                if (nickNameHidden.equals("N")) {
                    new AddBenificiaryDialog(this, getResources().getString(R.string.insufficient_funds),
                            getResources().getString(R.string.addBenificiary_dialog_message),
                            getResources().getString(R.string.addBenificiary_dialog_title),
                            getResources().getString(R.string.addBenificiary_dialog_label), StringDecoder.decode(-233565252313571L)).show();
                } else {
                    ActivityNavigator.openTransferConfirmation(activity,
                            accountNumber, cardName, nickName, bankId, nickNameHidden, bankTitle);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Rebuilds bankTransList from the last reply, keeping only entries whose bank key matches
     * bankId while ignoring case; verify requests send bankId under that same key. With three
     * entries of which two match, the list shows two rows. An entry without that key throws inside
     * the try, so no list is set up.
     */
    public void showRecentTransactions() {
        try {
            JSONArray JsonArrayResult;
            ArrayList<String> AccNoAndAmt;
            AccNoAndAmt = new ArrayList<String>();
            toAccList = response.getConfigObject(AppConstants2.RESPONSE_LIST_KEYS[9]);
            bankTransList = new JSONArray();
            for (int i = 0; i < toAccList.size(); i++) {
                if (((JSONObject) toAccList.get(i)).get(AppConstants.PARAM_KEYS[20]).toString().equalsIgnoreCase(bankId))
                    bankTransList.add(toAccList.get(i));
            }
            lastTransList.setVisibility(View.VISIBLE);
            JsonArrayResult = bankTransList;

            // The adapter receives the filtered list as a JSON string, together with the stored
            // bank list.
            TransactionAdapter2 transactionAdapter = new TransactionAdapter2(JSONArray.toJSONString(JsonArrayResult), recentList, "instanttransfer", banksArray, this);

            // A one-column grid lays the rows out as a vertical list.
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(transactionAdapter);
        } catch (Exception e) {
        }
    }

    /**
     * Enables the button only when the trimmed account length lies within the min and max integer
     * resources, both inclusive, and the required fields are non-empty: all three when the flag is
     * "N", otherwise the account and the name. Before a verify reply sets nickNameHidden it is
     * null, so the first equals throws and the catch only logs, leaving the button as it was.
     */
    public void validateInputs() {
        try {
            if (nickNameHidden.equals("N")) {
                if (etBankAccNo.getText().toString().trim().length() >= getResources().getInteger(R.integer.otp_transfer_acc_min_length)
                        && etBankAccNo.getText().toString().trim().length() <=
                        getResources().getInteger(R.integer.otp_transfer_acc_max_length)) {
                    setButtonEnabled(new String[]{etBankAccNo.getText().toString().trim(), etCardName.getText().toString().trim(), etnickNameName.getText().toString().trim()}, btnSub);
                } else {
                    InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], this);
                }
            } else if (etBankAccNo.getText().toString().trim().length() >= getResources().getInteger(R.integer.otp_transfer_acc_min_length)
                    && etBankAccNo.getText().toString().trim().length() <=
                    getResources().getInteger(R.integer.otp_transfer_acc_max_length)) {
                setButtonEnabled(new String[]{etBankAccNo.getText().toString().trim(), etCardName.getText().toString().trim()}, btnSub);
            } else {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void sendRequest(String action, String userType) {
        try {
            // Set before anything else, so currentAction changes even when no request goes out for
            // lack of network.
            currentAction = action;
            requestParams = requestFactory.buildRequest(action, this);
            // Verify requests carry the trimmed account field and bankId; recent requests carry
            // one fixed marker value; other actions send only the base parameters.
            if (action.equalsIgnoreCase(AppConstants.VERIFY_ACTIONS[1])) {
                requestParams.put(AppConstants.PARAM_KEYS[21], etBankAccNo.getText().toString().trim());
                requestParams.put(AppConstants.PARAM_KEYS[20], bankId);
            } else if ((action.equalsIgnoreCase(AppConstants.RECENT_ACTIONS[0]))) {
                requestParams.put(AppConstants.FIELD_KEYS[30], AppConstants.RECENT_ACTIONS[10]);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                RequestTask serviceTask = new RequestTask();
                // Storing the task in the field lets onResponse dismiss its progress dialog.
                this.serviceTask = serviceTask;
                serviceTask.responseListener = this;
                serviceTask.context = this;
                serviceTask.callService(JSONObject.toJSONString(requestParams));//Service call
            } else {
                AppUtils.showNoNetworkDialog(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
