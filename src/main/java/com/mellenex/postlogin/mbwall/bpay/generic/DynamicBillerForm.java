/*
 * Builds a bill-payment form at runtime from a list of biller field descriptors, collects the
 * source account, amount, remarks and each generated field's value, and sends them all as one JSON
 * request. onCreate reads biller metadata from a session value, styles the fixed views, sorts the
 * descriptors and calls buildFormFields. buildFormFields adds label and input rows to a table and
 * records text, date and option inputs in parallel arrays, vectors and counters. Text watchers
 * call validateForm on edits to refresh the total and the submit button state. submitForm checks
 * the inputs, fills formParams and passes it to submitTransaction, whose asynchronous reply
 * arrives in onResponse; state is shared through instance fields and several static fields, so
 * arrays, vectors and counters must stay in step.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetDynamicImagesSpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.EditTextFocusUtil;
import unnamed.Constants;
import unnamed.SourceAccountHelper;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.SpinnerCallback;
import unnamed.DateSetListener;
import unnamed.BillerField;
import unnamed.AppConfig2;
import unnamed.InputFieldUtils;
import unnamed.SpinnerItem;
import unnamed.ArrayHelper;
import unnamed.KeyboardUtils;

/**
 * Acts as the ResponseListener for its own RequestTask and as the focus listener for the amount
 * and remarks fields, so network replies and focus changes both come back into this instance.
 */
