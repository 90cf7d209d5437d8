/*
 * Collects a from/to date range for a statement request, checks it together with the token given
 * at construction, sends it through RequestTask and routes the reply. The constructor builds the
 * window, binds the views and prefills both dates. A submit click runs checkInputs, which writes
 * the fromDate and toDate fields, dismisses the dialog and calls startRequest with this dialog as
 * the task's listener. handleResponse then closes that task's progress dialog and picks an
 * outcome. The static currentDialog, requestParams and requestTask are shared by all instances and
 * hold whatever the latest dialog or request set.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.utils.NoMenuEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.ApiCodes;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class StatementDialog extends Dialog implements View.OnClickListener, ResponseListener {
	
	@BindView(R.id.closeImage)
	public ImageView closeImage;
	
	@BindView(R.id.tvFromDate)
	public TextView tvFromDate;
	
	@BindView(R.id.tvToDate)
	public TextView tvToDate;
	
	@BindView(R.id.btnSub)
	public Button btnSub;
	
	@BindView(R.id.etFromDate)
	public NoMenuEditText etFromDate;
	
	@BindView(R.id.etToDate)
	public NoMenuEditText etToDate;
	
	public Context context;
	@Nullable
	public Typeface typeface;
	/**
	 * Set to each new dialog in the constructor; the window setup, checkInputs and the close click
	 * all act on it rather than on this.
	 */
	public static StatementDialog currentDialog;
	public static JSONObject requestParams = new JSONObject();
	public static RequestBuilder requestBuilder = new RequestBuilder();
	public static RequestTask requestTask;
	@NonNull
	public String token = StringDecoder.decode(- 231130005856739L);
	@NonNull
	public String fromDate = StringDecoder.decode(- 231142890758627L);
	@NonNull
	public String toDate = StringDecoder.decode(- 231138595791331L);
	public ConfigStore response;
	public JSONArray session = new JSONArray();
	
	public StatementDialog(String dialogToken, @NonNull Activity activity) {
		super(activity);
		try {
			// Runs before any setup; an exception anywhere in the constructor is caught and
			// logged, and the steps after the failing one do not run.
			AppUtils.checkSecurity(activity);
			((GlobalClass) activity.getApplicationContext()).currentActivity = activity;
			GlobalClass.currentActivity = activity;
			context = activity;
			token = dialogToken;
			// Android accepts window features only before content is set, so this must stay ahead
			// of setContentView.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			setContentView(R.layout.account_statement_dialog1);
			currentDialog = this;
			// Binding needs the inflated layout, so it follows setContentView; it fills the
			// annotated fields and routes closeImage and btnSub clicks to onClick.
			ButterKnife.bind(this, getWindow().getDecorView());
			final WindowManager.LayoutParams lp = StatementDialog.currentDialog.getWindow().getAttributes();
			lp.dimAmount = 0.7f;
			StatementDialog.currentDialog.getWindow().setAttributes(lp);
			StatementDialog.currentDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			StatementDialog.currentDialog.getWindow().setGravity(Gravity.CENTER);
			setCanceledOnTouchOutside(false);
			AppUtils.loadTypeface(AppConstants.fontNames[1], activity);
			AppUtils.loadTypeface(AppConstants.fontNames[2], activity);
			AppUtils.loadTypeface(AppConstants.fontNames[5], activity);
			typeface = AppUtils.loadTypeface(AppConstants.fontNames[7], activity);
			AppUtils.loadTypeface(AppConstants.fontNames[6], activity);
			tvFromDate.setTypeface(typeface);
			tvToDate.setTypeface(typeface);
			btnSub.setTypeface(typeface);
			etFromDate.setTypeface(typeface);
			etToDate.setTypeface(typeface);
			tvFromDate.setText(activity.getResources().getString(R.string.Str_Date_From));
			tvToDate.setText(activity.getResources().getString(R.string.Str_Date_To));
			btnSub.setText(activity.getResources().getString(R.string.Str_Submit));
			etFromDate.setHint(activity.getResources().getString(R.string.Str_EnterDate));
			etToDate.setHint(activity.getResources().getString(R.string.Str_EnterDate));
			final Date calendar = Calendar.getInstance().getTime();
			final SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(- 231151480693219L), Locale.ENGLISH);
			// Today's date, written with the decoded pattern in the English locale, becomes the
			// default end date.
			@NonNull final String toDateStr = formatter.format(calendar);
			etToDate.setText(toDateStr);
			final Date newDate = new Date();
			@NonNull final SimpleDateFormat sdFormat = new SimpleDateFormat(AppConstants.dateFormats[0]);
			@NonNull final Calendar c = Calendar.getInstance();
			// Today is formatted with dateFormats[0] and parsed back with the decoded pattern, so
			// the two formats must agree; if parsing fails, the ParseException is logged and the
			// start field keeps whatever the layout gave it.
			@NonNull final String str = sdFormat.format(newDate);
			try {
				// default start date: 90 days before today
				c.setTime(formatter.parse(str));
				// Calendar.add rolls back across month and year ends, so the start lands 90
				// calendar days before the parsed day.
				c.add(Calendar.DATE, - 90);
				@NonNull final String fromDateStr = new SimpleDateFormat(AppConstants.dateFormats[0]).format(new Date(c.getTimeInMillis()));
				etFromDate.setText(fromDateStr);
			} catch (ParseException e) {
				AppUtils.logError(e);
			}
			AppUtils.applyFieldValidation(etFromDate, activity.getResources().getString(R.string.Str_CustomerMobile),
				AppConstants.errorMessages[1], activity);
			AppUtils.applyFieldValidation(etToDate, activity.getResources().getString(R.string.Str_Amount), AppConstants.errorMessages[1], activity);
		} catch (Exception e2) {
			AppUtils.logError(e2);
		}
	}
	
	@Override
	public void handleResponse(final String result) {
		try {
			// Closed before any branch, so each outcome below is shown with the progress dialog
			// gone.
			requestTask.progressDialog.dismiss();
			String result_str = StringUtils.nonNullString(result);
			if ((! result_str.isEmpty()) && (result_str.length() != 0)) {
				if (result.equalsIgnoreCase(StringDecoder.decode(- 231731301278179L))) AppUtils.showNetworkError(GlobalClass.currentActivity);
				else {
					response = new ConfigStore(result, GlobalClass.currentActivity);
					result_str = StringUtils.nonNullString(response.getPrimaryValue());
					// If both the primary and tertiary values are empty, the reply is a server
					// error; otherwise the checks run in order, and the first match decides
					// between message, alert, popup, server error or an alert with the effective
					// value.
					if ((result_str.length() != 0) || (StringUtils.nonNullString(response.getTertiaryValue()).length() != 0)) {
						if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(- 231778545918435L)))
							AppUtils.showMessage(response.getPrimaryValue(), GlobalClass.currentActivity);
						else {
							if (response.getPreferredValue().length() == 0) AppUtils.showAlert(response.getPrimaryValue(), GlobalClass.currentActivity);
							else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(- 231941754675683L)))
								AppUtils.showPopup(response.getPrimaryValue(), GlobalClass.currentActivity);
							else {
								if (response.getEffectiveValue().length() == 0) AppUtils.showServerError(GlobalClass.currentActivity);
								else {
									if (! response.getPreferredValue().equals(StringDecoder.decode(- 231946049642979L)))
										AppUtils.showAlert(response.getEffectiveValue(), GlobalClass.currentActivity);
									else {
										// Reaching here needs the preferred value to equal the
										// decoded value compared above; the data array and the
										// label are then read.
										session = response.getConfigObject(AppConstants.dataKey);
										String mPName = response.getLabel(AppConstants.labelKey);
										// With no data, the effective value is shown as an error
										// instead of opening an empty statement.
										if (AppUtils.hasData(session)) {
											ActivityNavigator.openFullStatement(mPName, toDate, JSONArray.toJSONString(session), response.getLabel(AppConstants.urlKey), GlobalClass.currentActivity);
										} else {
											AppUtils.showErrorDialog(response.getEffectiveValue(), AppUtils.defaultMessage, GlobalClass.currentActivity);
										}
									}
								}
							}
						}
					} else AppUtils.showServerError(GlobalClass.currentActivity);
				}
			} else AppUtils.showServerError(GlobalClass.currentActivity);
		} catch (Exception e) {
			// Any exception while parsing or branching ends in the generic server error dialog.
			e.getStackTrace();
			AppUtils.showServerError(GlobalClass.currentActivity);
		}
	}
	
	// back press is ignored; the dialog closes only through its buttons
	@Override
	public void onBackPressed() {
	}
	
	/**
	 * Reads both trimmed fields into fromDate and toDate and rejects the form with a toast when
	 * either date or the token is blank; otherwise it validates and submits. Exceptions are only
	 * logged.
	 */
	public final void checkInputs() {
		try {
			fromDate = etFromDate.getText().toString().trim();
			toDate = etToDate.getText().toString().trim();
			if (FormValidator.hasBlankValue(new String[]{fromDate, toDate, token}, (Activity) context))
				AppUtils.showToast(((Activity) context).getResources().getString(R.string.Str_wrongInput), (Activity) context);
			else {
				// The two dates are joined with SEPARATOR into one value, so pattern 63 checks the
				// whole range in one pass while pattern 60 checks the token.
				@NonNull final String[] allValues = {fromDate + AppConstants.SEPARATOR + toDate, token};
				@NonNull final String[] allPatterns = {Constants.patterns[63], Constants.patterns[60]};
				// The date pair takes its bounds from index 0 and 1 of Constants.minLengths, and
				// the token from index 0 and 1 of Constants.ACCOUNT_LENGTHS.
				@NonNull final int[] minLengths = {Constants.minLengths[0], Constants.ACCOUNT_LENGTHS[0]};
				@NonNull final int[] maxLengths = {Constants.minLengths[1], Constants.ACCOUNT_LENGTHS[1]};
				@NonNull final boolean[] validateWidth = {AppConstants.enabledFlags[1], AppConstants.enabledFlags[1]};
				@NonNull final boolean[] validateCaseStates = {AppConstants.enabledFlags[1], AppConstants.enabledFlags[1]};
				if (FormValidator.validateAll(allValues, allPatterns, minLengths, maxLengths, validateWidth, validateCaseStates, (Activity) context)) {
					// The dialog is dismissed before the request starts; the reply is shown
					// through GlobalClass.currentActivity, so it does not need this dialog's
					// views.
					StatementDialog.currentDialog.dismiss();
					startRequest(ApiCodes.endpoints[0]);
				}
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}
	
	/**
	 * Builds the base request for apiID and adds the token and both dates under decoded keys. A
	 * task starts only when the network is available, and any exception here is dropped without
	 * logging.
	 */
	public final void startRequest(final String apiID) {
		try {
			requestParams = requestBuilder.build(apiID, GlobalClass.currentActivity);
			requestParams.put(StringDecoder.decode(- 231052696445411L), token);
			requestParams.put(StringDecoder.decode(- 231800020754915L), fromDate);
			requestParams.put(StringDecoder.decode(- 231847265395171L), toDate);
			if (! AppUtils.isNetworkAvailable(GlobalClass.currentActivity)) AppUtils.showNetworkError(GlobalClass.currentActivity);
			else {
				// A fresh task per request, with this dialog as listener so that handleResponse
				// receives the reply.
				requestTask = new RequestTask();
				requestTask.context = GlobalClass.currentActivity;
				requestTask.listener = this;
				requestTask.execute(JSONObject.toJSONString(requestParams));
			}
		} catch (Exception ignored) {}
	}
	
	@Override
	@OnClick({R.id.closeImage, R.id.btnSub})
	public void onClick(final View view) {
		try {
			switch (view.getId()) {
				case R.id.btnSub:
					checkInputs();
					break;
				case R.id.closeImage:
					StatementDialog.currentDialog.dismiss();
					break;
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}
	
}
