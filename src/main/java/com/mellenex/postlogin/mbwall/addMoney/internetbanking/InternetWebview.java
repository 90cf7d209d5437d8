/*
 * Shows a web page in an in-app WebView, under a header whose title and URL are read through
 * AppUtils.getValue while the screen is created. onCreate works in a fixed order: fonts and header
 * views first, then a dimmed loading dialog with a frame animation, then the WebView settings, the
 * page load and the click and chrome listeners. If any step throws, the catch block sets hasError,
 * closes the loading dialog and replaces the WebView with an error panel that shows a generic
 * message. A back press steps back through the WebView's history before it closes the screen,
 * while the header back icon closes the screen at once.
 */
package com.mellenex.postlogin.mbwall.addMoney.internetbanking;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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

import unnamed.AnimationStarter;
import unnamed.BackClickListener;
import unnamed.SubmitClickListener;
import unnamed.WebChromeListener;
import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.Constants;

public class InternetWebview extends SessionManagement {

    /**
     * Captured once when the instance is built; only the error handling in onCreate reads it.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    @NonNull
    public String title = StringDecoder.decode(-176631165837795L);
    @NonNull
    public String url = StringDecoder.decode(-176618280935907L);
    /**
     * Set only in onCreate's catch block, so it is true exactly when setup failed part way.
     */
    public boolean hasError = false;

    public WebView webView;
    public ImageView hdrAction, hdrBack;
    public TextView hdrTitle, errorText;
    public Button btnSub;
    public LinearLayout errorLayout;
    @Nullable
    public Typeface fieldTypeface;
    @Nullable
    public Typeface titleTypeface;
    public ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        // Pages visited inside the WebView are unwound first; the screen closes only when there is
        // no history left or webView was never assigned.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                this.finish();
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding looks up views in the inflated layout, so it must follow setContentView; here it
        // wires the header back icon to onViewClicked.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {
            Typeface face = AppUtils.getTypeface(Constants.FONTS[1], this);
            fieldTypeface = AppUtils.getTypeface(Constants.FONTS[2], this);
            titleTypeface = AppUtils.getTypeface(Constants.FONTS[7], this);
            Typeface typeBold = AppUtils.getTypeface(Constants.FONTS[6], this);


            hdrBack = findViewById(R.id.hdr_back);
            hdrTitle = findViewById(R.id.hdr_title);
            hdrAction = findViewById(R.id.hdr_action);
            btnSub = findViewById(R.id.btn_submit);
            LinearLayout linearLayout = findViewById(R.id.lay_main);

            title = StringUtils.nullSafe(AppUtils.getValue(Constants.TITLE_KEY, this));
            hdrAction.setVisibility(View.VISIBLE);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(titleTypeface);
            btnSub.setTypeface(fieldTypeface);

            errorText = findViewById(R.id.tv_message);
            errorText.setTypeface(fieldTypeface);
            errorLayout = findViewById(R.id.logoutMessageLayout);
            errorLayout.setVisibility(View.GONE);
            loadingDialog = new ProgressDialog(this);
            // ProgressDialog.show builds and displays an indeterminate dialog at once, and its
            // content is then swapped for the custom progress layout, so the dialog is on screen
            // while the page starts to load.
            loadingDialog = ProgressDialog.show(InternetWebview.this, null, StringDecoder.decode(-176626870870499L), true);
            loadingDialog.setContentView(R.layout.progress_dialog);
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            // Together with FLAG_DIM_BEHIND below, this dims the content behind the dialog by 70
            // percent, and the transparent window background leaves only the custom layout
            // visible.
            lp.dimAmount = 0.7F;
            loadingDialog.getWindow().setAttributes(lp);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
            loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView loaderImage = loadingDialog.findViewById(R.id.imageview);
            // The cast needs the image in progress_dialog to hold an AnimationDrawable; any other
            // drawable throws here and the error path below runs.
            AnimationDrawable frameAnimation = (AnimationDrawable) loaderImage.getDrawable();
            // The animation is handed to AnimationStarter through post, which runs it on a later
            // pass of the UI thread's message queue rather than inside onCreate.
            loaderImage.post(new AnimationStarter(InternetWebview.this, frameAnimation));
            url = StringUtils.nullSafe(AppUtils.getValue(Constants.URL_KEY, this));
            webView = findViewById(R.id.webView);
            // The page may run JavaScript and use DOM storage while file access stays off;
            // overview mode together with a wide viewport scales the page to fit the screen width.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(-176639755772387L));
            webView.loadUrl(url);
            hdrAction.setOnClickListener(new BackClickListener(InternetWebview.this));
            btnSub.setOnClickListener(new SubmitClickListener(InternetWebview.this));
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to an outside browser.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeListener(InternetWebview.this));
        } catch (Exception e) {
            AppUtils.logError(e);
            hasError = true;
            // The loading dialog is closed first so that it does not cover the error panel.
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            String str = getResources().getString(R.string.unknown_error_str);
            try {
                // Both SDK branches show the same panel for the same flag; hasError was set to
                // true just above, so the error layout replaces the WebView and the generic
                // unknown-error text appears.
                if (sdkVersion >= 23) {
                    if (hasError) {
                        errorLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(str);
                    } else {
                        errorLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!hasError) {
                        errorLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(str);
                    }
                }
            } catch (Exception ex) {
                // Failures while switching to the error panel are only logged.
                AppUtils.logError(ex);
            }
        }
    }


    /**
     * Only the header back icon reaches this handler, through the generated binding; it closes the
     * screen without consulting WebView history, unlike onBackPressed.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        this.finish();
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    break;
            }
        } catch (Exception e) {
            return;
        }
    }


}
