/*
 * Displays a titled web page with a loading spinner, an error panel and a back button that walks
 * web history before leaving through ScreenLauncher. onCreate reads the title from the intent
 * extra KEY_NAME and the URL through AppUtils.getValue with URL_KEY, builds the spinner dialog and
 * starts the load. CommonWebViewClient tracks each navigation with loadFailed, which is reset on
 * page start and set on a main-frame error; onPageFinished uses it to choose between the page and
 * the error panel. hadError is also set on errors, but only the setup-failure path in onCreate
 * reads it.
 */
package com.mellenex.prelogin.preDefault;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellenex.prelogin.PreBaseActivity;

import java.util.Objects;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Pre-login WebView screen. The title and the URL come from the launching intent (or, for the
 * URL, the URL_KEY setting when the intent has none).
 */
public class PreLoginCommonWebViewActivity extends PreBaseActivity implements View.OnClickListener {
    /**
     * Set to this same instance in onCreate; the web client writes hadError through it, so it must
     * be assigned before any page loads.
     */
    public PreLoginCommonWebViewActivity activity;
    public ImageView backButton;
    public TextView errorText;
    @Nullable
    public Typeface errorTypeface;

    public LinearLayout errorLayout;
    /**
     * Set by either onReceivedError overload and cleared only in onCreate, so unlike loadFailed it
     * persists across navigations.
     */
    public boolean hadError;
    public boolean loadFailed = false;
    public ProgressDialog loadingDialog;
    public int sdkVersion = Build.VERSION.SDK_INT;
    @NonNull
    public String title = StringDecoder.decode(-5816021508579L);
    public TextView titleView;
    @Nullable
    public Typeface titleTypeface;
    @NonNull
    public String url = StringDecoder.decode(-5828906410467L);
    public WebView webView;

    public PreLoginCommonWebViewActivity() {
        StringDecoder.decode(-5824611443171L);
    }

    public class CommonWebViewClient extends WebViewClient {

        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, KeyboardUtils sslError) {
            StringDecoder.decode(-4591955829219L);
            Objects.requireNonNull(sslError);
            throw null;
        }

