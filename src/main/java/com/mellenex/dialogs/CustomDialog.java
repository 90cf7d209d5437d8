/*
 * Shows a dimmed, centered modal dialog with a title, a message and one button, and runs whatever
 * action key is paired with that button when it is tapped. Both constructors set up the window,
 * bind views with ButterKnife, apply typefaces and store the button text as the key into
 * buttonActions; the longer one also adds an optional subtitle, an optional remote image loaded
 * through Glide, and an HTML message with tappable links. onClick looks up the key by the button's
 * text and checks it against many action constants to dismiss, navigate, finish activities or send
 * a request. sendRequest builds and sends a request through the static requestTask with this
 * dialog as listener, so the server's reply comes back to handleResult, which picks one of the
 * AppUtils message helpers.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.mbwall.airtime.AirtimeMenus;
import com.mellenex.postlogin.mbwall.cout.CashOutMenus;
import com.mellenex.postlogin.mbwall.pdefault.NotificationListActivity;

import java.util.Hashtable;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DateUtils;
import unnamed.DialogImageTarget;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Acts both as the click listener for its own button and as the ResponseListener for requests
 * started by sendRequest, so one object owns the UI and the network callback.
 */
public class CustomDialog extends Dialog implements android.view.View.OnClickListener, ResponseListener {

    /**
     * Set to this instance in each constructor; used for window setup and for the final dismiss in
     * the open-link action.
     */
    public CustomDialog ownDialog;
    /**
     * The activity passed to the constructor; onClick casts it back to Activity for navigation,
     * finishing and the notification-list refresh.
     */
    public Context context;

    /**
     * Loaded in the constructors from Constants.TYPEFACE_NAMES indices 1, 2 and 7; they stay null
     * if construction fails before those lines.
     */
    @Nullable
    public Typeface titleTypeface, bodyTypeface, subtitleTypeface;

    /**
     * Replaced by each handleResult call that gets past the empty-result and reserved-response
     * checks; holds the parsed fields that decide which message is shown.
     */
    public ConfigStore currentMessage;

    /**
     * These view fields are null until ButterKnife.bind runs in a constructor, which happens only
     * after setContentView.
     */
    @BindView(R.id.TextViewError_title)
    public TextView comDialogTitle;
    @BindView(R.id.TextViewError_mess)
    public TextView comDialogMsg;
    @BindView(R.id.TextViewError_title1)
    public TextView comDialogTitlemsg;
    @BindView(R.id.Button01)
    public Button comDialogBtn;
    @BindView(R.id.imgnot)
    public ImageView imgnoti;
    @BindView(R.id.progressBar1)
    public ProgressBar progressBar;

    /**
     * Static, so all instances share the last request built by sendRequest; each call overwrites
     * it.
     */
    public static JSONObject serverResponse = new JSONObject();
    /**
     * Static and shared: handleResult dismisses this task's progress dialog, so it always refers
     * to the task from the most recent sendRequest of any instance.
     */
    public static RequestTask requestTask;
    /**
     * Shared builder that turns a request text into the JSON object sent by sendRequest.
     */
    public static RequestBuilder responseParser = new RequestBuilder();

    // Maps each button's text to the action key handled in onClick.
    public Hashtable<String, String> buttonActions;

