/*
 * Collects a debit card number and expiry date, sends them to the server with a base request kept
 * in preferences, and handles the reply. onCreate binds the views, applies fonts and attaches text
 * watchers. updateSubmitState controls whether the submit button is enabled. A submit tap runs
 * submitForm, which validates the input and calls sendRequest. sendRequest merges the fields into
 * the stored JSON request and starts a RequestTask whose reply arrives in onResponse. The task
 * sits in a static field shared by all instances, and onDestroy clears it only when it belongs to
 * this activity.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.ScreenLauncher;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.Constants;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.CardNumberWatcher;
import unnamed.ActionClickListener;
import unnamed.PinTextWatcher;
import unnamed.ExpiryDateWatcher;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;

// debit card input
public class DebitCardInput extends PreBaseActivity implements ResponseListener {
  @BindView(R.id.hdr_title)
  public TextView hdrTitle;
  @BindView(R.id.btnSub)
  public Button btnSub;
  @BindView(R.id.edt_crd_no)
  public NoMenuEditText edtCrdNo;
  @BindView(R.id.edt_crd_pin)
  public NoMenuEditText edtCrdPin;
  @BindView(R.id.edt_exp_date)
  public NoMenuEditText edtExpDate;
  @BindView(R.id.hdr_back)
  public ImageView hdrBack;
  @BindView(R.id.tv_card_number)
  public TextView tvCardNumber;
  @BindView(R.id.tv_expiry_date)
  public TextView tvExpiryDate;
  @BindView(R.id.tv_card_pin)
  public TextView tvCardPin;

  @Nullable
  public Typeface labelFont;
  @Nullable
  public Typeface editFont;
  @NonNull
  public String cardNumber;
  @NonNull
  public String expiryDate;
  /**
   * Built by sendRequest and read again in onResponse to pass registration values onward, so a
   * reply is handled correctly only after sendRequest has filled it.
   */
  public JSONObject requestParams;
  public ConfigStore response;
  public DebitCardInput activity;
  /**
   * Static, so a newer instance's request replaces an older one. onResponse dismisses this task's
   * progress dialog.
   */
  public static RequestTask requestTask;
  public JsonParser jsonParser; // json parser object

  /**
   * Seeds cardNumber and expiryDate so they hold values before the user submits anything.
   */
  public DebitCardInput() {
    // initial field values
    StringDecoder.decode(-1216111534563L);
    cardNumber = StringDecoder.decode(-1211816567267L);
    StringDecoder.decode(-1224701469155L);
    expiryDate = StringDecoder.decode(-1220406501859L);
    new JSONArray();
    jsonParser = new JsonParser();
    StringDecoder.decode(-1233291403747L);
    StringDecoder.decode(-1228996436451L);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Applied before super.onCreate and setContentView so that the inflated layout and the strings
    // loaded below use the chosen locale.
    AppUtils.applyLocale(this);// locale for multi lingual
    super.onCreate(savedInstanceState);
    setContentView(R.layout.promotional_card_input);
    activity = this;
    // Binding must follow setContentView because the annotated views exist only once the layout is
    // inflated. Before this call every bound field is null.
    ButterKnife.bind(this, getWindow().getDecorView());
    // Any exception in this block is logged, and the remaining styling and listener setup is
    // skipped.
    try {
      AppUtils.loadFont(AppConstants2.FONT_KEYS[1], this);
      editFont = AppUtils.loadFont(AppConstants2.FONT_KEYS[2], this); // load edit font
      AppUtils.loadFont(AppConstants2.FONT_KEYS[5], this);
      labelFont = AppUtils.loadFont(AppConstants2.FONT_KEYS[7], this);  // load text label font
      AppUtils.loadFont(AppConstants2.FONT_KEYS[6], this);
      hdrTitle.setVisibility(TextView.VISIBLE); // show header title
      hdrTitle.setText(getResources().getString(R.string.title_card_details)); // card details
      hdrTitle.setTypeface(labelFont); // header label font
      hdrBack.setVisibility(TextView.VISIBLE); // back button visibility
      // labels
      tvCardNumber.setTypeface(labelFont);  // card number label
      edtCrdNo.setTypeface(editFont);  // card number
      tvCardPin.setTypeface(labelFont); // card pin label
      edtCrdPin.setTypeface(editFont); // card pin
      tvExpiryDate.setTypeface(labelFont); // expiry date label
      edtExpDate.setTypeface(editFont);  // expiry date
      btnSub.setTypeface(editFont); // button font
      // watch text fields
      InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtCrdNo, edtExpDate}, btnSub, this);
      // click handler for the expiry date field
      String expiryLabel = getResources().getString(R.string.label_panel_expiry);
      String expiryHint = AppConstants2.HINT_KEYS[2];
      // Guarded separately so that a failure while attaching the expiry click handler does not
      // prevent the text watchers below from being added.
      try {
        KeyboardUtils.hideKeyboard(this);
        edtExpDate.setOnClickListener(new ActionClickListener(edtExpDate, expiryLabel, expiryHint, this));
      } catch (Exception exception) {
      }
      edtCrdNo.addTextChangedListener(new CardNumberWatcher(this));
      edtCrdPin.addTextChangedListener(new PinTextWatcher(this));
      edtExpDate.addTextChangedListener(new ExpiryDateWatcher(this));
    } catch (Exception exception) {
      AppUtils.logException(exception);
    }
  }

  @OnClick({R.id.hdr_back, R.id.btnSub})
  public void onViewClicked(View ui) {
    try {
      // The keyboard is hidden before either the back action or the submit action runs.
      KeyboardUtils.hideKeyboard(this);
      switch (ui.getId()) {
        case R.id.hdr_back:
          try {
            // Delegates to PreBaseActivity's back handling, not to this class's own override.
            super.onBackPressed();
          } catch (Exception exception) {
            AppUtils.logException(exception);
          }
          break;
        case R.id.btnSub:
          submitForm();
          break;
        default:
          break;
      }
    } catch (Exception exception) {
      AppUtils.logException(exception);
    }
  }

  /**
   * Sets button state
   */
  public void updateSubmitState() {
    // Submit stays disabled unless the trimmed card number has exactly CARD_NUMBER_LENGTHS[0] characters
    // and starts with the required prefix. Only then are the other fields checked. An exception
    // leaves the button state as it was.
    try {
      if (!((edtCrdNo.getText().toString().trim().length() == Constants.CARD_NUMBER_LENGTHS[0])
          && edtCrdNo.getText().toString().trim().startsWith(StringDecoder.decode(-1104442384867L)))) {
        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], activity);
        return;
      }
      // Only the card number and expiry date decide the enabled state. The PIN field is not part
      // of this check.
      String[] viewStrings = new String[]{edtCrdNo.getText().toString().trim(),
          edtExpDate.getText().toString().trim()};
      InputFieldUtils.setButtonEnabled(btnSub, checkViewStates(viewStrings), this);
    } catch (Exception exception) {
    }
  }

  /**
   * All fields enabled states
   *
   * @param fields all fields of the view
   * @return enabled state
   */
  private boolean checkViewStates(String[] fields) {
    // Starts at FLAGS[0] and switches to FLAGS[1] on the first empty entry, then stops looking.
    // For example, {cardText, ""} yields FLAGS[1] at index 1.
    boolean result = AppConstants2.FLAGS[0];
    for (String field : fields) {
      if (field.isEmpty()) {
        result = AppConstants2.FLAGS[1];
        break;
      }
    }
    if (AppConstants2.FLAGS[1]) {
      updateSubmitState();
    }
    return result;
  }

  /**
   * Get card details and send request
   */
  public void submitForm() {
    try {
      // The trimmed values are stored in fields that sendRequest reads, so they must be set before
      // the request is built.
      cardNumber = edtCrdNo.getText().toString().trim();
      expiryDate = edtExpDate.getText().toString().trim();
      // A true result means a blank field was found, and submission stops.
      if (FormValidator.validateNotBlank(new String[]{cardNumber, expiryDate},
          this)) {
        return;
      }
      // The arrays are parallel, with index i describing field i. Only the card number gets
      // pattern and length checks; the expiry date is checked only for being non-blank. The
      // request is sent only when validateAll returns true.
      if (FormValidator.validateAll(new String[]{cardNumber},  // validated fields
          new String[]{Constants.PATTERNS[40]}, // regular expressions
          new int[]{Constants.CARD_NUMBER_LENGTHS[0]},  // max length
          new int[]{Constants.CARD_NUMBER_LENGTHS[1]}, // min length
          new boolean[]{AppConstants2.FLAGS[1]},  // requires(can be empty or not)
          new boolean[]{AppConstants2.FLAGS[1]},  // type(numeric/amount or not)
          this)) sendRequest(AppConstants.CARD_ACTION_VALUES[3]);
    } catch (Exception e) {
      // Exceptions are swallowed here, and no request is sent.
      return;
    }
  }

  /**
   * Send request to server
   *
   * @param value input to server
   */
  public final void sendRequest(String value) {
    try {
      // The base request is JSON stored in preferences. An exception while parsing it or casting
      // it to JSONObject is caught below, and no request goes out.
      requestParams = (JSONObject) jsonParser.parseString(AppUtils.getPreference(
              AppConstants2.PREF_KEY_REQUEST, this));
      // The action value goes under the configured parameter key, and the card fields follow under
      // REQUEST_KEYS[0..2].
      requestParams.put(AppUtils.getParamKey(AppConstants2.PARAM_NAME), value);
      requestParams.put(AppConstants.REQUEST_KEYS[0], cardNumber);
      requestParams.put(AppConstants.REQUEST_KEYS[1], expiryDate);
      requestParams.put(AppConstants.REQUEST_KEYS[2], StringDecoder.decode(-1125917221347L));
      // Without a connection, the user sees the no-internet message and no task is created.
      if (AppUtils.isConnected(this)) {
        // Listener and context are set before execute so that the reply reaches this activity.
        requestTask = new RequestTask();
        requestTask.listener = this;
        requestTask.context = this;
        requestTask.execute(JSONObject.toJSONString(requestParams));
        return;
      }
      AppUtils.showNoInternet(this);
    } catch (Exception exception) {
      exception.getStackTrace();
    }
  }

  @Override
  public void onResponse(String response) {
    try {
      // Dismisses the progress dialog first. If requestTask is null, the resulting exception is
      // caught below, which shows the generic error.
      requestTask.progressDialog.dismiss();
      if (StringUtils.nonNullString(response).isEmpty()
          || (StringUtils.nonNullString(response).length() == 0)) { // error
        AppUtils.showGenericError(this);
        return;
      }
      // A specific marker reply is handled as an expired session.
      if (response.equalsIgnoreCase(StringDecoder.decode(-1134507155939L))) {
        AppUtils.showSessionExpired(this);
        return;
      }
      this.response = new ConfigStore(response, this);
      // When both the primary and tertiary values are empty, handling ends quietly with no dialog
      // shown.
      if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0
          && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) return;
      // A tertiary marker shows the primary text as an alert.
      if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-1319190749667L))) {
        AppUtils.showAlert(this.response.getPrimaryValue(), this);
        return;
      }
      // messages
      if (this.response.getPreferredValue().length() == 0) {
        // error
        if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-1344960553443L))) {
          // show error alert
          AppUtils.showErrorDialog(this.response.getPrimaryValue(),
              AppUtils.DEFAULT_TITLE, this);
        } else {
          // show message dialog
          AppUtils.showMessageDialog(this.response.getPrimaryValue(), this);
        }
        // With no preferred value, the reply is treated as a plain message. The secondary value
        // only decides between an error dialog and a message dialog, both showing the primary
        // text.
        return;
      }
      // check for effective message
      if (this.response.getEffectiveValue().length() == 0) {
        // A preferred value without an effective value counts as an error.
        AppUtils.showGenericError(this);
        return;
      }
      // One preferred value means success. Registration then launches with values taken from both
      // the request sent and the reply, but only when the card config entry is present.
      if (this.response.getPreferredValue().equals(StringDecoder.decode(-1349255520739L))) {
        if (AppUtils.hasConfigValue(this.response.getConfigObject(AppConstants2.CONFIG_KEY_CARD))) {
          // card config present, launch wallet self registration
          ScreenLauncher.launchWalletSelfRegister(StringUtils.toStringOrEmpty(requestParams
              .get(AppConstants.FORM_KEYS[4])), this.response.getRawValue(AppConstants.FORM_KEYS[6]),
              StringUtils.toStringOrEmpty(requestParams.get(AppConstants.FIELD_KEYS[0])),
              this.response.getRawValue(AppConstants2.RAW_KEY_NAME),
              StringUtils.toStringOrEmpty(requestParams.get(AppConstants.ITEM_KEYS[4])),
              this.response.getEffectiveValue(), this);
        } else
        // otherwise show information
        {
          AppUtils.showInfoDialog(getResources().getString(R.string.message_debit_card_details),
              this);
        }
      } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-1370730357219L)) || // show error message
          this.response.getPreferredValue().equals(StringDecoder.decode(-1237586371043L))) {
        // show error alert
        AppUtils.showErrorDialog(this.response.getEffectiveValue(),
            AppUtils.DEFAULT_TITLE, this);
      } else {
        // message dialog
        AppUtils.showMessageDialog(this.response.getEffectiveValue(), this);
      }
    } catch (Exception exception) {
      // Any failure while handling the reply is logged, and the user sees the generic error.
      AppUtils.logException(exception);
      AppUtils.showGenericError(this);
    }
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
  public void onDestroy() {
    // Clears the static task only if this activity started it, so a newer instance's task is kept.
    if (requestTask != null && requestTask.context == this) {
      requestTask = null;
    }
    super.onDestroy();
  }
}
