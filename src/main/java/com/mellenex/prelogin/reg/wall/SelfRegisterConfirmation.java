/*
 * Activity for the self-registration confirmation screen: it shows a summary passed in by the
 * launching screen and, on confirm, sends the registration form to the server. onCreate reads the
 * summary text and a JSON form from the intent, sets the confirm parameter on that form into
 * requestParams, and hands the summary to a RecyclerView adapter. The confirm click turns
 * requestParams into a JSON string and starts a RequestTask, with this activity as its listener.
 * onResponse then closes that task's progress dialog and picks one dialog from the fields of the
 * parsed reply. The confirm click relies on onCreate having built requestParams, and onResponse
 * relies on ownTask being set.
 */
package com.mellenex.prelogin.reg.wall;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.SelfRegisterConfirmDetailsRecyclerAdapter;
import com.mellenex.prelogin.PreBaseActivity;

import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so that the RequestTask it starts can call onResponse on this same
 * instance, which is set as both the task's activity and its listener.
 */
public class SelfRegisterConfirmation extends PreBaseActivity implements ResponseListener {

    @BindView(R.id.confrmTitle)
    public TextView confrmTitle;
    @BindView(R.id.confirmRecyLay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.btnConfirmSub)
    public Button btnConfirmSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.hdrCancel)
    public ImageView hdrCancel;
    @BindView(R.id.navHdrSubLay)
    public LinearLayout navHdrSubLay;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.navBurger)
    public ImageView navBurger;

    /**
     * Static, so it is shared by every instance. It holds the task started last from this screen
     * and is cleared when that screen is destroyed.
     */
    public static RequestTask progressTask;
    /**
     * The task this instance started. onResponse closes this task's progress dialog, and onDestroy
     * compares it with the shared static field. For example, if screen A starts a task and screen
     * B then starts another, progressTask points to B's task, so A's onDestroy leaves it alone.
     */
    private RequestTask ownTask;
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface buttonTypeface;
    /**
     * onCreate replaces this with a resource string and falls back to the dlg_title_confirm string
     * when that is empty.
     */
    @NonNull
    public String titleText = StringDecoder.decode(-408864342499811L);
    /**
     * Filled in onCreate from the intent extra and handed whole to the details adapter, which
     * builds the rows.
     */
    @NonNull
    public String summaryText;
    /**
     * Built in onCreate from the JSON form in the intent, with the confirm parameter added, and
     * serialized by the confirm click.
     */
    public JSONObject requestParams;
    /**
     * Holds the parsed server reply. It is replaced on every reply that is neither empty nor the
     * session-expired value.
     */
    public ConfigStore response;
    /**
     * Overwritten in onCreate by the stored value under titleKey and used as the screen name for
     * logging.
     */
    @NonNull
    public String pendingKey;

    public SelfRegisterConfirmation() {
        // Decoded in advance; only some of the results are kept
        StringDecoder.decode(-408877227401699L);
        summaryText = StringDecoder.decode(-408872932434403L);
        StringDecoder.decode(-408748378382819L);
        StringDecoder.decode(-408744083415523L);
        StringDecoder.decode(-408756968317411L);
        StringDecoder.decode(-408752673350115L);
        pendingKey = StringDecoder.decode(-408765558252003L);
        StringDecoder.decode(-408761263284707L);
        new JSONObject();
        new JsonLexer(null);
        StringDecoder.decode(-408774148186595L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the views inflated
        // from the layout use it.
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_register_confirmation);
        // Every @BindView field stays null until this bind runs, so all view setup must come after
        // it.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.typefaceKeys[1], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.typefaceKeys[2], SelfRegisterConfirmation.this);
            buttonTypeface = AppUtils.loadTypeface(AppConstants2.typefaceKeys[7], this);
            AppUtils.loadTypeface(AppConstants2.typefaceKeys[5], this);
            AppUtils.loadTypeface(AppConstants2.typefaceKeys[6], this);

            //Nav and Hdr display
            hdrBack.setVisibility(View.VISIBLE);
            // SRC_IN keeps the icon's shape but paints it entirely in the given color.
            hdrBack.setColorFilter(ContextCompat.getColor(this, R.color.design_default_color_on_primary), PorterDuff.Mode.SRC_IN);
            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);

            /*Req titles*/
            titleText = getResources().getString(R.string.confrm_dlg_title2);
            pendingKey = AppUtils.getStringValue(AppConstants2.titleKey, this);
            AppUtils.getStringValue(Constants.labelNames[14], this);
            // Guards against an empty confirmation title by switching to the generic confirm
            // title.
            if (StringUtils.nonNullString(titleText).length() == 0) {
                titleText = getResources().getString(R.string.dlg_title_confirm);
            }
            AppUtils.logScreenName(pendingKey);
            confrmTitle.setTypeface(titleTypeface);
            confrmTitle.setVisibility(View.VISIBLE);

            summaryText = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_EXTRA_VALUE));
            boolean enhancedSessionEnabled = getIntent().getBooleanExtra(AppConstants2.KEY_IS_FOR_TP_OPIN, false);
            boolean flagOn = getIntent().getBooleanExtra(AppConstants2.KEY_IS_FOR_TP_OPIN, false);
            // The form the launcher passes is parsed as JSON. In both branches the confirm parameter is set to
            // the yes value when the flag is on and to the no value when it is off.
            final String req = getIntent().getStringExtra(AppConstants2.KEY_PARENT_NUMBER);
            if (enhancedSessionEnabled) {
                requestParams = StringUtils.parseJsonObject(req);
                if (flagOn) {
                    requestParams.put(AppConstants2.confirmParamKey, AppConstants2.yesValue);
                } else {
                    requestParams.put(AppConstants2.confirmParamKey, AppConstants2.noValue);
                }
            } else {
                requestParams = StringUtils.parseJsonObject(req);
                if (flagOn) {
                    requestParams.put(AppConstants2.confirmParamKey, AppConstants2.yesValue);
                } else {
                    requestParams.put(AppConstants2.confirmParamKey, AppConstants2.noValue);
                }
            }

            confrmTitle.setText(titleText);
            btnConfirmSub.setTypeface(buttonTypeface);
            btnCancel.setTypeface(buttonTypeface);

            // LinearLayoutManager built from a context alone lays rows out vertically.
            RecyclerView.LayoutManager manager = new LinearLayoutManager(SelfRegisterConfirmation.this);
            confirmRecyLay.setLayoutManager(manager);
            // With nested scrolling off, the list does not pass its scroll gestures to a
            // nested-scrolling parent, so the surrounding layout scrolls as one.
            confirmRecyLay.setNestedScrollingEnabled(false);
            SelfRegisterConfirmDetailsRecyclerAdapter mAdapter = new SelfRegisterConfirmDetailsRecyclerAdapter(summaryText, this);
            confirmRecyLay.setAdapter(mAdapter);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The header cancel, the header back and the cancel button all close the screen through
     * super.onBackPressed. Only btnConfirmSub sends anything.
     */
    @OnClick({R.id.hdrCancel, R.id.hdrBack, R.id.btnConfirmSub, R.id.btnCancel})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdrCancel:
                    try {
                        super.onBackPressed();
                    } catch (Exception ev) {
                    }
                    break;
                case R.id.hdrBack:
                    try {
                        super.onBackPressed();
                    } catch (Exception ev) {
                    }
                    break;
                case R.id.btnConfirmSub:
                    // The serialized form is the only argument the task receives, so every value
                    // the server needs must already be in requestParams.
                    final String parameters = JSONObject.toJSONString(requestParams);
                    StringDecoder.decode(-408769853219299L);
                    try {
                        boolean networkAvailable = AppUtils.isNetworkAvailable(this);
                        // Offline, no task is created and only the no-network message is shown, so
                        // the user can press confirm again later.
                        if (networkAvailable) {
                            // Each confirm creates a new task. The shared static field and ownTask
                            // both point to it, so onResponse and onDestroy act on this task.
                            progressTask = new RequestTask();
                            progressTask.activity = this;
                            progressTask.listener = this;
                            progressTask.execute(parameters);
                            ownTask = progressTask;
                        } else {
                            AppUtils.showNoNetwork(this);
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                    break;
                case R.id.btnCancel:
                    try {
                        super.onBackPressed();
                    } catch (Exception ev) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Chooses one outcome from the reply. An empty reply gives a generic error, and a reply equal,
     * ignoring case, to a fixed marker means the session expired. Otherwise the reply is parsed
     * and the tertiary value is checked first, then the preferred and secondary values, and last
     * the effective value. For example, an empty preferred value with secondary "X" shows the
     * primary value as an info message if "X" matches the fixed info code, and as an error
     * otherwise.
     */
    @Override
    public void onResponse(String response) {
        try {
            // The dialog is closed before any branch, so it closes whatever the outcome. If
            // ownTask is null, the exception goes to the catch below, which shows the generic
            // error.
            ownTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty()) {
                AppUtils.showGenericError(this);
            } else if (StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
            }else if (response.equalsIgnoreCase(StringDecoder.decode(-408782738121187L))) {
                AppUtils.showSessionExpired(this);
            }else {
                this.response = new ConfigStore(response, this);

                // A reply with neither a primary message nor a tertiary code has nothing to show,
                // so the generic error is used.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else {
                    // The tertiary code is tested first, so a match shows the primary message no
                    // matter what the other fields hold.
                    if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-408950241845731L))) {
                        AppUtils.showMessageDialog(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                        if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-408976011649507L))) {
                            AppUtils.showInfoMessage(this.response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                        }
                    } else {
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else {
                            // This comparison is case-sensitive, unlike the equalsIgnoreCase
                            // checks above it.
                            if (this.response.getPreferredValue().equals(StringDecoder.decode(-408997486485987L))) {
                                AppUtils.showServerMessage(this.response.getEffectiveValue(), AppUtils.errorTitle, this);
                            } else {
                                AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                            }
                        }
                    }
                }
            }
        } catch (Exception e){
            // Any failure, including one while parsing the reply into ConfigStore, ends in the
            // generic error dialog.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onDestroy() {
        // The shared field is cleared only while it still points to this screen's task, so a task
        // started by a newer screen is kept.
        if (progressTask == ownTask) {
            progressTask = null;
        }
        ownTask = null;
        super.onDestroy();
    }

    /**
     * Goes back the usual way and ignores any exception it throws.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception v) {
        }
    }
}
