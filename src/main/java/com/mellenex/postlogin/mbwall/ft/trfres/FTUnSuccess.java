/*
 * Shows the same res_layout result screen as FTSuccess, but passes the second status flag to
 * ResultDetailsBinder.showDetailedResult and offers only a return to the dashboard. onCreate binds
 * the views, then loads four typefaces and hands the detail groups, the footer layout, both
 * buttons and the fonts to the binder inside one try block that logs any failure. Back presses are
 * ignored, and res_btn and res_home_lay both lead to the dashboard through onViewClicked.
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

import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ResultDetailsBinder;
import unnamed.KeyboardUtils;

public class FTUnSuccess extends SessionManagement {
	{
		StringDecoder.decode(-195331453444579L);
	}
	@BindView(R.id.res_lay) public LinearLayout resLay;
	@BindView(R.id.res_details_hdr_lay) public ViewGroup trxDetailsHdrLay;
	@BindView(R.id.res_details_lay) public ViewGroup trxDetailsLay;
	@BindView(R.id.ftr_lay) public RelativeLayout ftrLay;
	@BindView(R.id.res_btn) public Button resBtn;
	/**
	 * Bound to res_btn_one under a different field name than in FTSuccess; it is passed to the
	 * binder but has no click handler on this screen.
	 */
	@BindView(R.id.res_btn_one) public Button resBtnName;
	@BindView(R.id.ftr_serv_lay) public LinearLayout ftrServLay;
	@BindView(R.id.res_home_lay) public LinearLayout resHomeLay;
	@BindView(R.id.res_down_lay) public LinearLayout resDownLay;
	@BindView(R.id.res_share_lay) public LinearLayout resShareLay;
	@BindView(R.id.res_whats_app_lay) public LinearLayout resWhatsAppLay;
	@BindView(R.id.res_add_ben_lay) public LinearLayout resAddBenLay;
	@BindView(R.id.res_add_fav_lay) public LinearLayout resAddFavLay;
	@BindView(R.id.res_email_lay) public LinearLayout resEmailLay; @Nullable
	public Typeface fontRegular;
	@Nullable
	public Typeface fontBold;
	@Nullable
	public Typeface fontMedium;
	@Nullable
	public Typeface fontLight;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppUtils.applyBaseSetup(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_layout);
		// Binding sits outside the try block, so a missing required view throws instead of being
		// logged.
		ButterKnife.bind(this, getWindow().getDecorView());
		try {
			fontRegular = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
			fontMedium = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
			fontBold = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
			fontLight = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
			AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
			String locale = AppUtils.getStoredValue(AppConstants2.languageKey, this);
			StringUtils.nonNullString(locale);
			// statusFlags[1] is what separates this screen's rendering from FTSuccess, which
			// passes statusFlags[0] with otherwise the same argument layout.
			ResultDetailsBinder.showDetailedResult(new ViewGroup[] {trxDetailsHdrLay, trxDetailsLay}, new LinearLayout[]{ftrServLay}, resBtn, resBtnName, getResources().getString(R.string.txt_res_mobile_prepaid_res_hd_transaction_details), new Typeface[]{fontRegular, fontBold, fontMedium, fontLight}, AppConstants2.statusFlags[1], this); } catch(Exception e) { AppUtils.logException(e); }
	}

	/**
	 * The empty override without a super call keeps the back key from closing this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Both ids lead to the same dashboard call with argument 0, after the keyboard is hidden.
	 */
	@OnClick({R.id.res_btn, R.id.res_home_lay}) public void onViewClicked(View view) {
		try {
			KeyboardUtils.hideKeyboard(this);
			switch (view.getId()) {
				case R.id.res_btn:
					ActivityNavigator.openDashboard(this, 0);
					break;
                case R.id.res_home_lay:
                    ActivityNavigator.openDashboard(this, 0);
                    break;
            }
        } catch (Exception e) { AppUtils.logException(e); }
    }
}
