/*
 * Drives a screen for a once-off funds transfer to another bank's account, from building the form
 * to sending the request and handling the reply. onCreate binds the views, loads the stored
 * account and transfer-mode lists, shows the default source account with its balance, and attaches
 * focus and text listeners. Tapping the bank field sends a lookup keyed on the chosen transfer
 * mode, and its reply opens a list screen whose chosen row fills the bank field. Submitting
 * validates the form, resolves codes from the stored lists and sends the transfer. onResponse
 * handles both kinds of reply and chooses its branch by trfType, which submitTransaction sets
 * before each request.
 */
package com.mellenex.postlogin.mbwall.ft.trf.onceoff.othbank;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.bottomsheet.BottomAccountSelection;
import com.mellenex.postlogin.mbwall.pdefault.DefaultSpinnerDetailsSelection;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.FocusHighlightListener;
import unnamed.NickNameFocusListener;
import unnamed.AppConstants;
import unnamed.BenNameFocusListener;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.BankNameFocusListener;
import unnamed.SourceAccountHelper;
import unnamed.TrfModeFocusListener;
import unnamed.AmountFocusListener;
import unnamed.RequestTask;
import unnamed.FocusBackgroundListener;
import unnamed.AmountTextWatcher;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.AmountTextWatcher2;
import unnamed.ListParser;
import unnamed.ResponseHandler;
import unnamed.InputFieldUtils;
import unnamed.DismissListener2;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Activity that is also the ResponseListener for its own requests, so replies from the static
 * transferTask come back to onResponse here.
 */
public class OtherBankOnceOffTransfer extends SessionManagement implements ResponseListener {
    /**
     * Static, so it is shared by every instance; onResponse dismisses its progress dialog, and
     * onDestroy clears it only when this instance created it.
     */
    public static RequestTask transferTask;
    /**
     * Set to this in onCreate and passed as the context to the helpers; it is null until onCreate
     * runs.
     */
    public OtherBankOnceOffTransfer host;
    @Nullable
    public Typeface bodyFont, headerFont;

    @NonNull
    public String headerTitle = StringDecoder.decode(-197242713891299L);
    @NonNull
    public String formTitle = StringDecoder.decode(-197255598793187L);


    /**
     * Form values captured in submitTransfer; encSrcAcc and encBankCode are resolved from stored
     * lists rather than typed, and are what the transfer request carries for the source account
     * and bank code.
     */
    public String srcAccNo = StringDecoder.decode(-197251303825891L), encSrcAcc = StringDecoder.decode(-197259893760483L), benAccNo = StringDecoder.decode(-197272778662371L), benName = StringDecoder.decode(-197268483695075L),
            nickName = StringDecoder.decode(-197281368596963L), bankName = StringDecoder.decode(-197277073629667L), encBankCode = StringDecoder.decode(-197289958531555L), branchName = StringDecoder.decode(-197285663564259L);
    /**
     * currency and trfMode are replaced with resource strings in onCreate, then overwritten again
     * when the form is submitted or the bank field is tapped.
     */
    public String currency = StringDecoder.decode(-196886231605731L), currencyCode = StringDecoder.decode(-196881936638435L), trfMode = StringDecoder.decode(-196894821540323L), encTrfMode = StringDecoder.decode(-196890526573027L), address = StringDecoder.decode(-196903411474915L),
            amount = StringDecoder.decode(-196899116507619L), remarks = StringDecoder.decode(-196912001409507L);
    /**
     * trfType records which request was sent last and is read by onResponse; sessionAccountInfo
     * holds the stored account records, accountsData the list from the last lookup, and
     * trfModeData the stored transfer modes.
     */
    public String trfType = StringDecoder.decode(-196924886311395L), sessionAccountInfo = StringDecoder.decode(-196907706442211L), accountsData = StringDecoder.decode(-196920591344099L),
            trfModeData = StringDecoder.decode(-196929181278691L);

