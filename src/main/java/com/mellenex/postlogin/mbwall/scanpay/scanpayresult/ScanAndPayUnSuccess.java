/*
 * Shows the result screen from result_layout for the outcome selected by RESULT_TYPES[1], using
 * the same layout as ScanAndPaySuccess. onCreate loads fonts, reads the result extra, styles the
 * labels and hands containers, buttons and fonts to ResultDetailsBinder. Unlike the success
 * screen, it sets no listeners on the download and share layouts and has no permission handling.
 * Only the main button and the home label respond, and both go to the dashboard; the back key is
 * ignored.
 */
package com.mellenex.postlogin.mbwall.scanpay.scanpayresult;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.Map;

import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ResultDetailsBinder;
import unnamed.KeyboardUtils;

/**
 * Unlike ScanAndPaySuccess, this class does not implement View.OnClickListener, binds no resLay or
 * ftrLay, and keeps no pending action id.
 */
public class ScanAndPayUnSuccess extends SessionManagement {

    @Nullable
    public Typeface headerTypeface, textTypeface, amountTypeface;

    @BindView(R.id.trxDetailsHdrLay)
    public ViewGroup trxDetailsHdrLay;
    @BindView(R.id.trxDetailsLay)
    public ViewGroup trxDetailsLay;
    @BindView(R.id.resBtn)
    public Button resBtn;
    @BindView(R.id.resBtnOne)
    public Button resBtnOne;
    @BindView(R.id.resHomeLay)
    public LinearLayout resHomeLay;
    @BindView(R.id.resHome)
    public TextView resHome;
    @BindView(R.id.resDownLay)
    public LinearLayout resDownLay;
    @BindView(R.id.resDown)
    public TextView resDown;
    @BindView(R.id.resShareLay)
    public LinearLayout resShareLay;
    @BindView(R.id.resShare)
    public TextView resShare;

    public ScanAndPayUnSuccess() {
        StringDecoder.decode(-122849585357283L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, as in the success screen; keep this order.
        AppUtils.prepareActivity(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.result_layout);
        // Outside the try, so a missing view in result_layout fails onCreate with an exception
        // instead of being logged.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            headerTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            textTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            amountTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

            StringUtils.parse(getIntent().getStringExtra(AppConstants2.RESULT_EXTRA));

            resHome.setTypeface(textTypeface);
            resDown.setTypeface(textTypeface);
            resShare.setTypeface(textTypeface);

            // Differs from the success screen only in the button label string and RESULT_TYPES[1].
            // Because the download and share layouts have no listeners here, tapping them does
            // nothing.
            ResultDetailsBinder.bindDetails(
                    new ViewGroup[]{trxDetailsHdrLay, trxDetailsLay},
                    new LinearLayout[]{resHomeLay, resDownLay, resShareLay}
                    , resBtn, resBtnOne, getResources().getString(R.string.title_activity_home_), new Typeface[]{headerTypeface, textTypeface, amountTypeface}, AppConstants2.RESULT_TYPES[1], this
            );

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    // Back navigation is disabled on the result screen.
    @Override
    public void onBackPressed() {

    }

    /**
     * The home handler here is bound to the resHome label, not to resHomeLay as on the success
     * screen. A tap on the layout outside the label therefore does not navigate.
     */
    @OnClick({R.id.resBtn, R.id.resHome})
    public void onViewClicked(View view) {
        try {

            // Runs on every click, before the id switch.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.resBtn:
                    ActivityNavigator.openDashboard(this, 0);
                    break;
                case R.id.resHome:
                    ActivityNavigator.openDashboard(this, 0);
                    break;
                default:
                    break;
            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

}
