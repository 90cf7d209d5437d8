/*
 * Builds a transaction result screen on res_layout, fills its header, detail and footer areas
 * through ResultDetailsBinder.showDetailedResult with the first status flag, and offers receipt
 * actions and one follow-up server request. Clicks on res_down_lay and res_share_lay go through
 * onClick to doConstant. doConstant records the clicked view in pendingViewId, then either runs
 * StringSplitter.handleReceiptAction at once or requests the PermissionUtils permissions with code
 * 100, after which onRequestPermissionsResult resumes the same action. The res_btn_one button
 * calls sendRequest, which runs a RequestTask stored in the static dialog field; handleResult
 * receives the reply and picks a message or screen from the parsed ConfigStore. The remaining
 * buttons open the dashboard, and back presses are ignored.
 */
package com.mellenex.postlogin.mbwall.ft.trfres;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.StringSplitter;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ResultDetailsBinder;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class FTSuccess extends SessionManagement implements View.OnClickListener, ResponseListener {
	{
		StringDecoder.decode(-195215489327587L);
	}
	@BindView(R.id.res_lay) public LinearLayout resLay;
	{
		StringDecoder.decode(-195228374229475L);
	}
	@BindView(R.id.res_details_hdr_lay) public ViewGroup resDetailsHdrLay;
	@BindView(R.id.res_details_lay) public ViewGroup resDetailsLay;
	@BindView(R.id.ftr_lay) public RelativeLayout ftrLay;
	@BindView(R.id.res_btn) public Button resBtn;
	@BindView(R.id.res_btn_one) public Button resBtnOne;
	@BindView(R.id.ftr_serv_lay) public LinearLayout ftrServLay;
	@BindView(R.id.res_home_lay) public LinearLayout resHomeLay;
	@BindView(R.id.res_down_lay) public LinearLayout resDownLay;
	@BindView(R.id.res_share_lay) public LinearLayout resShareLay;
	@BindView(R.id.res_whats_app_lay) public LinearLayout resWhatsAppLay;
	@BindView(R.id.res_add_ben_lay) public LinearLayout resAddBenLay;
	@BindView(R.id.res_add_fav_lay) public LinearLayout resAddFavLay;
	@BindView(R.id.res_email_lay) public LinearLayout resEmailLay; @Nullable
	public Typeface fontRegular;
	@Nullable
	public Typeface fontBold;
	@Nullable
	public Typeface fontMedium;
	@Nullable
	public Typeface fontLight;
	/**
	 * sendRequest uses requestBuilder to turn a request type into the base parameter map. The
	 * sessionToken declared next starts from a decoded constant, is replaced by the request type
	 * on each sendRequest, and is forwarded to the history details screen. The static dialog holds
	 * the latest RequestTask for every instance of this class, so handleResult and onDestroy both
	 * read it.
	 */
	public RequestBuilder requestBuilder = new RequestBuilder(); @NonNull
	public String sessionToken = StringDecoder.decode(-195224079262179L); public static RequestTask dialog;
	{
		StringDecoder.decode(-195374403117539L);
	}
	/**
	 * Stays -1 until a click, then holds the view id of the last requested receipt action, so a
	 * permission grant arriving later can resume that action.
	 */
	public int pendingViewId = -1;
	/**
	 * Reply of the latest request as parsed in handleResult; it is replaced only when a reply gets
	 * past the empty and session checks.
	 */
	public ConfigStore response;
	public JSONObject params;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppUtils.applyBaseSetup(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_layout);
		// Binding happens outside the try block, so a layout missing a required id throws from
		// here instead of being logged; every field used below depends on this call.
		ButterKnife.bind(this, getWindow().getDecorView());
		try {
			// The typefaces reach showDetailedResult in the order regular, bold, medium, light,
			// which is not the order they are loaded in.
			fontRegular = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
			fontMedium = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
			fontBold = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
			fontLight = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
			AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
			String locale = AppUtils.getStoredValue(AppConstants2.languageKey, this);
			// nonNullString keeps applyLanguage from receiving null when no language has been
			// stored.
			AppUtils.applyLanguage(StringUtils.nonNullString(locale), this);
			// Only these two layouts use the permission path through onClick; res_btn, res_btn_one
			// and res_home_lay are attached to onViewClicked by the binding class.
			resDownLay.setOnClickListener(this);
			resShareLay.setOnClickListener(this);
			ResultDetailsBinder.showDetailedResult(new ViewGroup[] {resDetailsHdrLay, resDetailsLay}, new LinearLayout[]{ftrServLay}, resBtn, resBtnOne, getResources().getString(R.string.txt_res_mobile_prepaid_res_hd_transaction_details), new Typeface[]{fontRegular, fontBold, fontMedium, fontLight}, AppConstants2.statusFlags[0], this); } catch(Exception e) { AppUtils.logException(e); }
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		try {
			// An empty grantResults array leaves this false, so that case takes the denied branch
			// below.
			boolean allAccepted = grantResults.length > 0;
			// Any single entry other than PERMISSION_GRANTED clears the flag; for example {0, -1}
			// yields false, and {0, 0} keeps it true.
			if (grantResults.length > 0) {
				for (int ret : grantResults) {
					if (ret != PackageManager.PERMISSION_GRANTED) {
						allAccepted = false;
						break;
					}
				}
			}
			if (!allAccepted) {
				boolean permanentlyDenied = false;
				// Permissions are checked in array order, and the first one that still warrants a
				// rationale ends the method by re-running doConstant, so later entries are not
				// inspected.
				for (String permission : permissions) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(FTSuccess.this, permission)) {
						// doConstant finds the permission still missing and asks again, so the
						// system prompt reappears for the same pending action.
						doConstant(pendingViewId);
						return;
					}
					if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
						permanentlyDenied = true;
					}
				}
				// Denied without rationale: offer to open the app's settings screen
				if (!permanentlyDenied) return; new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.txt_permission)).setMessage(getResources().getString(R.string.txt_generic_permission_error_3)).setPositiveButton(getResources().getString(R.string.txt_generic_permission_goto_settings), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The intent uses a decoded action and a Uri built from a decoded scheme
						// with this app's package name as its scheme-specific part;
						// FLAG_ACTIVITY_NEW_TASK lets it start as its own task.
						Intent intent = new Intent(StringDecoder.decode(-195670755860963L), Uri.fromParts(StringDecoder.decode(-195181129589219L), getPackageName(), null));
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}
				}).setNegativeButton(getResources().getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
					// Cancel only closes the dialog; with setCancelable(false), the two buttons
					// are the only way to dismiss it.
					public void onClick(DialogInterface dialog, int which) {
					}
				}).setCancelable(false).create().show();
			} else {
				// Only code 100, the code doConstant uses, resumes the pending receipt action; a
				// full grant under any other code does nothing.
				if (requestCode == 100) {
					StringSplitter.handleReceiptAction(pendingViewId, AppConstants2.receiptOptions[0], resLay, ftrLay, this);
				}
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Shared entry for receipt actions from both onClick and the rationale retry, keyed by the
	 * view id stored in pendingViewId.
	 */
	public final void doConstant(int viewId) {
		try {
			pendingViewId = viewId;
			if (!PermissionUtils.hasPermissions(this))
				requestPermissions(PermissionUtils.getPermissions(), 100);
			else
				StringSplitter.handleReceiptAction(pendingViewId, AppConstants2.receiptOptions[0], resLay, ftrLay, this);
		} catch (Exception e) { AppUtils.logException(e); }
	}

	@Override
	public void onClick(View v) {
		try {
			int viewId;
			viewId = v.getId();
			pendingViewId = viewId;
			doConstant(viewId);
		} catch (Exception e) { AppUtils.logException(e); }
	}

	public final void sendRequest(String type) {
		try {
			sessionToken = type;
			params = requestBuilder.createParams(sessionToken, this);
			// Two fixed entries are added on top of the builder's map: a stored value under the
			// first parameter key, with an empty string when nothing is stored, and a constant
			// under the fifth extra key.
			params.put(AppConstants.paramKeys[0], StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.dataKeys[8], this)));
			params.put(AppConstants.extraKeys[4], AppConstants2.paramValues[0]);
			if (AppUtils.isNetworkAvailable(this)) {
				// Each call replaces the static task. activity and listener are set before
				// execute, so the reply comes back to this instance's handleResult.
				dialog = new RequestTask();
				dialog.activity = this;
				dialog.listener = this;
				dialog.execute(JSONObject.toJSONString(params));
			} else {
				AppUtils.showNoNetwork(this);
			}
		} catch (Exception e) { e.getStackTrace(); }
	}

	/**
	 * Checks run in this order: an empty reply, the decoded session marker, both primary and
	 * tertiary values empty, a tertiary error marker, a preferred value with an empty secondary
	 * value, a secondary info marker, and finally a server error showing the primary value.
	 */
	@Override
	public void handleResult(String result) {
		try {
			// If onDestroy has already cleared the static task, this throws; the catch at the end
			// then shows the generic error.
			dialog.progressDialog.dismiss();
			if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
				AppUtils.showGenericError(this);
			} else if (result.equalsIgnoreCase(StringDecoder.decode(-195370108150243L))) {
				AppUtils.handleSessionExpired(this);
			} else {
				response = new ConfigStore(result, this);
				if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
					AppUtils.showGenericError(this);
				} else {
					// A tertiary value equal to the decoded marker shows the primary value as an
					// error, before any preferred or secondary value is looked at.
					if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-195417352790499L))) {
						AppUtils.showErrorMessage(response.getPrimaryValue(), this);
					} else {
						if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
							if (response.getEffectiveValue().length() == 0) {
								AppUtils.showGenericError(this);
							} else {
								// Under the decoded preferred marker, the screen opens history
								// details when dataKeys[2] is present; otherwise the alert text
								// comes from dataKeys[12], or from the txt_server_error_1 string
								// when neither key is present.
								if (response.getPreferredValue().equals(StringDecoder.decode(-195309978608099L))) {
									if (response.hasValue(AppConstants2.dataKeys[2])) {
										ActivityNavigator.openTransactionHistoryDetails(response.getEffectiveValue(), response.getRawValue(AppConstants2.dataKeys[10]), sessionToken, this);
									} else if (response.hasValue(AppConstants2.dataKeys[12])) {
										AppUtils.showAlert(response.getRawValue(AppConstants2.dataKeys[12]), AppUtils.dialogTitle, this);
									} else {
										AppUtils.showAlert(getResources().getString(R.string.txt_server_error_1), AppUtils.dialogTitle, this);
									}
								} else {
									AppUtils.showServerError(response.getEffectiveValue(), this);
								}
							}
						} else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-195305683640803L))) {
							AppUtils.showInfoMessage(response.getPrimaryValue(), this);
						} else {
							AppUtils.showServerError(response.getPrimaryValue(), this);
						}
					}
				}
			}
		} catch (Exception e) { e.getStackTrace(); AppUtils.showGenericError(this);}
	}

	/**
	 * The body is empty and super is not called, so the back key has no effect on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		// The task field is static. It is cleared only when its activity is this instance, which
		// keeps a newer instance's running task reachable while releasing the reference to this
		// one.
		if (dialog != null && dialog.activity == this) {
			dialog = null;
		}
		super.onDestroy();
	}

	/**
	 * The keyboard is hidden before any branch. res_btn and res_home_lay both open the dashboard
	 * with argument 0, and res_btn_one sends the third request type.
	 */
	@OnClick({R.id.res_btn, R.id.res_btn_one, R.id.res_home_lay}) public void onViewClicked(View view) {
		try {
			KeyboardUtils.hideKeyboard(this);
			switch (view.getId()) {
				case R.id.res_btn:
					ActivityNavigator.openDashboard(this, 0);
					break;
				case R.id.res_btn_one:
					sendRequest(AppConstants.requestTypes[2]);
					break;
				case R.id.res_home_lay:
                    ActivityNavigator.openDashboard(this, 0);
                    break;
            }
        } catch (Exception e) { AppUtils.logException(e); }
    }
}
