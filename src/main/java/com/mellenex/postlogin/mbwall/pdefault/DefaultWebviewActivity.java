/*
 * Hosts a WebView for one page, with an animated loading dialog and an error panel. onCreate reads
 * the intent extras, builds the dialog and starts the load. The inner WebClient then drives the
 * screen: a page start clears hasError, either error callback sets it, and a page finish dismisses
 * the dialog and calls showMessage, which shows either the web view or the error panel depending
 * on hasError. Back steps through web history before closing the screen.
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
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.AnimationStarter6;
import unnamed.KeyboardUtils;

/**
 * Loads the URL ActivityNavigator.openWebview passes under AppConstants2.KEY_PAGE_CONTENT and titles
 * the screen with the title it passes under AppConstants2.KEY_PRODUCT_NAME. When loading fails, an error panel replaces the web view.
 */
public class DefaultWebviewActivity extends SessionManagement {
    public static final int defaultErrorCode = 0;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    public ImageView headerBack;
    public TextView titleView;
    /**
     * Set by the error callbacks and by a failed onCreate, and cleared at each page start;
     * showMessage reads it to decide which view is visible.
     */
    public boolean hasError = false;
    @NonNull
    public String url = StringDecoder.decode(-79062393774563L);
    public ProgressDialog loadingDialog;
    public int sdkVersion = Build.VERSION.SDK_INT;
    public TextView errorText;
    public WebView webView;
    public LinearLayout errorLayout;

    public DefaultWebviewActivity() {
        StringDecoder.decode(-79075278676451L);
    }

    /**
     * When hasError is set, this shows the error panel with error as its text and hides the web
     * view; otherwise it hides the panel and shows the web view (visibility 0 is VISIBLE, 8 is
     * GONE). Both SDK branches apply this same rule. If onCreate failed before the views were
     * looked up, the exception is swallowed and nothing changes.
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
        // Walks back through the web view's history first, and finishes the activity only once
        // canGoBack is false.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            try {
                finish();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_webview_activity);
        // Binding here only hooks the back button's click to onViewClicked; the views themselves
        // are looked up with findViewById below.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // Only fontNames[2] and fontNames[7] are kept, as the bold and regular faces; the
            // other two loads discard their result.
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            this.boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            this.regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);

            this.headerBack = findViewById(R.id.hdr_back);
            this.titleView = findViewById(R.id.hdr_title);
            String strTitle = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            this.titleView.setText(strTitle);
            this.titleView.setTypeface(this.regularFont);

            this.errorText = findViewById(R.id.error_text);
            this.errorText.setTypeface(this.boldFont);

            this.errorLayout = findViewById(R.id.error_layout);
            // The panel starts hidden, and showMessage is the only place that makes it visible.
            this.errorLayout.setVisibility(8);

            this.loadingDialog = new ProgressDialog(this);
            // show displays the dialog at once. Its content is then replaced by the loader layout,
            // dimmed to 0.7 behind, centred (gravity 17 is CENTER), with flag 2 (FLAG_DIM_BEHIND)
            // so the dim applies, and given a transparent background so only that layout is drawn.
            this.loadingDialog = ProgressDialog.show(this, null, StringDecoder.decode(-79070983709155L), true);
            this.loadingDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            WindowManager.LayoutParams a = this.loadingDialog.getWindow().getAttributes();
            a.dimAmount = 0.7f;
            this.loadingDialog.getWindow().setAttributes(a);
            this.loadingDialog.getWindow().setGravity(17);
            this.loadingDialog.getWindow().addFlags(2);


            this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ImageView iv = this.loadingDialog.findViewById(R.id.loader);
            AnimationDrawable frameAnimation = (AnimationDrawable) iv.getDrawable();

            // The animation is handed to a runnable posted to the image, so it runs on a later
            // pass of the UI thread instead of inside onCreate.
            iv.post(new AnimationStarter6(this, frameAnimation));


            // The URL ActivityNavigator.openWebview passes overwrites the field's initial value just before loadUrl.
            this.url = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PAGE_CONTENT, this));
            this.webView = findViewById(R.id.webView);

            // The client is installed before loadUrl so the first page's start, error and finish
            // callbacks reach it.
            this.webView.setWebViewClient(new WebClient(null));

            WebSettings settings = this.webView.getSettings();
            // JavaScript and DOM storage are on and file access is off; the page is laid out on a
            // wide viewport and zoomed out to fit the screen.
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(false);

            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);

            settings.setDefaultTextEncodingName(StringDecoder.decode(-79083868611043L));
            this.webView.loadUrl(this.url);

            LinearLayout mLayout = findViewById(R.id.ftr_lay);
        } catch (Exception e) {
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
                finish();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Translates WebView load events into changes to hasError, the loading dialog and showMessage
     * on the enclosing activity.
     */
    public class WebClient extends WebViewClient {
        public WebClient(AnimationStarter6 o) {
        }

        public void onReceivedSslError(WebView view, SslErrorHandler handler, KeyboardUtils error) {
            StringDecoder.decode(-78388083909091L);
            throw null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The dialog is closed at each page finish, including later in-page navigations; the
            // isShowing check makes repeated finishes harmless.
            if (DefaultWebviewActivity.this.loadingDialog.isShowing()) {
                DefaultWebviewActivity.this.loadingDialog.dismiss();
            }
            // showMessage uses this text only if hasError was set during this load; otherwise it
            // just shows the web view.
            String sysError = DefaultWebviewActivity.this.getResources().getString(2131755814);
            DefaultWebviewActivity.this.showMessage(sysError);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each load starts clean, so an earlier failure does not hide a page that now loads.
            DefaultWebviewActivity.this.hasError = false;
            DefaultWebviewActivity.this.webView.setVisibility(0);
            DefaultWebviewActivity.this.errorLayout.setVisibility(8);
            // When the starting URL itself begins loading, the history is cleared, so canGoBack
            // stops offering pages visited before it.
            if (url != null && url.equals(DefaultWebviewActivity.this.url)) {
                DefaultWebviewActivity.this.webView.clearHistory();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            int code = DefaultWebviewActivity.defaultErrorCode;
            super.onReceivedError(view, errorCode, description, failingUrl);
            // This only records the failure; the panel appears when onPageFinished calls
            // showMessage.
            DefaultWebviewActivity.this.hasError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link opens in this same web view; returning true tells WebView the navigation
            // is handled here.
            view.loadUrl(url);
            return true;
        }

        /**
         * On API 23 and above this variant fires for any failed resource, not just the main page.
         * Only a failed main page puts the screen into the error state.
         */
        @Override
        @TargetApi(23)
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            int code = DefaultWebviewActivity.defaultErrorCode;
            if (req.isForMainFrame()) {
                // Forwards to the four-argument variant so both API levels end in the same state.
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                DefaultWebviewActivity.this.hasError = true;
            }
        }
    }
}
