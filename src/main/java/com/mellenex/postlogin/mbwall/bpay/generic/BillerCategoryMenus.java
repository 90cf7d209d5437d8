/*
 * Shows a searchable list of biller categories read from a stored preference, and requests a
 * category's billers from the server. onCreate parses the preference into allItems and renders it.
 * searchWatcher lower-cases each new query, and filterItems keeps the items whose CATEGORY_KEYS[1]
 * value contains it. Row touches go to a CategoryClickHandler built with this activity.
 * loadCategory records the category code, sends the request, and handleResponse reads the reply;
 * on success for one category mode it opens the company menus with the returned list and the
 * request that produced it.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.CategoryClickHandler;
import unnamed.ConfigStore;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class BillerCategoryMenus extends SessionManagement implements ResponseListener {
    
    public static final int UNSET_VALUE = 0;
    
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.menusHeaderTitle)
    public TextView menusHeaderTitle;
    @BindView(R.id.searchLay)
    public LinearLayout searchLay;
    @BindView(R.id.edtSearch)
    public NoMenuEditText edtSearch;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;

    
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface titleTypeface;

    /**
     * Keeps its constructor value; loadCategory sends it under HEADER_KEYS[0].
     */
    @NonNull
    public String customerId;
    /**
     * Sent under HEADER_KEYS[1] and passed on to the company menus.
     */
    @NonNull
    public String serviceType;
    
    public JsonParser jsonParser;
    /**
     * The full category list; filterItems reads it but never changes it.
     */
    public JSONArray allItems;
    public JSONObject pendingParams;
    /**
     * The items from the last successful reply, as returned by getConfigObjectWithParam.
     */
    public JSONArray categoryList;
    
    public JSONArray filteredItems;
    public JSONArray displayedItems;
    
    public JSONObject currentItem;
    
    @NonNull
    public String searchQuery;
    
    public JSONObject requestParams;
    
    /**
     * Builds the base request parameters for a category code.
     */
    public RequestBuilder requestBuilder;
    
    /**
     * The code of the last category requested. handleResponse reads it to decide whether to open
     * the company menus, so it must be set before the request goes out.
     */
    @NonNull
    public String categoryCode;
    
    public RequestTask requestTask;
    public ConfigStore response;
    
    /**
     * Every collection and helper is given a value here, before onCreate, so the later methods
     * find no null fields when parsing in onCreate fails.
     */
    public BillerCategoryMenus() {
        // Results of the standalone lookups and allocations are discarded.
        StringDecoder.decode(-208018786836963L);
        customerId = StringDecoder.decode(-208014491869667L);
        serviceType = StringDecoder.decode(-208027376771555L);
        StringDecoder.decode(-208023081804259L);
        StringDecoder.decode(-208035966706147L);
        StringDecoder.decode(-208031671738851L);
        jsonParser = new JsonParser();
        new JSONArray();
        allItems = new JSONArray();
        pendingParams = new JSONObject();
        categoryList = new JSONArray();
        filteredItems = new JSONArray();
        displayedItems = new JSONArray();
        currentItem = new JSONObject();
        StringDecoder.decode(-208044556640739L);
        requestParams = new JSONObject();
        requestBuilder = new RequestBuilder();
        categoryCode = StringDecoder.decode(-208040261673443L);
        StringDecoder.decode(-208053146575331L);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mwall_comlisting_activity);
        ButterKnife.bind(this, getWindow().getDecorView());
        
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], this);
            headerTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], this);
            
            hdrTitle.setText(getResources().getString(R.string.title_menus));
            hdrTitle.setTypeface(titleTypeface);
            
            menusHeaderTitle.setTypeface(headerTypeface);
            menusHeaderTitle.setText(getResources().getString(R.string.biller_menus_title));
            
            searchLay.setVisibility(View.VISIBLE);
            
            // The list comes from a stored preference, not the intent. A value that is not a JSON
            // array fails the cast: allItems stays empty and the listeners below are not attached.
            String categoryJson = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.CATEGORIES_KEY, this));
            allItems = (JSONArray) jsonParser.parseString(categoryJson);
            showItems(allItems);
            
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new CategoryClickHandler(this)));
            edtSearch.addTextChangedListener(searchWatcher);
            
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
    
    /**
     * Renders items according to the stored view mode and records them as displayedItems. Both
     * branches use LAYOUT_KEYS[20] and FLAGS[0]; only the options variant adds a sort key.
     * Exceptions are ignored.
     */
    public void showItems(JSONArray items) {
        try {
            String viewMode = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.VIEW_MODE_KEY, this));
            displayedItems = items;
            if (viewMode.equalsIgnoreCase(StringDecoder.decode(-208048851608035L))) {
                AppUtils.setupListWithOptions(comRecyList, displayedItems, AppConstants2.LAYOUT_KEYS[20], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.SORT_KEYS[2], this);
            } else {
                AppUtils.setupList(comRecyList, displayedItems, AppConstants2.LAYOUT_KEYS[20], AppConstants2.FLAGS[0], this);
            }
        } catch (Exception ignored) {
        }
    }
    
    /**
     * The query is lower-cased with the default locale, the same lower-casing filterItems applies
     * to each name, so the match ignores case.
     */
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                searchQuery = s.toString().toLowerCase(Locale.getDefault());
                filterItems(searchQuery);
            } catch (Exception ignored) {
            }
        }
        
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    
    /**
     * An empty query shows allItems itself. Otherwise each element is parsed again and kept when
     * its CATEGORY_KEYS[1] value, lower-cased, contains searchText: the query "wat" keeps "Water"
     * but not "Power". searchText must already be lower case. If any element fails to parse,
     * filtering stops and the list on screen is left as it was.
     */
    public void filterItems(String searchText) {
        try {
            filteredItems = new JSONArray();
            if (searchText.length() == UNSET_VALUE) {
                filteredItems = allItems;
            } else {
                for (int i = 0; i < allItems.size(); i++) {
                    currentItem = (JSONObject) jsonParser.parseString(StringUtils.toStringOrEmpty(allItems.get(i)));
                    String nameValue = StringUtils.nonNullString(StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.CATEGORY_KEYS[1]))).toLowerCase(Locale.getDefault());
                    if (nameValue.contains(searchText)) {
                        filteredItems.add(currentItem);
                    }
                }
            }
            showItems(filteredItems);
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Hides the keyboard, then calls the superclass's back handling directly, so this class's
     * override is skipped.
     */
    @OnClick({R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hide(this);
            if (view.getId() == R.id.hdrBack) {
                super.onBackPressed();
            }
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Any exception from the inherited back handling is swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Stores code in categoryCode before the request is built, so handleResponse can tell which
     * category was asked for; customParam is not used. The parameters from requestBuilder get the
     * customer id and service type headers, and the task runs only when a network is available.
     */
    public void loadCategory(String code, String customParam) {
        try {
            categoryCode = code;
            requestParams = requestBuilder.buildParams(categoryCode, this);
            requestParams.put(AppConstants.HEADER_KEYS[0], customerId);
            requestParams.put(AppConstants.HEADER_KEYS[1], serviceType);
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(this);
            }
            
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Uses the same outcome chain as the business-menu screen: generic error, session expired,
     * alert, info or error message. On the success path, ITEMS_KEY is read into categoryList and
     * acted on only for one category code.
     */
    @Override
    public void handleResponse(String response1) {
        try {
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(response1).isEmpty() && StringUtils.nonNullString(response1).length() != UNSET_VALUE) {
                // The whole reply is compared with the session-expired marker, ignoring case,
                // before ConfigStore parses it.
                if (response1.equalsIgnoreCase(StringDecoder.decode(-208057441542627L))) {
                    AppUtils.showSessionExpired(this);
                } else {
                    response = new ConfigStore(response1, this);
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == UNSET_VALUE && StringUtils.nonNullString(response.getTertiaryValue()).length() == UNSET_VALUE) {
                        AppUtils.showGenericError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-207967247229411L))) {
                        AppUtils.showAlert(response.getPrimaryValue(), this);
                    } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (response.getPreferredValue().equals(StringDecoder.decode(-207997312000483L))) {
                            categoryList = response.getConfigObjectWithParam(AppConstants2.ITEMS_KEY, AppConstants2.ITEM_PARAMS[1]);
                            // Only a code that matches MODE_VALUES[1], ignoring case, leads
                            // anywhere; a successful reply for any other code shows nothing.
                            if (categoryCode.equalsIgnoreCase(AppConstants.MODE_VALUES[1])) {
                                // An empty list shows the not-found warning instead of opening a
                                // screen.
                                if (categoryList.size() > 0) {
                                    // The company menus receive the service type, the view-mode
                                    // label from the reply, the list as JSON text and the request
                                    // that was sent.
                                    ActivityNavigator.openBillerCompanyMenus(
                                            serviceType,
                                            response.getLabel(AppConstants2.VIEW_MODE_KEY),
                                            JSONArray.toJSONString(categoryList),
                                            JSONObject.toJSONString(requestParams),
                                            this
                                    );
                                } else {
                                    AppUtils.showWarning(getResources().getString(R.string.comList_Not_Found), this);
                                }
                            }
                            
                        } else {
                            // A preferred value other than the success marker is shown as an error
                            // using the effective value.
                            AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                        }
                    } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-207993017033187L))) {
                        // A secondary value that matches the marker shows the primary value as
                        // information; any other value shows it as an error.
                        AppUtils.showInfo(response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
}
