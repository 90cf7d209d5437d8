/*
 * Shows a searchable list of billers parsed from the launching intent, and fetches one biller's
 * details from the server to open a biller form. onCreate parses the passed JSON into allItems and
 * renders it through showItems. Each change to the search text goes through searchWatcher to
 * filterItems, which rebuilds filteredItems and renders that instead. Row touches go to an
 * ItemTouchHandler built with this activity. loadBillers sends a request on a RequestTask whose
 * listener is this activity, and handleResponse turns the reply into a message or a form launch.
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
import unnamed.AppConfig2;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.ItemTouchHandler;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Lists the billers the company menus pass (KEY_BILLER_FIELDS) and narrows them as the user types.
 * On a biller response it opens one of two dynamic biller forms, chosen by serviceType. The
 * activity is the listener for its own RequestTask.
 */
public class BillerBusinessMenus extends SessionManagement implements ResponseListener {
    
    /**
     * Zero, compared against string lengths to test for empty text.
     */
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
     * Replaced in onCreate by the stored customer-id preference, then used in the header title and
     * passed to the biller form.
     */
    @NonNull
    public String customerId = StringDecoder.decode(-208349499318755L);
    /**
     * Never reassigned in this class; handleResponse compares it, ignoring case, to choose between
     * the two biller forms.
     */
    @NonNull
    public String serviceType = StringDecoder.decode(-208224945267171L);
    @NonNull
    public String menusTitle = StringDecoder.decode(-208220650299875L);
    /**
     * deviceType and clientVersion keep their constructor values and are sent as request headers
     * by loadBillers.
     */
    @NonNull
    public String deviceType = StringDecoder.decode(-208233535201763L);
    @NonNull
    public String clientVersion = StringDecoder.decode(-208229240234467L);
    /**
     * Holds the DATA_KEY text of the last successful reply; when it is empty, the not-found
     * warning is shown.
     */
    @NonNull
    public String rawPayload;
    /**
     * Passed unchanged to whichever biller form handleResponse opens.
     */
    @NonNull
    public String formParam;
    
    /**
     * One parser is used for the intent payload, for every item re-parsed while filtering, and for
     * the request template.
     */
    public JsonParser jsonParser;
    public JSONArray allItems;
    /**
     * Rebuilt on each search; for an empty query it becomes the very same array as allItems, not a
     * copy.
     */
    public JSONArray filteredItems;
    /**
     * Points at whichever array showItems rendered last.
     */
    public JSONArray displayedItems;
    public JSONObject pendingParams;
    
    public ConfigStore response;
    public JSONArray billerList;
    
    /**
     * Scratch object filterItems reuses for the item under test; after a search it holds the last
     * item parsed.
     */
    public JSONObject currentItem;
    
    @NonNull
    public String searchQuery;
    
    /**
     * Kept as a field so handleResponse can dismiss the task's progress dialog; each loadBillers
     * call replaces it.
     */
    public RequestTask requestTask;
    /**
     * The last request sent; handleResponse forwards its JSON text to the biller form.
     */
    public JSONObject requestParams;
    
    /**
     * Every collection field is given an empty value here, before onCreate runs, so the later
     * methods find no null collections even when parsing in onCreate fails.
     */
    public BillerBusinessMenus() {
        // Results of these lookups are discarded.
        StringDecoder.decode(-208242125136355L);
        StringDecoder.decode(-208237830169059L);
        StringDecoder.decode(-208250715070947L);
        StringDecoder.decode(-208246420103651L);
        StringDecoder.decode(-208259305005539L);
        StringDecoder.decode(-208255010038243L);
        StringDecoder.decode(-208267894940131L);
        StringDecoder.decode(-208263599972835L);
        StringDecoder.decode(-208276484874723L);
        rawPayload = StringDecoder.decode(-208272189907427L);
        formParam = StringDecoder.decode(-208285074809315L);
        jsonParser = new JsonParser();
        allItems = new JSONArray();
        filteredItems = new JSONArray();
        displayedItems = new JSONArray();
        pendingParams = new JSONObject();
        currentItem = new JSONObject();
        billerList = new JSONArray();
        StringDecoder.decode(-208280779842019L);
        requestParams = new JSONObject();
        StringDecoder.decode(-207881347883491L);
        StringDecoder.decode(-207877052916195L);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so whatever it sets is in place before the base class or
        // this method loads any resources.
        AppUtils.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mwall_comlisting_activity);
        // Fills the @BindView fields and wires hdrBack to onViewClicked; every view access below
        // depends on this call.
        ButterKnife.bind(this, getWindow().getDecorView());
        
