/*
 * Collects a feedback message and sends it to the server. A submit click trims the text into
 * message and, when FormValidator.validateNotBlank returns false, calls sendFeedback. sendFeedback
 * builds the request with RequestBuilder and starts a RequestTask whose listener is this activity.
 * The reply comes back through onResult, which dismisses the task's dialog and picks a dialog,
 * status message or error from the parsed ConfigStore values. onCreate also fills a list of
 * related items and the bottom tab bar.
 */
package com.mellenex.postlogin.mbwall.pdefault;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.ItemClickListener;
import unnamed.BottomTabBar;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.RequestBuilder;
import unnamed.ListParser;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.MenuItem2;
import unnamed.KeyboardUtils;
import unnamed.InputFieldUtils;

public class FeedBack extends SessionManagement implements ResponseListener {
    @NonNull
    public String message = StringDecoder.decode(-75007944647139L);
    @NonNull
    public String subject = StringDecoder.decode(-75020829549027L);
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.btnCropDone)
    public LinearLayout ftrLay;
    @BindView(2131296470)
    public TextView frmHeaderTitle;
    @BindView(R.id.utilitypic_card)
    public TextView tapToReach;
    @BindView(2131297940)
    public TextView sendMsg;
    @BindView(R.id.edt_cus_feed_back)
    public NoMenuEditText edtCusFeedBack;
    @BindView(R.id.comm_stmt_lay)
    public Button btnSub;
    @BindView(2131296537)
    public RecyclerView comRecyList;
    @Nullable
    public ArrayList<MenuItem2> feedbackItems;
    public ConfigStore serverResponse;
    @NonNull
    public String category = StringDecoder.decode(-75016534581731L);
    public JSONObject requestParams;
    public RequestBuilder requestBuilder = new RequestBuilder();
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface regularFont;
    /**
     * Static, so onResult can reach the dialog of the task most recently started by sendFeedback;
     * the field is shared across instances of this screen.
     */
    public static RequestTask loadingTask;

    /**
     * Handles the server reply. A blank reply or any exception ends in the generic error, and one
     * fixed reply goes to handleFlaggedResponse; anything else is parsed into ConfigStore and
     * routed by its values. loadingTask must already have been set by sendFeedback, or dismissing
     * its dialog throws and the generic error shows.
     */
    @Override
    public void onResult(String response) {
        try {
            FeedBack.loadingTask.dialog.dismiss();
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-75029419483619L))) {
                    AppUtils.handleFlaggedResponse(this);
                } else {
                    this.serverResponse = new ConfigStore(response, this);
                    // Empty primary and tertiary values together mean nothing usable came back.
                    if (StringUtils.nonNullString(this.serverResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.serverResponse.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }

                    // The checks run in order. A matching tertiary value shows the primary value
                    // as a status. A preferred value with no secondary value shows the effective
                    // value: a generic error if it is empty, a dialog with an extra option for one
                    // preferred value, a plain dialog otherwise. A matching secondary value shows
                    // the primary value as a result dialog, and anything else shows it in a plain
                    // dialog.
                    if (this.serverResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-74922045301219L))) {
                        AppUtils.showStatusMessage(this.serverResponse.getPrimaryValue(), this);
                    } else if (this.serverResponse.getPreferredValue().length() != 0 && this.serverResponse.getSecondaryValue().length() == 0) {
                        if (this.serverResponse.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }
                        if (this.serverResponse.getPreferredValue().equals(StringDecoder.decode(-74969289941475L))) {
                            AppUtils.showDialogWithOption(this.serverResponse.getEffectiveValue(), AppUtils.dialogOption, this);
                        } else {
                            AppUtils.showDialog(this.serverResponse.getEffectiveValue(), this);
                        }
                    } else if (this.serverResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-74947815104995L))) {
                        AppUtils.showResultDialog(this.serverResponse.getPrimaryValue(), this);
                    } else {
                        AppUtils.showDialog(this.serverResponse.getPrimaryValue(), this);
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
     * passFeed selects the action given to RequestBuilder; the message is added under
     * requestKeys[36] and the parameters are sent as JSON text. Without a network, only a notice
     * is shown and loadingTask keeps its previous value. Exceptions are logged and nothing is
     * sent.
     */
    public void sendFeedback(String passFeed) {
        try {
            this.requestParams = this.requestBuilder.build(passFeed, this);
            requestParams.put(AppConstants.requestKeys[36], this.message);
            if (AppUtils.isNetworkAvailable(this)) {
                FeedBack.loadingTask = new RequestTask();
                FeedBack.loadingTask.context = this;
                // Making this activity the listener is what routes the reply into onResult.
                FeedBack.loadingTask.listener = this;
                FeedBack.loadingTask.start(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception mE) {
            AppUtils.logException(mE);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back relaunches through launchCurrentIntent instead of finishing; any failure is
            // ignored.
            ActivityNavigator.launchCurrentIntent(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // Here fontNames[1] is kept as the bold face, unlike the web-view screens, which keep
            // fontNames[2].
            this.boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            this.regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            this.hdrTitle.setText(getResources().getString(2131755538));
            this.hdrTitle.setTypeface(regularFont);
            this.frmHeaderTitle.setTypeface(this.boldFont);
            this.frmHeaderTitle.setText(getResources().getString(2131755280));
            this.frmHeaderTitle.setTextColor(ContextCompat.getColor(this, 2131100403));
            this.tapToReach.setTypeface(regularFont);
            this.sendMsg.setTypeface(regularFont);
            this.edtCusFeedBack.setTypeface(this.boldFont);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{this.edtCusFeedBack}, this);
            this.btnSub.setTypeface(this.boldFont);
            // The list rows come from a string array resource paired with ResourceIds.iconIds;
            // taps on them reach ItemClickListener through the touch listener added below.
            this.feedbackItems = ListParser.buildItems(getResources().getStringArray(2130903104), ResourceIds.iconIds, AppConstants2.itemTypes[2], AppConstants2.flags[0], AppConstants2.flags[0], this);
            AppUtils.setupRecyclerView(this.comRecyList, this.feedbackItems, AppConstants2.flags[0], AppConstants2.flags[0], AppConstants2.flags[0], AppConstants2.layoutTypes[2], AppConstants2.flags[2], 0, this);
            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(this)));
            new BottomTabBar().setup(this.ftrLay, AppConstants2.footerTabs[5], 0, this);
        } catch (Exception e) {
            // Setup failures are only logged, so the screen can open partly styled or without its
            // list.
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    try {
                        this.message = this.edtCusFeedBack.getText().toString().trim();
                        // sendFeedback runs only when validateNotBlank returns false for the
                        // trimmed message.
                        if (!FormValidator.validateNotBlank(new String[]{this.message}, this)) {
                            sendFeedback(AppConstants.ACTION_FEEDBACK);
                        }

                        return;
                    } catch (Exception mE) {
                        AppUtils.logException(mE);

                        return;
                    }
                case R.id.hdr_back:
                    try {
                        // Same action as pressing back.
                        ActivityNavigator.launchCurrentIntent(this);
                    } catch (Exception ignored) {
                    }

                    return;
                default:
                    return;
            }
        } catch (Exception mE) {
            AppUtils.logException(mE);
        }
    }
}
