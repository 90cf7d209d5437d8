/*
 * Builds a biller enquiry screen at run time and sends what the user types to a remote service.
 * onCreate reads the customer's header text and IDs from preferences. It sorts the shared field
 * specs and calls buildFormFields, which adds one label row and one input row for each spec it
 * accepts, then calls attachWatchers so that every edit runs validateForm. The fields request, and
 * later the continue button through submitForm, go through sendRequest, which records requestType
 * and starts a RequestTask. handleResponse branches on that recorded type: it either loads recent
 * transactions or opens the payment step. Each field kind keeps its own counter, which indexes its
 * view array and its parallel vectors in step.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.DynamicSpinnerDialogGenericBillers;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.dialogs.AddBenificiaryDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.AppConfig2;
import unnamed.BillerField;
import unnamed.BillerSelectListener;
import unnamed.ConfigStore;
import unnamed.ContactSelectListener;
import unnamed.Constants;
import unnamed.DatePickerListener;
import unnamed.EncodedStrings;
import unnamed.InputFieldUtils;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.PermissionUtils;
import unnamed.RecyclerClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SpinnerItem;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

/**
 * Activity that builds a biller enquiry form at run time from AppConfig2's billerFields
 * and submits it through sendRequest. Fields come in three kinds: text, date and lookup. Each kind
 * has its own view array, counter and index-aligned spec vectors, and the replies come back in
 * handleResponse.
 */
public class DynamicBillerEnquiryForm extends SessionManagement implements ResponseListener {

    /**
     * Holds this activity so that anonymous listeners can pass it to the keyboard helper, the date
     * and biller dialogs and their listeners.
     */
    public DynamicBillerEnquiryForm self;
    /**
     * Page Header
     */
    public String headerTitle = StringDecoder.decode(-204561338163683L);
    /**
     * onCreate replaces both header strings with values looked up by customerId. They are later
     * passed, with payeeId, to the payment form opened from handleResponse or resubmit.
     */
    public String headerSubtitle = StringDecoder.decode(-204574223065571L);

    /**
     * loadTransactions fills this list with the transactions it keeps. Taps on its items go to a
     * RecyclerClickListener built in onCreate.
     */
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;

    /**
     * The last request body built by sendRequest. handleResponse and resubmit pass it as JSON text
     * to the payment form, so it describes whichever request was sent most recently.
     */
    public JSONObject requestParams;
    /**
     * Rebuilt from each reply body in handleResponse. loadTransactions reads its config array, so
     * it only works after a reply has been parsed here.
     */
    public ConfigStore configStore;

    /**
     * onCreate reads customerId from preferences and looks up pageCode, channelId, productId and
     * userId by that customerId. sendRequest copies the last four into every enquiry request.
     * payeeId is overwritten from a successful enquiry reply.
     */
    public String customerId = StringDecoder.decode(-204715956986339L), pageCode = StringDecoder.decode(-204728841888227L), payeeId = StringDecoder.decode(-204737431822819L), channelId = StringDecoder.decode(-204733136855523L), productId = StringDecoder.decode(-204746021757411L), userId = StringDecoder.decode(-204741726790115L);
    /**
     * Static, so every instance of this activity shares them. Each holds the view id of the date
     * or lookup field touched last, and that id is the field's index within its own kind.
     */
    public static int dateFieldId, lookupFieldId;
    /**
     * Scratch values that buildFormFields overwrites for every spec it reads, before it decides
     * whether to build a row for that spec.
     */
    public String fieldType = StringDecoder.decode(-204754611692003L);
    public String inputTypeCode = StringDecoder.decode(-204750316724707L), fieldKey = StringDecoder.decode(-204763201626595L), fieldLabel = StringDecoder.decode(-204758906659299L), fieldHint = EncodedStrings.concat(-204771791561187L, -204767496593891L, -204780381495779L), fieldValidator = StringDecoder.decode(-204776086528483L);
    /**
     * buildFormFields gives maxLength a default when the spec leaves it empty, because it is
     * always parsed with Integer.parseInt.
     */
    public String activeFlag = StringDecoder.decode(-204647237509603L), mandatoryFlag = StringDecoder.decode(-204655827444195L), maxLength = EncodedStrings.concat(-204664417378787L, -204673007313379L, -204685892215267L), fieldPattern = StringDecoder.decode(-204651532476899L);

    /**
     * transactionList comes from AppUtils.getTransactionList in loadTransactions.
     * recentTransactions is parsed from a preference in onCreate and handed to the adapter.
     */
    public JSONArray transactionList = new JSONArray(), recentTransactions;
    /**
     * allTransactions is the full array from the reply. contactTransactions collects the entries
     * whose category matches in loadTransactions.
     */
    public JSONArray allTransactions = new JSONArray(), contactTransactions = new JSONArray();

    /**
     * Each counter is the number of filled slots in its arrays and vectors. contactFieldIndex is
     * the text field whose contact icon was refreshed last, and onActivityResult writes the picked
     * number into that field.
     */
    public int labelCount = 0, contactFieldIndex = 0, textFieldCount = 0, dateFieldCount = 0;
    /**
     * Static like the field ids, so all instances share it. onCreate resets it to zero before it
     * builds the form.
     */
    public static int lookupCount;
    /**
     * The same list object as AppConfig2's billerFields. onCreate sorts it in place and does not
     * copy it.
     */
    public ArrayList<BillerField> formFields;
    /**
     * The last option built while a lookup field's options are being loaded. A new SpinnerItem is
     * made for every option in turn.
     */
    @Nullable
    public SpinnerItem selectedOption = null;

