/*
 * Lets the user change the stored email address. onCreate prefills the field from shared
 * preferences and keeps that value as currentEmail. A submit click runs validateAndSubmit, which
 * refuses an unchanged address and validates the new one before startEmailUpdate sends it on a
 * RequestTask. onResponse dismisses the task's progress dialog through the static loader and, on
 * the success code, saves the new address before showing a success alert. Extending
 * SessionManagement adds its session-timer resets and SIM check on resume.
 */
package com.mellenex.postlogin.mbwall.pdefault;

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

import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.EmailWatcher;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class UpdateEmail extends SessionManagement implements ResponseListener {
	
	@BindView(R.id.btn_submit)
	public Button btnSub;
	@BindView(R.id.hdr_bk)
	public ImageView hdrBack;
	@BindView(R.id.pmob_email)
	public NoMenuEditText edtEmailId;
	@BindView(R.id.commentsLable)
	public TextView commentsLable;
	@BindView(R.id.hdr_title)
	public TextView hdrTitle;

	@Nullable
	public Typeface regularFont = null;
	@Nullable
	public Typeface boldFont = null;

	public JSONObject request;
	/**
	 * Static, like RewardsActivity's loader: set before execute and cleared in onResponse, with
	 * one task tracked across all instances.
	 */
	public static RequestTask loader;
	public ConfigStore response;

	/**
	 * Replaced by the trimmed input on each submit. This is the value sent in startEmailUpdate and
	 * saved on success.
	 */
	@NonNull public String emailText = StringDecoder.decode(-98703279219171L);
	public String currentEmail;

	public RequestBuilder requestFactory = new RequestBuilder();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppUtils.prepareWindow(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_updatemail);

		ButterKnife.bind(this, getWindow().getDecorView());
		try {

			regularFont	= AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
			AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
			AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
			boldFont	= AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
			AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
			hdrTitle.setText(getResources().getString(R.string.update_mail_txt));
			hdrTitle.setTypeface(boldFont);
			commentsLable.setTypeface(boldFont);
			edtEmailId.setTypeface(regularFont);

			InputFieldUtils.configureFields(new NoMenuEditText[]{edtEmailId}, this);
			// Mode 0 opens the preferences as private, and a missing EMAIL_KEY falls back to the
			// decoded default. The result becomes both the duplicate-check baseline and the
			// field's initial text.
			currentEmail = StringUtils.nonNullString(getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(AppConstants2.EMAIL_KEY,StringDecoder.decode(-98698984251875L)));
			edtEmailId.setText(currentEmail);

			btnSub.setTypeface(regularFont);

			// A prefilled address starts the button in the FLAGS[0] state and an empty field in
			// FLAGS[1], so the button matches the initial text.
			if (edtEmailId.getText().toString().length() != 0)
				InputFieldUtils.setButtonState(btnSub, AppConstants2.FLAGS[0], this);
			else
				InputFieldUtils.setButtonState(btnSub, AppConstants2.FLAGS[1], this);

			// Attached after setText, so the prefill itself never reaches EmailWatcher.
			edtEmailId.addTextChangedListener(new EmailWatcher(this));

		} catch (Exception ignored) {
			AppUtils.logException(ignored);
		}
		
	}


	/**
	 * The back arrow breaks out of the switch to reach the dashboard navigation below, while
	 * submit and any other id return first. If hiding the keyboard throws, the exception is logged
	 * and no navigation happens.
	 */
	@OnClick({R.id.hdr_bk, R.id.btn_submit})
	public void onViewClicked(View view) {
		try {
			KeyboardUtils.hideKeyboard(this);

			switch (view.getId()) {
				case R.id.btn_submit:
					validateAndSubmit();
					return;
				case R.id.hdr_bk:
					break;
				default:
					return;
			}
		} catch (Exception e) {
			AppUtils.logException(e);
			return;
		}

		// In its own try, so a navigation failure is dropped silently rather than logged.
		try {
			ActivityNavigator.openDashboardByRole(this);
		} catch (Exception e) { }
	}


	/**
	 * Follows the same send path as startRedemption in RewardsActivity, adding emailText under a
	 * decoded key and sending only when the network is available.
	 */
	public void startEmailUpdate(String requestCode) {
		try {
			request = requestFactory.create(requestCode, this);
			request.put(StringDecoder.decode(-98711869153763L), emailText);

			if (AppUtils.isNetworkAvailable(this)) {
				loader = new RequestTask();
				loader.listener = this;
				loader.context = this;
				loader.execute(JSONObject.toJSONString(request));
			} else {
				AppUtils.showNoNetworkAlert(this);
			}
		} catch (Exception f) {
			AppUtils.logException(f);
		}
	}

	public final void validateAndSubmit() {
		try {
			emailText = (edtEmailId.getText().toString().trim());
			// The comparison is case-sensitive, so an entry that differs from the stored address
			// only in letter case counts as changed and goes on to validation.
			if (this.currentEmail.equals(emailText)) {
				String errorMsg = getResources().getString(R.string.duplicate_mail_txt);
				AppUtils.showMessage(errorMsg, this);

			} else {

				// Goes on only when validateNotBlank returns false, then needs validateAll to
				// return true before any request is sent.
				if (!FormValidator.validateNotBlank(
						new String[]{emailText}, this)) {

					if (FormValidator.validateAll(
							new String[]{emailText},
							new String[]{Constants.FIELD_NAMES[70]},
							new int[]{Constants.EMAIL_LENGTH[0]},
							new int[]{Constants.EMAIL_LENGTH[1]},
							new boolean[]{AppConstants2.FLAGS[0]},
							new boolean[]{AppConstants2.FLAGS[0]},
							this)) {
						startEmailUpdate(AppConstants.EMAIL_REQUEST[0]);
					}
				}
			}
		} catch (Exception f) {
			AppUtils.logException(f);

		}
	}

	@Override
	public void onResponse(String result) {
		try {
			UpdateEmail.loader.progressDialog.dismiss();
			UpdateEmail.loader = null;

			if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
				// A result equal to this decoded marker, in any letter case, is shown as a timeout
				// rather than parsed.
				if (result.equalsIgnoreCase(StringDecoder.decode(-98741933924835L))) {
					AppUtils.showTimeoutAlert(this);
				} else {
					response	=	new ConfigStore(result,this);


					if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
						AppUtils.showGenericError(this);
						return;
					}

					if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-98926617518563L))) {
						AppUtils.showSessionAlert(response.getPrimaryValue(),this);
					} else {

						if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

							if (response.getEffectiveValue().length() == 0) {
								AppUtils.showGenericError(this);
								return;
							}

							// Only this decoded success code saves emailText, so the next onCreate
							// prefills the new address. Any other preferred value shows the
							// effective value as an alert.
							if (response.getPreferredValue().equals(StringDecoder.decode(-98819243336163L))) {

								AppConstants2.savePreference(AppConstants2.EMAIL_KEY, emailText, this);
								AppUtils.showSuccessAlert(response.getEffectiveValue(),AppUtils.successTarget,this);

							} else AppUtils.showAlert(response.getEffectiveValue(),this);

						} else {


							if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-98952387322339L))) {
								AppUtils.showLogoutAlert(response.getPrimaryValue(), this);
							} else {
								AppUtils.showAlert(response.getPrimaryValue(), this);
							}
						}
					}
				}
			} else {
				AppUtils.showGenericError(this);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
			AppUtils.showGenericError(this);
		}
	}

	/**
	 * Does not call super: Back opens the role dashboard, and any failure is ignored.
	 */
	@Override
	public void onBackPressed() {
		try {
			ActivityNavigator.openDashboardByRole(this);
		}
		catch (Exception e) { }
	}
}
