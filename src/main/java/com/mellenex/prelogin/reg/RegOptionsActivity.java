/*
 * The activity binds its views in onCreate, sets fonts and header text, and replaces the two
 * default customer-data strings with values read from saved storage. A click on the new-customer
 * or existing-customer layout first marks that choice (blue background, its radio checked, the
 * other radio cleared). It then starts the next screen with one or both strings. The system back
 * key and the header back icon both go to the wallet self-register screen instead of closing this
 * one.
 */
package com.mellenex.prelogin.reg;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.prelogin.reg.acc.SelfRegisterMain;
import com.mellenex.prelogin.reg.wall.NewCustomerNIDVerification;

import java.util.Map;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.DashboardItemClickHandler;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;

/**
 * Lets the user pick the new-customer or existing-customer path, or register a bank account for
 * mobile banking. Each choice opens its next screen at once.
 */
public class RegOptionsActivity extends PreBaseActivity {
  @BindView(R.id.h_back)
  public ImageView hdrBack;

  @BindView(R.id.h_title)
  public TextView hdrTitle;

  @BindView(R.id.confrm_title)
  public TextView confrmTitle;

  @BindView(R.id.new_cust_radio)
  public RadioButton newCustRadio;

  @BindView(R.id.bank_cust_radio)
  public RadioButton bankCustRadio;

  @BindView(R.id.tv_new_cust)
  public TextView tvNewCust;

  @BindView(R.id.tv_exit_cust)
  public TextView tvExitCust;

  /**
   * titleFont (FONT_PATHS[7]) styles the two titles and existCustFont (FONT_PATHS[1]) styles both
   * option labels. Both stay null if their load, or one before it, throws.
   */
  @Nullable
  public Typeface titleFont, existCustFont;

  /**
   * Decoded defaults. onCreate overwrites both with saved values, so these defaults remain only
   * when an earlier line in that try throws.
   */
  @NonNull public String existCustData = StringDecoder.decode(-418566673621475L);

  @NonNull public String newCustData = StringDecoder.decode(-418562378654179L);

  @BindView(R.id.lay_exis_cust)
  public RelativeLayout layExisCust;

  @BindView(R.id.lay_new_cust)
  public RelativeLayout layNewCust;

  /**
   * There is no super call, so back never finishes this activity. It tries to launch the wallet
   * screen and logs any failure.
   */
  @Override
  public void onBackPressed() {
    try {
      ScreenLauncher.launchWalletSelfRegisterMain(RegOptionsActivity.this);
    } catch (Exception e) {
      AppUtils.logError(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppUtils.initActivity(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.reg_options);
    ButterKnife.bind(RegOptionsActivity.this, getWindow().getDecorView());
    // One try covers fonts, header and data loading. If the FONT_PATHS[1] load throws, nothing
    // after it runs, so existCustData and newCustData keep their decoded defaults.
    try {
      existCustFont = AppUtils.loadFont(AppConstants2.FONT_PATHS[1], this);
      AppUtils.loadFont(AppConstants2.FONT_PATHS[2], this);
      titleFont = AppUtils.loadFont(AppConstants2.FONT_PATHS[7], this);
      AppUtils.loadFont(AppConstants2.FONT_PATHS[6], this);

      hdrTitle.setText(getResources().getString(R.string.transaction));
      hdrTitle.setTypeface(titleFont);
      confrmTitle.setTypeface(titleFont);
      tvExitCust.setTypeface(existCustFont);
      tvNewCust.setTypeface(existCustFont);
      // Read under the same constant keys that are later used as extras, so the next screens find
      // the values under those keys.
      existCustData = AppUtils.getSavedString(AppConstants2.EXIST_CUST_DATA, this);
      newCustData = AppUtils.getSavedString(AppConstants2.NEW_CUST_DATA, this);
    } catch (Exception e) {
      AppUtils.logError(e);
    }
  }

  @OnClick({ R.id.h_back, R.id.lay_new_cust, R.id.lay_exis_cust, R.id.lay_bank_acc })
  public void onViewClicked(View view) {
    try {
      // The keyboard is hidden first on every routed click, before any screen is launched.
      KeyboardUtils.hideKeyboard(RegOptionsActivity.this);
      switch (view.getId()) {
        case R.id.lay_new_cust:
          layNewCust.setBackground(getResources().getDrawable(R.drawable.rect_solid_round_corner_blue));
          layExisCust.setBackground(getResources().getDrawable(R.drawable.rect_solid_grey));
          // Both radios are set explicitly so only one appears chosen, and the other option's
          // background is reset to grey.
          newCustRadio.setChecked(true);
          bankCustRadio.setChecked(false);
          // The launcher's shared intent is reused for the NID verification screen
          ScreenLauncher.intent.setClass(this, NewCustomerNIDVerification.class);
          // setFlags replaces any flags left on the shared intent by an earlier launch with
          // FLAG_ACTIVITY_NEW_TASK alone.
          ScreenLauncher.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // Both strings go to the NID verification screen, keyed by the same constants they were
          // loaded from.
          ScreenLauncher.intent.putExtra(AppConstants2.NEW_CUST_DATA, newCustData);
          ScreenLauncher.intent.putExtra(AppConstants2.EXIST_CUST_DATA, existCustData);
          startActivity(ScreenLauncher.intent);
          break;

        case R.id.lay_exis_cust:
          newCustRadio.setChecked(false);
          bankCustRadio.setChecked(true);
          layExisCust.setBackground(getResources().getDrawable(R.drawable.rect_solid_round_corner_blue));
          layNewCust.setBackground(getResources().getDrawable(R.drawable.rect_solid_grey));
          // Unlike the new-customer path, only existCustData is passed on.
          ScreenLauncher.launchDebitCardInput(existCustData, this);
          break;

        // A holder of a bank account registers the account itself for mobile banking.
        case R.id.lay_bank_acc:
          DashboardItemClickHandler.open(this, SelfRegisterMain.class);
          break;

        case R.id.h_back:
          // The inner try logs a launch failure itself, so the outer catch only sees errors from
          // the other steps.
          try {
            ScreenLauncher.launchWalletSelfRegisterMain(RegOptionsActivity.this);
          } catch (Exception e) {
            AppUtils.logError(e);
          }
          break;
      }
    } catch (Exception e) {
      AppUtils.logError(e);
    }
  }
}
