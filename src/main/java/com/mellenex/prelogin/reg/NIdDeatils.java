/*
 * Shows a registration screen with a header title, a visible back arrow, and a submit button
 * relabelled with a completion text and a thumb icon. onCreate applies the locale before inflating
 * the layout, binds the views and then styles them. A tap on either button hides the keyboard
 * through onViewClicked. The system back key is overridden with an empty method.
 */
package com.mellenex.prelogin.reg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.prelogin.PreBaseActivity;

import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.KeyboardUtils;

// N ID details
public class NIdDeatils extends PreBaseActivity {
  @BindView(R.id.btnSub)
  public Button btnSub;
  @Nullable
  public Typeface titleFont;
  @BindView(R.id.hdr_back)
  public ImageView hdrBack;
  @BindView(R.id.hdr_title)
  public TextView hdrTitle;

  @OnClick({R.id.btnSub, R.id.hdr_back})
  public void onViewClicked(View ui) {
    try {
      // hide keyboard if visible
      KeyboardUtils.hideKeyboard(this);
      switch (ui.getId()) {
        case R.id.btnSub:
          break;
        case R.id.hdr_back:
          break;
        default:
          break;
      }
    } catch (Exception exception) {
      AppUtils.logException(exception);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    AppUtils.applyLocale(this);// locale for multi lingual
    super.onCreate(savedInstanceState);
    setContentView(R.layout.n_id_details);
    // Must follow setContentView, because the annotated views exist only after inflation.
    ButterKnife.bind(this, getWindow().getDecorView());
    // A failure while styling is logged, and the views styled after that point keep their
    // defaults.
    try {
      AppUtils.loadFont(AppConstants2.FONT_KEYS[1], this);
      AppUtils.loadFont(AppConstants2.FONT_KEYS[2], this);
      titleFont = AppUtils.loadFont(AppConstants2.FONT_KEYS[5], this); // load title font
      AppUtils.loadFont(AppConstants2.FONT_KEYS[7], this);
      AppUtils.loadFont(AppConstants2.FONT_KEYS[6], this);
      // header texts
      hdrTitle.setVisibility(TextView.VISIBLE); // show header
      hdrTitle.setText(getResources().getString(R.string.label_reg_id));
      hdrTitle.setTypeface(titleFont);
      hdrBack.setVisibility(TextView.VISIBLE); // back button visibility
      // submit button text
      btnSub.setText(getResources().getString(R.string.title_reg_complete));
      // Zeros mean no drawable for start, top and bottom. The icon goes on the end side, so it
      // sits on the right in left-to-right layouts and on the left in right-to-left layouts.
      btnSub.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_thumb_icon, 0);
    } catch (Exception exception) {
      AppUtils.logException(exception);
    }
  }

  /**
   * Because super is not called, pressing back leaves this activity open.
   */
  @Override
  public void onBackPressed() { // back navigation disabled
  }
}
