/*
 * Shows a result screen on res_layout with the footer hidden, filling the header and detail groups
 * through ResultDetailsBinder.bindDetails with a decoded key, the first status flag and three
 * typefaces. onCreate binds the views and loads the fonts in an outer try. It hides ftrLay, then
 * calls the binder in an inner try, so a binder failure is logged before the button typeface is
 * set. Back presses are ignored, and the res_btn click only hides the keyboard.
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
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ResultDetailsBinder;
import unnamed.KeyboardUtils;

public class FavouriteSuccess extends SessionManagement {
	{
		StringDecoder.decode(-194644258677219L);
	}
	@BindView(R.id.res_lay) public LinearLayout resLay;
	@BindView(R.id.res_details_hdr_lay) public ViewGroup trxDetailsHdrLay;
	@BindView(R.id.res_details_lay) public ViewGroup trxDetailsLay;
	@BindView(R.id.ftr_lay) public RelativeLayout ftrLay;
	@BindView(R.id.res_btn) public Button resBtn;
	@BindView(R.id.res_btn_one) public Button resBtnOne; @Nullable
	public Typeface fontRegular;
	@Nullable
	public Typeface fontBold;
	@Nullable
	public Typeface fontMedium;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppUtils.applyBaseSetup(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_layout);
		ButterKnife.bind(this, getWindow().getDecorView());
		try {
			fontRegular = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
			fontMedium = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
			// fontBold comes from fontNames[7], the entry FTSuccess and FTUnSuccess load as
			// fontLight.
			fontBold = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
			AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
			String locale = getIntent().getStringExtra(AppConstants2.languageKey);
			locale = StringUtils.nonNullString(locale);
			// GONE removes the footer from layout as well as hiding it, so no footer space is
			// reserved.
			ftrLay.setVisibility(View.GONE);
			ViewGroup[] groups = {trxDetailsHdrLay, trxDetailsLay};
			// The order is regular, medium, bold, and index 0 is reused below for the button
			// typeface.
			Typeface[] typefaces = {fontRegular, fontMedium, fontBold};
			boolean statusFlag = AppConstants2.statusFlags[0];
			// If bindDetails throws, resBtn.setTypeface is skipped, but the error stays inside
			// this inner try.
			try {
				ResultDetailsBinder.bindDetails(StringDecoder.decode(-243581116047843L), groups, typefaces, statusFlag, false, this);
				resBtn.setTypeface(typefaces[0]);
			} catch (Exception e) {
				AppUtils.logException(e);
			}
		} catch(Exception e) { AppUtils.logException(e); }
	}

	/**
	 * The override is empty and does not call super, so back does nothing here.
	 */
	@Override
	public void onBackPressed() {
	}

	@OnClick({R.id.res_btn}) public void onViewClicked(View view) {
		try {
			KeyboardUtils.hideKeyboard(this);
			switch (view.getId()) {
                case R.id.res_btn:
                    break;
            }
        } catch (Exception e) { AppUtils.logException(e); }
    }
}