    /**
     * Parses the JSON text of the lookup options and the request template that is read from
     * preferences.
     */
    public JsonParser jsonParser = new JsonParser();
    /**
     * The options of the lookup field touched last, parsed afresh on every touch.
     */
    public JSONArray currentOptions = new JSONArray();
    /**
     * Builds the base body of the fields request in sendRequest.
     */
    public RequestBuilder requestService = new RequestBuilder();
    /**
     * Collects field values across submit attempts and is never cleared, so a key written by an
     * earlier attempt stays until the same key is written again.
     */
    public JSONObject formData = new JSONObject();
    @BindView(R.id.bod_header_layout)
    public RelativeLayout hdrLay;
    @BindView(R.id.bod_back)
    public ImageView hdrBack;
    /**
     * Shows headerTitle in the bold typeface.
     */
    @BindView(R.id.bod_head_tv)
    public TextView hdrTitle;
    /**
     * Gets the subtitle text but is hidden in onCreate.
     */
    @BindView(R.id.bod_sub_tv)
    public TextView frmHeaderTitle;
    /**
     * Variables to create layout
     */
    @BindView(R.id.dynReview_form_tabLayout)
    public TableLayout formTabLay;
    /**
     * Recreated for every spec in buildFormFields. labelParams sets label margins, and fieldParams
     * sets the margins of all three input kinds.
     */
    public TableRow.LayoutParams labelParams, fieldParams, tallParams;
    /**
     * Each array has room for 200 views. buildFormFields fills them by the per-kind counters, and
     * a 201st field of one kind would throw inside its catch and stop the build.
     */
    public final TextView[] labelViews = new TextView[200];
    public final NoMenuEditText[] dateFields = new NoMenuEditText[200];
    public final NoMenuEditText[] textFields = new NoMenuEditText[200];
    public final NoMenuEditText[] lookupFields = new NoMenuEditText[200];
    /**
     * validateForm enables or disables this button, and onViewClicked sends its clicks to
     * submitForm.
     */
    @BindView(R.id.bod_linearEcl_btnContinue)
    public Button btnSub;
    @BindView(R.id.bod_linearEcl_btnCancel)
    public Button btnCancel;

    /**
     * Static and replaced by each sendRequest that has a connection. handleResponse dismisses its
     * dialog first, so a reply is expected only after sendRequest has set this.
     */
    public static RequestTask progressDialog;
    /**
     * Set at the start of sendRequest. handleResponse compares it with the fields action to choose
     * between loading transactions and opening the payment form.
     */
    public String requestType = StringDecoder.decode(-204703072084451L);
    /**
     * Read from a preference in onCreate. When it is not empty, the fields request is skipped and
     * the matching text field is filled and locked in attachWatchers.
     */
    public String prefilledValue = StringDecoder.decode(-204698777117155L);

    /**
     * These picker fields are rebuilt on every date field touch, so the dialog always opens on the
     * current day.
     */
    public Calendar calendar;
    public int pickerYear, pickerMonth, pickerDay;
    @Nullable
    public SimpleDateFormat dateFormat;
    @Nullable
    public DatePickerDialog datePicker;
    /**
     * Element i is the spec of textFields[i]. buildFormFields appends to both in the same step,
     * and validateForm, submitForm and the icon methods rely on that order.
     */
    public Vector<BillerField> textFieldSpecs;

    /**
     * lookupKeys, lookupValues, lookupCodes and lookupTypes stay index-aligned with lookupFields,
     * because buildFormFields inserts at lookupCount. lookupCodes holds the raw JSON text of each
     * field's options.
     */
    public Vector<String> lookupKeys;
    public Vector<String> lookupValues;
    public Vector<String> lookupCodes;
    /**
     * Element i is the request key for dateFields[i]; submitForm uses it to store that field's
     * trimmed text.
     */
    public Vector<String> dateFieldKeys;
    public Vector<String> lookupTypes;

    /**
     * Filled from the options each time a lookup is touched and used as the fallback in
     * findLookupCode. One table serves every lookup field, so a label shared by two lookups maps
     * to the code loaded last.
     */
    public Hashtable<String, String> lookupNameToCode;
    public Hashtable<String, String> lookupCodeToName;
    /**
     * Font Types variables
     */
    @Nullable
    public Typeface regularTypeface;
    /**
     * Used for the header, the field labels and the continue button. regularTypeface is used for
     * the input text.
     */
    @Nullable
    public Typeface boldTypeface = null;

    /**
     * Contact Permission check
     */
    public boolean contactPermissionPending = AppConstants2.FLAGS[1];
    /**
     * Rebuilt on each lookup touch and handed to the option dialog.
     */
    public ArrayList<SpinnerItem> lookupOptions = new ArrayList<>();

