/*
 * Fund transfer menu screen. onCreate loads the transfer menu labels, filtering them when no
 * stored filter value exists, shows them in a RecyclerView and fills the recent transactions
 * layout. startRequest records the chosen menu type and account, then sends a JSON request through
 * a RequestTask. handleResponse checks the reply and, on success, opens the next screen according
 * to the menuType stored earlier, so startRequest must run before a reply is handled. A reply that
 * passes the error checks but lacks the success code opens the link account dialog instead.
 */
package com.mellenex.postlogin.mbwall.ft;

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
import com.mellenex.postlogin.mbwall.ft.toWallet.ToWallettermsconditions;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.LayoutHelper;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MenuLabelFilter;
import unnamed.TransferMenuItemClickListener;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;

/***********
 Common Activity
 To proceed the Menu from Transfer Fund .
 ***********/
public class TransferMenus extends SessionManagement implements ResponseListener {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @NonNull
    public String title = StringDecoder.decode(-196315000955363L);
    @NonNull
    public String menuKey = StringDecoder.decode(-196327885857251L);
    /**
     * Passed unchanged as the reference id to each transfer screen opened from handleResponse.
     */
    @NonNull
    public String referenceId = StringDecoder.decode(-196323590889955L);
    @Nullable
    public ArrayList<MenuItem2> menuItems;
    /**
     * Account list from the latest list-type reply, passed on to account selection as a JSON
     * string.
     */
    public JSONArray selectedItems = new JSONArray();
    /**
     * Drives the routing in handleResponse; startRequest sets it before each send.
     */
    @NonNull
    public String menuType;
    @NonNull
    public String selectedAccount;
    @Nullable
    public Typeface titleTypeface, headerTypeface;
    @Nullable
    public String[] menuLabels, altMenus;
    @BindView(R.id.hdrBtnBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTxtTitle)
    public TextView hdrTitle;
    @BindView(R.id.menusHeaderTitle)
    public TextView menusHeaderTitle;
    @BindView(R.id.rc_list)
    public RecyclerView comRecyList;
    @BindView(R.id.llRecentTrx)
    public LinearLayout recentTrxLay;
    public JSONObject params;
    public RequestBuilder paramBuilder;
    public RequestTask requestTask;
    public ConfigStore response;

    /**
     * Sets starting values for the routing fields; startRequest overwrites both.
     */
    public TransferMenus() {
        // instances are created but not kept
        new JSONArray();
        new JSONArray();
        params = new JSONObject();
        paramBuilder = new RequestBuilder();
        menuType = StringDecoder.decode(-196473914745315L);
        selectedAccount = StringDecoder.decode(-196469619778019L);
    }

    @Override
    public void onBackPressed() {

        try {
            // Uses the same navigateBack call as the header arrow, so the back key and the arrow
            // behave alike.
            ActivityNavigator.navigateBack(TransferMenus.this, 0);
        } catch (Exception e) {

        }
    }

