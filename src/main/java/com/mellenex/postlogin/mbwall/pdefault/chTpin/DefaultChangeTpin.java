/*
 * A TPIN change screen with three individually bound text fields, each with its own label view,
 * and one intent extra. onCreate sets typefaces, header texts and field setup; the Save button
 * runs submit, which validates the trimmed values before sendRequest builds and sends a JSON
 * request through a RequestTask. The task calls back onResponse, which clears the fields and
 * selects a dialog from the parsed ConfigStore. currentTask is static and shared across instances,
 * so onDestroy only clears it when this activity owns it.
 */
package com.mellenex.postlogin.mbwall.pdefault.chTpin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class DefaultChangeTpin extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;

    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;
    @BindView(R.id.tvCuTPin)
    public TextView tvCuTPin;
    @BindView(R.id.tvNewTPin)
    public TextView tvNewTPin;
    @BindView(R.id.tvCNewTPin)
    public TextView tvCNewTPin;

    /**
     * NoMenuEditText fields rather than TextInputEditText; the setup and clear helpers used here
     * take NoMenuEditText arrays.
     */
    @BindView(R.id.edtCuTPin)
    public NoMenuEditText edtCuTPin;
    @BindView(R.id.edtNewTPin)
    public NoMenuEditText edtNewTPin;
    @BindView(R.id.edtCNewTPin)
    public NoMenuEditText edtCNewTPin;

    @BindView(R.id.btnSub)
    public Button btnSub;

    /**
     * headerFont goes only to the Save button, fieldFont to the labels and fields, and titleFont
     * to the two header lines.
     */
    @Nullable
    public Typeface headerFont, fieldFont, titleFont;

    @NonNull
    public String currentTPin = StringDecoder.decode(-81132568011235L), newTPin = StringDecoder.decode(-81145452913123L),
            confirmTPin = StringDecoder.decode(-81141157945827L);

    /**
     * Starts as flagValues[1]; onCreate replaces it from the intent and falls back to
     * flagValues[1] when the extra is absent or empty.
     */
    @NonNull
    public String intentExtra = AppConstants2.flagValues[1];

    public JSONObject requestParams;

    public RequestBuilder requestFactory = new RequestBuilder();

    public static RequestTask currentTask;

    public ConfigStore response;

    /**
     * Sending happens only when validateNotBlank returns false, validateAll returns true and
     * validateNewValue returns false; every other result returns without a request.
     */
    public final void submit() {

        try {
            // Values are trimmed, so leading or trailing spaces never reach the length checks or
            // the request.
            currentTPin = edtCuTPin.getText().toString().trim();
            newTPin = edtNewTPin.getText().toString().trim();
            confirmTPin = edtCNewTPin.getText().toString().trim();

            if (FormValidator.validateNotBlank(new String[]{currentTPin, newTPin, confirmTPin}, this))
                return;

            // Bounds come from index 0 and index 1 of each per-field length array, with labels
            // fieldLabels 15 to 17 in current, new, confirm order.
            if (!FormValidator.validateAll(new String[]{currentTPin, newTPin, confirmTPin,},
                    new String[]{Constants.fieldLabels[15], Constants.fieldLabels[16], Constants.fieldLabels[17]},
                    new int[]{Constants.currentTPinLengths[0], Constants.newTPinLengths[0],Constants.confirmTPinLengths[0]},
                    new int[]{Constants.currentTPinLengths[1], Constants.newTPinLengths[1],Constants.confirmTPinLengths[1]},
                    new boolean[]{AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1],AppConstants2.booleanFlags[1]},
                    new boolean[]{AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1],AppConstants2.booleanFlags[1]}, this))
                return;

            if (!FormValidator.validateNewValue(currentTPin, newTPin, confirmTPin, this))
                sendRequest(AppConstants.actionCodes[2]);
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Hides the keyboard before handling either button; the click listeners come from
     * DefaultChangeTpin_ViewBinding.
     */
    @OnClick({R.id.hdrLogOut,R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrLogOut:
                    AppUtils.logout(this);
                    break;

                case R.id.btnSub:
                    submit();
                    break;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * super is not called; back goes through AppUtils.logout instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        AppUtils.logout(this);
    }

    @Override
    public void onDestroy() {
        // Clears the shared task only when it was started by this instance, so a task started by
        // another instance stays reachable for its own callback.
        if (currentTask != null && currentTask.activity == DefaultChangeTpin.this)
            currentTask = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView.
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_default_change_tpin);
        // All bound fields are null until this call, which runs DefaultChangeTpin_ViewBinding on
        // the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // Only three of the loaded typefaces are kept.
            headerFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], DefaultChangeTpin.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], DefaultChangeTpin.this);
            fieldFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], DefaultChangeTpin.this);
            titleFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], DefaultChangeTpin.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], DefaultChangeTpin.this);

            hdrTitle.setText(getResources().getString(2131755363));
            hdrTitle.setTypeface(titleFont);
            hdrSubTitle.setText(getResources().getString(2131755364));
            hdrSubTitle.setTypeface(titleFont);

            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.VISIBLE);

            tvCuTPin.setTypeface(fieldFont);
            tvNewTPin.setTypeface(fieldFont);
            tvCNewTPin.setTypeface(fieldFont);

            edtCuTPin.setTypeface(fieldFont);
            edtNewTPin.setTypeface(fieldFont);
            edtCNewTPin.setTypeface(fieldFont);

            // The three fields are set up together in current, new, confirm order.
            InputFieldUtils.setupEditTexts(new NoMenuEditText[]{edtCuTPin, edtNewTPin, edtCNewTPin}, this);

            btnSub.setTypeface(headerFont);

            // Only the value under secondExtraKey is read; firstExtraKey is not used on this
            // screen.
            intentExtra = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.secondExtraKey));

            if (StringUtils.nonNullString(intentExtra).length() == 0)
                intentExtra = AppConstants2.flagValues[1];
        } catch (Exception ex) {
        }
    }

    /**
     * Adds the three PINs only for actionCodes[2]; with no network an error is shown and
     * currentTask is left unchanged.
     */
    public void sendRequest(String requestType) {
        try {

            requestParams = requestFactory.create(requestType, this);

            // Only actionCodes[2] carries the PIN values, under paramKeys 3, 4 and 5.
            if (requestType.equalsIgnoreCase(AppConstants.actionCodes[2])) {
                requestParams.put(AppConstants.paramKeys[3], currentTPin);
                requestParams.put(AppConstants.paramKeys[4], newTPin);
                requestParams.put(AppConstants.paramKeys[5], confirmTPin);
            }

            if (AppUtils.isNetworkAvailable(this)) {
                (currentTask = new RequestTask()).activity = DefaultChangeTpin.this;
                currentTask.listener = DefaultChangeTpin.this;
                currentTask.send(JSONObject.toJSONString(requestParams));
            } else AppUtils.showNetworkError(this);
        } catch (Exception e) {
        }
    }

    /**
     * Checks run in order: an empty string gives a generic error, a case-insensitive match with
     * the decoded marker goes to handleSpecialResponse, and anything else is parsed into a
     * ConfigStore. Its values then choose between status, result, alert and plain messages. Any
     * thrown exception shows a generic error.
     */
    @Override
    public void onResponse(final String responseString) {
        try {

            // Closed before the branches so no progress dialog stays up; a null currentTask throws
            // here and skips straight to the catch.
            currentTask.progressDialog.dismiss();

            // The fields are cleared on every handled response, paired with three resource strings
            // in field order.
            ViewUtils.clearEditTexts(new NoMenuEditText[]{edtCuTPin, edtNewTPin, edtCNewTPin}, new String[]{
                    getResources().getString(2131755328), getResources().getString(2131755843),
                    getResources().getString(R.string.BWstr_BW_Confirm_New_TPIN)});

            if (StringUtils.nonNullString(responseString).isEmpty() || StringUtils.nonNullString(responseString).length() == 0)
                AppUtils.showGenericError(this);
            else if (responseString.equalsIgnoreCase(StringDecoder.decode(-81154042847715L)))
                AppUtils.handleSpecialResponse(this);
            else {
                response = new ConfigStore(responseString, DefaultChangeTpin.this);

                // Only a blank primary value together with a blank tertiary value counts as an
                // empty reply.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
                        && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)
                    AppUtils.showGenericError(this);
                else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-81321546572259L)))
                    AppUtils.showStatusMessage(response.getPrimaryValue(), DefaultChangeTpin.this);
                else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                    if (response.getEffectiveValue().length() == 0)
                        AppUtils.showGenericError(this);
                    else {
                        // An exact match with the decoded marker shows the effective value through
                        // showResultMessage with AppUtils.resultMode; any other preferred value
                        // uses showMessage.
                        if (response.getPreferredValue().equals(StringDecoder.decode(-81231352259043L))) {
                            if (intentExtra.equalsIgnoreCase(AppConstants2.flagValues[0])) {
                                AppUtils.showResultMessage(response.getEffectiveValue(), AppUtils.resultMode, DefaultChangeTpin.this);
                            } else
                                AppUtils.showResultMessage(response.getEffectiveValue(), AppUtils.resultMode, DefaultChangeTpin.this);
                        } else
                            AppUtils.showMessage(response.getEffectiveValue(), DefaultChangeTpin.this);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-81347316376035L)))
                    AppUtils.showAlertMessage(response.getPrimaryValue(), DefaultChangeTpin.this);
                else
                    AppUtils.showMessage(response.getPrimaryValue(), DefaultChangeTpin.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
}