    /**
     * Replaced by the list in each successful reply; a lookup reply sends it on to the selection
     * screen.
     */
    public JSONArray selectedItems = new JSONArray();
    /**
     * Display columns split from trfModeData and accountsData; bankNameList is indexed by the
     * position the selection screen returns, so it must come from the same data that was sent to
     * that screen.
     */
    @Nullable
    public String[] trfModeList, bankNameList;
    public JSONObject params;
    public ConfigStore response;
    public BottomAccountSelection accSelectionSheet;

    /**
     * Builds the base parameter object for each request type before the type-specific keys are
     * added.
     */
    public RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Views bound by ButterKnife in onCreate; they are null until that bind call runs.
     */
    @BindView(R.id.tv_hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tv_hdr_secName)
    public TextView frmHeaderTitle;
    @BindView(R.id.sel_sou_accountLay)
    public LinearLayout selSrcAccLay;

    @BindView(R.id.tv_accounts)
    public TextView tvSrcAcc;
    @BindView(R.id.comm_rw_accounts)
    public RecyclerView commRecySrcAccLay;
    @BindView(R.id.tv_srcAccType)
    public TextView tvSrcAccType;
    @BindView(R.id.tv_selSouAcc_detailsLay)
    public TextView tvSelSrcAccNo;
    @BindView(R.id.tv_sel_sou_acc_change)
    public TextView change;
    @BindView(R.id.tv_checkBal)
    public TextView checkBal;
    @BindView(R.id.tv_benAcc_no)
    public TextView tvBenAccNo;
    @BindView(R.id.tv_benName)
    public TextView tvBenName;
    @BindView(R.id.tv_nickName)
    public TextView tvNickName;
    @BindView(R.id.tv_bank_text)
    public TextView tvBank;
    @BindView(R.id.tv_branch_text)
    public TextView tvBranch;
    @BindView(R.id.tv_currency_text)
    public TextView tvCurrency;
    @BindView(R.id.tv_trfModeTypes_text)
    public TextView trfModeTypes;
    @BindView(R.id.tv_address_text)
    public TextView tvAddress;

    @BindView(R.id.tv_amount_text)
    public TextView tvAmt;
    @BindView(R.id.tv_trfCurrency_text)
    public TextView tvTrfCurrency;
    @BindView(R.id.tv_servFee_Amt)
    public TextView tvFeeAmt;
    @BindView(R.id.tv_eleyFee_Amt)
    public TextView tvEleyFeeAmt;
    @BindView(R.id.tv_totalTrfAmt)
    public TextView tvTotalPay;
    @BindView(R.id.tv_totalTrfValue)
    public TextView tvTotalPayAmount;
    @BindView(R.id.tv_remarks_text)
    public TextView tvRemarks;
    @BindView(R.id.tv_enterAmtSub)
    public TextView tvEnterAmt;

