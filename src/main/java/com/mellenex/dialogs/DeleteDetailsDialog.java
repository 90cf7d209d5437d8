/*
 * Asks the user to confirm a deletion and, on accept, sends a request built from the dialog type
 * plus one key and value, then reports the reply. The constructor fills the views and stores type,
 * key and value both in static fields and in per-instance copies. submitRequest reads the copies,
 * builds parameters with RequestBuilder and starts a RequestTask with this dialog as listener.
 * onResponse parses the reply into a ConfigStore and shows one message; on success it either shows
 * a success message aimed at AppUtils.deleteTarget or asks a NotificationListActivity to reload.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.mbwall.pdefault.NotificationListActivity;

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DeleteDetailsDialog extends Dialog implements View.OnClickListener, ResponseListener {

    /**
     * Shared reference to the most recently constructed dialog; the constructor sets it before
     * reaching the window through it.
     */
    public static DeleteDetailsDialog instance;
    @BindView(R.id.com_dialog_title)
    public TextView comDialogTitle;
    @BindView(R.id.com_dialog_msg)
    public TextView comDialogMsg;
    @BindView(R.id.accept_btn)
    public Button acceptBtn;
    @BindView(R.id.deny_btn)
    public Button denyBtn;
    public ConfigStore response;
    public Context context;
    @Nullable
    public Typeface titleFont;
    @Nullable
    public Typeface messageFont;
    @NonNull
    public static String dialogType = StringDecoder.decode(-234256742048227L);
    @NonNull
    public static String requestValue;
    @NonNull
    public static String requestKey;
    public static JSONObject requestParams = new JSONObject();
    public static RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Shared by all instances and replaced on each submitRequest; onResponse dismisses its
     * progress dialog without clearing the reference.
     */
    public static RequestTask pendingTask;
    /**
     * The static copies above are overwritten by every new dialog, so these private fields keep
     * this dialog's own values for submitRequest and onResponse.
     */
    private String ownDialogType;
    private String ownRequestKey;
    private String ownRequestValue;

    /**
     * Empty so the back key does not cancel the dialog; the constructor also turns off cancelling
     * on outside touches.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Setup runs inside one try with an empty catch, so a failing step skips the rest without a
     * report; type becomes the service name, benAcctKey the request key and benAcctNo its value.
     */
    public DeleteDetailsDialog(@NonNull Activity a, @NonNull String description, @NonNull String title, @NonNull String benAcctNo, @NonNull String benAcctKey, @NonNull String benAcctCurrency, @NonNull String beneAcctSource, @NonNull String type, @NonNull String okBtn, @NonNull String cancelBtn) {
        super(a);
        DeleteDetailsDialog deleteBenDetailsDialog = this;
        try {
            AppUtils.prepareActivity(a);
            GlobalClass global = (GlobalClass) a.getApplicationContext();
            GlobalClass.currentActivity = a;
            deleteBenDetailsDialog.context = GlobalClass.currentActivity = a;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_button_layout);
            instance = this;
            // Must follow setContentView, since binding searches the decor view; it fills the four
            // annotated views used from here on.
            ButterKnife.bind(this, getWindow().getDecorView());
            // Dims the screen behind the dialog to 70 percent of full black; FLAG_DIM_BEHIND makes
            // the dim take effect.
            WindowManager.LayoutParams windowManagerParams = deleteBenDetailsDialog.instance.getWindow().getAttributes();
            windowManagerParams.dimAmount = 0.70f;
            deleteBenDetailsDialog.instance.getWindow().setAttributes(windowManagerParams);
            deleteBenDetailsDialog.instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            deleteBenDetailsDialog.instance.getWindow().setGravity(Gravity.CENTER);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], GlobalClass.currentActivity);
            deleteBenDetailsDialog.titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], GlobalClass.currentActivity);
            deleteBenDetailsDialog.messageFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], GlobalClass.currentActivity);
            deleteBenDetailsDialog.dialogType = deleteBenDetailsDialog.ownDialogType = type;
            deleteBenDetailsDialog.requestValue = deleteBenDetailsDialog.ownRequestValue = benAcctNo;
            deleteBenDetailsDialog.requestKey = deleteBenDetailsDialog.ownRequestKey = benAcctKey;
            deleteBenDetailsDialog.comDialogTitle.setText(title);
            deleteBenDetailsDialog.comDialogTitle.setTypeface(deleteBenDetailsDialog.titleFont);
            deleteBenDetailsDialog.comDialogMsg.setTypeface(deleteBenDetailsDialog.messageFont);
            deleteBenDetailsDialog.comDialogMsg.setText(description);
            deleteBenDetailsDialog.acceptBtn.setText(okBtn);
            deleteBenDetailsDialog.acceptBtn.setTypeface(deleteBenDetailsDialog.titleFont);
            deleteBenDetailsDialog.acceptBtn.setOnClickListener(this);
            deleteBenDetailsDialog.denyBtn.setText(cancelBtn);
            deleteBenDetailsDialog.denyBtn.setTypeface(deleteBenDetailsDialog.titleFont);
            deleteBenDetailsDialog.denyBtn.setOnClickListener(this);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(String str) {
        try {
            // The static task's progress dialog is dismissed first; if that or anything below
            // throws, the catch shows the generic error.
            pendingTask.progressDialog.dismiss();
            String response = StringUtils.nonNullString(str);
            // An empty reply gives the generic error; a reply equal, ignoring case, to a fixed
            // marker goes to handleReservedResponse unparsed.
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(GlobalClass.currentActivity);
            } else if (str.equalsIgnoreCase(StringDecoder.decode(-234312576623075L))) {
                AppUtils.handleReservedResponse(GlobalClass.currentActivity);
            } else {
                this.response = new ConfigStore(str, GlobalClass.currentActivity);
                boolean noMessageInResponse= (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0);
                // The checks run in the same order as in CustomDialogOne and the first match picks
                // the one message shown; these messages go to GlobalClass.currentActivity.
                if (noMessageInResponse) {
                    AppUtils.showGenericError(GlobalClass.currentActivity);
                    return;
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-234205202440675L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), GlobalClass.currentActivity);
                } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                    if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-234230972244451L))) {
                        AppUtils.showInfoMessage(this.response.getPrimaryValue(), GlobalClass.currentActivity);
                    } else {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), GlobalClass.currentActivity);
                    }
                } else if (this.response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(GlobalClass.currentActivity);
                } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-234252447080931L))) {
                    AppUtils.showErrorMessage(this.response.getEffectiveValue(), GlobalClass.currentActivity);
                } else if (this.ownDialogType.equalsIgnoreCase(AppConstants.PRIMARY_SERVICES[8])) {
                    AppUtils.showSuccessMessage(this.response.getEffectiveValue(), AppUtils.deleteTarget, (Activity) this.context);
                } else if (this.ownDialogType.equals(AppConstants.SECONDARY_SERVICES[8])) {
                    AppUtils.showSuccessMessage(this.response.getEffectiveValue(), AppUtils.deleteTarget, (Activity) this.context);
                } else if (this.ownDialogType.equals(AppConstants.EXTRA_SERVICES[5])) {
                    AppUtils.showSuccessMessage(this.response.getEffectiveValue(), AppUtils.deleteTarget, (Activity) this.context);
                } else if (this.ownDialogType.equals(AppConstants.NOTIFICATION_SERVICES[3])) {
                    ((NotificationListActivity) this.context).requestDefaultNotifications();
                }
            }
        } catch (Exception ex) {
            ex.getStackTrace();
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }

    /**
     * Reads GlobalClass.currentActivity at call time rather than the context kept by the
     * constructor; any exception is ignored.
     */
    public final void submitRequest() {
        try {
            requestParams = requestBuilder.createParams(this.ownDialogType, GlobalClass.currentActivity);
            // For example, a dialog built with benAcctKey K and benAcctNo 123 adds the entry K:
            // 123 beside whatever createParams supplied.
            requestParams.put(this.ownRequestKey, this.ownRequestValue);
            if (AppUtils.isNetworkAvailable(GlobalClass.currentActivity)) {
                DeleteDetailsDialog.pendingTask = new RequestTask();
                DeleteDetailsDialog.pendingTask.activity = GlobalClass.currentActivity;
                // The listener is this dialog, so the reply reaches onResponse even though onClick
                // has already dismissed it.
                DeleteDetailsDialog.pendingTask.listener = this;
                JSONObject params = DeleteDetailsDialog.requestParams;
                Objects.requireNonNull(params);
                DeleteDetailsDialog.pendingTask.sendRequest(JSONObject.toJSONString(params));
                return;
            }
            AppUtils.showNoNetworkMessage(GlobalClass.currentActivity);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // Accept starts the request and then dismisses; deny only dismisses, and
                // exceptions are ignored.
                case R.id.accept_btn:
                    submitRequest();
                    dismiss();
                    return;
                case R.id.deny_btn:
                    dismiss();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }
}
