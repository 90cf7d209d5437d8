/*
 * Shows a web page in a WebView, with a back button, a centred loading spinner and an error panel
 * that replaces the page when the main document fails to load. onCreate builds the UI, reads the
 * URL and starts the load. PreFAQWebViewClient handles the rest: it clears hasError when a page
 * starts, sets it when a main-frame error arrives, and on page finish closes the spinner and calls
 * updateErrorView. hasError is the state the client and the activity share.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.PreBaseActivity;

import java.util.Objects;

import unnamed.AnimationStarter5;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PreFAQ extends PreBaseActivity {
    public static final int NO_ERROR_CODE = 0;

    public ImageView backButton;
    /**
     * True while the current navigation has failed; onPageStarted resets it and updateErrorView
     * reads it to choose between the page and the error panel.
     */
    public boolean hasError = false;

    public TextView errorText;

    public LinearLayout errorLayout;

    /**
     * onCreate replaces this with the value AppUtils.getValue returns for EXTRA_CONTENT;
     * onPageStarted compares against it to recognise the start page.
     */
    @NonNull
    public String url = StringDecoder.decode(-4557596090851L);
    @Nullable
    public Typeface errorTypeface;
    @Nullable
    public Typeface titleTypeface;

    public TextView titleView;

    public WebView webView;
    public ProgressDialog loadingDialog;
    public int sdkVersion = Build.VERSION.SDK_INT;


    public class PreFAQWebViewClient extends WebViewClient {

        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, KeyboardUtils sslError) {
            StringDecoder.decode(-8264152867299L);
            Objects.requireNonNull(sslError);
            throw null;
        }

        public PreFAQWebViewClient() {
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // The spinner is opened only once, in onCreate, so later navigations find it already
            // dismissed.
            if (PreFAQ.this.loadingDialog.isShowing()) {
                PreFAQ.this.loadingDialog.dismiss();
            }
            PreFAQ preprofile = PreFAQ.this;
            // Passes the page-failure text; updateErrorView shows it only if hasError was set
            // during this load, otherwise it reveals the WebView.
            preprofile.updateErrorView(preprofile.getResources().getString(2131755814));
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // Resetting here makes each navigation start unflagged and visible, so an error on an
            // earlier page does not hide a later good one.
            PreFAQ.this.hasError = false;
            PreFAQ.this.webView.setVisibility(View.VISIBLE);
            PreFAQ.this.errorLayout.setVisibility(View.GONE);
            // Clearing history on the start URL makes canGoBack false there, so onBackPressed
            // cannot step back past the start page.
            if (url != null && url.equals(PreFAQ.this.url)) {
                PreFAQ.this.webView.clearHistory();
            }
            super.onPageStarted(webView, url, bitmap);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            int i2 = PreFAQ.NO_ERROR_CODE;
            super.onReceivedError(webView, i, s, s1);
            PreFAQ.this.hasError = true;
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            // A link navigation reaching this method loads in the same WebView; returning true
            // marks it as handled here.
            view.loadUrl(request);
            return true;
        }

        @Override // android.webkit.WebViewClient
        @TargetApi(23)
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            // Subresource failures such as an image or a script are ignored, so only a failed main
            // document shows the error panel.
            if (!req.isForMainFrame()) return;
            int i = PreFAQ.NO_ERROR_CODE;
            // Delegates to the older overload with the code, description and URL of the request.
            onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            PreFAQ.this.hasError = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowFlags(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prelogin_web_view_common);
        // Binding to the decor view attaches the btn_back click to onViewClicked.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            this.titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            this.errorTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            this.titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            this.backButton = findViewById(R.id.btn_back);
            this.titleView = findViewById(R.id.title);
            this.titleView.setText(getResources().getString(2131755529));
            this.titleView.setTypeface(this.titleTypeface);
            this.errorText = findViewById(R.id.error_txt);
            this.errorText.setTypeface(this.errorTypeface);
            this.errorLayout = findViewById(R.id.error_layout);
            this.errorLayout.setVisibility(View.GONE);
            this.loadingDialog = new ProgressDialog(this);
            // ProgressDialog.show creates and displays the dialog, and its content is then
            // replaced with the custom spinner layout.
            this.loadingDialog = ProgressDialog.show(this, null, StringDecoder.decode(-4553301123555L), true);
            this.loadingDialog.setContentView(R.layout.progress_dialog);
            WindowManager.LayoutParams params = this.loadingDialog.getWindow().getAttributes();
            params.dimAmount = 0.7f;
            this.loadingDialog.getWindow().setAttributes(params);
            // 17 is Gravity.CENTER and flag 2 is FLAG_DIM_BEHIND, so with dimAmount 0.7 the
            // spinner sits centred over a darkened screen; the zero ColorDrawable makes the dialog
            // frame transparent.
            this.loadingDialog.getWindow().setGravity(17);
            this.loadingDialog.getWindow().addFlags(2);
            this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ImageView imageView = this.loadingDialog.findViewById(R.id.spinnerImageView);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            // The AnimationStarter5 task is posted to the image view instead of running inline, so
            // it runs after the dialog's views are attached.
            imageView.post(new AnimationStarter5(this, animationDrawable));
            this.url = StringUtils.nonNullString(AppUtils.getValue(AppConstants2.EXTRA_CONTENT, this));
            this.webView = findViewById(R.id.webView);
            this.webView.setWebViewClient(new PreFAQWebViewClient());
            // JavaScript and DOM storage are turned on and file access is turned off; overview
            // mode with a wide viewport zooms the page out to fit the screen width.
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setAllowFileAccess(false);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(-4566186025443L));
            this.webView.loadUrl(this.url);
        } catch (Exception e) {
            AppUtils.logError(e);
            // A failure anywhere in setup marks an error, closes the spinner if it was opened and
            // shows the setup-failure text. updateErrorView swallows its own exceptions, so if the
            // views were not found yet, the screen stays as it is.
            this.hasError = true;
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            updateErrorView(getResources().getString(2131756210));
        }
    }

    public final void updateErrorView(String errTxt) {
        try {
            // Both SDK branches apply the same rule: with hasError set, the panel and its text
            // replace the WebView; otherwise the WebView shows and the panel is hidden.
            if (this.sdkVersion >= 23) {
                if (this.hasError) {
                    this.errorLayout.setVisibility(View.VISIBLE);
                    this.webView.setVisibility(View.GONE);
                    this.errorText.setVisibility(View.VISIBLE);
                    this.errorText.setText(errTxt);
                } else {
                    this.errorLayout.setVisibility(View.GONE);
                    this.webView.setVisibility(View.VISIBLE);
                }
            } else if (this.hasError) {
                this.errorLayout.setVisibility(View.VISIBLE);
                this.webView.setVisibility(View.GONE);
                this.errorText.setVisibility(View.VISIBLE);
                this.errorText.setText(errTxt);
            } else {
                this.errorLayout.setVisibility(View.GONE);
                this.webView.setVisibility(View.VISIBLE);
            }
        } catch (Exception exb) {
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id != R.id.btn_back) {
                return;
            }
            // Calls the superclass handler directly, skipping this class's onBackPressed override,
            // so the on-screen back button does not step through web history.
            super.onBackPressed();
        } catch (Exception ignored) {
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // The system back key only steps back through web history; when there is none it does
        // nothing, because the superclass is not called.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        }
    }
}
