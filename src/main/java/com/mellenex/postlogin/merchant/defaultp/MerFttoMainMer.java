/*
 * Runs a transfer screen that takes a receiver mobile number, an amount and a PIN, and sends its
 * requests to a server through a RequestTask, with this activity as the listener. sendRequest
 * records the request type in requestType and builds params with requestBuilder. handleResponse
 * parses each reply into a ConfigStore and uses requestType to choose what to do. A history reply
 * fills lastTransList, a LOOKUP_CODES[5] reply shows a name in the scroll row, and other accepted
 * replies with a non-empty RESPONSE_KEYS[4] object open a confirmation screen. onCreate sends the
 * history request once the views are bound and styled, and submitTransfer validates the fields
 * before sending ACTION_MERCHANT_TO_MAIN_MERCHANT. Each sendRequest overwrites requestType, so a
 * reply is always read against the latest request sent.
 */
package com.mellenex.postlogin.merchant.defaultp;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.GestureClickListener;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.KeyedStringLookup;
import unnamed.StringUtils;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.TransactionAdapter2;
import unnamed.MobileNumberWatcher3;
import unnamed.AmountWatcher;
import unnamed.PinWatcher;
import unnamed.PermissionUtils;
import unnamed.RequestTask;

public class MerFttoMainMer extends SessionManagement implements ResponseListener {

    /**
     * The latest reply parsed in handleResponse, replaced on every reply and read only inside that
     * call.
     */
    public ConfigStore response;
    @BindView(R.id.horizontalScrol)
    public HorizontalScrollView horizontalScrol;
    @BindView(R.id.nameTextview)
    public TextView nameTextview;
    @BindView(R.id.horizontalScroolview)
    public RelativeLayout horizontalScroolview;
    @BindView(R.id.tvDistributor)
    public TextView tvDistributor;
    /**
     * Starts as an empty array and is replaced by the RESPONSE_KEYS[9] object of a history reply;
     * its JSON text is what TransactionAdapter2 receives.
     */
    public JSONArray transactions;
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;


    /**
     * Static, so it is shared by every instance and outlives any one of them. handleResponse
     * dismisses its dialog, and onDestroy clears it only when its context is the instance being
     * destroyed.
     */
    public static RequestTask progressDialog;
    public RequestBuilder requestBuilder;
    public JSONObject params;
    public MerFttoMainMer activity;



    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;

    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @NonNull
    public String title;
    @NonNull
    public String amount;
    @NonNull
    public String mobileNo;

    @NonNull
    public String pin;
    /**
     * Set by sendRequest before each send; handleResponse compares it with LOOKUP_CODES[5] and
     * HISTORY_CODES[0] to pick the branch for the reply.
     */
    @NonNull
    public String requestType;
    /**
     * Replaced by the name from a lookup reply; HorizontalScrollTouchGuard reads its length on
     * every touch.
     */
    @NonNull
    public String userName;

    /**
     * Gives every string field a decoded starting value before onCreate runs. amount and pin are
     * each assigned twice, and only the second value stays.
     */
    public MerFttoMainMer() {
        ArrayList<String> strArrayList = new ArrayList<>();

        this.transactions = new JSONArray();
        this.title = StringDecoder.decode(-137362279850467L);
        this.amount = StringDecoder.decode(-136962847891939L);
        this.amount = StringDecoder.decode(-136958552924643L);
        this.mobileNo = StringDecoder.decode(-136971437826531L);
        this.pin = StringDecoder.decode(-136967142859235L);
        this.pin = StringDecoder.decode(-136980027761123L);
        // Created once here and reused by sendRequest for every request this activity sends.
        this.requestBuilder = KeyedStringLookup.createRequestBuilder(-136975732793827L);
        this.requestType = StringDecoder.decode(-136988617695715L);
        this.userName = StringDecoder.decode(-136984322728419L);

    }


