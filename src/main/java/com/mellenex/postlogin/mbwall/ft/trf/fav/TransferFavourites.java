/*
 * Shows a header, a titled list built from a stored string, and the footer tab bar. onCreate takes
 * the header from a string resource and the list title from the value stored under
 * favouritesTitleKey, using null-safe reads. The back arrow opens the transfer menus screen. The
 * system back action is ignored.
 */
package com.mellenex.postlogin.mbwall.ft.trf.fav;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import unnamed.BottomTabBar;
import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants;
import unnamed.KeyboardUtils;

public class TransferFavourites extends SessionManagement {
   @BindView(R.id.hdrBack) public ImageView   hdrBack;
   @BindView(R.id.hdrTitle) public TextView hdrTitle;
   @BindView(R.id.menusHeaderTitle) public TextView     menusHeaderTitle;
   @BindView(R.id.comRecyList) public RecyclerView comRecyList;
   @BindView(R.id.ftrLay) public LinearLayout  ftrLay;
   @NonNull public String headerTitleText;
   @NonNull public String menusTitleText;
   @Nullable public Typeface headerFont;
   @Nullable public Typeface menusFont;

   /**
    * Both titles get decoded defaults, so they are set before onCreate replaces them.
    */
   public TransferFavourites()
   {
      this.headerTitleText = StringDecoder.decode(-197234123956707L);
      this.menusTitleText = StringDecoder.decode(-197247008858595L);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {

      AppUtils.setupWindow(TransferFavourites.this);

      super.onCreate(savedInstanceState);

      this.setContentView(R.layout.activity_ag_add_money_menus);

      // Binding must follow setContentView so the views exist to be found. Exceptions from the
      // setup below are only logged.
      ButterKnife.bind(this, this.getWindow().getDecorView());

      try {

         this.menusFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[1], this);
         AppUtils.loadTypeface(AppConstants.FONT_NAMES[2], this);
         AppUtils.loadTypeface(AppConstants.FONT_NAMES[5], this);
         this.headerFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[7], this);
         AppUtils.loadTypeface(AppConstants.FONT_NAMES[6], this);
         this.headerTitleText = this.getResources().getString(2131756204);

         // A missing stored title shows as empty text rather than null.
         this.menusTitleText = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.favouritesTitleKey, this));
         this.hdrTitle.setText(this.headerTitleText);
         this.hdrTitle.setTypeface(this.headerFont);

         this.menusHeaderTitle.setText(this.menusTitleText);
         this.menusHeaderTitle.setTypeface(this.menusFont);
         // The list is built from the value stored under additionalListKey, with a missing value turned into an
         // empty string.
         AppUtils.configureRecycler(this.comRecyList, StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.additionalListKey, this)), AppConstants.favouriteListTypes[12], AppConstants.favouriteListTypes[12], this);
         (new BottomTabBar()).setup(this.ftrLay, AppConstants.footerTabs[5], 0, this);
      }
      catch (Exception ex) {
         AppUtils.logException(ex);
      }
   }

   /**
    * Only the back arrow is bound here. An exception from the navigation is swallowed by the inner
    * catch and never reaches the outer log.
    */
   @OnClick({R.id.hdrBack})
   public void onViewClicked(View view) {
      try {
         KeyboardUtils.hideKeyboard(this);
         final int id = view.getId();
         if (id == R.id.hdrBack) {
            try {
               ActivityNavigator.openTransferMenus(this);
            }
            catch (Exception ex) {
               // navigation failures are ignored
            }
         }
      }
      catch (Exception ex2) {
         AppUtils.logException(ex2);
      }
   }


   // the system back action is disabled on this screen
   @Override
   public void onBackPressed() {
      return;
   }
}
