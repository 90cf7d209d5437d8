/*
 * Shows a centered, dimmed confirmation dialog that, when accepted, sends a request carrying a
 * device id to one of two endpoints, chosen by a flag passed to the constructor. sendRequest
 * builds the parameters, adds the device id under two keys and starts a RequestTask that reports
 * back to onResponse. onResponse parses the reply and shows an error, a notice or the generic
 * error. On the expected result code, with the flag false, it opens the OTP verification screen
 * for a new device. The task is stored both in a shared static field and in a per-instance field,
 * and onResponse uses the per-instance one.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.application.GlobalClass;

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ResetDeviceIdConfirmCustomDialog extends Dialog implements View.OnClickListener, ResponseListener {
    @BindView(R.id.com_dialog_msg)
    public TextView comDialogMsg;
    @BindView(R.id.com_dialog_title)
    public TextView comDialogTitle;

    /**
     * Static and shared by all instances; sendRequest replaces it with newly built parameters each
     * time.
     */
    public static JSONObject requestParams = new JSONObject();           // Object for Request Parameters
    /**
     * Static, so it points at the task of whichever instance sent a request most recently.
     */
    public static RequestTask task;                                        // Task that sends the request
    public static RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Lets onResponse dismiss this dialog's own progress dialog even after another instance has
     * replaced the static task.
     */
    private RequestTask ownTask;                                           // Task sent by this instance

    @BindView(R.id.acceptBtn)
    public Button acceptBtn;
    @BindView(R.id.denyBtn)
    public Button denyBtn;
    @Nullable public Typeface titleFont, regularFont;
    public ConfigStore response;
    /**
     * True selects the first endpoint and also suppresses the navigation after a successful reply.
     */
    public boolean skipRequest;
    /**
     * Sent under two parameter keys and passed three times to the OTP screen.
     */
    public String deviceId;

    /**
     * Derived from skipRequest in the constructor and read by sendRequest.
     */
    public String endpoint;


    public ResetDeviceIdConfirmCustomDialog dialog;

    /**
     * The three fields get defaults before the try block and are overwritten from regId and
     * skipRequestFl inside it. If an earlier step in the try throws, the defaults remain.
     * Exceptions are ignored silently.
     */
    public ResetDeviceIdConfirmCustomDialog(Activity activity, String regId, String message, String title, boolean skipRequestFl, String acceptLbl, String cancelLbl) {
        super(activity);
        // The decoded value is not stored anywhere.
        StringDecoder.decode(-231404883763683L);
        deviceId = StringDecoder.decode(-231417768665571L);
        skipRequest = AppConstants2.FLAGS[1];
        endpoint = StringDecoder.decode(-231413473698275L);
        try {

            AppUtils.prepareActivity(activity);
            GlobalClass globalClass = (GlobalClass) activity.getApplicationContext();
            GlobalClass.currentActivity = activity;
            GlobalClass.currentActivity = activity;

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.common_confirm_dialog);
            dialog = this;
            ButterKnife.bind(this, getWindow().getDecorView());
            deviceId = regId;
            skipRequest = skipRequestFl;
            // For example, skipRequestFl true sends to ENDPOINTS_A[0] and later skips the
            // navigation, while false sends to ENDPOINTS_B[2].
            if (skipRequest) {
                endpoint = AppConstants.ENDPOINTS_A[0];
            } else {
                endpoint = AppConstants.ENDPOINTS_B[2];
            }
            // A dimAmount of 0.7 on a 0 to 1 scale strongly darkens what is behind the dialog once
            // FLAG_DIM_BEHIND is added.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setGravity(Gravity.CENTER);
            this.setCanceledOnTouchOutside(false);

            // Only the fonts at indexes 5 and 2 are kept, and the title font is also applied to
            // both buttons.
            AppUtils.loadTypeface(AppConstants2.FONTS[1], GlobalClass.currentActivity);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONTS[5], GlobalClass.currentActivity);
            regularFont = AppUtils.loadTypeface(AppConstants2.FONTS[2], GlobalClass.currentActivity);


            comDialogTitle.setText(title);
            comDialogTitle.setTypeface(titleFont);
            comDialogMsg.setText(message);
            comDialogMsg.setTypeface(regularFont);
            acceptBtn.setText(acceptLbl);
            acceptBtn.setTypeface(titleFont);
            acceptBtn.setOnClickListener(this);


            denyBtn.setText(cancelLbl);
            denyBtn.setTypeface(titleFont);
            denyBtn.setOnClickListener(this);

            this.setCanceledOnTouchOutside(false);


        } catch (Exception e) {
        }

    }


    /**
     * Accept starts the request and dismisses at once; deny only dismisses. Exceptions are logged.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.acceptBtn:
                    sendRequest();
                    dismiss();
                    break;
                case R.id.denyBtn:
                    dismiss();
                    break;
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * A null or empty reply, a parse failure, or a response with no message and no status shows
     * the generic error. Otherwise the result and error codes decide between an error, a notice
     * and the navigation.
     */
    @Override
    public void onResponse(String obj) {
        try {
            // Closes the progress dialog of the request sent by this instance.
            ownTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(obj).isEmpty() && StringUtils.nullToEmpty(obj).length() != 0) {
                if (obj.equalsIgnoreCase(StringDecoder.decode(-231426358600163L))) {
                    AppUtils.handleReservedResponse(GlobalClass.currentActivity);
                } else {
                    response = new ConfigStore(obj, GlobalClass.currentActivity);
                    if (StringUtils.nullToEmpty(response.getMessage()).length() == 0 && StringUtils.nullToEmpty(response.getStatus()).length() == 0) {
                        AppUtils.showGenericError(GlobalClass.currentActivity);

                    } else {
                        // An empty result code or any non-empty error code counts as failure, and
                        // the error code then decides between a notice and an error message. A
                        // null code makes these calls throw, which ends in the generic error.
                        if (response.getResultCode().length() == 0 || response.getErrorCode().length() != 0) {
                            if (response.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-231318984417763L))) {

                                AppUtils.showNoticeMessage(response.getMessage(), GlobalClass.currentActivity);
                            } else {
                                AppUtils.showErrorMessage(response.getMessage(), GlobalClass.currentActivity);

                            }
                        } else {
                            // A reply with a result code but no result message is treated as
                            // unusable.
                            if (response.getResultMessage().length() == 0) {

                                AppUtils.showGenericError(GlobalClass.currentActivity);
                            } else {
                                // Any result code other than the expected one shows the result
                                // message as an error.
                                if (!response.getResultCode().equals(StringDecoder.decode(-231340459254243L))) {
                                    AppUtils.showErrorMessage(response.getResultMessage(), GlobalClass.currentActivity);

                                } else {
                                    // With skipRequest true, a successful reply produces no
                                    // visible action.
                                    if (!skipRequest) {
                                        // Passes deviceId as the first three arguments, followed
                                        // by five values read from the response by key.
                                        ActivityNavigator.openRegisterNewDeviceOtpVerify(deviceId, deviceId, deviceId, response.getString(AppConstants2.KEY_1), response.getString(AppConstants2.KEY_2), response.getField(AppConstants2.KEY_3), response.getString(AppConstants2.KEY_4), response.getField(AppConstants2.KEY_5), GlobalClass.currentActivity);

                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(GlobalClass.currentActivity);
            }
        } catch (Exception e) {
            // The stack trace array is discarded; the user sees only the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }

    /**
     * Parameters are built and deviceId is added before the network check. Without network nothing
     * is sent, and ownTask keeps its previous value.
     */
    public void sendRequest() {
        try {
            requestParams = requestFactory.build(endpoint, GlobalClass.currentActivity);
            requestParams.put(AppConstants.DEVICE_KEYS[4], deviceId);
            requestParams.put(AppConstants.DEVICE_PARAM_KEYS[7], deviceId);
            if (AppUtils.isNetworkAvailable(GlobalClass.currentActivity)) {

                task = new RequestTask();
                // Set before execute so that the reply, when it reaches onResponse, finds this
                // instance's task.
                ownTask = task;
                task.context = GlobalClass.currentActivity;
                task.listener = this;
                JSONObject c = requestParams;
                Objects.requireNonNull(c);
                task.execute(JSONObject.toJSONString(c));
            } else {
                AppUtils.showNetworkError(GlobalClass.currentActivity);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Left empty so the back key does not dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }
}
