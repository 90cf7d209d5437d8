/*
 * Shows a web page whose address and header title arrive as intent extras, with a dimmed animated
 * loader over it until the first page finishes. onCreate builds the views, the loader and the
 * WebView, then starts the load. The inner CardWebViewClient drives the screen through the shared
 * hasError flag: it clears the flag when a page starts, sets it on a main-frame load error, and on
 * page finish dismisses the loader and calls updateErrorView, which picks the web view or the
 * error layout from that flag. The system back key walks the WebView history before closing the
 * screen.
 */
package com.mellenex.postlogin.mbwall.addMoney.cards;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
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
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

import unnamed.StringDecoder;
import unnamed.AnimationStarter;
import unnamed.ImageClickListener;
import unnamed.CardWebviewClickListener;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.DialogChromeClient;
import unnamed.KeyboardUtils;

/**
 * Loads a URL passed in a WebView, shows an animated loader until a page finishes, and swaps to an
 * error layout when loading fails.
 */
public class CardDetailsWebview extends SessionManagement {

    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    public ImageView backButton, closeIcon;
    public TextView hdrTitle;
    public Button btnSub;
    public LinearLayout errorLay,infoLay;
    public ProgressDialog progressDialog;
    public WebView webView;
    /**
     * Set by the client's error callbacks and by a failure in onCreate, and cleared in
     * onPageStarted; updateErrorView reads it to choose which layout shows.
     */
    public boolean hasError = false;
    public static final int defaultErrorCode = 0;
    public int sdkVersion = android.os.Build.VERSION.SDK_INT;
    public TextView errorText;
    @NonNull
    public String url = StringDecoder.decode(-176034165383651L);
    @NonNull
    public String title =StringDecoder.decode(-176047050285539L);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_money_webview);

        // Binding after setContentView lets ButterKnife find CardDetailsWebview_ViewBinding by
        // class name and hook the header back arrow to onViewClicked; the other views below are
        // looked up by hand.
        ButterKnife.bind(this,getWindow().getDecorView());

        try {
            regularFont =AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1],CardDetailsWebview.this);
            regularFont =AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2],CardDetailsWebview.this);
            boldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7],CardDetailsWebview.this);
            Typeface semiBoldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6],CardDetailsWebview.this);
            backButton = (ImageView) findViewById(R.id.hdr_back);
            hdrTitle = (TextView) findViewById(R.id.hdr_title);
            closeIcon = (ImageView) findViewById(R.id.close_img);
            btnSub = (Button) findViewById(R.id.btn_sub);
            infoLay = (LinearLayout) findViewById(R.id.add_money_bulb_lay);

            // Title and URL are the extras AddMoneyForm puts (EXTRA_TITLE, EXTRA_DATA), read through
            // nonNullString.
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.EXTRA_TITLE,CardDetailsWebview.this));
            closeIcon.setVisibility(View.VISIBLE);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldFont);
            btnSub.setTypeface(regularFont);
            errorText = (TextView) findViewById(R.id.error_text);
            errorText.setTypeface(regularFont);
            errorLay = (LinearLayout) findViewById(R.id.network_error_lay);
            errorLay.setVisibility(View.GONE);

            progressDialog = new ProgressDialog(CardDetailsWebview.this);
            // The returned dialog replaces the one built above. Its content is swapped for the
            // loader layout, with a transparent window background and a 0.70 dim, so only the
            // spinner shows over a darkened screen.
            progressDialog = ProgressDialog.show(CardDetailsWebview.this, null, StringDecoder.decode(-176042755318243L), true);
            progressDialog.setContentView(R.layout.loder_view);
            WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
            lp.dimAmount=0.70f;
            progressDialog.getWindow().setAttributes(lp);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            ImageView progewheel =
                    (ImageView) progressDialog.findViewById(R.id.imgloader);
            final AnimationDrawable wheel =
                    (AnimationDrawable) progewheel.getDrawable();
            // The AnimationStarter is posted with the wheel drawable, so it runs on the main
            // thread after the current onCreate work has finished.
            progewheel.post(new AnimationStarter(CardDetailsWebview.this ,wheel));
            url = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.EXTRA_DATA,CardDetailsWebview.this));
            webView = (WebView) findViewById(R.id.add_money_web_view);
            // The client is set before loadUrl so the first page's start, error and finish
            // callbacks reach it.
            webView.setWebViewClient(new CardWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            // JavaScript and DOM storage are on for the page and file access is off; overview mode
            // with a wide viewport scales the page to the screen width.
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(-176055640220131L));
            webView.loadUrl(url);
            closeIcon.setOnClickListener(new ImageClickListener(CardDetailsWebview.this));
            btnSub.setOnClickListener(new CardWebviewClickListener(CardDetailsWebview.this));
            webView.setWebChromeClient(new DialogChromeClient(CardDetailsWebview.this));
        } catch (Exception e) {
            AppUtils.logException(e);
            hasError = true;
            if (progressDialog.isShowing()) progressDialog.dismiss();
            updateErrorView(getResources().getString(R.string.problem_text));
        }

    }
    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity window when the screen
        // closes before a page finishes.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back moves through pages visited inside the WebView first; only when there is no history
        // does it close the screen.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            try {

                finish();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    /**
     * Called through CardDetailsWebview_ViewBinding. Only the header back arrow is handled, and it
     * closes the screen without walking WebView history, unlike the system back key.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        finish();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }
    /**
     * Both SDK branches give the same result. With hasError set, the error layout and message show
     * and the WebView hides; otherwise the error layout hides and the WebView shows, and the
     * message text is left as it was. Exceptions are swallowed, for example when onCreate failed
     * before errorLay was assigned.
     */
    public final void updateErrorView(String message) {
        try {
            if (sdkVersion >= Build.VERSION_CODES.M) {
                if (hasError) {
                    errorLay.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(message);
                } else {
                    errorLay.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }

            } else {
                if (!hasError) {
                    errorLay.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    errorLay.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(message);
                }
            }

        } catch (Exception e) {
        }
    }
    /**
     * Keeps the activity in step with page loads through hasError and the outer class's
     * progressDialog, infoLay and errorLay fields.
     */
    private class CardWebViewClient extends WebViewClient {
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(@NonNull WebView view, @NonNull WebResourceRequest req, @NonNull WebResourceError rerr) {
            // Errors for images, scripts and other subresources are ignored, so only a failed main
            // page can turn on the error layout.
            if (!req.isForMainFrame()) return;
            // Forward to the legacy callback
            onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            hasError = true;
        }

        /**
         * Reached directly on older platforms and through the forwarding above on newer ones.
         * Either way hasError is set before that page's onPageFinished, so the error layout shows
         * when the page finishes.
         */
        @Override
        public void onReceivedError(@NonNull WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            hasError = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new load starts from a clean state, so an error from the previous page does not
            // carry over.
            hasError = false;
            webView.setVisibility(View.VISIBLE);
            errorLay.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Parses the finished URL's query string into name/value pairs. When the pair named by
            // the two decoded constants matches, ignoring case, the info layout is shown, and
            // nothing in this class hides it again. A URL that is not a valid URI is logged and
            // skipped.
            Hashtable kvPairs = new Hashtable();

            try {
                URI uri = new URI(url);
                List<NameValuePair> params = URLEncodedUtils.parse(uri, StringDecoder.decode(-176351992963555L));
                for (NameValuePair nvp : params) {
                    if(nvp.getName() != null && nvp.getValue() != null ) {
                        kvPairs.put(nvp.getName(), nvp.getValue());
                        if(nvp.getName().equalsIgnoreCase(StringDecoder.decode(-176377762767331L)) && nvp.getValue().equalsIgnoreCase(StringDecoder.decode(-176004100612579L))){
                            infoLay.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // The dialog is shown only in onCreate, so after the first page finish later loads run
            // without the loader.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Example: a main-frame failure sets hasError, and this call then shows the error
            // layout with the unable_to_process text. A clean load leaves hasError false and keeps
            // the page visible.
            updateErrorView(getResources().getString(R.string.unable_to_process));
        }

        public void handleSslError(WebView view, SslErrorHandler handler, KeyboardUtils alertsUtils) {
            StringDecoder.decode(-180075729609187L);
            Objects.requireNonNull(alertsUtils);
            throw new NullPointerException();
        }

        /**
         * Every link the page follows loads in this same WebView. Returning true tells the
         * platform the navigation is handled, so no external browser opens.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
