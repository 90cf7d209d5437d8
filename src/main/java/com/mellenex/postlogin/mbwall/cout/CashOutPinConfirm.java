/*
 * Runs the PIN confirmation step of a cash-out. onCreate fills the screen from stored preferences
 * (message, amount and session id) and attaches a PinTextWatcher to the PIN field. submitRequest
 * builds the request JSON and, when the device is online, starts a RequestTask with this activity
 * as its listener. handleResponse then dismisses that task's progress dialog, clears the PIN and
 * picks one outcome from the reply: a dialog, a PIN-mismatch notice, or the success screen.
 * handleResponse relies on loadingTask having been set by submitRequest.
 */
package com.mellenex.postlogin.mbwall.cout;

import android.content.Context;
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
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.KeyboardUtils;

public class CashOutPinConfirm extends SessionManagement implements ResponseListener {
	@BindView(R.id.hdrBack)
	public ImageView hdrBack;

	@BindView(R.id.hdrTitle)
	public TextView hdrTitle;

	@BindView(R.id.cnf_msg)
	public TextView cnfMsg;

	@BindView(R.id.cnf_amt)
	public TextView cnfAmt;

	@BindView(R.id.cnf_msg_one)
	public TextView cnfMsgOne;

	@BindView(R.id.edtMPin)
	public PinView edtMPin;

	@Nullable
	public Typeface amountTypeface;

	@Nullable
	public Typeface msgOneTypeface;

	@Nullable
	public Typeface titleTypeface;

	@NonNull
	public String titleText = StringDecoder.decode(-201408832168419L);

	@NonNull
	public String tagKey = StringDecoder.decode(-201404537201123L);

	/**
	 * Replaced by each submitRequest call with the newly built request.
	 */
	public JSONObject requestParams = new JSONObject();

	/**
	 * Parsed form of the latest reply; set only in handleResponse.
	 */
	public ConfigStore response;

	/**
	 * Set by submitRequest; handleResponse reads its progressDialog, so a response without a prior
	 * online submit ends in the catch block with a generic error.
	 */
	public RequestTask loadingTask;

	public RequestBuilder requestBuilder = new RequestBuilder();

	@NonNull
	public String sessionId = StringDecoder.decode(-202108911837667L);

	/**
	 * Masked form of sessionId, computed in onCreate and passed along with error messages in
	 * handleResponse.
	 */
	@NonNull
	public String maskedValue = StringDecoder.decode(-202117501772259L);

	public CashOutPinConfirm() {
		StringDecoder.decode(-201400242233827L);
		StringDecoder.decode(-201413127135715L);
		new JsonLexer(null);
		StringDecoder.decode(-202104616870371L);
	}