    /**
     * Dismisses the progress dialog before anything else, so the dialog closes whichever branch
     * follows. The reply is then checked in order: empty text, one special marker string, a parsed
     * reply with neither primary nor tertiary value, a tertiary status, and finally a non-empty
     * preferred value with an empty secondary value, where requestType selects the screen update.
     */
    @Override
    public void handleResponse(String result) {
        try {
            progressDialog.dialog.dismiss();
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-137976460173795L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                // The parsed reply is kept in response, and any exception from here on is caught
                // below and ends in showGenericError.
                this.response = new ConfigStore(result, this);
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-137869085991395L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    // Within this branch, the reply goes on to the requestType checks only when
                    // getPreferredValue equals one decoded code. Any other preferred value with a
                    // non-empty effective value is shown as a message.
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-137916330631651L))) {
                        AppUtils.showMessage(this.response.getEffectiveValue(), this);
                    } else if (this.requestType.equalsIgnoreCase(AppConstants.LOOKUP_CODES[5])) {
                        // The looked-up name goes into userName, which also decides whether
                        // HorizontalScrollTouchGuard lets the row scroll. The row hidden in
                        // onCreate is then made visible.
                        this.userName = this.response.getRawValue(StringDecoder.decode(-137508308738531L));
                        horizontalScroolview.setVisibility(View.VISIBLE);
                        nameTextview.setText(StringDecoder.decode(-137538373509603L) + this.userName);
                        this.horizontalScrol.setFillViewport(true);
                        this.horizontalScrol.scrollTo(10, 10);
                    } else if (this.requestType.equals(AppConstants.HISTORY_CODES[0])) {
                        new ArrayList();
                        this.transactions = this.response.getConfigObject(AppConstants2.RESPONSE_KEYS[9]);
                        TransactionAdapter2 adapter = null;
                        // The adapter gets the array as JSON text together with a resource id and
                        // this activity.
                        adapter = new TransactionAdapter2(this.transactions.toJSONString(), 2131231105, this);
                        // A GridLayoutManager with a span count of 1 lays the rows out as one
                        // vertical column.
                        this.lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
                        this.lastTransList.setAdapter(adapter);
                    } else if (AppUtils.isNotEmpty(this.response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))) {

                        // Any other request type with a non-empty RESPONSE_KEYS[4] object leads
                        // here. It passes on the RESPONSE_KEYS[0] value, the effective value, the
                        // pin read in submitTransfer and TRANSFER_CODES[3].
                        ActivityNavigator.openCashOutConfirmation(this.response.getRawValue(AppConstants2.RESPONSE_KEYS[0]), this.response.getEffectiveValue(), this.pin, AppConstants.TRANSFER_CODES[3], this);
                    } else {
                        AppUtils.showInfoMessage(getResources().getString(R.string.service_not_availabel), this);
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-137894855795171L))) {
                    AppUtils.showSecondaryStatusMessage(this.response.getPrimaryValue(), this);
                } else {
                    AppUtils.showMessage(this.response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * With the contact permission, it starts a contact pick over
     * ContactsContract.Contacts.CONTENT_URI under request code 7, which onActivityResult matches.
     * Without it, it asks for the permission under code 100, and onRequestPermissionsResult calls
     * this method again after a grant. The API 23 floor matches Activity.requestPermissions.
     */
    @RequiresApi(api = 23)
    public final void requestContactPermission() {
        try {
            if (PermissionUtils.hasContactPermission(this)) {
                startActivityForResult(new Intent(StringDecoder.decode(-137104581812707L), ContactsContract.Contacts.CONTENT_URI), 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-137091696910819L)}, 100);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads and trims the three inputs into mobileNo, amount and pin, which sendRequest later puts
     * into the request; the remarks text is read but not kept.
     */
    public final void submitTransfer() {
        try {
            this.mobileNo = this.edtMbNo.getText().toString().trim();
            this.amount = this.edtAmount.getText().toString().trim();
            this.edtRemarks.getText().toString().trim();
            this.pin = this.edtPin.getText().toString().trim();
            // The request goes on only when validateNotBlank returns false, and then only when
            // validateAll returns true.
            if (!FormValidator.validateNotBlank(new String[]{this.amount, this.mobileNo, this.pin}, this)) {
                // validateAll takes parallel arrays in the order amount, pin, mobile number,
                // unlike the check above. Each field has a name from FIELD_NAMES, a lower and an
                // upper bound from its *_LIMITS pair, and two flags.
                if (FormValidator.validateAll(new String[]{this.amount, this.pin, this.mobileNo}, new String[]{Constants.FIELD_NAMES[75], Constants.FIELD_NAMES[14], Constants.FIELD_NAMES[6]}, new int[]{Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0], Constants.MOBILE_LIMITS[0]}, new int[]{Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1], Constants.MOBILE_LIMITS[1]}, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, this)) {
                    sendRequest(AppConstants.ACTION_MERCHANT_TO_MAIN_MERCHANT);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 7, the contact pick started in requestContactPermission, is handled; the
        // helper gets resultCode and the intent and writes into edtMbNo.
        if (requestCode == 7) {
            AppUtils.handlePickedContact(resultCode, data, this.edtMbNo, Constants.FIELD_NAMES[28], this);
        }
    }

    /**
     * super is not called, so back does not take the default path; it opens the merchant dashboard
     * with 0, the same call the header back button makes.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openMerchantDashboard(this,0);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Comparing context keeps a task started by another instance, and clearing a matching one
        // stops the static field from holding this destroyed activity.
        if (progressDialog != null && progressDialog.context == this) {
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // AppUtils.setupActivity runs before super.onCreate, and ButterKnife binds the views
        // before any of them is styled below.
        AppUtils.setupActivity(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_cash_transfer);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.activity = this;
        try {
            this.regularFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
            // This second assignment replaces the font loaded on the line above.
            this.regularFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
            this.boldFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);
            this.title = StringUtils.nonNullString(AppUtils.getStoredString(AppConstants2.TITLE_KEY, this));
            StringUtils.nonNullString(AppUtils.getStoredString(AppConstants2.SECONDARY_TITLE_KEY, this));
            this.hdrTitle.setText(this.title);
            this.hdrTitle.setTypeface(this.boldFont);
            this.tvDistributor.setTypeface(this.boldFont);
            this.tvAmt.setTypeface(this.boldFont);
            this.edtAmount.setTypeface(this.regularFont);
            this.edtMbNo.setTypeface(this.regularFont);
            this.nameTextview.setTypeface(this.regularFont);
            this.tvDistributor.setText(getResources().getString(R.string.receiver_mobile_no));
            this.edtMbNo.setHint(getResources().getString(R.string.hint_mobile_no));
            this.tvRemarks.setTypeface(this.boldFont);
            this.edtAmount.setTypeface(this.regularFont);
            this.tvPin.setTypeface(this.boldFont);
            this.edtPin.setTypeface(this.regularFont);
            this.edtRemarks.setTypeface(this.regularFont);
            // The remarks field and label stay hidden. The name row appears only after a lookup
            // reply sets it visible in handleResponse.
            this.edtRemarks.setVisibility(View.GONE);
            this.tvRemarks.setVisibility(View.GONE);
            horizontalScroolview.setVisibility(View.GONE);
            this.horizontalScrol.setOnTouchListener(new HorizontalScrollTouchGuard());
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{this.edtAmount, this.edtMbNo}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{this.edtAmount, this.edtMbNo, this.edtPin}, this.btnSub, this);
            this.btnSub.setTypeface(this.boldFont);
            this.btnSub.setText(getResources().getString(R.string.send_money));
            // The history request goes out before the text watchers and the list touch listener
            // are attached; its reply fills lastTransList.
            sendRequest(AppConstants.HISTORY_CODES[0]);
            this.edtAmount.addTextChangedListener(new AmountWatcher(this));
            this.edtMbNo.addTextChangedListener(new MobileNumberWatcher3(this));
            this.edtPin.addTextChangedListener(new PinWatcher(this));
            this.lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new GestureClickListener(this)));
        } catch (Exception e) {
            // An exception at any step skips every later step, including the history request and
            // the watchers.
            AppUtils.logException(e);
        }
    }

    /**
     * An empty grantResults, for example an interrupted request, leaves allGranted false. A grant
     * for code 100 leads back to requestContactPermission, which checks the permission again.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // A nonzero entry means a result other than PackageManager.PERMISSION_GRANTED (0), and
            // the first one found clears allGranted.
            boolean allGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != 0) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (!allGranted) {
                boolean permanentlyDenied = false;
                for (String permission : permissions) {
                    // While a rationale can still be shown, nothing is asked again now and the
                    // settings dialog is skipped.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    }
                    // Any permission still not granted, with no rationale to show, marks the
                    // request as permanently denied.
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        permanentlyDenied = true;
                    }
                }
                // Rationale no longer shown: point the user to the app settings
                if (permanentlyDenied) {
                    // Not cancelable, so the dialog closes only through Go to settings, which
                    // opens a settings screen for this package, or Cancel, which does nothing
                    // more.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.dialog_permission_title)).setMessage(getResources().getString(R.string.dialog_permission_message)).setPositiveButton(getResources().getString(R.string.txt_go_to_settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            Intent intent = new Intent(StringDecoder.decode(-137267790569955L), Uri.fromParts(StringDecoder.decode(-137327920112099L), MerFttoMainMer.this.getPackageName(), null));
                            intent.addFlags(268435456);
                            MerFttoMainMer.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 100) {
                requestContactPermission();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides the keyboard on every click, then dispatches by view id. Submit validates and sends,
     * the header back button opens the dashboard, and the contact picker starts the permission
     * check.
     */
    @OnClick({R.id.hdr_back, R.id.btnSub, R.id.contact_picker})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int id = view.getId();
            if (id != R.id.btnSub) {
                if (id != R.id.hdr_back) {
                    if (id == R.id.contact_picker) {
                        requestContactPermission();
                    }
                } else {
                    ActivityNavigator.openMerchantDashboard(this, 0);
                }
            } else {
                submitTransfer();
            }
        } catch (Exception e) {
        }
    }

    /**
     * requestType is set before the params are built because handleResponse reads it to interpret
     * the reply. The extra params depend on the type: the mobile field text for a lookup,
     * HISTORY_CODES[12] for history, and mobileNo with amount for any other type.
     */
    public final void sendRequest(String type) {
        try {
            this.requestType = type;
            this.params = this.requestBuilder.build(type, this);
            if (type.equalsIgnoreCase(AppConstants.LOOKUP_CODES[5])) {
                // The lookup reads edtMbNo directly rather than mobileNo, so it works before
                // submitTransfer has stored anything.
                this.params.put(StringDecoder.decode(-137774596710883L), this.edtMbNo.getText().toString().trim());
            } else if (this.requestType.equals(AppConstants.HISTORY_CODES[0])) {
                this.params.put(AppConstants.REQUEST_KEYS[30], AppConstants.HISTORY_CODES[12]);
            } else {
                this.params.put(AppConstants.TRANSFER_CODES[2], this.mobileNo);
                this.params.put(AppConstants.TRANSFER_CODES[1], this.amount);
            }
            // Without a network, no task is created, the static field keeps its old value, and a
            // no-network message is shown.
            if (AppUtils.isNetworkAvailable(this)) {
                RequestTask requestTask = new RequestTask();
                this.progressDialog = requestTask;
                // context lets onDestroy recognise this instance's task, and listener routes the
                // reply back to handleResponse; both are set before send.
                requestTask.context = this;
                requestTask.listener = this;
                requestTask.send(this.params.toJSONString());
                return;
            }
            AppUtils.showNoNetworkMessage(this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Returning true consumes the touch, so the scroll row cannot be dragged while userName has 20
     * or fewer characters. A 25-character name returns false, and the row scrolls normally.
     */
    public class HorizontalScrollTouchGuard implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return MerFttoMainMer.this.userName.length() <= 20;
        }
    }
}
