/*
 * Collects an amount and a PIN, checks them, and posts a commission-convert request, then routes
 * the reply to a message, an error or a confirmation screen. onCreate binds the views, sets fonts,
 * hides the remarks row and attaches the watchers. onViewClicked sends submit taps to
 * validateAndSubmit, which stores the trimmed amount and pin in fields and then calls sendRequest.
 * sendRequest starts a RequestTask with this activity as its listener, and the task reports back
 * through onResponse. The pin read at submit time is not sent; onResponse passes it to the
 * confirmation screen, so validateAndSubmit must run before any reply is handled.
 */
package com.mellenex.postlogin.distributor.ft;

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
import unnamed.ConfigStore;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.CommisionAmountWatcher;
import unnamed.CommisionPinWatcher;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.RequestTask;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Acts as the ResponseListener for the RequestTask it starts, so network replies come back into
 * onResponse on this same instance.
 */
public class CommisionConvert extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    /**
     * Set to this instance in onCreate, after the views are bound.
     */
    public CommisionConvert activity;
    @BindView(R.id.tvtaptoScan)
    public TextView tvtaptoScan;
    @BindView(R.id.imgScanPay)
    public ImageView imgScanPay;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;

    /**
     * Used on the edit fields and the scan label, while labelTypeface is used on the labels, the
     * header title and the submit button; both stay null if font loading throws first.
     */
    @Nullable
    public Typeface inputTypeface;
    @Nullable
    public Typeface labelTypeface;
    /**
     * Static, so it is shared by every instance of this screen. Each send replaces it, and it is
     * cleared when the screen that stored it is destroyed.
     */
    public static RequestTask task;
    /**
     * Per-instance handle to the task this screen started. onResponse dismisses the progress
     * dialog through it, so a newer task stored in the static field by another instance does not
     * change which dialog is closed.
     */
    private RequestTask ownTask;


    /**
     * Starts from a StringDecoder value and is replaced in onCreate by the product-name extra.
     */
    @NonNull
    public String title = StringDecoder.decode(-189365743870435L);
    @NonNull
    public String amount;
    @NonNull
    public String pin;

    /**
     * Built once in the constructor from KeyedStringLookup; each send calls create on it for a
     * fresh base request object.
     */
    public RequestBuilder api;
    /**
     * Hold the last request sent and the last parsed reply; each send and each reply overwrites
     * them.
     */
    public JSONObject request;
    public ConfigStore response;

    public CommisionConvert() {
        StringDecoder.decode(-189378628772323L);
        // amount and pin keep these initial values until validateAndSubmit overwrites them with
        // the trimmed field text.
        amount = StringDecoder.decode(-189374333805027L);
        StringDecoder.decode(-189387218706915L);
        pin = StringDecoder.decode(-189382923739619L);
        api = KeyedStringLookup.lookup(-189258369688035L);
        StringDecoder.decode(-189254074720739L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it changes on the window is
        // in place before the layout is inflated.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commision_convert);
        // Must follow setContentView because binding looks the views up in the decor view. It sits
        // outside the try, so a missing required view fails onCreate instead of being logged.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = CommisionConvert.this;
        // Any exception during font, text or listener setup is logged, and the screen keeps
        // whatever was set before it.
        try{

            AppUtils.getTypeface(AppConstants2.FONTS[1], CommisionConvert.this);
            inputTypeface = AppUtils.getTypeface(AppConstants2.FONTS[2], CommisionConvert.this);
            labelTypeface = AppUtils.getTypeface(AppConstants2.FONTS[7], CommisionConvert.this);
            Typeface sourceTypeface = AppUtils.getTypeface(AppConstants2.FONTS[6], CommisionConvert.this);



            // Replaces the initial title with the product-name extra, passed through
            // StringUtils.nullSafe before it is shown in the header.
            title =  StringUtils.nullSafe(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, CommisionConvert.this));
            String nxt = StringUtils.nullSafe(AppUtils.getStoredValue(AppConstants2.nxtclose, CommisionConvert.this));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelTypeface);
            tvAmt.setTypeface(labelTypeface);
            edtAmount.setTypeface(inputTypeface);
            tvtaptoScan.setTypeface(inputTypeface);
            tvRemarks.setTypeface(labelTypeface);
            edtAmount.setTypeface(inputTypeface);
            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(inputTypeface);
            edtRemarks.setTypeface(inputTypeface);

            // The remarks row is hidden; validateAndSubmit reads its text but never puts it into
            // the request.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            // Input filters go on the amount field only, while both amount and PIN are tied to the
            // submit button through bindSubmitButton.
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount},CommisionConvert.this);
            InputFieldUtils.bindSubmitButton(new NoMenuEditText[]{edtAmount,edtPin},btnSub,CommisionConvert.this);

            btnSub.setTypeface(labelTypeface);
            btnSub.setText(getResources().getString(R.string.proceed));


            edtAmount.addTextChangedListener(new CommisionAmountWatcher(CommisionConvert.this));
            edtPin.addTextChangedListener(new CommisionPinWatcher(CommisionConvert.this));


        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared static task only when it was started by this instance, so a task
        // started by another live instance is kept.
        if (task != null && task.context == this) task = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
            // Back goes to the home screen chosen by navigateHome rather than simply finishing
            // this screen.
            navigateHome();
    }

    /**
     * Chooses the home screen from the stored user type: the primary type is matched ignoring
     * case, the secondary type with exact case, and any other value opens the default home. Any
     * exception, including a null type, is swallowed and no navigation happens.
     */
    public void navigateHome() {
        try{
            String userType = AppUtils.getPreference(AppConstants2.USER_TYPE_KEY, CommisionConvert.this);
            if(userType.equalsIgnoreCase(AppConstants2.PRIMARY_USER_TYPE)){
                ActivityNavigator.openPrimaryHome(CommisionConvert.this, 0);
            }

            else if(userType.equals(AppConstants2.SECONDARY_USER_TYPE)){
                ActivityNavigator.openSecondaryHome(CommisionConvert.this, 0);
            }

            else{
                ActivityNavigator.openDefaultHome(CommisionConvert.this, 0);
            }
        }catch (Exception ex){
        }
    }

    @OnClick({R.id.hdrBack,R.id.btnSub,R.id.imgScanPay})
    public void onViewClicked(View view) {
        try{

            // The keyboard is hidden before every action, including the coming-soon toast.
            KeyboardUtils.hideKeyboard(CommisionConvert.this);

            switch (view.getId()) {
                case R.id.btnSub:
                    validateAndSubmit();
                    break;
                case R.id.hdrBack:
                    navigateHome();
                    break;
                case R.id.imgScanPay:
                    AppUtils.showToast(getResources().getString(R.string.comingsoon),CommisionConvert.this);

            }
        }catch (Exception e){

        }
    }


    public final void validateAndSubmit() {
        try {
            // Order matters: both fields are read into the shared amount and pin before any check,
            // so pin is already stored if validation stops here.
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString().trim();
                pin = edtPin.getText().toString().trim();
                // Only the amount is checked for emptiness here. For example, an empty amount
                // returns with no request, while an empty PIN goes on to validateFields and is
                // judged against PIN_LIMITS.
                if (FormValidator.hasEmptyFields(new String[]{amount}, CommisionConvert.this)) {
                return;
            }
                // Parallel arrays: index 0 is the amount and index 1 the PIN in every array, so a
                // new field must be added at the same index in all six.
                String[] f = {amount, pin};
                String[] message = new String[]{Constants.MESSAGES[75], Constants.MESSAGES[14]};
                int[] mins = new int[]{Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0]};
                int[] maxs = new int[]{Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1] };
                boolean[] optional = new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
                boolean[] invalTypes = new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};

                if (FormValidator.validateFields(f, message, mins, maxs, optional, invalTypes, CommisionConvert.this))
                    sendRequest(AppConstants.COMMISSION_CONVERT_KEYS[0]);

        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the request from api.create and adds only the amount under
     * COMMISSION_CONVERT_KEYS[1]. Without a network it shows a message and starts no task.
     */
    public final void sendRequest(@NonNull final String requestName) {
        try {

            request = api.create(requestName,CommisionConvert.this);
            request.put(AppConstants.COMMISSION_CONVERT_KEYS[1], amount);
            if (AppUtils.isNetworkAvailable(CommisionConvert.this)) {
                // The new task replaces the static one for every instance, and ownTask keeps this
                // screen's own reference. The listener and context are set before send so the
                // reply reaches this activity.
                task = new RequestTask();
                ownTask = task;
                task.listener = CommisionConvert.this;
                task.context = CommisionConvert.this;
                task.send(request.toJSONString());
            } else
                AppUtils.showNoNetworkMessage(CommisionConvert.this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Handles a reply in this order: dismiss the dialog; a null or empty reply shows the generic
     * error; one special reply string goes to handleSpecialResponse; otherwise it is parsed into
     * ConfigStore and dispatched on its values. Any exception, for example a parse failure, also
     * ends in the generic error.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Dismissed first so the progress dialog closes on every path, including error paths.
            ownTask.progressDialog.dismiss();

            if (!StringUtils.nullSafe(response).isEmpty() && StringUtils.nullSafe(response).length() != 0) {

                if (response.equalsIgnoreCase(StringDecoder.decode(-189266959622627L))) {
                    AppUtils.handleSpecialResponse(CommisionConvert.this);
                } else {
                    this.response = new ConfigStore(response, CommisionConvert.this);
                    // A reply whose primary and tertiary values are both blank is treated as a
                    // failure and shows the generic error.
                    if (!(StringUtils.nullSafe(CommisionConvert.this.response.getPrimaryValue()).length() == 0 && StringUtils.nullSafe(CommisionConvert.this.response.getTertiaryValue()).length() == 0)) {
                        if(CommisionConvert.this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-189297024393699L))){
                            AppUtils.showStatusMessage(CommisionConvert.this.response.getPrimaryValue(), CommisionConvert.this);
                        }
                        else if (CommisionConvert.this.response.getPreferredValue().length() != 0 && CommisionConvert.this.response.getSecondaryValue()
                                .length() == 0) {
                            // Reached when the preferred value is set and the secondary value is
                            // blank. A blank effective value is an error, a preferred value other
                            // than the expected one shows the effective value as a message, and
                            // the expected one continues towards confirmation.
                            if (CommisionConvert.this.response.getEffectiveValue().length() != 0) {
                                if (!CommisionConvert.this.response.getPreferredValue().equals(StringDecoder.decode(-190031463801315L))) AppUtils.showMessage(CommisionConvert.this.response.getEffectiveValue(), CommisionConvert.this);
                                else {
                                    // Confirmation opens only when the config object under
                                    // RESPONSE_KEYS[4] has a value. It receives the raw
                                    // RESPONSE_KEYS[0] entry, the effective value and the pin
                                    // stored by validateAndSubmit.
                                    if (AppUtils.hasValue(CommisionConvert.this.response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))) {
                                        ActivityNavigator.openConfirmation(CommisionConvert.this.response.getRawValue(AppConstants2.RESPONSE_KEYS[0]), CommisionConvert.this.response.getEffectiveValue(), pin, AppConstants.COMMISSION_CONVERT_KEYS[2], CommisionConvert.this);
                                    }
                                    else
                                        AppUtils.showErrorDialog(getResources().getString(R.string.invalid_pinprocess), CommisionConvert.this);

                                }
                            } else
                                AppUtils.showGenericError(CommisionConvert.this);
                        } else {
                            // Covers every remaining parsed reply: a secondary value matching the
                            // expected string, ignoring case, shows an info message, and anything
                            // else shows a plain message, both with the primary value.
                            if (CommisionConvert.this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-190009988964835L))) {
                                AppUtils.showInfoMessage(CommisionConvert.this.response.getPrimaryValue(), CommisionConvert.this);
                            } else AppUtils.showMessage(CommisionConvert.this.response.getPrimaryValue(), CommisionConvert.this);
                        }
                    } else
                        AppUtils.showGenericError(CommisionConvert.this);
                }
            } else
                AppUtils.showGenericError(CommisionConvert.this);

        }catch (Exception e){
            // Failures anywhere in parsing or dispatch end in the generic error instead of leaving
            // the screen with no feedback.
            e.getStackTrace();
            AppUtils.showGenericError(CommisionConvert.this);
        }
    }
}