	@Override
	public void onCreate(@Nullable Bundle bundle) {
		AppUtils.initialize(CashOutPinConfirm.this);
		super.onCreate(bundle);
		setContentView(R.layout.cout_pin_confirm);
		ButterKnife.bind(this, getWindow().getDecorView());
		try {

			amountTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], CashOutPinConfirm.this);
			msgOneTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], CashOutPinConfirm.this);
			titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], CashOutPinConfirm.this);
			final Typeface subMsgtitleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[6], CashOutPinConfirm.this);

			titleText = getResources().getString(R.string.hdr_title_cashout_cnf);
			// The session id is read from preferences under SESSION_PREF_KEY and passed to
			// AppUtils.saveSessionId; it is later sent on to the success screen.
			sessionId = AppUtils.getPreference(AppConstants2.SESSION_PREF_KEY, CashOutPinConfirm.this);
			AppUtils.saveSessionId(sessionId);

			hdrTitle.setTypeface(titleTypeface);
			hdrTitle.setText(titleText);

			cnfMsg.setTypeface(titleTypeface);
			cnfAmt.setTypeface(amountTypeface);
			cnfMsgOne.setTypeface(msgOneTypeface);
			edtMPin.setTypeface(amountTypeface);

			final SharedPreferences prefs = getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE);
			final String fieldKeyOne = StringUtils.nonNullString(prefs.getString(AppConstants2.PREF_FIELD_KEY, StringDecoder.decode(-202113206804963L)));
			final String messageOne = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.MESSAGE_KEY, CashOutPinConfirm.this));

			cnfMsg.setText(messageOne);
			cnfAmt.setText(StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.AMOUNT_KEY, CashOutPinConfirm.this)));

			maskedValue = AppUtils.maskValue(sessionId);

			// The watcher is attached last in the try block, so if any earlier step throws, no
			// watcher is attached.
			edtMPin.addTextChangedListener(new PinTextWatcher(CashOutPinConfirm.this));
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Builds the request from requestData, stamps it with tagKey and sends it. Offline, the PIN
	 * field is cleared and a no-connection notice is shown. Every exception here is swallowed
	 * without logging.
	 */
	public final void submitRequest(final String requestData) {
		try {
			requestParams = requestBuilder.build(requestData, CashOutPinConfirm.this);
			// put on the json-simple JSONObject replaces any value the builder already stored
			// under this key.
			requestParams.put(AppConstants.keys[0], tagKey);
			if (AppUtils.isOnline(CashOutPinConfirm.this)) {
				// A new task is created for each submit; both fields are set before execute, since
				// the task is given this activity as its context and as its ResponseListener.
				loadingTask = new RequestTask();
				loadingTask.activity = CashOutPinConfirm.this;
				loadingTask.listener = CashOutPinConfirm.this;
				loadingTask.execute(JSONObject.toJSONString(requestParams));
			} else {
				ViewUtils.clearPinView(edtMPin, CashOutPinConfirm.this);
				AppUtils.showNoConnection(CashOutPinConfirm.this);
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void handleResponse(String rawResponse) {
		try {
			// The progress dialog is closed and the PIN cleared first, so every outcome below
			// starts from an empty PIN field.
			loadingTask.progressDialog.dismiss();
			ViewUtils.clearPinView(edtMPin, CashOutPinConfirm.this);
			// An empty reply shows the generic error.
			if (StringUtils.nonNullString(rawResponse).isEmpty() || StringUtils.nonNullString(rawResponse).length() == 0) {
				AppUtils.showGenericError(CashOutPinConfirm.this);
			} else {
				// A reply equal to one fixed marker string, ignoring case, gets the PIN-mismatch
				// notice and is not parsed.
				if (rawResponse.equalsIgnoreCase(StringDecoder.decode(-202126091706851L))) {
					AppUtils.showPinMismatch(CashOutPinConfirm.this);
				} else {
					// Otherwise the reply is parsed into a ConfigStore, whose primary, secondary,
					// tertiary, preferred and effective values drive the branches below.
					response = new ConfigStore(rawResponse, CashOutPinConfirm.this);

					// Both primary and tertiary empty gives the generic error; a tertiary value
					// matching a fixed code shows the primary text as a plain message.
					if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
						AppUtils.showGenericError(CashOutPinConfirm.this);
					} else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-202156156477923L))) {
						AppUtils.showMessage(response.getPrimaryValue(), CashOutPinConfirm.this);
					} else {
						// The detailed path runs only when a preferred value is present and the
						// secondary value is empty; an empty effective value there is still a
						// generic error.
						if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
							if (response.getEffectiveValue().length() == 0) {
								AppUtils.showGenericError(CashOutPinConfirm.this);
							} else {
								// Two preferred codes share one success rule: if RESPONSE_KEYS[2]
								// is present, the success screen opens with the title, the
								// effective value, the raw value under RESPONSE_KEYS[8] and the
								// session id. They differ on failure. The first shows an error
								// message with the masked session id, the second a plain alert;
								// each uses the text under RESPONSE_KEYS[12], or a string resource
								// when that key is absent.
								if (response.getPreferredValue().equals(StringDecoder.decode(-202065962164707L))) {
									if (response.hasValue(AppConstants2.RESPONSE_KEYS[2])) {
										ActivityNavigator.openCashOutSuccess(titleText, response.getEffectiveValue(), response.getRawValue(AppConstants2.RESPONSE_KEYS[8]), sessionId, CashOutPinConfirm.this);
									} else if (response.hasValue(AppConstants2.RESPONSE_KEYS[12])) {
										AppUtils.showErrorMessage(response.getRawValue(AppConstants2.RESPONSE_KEYS[12]), maskedValue, CashOutPinConfirm.this);
									} else {
										AppUtils.showErrorMessage(getResources().getString(R.string.err_cout), maskedValue, CashOutPinConfirm.this);
									}
								} else if (response.getPreferredValue().equals(StringDecoder.decode(-202070257132003L))) {
									if (response.hasValue(AppConstants2.RESPONSE_KEYS[2])) {
										ActivityNavigator.openCashOutSuccess(titleText, response.getEffectiveValue(), response.getRawValue(AppConstants2.RESPONSE_KEYS[8]), sessionId, CashOutPinConfirm.this);
									} else if (response.hasValue(AppConstants2.RESPONSE_KEYS[12])) {
										AppUtils.showAlert(response.getRawValue(AppConstants2.RESPONSE_KEYS[12]), CashOutPinConfirm.this);
									} else {
										AppUtils.showAlert(getResources().getString(R.string.err_cout_unknwn), CashOutPinConfirm.this);
									}
								} else {
									// Any other preferred code shows the effective value as an
									// alert.
									AppUtils.showAlert(response.getEffectiveValue(), CashOutPinConfirm.this);
								}
							}
						} else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-202044487328227L))) {
							AppUtils.showInfo(response.getPrimaryValue(), CashOutPinConfirm.this);
						} else {
							AppUtils.showAlert(response.getPrimaryValue(), CashOutPinConfirm.this);
						}
					}
				}
			}

		} catch (Exception e) {
			// Any exception, including one from a missing loadingTask, is logged and ends in the
			// generic error.
			AppUtils.logException(e);
			AppUtils.showGenericError(CashOutPinConfirm.this);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// Back keeps the default activity behaviour; exceptions are only logged.
			super.onBackPressed();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@OnClick({R.id.hdrBack})
	public void onViewClicked(View view) {

		try {
			KeyboardUtils.hideKeyboard(this);
			// Only the header back icon is handled, and it goes through onBackPressed above.
			switch (view.getId()) {
				case R.id.hdrBack:
					onBackPressed();
					break;
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
}
