/*
 * Hosts a WebView for insurance pages, with a loading overlay and an error panel. onCreate styles
 * the header, shows a ProgressDialog with a frame animation, configures the WebView and loads
 * startUrl. PageWebClient then drives the state: onPageStarted clears hasError and shows the page,
 * and the onReceivedError overloads set hasError. onPageFinished dismisses the dialog, may reveal
 * bottomLay from a query parameter, and calls updateStatusView, which uses hasError to show either
 * the page or errorLay. Back steps through WebView history before finishing, and the reload and
 * action buttons hand their clicks to their own listener classes.
 */
package com.mellenex.postlogin.mbwall.insurance;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import java.util.Map;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.LoadingAnimationStarter;
import unnamed.InsuranceWebviewClickListener;
import unnamed.InsuranceWebviewActionListener;
import unnamed.KeyboardUtils;

public class InsuranceWebview extends SessionManagement {
    public static final int DEFAULT_INDEX = 0;

    public ImageView backIcon;
    public ImageView reloadIcon;
    public TextView titleView;
    public TextView errorText;
    public ProgressDialog loadingDialog;
    public LinearLayout bottomLay;
    public LinearLayout errorLay;
    public Button actionBtn;
    @Nullable
    public Typeface fontRegular;
    @Nullable
    public Typeface fontBold;
    public WebView webView;
    /**
     * Shared between PageWebClient's callbacks and updateStatusView. It is reset at each page
     * start and read when a page finishes.
     */
    public boolean hasError = false;
    @NonNull
    public String startUrl = StringDecoder.decode(-86939363795427L);
    @NonNull
    public String titleText = StringDecoder.decode(-86952248697315L);
    /**
     * Captured once at construction and read by updateStatusView.
     */
    public int sdkLevel;

    public InsuranceWebview() {
        this.sdkLevel = Build.VERSION.SDK_INT;
    }

