/*
 * Runs a screen that sends an amount to a mobile number after a PIN is entered, then acts on the
 * server's reply. onCreate binds and styles the views, and taps go through onViewClicked to
 * submit, contact picking, a scan notice or goBack. submit copies the inputs into the amount,
 * mobileNo and pin fields and validates them. sendRequest then builds the JSON request from those
 * fields and hands it to the static RequestTask with this activity as listener. The reply comes
 * back through handleResponse, which shows a message or opens confirmation with the saved pin,
 * while contact picking spans pickContact, onActivityResult and onRequestPermissionsResult through
 * request codes 7 and 100.
 */
package com.mellenex.postlogin.distributor.ft;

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

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.AmountTextWatcher;
import unnamed.MobileNoTextWatcher;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class FttoDSR extends SessionManagement implements ResponseListener {
    /**
     * Static, so every instance of this screen shares it. sendRequest replaces it for each
     * request, handleResponse dismisses its progress dialog, and onDestroy clears it only when
     * this instance is its listener.
     */
    public static RequestTask task;
    @Nullable
    public Typeface fontRegular, fontBold;
    @NonNull
    public String title = StringDecoder.decode(-187218260222435L),
            amount = StringDecoder.decode(-187226850157027L),
            mobileNo = StringDecoder.decode(-187239735058915L),
            pin = StringDecoder.decode(-187248324993507L);
    /**
     * Rebuilt by each sendRequest call from requestFactory, then extended with the mobile number
     * and amount.
     */
    public JSONObject requestParams;
    public FttoDSR activity;
    @BindView(R.id.img_menu)
    public ImageView hdrBack;
    @BindView(R.id.tv_header)
    public TextView hdrTitle;

    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_mobileno)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tv_tap_to_scan_text)
    public TextView tvtaptoScan;
    @BindView(R.id.img_scan_to_pay)
    public ImageView imgScanPay;
    @BindView(R.id.tv_sr_code)
    public TextView tvDistributor;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_submit)
    public Button btnSub;
    @BindView(R.id.footer_lay)
    public LinearLayout ftrLay;
    /**
     * Holds the parsed reply from the latest handleResponse and stays null until one arrives.
     */
    public ConfigStore response;
    public RequestBuilder requestFactory = KeyedStringLookup.lookup(-187244030026211L);

    /**
     * Called by the RequestTask with the raw reply. It dismisses the progress dialog before
     * anything else, then walks a chain of checks on the parsed values that ends in a generic
     * error, a status alert, a coded or plain message, or the confirmation screen. Any exception,
     * including one from a null task, ends in the generic error.
     */
    @Override
    public void handleResponse(String response) {
        try {
            task.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(FttoDSR.this);
            } else {
                if (response.equalsIgnoreCase(StringDecoder.decode(-187085116236259L))) {
                    AppUtils.handleReservedResponse(FttoDSR.this);
                } else {
                    // The reply is parsed once and kept in the response field, and every later
                    // branch reads its accessors.
                    FttoDSR.this.response = new ConfigStore(response, FttoDSR.this);
                    if (StringUtils.nonNullString(FttoDSR.this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(FttoDSR.this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(FttoDSR.this);
                    } else {
                        if (FttoDSR.this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-187115181007331L))) {
                            AppUtils.showStatusAlert(FttoDSR.this.response.getPrimaryValue(), FttoDSR.this);
                        } else {
                            // Taken when there is no preferred value or there is a secondary
                            // value. The secondary value then picks between a coded message and a
                            // plain error, and both show the primary value.
                            if (FttoDSR.this.response.getPreferredValue().length() == 0 || FttoDSR.this.response.getSecondaryValue().length() != 0) {
                                if (FttoDSR.this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-187828145578467L))) {
                                    AppUtils.showCodedMessage(FttoDSR.this.response.getPrimaryValue(), FttoDSR.this);
                                } else {
                                    AppUtils.showErrorMessage(FttoDSR.this.response.getPrimaryValue(), FttoDSR.this);
                                }
                            } else {
                                // Reached only with a preferred value and an empty secondary
                                // value; an empty effective value still counts as failure.
                                if (FttoDSR.this.response.getEffectiveValue().length() == 0) {
                                    AppUtils.showGenericError(FttoDSR.this);
                                } else {
                                    // Only one preferred value leads on to confirmation; any other
                                    // shows the effective value as an error.
                                    if (FttoDSR.this.response.getPreferredValue().equals(StringDecoder.decode(-187849620414947L))) {
                                        // Confirmation opens only when the config object under
                                        // responseKeys[4] passes isValidEntry. It receives the raw
                                        // value under responseKeys[0], the effective value and the
                                        // pin that submit stored.
                                        if (AppUtils.isValidEntry(FttoDSR.this.response.getConfigObject(AppConstants2.responseKeys[4]))) {
                                            ActivityNavigator.openConfirmation(FttoDSR.this.response.getRawValue(AppConstants2.responseKeys[0]), FttoDSR.this.response.getEffectiveValue(), pin, AppConstants.requestKeys[3], FttoDSR.this);
                                        } else {
                                            AppUtils.showInfoDialog(getResources().getString(R.string.service_not_found), FttoDSR.this);
                                        }
                                    } else {
                                        AppUtils.showErrorMessage(FttoDSR.this.response.getEffectiveValue(), FttoDSR.this);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(FttoDSR.this);
        }
    }


    /**
     * Opens the contact picker under request code 7 when contact permission is held; otherwise it
     * asks for one permission under code 100. onRequestPermissionsResult calls back here once that
     * request is granted, so the picker opens without a second tap.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactPermission(this)) {
                Intent contactPickerIntent = new Intent(StringDecoder.decode(-187377174012387L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-186934792380899L)}, 100);
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Reads the inputs into fields before validating, because sendRequest and handleResponse read
     * the fields, not the views. Nothing is sent if amount, mobile number or PIN is empty, or if
     * validateFields rejects one of them. Its arrays line up by index: amount is checked against
     * amountRange, PIN against pinRange and mobile number against mobileRange, with flags[1] for
     * both flag arguments.
     */
    public final void submit() {
        try {
            mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            String remars = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            if (!FormValidator.hasEmptyField(new String[]{amount, mobileNo, pin}, FttoDSR.this)) {
                if (FormValidator.validateFields(new String[]{amount, pin, mobileNo},
                        new String[]{Constants.fieldNames[75],
                                Constants.fieldNames[14], Constants.fieldNames[6]},
                        new int[]{Constants.amountRange[0],
                                Constants.pinRange[0],
                                Constants.mobileRange[0]},
                        new int[]{Constants.amountRange[1],
                                Constants.pinRange[1],
                                Constants.mobileRange[1]},
                        new boolean[]{AppConstants2.flags[1],
                                AppConstants2.flags[1],
                                AppConstants2.flags[1]},
                        new boolean[]{AppConstants2.flags[1],
                                AppConstants2.flags[1],
                                AppConstants2.flags[1]
                        },
                        FttoDSR.this)
                ) {
                    sendRequest(AppConstants.ACTION_DISTRIBUTOR_TO_DSR);
                }
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Only the picker result under code 7 is handled; handleContactResult gets the result code,
     * the intent, edtMbNo and fieldNames[28].
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) {
            AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.fieldNames[28], FttoDSR.this);
        }
    }

    /**
     * Back always goes to the home screen chosen by goBack, and super is not called.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Clears the static task only when this instance is its listener, so a request made by a newer
     * instance is left in place. A task kept after this point would still hold this destroyed
     * activity as its listener.
     */
    @Override
    public void onDestroy() {
        if (task != null && task.listener == this) {
            task = null;
        }
        super.onDestroy();
    }

    /**
     * prepareWindow runs before super.onCreate. Binding runs after setContentView because
     * ButterKnife looks the views up in the inflated layout. An exception while styling or
     * attaching watchers is logged and leaves the screen partly set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mb_to_distributor);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.getTypeface(AppConstants2.fontNames[1], FttoDSR.this);
            fontRegular = AppUtils.getTypeface(AppConstants2.fontNames[2], FttoDSR.this);
            fontBold = AppUtils.getTypeface(AppConstants2.fontNames[7], FttoDSR.this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], FttoDSR.this);
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, FttoDSR.this));
            String Ddesc = StringUtils.nonNullString(AppUtils.getStoredText(AppConstants2.descriptionKey, FttoDSR.this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(fontBold);
            tvDistributor.setTypeface(fontBold);
            tvAmt.setTypeface(fontBold);
            edtAmount.setTypeface(fontRegular);
            edtMbNo.setTypeface(fontRegular);
            edtMbNo.setHint(getResources().getString(R.string.customer_mobile_number));
            tvtaptoScan.setTypeface(fontRegular);
            tvRemarks.setTypeface(fontBold);
            edtAmount.setTypeface(fontRegular);
            tvPin.setTypeface(fontBold);
            edtPin.setTypeface(fontRegular);
            edtRemarks.setTypeface(fontRegular);
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            InputFieldUtils.setupInputs(new NoMenuEditText[]{edtAmount, edtMbNo}, this);
            // bindSubmitState gets the same three inputs that submit checks for emptiness, along
            // with btnSub.
            InputFieldUtils.bindSubmitState(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin}, btnSub, this);
            btnSub.setTypeface(fontBold);
            btnSub.setText(getResources().getString(R.string.send));
            edtAmount.addTextChangedListener(new AmountTextWatcher(
                    FttoDSR.this));
            edtMbNo.addTextChangedListener(new MobileNoTextWatcher(
                    FttoDSR.this));
            edtPin.addTextChangedListener(new MobileNoTextWatcher(
                    FttoDSR.this));
        } catch (Exception ee) {
            AppUtils.logException(ee);
        }
    }

    /**
     * When every result is granted, only request code 100 reopens the contact picker. On a denial,
     * the method first checks whether any permission still warrants a rationale. If none does and
     * one is still not held, a non-cancelable dialog offers a button that starts an activity for
     * this app's package URI.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Starts true only for a non-empty result, and the loop below sets it false at the
            // first entry that is not granted.
            boolean allGranted = grantResults.length > 0;
            // An empty grantResults array, an interrupted request, leaves allGranted false.
            if (grantResults.length > 0) {
                for (int i : grantResults) {
                    // Check if request is granted or not
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }

            // If permission is not granted
            if (!allGranted) {
                // Check if we should show request
                // permission rationale for any of permission
                for (String permission : permissions) {
                    // If any permission still warrants a rationale, nothing more is done; a tap
                    // on the contacts view asks again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            FttoDSR.this, permission)) {
                        return;
                    }
                }

                // Check if permission is denied
                boolean permissionDenied = false;
                // Unlike the loop above, this reads the current permission state of each requested
                // permission rather than grantResults.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(FttoDSR.this, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                    }
                }
                if (permissionDenied) {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.req_per))
                            .setMessage(getResources().getString(R.string.rough_msg))
                            .setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-190972061639139L), Uri.fromParts(StringDecoder.decode(-187321339437539L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 100) {
                pickContact();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Hides the keyboard first on every tap; an id that matches no case does nothing further.
     */
    @OnClick({R.id.img_menu, R.id.btn_submit, R.id.img_scan_to_pay, R.id.img_contact})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(FttoDSR.this);
            switch (view.getId()) {
                case R.id.hdr_back: // the ids its binding gives the header's back, the send button, scan and contacts
                    goBack();
                    break;
                case R.id.btnSub:
                    submit();
                    break;
                // No scan takes place here; the tap only shows a notice.
                case R.id.img_scan_pay:
                    AppUtils.showMessage(getResources().getString(R.string.qrcode_update_message), FttoDSR.this);
                    break;
                // Goes through the permission check in pickContact, so the first tap may only
                // raise the permission prompt.
                case R.id.imgSelContatcs:
                    pickContact();
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Picks the home screen from the stored home type and opens it with 0. The primary type
     * matches without regard to case, the secondary type must match exactly, and any other value
     * opens the default home. For example, the secondary type stored in different letter case
     * opens the default home.
     */
    public void goBack() {
        try {
            String useLedgerNEdit = AppUtils.getStoredString(AppConstants2.homeTypeKey, FttoDSR.this);
            if (useLedgerNEdit.equalsIgnoreCase(AppConstants2.homeTypePrimary)) {
                ActivityNavigator.openPrimaryHome(this, 0);
            } else {
                if (useLedgerNEdit.equals(AppConstants2.homeTypeSecondary)) {
                    ActivityNavigator.openSecondaryHome(this, 0);
                } else {
                    ActivityNavigator.openDefaultHome(this, 0);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the base request for the given action and adds mobileNo and amount from the fields
     * submit filled, so it must run after those reads. Without a network it only shows an error
     * and leaves task as it was. Otherwise a new RequestTask replaces the static one, with context
     * and listener set before send so the reply reaches handleResponse on this instance.
     */
    public final void sendRequest(String Fetch) {
        try {
            requestParams = requestFactory.build(Fetch, FttoDSR.this);
            requestParams.put(AppConstants.requestKeys[1], mobileNo);
            requestParams.put(AppConstants.requestKeys[2], amount);
            if (AppUtils.isNetworkAvailable(FttoDSR.this)) {
                task = new RequestTask();
                task.context = FttoDSR.this;
                task.listener = FttoDSR.this;
                task.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(FttoDSR.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


}
