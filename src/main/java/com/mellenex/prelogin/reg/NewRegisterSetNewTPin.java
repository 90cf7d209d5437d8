/*
 * Collects a new PIN and its confirmation, checks them and posts the PIN with the stored session
 * token to the server, then acts on the reply. onCreate binds the views, loads typefaces and
 * stored preferences, fills the headers and attaches a PinTextWatcher2 to both input fields. A
 * submit click runs validateAndSubmit, then sendRequest, which starts a RequestTask with this
 * activity as its listener. The reply comes back through handleResponse, which dismisses the
 * task's progress dialog and branches on the parsed ConfigStore values. The static requestTask is
 * shared across instances, and onDestroy clears it only when this activity is its listener.
 */
package com.mellenex.prelogin.reg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mellenex.R;
import com.mellenex.prelogin.PreBaseActivity;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.PinTextWatcher2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class NewRegisterSetNewTPin extends PreBaseActivity implements ResponseListener {
    /**
     * Static, so it outlives this instance; handleResponse dismisses the progress dialog of
     * whatever task this field holds when the callback runs.
     */
    public static RequestTask requestTask;
    /**
     * Rebuilt from requestFactory on every sendRequest call; it holds the session token and the
     * PIN.
     */
    public JSONObject requestParams;
    @NonNull
    public String pin = StringDecoder.decode(-421809373929955L);
    @NonNull
    public String confirmPin = StringDecoder.decode(-421822258831843L);
    @BindViews({R.id.frm_hdr_title_1, R.id.frm_hdr_title_2})
    public TextView[] frmHdrTextViews;
    /**
     * Index 0 wraps the PIN field and index 1 the confirmation field, in the same order as
     * edtFieldsList.
     */
    @BindViews({R.id.input_field_otp, R.id.input_field_msisdn})
    public TextInputLayout[] textInputLayoutList;

    @NonNull
    public String headerText = StringDecoder.decode(-421817963864547L);
    /**
     * Holds the parse of the latest non-empty reply that did not match the network marker, and is
     * replaced on each such reply.
     */
    public ConfigStore response;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    /**
     * validateAndSubmit depends on this order: index 0 is the PIN and index 1 is the confirmation.
     */
    @BindViews({R.id.edt_fields_otp, R.id.edt_fields_msisdn})
    public TextInputEditText[] edtFieldsList;
    @BindView(R.id.serv_info_icon)
    public ImageView servInfoIcon;
    /**
     * A one-element array, so the array-based StringSplitter typeface helper can take it;
     * btnViews[0] is the submit button.
     */
    @BindViews(R.id.btnSubmit)
    public Button[] btnViews;
    @BindViews({R.id.hdr_title_1, R.id.hdr_title_2})
    public TextView[] hdrTextViews;
    /**
     * onCreate replaces this with the preference stored under prefKeys[4], or an empty string when
     * none is stored, and sendRequest sends it under that same key.
     */
    @NonNull
    public String sessionToken = StringDecoder.decode(-421830848766435L);
    /**
     * onCreate overwrites both title values with string resources before they are shown.
     */
    @NonNull
    public String titlePeramOne = KeyedStringLookup.decode(-421826553799139L, -421839438701027L, -421835143733731L, -421848028635619L);
    @NonNull
    public String titlePeramTwo = StringDecoder.decode(-421843733668323L);
    public RequestBuilder requestFactory;
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;

    /**
     * The JsonLexer created here is discarded; only the RequestBuilder is kept, for sendRequest.
     */
    public NewRegisterSetNewTPin() {
        new JsonLexer(null);
        requestFactory = new RequestBuilder();
    }

    /**
     * Branches in a fixed order. An empty or null reply gives a generic error, and the decoded
     * marker gives a no-network notice. Otherwise the reply is parsed, and empty primary and
     * tertiary values give a generic error. A tertiary marker hands the primary value to
     * handleErrorCode. An empty preferred value shows the primary value as an error, and an empty
     * effective value gives a generic error. If preferred equals the success marker, the next
     * screen launches; otherwise the effective value is shown. For example, with preferred and
     * effective both non-empty and preferred equal to the marker, the code reaches launchScreen.
     */
    @Override
    public void handleResponse(String result) {
        try {
             requestTask.progressDialog.dismiss();
            // nullToEmpty turns a null reply into "", so null takes this branch too; the two tests
            // are equivalent.
            if (StringUtils.nullToEmpty(result).isEmpty() || StringUtils.nullToEmpty(result).length() == 0) {
                AppUtils.showGenericError(NewRegisterSetNewTPin.this);
            } else {
                if (result.equalsIgnoreCase(StringDecoder.decode(-421856618570211L))) {
                    AppUtils.showNoNetwork(NewRegisterSetNewTPin.this);
                } else {
                    response = new ConfigStore(result, NewRegisterSetNewTPin.this);
                    if (StringUtils.nullToEmpty(response.getPrimaryValue()).length() == 0 && StringUtils.nullToEmpty(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(NewRegisterSetNewTPin.this);
                    }
                    else {
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-418175831597539L))) {
                            AppUtils.handleErrorCode(response.getPrimaryValue(), NewRegisterSetNewTPin.this);
                        } else {
                            if (response.getPreferredValue().length() == 0) {
                                AppUtils.showErrorMessage(response.getPrimaryValue(), NewRegisterSetNewTPin.this);
                            } else {
                                if (response.getEffectiveValue().length() == 0) {
                                    AppUtils.showGenericError(NewRegisterSetNewTPin.this);
                                } else {
                                    if (response.getPreferredValue().equals(StringDecoder.decode(-418201601401315L))) {
                                        // Passes the reply's values under the user-id key and
                                        // prefKeys[6], together with AppUtils.launchFlag.
                                        ScreenLauncher.launchScreen(response.getRawValue(AppConstants2.userIdKey), AppUtils.launchFlag, response.getRawValue(AppConstants.prefKeys[6]), NewRegisterSetNewTPin.this);
                                    } else {
                                        AppUtils.showErrorMessage(response.getEffectiveValue(), NewRegisterSetNewTPin.this);
                                    }
                                }

                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
             // The stack trace is fetched and discarded; the only visible result is the generic
             // error dialog.
             e.getStackTrace();
             AppUtils.showGenericError(NewRegisterSetNewTPin.this);

        }
    }


    /**
     * The submit button and the header back arrow both arrive here, and the keyboard is hidden
     * before either action runs.
     */
    @OnClick(
            {R.id.btnSubmit,
                    R.id.hdr_back
            })
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(NewRegisterSetNewTPin.this);
            switch (view.getId()) {
                case R.id.btnSubmit:
                    validateAndSubmit();
                    break;
                case R.id.hdr_back:
                    ScreenLauncher.goBack(NewRegisterSetNewTPin.this);
                    break;
            }
        } catch (Exception e) { }
    }

    /**
     * Applies three checks in order, and each must pass before the next runs: no field is empty,
     * both fields meet the Constants length limits, and the two entries match. Only then does it
     * send requestTypes[7]. Any exception is swallowed, so nothing is sent.
     */
    public final void validateAndSubmit() {

        try {
            pin = edtFieldsList[0].getText().toString().trim();
            confirmPin = edtFieldsList[1].getText().toString().trim();
            if (!FormValidator.hasEmptyField(new String[]{pin, confirmPin}, NewRegisterSetNewTPin.this)) {
                // The first int array takes element 0 of pinLengths and confirmPinLengths, and the
                // second takes element 1 of each; labels 12 and 13 name the two fields.
                if (FormValidator.validateFields(new String[]{pin, confirmPin}, new String[]{Constants.fieldLabels[12], Constants.fieldLabels[13]}, new int[]{Constants.pinLengths[0], Constants.confirmPinLengths[0]}, new int[]{Constants.pinLengths[1], Constants.confirmPinLengths[1]}, new boolean[]{AppConstants2.booleanFlags[1]}, new boolean[]{AppConstants2.booleanFlags[1]}, NewRegisterSetNewTPin.this)) {
                    if (!FormValidator.isPinMismatch(pin, confirmPin, NewRegisterSetNewTPin.this)) {
                        sendRequest(AppConstants.requestTypes[7]);
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * The system back key takes the same route as the header back arrow.
     */
    @Override
    public void onBackPressed() {
        try {
            ScreenLauncher.goBack(NewRegisterSetNewTPin.this);
        } catch (Exception e) {

        }
    }

    /**
     * The ownership check keeps this screen from dropping a task that another listener has since
     * put into the shared static field.
     */
    @Override
    public void onDestroy() {
        if (requestTask != null && requestTask.listener == NewRegisterSetNewTPin.this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * prepareWindow runs before super.onCreate, and binding must follow setContentView, because
     * the views must exist before they are looked up. Any later failure is only logged, which can
     * leave the screen partly styled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(NewRegisterSetNewTPin.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reg_new_set_tpin);
        ButterKnife.bind(NewRegisterSetNewTPin.this, getWindow().getDecorView());
        try {
             // The returned typeface is discarded; only the calls that assign to a field have a
             // lasting effect.
             AppUtils.getTypeface(AppConstants2.fontPaths[1], NewRegisterSetNewTPin.this);
            regularTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[2], NewRegisterSetNewTPin.this);
             AppUtils.getTypeface(AppConstants2.fontPaths[5], NewRegisterSetNewTPin.this);
            boldTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[7], NewRegisterSetNewTPin.this);
           AppUtils.getTypeface(AppConstants2.fontPaths[6], NewRegisterSetNewTPin.this);
            sessionToken = StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants.prefKeys[4], NewRegisterSetNewTPin.this));
             // These preference reads are discarded, and only sessionToken and headerText are
             // kept.
             StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants.prefKeys[6], NewRegisterSetNewTPin.this));
             StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants.profileKeys[7], NewRegisterSetNewTPin.this));
             StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants.prefKeys[0], NewRegisterSetNewTPin.this));
            headerText = StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.headerTextKey, NewRegisterSetNewTPin.this));
            titlePeramOne = getResources().getString(R.string.create_new_t_pin);
            titlePeramTwo = getResources().getString(R.string.create_new_t_pin_descp);
           hdrTextViews[0].setText(titlePeramOne);
            hdrTextViews[1].setText(titlePeramTwo);
            // The typeface array is ordered regular then bold, to pair with the two header views.
            StringSplitter.setTextViewTypefaces(hdrTextViews, new Typeface[]{regularTypeface, boldTypeface});
            servInfoIcon.setImageResource(R.drawable.serv_info_fund_transfer);
            frmHdrTextViews[0].setText(getResources().getString(R.string.lbl_create_new_t_pin));
             StringSplitter.setTextViewTypeface(frmHdrTextViews, boldTypeface);
              StringSplitter.setInputLayoutTypeface(textInputLayoutList, boldTypeface);
               StringSplitter.setEditTextTypeface(edtFieldsList, regularTypeface);
               InputFieldUtils.setupEditTexts(edtFieldsList, NewRegisterSetNewTPin.this);
            StringSplitter.setButtonTypeface(btnViews, regularTypeface);
            btnViews[0].setText(getResources().getString(R.string.lbl_set_pin));
           frmHdrTextViews[1].setText(headerText);
           // Each field gets its own watcher, and each watcher receives both layouts, both fields
           // and the submit button.
           edtFieldsList[0].addTextChangedListener(new PinTextWatcher2(textInputLayoutList, edtFieldsList, btnViews[0], NewRegisterSetNewTPin.this));
          edtFieldsList[1].addTextChangedListener(new PinTextWatcher2(textInputLayoutList, edtFieldsList, btnViews[0], NewRegisterSetNewTPin.this));
           // Passes the stored user id to AppUtils.updateUserId, with an empty string when none is
           // stored.
           AppUtils.updateUserId(StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.userIdKey, NewRegisterSetNewTPin.this)), NewRegisterSetNewTPin.this);
       } catch (Exception e) {
           AppUtils.logException(e);
      }
   }

    /**
     * The request carries the session token and the PIN; confirmPin is used only in the local
     * match check. The listener and activity are set before send, so the reply reaches
     * handleResponse here. Without a network, only a notice is shown. Exceptions are swallowed.
     */
    public void sendRequest(String task) {
        try {

            requestParams = requestFactory.create(task, NewRegisterSetNewTPin.this);
             requestParams.put(AppConstants.prefKeys[4], sessionToken);
            requestParams.put(AppConstants.pinParamKeys[1], pin);
            if (AppUtils.isNetworkAvailable(NewRegisterSetNewTPin.this)) {
               // Replaces the static reference, so any earlier task is no longer reachable through
               // this field.
               requestTask = new RequestTask();
                 requestTask.activity = NewRegisterSetNewTPin.this;
                requestTask.listener = NewRegisterSetNewTPin.this;
               requestTask.send(JSONObject.toJSONString(requestParams));
               } else {
                AppUtils.showNoNetwork(NewRegisterSetNewTPin.this);
         }
      } catch (Exception e) {
        }
  }
}