    /**
     * Short form: um is the message, ut the title, nb the button text and intentName the action
     * key run on tap. Any exception during setup is only logged, which can leave a partly built
     * dialog.
     */
    public CustomDialog(final Activity homeScreenPage, String um, String ut, String nb, String intentName) {

        super(homeScreenPage);
        // Return values are discarded; only the calls themselves take place here.
        StringDecoder.decode(-234175137669603L);
        StringDecoder.decode(-234170842702307L);

        try {
            // The activity is prepared before any window or view work is done on the dialog.
            AppUtils.prepareActivity(homeScreenPage);
            GlobalClass globalClass = (GlobalClass) homeScreenPage.getApplicationContext();

            // The static current activity is what typeface loading, sendRequest and handleResult
            // use later, so it must be set before those run.
            GlobalClass.currentActivity = homeScreenPage;

            GlobalClass.currentActivity = homeScreenPage;
            context = homeScreenPage;

            // Window features must be requested before setContentView, otherwise Android throws
            // when the feature is requested.
            requestWindowFeature(1);
            // A zero ARGB color is fully transparent, so only the layout's own background is
            // visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            setContentView(R.layout.custom_dialog_view);

            ownDialog = CustomDialog.this;
            // Binding must follow setContentView because the views exist only after the layout is
            // inflated; binding earlier would leave every field null.
            ButterKnife.bind(this, getWindow().getDecorView());
            WindowManager.LayoutParams lp = ownDialog.getWindow().getAttributes();
            // Dims the content behind to 70 percent; this only takes effect together with
            // FLAG_DIM_BEHIND added below.
            lp.dimAmount = 0.7f;

            ownDialog.getWindow().setAttributes(lp);
            ownDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ownDialog.getWindow().setGravity(Gravity.CENTER);
            buttonActions = new Hashtable<String, String>();
            // Together with the empty onBackPressed, this means the dialog closes only through its
            // button action.
            setCanceledOnTouchOutside(false);

            subtitleTypeface = AppUtils.loadTypeface(Constants.TYPEFACE_NAMES[1],
                    GlobalClass.currentActivity);
            // Kept as a local and not applied to any view in this constructor.
            Typeface linkTypeface = AppUtils.loadTypeface(Constants.TYPEFACE_NAMES[5],
                    GlobalClass.currentActivity);
            bodyTypeface = AppUtils.loadTypeface(Constants.TYPEFACE_NAMES[2],
                    GlobalClass.currentActivity);
            titleTypeface = AppUtils.loadTypeface(Constants.TYPEFACE_NAMES[7],
                    GlobalClass.currentActivity);

            comDialogTitle.setText(ut);
            comDialogTitle.setTypeface(titleTypeface);
            comDialogMsg.setText(um);
            comDialogMsg.setTypeface(bodyTypeface);
            comDialogBtn.setText(nb);
            comDialogBtn.setTypeface(bodyTypeface);
            comDialogBtn.setOnClickListener(this);

            // The button's text is the key, so onClick finds the action only if the text shown on
            // the button still equals nb; changing the button text later would make the lookup
            // return null.
            buttonActions.put(nb, intentName);
        } catch (Exception ex) {

            AppUtils.logException(ex);
        }
    }

