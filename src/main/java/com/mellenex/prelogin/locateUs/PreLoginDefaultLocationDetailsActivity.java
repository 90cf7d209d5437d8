/*
 * Lists locations from a JSON array passed in the launching intent and opens a details screen for
 * the tapped entry. onCreate reads the title and the raw JSON from intent extras and the locale
 * and city from preferences. It then calls loadLocations, which parses the JSON into ConfigRecord
 * objects and hands them to showLocations to fill the RecyclerView through a LocationAdapter. The
 * parsed list is shared through locationList and locations, and the click handler reads both. The
 * header back button returns to the locate-us menu screen.
 */
package com.mellenex.prelogin.locateUs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.prelogin.PreBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigRecord;
import unnamed.JsonParser;
import unnamed.LocationAdapter;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PreLoginDefaultLocationDetailsActivity extends PreBaseActivity{
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_lay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @Nullable
    public Typeface titleFont;
    @BindView(R.id.tab_menu_one)
    public TextView tabMenuOne;
    @BindView(R.id.tab_menu_two)
    public TextView tabMenuTwo;

    /**
     * Replaced in onCreate by the intent's title extra, made non-null, and passed on to the
     * details screen when an item is tapped.
     */
    @NonNull
    public String headerTitle = StringDecoder.decode(-12623544672739L);

    /**
     * Raw JSON array text from the intent extra; loadLocations parses it each time it runs.
     */
    @NonNull public String locationsJson;

    @NonNull public String selectedLocale;

    /**
     * City preference read in onCreate; it is the value loadLocations receives there and copies
     * into userLocation.
     */
    @NonNull public String selectedCity;

    @NonNull public String userLocation;
    /**
     * Both are null until loadLocations runs; after that, both refer to the same parsed list.
     */
    @Nullable public List<ConfigRecord> locationList;
    @Nullable public List<ConfigRecord> locations;

    public PreLoginDefaultLocationDetailsActivity() {
        StringDecoder.decode(-12619249705443L);
        this.locationsJson = StringDecoder.decode(-12632134607331L);
        this.selectedLocale = StringDecoder.decode(-12627839640035L);
        this.selectedCity = StringDecoder.decode(-12640724541923L);
        this.userLocation = StringDecoder.decode(-12636429574627L);
        this.locationList = null;
        this.locations = null;
    }

    /**
     * Only the header back button is handled; any other view id returns without doing anything.
     */
    @OnClick
    public  void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdrBack /* 2131296891 */:
                    try {
                        ScreenLauncher.launchPreLoginLocateUsMenus(PreLoginDefaultLocationDetailsActivity.this);
                        return;
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }

    @Override
    public  void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate. Binding follows setContentView because the
        // bound views must already be inflated.
        AppUtils.prepareActivity(PreLoginDefaultLocationDetailsActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_activity_locate_us_entries);
        ButterKnife.bind(PreLoginDefaultLocationDetailsActivity.this, getWindow().getDecorView());

        try {
            GlobalClass global = (GlobalClass) getApplicationContext();
            // Only the FONTS[5] typeface is kept, as titleFont; the results of the other lookups
            // are discarded.
            AppUtils.getTypeface(AppConstants2.FONTS[1], PreLoginDefaultLocationDetailsActivity.this);
            AppUtils.getTypeface(AppConstants2.FONTS[2], PreLoginDefaultLocationDetailsActivity.this);
            this.titleFont = AppUtils.getTypeface(AppConstants2.FONTS[5], PreLoginDefaultLocationDetailsActivity.this);
            AppUtils.getTypeface(AppConstants2.FONTS[7], PreLoginDefaultLocationDetailsActivity.this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], PreLoginDefaultLocationDetailsActivity.this);
            this.headerTitle = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.EXTRA_TITLE));
            if (!this.headerTitle.isEmpty()) {
                this.headerTitle.substring(0, this.headerTitle.length() - 1);
            }
            this.hdrTitle.setTypeface(this.titleFont);
            this.hdrTitle.setText(this.headerTitle);
            // Each preference and extra is wrapped in nonNullString before it is stored in its
            // @NonNull field.
            this.selectedLocale = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.LANGUAGE_KEY, PreLoginDefaultLocationDetailsActivity.this));
            String str2 = StringDecoder.decode(-12511875523043L);
            this.selectedCity = StringUtils.nonNullString(AppUtils.getPreference(str2, PreLoginDefaultLocationDetailsActivity.this));
            this.locationsJson = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.EXTRA_LOCATIONS));
            // The list is parsed and shown once, here. A failure anywhere in this block is only
            // logged, and the fields keep whatever was set before it.
            loadLocations(this.selectedCity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Empty override, so the system back key does nothing on this screen and the header back
     * button is its way back.
     */
    @Override
    public  void onBackPressed() {
    }

    /**
     * Rebuilds the list from locationsJson. The location argument is stored in userLocation for
     * the details screen and passed to each record's populate call.
     */
    public final void loadLocations(String location) {
        try {
            this.userLocation = location;
            this.locationList = new ArrayList<>();
            JsonParser parser = new JsonParser();
            String json = this.locationsJson;
            String city = this.userLocation;
            ArrayList<ConfigRecord> parsed = new ArrayList<>();
            try {
                // Each array element is turned back into text and parsed again as an object before
                // populate reads it. Example: elements A, B and C, where B's septenary stays null,
                // give a list of A and C.
                JSONArray array = (JSONArray) parser.parse(json);
                for (int index = 0; index < array.size(); index++) {
                    ConfigRecord record = new ConfigRecord();
                    record.populate((JSONObject) parser.parse(array.get(index).toString()), city);
                    // Entries without this value are left out
                    if (record.septenary != null) {
                        parsed.add(record);
                    }
                }
            } catch (Exception e1) {
                // A parse failure partway through keeps the records already added, and they are
                // still shown.
                e1.printStackTrace();
            }
            this.locationList = parsed;
            showLocations(parsed);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * An empty list leaves the RecyclerView without a layout manager or adapter, so nothing is
     * shown and no click handler is added.
     */
    public  void showLocations(List<ConfigRecord> list) {
        try {
            this.locations = list;
            if (this.locations.size() != 0) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(PreLoginDefaultLocationDetailsActivity.this);
                this.comRecyList.setLayoutManager(mLayoutManager);
                this.comRecyList.setNestedScrollingEnabled(false);
                LocationAdapter adapter = new LocationAdapter(this.locations, this.selectedLocale, PreLoginDefaultLocationDetailsActivity.this);
                this.comRecyList.setAdapter(adapter);

                // Each call adds a further touch listener alongside any earlier one.
                this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(PreLoginDefaultLocationDetailsActivity.this, new RecyclerItemTouchListener.ItemClickCallback() {
                    @Override
                    public  void onItemClick(View view, int position) {
                        // position indexes locationList, which is the same list the adapter was
                        // built from.
                        String catText = locationList.get(position).septenary;
                        try {
                            // The details screen gets the tapped position with the whole list, the
                            // header title, locale, city, the first detail type and FLAGS[0].
                            AppUtils.openLocationDetails(position, PreLoginDefaultLocationDetailsActivity.this.locations, PreLoginDefaultLocationDetailsActivity.this.headerTitle, PreLoginDefaultLocationDetailsActivity.this.selectedLocale, PreLoginDefaultLocationDetailsActivity.this.userLocation, AppConstants2.DETAIL_TYPES[0], AppConstants2.FLAGS[0], PreLoginDefaultLocationDetailsActivity.this);
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                }));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
