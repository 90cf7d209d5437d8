/*
 * Shows a centered, dimmed confirmation dialog whose accept button sends a logout request and
 * whose deny button only closes it. The constructor records the activity in
 * GlobalClass.currentActivity, inflates common_confirm_dialog, binds its views with ButterKnife
 * and applies the labels and typefaces. Accept calls sendRequest, which builds parameters for the
 * first logout endpoint and starts a RequestTask with this dialog as listener, and then the dialog
 * dismisses itself. The reply arrives later in onResponse, which closes the task's progress dialog
 * and, based on the parsed response, shows a message or opens the login screen. The request state
 * is held in static fields, so every instance shares it.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.application.GlobalClass;

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class LogoutConfirmCustomDialog extends Dialog implements android.view.View.OnClickListener, ResponseListener {


    /**
     * Static and shared by all instances; each sendRequest call replaces it with newly built
     * parameters.
     */
    public static JSONObject requestParams = new JSONObject();    // Object for Request Parameters

    /**
     * Static, so onResponse reaches the progress dialog of the task most recently created by any
     * instance.
     */
    public static RequestTask task;                             // Task that sends the request
    public static RequestBuilder requestFactory = new RequestBuilder();     // Object for Request Factory to Create a Request Object

    public Context context;
    public ConfigStore response;
    /**
     * Self reference set in the constructor and used to reach the window when the layout
     * attributes are adjusted.
     */
    public LogoutConfirmCustomDialog dialog;
    @BindView(R.id.com_dialog_msg)
    public TextView comDialogMsg;
    @BindView(R.id.com_dialog_title)
    public TextView comDialogTitle;

    @BindView(R.id.acceptBtn)
    public Button acceptBtn;
    @BindView(R.id.denyBtn)
    public Button denyBtn;

    /**
     * Nullable because they hold whatever AppUtils.loadTypeface returns, and that value is passed
     * straight to setTypeface.
     */
    @Nullable
    public Typeface regularFont, titleFont;


    /**
     * Handles the reply to the logout request. A null or empty reply, or any exception while
     * parsing it, shows the generic error. A reply equal to one reserved string goes to the
     * reserved handler. Any other reply is wrapped in a ConfigStore and routed first by status and
     * then by code.
     */
    @Override
    public void onResponse(String obj) {
        try {
            // If no task has been started, this null access falls to the catch below, which shows
            // the generic error.
            task.progressDialog.dismiss();
            // nullToEmpty makes a null reply count as empty, so a null reply takes the generic
            // error branch.
            if (!StringUtils.nullToEmpty(obj).isEmpty() && StringUtils.nullToEmpty(obj).length() != 0) {
                if (obj.equalsIgnoreCase(StringDecoder.decode(-234772138123747L))) {
                    AppUtils.handleReservedResponse(GlobalClass.currentActivity);
                } else {
                    response = new ConfigStore(obj, GlobalClass.currentActivity);
                    // A response with neither a message nor a status is treated as unusable.
                    if (StringUtils.nullToEmpty(response.getMessage()).length() == 0 && StringUtils.nullToEmpty(response.getStatus()).length() == 0) {
                        AppUtils.showGenericError(GlobalClass.currentActivity);
                    } else {
                        // When the status matches, the server message is shown as a status message
                        // and the code is not checked. If getStatus or getCode returns null, the
                        // equalsIgnoreCase call throws and the catch shows the generic error.
                        if (response.getStatus().equalsIgnoreCase(StringDecoder.decode(-234956821717475L))) {
                            AppUtils.showStatusMessage(response.getMessage(), GlobalClass.currentActivity);
                        } else if (response.getCode().equalsIgnoreCase(StringDecoder.decode(-234982591521251L))) {
                            // This is the only branch that uses the stored context instead of
                            // GlobalClass.currentActivity. The cast holds because the constructor
                            // stores an Activity.
                            ScreenLauncher.launchLoginScreenIfEnabled((Activity) context);
                        } else {
                            AppUtils.showErrorMessage(response.getMessage(), GlobalClass.currentActivity);
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(GlobalClass.currentActivity);
            }
        } catch (Exception e) {
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }

    /**
     * Without network it shows the network error and creates no task, so the static task keeps its
     * previous value. Any exception is only logged.
     */
    public final void sendRequest() {
        try {
            // Parameters are built before the network check, so they are refreshed even when no
            // request is sent.
            requestParams = requestFactory.build(AppConstants.LOGOUT_ENDPOINTS[0], GlobalClass.currentActivity);
            if (!AppUtils.isNetworkAvailable(GlobalClass.currentActivity)) {
                AppUtils.showNetworkError(GlobalClass.currentActivity);
                return;
            }

            task = new RequestTask();
            task.context = GlobalClass.currentActivity;
            // Registers this dialog so the task's reply comes back to onResponse.
            task.listener = this;
            JSONObject c = requestParams;
            Objects.requireNonNull(c);
            // Sends the parameters serialized as one JSON string.
            task.execute(JSONObject.toJSONString(c));

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }


    /**
     * Title, message and both button labels are shown as given. If any setup step throws, the
     * exception is logged and the dialog stays partly configured.
     */
    public LogoutConfirmCustomDialog(Activity activity, String message, String title, String acceptLbl, String cancelLbl) {
        super(activity);
        try {

            AppUtils.prepareActivity(activity);
            GlobalClass globalClass = (GlobalClass) activity.getApplicationContext();
            GlobalClass.currentActivity = activity;

            GlobalClass.currentActivity = activity;
            this.context = activity;

            // Must come before setContentView, because Android accepts window features only before
            // content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.common_confirm_dialog);
            dialog = this;

            // Binding needs the content set above, because it looks the views up in the decor
            // view.
            ButterKnife.bind(this, getWindow().getDecorView());

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.7 darkens the content
            // behind the dialog strongly. The FLAG_DIM_BEHIND flag added below turns the dimming
            // on.
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setGravity(Gravity.CENTER);


            // These two loads discard their results; only the fonts at indexes 2 and 7 are kept.
            AppUtils.loadTypeface(AppConstants2.FONTS[1], GlobalClass.currentActivity);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], GlobalClass.currentActivity);
            regularFont = AppUtils.loadTypeface(AppConstants2.FONTS[2], GlobalClass.currentActivity);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONTS[7], GlobalClass.currentActivity);

            comDialogTitle.setText(title);
            comDialogTitle.setTypeface(titleFont);
            comDialogMsg.setTypeface(regularFont);
            comDialogMsg.setText(message);

            acceptBtn.setText(acceptLbl);
            acceptBtn.setTypeface(regularFont);
            acceptBtn.setOnClickListener(this);


            denyBtn.setText(cancelLbl);
            denyBtn.setTypeface(regularFont);
            denyBtn.setOnClickListener(this);

            // Together with the empty onBackPressed, this means the user can close the dialog only
            // with one of the two buttons.
            this.setCanceledOnTouchOutside(false);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Accept starts the request and dismisses at once, so the reply reaches onResponse after the
     * dialog is closed. Deny only dismisses. Exceptions are swallowed.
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
        }

    }

    /**
     * Left empty so the back key does not dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }
}
