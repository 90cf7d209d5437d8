/*
 * Shows a bank's internet-banking page in a WebView under a navigation header. onCreate reads the
 * page title and URL from the launching intent, puts up a dimmed loader dialog, and configures the
 * WebView. It also gives this activity to helper listeners for the close button, the action button
 * and page progress. hasError and the error panel come into play only when that setup throws. Back
 * navigation walks the WebView history before closing, while openGateway opens one of three next
 * screens chosen by a stored transaction type.
 */
package com.mellenex.postlogin.distributor.addMoney.internetbanking;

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

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import unnamed.ActivityNavigator;
import unnamed.AnimationStarter3;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ProgressWebChromeClient;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WebviewClickListener;
import unnamed.WebviewClickListener2;

/**
 * Loads the URL passed in a WebView behind a progress dialog. If setup throws, an error panel
 * replaces the WebView.
 */
public class DisInternetWebview extends SessionManagement {

    public LinearLayout errorLayout;
    public Button actionButton;
    public WebView webView;
    public ImageView backButton, closeButton;
    /**
     * Set only by the onCreate catch block and never reset.
     */
    public boolean hasError = false;
    public TextView titleText, errorText;
    public ProgressDialog progressDialog;
    @Nullable
    public Typeface typefaceRegular, typefaceBold;
    @NonNull
    public String url = StringDecoder.decode(-192015738692067L);
    @NonNull
    public String pageTitle = StringDecoder.decode(-192011443724771L);

    /**
     * Captured when the activity object is constructed; the error path compares it with API level
     * 23.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_internet_webview);
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            AppUtils.getTypeface(AppConstants2.FONTS[1], this);
            typefaceRegular = AppUtils.getTypeface(AppConstants2.FONTS[2], this);
            typefaceBold = AppUtils.getTypeface(AppConstants2.FONTS[7], this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], this);

            backButton = (ImageView) findViewById(R.id.hdr_back);
            titleText = (TextView) findViewById(R.id.hdr_title);
            closeButton = findViewById(R.id.close_button);
            actionButton = findViewById(R.id.btnSub);
            LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_layout);

            // The bank's title and page the tapped bank tile puts. nonNullString keeps setText from receiving null.
            pageTitle = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_TITLE, this));

            closeButton.setVisibility(View.VISIBLE);
            titleText.setText(pageTitle);
            titleText.setTypeface(typefaceBold);
            actionButton.setTypeface(typefaceRegular);
            errorText = (TextView) findViewById(R.id.error_text);
            errorText.setTypeface(typefaceRegular);
            errorLayout = (LinearLayout) findViewById(R.id.error_layout);
            errorLayout.setVisibility(View.GONE);


            progressDialog = new ProgressDialog(this);
            // show returns a dialog that is already on screen, indeterminate and not cancellable,
            // replacing the one created just above. setContentView then swaps its content for the
            // layout that holds the loader image.
            progressDialog = ProgressDialog.show(this, null, StringDecoder.decode(-192024328626659L), true);
            progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
            // A dimAmount of 0.7 darkens the activity behind by 70 percent once FLAG_DIM_BEHIND is
            // set, and the transparent background removes the dialog's own frame colour.
            lp.dimAmount = 0.7f;
            progressDialog.getWindow().setAttributes(lp);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
            progressDialog.getWindow().setBackgroundDrawable(dialogColor);


            ImageView progressBar = (ImageView) progressDialog.findViewById(R.id.loader);
            // Throws ClassCastException if the loader's drawable is not an AnimationDrawable,
            // sending setup to the catch block with the dialog still showing, where it is then
            // dismissed.
            AnimationDrawable frameAnimation = (AnimationDrawable) progressBar.getDrawable();
            // post queues AnimationStarter3, holding the frame animation, to run on the main
            // thread after onCreate has returned.
            progressBar.post(new AnimationStarter3(DisInternetWebview.this, frameAnimation));


            url = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_URL, this));
            webView = (WebView) findViewById(R.id.webView);
            // JavaScript and DOM storage are on and file access is off; overview mode with a wide
            // viewport lets the page zoom out to the screen width.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDefaultTextEncodingName(StringDecoder.decode(-192020033659363L));
            webView.loadUrl(url);
            closeButton.setOnClickListener(new WebviewClickListener(this));
            actionButton.setOnClickListener(new WebviewClickListener2(this));
            // A plain WebViewClient keeps links the page follows loading inside this WebView
            // rather than handing them to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new ProgressWebChromeClient(this));


        } catch (Exception e) {
            AppUtils.logException(e);

            // Since hasError was just set, both version branches below do the same thing: hide the
            // WebView and show the error panel with the error string.
            hasError = true;
            // progressDialog is null if the throw came before show, so it is checked first.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            String error = getResources().getString(2131756210);

            // If the throw came before errorLayout, webView or errorText was assigned, this block
            // throws NullPointerException and the empty catch leaves the screen as it is.
            try {
                if (sdkVersion >= 23) {
                    if (hasError) {
                        errorLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(error);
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
                        errorText.setText(error);
                    }
                }
            } catch (Exception e1) {
            }
        }

    }

    /**
     * Steps back through the page history first and finishes only when there is none. If setup
     * failed before webView was found, it is null and back finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                finish();
            } catch (Exception e) {
            }
        }
    }

    /**
     * TRX_TYPE_PRIMARY matches ignoring case, but TRX_TYPE_SECONDARY matches only with exact case,
     * so a stored value differing from the secondary constant only in letter case goes to
     * navigateDefault. If readPreference returns null, equalsIgnoreCase throws and the empty catch
     * opens nothing.
     */
    public void openGateway() {
        try {
            String trxType = AppUtils.readPreference(AppConstants2.KEY_TRX_TYPE, this);
            if (trxType.equalsIgnoreCase(AppConstants2.TRX_TYPE_PRIMARY)) {
                ActivityNavigator.navigatePrimary(DisInternetWebview.this, 0);
            } else if (trxType.equals(AppConstants2.TRX_TYPE_SECONDARY)) {
                ActivityNavigator.navigateSecondary(DisInternetWebview.this, 0);
            } else {
                ActivityNavigator.navigateDefault(DisInternetWebview.this, 0);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Unlike the back key, the header arrow finishes at once without stepping back through the
     * page history.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.hdr_back){
                finish();
            }
        } catch (Exception e) {
        }
    }
}
