/*
 * Shows an intro screen with a button labelled with the login string and a skip link. Clicks are
 * routed to the promotional screens or to the login screen. onCreate applies one typeface, taken
 * from FONT_NAMES[5], to all the text it styles.
 */
package com.mellenex.prelogin.preDefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.prelogin.PreBaseActivity;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ScreenLauncher;

public class GetStarted extends PreBaseActivity {

    @BindView(R.id.tv_get_start_desc)
    public TextView tvGetStartDesc;
    @BindView(R.id.tv_app_your_txt)
    public TextView tvAppYourTxt;
    @BindView(R.id.btnSub)
    public Button btnSub;
    /**
     * Bound to btn_reg, but this class gives it no click handler and no typeface.
     */
    @BindView(R.id.btn_reg)
    public Button btnCancel;
    @BindView(R.id.tv_skip)
    public TextView tvSkip;
    @Nullable
    public Typeface labelTypeface;

    /**
     * Only btn_subscribe and tv_skip are handled. Failures are logged.
     */
    @OnClick({R.id.btnSub, R.id.tv_skip})
    public void onClick(View view) {
        try {
            // btn_subscribe opens the promotional screens with FLAGS[1], and tv_skip goes to the
            // login screen when that is enabled.
            switch (view.getId()) {
                case R.id.btn_subscribe:
                    ScreenLauncher.launchPromotionalScreens(AppConstants2.FLAGS[1], this);
                    break;
                case R.id.tv_skip:
                    ScreenLauncher.launchLoginScreenIfEnabled(this);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * prepareScreen runs before super.onCreate, and binding happens before styling because the
     * fields are used straight away. Setup errors are logged, leaving the layout defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getstart);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            labelTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
            tvGetStartDesc.setTypeface(labelTypeface);
            tvAppYourTxt.setTypeface(labelTypeface);
            btnSub.setTypeface(labelTypeface);
            tvSkip.setTypeface(labelTypeface);
            // Whatever text the layout gives this button is replaced by the login string.
            btnSub.setText(getResources().getString(R.string.login));
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
