/*
 * Shows the add-money menu for a distributor user and handles the reply to a menu request.
 * onCreate styles the header and builds menu items from a string array and icon ids. It also wires
 * taps on the list to AddMoneyMenuClickListener and fills the recent-transactions area.
 * sendRequest sends a request built from a url and one parameter, and the reply comes back through
 * onResponse. onResponse checks the reply in a fixed order; on success it either opens
 * SubDisAddMoneyOwn or shows an info dialog, depending on the returned account list. Both back
 * paths send the user to one of two dashboards, chosen by the stored user type.
 */
package com.mellenex.postlogin.subDistributor.addMoney;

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

import com.mellenex.R;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.dialogs.LinkAccountCustomDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AddMoneyMenuClickListener;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.LayoutHelper;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class SubDisAddMoneyMenus extends SessionManagement implements ResponseListener {
  /**
   * Replaced by each sendRequest that finds a network. onResponse dismisses this task's progress
   * dialog, so a reply is expected only after such a call.
   */
  public RequestTask requestHelper;

  @BindView(R.id.hdr_back)
  public ImageView hdrBack;

  @BindView(R.id.hdr_title)
  public TextView hdrTitle;

  @BindView(R.id.menus_header_title)
  public TextView menusHeaderTitle;

  @BindView(R.id.com_recy_list)
  public RecyclerView comRecyList;

  @BindView(R.id.recent_trx_lay)
  public LinearLayout recentTrxLay;

  @Nullable
  public String[] menuLabels;

  @Nullable
  public Typeface headerTypeface;

  @Nullable
  public Typeface menuTitleTypeface;

  /**
   * Replaced in onCreate with a string resource before it is shown.
   */
  @NonNull
  public String titleText = StringDecoder.decode(-124271219532259L);

  @NonNull
  public String menuKey = StringDecoder.decode(-124284104434147L);

  @NonNull
  public String ownKey = StringDecoder.decode(-124279809466851L);

  @Nullable
  public ArrayList<MenuItem2> menuItems;

  /**
   * Starts empty. A successful reply replaces it with its ACCOUNT_LIST_KEY entry, and the size of
   * that entry decides whether the own-account form opens.
   */
  public JSONArray accountList = new JSONArray();
  
  public ConfigStore response;

  /**
   * Passed to whichever dashboard navigateBack opens.
   */
  public static final int defaultIndex = 0;

  public JSONObject requestParams = new JSONObject();

  public RequestBuilder requestBuilder = new RequestBuilder();
  
  /**
   * Overwritten by each sendRequest call before it is put into the request.
   */
  @NonNull
  public String paramKey = StringDecoder.decode(-124288399401443L);

  /**
   * Handles a reply in a fixed order of checks, and each branch shows one dialog or opens one
   * screen. Any exception, including one thrown while the reply is read, ends in the generic
   * error.
   */
  @Override
  public void onResponse(String result) {
    try {

      // Dismissed first, so no branch below leaves the progress dialog on screen.
      requestHelper.progressDialog.dismiss();;

      // Both a null reply and an empty reply become an empty string here, and both show the
      // generic error.
      if (StringUtils.nonNullString(result).isEmpty()
          || StringUtils.nonNullString(result).length() == 0) {

        AppUtils.showGenericError(this);
      } else {
        // A reply that equals a fixed marker, ignoring case, is treated as an expired session and
        // is not parsed.
        if (result.equalsIgnoreCase(StringDecoder.decode(-124443018224099L))) {
          AppUtils.handleSessionExpired(this);
        } else {
          response = new ConfigStore(result, this);
          // If the primary and tertiary values are both empty, the reply has nothing to show.
          if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
              && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
            AppUtils.showGenericError(this);
          } else if (response.getTertiaryValue()
              .equalsIgnoreCase(StringDecoder.decode(-125177457631715L))) {

            AppUtils.showStatusAlert(response.getPrimaryValue(), this);
          } else if (response.getPreferredValue().length() == 0
              || response.getSecondaryValue().length() != 0) {
            if (response.getSecondaryValue()
                .equalsIgnoreCase(StringDecoder.decode(-125203227435491L))) {
              AppUtils.showStatusDialog(response.getPrimaryValue(), this);
            } else {

              AppUtils.showErrorMessage(response.getPrimaryValue(), this);
            }
          } else {
            // At this point the preferred value is non-empty and the secondary value is empty. An
            // empty effective value still counts as a failure.
            if (response.getEffectiveValue().length() == 0) {
              AppUtils.showGenericError(this);
              return;
            }
            accountList =response.getConfigObject( AppConstants2.ACCOUNT_LIST_KEY);
            response.getConfigObject(AppConstants2.SECONDARY_LIST_KEY);
            response.getConfigObject( AppConstants2.RESPONSE_ACCOUNT_KEY);
            // A preferred value other than the fixed marker opens LinkAccountCustomDialog with the
            // effective value and three string resources, and the form is not opened.
            if (!response.getPreferredValue().equals(StringDecoder.decode(-125070083449315L))) {
              LinkAccountCustomDialog dialog;
              dialog = new LinkAccountCustomDialog(this, response.getEffectiveValue(),
                  getResources().getString(2131755519), getResources().getString(2131755056),
                  getResources().getString(2131755208));
              dialog.show();
            } else {

              accountList =response.getConfigObject( AppConstants2.ACCOUNT_LIST_KEY);
              response.getConfigObject(AppConstants2.SECONDARY_LIST_KEY);
              response.getConfigObject( AppConstants2.RESPONSE_ACCOUNT_KEY);
              if (accountList.size() != 0) {
                // The sub-distributor's own form (SubDisAddMoneyOwn reads the stored account list).
                startActivity(new android.content.Intent(this, SubDisAddMoneyOwn.class).putExtra(AppConstants2.KEY_PRODUCT_NAME, ownKey));
              }else {
                // With no accounts, an info dialog is shown instead of the form.
                AppUtils.showInfoDialog(getResources().getString(2131755156),SubDisAddMoneyMenus.this);
              }
            }
          }
        }
      }
    } catch (Exception e) {
      e.getStackTrace();
      AppUtils.showGenericError(this);
    }
  }

  @Override
  public void onBackPressed() {
    navigateBack();
  }

  /**
   * Opens the main distributor dashboard when the stored user type equals MAIN_DISTRIBUTOR_TYPE,
   * ignoring case. Otherwise it opens the distributor dashboard, in both cases at defaultIndex. If
   * the lookup or the navigation throws, the exception is swallowed and the user stays on this
   * screen.
   */
  public void navigateBack() {
    try {
      if (AppUtils.getPreference(AppConstants2.USER_TYPE_KEY, this).equalsIgnoreCase(AppConstants2.MAIN_DISTRIBUTOR_TYPE)) {
        ActivityNavigator.openMainDistributorDashboard(SubDisAddMoneyMenus.this, defaultIndex);
      } else {
        ActivityNavigator.openDistributorDashboard(SubDisAddMoneyMenus.this, defaultIndex);
      }
    } catch (Exception e) {

    }
  }

  /**
   * prepareActivity runs before super.onCreate. Binding runs after setContentView so that the
   * views exist. Any failure in the setup block is only logged, which can leave the screen partly
   * set up.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppUtils.prepareActivity(this);
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_ag_add_money_menus);
    ButterKnife.bind(this, getWindow().getDecorView());
    try {
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
      menuTitleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
      headerTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

      titleText = getResources().getString(2131755185);
      hdrTitle.setTypeface(headerTypeface);
      hdrTitle.setText(titleText);
      menusHeaderTitle.setText(getResources().getString(2131755185));
      menusHeaderTitle.setTypeface(menuTitleTypeface);
      // The text is set but the view is INVISIBLE, so it still takes its space in the layout.
      menusHeaderTitle.setVisibility(View.INVISIBLE);

      String[] labels =getResources().getStringArray(2130903040);
      int[] menuIconIds = ResourceIds.ADD_MONEY_MENU_ICONS;
      // The items come from the label array and the icon ids and feed the recycler view set up
      // next.
      menuItems = ListParser.buildFilteredEntryItems(labels, menuIconIds,
              AppConstants2.TEXT_VALUES[2],
              AppConstants2.FLAGS[1],
              AppConstants2.FLAGS[0],
              this);
      AppUtils.setupRecyclerView(comRecyList, null, menuItems, AppConstants2.FLAGS[1], AppConstants2.FLAGS[0],
          AppConstants2.FLAGS[0], AppConstants2.FLAGS[1],
          AppConstants2.LIST_STYLES[1],
          this);
      // A tap on an item reaches AddMoneyMenuClickListener, which is built with this activity.
      comRecyList
          .addOnItemTouchListener(new RecyclerItemTouchListener(this, new AddMoneyMenuClickListener(this)));
      // The recent-transactions area uses the first transaction type and the first transaction
      // code.
      new LayoutHelper().setupRecentTransactions(recentTrxLay, AppConstants2.RECENT_TRX_TYPES[0], AppConstants.RECENT_TRX_CODES[0], this);
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Only hdr_back is bound here. It leads to the same navigateBack as the system back key.
   */
  @OnClick({
          R.id.hdr_back
  })
  public void onViewClicked(View view) {
    try {
      switch (view.getId()) {
        case R.id.hdr_back:
          navigateBack();
          break;
        default:
          break;
      }
    } catch (Exception e) {
    }
  }

  
  /**
   * Puts param under PARAM_KEYS[1] in the request built for url. The request runs only when the
   * network is available. Otherwise the no-network dialog is shown and requestHelper keeps its
   * earlier value.
   */
  public void sendRequest(String url, String param) {
    try {
      paramKey = param;
      requestParams = requestBuilder.build(url, SubDisAddMoneyMenus.this);
      requestParams.put(AppConstants.PARAM_KEYS[1], paramKey);
      if (AppUtils.isNetworkAvailable(this)) {
        requestHelper = new RequestTask();
        requestHelper.listener = this;
        requestHelper.context = this;
        requestHelper.execute(JSONObject.toJSONString(requestParams));
      } else {
        AppUtils.showNoNetworkDialog(this);
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }

}
