/*
 * Shows values taken from a reply that is passed in through intent extras, and on confirmation
 * sends the PIN to the server. onCreate reads the header, endpoint, PIN and reply text, pulls
 * display values out of the text with ListParser, and fills the views. btn_confirm_sub leads to
 * checkPermissionAndSubmit, then submitRequest, and the reply comes back through the static
 * activeRequest to onResponse.
 */
package com.mellenex.postlogin.age.cards;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.ListAdapters;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SwipeListener;

/**
 * Confirmation screen built from the reply it is opened with. It submits accountKey (the PIN) to the
 * endpoint it is given and routes the server reply to a success screen or a dialog.
 */
public class AgCardsConfirmation extends SessionManagement implements ResponseListener {

    /**
     * Static, so it can outlive the activity. onDestroy clears it only while it still belongs to
     * this instance, which leaves a newer instance's task alone.
     */
    public static RequestTask activeRequest;
    @BindView(R.id.mbnumberthree)
    public TextView tvTotalAmount;
    @BindView(R.id.mbnumberten)
    public TextView tvTrxAmt;
    @BindView(2131297149)
    public TextView tvBalance;
    @BindView(R.id.mb_lay)
    public TextView tvAvailBalAmount;
    @BindView(R.id.btn_confirm_sub)
    public Button btnConfirmSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.cus_number)
    public ImageView hdrCancel;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.id_back_take_photo)
    public TextView confrmTitle;
    @BindView(2131296530)
    public RecyclerView confirmRecyLay;
    @BindView(2131298058)
    public ImageView navBurger;
    @BindView(2131298059)
    public LinearLayout navHdrSubLay;
    @BindView(2131297479)
    public TextView txtTranDetails;
    @BindView(2131298080)
    public TextView tvmobilepay;
    @BindView(R.id.tv_promos)
    public SwipeButton swipeSeekbar;
    @Nullable
    public Typeface typefaceTitle;
    @Nullable
    public Typeface typefaceDetails;
    @Nullable
    public Typeface typefaceBold;
    @NonNull
    public String headerTitle = StringDecoder.decode(-149190619783651L);
    /**
     * Replaced in onCreate by the Constants.KEYS[14] extra. It is sent under cardPaymentPinKeys[0]
     * and forwarded to the success screen on the first success branch.
     */
    @NonNull
    public String accountKey = StringDecoder.decode(-149203504685539L);
    public JSONObject params;
    public ConfigStore response;
    @NonNull
    public String responseText = StringDecoder.decode(-149199209718243L);
    @NonNull
    public String trxAmount = StringDecoder.decode(-149212094620131L);
    @NonNull
    public String availBalance = StringDecoder.decode(-149207799652835L);
    @NonNull
    public String detailsText = StringDecoder.decode(-149220684554723L);
    @NonNull
    public String titleText = StringDecoder.decode(-149216389587427L);
    @NonNull
    public String mobilePayText = StringDecoder.decode(-149229274489315L);
    /**
     * Path that gets appended to ApiConfig.getBaseUrl() when loading bankimage.
     */
    @NonNull
    public String bankImagePath = StringDecoder.decode(-149224979522019L);
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Set in onCreate from KEY_EXTRA_INFO. submitRequest uses it, and both success branches pass
     * it on.
     */
    @NonNull
    public String endpoint = StringDecoder.decode(-149237864423907L);

    @BindView(2131298109)
    public ImageView bankimage;

    public AgCardsConfirmation() {
        StringDecoder.decode(-149233569456611L);
        new JSONArray();
        new JSONObject();
        new JsonLexer(null);
    }

    /**
     * Uses the same check order as AgCardPayments.onResponse up to the preferred-value branch, but
     * routes the outcomes differently. When there is no preferred value and the secondary value is
     * not the warning string, it shows an info dialog, not an error.
     */
    @Override
    public void onResponse(String str) {
        try {
            // If activeRequest is null, this throws and the catch shows the generic error.
            activeRequest.progressDialog.dismiss();
            if (StringUtils.nonNullString(str).isEmpty() || StringUtils.nonNullString(str).length() == 0) {
                AppUtils.showGenericError(AgCardsConfirmation.this);
                return;
            } else if (str.equalsIgnoreCase(StringDecoder.decode(-149246454358499L))) {
                AppUtils.showSessionExpired(AgCardsConfirmation.this);
            } else {
                this.response = new ConfigStore(str, AgCardsConfirmation.this);
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(AgCardsConfirmation.this);
                    return;
                }
                if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-149139080176099L))) {
                    AppUtils.showMessage(this.response.getPrimaryValue(), AgCardsConfirmation.this);
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(AgCardsConfirmation.this);
                        return;
                    } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-149186324816355L))) {
                        if (this.response.hasEntries(AppConstants2.RESPONSE_KEYS[0])) {
                            ActivityNavigator.openCashOutSuccess(AgCardsConfirmation.this.headerTitle, this.response.getEffectiveValue(), AgCardsConfirmation.this.accountKey, AgCardsConfirmation.this.endpoint, AgCardsConfirmation.this);
                        } else if (this.response.hasValue(AppConstants2.RESPONSE_KEYS[5])) {
                            AppUtils.showAlert(this.response.getRawValue(AppConstants2.RESPONSE_KEYS[5]), AppUtils.defaultTitle, AgCardsConfirmation.this);
                        } else {
                            AppUtils.showAlert(getResources().getString(2131756330), AppUtils.defaultTitle, AgCardsConfirmation.this);
                        }
                    } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-145479768039907L))) {
                        AppUtils.showErrorMessage(this.response.getEffectiveValue(), AgCardsConfirmation.this);
                    } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-145501242876387L))) {
                        if (this.response.hasEntries(AppConstants2.RESPONSE_KEYS[0])) {
                            ActivityNavigator.openCashOutSuccess(AgCardsConfirmation.this.headerTitle, this.response.getEffectiveValue(), StringDecoder.decode(-145505537843683L), AgCardsConfirmation.this.endpoint, AgCardsConfirmation.this);
                        } else if (this.response.hasValue(AppConstants2.RESPONSE_KEYS[5])) {
                            AppUtils.showErrorMessage(this.response.getRawValue(AppConstants2.RESPONSE_KEYS[5]), AgCardsConfirmation.this);
                        } else {
                            AppUtils.showErrorMessage(getResources().getString(2131756332), AgCardsConfirmation.this);
                        }
                    } else {
                        AppUtils.showErrorMessage(this.response.getEffectiveValue(), AgCardsConfirmation.this);
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-149164849979875L))) {
                    AppUtils.showWarning(this.response.getPrimaryValue(), AgCardsConfirmation.this);
                } else {
                    AppUtils.showInfo(this.response.getPrimaryValue(), AgCardsConfirmation.this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(AgCardsConfirmation.this);
        }
    }

    /**
     * Hides the keyboard and validates accountKey against the Constants.fieldTypes[14] rule, using bounds
     * Constants.pinLength[0] and pinLength[1]. It submits only when validation passes.
     */
    public final void checkPermissionAndSubmit() {
        try {
            KeyboardUtils.hideKeyboard(AgCardsConfirmation.this);
            // The arrays run in parallel, one slot per field, and here there is one field with
            // both flags set to FLAGS[1]. Validating another field means adding an entry at the
            // same index in all six arrays.
            if (FormValidator.validateAll(new String[]{accountKey}, new String[]{Constants.fieldTypes[14]
            }, new int[]{Constants.pinLength[0]}, new int[]{Constants.pinLength[1]}, new boolean[]{AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1]
            }, AgCardsConfirmation.this)) {
                submitRequest(endpoint);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds the body for the given endpoint, adds the PIN, and runs a new task stored in the
     * static field so onResponse can close its dialog. Without network it shows a dialog and sends
     * nothing. Any exception is dropped without a message.
     */
    public final void submitRequest(String str) {
        try {
            this.params = this.requestBuilder.build(str, AgCardsConfirmation.this);
            this.params.put(AppConstants.cardPaymentPinKeys[0], accountKey);
            if (AppUtils.isNetworkAvailable(AgCardsConfirmation.this)) {
                activeRequest = new RequestTask();
                activeRequest.activity = AgCardsConfirmation.this;
                activeRequest.context = AgCardsConfirmation.this;
                activeRequest.listener = AgCardsConfirmation.this;
                activeRequest.execute(JSONObject.toJSONString(this.params));
                return;
            }
            AppUtils.showNoNetwork(AgCardsConfirmation.this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Identity check, so only the task this instance started is released.
        if (activeRequest != null && activeRequest.activity == AgCardsConfirmation.this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // setupScreen runs before super.onCreate, and the bound views can be used only after
        // ButterKnife.bind.
        AppUtils.setupScreen(AgCardsConfirmation.this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_ag_cards_confirmation);
        ButterKnife.bind(AgCardsConfirmation.this, AgCardsConfirmation.this.getWindow().getDecorView());
        try {
            this.typefaceDetails = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], AgCardsConfirmation.this);
            this.typefaceTitle = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], AgCardsConfirmation.this);
            this.typefaceBold = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], AgCardsConfirmation.this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], AgCardsConfirmation.this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], AgCardsConfirmation.this);
            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);
            // The values ActivityNavigator.openAgentCardsConfirmation hands over. An empty header
            // falls back to a resource string; endpoint and accountKey are taken as they are.
            headerTitle = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, AgCardsConfirmation.this));
            endpoint = AppUtils.getExtra(AppConstants2.KEY_EXTRA_INFO, AgCardsConfirmation.this);
            accountKey = AppUtils.getExtra(Constants.KEYS[14], AgCardsConfirmation.this);
            if (StringUtils.nonNullString(headerTitle).length() == 0) {
                headerTitle = getResources().getString(2131755274);
            }
            // The endpoint is logged before any view is filled.
            AppUtils.logEndpoint(endpoint);
            hdrTitle.setTypeface(typefaceBold);
            hdrTitle.setText(headerTitle);
            confrmTitle.setTypeface(typefaceTitle);
            txtTranDetails.setTypeface(typefaceDetails);
            confrmTitle.setVisibility(View.VISIBLE);
            tvTotalAmount.setTypeface(typefaceBold);
            tvTrxAmt.setTypeface(typefaceBold);
            tvBalance.setTypeface(typefaceBold);
            tvAvailBalAmount.setTypeface(typefaceBold);
            responseText = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_DATA, AgCardsConfirmation.this));
            // Every display value is pulled by key from the same handed-over reply.
            trxAmount = ListParser.getValueIfKeyExists(AppConstants2.responseTextKeys[5], responseText);
            availBalance = ListParser.getValueIfKeyExists(AppConstants2.responseTextKeys[6], responseText);
            detailsText = ListParser.getValueIfKeyExists(AppConstants2.responseTextKeys[4], responseText);
            titleText = ListParser.getValueIfKeyExists(AppConstants2.responseTextKeys[7], responseText);
            mobilePayText = ListParser.getValueIfKeyExists(AppConstants2.responseTextKeys[8], responseText);
            bankImagePath = ListParser.getValueIfKeyExists(AppConstants2.responseTextKeys[10], responseText);
            tvmobilepay.setVisibility(View.VISIBLE);
            tvmobilepay.setTypeface(typefaceBold);
            tvmobilepay.setText(mobilePayText);
            // An empty path leaves bankimage at its layout visibility. Otherwise Glide loads the
            // base URL plus the path.
            if (!bankImagePath.isEmpty()) {
                bankimage.setVisibility(View.VISIBLE);
                Glide.with(AgCardsConfirmation.this).load(ApiConfig.getBaseUrl() + bankImagePath).into(bankimage);
            }
            tvTrxAmt.setText(trxAmount);
            tvAvailBalAmount.setText(availBalance);
            confrmTitle.setText(titleText);
            btnConfirmSub.setTypeface(typefaceBold);
            btnCancel.setTypeface(typefaceBold);
            // detailsText is given to ListAdapters, which fills confirmRecyLay with FLAGS[0].
            ListAdapters.setupRecyclerView(confirmRecyLay, detailsText, AppConstants2.FLAGS[0], AgCardsConfirmation.this);
            // Assigned last, so an exception anywhere earlier in this try leaves the swipe control
            // without its listener.
            swipeSeekbar.swipeListener = new SwipeListener(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Ids R.id.btnCancel, R.id.hdr_back and R.id.hdr_cancel all go back through super.onBackPressed. Only
     * R.id.btn_confirm_sub submits.
     */
    @OnClick({R.id.btnCancel, R.id.btn_confirm_sub, R.id.hdr_back, R.id.hdr_cancel})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            // The nested id checks mean an id other than the four listed does nothing.
            if (id != R.id.btnCancel) {
                if (id == R.id.btn_confirm_sub) {
                    checkPermissionAndSubmit();
                } else if (id != R.id.hdr_back) {
                    if (id == R.id.hdr_cancel) {
                        try {
                            // Calls the superclass directly, bypassing this class's onBackPressed
                            // override. That override makes the same call inside its own try.
                            super.onBackPressed();
                        } catch (Exception e) {
                        }
                    }
                } else {
                    try {
                        super.onBackPressed();
                    } catch (Exception e2) {
                    }
                }
            } else {
                try {
                    super.onBackPressed();
                } catch (Exception e3) {
                }
            }
        } catch (Exception e4) {
            AppUtils.logException(e4);
        }
    }
}
