/*
 * Shows a web page whose URL and title come from the launching intent. A loading animation runs
 * while the page loads, and an error panel takes the page's place when the main frame fails.
 * onCreate sets up the views, the loading dialog and the WebView, then starts loading.
 * WebPageClient shares the hasError flag with the activity: onPageStarted clears it,
 * onReceivedError sets it, and onPageFinished dismisses the dialog and calls showErrorMessage,
 * which shows either the page or the panel based on that flag.
 */
package com.mellenex.prelogin;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import java.util.Objects;

import unnamed.AnimationStarter;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.KeyboardUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PreDefaultWebviewActivity extends PreBaseActivity {

    public ImageView hdrBack;
    public TextView hdrTitle;

    public WebView webView;
    /**
     * Reset at every page start and set by main-frame errors, so it describes only the current
     * page.
     */
    public boolean hasError = false;

    public static final int NO_ERROR = 0;
    public LinearLayout footerLayout;
    public TextView errorText;

    public ProgressDialog loadingDialog;

    @Nullable
    public Typeface headerFont, errorFont;

    @NonNull
    public String url = StringDecoder.decode(-3260515967459L);


    /**
     * Captured when the instance is created and compared against API level 23 in showErrorMessage.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    public PreDefaultWebviewActivity() {
        // Decoded value is not kept.
        StringDecoder.decode(-3256221000163L);
    }

    /**
     * Both SDK branches give the same result: with an error the page is hidden and the panel shows
     * the message, otherwise the panel is hidden and the page shown. Exceptions are caught here,
     * so a call made before the views are found does not throw.
     */
    public final void showErrorMessage(String message) {
        try {

            if (sdkVersion >= Build.VERSION_CODES.M) {
                if (hasError) {
                    footerLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(message);
                } else {
                    footerLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            } else {
                if (!hasError) {
                    footerLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    footerLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(message);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_webview_activity);

        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], PreDefaultWebviewActivity.this);
            errorFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], PreDefaultWebviewActivity.this);
            headerFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], PreDefaultWebviewActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], PreDefaultWebviewActivity.this);

            // These views are found by ID here, since the binding class only wires the back click.
            hdrBack = findViewById(R.id.hdr_back);

            hdrTitle = findViewById(R.id.hdr_title);
            String title = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_NAME,
                    PreDefaultWebviewActivity.this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(headerFont);


            errorText = findViewById(R.id.error_text);
            errorText.setTypeface(errorFont);

            footerLayout = findViewById(R.id.error_layout);
            footerLayout.setVisibility(View.GONE);


            loadingDialog = new ProgressDialog(PreDefaultWebviewActivity.this);

            // ProgressDialog.show creates and displays the dialog at once; its content is then
            // replaced by the custom layout that holds the loader image.
            loadingDialog = ProgressDialog.show(PreDefaultWebviewActivity.this, null,
                    StringDecoder.decode(-3269105902051L), true);
            loadingDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            // Dims what lies behind the dialog to 70 percent; the FLAG_DIM_BEHIND flag below makes
            // the dim take effect.
            lp.dimAmount = 0.7f;
            loadingDialog.getWindow().setAttributes(lp);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
            loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A transparent window background leaves only the loader layout visible.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView img = loadingDialog.findViewById(R.id.loader);
            AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();

            // Posting to the image lets the animation start after the current setup finishes.
            img.post(new AnimationStarter(PreDefaultWebviewActivity.this, animationDrawable));

            // This field is also what onPageStarted compares against before clearing history.
            url = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_URL, PreDefaultWebviewActivity.this));

            webView = findViewById(R.id.webView);
            webView.setWebViewClient(new WebPageClient());
            // JavaScript, file access and DOM storage are enabled for the loaded page; the last
            // two settings fit a wide page to the screen width.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl(url);
        } catch (Exception e) {
            // Any setup failure marks the error, closes the loading dialog if it is showing, and
            // shows the error panel with a resource message.
            AppUtils.logException(e);
            hasError = true;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            showErrorMessage(getResources().getString(2131756210));
        }
    }


    @Override
    public void onBackPressed() {
        // The back key first steps back through the WebView's history, and closes the screen only
        // when no history is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                finish();
            } catch (Exception ignored) {
            }
        }
    }

    @SuppressWarnings("deprecation")
    public class WebPageClient extends WebViewClient {
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors for images, scripts and other subresources are ignored; only a failure of the
            // page itself shows the error panel.
            if (!request.isForMainFrame()) return;
            // Forwarding to the older overload sends errors from both API paths through one place.
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(),
                    request.getUrl().toString());
            hasError = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            hasError = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            hasError = false;
            webView.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);
            // History is cleared only when the start page loads, so canGoBack in onBackPressed
            // sees the pages followed from it.
            if (url != null && url.equals(PreDefaultWebviewActivity.this.url)) {
                webView.clearHistory();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The isShowing check keeps later page finishes from dismissing the dialog a second
            // time.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            // The panel choice follows hasError as it stands when this page finishes.
            showErrorMessage(getResources().getString(2131755814));
        }

        public void handleSslError(WebView view, SslErrorHandler handler, KeyboardUtils error) {
            StringDecoder.decode(-2569026232803L);
            Objects.requireNonNull(error);
            throw null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link is loaded in this same WebView and true is returned, so no outside browser
            // opens and the page joins the history that back uses.
            view.loadUrl(url);
            return true;
        }
    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {


                // The header arrow closes the screen at once, without stepping back through web
                // history.
                case R.id.hdr_back:
                    finish();
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