        public CommonWebViewClient() {
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String url) {
            // This closes the spinner and shows the error panel when the page load failed.
            super.onPageFinished(webView, url);
            // The spinner is opened only in onCreate, so later navigations find it already
            // dismissed.
            if (PreLoginCommonWebViewActivity.this.loadingDialog.isShowing()) {
                PreLoginCommonWebViewActivity.this.loadingDialog.dismiss();
            }
            if (PreLoginCommonWebViewActivity.this.loadFailed) {
                PreLoginCommonWebViewActivity.this.errorLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                PreLoginCommonWebViewActivity.this.errorText.setVisibility(View.VISIBLE);
                PreLoginCommonWebViewActivity.this.errorText.setText(getResources().getString(2131755814));
            } else {
                PreLoginCommonWebViewActivity.this.errorLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // Reset so that each navigation starts unflagged. When the start page loads,
            // clearHistory then asks the WebView to drop its back/forward list, which navigateBack
            // relies on.
            PreLoginCommonWebViewActivity.this.loadFailed = false;
            if (url != null && url.equals(PreLoginCommonWebViewActivity.this.url)) {
                PreLoginCommonWebViewActivity.this.webView.clearHistory();
            }
            super.onPageStarted(webView, url, bitmap);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            // activity is assigned in onCreate before the client is installed, so it is non-null
            // here.
            PreLoginCommonWebViewActivity.this.activity.hadError = true;
            super.onReceivedError(webView, i, s, s1);
            PreLoginCommonWebViewActivity.this.loadFailed = true;
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // A link navigation reaching this method loads in the same WebView; returning true
            // marks it as handled here.
            webView.loadUrl(s);
            return true;
        }

        @Override // android.webkit.WebViewClient
        @TargetApi(23)
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // Only a failed main document counts; subresource errors leave both flags untouched
            // and the page visible.
            if (!webResourceRequest.isForMainFrame()) return;
            PreLoginCommonWebViewActivity.this.activity.hadError = true;
            // Forwards to the older overload, which sets both flags as well.
            onReceivedError(webView, webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
            PreLoginCommonWebViewActivity.this.loadFailed = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowFlags(this);
        super.onCreate(savedInstanceState);
        this.activity = this;
        setContentView(R.layout.commom_webview_layout);
        try {
            this.errorTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            this.titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            // getStringExtra returns null when the extra is absent, so the value goes through
            // nonNullString before it is shown.
            this.title = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_NAME));
            this.backButton = findViewById(R.id.btn_back);
            this.titleView = findViewById(R.id.title);
            this.titleView.setTypeface(this.titleTypeface);
            this.titleView.setText(this.title);
            // The activity itself handles back-button clicks, in onClick.
            this.backButton.setOnClickListener(this);
            // The URL is read from AppUtils.getValue under URL_KEY and used as returned, with no
            // nonNullString step like the title's.
            this.url = AppUtils.getValue(AppConstants2.URL_KEY, this);
            this.webView = findViewById(R.id.common_web_view);
            this.errorText = findViewById(R.id.error_txt);
            this.errorText.setTypeface(this.errorTypeface);
            this.errorLayout = findViewById(R.id.error_layout);
            this.errorLayout.setVisibility(View.GONE);
            this.activity.hadError = false;
            this.loadingDialog = new ProgressDialog(this);
            this.loadingDialog = ProgressDialog.show(this, null, StringDecoder.decode(-5837496345059L), true);
            this.loadingDialog.setContentView(R.layout.progress_dialog);
            WindowManager.LayoutParams params = this.loadingDialog.getWindow().getAttributes();
            params.dimAmount = 0.7f;
            this.loadingDialog.getWindow().setAttributes(params);
            // 17 is Gravity.CENTER and flag 2 is FLAG_DIM_BEHIND, so with dimAmount 0.7 and the
            // transparent ColorDrawable the spinner sits centred over a darkened screen.
            this.loadingDialog.getWindow().setGravity(17);
            this.loadingDialog.getWindow().addFlags(2);
            this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ImageView imageView = this.loadingDialog.findViewById(R.id.spinnerImageView);
            final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            // Starting the frame animation is posted to the image view, so it runs after the
            // dialog's views are attached instead of inline in onCreate.
            imageView.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    animationDrawable.start();
                }
            });
            this.webView = findViewById(R.id.common_web_view);
            // The client must be set before loadUrl so that the first page's start, error and
            // finish callbacks reach it.
            this.webView.setWebViewClient(new CommonWebViewClient());
            this.webView.getSettings().setJavaScriptEnabled(true);
            // File access is off while JavaScript and DOM storage are on; overview mode with a
            // wide viewport fits the page to the screen width.
            this.webView.getSettings().setAllowFileAccess(false);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(-5833201377763L));
            this.webView.loadUrl(this.url);
        } catch (Exception e) {
            AppUtils.logError(e);
            // Set before the checks below so that they take the error branch and show the
            // setup-failure text at any SDK level.
            this.loadFailed = true;
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            String errTxt = getResources().getString(2131756210);
            try {
                // Reached only when onCreate throws. onPageFinished also shows the error panel
                // after a failed page load.
                if (this.sdkVersion >= 23) {
                    if (this.loadFailed) {
                        this.errorLayout.setVisibility(View.VISIBLE);
                        this.webView.setVisibility(View.GONE);
                        this.errorText.setVisibility(View.VISIBLE);
                        this.errorText.setText(errTxt);
                    } else {
                        this.errorLayout.setVisibility(View.GONE);
                        this.webView.setVisibility(View.VISIBLE);
                    }
                } else if (!this.loadFailed && !this.hadError) {
                    this.errorLayout.setVisibility(View.GONE);
                    this.webView.setVisibility(View.VISIBLE);
                } else {
                    this.errorLayout.setVisibility(View.VISIBLE);
                    this.webView.setVisibility(View.GONE);
                    this.errorText.setVisibility(View.VISIBLE);
                    this.errorText.setText(errTxt);
                }
            } catch (Exception exb) {
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // The keyboard is hidden before acting, so it does not stay open over the next page or
            // screen.
            KeyboardUtils.hideKeyboard(this);
            if (view.getId() == R.id.btn_back) {
                navigateBack();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // The system back key takes the same path as the on-screen back button.
        navigateBack();
    }

    public final void navigateBack() {
        try {
            // Steps back through web history while any remains; history is cleared when the start
            // page loads, so back from there hands off to
            // ScreenLauncher.launchLoginScreenIfEnabled.
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                ScreenLauncher.launchLoginScreenIfEnabled(this);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
