package com.mellenex.preposlogincommon.locfrag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfigRecord;
import unnamed.JsonParser;
import unnamed.LocationAdapter;
import unnamed.ScreenLauncher;
import unnamed.SearchTextWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class LocationDetailsFragment extends Fragment {
    /**
     * localized title without its last character, passed to the map screen
     */
    @NonNull
    public String merchantNo;
    /**
     * JSON array of the location records
     */
    @NonNull
    public String locationsJson;
    /**
     * key passed to the adapter and the map screen
     */
    @NonNull
    public String locationKey;
    /**
     * value used for the first load of the list
     */
    @NonNull
    public String defaultSearch;
    /**
     * value the list was last loaded with
     */
    @NonNull
    public String selectedLocation;
    /**
     * the records of the last load
     */
    @Nullable
    public List<ConfigRecord> locations;
    /**
     * a second list of records, not filled here
     */
    @Nullable
    public List<ConfigRecord> cachedLocations;
    /**
     * the records shown in the list
     */
    @Nullable
    public List<ConfigRecord> currentList;
    /**
     * whether the list is loaded when the view is created
     */
    @Nullable
    public boolean loadOnStart;
    /**
     * the search field
     */
    @BindView(R.id.edt_loc_search)
    public NoMenuEditText edtLocSearch;
    /**
     * the list of locations
     */
    @BindView(R.id.com_loc_recy_list)
    public RecyclerView comLocRecyList;
    /**
     * the layout that opens the map
     */
    @BindView(R.id.mapsViewLay)
    public LinearLayout mapsViewLay;
    /**
     * the label of the map layout
     */
    @BindView(R.id.mapsView)
    public TextView mapsView;
    /**
     * binding of butter knife
     */
    @Nullable
    public Unbinder unbinder;
    /**
     * the type face of the map label
     */
    @Nullable
    public Typeface mapsTypeface = null;
    /**
     * the type face of the search field
     */
    @Nullable
    public Typeface searchTypeface = null;

    public LocationDetailsFragment() {
        StringDecoder.decode(-288566603506147L);
        merchantNo = StringDecoder.decode(-288562308538851L);
        locationsJson = StringDecoder.decode(-288575193440739L);
        locationKey = StringDecoder.decode(-288570898473443L);
        StringDecoder.decode(-288583783375331L);
        defaultSearch = StringDecoder.decode(-288579488408035L);
        selectedLocation = StringDecoder.decode(-288592373309923L);
        locations = null;
        cachedLocations = null;
        currentList = null;
        loadOnStart = AppConstants.FLAGS[0];
    }


    /**
     * Shows the locations in the list.
     *
     * @param list the list
     */
    public void showLocations(List<ConfigRecord> list) {
        try {
            currentList = list;
            // An empty list, such as a search that matches no place, removes the existing adapter.
            if (list.size() == 0) {
                comLocRecyList.setAdapter(null);
            } else {
                GlobalClass.accountList = currentList;
                final LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(getActivity());
                comLocRecyList.setLayoutManager(mLayoutManager);
                comLocRecyList.setNestedScrollingEnabled(false);
                final LocationAdapter mAdapter =
                        new LocationAdapter(
                                currentList, locationKey, getActivity());


                comLocRecyList.setAdapter(mAdapter);
                comLocRecyList.addOnItemTouchListener(
                        new RecyclerItemTouchListener(
                                getActivity(),
                                new RecyclerItemTouchListener.ItemClickCallback() {
                                    @Override
                                    public void onItemClick(View v, int pos) {
                                    }
                                }));
            }
        } catch (final Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * parses the locations and shows them
     *
     * @param category the value each record is loaded with
     */
    public final void loadLocations(String category) {
        try {
            selectedLocation = category;
            locations = new ArrayList<>();

            final JsonParser parser = new JsonParser();

            String configArray = locationsJson;
            String category1 = selectedLocation;

            List<ConfigRecord> list = new ArrayList<>();
            try {

                final JSONArray sourceObj = (JSONArray) parser.parseString(configArray);

                for (int i = 0; i < sourceObj.size(); i++) {
                    ConfigRecord config = new ConfigRecord();
                    config.load((JSONObject) parser.parseString(sourceObj.get(i).toString()), category1);
                    /* add to the list if valid only */
                    if (config.septenary != null) {
                        list.add(config);
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            locations = list;
            showLocations(list);

        } catch (Exception e) {
            AppUtils.logError(e);
        }


    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_location_details_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        try {
            GlobalClass app = (GlobalClass) getActivity().getApplicationContext();
            /* load the type faces */
            mapsTypeface = AppUtils.loadTypeface(AppConstants.FONTS[1], getActivity());
            AppUtils.loadTypeface(AppConstants.FONTS[2], getActivity());
            searchTypeface = AppUtils.loadTypeface(AppConstants.FONTS[7], getActivity());
            AppUtils.loadTypeface(AppConstants.FONTS[6], getActivity());
            String source = StringUtils.nonNullString(AppUtils.getLocalizedString(AppConstants.TITLE, getActivity()));
            merchantNo = source.substring(0, source.length() - 1);
            edtLocSearch.setTypeface(searchTypeface);
            locationKey = StringUtils.nonNullString(AppUtils.getLocalizedString(AppConstants.LOCATION_KEY, getActivity()));

            defaultSearch = StringUtils.nonNullString(AppUtils.getLocalizedString(StringDecoder.decode(-288588078342627L), getActivity()));
            getResources().getStringArray(2130903083);

            locationsJson = StringUtils.nonNullString(AppUtils.getLocalizedString(AppConstants.LOCATIONS_CONFIG, getActivity()));
            if (loadOnStart) {
                loadLocations(defaultSearch);

            }
            mapsView.setTypeface(mapsTypeface);
            edtLocSearch.addTextChangedListener(new SearchTextWatcher(this));

        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return view;
    }

    @OnClick(R.id.mapsViewLay)
    public void onViewClicked(View v) {

        try {
            switch (v.getId()) {
                case R.id.mapsViewLay:
                    try {
                        GlobalClass.accountList = currentList;
                        ScreenLauncher.launchPreLoginMap(merchantNo, null, null, null, null, locationKey, selectedLocation, getActivity());
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    break;
            }
        } catch (final Exception e) {
            AppUtils.logError(e);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


}