    /**
     * Handles every reply from RequestTask in order: an empty body, a special body, a parsed store
     * with no values, a status marker, then the success path, which depends on requestType. Any
     * exception is logged and shown as a generic error.
     */
    @Override
    public void handleResponse(String response_body) {
        try {
            // The progress dialog is closed before the body is inspected, so it closes on every
            // outcome that gets this far.
            progressDialog.dialog.dismiss();

            // Both tests are true for the same strings. A null body becomes an empty string
            // through nonNullString, so null is reported the same way as empty.
            if (StringUtils.nonNullString(response_body).isEmpty() || StringUtils.nonNullString(response_body).length() == 0)
                AppUtils.showGenericError(this);

            else if (response_body.equalsIgnoreCase(StringDecoder.decode(-205106799010275L)))
                AppUtils.handleSpecialResponse(this);
            else {
                // Parses the body into a fresh store that replaces the one from the previous
                // reply.
                configStore = new ConfigStore(response_body, this);

                // Nothing usable comes back when both the primary and tertiary values are empty.
                if (StringUtils.nonNullString(configStore.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(configStore.getTertiaryValue()).length() == 0)
                    AppUtils.showGenericError(this);

                else {
                    // A tertiary value equal to the marker shows the primary value as a status
                    // alert and stops there.
                    if (configStore.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-205274302734819L)))
                        AppUtils.showStatusAlert(configStore.getPrimaryValue(), this);
                    else if (configStore.getPreferredValue().length() != 0 && configStore.getSecondaryValue().length() == 0) {
                        // Even on the branch that has a preferred value, an empty effective value
                        // is treated as a generic failure.
                        if (configStore.getEffectiveValue().length() == 0)
                            AppUtils.showGenericError(this);

                        else {
                            // Any preferred value other than the success code shows the effective
                            // value as an error message.
                            if (!configStore.getPreferredValue().equals(StringDecoder.decode(-205321547375075L)))
                                AppUtils.showErrorAlert(configStore.getEffectiveValue(), this);
                            else {
                                // The success path depends on which request this reply answers:
                                // the fields request loads the transaction list, and any other
                                // request opens the payment step.
                                if (requestType.equalsIgnoreCase(AppConstants.ACTION_DYNAMIC_BILLER_FIELDS))
                                    loadTransactions();
                                else if (StringUtils.nonNullString(configStore.getEffectiveValue()).length() != 0) {
                                    // The mode from the reply decides between the beneficiary
                                    // dialog and the payment form, and it is passed on as the
                                    // form's mode.
                                    String transMode = configStore.getDisplayValue(StringDecoder.decode(-205325842342371L));

                                    // Taken from the reply before navigating, so the payment form
                                    // receives the payee of this enquiry.
                                    payeeId = configStore.getDisplayValue(StringDecoder.decode(-205257122865635L));

                                    // One mode shows AddBenificiaryDialog with fixed labels
                                    // instead of navigating; every other mode opens the payment
                                    // form with the last request body.
                                    if (transMode.equalsIgnoreCase(StringDecoder.decode(-205995857240547L))) {
                                        new AddBenificiaryDialog(this, getResources().getString(R.string.m_mobileWallet), getResources().getString(R.string.nb_bpay), getResources().getString(R.string.ACCOUNT_LBL), getResources().getString(R.string.dmt_digit_integer), StringDecoder.decode(-206004447175139L)).show();
                                    } else
                                        ActivityNavigator.openBillerPaymentForm(headerTitle, headerSubtitle, payeeId, customerId, JSONObject.toJSONString(requestParams), transMode, this);
                                } else
                                    AppUtils.showValidationAlert(getResources().getString(R.string.AccountLimitError), this);
                            }
                        }
                    } else if (configStore.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-205300072538595L)))
                        AppUtils.showResponseAlert(configStore.getPrimaryValue(), this);
                    else
                        AppUtils.showErrorAlert(configStore.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            // This also catches the case where progressDialog has not been set, which is then
            // reported as a generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Only the text field whose spec key matches the constant is changed. Its left icon is picked
     * from three by the text's prefix, its right icon is the contact icon, and it gets a touch
     * listener that opens the contact picker. attachWatchers calls this on every edit, so the
     * listener is replaced with each keystroke. It always sets contactFieldIndex to c, which tells
     * onActivityResult which field to fill.
     */
    public void updateFieldIcon(int c, String text) {
        contactFieldIndex = c;

        if (textFieldSpecs.elementAt(c).fieldKey.equalsIgnoreCase(StringDecoder.decode(-205665144758755L))) {
            if (text.toString().startsWith(StringDecoder.decode(-205854123319779L)) || text.startsWith(StringDecoder.decode(-205858418287075L)))
                textFields[c].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bkash, 0, R.drawable.ic_contact, 0);
            else if (text.startsWith(StringDecoder.decode(-205879893123555L)))
                textFields[c].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rocket, 0, R.drawable.ic_contact, 0);
            else
                textFields[c].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, R.drawable.ic_contact, 0);

            // The listener reads contactFieldIndex when the touch happens, not the c of this call,
            // so it acts on whichever field was refreshed last.
            textFields[c].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, which is the
                    // contact icon set above.
                    final int DRAWABLE_RIGHT = 2;

                    // Open the contact picker when the right-hand icon is touched
                    if (event.getRawX() >= (textFields[contactFieldIndex].getRight() - textFields[contactFieldIndex].getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))
                        if (!contactPermissionPending) {
                            // Set before the picker starts, so repeated touches do nothing until
                            // onActivityResult clears the flag.
                            contactPermissionPending = AppConstants2.FLAGS[0];

                            try {
                                // Request code 7 is the one onActivityResult checks for.
                                // Exceptions from either call are dropped, and the flag is cleared.
                                if (PermissionUtils.hasContactsPermission(DynamicBillerEnquiryForm.this))
                                    startActivityForResult(new Intent(StringDecoder.decode(-206674462073315L), ContactsContract.Contacts.CONTENT_URI), 7);
                                else {
                                    // Without permission, the flag is restored and the permission
                                    // is requested with code 100 in place of starting the picker.
                                    contactPermissionPending = AppConstants2.FLAGS[1];
                                    DynamicBillerEnquiryForm.this.requestPermissions(new String[]{StringDecoder.decode(-206249260311011L)}, 100);
                                }
                            } catch (Exception ignored) {
                                contactPermissionPending = AppConstants2.FLAGS[1];
                            }
                        }

                    // Returning false lets the field go on handling the touch, so tapping the text
                    // still moves the cursor and shows the keyboard.
                    return false;
                }
            });
        }
    }

    /**
     * Picks the same left icon by prefix as updateFieldIcon but adds no contact icon and no touch
     * listener. attachWatchers uses it for a field that is locked with a prefilled value.
     */
    public void updatePlainIcon(int c, String text) {
        contactFieldIndex = c;

        if (textFieldSpecs.elementAt(c).fieldKey.equalsIgnoreCase(StringDecoder.decode(-205703799464419L)))
            if (text.toString().startsWith(StringDecoder.decode(-205617900118499L)) || text.startsWith(StringDecoder.decode(-205639374954979L)))
                textFields[c].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bkash, 0, 0, 0);
            else if (text.startsWith(StringDecoder.decode(-205643669922275L)))
                textFields[c].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rocket, 0, 0, 0);
            else
                textFields[c].setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0);
    }

    /**
     * Handles the contact picker's reply. It reads every phone number of the chosen contact, then
     * either offers a chooser or writes the single number into the field at contactFieldIndex, and
     * finally refreshes that field's icon and the button state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is cleared for every request code and result, so a cancelled pick also lets the
        // next touch open the picker.
        contactPermissionPending = AppConstants2.FLAGS[1];

        if (requestCode == 7) {
            // Captures the target field now, so the chooser's listener writes to it even if
            // contactFieldIndex changes later.
            final NoMenuEditText mdnView = textFields[contactFieldIndex];
            // Passed unchanged to both ContactSelectListener and AppUtils.setContactNumber.
            String id = Constants.CODES[40];

            if (resultCode == Activity.RESULT_OK)
                try {
                    ArrayList<String> contactPhoneNumbers = new ArrayList<>();
                    int phoneIdx;
                    Cursor phoneNo = null;
                    // Ends up holding the last number read from the cursor. If no row is read, it
                    // keeps this initial value.
                    String phone = StringDecoder.decode(-747771621892579L);

                    try {
                        // The last path segment of the picked contact's URI is used as the id in
                        // the phone query's selection argument.
                        String contactIdStr = data.getData().getLastPathSegment();

                        // The selection string and the column name come from StringDecoder; the
                        // query asks for all phone rows that match the single contact id argument.
                        phoneNo = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, StringDecoder.decode(-747784506794467L), new String[]{contactIdStr}, null);
                        phoneIdx = phoneNo.getColumnIndex(StringDecoder.decode(-747694312481251L));

                        // Walks every row, so a contact with three numbers yields a list of three.
                        if (phoneNo.moveToFirst())
                            while (!phoneNo.isAfterLast()) {
                                phone = phoneNo.getString(phoneIdx);

                                contactPhoneNumbers.add(phone);
                                phoneNo.moveToNext();
                            }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    } finally {
                        // The dialog and the single-number path sit in finally, so they run even
                        // when the query throws. In that case the list holds whatever was read
                        // before the failure.
                        if (phoneNo != null)
                            phoneNo.close();

                        CharSequence[] array = contactPhoneNumbers.toArray(new String[contactPhoneNumbers.size()]);
                        AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(this);

                        alertDialogBuilder2.setTitle(getResources().getString(R.string.ctcSel));
                        alertDialogBuilder2.setItems(array, new ContactSelectListener(array, id, mdnView, this));

                        AlertDialog alertDialog2 = alertDialogBuilder2.create();

                        // With two or more numbers the user chooses from the dialog. With one
                        // number or none, the cleaned value of phone is written straight into the
                        // field after four replacements.
                        if (contactPhoneNumbers.size() > 1)
                            alertDialog2.show();
                        else
                            AppUtils.setContactNumber(phone.replace(StringDecoder.decode(-748613435482595L), StringDecoder.decode(-748622025417187L)).replaceAll((StringDecoder.decode(-748497471365603L)), StringDecoder.decode(-748501766332899L)).replaceAll(StringDecoder.decode(-748514651234787L), StringDecoder.decode(-748699334828515L)).replaceAll(StringDecoder.decode(-748712219730403L), StringDecoder.decode(-748720809664995L)), id, mdnView, this);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

            // Runs for any result under code 7, so the icon and the continue button match the
            // field's current text even after a cancel.
            updateFieldIcon(contactFieldIndex, textFields[contactFieldIndex].getText().toString());
            validateForm();
        }
    }

    /**
     * Exceptions thrown while going back are dropped, so a failing parent handler does not crash
     * the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so its window changes are in place before the activity's
        // window is set up.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_biller_enquiry_form);
        self = this;

        // Binding to the decor view fills every @BindView field before any of them is used below.
        ButterKnife.bind(this, getWindow().getDecorView());

        GlobalClass gc = (GlobalClass) getApplicationContext();

        try {
            Typeface headTypeface;
            Typeface subTypeface;

            // Each typeface is loaded by its index in AppConstants2.FONTS. Only regularTypeface
            // and boldTypeface are kept in fields for later use.
            headTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);

            subTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);

            Typeface btnTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
            prefilledValue = StringUtils.nonNullString(AppUtils.readPreference(AppConstants2.PREF_PREFILLED_VALUE, this));
            // Parsed from a stored preference and handed to the transaction adapter in
            // loadTransactions.
            recentTransactions = StringUtils.parseJsonArray(AppUtils.readPreference(StringDecoder.decode(-204711662019043L), this));
            customerId = StringUtils.nonNullString(AppUtils.readPreference(AppConstants2.PREF_CUSTOMER_ID, this));
            // The header strings and the request IDs below are all looked up using customerId as
            // input, so they depend on the preference read just above.
            headerTitle = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.KEY_TITLE, customerId));
            headerSubtitle = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.KEY_SUBTITLE, customerId));
            StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.KEYS[13], customerId));
            pageCode = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.KEYS[53], customerId));
            channelId = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.KEYS[52], customerId));
            productId = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.KEYS[62], customerId));
            userId = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants.FIELD_KEYS[40], customerId));

            // When no title is found for the customer, a stored default title is shown instead.
            if (headerTitle.length() == 0)
                headerTitle = StringUtils.nonNullString(AppUtils.readPreference(AppConstants2.PREF_DEFAULT_TITLE, this));

            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(headerTitle);

            frmHeaderTitle.setTypeface(regularTypeface);
            frmHeaderTitle.setText(headerSubtitle);
            // The subtitle text is set but the view is hidden, so only the title shows in the
            // header.
            frmHeaderTitle.setVisibility(View.GONE);

            btnSub.setTypeface(boldTypeface);
            btnSub.setText(getResources().getString(R.string.ex2_continue));

            // The vectors and tables must exist before buildFormFields, which appends to them.
            textFieldSpecs = new Vector<>();

            lookupKeys = new Vector<>();
            lookupValues = new Vector<>();
            lookupCodes = new Vector<>();
            dateFieldKeys = new Vector<>();
            lookupTypes = new Vector<>();

            lookupNameToCode = new Hashtable<>();
            lookupCodeToName = new Hashtable<>();

            // Resetting the counters matters most for the static lookupCount, which may still hold
            // a count from an earlier instance.
            labelCount = 0;
            textFieldCount = 0;
            dateFieldCount = 0;
            lookupCount = 0;

            formFields = AppConfig2.getInstance().billerFields;
            // Sorts the shared list from AppConfig2 in place, so the row order follows
            // AppUtils.ItemComparator for every reader of that list.
            Collections.sort(formFields, new AppUtils.ItemComparator());

            // Builds the rows from the sorted specs. Because it calls attachWatchers, the
            // prefilled field is locked before any request goes out.
            buildFormFields();

            // The fields request, and with it the transaction list, is sent only when there is no
            // prefilled value.
            if (prefilledValue.isEmpty())
                sendRequest(AppConstants.ACTION_DYNAMIC_BILLER_FIELDS, new JSONObject());

            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new RecyclerClickListener(this)));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles the header back icon and the continue button. The keyboard is hidden first in both
     * cases.
     */
    @OnClick(value = {R.id.bod_linearEcl_btnContinue, R.id.bod_back})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.bod_back:
                    try {
                        // This calls the parent's onBackPressed directly rather than this class's
                        // override, and drops its exceptions in the same way.
                        super.onBackPressed();
                    } catch (Exception ignored) {
                    }
                    break;

                case R.id.bod_linearEcl_btnContinue:
                    submitForm();
                    break;

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Enables the continue button only when every text field is non-blank and fully matches its
     * spec pattern, and every date and lookup field is non-blank. Each kind's flag ends as
     * FLAGS[1] at its first failing field, or FLAGS[0] when all pass or the kind has no fields.
     * For example, a text field with pattern [0-9]{3} and text "12a" fails matches, so the button
     * is set with FLAGS[1].
     */
    public void validateForm() {
        try {
            int counter;
            boolean textFieldEnabled = AppConstants2.FLAGS[1];
            boolean dateFieldEnabled = AppConstants2.FLAGS[1];
            boolean lookupFieldEnabled = AppConstants2.FLAGS[1];
            // Both starting values are overwritten inside the loop before they are read.
            String pattern = StringDecoder.decode(-205918547829219L);
            String textData = StringDecoder.decode(-205931432731107L);

            if (textFieldCount != 0) {
                for (counter = 0; counter < textFieldCount; counter++) {
                    pattern = textFieldSpecs.elementAt(counter).pattern;
                    textData = textFields[counter].getText().toString();

                    if (textFields[counter].getText().toString().trim().isEmpty()) {
                        textFieldEnabled = AppConstants2.FLAGS[1];
                        break;
                    } else if (!textFields[counter].getText().toString().matches(pattern)) {
                        textFieldEnabled = AppConstants2.FLAGS[1];
                        break;
                    } else
                        textFieldEnabled = AppConstants2.FLAGS[0];
                }
            } else
                textFieldEnabled = AppConstants2.FLAGS[0];

            if (dateFieldCount != 0)
                for (counter = 0; counter < dateFieldCount; counter++)
                    if (dateFields[counter].getText().toString().trim().isEmpty()) {
                        dateFieldEnabled = AppConstants2.FLAGS[1];
                        break;
                    } else
                        dateFieldEnabled = AppConstants2.FLAGS[0];
            else
                dateFieldEnabled = AppConstants2.FLAGS[0];

            if (lookupCount != 0)
                for (counter = 0; counter < lookupCount; counter++)
                    if (lookupFields[counter].getText().toString().trim().isEmpty()) {
                        lookupFieldEnabled = AppConstants2.FLAGS[1];
                        break;
                    } else
                        lookupFieldEnabled = AppConstants2.FLAGS[0];
            else
                lookupFieldEnabled = AppConstants2.FLAGS[0];

            // The button gets FLAGS[0] only when all three per-kind flags are true.
            if (textFieldEnabled && dateFieldEnabled && lookupFieldEnabled)
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[0], this);
            else
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the same payment form as a successful enquiry but with the given mode. It reuses
     * requestParams and payeeId from the last request and reply.
     */
    public void resubmit(String billMonth2) {
        ActivityNavigator.openBillerPaymentForm(headerTitle, headerSubtitle, payeeId, customerId, JSONObject.toJSONString(requestParams), billMonth2, this);
    }

    /**
     * Collects text, date and lookup values into formData in that order, stops at the first
     * problem and reports it, or sends the enquiry. An empty field takes priority over a pattern
     * failure when alerts are chosen. textValue holds the label of the last text field examined,
     * and the pattern alert names that label.
     */
    public final void submitForm() {
        try {
            boolean isCustomValidation = AppConstants2.FLAGS[1];
            boolean isEmpty = AppConstants2.FLAGS[1];
            String textValue = StringDecoder.decode(-205437511492067L);
            int i;

            for (i = 0; i < textFieldCount; i++) {
                BillerField tempField = textFieldSpecs.elementAt(i);

                textValue = tempField.fieldLabel;
                String textPattern = tempField.pattern;

                // A completely empty text field ends the loop and leads to the empty-field alert.
                if (textFields[i].getText().toString().length() == 0) {
                    isEmpty = AppConstants2.FLAGS[0];

                    break;
                }
                String textValueField = textFields[i].getText().toString();
                CharSequence charSequence = textValueField.trim();

                // The trimmed text must contain a character other than '0'. For example, "000"
                // fails, and so does "   ", because trimming leaves nothing to scan.
                boolean containsNonZeroChars = false;

                for (char c : charSequence.toString().toCharArray()) {
                    if (c != '0') {
                        containsNonZeroChars = true;
                        break;
                    }
                }

                // Either failure stops the loop and leads to the pattern alert that names this
                // field's label.
                if (!containsNonZeroChars || !textValueField.matches(textPattern)) {
                    isCustomValidation = AppConstants2.FLAGS[0];
                    break;
                }

                try {
                    String textKey = tempField.fieldKey;

                    // The raw, untrimmed text is stored under the spec's key.
                    formData.put(textKey, textValueField);

                    // For one key, an extra entry is added to formData depending on the text's
                    // prefix. A value matching neither prefix adds nothing, so an entry from an
                    // earlier attempt can remain.
                    if (textKey.equalsIgnoreCase(StringDecoder.decode(-205454691361251L)))
                        if (textValueField.startsWith(StringDecoder.decode(-205368792015331L))) {
                            formData.put(StringDecoder.decode(-205390266851811L), StringDecoder.decode(-205570655478243L));
                        } else if (textValueField.startsWith(StringDecoder.decode(-205592130314723L)) || textValueField.startsWith(StringDecoder.decode(-205476166197731L))) {
                            formData.put(StringDecoder.decode(-205480461165027L), StringDecoder.decode(-205523410837987L));
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Date values are stored trimmed under the key recorded for that date field.
            for (i = 0; i < dateFieldCount; i++)
                if (dateFields[i].getText() != null)
                    formData.put(dateFieldKeys.elementAt(i).toString(), dateFields[i].getText().toString().trim());

            // Each lookup field shows an option label, and its code is what gets stored. An empty
            // field stops the loop before its code is used. If neither source knows a non-empty
            // label, code is null, and the outer catch logs the exception and sends nothing.
            for (i = 0; i < lookupCount; i++) {
                String key, value, code;
                key = lookupKeys.elementAt(i).toString();
                lookupTypes.elementAt(i).toString();
                value = lookupFields[i].getText().toString();
                // The field shows the option label, so the code is looked up by that label
                // among this field's own options.
                code = findLookupCode(i, value);
                lookupCodeToName.get(code);
                if (StringUtils.nonNullString(value).isEmpty()) {
                    isEmpty = AppConstants2.FLAGS[0];
                    break;
                }
                // The code is upper-cased before it is stored under the lookup's key.
                formData.put(key, code.toUpperCase());
            }
            if (isEmpty) {
                AppUtils.showValidationAlert(getResources().getString(R.string.mfe_combined_feedback_empty_field), this);
            } else if (isCustomValidation) {
                AppUtils.showValidationAlert(StringDecoder.decode(-205141158748643L) + textValue, self);
            } else {
                // Runs only when no field failed. The enquiry carries formData, which sendRequest
                // nests inside the request template.
                sendRequest(AppConstants.ACTION_DYNAMIC_BILLER_ENQUIRY, formData);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Parses the option JSON of the lookup at this index and returns the code of the first option
     * whose label equals the given label exactly. If parsing fails or no option matches, it falls
     * back to the shared name-to-code table, which can return null.
     */
    private String findLookupCode(int index, String label) {
        try {
            JSONArray items = (JSONArray) jsonParser.parseString(lookupCodes.elementAt(index));
            for (int j = 0; j < items.size(); j++) {
                HashMap option = (JSONObject) items.get(j);
                if (label.equals(option.get(StringDecoder.decode(-205746749137379L)).toString()))
                    return option.get(StringDecoder.decode(-205811173646819L)).toString();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return lookupNameToCode.get(label);
    }

    /**
     * Turns each spec in formFields into a label row and one input row. It skips specs by type,
     * active flag, mandatory flag or key, then branches on the field type to text, date or lookup.
     * Each kind fills its own array slot and vectors at its counter before the counter is
     * increased. An exception, such as a non-numeric id, max length or input type, ends the loop
     * and skips attachWatchers.
     */
    public void buildFormFields() {
        try {
            for (BillerField tempField : formFields) {
                // The screen metrics and layout params are rebuilt for every spec, even though
                // they do not depend on it.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-205927137763811L));
                Display display = windowManager.getDefaultDisplay();
                display.getMetrics(displayMetrics);
                float screenHeight = displayMetrics.heightPixels;
                labelParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                fieldParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                // The height is one eighth of the screen. For a 1920-pixel-high screen this gives
                // 240 pixels.
                tallParams = new TableRow.LayoutParams(0, (int) screenHeight / 8, 1f);

                // The label gets two extra pixels of left margin over the input, and both get 20
                // extra pixels of top margin.
                labelParams.setMargins(AppConstants2.MARGIN_LEFT + 2, AppConstants2.MARGIN_TOP + 20, AppConstants2.MARGIN_RIGHT, AppConstants2.MARGIN_BOTTOM);
                fieldParams.setMargins(AppConstants2.MARGIN_LEFT, AppConstants2.MARGIN_TOP + 20, AppConstants2.MARGIN_RIGHT, AppConstants2.MARGIN_BOTTOM);

                tallParams.setMargins(10, 2, 10, 2);

                fieldType = StringUtils.nonNullString(tempField.fieldType);
                inputTypeCode = StringUtils.nonNullString(tempField.inputType);
                fieldKey = StringUtils.nonNullString(tempField.fieldKey);
                fieldLabel = StringUtils.nonNullString(tempField.fieldLabel);

                fieldHint = StringUtils.nonNullString(tempField.hint);
                activeFlag = StringUtils.nonNullString(tempField.activeFlag);
                mandatoryFlag = StringUtils.nonNullString(tempField.mandatoryFlag);
                fieldValidator = StringUtils.nonNullString(tempField.validator);
                maxLength = StringUtils.nonNullString(tempField.maxLength);
                // Without this default, Integer.parseInt on an empty string would throw and end
                // the build.
                if (maxLength.isEmpty())
                    maxLength = StringDecoder.decode(-206103231422947L);
                fieldPattern = StringUtils.nonNullString(tempField.pattern);

                // A spec becomes a row only when its type and key are not the excluded ones and
                // both its active and mandatory flags equal the required values.
                if (fieldType.equalsIgnoreCase(StringDecoder.decode(-206120411292131L)) || !activeFlag.equalsIgnoreCase(StringDecoder.decode(-206129001226723L)) || !mandatoryFlag.equalsIgnoreCase(StringDecoder.decode(-206137591161315L)) || fieldKey.equalsIgnoreCase(StringDecoder.decode(-206146181095907L)))
                    continue;

                // The label row is added before the type is checked, so a spec with an
                // unrecognised type gets a label but no input.
                labelViews[labelCount] = new TextView(this);
                labelViews[labelCount].setTypeface(boldTypeface);
                labelViews[labelCount].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.med_title_13));
                labelViews[labelCount].setText(fieldLabel + StringDecoder.decode(-206030216978915L));
                labelViews[labelCount].setTextColor(getResources().getColor(R.color.med_new_wallet_color));
                labelViews[labelCount].setLayoutParams(labelParams);
                // The hint passes through the static GlobalClass.language, and each input below
                // reads its hint from there.
                GlobalClass.language = fieldHint;
                TableRow tRow = new TableRow(this);
                tRow.addView(labelViews[labelCount]);
                formTabLay.addView(tRow);

                labelCount++;

                if (fieldType.equalsIgnoreCase(StringDecoder.decode(-206038806913507L))) {
                    textFields[textFieldCount] = new NoMenuEditText(this);
                    textFields[textFieldCount].setHintTextColor(getResources().getColor(R.color.blue_400));
                    textFields[textFieldCount].setTextColor(getResources().getColor(R.color.lase_black_new_wallet));
                    textFields[textFieldCount].setCursorVisible(true);
                    textFields[textFieldCount].setLayoutParams(fieldParams);
                    textFields[textFieldCount].setMinHeight(120);

                    textFields[textFieldCount].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.med_title_15));
                    textFields[textFieldCount].setGravity(Gravity.CENTER);
                    textFields[textFieldCount].setTypeface(regularTypeface);
                    // The view id comes from the spec's fieldId, unlike date and lookup fields,
                    // which use their index.
                    textFields[textFieldCount].setId(Integer.parseInt(tempField.fieldId));
                    textFields[textFieldCount].setBackground(ContextCompat.getDrawable(this, R.drawable.ic_textfield_new));
                    textFields[textFieldCount].setHint(GlobalClass.language);
                    textFields[textFieldCount].setHeight(180);

                    InputFilter.LengthFilter maxFilter = new InputFilter.LengthFilter(Integer.parseInt(maxLength));
                    // A typed chunk passes if it equals either of two fixed strings or fully
                    // matches fieldPattern. Otherwise it is replaced by the decoded return value.
                    // fieldPattern is read when the user types, not when the filter is created.
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            if (source.equals(StringDecoder.decode(-204544158294499L)))
                                return source;

                            if (source.equals(StringDecoder.decode(-204557043196387L)))
                                return source;

                            if (source.toString().matches(fieldPattern))
                                return source;

                            return StringDecoder.decode(-204565633130979L);
                        }
                    };

                    // Input type codes: 5 is a phone keypad with both the length and pattern
                    // filters, 1 is a number with the length filter only, and 3 is a decimal
                    // amount with an amount filter and a text watcher. Any other value is used as
                    // a raw InputType with the length filter.
                    int t = Integer.parseInt(inputTypeCode);

                    if (t == 5) {
                        textFields[textFieldCount].setInputType(InputType.TYPE_CLASS_PHONE);
                        textFields[textFieldCount].setFilters(new InputFilter[]{maxFilter, filter});
                    } else if (t == 1) {
                        textFields[textFieldCount].setInputType(InputType.TYPE_CLASS_NUMBER);
                        textFields[textFieldCount].setFilters(new InputFilter[]{maxFilter});
                    } else if (t == 3) {
                        textFields[textFieldCount].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        // The amount filter takes the max length and an integer resource as its
                        // limits, and it replaces the length filter for this type.
                        textFields[textFieldCount].setFilters(new InputFilter[]{new AppUtils.AmountInputFilter(Integer.parseInt(maxLength), getResources().getInteger(R.integer.between_2))});

                        NoMenuEditText currEditField = textFields[textFieldCount];

                        try {
                            currEditField.addTextChangedListener(new AppUtils.AmountTextWatcher(this, currEditField));
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    } else {
                        textFields[textFieldCount].setInputType(t);
                        textFields[textFieldCount].setFilters(new InputFilter[]{maxFilter});
                    }

                    TableRow tRow3 = new TableRow(this);
                    tRow3.addView(textFields[textFieldCount]);
                    // The spec is appended in the same step as the view, which keeps
                    // textFieldSpecs[i] and textFields[i] aligned.
                    textFieldSpecs.add(tempField);
                    formTabLay.addView(tRow3);
                    textFieldCount++;
                } else if (fieldType.equalsIgnoreCase(StringDecoder.decode(-206047396848099L))) {
                    dateFields[dateFieldCount] = new NoMenuEditText(this);
                    dateFields[dateFieldCount].setHint(GlobalClass.language);
                    dateFields[dateFieldCount].setHintTextColor(getResources().getColor(R.color.blue_400));
                    dateFields[dateFieldCount].setTextColor(getResources().getColor(R.color.lase_black_new_wallet));
                    dateFields[dateFieldCount].setTypeface(regularTypeface);
                    dateFields[dateFieldCount].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.med_title_15));
                    dateFields[dateFieldCount].setLayoutParams(fieldParams);
                    dateFields[dateFieldCount].setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_next_blue), null);
                    // The index is used as the id, so the touch listener can find this field again
                    // through dateFields[v.getId()].
                    dateFields[dateFieldCount].setId(dateFieldCount);
                    dateFields[dateFieldCount].setCursorVisible(false);
                    dateFields[dateFieldCount].setBackground(ContextCompat.getDrawable(this, R.drawable.ic_textfield_new));
                    dateFields[dateFieldCount].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only ACTION_UP opens the picker. Returning true consumes it, which
                            // stops the soft keyboard from appearing for this field.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                KeyboardUtils.hideKeyboard(self);

                                // Recorded in the static field, so code outside this listener can
                                // tell which date field the picker is for.
                                dateFieldId = v.getId();

                                dateFields[dateFieldId].requestFocus();

                                try {
                                    calendar = Calendar.getInstance();
                                    pickerYear = calendar.get(Calendar.YEAR);
                                    pickerMonth = calendar.get(Calendar.MONTH);
                                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                                    dateFormat = new SimpleDateFormat(AppConstants2.DATE_FORMATS[0], Locale.ENGLISH);

                                    // The picker opens on today's date, and DatePickerListener
                                    // receives the activity.
                                    datePicker = new DatePickerDialog(self, new DatePickerListener(self), pickerYear, pickerMonth, pickerDay);
                                    datePicker.show();
                                } catch (Exception e) {
                                    AppUtils.logException(e);
                                }

                                return true;
                            }
                            return false;
                        }
                    });

                    TableRow tRow4 = new TableRow(this);
                    tRow4.addView(dateFields[dateFieldCount]);

                    dateFieldKeys.addElement(fieldKey);
                    formTabLay.addView(tRow4);
                    dateFieldCount++;
                } else if (fieldType.equalsIgnoreCase(StringDecoder.decode(-206055986782691L))) {
                    // Inserting at lookupCount keeps the four vectors aligned with lookupFields.
                    lookupKeys.add(lookupCount, fieldKey);
                    lookupValues.add(lookupCount, fieldLabel);
                    lookupCodes.add(lookupCount, tempField.lookupCode);
                    lookupTypes.add(lookupCount, fieldValidator);
                    lookupFields[lookupCount] = new NoMenuEditText(this);
                    lookupFields[lookupCount].setHint(GlobalClass.language);
                    lookupFields[lookupCount].setHintTextColor(getResources().getColor(R.color.blue_400));
                    lookupFields[lookupCount].setTextColor(getResources().getColor(R.color.lase_black_new_wallet));
                    lookupFields[lookupCount].setTypeface(regularTypeface);
                    lookupFields[lookupCount].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.med_title_15));
                    lookupFields[lookupCount].setLayoutParams(fieldParams);
                    lookupFields[lookupCount].setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_next_wallet), null);
                    lookupFields[lookupCount].setId(lookupCount);
                    lookupFields[lookupCount].setCursorVisible(false);
                    lookupFields[lookupCount].setBackground(ContextCompat.getDrawable(this, R.drawable.ic_textfield_new));
                    lookupFields[lookupCount].setId(lookupCount);
                    lookupFields[lookupCount].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                KeyboardUtils.hideKeyboard(self);
                                // The lookup field's id is its index, so it selects this field's
                                // entries in lookupValues and lookupCodes.
                                lookupFieldId = v.getId();

                                lookupFields[lookupFieldId].requestFocus();

                                // The field's label becomes the title of the option dialog.
                                String selectedFieldLabel = StringUtils.nonNullString(lookupValues.elementAt(lookupFieldId).toString());
                                String selectedFieldKey = StringUtils.nonNullString(lookupCodes.elementAt(lookupFieldId).toString());

                                try {
                                    // The option JSON is parsed on every touch, so options are not
                                    // kept between touches.
                                    currentOptions = (JSONArray) jsonParser.parseString(selectedFieldKey);

                                    // No dialog opens when the lookup has no options.
                                    if (AppUtils.hasItems(currentOptions)) {
                                        lookupOptions = new ArrayList<>();

                                        for (int j = 0; j < currentOptions.size(); j++) {
                                            HashMap option = (JSONObject) currentOptions.get(j);
                                            Object label = option.get(StringDecoder.decode(-205746749137379L));
                                            Object code = option.get(StringDecoder.decode(-205811173646819L));

                                            selectedOption = new SpinnerItem();
                                            selectedOption.value = code.toString();
                                            selectedOption.text = label.toString();
                                            lookupOptions.add(selectedOption);
                                            // Adds each option to the shared table that
                                            // findLookupCode falls back on.
                                            lookupNameToCode.put(label.toString(), code.toString());
                                        }

                                        // BillerSelectListener receives the activity and handles
                                        // the chosen option.
                                        new DynamicSpinnerDialogGenericBillers(self, lookupOptions,
                                                selectedFieldLabel, new BillerSelectListener(self)).show();
                                    }
                                } catch (Exception e) {
                                    AppUtils.logException(e);
                                }
                                return true;
                            }

                            return false;
                        }
                    });
                    TableRow tRow5 = new TableRow(this);
                    tRow5.addView(lookupFields[lookupCount]);
                    formTabLay.addView(tRow5);
                    lookupCount++;
                }
            }

            // Runs only after every view exists, because the watchers index the arrays by the
            // final counters.
            attachWatchers();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Adds a watcher to every text, date and lookup field so that each edit reruns validateForm.
     * Text field watchers also refresh the contact icon. The text field with the matching key is
     * first filled and locked from prefilledValue, or left editable with the contact icon when
     * there is none.
     */
    public void attachWatchers() {
        try {
            int counter;
            for (counter = 0; counter < textFieldCount; counter++) {
                final int position = counter;

                if (textFieldSpecs.elementAt(position).fieldKey.equalsIgnoreCase(StringDecoder.decode(-206064576717283L))) {
                    if (!prefilledValue.isEmpty()) {
                        // This setText runs before the watcher below is added, so it does not fire
                        // that watcher. validateForm is called directly after it instead.
                        textFields[position].setText(prefilledValue);
                        textFields[position].setEnabled(false);

                        updatePlainIcon(position, prefilledValue);
                    } else {
                        textFields[position].setEnabled(true);

                        // Called with an empty prefilledValue, which picks the default icon and
                        // installs the contact-picker listener.
                        updateFieldIcon(position, prefilledValue);
                    }

                    validateForm();
                }

                textFields[counter].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit refreshes the icon and re-installs the contact touch listener
                        // with this field's position.
                        updateFieldIcon(position, s.toString());
                        validateForm();
                    }
                });
            }

            for (counter = 0; counter < dateFieldCount; counter++)
                dateFields[counter].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Date and lookup watchers only revalidate, because their text is set by
                        // the picker and dialog listeners.
                        validateForm();
                    }
                });

            if (lookupCount != 0)
                for (counter = 0; counter < lookupCount; counter++)
                    lookupFields[counter].addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            validateForm();
                        }
                    });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Runs after a successful fields reply. It takes the transaction array from configStore, keeps
     * the entries whose category matches, and shows them in lastTransList with the stored
     * transactions. contactTransactions is not cleared here, so a second call adds matches again.
     */
    public void loadTransactions() {
        try {
            transactionList = AppUtils.getTransactionList(this);
            allTransactions = configStore.getConfigObject(AppConstants2.CONFIG_KEYS[9]);

            for (int i = 0; i < allTransactions.size(); i++) {
                HashMap map = (JSONObject) allTransactions.get(i);

                String category = StringDecoder.decode(-206537023119843L);

                // An entry without a category keeps the default value, which then goes through the
                // same match test.
                try {
                    category = StringUtils.toDisplayString(map.get(StringDecoder.decode(-206549908021731L)).toString());
                } catch (Exception ignored) {
                }

                if (category.equalsIgnoreCase(StringDecoder.decode(-206451123773923L)))
                    contactTransactions.add(allTransactions.get(i));
            }

            // The adapter receives the kept entries as JSON text, along with the transaction list
            // and the recent transactions from onCreate.
            TransactionAdapter2 transAdapter = new TransactionAdapter2(JSONArray.toJSONString(contactTransactions), transactionList, StringDecoder.decode(-206494073446883L), recentTransactions, this);
            // A grid with one span lays the items out as a single vertical column.
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(transAdapter);

            new GlobalClass();
            // Publishes the transaction list through a static field of GlobalClass.
            GlobalClass.responseData = this.transactionList;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds the request body for either the fields action or the enquiry action, stores it in the
     * field requestParams, and starts a RequestTask whose reply comes back in handleResponse. The
     * parameter requestParams hides the field of the same name, so the field is reached through
     * this.
     */
    public void sendRequest(String requestParam, JSONObject requestParams) {

        try {
            // Set before anything can fail, so it changes even when there is no connection and no
            // request goes out.
            requestType = requestParam;

            if (requestType.equalsIgnoreCase(AppConstants.ACTION_DYNAMIC_BILLER_FIELDS)) {
                // The fields request is built by RequestBuilder, and a type parameter is added to
                // it.
                this.requestParams = requestService.buildRequest(requestType, this);

                this.requestParams.put(AppConstants.PARAM_KEYS[30], AppConstants.REQUEST_TYPES[7]);
            } else {
                // An enquiry starts from a stored template and adds the action, the form data as a
                // nested object, and the four IDs read in onCreate.
                this.requestParams = (JSONObject) jsonParser.parseString(AppUtils.readPreference(AppConstants2.PREF_REQUEST_TEMPLATE, this));
                this.requestParams.put(AppUtils.resolveKey(AppConstants2.REQUEST_TYPE_KEY), requestParam);
                this.requestParams.put(AppConstants.REQUEST_KEYS[7], requestParams);
                this.requestParams.put(AppConstants.SESSION_KEYS[3], userId);
                this.requestParams.put(AppConstants.REQUEST_KEYS[8], channelId);
                this.requestParams.put(AppConstants.REQUEST_KEYS[9], pageCode);
                this.requestParams.put(AppConstants.REQUEST_KEYS[10], productId);
            }

            // Without a connection, no RequestTask is created and the previous progressDialog is
            // left as it is.
            if (AppUtils.isConnected(this)) {
                progressDialog = new RequestTask();
                progressDialog.activity = this;
                progressDialog.responseListener = this;

                // The request runs in the RequestTask, which calls back to this activity's
                // handleResponse through responseListener.
                progressDialog.start(JSONObject.toJSONString(this.requestParams));
            } else
                AppUtils.showNoConnection(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
