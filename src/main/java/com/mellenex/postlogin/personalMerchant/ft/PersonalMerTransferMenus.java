/*
 * Shows a money-transfer menu screen built from a string-array resource, with a
 * recent-transactions section below it. onCreate binds the views, styles the header and fills the
 * recycler list, and taps on list items go to an ItemClickHandler2 built on this activity.
 * sendRequest stores the action and argument, builds the JSON body and hands it to a RequestTask
 * that reports back through handleResponse. handleResponse reads the reply through a ConfigStore
 * and, using the requestType stored by sendRequest, opens a next screen, shows a dialog or shows a
 * message. handleResponse first dismisses apiTask's progress dialog, so it needs sendRequest to
 * have run; otherwise apiTask is null and the catch block shows the generic error.
 */
package com.mellenex.postlogin.personalMerchant.ft;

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
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.AppConstants2;
import unnamed.ItemClickHandler2;
import unnamed.LayoutHelper;
import unnamed.ListParser;
import unnamed.ActivityNavigator;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PersonalMerTransferMenus extends SessionManagement implements ResponseListener {

    /**
     * Set to 0 in the static block and used as an array index, so every lookup through it takes
     * the first entry of that constant array.
     */
    public static final int defaultMode;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public String[] menuItems;
    /**
     * The in-flight request, replaced by each sendRequest call that finds a network;
     * handleResponse dismisses its progress dialog.
     */
    public RequestTask apiTask;
    /**
     * Parsed form of the latest reply, replaced on every handleResponse that gets past the empty
     * and special-marker checks.
     */
    public ConfigStore response;
    @NonNull
    public String title = StringDecoder.decode(-133101672292835L);
    @NonNull
    public String headerText = StringDecoder.decode(-133251996148195L);
    @NonNull
    public String requestTag = StringDecoder.decode(-133247701180899L);
    /**
     * For list requests, the list taken from the reply, passed on as JSON text to the screen that
     * is opened next.
     */
    public JSONArray selectedItems = new JSONArray();
    @Nullable
    public ArrayList<MenuItem2> recentList;
    public JSONObject requestParams = new JSONObject();
    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Action of the latest sendRequest; handleResponse compares it with the list and alternate
     * request types to choose which screen to open.
     */
    @NonNull
    public String requestType = StringDecoder.decode(-133260586082787L);
    @NonNull
    public String requestArg = StringDecoder.decode(-133256291115491L);

    static {
        defaultMode = 0;
    }

    /**
     * Branches on which ConfigStore values are present: status, success with navigation, alert, or
     * plain error message, each showing the primary or effective value.
     */
    @Override
    public void handleResponse(String response) {
        try {
            this.apiTask.progressDialog.dismiss();
            // An empty reply skips all parsing and falls to the generic error in the outer else.
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                // A reply equal to one fixed marker string goes to handleSpecialResponse without
                // being parsed.
                if (response.equalsIgnoreCase(StringDecoder.decode(-133269176017379L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.response = new ConfigStore(response, this);
                    // With neither a primary nor a tertiary value there is no text to show, so the
                    // generic error is used.
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-133299240788451L))) {
                        AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        if (this.response.getEffectiveValue().length() != 0) {
                            // Only a preferred value equal to one fixed code leads to navigation;
                            // any other preferred value shows LinkAccountCustomDialog with the
                            // effective value as its message.
                            if (this.response.getPreferredValue().equals(StringDecoder.decode(-133209046475235L))) {
                                if (this.requestType.equals(AppConstants.listRequestTypes[defaultMode])) {
                                    // Only the list lookup is kept, as selectedItems; the detail
                                    // and extra lookups run but their results are discarded.
                                    this.selectedItems = this.response.getConfigObject(AppConstants2.listResponseKey);
                                    this.response.getConfigObject(AppConstants2.detailResponseKey);
                                    this.response.getConfigObject(AppConstants2.extraResponseKey);
                                    // An empty list shows the nodata message instead of opening
                                    // the next screen.
                                    if (this.selectedItems.size() != 0) {
                                        ActivityNavigator.openWithList(this.requestTag, this.requestTag, JSONArray.toJSONString(this.selectedItems), this);
                                    } else {
                                        AppUtils.showInfoMessage(this.getResources().getString(R.string.nodata), this);
                                    }
                                } else if (this.requestType.equals(AppConstants.alternateRequestTypes[defaultMode])) {
                                    ActivityNavigator.openAlternateScreen(this, this.response.getEffectiveValue(), this.requestTag);
                                } else {
                                    ActivityNavigator.openDefaultScreen(this, this.response.getEffectiveValue(), this.requestTag);
                                }
                            } else {
                                new LinkAccountCustomDialog(this, this.response.getEffectiveValue(), this.getResources().getString(R.string.title_error), this.getResources().getString(R.string.cancel), this.getResources().getString(R.string.ok)).show();
                            }
                        } else {
                            AppUtils.showGenericError(this);
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-133187571638755L))) {
                        AppUtils.showAlertMessage(this.response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            // Any exception while parsing or navigating ends with the generic error message.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Saves action and systemId so handleResponse can tell which request the reply belongs to;
     * systemId goes into the body only for the list request type.
     */
    public void sendRequest(String action, String systemId) {
        try {
            this.requestType = action;
            this.requestArg = systemId;
            this.requestParams = this.requestFactory.build(action, this);
            if (action.equals(AppConstants.listRequestTypes[defaultMode])) {
                this.requestParams.put(AppConstants.requestKeys[1], this.requestArg);
            }

            // Without a network no task is created and apiTask keeps its earlier value.
            if (AppUtils.isNetworkAvailable(this)) {
                this.apiTask = new RequestTask();
                // Setting the listener to this is what routes the reply to handleResponse.
                this.apiTask.listener = this;
                this.apiTask.activity = this;
                this.apiTask.send(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Handles the header back image; exceptions from navigateBack are logged, others are dropped.
     */
    @OnClick({R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.navigateBack(this);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                default:
            }
        } catch (Exception e) {
        }

    }

    /**
     * super.onBackPressed is not called, so leaving the screen depends entirely on
     * ActivityNavigator.navigateBack.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateBack(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen settings are applied before super.onCreate and before the layout is inflated.
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.transfer_menus);
        // Binding must follow setContentView because the bound views are looked up in the decor
        // view.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {
            // Only the regular and bold typefaces are kept; the other loadTypeface results are
            // discarded.
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            this.regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            this.boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            this.title = this.getResources().getString(R.string.moneyTransfer);
            this.hdrTitle.setTypeface(this.boldFont);
            this.hdrTitle.setText(this.title);
            this.menusHeaderTitle.setText(this.getResources().getString(R.string.self_merchant_transfer));
            this.menusHeaderTitle.setTypeface(this.regularFont);
            // INVISIBLE hides the subtitle but keeps its space in the layout, unlike GONE.
            this.menusHeaderTitle.setVisibility(View.INVISIBLE);
            String[] stringArray = this.getResources().getStringArray(R.array.pe_merchant_menu_items);
            // The menu strings are paired with ResourceIds.menuIcons into recentList, which
            // becomes the recycler's data.
            this.recentList = ListParser.parseMenuItems(stringArray, ResourceIds.menuIcons, AppConstants2.tokens[2], AppConstants2.flags[1], AppConstants2.flags[defaultMode], this);
            AppUtils.setupRecyclerView(this.comRecyList, null, this.recentList, AppConstants2.flags[1], AppConstants2.flags[defaultMode], AppConstants2.flags[defaultMode], AppConstants2.flags[1], AppConstants2.layoutValues[1], this);
            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickHandler2(this)));
            LayoutHelper layoutHelper = new LayoutHelper();
            // Fills recentTrxLay with the recent-transactions section for the first section type.
            layoutHelper.setupRecentLayout(this.recentTrxLay, AppConstants2.sectionValues[defaultMode], AppConstants.recentSectionTypes[defaultMode], this);
        } catch (Exception e) {
            // A failure partway through setup is logged, and the screen keeps whatever was already
            // set.
            AppUtils.logException(e);
        }

    }
}
