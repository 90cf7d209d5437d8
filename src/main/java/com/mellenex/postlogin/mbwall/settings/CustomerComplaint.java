/*
 * A screen that takes a free-text comment and submits it as one request. onCreate binds the views,
 * sets typefaces, turns off autofill on the comment field and builds the footer tab bar. A submit
 * click stores the trimmed text in comments, and sendRequest then builds a JSON request that
 * includes it. The request is sent through the static RequestTask, which calls onResponse on this
 * activity. onResponse closes the task's progress dialog and chooses a message from a ConfigStore
 * parsed from the reply.
 */
package com.mellenex.postlogin.mbwall.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BottomTabBar;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class CustomerComplaint extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.commentsLable)
    public TextView commentsLable;
    @BindView(R.id.edt_comments)
    public NoMenuEditText edtComments;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    @Nullable
    public Typeface regularTypeface, titleTypeface;


    /**
     * Overwritten with the trimmed field text on each submit click, before sendRequest reads it.
     * sendRequest takes the value from this field, not from the view, so this assignment must come
     * first.
     */
    @NonNull
    public String comments = StringDecoder.decode(-119688489427427L);

    public RequestBuilder requestFactory = new RequestBuilder();
    public JSONObject request;
    /**
     * Static, so it is shared by every instance of this screen and replaced on each send.
     * onResponse dismisses this task's progress dialog, so it assumes the stored task is the one
     * that replied.
     */
    public static RequestTask requestTask;
    public ConfigStore response;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_complaint);

        // Runs after setContentView because the generated CustomerComplaint_ViewBinding looks up
        // each field's view as a required view and also wires both click targets to onViewClicked.
        ButterKnife.bind(this, getWindow().getDecorView());

        // An exception anywhere in this block is logged and ends setup there. A failed typeface
        // load therefore leaves the later views unstyled and the footer unbuilt.
        try {
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fonts[1], this);
            AppUtils.loadTypeface(AppConstants2.fonts[5], this);
            AppUtils.loadTypeface(AppConstants2.fonts[2], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.fonts[7], this);
            AppUtils.loadTypeface(AppConstants2.fonts[6], this);

            hdrTitle.setText(getResources().getString(2131755337));
            hdrTitle.setTypeface(titleTypeface);
            commentsLable.setTypeface(titleTypeface);
            edtComments.setTypeface(regularTypeface);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtComments}, this);
            btnSub.setTypeface(regularTypeface);

            final BottomTabBar tabBar = new BottomTabBar();
            tabBar.setup(ftrLay, AppConstants2.footerTabs[5], 0, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.btnSub})
    public void onViewClicked(final View view) {
        try {
            // The keyboard is hidden before either action, for both the back view and the submit
            // button.
            KeyboardUtils.hideKeyboard(CustomerComplaint.this);
            switch (view.getId()) {
                case R.id.btnSub:
                    try {
                        // Trimming turns whitespace-only input into an empty string before
                        // validation. The request is sent only when validateNotBlank returns false
                        // for the comment.
                        comments = edtComments.getText().toString().trim();
                        if (!FormValidator.validateNotBlank(new String[] { comments }, this))
                            sendRequest(AppConstants.complaintRequestCodes[0]);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;

                case R.id.hdr_back:
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Both the system back key and the header back view go through launchCurrentIntent
            // instead of the default back handling. Any failure here is swallowed.
            ActivityNavigator.launchCurrentIntent(this);
        } catch (Exception e) {
        }
    }

    /**
     * pos is the request code given to RequestBuilder.build, and the comment is added under
     * requestKeys[18]. With no network, the request is built but not sent, and a no-network
     * message is shown instead.
     */
    public void sendRequest(final String pos) {
        try {
            request = requestFactory.build(pos, this);
            request.put(AppConstants.requestKeys[18], comments);
            if (AppUtils.isNetworkAvailable(this)) {
                // context and listener are set before send so that the reply comes back to this
                // activity's onResponse.
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                requestTask.send(JSONObject.toJSONString(request));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The checks run in this order. An empty reply gives the generic error. A reply equal to a
     * fixed marker goes to handleSpecialResponse. Otherwise the reply is parsed and the first
     * matching rule wins: tertiary matching a fixed value, preferred set with secondary empty,
     * secondary matching a fixed value, and finally the primary value as a plain message. For
     * example, a reply with primary "Done" that matches none of the earlier rules ends in
     * showMessage("Done").
     */
    @Override
    public void onResponse(final String response) {
        try {
            // Dismissed before any branch runs, so the dialog closes whatever the reply is.
            requestTask.progressDialog.dismiss();

            if (!StringUtils.nonNullString(response).isEmpty() &&
                    StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-119684194460131L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.response = new ConfigStore(response, this);
                    // If both the primary and tertiary values are empty, there is nothing to show,
                    // so the generic error is used.
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0
                            && StringUtils.nonNullString(this.response.getTertiaryValue())
                            .length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getTertiaryValue()
                            .equalsIgnoreCase(StringDecoder.decode(-119594000146915L))) {
                        AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() != 0
                            && this.response.getSecondaryValue().length() == 0) {
                        // The preferred branch shows the effective value. If that value is empty,
                        // the method returns after the generic error and the later branches are
                        // skipped.
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }

                        if (this.response.getPreferredValue()
                                .equals(StringDecoder.decode(-119624064917987L))) {
                            AppUtils.showMessageWithAction(this.response.getEffectiveValue(), AppUtils.defaultDialogType, this);
                        } else {
                            AppUtils.showMessage(this.response.getEffectiveValue(), this);
                        }
                    } else if (this.response.getSecondaryValue()
                            .equalsIgnoreCase(StringDecoder.decode(-119619769950691L))) {
                        AppUtils.showAlternateMessage(this.response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showMessage(this.response.getPrimaryValue(), this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            // Any exception while parsing or showing the reply is logged and replaced with the
            // generic error, so the user still gets a response.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }
}
