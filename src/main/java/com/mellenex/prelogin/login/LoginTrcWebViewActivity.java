/*
 * Shows a terms page in a WebView with a checkbox and a submit button; submitting checks the
 * checkbox state with the form validator and, if it passes, launches the login screen. onCreate
 * builds the screen, shows a blocking animated progress dialog and loads the URL from ApiConfig
 * through TrcWebClient, whose onPageFinished dismisses that dialog. checkedValue mirrors the
 * checkbox, switching between the two CHECK_VALUES entries, and is recomputed at submit time. Back
 * navigation goes to the promotional screens instead of finishing the activity.
 */
package com.mellenex.prelogin.login;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellenex.prelogin.PreBaseActivity;

import unnamed.ApiConfig;
import unnamed.StringDecoder;
import unnamed.FormValidator;
import unnamed.ScreenLauncher;
import unnamed.ValidationData;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.KeyboardUtils;

public class LoginTrcWebViewActivity extends PreBaseActivity implements View.OnClickListener {

    public CheckBox termsCheckBox;
    public Button submitButton;
    /**
     * Holds CHECK_VALUES[0] while the box is checked and CHECK_VALUES[1] otherwise; it starts at
     * the unchecked value.
     */
    @NonNull
    public String checkedValue;
    @Nullable
    public Typeface typeface;
    @NonNull
    public String url;
    public WebView webView;
    public LoginTrcWebViewActivity activity;
    /**
     * Both the catch block in onCreate and onPageFinished dismiss this dialog only if it is
     * showing, so either can run first without a second dismiss.
     */
    public ProgressDialog progressDialog;

    public LoginTrcWebViewActivity() {
        StringDecoder.decode(-8770959008227L);
        checkedValue = AppConstants2.CHECK_VALUES[1];
        url = StringDecoder.decode(-8783843910115L);
        StringDecoder.decode(-8779548942819L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.trc_agreement_webview_screen);
        // Any exception during setup is logged and only closes the dialog; the activity stays open
        // with whatever views were bound so far.
        try {
            // Only the FONT_NAMES[1] typeface is kept and applied; the other four loads discard
            // their result.
            typeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            // This dialog is replaced below by ProgressDialog.show, but it makes progressDialog
            // non-null early, so the catch block can call isShowing if an exception fires before
            // then.
            progressDialog = new ProgressDialog(LoginTrcWebViewActivity.this);
            checkedValue = AppConstants2.CHECK_VALUES[1];
            StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.INTENT_EXTRA_KEY));
            termsCheckBox = (CheckBox) findViewById(R.id.trc_chkbox);
            TextView termsTextView = (TextView) findViewById(R.id.termsTxtView);
            termsTextView.setTypeface(typeface);
            submitButton = findViewById(R.id.submit_button);
            submitButton.setTypeface(typeface);
            submitButton.setText(getResources().getString(R.string.sec_submit));
            submitButton.setOnClickListener(this);
            url = ApiConfig.getTermsUrl(this);
            webView = (WebView) findViewById(R.id.webview);
            // show with indeterminate true makes the dialog visible at once; setContentView then
            // replaces its default content with the custom spinner layout.
            progressDialog = ProgressDialog.show(LoginTrcWebViewActivity.this, null, StringDecoder.decode(-8792433844707L), true);
            progressDialog.setContentView(R.layout.progress_spinner_loader_preloader);
            // Dims the activity behind at 0.7 and makes the window background transparent, so only
            // the spinner layout stands out.
            WindowManager.LayoutParams wlmp = progressDialog.getWindow().getAttributes();
            wlmp.dimAmount = 0.7f;
            progressDialog.getWindow().setAttributes(wlmp);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams .FLAG_DIM_BEHIND);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView progress = progressDialog.findViewById(R.id.progressID);
            // The cast requires the progressID ImageView's drawable to be an AnimationDrawable;
            // starting it in a posted Runnable waits until the view is attached, since an
            // AnimationDrawable started during onCreate may not animate.
            final AnimationDrawable frames = (AnimationDrawable) progress.getDrawable();
            progress.post(new Runnable() {
                @Override
                public void run() {
                    frames.start();
                }
            });
            webView.setWebViewClient(new TrcWebClient());
            // JavaScript and file access are disabled for the loaded page.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setAllowFileAccess(false);
            // The progress dialog stays up until TrcWebClient's onPageFinished reports this load
            // as done.
            webView.loadUrl(url);
            termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Swaps the checkbox drawable and keeps checkedValue in step with the new
                    // state on every toggle.
                    if (isChecked) {
                        termsCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.select));
                        checkedValue = AppConstants2.CHECK_VALUES[0];
                    } else {
                        termsCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.unselect));
                        checkedValue = AppConstants2.CHECK_VALUES[1];
                    }
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public class TrcWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Clearing history at each page start drops earlier entries, so the WebView's back
            // stack does not keep previously visited pages.
            webView.clearHistory();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, redirects included; the isShowing check keeps later
            // pages from dismissing an already closed dialog.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        public void handleSslError(WebView view, SslErrorHandler handler, KeyboardUtils utils) {
            StringDecoder.decode(-8096649142755L);
            throw null;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * The API 23 variant unpacks the request and error and forwards them to the four-argument
         * form, so both paths reach the same base handling.
         */
        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            super.onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
        }
    }

    /**
     * Recomputes checkedValue from the box itself rather than relying on the listener, so submit
     * sees the current state even if no toggle event fired.
     */
    public void validateAndProceed() {
        try {
            if (termsCheckBox.isChecked()) {
                checkedValue = AppConstants2.CHECK_VALUES[0];
            } else {
                checkedValue = AppConstants2.CHECK_VALUES[1];
            }
            String[] validInputs = {checkedValue};
            String[] errorMsg = {ValidationData.MESSAGES[74],
                    ValidationData.MESSAGES[22],
                    ValidationData.MESSAGES[1],
                    ValidationData.MESSAGES[18]};
            int[] validationLength = new int[]{ValidationData.VALUES[0]};
            // The length, type, upper-case and space arrays each hold one entry, matching the
            // single input in validInputs.
            int[] validationType = new int[]{ValidationData.VALUES[0]};
            boolean[] isUpperCase = new boolean[]{AppConstants2.FLAGS[1]};
            boolean[] isSpace = new boolean[]{AppConstants2.FLAGS[1]};
            // Only a true result from validateAll leads on to launchLoginScreenIfEnabled; on false
            // nothing further happens here.
            if (FormValidator.validateAll(validInputs, errorMsg, validationLength, validationType, isUpperCase, isSpace, this)) {
                ScreenLauncher.launchLoginScreenIfEnabled(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            ScreenLauncher.launchPromotionalScreens(AppConstants2.FLAGS[1], this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Hides the keyboard before handling any click; only submit_button has an action, and
            // any other id does nothing.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.submit_button:
                    validateAndProceed();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