    /**
     * Long form: message is HTML, imgurl an optional image address, title1 an optional subtitle,
     * title the heading, nb the button text and intentName its action key.
     */
    public CustomDialog(Activity homeScreenPage, String message, String imgurl, String title1, String title, String nb, String intentName) {

        super(homeScreenPage);
        StringDecoder.decode(-234183727604195L);
        StringDecoder.decode(-234179432636899L);

        try {

            AppUtils.prepareActivity(homeScreenPage);

            GlobalClass globalClass = (GlobalClass) homeScreenPage.getApplicationContext();

            GlobalClass.currentActivity = homeScreenPage;

            GlobalClass.currentActivity = homeScreenPage;

            context = homeScreenPage;

            requestWindowFeature(1);

            getWindow().setBackgroundDrawable(new ColorDrawable(0));

            setContentView(R.layout.custom_dialog_view);

            ownDialog = CustomDialog.this;

            ButterKnife.bind(this, getWindow().getDecorView());
            WindowManager.LayoutParams lp = ownDialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;

            ownDialog.getWindow().setAttributes(lp);
            ownDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ownDialog.getWindow().setGravity(Gravity.CENTER);
            buttonActions = new Hashtable<String, String>();
            setCanceledOnTouchOutside(false);

            subtitleTypeface = AppUtils.loadTypeface(Constants.TYPEFACE_NAMES[1],
                    GlobalClass.currentActivity);
            Typeface linkTypeface = AppUtils.loadTypeface(Constants.TYPEFACE_NAMES[5],
                    GlobalClass.currentActivity);
            bodyTypeface = AppUtils.loadTypeface(Constants.TYPEFACE_NAMES[2],
                    GlobalClass.currentActivity);
            titleTypeface = AppUtils.loadTypeface(Constants.TYPEFACE_NAMES[7],
                    GlobalClass.currentActivity);

            comDialogTitlemsg.setTypeface(subtitleTypeface);

            // The subtitle is hidden when empty or equal (ignoring case) to a decoded placeholder;
            // a null title1 throws here and the outer catch logs it, skipping the rest of the
            // setup.
            if (title1.isEmpty() || title1.equalsIgnoreCase(StringDecoder.decode(-234192317538787L))) {

                comDialogTitlemsg.setVisibility(View.GONE);
            } else {
                comDialogTitlemsg.setVisibility(View.VISIBLE);

                comDialogTitlemsg.setText(title1);
            }

            // A separate try so that an image problem, such as a null imgurl, only hides the image
            // and spinner while title, message and button are still filled in.
            try {
                String str_url = imgurl;

                // An image is loaded only when the address starts with one of two decoded
                // prefixes; any other value hides both the image and the spinner.
                if (str_url.startsWith(StringDecoder.decode(-234067763487203L)) || str_url.startsWith(StringDecoder.decode(-234097828258275L))) {

                    imgnoti.setVisibility(android.view.View.GONE);

                    progressBar.setVisibility(View.GONE);

                    // The image view and progress bar are left visible while the bitmap loads;
                    // what happens on completion is up to DialogImageTarget.
                    imgnoti.setVisibility(android.view.View.VISIBLE);
                    imgnoti.setVisibility(View.VISIBLE);

                    progressBar.setVisibility(View.VISIBLE);

                    com.bumptech.glide.RequestBuilder<Bitmap> imageRequest = Glide.with(homeScreenPage).asBitmap().load(str_url);
                    // The disk cache uses Glide's automatic strategy, and skipping the memory
                    // cache means each load decodes again instead of reusing a bitmap held in
                    // memory.
                    com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = imageRequest
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true);

                    // The target receives this dialog, so it can reach the bound image view and
                    // progress bar.
                    requestBuilder.into(new DialogImageTarget(this));

                } else {

                    imgnoti.setVisibility(android.view.View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {

                imgnoti.setVisibility(android.view.View.GONE);

                progressBar.setVisibility(View.GONE);
            }

            comDialogTitle.setText(title);
            comDialogTitle.setTypeface(titleTypeface);

            // The plain text is set first and then replaced by the HTML-rendered version, which is
            // what the user ends up seeing.
            comDialogMsg.setText(message);
            comDialogMsg.setTypeface(bodyTypeface);
            comDialogMsg.setText(Html.fromHtml(message));
            comDialogMsg.setClickable(true);
            // LinkMovementMethod makes links in the rendered HTML respond to taps inside the
            // dialog.
            comDialogMsg.setMovementMethod(LinkMovementMethod.getInstance());

            comDialogBtn.setText(nb);
            comDialogBtn.setTypeface(bodyTypeface);
            comDialogBtn.setOnClickListener(this);
            // Only one entry is added, so the map has exactly one key, the button text.
            buttonActions.put(nb, intentName);


        } catch (Exception ex) {

            AppUtils.logException(ex);
        }
    }

    // Back press is ignored while the dialog is shown.
    @Override
    public void onBackPressed() {
    }

    /**
     * Receives the server reply for a request started by sendRequest. Checks run in order: empty
     * reply, reserved reply, parse, both primary and tertiary empty, tertiary match, then the
     * preferred/secondary test; the first that applies decides the outcome, and any exception
     * shows a server error.
     */
    @Override
    public void handleResult(String result) {

        try {

            // Dismissed first so the progress dialog closes on every outcome; if no request was
            // ever sent, requestTask is null and the catch shows a server error.
            requestTask.progressDialog.dismiss();

            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {

                AppUtils.showServerError(GlobalClass.currentActivity);
                return;
            }

            // A case-insensitive match with a decoded reserved value goes to its own handler and
            // skips parsing.
            if (result.equalsIgnoreCase(StringDecoder.decode(-234553094791651L))) {

                AppUtils.handleReservedResponse(GlobalClass.currentActivity);
                return;
            }
            // Parses the reply for the current activity; every later branch reads its fields.
            currentMessage = new ConfigStore(result,
                    GlobalClass.currentActivity);

            // When both primary and tertiary values are empty there is nothing to show, so the
            // user sees a server error.
            if (StringUtils.nonNullString(currentMessage.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(currentMessage.getTertiaryValue()).length() == 0) {

                AppUtils.showServerError(GlobalClass.currentActivity);
                return;
            }

            // A tertiary value matching a decoded marker shows the primary value as an alert and
            // none of the other branches run.
            if (currentMessage.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-234583159562723L))) {

                AppUtils.showPrimaryAlert(
                        currentMessage.getPrimaryValue(),
                        GlobalClass.currentActivity);

            } else if (currentMessage.getPreferredValue().length() == 0
                    || currentMessage.getSecondaryValue().length() != 0) {

                // Reached when the preferred value is empty or the secondary is non-empty; for
                // example preferred "x" with secondary "" skips this branch and falls to the final
                // else.
                if (currentMessage.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-234471490413027L)))
                    AppUtils.showPrimaryMessage(
                            currentMessage.getPrimaryValue(),
                            GlobalClass.currentActivity);

                else
                    AppUtils.showEffectiveMessage(
                            currentMessage.getEffectiveValue(),
                            GlobalClass.currentActivity);

            } else {

                // In the final branch only an empty effective value produces an error; a non-empty
                // one shows nothing from this method.
                if (currentMessage.getEffectiveValue().length() == 0) {

                    AppUtils.showServerError(GlobalClass.currentActivity);
                    return;
                }
            }
        } catch (Exception e) {

            // The stack trace array is discarded; the user only sees the server error shown below.
            e.getStackTrace();
            AppUtils.showServerError(GlobalClass.currentActivity);
        }
    }

    /**
     * Builds the JSON request from requestTxt, stores it in the static serverResponse, and sends
     * it on a new task whose listener is this dialog, so the reply reaches handleResult. If
     * building fails the exception is logged and nothing is sent.
     */
    public final void sendRequest(String requestTxt) {

        try {
            serverResponse = responseParser.build(requestTxt, GlobalClass.currentActivity);

            // Each call replaces the static task, so an earlier task's progress dialog is no
            // longer reachable through requestTask.
            requestTask = new RequestTask();
            requestTask.activity = GlobalClass.currentActivity;
            requestTask.listener = CustomDialog.this;

            requestTask.send(JSONObject.toJSONString(serverResponse));
        } catch (Exception ex) {

            AppUtils.logException(ex);
        }
    }

    /**
     * Looks up the action by the button's text and checks it against each constant in turn; the
     * blocks are independent ifs, except the proceed/decline/exit chain, so every block whose
     * constant matches runs. If the text has no entry the lookup gives null, the first comparison
     * throws, and the outer catch ends the method with nothing done.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {

        try {

            Button btn_pressed = (Button) v;
            String action = buttonActions.get(btn_pressed.getText().toString());

            // Besides dismissing, clears the shared dialogActive flag so other code can treat the
            // dialog as gone.
            if (action.equalsIgnoreCase(AppUtils.ACTION_RESET)) {
                try {
                    dismiss();
                    AppFlags.dialogActive = false;
                } catch (Exception ex) {

                }
            }

            // Works only when context is a NotificationListActivity; otherwise the cast fails
            // after the dialog has already been dismissed and the exception is logged.
            if (action.equalsIgnoreCase(AppUtils.ACTION_REFRESH_NOTIFICATIONS)) {
                try {
                    dismiss();
                    ((NotificationListActivity) context).requestDefaultNotifications();
                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_LOGIN)) {
                try {
                    // Opens the login screen if enabled but does not dismiss the dialog.
                    ScreenLauncher.launchLoginScreenIfEnabled((Activity) context);
                } catch (Exception ex) {

                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_DASHBOARD)) {
                try {
                    // Navigation starts first and the dialog is dismissed afterwards, so a
                    // navigation failure leaves the dialog open.
                    ActivityNavigator.openDashboardByRole((Activity) context);
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_MORE_MENUS)) {
                try {
                    ActivityNavigator.openDefaultMoreMenus((Activity) context);
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_CLOSE)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(Constants.ACTION_FINISH_ACTIVITY)) {
                try {
                    ((Activity) context).finish();
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_CLOSE_SCREEN)) {
                try {
                    dismiss();
                    // Finishes the static current activity, which the constructor set to the same
                    // activity unless another screen has replaced it since.
                    GlobalClass.currentActivity.finish();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_OK)) {
                try {

                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_CASH_OUT)) {
                try {

                    Activity activity = (Activity) context;
                    // Reuses the shared launch intent and changes its target class and flags in
                    // place, so later users of that intent see these changes.
                    Intent intent = ActivityNavigator.launchIntent;
                    intent.setClass((Activity) context, CashOutMenus.class);
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                    // After starting the new screen, finishAffinity also closes the activities
                    // below this one in the task.
                    activity.finishAffinity();
                    dismiss();

                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_TRANSFER_MENUS)) {
                try {
                    ActivityNavigator.openTransferMenus((Activity) context);
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_RESET_STATE)) {
                try {
                    dismiss();
                    AppFlags.dialogActive = false;
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_DONE)) {
                try {
                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_CANCEL)) {
                try {

                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            // Starts the shared launch intent with whatever target class it currently holds, which
            // may have been set earlier by the cash-out or airtime actions.
            if (action.equalsIgnoreCase(AppUtils.ACTION_RELAUNCH)) {
                try {
                    Activity activity = (Activity) context;
                    Intent intent = ActivityNavigator.launchIntent;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                    activity.finishAffinity();
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_BACK)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_DISMISS)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_AIRTIME)) {
                try {

                    Activity activity = (Activity) context;
                    Intent intent = ActivityNavigator.launchIntent;
                    intent.setClass(activity, AirtimeMenus.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                    activity.finishAffinity();
                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_HIDE)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_ACKNOWLEDGE)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_CONTINUE)) {
                try {

                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_GOT_IT)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_SKIP)) {
                try {

                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_LATER)) {
                try {
                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_IGNORE)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_SETTING_MENUS)) {
                try {
                    ActivityNavigator.openSettingMenus((Activity) context);
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_LAUNCH_CURRENT)) {
                try {
                    ActivityNavigator.launchCurrentIntent((Activity) context);
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_COMPLETE)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_ACCEPT)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_RETURN)) {
                try {

                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_SECURITY_QUESTIONS)) {
                try {
                    ActivityNavigator.openSetSecurityQuestions((Activity) context);
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            // Nine retry-like actions share one path: resend the first request message and
            // dismiss; the reply still arrives at this dialog's handleResult after it is
            // dismissed.
            if ((action.equalsIgnoreCase(AppUtils.ACTION_SYNC)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_REFRESH)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_RELOAD)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_RESEND)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_RESUBMIT)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_UPDATE)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_FETCH)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_REQUERY)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_RETRY))
                    ) {
                try {
                    sendRequest(AppConstants.REQUEST_MESSAGES[0]);
                    dismiss();
                } catch (Exception ex) {

                }
            }

            if ((action.equalsIgnoreCase(AppUtils.ACTION_RELOGIN)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_SIGN_IN)) ||
                    (action.equalsIgnoreCase(AppUtils.ACTION_LOGIN_AGAIN))
                    ) {
                try {

                    // Stores the current time, formatted with a decoded pattern, under the
                    // timestamp key before the login screen opens.
                    Constants.savePreference(Constants.TIMESTAMP_KEY, DateUtils.formatNow(StringDecoder.decode(-249705739411939L)), (Activity) context);
                    ScreenLauncher.launchLoginScreenIfEnabled((Activity) context);
                    dismiss();
                } catch (Exception ex) {

                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_FORGOT_PIN)) {
                try {
                    ScreenLauncher.launchForgotPinMainForm((Activity) context);
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_STAY)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_NOT_NOW)) {
                try {

                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_AGENT_DASHBOARD)) {
                try {

                    // Unlike most navigation actions, the dialog is dismissed before the agent
                    // dashboard opens.
                    dismiss();
                    ActivityNavigator.openAgentDashboard((Activity) context, 0);

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_CONFIRM)) {
                try {

                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            // These three form one else-if chain, so at most one of proceed, decline or exit runs
            // per tap.
            if (action.equalsIgnoreCase(AppUtils.ACTION_PROCEED)) {
                try {

                    dismiss();

                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
            } else if (action.equalsIgnoreCase(AppUtils.ACTION_DECLINE)) {
                try {

                    dismiss();

                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
            } else if (action.equalsIgnoreCase(AppUtils.ACTION_EXIT)) {
                try {

                    dismiss();

                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_CLEAR)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_FINISHED)) {
                try {
                    dismiss();

                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_CLOSE_NOTICE)) {
                try {
                    dismiss();
                } catch (Exception ex) {

                    AppUtils.logException(ex);
                }
            }

            if (action.equalsIgnoreCase(AppUtils.ACTION_OPEN_LINK)) {
                try {
                    // Both the intent action and the target address come from decoded strings;
                    // NEW_TASK is added because the activity is started from a context.
                    Intent browserInt = new Intent(StringDecoder.decode(-234123598062051L), Uri
                            .parse(StringDecoder.decode(-233681216430563L)));
                    browserInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(browserInt);
                    ((Activity) context).finish();
                    dismiss();
                } catch (Exception ex) {
                } finally {
                    // The finally block always runs, whether or not the browser launch succeeded:
                    // it dismisses again, finishes the activity again and then ends the process.
                    ownDialog.dismiss();
                    ((Activity) context).finish();

                    // Killing this process's own id ends the whole app right after the link is
                    // opened.
                    Process.killProcess(Process.myPid());
                }
            }

        } catch (Exception ex) {
        }
    }
}