    /**
     * When hasError is set, errorLay and errorText show statusMessage and the WebView is hidden;
     * otherwise the WebView shows and errorLay is hidden. The SDK level only chooses between
     * branches that set the same views, and any exception is swallowed.
     */
    public final void updateStatusView(String statusMessage) {
        try {
            if (this.sdkLevel >= 23) {
                if (this.hasError) {
                    this.errorLay.setVisibility(View.VISIBLE);
                    this.webView.setVisibility(View.GONE);
                    this.errorText.setVisibility(View.VISIBLE);
                    this.errorText.setText(statusMessage);
                    return;
                }
                this.errorLay.setVisibility(View.GONE);
                this.webView.setVisibility(View.VISIBLE);
                return;
            } else if (this.hasError) {
                this.errorLay.setVisibility(View.VISIBLE);
                this.webView.setVisibility(View.GONE);
                this.errorText.setVisibility(View.VISIBLE);
                this.errorText.setText(statusMessage);
                return;
            } else {
                this.errorLay.setVisibility(View.GONE);
                this.webView.setVisibility(View.VISIBLE);
                return;
            }
        } catch (Exception ignored) {
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and finishes the activity only when there is no
        // earlier page.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            try {
                finish();
            } catch (Exception exception) {
                AppUtils.logException(exception);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applySecureWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_webview);
        // Here ButterKnife only wires hdr_back to onViewClicked through
        // InsuranceWebview_ViewBinding. Every other view is found by id below.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            this.fontRegular = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            this.fontBold = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
            this.backIcon = findViewById(R.id.hdr_back);
            this.titleView = findViewById(R.id.hdr_title);

            this.reloadIcon = findViewById(R.id.hdr_action_btn);
            this.actionBtn = findViewById(R.id.dialog_action_btn);
            this.bottomLay = findViewById(R.id.res_bottom_btn);
            this.titleText = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.storedTitleKey, this));
            this.reloadIcon.setVisibility(View.VISIBLE);
            this.titleView.setText(this.titleText);
            this.titleView.setTypeface(this.fontBold);
            this.actionBtn.setTypeface(this.fontRegular);
            this.errorText = findViewById(R.id.error_subtext);
            this.errorText.setTypeface(this.fontRegular);
            this.errorLay = findViewById(R.id.error_lay);
            this.errorLay.setVisibility(View.GONE);
            this.loadingDialog = new ProgressDialog(this);
            // ProgressDialog.show displays the dialog at once. It stays up while the first page
            // loads, until onPageFinished or the catch block dismisses it.
            this.loadingDialog = ProgressDialog.show(this, null, StringDecoder.decode(-86947953730019L), true);
            // Replaces the dialog's content with a layout that holds the loading_anim image used
            // below.
            this.loadingDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            WindowManager.LayoutParams params = this.loadingDialog.getWindow()
                    .getAttributes();
            // A dimAmount of 0.7 darkens the screen behind the dialog to 70 percent.
            params.dimAmount = 0.7f;
            this.loadingDialog.getWindow()
                    .setAttributes(params);
            // 17 is Gravity.CENTER, so the dialog window is centred.
            this.loadingDialog.getWindow()
                    .setGravity(17);
            this.loadingDialog.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            this.loadingDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView animView = (ImageView) this.loadingDialog.findViewById(R.id.loading_anim);
            // The image's drawable must be an AnimationDrawable, or the cast throws into the catch
            // block. LoadingAnimationStarter is posted to the view's queue rather than run
            // immediately.
            final AnimationDrawable frameAnimation = (AnimationDrawable) animView.getDrawable();
            animView.post(new LoadingAnimationStarter(this, frameAnimation));

            // startUrl is reassigned before the client is set and the page is loaded, so
            // onPageStarted compares against this value.
            startUrl = StringDecoder.decode(-86960838631907L);
            this.webView = findViewById(R.id.web_page);
            // The client is set before loadUrl so that the first page's callbacks reach
            // PageWebClient.
            this.webView.setWebViewClient(new PageWebClient(null));
            // JavaScript and DOM storage are enabled and file access is disabled. Overview mode
            // together with a wide viewport scales wide pages to fit the screen width.
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setAllowFileAccess(false);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(-87815537123811L));
            this.webView.loadUrl(this.startUrl);
            this.webView.requestFocusFromTouch();

            this.reloadIcon.setOnClickListener(new InsuranceWebviewClickListener(this));
            this.actionBtn.setOnClickListener(new InsuranceWebviewActionListener(this));
        } catch (Exception exception) {
            AppUtils.logException(exception);
            // Any setup failure sets hasError, closes the dialog if it was created and is showing,
            // and shows the error panel with a resource message.
            this.hasError = true;
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            updateStatusView(getResources().getString(2131756210));
        }
    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back /*2131296891*/:
                    try {
                        // The header arrow finishes directly and skips the history walk that
                        // onBackPressed performs.
                        finish();
                        return;
                    } catch (Exception exception) {
                        AppUtils.logException(exception);
                        return;
                    }

                default:
                    return;
            }
        } catch (Exception ignored) {
        }
    }

    public class PageWebClient extends WebViewClient {
        public PageWebClient(LoadingAnimationStarter unused) {
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // This overload also fires for subresources, not only the main page; only main-frame
            // failures forward to the older overload and set hasError.
            if (webResourceRequest.isForMainFrame()) {
                onReceivedError(view, webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
                InsuranceWebview.this.hasError = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Reached when forwarded from the overload above, or directly where the platform calls
            // it. Either way the flag stays set until the next onPageStarted.
            super.onReceivedError(view, errorCode, description, failingUrl);
            InsuranceWebview.this.hasError = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start clears the error flag and shows the WebView again, so a reload after
            // a failure starts clean.
            InsuranceWebview.this.hasError = false;
            InsuranceWebview.this.webView.setVisibility(View.VISIBLE);
            InsuranceWebview.this.errorLay.setVisibility(View.GONE);
            // Clearing history on the start page means back from there finishes the activity
            // instead of returning to earlier pages.
            if (url != null && url.equals(InsuranceWebview.this.startUrl)) {
                InsuranceWebview.this.webView.clearHistory();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Map<String, String> params = new Hashtable<>();
            try {
                // The finished url's query is parsed with a decoded charset, and pairs with a null
                // name or value are skipped. When a parameter's name and value both match decoded
                // strings, ignoring case, bottomLay is shown. A URISyntaxException skips only this
                // scan, not the steps after it.
                for (NameValuePair pair : URLEncodedUtils.parse(new URI(url), StringDecoder.decode(-87394630328803L))) {
                    if (!(pair.getName() == null || pair.getValue() == null)) {
                        params.put(pair.getName(), pair.getValue());
                        if (pair.getName()
                                .equalsIgnoreCase(StringDecoder.decode(-87282961179107L)) && pair.getValue()
                                .equalsIgnoreCase(StringDecoder.decode(-87321615884771L))) {
                            // Nothing in this class hides bottomLay again after this, so it stays
                            // visible on later pages.
                            InsuranceWebview.this.bottomLay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (URISyntaxException exception) {
                exception.printStackTrace();
            }
            // The dialog closes on the first finished page; later pages find it already hidden.
            if (InsuranceWebview.this.loadingDialog.isShowing()) {
                InsuranceWebview.this.loadingDialog.dismiss();
            }
            // The message is shown only if hasError was set during this load. Otherwise the
            // WebView is made visible.
            InsuranceWebview.this.updateStatusView(InsuranceWebview.this.getResources().getString(2131755814));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView, and returning true tells the
            // platform not to handle it, so links stay inside this WebView.
            view.loadUrl(url);
            return true;
        }

        // not a WebViewClient override; never completes normally
        public void onReceivedSslError(WebView view, SslErrorHandler handler, KeyboardUtils error) {
            StringDecoder.decode(-86720320463331L);
            Objects.requireNonNull(error);
            throw null;
        }
    }
}
