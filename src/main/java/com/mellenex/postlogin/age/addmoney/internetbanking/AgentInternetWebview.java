/*
 * Loads a URL from the intent extras in a WebView with JavaScript and DOM storage enabled, under a
 * header whose title also comes from the extras. Before loading, onCreate shows a dimmed spinner
 * dialog. It then attaches a refresh listener, an action listener and a chrome client, each of
 * which receives this activity. Back first steps through the WebView's history and finishes only
 * when there is no page to go back to. If any setup step throws, the spinner is dismissed and an
 * error layout showing a string resource replaces the WebView.
 */
package com.mellenex.postlogin.age.addmoney.internetbanking;

import android.app.ProgressDialog;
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

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActionListener;
import unnamed.RefreshListener;
import unnamed.AnimationStarter;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WebChromeListener;

public class AgentInternetWebview extends SessionManagement {

    public LinearLayout errorLayout;
    public TextView errorText;
    public ImageView hdrBack;
    public ImageView imgRefresh;
    public TextView hdrTitle;
    public Button btnAction;
    public ProgressDialog progressDialog;
    public WebView webView;

    /**
     * Set true only in onCreate's catch, just before the error path chooses between the error
     * layout and the WebView.
     */
    public boolean loadFailed = false;

    @Nullable public Typeface titleFont, regularFont;
    /**
     * Replaced in onCreate by the URL extra, passed through StringUtils.nonNullString.
     */
    @NonNull public String url=StringDecoder.decode(-150749692912099L);
    @NonNull public String pageTitle=StringDecoder.decode(-150745397944803L);

    public int sdkVersion = Build.VERSION.SDK_INT; // Retrieve the SDK version



    @OnClick(R.id.hdr_back)
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdr_back) {
                finish();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press after onCreate failed before the WebView was looked
        // up.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                finish();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyScreenSetup(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.agent_screen_mobile_internetbanking_webview);
        // The binding wires only the back-icon click; every other view is looked up below with
        // findViewById.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {


            AppUtils.loadFont(AppConstants2.fontNames[1], this);
            regularFont = AppUtils.loadFont(AppConstants2.fontNames[2], this);
            titleFont = AppUtils.loadFont(AppConstants2.fontNames[7], this);
            AppUtils.loadFont(AppConstants2.fontNames[6], this);

            hdrBack = findViewById(R.id.hdr_back);
            hdrTitle = findViewById(R.id.hdr_title);
            imgRefresh = findViewById(R.id.img_refresh);
            btnAction = findViewById(R.id.btn_action);
            LinearLayout layPayLater = findViewById(R.id.lay_paylater);

            pageTitle = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.titleKey, this));
            imgRefresh.setVisibility(View.VISIBLE);


            hdrTitle.setText(pageTitle);
            hdrTitle.setTypeface(titleFont);

            btnAction.setTypeface(regularFont);

            errorText = findViewById(R.id.txt_error_payLater);
            errorText.setTypeface(regularFont);
            errorLayout = findViewById(R.id.error_paylater);
            errorLayout.setVisibility(View.GONE);

            progressDialog = new ProgressDialog(this);
            // show already displays the dialog, so the content view and window settings below
            // change a dialog that is on screen.
            progressDialog = ProgressDialog.show(this, null, StringDecoder.decode(-150758282846691L), true);
            progressDialog.setContentView(R.layout.screen_spinner_loader);
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            // A dim amount of 0.7 darkens the content behind the dialog by 70%; it takes effect
            // through FLAG_DIM_BEHIND, added below.
            params.dimAmount = 0.7f;
            progressDialog.getWindow().setAttributes(params);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A fully transparent background, so only the spinner layout is visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ImageView spinnerImage = progressDialog.findViewById(R.id.spinner_image);
            // The cast assumes the spinner image's drawable is an AnimationDrawable; any other
            // type throws into the catch.
            AnimationDrawable spinDrawable = (AnimationDrawable) spinnerImage.getDrawable();
            // Starting the animation is posted so it runs once the image is attached; starting it
            // directly during onCreate may not animate.
            spinnerImage.post(new AnimationStarter(this, spinDrawable));

            url = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.urlKey, this));

            webView = findViewById(R.id.webview_bill);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setDomStorageEnabled(true);
            // Overview mode together with a wide viewport makes pages zoom out to fit the screen
            // width.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(-150753987879395L));
            webView.loadUrl(url);

            imgRefresh.setOnClickListener(new RefreshListener(this));
            btnAction.setOnClickListener(new ActionListener(this));
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeListener(this));

        } catch (Exception e) {
            AppUtils.logException(e);
            loadFailed = true;
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            String errMessage = this.getResources().getString(R.string.err_error_code);
            try {
                // loadFailed was set true just above, so in either SDK branch the error layout
                // replaces the WebView and shows the message.
                if (sdkVersion >= 23) {
                    if (loadFailed) {
                        errorLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(errMessage);
                    } else {
                        errorLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (loadFailed) {
                        errorLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(errMessage);
                    } else {
                        errorLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ex) {
            }
        }
    }
}
