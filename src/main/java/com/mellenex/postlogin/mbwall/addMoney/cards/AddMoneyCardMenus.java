/*
 * Shows a header and a list of card menu entries, and sends a service request whose reply can open
 * another screen. onCreateView binds the views with ButterKnife, loads fonts, sets the header
 * title and fills the RecyclerView through ListParser and AppUtils. Row taps go to a
 * MenuItemClickListener that holds this fragment. submitRequest stores the target in screenName
 * and posts a request through a RequestTask whose listener is this fragment. onResponse later
 * dismisses that task's progress dialog and, on success, opens the screen stored in screenName, so
 * submitRequest has to run before any reply arrives.
 */
package com.mellenex.postlogin.mbwall.addMoney.cards;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.MenuItemClickListener;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;

public class AddMoneyCardMenus extends Fragment implements ResponseListener {
   @Nullable
   public String[] menuItemLabels;
   @Nullable
   public Unbinder unbinder;
   @BindView(R.id.com_recy_list)
   public RecyclerView comRecyList;
   @BindView(R.id.hdr_title)
   public TextView hdrTitle;
   @Nullable
   public Typeface headerFont;
   @Nullable
   public ArrayList<MenuItem2> items;
   /**
    * Target passed to ActivityNavigator.openScreen on a successful reply; the constructor gives it
    * a default value and submitRequest overwrites it with its screenName argument.
    */
   @NonNull
   public String screenName;
   @NonNull
   public String title = StringDecoder.decode(-179736427192803L);
   /**
    * Parsed form of the latest reply, replaced on each onResponse call that gets past the blank
    * and session checks.
    */
   public ConfigStore response;
   public JSONObject requestParams;
   public RequestBuilder requestBuilder;
   public static final int zeroValue;
   /**
    * Only assigned in submitRequest when the network is available; onResponse dismisses this
    * task's progress dialog, so it relies on that assignment having happened.
    */
   public RequestTask requestTask;
    @NonNull
    public String label = StringDecoder.decode(-179749312094691L);


   public AddMoneyCardMenus() {
      StringDecoder.decode(-179745017127395L);
      new JSONArray();
      new JSONArray();
      new JSONArray();
      new JSONArray();
      new JSONArray();
      new JSONArray();
      new JSONArray();
      new JSONArray();
      // requestParams starts empty and is replaced in full by submitRequest with the builder's
      // output.
      requestParams = new JSONObject();
      requestBuilder = new RequestBuilder();
      StringDecoder.decode(-179757902029283L);
      screenName = StringDecoder.decode(-179753607061987L);
   }

