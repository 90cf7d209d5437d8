/*
 * Runs a transfer screen that takes only an amount and a PIN, sends the amount in a JSON request,
 * and routes the reply to a message or a confirmation screen. onCreate binds and styles the views,
 * and a submit tap runs validateAndSubmit and then submitRequest. submitRequest builds the request
 * for SUPER_TRANSFER_KEYS[0], adds the amount under SUPER_TRANSFER_KEYS[1] and starts a static
 * RequestTask with this activity as its listener. handleResponse dismisses that task's progress
 * dialog and may open confirmation with the stored PIN and SUPER_TRANSFER_KEYS[2]. onDestroy drops
 * the static task only while it still reports to this instance.
 */
package com.mellenex.postlogin.subDistributor.ft;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DistributorTextWatcher;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SuperAmountWatcher;
import unnamed.AppConstants2;

public class FttoSuperDistributor extends SessionManagement implements ResponseListener {

    /**
     * Replaced in onCreate by the product-name extra, which becomes an empty string when the extra
     * is missing.
     */
    @NonNull
    public String title = StringDecoder.decode((-14818272960995L));
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvtap_to_scan)
    public TextView tvtaptoScan;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @Nullable
    public Typeface fieldFont;
    @Nullable
    public Typeface labelFont;
    @BindView(R.id.ftrlay)
    public LinearLayout ftrLay;
    /**
     * Static and shared by every instance of this screen; handleResponse dismisses its
     * progressDialog, and onDestroy may clear it.
     */
    public static RequestTask loader;

    /**
     * Fixed in the constructor from one key and asked for the base request on each submit.
     */
    public RequestBuilder requestFactory;
    /**
     * Set from the trimmed amount field at submit and sent under SUPER_TRANSFER_KEYS[1].
     */
    @NonNull
    public String amount;
    /**
     * Not put into the request; handleResponse passes the value from the last submit on to the
     * confirmation screen.
     */
    @NonNull
    public String pin;
    /**
     * response holds the outgoing JSONObject and request holds the parsed reply, the reverse of
     * what the names suggest.
     */
    public JSONObject response;
    public ConfigStore request;
    public FttoSuperDistributor activity;

    /**
     * Gives amount, pin and requestFactory their starting values before any view exists.
     */
    public FttoSuperDistributor() {
        // Some decoded values are not kept
        StringDecoder.decode((-14831157862883L));
        amount = StringDecoder.decode((-14826862895587L));
        StringDecoder.decode((-14839747797475L));
        pin = StringDecoder.decode((-14835452830179L));
        requestFactory = KeyedStringLookup.forKey(-14710898778595L);
        StringDecoder.decode((-14706603811299L));
    }

    @Override
    public void onBackPressed() {
        try {
            // Uses exitScreen, the same call that a tap on the header back icon makes.
            ActivityNavigator.exitScreen(this, 0);
        } catch (Exception e) { }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate, so whatever it prepares is in place before the base
        // class sets up.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ftto_super_distributor);
        // Must follow setContentView so the views being bound already exist.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        activity=this;

        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            fieldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            labelFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            title = StringUtils.nullToEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, FttoSuperDistributor.this));
            StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.KEY_TYPE, FttoSuperDistributor.this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelFont);

            tvAmt.setTypeface(labelFont);
            edtAmount.setTypeface(fieldFont);
            tvtaptoScan.setTypeface(fieldFont);
            tvRemarks.setTypeface(labelFont);
            edtAmount.setTypeface(fieldFont);
            tvPin.setTypeface(labelFont);
            edtPin.setTypeface(fieldFont);
            edtRemarks.setTypeface(fieldFont);
            // Remarks are hidden, so the only inputs on this screen are the amount and the PIN.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            // Only the amount gets configureFields; the amount and the PIN together control btnSub
            // through bindSubmitButton.
            InputFieldUtils.configureFields(new NoMenuEditText[]{edtAmount}, this);
            InputFieldUtils.bindSubmitButton(new NoMenuEditText[]{edtAmount, edtPin}, btnSub, this);
            btnSub.setTypeface(labelFont);
            btnSub.setText(getResources().getString(2131755848));
            edtAmount.addTextChangedListener(new SuperAmountWatcher(this));
            edtPin.addTextChangedListener(new DistributorTextWatcher(this));

        }catch (Exception e){
            // A failure at any setup step is logged and the steps after it are skipped, leaving
            // the screen open.
            AppUtils.logException(e);
        }
    }
    @Override
    public void onDestroy() {
        // The check on the listener means that a task started by a newer instance of this screen
        // keeps its reference; super.onDestroy runs last.
        if (loader != null && loader.listener == this) {
            loader = null;
        }
        super.onDestroy();
    }

    /**
     * Checks that neither field is empty, then validates with parallel arrays. Index 0 pairs
     * amount with FIELD_LABELS[75] and the AMOUNT_LIMITS pair, and index 1 pairs pin with
     * FIELD_LABELS[14] and the PIN_LIMITS pair.
     */
    public final void validateAndSubmit() {
        try {
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            if (!FormValidator.hasEmptyField(new String[]{amount, pin}, this)) {
                if (FormValidator.validate(new String[]{amount,pin},new String[]{Constants.FIELD_LABELS[75],Constants.FIELD_LABELS[14]},new int[]{Constants.AMOUNT_LIMITS[0],Constants.PIN_LIMITS[0]},new int[]{Constants.AMOUNT_LIMITS[1],Constants.PIN_LIMITS[1]},new boolean[]{AppConstants2.VALIDATION_FLAGS[1],AppConstants2.VALIDATION_FLAGS[1]},new boolean[]{AppConstants2.VALIDATION_FLAGS[1],AppConstants2.VALIDATION_FLAGS[1]},this))
                    submitRequest(AppConstants.SUPER_TRANSFER_KEYS[0]);
            }
        } catch (Exception e) { }
    }

    public final void submitRequest(String serviceCode) {
        try {
            response = requestFactory.build(serviceCode, this);
            // Only the amount is added; the service code already went into build, and the PIN
            // stays on the screen.
            response.put(AppConstants.SUPER_TRANSFER_KEYS[1], amount);

            // Without a network no task starts, loader keeps any earlier reference, and no reply
            // follows.
            if (AppUtils.isNetworkAvailable(this)) {
                loader = new RequestTask();
                loader.context = this;
                loader.listener = this;
                loader.execute(JSONObject.toJSONString(response));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Checks run in a fixed order: an empty reply, the reserved reply, missing primary and
     * tertiary values, a matching tertiary value, then the preferred and secondary values, and
     * last the effective value and the RESPONSE_KEYS[4] flag.
     */
    @Override
    public void handleResponse(String message) {
        try {
        // Runs before anything else; if onDestroy has cleared loader, this throws and the catch
        // shows the error dialog.
        loader.progressDialog.dismiss();
        if (!StringUtils.nullToEmpty(message).isEmpty() && StringUtils.nullToEmpty(message).length() != 0) {
            if (message.equalsIgnoreCase(StringDecoder.decode((-14719488713187L)))) {
                AppUtils.handleReservedResponse(this);
            } else {
                request = new ConfigStore(message, this);
                // An empty primary value together with an empty tertiary value means the reply is
                // shown as an error, whatever else it holds.
                if (StringUtils.nullToEmpty(request.getPrimaryValue()).length() == 0 && StringUtils.nullToEmpty(request.getTertiaryValue()).length() == 0) {
                    AppUtils.showErrorDialog(this);
                } else {
                    if (request.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode((-14749553484259L)))) {
                        AppUtils.showStatusMessage(request.getPrimaryValue(),this);
                    } else if (request.getPreferredValue().length() == 0 || request.getSecondaryValue().length() != 0) {
                        if (request.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode((-14363006427619L)))) {
                            AppUtils.showAlertMessage(request.getPrimaryValue(),this);
                        } else
                            AppUtils.showMessage(request.getPrimaryValue(),this);
                    } else {
                        // For example, a reply with a preferred value equal to the decoded one, no
                        // secondary value and a non-empty effective value passes both checks here
                        // and reaches the RESPONSE_KEYS[4] check.
                        if (request.getEffectiveValue().length()==0)
                            AppUtils.showErrorDialog(this);
                        else if (!request.getPreferredValue().equals(StringDecoder.decode((-14384481264099L))))
                            AppUtils.showMessage(request.getEffectiveValue(),this);
                        else{
                            // When the flag is enabled, the raw value under RESPONSE_KEYS[0], the
                            // effective value and the stored PIN go to openConfirmation with
                            // SUPER_TRANSFER_KEYS[2]; otherwise an info dialog is shown.
                            if (AppUtils.isEnabled(request.getConfigObject(AppConstants2.RESPONSE_KEYS[4])))
                                ActivityNavigator.openConfirmation(request.getRawValue(AppConstants2.RESPONSE_KEYS[0]),request.getEffectiveValue(),pin, AppConstants.SUPER_TRANSFER_KEYS[2],this);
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
        // A failure while parsing or routing the reply ends with the same error dialog as an empty
        // reply.
        AppUtils.showErrorDialog(this);
    }
    }


    /**
     * Only three ids are routed here, and this screen has no contact branch.
     */
    @OnClick({R.id.hdr_back, R.id.btn_sub, R.id.img_scan_pay})
    public void onViewClicked(View view) {
        try {
            // Runs before the switch, so the keyboard closes on every routed tap.
            KeyboardUtils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.hdr_back:
                ActivityNavigator.exitScreen(this,0);

                break;

            case R.id.btnSub: // the id its binding gives the button (2131296445)
                validateAndSubmit();

                break;
            case R.id.img_scan_pay:
                AppUtils.showNotice(getResources().getString(2131756349),this);
                break;
        }
    } catch (Exception e) { }
    }
}
