/*
 * Asks whether the user is a customer of the partner bank or a new bank customer, and for the
 * new-customer choice opens a bottom sheet with two further options. onCreate binds the views,
 * styles the header and submit button, and listens for radio changes. A submit click goes through
 * onViewClicked to proceedWithSelection, which first runs validate. The sheet's views are filled
 * in directly on a BankTypeDialog instance, and its submit button hands control to
 * ConfirmClickListener together with that dialog and this activity.
 */
package com.mellenex.prelogin.reg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellenex.prelogin.PreBaseActivity;

import java.util.Map;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BankCustCheckedListener;
import unnamed.BankTypeDialog;
import unnamed.ConfirmClickListener;
import unnamed.KeyboardUtils;
import unnamed.StringDecoder;

public class PreExistNewUser extends PreBaseActivity {
  @BindView(R.id.h_back)
  public ImageView hdrBack;

  @BindView(R.id.h_title)
  public TextView hdrTitle;

  @BindView(R.id.r_group)
  public RadioGroup rGroup;

  @BindView(R.id.r_partner_bank_cust)
  public RadioButton rMeghanaBankCust;

  @BindView(R.id.r_new_bank_cust)
  public RadioButton rNewBankCust;

  /**
   * Loaded from FONT_PATHS index 5 and applied to the header title; it stays null if any font load
   * up to and including that one throws.
   */
  @Nullable
  public Typeface appFont;

  @BindView(R.id.btn_sub)
  public Button btnSub;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    AppUtils.initActivity(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pre_exist_new_cust);
    // Binding through the decor view fills the @BindView fields and the click routing via
    // PreExistNewUser_ViewBinding. Every later line depends on those fields being non-null.
    ButterKnife.bind(PreExistNewUser.this, getWindow().getDecorView());
    // All font loads and header setup share one try. If the FONT_PATHS[1] load throws, the title,
    // back icon and button text are never set, but the radio listener is still attached because it
    // sits outside the try.
    try {
      AppUtils.loadFont(AppConstants2.FONT_PATHS[1], this);
      AppUtils.loadFont(AppConstants2.FONT_PATHS[2], this);
      appFont = AppUtils.loadFont(AppConstants2.FONT_PATHS[5], this);
      AppUtils.loadFont(AppConstants2.FONT_PATHS[7], this);
      AppUtils.loadFont(AppConstants2.FONT_PATHS[6], this);
      hdrTitle.setVisibility(View.VISIBLE);
      hdrTitle.setText(getResources().getString(R.string.info));
      hdrTitle.setTypeface(appFont);
      hdrBack.setVisibility(View.VISIBLE);
      btnSub.setText(getResources().getString(R.string.next));
      btnSub.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next, 0);
    } catch (Exception e) {
      AppUtils.logError(e);
    }
    // BankCustCheckedListener receives each selection change on the group; submit reads the
    // radios' checked state separately.
    rGroup.setOnCheckedChangeListener(new BankCustCheckedListener(this));
  }

  @OnClick({ R.id.h_back, R.id.btn_sub })
  public void onViewClicked(View view) {
    try {
      // The keyboard is hidden on any routed click, including the header back icon, which has no
      // case below and so does nothing else.
      KeyboardUtils.hideKeyboard(PreExistNewUser.this);
      switch (view.getId()) {
        case R.id.btn_sub:
          proceedWithSelection();
          break;
      }
    } catch (Exception e) {
      AppUtils.logError(e);
    }
  }

  /**
   * Acts only when validate passes. With the new-bank radio checked, it builds and shows the
   * bottom sheet, then attaches the confirm handler.
   */
  public final void proceedWithSelection() {
    boolean isSelected = validate();
    if (isSelected) {
      if (rNewBankCust.isChecked()) {
        BankTypeDialog bankTypeDialog = new BankTypeDialog(this);
        // confirmValue is passed later to ConfirmClickListener along with the dialog and this
        // activity.
        String confirmValue = StringDecoder.decode(-418360515191267L);
        StringDecoder.decode(-418356220223971L);
        // The layout is inflated with no parent and a new BottomSheetDialog is created on each
        // call, so every qualifying submit tap builds a fresh sheet.
        View sheetView = LayoutInflater.from(bankTypeDialog.context).inflate(R.layout.activity_pre_exist_new_user, null);
        bankTypeDialog.dialog = new BottomSheetDialog(bankTypeDialog.context);
        bankTypeDialog.dialog.setContentView(sheetView);
        try {
          // Each cast requires the dialog's context to be an AppCompatActivity. A
          // ClassCastException here is caught, so the sheet still shows but font is never assigned
          // from index 7.
          AppUtils.loadFont(AppConstants2.FONT_PATHS[1], (AppCompatActivity) bankTypeDialog.context);
          AppUtils.loadFont(AppConstants2.FONT_PATHS[2], (AppCompatActivity) bankTypeDialog.context);
          AppUtils.loadFont(AppConstants2.FONT_PATHS[5], (AppCompatActivity) bankTypeDialog.context);
          bankTypeDialog.font = AppUtils.loadFont(AppConstants2.FONT_PATHS[7], (AppCompatActivity) bankTypeDialog.context);
          AppUtils.loadFont(AppConstants2.FONT_PATHS[6], (AppCompatActivity) bankTypeDialog.context);
        } catch (Exception e) {
          AppUtils.logError(e);
        }
        // show comes before the view lookups below; that order is harmless because sheetView was
        // already inflated.
        bankTypeDialog.dialog.show();
        bankTypeDialog.radioGroup = sheetView.findViewById(R.id.radio_group);
        bankTypeDialog.firstOption = sheetView.findViewById(R.id.first_option);
        bankTypeDialog.secondOption = sheetView.findViewById(R.id.second_option);
        bankTypeDialog.submitButton = sheetView.findViewById(R.id.btn_sub);
        bankTypeDialog.submitButton.setText(bankTypeDialog.context.getString(2131756257));
        TextView sheetTitle = sheetView.findViewById(R.id.h_title);
        sheetTitle.setVisibility(View.VISIBLE);
        sheetTitle.setText(bankTypeDialog.context.getResources().getString(2131755241));
        sheetTitle.setTypeface(bankTypeDialog.font);
        bankTypeDialog.firstOption.setTypeface(bankTypeDialog.font);
        bankTypeDialog.secondOption.setTypeface(bankTypeDialog.font);
        // The listener receives the dialog with its radios and button filled in above, plus
        // confirmValue and this activity.
        bankTypeDialog.submitButton.setOnClickListener(new ConfirmClickListener(bankTypeDialog, confirmValue, this));
      } else {
        rMeghanaBankCust.isChecked();
      }
    }
  }

  /**
   * getCheckedRadioButtonId returns -1 when no radio in the group is checked. In that case a long
   * toast is shown and false is returned; for example, submitting a fresh screen with nothing
   * chosen shows the toast and opens nothing.
   */
  private boolean validate() {
    boolean isValid = true;
    if (!(rGroup.getCheckedRadioButtonId() != -1)) {
      Toast.makeText(getApplicationContext(), StringDecoder.decode(-418231666172387L), Toast.LENGTH_LONG).show();
      isValid = false;
    }
    return isValid;
  }

  /**
   * The body is empty and there is no super call, so the system back key leaves the screen open.
   */
  @Override
  public void onBackPressed() {
  }
}
