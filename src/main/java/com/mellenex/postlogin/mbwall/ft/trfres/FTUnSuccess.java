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

/**
 * Uses the same layout as FTSuccess but passes the second status flag. It has no permission,
 * receipt or network handling.
 */
public class FTUnSuccess extends SessionManagement {
	{
		StringDecoder.decode(-195331453444579L);
	}
	@BindView(2131297366) public LinearLayout resLay;
	@BindView(2131297355) public ViewGroup trxDetailsHdrLay;
	@BindView(2131297356) public ViewGroup trxDetailsLay;
	@BindView(2131296860) public RelativeLayout ftrLay;
	@BindView(2131297353) public Button resBtn;
	@BindView(2131297354) public Button resBtnName;
	@BindView(2131296868) public LinearLayout ftrServLay;
	@BindView(2131297364) public LinearLayout resHomeLay;
	@BindView(2131297358) public LinearLayout resDownLay;
	@BindView(2131297375) public LinearLayout resShareLay;
	@BindView(2131297380) public LinearLayout resWhatsAppLay;
	@BindView(2131297349) public LinearLayout resAddBenLay;
	@BindView(2131297351) public LinearLayout resAddFavLay;
	@BindView(2131297360) public LinearLayout resEmailLay; @Nullable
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
		// Binding has to follow setContentView because the required views are looked up in the
		// decor view.
		ButterKnife.bind(this, getWindow().getDecorView());
		try {
			fontRegular = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
			fontMedium = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
			fontBold = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
			fontLight = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
			AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
			String locale = AppUtils.getStoredValue(AppConstants2.languageKey, this);
			StringUtils.nonNullString(locale);
			// resBtnName fills the same second-button slot that FTSuccess fills with resBtnOne.
			ResultDetailsBinder.showDetailedResult(new ViewGroup[] {trxDetailsHdrLay, trxDetailsLay}, new LinearLayout[]{ftrServLay}, resBtn, resBtnName, getResources().getString(R.string.txt_res_mobile_prepaid_res_hd_transaction_details), new Typeface[]{fontRegular, fontBold, fontMedium, fontLight}, AppConstants2.statusFlags[1], this); } catch(Exception e) { AppUtils.logException(e); }
	}

	/**
	 * The empty override disables Back, so the screen is left only through the dashboard actions.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Only res_btn and res_home_lay are wired, and both open dashboard tab 0. The second button
	 * does not take clicks here.
	 */
	@OnClick({2131297353, 2131297364}) public void onViewClicked(View view) {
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