        try {
            // The first and last loadTypeface results are discarded; only the header and title
            // faces are kept.
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], this);
            headerTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], this);
            
            // nonNullString keeps customerId non-null even when the preference is missing.
            customerId = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.CUSTOMER_ID_KEY, this));
            
            hdrTitle.setText(getResources().getString(R.string.title_menus));
            hdrTitle.setTypeface(titleTypeface);
            
            menusTitle = getResources().getString(R.string.biller_menus_title2);
            // Every occurrence of PLACEHOLDER in the resource text is replaced by a decoded prefix
            // followed by the customer id.
            menusTitle = StringUtils.replaceAllOccurrences(menusTitle, AppConstants2.PLACEHOLDER, StringDecoder.decode(-207889937818083L) + customerId, AppConstants2.FLAGS[0]);
            
            menusHeaderTitle.setTypeface(headerTypeface);
            menusHeaderTitle.setText(menusTitle);
            
            searchLay.setVisibility(View.VISIBLE);
            
            String itemsJson = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_BILLER_FIELDS, this));
            // The passed value must parse to a JSON array. Anything else fails the cast and lands
            // in the catch, leaving allItems as the empty array from the constructor.
            allItems = (JSONArray) jsonParser.parseString(itemsJson);
            showItems(allItems);
            
            // The touch and search listeners are attached only if every step above succeeded; an
            // exception earlier leaves the list without either one.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemTouchHandler(this)));
            edtSearch.addTextChangedListener(searchWatcher);
            
        } catch (Exception e) {
            // Errors are logged and the activity stays open in whatever state it reached.
            AppUtils.logError(e);
        }
    }
    
    /**
     * Renders items into comRecyList and records them as displayedItems. The view-mode preference
     * is read again on each call: a case-insensitive match picks the variant that takes an extra
     * flag and a sort key, and any other value picks the plain list with LAYOUT_KEYS[22].
     * Exceptions are ignored.
     */
    public void showItems(JSONArray items) {
        try {
            String viewMode = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.VIEW_MODE_KEY, this));
            displayedItems = items;
            if (viewMode.equalsIgnoreCase(StringDecoder.decode(-207898527752675L))) {
                AppUtils.setupListWithOptions(comRecyList, displayedItems, AppConstants2.LAYOUT_KEYS[20], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], AppConstants2.SORT_KEYS[2], this);
            } else {
                AppUtils.setupList(comRecyList, displayedItems, AppConstants2.LAYOUT_KEYS[22], AppConstants2.FLAGS[1], this);
            }
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Only onTextChanged acts. The query is lower-cased with the default locale, the same
     * lower-casing that filterItems applies to each item's field, so the match ignores case.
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
     * Builds filteredItems from allItems and renders it. An empty query shows allItems itself.
     * Otherwise each element is turned to text, parsed into currentItem, and kept when its
     * FIELD_KEYS[2] value, lower-cased, contains the query: the query "ele" keeps an item whose
     * field reads "Electric Co". The query must already be lower case. If any element fails to
     * parse as an object, the loop stops and the list on screen is left as it was.
     */
    public void filterItems(String query) {
        try {
            filteredItems = new JSONArray();
            if (query.length() == UNSET_VALUE) {
                filteredItems = allItems;
            } else {
                for (int i = 0; i < allItems.size(); i++) {
                    currentItem = (JSONObject) jsonParser.parseString(StringUtils.toStringOrEmpty(allItems.get(i)));
                    // nonNullString stops the lower-casing from failing on a null field value.
                    String compareValue = StringUtils.nonNullString(StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.FIELD_KEYS[2]))).toLowerCase(Locale.getDefault());
                    if (compareValue.contains(query)) {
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
     * onBackPressed override is skipped.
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
     * Any exception from the inherited back handling is swallowed instead of reaching the caller.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Starts from the company request the company menus pass (KEY_DETAIL) and adds paramName plus
     * device and version headers. paramValue is not used. HEADER_KEYS[5] and [6] both receive
     * clientVersion.
     */
    public void loadBillers(String paramName, String paramValue) {
        try {
            // The KEY_DETAIL extra must parse to a JSON object; otherwise the cast throws and
            // nothing is sent.
            requestParams = (JSONObject) jsonParser.parseString(AppUtils.getExtra(AppConstants2.KEY_DETAIL, this));
            requestParams.put(AppUtils.resolveKey(AppConstants2.PARAM_NAME_KEY), paramName);
            requestParams.put(AppConstants.HEADER_KEYS[4], deviceType);
            requestParams.put(AppConstants.HEADER_KEYS[5], clientVersion);
            requestParams.put(AppConstants.HEADER_KEYS[6], clientVersion);
            // With no network a dialog is shown instead, and no task is created.
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                // The parameters are sent as one JSON string; the reply reaches handleResponse
                // because the listener was set to this activity.
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(this);
            }
            
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Dismisses the request's progress dialog, then sorts the reply into one outcome. A null or
     * empty reply and a reply with neither a primary nor a tertiary value give a generic error. A
     * fixed marker text means the session has expired. Otherwise the fields of ConfigStore choose
     * between an alert, an info message, an error message and the success path that opens a biller
     * form. Any exception, including one from the dismiss, ends in a generic error.
     */
    @Override
    public void handleResponse(String response1) {
        try {
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(response1).isEmpty() && StringUtils.nonNullString(response1).length() != UNSET_VALUE) {
                // The whole reply is compared with the marker, ignoring case, before ConfigStore
                // parses it.
                if (response1.equalsIgnoreCase(StringDecoder.decode(-207902822719971L))) {
                    AppUtils.showSessionExpired(this);
                } else {
                    response = new ConfigStore(response1, this);
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == UNSET_VALUE && StringUtils.nonNullString(response.getTertiaryValue()).length() == UNSET_VALUE) {
                        AppUtils.showGenericError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-207812628406755L))) {
                        AppUtils.showAlert(response.getPrimaryValue(), this);
                    } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (response.getPreferredValue().equals(StringDecoder.decode(-207842693177827L))) {
                            rawPayload = response.getRawValue(AppConstants2.DATA_KEY);
                            if (rawPayload.length() != UNSET_VALUE) {
                                // The parsed array must pass isValidArray before either form
                                // opens; otherwise the same not-found warning is shown as for an
                                // empty payload.
                                billerList = StringUtils.parseJsonArray(rawPayload);
                                if (AppUtils.isValidArray(billerList)) {
                                    // The list is also stored in the AppConfig2 instance as JSON
                                    // text, before either form is opened.
                                    AppConfig2.getInstance().store(JSONArray.toJSONString(billerList));
                                    // Both forms receive the customer id, the biller list,
                                    // formParam and the request just sent as JSON text; the
                                    // enquiry form also takes two extra decoded arguments.
                                    if (serviceType.equalsIgnoreCase(StringDecoder.decode(-207864168014307L))) {
                                        ActivityNavigator.openDynamicBillerEnquiryForm(
                                                customerId,
                                                JSONArray.toJSONString(billerList),
                                                formParam,
                                                JSONObject.toJSONString(requestParams),
                                                StringDecoder.decode(-207872757948899L),
                                                StringDecoder.decode(-207868462981603L),
                                                this
                                        );
                                    } else {
                                        ActivityNavigator.openDynamicBillerForm(
                                                customerId,
                                                JSONArray.toJSONString(billerList),
                                                formParam,
                                                JSONObject.toJSONString(requestParams),
                                                this
                                        );
                                    }
                                } else {
                                    AppUtils.showWarning(getResources().getString(R.string.dynamicbillerlist_not_found), this);
                                }
                            } else {
                                AppUtils.showWarning(getResources().getString(R.string.dynamicbillerlist_not_found), this);
                            }
                        } else {
                            // A preferred value other than the success marker counts as a failure,
                            // and its effective value is shown as the error.
                            AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                        }
                    } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-207838398210531L))) {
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
