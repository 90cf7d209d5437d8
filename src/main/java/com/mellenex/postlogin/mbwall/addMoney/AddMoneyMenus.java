/*
 * Shows the add-money menu and sends the user on to the next screen based on the server's reply.
 * onCreate fills a RecyclerView from a string-array resource and an icon array, and routes taps
 * through a touch listener that wraps ItemClickListener. startRequest stores a menu code in
 * targetString and sends a request. onResponse later reads that same targetString to choose the
 * internet, card-payment or own-account screen. Because apiTask and targetString are shared
 * between these two methods, a request must be started before its response can be handled. The
 * back arrow and system back both open the dashboard.
 */
package com.mellenex.postlogin.mbwall.addMoney;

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
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.ItemClickListener;
import unnamed.LayoutHelper;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class AddMoneyMenus extends SessionManagement implements ResponseListener {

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
    public Typeface bodyTypeface;
    @Nullable
    public Typeface headerTypeface;

    @NonNull
    public String titleStr = StringDecoder.decode(-178752879682019L);
    @NonNull
    public String labelStr = StringDecoder.decode(-178748584714723L);
    /**
     * The tapped entry's title (set by ItemClickListener). It is passed as both label arguments to openAddMoneyOwn.
     */
    @NonNull
    public String menuLabelTxt = StringDecoder.decode(-178761469616611L);
    /**
     * Passed to the dashboard on back navigation. As a static final 0, it is the same for every
     * instance.
     */
    public static final int calledMenuId = 0;
    /**
     * Set by startRequest. onResponse dismisses this task's progress dialog, so a response handled
     * before any request throws and ends in the catch-all error dialog.
     */
    public RequestTask apiTask;
    public ConfigStore responseData;
    @Nullable
    public ArrayList<MenuItem2> menuList;
    @Nullable
    public String[] menuItemsNames;
    /**
     * Holds the accounts array taken from a successful response. It is serialized back to JSON
     * text and handed to the own-account screen.
     */
    public JSONArray fileData = new JSONArray();
    public JSONObject params;
    public RequestBuilder localRequest;
    /**
     * Holds the menu code of the most recent startRequest, and onResponse routes on it. If
     * requests overlap, a reply is routed by the last stored code.
     */
    @NonNull
    public String targetString;

    /**
     * Creates an empty parameter object and the request builder that startRequest reuses for every
     * request. targetString starts with a decoded default until startRequest replaces it.
     */
    public AddMoneyMenus() {
        new JSONArray();
        new JSONArray();
        params = new JSONObject();
        localRequest = new RequestBuilder();
        StringDecoder.decode(-178757174649315L);
        targetString = StringDecoder.decode(-178770059551203L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.preCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menus_main_layout);
        // Binding must come after setContentView, because the generated binding looks up each
        // required view by id in the inflated layout and throws when one is missing.
        ButterKnife.bind(this);
        // All setup sits in one try. A failure at any step leaves the later steps (menu list,
        // touch listener, recent transactions) undone and is only logged.
        try {
            // Only the typefaces at indexes 2 and 7 are kept; the other lookups discard their
            // results.
            AppUtils.getTypeface(AppConstants2.fontNames[1], this);
            bodyTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], this);
            AppUtils.getTypeface(AppConstants2.fontNames[5], this);
            headerTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], this);
            titleStr = getResources().getString(R.string.add_money);
            hdrTitle.setTypeface(headerTypeface);

            hdrTitle.setText(titleStr);
            menusHeaderTitle.setText(getResources().getString(R.string.add_money));
            menusHeaderTitle.setTypeface(bodyTypeface);
            // The secondary header gets text and a typeface but is hidden with INVISIBLE, so it
            // still takes up its space in the layout.
            menusHeaderTitle.setVisibility(View.INVISIBLE);

            String[] menuTitles = getResources().getStringArray(R.array.add_money_title_list);
            // Each title from the string-array resource is paired with the icon array, so the list
            // order follows the resource order.
            menuList = ListParser.buildMenuItems(menuTitles, ResourceIds.menuIcons, AppConstants2.textTokens[2],
                    AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[0], this);
            AppUtils.setupRecyclerView(comRecyList, null, menuList, AppConstants2.booleanFlags[1],
                    AppConstants2.booleanFlags[0], AppConstants2.booleanFlags[0], AppConstants2.booleanFlags[1],
                    AppConstants2.listStyles[1], this);
            // Taps reach ItemClickListener through RecyclerItemTouchListener, and both receive
            // this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(this)));

            // Fills recentTrxLay using the first recent-transaction key and the first recent type.
            new LayoutHelper().showRecentTransactions(recentTrxLay, AppConstants2.recentTrxKeys[0],
                    AppConstants.recentTypes[0], this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboard(this, calledMenuId);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the request from the action label and adds the menu code under requestKeys[1], unless
     * the code equals one decoded value. The code is stored first so that onResponse can route the
     * reply.
     */
    public void startRequest(final String Label, final String menuTitles) {
        try {
            targetString = menuTitles;
            params = localRequest.build(Label, this);
            if (!targetString.equalsIgnoreCase(StringDecoder.decode(-178688455172579L))) {
                params.put(AppConstants.requestKeys[1], targetString);
            }
            // Without a network, only the network error is shown. No task is created, and apiTask
            // keeps its previous value.
            if (AppUtils.isNetworkAvailable(this)) {
                apiTask = new RequestTask();
                apiTask.responseListener = this;
                apiTask.context = this;
                apiTask.sendRequest(JSONObject.toJSONString(params));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {

                case R.id.hdr_back:
                    onBackPressed();
                    break;
                default:
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            apiTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
                // One special reply string goes to handleResponseCode before any parsing is
                // attempted.
                if (result.equalsIgnoreCase(StringDecoder.decode(-178886023668195L))) {
                    AppUtils.handleResponseCode(this);
                } else {
                    responseData = new ConfigStore(result, this);
                    if (StringUtils.nonNullString(responseData.getPrimaryValue()).length() == 0
                            && StringUtils.nonNullString(responseData.getTertiaryValue()).length() == 0) {
                        AppUtils.showErrorDialog(this);
                    } else {
                        if (responseData.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-178933268308451L))) {
                            AppUtils.showStatusMessage(responseData.getPrimaryValue(), this);
                        } else if (responseData.getPreferredValue().length() != 0
                                && responseData.getSecondaryValue().length() == 0) {
                            if (responseData.getEffectiveValue().length() == 0) {
                                AppUtils.showErrorDialog(this);
                            } else {
                                // The switch has only a default case, so every success value flows
                                // into the block below.
                                switch (responseData.getPreferredValue()) {
                                    default:
                                        fileData = responseData.getConfigObject(AppConstants2.accountsKey);
                                        responseData.getConfigObject(AppConstants2.fieldsKey);
                                        responseData.getConfigObject(AppConstants2.handlesKey);
                                        // Only the one expected preferred value leads on to
                                        // routing by menu code. Any other value opens the
                                        // link-account dialog with the effective value as its
                                        // message.
                                        if (!responseData.getPreferredValue().equals(StringDecoder.decode(-178825894126051L))) {
                                            new LinkAccountCustomDialog(this, responseData.getEffectiveValue(), getResources()
                                                    .getString(R.string.failed), getResources().getString(R.string.cancel), getResources().getString(R.string.verify)).show();
                                        } else if (targetString.equalsIgnoreCase(AppConstants.menuCodes[5])) {
                                            fileData = responseData.getConfigObject(AppConstants2.accountsKey);
                                            responseData.getConfigObject(AppConstants2.fieldsKey);
                                            responseData.getConfigObject(AppConstants2.handlesKey);
                                            if (fileData.size() != 0) {
                                                ActivityNavigator.openAddMoneyOwn(menuLabelTxt, menuLabelTxt, JSONArray.toJSONString(fileData), this);
                                            } else {
                                                AppUtils.showMessage(getResources().getString(R.string.sorry_not_available_menu), this);
                                            }
                                        } else if (targetString.equalsIgnoreCase(AppConstants.menuCodes[2])) {
                                            // The internet and card-payment screens receive the
                                            // screen title and the effective value. A menu code
                                            // that matches none of the three branches does
                                            // nothing.
                                            ActivityNavigator.openAddMoneyInternet(this, titleStr, responseData.getEffectiveValue());
                                        } else if (targetString.equalsIgnoreCase(StringDecoder.decode(-178847368962531L))) {
                                            ActivityNavigator.openAddMoneyCardPayments(this, titleStr, responseData.getEffectiveValue());
                                        }
                                        break;
                                }
                            }
                        } else {
                            if (responseData.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-178821599158755L))) {
                                AppUtils.showAlertMessage(responseData.getPrimaryValue(), this);
                            } else {
                                AppUtils.showResponseMessage(responseData.getPrimaryValue(), this);
                            }
                        }
                    }
                }
            } else {
                AppUtils.showErrorDialog(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showErrorDialog(this);
        }
    }
}
