/*
 * Lists locations filtered by type and hands the current list to a map screen. onCreate reads
 * these from stored values: a title, the selected location, a default type and a JSON array of
 * locations. It wires the type dropdown and search box to listener objects that get the activity,
 * and loads the default type when hasDefaultType is set. loadLocations parses the JSON and keeps
 * the records that ConfigRecord.populate accepts for the type, then hands them to showLocations.
 * showLocations stores them in locations and rebuilds the RecyclerView. The map button passes
 * locations to the map screen through the static GlobalClass.accountList.
 */
package com.mellenex.prelogin.locateUs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppUtils;
import unnamed.ConfigRecord;
import unnamed.Constants;
import unnamed.DropdownItemClickListener;
import unnamed.DropdownTouchListener;
import unnamed.JsonParser;
import unnamed.LocationAdapter;
import unnamed.ScreenLauncher;
import unnamed.SearchTextWatcher;
import unnamed.SharedState;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PreLoginLocationDetailsActivityNew extends PreBaseActivity {

    public static SharedState sharedState;

    /**
     * Set to this instance in onCreate; the listeners, adapter and launches all use it as their
     * Context.
     */
    public PreLoginLocationDetailsActivityNew activity;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.edt_loc_search)
    public NoMenuEditText edtLocSearch;
    @BindView(R.id.auto_com_loc_types_spin)
    public AppCompatAutoCompleteTextView autoComLocTypesSpin;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.mapsViewLay)
    public LinearLayout mapsViewLay;
    @BindView(R.id.mapsView)
    public TextView mapsView;

    @Nullable
    public Typeface typeface = null;

    /**
     * Loaded from R.array.location_search_types; entry 0 is shown in the dropdown when the default
     * type is loaded.
     */
    public String[] locationTypes;
    /**
     * Becomes the stored title with its last character dropped, and is the title passed to the map
     * screen.
     */
    public String searchTitle = StringDecoder.decode(-8959937569251L);
    /**
     * Raw JSON array text; loadLocations parses it again on every call instead of caching the
     * records.
     */
    public String locationsJson =StringDecoder.decode(-8972822471139L);
    /**
     * selectedLocation goes to both the adapter and the map launch; selectedType is written only
     * by loadLocations and also goes to the map launch.
     */
    public String selectedLocation =StringDecoder.decode(-8968527503843L),locationType = StringDecoder.decode(-8981412405731L),defaultType =StringDecoder.decode(-8977117438435L),selectedType =StringDecoder.decode(-8990002340323L);
    /**
     * After a load, filteredLocations and locations refer to the same list; both are null until
     * the first load.
     */
    public List<ConfigRecord> filteredLocations = null, unusedLocations = null, locations = null;
    /**
     * Kept so the next showLocations can remove the old listener before adding a new one;
     * otherwise each load would stack another.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * Decides whether onCreate loads the default type at once; when false, the list starts empty.
     */
    public boolean hasDefaultType = Constants.FLAGS[0];

    public PreLoginLocationDetailsActivityNew() {
        StringDecoder.decode(-8964232536547L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prelogin_location_search);
        activity = this;

        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            GlobalClass bb = (GlobalClass) this.getApplicationContext();

            typeface = AppUtils.getTypeface(Constants.FONT_NAMES[1], activity);
            Typeface subtypeTypeface = AppUtils.getTypeface(Constants.FONT_NAMES[2], activity);

            Typeface subTitletypeTypeface = AppUtils.getTypeface(Constants.FONT_NAMES[7], activity);
            Typeface menuTitletypeTypeface = AppUtils.getTypeface(Constants.FONT_NAMES[6], activity);

            // The title comes from stored values here, not from the intent as on the other details
            // screen.
            String title = StringUtils.nonNullString(AppUtils.getStoredValue(Constants.KEY_TITLE, activity));
            // This drops the last character, so "Branches:" becomes "Branches". An empty title
            // is kept as it is.
            searchTitle = title.isEmpty() ? title : title.substring(0, title.length() - 1);

            edtLocSearch.setTypeface(typeface);
            autoComLocTypesSpin.setTypeface(typeface);

            selectedLocation = StringUtils.nonNullString(AppUtils.getStoredValue(Constants.KEY_LOCATION, activity));

            // The default type is read from storage under a key produced by StringDecoder.
            defaultType = StringUtils.nonNullString(AppUtils.getStoredValue(StringDecoder.decode(-8985707373027L), activity));
            locationTypes = getResources().getStringArray(R.array.location_search_types);
            locationsJson = StringUtils.nonNullString(AppUtils.getStoredValue(Constants.KEY_LOCATIONS, activity));

            // Local copies feed the dropdown listeners; the inner try lets onCreate go on if
            // wiring them fails.
            AppCompatAutoCompleteTextView typesSpinner = this.autoComLocTypesSpin;
            String[] types = this.locationTypes;
            boolean touchFlag = Constants.FLAGS[1];
            boolean itemClickFlag = Constants.FLAGS[0];
            try {
                // The same types array is passed for two constructor arguments.
                typesSpinner.setOnTouchListener(new DropdownTouchListener(activity, types, types, touchFlag, typesSpinner));
                typesSpinner.setOnItemClickListener(new DropdownItemClickListener(activity, itemClickFlag, typesSpinner));
            } catch (Exception e) {
                AppUtils.handleException(e);
            }

            // The list is loaded before the dropdown text is set, so the dropdown shows
            // locationTypes[0] whatever defaultType holds.
            if (hasDefaultType) {
                loadLocations(defaultType);
                autoComLocTypesSpin.setText(locationTypes[0]);
            }

            mapsView.setTypeface(typeface);

            edtLocSearch.addTextChangedListener(new SearchTextWatcher(activity));

        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.mapsViewLay})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        ScreenLauncher.launchPreLoginMain(activity);
                    } catch (Exception e) {
                        AppUtils.handleException(e);
                    }
                    break;

                case R.id.mapsViewLay:
                    try {
                        // The list reaches the map screen only through this static field, set just
                        // before launch; it is null if no load has happened yet.
                        GlobalClass.accountList = locations;
                        // Only the title, selected location and selected type are passed; the four
                        // middle arguments are null.
                        ScreenLauncher.launchPreLoginMap(searchTitle, null, null, null, null, selectedLocation, selectedType, activity);
                    } catch (Exception e) {
                        AppUtils.handleException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    /**
     * Rebuilds filteredLocations and the shown list for recordType. A record is kept only if
     * populate leaves its primary non-null.
     */
    public final void loadLocations(String recordType) {
        try {
            selectedType = recordType;

            // This empty list is replaced by records at the end of the parse, so it is seen only
            // if parsing throws before that point.
            filteredLocations = new ArrayList<>();

            JsonParser parser = new JsonParser();
            String json = this.locationsJson;
            String type = selectedType;
            ArrayList<ConfigRecord> records = new ArrayList<>();
            // Parse errors are only printed, and the records collected so far are kept: if the
            // third of five entries fails, the first two are still listed.
            try {
                JSONArray array = (JSONArray) parser.parse(json);
                for (int index = 0; index < array.size(); index++) {
                    ConfigRecord record = new ConfigRecord();
                    // Each element is turned back into text and parsed again to get a JSONObject
                    // that populate can read.
                    record.populate((JSONObject) parser.parse(array.get(index).toString()), type);
                    // Only records that matched the requested type are listed.
                    if (record.primary != null) {
                        records.add(record);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, if populate sets primary for 2 of 3 entries, two records are stored and
            // shown.
            filteredLocations = records;

            showLocations(records);

        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    /**
     * Makes records the current locations and rebuilds the list for them; loadLocations calls it
     * after every parse.
     */
    public void showLocations(List<ConfigRecord> records) {
        try {
            // locations is updated even for an empty list. The map button then passes that empty
            // list, and the RecyclerView is cleared to match.
            this.locations = records;
            // An empty result clears the adapter and keeps the layout manager from the last
            // non-empty load.
            if (records.size() == 0) {
                comRecyList.setAdapter(null);
            }
            if (records.size() != 0) {
                // A new layout manager and adapter are built on each non-empty load instead of
                // updating the existing adapter.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                comRecyList.setLayoutManager(linearLayoutManager);
                comRecyList.setNestedScrollingEnabled(false);

                // Receives locations, the same list as records, plus selectedLocation.
                LocationAdapter adapter = new LocationAdapter(locations, selectedLocation, activity);
                comRecyList.setAdapter(adapter);
                if (itemTouchListener != null) {
                    comRecyList.removeOnItemTouchListener(itemTouchListener);
                }
                // The click callback is empty, so taps picked up through this listener do nothing.
                itemTouchListener = new RecyclerItemTouchListener(activity, new RecyclerItemTouchListener.ItemClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                });
                comRecyList.addOnItemTouchListener(itemTouchListener);
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
