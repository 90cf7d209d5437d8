/*
 * Shows the distributor's add-money menu, sends a server request for the chosen entry, and routes
 * the reply to the next screen. onCreate builds the list from a label array and icon ids and
 * attaches a touch listener. sendRequest stores the chosen action code in menuKey, builds the
 * request JSON and runs a RequestTask with this activity as listener. onError parses the reply
 * with ConfigStore and shows an alert for each status case. On a usable reply it opens
 * DisAddMoneyOwn or DisAddmonyInternet, depending on which MENU_KEYS entry menuKey matches. Back
 * navigation leads to the dashboard for the stored user type.
 */
package com.mellenex.postlogin.distributor.addMoney;

import android.content.Intent;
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
import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisAddmonyInternet;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.LayoutHelper;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RecyclerTapListener;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DisAddMoneyMenus extends SessionManagement implements ResponseListener {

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

    /**
     * Zero is used as the empty-length and empty-size value in every check below, and as the flag
     * passed to the dashboard openers.
     */
    public static final int defaultFlag = 0;

    @Nullable
    public Typeface headerTypeface, menuTypeface;
    /**
     * requestParams is rebuilt by each sendRequest. requestTask holds the most recent task, whose
     * progress dialog onError dismisses.
     */
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;
    public RequestTask requestTask;
    @Nullable
    public ArrayList<MenuItem2> menuItems;
    /**
     * menuTitle is replaced in onCreate with the heading resource and is later passed as the title
     * extra to the internet banking screen.
     */
    @NonNull
    public String menuTitle = StringDecoder.decode(-191663551373795L),
     actionCode = StringDecoder.decode(-191659256406499L),
    transactionType = StringDecoder.decode(-191672141308387L);
    @Nullable
    public String[] menuLabels;
    /**
     * These arrays start empty, not null, so reading their size before any reply gives 0.
     */
    public JSONArray parsedFields = new JSONArray(),parsedPreferences = new JSONArray(),parsedRules = new JSONArray();
    public ConfigStore responseParser;
    /**
     * Holds the action code of the last sendRequest. onError compares it with MENU_KEYS entries to
     * pick the destination.
     */
    @NonNull
    public String menuKey = StringDecoder.decode(-191680731242979L);

    /**
     * Creates the request JSON and builder up front, so the first sendRequest has a builder to
     * call.
     */
    public DisAddMoneyMenus() {
        requestParams = new JSONObject();
        requestBuilder = new RequestBuilder();
        // decoded value is not used
        StringDecoder.decode(-191667846341091L);
    }

    /**
     * Dismisses the last task's dialog first, so sendRequest must have created requestTask. If it
     * is null, the NullPointerException falls into the catch and the generic error is shown.
     */
    @Override
    public void onError(String jsonResponse) {
        try {
            requestTask.progressDialog.dismiss();
            // A null or empty reply goes straight to the generic error in the outer else.
            if ((!StringUtils.nonNullString(jsonResponse).isEmpty() && StringUtils.nonNullString(jsonResponse).length() != defaultFlag)) {
                if (jsonResponse.equalsIgnoreCase(StringDecoder.decode(-191676436275683L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    // ConfigStore parses the reply text, and its primary, secondary, tertiary,
                    // preferred and effective values drive every branch below.
                    responseParser = new ConfigStore(jsonResponse, this);
                    // When the primary and tertiary values are both empty there is nothing to
                    // show, so the generic error is used.
                    if (StringUtils.nonNullString(responseParser.getPrimaryValue()).length() == defaultFlag && StringUtils.nonNullString(responseParser.getTertiaryValue()).length() == defaultFlag) {
                        AppUtils.showGenericError(this);
                    } else if (responseParser.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-191723680915939L))) {
                        AppUtils.showStatusAlert(responseParser.getPrimaryValue(), this);
                    } else if (responseParser.getPreferredValue().length() != defaultFlag &&
                            responseParser.getSecondaryValue().length() == defaultFlag) {
                        if (responseParser.getEffectiveValue().length() == defaultFlag) {
                            AppUtils.showGenericError(this);
                        } else {
                            // The three arrays are read before the preferred-value check, so they
                            // are filled on both the link-account path and the navigation path.
                            parsedFields = responseParser.getConfigObject(AppConstants2.ACCOUNT_LIST_KEY);
                            parsedRules = responseParser.getConfigObject(AppConstants2.RULES_KEY);
                            parsedPreferences = responseParser.getConfigObject(AppConstants2.PREFERENCES_KEY);
                            // A preferred value that differs from the decoded constant opens the
                            // link-account dialog, with the effective value as its message.
                            if (!(responseParser.getPreferredValue().equals(StringDecoder.decode(-191616306733539L)))) {
                                new LinkAccountCustomDialog(this,  responseParser.getEffectiveValue(), getResources().getString(R.string.link_account_title),
                                        getResources().getString(R.string.link_action_title),
                                        getResources().getString(R.string.cancel_action_title)).show();
                            } else {
                                // If menuKey matches neither MENU_KEYS[5] nor MENU_KEYS[2], this
                                // branch ends without opening any screen.
                                if (menuKey.equalsIgnoreCase(AppConstants.MENU_KEYS[5])) {

                                    parsedFields = responseParser.getConfigObject(AppConstants2.ACCOUNT_LIST_KEY);
                                    parsedRules = responseParser.getConfigObject(AppConstants2.RULES_KEY);
                                    parsedPreferences = responseParser.getConfigObject(AppConstants2.PREFERENCES_KEY);

                                    // An empty account list shows the service-downtime alert
                                    // instead of opening the form.
                                    if(parsedFields.size() != defaultFlag) {
                                        // transactionType, the tapped entry's title, is handed on as the form's header.
                                        // The distributor's own form (DisAddMoneyOwn reads the stored account list).
                                        ActivityNavigator.sharedIntent.setClass(this, DisAddMoneyOwn.class);
                                        ActivityNavigator.sharedIntent.putExtra(AppConstants2.KEY_PRODUCT_NAME, transactionType);
                                        ActivityNavigator.sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(ActivityNavigator.sharedIntent);
                                    } else {
                                        AppUtils.showAlert(getResources().getString(R.string.service_downtime_alert), this);
                                    }
                                } else if (menuKey.equalsIgnoreCase(AppConstants.MENU_KEYS[2])) {
                                    // open the internet banking add-money screen
                                    String message = responseParser.getEffectiveValue();
                                    ActivityNavigator.sharedIntent.setClass(this, DisAddmonyInternet.class);
                                    ActivityNavigator.sharedIntent.putExtra(AppConstants2.MESSAGE_KEY, message);
                                    ActivityNavigator.sharedIntent.putExtra(AppConstants2.TITLE_KEY, menuTitle);
                                    ActivityNavigator.sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(ActivityNavigator.sharedIntent);
                                }
                            }
                        }
                    } else {
                        if (responseParser.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-191612011766243L))) {
                            AppUtils.showCodeAlert(responseParser.getPrimaryValue(), this);
                        } else {
                            AppUtils.showMessage(responseParser.getPrimaryValue(), this);
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception _ex) {
            // Any exception in parsing or navigation ends in the generic error alert.
            _ex.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    /**
     * Compares the stored user type with the main distributor type ignoring case, and with the sub
     * distributor type exactly. Any other value opens the plain distributor dashboard. An
     * exception, for example a null preference, leaves the user on this screen.
     */
    public void navigateBack() {
        try {
            String userShop = AppUtils.getPreference(AppConstants2.USER_TYPE_KEY, this);
            if (userShop.equalsIgnoreCase(AppConstants2.MAIN_DISTRIBUTOR_TYPE)) {
                ActivityNavigator.openMainDistributorDashboard(this, defaultFlag);
            } else if (userShop.equals(AppConstants2.SUB_DISTRIBUTOR_TYPE)) {
                ActivityNavigator.openSubDistributorDashboard(this, defaultFlag);
            } else {
                ActivityNavigator.openDistributorDashboard(this, defaultFlag);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * menuKey is set before the request is built so onError sees the action of this request, and
     * the same code goes into the request under EXTRA_PARAM_KEYS[1]. Without a network no task is
     * created, so requestTask keeps the previous one. Exceptions are swallowed without any alert.
     */
    public void sendRequest(String menuId, String actionCode1) {
        try {
            this.menuKey = actionCode1;
            requestParams = requestBuilder.build(menuId, this);
            requestParams.put(AppConstants.EXTRA_PARAM_KEYS[1], menuKey);
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.executeRequest(requestParams.toJSONString());
            } else
                AppUtils.showNoNetworkAlert(this);
        } catch (Exception _ex) {
            _ex.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate. ButterKnife.bind comes after setContentView
        // because the binding looks up views in the inflated layout and fails if they are missing.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_menus_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // Only the typefaces at indexes 2 and 7 are kept: the menu header uses the first and
            // the title bar uses the second.
            AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[1], this);
            menuTypeface = AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[2], this);
            AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[5], this);
            headerTypeface = AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[6], this);

            menuTitle = getResources().getString(R.string.menu_heading_title);
            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(menuTitle);

            menusHeaderTitle.setText(getResources().getString(R.string.menu_heading_title));

            menusHeaderTitle.setTypeface(menuTypeface);
            // INVISIBLE hides the menu heading but keeps its space in the layout.
            menusHeaderTitle.setVisibility(View.INVISIBLE);

            menuLabels = getResources().getStringArray(R.array.add_money_menus_labels);
            // Each label from add_money_menus_labels is paired with an icon from MENU_ICON_IDS to
            // build the list the recycler view shows.
            menuItems = ListParser.buildMenuItems(menuLabels, ResourceIds.MENU_ICON_IDS, AppConstants2.FORMAT_STRINGS[2],
                    AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[0], this);
            AppUtils.setupRecyclerView(comRecyList, null, menuItems,
                    AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[0], AppConstants2.BOOLEAN_FLAGS[0], AppConstants2.BOOLEAN_FLAGS[1],
                    AppConstants2.LIST_OPTIONS[1], this);

            // Taps on list rows are passed to RecyclerTapListener, which receives this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new RecyclerTapListener(this)));

            // Fills the recent-transactions area under the list, using the first layout option and
            // recent-transaction key.
            new LayoutHelper().populate(recentTrxLay,
                    AppConstants2.LAYOUT_OPTIONS[0], AppConstants.RECENT_TRX_KEYS[0], this);

        } catch (Exception _ex) {
            AppUtils.logException(_ex);
        }

    }

    /**
     * Only the back icon is bound to this handler, and it leads to the same dashboard routing as
     * the system back button.
     */
    @OnClick(R.id.hdr_back)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    navigateBack();
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
