/*
 * Shows a titled list of details with a confirm button; pressing the button sends a request built
 * from the stored action. showPaymentDialog runs that request on a RequestTask whose listener is
 * this activity, so the reply arrives in onResponse. onResponse dismisses the task's progress
 * dialog, parses the reply into a ConfigStore and picks one outcome: a generic error, session
 * expiry, a message, an alert, an error text, or opening the PIN confirmation screen. The task
 * sits in a static field, which onDestroy clears only when the task belongs to this instance.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.ListAdapters;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;

public class ScanAndPayConfirm extends SessionManagement implements ResponseListener {

    @BindView(R.id.rel_header_title)
    public ImageView hdrBack;
    @BindView(R.id.tv_header_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_confirm_title)
    public TextView confrmTitle;
    @BindView(R.id.rc_confirm_title)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.btn_submit)
    public Button btnSub;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public Typeface regularFont;
    /**
     * Static, so onResponse can reach the running task's dialog. Each submit replaces it.
     */
    public static RequestTask progressHolder;
    public ConfigStore scanResult;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder = new RequestBuilder();
    @NonNull
    public String screenTitle = StringDecoder.decode(-92342432653795L);
    @NonNull
    public String paymentAction = StringDecoder.decode(-92355317555683L);

    public ScanAndPayConfirm() {
        StringDecoder.decode(-92351022588387L);
    }

    @Override
    public void onResponse(String response) {

        try {

            // The dialog is dismissed before any outcome is shown.
            if (progressHolder != null) {
                progressHolder.progressDialog.dismiss();
            }

            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {

                AppUtils.showGenericError(ScanAndPayConfirm.this);

            } else if (response.equalsIgnoreCase(StringDecoder.decode(-92226468536803L))) {

                AppUtils.handleSessionExpired(ScanAndPayConfirm.this);

            } else {

                scanResult = new ConfigStore(response, ScanAndPayConfirm.this);

                // The branches are tried from top to bottom and the first match wins. For example,
                // a reply whose tertiary value matches the next check only shows its primary value
                // as a message, even if its preferred value is set.
                if (StringUtils.nonNullString(scanResult.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(scanResult.getTertiaryValue()).length() == 0) {

                    AppUtils.showGenericError(ScanAndPayConfirm.this);

                } else if (scanResult.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-92256533307875L))) {

                    AppUtils.showMessage(scanResult.getPrimaryValue(), ScanAndPayConfirm.this);

                } else if (scanResult.getPreferredValue().length() != 0 && scanResult.getSecondaryValue().length() == 0) {

                    if (scanResult.getEffectiveValue().length() == 0) {

                        AppUtils.showGenericError(ScanAndPayConfirm.this);
                        return;
                    }

                    if (!scanResult.getPreferredValue().equals(StringDecoder.decode(-91891461087715L))) {

                        AppUtils.showErrorMessage(scanResult.getEffectiveValue(), ScanAndPayConfirm.this);

                    } else {

                        ActivityNavigator.openScanAndPayPinConfirm(screenTitle, scanResult.getRawValue(AppConstants2.VALUE_KEY), scanResult.getLabel(AppConstants2.LABEL_KEY_FIRST), scanResult.getLabel(AppConstants2.LABEL_KEY_SECOND), AppConstants.NAVIGATION_EXTRAS[3], AppConstants.NAVIGATION_EXTRAS[2], ScanAndPayConfirm.this);
                    }

                } else if (scanResult.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-92282303111651L))) {

                    AppUtils.showAlert(scanResult.getPrimaryValue(), ScanAndPayConfirm.this);

                } else {

                    AppUtils.showErrorMessage(scanResult.getPrimaryValue(), ScanAndPayConfirm.this);
                }
            }

        } catch (Exception e) {

            e.getStackTrace();
            AppUtils.showGenericError(ScanAndPayConfirm.this);
        }
    }

    @Override
    public void onBackPressed() {

        try {

            super.onBackPressed();


        } catch (Exception ex) {
        }
    }

    @Override
    public void onDestroy() {

        // Only the owning instance clears the static task, so a task started by another instance
        // is kept, and this destroyed activity stops being held through the static field.
        if (progressHolder != null && progressHolder.context == this) {
            progressHolder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppUtils.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_confirm);
        // Fills the @BindView fields and the click bindings from ScanAndPayConfirm_ViewBinding,
        // which the try block below depends on.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            // Index 1 gives the regular font for the list title and the button, and index 7 gives
            // the header font.
            regularFont = AppUtils.loadTypeface(AppConstants2.FONTS[1], ScanAndPayConfirm.this);
            AppUtils.loadTypeface(AppConstants2.FONTS[2], ScanAndPayConfirm.this);
            headerFont = AppUtils.loadTypeface(AppConstants2.FONTS[7], ScanAndPayConfirm.this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], ScanAndPayConfirm.this);

            screenTitle = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.KEY_SCREEN_TITLE, ScanAndPayConfirm.this));
            paymentAction = AppUtils.getPreference(AppConstants2.KEY_PAYMENT_ACTION, ScanAndPayConfirm.this);

            hdrTitle.setTypeface(headerFont);
            hdrTitle.setText(screenTitle);
            confrmTitle.setTypeface(regularFont);
            btnSub.setTypeface(regularFont);
            btnSub.setText(getResources().getString(R.string.confrm));

            // Fills the list. A failure anywhere in setup is only logged, which leaves the screen
            // partly styled.
            ListAdapters.setupList(confirmRecyLay, AppConstants2.LIST_TYPES[5], AppConstants2.LIST_SOURCES[1], ScanAndPayConfirm.this);

        } catch (Exception e) {

            AppUtils.logError(e);
        }

    }

    @OnClick({R.id.btn_submit, R.id.rel_header_title})
    public void onViewClicked(View view) {

        try {

            switch (view.getId()) {

                case R.id.btn_submit:
                    showPaymentDialog(paymentAction);
                    break;

                case R.id.rel_header_title:

                    try {

                        // Calls the superclass onBackPressed directly, skipping this class's own
                        // override.
                        super.onBackPressed();

                    } catch (Exception ex) {
                    }

                    break;
            }

        } catch (Exception ex) {

            AppUtils.logError(ex);
        }
    }

    /**
     * Builds the JSON body for the given action with requestBuilder and adds one fixed key and
     * value. The body is sent only when a network is available.
     */
    public final void showPaymentDialog(String paymentAction) {

        try {

            requestParams = requestBuilder.build(paymentAction, ScanAndPayConfirm.this);

            requestParams.put(AppConstants.REQUEST_KEYS[1], AppConstants2.REQUEST_VALUES[1]);

            if (AppUtils.isNetworkAvailable(ScanAndPayConfirm.this)) {

                // A new task is created for each submit. Context and listener are set before
                // execute so the reply reaches this activity's onResponse.
                progressHolder = new RequestTask();
                progressHolder.context = ScanAndPayConfirm.this;
                progressHolder.listener = ScanAndPayConfirm.this;
                progressHolder.execute(JSONObject.toJSONString(requestParams));

            } else {

                AppUtils.showNoNetwork(ScanAndPayConfirm.this);
            }

        } catch (Exception e) {

            e.getStackTrace();
        }
    }
}
