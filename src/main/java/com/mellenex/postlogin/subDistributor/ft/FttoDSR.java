/*
 * Runs a transfer screen that collects an amount, a mobile number and a PIN, sends them as one
 * JSON request, and turns the server's reply into a dialog or a confirmation screen. onCreate
 * binds and styles the views, and taps reach onViewClicked, which leads to validateAndSubmit and
 * then submitRequest. submitRequest starts a static RequestTask with this activity as its
 * listener. handleResponse gets the reply, dismisses that task's progress dialog, and passes the
 * PIN read at submit time to the confirmation screen. The contact icon goes through pickContact,
 * which either requests permission with code 100 or opens the picker with code 7;
 * onRequestPermissionsResult and onActivityResult pick those codes back up.
 */
package com.mellenex.postlogin.subDistributor.ft;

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
import unnamed.AmountWatcher;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.MobileNoWatcher;
import unnamed.PermissionUtils;
import unnamed.PinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Serves as the ResponseListener that each RequestTask started here calls back with the raw reply
 * text.
 */
public class FttoDSR  extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    /**
     * Read and trimmed only when submit is tapped, while AmountWatcher reacts to each edit as it
     * happens.
     */
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    /**
     * Filled either by typing or from the contact picker through onActivityResult, and trimmed
     * before it is sent.
     */
    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;
    /**
     * Hidden in onCreate together with tvRemarks, and its text is not added to the request.
     */
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvtap_to_scan)
    public TextView tvtaptoScan;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.tv_distributor)
    public TextView tvDistributor;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.ftrlay)
    public LinearLayout ftrLay;
    /**
     * Starts as a decoded value and is replaced in onCreate by the product-name extra before being
     * shown in the header.
     */
    @NonNull
    public String title = StringDecoder.decode((-14186912768483L));
    public FttoDSR activity;

    /**
     * Set from the trimmed amount field in validateAndSubmit and sent under DSR_TRANSFER_KEYS[2].
     */
    @NonNull
    public String amount;
    /**
     * Set from the trimmed mobile field in validateAndSubmit and sent under DSR_TRANSFER_KEYS[1].
     */
    @NonNull
    public String mobileNo;
    @Nullable
    public Typeface fieldFont;
    @Nullable
    public Typeface labelFont;
    /**
     * Not put into the request; handleResponse passes the value from the last submit on to the
     * confirmation screen.
     */
    @NonNull
    public String pin;
    /**
     * Fixed in the constructor from one key; submitRequest asks it for the base request of a
     * service code.
     */
    public RequestBuilder requestFactory;
    public JSONObject request;
    /**
     * Parsed form of the latest reply that was neither empty nor the reserved reply.
     */
    public ConfigStore response;
    /**
     * Static, so one task reference is shared by every instance of this screen; handleResponse
     * dismisses this task's progressDialog, so it relies on the latest task being the one that
     * replied.
     */
    public static RequestTask loader;

    /**
     * Gives the fields their starting values before any view exists; requestFactory stays the same
     * for the life of the screen.
     */
    public FttoDSR() {
        // Some decoded values are not kept
        StringDecoder.decode((-14182617801187L));
        amount = StringDecoder.decode((-14195502703075L));
        mobileNo = StringDecoder.decode((-14191207735779L));
        StringDecoder.decode((-14204092637667L));
        pin = StringDecoder.decode((-14199797670371L));
        requestFactory = KeyedStringLookup.forKey(-14212682572259L);
        StringDecoder.decode((-14208387604963L));
    }

    @Override
    public void onBackPressed() {
        try {
            // Uses the same call, with 0 as its second argument, as a tap on the header back icon.
            ActivityNavigator.navigateBack(this, 0);
        } catch (Exception e) { }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate, so whatever it prepares is in place before the base
        // class sets up.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fource_refund);
        // Must follow setContentView, because the generated binding looks up each required view in
        // the decor view and throws if one is absent.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        activity=this;
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            // fieldFont styles the input fields and tap-to-scan text; labelFont styles the labels,
            // the header and the submit button.
            fieldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            labelFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            // A missing title becomes an empty string, so the header is blank instead of
            // failing.
            title = StringUtils.nullToEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, FttoDSR.this));
            StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.KEY_TYPE, FttoDSR.this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelFont);
            tvDistributor.setTypeface(labelFont);
            tvAmt.setTypeface(labelFont);
            edtAmount.setTypeface(fieldFont);
            edtMbNo.setTypeface(fieldFont);
            edtMbNo.setHint(getResources().getString(2131755388));
            tvtaptoScan.setTypeface(fieldFont);
            tvRemarks.setTypeface(labelFont);
            edtAmount.setTypeface(fieldFont);
            tvPin.setTypeface(labelFont);
            edtPin.setTypeface(fieldFont);
            edtRemarks.setTypeface(fieldFont);
            // With remarks hidden, the screen collects only the amount, the mobile number and the
            // PIN.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            // Only the amount and mobile fields get configureFields; the PIN field joins them in
            // bindSubmitButton, which ties btnSub to all three.
            InputFieldUtils.configureFields(new NoMenuEditText[]{edtAmount, edtMbNo}, this);
            InputFieldUtils.bindSubmitButton(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin}, btnSub, this);
            btnSub.setTypeface(labelFont);
            btnSub.setText(getResources().getString(2131755848));
            edtAmount.addTextChangedListener(new AmountWatcher(this));
            edtMbNo.addTextChangedListener(new MobileNoWatcher(this));
            edtPin.addTextChangedListener(new PinWatcher(this));

        }catch (Exception e){
            // A failure at any step is logged and the steps after it are skipped, so the screen
            // stays open but may be only partly styled.
            AppUtils.logException(e);
        }
    }

    /**
     * Called by RequestTask with the reply text, and picks a single outcome by checking the parsed
     * values in a fixed order.
     */
    @Override
    public void handleResponse(String message) {
        try {
            // Runs first so the progress dialog closes whatever the reply holds; if loader is null
            // this throws, and the catch shows the error dialog.
            loader.progressDialog.dismiss();
            // nullToEmpty turns a null message into an empty string, so null and empty replies
            // both reach the error dialog in the final else.
            if (!StringUtils.nullToEmpty(message).isEmpty() && StringUtils.nullToEmpty(message).length() != 0) {
                // One exact reply, compared without regard to case, skips parsing and goes
                // straight to handleReservedResponse.
                if (message.equalsIgnoreCase(StringDecoder.decode((-14586344727011L)))) {
                    AppUtils.handleReservedResponse(this);
                } else {
                    response = new ConfigStore(message, this);
                    // A reply with an empty primary value and an empty tertiary value shows the
                    // error dialog, even if its other values are set.
                    if (StringUtils.nullToEmpty(response.getPrimaryValue()).length() == 0 && StringUtils.nullToEmpty(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showErrorDialog(this);
                    } else {
                        // A matching tertiary value takes precedence over every check below.
                        // Otherwise, when the preferred value is empty or a secondary value is
                        // present, the primary value is shown as an alert or as a plain message,
                        // depending on the secondary value.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode((-14633589367267L)))) {
                            AppUtils.showStatusMessage(response.getPrimaryValue(),this);
                        } else if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                            if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode((-14796798124515L)))) {
                                AppUtils.showAlertMessage(response.getPrimaryValue(),this);
                            } else
                                AppUtils.showMessage(response.getPrimaryValue(),this);
                        } else {
                            // Reached only with a preferred value and no secondary value. An empty
                            // effective value shows the error dialog, a preferred value other than
                            // the decoded one shows the effective value as a message, and only the
                            // matching one goes on to the confirmation check.
                            if (response.getEffectiveValue().length()==0)
                                AppUtils.showErrorDialog(this);
                            else if (!response.getPreferredValue().equals(StringDecoder.decode((-14801093091811L))))
                                AppUtils.showMessage(response.getEffectiveValue(),this);
                            else{
                                // The config object under RESPONSE_KEYS[4] gates confirmation.
                                // When it is enabled, the raw value under RESPONSE_KEYS[0], the
                                // effective value and the stored PIN go to openConfirmation with
                                // DSR_TRANSFER_KEYS[3]; otherwise an info dialog is shown.
                                if (AppUtils.isEnabled(response.getConfigObject(AppConstants2.RESPONSE_KEYS[4])))
                                    ActivityNavigator.openConfirmation(response.getRawValue(AppConstants2.RESPONSE_KEYS[0]),response.getEffectiveValue(),pin, AppConstants.DSR_TRANSFER_KEYS[3],this);
                                else
                                    AppUtils.showInfoDialog(getResources().getString(2131755352),this);
                            }
                        }
                    }
                }
            } else {
                AppUtils.showErrorDialog(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // A failure while parsing or routing the reply ends with the same error dialog as an
            // empty reply.
            AppUtils.showErrorDialog(this);
        }

    }

    /**
     * Marked for API 23 because it calls Activity.requestPermissions.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            // Without permission it requests it with code 100 and stops; after a grant,
            // onRequestPermissionsResult calls back here. With permission it opens the picker on
            // the contacts URI under code 7, which onActivityResult matches.
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent contactPickerIntent = new Intent(StringDecoder.decode((-13778890875363L)),
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);
            }
            else
                requestPermissions(new String[]{StringDecoder.decode((-13903444926947L))},
                        100);
        } catch (Exception e) {    }
    }

    /**
     * Sends with service code DSR_TRANSFER_KEYS[0] only when no field is empty and validate also
     * passes; otherwise nothing is sent.
     */
    public final void validateAndSubmit() {
        try {

        mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            if (!FormValidator.hasEmptyField(new String[]{amount, mobileNo, pin}, this)) {
                // The empty check and validate list the fields in different orders, but inside
                // validate every array follows one order. Index 0 pairs amount with
                // FIELD_LABELS[75] and the AMOUNT_LIMITS pair, index 1 pairs pin with
                // FIELD_LABELS[14] and the PIN_LIMITS pair, and index 2 pairs mobileNo with
                // FIELD_LABELS[6] and the MOBILE_NO_LIMITS pair.
                if (FormValidator.validate(new String[]{amount,pin,mobileNo},
                        new String[]{Constants.FIELD_LABELS[75],Constants.FIELD_LABELS[14],Constants.FIELD_LABELS[6]},
                        new int[]{Constants.AMOUNT_LIMITS[0],Constants.PIN_LIMITS[0],Constants.MOBILE_NO_LIMITS[0]},
                        new int[]{Constants.AMOUNT_LIMITS[1],Constants.PIN_LIMITS[1],Constants.MOBILE_NO_LIMITS[1]},
                        new boolean[]{AppConstants2.VALIDATION_FLAGS[1],AppConstants2.VALIDATION_FLAGS[1],AppConstants2.VALIDATION_FLAGS[1]},
                        new boolean[]{AppConstants2.VALIDATION_FLAGS[1],AppConstants2.VALIDATION_FLAGS[1],AppConstants2.VALIDATION_FLAGS[1]},
                        this))
                    submitRequest(AppConstants.DSR_TRANSFER_KEYS[0]);
            }
        } catch (Exception e) { }
    }


    @OnClick({R.id.hdr_back, R.id.btn_sub,R.id.img_scan_pay,R.id.contact})
    public void onViewClicked(View view) {
        try
        {
            // Runs before the switch, so the keyboard closes on every routed tap, including the
            // scan icon, which only shows a notice.
            KeyboardUtils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.hdr_back:
                ActivityNavigator.navigateBack(this, 0);
                break;

            case R.id.btn_sub:
                validateAndSubmit();
                break;
            case R.id.img_scan_pay:
                AppUtils.showNotice(getResources().getString(2131756349),this);
                break;
            case R.id.contact:
                // R.id.contact has no field on this class; only the binding's click listener leads
                // here.
                pickContact();
                break;
        }
    } catch (Exception e) { }
    }
    /**
     * Takes the base request for the service code, adds mobileNo under DSR_TRANSFER_KEYS[1] and
     * amount under DSR_TRANSFER_KEYS[2], and sends it as a JSON string; the reply arrives later in
     * handleResponse.
     */
    public final void submitRequest(String serviceCode) {
        try {
            request = requestFactory.build(serviceCode, this);
            request.put(AppConstants.DSR_TRANSFER_KEYS[1], mobileNo);
            request.put(AppConstants.DSR_TRANSFER_KEYS[2], amount);
            // Without a network no task is created, so loader keeps any earlier reference and no
            // reply follows.
            if (AppUtils.isNetworkAvailable(this)) {
                loader = new RequestTask();
                // Both are set before execute, so the task has its context and listener when it
                // runs.
                loader.context = this;
                loader.listener = this;
                loader.execute(JSONObject.toJSONString(request));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode,resultCode,data);
        // 7 is the picker code from pickContact; the base class sees every result first, and only
        // this code fills edtMbNo.
        if (reqCode == 7) {
            AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.FIELD_LABELS[28], this);
        }
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Counts as granted only when every result is PERMISSION_GRANTED; for example, results
        // {GRANTED, DENIED} set permissionGiven to false at the second entry.
        try {
        // An empty grantResults, as from an interrupted request, leaves this false, so the else
        // branch does not run.
        boolean permissionGiven = grantResults.length > 0;
        if (grantResults.length > 0) {
            for (int permResult : grantResults)
                if (permResult != PackageManager.PERMISSION_GRANTED) {
                    permissionGiven = false;
                    break;
                }
        }
        if (!permissionGiven) {
            // deny becomes true for a permission that is still not granted and for which no
            // rationale is due.
            boolean deny = false;
            for (String permission : permissions) {
                // A rationale being due means the user can still be asked; nothing more is asked
                // now, and tapping the contact icon again asks once more.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    return;
                } else {
                    if (ContextCompat.checkSelfPermission(this,
                            permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        deny = true;
                    }
                }
            }
            if (deny) {
                // Taps outside the dialog or the back key do not close it. The positive button
                // starts, in a new task, an intent built from decoded strings and this app's
                // package name; the negative button only closes the dialog.
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(2131755100))
                        .setMessage(getResources().getString(2131755995))
                        .setPositiveButton(getResources().getString(2131755101),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(StringDecoder.decode((-14092423487971L)),
                                                Uri.fromParts(StringDecoder.decode((-14289991983587L)), getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                })
                        .setNegativeButton(getResources().getString(2131755208),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) { }

                                })
                        .setCancelable(false).create().show();
            }
        } else {
            // After a grant, code 100 runs pickContact again, so the picker opens without another
            // tap.
            if (requestCode == 100)
                pickContact();
        }
    } catch (Exception e) { }
    }

}
