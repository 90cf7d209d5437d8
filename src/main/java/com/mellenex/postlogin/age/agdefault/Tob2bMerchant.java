/*
 * Runs a form where the user enters an amount, mobile number, reference and PIN and sends them as
 * one request, with recent transactions shown in a list. onCreate styles the views and at once
 * sends the history request; submit reads and validates the fields and sends the form request.
 * Every request goes through sendRequest, which records its type in action and keeps the running
 * RequestTask in a static field. onResponse dismisses that task's progress dialog and uses action
 * to decide how to read the reply. A contact picker behind a runtime permission request can fill
 * the mobile number.
 */
package com.mellenex.postlogin.age.agdefault;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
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
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountTextWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.MobileTextWatcher;
import unnamed.PermissionUtils;
import unnamed.PinTextWatcher;
import unnamed.RecyclerClickListener;
import unnamed.RefNoTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

/**
 * Acts as its own ResponseListener: every request it sends names this activity as listener, so all
 * replies arrive in onResponse, whatever type of request produced them.
 */
public class Tob2bMerchant extends SessionManagement implements ResponseListener {
    @BindView(R.id.imgSelContatcs)
    public ImageView imgSelContatcs;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tvEnterAgentNO)
    public TextView tvEnterAgentNO;
    @BindView(R.id.tvEnterRefNo)
    public TextView tvEnterRefNo;
    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edtRefNo)
    public NoMenuEditText edtRefNo;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.edtagentNameOne)
    public TextView edtagentNameOne;
    @BindView(R.id.nameTextview)
    public TextView nameTextview;
    @BindView(R.id.horizontalScrol)
    public HorizontalScrollView horizontalScrol;
    @BindView(R.id.horizontalScroolview)
    public RelativeLayout horizontalScroolview;
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;

    /**
     * Set to this in onCreate; onBackPressed, onViewClicked and the network check in sendRequest
     * go through it, so those paths rely on onCreate having reached that assignment.
     */
    public Tob2bMerchant activity;
    /**
     * Static, so it is shared by all instances; it holds the latest task from sendRequest, and
     * onResponse dismisses the progress dialog of whichever task is stored here when the reply
     * arrives.
     */
    public static RequestTask requestTask;
    @Nullable
    public Typeface regularTypeface = null, boldTypeface = null;
    JSONArray tableList = new JSONArray();
    /**
     * Replaced by the list from each successful history reply and handed, as a JSON string, to the
     * adapter of lastTransList.
     */
    public JSONArray transactionList = new JSONArray();
    List<String> transactionHistorydata = new ArrayList<>();

    /**
     * Parsed form of the latest reply that was non-empty and not the logout marker; replaced on
     * each such reply.
     */
    public ConfigStore response;
    /**
     * Hold the values of the current request: submit overwrites mobileNo, refNo, amount and pin
     * from the fields, sendRequest overwrites action, and a name-lookup reply overwrites
     * agentName.
     */
    @NonNull
    public String mobileNo = StringDecoder.decode(-151406822908387L), refNo = StringDecoder.decode(-151419707810275L), agentName = StringDecoder.decode(-151415412842979L), amount = StringDecoder.decode(-151428297744867L), currency = StringDecoder.decode(-151424002777571L), action = StringDecoder.decode(-151445477614051L), pin = StringDecoder.decode(-151436887679459L);
    /**
     * Rebuilt by every sendRequest call from the common fields of requestBuilder plus those of the
     * branch taken.
     */
    public JSONObject requestParams;
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Replaced by the value a name-lookup reply carries.
     */
    public String agentNo = StringDecoder.decode(-151441182646755L);

    public Tob2bMerchant() {
        // Decoded values that are not stored
        StringDecoder.decode(-151398232973795L);
        StringDecoder.decode(-151411117875683L);
        StringDecoder.decode(-151432592712163L);
    }

    /**
     * Order matters: initActivity runs before super.onCreate, the layout is set before binding so
     * the views exist, and the history request goes out only after the views it fills are bound.
     * Any exception in the try block is logged and skips every later step, including that request
     * and the text watchers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooperative_update);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            Typeface boldItalic = AppUtils.loadTypeface(AppConstants2.fontNames[6], this);

            String amountLimitMin = StringUtils.nonNullString(AppUtils.getSetting(AppConstants2.AMOUNT_LIMIT_MIN, this));
            String amountLimitMax = StringUtils.nonNullString(AppUtils.getSetting(AppConstants2.AMOUNT_LIMIT_MAX, this));

            String title = getResources().getString(R.string.menu_cash_now);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldTypeface);
            // The name views stay hidden until a name-lookup reply makes the scroll container
            // visible.
            edtagentNameOne.setVisibility(View.GONE);
            horizontalScroolview.setVisibility(View.GONE);
            // The scroll view reacts to touch only when agentName is long; see
            // ScrollTouchListener.
            horizontalScrol.setOnTouchListener(new ScrollTouchListener());

            tvAmt.setTypeface(boldTypeface);
            edtAmount.setTypeface(regularTypeface);
            edtMbNo.setTypeface(regularTypeface);
            edtRefNo.setTypeface(regularTypeface);
            edtagentNameOne.setTypeface(regularTypeface);
            tvEnterAgentNO.setTypeface(boldTypeface);
            tvEnterRefNo.setTypeface(boldTypeface);
            nameTextview.setTypeface(regularTypeface);
            tvEnterRefNo.setVisibility(View.GONE);
            tvEnterAgentNO.setText(getResources().getString(R.string.enter_mob_num));
            edtMbNo.setHint(getResources().getString(R.string.merchant_mbnow));
            edtRefNo.setHint(getResources().getString(R.string.agent_remarksnow));
            tvEnterRefNo.setText(getResources().getString(R.string.total_payment));
            tvRemarks.setTypeface(boldTypeface);
            edtAmount.setTypeface(regularTypeface);

            tvPin.setTypeface(boldTypeface);
            edtPin.setTypeface(regularTypeface);
            edtRemarks.setTypeface(regularTypeface);
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            // Autofill is turned off for the amount, mobile and reference fields; the PIN field is
            // not in this list but is watched on the next line with the others.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, edtMbNo, edtRefNo}, this);

            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin, edtMbNo, edtRefNo}, btnSub, this);
            btnSub.setTypeface(boldTypeface);
            btnSub.setText(getResources().getString(R.string.btn_txt));

            // Sends the history request; its reply is handled later in onResponse, which fills
            // lastTransList on success.
            sendRequest(AppConstants.actionNames[0]);

            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtMbNo.addTextChangedListener(new MobileTextWatcher(this));
            edtRefNo.addTextChangedListener(new RefNoTextWatcher(this));
            edtPin.addTextChangedListener(new MobileTextWatcher(this));

            // Taps on list rows are routed through RecyclerItemTouchListener to a
            // RecyclerClickListener built with this activity.
            lastTransList.addOnItemTouchListener(
                    new RecyclerItemTouchListener(this, new RecyclerClickListener(this))
            );

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reads a reply as a chain of checks, each ending the handling: empty text or the logout
     * marker first, then a reply with neither primary nor tertiary value, then the tertiary
     * server-message marker, then the success path where a preferred value is present and the
     * secondary value is empty, and last a secondary warning match or a plain error. Any
     * exception, including a null requestTask at the first line, ends in the generic error dialog.
     */
    @Override
    public void onResponse(String response) {
        try {
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            } else {
                if (response.equalsIgnoreCase(StringDecoder.decode(-147429683192291L))) {
                    AppUtils.showLogoutMessage(activity);
                } else {
                    // Parsing happens only after the logout check, so a logout reply leaves the
                    // previous ConfigStore in place.
                    this.response = new ConfigStore(response, this);
                    if ((StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0)) {
                        AppUtils.showGenericError(this);
                    } else {
                        if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-147339488879075L))) {
                            AppUtils.showServerMessage(this.response.getPrimaryValue(), this);
                        } else if ((this.response.getPreferredValue().length() != 0) && (this.response.getSecondaryValue().length() == 0)) {
                            if (this.response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }
                            // Only an exact match of the preferred value counts as success; the
                            // branch inside is picked by action, the type of the last request
                            // sent, not by anything in the reply.
                            if ((this.response.getPreferredValue().equals(StringDecoder.decode(-147369553650147L)))) {
                                if (action.equalsIgnoreCase(AppConstants.actionNamesA[5])) {
                                    // Name lookup: the name and agent number from the reply are
                                    // stored, and the name is written with a prefix into both name
                                    // views, of which only the scroll container is made visible.
                                    String response_status = this.response.getRawValue(StringDecoder.decode(-147391028486627L));
                                    agentNo = this.response.getRawValue(StringDecoder.decode(-147541352341987L));
                                    edtagentNameOne.setVisibility(View.GONE);
                                    horizontalScroolview.setVisibility(View.VISIBLE);
                                    agentName = response_status;
                                    edtagentNameOne.setText(StringDecoder.decode(-147605776851427L) + response_status);
                                    nameTextview.setText(StringDecoder.decode(-147601481884131L) + response_status);
                                    // setFillViewport(true) stretches the content to the scroll
                                    // view's width when the name is short, then the scroll offset
                                    // is set to 10,10.
                                    horizontalScrol.setFillViewport(true);
                                    horizontalScrol.scrollTo(10, 10);

                                } else if (action.equals(AppConstants.actionNames[0])) {

                                    // History: the list under responseKeys[9] replaces
                                    // transactionList and a new adapter over its JSON text is set
                                    // on a one-column grid, so each reply redraws the whole list.
                                    transactionHistorydata = new ArrayList<>();
                                    transactionList = this.response.getConfigObject(AppConstants2.responseKeys[9]);

                                    Object ob = TransactionAdapter2.class;
                                    TransactionAdapter2 transactionAdapter = new TransactionAdapter2(JSONArray.toJSONString(transactionList), R.drawable.quality, this);
                                    lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
                                    lastTransList.setAdapter(transactionAdapter);

                                } else {
                                    // Submit reply: the confirmation screen opens only when the
                                    // list under responseKeys[4] has items, receiving the reply's
                                    // responseKeys[0] value, the effective value and the entered
                                    // PIN; otherwise a toast with the invalid_trasaction_account
                                    // text is shown.
                                    if (AppUtils.hasItems((this.response.getConfigObject(AppConstants2.responseKeys[4])))) {
                                        ActivityNavigator.openCashOutConfirmation(this.response.getRawValue(AppConstants2.responseKeys[0]), this.response.getEffectiveValue(), pin, AppConstants.paramKeys[3], this);

                                    } else {
                                        AppUtils.showToast(getResources().getString(R.string.invalid_trasaction_account), this);
                                    }
                                }

                            } else if (action.equals(AppConstants.actionNames[0])) {

                            } else {
                                AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                            }
                        } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-147365258682851L))) {
                            AppUtils.showWarning(this.response.getPrimaryValue(), this);

                        } else {
                            AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Starts an activity for result over ContactsContract.Contacts.CONTENT_URI with request code 7
     * when PermissionUtils reports the permission; otherwise asks for one permission with request
     * code 100, and onRequestPermissionsResult calls back here once it is granted. Exceptions are
     * dropped, so a failure leaves the screen unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasPermission(this)) {
                Intent i = new Intent(StringDecoder.decode(-147721740968419L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(i, 7);
            } else {
                String permissionReadContacts = StringDecoder.decode(-147846295020003L);
                requestPermissions(new String[]{permissionReadContacts}, 100);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Computes one flag from the strings: flags[1] when the array is empty or any entry is empty,
     * otherwise flags[0], and passes it to InputFieldUtils.setButtonEnabled. For example {"50",
     * "", "7"} sets flags[0] at index 0, then flags[1] at index 1 and stops. A null entry throws,
     * which is caught, and the button is left as it was.
     */
    public void setButtonEnabled(String[] strings, Button button) {
        try {
            boolean isEnabled = AppConstants2.flags[1];
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].isEmpty()) {
                    isEnabled = AppConstants2.flags[1];
                    break;
                } else {
                    isEnabled = AppConstants2.flags[0];
                }
            }
            InputFieldUtils.setButtonEnabled(button, isEnabled, this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Request code 7 matches the one pickContact starts with; other codes only reach the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) {
            AppUtils.handleContactPick(resultCode, data, edtMbNo, Constants.fieldLabels[28], this);
        }
    }

    /**
     * Finishes the screen through the activity field instead of the default back behaviour; if
     * that field is still null the exception is ignored and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        try {
            activity.finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the static task only when it still points to this activity, so a task started by
     * another instance is left alone, and this activity is no longer reachable through the static
     * field.
     */
    @Override
    public void onDestroy() {
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults counts as not granted here, so request code 100 does not lead
        // back into pickContact.
        try {
            boolean isGranted = grantResults.length > 0;
            for (int g : grantResults) {
                if (g != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (!isGranted) {
                boolean denied = false;
                for (String permission : permissions) {
                    // If any permission can still show a rationale, nothing more is asked. The
                    // settings dialog appears only when none can and one is still not granted.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                    }
                }
                if (denied) {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_required))
                            .setMessage(getResources().getString(R.string.message_permission_contact))
                            .setPositiveButton(getResources().getString(R.string.action_settings), (dialog, which) -> {
                                Intent intent = new Intent(StringDecoder.decode(-151716060553699L), Uri.fromParts(StringDecoder.decode(-151226434281955L), getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 100) {
                pickContact();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared handler for the three bound click targets; the keyboard is hidden first whatever was
     * tapped, and exceptions are swallowed.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub, R.id.imgSelContatcs})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.hdrBack:
                    activity.finish();
                    break;
                case R.id.imgSelContatcs:
                    pickContact();
                    break;
                case R.id.btnSub:
                    submit();
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads and trims the fields into the request fields, then checks them in two steps before
     * sending. values, labels, minLengths and maxLengths are parallel arrays in the order amount,
     * PIN, mobile number, so entry 1 of each describes the PIN. The request goes out only when
     * validateAll returns true.
     */
    public final void submit() {
        try {
            mobileNo = edtMbNo.getText().toString().trim();
            refNo = edtRefNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            if (!FormValidator.validateNotBlank(new String[]{amount, mobileNo, pin}, this)) {
                String[] values = new String[]{amount, pin, mobileNo};
                String[] labels = new String[]{(Constants.fieldLabels[75]) ,(Constants.fieldLabels[14]), (Constants.fieldLabels[6])};
                int[] minLengths = new int[]{Constants.fieldLimitsA[0], Constants.fieldLimitsB[0],Constants.fieldLimitsC[0]};
                int[] maxLengths = new int[]{Constants.fieldLimitsA[1],Constants.fieldLimitsB[1],Constants.fieldLimitsC[1]};
                boolean[] amountRequired = new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1],AppConstants2.flags[1]};
                boolean[] lengthRequired = new boolean[]{AppConstants2.flags[1],AppConstants2.flags[1],AppConstants2.flags[1],AppConstants2.flags[1]};
                boolean isValid = FormValidator.validateAll(values, labels, minLengths, maxLengths, amountRequired, lengthRequired, this);
                if (isValid) {
                    sendRequest(AppConstants.ACTION_AGENT_TO_B2B_MERCHANT);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Records type in action first, so onResponse reads the reply by this type, then builds the
     * common parameters and adds those of the type: the mobile field for a name lookup
     * (actionNamesA[5]), a fixed requestKeys[30] value for history (actionNames[0]), and amount,
     * mobile number and reference for any other type. Without a network it shows the no-network
     * message and sends nothing, but action has already changed.
     */
    public final void sendRequest(String type) {
        try {
            action = type;
            requestParams = requestBuilder.build(type, this);
            if (type.equalsIgnoreCase(AppConstants.actionNamesA[5])) {
                requestParams.put(AppConstants.paramKeys[2], edtMbNo.getText().toString().trim());
            } else if (action.equals(AppConstants.actionNames[0])) {
                requestParams.put(AppConstants.requestKeys[30], AppConstants.actionNames[13]);

            } else {
                requestParams.put(AppConstants.paramKeys[1], amount);
                requestParams.put(AppConstants.paramKeys[2], mobileNo);
                requestParams.put(AppConstants.paramKeys[4], refNo);

            }
            if (AppUtils.isNetworkAvailable(activity)) {
                // A new task per request replaces the static reference; its listener is this
                // activity so the reply comes back to onResponse, and the parameters go as one
                // JSON string.
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    // Consumes touches, and so blocks scrolling, unless the agent name is longer than 20 characters
    public class ScrollTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent m) {

            // For example a 25-character name returns false and the scroll view scrolls; a
            // 12-character name returns true and the touch is consumed.
            if (agentName.length() > 20) {
                return false;
            } else {
                return true;
            }
        }
    }
}
