/*
 * Shows the success result after a password change and lets the user leave only through its
 * buttons. onCreate reads the stored flow type preference to choose the success message, and in
 * one flow it hides the primary button. It then hands the layouts, buttons, texts and fonts to
 * ResultDetailsBinder.showResult, which fills the screen. The system back key does nothing.
 * res_btn and res_home_lay open the role's dashboard, while res_btn_one opens the profile screen.
 */
package com.mellenex.postlogin.mbwall.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.ResultDetailsBinder;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class SettingsSuccess extends SessionManagement {

    @BindView(R.id.res_lay)
    public LinearLayout resLay;
    @BindView(R.id.res_details_head_lay)
    public ViewGroup resDetailsHdrLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup resDetailsLay;
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(R.id.res_btn)
    public Button resBtn;
    @BindView(R.id.res_btn_one)
    public Button resBtnOne;
    @BindView(R.id.ftr_serv_lay)
    public LinearLayout ftrServLay;
    @BindView(R.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @Nullable
    public Typeface regularFont, mediumFont, boldFont, semiBoldFont;
    /**
     * Starts from a decoded constant and is replaced in onCreate by one of two success string
     * resources.
     */
    @NonNull
    public String message;

    public SettingsSuccess() {
        StringDecoder.decode(-120736461447651L);
        message = StringDecoder.decode(-120732166480355L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(SettingsSuccess.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);

        ButterKnife.bind(SettingsSuccess.this);
        try {
            regularFont = AppUtils.getTypeface(AppConstants2.fontNames[1], SettingsSuccess.this);
            boldFont = AppUtils.getTypeface(AppConstants2.fontNames[2], SettingsSuccess.this);
            mediumFont = AppUtils.getTypeface(AppConstants2.fontNames[5], SettingsSuccess.this);
            semiBoldFont = AppUtils.getTypeface(AppConstants2.fontNames[7], SettingsSuccess.this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], SettingsSuccess.this);

            // The stored flow type is compared case-insensitively with flowTypes[2]. On a match,
            // the limit-password text is shown and res_btn becomes INVISIBLE, which keeps its
            // layout space; any other value, including an absent one, gives the login-password
            // text.
            if (StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.flowTypeKey,SettingsSuccess.this)).equalsIgnoreCase(AppConstants.flowTypes[2])) {
                message = getResources().getString(R.string.update_limit_password_success_msg);
                resBtn.setVisibility(View.INVISIBLE);
            } else {
                message = getResources().getString(R.string.login_password_success_msg);
            }

            ViewGroup[] resLays = new ViewGroup[]{resLay, resDetailsHdrLay, resDetailsLay};
            LinearLayout[] ftrServLayArr = new LinearLayout[]{ftrServLay};
            Button resageBtn = resBtn;
            Button resageBtnOne = resBtnOne;
            String resButtonTxt = getResources().getString(R.string.payment_status_reedeem);
            String resDetailsLabelTxt = message;
            // The order here is regular, medium, bold, semiBold, which differs from the order the
            // fields are declared in.
            Typeface[] fontArr = new Typeface[]{regularFont, mediumFont, boldFont, semiBoldFont};
            boolean[] booleans = AppConstants2.booleanFlags;
            // The detail label shows the chosen message, and the button text comes from the
            // payment_status_reedeem resource.
            ResultDetailsBinder.showResult(resLays, ftrServLayArr, resageBtn, resageBtnOne, resButtonTxt, resDetailsLabelTxt, fontArr, booleans[1], booleans[0], SettingsSuccess.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Left empty and without calling super, so the system back key neither finishes this activity
     * nor navigates anywhere.
     */
    @Override
    public void onBackPressed() {


    }

    @OnClick({R.id.res_btn, R.id.res_btn_one, R.id.res_home_lay})
    public void onViewClicked(View viwReq) {
        try {
            KeyboardUtils.hideKeyboard(SettingsSuccess.this);
            switch (viwReq.getId()) {
                case R.id.res_btn:
                // Falls through from res_btn, so both the button and the home layout go to the
                // dashboard.
                case R.id.res_home_lay:
                    ActivityNavigator.openDashboardByRole(SettingsSuccess.this);
                    break;
                case R.id.res_btn_one:
                    // Only this navigation's failure is swallowed silently; other exceptions reach
                    // the outer catch and are logged.
                    try {
                        ActivityNavigator.openMyProfile(SettingsSuccess.this);
                    } catch (Exception ignored) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