    /*** Handle the Response from Server Consuming the Json data.
     * this will be giving a proper Json Data or ERROR message. **/
    @Override
    public void handleResponse(final String response) {
        try {
            // The task is created in startRequest; if it is null here, the catch block shows the
            // generic error.
            requestTask.progressDialog.dismiss();
            // An absent or empty reply ends with the generic error before parsing.
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {

                AppUtils.showGenericError(this);
                return;
            }

            // One fixed reply text, compared without regard to case, is treated as a timeout.
            if (response.equalsIgnoreCase(StringDecoder.decode(-196456734876131L))) {
                AppUtils.showTimeoutAlert(this);
                return;

            }
            this.response = new ConfigStore(response, this);
            // When both values are empty there is nothing to show, so the generic error is used.
            if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-197173994414563L))) {
                AppUtils.showExceptionAlert(this.response.getPrimaryValue(), TransferMenus.this);
                return;
            }
            // Empty preferred value or any secondary value means failure: a status alert for one
            // specific secondary value, otherwise an error alert, both showing the primary value.
            if (this.response.getPreferredValue().length() == 0
                    || this.response.getSecondaryValue().length() != 0) {
                if (this.response.getSecondaryValue().equalsIgnoreCase(
                        StringDecoder.decode(-197199764218339L))) {
                    AppUtils.showStatusAlert(this.response.getPrimaryValue(), TransferMenus.this);
                    return;
                }
                AppUtils.showErrorAlert(this.response.getPrimaryValue(), TransferMenus.this);
                return;
            }

            // Later steps pass the effective value on, so an empty one falls back to the generic
            // error.
            if (this.response.getEffectiveValue().length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // A reply that fails the exact, case-sensitive success code check shows the effective
            // value in the link account dialog with three resource strings, and no navigation
            // follows.
            if (!this.response.getPreferredValue().equals(StringDecoder.decode(-197221239054819L))) {
                new LinkAccountCustomDialog(TransferMenus.this, this.response
                        .getEffectiveValue(),
                        getResources().getString(
                                R.string.mbwall_btn_fund_transfer), getResources()
                        .getString(R.string.mbwall_title_btn_link_account),
                        getResources().getString(R.string.mbwall_btn_add))
                        .show();

                return;

            }
            // Routes by the menuType stored in startRequest. The list type opens account
            // selection, the direct and to-wallet types open their own screens, and every other
            // type falls back to openTransfer.
            if (menuType.equals(AppConstants.MENU_TYPE_LIST[0])) {

                // The list type needs a non-empty account list; an empty list shows a message and
                // the user stays on this screen.
                selectedItems = this.response
                        .getConfigObject(AppConstants2.KEY_ACCOUNT_LIST);
                this.response.getConfigObject(AppConstants2.KEY_AUTH_MODE);
                this.response.getConfigObject(AppConstants2.KEY_BODY);
                if (selectedItems.size() != 0) {
                    // referenceId is passed as both of the first two arguments.
                    ActivityNavigator.openAccountSelection(referenceId,
                            referenceId, JSONArray.toJSONString(selectedItems), TransferMenus.this);
                } else {
                    AppUtils.showMessage(getResources().getString(R.string.err_list_empty), TransferMenus.this);
                }
            } else if (menuType.equals(AppConstants.MENU_TYPE_DIRECT[0])) {
                ActivityNavigator.openDirectTransfer(TransferMenus.this, this.response
                        .getEffectiveValue(), referenceId);
            } else if (menuType.equals(AppConstants.MENU_TYPE_TO_WALLET[0])) {
                // Unlike the other branches, this launch is built inline on the static
                // ActivityNavigator.intent: it sets the class, the response and reference extras
                // and FLAG_ACTIVITY_NEW_TASK, then starts it.
                ActivityNavigator.intent.setClass(TransferMenus.this, ToWallettermsconditions.class);
                ActivityNavigator.intent.putExtra(AppConstants2.EXTRA_RESPONSE, this.response.getEffectiveValue());
                ActivityNavigator.intent.putExtra(AppConstants2.EXTRA_REFERENCE_ID, referenceId);
                ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ActivityNavigator.intent);
            } else {
                ActivityNavigator.openTransfer(
                        TransferMenus.this, this.response
                                .getEffectiveValue(), referenceId);
            }

        } catch (final Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /****
     Sends the request for the selected menu type and account
     ****/
    public void startRequest(String menuTypes, String accountNumber) {
        try {
            // Both fields are stored before sending because handleResponse reads menuType when the
            // reply arrives. The menu type also serves as the RequestBuilder request type, and the
            // account number goes under the second account key.
            menuType = menuTypes;
            selectedAccount = accountNumber;
            params = paramBuilder.build(menuTypes, TransferMenus.this);
            params.put(AppConstants.ACCOUNT_PARAM_KEYS[1], selectedAccount);
            // When offline, no task is created and the no-network alert is shown.
            if (AppUtils.isNetworkAvailable(TransferMenus.this)) {
                requestTask = new RequestTask();
                requestTask.context = TransferMenus.this;
                requestTask.listener = TransferMenus.this;
                requestTask.sendRequest(JSONObject.toJSONString(params));
            } else {
                AppUtils.showNoNetworkAlert(TransferMenus.this);
            }
        } catch (Exception e) {
            // Failures are recorded and end in the generic error alert.
            e.getStackTrace();
            AppUtils.showGenericError(TransferMenus.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen style is applied before super.onCreate and setContentView.
        AppUtils.applyScreenStyle(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // Binding follows setContentView because each required view is looked up by id.
        ButterKnife.bind(TransferMenus.this, getWindow().getDecorView());
        try {

            AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[1],
                    TransferMenus.this);
            headerTypeface = AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[2],
                    TransferMenus.this);
            AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[5],
                    TransferMenus.this);
            titleTypeface = AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[7],
                    TransferMenus.this);
            AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[6],
                    TransferMenus.this);

            title = getResources().getString(
                    R.string.menu_trans_fund);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);
            menusHeaderTitle.setText(getResources().getString(
                    R.string.menu_trans_fund_select));
            menusHeaderTitle.setTypeface(headerTypeface);
            // INVISIBLE hides the header but keeps its space in the layout.
            menusHeaderTitle.setVisibility(View.INVISIBLE);
            // With no stored filter value (null or empty after nonNullString), the labels are
            // passed through a MenuLabelFilter built from a one-element list; with a stored value,
            // the full label array is used.
            if (StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.PREF_MENU_FILTER_KEY, TransferMenus.this))
                    .isEmpty()) {
                menuLabels = getResources().getStringArray(
                        R.array.mbwall_transfer_fund_nb_menu_labels);

                final List<String> menulist = Arrays.asList(
                        StringDecoder.decode(-196482504679907L));
                final List<String> setlist = Arrays.stream(menuLabels)
                        .filter(new MenuLabelFilter(menulist))
                        .collect(Collectors.toList());

                // Converted back to String[] so menuLabels keeps its declared type for ListParser.
                menuLabels = setlist.toArray(new String[setlist.size()]);

            } else {

                menuLabels = getResources().getStringArray(
                        R.array.mbwall_transfer_fund_nb_menu_labels);


            }
            // Builds MenuItem2 entries from the labels and the transfer menu icon ids;
            // setupRecyclerView below receives the same list.
            menuItems = ListParser.buildFilteredEntryItems(
                    menuLabels, ResourceIds.TRANSFER_MENU_ICONS,
                    AppConstants2.LIST_TYPES[2],
                    AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[0], TransferMenus.this);
            AppUtils.setupRecyclerView(comRecyList, null, menuItems,
                    AppConstants2.BOOLEAN_FLAGS[1],
                    AppConstants2.BOOLEAN_FLAGS[0],
                    AppConstants2.BOOLEAN_FLAGS[0],
                    AppConstants2.BOOLEAN_FLAGS[1],
                    AppConstants2.LAYOUT_TYPES[1], TransferMenus.this);
            // Item taps go through RecyclerItemTouchListener to a TransferMenuItemClickListener
            // that holds this activity.
            comRecyList
                    .addOnItemTouchListener(new RecyclerItemTouchListener(TransferMenus.this,
                            new TransferMenuItemClickListener(this)));

            final LayoutHelper LayoutHelper = new LayoutHelper();
            // Fills the recent transactions area using the first recent layout type and the first
            // recent transaction type.
            LayoutHelper.populate(recentTrxLay, AppConstants2.RECENT_LAYOUT_TYPES[0],
                    AppConstants.RECENT_TRX_TYPES[0], TransferMenus.this);
        } catch (Exception e) {
            // Failures are only logged, and the screen keeps whatever setup finished before the
            // exception.
            AppUtils.logException(e);
        }
    }

    @OnClick(R.id.hdrBtnBack)
    public void onViewClicked(View view) {
        try {
            // The header arrow is the only bound click, and it does the same as onBackPressed.
            switch (view.getId()) {

                case R.id.hdrBtnBack:
                    ActivityNavigator.navigateBack(
                            TransferMenus.this, 0);
                    break;

            }
        } catch (Exception e) {

        }
    }
}