   /**
    * Called by the RequestTask with the raw reply text. The checks run in order: a blank reply
    * shows the generic error, a reply equal to one fixed marker shows session expiry, and anything
    * else is parsed into a ConfigStore and branched on its values.
    */
   @Override
   public void onResponse(String result) {
      try {
         this.requestTask.progressDialog.dismiss();
         // nonNullString lets a null result reach the generic error branch instead of throwing
         // here.
         if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
            if (result.equalsIgnoreCase(StringDecoder.decode(-179766491963875L))) {
               AppUtils.showSessionExpired(this.getActivity());
            } else {
               this.response = new ConfigStore(result, this.getActivity());
               // Empty primary and tertiary values mean the reply holds nothing to show, so the
               // generic error appears and the method returns.
               if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                  AppUtils.showGenericError(this.getActivity());
                  return;
               }
               // A tertiary value matching a fixed code shows the primary value as an error alert;
               // this check comes first, so it wins over the branches below.
               if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-179659117781475L))) {
                  AppUtils.showErrorAlert(this.response.getPrimaryValue(), this.getActivity());
               } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                  if (this.response.getEffectiveValue().length() == 0) {
                     AppUtils.showGenericError(this.getActivity());
                     return;
                  }
                  if (!this.response.getPreferredValue().equals(StringDecoder.decode(-179294045561315L))) {
                     AppUtils.showMessageDialog(this.response.getEffectiveValue(), this.getActivity());
                     return;
                  }
                  this.response.getFieldValue(AppConstants2.KEY_PROFILE_NAME);
                  this.response.getFieldValue(AppConstants2.KEY_PROFILE_MOBILE);
                  this.response.getFieldValue(AppConstants2.KEY_PROFILE_EMAIL);
                  this.response.getFieldValue(AppConstants2.KEY_PROFILE_ID);
                  this.response.getFieldValue(AppConstants2.KEY_PROFILE_ACCOUNT);
                  this.response.getFieldValue(AppConstants2.KEY_PROFILE_BALANCE);
                  this.response.getFieldValue(AppConstants2.KEY_PROFILE_STATUS);
                  if (AppUtils.isEnabled(this.response.getSettingsObject(AppConstants2.KEY_HOME_SETTINGS))) {
                     Activity current = GlobalClass.currentActivity;
                  } else {
                     new JSONArray();
                     Activity current = GlobalClass.currentActivity;
                  }
                  // Success ends by opening the screen that submitRequest recorded.
                  String screenName = this.screenName;
                  this.getActivity();
                  ActivityNavigator.openScreen(screenName);
               } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-179684887585251L))) {
                  AppUtils.showStatusDialog(this.response.getPrimaryValue(), this.getActivity());
               } else {
                  AppUtils.showMessageDialog(this.response.getPrimaryValue(), this.getActivity());
               }
            }
         } else {
            AppUtils.showGenericError(this.getActivity());
         }
      } catch (Exception e) {
         // Any exception, such as a null from a ConfigStore getter reaching equalsIgnoreCase, ends
         // in the generic error.
         e.getStackTrace();
         AppUtils.showGenericError(this.getActivity());
      }
   }

    /**
     * Records screenName first so onResponse can navigate to it. It then builds the request for
     * serviceCode, adds the saved user id under SESSION_KEYS[7] and posts the result as JSON with
     * this fragment as listener. Without a network only a message is shown and requestTask keeps
     * its previous value.
     */
    public final void submitRequest(String serviceCode, String screenName) {
       try {
          this.screenName = screenName;
          this.requestParams = this.requestBuilder.build(serviceCode, this.getActivity());
          this.requestParams.put(AppConstants.SESSION_KEYS[7], AppUtils.getSavedValue(AppConstants2.PREF_USER_ID, this.getActivity()));
          if (AppUtils.isNetworkAvailable(this.getActivity())) {
             this.requestTask = new RequestTask();
             this.requestTask.activity = this.getActivity();
             RequestTask task = this.requestTask;
             task.listener = this;
             task.post(JSONObject.toJSONString(this.requestParams));
          } else {
             AppUtils.showNoNetworkMessage(this.getActivity());
          }
       } catch (Exception e) {
          // Failures while building or posting are caught here and no message reaches the user.
          e.getStackTrace();
       }

    }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_add_money_card_menus, container, false);
      // unbinder holds the ButterKnife binding of hdrTitle and comRecyList to the inflated view.
      this.unbinder = ButterKnife.bind(this, view);

      // All setup after binding sits in one try, so the first failing step logs and skips the
      // rest, and the view is still returned.
      try {
         AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this.getActivity());
         AppUtils.loadTypeface(AppConstants2.FONT_PATHS[5], this.getActivity());
         AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this.getActivity());
         // Of the fonts loaded here, only FONT_PATHS[7] is stored; it styles the header.
         this.headerFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this.getActivity());
         AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this.getActivity());
         GlobalClass application = (GlobalClass) this.getActivity().getApplicationContext();
         this.title = this.getResources().getString(2131755214);
         this.hdrTitle.setTypeface(this.headerFont);
         this.hdrTitle.setText(this.title);
         String[] labels = this.getResources().getStringArray(2130903065);
         int[] icons = ResourceIds.CARD_MENU_ICONS;
         String listType = AppConstants2.LIST_TYPES[2];
         boolean[] flags = AppConstants2.FLAGS;
         // Pairs the string-array labels with CARD_MENU_ICONS, using list type index 2 and
         // FLAGS[0] for both boolean options.
         this.items = ListParser.buildFilteredEntryItems(labels, icons, listType, flags[0], flags[0], this.getActivity());
         RecyclerView recyclerView = this.comRecyList;
         boolean[] listFlags = AppConstants2.FLAGS;
         boolean firstFlag = listFlags[0];
         // Sets up the list with the flag pattern FLAGS[0], FLAGS[1], FLAGS[0] and the first menu
         // style.
         AppUtils.setUpRecyclerView(recyclerView, this.items, listFlags[0], listFlags[1], listFlags[0], AppConstants2.MENU_STYLES[0], this.getActivity());
         this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this.getActivity(), new MenuItemClickListener(this)));
      } catch (Exception e) {
         AppUtils.logException(e);
      }

      return view;
   }

   static {
      // zeroValue is final and static, assigned 0 once when the class is initialised.
      zeroValue = 0;
   }
}
