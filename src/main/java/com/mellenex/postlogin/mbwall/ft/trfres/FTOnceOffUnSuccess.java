/*
 * Runs the failure counterpart of the once-off result screen. It uses the same layout, view ids
 * and font choices as the success screen, but passes STYLE_INDEXES[1] to ResultDetailsBinder. Only
 * res_btn and res_home_lay respond to taps, and both call ActivityNavigator.navigateTo with 0. It
 * makes no network request and does no permission handling, and the back key does nothing.
 */
package com.mellenex.postlogin.mbwall.ft.trfres;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ResultDetailsBinder;
import unnamed.KeyboardUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class FTOnceOffUnSuccess extends SessionManagement {

//ButterKnife
    @BindView(R.id.res_lay)
    public LinearLayout resLay;

    @BindView(R.id.res_details_hdr_lay)
    public ViewGroup trxDetailsHdrLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup trxDetailsLay;

    @BindView(R.id.res_down_lay)
    public LinearLayout resDownLay;
    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;
    @BindView(R.id.res_whats_app_lay)
    public LinearLayout resWhatsAppLay;
    @BindView(R.id.res_add_ben_lay)
    public LinearLayout resAddBenLay;
    @BindView(R.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @BindView(R.id.res_email_lay)
    public LinearLayout resEmailLay;
    @BindView(R.id.res_home_lay)
    public LinearLayout resHomeLay;

    @BindView(R.id.res_btn)
    public Button resBtn;
    /**
     * Bound to res_btn_one and passed to the binder as the second button, but no click handler is
     * attached to it here.
     */
    @BindView(R.id.res_btn_one)
    public Button resBtnName;
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R.id.ftr_serv_lay)
    public LinearLayout ftrServLay;

//Typeface
    @Nullable
    public Typeface fontTitle, fontBody, fontButton, fontLabel;

    public FTOnceOffUnSuccess() {
        // Result is unused
        StringDecoder.decode(-195675050828259L);
    }

    /**
     * Same order as the success screen: startup settings, then super.onCreate, then the layout
     * before ButterKnife.bind. A failure inside the try is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        AppUtils.applyStartupSettings(FTOnceOffUnSuccess.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features_result);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {
            // The typefaces reach the binder in the order title, button, body, label.
            fontTitle = AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[1], FTOnceOffUnSuccess.this);
            fontBody = AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[2], FTOnceOffUnSuccess.this);
            fontButton = AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[5], FTOnceOffUnSuccess.this);
            fontLabel = AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[7], FTOnceOffUnSuccess.this);
            AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[6], FTOnceOffUnSuccess.this);

            StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.PREF_KEY, FTOnceOffUnSuccess.this));

            //Result Details Binding
            ResultDetailsBinder.bind(new ViewGroup[]{trxDetailsHdrLay, trxDetailsLay},
                    new LinearLayout[]{ftrServLay}, resBtn, resBtnName, getResources().getString(R.string.home),
                    new Typeface[]{fontTitle, fontButton, fontBody, fontLabel},
                    AppConstants2.STYLE_INDEXES[1], FTOnceOffUnSuccess.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Does not call super, so the back key leaves the user on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Both clickable ids lead to the same navigateTo(this, 0) call.
     */
    @OnClick({R.id.res_btn, R.id.res_home_lay})
    public void onViewClicked(View view) {

        try {

            KeyboardUtils.hideKeyboard(FTOnceOffUnSuccess.this);
            switch (view.getId()) {

                case R.id.res_btn:
                    
                    try {
                        ActivityNavigator.navigateTo(FTOnceOffUnSuccess.this, 0);
                    } catch (Exception e) {
                        // ignored
                    }

                    break;

                case R.id.res_home_lay:
                    
                    try {
                        // Unlike the res_btn case, a failure here is logged.
                        ActivityNavigator.navigateTo(FTOnceOffUnSuccess.this, 0);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }

                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
