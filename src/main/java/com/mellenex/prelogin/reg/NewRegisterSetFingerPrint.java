/*
 * Shows the fingerprint step of registration: a header title, a message, a third label, a
 * fingerprint image and one button. The button sends a request built from the base request in
 * preferences, plus an action value and primaryValue and secondaryValue. onResponse chooses which
 * dialog to show based on fields of the parsed reply. Both the header back arrow and the system
 * back key open the self-register menus. The request task is held in a static field and cleared in
 * onDestroy only when this activity is its listener.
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
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.RequestTask;
import unnamed.StringSplitter;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.KeyboardUtils;

// registration set finger print
public class NewRegisterSetFingerPrint extends AppCompatActivity implements ResponseListener {
  /**
   * Array order follows the id list: index 0 is the title, 1 is the message and 2 is the skip
   * label. onCreate depends on this order.
   */
  @BindViews({R.id.hdr_title, R.id.hdr_TextViews, R.id.tv_skip})
  public TextView[] hdrTextViews;
  @BindView(R.id.hdr_back)
  public ImageView hdrBack;
  @BindView(R.id.serv_info_icon)
  public ImageView servInfoIcon;
  /**
   * A one-element array, so the button can be passed to setButtonTypeface.
   */
  @BindViews(R.id.btnSub)
  public Button[] btnViews;
  /**
   * Sent under SERVICE_KEYS[1] and SERVICE_KEYS[2] by sendRequest. Nothing in this class changes
   * these values.
   */
  @NonNull
  public String primaryValue = StringDecoder.decode(-421749244387811L);
  @NonNull
  public String secondaryValue = StringDecoder.decode(-421762129289699L);
  @NonNull
  public String title;
  @NonNull
  public String message;
  @Nullable
  public Typeface editFont;
  @Nullable
  public Typeface labelFont;
  public JSONObject requestParams;
  public ConfigStore response;
  public static RequestTask requestTask;
  public JsonParser jsonParser;  // json parser object

  /**
   * Seeds title and message; onCreate replaces them with string resources.
   */
  public NewRegisterSetFingerPrint() {
    // initial field values
    StringDecoder.decode(-421757834322403L);
    title = StringDecoder.decode(-421770719224291L);
    message = StringDecoder.decode(-421766424256995L);
    jsonParser = new JsonParser();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppUtils.applyLocale(this);// locale for multi lingual
    super.onCreate(savedInstanceState);
    setContentView(R.layout.register_details);
    ButterKnife.bind(this, getWindow().getDecorView());
    try {
      AppUtils.loadFont(AppConstants2.FONT_KEYS[1], this);
      editFont = AppUtils.loadFont(AppConstants2.FONT_KEYS[2], this); // load edit font
      AppUtils.loadFont(AppConstants2.FONT_KEYS[5], this);
      labelFont = AppUtils.loadFont(AppConstants2.FONT_KEYS[7], this);  // load text label font
      AppUtils.loadFont(AppConstants2.FONT_KEYS[6], this);
      StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.PREF_KEY_SCREEN, this));
      title = getResources().getString(R.string.title_set_fingerprint); // set fingerprint title
      message = getResources().getString(R.string.message_fingerprint);  // fingerprint message
      // Indices follow the @BindViews order declared on hdrTextViews.
      hdrTextViews[0].setText(title); // header label
      hdrTextViews[1].setText(message); // message label
      hdrTextViews[2].setVisibility(TextView.VISIBLE); // show third label
      StringSplitter.setTypefaces(hdrTextViews, new Typeface[]{editFont, labelFont});
      servInfoIcon.setImageResource(R.drawable.finger_print); // fingerprint image
      StringSplitter.setButtonTypeface(btnViews, editFont); // button fonts
      // btnViews holds only the submit button, so index 0 is the only valid one.
      btnViews[0].setText(getResources().getString(R.string.label_set)); // set button text
    } catch (Exception exception) {
    }
  }

  @OnClick({R.id.btnSub, R.id.hdr_back})
  public void onViewClicked(View ui) {
    try {
      KeyboardUtils.hideKeyboard(this);
      switch (ui.getId()) {
        case R.id.btnSub:
          // The submit tap sends FINGERPRINT_VALUES[3] as the action.
          sendRequest(AppConstants.FINGERPRINT_VALUES[3]);
          break;
        case R.id.hdr_back:
          // The back arrow opens the self-register menus instead of finishing this screen.
          ScreenLauncher.launchSelfRegisterMenus(this); // load self register menus
          break;
        default:
          break;
      }
    } catch (Exception exception) {
      // Exceptions are swallowed, and no message is shown.
      return;
    }
  }

  /**
   * Send request to server
   *
   * @param value request action parameter
   */
  public void sendRequest(String value) {
    try {
      String request = AppUtils.getPreference(AppConstants2.PREF_KEY_REQUEST, this);
      // A parse or cast failure is caught below with no message shown, and nothing is sent.
      requestParams = (JSONObject) jsonParser.parseString(request);
      requestParams.put(AppUtils.getParamKey(AppConstants2.PARAM_NAME), value);
      requestParams.put(AppConstants.SERVICE_KEYS[1], primaryValue);
      requestParams.put(AppConstants.SERVICE_KEYS[2], secondaryValue);

      // Without a connection, the no-internet message is shown and no task starts.
      if (AppUtils.isConnected(this)) {
        // Replaces the static task; listener and context let the reply reach this activity.
        requestTask = new RequestTask();
        requestTask.listener = this;
        requestTask.context = this;
        requestTask.execute(JSONObject.toJSONString(requestParams));
        return;
      }
      AppUtils.showNoInternet(this);
    } catch (Exception exception) {
    }
  }

  @Override
  public void onResponse(String response) {
    try {
      // Dismisses the dialog first. A null requestTask throws here, and the catch shows the
      // generic error.
      requestTask.progressDialog.dismiss();
      if (StringUtils.nonNullString(response).isEmpty()
          || (StringUtils.nonNullString(response).length() == 0)) { // error
        AppUtils.showGenericError(this);
        return;
      }
      // A specific marker reply is handled as a no-internet condition.
      if (response.equalsIgnoreCase(StringDecoder.decode(-421779309158883L))) {
        AppUtils.showNoInternet(this);
        return;
      }
      this.response = new ConfigStore(response, this);
      if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0
          && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
        // Unlike DebitCardInput, an empty primary and tertiary value pair shows the generic error
        // here instead of returning quietly.
        AppUtils.showGenericError(this);
        return;
      }
      // A tertiary marker shows the primary text as an alert.
      if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-421671934976483L))) {
        AppUtils.showAlert(this.response.getPrimaryValue(), this);
        return;
      }
      // show message only
      if (this.response.getPreferredValue().length() == 0) {
        // With no preferred value, the primary text is shown as a plain message.
        AppUtils.showMessageDialog(this.response.getPrimaryValue(), this);
        return;
      }
      // check for effective error message
      if (this.response.getEffectiveValue().length() == 0) {
        // error
        AppUtils.showGenericError(this);
        return;
      }
      // Only one preferred value leads to the titled error dialog. Any other non-empty value shows
      // the effective text as a normal message.
      if (!this.response.getPreferredValue().equals(StringDecoder.decode(-421697704780259L))) {
        AppUtils.showMessageDialog(this.response.getEffectiveValue(), this); // show message
        return;
      }
      // show error message
      AppUtils.showErrorWithTitle(this.response.getEffectiveValue(),
          AppUtils.DEFAULT_TITLE, this);
    } catch (Exception exception) {
      exception.getStackTrace();
      // Any failure while handling the reply ends with the generic error.
      AppUtils.showGenericError(this);
    }
  }

  @Override
  public void onDestroy() {
    // Drop the shared task reference so this screen can be released.
    if (requestTask != null && requestTask.listener == this) {
      // Ownership is checked by listener, so another instance's task stays in place.
      requestTask = null;
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    try {
      // System back opens the self-register menus instead of closing the screen. A failure is
      // ignored.
      ScreenLauncher.launchSelfRegisterMenus(this); // load self register menus
    } catch (Exception exception) {
      return;
    }
  }
}
