/*
 * Runs one screen that takes an agent number, an amount, a reference and a PIN, looks up the
 * agent's name, lists recent transactions and submits a transfer. onCreate styles the form,
 * attaches watchers and sends a history request at once. sendRequest builds JSON parameters chosen
 * by the transaction code and records that code in transactionType, and onServerResponse later
 * reads transactionType to decide whether a reply fills the name view, fills the transaction list
 * or opens a confirmation screen. submitTransaction copies the form into the shared String fields
 * before sending, because the transfer branch of sendRequest reads those fields. Contact picking
 * uses request code 100 for the permission and request code 7 for the picker result.
 */
package com.mellenex.postlogin.dsr.defaultDsr;

import android.content.DialogInterface;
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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.ItemClickListener;
import unnamed.KeyboardUtils;
import unnamed.MerchantFormWatcher;
import unnamed.MobileWatcher;
import unnamed.ObjectDecoder;
import unnamed.PermissionUtils;
import unnamed.RefNoWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringHelper;
import unnamed.TransactionAdapter2;

/**
 * Implementing ResponseListener lets sendRequest register this screen as task.listener, so replies
 * come back through onServerResponse.
 */
public class DSRFttob2bMerchant extends SessionManagement implements ResponseListener {

    /**
     * Static, so it outlives any one instance; sendRequest replaces it before each send,
     * onServerResponse dismisses its progress dialog, and onDestroy clears it only when it still
     * belongs to this instance.
     */
    public static RequestTask requestTask;

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tvEnterAgentNO)
    public TextView tvEnterAgentNO;
    @BindView(R.id.tvEnterRefNo)
    public TextView tvEnterRefNo;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.imgSelContatcs)
    public ImageView imgSelContatcs;
    @BindView(R.id.horizontalScroolview)
    public RelativeLayout horizontalScroolview;
    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edtRefNo)
    public NoMenuEditText edtRefNo;
    @BindView(R.id.edtagentNameOne)
    public TextView edtagentNameOne;
    @BindView(R.id.nameTextview)
    public TextView nameTextview;
    @BindView(R.id.horizontalScrol)
    public HorizontalScrollView horizontalScrol;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;

    /**
     * Current form values, shared between methods: submitTransaction overwrites mobileNo,
     * refNumber, amount and pin before the transfer request reads them, and the lookup reply
     * replaces agentName, which AmountTouchListener reads.
     */
    @NonNull
    public String title = StringDecoder.decode(-185289819906531L), mobileNo = StringDecoder.decode(-185298409841123L),
            refNumber = StringDecoder.decode(-185294114873827L),
            agentName = StringDecoder.decode(-185306999775715L),
            amount = StringDecoder.decode(-185302704808419L), pin = StringDecoder.decode(-185311294743011L);


    /**
     * Replaced by the history reply, then serialised into the adapter for lastTransList.
     */
    public JSONArray recentTransactions = new JSONArray();

    /**
     * Builds the base parameter object for each transaction code passed to sendRequest.
     */
    public RequestBuilder requestBuilder = ObjectDecoder.decodeRequestBuilder(-185324179644899L);
    public JSONObject requestParams;
    /**
     * Holds the code of the most recent request, so each reply is read according to whatever was
     * sent last, not according to the request that produced it.
     */
    @NonNull
    public String transactionType = StringDecoder.decode(-185319884677603L);
    public ConfigStore response;
    /**
     * Alias for this, set in onCreate and passed to watchers, navigators and helpers.
     */
    public DSRFttob2bMerchant activity;
    @Nullable
    public Typeface boldFont, regularFont;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dsr_fto_tob_merchant);
        // Binding must come before any view access below; if it were missing, the first
        // setTypeface would throw, and the catch would skip the rest of setup.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity=this;
        try {

            AppUtils.loadTypeface(AppConstants2.fontPaths[1], DSRFttob2bMerchant.this);
            regularFont = AppUtils.loadTypeface(AppConstants2.fontPaths[2], DSRFttob2bMerchant.this);
            boldFont = AppUtils.loadTypeface(AppConstants2.fontPaths[7], DSRFttob2bMerchant.this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], DSRFttob2bMerchant.this);


            // nonNull makes sure the header gets a non-null string even when the extra is absent.
            title = StringHelper.nonNull(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, DSRFttob2bMerchant.this));
            StringHelper.nonNull(AppUtils.getStoredValue(AppConstants2.subtitleKey, DSRFttob2bMerchant.this));



            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldFont);


            // The agent-name views stay hidden until a successful lookup reply makes the scroll
            // container visible.
            edtagentNameOne.setVisibility(View.GONE);
            horizontalScroolview.setVisibility(View.GONE);
            horizontalScrol.setOnTouchListener(new AmountTouchListener());
            tvAmt.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            edtMbNo.setTypeface(regularFont);
            edtRefNo.setTypeface(regularFont);
            edtagentNameOne.setTypeface(regularFont);
            tvEnterAgentNO.setTypeface(boldFont);
            tvEnterRefNo.setTypeface(boldFont);
            nameTextview.setTypeface(regularFont);
            tvEnterRefNo.setVisibility(View.GONE);
            tvEnterAgentNO.setText(getResources().getString(R.string.enter_agent_number));
            edtMbNo.setHint(getResources().getString(R.string.agent_number_edit_box_lable));
            edtRefNo.setHint(getResources().getString(R.string.agent_number_edit_box_hint));
            tvEnterRefNo.setText(getResources().getString(R.string.reference_edit_box_lable));
            tvRemarks.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            tvPin.setTypeface(boldFont);
            edtPin.setTypeface(regularFont);
            edtRemarks.setTypeface(regularFont);

            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            // Autofill is turned off for amount, agent number and reference, and the four input
            // fields are linked with btnSub through InputFieldUtils.
            InputFieldUtils.disableAutofill(new NoMenuEditText[]{edtAmount, edtMbNo, edtRefNo}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin, edtMbNo, edtRefNo}, btnSub, this);
            btnSub.setTypeface(boldFont);
            btnSub.setText(getResources().getString(R.string.verify));
            // The history request goes out during creation, before the watchers are attached, and
            // its reply fills lastTransList.
            sendRequest(AppConstants.historyCodes[0]);
            edtAmount.addTextChangedListener(new AmountWatcher(activity));
            edtMbNo.addTextChangedListener(new MobileWatcher(activity));
            edtRefNo.addTextChangedListener(new RefNoWatcher(activity));
            edtPin.addTextChangedListener(new MerchantFormWatcher(activity));
            // Taps on rows of the recent-transaction list go through RecyclerItemTouchListener to
            // ItemClickListener.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new ItemClickListener(activity)));

        } catch (Exception e) {
            // Any failure here is logged, and the remaining setup steps are skipped.
            AppUtils.logError(e);
        }
    }





    /**
     * Returning true consumes the touch, so the HorizontalScrollView never scrolls: a 12-character
     * name stays fixed, while a 25-character name returns false and can be scrolled.
     */
    private class AmountTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Consume touches, blocking the scroll, while the agent name is short
            if (agentName.length() <= 20) {
                return true;
            }
            return false;
        }
    }





    /**
     * Every handled click first hides the keyboard, then dispatches on the view id; exceptions are
     * swallowed silently.
     */
    @OnClick({R.id.hdrBack, R.id.imgSelContatcs, R.id.btnSub})
    public void onViewClicked(View view) {
        try {

            KeyboardUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.hdrBack:
                    ActivityNavigator.openDsrDashboard(activity,  0);
                    break;
                case R.id.imgSelContatcs:
                    pickContact();
                    break;
                case R.id.btnSub:
                    submitTransaction();
                    break;
            }

        } catch (Exception e) {
        }
    }



    /**
     * Picks parameters by code: the lookup code adds the trimmed agent-number field directly, the
     * history code adds a fixed history value, and any other code, such as the transfer, adds
     * amount, mobileNo and refNumber from the fields, so those must be set first.
     */
    private void sendRequest(String transaction) {
        try {
            // transactionType changes even when no request is sent later because the network is
            // unavailable.
            transactionType = transaction;
            requestParams = requestBuilder.build(transaction, activity);
            if (transaction.equalsIgnoreCase(AppConstants.lookupCodes[5])) {
                requestParams.put(StringDecoder.decode(-186260482515427L), edtMbNo.getText().toString().trim());

            } else if (transactionType.equals(AppConstants.historyCodes[0])) {
                requestParams.put(AppConstants.paramKeys[30], AppConstants.historyCodes[11]);
            } else {
                requestParams.put(AppConstants.transferCodes[1], amount);
                requestParams.put(AppConstants.transferCodes[2], mobileNo);
                requestParams.put(AppConstants.transferCodes[4], refNumber);
            }
            // Without a network a notice is shown, no task is created, and requestTask keeps
            // pointing at the previous task.
            if (AppUtils.isNetworkAvailable(this)) {
                RequestTask task = new RequestTask();
                // The task is stored before send so that onServerResponse can reach its progress
                // dialog.
                requestTask = task;
                task.context = DSRFttob2bMerchant.this;
                task.listener = this;
                // The parameter map is sent as a JSON string produced by json-simple.
                String payload = JSONObject.toJSONString(requestParams);
                task.send(payload);
            } else {
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }



    /**
     * The dialog is dismissed first in every case, and the reply is then checked in layers: empty
     * or null text, a special reply value, both primary and tertiary values empty, a tertiary
     * marker, then the success path.
     */
    @Override
    public void onServerResponse(String result) {
        try {

            requestTask.progressDialog.dismiss();
            // nonNull turns a null reply into an empty string, so null and empty replies both end
            // in the generic error.
            if (!StringHelper.nonNull(result).isEmpty() && StringHelper.nonNull(result).length() != 0) {
                if (result.equalsIgnoreCase(StringDecoder.decode(-185895410295267L))) {
                    AppUtils.handleSpecialResponse(activity);
                } else {
                    response = new ConfigStore(result,activity);
                    if (StringHelper.nonNull(response.getPrimaryValue()).length() == 0 && StringHelper.nonNull(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-185942654935523L))) {
                        AppUtils.showResponseAlert(response.getPrimaryValue(), activity);
                    } else {
                        // The success path needs a non-empty preferred value and an empty
                        // secondary value; an empty effective value still falls back to the
                        // generic error.
                        if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            if(response.getEffectiveValue().length()==0) {
                                AppUtils.showGenericError(this);
                            }
                            else {
                                // A preferred value other than the expected marker is treated as a
                                // message and shows the effective value.
                                if (!response.getPreferredValue().equals(StringDecoder.decode(-185835280753123L))) {
                                    AppUtils.showMessage(response.getEffectiveValue(), this);
                                } else {
                                    // A lookup reply shows the name container and stores
                                    // agentName, which the touch listener then uses to decide
                                    // whether the name may scroll.
                                    if (transactionType.equalsIgnoreCase(AppConstants.lookupCodes[5])) {
                                        String agent = response.getRawValue(StringDecoder.decode(-185856755589603L));
                                        edtagentNameOne.setVisibility(View.GONE);
                                        horizontalScroolview.setVisibility(View.VISIBLE);
                                        agentName = agent;
                                        edtagentNameOne.setText(StringDecoder.decode(-185869640491491L) + agent);
                                        nameTextview.setText(StringDecoder.decode(-185882525393379L) + agent);
                                        horizontalScrol.setFillViewport(true);
                                        horizontalScrol.scrollTo(10, 10);
                                    } else if (transactionType.equals(AppConstants.historyCodes[0])) {
                                        // A history reply replaces the list and rebuilds the
                                        // adapter in a single-column grid each time.
                                        this.recentTransactions = response.getConfigObject(AppConstants2.responseKeys[9]);
                                        TransactionAdapter2 adapter = new TransactionAdapter2(JSONArray.toJSONString(recentTransactions), R.drawable.background_white_circle_1, this);
                                        lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
                                        lastTransList.setAdapter(adapter);
                                    } else if (AppUtils.hasEntries(response.getConfigObject(AppConstants2.responseKeys[4]))) {
                                        ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.responseKeys[0]),response.getEffectiveValue(), pin,AppConstants.transferCodes[3],this);

                                    } else {
                                        AppUtils.showNotice(getResources().getString(R.string.service_descriptor_exhausted), this);

                                    }
                                }
                            }
                        }

                        else if(response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-185830985785827L))){
                            AppUtils.showStatusMessage(response.getPrimaryValue(), this);
                        }
                        else{
                            AppUtils.showMessage(response.getPrimaryValue(), DSRFttob2bMerchant.this);

                        }
                    }
                }

            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            // A failure while parsing or reading the reply also ends in the generic error dialog.
            e.getStackTrace();
            AppUtils.showGenericError(this);

        }
    }





    /**
     * If permission is already held, the picker starts with request code 7, which onActivityResult
     * handles; otherwise permission is requested with code 100, and a grant re-enters this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {

                Intent intent = new Intent(StringDecoder.decode(-185453028663779L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);

            }
            else
                requestPermissions(new String[]{StringDecoder.decode(-186110158660067L)},100);
        }
        catch (Exception e){}
    }



    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {

        try {
            // allgranted ends true only for a non-empty result in which every entry is granted;
            // for example, [GRANTED, DENIED] gives false, and an empty result gives false.
            boolean allgranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_GRANTED) {
                        allgranted = true;
                    } else {
                        allgranted = false;
                        break;
                    }
                }
            }
            if (allgranted) {
                // Only the contacts request code reopens the picker.
                if (requestCode == 100) {
                    pickContact();

                }

            } else {
                // Collects permissions that are neither granted nor eligible for a rationale, and
                // shows a dialog only in that case.
                boolean somePermissionsForeverDenied = false;
                for (String permission : permissions) {
                    // A permission that can still be asked for ends the flow here; a tap on the
                    // contacts view asks again. The first such permission returns.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            // user has not granted
                            // permission and the permission
                            // is set to not ask again
                            somePermissionsForeverDenied = true;
                        }
                    }
                }
                if (somePermissionsForeverDenied) {
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.permission_required))
                            .setMessage(getResources().getString(R.string.permission_message))
                            .setPositiveButton(getResources().getString(R.string.permission), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The positive button starts an activity for this app's
                                    // package URI in a new task.
                                    Intent intent = new Intent(StringDecoder.decode(-185607647486435L),
                                            Uri.fromParts(StringDecoder.decode(-185392899121635L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                // The negative button only closes the dialog; setCancelable(false)
                                // means one of the two buttons must be used.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();

                }
            }
        }
        catch (Exception e){}
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 7 matches pickContact; the result is passed on whatever its resultCode, and the
        // helper gets edtMbNo as the field to fill.
        if (requestCode == 7) {
            AppUtils.onContactPicked(resultCode, data, edtMbNo,Constants.fieldLabels[28],activity);
        }
    }




    /**
     * Reads the form into the shared fields, then validates in two stages: emptiness of amount,
     * agent number and PIN (the reference may be empty), then per-field rules.
     */
    private void submitTransaction() {
        try {

            mobileNo = edtMbNo.getText().toString().trim();
            refNumber = edtRefNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            String remarks = edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();

            if (!FormValidator.hasEmptyField(new String[]{amount, mobileNo, pin}, this)) {
                // The value, label and rule arrays line up by index in the order amount, PIN,
                // agent number.
                if (FormValidator.validateAll(new String[]{amount, pin, mobileNo}, new String[]{Constants.fieldLabels[75], Constants.fieldLabels[14], Constants.fieldLabels[6]},
                        new int[]{Constants.amountRules[0], Constants.pinRules[0], Constants.mobileRules[0]}, new int[]{Constants.amountRules[1], Constants.pinRules[1], Constants.mobileRules[1]},
                        new boolean[]{AppConstants2.validationFlags[1], AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]},
                        new boolean[]{AppConstants2.validationFlags[1], AppConstants2.validationFlags[1], AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]}, this)) {
                    // The transfer code goes through the last branch of sendRequest, which sends
                    // the values just read.
                    sendRequest(AppConstants.transferCodes[0]);
                }
            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onDestroy() {
        // The static reference is cleared only when it still points to this instance, so a request
        // started by another instance stays reachable.
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // Back always goes to the DSR dashboard, the same target as hdrBack.
            ActivityNavigator.openDsrDashboard(activity, 0);

        } catch (Exception e) {
        }

    }

}
