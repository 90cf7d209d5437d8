/*
 * Shows one page in a WebView with the same loading-dialog and error-panel flow as
 * DefaultWebviewActivity. WebClient clears hasError when a page starts, sets it when the main page
 * fails, and on finish dismisses the dialog so showMessage can pick the page or the error panel.
 * Leaving the screen, by the header back button or by back with no web history left, opens the
 * dashboard through ActivityNavigator.openDashboardByRole.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.AnimationRunnable;
import unnamed.KeyboardUtils;

/**
 * Shows the page passed under AppConstants2.KEY_PAGE_CONTENT under a fixed title taken from resources. It
 * swaps in an error panel when loading fails.
 */
public class FAQ extends SessionManagement {
    public static final int defaultErrorCode = 0;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface regularFont;
    public ImageView headerBack;
    public TextView titleView;
    /**
     * Set by the error callbacks and a failed onCreate, cleared when each page starts, and read by
     * showMessage.
     */
    public boolean hasError = false;
    @NonNull
    public String url = StringDecoder.decode(-74973584908771L);
    public ProgressDialog loadingDialog;
    public int sdkVersion = Build.VERSION.SDK_INT;
    public TextView errorText;
    public WebView webView;
    public LinearLayout errorLayout;


    /**
     * When hasError is set, this shows the error panel with error and hides the web view;
     * otherwise it does the reverse (0 is VISIBLE, 8 is GONE). Both SDK branches apply the same
     * rule. If the views are not looked up yet, the exception is swallowed.
     */
    public final void showMessage(String error) {
        try {
            if (this.sdkVersion >= 23) {
                if (this.hasError) {
                    this.errorLayout.setVisibility(0);
                    this.webView.setVisibility(8);
                    this.errorText.setVisibility(0);
                    this.errorText.setText(error);
                } else {
                    this.errorLayout.setVisibility(8);
                    this.webView.setVisibility(0);
                }
            } else if (!this.hasError) {
                this.errorLayout.setVisibility(8);
                this.webView.setVisibility(0);
            } else {
                this.errorLayout.setVisibility(0);
                this.webView.setVisibility(8);
                this.errorText.setVisibility(0);
                this.errorText.setText(error);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers an onCreate that failed before the web view was found; back then
        // goes straight to the dashboard.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            try {
                // This opens the dashboard instead of finishing. If that fails, the error is
                // logged and the screen stays.
                ActivityNavigator.openDashboardByRole(this);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_webview_activity);
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // Only fontNames[2] and fontNames[7] are kept, as the bold and regular faces.
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            this.boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            this.regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            this.headerBack = findViewById(R.id.hdr_back);

            this.titleView = findViewById(R.id.hdr_title);
            // Unlike DefaultWebviewActivity, the title comes from resources rather than an
            // extra.
            String strTitle = getResources().getString(2131755529);
            this.titleView.setText(strTitle);
            this.titleView.setTypeface(this.regularFont);
            this.errorText = findViewById(R.id.error_text);
            this.errorText.setTypeface(this.boldFont);
            this.errorLayout = findViewById(R.id.error_layout);
            this.errorLayout.setVisibility(8);
            this.loadingDialog = new ProgressDialog(this);
            // show displays the dialog at once. It is then given the loader layout, a 0.7 dim with
            // flag 2 (FLAG_DIM_BEHIND), centre gravity (17), and a transparent background.
            this.loadingDialog = ProgressDialog.show(this, null, StringDecoder.decode(-74986469810659L), true);
            this.loadingDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            WindowManager.LayoutParams a = this.loadingDialog.getWindow().getAttributes();
            a.dimAmount = 0.7f;
            this.loadingDialog.getWindow().setAttributes(a);
            this.loadingDialog.getWindow().setGravity(17);
            this.loadingDialog.getWindow().addFlags(2);
            this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ImageView image = this.loadingDialog.findViewById(R.id.loader);
            AnimationDrawable frameAnimation = (AnimationDrawable) image.getDrawable();
            image.post(new AnimationRunnable(this, frameAnimation));
            // The extra replaces the field's initial URL just before the load; onPageStarted
            // compares against this value when deciding whether to clear history.
            this.url = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PAGE_CONTENT, this));
            this.webView = findViewById(R.id.webView);
            // Installing the client before loadUrl lets it see the first page's callbacks.
            this.webView.setWebViewClient(new WebClient(null));
            WebSettings settings = this.webView.getSettings();
            // JavaScript and DOM storage on, file access off, wide viewport zoomed out to fit.
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(false);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setDefaultTextEncodingName(StringDecoder.decode(-74982174843363L));
            this.webView.loadUrl(this.url);
            LinearLayout mLayout = findViewById(R.id.ftr_lay);
        } catch (Exception e) {
            // A setup failure marks the screen as failed, closes the dialog if it is showing, and
            // shows the error panel with a resource string.
            AppUtils.logException(e);
            this.hasError = true;
            String sysError = getResources().getString(2131756210);
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            showMessage(sysError);
        }
    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdr_back) {
                try {
                    // The header back button leads to the dashboard, the same target back uses
                    // when no web history is left.
                    ActivityNavigator.openDashboardByRole(this);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public class WebClient extends WebViewClient {
        public WebClient(AnimationRunnable o) {
        }

        public void onReceivedSslError(WebView view, SslErrorHandler handler, KeyboardUtils error) {
            StringDecoder.decode(-78697321554403L);
            throw null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the dialog at each page finish; showMessage then uses the error text only if
            // this load set hasError.
            if (FAQ.this.loadingDialog.isShowing()) {
                FAQ.this.loadingDialog.dismiss();
            }
            String sysError = FAQ.this.getResources().getString(2131755814);
            FAQ.this.showMessage(sysError);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each load starts clean, with the web view shown and the panel hidden.
            FAQ.this.hasError = false;
            FAQ.this.webView.setVisibility(0);
            FAQ.this.errorLayout.setVisibility(8);
            // Reaching the starting URL clears history, so back from there opens the dashboard.
            if (url != null && url.equals(FAQ.this.url)) {
                FAQ.this.webView.clearHistory();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            int code = FAQ.defaultErrorCode;
            super.onReceivedError(view, errorCode, description, failingUrl);
            // This only records the failure; onPageFinished shows the panel.
            FAQ.this.hasError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this web view; true marks the navigation as handled.
            view.loadUrl(url);
            return true;
        }

        /**
         * From API 23 this fires for any failing resource; only the main page's failure flags the
         * page as failed.
         */
        @Override
        @TargetApi(23)
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            if (!req.isForMainFrame()) return;
            int code = FAQ.defaultErrorCode;
            // Forwards to the four-argument variant so both API levels end in the same state.
            onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            FAQ.this.hasError = true;
        }
    }
}
