/*
 * Loads the company list passed in the KEY_BILLER_FIELDS extra, shows it in the recycler and
 * narrows it as the user types. In onCreate the array is parsed into allMenus and handed to
 * displayMenus. searchWatcher lowercases each edit and calls filterMenus, which builds a new array
 * from allMenus and gives it back to displayMenus. fetchBillers stores billerCode and
 * requestParams and sends the request through loadingTask. onResponse reads those same three
 * fields, so it depends on fetchBillers having run first.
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
import unnamed.CompanyItemClickListener;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.JsonParser;

/**
 * Screen that lists the companies the category menus pass (KEY_BILLER_FIELDS) and filters them as
 * the user types. As the ResponseListener for its own biller request, it handles the reply in
 * onResponse.
 */
public class BillerCompanyMenus extends SessionManagement implements ResponseListener {

    /**
	 * Parser for the stored JSON data
	 */
	public JsonParser jsonParser = new JsonParser();

	// Main Layout Components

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

	/**
	 * Objects available to this class
	 */
	public JSONArray allMenus =  new JSONArray();
	public JSONObject pendingItems =  new JSONObject();
	/**
	 * Filled from the response list in onResponse and passed on, as a JSON string, to the next
	 * screen.
	 */
	public JSONArray selectedItems =  new JSONArray();
	/**
	 * Replaced with a new array on every filter pass, so an earlier result is never reused.
	 */
	public JSONArray filteredMenus =  new JSONArray();
	/**
	 * Holds whichever array was last displayed; after an empty filter this is the allMenus object
	 * itself, not a copy.
	 */
	public JSONArray displayedMenus =  new JSONArray();
	/**
	 * Scratch object overwritten for each element that filterMenus examines.
	 */
	public JSONObject currentItem =  new JSONObject();
	@NonNull
	public String headerTitleText = StringDecoder.decode(-208701686637027L);
	
