/*
 * Shows the agent's add-money menu and, once a payment mode is submitted, sends a request and
 * opens the next screen based on the reply. onCreate inflates the layout, binds the views through
 * ButterKnife, loads fonts and fills the RecyclerView from a string-array resource, with taps
 * going to a MenuItemClickHandler. submitRequest stores the chosen payment mode, builds a JSON
 * request and hands it to a RequestTask that has this activity as its listener. onResponse
 * dismisses that task's progress dialog, parses the reply into a ConfigStore, and then either
 * shows a message or opens AgAddMoneyOwn or AgentAddmonyInternet through the shared
 * ActivityNavigator.intent. The title and paymentMode fields carry state from onCreate and
 * submitRequest into onResponse.
 */
package com.mellenex.postlogin.age.addmoney;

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

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.dialogs.LinkAccountCustomDialog;
import com.mellenex.postlogin.age.addmoney.internetbanking.AgentAddmonyInternet;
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
import unnamed.MenuItemClickHandler;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class AgAddMoneyMenus extends SessionManagement implements ResponseListener {
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public String[] menuNames;
    @Nullable
    public ArrayList<MenuItem2> menuList;
    /**
     * Holds the accounts array read from the last successful reply; if it is empty, the
     * own-account screen is not opened.
     */
    public JSONArray responseCodes = new JSONArray();

    /**
     * Set to the task of the latest online submitRequest; onResponse dismisses this task's
     * progress dialog, so a reply only makes sense after submitRequest has created it.
     */
    public RequestTask loader;
    public JSONObject requestMap = new JSONObject();
    public RequestBuilder requestFactory = new RequestBuilder();
    public static final int defaultFlag = 0;
    @Nullable
    public Typeface regularTypeface;
    public ConfigStore response;
    /**
     * Replaced in onCreate by a string resource, which is then shown in the header and passed as
     * EXTRA_TITLE to the screen opened next.
     */
    @NonNull
    public String title = StringDecoder.decode(-149890699452899L);
    @NonNull
    public String dataKey = StringDecoder.decode(-149886404485603L);
    /**
     * Overwritten by every submitRequest call; onResponse compares it with PAYMENT_MODES[5] and
     * PAYMENT_MODES[2] to pick the target screen.
     */
    @NonNull
    public String paymentMode = StringDecoder.decode(-149907879322083L);
    @NonNull
    public String serviceCode = StringDecoder.decode(-149899289387491L);

    /**
     * Builds the base request for endPoint and adds the payment mode; the request is sent only
     * when the network is available. Otherwise only the no-network message appears, and loader
     * keeps its previous task.
     */
    public void submitRequest(String endPoint, String paymentMode) {
        try {
            this.paymentMode = paymentMode;
            requestMap = requestFactory.build(endPoint, this);
            // The put runs after build, so it replaces any value that build placed under the same
            // key.
            requestMap.put(AppConstants.PARAM_KEYS[1], this.paymentMode);
            boolean intent = AppUtils.isNetworkAvailable(this);
            if (intent) {
                loader = new RequestTask();
                // The activity and listener must be set before request, so the task can show its
                // progress dialog and send its reply back to onResponse.
                loader.activity = this;
                loader.listener = this;
                loader.request(JSONObject.toJSONString(requestMap));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Checks run in a fixed order. An empty reply and the reserved reply are handled before
     * parsing. A reply with no primary and no tertiary value gives a server error. A tertiary
     * error marker shows the primary text as an error. A preferred value with no secondary value
     * is the success path. A matching secondary value shows an alert, and anything else shows the
     * primary value as a plain message.
     */
    @Override
    public void onResponse(String output) {
        try {
            loader.progressDialog.dismiss();
            if (StringUtils.nonNullString(output).isEmpty() || StringUtils.nonNullString(output).length() == 0) {
                AppUtils.showServerError(this);
            } else if (output.equalsIgnoreCase(StringDecoder.decode(-149903584354787L))) {
                AppUtils.handleReservedResponse(this);
            } else {
                response = new ConfigStore(output, this);
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showServerError(this);
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-149813390041571L))) {
                    AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showServerError(this);
                    } else {
                        responseCodes = response.getConfigObject(AppConstants2.KEY_ACCOUNTS);
                        response.getConfigObject(AppConstants2.KEY_VALUES);
                        response.getConfigObject(AppConstants2.KEY_CATEGORY_COLORS);
                        // If the preferred value equals the decoded code, the next screen is
                        // chosen by payment mode. If it does not, a LinkAccountCustomDialog shows
                        // the effective value along with three string resources.
                        if (this.response.getPreferredValue().equals(StringDecoder.decode(-149843454812643L))) {
                            // For PAYMENT_MODES[5], the accounts array is read again and the
                            // own-account form opens only if it has at least one entry; with zero
                            // accounts an info message is shown instead.
                            if (paymentMode.equalsIgnoreCase(AppConstants.PAYMENT_MODES[5])) {
                                responseCodes = response.getConfigObject(AppConstants2.KEY_ACCOUNTS);
                                response.getConfigObject(AppConstants2.KEY_VALUES);
                                response.getConfigObject(AppConstants2.KEY_CATEGORY_COLORS);
                                if (responseCodes.size() != 0) {
                                    // The agent's own form (AgAddMoneyOwn reads the accounts and title from these extras).
                                    ActivityNavigator.intent.setClass(this, AgAddMoneyOwn.class);
                                    ActivityNavigator.intent.putExtra(AppConstants2.KEY_ACCOUNTS, JSONArray.toJSONString(responseCodes));
                                    ActivityNavigator.intent.putExtra(AppConstants2.EXTRA_TITLE, this.title);
                                    // FLAG_ACTIVITY_NEW_TASK is set on the shared intent object,
                                    // so it stays set for later users of ActivityNavigator.intent.
                                    ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(ActivityNavigator.intent);
                                } else {
                                    AppUtils.showInfoMessage(getResources().getString(2131755156), this);
                                }
                            } else if (paymentMode.equalsIgnoreCase(AppConstants.PAYMENT_MODES[2])) {
                                String title = this.title;
                                String responseData = this.response.getEffectiveValue();
                                ActivityNavigator.intent.setClass(this, AgentAddmonyInternet.class);
                                ActivityNavigator.intent.putExtra(AppConstants2.EXTRA_RESPONSE_DATA, responseData);
                                ActivityNavigator.intent.putExtra(AppConstants2.EXTRA_TITLE, title);
                                ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(ActivityNavigator.intent);
                            }
                        } else {
                            new LinkAccountCustomDialog(this, response.getEffectiveValue(), this.getResources().getString(2131755519), this.getResources().getString(2131755056), this.getResources().getString(2131755208)).show();
                        }
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-149839159845347L))) {
                    AppUtils.showAlertMessage(response.getPrimaryValue(), this);
                } else {
                    AppUtils.showMessage(response.getPrimaryValue(), this);
                }

            }
        } catch (Exception Ex) {
            Ex.getStackTrace();
            AppUtils.showServerError(this);
        }
    }

    public AgAddMoneyMenus() {
        new JSONArray();
        new JSONArray();
        StringDecoder.decode(-149894994420195L);
    }

    /**
     * Back does not pop this activity; it opens the agent dashboard. Any exception is swallowed,
     * so a failed navigation leaves the user on this screen.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openAgentDashboard(this, 0);
        } catch (Exception Ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window is prepared before super.onCreate and before the layout is inflated.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_add_money_menus);
        // Binding must come after setContentView, because the generated
        // AgAddMoneyMenus_ViewBinding looks the views up in the inflated decor view.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        // Five fonts are loaded, but only FONT_PATHS[2] (regular) and FONT_PATHS[7] (header) are
        // kept in fields.
        try {
            String assetpath = AppConstants2.FONT_PATHS[1];
            AppUtils.loadTypeface(assetpath, this);
            assetpath = AppConstants2.FONT_PATHS[2];
            regularTypeface = AppUtils.loadTypeface(assetpath, this);
            assetpath = AppConstants2.FONT_PATHS[5];
            AppUtils.loadTypeface(assetpath, this);
            assetpath = AppConstants2.FONT_PATHS[7];
            headerTypeface = AppUtils.loadTypeface(assetpath, this);
            assetpath = AppConstants2.FONT_PATHS[6];
            AppUtils.loadTypeface(assetpath, this);

            this.title = this.getResources().getString(2131755185);
            this.hdrTitle.setTypeface(headerTypeface);
            this.hdrTitle.setText(this.title);
            menusHeaderTitle.setText(this.getResources().getString(2131755185));
            menusHeaderTitle.setTypeface(regularTypeface);
            // The section title gets its text and font but is INVISIBLE, so it still takes up its
            // space in the layout.
            menusHeaderTitle.setVisibility(View.INVISIBLE);
            String[] menuTitles = this.getResources().getStringArray(2130903040);
            // Each menu entry pairs a title from the string-array resource with an icon from
            // ResourceIds.MENU_ICONS; the list is built using the given text constant and flags.
            this.menuList = ListParser.buildFilteredEntryItems(menuTitles, ResourceIds.MENU_ICONS, AppConstants2.TEXT_CONSTANTS[2], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this);
            AppUtils.setUpRecyclerView(comRecyList, null, this.menuList, AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.LIST_MODES[1], this);
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new MenuItemClickHandler(this)));
            LayoutHelper layoutHelper = new LayoutHelper();
            // Fills recentTrxLay with the recent-transactions panel for RECENT_TYPES[0] and
            // SCREEN_CODES[0].
            layoutHelper.bindRecentLayout(recentTrxLay, AppConstants2.RECENT_TYPES[0], AppConstants.SCREEN_CODES[0], this);
        } catch (Exception Ex) {
            // A failure at any step is logged, and the screen keeps whatever setup was done before
            // it.
            AppUtils.logException(Ex);
        }

    }

    /**
     * The generated binding sends header back-arrow clicks here; when the id check passes, it
     * opens the agent dashboard, the same as onBackPressed.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdrBack) {
                ActivityNavigator.openAgentDashboard(this, 0);
            }
        } catch (Exception Ex) {
        }
    }
}
