/*
 * Shows a web page inside the app, taking the URL and the header title from the starting intent's
 * extras, and switches between the WebView and an error layout. onCreate builds the header, a
 * custom progress dialog and the WebView, and it installs PageWebViewClient before loading the
 * URL. For each page, the client clears isError in onPageStarted and sets it in either
 * onReceivedError. In onPageFinished it dismisses the dialog, checks the final URL's query for the
 * name and value pair that reveals successLayout, and calls showPageError to apply the flag. Back
 * steps through WebView history before it closes the screen.
 */
package com.mellenex.postlogin.mbwall.remittance;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Hashtable;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.AnimationStarter;
import unnamed.ReloadClickListener;
import unnamed.RemittanceBackClickListener;
import unnamed.ProgressChromeClient;
import unnamed.KeyboardUtils;

/**
 * Activity that loads a web page whose URL and header title are both read from the extras.
 * The isError flag decides whether the WebView or the error layout is visible.
 */
public class RemittanceWebView extends SessionManagement {

    public static final int NO_ERROR_CODE = 0;
    public LinearLayout errorLayout;
    public LinearLayout successLayout;
    public WebView webView;
    public TextView titleText;
    public TextView errorText;
    public Button actionButton;
    public ImageView reloadIcon;
    public ImageView backIcon;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface titleFont;
    /**
     * Set by either onReceivedError or by a failed onCreate, and cleared by onPageStarted.
     * showPageError reads it, so a load error only changes the screen once onPageFinished runs.
     */
    public boolean isError = false;
    /**
     * The dialog is shown from onCreate until the first page finishes. Later loads through
     * shouldOverrideUrlLoading finish again with the dialog already gone, which is why each
     * dismissal first checks isShowing.
     */
    public ProgressDialog progressDialog;
    /**
     * Read once when the activity object is created; showPageError compares it with API 23 (M).
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    @NonNull
    public String urlToLoad = StringDecoder.decode(-92312367882723L);
    @NonNull
    public String screenTitle = StringDecoder.decode(-92308072915427L);

    /**
     * When isError is set, this shows the error layout and the given text and sets the WebView to
     * GONE. When it is clear, the WebView is shown and the error layout hidden, and errorText
     * keeps whatever it held. Any exception, such as one from a view that was never found, is
     * swallowed so that a page callback cannot end the activity.
     */
    public final void showPageError(String text) {

        try {

            if (this.sdkVersion >= Build.VERSION_CODES.M) {

                if (isError) {

                    errorLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(text);

                } else {

                    errorLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }

            } else if (sdkVersion < Build.VERSION_CODES.M) {

                if (!isError) {

                    errorLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);

                } else {

                    errorLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(text);
                }

            }

        } catch (Exception ex) {
        }
    }

    /**
     * The order in which these callbacks run (onPageStarted, then onReceivedError, then
     * onPageFinished) is what makes isError describe the page that has just finished.
     */
    public class PageWebViewClient extends WebViewClient {

        // Not called anywhere; always ends in a NullPointerException.
        public void handleSslError(WebView view, final SslErrorHandler handler, KeyboardUtils keyboardUtils) {

            final String message = StringDecoder.decode(-90976633053667L);

            throw null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Each query parameter that has both a name and a value is copied here. The null check
            // matters because Hashtable throws a NullPointerException on a null key or value.
            Hashtable<String, String> map = new Hashtable<>();
            URI uri = null;

            try {

                uri = new URI(url);
                // Splits the finished URL's query into name and value pairs, using the charset
                // name from StringDecoder.
                List<NameValuePair> params = URLEncodedUtils.parse(uri, StringDecoder.decode(-92217878602211L));

                for (NameValuePair param : params) {

                    if (param.getName() != null && param.getValue() != null) {
                        map.put(param.getName(), param.getValue());

                        // The name and the value are both compared ignoring case. Once
                        // successLayout is shown, nothing in this class hides it again.
                        if (param.getName().equalsIgnoreCase(StringDecoder.decode(-92106209452515L)) && param.getValue().equalsIgnoreCase(StringDecoder.decode(-92127684288995L))) {
                            successLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // err_message only appears if isError was set during this load; otherwise the WebView
            // stays visible.
            showPageError(getResources().getString(R.string.err_message));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Clearing the flag here keeps an error from an earlier page from sticking to a new
            // load, and the WebView is shown again at once.
            isError = false;
            webView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only records the failure; the visible switch to the error layout waits for
            // onPageFinished.
            super.onReceivedError(view, errorCode, description, failingUrl);
            isError = true;
        }

        /**
         * This callback exists from API 23. It forwards to the older variant so isError is set on
         * both paths. On API 23 and later it also fires for failed subresources such as images;
         * only the main page's failure is passed on.
         */
        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!request.isForMainFrame()) return;
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            isError = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Page history comes first. For example, after following two links, back returns through
        // both pages before the activity finishes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                finish();
            } catch (Exception ex) {
                AppUtils.logError(ex);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppUtils.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Wires the header click to onViewClicked through the generated binding; the other views
        // are looked up by id below.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            // Index 2 gives the bold font for the button and the error text, and index 7 gives the
            // header title font.
            boldFont = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);

            titleFont = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            backIcon = findViewById(R.id.rel_header_title);
            titleText = findViewById(R.id.tv_header_title);
            reloadIcon = findViewById(R.id.web_reload);
            actionButton = findViewById(R.id.btn_submit);
            successLayout = findViewById(R.id.ll_transaction_success);
            // The title comes from the KEY_SCREEN_TITLE extra and passes through
            // StringUtils.nonNullString before it is shown.
            screenTitle = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_SCREEN_TITLE, RemittanceWebView.this));

            reloadIcon.setVisibility(View.VISIBLE);
            titleText.setText(screenTitle);
            titleText.setTypeface(titleFont);
            actionButton.setTypeface(boldFont);

            errorText = findViewById(R.id.tv_wb_error);
            errorText.setTypeface(boldFont);
            errorLayout = findViewById(R.id.rel_web_error);
            // Stays hidden until a load error or a setup failure turns isError on.
            errorLayout.setVisibility(View.GONE);
            progressDialog = new ProgressDialog(RemittanceWebView.this);

            // ProgressDialog.show creates and shows an indeterminate dialog, and the following
            // setContentView replaces its standard content with the custom loader layout.
            progressDialog = ProgressDialog.show(RemittanceWebView.this, null, StringDecoder.decode(-92320957817315L), true);
            progressDialog.setContentView(R.layout.activity_progress_dialog);

            // Dimming the activity behind the dialog at 0.7 and making the dialog window
            // transparent leaves only the loader layout visible over a darkened screen.
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            params.dimAmount = 0.7f;

            progressDialog.getWindow().setAttributes(params);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The loader image's drawable must be an AnimationDrawable; otherwise the cast throws
            // and the catch block shows the error layout. Starting the animation is posted to the
            // view, so it runs after this onCreate pass rather than during it.
            ImageView progress = progressDialog.findViewById(R.id.iv_loder);
            final AnimationDrawable frameAnimation = (AnimationDrawable) progress.getDrawable();

            progress.post(new AnimationStarter(RemittanceWebView.this, frameAnimation));

            urlToLoad = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_WEB_URL, RemittanceWebView.this));

            webView = findViewById(R.id.wb_webactivity);
            // The client is set before loadUrl so that the first page already reports its start,
            // errors and finish to PageWebViewClient.
            webView.setWebViewClient(new PageWebViewClient());
            // JavaScript and DOM storage are on and file access is off. Overview mode together
            // with a wide viewport scales the page to the screen width.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(-92316662850019L));
            webView.loadUrl(urlToLoad);
            reloadIcon.setOnClickListener(new ReloadClickListener(RemittanceWebView.this));
            actionButton.setOnClickListener(new RemittanceBackClickListener(RemittanceWebView.this));
            webView.setWebChromeClient(new ProgressChromeClient(RemittanceWebView.this));

        } catch (Exception e) {

            AppUtils.logError(e);
            // Any failure during setup ends with the error layout showing err_unkomn.
            isError = true;

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            showPageError(getResources().getString(R.string.err_unkomn));
        }
    }

    /**
     * Reached through RemittanceWebView_ViewBinding when the header back view is tapped. Unlike
     * onBackPressed, it closes the screen without stepping back through page history.
     */
    @OnClick({R.id.rel_header_title})
    public void onViewClicked(View view) {

        try {

            switch (view.getId()) {

                case R.id.rel_header_title:

                    try {

                        finish();

                    } catch (Exception ex) {

                        AppUtils.logError(ex);
                    }

                    break;
            }

        } catch (Exception e) {
        }
    }
}