    @BindView(R.id.edt_benAcc)
    public NoMenuEditText edtBenAcc;
    @BindView(R.id.edt_benName)
    public NoMenuEditText edtBenName;
    @BindView(R.id.edt_nickname)
    public NoMenuEditText edtNickName;
    @BindView(R.id.autoCom_bank)
    public AppCompatAutoCompleteTextView autoComBankNamesSpin;
    @BindView(R.id.edt_branch)
    public NoMenuEditText edtBrName;
    @BindView(R.id.autoCom_currency)
    public AppCompatAutoCompleteTextView autoComCurrNamesSpin;
    @BindView(R.id.autoCom_trfModeTypes)
    public AppCompatAutoCompleteTextView autoComTrfModeTypesSpin;
    @BindView(R.id.edt_address)
    public NoMenuEditText edtAddr;
    @BindView(R.id.autoCom_accounts)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.btn_submit)
    public Button btnSub;

    @BindView(R.id.ll_sub_footer)
    public LinearLayout ftrLay;
    @BindView(R.id.amount_lay)
    public LinearLayout amtLay;
    @BindView(R.id.sub_back_bt_lay)
    public ImageView hdrBack;

    /**
     * Checks the reply in a fixed order: empty text, the reserved reply, parse, both primary and
     * tertiary values empty, the status value, error values, an empty effective value, then the
     * preferred value. Only a reply that passes every check reaches the branch on trfType, and any
     * exception ends in the generic error.
     */
    @Override
    public void onResponse(String resp) {
        try {
            // Dismissed before any check, so the dialog closes on every outcome, including errors;
            // if transferTask is null this throws and the catch shows the generic error.
            transferTask.progressDialog.dismiss();
            if (StringUtils.orEmpty(resp).isEmpty() || StringUtils.orEmpty(resp).length() == 0) {
                AppUtils.showGenericError(host);
                return;
            }
            if (resp.equalsIgnoreCase(StringDecoder.decode(-196972130951651L))) {
                AppUtils.handleReservedResponse(host);
                return;
            }
            // ConfigStore parses the raw reply, and the checks below read its accessor values.
            response = new ConfigStore(resp, this);
            if (StringUtils.orEmpty(response.getPrimaryValue()).length() == 0 && StringUtils.orEmpty(response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(host);
                return;
            }
            if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-197002195722723L))) {
                AppUtils.showStatusMessage(response.getPrimaryValue(), host);
                return;
            }
            // Any non-empty secondary value is an error, and so is an empty preferred value even
            // when the secondary is empty; one secondary value is shown through showCodedMessage
            // with this activity, all others as plain errors.
            if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-197715160293859L))) {
                    AppUtils.showCodedMessage(response.getPrimaryValue(), this);
                } else {
                    AppUtils.showErrorMessage(response.getPrimaryValue(), host);
                }
                return;
            }
            if (response.getEffectiveValue().length() == 0) {
                AppUtils.showGenericError(host);
                return;
            }
            // Only an exact, case-sensitive match of the preferred value continues; any other
            // value shows the effective value as an error.
            if (!response.getPreferredValue().equals(StringDecoder.decode(-197736635130339L))) {
                AppUtils.showErrorMessage(response.getEffectiveValue(), host);
                return;
            }
            selectedItems = response.getConfigObject(AppConstants2.LIST_DATA_KEY);
            // A lookup reply (LOOKUP_TYPES 1 or 2) opens the selection list, or an info message
            // when the list is empty; any other reply is a transfer, and a non-empty transaction
            // id opens the confirmation screen.
            if (trfType.equalsIgnoreCase(AppConstants.LOOKUP_TYPES[1]) || trfType.equalsIgnoreCase(AppConstants.LOOKUP_TYPES[2])) {
                if (selectedItems.size() != 0) {
                    // Re-serialises the list so showDetailsSelection can keep it in accountsData,
                    // from which submitTransfer later resolves the bank code.
                    showDetailsSelection(JSONArray.toJSONString(selectedItems));
                } else {
                    AppUtils.showInfoMessage(getResources().getString(R.string.self_forgotIN), host);
                }
            } else if (response.getValueOrDefault(AppConstants2.CONFIRMATION_KEYS[1]).length() != 0) {
                // The message is read raw while the transaction id uses the default-value
                // accessor, so a missing id reads as empty and falls to the info message below.
                String message = response.getRawValue(AppConstants2.CONFIRMATION_KEYS[0]), txId = response.getValueOrDefault(AppConstants2.CONFIRMATION_KEYS[1]);
                response.isFlagSet(AppConstants2.CONFIRMATION_KEYS[2]);
                ActivityNavigator.openFundsTransferConfirmationSimple(message, txId, AppConstants.TRANSFER_TYPES[3], AppConstants2.FLAGS[0], host);
            } else {
                AppUtils.showInfoMessage(getResources().getString(R.string.forgotResponse), host);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(host);
        }
    }

    /**
     * Copies the displayed account number into srcAccNo and asks ResponseHandler for the balance,
     * passing checkBal as its target; submitTransfer later overwrites srcAccNo from the account
     * field.
     */
    public void refreshSrcBalance() {
        // Exceptions are swallowed, so a failed balance request leaves the form usable.
        try {
            srcAccNo = StringUtils.orEmpty(tvSelSrcAccNo.getText().toString().trim());
            String type = StringUtils.orEmpty(tvSrcAccType.getText().toString().trim());
            new ResponseHandler().submitRequest(sessionAccountInfo, tvSelSrcAccNo, checkBal, host);
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the lookup data, splits column COLUMN_INDEXES[1] into bankNameList, and opens the
     * selection screen with request code 202, the code onActivityResult checks for.
     */
    public void showDetailsSelection(String data) {
        try {
            accountsData = data;
            bankNameList = ListParser.splitColumnArray(accountsData, AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[1]);
            String hTitle = headerTitle, title = getResources().getString(R.string.sel_accountDetails_header_title);
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), DefaultSpinnerDetailsSelection.class);
            intent.putExtra(AppConstants2.EXTRA_HEADER_TITLE, hTitle);
            intent.putExtra(AppConstants2.EXTRA_TITLE, title);
            intent.putExtra(AppConstants2.EXTRA_LIST_DATA, accountsData);
            startActivityForResult(intent, 202);
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles only request 202 with RESULT_OK; the returned position indexes bankNameList, and the
     * chosen name goes into bankName and the bank field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 202) {
                try {
                    // A missing extra defaults to 0 and selects the first bank; an index out of
                    // range throws inside the try, leaving the field unchanged.
                    int index = data.getIntExtra(AppConstants2.EXTRA_SELECTED_POSITION, 0);
                    String text = bankNameList[index];
                    bankName = StringUtils.orEmpty(text);
                    autoComBankNamesSpin.setText(bankName);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static task only when this instance created it, so a task that another
        // instance created stays in place.
        if (transferTask != null && transferTask.activity == host) {
            transferTask = null;
        }
        super.onDestroy();
    }

    /**
     * Exceptions from the superclass's back handling are logged instead of ending the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * prepareWindow runs before super.onCreate, and setContentView before ButterKnife.bind,
     * because binding needs the inflated views; host is set before any helper receives it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstance);
        setContentView(R.layout.all_form_view_layout);
        host = this;
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            bodyFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            headerFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            // Resource strings replace the initial values of these fields before they are shown.
            trfMode = getResources().getString(R.string.onceoff_otherbank_otherbank);
            currency = getResources().getString(R.string.onceoff_otherbank_currencyHint);
            bankName = getResources().getString(R.string.onceoff_otherbank_bankNameHint);
            headerTitle = getResources().getString(R.string.menu_onceoff_otherbank);
            formTitle = getResources().getString(R.string.acc_summary_forgot_title);
            hdrTitle.setTypeface(headerFont);
            hdrTitle.setText(headerTitle);
            frmHeaderTitle.setText(formTitle);
            frmHeaderTitle.setTypeface(headerFont);
            tvSrcAcc.setTypeface(headerFont);
            autoComSrcAccsSpin.setTypeface(bodyFont);
            tvSrcAccType.setTypeface(bodyFont);
            tvSelSrcAccNo.setTypeface(headerFont);
            change.setTypeface(bodyFont);
            checkBal.setTypeface(bodyFont);
            tvBenAccNo.setTypeface(headerFont);
            tvBenName.setTypeface(headerFont);
            tvNickName.setTypeface(headerFont);
            edtBenAcc.setTypeface(bodyFont);
            edtBenName.setTypeface(bodyFont);
            edtNickName.setTypeface(bodyFont);
            tvBank.setTypeface(headerFont);
            tvBranch.setTypeface(headerFont);
            tvCurrency.setTypeface(headerFont);
            trfModeTypes.setTypeface(headerFont);
            tvAddress.setTypeface(headerFont);
            autoComBankNamesSpin.setTypeface(bodyFont);
            edtBrName.setTypeface(bodyFont);
            autoComCurrNamesSpin.setTypeface(bodyFont);
            autoComTrfModeTypesSpin.setTypeface(bodyFont);
            edtAddr.setTypeface(bodyFont);
            tvAmt.setTypeface(headerFont);
            edtAmount.setTypeface(bodyFont);
            tvEnterAmt.setTypeface(bodyFont);
            tvTrfCurrency.setTypeface(headerFont);
            tvFeeAmt.setTypeface(bodyFont);
            tvEleyFeeAmt.setTypeface(bodyFont);
            tvTotalPay.setTypeface(headerFont);
            tvTotalPayAmount.setTypeface(bodyFont);
            tvRemarks.setTypeface(headerFont);
            edtRemarks.setTypeface(bodyFont);
            // Turns off autofill on the beneficiary account, beneficiary name, amount and remarks
            // fields.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtBenAcc, edtBenName, edtAmount, edtRemarks}, host);
            btnSub.setTypeface(bodyFont);
            // The stored account records must be loaded before refreshSrcBalance, which sends
            // them, and loadDefaultAccount fills tvSelSrcAccNo, which that call reads.
            sessionAccountInfo = StringUtils.orEmpty(AppUtils.getStoredValue(AppConstants2.ACCOUNTS_KEY, host));
            SourceAccountHelper.loadDefaultAccount(tvSrcAccType,
                    tvSelSrcAccNo, autoComSrcAccsSpin, host);
            refreshSrcBalance();

            // trfModeData keeps the full rows so that a chosen mode name can later be mapped to
            // its code; trfModeList holds only the display column for the picker.
            trfModeData = StringUtils.orEmpty(AppUtils.getStoredValue(AppConstants2.TRANSFER_MODES_KEY, host));
            trfModeList = ListParser.splitColumnArray(trfModeData, AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[1]);


            // Ties the submit button to the same four fields that have autofill turned off.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtBenAcc, edtBenName, edtAmount, edtRemarks}, btnSub, host);

            edtBenAcc.setOnFocusChangeListener(new FocusHighlightListener(this));

            edtNickName.setOnFocusChangeListener(new NickNameFocusListener(this));

            edtBenName.setOnFocusChangeListener(new BenNameFocusListener(this));

            autoComBankNamesSpin.setOnFocusChangeListener(new BankNameFocusListener(this));

            autoComTrfModeTypesSpin.setOnFocusChangeListener(new TrfModeFocusListener(this));

            edtAmount.setOnFocusChangeListener(new AmountFocusListener(this));

            edtRemarks.setOnFocusChangeListener(new FocusBackgroundListener(this));

            // Two watchers are attached to the amount field; each edit is passed to both.
            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtAmount.addTextChangedListener(new AmountTextWatcher2(host));

        } catch (Exception e) {
            // Any setup failure is only logged, so the screen can stay partly set up.
            AppUtils.logException(e);
        }
    }

    /**
     * Hides the keyboard before any action, then dispatches on the clicked view's id.
     */
    @OnClick({R.id.sub_back_bt_lay, R.id.autoCom_bank,R.id.autoCom_trfModeTypes, R.id.btn_submit,
            R.id.tv_sel_sou_acc_change})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(host);
            switch (view.getId()) {
                case R.id.sub_back_bt_lay:
                    onBackPressed();
                    break;

                case R.id.tv_sel_sou_acc_change:
                    showSrcAccountSheet(AppConstants2.ACCOUNT_SHEET_MODES[0]);
                    break;

                // Tapping the bank field does not open a list directly: confirmTrfMode first sends
                // a lookup for the current transfer mode, and its reply opens the bank list.
                case R.id.autoCom_bank:
                    confirmTrfMode();
                    break;

                case R.id.btn_submit:
                    submitTransfer();
                    break;

                case R.id.autoCom_trfModeTypes:

                    // Picker failures are swallowed inside this case, so unlike the outer catch
                    // they are not logged.
                    try {
                        String hTitle = getResources().getString(R.string.select_trfMode);
                        SourceAccountHelper.showListSelection(hTitle, autoComTrfModeTypesSpin,
                                trfModeList, trfModeList, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], host);
                    } catch (Exception ignored) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reads every input, validates, resolves codes and then sends the transfer; each early return
     * leaves the form as it is, with no request sent.
     */
    public final void submitTransfer() {
        try {

            srcAccNo = autoComSrcAccsSpin.getText().toString().trim();

            benAccNo = edtBenAcc.getText().toString().trim();

            benName = edtBenName.getText().toString().trim();

            nickName = edtNickName.getText().toString().trim();

            bankName = autoComBankNamesSpin.getText().toString().trim();

            // branch, currency and address are replaced by fixed values after reading the inputs
            branchName = edtBrName.getText().toString().trim();

            branchName = StringDecoder.decode(-196937771213283L);

            currency = autoComCurrNamesSpin.getText().toString().trim();

            currency = StringDecoder.decode(-196847576900067L);

            trfMode = autoComTrfModeTypesSpin.getText().toString().trim();

            address = edtAddr.getText().toString().trim();

            address = StringDecoder.decode(-197049440362979L);

            amount = edtAmount.getText().toString().trim();

            remarks = edtRemarks.getText().toString().trim();

            AppUtils.currentInputField = edtBenAcc;

            // validateNotBlank returns true when one of these six values is blank, which stops the
            // submit; nickname, branch, address and remarks are not checked here.
            if (FormValidator.validateNotBlank(new String[]{benAccNo, benName,
                    amount, srcAccNo, bankName, trfMode}, host)) {
                return;
            }
            // Every occurrence of DELIMITERS[9] in the amount is replaced before the length check,
            // so the amount limits apply to the replaced text, and the same text is sent.
            amount = StringUtils.replaceAllOccurrences(amount, AppConstants2.DELIMITERS[9], StringDecoder.decode(-196959246049763L), AppConstants2.FLAGS[0]);
            // Six parallel arrays in which index i describes field i; for example index 0 is
            // benAccNo with the ACCOUNT_NO_LENGTH bounds and FLAGS[0] for numeric. A field added
            // here must be added at the same position in all six.
            String data[] = {benAccNo, benName, bankName, trfMode, srcAccNo,
                    amount};
            // The bank, transfer mode and source account share the label FIELD_LABELS[60].
            String labels[] = {Constants.FIELD_LABELS[24], Constants.FIELD_LABELS[45],
                    Constants.FIELD_LABELS[60], Constants.FIELD_LABELS[60],
                    Constants.FIELD_LABELS[60], Constants.FIELD_LABELS[75]};
            int min[] = {Constants.ACCOUNT_NO_LENGTH[0], Constants.NAME_LENGTH[0], Constants.SELECTION_LENGTH[0], Constants.SELECTION_LENGTH[0],
                    Constants.SELECTION_LENGTH[0], Constants.AMOUNT_LENGTH[0]};
            int max[] = {Constants.ACCOUNT_NO_LENGTH[1], Constants.NAME_LENGTH[1], Constants.SELECTION_LENGTH[1], Constants.SELECTION_LENGTH[1],
                    Constants.SELECTION_LENGTH[1], Constants.AMOUNT_LENGTH[1]};
            boolean isNums[] = {AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1],
                    AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
            boolean isEmails[] = {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1],
                    AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
            boolean res = FormValidator.validateAll(data, labels, min, max, isNums, isEmails, host);
            if (!res) {
                return;
            }

            // Codes are resolved only after validation; encBankCode depends on accountsData from
            // an earlier lookup, so without one it is looked up in the initial value.
            encSrcAcc = ListParser.findRecordValue(sessionAccountInfo, srcAccNo, AppConstants2.ACCOUNT_RECORD_DELIMITER, AppConstants2.ACCOUNT_FIELD_DELIMITER);
            encBankCode = ListParser.findSplitValue(accountsData, bankName, AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]);
            encTrfMode = ListParser.findSplitValue(trfModeData, trfMode, AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]);

            // TRANSFER_TYPES[0] is the only type for which submitTransaction adds the full set of
            // transfer fields.
            submitTransaction(AppConstants.TRANSFER_TYPES[0]);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reads the chosen mode, stops quietly when it is empty, resolves its code and sends lookup
     * type 2, whose reply onResponse turns into the bank list.
     */
    public void confirmTrfMode() {
        try {
            trfMode = autoComTrfModeTypesSpin.getText().toString().trim();
            if (trfMode.length() == 0) {
                return;
            }
            encTrfMode = ListParser.findSplitValue(trfModeData, trfMode, AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]);

            submitTransaction(AppConstants.LOOKUP_TYPES[2]);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets trfType before building the request, so the reply is handled by the branch that matches
     * it.
     */
    public final void submitTransaction(String type) {
        try {
            trfType = type;
            params = requestFactory.build(type, host);
            // Only a transfer adds the beneficiary, amount, currency, address and bank fields;
            // every request, lookups included, then carries encTrfMode.
            if (trfType.equalsIgnoreCase(AppConstants.TRANSFER_TYPES[0])) {
                params.put(AppConstants.TRANSFER_KEYS[1], encSrcAcc);
                params.put(AppConstants.TRANSFER_KEYS[2], benAccNo);
                params.put(AppConstants.TRANSFER_KEYS[9], benName);
                params.put(AppConstants.TRANSFER_KEYS[10], nickName);
                params.put(AppConstants.TRANSFER_KEYS[35], amount);
                params.put(AppConstants.TRANSFER_KEYS[36], remarks);
                params.put(AppConstants.TRANSFER_KEYS[22], currency);
                params.put(AppConstants.TRANSFER_KEYS[23], currencyCode);
                params.put(AppConstants.BENEFICIARY_KEYS[16], address);
                params.put(AppConstants.TRANSFER_KEYS[15], bankName);
                params.put(AppConstants.TRANSFER_KEYS[16], encBankCode);
                params.put(AppConstants.TRANSFER_KEYS[17], branchName);
            }
            params.put(AppConstants.SERVICE_KEYS[22], encTrfMode);
            // When offline, a message is shown and no task is created, so transferTask keeps its
            // earlier value.
            if (AppUtils.isNetworkAvailable(host)) {
                // A fresh task is stored in the static field with this activity as listener, so
                // onResponse can dismiss its dialog and onDestroy can recognise it as its own.
                transferTask = new RequestTask();
                transferTask.activity = host;
                transferTask.listener = host;
                transferTask.sendRequest(JSONObject.toJSONString(params));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Resets seven input backgrounds to their normal drawables, then opens a bottom sheet of the
     * accounts in sessionAccountInfo; the parameter is passed on to the sheet as it stands.
     */
    public void showSrcAccountSheet(String unused) {
        try {
            selSrcAccLay.setBackground(getResources().getDrawable(R.drawable.input_text_select_normal_background));
            amtLay.setBackground(getResources().getDrawable(R.drawable.input_text_normal_background_amount));
            edtBenName.setBackground(getResources().getDrawable(R.drawable.input_text_normal_background));
            edtBenAcc.setBackground(getResources().getDrawable(R.drawable.input_text_normal_background));
            edtNickName.setBackground(getResources().getDrawable(R.drawable.input_text_normal_background));
            autoComTrfModeTypesSpin.setBackground(getResources().getDrawable(R.drawable.input_text_normal_background));
            autoComBankNamesSpin.setBackground(getResources().getDrawable(R.drawable.input_text_normal_background));
            accSelectionSheet = new BottomAccountSelection(sessionAccountInfo, AppConstants2.FLAGS[0], unused, AppConstants2.ACCOUNT_SHEET_TYPES[0], host, new DismissListener2() {
                @Override
                public void onItemSelected(int selected) {
                    try {
                        SourceAccountHelper.applySelectedAccount(tvSelSrcAccNo, tvSrcAccType,
                                autoComSrcAccsSpin, sessionAccountInfo, selected);
                        refreshSrcBalance();
                    } catch (Exception ignored) {
                    }
                    accSelectionSheet.dismiss();
                }
            });
            accSelectionSheet.show(getSupportFragmentManager(), accSelectionSheet.getTag());
        } catch (Exception ignored) {
        }
    }
}
