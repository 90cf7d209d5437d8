/*
 * Shows the screen where the user confirms an airtime top-up by entering a PIN, then sends the
 * request and reacts to the server's answer. onCreate inflates the layout, binds the views with
 * ButterKnife, applies fonts, fills the recipient and amount from stored preferences and attaches
 * a PinTextWatcher to the PIN field. submitRequest builds the JSON parameters from a payload, adds
 * this screen's request key and starts a RequestTask with this activity as listener. onResponse
 * reads that same requestTask to dismiss its progress dialog, so it depends on submitRequest
 * having run first. It then opens a result screen or a dialog based on the parsed fields.
 */
package com.mellenex.postlogin.mbwall.airtime;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.pin.PinView;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.ViewUtils;
import unnamed.PinTextWatcher;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class AirtimeTopUpPinConfirm extends SessionManagement implements ResponseListener {

  /**
   * Added to every request from this screen under REQUEST_KEYS[0].
   */
  @NonNull
  public String requestKey = StringDecoder.decode(-209874212708835L);
  /**
   * Replaced in onCreate by the stored account number and passed on to the result screen.
   */
  @NonNull
  public String accountNo;
  /**
   * Replaced in onCreate by AppUtils.defaultMessage; used as the second argument of failure
   * dialogs.
   */
  @NonNull
  public String fallbackMessage;
  @BindView(R.id.cnfMsg)
  public TextView cnfMsg;
  @BindView(R.id.cnfAmt)
  public TextView cnfAmt;
  @BindView(R.id.cnfMsgOne)
  public TextView cnfMsgOne;
  @BindView(R.id.edtMPin)
  public PinView edtMPin;
  @BindView(R.id.hdrBack)
  public ImageView hdrBack;
  @BindView(R.id.hdrTitle)
  public TextView hdrTitle;
  /**
   * The typefaces are nullable because they are loaded inside onCreate's try block, and a font
   * lookup that throws leaves them unset.
   */
  @Nullable
  public Typeface amountTypeface;
  @Nullable
  public Typeface msgOneTypeface;
  @Nullable
  public Typeface titleTypeface;
  /**
   * Overwritten in onCreate from R.string.airtime_title; it is used as the header text and as the
   * result screen's title.
   */
  @NonNull
  public String screenTitle;
  /**
   * A new task is created on each networked submission; onResponse uses its progressDialog.
   */
  public RequestTask requestTask;
  public JSONObject params;
  public ConfigStore response;
  public RequestBuilder buildRequestParams;

  /**
   * Assigns default values; onCreate replaces screenTitle, accountNo and fallbackMessage before
   * they are used.
   */
  public AirtimeTopUpPinConfirm() {
    StringDecoder.decode(-209869917741539L);
    StringDecoder.decode(-209882802643427L);
    screenTitle = StringDecoder.decode(-209878507676131L);
    params = new JSONObject();
    new JsonLexer(null);
    buildRequestParams = new RequestBuilder();
    accountNo = StringDecoder.decode(-209891392578019L);
    StringDecoder.decode(-209887097610723L);
    fallbackMessage = StringDecoder.decode(-209899982512611L);
  }

  @Override
  public void onBackPressed() {
    // A failure in the inherited back handling is logged instead of crashing the screen.
    try {
      super.onBackPressed();

    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Called before super.onCreate, so it takes effect before the base class sets itself up.
    AppUtils.prepareActivity(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cps_payment_layout);
    // Binding must follow setContentView, because the @BindView fields are looked up in the
    // inflated decor view.
    ButterKnife.bind(this, getWindow().getDecorView());

    // All setup shares one try block, so if an early step throws (for example a font lookup), the
    // later texts are not set and the PIN watcher is not attached.
    try {
      amountTypeface = AppUtils.getTypeface(AppConstants2.FONTS[1], this);
      msgOneTypeface = AppUtils.getTypeface(AppConstants2.FONTS[2], this);
      titleTypeface = AppUtils.getTypeface(AppConstants2.FONTS[7], this);
      AppUtils.getTypeface(AppConstants2.FONTS[6], this);

      screenTitle = getResources().getString(R.string.airtime_title);
      accountNo = AppUtils.getPreference(AppConstants2.KEY_ACCOUNT_NO, this);
      AppUtils.logValue(accountNo);
      hdrTitle.setTypeface(titleTypeface);
      hdrTitle.setText(screenTitle);


      cnfMsg.setTypeface(titleTypeface);
      cnfAmt.setTypeface(amountTypeface);
      cnfMsgOne.setTypeface(msgOneTypeface);
      edtMPin.setTypeface(amountTypeface);

      String mbNoPref = AppConstants2.KEY_MOBILE_NO;
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences sharedPreferences = getSharedPreferences(AppConstants2.PREFS_NAME, 0);
      String mobile = sharedPreferences.getString(mbNoPref, StringDecoder.decode(-209895687545315L));
      mobile = StringUtils.nullToEmpty(mobile);
      String toValue = AppUtils.getPreference(AppConstants2.KEY_TO_VALUE, this);
      toValue = StringUtils.nullToEmpty(toValue);
      // nullToEmpty makes sure setText receives an empty string rather than null when the
      // preference is missing.
      cnfMsg.setText(toValue);

      String amount = AppUtils.getPreference(AppConstants2.KEY_AMOUNT, this);
      amount = StringUtils.nullToEmpty(amount);
      cnfAmt.setText(amount);
      fallbackMessage = AppUtils.defaultMessage;
      // The watcher is given this activity, so PIN input can reach it.
      edtMPin.addTextChangedListener(new PinTextWatcher(this));

    } catch (Exception e) {
      AppUtils.logException(e);
    }

  }

  @OnClick({R.id.hdrBack})
  public void onViewClicked(View view) {
    try {

      // The keyboard is hidden for any clicked view, before the switch on its ID.
      KeyboardUtils.hideKeyboard(this);
      // Only hdrBack is handled; any other ID only hides the keyboard.
      switch (view.getId()) {
        case R.id.hdrBack:
          try {
            // This calls the superclass handler directly, bypassing this class's onBackPressed
            // override.
            super.onBackPressed();

          } catch (Exception e) {
            AppUtils.logException(e);
          }

          break;
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }


  }

  // Submit Request To Server
  public final void submitRequest(String payload) {
    try {
      // build returns a new parameter object that replaces the previous one, so values from an
      // earlier submission are not kept.
      params = buildRequestParams.build(payload, this);
      params.put(AppConstants.REQUEST_KEYS[0], requestKey);
      // Without a network connection no task is created; the PIN is cleared and a no-network
      // message is shown.
      if (AppUtils.isNetworkAvailable(this)) {
        requestTask = new RequestTask();
        // Context and listener are set before execute so the task can show progress and call
        // onResponse back on this activity.
        requestTask.context = this;
        requestTask.listener = this;
        requestTask.execute(JSONObject.toJSONString(params));

      } else {
        ViewUtils.resetInput(edtMPin, this);
        AppUtils.showNoNetwork(this);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
      ViewUtils.resetInput(edtMPin, this);
      AppUtils.showGenericError(this);
    }
  }


  @Override
  public void onResponse(String response) {
    try {

      // Assumes requestTask still refers to the task started in submitRequest.
      requestTask.progressDialog.dismiss();
      // The PIN is cleared on every response before it is evaluated, so any retry needs a fresh
      // PIN.
      ViewUtils.resetInput(edtMPin, this);

      // A null or empty response never reaches parsing; it shows a generic error.
      if (StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0) {
        AppUtils.showGenericError(this);
      } else if (response.equalsIgnoreCase(StringDecoder.decode(-209908572447203L))) {
        AppUtils.showRequestFailed(this);
      } else {

        // ConfigStore parses the text; if parsing throws, the outer catch shows a generic error.
        this.response = new ConfigStore(response, this);
        // Checks run in order: both message and status flag empty gives a generic error, then a
        // matching status flag gives a session message, and only then result and error codes are
        // examined.
        if (StringUtils.nullToEmpty(this.response.getMessage()).length() == 0 && StringUtils.nullToEmpty(this.response.getStatusFlag()).length() == 0) {
          AppUtils.showGenericError(this);
        } else if (this.response.getStatusFlag().equalsIgnoreCase(StringDecoder.decode(-209526320357859L))) {
          AppUtils.showSessionMessage(this.response.getMessage(), this);
        } else if (this.response.getResultCode().length() != 0 && this.response.getErrorCode().length() == 0) {

          if (this.response.getResultMessage().length() == 0) {

            AppUtils.showGenericError(this);
          } else if (this.response.getResultCode().equals(StringDecoder.decode(-209573564998115L))) {

            if (this.response.hasKey(AppConstants2.RESPONSE_KEYS[2])) {
              boolean flag = AppConstants2.RESULT_FLAGS[0];
              ActivityNavigator.openResultScreen(screenTitle, this.response.getResultMessage(), this.response.getValue(AppConstants2.RESPONSE_KEYS[8]), accountNo, this);

            } else if (this.response.hasKey(AppConstants2.RESPONSE_KEYS[12])) {
              AppUtils.showFailureDialog(this.response.getValue(AppConstants2.RESPONSE_KEYS[12]), fallbackMessage, this);
            } else {
              AppUtils.showFailureDialog(getResources().getString(R.string.faild_notification), fallbackMessage, this);

            }
          } else if (this.response.getResultCode().equals(StringDecoder.decode(-209577859965411L))) {

            if (this.response.hasKey(AppConstants2.RESPONSE_KEYS[2])) {
              boolean flag = AppConstants2.RESULT_FLAGS[1];
              ActivityNavigator.openResultScreen(screenTitle, this.response.getResultMessage(), this.response.getValue(AppConstants2.RESPONSE_KEYS[8]), accountNo, this);

            } else if (this.response.hasKey(AppConstants2.RESPONSE_KEYS[12])) {
              AppUtils.showMessageDialog(this.response.getValue(AppConstants2.RESPONSE_KEYS[12]), this);
            } else {
              AppUtils.showMessageDialog(getResources().getString(R.string.faild_notification2), this);

            }
          } else {
            AppUtils.showMessageDialog(this.response.getResultMessage(), this);
          }
        } else if (this.response.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-209552090161635L))) {
          AppUtils.showAlertDialog(this.response.getMessage(), this);
        } else {

          AppUtils.showMessageDialog(this.response.getMessage(), this);
        }
      }

    } catch (Exception e) {
      AppUtils.logException(e);
      AppUtils.showGenericError(this);
    }
  }

}