public class DynamicBillerForm extends SessionManagement implements ResponseListener, View.OnFocusChangeListener {
    /**
     * Only the typefaces at index 2 and 7 of the font list are kept, as regularFont and boldFont.
     * Every other styled view reuses one of these two.
     */
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    /**
     * Filled in onCreate by splitting accountFilter on the account separator. It is the list
     * handed to the in-place account dialog, and it stays null if onCreate fails before that
     * split.
     */
    @Nullable
    public String[] sourceAccounts = null;
    /**
     * Set to this in onCreate so anonymous watchers and touch listeners can pass the activity to
     * helpers. Those inner classes only run after onCreate has assigned it.
     */
    public DynamicBillerForm formActivity;
    @BindView(R.id.hdrLay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.frmHeaderTitle)
    public TextView frmHeaderTitle;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.commRecySrcAccLay)
    public RecyclerView commRecySrcAccLay;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.formTabLay)
    public TableLayout formTabLay;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.checkBal)
    public TextView checkBal;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tvEnterAmt)
    public TextView tvEnterAmt;
    @BindView(R.id.tvCurrency)
    public TextView tvCurrency;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;
    @BindView(R.id.selSrcAccLay)
    public LinearLayout selSrcAccLay;
    @BindView(R.id.tvSrcAccType)
    public TextView tvSrcAccType;
    @BindView(R.id.tvSelSrcAccNo)
    public TextView tvSelSrcAccNo;
    @BindView(R.id.tvFeeAmt)
    public TextView tvFeeAmt;
    @BindView(R.id.tvTotalPayAmount)
    public TextView tvTotalPayAmount;
    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.tvEleyFeeAmt)
    public TextView tvEleyFeeAmt;
    @BindView(R.id.tvTotalPay)
    public TextView tvTotalPay;
    @BindView(R.id.amtLay)
    public LinearLayout amtLay;
    /**
     * Recreated for every descriptor in buildFormFields. Zero width with weight 1 makes each label
     * or input stretch across its table row.
     */
    public TableRow.LayoutParams labelParams;
    public TableRow.LayoutParams fieldParams;
    /**
     * Taken from the AppConfig2 singleton and sorted in place in onCreate, so the shared list
     * itself is reordered. That order sets both the row order on screen and the array indices of
     * each kind of field.
     */
    public ArrayList<BillerField> billerFields;
    /**
     * Holds only the descriptors of text fields, appended at the same moment as the field, so
     * fieldList.elementAt(i) describes textFields[i]. submitForm relies on this pairing to get
     * each field's regex, display name and parameter name.
     */
    public Vector<BillerField> fieldList;
    /**
     * fieldNames, fieldTitles, fieldCodes and fieldDefaults are indexed by option-field position,
     * matching pickerFields; labelNames is indexed by date-field position, matching dateFields.
     */
    public Vector<String> fieldNames;
    public Vector<String> fieldTitles;
    public Vector<String> labelNames;
    public Vector<String> fieldCodes;
    public Vector<String> fieldDefaults;
    /**
     * Maps each option string to itself and is filled when an option list is opened. submitForm
     * looks up the picker's displayed text here, so text that was never offered as an option gives
     * null, and null is what goes into formParams.
     */
    public Hashtable<String, String> optionMap;
    public Hashtable<String, String> valueMap;
    /**
     * Starts with a fixed value and is replaced in onCreate from the biller data, falling back to
     * a separate session value when the biller data gives an empty title.
     */
    @NonNull
    public String headerTitle = StringDecoder.decode(-202697322357219L);

    @NonNull
    public String formTitle = StringDecoder.decode(-202710207259107L);

    /**
     * Holds the raw biller data string read from the session. The title, subtitle, currency, fee,
     * limit, branch and product values are all extracted from it by key.
     */
    @NonNull
    public String userKey = StringDecoder.decode(-202714502226403L);

    /**
     * currencyCode, feeKey, limitKey, branchCode and productCode are read once in onCreate and
     * copied unchanged into the request by submitTransaction.
     */
    @NonNull
    public String currencyCode = StringDecoder.decode(-202589948174819L);

    @NonNull
    public String feeKey = StringDecoder.decode(-202598538109411L);
    @NonNull
    public String limitKey = StringDecoder.decode(-202594243142115L);

    @NonNull
    public String branchCode = StringDecoder.decode(-202607128044003L);
    @NonNull
    public String productCode = StringDecoder.decode(-202602833076707L);
    @NonNull
    public String balanceText = StringDecoder.decode(-202615717978595L);
    @NonNull
    public String sourceAccount = StringDecoder.decode(-202628602880483L);
    @NonNull
    public String referenceNo = StringDecoder.decode(-202641487782371L);
    @NonNull
    public String amountValue = StringDecoder.decode(-202830466343395L);
    @NonNull
    public String remarksValue = StringDecoder.decode(-202826171376099L);
    /**
     * The stored account list string. It is both split into sourceAccounts and handed whole to
     * SourceAccountHelper for the auto-complete field.
     */
    @NonNull
    public String accountFilter = StringDecoder.decode(-202839056277987L);
    /**
     * This field and the ones down to fieldRaw are scratch copies overwritten for each descriptor
     * in buildFormFields. After the loop they hold the values of the last descriptor.
     */
    @NonNull
    public String fieldType = StringDecoder.decode(-202834761310691L);
    @NonNull
    public String fieldInputType = StringDecoder.decode(-202847646212579L);
    @NonNull
    public String fieldName = StringDecoder.decode(-202843351245283L);
    @NonNull
    public String fieldTitle = StringDecoder.decode(-202856236147171L);
    @NonNull
    public String fieldHint = ArrayHelper.joinDecoded(-202851941179875L, -202727387128291L, -202723092160995L);
    @NonNull
    public String fieldParam = StringDecoder.decode(-202735977062883L);
    @NonNull
    public String fieldPattern = StringDecoder.decode(-202731682095587L);
    @NonNull
    public String fieldLength = StringDecoder.decode(-202744566997475L);
    @NonNull
    public String fieldKind = StringDecoder.decode(-202761746866659L);
    @NonNull
    public String fieldFlag = StringDecoder.decode(-202778926735843L);
    @NonNull
    public String fieldValue = StringDecoder.decode(-202787516670435L);
    @NonNull
    public String fieldResolved = StringDecoder.decode(-202783221703139L);
    @NonNull
    public String fieldRaw = StringDecoder.decode(-202383789744611L);
    /**
     * Reset for each descriptor and switched to the other flag when the descriptor's flag matches
     * a fixed value. It is applied only to text fields; date and option fields keep their default
     * enabled state.
     */
    @Nullable
    public boolean fieldEnabled = AppConstants2.flags[0];
    /**
     * The four view arrays have a fixed capacity of 200. A 201st field of one kind raises an index
     * exception that buildFormFields catches, which stops adding rows and skips
     * attachFieldWatchers.
     */
    public final TextView[] labelViews = new TextView[200];
    public final NoMenuEditText[] dateFields = new NoMenuEditText[200];
    /**
     * Static, so the last touched date field's id can be read without an instance. Date field ids
     * are set to their array index, so this value is also an index into dateFields.
     */
    public static int touchedDateId;
    public final NoMenuEditText[] textFields = new NoMenuEditText[200];
    public final NoMenuEditText[] pickerFields = new NoMenuEditText[200];
    /**
     * Static counterpart for option fields. The id of each picker field equals its index, so this
     * value also indexes pickerFields and the four option vectors.
     */
    public static int touchedDynamicIndex;
    /**
     * dateFormat, calendar, datePicker, year, month and day are all refreshed on each date-field
     * touch. This way the picker always opens on the current date rather than the last choice.
     */
    @Nullable
    public SimpleDateFormat dateFormat;
    public Calendar calendar;
    @Nullable
    public DatePickerDialog datePicker;
    public int year;
    public int month;
    public int day;
    /**
     * Counters of created labels, text fields and date fields. Each one is both the next free
     * array slot and the loop bound used by validateForm, submitForm and attachFieldWatchers.
     */
    public int labelCount = 0;
    public int textFieldCount = 0;
    public int dateFieldCount = 0;
    /**
     * Static, so its value outlives the activity. onCreate resets it to zero before building,
     * otherwise indices left over from an earlier screen would carry into this one.
     */
    public static int dynamicFieldCount;
    /**
     * Static handle to the request in flight. onResponse dismisses its progress dialog, so a reply
     * is expected only after submitTransaction has assigned it.
     */
    public static RequestTask transactionRequest;
    /**
     * A new bottom sheet is built on each option-field touch from that field's option list, and
     * spinnerItems is replaced at the same time.
     */
    @Nullable
    public DefaultCustomBottomSheetDynamicImagesSpinnerDialog spinnerDialog = null;
    @NonNull
    public ArrayList<SpinnerItem> spinnerItems = new ArrayList<>();
    public JsonParser jsonParser = new JsonParser();
    public JSONArray jsonArray = new JSONArray();
    public JSONObject requestParams;
    public ConfigStore configStore;
    /**
     * Collects the key/value pairs sent under one request key. buildFormFields adds fixed values
     * and submitForm adds user input. It is never cleared, so a repeated submit overwrites the
     * same keys and keeps any others.
     */
    public JSONObject formParams = new JSONObject();

    /**
     * selectedName, selectedType and selectedDefault are copied from the touched option field's
     * title, code and default just before its list opens.
     */
    public String selectedName = StringDecoder.decode(-202392379679203L);
    public String selectedType = StringDecoder.decode(-202388084711907L);
    public String selectedDefault = StringDecoder.decode(-202400969613795L);

    /**
     * Setup order matters: prepareActivity runs before super.onCreate, the layout is set before
     * ButterKnife binds the views, and every view is used only after binding. A single try wraps
     * the rest, so any exception is logged and leaves later steps such as field building and
     * listeners undone.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biller_form);
        formActivity = this;
        ButterKnife.bind(this, getWindow().getDecorView());
        GlobalClass globalClass = (GlobalClass) getApplicationContext();
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            // orEmpty turns a missing session value into an empty string, so the extractions below
            // work on a non-null string.
            userKey = StringUtils.orEmpty(AppUtils.getSessionValue(AppConstants2.billerDataKey, this));
            headerTitle = StringUtils.orEmpty(ListParser.extractValue(AppConstants2.titleKey, userKey));
            formTitle = StringUtils.orEmpty(ListParser.extractValue(AppConstants2.subtitleKey, userKey));
            StringUtils.orEmpty(ListParser.extractValue(AppConstants2.billerKeys[13], userKey));
            currencyCode = StringUtils.orEmpty(ListParser.extractValue(AppConstants2.billerKeys[53], userKey));
            feeKey = StringUtils.orEmpty(ListParser.extractValue(AppConstants2.billerKeys[52], userKey));
            limitKey = StringUtils.orEmpty(ListParser.extractValue(AppConstants2.billerKeys[62], userKey));
            branchCode = StringUtils.orEmpty(ListParser.extractValue(AppConstants2.billerKeys[4], userKey));
            productCode = StringUtils.orEmpty(ListParser.extractValue(AppConstants2.billerKeys[56], userKey));
            // An empty title from the biller data falls back to a separate session value. If that
            // is missing too, orEmpty leaves the header text empty.
            if (headerTitle.length() == 0) {
                headerTitle = StringUtils.orEmpty(AppUtils.getSessionValue(AppConstants2.defaultTitleKey, this));
            }
            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(headerTitle);
            frmHeaderTitle.setTypeface(regularFont);
            frmHeaderTitle.setText(formTitle);
            tvSrcAcc.setTypeface(boldFont);
            autoComSrcAccsSpin.setTypeface(regularFont);
            tvSrcAccType.setTypeface(regularFont);
            tvSelSrcAccNo.setTypeface(regularFont);
            change.setTypeface(regularFont);
            checkBal.setTypeface(regularFont);
            tvAmt.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            tvEnterAmt.setTypeface(regularFont);
            tvCurrency.setTypeface(regularFont);
            tvFeeAmt.setTypeface(regularFont);
            tvEleyFeeAmt.setTypeface(regularFont);
            tvTotalPay.setTypeface(boldFont);
            tvTotalPayAmount.setTypeface(regularFont);
            tvRemarks.setTypeface(boldFont);
            edtRemarks.setTypeface(regularFont);
            btnSub.setTypeface(boldFont);
            // Input rules and submit-button binding are applied to amount and remarks as a pair,
            // before any generated fields exist.
            InputFieldUtils.applyInputRules(new NoMenuEditText[]{edtAmount, edtRemarks}, this);
            InputFieldUtils.bindSubmitButton(new NoMenuEditText[]{edtAmount, edtRemarks}, btnSub, this);
            AppUtils.setupAmountField(edtAmount, this);
            // The stored account string is split on the account separator for the dialog list and
            // is also given whole to the auto-complete helper.
            accountFilter = StringUtils.orEmpty(AppUtils.getStoredValue(AppConstants2.entryKeys[2], this));
            sourceAccounts = ListParser.splitList(accountFilter, AppConstants2.accountSeparator);
            SourceAccountHelper.bindSourceAccounts(autoComSrcAccsSpin, edtSrcAccsSpin, accountFilter, this);
            edtSrcAccsSpin.setText(StringDecoder.decode(-202396674646499L)
            );
            // All collections and counters are reset before building, so the generated fields
            // start at index zero. The static dynamicFieldCount especially needs this.
            fieldList = new Vector<>();
            fieldNames = new Vector<>();
            fieldTitles = new Vector<>();
            fieldCodes = new Vector<>();
            labelNames = new Vector<>();
            fieldDefaults = new Vector<>();
            optionMap = new Hashtable<>();
            valueMap = new Hashtable<>();
            labelCount = 0;
            textFieldCount = 0;
            dateFieldCount = 0;
            dynamicFieldCount = 0;
            // Sorting happens before buildFormFields, because the comparator's order decides row
            // order and each field's array index.
            billerFields = AppConfig2.getInstance().billerFields;
            Collections.sort(billerFields, new AppUtils.FieldComparator());
            // buildFormFields can prefill the amount through setAmountText. Because the watchers
            // are added only afterwards, that prefill does not run amountWatcher.
            buildFormFields();
            edtAmount.setOnFocusChangeListener(this);
            edtRemarks.setOnFocusChangeListener(this);
            // The same watcher serves both fields. Its afterTextChanged tells them apart by
            // comparing the Editable with edtAmount's.
            edtAmount.addTextChangedListener(amountWatcher);
            edtRemarks.addTextChangedListener(amountWatcher);
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * Registered only on edtAmount and edtRemarks in this class, which is why casting the view to
     * NoMenuEditText holds. When either field loses focus, edtAmount is reformatted, even if
     * remarks was the one that lost it.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        try {
            boolean flag = AppConstants2.flags[0];
            if (!b) {
                AppUtils.formatAmountField(edtAmount);
            } else {
                // On gaining focus, amount highlights amtLay and remarks highlights no section.
                // For these two fields the flag keeps its first value, while any other view takes
                // the second flag value.
                int id = view.getId();
                if (id == R.id.edtAmount) {
                    focusSection(amtLay, null, AppConstants2.flags[1]);
                } else if (id == R.id.edtRemarks) {
                    focusSection(null, null, AppConstants2.flags[1]);
                } else
                    flag = AppConstants2.flags[1];
                // flag does not change between these two tests, so exactly one branch runs. Both
                // end by highlighting the view, and the second also calls focusSection first.
                if (flag)
                    EditTextFocusUtil.highlightField((NoMenuEditText) view);
                if (!flag) {
                    focusSection(null, null, AppConstants2.flags[1]);
                    EditTextFocusUtil.highlightField((NoMenuEditText) view);
                }
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * The keyboard is hidden before any click is handled, so the dialogs and screens opened below
     * do not appear over it.
     */
    @OnClick({R.id.btnSub, R.id.txtViwSrcAccs, R.id.imgSrcAccs, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub: {
                    submitForm();
                    break;
                }
                case R.id.hdr_back: {
                    try {
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;
                }
                // Opens an in-place list of sourceAccounts and gives edtSrcAccsSpin to the dialog
                // as its target view.
                case R.id.imgSrcAccs: {
                    SpinnerAdapters adapters = new SpinnerAdapters(this, sourceAccounts);
                    SpinnerDialog spinnerDialog =
                            new SpinnerDialog(this, sourceAccounts, edtSrcAccsSpin, getString(R.string.bill_pay_srouce_account_title), adapters);
                    spinnerDialog.show();
                    break;
                }
                case R.id.txtViwSrcAccs: {
                    // Opens the separate account selection screen, started for a result rather
                    // than shown as a dialog.
                    ActivityNavigator.openSourceAccountSelectionForResult(this);
                    break;
                }
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * Any exception from the default back handling is swallowed, so pressing back never ends in a
     * crash from this call.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ignored) {
        }
    }

    /**
     * The progress dialog is dismissed first, so it closes on every outcome. If transactionRequest
     * is null, the exception falls to the catch, which logs it and shows the generic error.
     */
    @Override
    public void onResponse(String serverResponse) {
        try {
            transactionRequest.progressDialog.dismiss();
            // A null or empty reply is turned into the generic error before any parsing is tried.
            if (StringUtils.orEmpty(serverResponse).isEmpty() || StringUtils.orEmpty(serverResponse).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // One fixed reply value is handled by handleSpecialResponse instead of being parsed.
            if (serverResponse.equalsIgnoreCase(StringDecoder.decode(-202456804188643L))) {
                AppUtils.handleSpecialResponse(this);
                return;
            }

            // Every branch below reads from this parsed store. If the primary and tertiary values
            // are both empty, the reply counts as unusable.
            configStore = new ConfigStore(serverResponse, this);

            if (StringUtils.orEmpty(configStore.getPrimaryValue()).length() == 0
                    && StringUtils.orEmpty(configStore.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // A tertiary value matching a fixed status shows the primary value as a status
            // message. A non-empty preferred value with an empty secondary value goes on to the
            // confirmation branch.
            if (configStore.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-202504048828899L))) {
                AppUtils.showStatusMessage(configStore.getPrimaryValue(), this);
            } else if (configStore.getPreferredValue().length() != 0 && configStore.getSecondaryValue().length() == 0) {
                // Inside that branch, an empty effective value is a generic error. A preferred
                // value other than the fixed code shows the effective value as a message. With the
                // fixed code, a non-empty value under confirmKeys[1] opens the confirmation
                // screen, and anything else shows the connection error.
                if (configStore.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (!configStore.getPreferredValue().equals(StringDecoder.decode(-203221308367331L))) {
                    AppUtils.showMessageDialog(configStore.getEffectiveValue(), this);
                } else if (configStore.getValueOrDefault(AppConstants2.confirmKeys[1]).length() != 0) {
                    // The five confirmation values are read raw by key and passed in order with
                    // serviceCodes[6] to the confirmation screen.
                    String transferType = configStore.getRawValue(AppConstants2.confirmKeys[0]);
                    String transactionFee = configStore.getRawValue(AppConstants2.confirmKeys[1]);
                    String totalAmount = configStore.getRawValue(AppConstants2.confirmKeys[2]);
                    String sourceAccount = configStore.getRawValue(AppConstants2.confirmKeys[3]);
                    String transactionId = configStore.getRawValue(AppConstants2.confirmKeys[4]);
                    configStore.isFlagSet(AppConstants2.confirmKeys[5]);
                    ActivityNavigator.openBillPayFormConfirmation(transferType, transactionFee, totalAmount, sourceAccount, transactionId, AppConstants.serviceCodes[6], this);
                } else {
                    AppUtils.showAlert(getResources().getString(R.string.connection_error), this);
                }
            } else if (configStore.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-203217013400035L))) {
                AppUtils.showNoticeDialog(configStore.getPrimaryValue(), this);
            } else {
                AppUtils.showMessageDialog(configStore.getPrimaryValue(), this);
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Shared by edtAmount and edtRemarks. Amount edits are only reformatted here, while remarks
     * edits rerun validateForm.
     */
    public final TextWatcher amountWatcher =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == edtAmount.getEditableText()) {
                // The watcher removes itself while formatAmountInput rewrites the text and re-adds
                // itself afterwards. Without this, each rewrite would fire afterTextChanged again
                // and recurse.
                edtAmount.removeTextChangedListener(this);
                AppUtils.formatAmountInput(editable, edtAmount, formActivity);
                edtAmount.addTextChangedListener(this);
            } else {
                validateForm();
            }
        }
    };

    /**
     * Works out whether every generated field is filled and, if so, refreshes the total and the
     * submit button through FormValidator. Otherwise the button is set with the second flag value.
     */
    public void validateForm() {
        try {
            boolean formValid = AppConstants2.flags[1];
            boolean formValid2 = AppConstants2.flags[1];
            boolean formValid3 = AppConstants2.flags[1];
            // Each group's flag ends as the second flag value as soon as one field is blank after
            // trimming. It ends as the first value when all fields are filled or the group has
            // none. For example, text fields "abc" and " " end on the second value at the second
            // field.
            if (textFieldCount != 0) {
                for (int i = 0; i < textFieldCount; i++) {
                    if (textFields[i].getText().toString().trim().isEmpty()) {
                        formValid = AppConstants2.flags[1];
                        break;
                    }
                    formValid = AppConstants2.flags[0];
                }
            } else {
                formValid = AppConstants2.flags[0];
            }
            if (dateFieldCount != 0) {
                for (int i = 0; i < dateFieldCount; i++) {
                    if (dateFields[i].getText().toString().trim().isEmpty()) {
                        formValid2 = AppConstants2.flags[1];
                        break;
                    }
                    formValid2 = AppConstants2.flags[0];
                }
            } else {
                formValid2 = AppConstants2.flags[0];
            }
            if (dynamicFieldCount != 0) {
                for (int i = 0; i < dynamicFieldCount; i++) {
                    if (pickerFields[i].getText().toString().trim().isEmpty()) {
                        formValid3 = AppConstants2.flags[1];
                        break;
                    }
                    formValid3 = AppConstants2.flags[0];
                }
            } else {
                formValid3 = AppConstants2.flags[0];
            }
            // Only when all three groups pass are the fixed inputs read. Source account is taken
            // from the auto-complete view here, while submitForm reads edtSrcAccsSpin.
            if (formValid && formValid2 && formValid3) {
                sourceAccount = autoComSrcAccsSpin.getText().toString().trim();
                amountValue = edtAmount.getText().toString().trim();
                remarksValue = edtRemarks.getText().toString().trim();
                balanceText = checkBal.getText().toString().trim();
                balanceText = StringDecoder.decode(-203242783203811L);
                if (!amountValue.isEmpty())
                    FormValidator.updateTotalAmount(amountValue,
                            balanceText, tvTotalPayAmount, btnSub, this);
                // With amount, source account and remarks all non-empty, the total is computed
                // again. Otherwise the submit button is set with the second flag value, the same
                // call used when a generated group is incomplete.
                if (!FormValidator.hasEmptyField(new String[]{
                        amountValue, sourceAccount, remarksValue}, this)) {
                    FormValidator.updateTotalAmount(amountValue,
                            balanceText, tvTotalPayAmount, btnSub, this);
                } else
                    InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[1], this);
            } else {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[1], this);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return;
    }

    /**
     * Checks the fixed inputs, then walks text, date and option fields in that order, adding each
     * value to formParams. It submits only when no blank or mismatched field was found.
     */
    public final void submitForm() {
        try {
            String amountDisplay;
            String fieldValue2;
            String rawTextFieldValue;
            String fieldLabel;
            sourceAccount = edtSrcAccsSpin.getText().toString().trim();
            amountValue = edtAmount.getText().toString().trim();
            remarksValue = edtRemarks.getText().toString().trim();
            // Blank fixed inputs stop the method with nothing submitted. The amount is normalised
            // before the length check, so the check sees the normalised text.
            if (!FormValidator.hasEmptyField(new String[]{amountValue, sourceAccount, remarksValue}, this)) {
                amountValue = StringUtils.normalizeAmount(amountValue, this);
                // Source account and amount are checked against the minimum and maximum lengths
                // from Constants, with their labels passed for messages. A false result ends the
                // method.
                if (FormValidator.validateLengths(new String[]{sourceAccount,
                                amountValue}, new String[]{Constants.fieldLabels[60], Constants.fieldLabels[75]},
                        new int[]{Constants.accountLengths[0], Constants.amountLengths[0]},
                        new int[]{Constants.accountLengths[1], Constants.amountLengths[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]}, this)) {
                    // hasErrorHeld marks a blank generated field and fieldErrorFound marks a regex
                    // mismatch. When both could apply, the blank error is reported first.
                    boolean fieldErrorFound = false;
                    boolean hasErrorHeld = false;
                    String fieldErrorMessage = StringDecoder.decode(-202315070267875L);
                    rawTextFieldValue = StringDecoder.decode(-202310775300579L);
                    String textFieldValue = StringDecoder.decode(-202323660202467L);
                    fieldLabel = StringDecoder.decode(-202319365235171L);
                    // textFields[i] is paired with fieldList.elementAt(i). The loop stops at the
                    // first blank or non-matching value, and values before it have already been
                    // added to formParams.
                    for (int i = 0; i < textFieldCount; i++) {
                        BillerField billerField = fieldList.elementAt(i);
                        fieldErrorMessage = billerField.displayName;
                        rawTextFieldValue = billerField.validationRegex;
                        textFieldValue = textFields[i].getText().toString();
                        if (textFieldValue.length() == 0) {
                            hasErrorHeld = true;
                            break;
                        }
                        // String.matches needs the whole value to match: with regex [0-9]{4},
                        // "1234" passes but "12345" fails. A null regex makes matches throw, the
                        // outer catch logs it, and nothing is sent.
                        if (!textFieldValue.matches(rawTextFieldValue)) {
                            fieldErrorFound = true;
                            break;
                        }
                        try {
                            fieldLabel = billerField.paramName;
                            formParams.put(fieldLabel, textFieldValue);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }


                    // Date values go in under the field name kept at the same index in labelNames,
                    // trimmed. This loop does not reject a blank date.
                    for (int i = 0; i < dateFieldCount; i++) {
                        if (dateFields[i].getText() != null) {
                            formParams.put(labelNames.elementAt(i).toString(), dateFields[i].getText().toString().trim());
                        }
                    }

                    // The parameter name comes from fieldNames and the sent value from optionMap,
                    // looked up by the displayed text. The blank check runs before the put, so a
                    // blank picker is never added.
                    for (int i = 0; i < dynamicFieldCount; i++) {
                        String fieldApiName = fieldNames.elementAt(i).toString();
                        String fieldDataType = fieldDefaults.elementAt(i).toString();
                        amountDisplay = pickerFields[i].getText().toString();
                        fieldValue2 = optionMap.get(amountDisplay);
                        if (StringUtils.orEmpty(amountDisplay).isEmpty()) {
                            hasErrorHeld = true;
                            break;
                        }

                        formParams.put(fieldApiName, fieldValue2);

                        if (!StringUtils.orEmpty(fieldDataType).isEmpty()) {
                            fieldDataType.equalsIgnoreCase(StringDecoder.decode(-202332250137059L));
                        }
                    }

                    // The blank-field alert shows a general error text. The regex alert adds the
                    // display name of the field where the text loop stopped.
                    if (hasErrorHeld) {
                        AppUtils.showAlert(getResources().getString(R.string.error_other), this);
                    } else if (fieldErrorFound) {
                        AppUtils.showAlert(StringDecoder.decode(-202353724973539L)
                                + fieldErrorMessage, formActivity);
                    } else {
                        // Sends formParams, together with the fixed inputs stored in fields, under
                        // serviceCodes[5].
                        submitTransaction(AppConstants.serviceCodes[5], formParams);
                    }
                }
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * For each sorted descriptor it may add a label and one input row, then may add a fixed value
     * to formParams. Watchers are attached only once every row exists.
     */
    public void buildFormFields() {
        try {
            boolean f = AppConstants2.flags[0];
            for (BillerField billerField : billerFields) {
                // Layout params and enabled state are rebuilt per descriptor, so one field's
                // settings never carry over to the next.
                fieldEnabled = AppConstants2.flags[0];
                labelParams =
                        new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
                fieldParams =
                        new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
                // Labels get a larger top margin than inputs, and a left margin two units wider,
                // on top of the shared margin constants.
                labelParams.setMargins(AppConstants2.marginLeft + 2, AppConstants2.marginTop + 98, AppConstants2.marginRight, AppConstants2.marginBottom);
                fieldParams.setMargins(AppConstants2.marginLeft, AppConstants2.marginTop + 38, AppConstants2.marginRight, AppConstants2.marginBottom);
                // orEmpty keeps every later equalsIgnoreCase comparison from throwing on a missing
                // descriptor value.
                fieldType = StringUtils.orEmpty(billerField.type);
                fieldInputType = StringUtils.orEmpty(billerField.inputType);
                StringUtils.orEmpty(billerField.getFormat());
                fieldName = StringUtils.orEmpty(billerField.getName());
                fieldTitle = StringUtils.orEmpty(billerField.getTitle());
                StringUtils.orEmpty(billerField.getName());
                fieldParam = StringUtils.orEmpty(billerField.getParam());
                fieldFlag = StringUtils.orEmpty(billerField.getFlag());
                fieldKind = StringUtils.orEmpty(billerField.getKind());
                fieldRaw = StringUtils.orEmpty(billerField.getRawValue());
                fieldValue = StringUtils.orEmpty(billerField.getDefaultValue());
                fieldHint = StringUtils.orEmpty(billerField.getSubType());
                fieldLength = StringUtils.orEmpty(billerField.getMaxLength());
                fieldPattern = StringUtils.orEmpty(billerField.getPattern());
                // A missing maximum length falls back to a fixed default. parseInt later needs a
                // numeric value; a non-numeric one throws, which stops the build and skips the
                // watchers.
                if (StringUtils.orEmpty(fieldLength).isEmpty()) {
                    fieldLength = StringDecoder.decode(-203135409021411L);
                }
                if (fieldFlag.equalsIgnoreCase(StringDecoder.decode(-203152588890595L))) {
                    fieldEnabled = AppConstants2.flags[1];
                }

                // A non-empty default on the field with one fixed name prefills edtAmount. In the
                // flow from onCreate, this runs before amountWatcher is attached.
                if (fieldValue.length() != 0) {
                    if (fieldName.equalsIgnoreCase(StringDecoder.decode(-203161178825187L))) {
                        amountValue = fieldValue;
                        if (amountValue.length() != 0)
                            setAmountText(amountValue);
                    }

                }

                // A label and input are added only when the type differs from one fixed value, the
                // kind equals another, and the name differs from a third.
                if (!fieldType.equalsIgnoreCase(StringDecoder.decode(-203199833530851L))
                        && fieldKind.equalsIgnoreCase(StringDecoder.decode(-203345862418915L))
                        && !fieldName.equalsIgnoreCase(StringDecoder.decode(-203354452353507L))) {
                    labelViews[labelCount] = new TextView(this);
                    labelViews[labelCount].setTypeface(boldFont);
                    labelViews[labelCount].setTextSize(0, getResources().getDimension(R.dimen.dp_12));

                    // The label is the descriptor title followed by a fixed suffix.
                    labelViews[labelCount].setText(fieldTitle + StringDecoder.decode(-203375927189987L)
                    );
                    labelViews[labelCount].setTextColor(getResources().getColor(R.color.colorTertiary));
                    labelViews[labelCount].setLayoutParams(labelParams);
                    GlobalClass.setLanguage(fieldParam);
                    TableRow tableRow = new TableRow(this);
                    tableRow.addView(labelViews[labelCount]);
                    formTabLay.addView(tableRow);
                    // labelCount grows for every visible field of any type, so it can be larger
                    // than any single input counter.
                    ++labelCount;

                    // The descriptor's field id, parsed as an int, becomes the view id. A
                    // non-numeric id throws and ends the build.
                    if (fieldType.equalsIgnoreCase(StringDecoder.decode(-203384517124579L))) {
                        // Free text input field
                        textFields[textFieldCount] = new NoMenuEditText(this);
                        textFields[textFieldCount].setHintTextColor(getResources().getColor(2131099848));
                        textFields[textFieldCount].setTextColor(getResources().getColor(2131099824));
                        textFields[textFieldCount].setCursorVisible(true);
                        textFields[textFieldCount].setLayoutParams(fieldParams);
                        textFields[textFieldCount].setTextSize(0, getResources().getDimension(R.dimen.frmTxtFieldSize));
                        textFields[textFieldCount].setTypeface(regularFont);
                        textFields[textFieldCount].setId(Integer.parseInt(billerField.getFieldId()));
                        textFields[textFieldCount].setBackground(getResources().getDrawable(2131231131));
                        // Only text fields take the descriptor's enabled flag; the fixed default
                        // text is set even when the field is disabled.
                        textFields[textFieldCount].setEnabled(fieldEnabled);
                        textFields[textFieldCount].setText(fieldValue);
                        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(Integer.parseInt(fieldLength));
                        final String allowedPattern = fieldPattern;
                        // Keeps an inserted chunk if it equals either of two fixed strings or
                        // fully matches allowedPattern, and otherwise replaces it with a fixed
                        // string. Because the whole chunk is tested, pasting "12a" against [0-9]+
                        // is rejected as a unit.
                        InputFilter patternFilter = new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                    int dend) {
                                if (source.equals(StringDecoder.decode(-202680142488035L))) {
                                    return source;
                                }
                                if (source.equals(StringDecoder.decode(-202693027389923L))) {
                                    return source;
                                }
                                if (source.toString().matches(allowedPattern)) {
                                    return source;
                                }
                                return StringDecoder.decode(-202701617324515L);
                            }
                        };
                        // Maps the descriptor code to an Android input type: 2 gives text (1) with
                        // length and pattern filters, 1 gives number (2) with length only, and 3
                        // gives decimal number (8194 = 2 | 8192) with only the decimal filter. Any
                        // other code is used directly with the length filter.
                        int inputKind = Integer.parseInt(fieldInputType);
                        if (inputKind == 2) {
                            textFields[textFieldCount].setInputType(1);
                            textFields[textFieldCount].setFilters(new InputFilter[]{lengthFilter, patternFilter});
                        } else if (inputKind == 1) {
                            textFields[textFieldCount].setInputType(2);
                            textFields[textFieldCount].setFilters(new InputFilter[]{lengthFilter});
                        } else if (inputKind == 3) {
                            textFields[textFieldCount].setInputType(8194);
                            textFields[textFieldCount].setFilters(new InputFilter[]{new AppUtils.DecimalInputFilter(
                                    getResources().getInteger(2131361800), getResources().getInteger(2131361799))});
                            AppUtils.setupDecimalField(textFields[textFieldCount], this);
                        } else {
                            textFields[textFieldCount].setInputType(inputKind);
                            textFields[textFieldCount].setFilters(new InputFilter[]{lengthFilter});
                        }
                        TableRow fieldRow = new TableRow(this);
                        fieldRow.addView(textFields[textFieldCount]);
                        formTabLay.addView(fieldRow);
                        // The descriptor is appended here, only for text fields, so it stays at
                        // the same index as its view.
                        fieldList.add(billerField);
                        textFieldCount++;
                    } else if (fieldType.equalsIgnoreCase(StringDecoder.decode(-203393107059171L))) {
                        // Date field opening a date picker on touch
                        dateFields[dateFieldCount] = new NoMenuEditText(this);
                        // The id is the date field's array index, so the touch listener can use
                        // getId to reach dateFields.
                        dateFields[dateFieldCount].setHint(getResources().getString(2131755354));
                        dateFields[dateFieldCount].setHintTextColor(getResources().getColor(2131099848));
                        dateFields[dateFieldCount].setTextColor(getResources().getColor(2131099824));
                        dateFields[dateFieldCount].setTypeface(regularFont);
                        dateFields[dateFieldCount].setTextSize(0, getResources().getDimension(R.dimen.frmTxtFieldSize));
                        dateFields[dateFieldCount].setLayoutParams(fieldParams);
                        dateFields[dateFieldCount].setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(2131231075), null);
                        dateFields[dateFieldCount].setId(dateFieldCount);
                        dateFields[dateFieldCount].setCursorVisible(false);
                        dateFields[dateFieldCount].setBackgroundResource(2131231134);
                        dateFields[dateFieldCount].setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                // Only ACTION_UP opens the picker, and returning true consumes
                                // that event. Other events return false and reach the view as
                                // usual.
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    KeyboardUtils.hideKeyboard(formActivity);
                                    int index = touchedDateId = ((NoMenuEditText) view).getId();
                                    dateFields[index].requestFocus();
                                    // Each touch reads the current date afresh, so the picker
                                    // always opens on today rather than on the field's value.
                                    calendar = Calendar.getInstance();
                                    year = calendar.get(Calendar.YEAR);
                                    month = calendar.get(Calendar.MONTH);
                                    day = calendar.get(Calendar.DAY_OF_MONTH);
                                    dateFormat = new SimpleDateFormat(AppConstants2.dateFormats[0], Locale.ENGLISH);
                                    datePicker = new DatePickerDialog(DynamicBillerForm.this,
                                            new DateSetListener(DynamicBillerForm.this), year, month, day);
                                    datePicker.show();
                                    return true;
                                }
                                return false;
                            }
                        });
                        TableRow fieldRow = new TableRow(this);
                        fieldRow.addView(dateFields[dateFieldCount]);
                        // The field name is stored at the date field's index, and submitForm uses
                        // it as that date's JSON key.
                        labelNames.addElement(fieldName);
                        formTabLay.addView(fieldRow);
                        dateFieldCount++;
                    } else if (fieldType.equalsIgnoreCase(StringDecoder.decode(-203401696993763L))) {
                        // Option field opening a bottom sheet list on touch
                        fieldNames.add(dynamicFieldCount, fieldName);
                        // The four option vectors are filled at the same index as the picker view.
                        // The code value holds the JSON option list that is parsed when the field
                        // is touched.
                        fieldTitles.add(dynamicFieldCount, fieldTitle);
                        fieldCodes.add(dynamicFieldCount, billerField.getCode());
                        fieldDefaults.add(dynamicFieldCount, fieldHint);
                        pickerFields[dynamicFieldCount] = new NoMenuEditText(this);
                        pickerFields[dynamicFieldCount].setHintTextColor(getResources().getColor(2131099848));
                        pickerFields[dynamicFieldCount].setTextColor(getResources().getColor(2131099824));
                        pickerFields[dynamicFieldCount].setTypeface(regularFont);
                        pickerFields[dynamicFieldCount].setTextSize(0, getResources().getDimension(R.dimen.frmTxtFieldSize));
                        pickerFields[dynamicFieldCount].setLayoutParams(fieldParams);
                        pickerFields[dynamicFieldCount].setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(2131231113), null);
                        // The id equals the index, which lets the touch listener recover the
                        // field's position from the view alone.
                        pickerFields[dynamicFieldCount].setId(dynamicFieldCount);
                        pickerFields[dynamicFieldCount].setCursorVisible(false);
                        pickerFields[dynamicFieldCount].setBackgroundResource(2131231131);
                        pickerFields[dynamicFieldCount].setId(dynamicFieldCount);
                        pickerFields[dynamicFieldCount].setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    KeyboardUtils.hideKeyboard(formActivity);
                                    int index = touchedDynamicIndex = ((NoMenuEditText) view).getId();
                                    pickerFields[index].requestFocus();
                                    int selectedIndex = touchedDynamicIndex;
                                    try {
                                        selectedName = StringUtils.orEmpty(fieldTitles.elementAt(selectedIndex).toString());
                                        selectedType = StringUtils.orEmpty(fieldCodes.elementAt(selectedIndex).toString());
                                        selectedDefault = StringUtils.orEmpty(fieldDefaults.elementAt(selectedIndex).toString());
                                        // The stored code must parse to a JSON array; anything
                                        // else throws, the exception is logged, and no list opens.
                                        // For example, ["Monthly","Yearly"] gives two items and
                                        // optionMap entries Monthly=Monthly and Yearly=Yearly.
                                        jsonArray = (JSONArray) jsonParser.parse(selectedType);
                                        if (AppUtils.hasItems(jsonArray)) {
                                            spinnerItems = new ArrayList<>();
                                            for (int i = 0; i < jsonArray.size(); i++) {
                                                // Each option string is both the shown text and the
                                                // value, and optionMap maps it to itself, so
                                                // submitForm sends exactly the string shown.
                                                String option = StringUtils.asString(jsonArray.get(i));
                                                SpinnerItem spinnerItem = new SpinnerItem();
                                                spinnerItem.text = option;
                                                spinnerItem.value = option;
                                                spinnerItems.add(spinnerItem);
                                                optionMap.put(option, option);
                                            }
                                            // The sheet is titled with the field's stored title,
                                            // and its callback receives this activity so a choice
                                            // can reach the form.
                                            spinnerDialog = new DefaultCustomBottomSheetDynamicImagesSpinnerDialog(selectedName,
                                                    spinnerItems,
                                                    new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]},
                                                    DynamicBillerForm.this,
                                                    new SpinnerCallback(DynamicBillerForm.this));
                                            spinnerDialog.show(getSupportFragmentManager(), spinnerDialog.getTag());
                                        }
                                    } catch (Exception exception) {
                                        AppUtils.logException(exception);
                                    }
                                    return true;
                                }
                                return false;
                            }
                        });
                        TableRow fieldRow = new TableRow(this);
                        fieldRow.addView(pickerFields[dynamicFieldCount]);
                        formTabLay.addView(fieldRow);
                        dynamicFieldCount++;
                    }
                }

                // Descriptors whose kind or type match two other fixed values also add a value to
                // formParams: the raw value when present, otherwise the default. This happens
                // whether or not a row was drawn.
                if (!fieldKind.equalsIgnoreCase(StringDecoder.decode(-203272847974883L))
                        && !fieldType.equalsIgnoreCase(StringDecoder.decode(-203281437909475L))) {
                    continue;
                }
                if (StringUtils.orEmpty(fieldRaw).isEmpty()) {
                    fieldResolved = fieldValue;
                } else {
                    fieldResolved = fieldRaw;
                }
                formParams.put(fieldName, fieldResolved);
            }
            // Runs only after every row exists, so each counter already covers all fields of its
            // kind.
            attachFieldWatchers();
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * Adds one watcher to every generated text, date and option field, so typing, a chosen date or
     * a picked option reruns validateForm. Calling this again would add a second watcher, and each
     * edit would then validate twice.
     */
    public void attachFieldWatchers() {
        try {
            for (int run = 0; run < textFieldCount; run++) {
                textFields[run].addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    public void afterTextChanged(Editable s) {
                        validateForm();
                    }
                });
            }
            for (int run = 0; run < dateFieldCount; run++) {
                dateFields[run].addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    public void afterTextChanged(Editable s) {
                        validateForm();
                    }
                });


            }
            if (dynamicFieldCount != 0) {
                for (int run = 0; run < dynamicFieldCount; run++) {
                    pickerFields[run].addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        public void afterTextChanged(Editable s) {
                            validateForm();
                        }
                    });
                }

            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    public void submitTransaction(String transactionType, JSONObject additionalParams) {
        try {
            // The request starts from the biller request the biller menus pass (KEY_DETAIL), so keys
            // it already holds are overwritten only where set here.
            requestParams = (JSONObject) jsonParser.parse(AppUtils.getExtra(AppConstants2.KEY_DETAIL, this));
            // The service id, reference, amount, remarks and biller metadata are written over the
            // base request. The generated field values go in as one nested JSON object under
            // billKeys[7].
            requestParams.put(AppUtils.resolveKey(AppConstants2.serviceIdKey), transactionType);
            requestParams.put(AppConstants.transferKeys[1], referenceNo);
            requestParams.put(AppConstants.transferKeys[35], amountValue);
            requestParams.put(AppConstants.transferKeys[36], remarksValue);
            requestParams.put(AppConstants.billKeys[7], additionalParams);
            requestParams.put(AppConstants.accountKeys[3], branchCode);
            requestParams.put(AppConstants.accountKeys[4], productCode);
            requestParams.put(AppConstants.billKeys[8], feeKey);
            requestParams.put(AppConstants.billKeys[9], currencyCode);
            requestParams.put(AppConstants.billKeys[10], limitKey);
            // Nothing is sent without a network. The form stays as it is and only the no-network
            // message is shown.
            if (AppUtils.isNetworkAvailable(this)) {
                transactionRequest = new RequestTask();
                // This activity is set as the listener, so the reply comes back to onResponse. The
                // request body is the whole request map serialised as a JSON string.
                transactionRequest.responseListener = this;
                transactionRequest.activity = this;
                transactionRequest.execute(JSONObject.toJSONString(requestParams));
            } else
                AppUtils.showNoNetwork(this);
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * Sets and formats the amount in one step. If it were called after amountWatcher is attached,
     * setText would also run that watcher's formatting.
     */
    public void setAmountText(String amountValue) {
        try {
            boolean f = AppConstants2.flags[1];
            edtAmount.setText(amountValue);
            AppUtils.formatAmountField(edtAmount);
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * Passes selSrcAccLay as the group and layoutSection as the section to highlight. When
     * switchToInitial is set, it also hands the amount and remarks fields to resetFields.
     */
    public void focusSection(LinearLayout layoutSection, AppCompatAutoCompleteTextView headerSection, boolean switchToInitial) {
        try {
            AppUtils.highlightSection(new LinearLayout[]{selSrcAccLay}, null, layoutSection, null, this);
            if (switchToInitial)
                EditTextFocusUtil.resetFields(new NoMenuEditText[]{edtAmount, edtRemarks});
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }
}
