/*
 * Shows a page in a WebView under a header that has a title and a back button. onCreate reads the
 * title, URL and page type from the intent, shows a dimmed progress dialog with an animated
 * loader, sets up the WebView for the page type and starts the load. The inner client opens every
 * link in the same WebView and closes the dialog when a page finishes. It also clears the history
 * whenever the starting URL begins loading. onBackPressed moves back through that history before
 * leaving the screen, so the client and the activity share the url, webView and progressDialog
 * fields.
 */
package com.mellenex.prelogin.socialmedia;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellenex.R;
import com.mellenex.prelogin.PreBaseActivity;

import java.util.Objects;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class SocialMediaWebViewActivity extends PreBaseActivity implements View.OnClickListener {

    /** The back button. */
    public ImageView backButton;

    /** The progress dialog. */
    public ProgressDialog progressDialog;

    /** The activity. */
    public SocialMediaWebViewActivity activity;

    /** The title. */
    @NonNull
    public String title = StringDecoder.decode(-292148606231011L);

    /** The title view. */
    public TextView titleView;

    /** The static type face. */
    @Nullable
    public Typeface staticTypeface = null;

    /** The url to load in web view. */
    @NonNull
    public String url;

    /** The page type. */
    @NonNull
    public String pageType;

    /** The web view. */
    public WebView webView;

    /**
     * Sets url and pageType to non-null defaults that onCreate replaces with the intent extras;
     * the result of the first decode is discarded.
     */
    public SocialMediaWebViewActivity() {
        StringDecoder.decode(-292144311263715L);
        url = StringDecoder.decode(-292157196165603L);
        pageType = StringDecoder.decode(-292152901198307L);
    }

    /**
     * Moves back in the WebView history first and leaves the screen only when there is no history.
     * If webView is null because onCreate failed before setting it, the screen is left directly.
     */
    @Override
    public void onBackPressed() {
        try {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * The keyboard is hidden before the id is checked, so every click hides it. The header back
     * calls super.onBackPressed directly and skips the WebView history step, so it always leaves
     * the screen.
     */
    @Override
    public void onClick(View view) {
        try {

            KeyboardUtils.hideKeyboard(this);
            // only the back action is handled
            switch (view.getId()) {
                case R.id.hdr_back:

                    super.onBackPressed();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyBaseSetup(this);
        super.onCreate(savedInstanceState);
        activity = this;
        /* set the screen layout */
        setContentView(R.layout.activity_social_media_web_view_activity);
        // Any failure below is logged, and the progress dialog is dismissed if it is already
        // showing, so the screen is not left blocked by the loader.
        try {

            // Only the result for FONTS[7] is kept, for the title; the other three loads discard
            // their results.
            AppUtils.loadTypeface(AppConstants.FONTS[1], this);
            AppUtils.loadTypeface(AppConstants.FONTS[2], this);

            staticTypeface = AppUtils.loadTypeface(AppConstants.FONTS[7], this);

            AppUtils.loadTypeface(AppConstants.FONTS[6], this);

            /** header **/
            backButton = (ImageView) findViewById(R.id.hdr_back);
            backButton.setOnClickListener(this);
            titleView = (TextView) findViewById(R.id.hdr_title);
            title = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_NAME));

            titleView.setTypeface(staticTypeface);
            titleView.setText(title);

            url = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants.URL));
            pageType = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_WEB_TYPE));

            // This instance is replaced at once by the dialog that show returns; only that second
            // dialog is ever shown or dismissed.
            progressDialog = new ProgressDialog(this);
            progressDialog =
                    ProgressDialog.show(this, null, StringDecoder.decode(-292165786100195L), true);

            // The content is swapped after show, so the dialog's message view gives way to the
            // layout that holds the loader image.
            progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);

            // dimAmount 0.7 darkens the screen behind to 70%. It takes effect with
            // FLAG_DIM_BEHIND, and the transparent background leaves only the loader layout
            // visible.
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            params.dimAmount = (float) 0.7;
            progressDialog.getWindow().setAttributes(params);

            progressDialog.getWindow().setGravity(Gravity.CENTER);

            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            ImageView androidImage = (ImageView) progressDialog.findViewById(R.id.loader);

            // The loader drawable must be an AnimationDrawable, otherwise the cast throws into the
            // catch. start is posted so it runs after the image is attached.
            final AnimationDrawable c = (AnimationDrawable) androidImage.getDrawable();
            androidImage.post(
                    new Runnable() {
                        @Override
                        public void run() {
                           c.start();
                        }
                    });

            // The view found by this raw id must be a WebView; otherwise the cast throws and the
            // catch dismisses the dialog.
            webView = (WebView) findViewById(2131297981);

            // Set before loadUrl so that the first page's start and finish events already reach
            // the client, which closes the dialog.
            webView.setWebViewClient(new SocialMediaWebClient());

            if (pageType.equalsIgnoreCase(AppConstants.PAGE_TYPES[7])) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true); // enable file access
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setUseWideViewPort(true);
                // For this page type the URL from the intent is replaced, and because the client
                // reads this field, onPageStarted clears the history against the new value.
                url = StringDecoder.decode(-292161491132899L);

            } else {
                webView.getSettings().setJavaScriptEnabled(true);
                if (!pageType.equalsIgnoreCase(AppConstants.PAGE_TYPES[2])
                        && !pageType.equalsIgnoreCase(AppConstants.PAGE_TYPES[4])) {
                    webView.getSettings().setJavaScriptEnabled(true);
                } else {
                    webView.getSettings().setJavaScriptEnabled(true);
                }

                webView.getSettings().setAllowFileAccess(true); // enable file access
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            webView.loadUrl(url);

        } catch (Exception e) {
            AppUtils.logError(e);
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * The Class SocialMediaWebClient.
     */
    public class SocialMediaWebClient extends WebViewClient {

        /**
         * Returning true after loading the URL here keeps every navigation inside this WebView, so
         * each link adds to the history that back walks through.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(
                WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * Turns the request and error objects into the plain code, text and URL arguments and
         * hands them to the base class's older method, not to the override above.
         */
        @Override
        @TargetApi(23)
        public void onReceivedError(
                WebView view, WebResourceRequest req, WebResourceError error) {
            // Pass the error on to the legacy callback
            super.onReceivedError(
                    view,
                    error.getErrorCode(),
                    error.getDescription().toString(),
                    req.getUrl().toString());
        }

        /**
         * Runs for every page, but the dialog is shown only once in onCreate, so only the first
         * finished page has a dialog to dismiss.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            /* if the progress dialog is visible dismiss it */
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        /**
         * Example: the start URL A loads, the user follows a link to B and then a link back to A.
         * The history is cleared on A, so back now leaves the screen instead of returning to B.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (url != null && url.equals(SocialMediaWebViewActivity.this.url)) {
                webView.clearHistory();
            }
            super.onPageStarted(view, url, favicon);
        }

        /* Always ends with a NullPointerException. */
        public void handleSslError(
                WebView view, SslErrorHandler handler,
                KeyboardUtils keyboardUtils) {
            StringDecoder.decode(-291457116496355L);

            Objects.requireNonNull(keyboardUtils);
            throw null;
        }
    }
}
