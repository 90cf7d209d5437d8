package com.mellenex.postlogin.mbwall.bpay;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.DynamicSpinnerAdapters;
import com.mellenex.commadpter.DynamicSpinnerDialog;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

import org.json.simple.JSONArray;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.JoinUtils;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.FieldRule;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.InputFieldUtils;
import unnamed.SpinnerItem;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.TransactionAdapter2;
import unnamed.StringDecoder;

/**
 * Builds a bill-payment form at runtime from the stored "formData" definition. Submission runs in
 * two steps: a detail fetch (actionsA[3]), then a PIN-confirmed payment whose action depends on
 * the biller type. Server replies arrive through onServerResponse.
 */
public class BillersForm extends SessionManagement implements ResponseListener {

    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.tvDetailsiller)
    public TextView tvDetailsiller;
    @BindView(R.id.confirmRecyLay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.llMbnumber)
    public LinearLayout llMbnumber;
    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.irLastTransLay)
    public RecyclerView lastTransList;
    @BindView(R.id.irFormLay)
    public TableLayout formTabLay;
    @BindView(R.id.irLayDetails)
    public LinearLayout layDetails;
    @BindView(R.id.irImgSelContatcs)
    public ImageView imgSelContatcs;
    @BindView(R.id.irEdtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.irLayAmount)
    public RelativeLayout layAmount;
    @BindView(R.id.tvMbNo)
    public TextView tvMbNo;

    /**
     * Maps an option's display text to the value sent to the server, shared by all dropdowns.
     */
    public Hashtable<String, String> selectedValueMap;

    /**
     * The view arrays hold at most 200 fields each. A larger definition throws inside setupForm's
     * loop, the outer catch logs it, and the remaining rows are not built.
     */
    public final TextView[] labelViews = new TextView[200];
    public final NoMenuEditText[] inputFields = new NoMenuEditText[200];
    public final NoMenuEditText[] dropdownFields = new NoMenuEditText[200];

    public String[] selectedValues, fieldDefs;
    public ArrayList inputNames = new ArrayList<>();
    public ArrayList dropdownNames = new ArrayList<>();
    public JsonParser jsonHelper = new JsonParser();
    public JSONArray dropdownOptions = new JSONArray();
    @Nullable
    public SpinnerItem selectedItem = null;
    @NonNull
    public ArrayList<SpinnerItem> dropdownItems = new ArrayList<>();
    @Nullable
    public Typeface labelFont, regularFont, headerFont;
    public ArrayList<String> dropdownValues = new ArrayList<>();
    public JSONArray fieldValueList = new JSONArray();
    public boolean contactPickMode = false;
    /**
     * inputCount and dropdownCount count built fields of each kind and double as the next free
     * array index. contactFieldIndex is the inputFields index of the phone field.
     */
    public int inputCount = 0, contactFieldIndex = 0, dropdownCount = 0;
    public org.json.simple.JSONObject requestData = new org.json.simple.JSONObject()
            , fieldMap = new org.json.simple.JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    @NonNull
    public String currentAction = "", billerId = "", reqParamsKey = "",
            billerName = "", billerFullName = "", additionalValue = "", formData, billerConfmDetails = "",
            billAmount, minLimit = "", maxLimit = "", mobileNoRequired = "", mobileNo = "", pin = "", billerLogo = "",
            billerType;
    public RequestTask requestTask;
    public ConfigStore response;
    public BillersForm activity;
    /**
     * While this is set, submit sends the PIN and back leaves confirm mode instead of finishing.
     */
    public boolean isConfirmMode = false;
    public TableRow.LayoutParams labelParams
            , fieldParams;
    public JSONArray lastTransactions = new JSONArray();
    public int selectedDropdownId;
    public org.json.simple.JSONObject formParams;
    public boolean contactPermissionRequested = AppConstants2.flags[1];
    public ArrayList<Integer> dropdownIndexes = new ArrayList<>();
    @NonNull
    public ArrayList<FieldRule> fieldRules = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.billers_form);
        activity = this;
        // Views must be bound before setupForm, which uses them immediately.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        setupForm();
    }


    public final void setupForm() {
        try {
            labelFont =AppUtils.loadTypeface(
                    AppConstants2.fonts[1],BillersForm.this);
            regularFont =AppUtils.loadTypeface(
                    AppConstants2.fonts[2],BillersForm.this );
            headerFont = AppUtils.loadTypeface(
                    AppConstants2.fonts[7],BillersForm.this );
            AppUtils.loadTypeface(
                    AppConstants2.fonts[6],BillersForm.this );

            hdrTitle.setText(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME,
                    BillersForm.this));
            hdrTitle.setTypeface(headerFont);

            edtPin.setTypeface(regularFont);
            edtAmount.setTypeface(regularFont);

            tvDetailsiller.setTypeface(labelFont);
            edtRemarks.setVisibility(View.GONE);
            edtMbNo.setTypeface(regularFont);
            tvMbNo.setTypeface(labelFont);
            btnSub.setText(getResources().getString(R.string.bpay_proceed_caps));
            btnSub.setTypeface(labelFont);

            selectedValueMap = new Hashtable<>();

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtPin,   edtAmount}, BillersForm.this);

            layDetails.setVisibility(View.GONE);
            formData = AppUtils.getStoredString(
                    StringDecoder.decode(-208306549645795L), BillersForm.this);
            billerLogo = this.getIntent().getStringExtra("billerLogo");
            // Every key read below must be present in formData. A missing key throws
            // NullPointerException, and the outer catch abandons the rest of setup.
            HashMap formDataMap = StringUtils.parseJsonObject(formData);
            String serviceRequiredParams = formDataMap.get(
                    "serviceRequiredParams").toString();

            billerId = formDataMap.get("billerId").toString();
            reqParamsKey = formDataMap.get("reqParamsKey").toString();
            billerName = formDataMap.get("billerName").toString();
            billerFullName = formDataMap.get("billerFullName").toString();
            additionalValue = formDataMap.get("additional_Value").toString();
            maxLimit = formDataMap.get("maxLimit").toString();
            minLimit = formDataMap.get("minLimit").toString();

            labelParams = new TableRow.LayoutParams(
                    0, WRAP_CONTENT, 1f);
            fieldParams = new TableRow.LayoutParams(
                    0, WRAP_CONTENT, 1f);

            labelParams.setMargins(AppConstants2.marginStart + 2, AppConstants2.marginTop + 20, AppConstants2.marginEnd, AppConstants2.marginBottom);
            fieldParams.setMargins(AppConstants2.marginStart, AppConstants2.marginTop + 20, AppConstants2.marginEnd, AppConstants2.marginBottom);

            // Definitions are separated by "|", and each one needs at least name, label and type.
            // For example, "acct~Account~text~6~12" gives a text field limited to 6 to 12
            // characters.
            fieldDefs = serviceRequiredParams.split("\\|");
            // billerType must be read before the loop below: addFieldValue, called while dropdowns
            // are preset, runs updateSubmitState, which calls billerType.equalsIgnoreCase.
            billerType = AppUtils.getStringExtra(
                    AppConstants2.KEY_DATA, BillersForm.this);

            for (int i = 0; i < fieldDefs.length; i++) {
                labelViews[i] = new TextView(this);
                labelViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.loginpageselect_textbtn));

                // each definition is name~label~type, optionally followed by ~min~max
                String[] parts = fieldDefs[i].split("~");

                labelViews[i].setText("" + parts[1]);
                labelViews[i].setTypeface(labelFont);

                labelViews[i].setTextColor(getResources().getColor(R.color.edittext_color));
                labelViews[i].setLayoutParams(labelParams);

                TableRow labelRow = new TableRow(this);
                labelRow.addView(labelViews[i]);

                formTabLay.addView(labelRow);
                String fieldType = StringUtils.nonNullString(parts[2]);
                if (fieldType.equalsIgnoreCase("text") || fieldType.equalsIgnoreCase("phone") ||
                        fieldType.equalsIgnoreCase("number") || fieldType.equalsIgnoreCase("amount")) {

                    inputNames.add(parts[0]);
                    inputFields[inputCount] = new NoMenuEditText(this);

                    inputFields[inputCount].setHintTextColor(getResources().getColor(R.color.uff_light_hint));
                    inputFields[inputCount].setTextColor(getResources().getColor(R.color.black21));
                    inputFields[inputCount].setCursorVisible(true);

                    inputFields[inputCount].setLayoutParams(fieldParams);
                    inputFields[inputCount].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.loginpageinput_textbtn));
                    inputFields[inputCount].setGravity(Gravity.CENTER);
                    inputFields[inputCount].setTypeface(regularFont);

                    // The view id is the field's index in inputFields. Input and dropdown ids both
                    // start at 0, so an id identifies a field only within its own array.
                    inputFields[inputCount].setId(inputCount);
                    inputFields[inputCount].setBackground(getResources().getDrawable(R.drawable.square_corners));

                    inputFields[inputCount].setHint("Enter " + parts[1]);

                    String type = parts[2];
                    if (type.equalsIgnoreCase("text")) {
                        // Without min and max parts (or if FieldRule rejects them), text fields
                        // fall back to "4" and "20", and amount fields to "1" and "7" marked
                        // required.
                        try {
                            FieldRule fieldRule = new FieldRule(
                                    inputCount, parts[3]
                                    , parts[4], false);
                            fieldRules.add(fieldRule);

                        } catch (Exception e) {
                            FieldRule fieldRule = new FieldRule(
                                    inputCount, "4"
                                    , "20", false);
                            fieldRules.add(fieldRule);
                        }
                    } else if (type.equalsIgnoreCase("amount")) {
                        try {
                            FieldRule fieldRule = new FieldRule(
                                    inputCount, parts[3]
                                    , parts[4], true);
                            fieldRules.add(fieldRule);

                        } catch (Exception e) {
                            FieldRule fieldRule = new FieldRule(
                                    inputCount, "1"
                                    , "7", true);
                            fieldRules.add(fieldRule);
                        }


                    } else if (type.equalsIgnoreCase("phone")) {

                        String phoneLength = String.valueOf(getResources().getInteger(R.integer.phoneNo_length));
                        fieldRules.add(new FieldRule(inputCount, phoneLength, phoneLength, false));
                        Bitmap originalBitmapMBR = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_contacts_black_24dp)).getBitmap();
                        Bitmap scaledBitmapMBR = Bitmap.createScaledBitmap(originalBitmapMBR, 30, 30, true);
                        BitmapDrawable scaledDrawableMBR = new BitmapDrawable(getResources(), scaledBitmapMBR);
                        inputFields[inputCount].setCompoundDrawablesWithIntrinsicBounds(scaledDrawableMBR, null, null, null);

                        // Only one phone field is tracked. A later phone field overwrites this
                        // index, and every phone listener reads it at touch time, so the picker
                        // result always goes to the last phone field.
                        contactFieldIndex = inputCount;
                        inputFields[inputCount].setOnTouchListener(new android.view.View.OnTouchListener() {
                            @Override
                            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                                // a touch on the left drawable opens the contact picker
                                if (event.getX() <= inputFields[contactFieldIndex].getTotalPaddingLeft() + inputFields[contactFieldIndex].getCompoundDrawables()[0].getBounds().width()) {
                                    // The flag blocks a second picker launch while one is pending.
                                    // onActivityResult, or a permission request, resets it to flags[1].
                                    if (!contactPermissionRequested) {
                                        contactPermissionRequested = AppConstants2.flags[0];
                                        contactPickMode = false;
                                        pickContact();
                                    }
                                }
                                // Returning false lets the EditText still take the touch for focus
                                // and cursor placement.
                                return false;
                            }
                        });


                    } else {
                        // Here the "number" type gets a text-style rule. Its input length is
                        // capped by the account_no resource, not by the rule's max.
                        try {
                            FieldRule fieldRule = new FieldRule(
                                    inputCount, parts[3]
                                    , parts[4], false);
                            fieldRules.add(fieldRule);

                        } catch (Exception e) {
                            FieldRule fieldRule = new FieldRule(
                                    inputCount, "4"
                                    , "20", false);
                            fieldRules.add(fieldRule);
                        }
                    }
                    InputFilter[] FilterArray;

                    InputFilter.LengthFilter filter =
                            new InputFilter.LengthFilter(Integer.parseInt("11"));




                    InputFilter.LengthFilter filter1 =
                            new InputFilter.LengthFilter(getResources().getInteger(R.integer.phoneNo_length));

                    if (type.equalsIgnoreCase("text")) {
                        FilterArray =
                                new InputFilter[1];
                        FilterArray[0] =
                                new InputFilter.LengthFilter(Integer.parseInt(
                                        fieldRules.get(inputCount).getLengthLimit()));
                        inputFields[inputCount].setFilters(FilterArray);

                    } else if (type.equalsIgnoreCase("number")) {
                        inputFields[inputCount].setInputType(InputType.TYPE_CLASS_NUMBER);
                        FilterArray =
                                new InputFilter[1];
                        FilterArray[0] =
                                new InputFilter.LengthFilter(getResources().getInteger(R.integer.account_no));
                        inputFields[inputCount].setFilters(FilterArray);

                    } else if (type.equalsIgnoreCase("phone")) {
                        inputFields[inputCount].setInputType(InputType.TYPE_CLASS_PHONE);
                        FilterArray =
                                new InputFilter[1];
                        // Phone fields are capped at 11 characters by the filter built above.
                        FilterArray[0] =
                                filter;
                        inputFields[inputCount].setFilters(FilterArray);
                    } else if (type.equalsIgnoreCase("amount")) {
                        inputFields[inputCount].setInputType(InputType.TYPE_CLASS_NUMBER);

                        FilterArray =
                                new InputFilter[1];
                        FilterArray[0] =
                                new InputFilter.LengthFilter(Integer.parseInt(
                                        fieldRules.get(inputCount).getLengthLimit()));
                        inputFields[inputCount].setFilters(FilterArray);
                    } else {

                        FilterArray =
                                new InputFilter[1];
                        FilterArray[0] =
                                new InputFilter.LengthFilter(Integer.parseInt("20"));
                        inputFields[inputCount].setFilters(FilterArray);
                    }


                    TableRow fieldRow = new TableRow(this);
                    fieldRow.addView(inputFields[inputCount]);

                    formTabLay.addView(fieldRow);

                    inputCount++;
                } else if (fieldType.equalsIgnoreCase("dropdown")) {
                    dropdownNames.add(parts[0]);
                    dropdownIndexes.add(i);
                    dropdownFields[dropdownCount] = new NoMenuEditText(this);


                    dropdownFields[dropdownCount].setHintTextColor(getResources().getColor(R.color.uff_light_hint));
                    dropdownFields[dropdownCount].setTextColor(getResources().getColor(R.color.black21));

                    dropdownFields[dropdownCount].setTypeface(regularFont);
                    dropdownFields[dropdownCount].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.loginpageinput_textbtn));

                    dropdownFields[dropdownCount].setLayoutParams(fieldParams);
                    dropdownFields[dropdownCount].setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null);

                    // The id is this field's index in dropdownFields and dropdownNames. The touch
                    // listener reads it back through v.getId() to find which dropdown was tapped.
                    dropdownFields[dropdownCount].setId(dropdownCount);
                    dropdownFields[dropdownCount].setCursorVisible(false);
                    dropdownFields[dropdownCount].setFocusable(false);
                    dropdownFields[dropdownCount].setBackgroundResource(R.drawable.simblepage_underline);
                    dropdownFields[dropdownCount].setId(dropdownCount);
                    dropdownFields[dropdownCount].setGravity(Gravity.CENTER);

                    dropdownFields[dropdownCount].setHint("Select " + parts[1]);

                    // Presets the dropdown from additionalValue, a JSON array of entries with
                    // fieldName and selectedValue. Only the first "key~value" pair of the matching
                    // selectedValue is used. For example, "Prepaid~P|Postpaid~Q" shows "Prepaid"
                    // and maps Prepaid to P.
                    JSONArray jArr = (JSONArray) jsonHelper.parseString(additionalValue);
                    for (int i1 = 0; i1 < jArr.size(); i1++) {
                        String parsedString = StringUtils.toStringOrEmpty(jArr.get(i1));
                        String fieldName = ListParser.getNonEmptyValue("fieldName", parsedString);

                        if (dropdownNames.get(dropdownCount).toString().equals(fieldName)) {
                            String selectetdValue = ListParser.getNonEmptyValue("selectedValue", parsedString);
                            selectedValues = selectetdValue.split("\\|");
                            String[] KeyV = selectedValues[0].split("~");

                            selectedItem = new SpinnerItem();
                            selectedItem.value = KeyV[1];
                            selectedItem.text = KeyV[0];
                            dropdownItems.add(selectedItem);
                            dropdownFields[dropdownCount].setText(KeyV[0]);
                            selectedValueMap.put(KeyV[0], KeyV[1]);
                            // fieldMap is one shared object. Each call puts into it and then
                            // appends that same instance to fieldValueList again.
                            addFieldValue(KeyV[0], KeyV[1]);
                        }

                    }
                    dropdownFields[dropdownCount].setOnTouchListener(new android.view.View.OnTouchListener() {
                        @Override
                        public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                                KeyboardUtils.hideKeyboard(activity);
                                selectedDropdownId = v.getId();
                                dropdownFields[selectedDropdownId].requestFocus();

                                String dropFieldValue = additionalValue;
                                String titleText = parts[1];
                                NoMenuEditText field1 = dropdownFields[selectedDropdownId];
                                String fieldNameToMatch = dropdownNames.get(selectedDropdownId).toString();
                                int finalSelectedDropdownId = selectedDropdownId;
                                try {
                                    // The options are re-parsed on every tap from the "fieldValue"
                                    // list of the matching entry, not from the preset
                                    // "selectedValue". Each "key~value" pair is also put into
                                    // selectedValueMap so submitTransaction can translate the
                                    // chosen text. A pair with no "~" throws, is logged, and no
                                    // dialog is shown.
                                    dropdownOptions = (JSONArray) jsonHelper.parseString(dropFieldValue);

                                    if (AppUtils.isValidList(dropdownOptions)) {
                                        dropdownItems = new ArrayList<>();

                                        for (int i = 0; i < dropdownOptions.size(); i++) {
                                            String parsedString = StringUtils.toStringOrEmpty(dropdownOptions.get(i));
                                            if (fieldNameToMatch.equals(ListParser.getNonEmptyValue("fieldName", parsedString))) {
                                                String selectedValue = ListParser.getNonEmptyValue("fieldValue", parsedString);
                                                selectedValues = selectedValue.split("\\|");

                                                for (int j = 0; j < selectedValues.length; j++) {
                                                    String[] KeyV = selectedValues[j].split("~");
                                                    selectedItem = new SpinnerItem();
                                                    selectedItem.value = KeyV[1];
                                                    selectedItem.text = KeyV[0];
                                                    dropdownItems.add(selectedItem);
                                                    selectedValueMap.put(KeyV[0], KeyV[1]);
                                                }
                                            }
                                        }

                                        DynamicSpinnerAdapters adapter = new DynamicSpinnerAdapters(
                                                activity, dropdownItems);
                                        DynamicSpinnerDialog spinnerDialog = new DynamicSpinnerDialog(activity,
                                                dropdownItems, field1, titleText, adapter);
                                        spinnerDialog.show();
                                    }
                                } catch (Exception e) {
                                    AppUtils.logException(e);
                                }
                                // Consuming ACTION_UP stops the non-focusable field from doing its
                                // default touch handling after the dialog opens.
                                return true;
                            }
                            return false;
                        }
                    });

                    TableRow fieldRow = new TableRow(this);
                    fieldRow.addView(dropdownFields[dropdownCount]);
                    formTabLay.addView(fieldRow);

                    dropdownCount++;
                }


            }
            // The mobile number row is shown only for typeB billers whose intent extra is "Y". Any
            // failure here is swallowed and leaves the layout's default visibility.
            try {
                if (billerType.equalsIgnoreCase(AppConstants2.typeB)) {
                    mobileNoRequired = this.getIntent().getStringExtra(AppConstants2.mobileNoKey);
                    if (mobileNoRequired.equalsIgnoreCase("Y")) {
                        llMbnumber.setVisibility(View.VISIBLE);
                        tvMbNo.setVisibility(View.VISIBLE);
                    } else {
                        llMbnumber.setVisibility(View.GONE);
                        tvMbNo.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
            // Watchers are attached only after the loop, because they cover the inputCount and
            // dropdownCount fields built so far.
            addFieldWatchers();


            edtAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {
                    // Any change to the amount, including the server filling it after the detail
                    // fetch, clears the PIN. The PIN watcher then disables submit until a new PIN
                    // is typed.
                    edtPin.setText("");
                }
            });
            edtPin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {

                    // Submit is enabled only when the PIN is exactly 5 characters long. Any other
                    // length disables it.
                    if (s.toString().length() == 5) {
                        KeyboardUtils.hideKeyboard(activity);
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[0], activity);
                    } else {
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[1], activity);
                    }
                }
            });
            // The first request fetches this biller's recent transactions. onServerResponse fills
            // lastTransList when currentAction is actionsC[0].
            submitTransaction(AppConstants.actionsC[0]);

            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new RecyclerItemTouchListener.ItemClickCallback() {
                @Override
                public void onItemClick(View v, final int position) {

                    LinearLayout layout = (LinearLayout) v.findViewById(R.id.textLayout);

                    // The row click only installs a listener on the row's textLayout, and a click
                    // on that layout does the fill. It copies the transaction's fieldKeys[9] value
                    // into the first input field, so at least one input field must exist.
                    layout.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v1) {

                            org.json.simple.JSONObject selectedTxn = (org.json.simple.JSONObject) lastTransactions.get(position);
                            String billerIdFromTxn = selectedTxn.get(AppConstants.fieldKeys[9]).toString();
                            inputFields[0].setText(billerIdFromTxn);

                        }

                    });

                }
            }));


            edtMbNo.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int a, int b, int c) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int a, int b,
                                              int c) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateSubmitState();
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Records a preset dropdown value and re-evaluates whether submit may be enabled.
     */
    public void addFieldValue(String fieldName, String fieldValue) {
        fieldMap.put(fieldName, fieldValue);
        fieldValueList.add(fieldMap);
        dropdownValues.add(fieldValue);
        updateSubmitState();
    }

    public void addFieldWatchers() {

        try {
            for (int k = 0; k < inputCount; k++) {
                inputFields[k].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState();
                    }
                });
            }

            for (int k = 0; k < dropdownCount; k++) {

                dropdownFields[k].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState();
                    }
                });
            }
        } catch (Exception e) {
            AppUtils.logException(e);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        contactPermissionRequested = AppConstants2.flags[1];
        // Request code 7 matches pickContact. contactPickMode picks the target: edtMbNo after the
        // header contact icon, otherwise the dynamic phone field.
        if (requestCode == 7) {
            if (contactPickMode) {
                AppUtils.handleContactResult(resultCode, data, edtMbNo
                        , Constants.errorMessages[6], activity);
            } else {
                AppUtils.handleContactResult(resultCode, data, inputFields[contactFieldIndex]
                        , Constants.errorMessages[6], activity);
            }
        }
    }

    @OnClick({R.id.ivBtnBack, R.id.btnSub, R.id.imgSelContatcs})
    public void onViewClicked(android.view.View view) {

        try {
            KeyboardUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.btnSub:
                    if (!isConfirmMode) {
                        boolean lengthFlag = AppConstants2.flags[1];
                        // Rule index j is also used as the inputFields index, so the rules must
                        // line up one-to-one with the input fields. Each rule that passes copies
                        // its field into edtAmount, so the last one checked fixes the amount
                        // shown.
                        for (int j = 0; j < fieldRules.size(); j++) {
                            if (fieldRules.get(j).required) {
                                // Only rules built for amount fields are marked required. Their
                                // text must parse as an int in the range [minLimit, maxLimit). For
                                // example, with minLimit "10" and maxLimit "500", 9 and 500 are
                                // rejected and 10 to 499 pass. Non-numeric text throws
                                // NumberFormatException, which the outer catch reports as a
                                // generic error.
                                if (Integer.parseInt(inputFields[j].getText().toString().trim()) < Integer.parseInt(minLimit)) {
                                    lengthFlag = AppConstants2.flags[1];
                                    AppUtils.showAlert(getResources().getString(R.string.mini_amount_error) + " " + minLimit, activity);
                                    break;
                                } else if (Integer.parseInt(inputFields[j].getText().toString().trim()) >= Integer.parseInt(maxLimit)) {
                                    lengthFlag = AppConstants2.flags[1];
                                    AppUtils.showAlert(getResources().getString(R.string.max_amount_error) + " " + maxLimit, activity);
                                    break;
                                } else {
                                    edtAmount.setText("" + inputFields[j].getText().toString().trim());
                                    lengthFlag = AppConstants2.flags[0];
                                }
                            } else {
                                edtAmount.setText("" + inputFields[j].getText().toString().trim());
                                lengthFlag = AppConstants2.flags[0];
                            }
                        }
                        if (fieldRules.size() == 0) {
                            submitTransaction(AppConstants.actionsA[3]);
                        } else {
                            // lengthFlag holds the outcome of the last rule checked, or of the
                            // rule that broke out of the loop. With no rules at all, the detail
                            // request is sent without any check.
                            if (lengthFlag) {
                                submitTransaction(AppConstants.actionsA[3]);
                            }
                        }

                    } else {
                        submitPin();
                    }

                    break;
                case R.id.imgSelContatcs:
                    contactPickMode = true;
                    pickContact();
                    break;
                case R.id.ivBtnBack:
                    handleBack();
                    break;

            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(activity);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public final void handleBack() {
        try {
            // In confirm mode, back returns to editing: inputs unlock, details hide, and recent
            // transactions show again. Only outside confirm mode does it close the screen.
            if (isConfirmMode) {
                isConfirmMode = false;
                currentAction = "";
                setInputsEnabled(AppConstants2.flags[0]);
                layDetails.setVisibility(View.GONE);
                lastTransList.setVisibility(View.VISIBLE);
                updateSubmitState();
            } else {
                finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Enables submit only when both the input checks (value1) and the dropdown checks (value2)
     * pass.
     */
    public void updateSubmitState() {
        boolean value1 = AppConstants2.flags[1];
        boolean value2 = AppConstants2.flags[1];

        // value1 ends with the result of the last input checked unless an earlier check breaks
        // out. With no input fields it stays flags[1].
        for (int j = 0; j < inputCount; j++) {
            String value = JoinUtils.getTrimmedText(inputFields[j]);
            if (value.isEmpty()) {
                value1 = AppConstants2.flags[1];
                break;
            }
            // Phone fields are judged only by exact length against phoneNo_length. Other fields
            // must have a trimmed length within the rule's inclusive minLength to maxLength. For
            // example, with the "4" and "20" defaults, 3 characters fail and 4 to 20 pass.
            if (inputFields[j].getInputType() == InputType.TYPE_CLASS_PHONE) {
                if (inputFields[j].getText().length() != getResources().getInteger(R.integer.phoneNo_length)) {
                    value1 = AppConstants2.flags[1];
                    break;
                }
                value1 = AppConstants2.flags[0];
            } else {
                if (value.length() < Integer.parseInt(fieldRules.get(j).minLength)) {
                    value1 = AppConstants2.flags[1];
                    break;
                }

                if (value.length() > Integer.parseInt(fieldRules.get(j).maxLength)) {
                    value1 = AppConstants2.flags[1];
                    break;
                }
                value1 = AppConstants2.flags[0];
            }
        }

        // With no dropdowns, value2 passes. Otherwise every dropdown needs non-empty text.
        if (dropdownCount == 0) {
            value2 = AppConstants2.flags[0];
        } else {
            for (int j = 0; j < dropdownCount; j++) {
                String value = JoinUtils.getTrimmedText(dropdownFields[j]);
                if (value.isEmpty()) {
                    value2 = AppConstants2.flags[1];
                    break;
                }
                if (value.length() < 0) {
                    value2 = AppConstants2.flags[1];
                    break;
                }
                value2 = AppConstants2.flags[0];
            }
        }

        // For typeB billers that require a mobile number, its length must equal phoneNo_length or
        // submit stays disabled. This also stores the number later sent as "mobileNo".
        if (billerType.equalsIgnoreCase(AppConstants2.typeB)) {
            if (mobileNoRequired.equalsIgnoreCase("Y")) {
                mobileNo = JoinUtils.getTrimmedText(edtMbNo);
                if (mobileNo.length() != getResources().getInteger(R.integer.phoneNo_length)) {
                    value1 = false;
                }
            }
        }
        boolean shouldEnable = value1
                && value2;
        if (shouldEnable) {
            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[0], activity);

        } else {
            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[1], activity);

        }
    }

    /**
     * Builds the request for the given action from the current form values and sends it, if the
     * network is available.
     */
    public void submitTransaction(String action) {
        try {
            // currentAction is set before sending so onServerResponse can tell which request it is
            // answering. If no network is available, it keeps the new value anyway.
            currentAction = action;


            formParams = new org.json.simple.JSONObject();


            // Input values are sent under their definition names, in the order the fields were
            // built.
            for (int k = 0; k < inputCount; k++) {
                formParams.put(inputNames.get(k), inputFields[k].getText().toString().trim());
            }

            try {
                for (int k = 0; k < dropdownCount; k++) {

                    // The field shows the option's display key. The submitted value is looked up
                    // through selectedValueMap, which maps each display key to its value for every
                    // dropdown. A key shared by two dropdowns keeps whichever value was put last.
                    String key = dropdownFields[k].getText().toString();
                    String value = selectedValueMap.get(key);
                    formParams.put(dropdownNames.get(k), value);
                }
            } catch (Exception e) {
                AppUtils.logException(e);

            }

            if (billerType.equalsIgnoreCase(AppConstants2.typeB)) {
                if (mobileNoRequired.equalsIgnoreCase("Y")) {
                    // mobileNo is not read from edtMbNo here. It holds the value captured by the
                    // last updateSubmitState run.
                    formParams.put("mobileNo", mobileNo);
                }
            }
            requestData = requestBuilder.buildRequest(action, activity);

            // actionsA[3] is the detail fetch. The payment request for actionsA[4] or actionsB[4]
            // resends the BillerConfmDetails that this fetch returned, plus the amount currently
            // in edtAmount.
            if (action.equals(AppConstants.actionsA[3])) {
                requestData.put("catgName", billerId);
                requestData.put("mgblType", billerName);
                requestData.put("objkey", reqParamsKey);
                requestData.put("billerName", billerFullName);
                requestData.put("formdata", org.json.simple.JSONObject.toJSONString(formParams));

            } else if (action.equals(AppConstants.actionsA[4]) || action.equalsIgnoreCase(AppConstants.actionsB[4])) {
                requestData.put("billerName", billerFullName);
                requestData.put("objkey", reqParamsKey);
                requestData.put("mgblType", billerName);
                requestData.put("BillerConfmDetails", billerConfmDetails);
                requestData.put("formdata", org.json.simple.JSONObject.toJSONString(formParams));
                requestData.put("amount", "" + edtAmount.getText().toString().trim());

            } else if (action.equalsIgnoreCase(AppConstants.actionsC[0])) {
                requestData.put("utilityBillDet", "Y");
                requestData.put(AppConstants.dataKeys[30], billerFullName);


            }
            if (AppUtils.isNetworkAvailable(activity)) {
                requestTask = new RequestTask();
                requestTask.activity = activity;
                requestTask.listener = this;
                requestTask.execute(org.json.simple.JSONObject.toJSONString(requestData));

            } else {
                AppUtils.showNoNetwork(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void submitPin() {
        try {
            pin = edtPin.getText().toString().trim();
            if (!FormValidator.validateNotBlank(new String[]{pin}
                    , BillersForm.this)) {
                String[] fields = {pin};
                String[] errors = {Constants.errorMessages[14]};
                int[] mins = new int[1];
                int[] maxes = new int[1];
                mins[0] = Constants.FIELD_RULES[0];
                maxes[0] = Constants.FIELD_RULES[1];
                boolean[] numberFlags = new boolean[1];
                numberFlags[0] = AppConstants2.flags[1];
                boolean[] alphabetFlags = new boolean[1];
                alphabetFlags[0] = AppConstants2.flags[1];
                if (FormValidator.validateAll(
                        fields, errors, mins, maxes, numberFlags, alphabetFlags, BillersForm.this)) {
                    // The payment action depends on the biller type extra. A type other than
                    // typeA or typeB sends nothing.
                    if (billerType.equals(AppConstants2.typeA)) {

                        submitTransaction(AppConstants.actionsA[4]);
                    } else if (billerType.equals(AppConstants2.typeB)) {
                        submitTransaction(AppConstants.actionsB[4]);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onServerResponse(String responseString) {
        try {
            // The progress dialog is dismissed before the reply is inspected, so it closes on
            // every outcome, including timeouts and errors.
            requestTask.dialog.dismiss();
            if (!StringUtils.nonNullString(responseString).isEmpty()
                    && StringUtils.nonNullString(responseString).length() != 0) {
                if (responseString.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutError(BillersForm.this);
                } else {
                    response = new ConfigStore(responseString, BillersForm.this);
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
                            && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(BillersForm.this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                        AppUtils.showErrorMessage(response.getPrimaryValue(),
                                BillersForm.this);
                    } else if (response.getPreferredValue().length() != 0 &&
                            response.getSecondaryValue().length() == 0
                    ) {
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(BillersForm.this);
                        } else {
                            if (response.getPreferredValue().equals("00")) {
                                if (currentAction.equals(AppConstants.actionsA[2])) {
                                    layDetails.setVisibility(View.VISIBLE);
                                    setInputsEnabled(AppConstants2.flags[1]);
                                    InputFieldUtils
                                            .setButtonEnabled(btnSub, AppConstants2.flags[1], activity);

                                } else if (currentAction.equals(AppConstants.actionsA[3])) {
                                    // After a successful detail fetch, the screen enters confirm
                                    // mode. The inputs lock, and the next press of submit goes to
                                    // submitPin instead of the field checks.
                                    isConfirmMode = true;
                                    lastTransList.setVisibility(View.GONE);
                                    layDetails.setVisibility(View.VISIBLE);
                                    layAmount.setVisibility(View.VISIBLE);
                                    setInputsEnabled(AppConstants2.flags[1]);
                                    InputFieldUtils
                                            .setButtonEnabled(btnSub, AppConstants2.flags[1], activity);
                                    String respJson = response.getEffectiveValue();
                                    JSONObject respJsonOBJ = new JSONObject(respJson);
                                    billerConfmDetails = respJsonOBJ.get("BillerConfmDetails").toString();
                                    String isAmtVisible = respJsonOBJ.get("isAmtVisible").toString();

                                    if (isAmtVisible.equalsIgnoreCase("Y")) {
                                        String billerDispMsg = respJsonOBJ.get("BillerDispMsg").toString();
                                        billAmount = respJsonOBJ.get("Amount").toString();
                                        tvDetailsiller.setText(billerDispMsg);
                                        // Setting the amount triggers the amount watcher, which
                                        // clears the PIN field.
                                        edtAmount.setText("" + billAmount);
                                        // isAmtEdit must be a JSON boolean. A missing key or a
                                        // non-boolean value throws JSONException, and the outer
                                        // catch shows a generic error.
                                        if (respJsonOBJ.getBoolean("isAmtEdit")) {
                                            edtAmount.setEnabled(true);
                                        } else {
                                            edtAmount.setEnabled(false);
                                        }
                                    } else {
                                        layAmount.setVisibility(View.GONE);
                                        tvDetailsiller.setVisibility(View.GONE);

                                    }


                                } else if (currentAction.equals(AppConstants.actionsA[4]) || currentAction.equals(AppConstants.actionsB[4])) {
                                    // The biller type is read from the intent again, not from
                                    // billerType. The PIN and the follow-up action (actionsA[5] or
                                    // actionsB[5]) are passed to the confirmation screen.
                                    String type = AppUtils.getStringExtra(AppConstants2.KEY_DATA, activity);
                                    if (type.equals(AppConstants2.typeA)) {
                                        String Title = response.getRawValue(AppConstants2.keys[0]);
                                        String jsonStr = response.getEffectiveValue();
                                        String pin = this.pin;
                                        String actionA = AppConstants.actionsA[5];
                                        ActivityNavigator.openCashOutConfirmation(Title, jsonStr, pin, actionA, activity);

                                    } else if (type.equals(AppConstants2.typeB)) {
                                        String Title = response.getRawValue(AppConstants2.keys[0]);
                                        String jsonStr = response.getEffectiveValue();
                                        String pin = this.pin;
                                        String actionB = AppConstants.actionsB[5];
                                        ActivityNavigator.openCashOutConfirmation(Title, jsonStr, pin, actionB, activity);

                                    }

                                } else if (currentAction.equals(AppConstants.actionsC[0])) {
                                    lastTransactions = response
                                            .getConfigObject(AppConstants2.keys[9]);

                                    TransactionAdapter2 mAdapter = new TransactionAdapter2(JSONArray
                                            .toJSONString(lastTransactions), billerLogo, "billers", BillersForm.this);

                                    lastTransList.setLayoutManager(new GridLayoutManager(activity, 1));
                                    lastTransList.setAdapter(mAdapter);
                                }

                            } else {
                                AppUtils.showServerError(response.getEffectiveValue(),
                                        activity);
                            }
                        }
                    } else {
                        // Secondary code "98" is shown as an information message, and any other
                        // non-empty secondary code as a server error.
                        if (response.getSecondaryValue().equalsIgnoreCase("98")) {
                            AppUtils.showInfoMessage(response.getPrimaryValue(), activity);
                        } else {
                            AppUtils.showServerError(response.getPrimaryValue(),
                                    BillersForm.this);
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(BillersForm.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(BillersForm.this);
        }
    }

    /**
     * Locks or unlocks every dynamic field together, which is used when entering and leaving
     * confirm mode.
     */
    public void setInputsEnabled(boolean enabled) {
        for (int i = 0; i < inputCount; i++) {
            inputFields[i].setEnabled(enabled);
        }
        for (int j = 0; j < dropdownCount; j++) {
            dropdownFields[j].setEnabled(enabled);
        }

        // The mobile number field is toggled only when it is shown, i.e. for typeB billers with
        // mobileNoRequired "Y".
        if (billerType.equalsIgnoreCase(AppConstants2.typeB)) {
            if (mobileNoRequired.equalsIgnoreCase("Y")) {
                edtMbNo.setEnabled(enabled);
            }
        }

    }

    public final void pickContact() {
        try {
            if (PermissionUtils.hasPermission(this)) {
                Intent contactPickerIntent =
                        new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);
            } else {
                // Without READ_CONTACTS, this call only requests the permission with code 100 and
                // does not open the picker.
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        100);
                contactPermissionRequested = AppConstants2.flags[1];
            }
        } catch (Exception e) {
        }
    }


}