	@Nullable
	public Typeface menusHeaderTypeface;
	@Nullable
	public Typeface hdrTitleTypeface;	
    @NonNull
    public String channelCode = StringDecoder.decode(-208714571538915L);
    @NonNull
    public String submitEndpoint = StringDecoder.decode(-208710276571619L);
    @NonNull
    public String selectedAccount = StringDecoder.decode(-208705981604323L);
    public JSONObject requestParams = new JSONObject();
    /**
     * Kept so onResponse can dismiss its progress dialog; it stays null until fetchBillers sends a
     * request.
     */
    public RequestTask loadingTask;
    public ConfigStore responseData;
    /**
     * Written by fetchBillers and read by onResponse to decide whether a successful reply
     * navigates onward.
     */
    @NonNull
    public String billerCode = StringDecoder.decode(-208731751408099L);
    /**
     * The last query, already lowercased with the default locale.
     */
    @NonNull
    public String searchText = StringDecoder.decode(-208727456440803L);
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_business_menus);

        // Must follow setContentView so that the generated binding can find the views by id.
        ButterKnife.bind(this, getWindow().getDecorView());
       		
   		// All setup shares one try block, so a failure partway through is logged and every later
   		// step is skipped, including attaching the search watcher.
   		try {
   			AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
   			menusHeaderTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
    		hdrTitleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);	
    		AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
    		
    		// orEmpty keeps a missing stored account from reaching the string concatenation below
    		// as null.
    		selectedAccount = StringUtils.orEmpty(AppUtils.getStoredValue(AppConstants2.ACCOUNT_KEY, this));
    		
    		hdrTitle.setText(getResources().getString(R.string.bill_biller));
    		hdrTitle.setTypeface(hdrTitleTypeface);
    		headerTitleText = getResources().getString(R.string.menu_microbus);
    		// Replaces the placeholder in the header text with a prefix followed by the account.
    		headerTitleText = StringUtils.replacePlaceholder(headerTitleText, AppConstants2.PLACEHOLDER, StringDecoder.decode(-208740341342691L) + selectedAccount, AppConstants2.FLAGS[0]);
    		menusHeaderTitle.setTypeface(menusHeaderTypeface);
    		menusHeaderTitle.setText(headerTitleText);
    		searchLay.setVisibility(View.VISIBLE);
    		
    		// Fails with ClassCastException, which the catch logs, when the top level of the extra
    		// is not a JSON array.
    		allMenus = (JSONArray) jsonParser.parse(StringUtils.orEmpty(AppUtils.getExtra(AppConstants2.KEY_BILLER_FIELDS, this)));
    		displayMenus(allMenus);

    		comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new CompanyItemClickListener(this)));
    		
		    // Attached only after the first display, so filtering always starts from a populated
		    // allMenus.
		    edtSearch.addTextChangedListener(searchWatcher);
		    
		} catch (Exception e) {
			AppUtils.logException(e);
		}
    }
    
    @OnClick({R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
        	
        	// Closes the keyboard before leaving, because the search field may still have focus.
        	KeyboardUtils.hideKeyboard(this);
        	
            switch (view.getId()) {
                case R.id.hdrBack: {
                	super.onBackPressed();
                	break;
                }
            }
        } catch (Exception e) { }
    }    
    
    /**
     * Records the process code for onResponse to check later, then builds the request from the
     * category request the category menus pass (KEY_DETAIL). Re-parsing the template on every call
     * keeps fields from an earlier request out of this one. Any exception is dropped silently.
     */
    public void fetchBillers(String process, String window) {
    	try {
    		billerCode =  process;
    		
			requestParams =  (JSONObject) jsonParser.parse(AppUtils.getExtra(AppConstants2.KEY_DETAIL, this));
			requestParams.put(AppUtils.resolveKey(AppConstants2.PROCESS_KEY), billerCode);
			requestParams.put(AppConstants.REQUEST_FIELDS[2], channelCode); 
			requestParams.put(AppConstants.REQUEST_FIELDS[3], submitEndpoint); 

    		if (AppUtils.isNetworkAvailable(this)) {
    			loadingTask = new RequestTask();
    			loadingTask.context = this;
    			// Makes the reply arrive in this activity's onResponse.
    			loadingTask.listener = this;
    			loadingTask.sendRequest(JSONObject.toJSONString(requestParams));
    		} else {
    			// When offline nothing is sent, but billerCode and requestParams have already been
    			// replaced.
    			AppUtils.showNetworkError(this);
    		}
    		
		} catch (Exception e) { }
    }
    
    public void displayMenus(JSONArray processList) {
    	try {	
    		String storedLabel = StringUtils.orEmpty(AppUtils.getStoredValue(AppConstants2.LABEL_KEY, this));
	    	String sortKey = AppConstants2.LIST_FIELDS[20];
    		// Assigns the reference only; the list helpers below receive the same array.
    		displayedMenus = processList;

    		// The stored label decides the layout: one label value gets the option list sorted by
    		// LIST_FIELDS[20], and any other value, including none, gets the plain list keyed by
    		// LIST_FIELDS[21].
    		if (storedLabel.equalsIgnoreCase(StringDecoder.decode(-208748931277283L))) {
    			AppUtils.showListWithOptions(comRecyList, displayedMenus, sortKey, AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.LIST_OPTIONS[2], this);
    		} else {
    			AppUtils.showList(comRecyList, displayedMenus, AppConstants2.LIST_FIELDS[21], AppConstants2.FLAGS[0], this);
    		}

		} catch (Exception e) { }
    }

    /**
     * Expects a lowercase filter. For example, "wa" matches an item whose ITEM_FIELDS[1] is "Water
     * Board", because its lowercase form "water board" contains "wa". An empty filter restores
     * allMenus unchanged, and a null filter throws, which leaves the current list on screen.
     */
    public void filterMenus(String filter) {
    	try {
    		filteredMenus =  new JSONArray();
    		if (filter.length() == 0) {
    			filteredMenus = allMenus; 
    		} else {
    			for (int i = 0; i<allMenus.size(); i++) {
    				// Each element is parsed again from its string form, so matches are new
    				// objects rather than the entries held in allMenus.
    				currentItem =  (JSONObject) jsonParser.parse(StringUtils.valueOf(allMenus.get(i)));
    				if (StringUtils.orEmpty(StringUtils.valueOf(currentItem.get(AppConstants2.ITEM_FIELDS[1]))).toLowerCase(Locale.getDefault()).contains(filter)) {
    					filteredMenus.add(currentItem);
    				}    				
    			}    		
    		}

    		displayMenus(filteredMenus);;
		} catch (Exception e) { }
    }

    @Override
    public void onResponse(String s) {
		try {
			// Runs first; if no request was sent, loadingTask is null and the catch shows the
			// generic error.
			loadingTask.progressDialog.dismiss();
			if (StringUtils.orEmpty(s).isEmpty() || StringUtils.orEmpty(s).length() == 0) {
				AppUtils.showGenericError(this);
			} else if (s.equalsIgnoreCase(StringDecoder.decode(-208757521211875L))) {
				AppUtils.handleSpecialResponse(this);
			} else {
				responseData = new ConfigStore(s, this);
				// A reply that yields neither a primary nor a tertiary value is treated as a
				// failure.
				if (StringUtils.orEmpty(responseData.getPrimaryValue()).length() == 0 && StringUtils.orEmpty(responseData.getTertiaryValue()).length() == 0) {
					AppUtils.showGenericError(this);
				} else if (responseData.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-208650147029475L))) {
					AppUtils.showStatusMessage(responseData.getPrimaryValue(), this);
				} else if (responseData.getPreferredValue().length() != 0 && responseData.getSecondaryValue().length() == 0) {
					if (responseData.getEffectiveValue().length() == 0) {
						AppUtils.showGenericError(this);
					} else if (responseData.getPreferredValue().equals(StringDecoder.decode(-208697391669731L))) {
					    selectedItems = responseData.getConfigObjectWithParam(AppConstants2.RESPONSE_LIST_KEY, AppConstants2.RESPONSE_FILTERS[2]);		
				    	// Only this biller code leads on to the business menus screen.
				    	if (billerCode.equalsIgnoreCase(AppConstants.BILLER_CODES[2])) {							
							if (selectedItems.size() > 0) {
								// Passes submitEndpoint, the response label, the selected list and
								// the request that was sent, the last two as JSON strings.
								ActivityNavigator.openBillerBusinessMenus(submitEndpoint, responseData.getLabel(AppConstants2.LABEL_KEY), JSONArray.toJSONString(selectedItems), JSONObject.toJSONString(requestParams), BillerCompanyMenus.this);
					    	} else {
					    		AppUtils.showInfoMessage(getResources().getString(R.string.no_billers_found), BillerCompanyMenus.this);
					    	} 
				    	}
					} else {
						AppUtils.showErrorMessage(responseData.getEffectiveValue(), this);
					}
				} else if (responseData.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-208675916833251L))) {
					AppUtils.showAlertMessage(responseData.getPrimaryValue(), this);
				} else {
					AppUtils.showErrorMessage(responseData.getPrimaryValue(), this);
				}
			}
		} catch (Exception e) {
			e.getStackTrace();
			// Any exception while reading the reply ends in the generic error message.
			AppUtils.showGenericError(this);
		}
	}
    
    @Override
    public void onBackPressed() { 
        try {
        	// Exceptions thrown by the base class's back handling are swallowed here.
        	super.onBackPressed();
        } catch (Exception e) { }
    }
    
    /**
     * Created with the activity and attached in onCreate. Each edit is lowercased with the default
     * locale, the same locale filterMenus uses on item names, so typing "Wa" filters on "wa".
     */
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {                	
            	searchText = s.toString().toLowerCase(Locale.getDefault());
            	filterMenus(searchText); 
            	
            } catch (Exception e) { }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };
    
}
