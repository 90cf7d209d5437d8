/*
 * Shows a centred, dimmed confirmation dialog with a title, message and two button labels supplied
 * by the caller, and on accept sends one request whose reply it reports to the user. The accept
 * handler calls submitRequest, which builds JSON parameters from a service name, a value read from
 * shared preferences and the type given at construction, starts a RequestTask with this dialog as
 * listener, and then the dialog is dismissed. The task calls back into onResponse, which parses
 * the reply into a ConfigStore, picks one message to show through AppUtils and writes preference
 * state on success. The task, the parameters and the builder are static, so all instances share
 * them.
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

public class CustomDialogOne extends Dialog implements View.OnClickListener, ResponseListener {

    public CustomDialogOne dialog;
    public ConfigStore response;
    @BindView(R.id.com_dialog_title)
    public TextView comDialogTitle;
    @BindView(R.id.com_dialog_msg)
    public TextView comDialogMsg;
    @BindView(R.id.accept_btn)
    public Button acceptBtn;
    @BindView(R.id.deny_btn)
    public Button denyBtn;
    public Context context;
    @Nullable
    public Typeface titleFont;
    @Nullable
    public Typeface messageFont;
    /**
     * Holds the configKey constructor argument; submitRequest sends it under the second request
     * key, and a success reply compares it case-insensitively with TYPE_VALUES[0] to choose the
     * stored flag.
     */
    public String type;
    @NonNull
    public String title;
    /**
     * When this is 1, a success reply and the deny button each store a fixed string under
     * STATE_KEY, and the two strings differ; other values skip that write.
     */
    public int mode;

    /**
     * Shared by every instance and replaced by each submitRequest, so it holds the most recent
     * task started by any of these dialogs.
     */
    public static RequestTask pendingTask;
    public static JSONObject requestParams = new JSONObject();
    public static RequestBuilder requestBuilder = new RequestBuilder();
    @Nullable
    public boolean useAltText;

    /**
     * Left empty so the back key does not cancel the dialog; with
     * setCanceledOnTouchOutside(false), the dialog is closed through its buttons.
     */
    @Override

    public void onBackPressed() {
    }

    /**
     * The whole setup runs inside one try with an empty catch, so if a step throws, the later
     * steps are skipped and nothing is reported; configKey becomes type.
     */
    public CustomDialogOne(Activity a, String configKey, String configValue, String msg, String title, String okBtn, String cancelBtn, int mode) {
        super(a);
        StringDecoder.decode(-234492965249507L);
        this.title = StringDecoder.decode(-234488670282211L);
        StringDecoder.decode(-234501555184099L);
        this.useAltText = AppConstants2.BOOLEAN_VALUES[1];
        StringDecoder.decode(-234497260216803L);
        try {
            AppUtils.prepareActivity(a);
            GlobalClass global = (GlobalClass) a.getApplicationContext();
            GlobalClass.currentActivity = a;
            this.context = GlobalClass.currentActivity = a;
            // Android requires window features to be requested before content is added, so this
            // call must stay ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_button_layout_original);
            this.dialog = this;
            // Binding searches the decor view, so it must follow setContentView; it fills the four
            // annotated views through CustomDialogOne_ViewBinding, which throws if an id is
            // missing from the layout.
            ButterKnife.bind(this, getWindow().getDecorView());
            this.title = this.title;
            this.type = configKey;
            this.mode = mode;

            // the chosen text is not used further
            String temp;
            if (this.useAltText = this.useAltText) {
                temp = AppConstants.ALT_TEXTS[0];
            } else {
                temp = AppConstants.DEFAULT_TEXTS[2];
            }
            // A dimAmount of 0.70 darkens the screen behind the dialog to 70 percent of full
            // black; FLAG_DIM_BEHIND makes the dim take effect.
            WindowManager.LayoutParams windowManagerParams = this.dialog.getWindow().getAttributes();
            windowManagerParams.dimAmount = 0.70f;
            this.dialog.getWindow().setAttributes(windowManagerParams);
            this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            this.dialog.getWindow().setGravity(Gravity.CENTER);
            setCanceledOnTouchOutside(false);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], GlobalClass.currentActivity);
            this.titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], GlobalClass.currentActivity);
            this.messageFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], GlobalClass.currentActivity);
            // title here is the constructor argument, which shadows the field of the same name.
            this.comDialogTitle.setText(title);
            this.comDialogTitle.setTypeface(this.titleFont);
            this.comDialogMsg.setText(msg);
            this.comDialogMsg.setTypeface(this.messageFont);
            this.acceptBtn.setText(okBtn);
            this.acceptBtn.setTypeface(this.titleFont);
            this.acceptBtn.setOnClickListener(this);
            this.denyBtn.setText(cancelBtn);
            this.denyBtn.setTypeface(this.titleFont);
            this.denyBtn.setOnClickListener(this);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(String str) {
        try {
            // pendingTask is static and may belong to another dialog, so its progress dialog is
            // dismissed either way, but the reference is cleared only when this dialog is its
            // listener.
            if (pendingTask != null) {
                pendingTask.progressDialog.dismiss();
                if (pendingTask.listener == this) {
                    pendingTask = null;
                }
            }
            String response = StringUtils.nonNullString(str);
            // An empty reply shows the generic error; a reply equal, ignoring case, to a fixed
            // marker goes to handleReservedResponse without being parsed.
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError((Activity) this.context);
            } else if (str.equalsIgnoreCase(StringDecoder.decode(-234514440085987L))) {
                AppUtils.handleReservedResponse((Activity) this.context);
            } else {
                this.response = new ConfigStore(str, (Activity) this.context);
                // The checks below run in order and the first that matches decides the single
                // message shown; empty primary and tertiary values give the generic error.
                boolean noMessageInResponse= (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0);
                if (noMessageInResponse) {
                    AppUtils.showGenericError((Activity) this.context);
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-234699123679715L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), (Activity) this.context);
                } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                    if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-234724893483491L))) {
                        AppUtils.showInfoMessage(this.response.getPrimaryValue(), (Activity) this.context);
                    } else {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), (Activity) this.context);
                    }
                } else if (this.response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError((Activity) this.context);
                } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-234729188450787L))) {
                    AppUtils.showErrorMessage(this.response.getEffectiveValue(), (Activity) this.context);
                } else {
                    // Success branch. For example, in mode 1 with a type matching TYPE_VALUES[0],
                    // the state string is written, FLAG_KEY gets BOOLEAN_VALUES[0] and the
                    // effective value is shown as a success aimed at AppUtils.actionTarget; with
                    // another type the flag gets BOOLEAN_VALUES[1].
                    if (this.mode == 1) {
                        AppConstants2.putString(AppConstants2.STATE_KEY, StringDecoder.decode(-234613224333795L), (Activity) this.context);
                    }
                    if (this.type.equalsIgnoreCase(AppConstants2.TYPE_VALUES[0])) {
                        try {
                            AppConstants2.putBoolean(AppConstants2.FLAG_KEY, AppConstants2.BOOLEAN_VALUES[0], (Activity) this.context);
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppConstants2.putBoolean(AppConstants2.FLAG_KEY, AppConstants2.BOOLEAN_VALUES[1], (Activity) this.context);
                        } catch (Exception ignored) {
                        }
                    }
                    AppUtils.showSuccessMessage(this.response.getEffectiveValue(), AppUtils.actionTarget, (Activity) this.context);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError((Activity) this.context);
        }
    }


    public void submitRequest(String req) {
        try {
            requestParams = requestBuilder.createParams(req, (Activity) this.context);
            requestParams.put(AppConstants.REQUEST_KEYS[0], StringUtils.nonNullString(this.context.getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(AppConstants2.STORED_VALUE_KEY, StringDecoder.decode(-234518735053283L))));
            requestParams.put(AppConstants.REQUEST_KEYS[1], this.type);
            // Without a network only the no-network message shows and no task is created, so
            // pendingTask keeps its previous value; exceptions in this method are ignored.
            if (AppUtils.isNetworkAvailable(this.context)) {
                CustomDialogOne.pendingTask = new RequestTask();
                pendingTask.activity = (Activity) this.context;
                // Setting this dialog as listener routes the reply to onResponse, which runs after
                // onClick has dismissed the dialog and reports through the stored activity.
                pendingTask.listener = this;
                JSONObject params = requestParams;
                Objects.requireNonNull(params);
                pendingTask.sendRequest(JSONObject.toJSONString(params));
                return;
            }
            AppUtils.showNoNetworkMessage((Activity) this.context);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.accept_btn:
                    submitRequest(AppConstants.CONFIRM_SERVICES[0]);
                    dismiss();
                    return;
                case R.id.deny_btn:
                    dismiss();
                    if (this.mode == 1) {
                        AppConstants2.putString(AppConstants2.STATE_KEY, StringDecoder.decode(-234510145118691L), (Activity) this.context);
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
