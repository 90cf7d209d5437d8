/*
 * Screen where the user types a PIN on an on-screen number pad and gets the server's verdict on
 * it. onCreate binds the views, loads fonts, the title, the stored token and the username, and
 * attaches keypadListener to each of the ten digit buttons. That listener appends its digit to the
 * text in edtPin, and deleteLastDigit removes the last digit. sendPin builds a request carrying
 * pinText and runs it as a RequestTask that calls handleResponse on this object. handleResponse
 * clears the PIN field and branches on the values of the parsed ConfigStore.
 */
package com.mellenex.postlogin.mbwall.settings.confirm;

import static unnamed.StringDecoder.decode;

import android.content.SharedPreferences;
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

import com.mellenex.pin.PinView;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestKeys;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class SettingsPinConfirm extends SessionManagement implements ResponseListener {
  /**
   * Copy of the digits in edtPin, re-read from the view before every edit; sendPin sends this
   * value, not the view's text.
   */
  @NonNull
  public String pinText;

  @NonNull
  public String title;

  @Nullable
  public Typeface titleFont;

  @Nullable
  public Typeface bodyFont;

  /**
   * Replaced on each sendPin call by a fresh body from requestFactory, so values from an earlier
   * request do not carry over.
   */
  public JSONObject requestBody;

  /**
   * Set by sendPin; handleResponse dismisses this task's progress dialog, so a response must only
   * arrive after this field is assigned.
   */
  public RequestTask requestTask;

  public ConfigStore serverResponse;

  public RequestBuilder requestFactory;

  /**
   * Filled in onCreate from stored data and passed on to the success screen.
   */
  @NonNull
  public String token;

  public View.OnClickListener keypadListener;

  @BindView(R.id.hdrBack)
  public ImageView hdrBack;

  @BindView(R.id.hdrTitle)
  public TextView hdrTitle;

  @BindView(R.id.hdrSubTitle)
  public TextView hdrSubTitle;

  @BindView(R.id.cnfMsg)
  public TextView cnfMsg;

  @BindView(R.id.cnfMsgOne)
  public TextView cnfMsgOne;

  @BindView(R.id.edtPin)
  public PinView edtPin;

  @BindView(R.id.btnDelete)
  public Button btnDelete;

  @BindView(R.id.tvFrgPin)
  public TextView tvFrgPin;

  /**
   * Bound in the order no0 to no9, so index i holds the button for digit i, and onCreate uses all
   * ten indexes.
   */
  @BindViews({R.id.no0, R.id.no1, R.id.no2,
          R.id.no3, R.id.no4, R.id.no5,
          R.id.no6, R.id.no7, R.id.no8,
          R.id.no9})
  public Button[] keyPaddBtnsList;

  /**
   * The fields get their starting values here, before any view exists; the listener only reads
   * edtPin when a button is clicked, which is after onCreate has bound the views.
   */
  public SettingsPinConfirm() {
    pinText = decode(-119009884594659L);
    decode(-119005589627363L);
    decode(-119018474529251L);
    title = decode(-119014179561955L);
    requestBody = new JSONObject();
    new JsonLexer(null);
    requestFactory = new RequestBuilder();
    token = decode(-118889625510371L);
    decode(-118885330543075L);
    decode(-118898215444963L);

    keypadListener = v -> {
      try
      {
        final int id = v.getId();
        // Reading the view first keeps pinText in step with changes made elsewhere, such as
        // deleteLastDigit or clearPinView; for example, with edtPin showing 12, pressing no5 makes
        // pinText 125, which is then written back.
        pinText = edtPin.getText().toString();


        if (id == R.id.no0) {
          pinText = pinText + "0";
        } else if (id == R.id.no1) {
          pinText = pinText + "1";
        } else if (id == R.id.no2) {
          pinText = pinText + "2";
        } else if (id == R.id.no3) {
          pinText = pinText + "3";
        } else if (id == R.id.no4) {
          pinText = pinText + "4";
        } else if (id == R.id.no5) {
          pinText = pinText + "5";
        } else if (id == R.id.no6) {
          pinText = pinText + "6";
        } else if (id == R.id.no7) {
          pinText = pinText + "7";
        } else if (id == R.id.no8) {
          pinText = pinText + "8";
        } else if (id == R.id.no9) {
          pinText = pinText + "9";
        }

        // An id that matches no digit leaves pinText unchanged, and the existing text is simply
        // rewritten.
        edtPin.setText(String.valueOf(pinText));


      } catch (Exception x) {
       AppUtils.logException(x);
      }
    };
  }

  @Override
  public void handleResponse(String responseBody) {
    try {
      // The dialog is dismissed and the field cleared before any branch, so every outcome ends
      // with no spinner and an empty PIN that must be retyped.
      requestTask.progressDialog.dismiss();
      ViewUtils.clearPinView(edtPin,this);

      // A null body counts as empty here and leads to the generic error.
      if (StringUtils.nonNullString(responseBody).isEmpty()
              || StringUtils.nonNullString(responseBody).length() == 0) {

        AppUtils.showGenericError(this);

        return;
      }

      // A body equal to this fixed marker is handled as an expired session and is never parsed.
      if (responseBody.equalsIgnoreCase(decode(-118902510412259L))) {
        AppUtils.handleSessionExpired(this);
      } else { // RESPONSE NOT BLANK AND HAS SOME DATA
        serverResponse = new ConfigStore(responseBody,this);

        // The generic error is shown only when both the primary and the tertiary value are empty;
        // one of them being non-empty is enough to continue.
        if (StringUtils.nonNullString(serverResponse.getPrimaryValue()).length() == 0
                && StringUtils.nonNullString(serverResponse.getTertiaryValue()).length() == 0) {
          AppUtils.showGenericError(this);
        } else if (serverResponse.getTertiaryValue()
              .equalsIgnoreCase(decode(-118949755052515L))) {
          AppUtils.showAlert(serverResponse.getPrimaryValue(),this);
        } else if (serverResponse.getPreferredValue().length() != 0
                && serverResponse.getSecondaryValue().length() == 0) {

          // On this path, a preferred value with an empty secondary value, an empty effective
          // value means there is nothing to show, so the generic error is used.
          if (serverResponse.getEffectiveValue().length() == 0) {
            AppUtils.showGenericError(this);
            return;
          }

          // Only this one preferred code opens the success screen, with the effective value and
          // the token; any other preferred value shows the effective value as an error.
          if (serverResponse.getPreferredValue().equals(decode(-119667014590947L))) {
            ActivityNavigator.openSettingsSuccess(serverResponse.getEffectiveValue() , this.token, this);
          } else {
            AppUtils.showErrorDialog(serverResponse.getEffectiveValue(),this);
          }
        } else if (serverResponse.getSecondaryValue()
              .equalsIgnoreCase(decode(-119662719623651L))) {
          AppUtils.showInfoDialog(serverResponse.getPrimaryValue(),this);
        } else {
          AppUtils.showErrorDialog(serverResponse.getPrimaryValue(),this);
        }
      }

    } catch (Exception x) {
      AppUtils.logException(x);
      AppUtils.showGenericError(this);
    }
  }

  @OnClick({R.id.hdrBack, R.id.tvFrgPin, R.id.btnDelete})
  public void onViewClicked(View view) {
    try {
      // The keyboard is hidden before any of the three actions, including leaving the screen.
      KeyboardUtils.hideKeyboard(this);

      int id = view.getId();

      if (id == R.id.hdrBack) {
        super.onBackPressed();
      } else if (id == R.id.btnDelete) {
        deleteLastDigit();
     } else if (id == R.id.tvFrgPin) {
        ActivityNavigator.openForgotTPinVerify(this);
      }

    } catch (Exception x) {
      AppUtils.logException(x);
    }
  }

  /**
   * Removes the last character, so 125 becomes 12; a single digit is replaced by a fixed decoded
   * value instead. With empty text, substring throws, the catch swallows it and the field stays as
   * it was.
   */
  public void deleteLastDigit() {
    try {
      pinText = edtPin.getText().toString();

      if (pinText.length() == 1) {
        pinText = decode(-118906805379555L);
      } else {
        pinText = pinText.substring(0, pinText.length() - 1);
      }

      edtPin.setText(pinText);
    } catch (Exception ignored) {}
  }

  /**
   * actionCode chooses which request the builder creates, and the current pinText is added under
   * RequestKeys.KEYS[1]. With no network, no task is created, the PIN is cleared and a message is
   * shown. All exceptions are swallowed, so the caller learns nothing about a failure.
   */
  public final void sendPin(String actionCode) {
    try {
      requestBody = requestFactory
              .build(actionCode,this);

      requestBody.put(RequestKeys.KEYS[1], pinText);

      if(AppUtils.isNetworkAvailable(this)) {
        requestTask = new RequestTask();
        // The context and the listener are set before execute so that the task's result comes back
        // to handleResponse on this screen.
        requestTask.context = this;
        requestTask.responseListener = this;
        requestTask.execute(JSONObject.toJSONString(requestBody));
      }else{
        ViewUtils.clearPinView(edtPin,this);
        AppUtils.showNoNetworkMessage(this);
      }
    } catch (Exception ignored) {}
  }

  @Override
  public void onBackPressed() {
    try {
      super.onBackPressed();
    } catch (Exception exception) {
      AppUtils.logException(exception);
    }
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    // Runs before super.onCreate and setContentView, so it takes effect before any content is
    // shown.
    AppUtils.applyScreenSecurity(this);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.screen_forgot_pin_cnf);

    // Must follow setContentView, because binding looks the ids up in the layout that was just
    // inflated.
    ButterKnife.bind(this);
    try{
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1],this);
      bodyFont=AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2],this);
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5],this);
      titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7],this);
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6],this);
   
      title = getResources().getString(R.string.title_screen_update_pin);

      token = AppUtils.loadString(AppConstants2.KEY_TOKEN,this);

      hdrTitle.setTypeface(titleFont);
      hdrTitle.setText(title);

      cnfMsg.setTypeface(bodyFont);
      cnfMsgOne.setTypeface(bodyFont);
      edtPin.setTypeface(titleFont);

      SharedPreferences pref = getSharedPreferences(AppConstants2.PREFS_NAME, MODE_PRIVATE);
      StringUtils.nonNullString(pref.getString(AppConstants2.PREF_KEY,decode(-118893920477667L)));

      String username= StringUtils.nonNullString(AppUtils.loadString(AppConstants2.KEY_USERNAME,this));

      hdrSubTitle.setText(username);

      tvFrgPin.setTypeface(bodyFont);

      // Stores the token loaded above; if loading failed earlier in this block, the catch skips
      // this step.
      AppUtils.storeToken(this.token);

      // The watcher is given this screen so that it can react to every change in edtPin, including
      // changes from the keypad listener.
      edtPin.addTextChangedListener(new PinTextWatcher(this));
      
      // Every digit button shares keypadListener, which tells the digits apart by view id, not by
      // array index.
      keyPaddBtnsList[0].setOnClickListener(keypadListener);

      keyPaddBtnsList[1].setOnClickListener(keypadListener);
      keyPaddBtnsList[2].setOnClickListener(keypadListener);

      keyPaddBtnsList[3].setOnClickListener(keypadListener);

      keyPaddBtnsList[4].setOnClickListener(keypadListener);
      keyPaddBtnsList[5].setOnClickListener(keypadListener);

      keyPaddBtnsList[6].setOnClickListener(keypadListener);
      keyPaddBtnsList[7].setOnClickListener(keypadListener);

      keyPaddBtnsList[8].setOnClickListener(keypadListener);

      keyPaddBtnsList[9].setOnClickListener(keypadListener);
    } catch (Exception exception) {
      AppUtils.logException(exception);
    }
  }
}
