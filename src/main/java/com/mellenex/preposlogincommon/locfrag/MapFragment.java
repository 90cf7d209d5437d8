/*
 * Shows location records both as markers on a map and as a clickable list under a search box.
 * onCreateView binds the views, reads mode, category and a source label from preferences, copies
 * coordinates and the record list from static GlobalClass fields, attaches a search watcher and
 * requests the map asynchronously. When the map arrives, onMapReady stores it and calls
 * addMarkers, so those values must be set in onCreateView first. visibleLocations is the shared
 * state: showLocations builds the list from it, its click callback opens details by index into it,
 * and addMarkers draws one marker per matching record.
 */
package com.mellenex.preposlogincommon.locfrag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.utils.NoMenuEditText;

import java.util.List;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayListCompat;
import unnamed.ConfigRecord;
import unnamed.DetailAdapter;
import unnamed.LocationSearchWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Each public method catches its own exceptions and passes them to AppUtils.logException, so a
 * failure leaves the screen partly built instead of crashing it.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback
{

    /**
     * Stays null until onMapReady runs; onOptionsItemSelected dereferences it, so a menu choice
     * before the map is ready throws and is only logged.
     */
    public GoogleMap googleMap;
    @BindView(R.id.edt_loc_search)
    public NoMenuEditText edtLocSearch;
    /**
     * Set in onCreateView from ButterKnife.bind, which uses MapFragment_ViewBinding; calling
     * unbind on it detaches the details-layout click listener.
     */
    @Nullable
    public Unbinder unbinder;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.loc_details_view_lay)
    public LinearLayout locDetailsViewLay;
    @BindView(R.id.list_view)
    public TextView listView;
    /**
     * The initial value is replaced in onCreateView by the stored preference and is later passed
     * to AppUtils.openDetails on each item click.
     */
    @NonNull
    public String sourceLabel = StringDecoder.decode(-288484999127523L);
    @Nullable
    public List<ConfigRecord> allLocations = null;
    /**
     * Replaced from preferences in onCreateView; addMarkers compares it to pick its branch, and it
     * is also passed to DetailAdapter and openDetails.
     */
    @NonNull
    public String mode = StringDecoder.decode(-288497884029411L);
    @Nullable
    public Typeface searchTypeface, listTypeface;
    /**
     * Replaced from preferences in onCreateView; addMarkers matches it against
     * AppConstants2.CATEGORY_NAMES to choose which records get markers and in which colour.
     */
    @NonNull
    public String category = StringDecoder.decode(-288493589062115L);
    @Nullable
    public List<ConfigRecord> cachedLocations = null;
    /**
     * The list and the markers both read this field, so it must be assigned before showLocations
     * or addMarkers runs; if it is null, both throw and only log.
     */
    @Nullable
    public List<ConfigRecord> visibleLocations = null;
    /**
     * Device position for the "your location" marker, copied from GlobalClass static fields once
     * in onCreateView; the 0 default stays if that step fails.
     */
    public double latitude = 0;
    public double longitude = 0;
    @Nullable
    private RecyclerView.OnItemTouchListener touchListener = null;

    public MapFragment()
    {
        // Required empty public constructor
    }

    /**
     * Replaces the list contents with cfr and rewires the item tap so the tapped index refers into
     * this same list.
     */
    public void showLocations(List<ConfigRecord> cfr)
    {
        try
        {
            visibleLocations = cfr;
            // A null list throws here and is logged. An empty list removes the existing adapter.
            if(visibleLocations.size() == 0)
            {
                comRecyList.setAdapter(null);
            }
            else
            {
                // A fresh layout manager and adapter are created on every call rather than
                // updating the old adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                comRecyList.setLayoutManager(layoutManager);
                comRecyList.setNestedScrollingEnabled(false);
                DetailAdapter datAdapter = new DetailAdapter(visibleLocations, mode, getActivity());
                comRecyList.setAdapter(datAdapter);
                if (touchListener != null) comRecyList.removeOnItemTouchListener(touchListener);
                comRecyList.addOnItemTouchListener(touchListener = new RecyclerItemTouchListener(getActivity(), new RecyclerItemTouchListener.ItemClickCallback()
                {
                    @Override
                    public void onItemClick(View childView, int position)
                    {
                        // The list is hidden before the details are opened, so it stays hidden
                        // until something makes it visible again.
                        comRecyList.setVisibility(View.GONE);
                        // The click callback reads the visibleLocations field when the tap
                        // happens; position is the adapter index of the tapped row.
                        AppUtils.openDetails(position,visibleLocations,sourceLabel,mode,category,AppConstants2.DETAIL_KEYS_X[0],AppConstants2.DETAIL_KEYS_G[0],getActivity());
                    }
                }));
            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * Draws markers for one of two modes: a single marker built from the launching Intent's
     * extras, or a "your location" marker plus one marker per record whose type fits the current
     * category.
     */
    public void addMarkers(GoogleMap map)
    {
        try
        {
            if (mode.equalsIgnoreCase(StringDecoder.decode(-288540833702371L)))
            {
                // A missing or non-numeric latitude or longitude extra makes parseDouble throw,
                // and the catch below then skips both the marker and the camera move.
                LatLng origin = new LatLng(Double.parseDouble(StringUtils.nonNullString(getActivity().getIntent().getStringExtra(AppConstants2.EXTRA_LATITUDE))), Double.parseDouble(StringUtils.nonNullString(getActivity().getIntent().getStringExtra(AppConstants2.EXTRA_LONGITUDE))));
                map.addMarker(new MarkerOptions().position(origin).title(StringUtils.nonNullString(getActivity().getIntent().getStringExtra(AppConstants2.EXTRA_TITLE))).snippet(StringUtils.nonNullString(getActivity().getIntent().getStringExtra(AppConstants2.EXTRA_SNIPPET)))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                // The camera jumps to zoom 15 on the point, then zooms in to 17 over 2000 ms.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(origin, 15.0f));
                map.animateCamera(CameraUpdateFactory.zoomTo(17.0f), 2000, null);
            }
            else
            {
                // Only the ten category names at indices 0 to 9 draw anything; any other category
                // leaves the map without markers and the camera unmoved.
                if(category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[0]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[1]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[2]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[3]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[4]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[5]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[6]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[7]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[8]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[9]))
                {
                    LatLng origin = new LatLng(latitude, longitude);
                    map.addMarker(new MarkerOptions().position(origin).title(getResources().getString(R.string.your_location))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));

                    // A null visibleLocations throws here after the user marker is already added.
                    for (int i = 0; i < visibleLocations.size(); i++)
                    {
                        // nonary is read as latitude and octonary as longitude; a value that fails
                        // to parse aborts the loop, and markers already added stay on the map.
                        LatLng pos = new LatLng(Double.parseDouble(visibleLocations.get(i).nonary), Double.parseDouble(visibleLocations.get(i).octonary));
                        // The septenary value, held in distance, is matched against MARKER_TYPES
                        // to choose the colour, or to skip the record.
                        String distance = visibleLocations.get(i).septenary;
                        String placeName = visibleLocations.get(i).secondary;
                        String address = visibleLocations.get(i).quinary;

                        // The colour table runs as follows: categories 0 to 2 draw types 0/1/2 as
                        // red/green/yellow, 3 draws types 0 and 1, 4 draws 0 and 2, and 5 draws 1
                        // and 2; for example, in category 4 a type-1 record gets no marker.
                        if(category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[3]))
                        {
                            if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[0]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                            }
                            else if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[1]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                            }
                        }
                        else if(category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[4]))
                        {
                            if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[0]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                            }
                            else if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[2]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
                            }
                        }
                        else if(category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[5]))
                        {
                            if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[1]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                            }
                            else if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[2]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
                            }
                        }
                        else if(category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[6]) && distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[0]))
                        {
                            map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                        }
                        else if(category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[7]) && distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[1]))
                        {
                            map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                        }
                        else if(category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[8]) && distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[2]))
                        {
                            map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
                        }
                        else if(category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[0]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[1]) || category.equalsIgnoreCase(AppConstants2.CATEGORY_NAMES[2]))
                        {
                            if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[0]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                            }
                            else if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[1]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                            }
                            else if(distance.equalsIgnoreCase(AppConstants2.MARKER_TYPES[2]))
                            {
                                map.addMarker(new MarkerOptions().position(pos).title(placeName).snippet(address)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
                            }
                        }

                        // The camera is moved on every pass, so after the loop it rests on the
                        // last record's position, jumping to zoom 6 and then animating out to 5.
                        // An empty list leaves it on its prior view.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 6.0f));
                        map.animateCamera(CameraUpdateFactory.zoomTo(5.0f), 2000, null);
                    }
                }

            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * Inflates the layout and binds views, then fills the fields that addMarkers and showLocations
     * depend on before asking for the map.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_map, container, false);
        // Binding is outside the try, so a missing view id in the layout propagates out of
        // onCreateView instead of being logged.
        unbinder = ButterKnife.bind(this, rootView);
        try
        {
            AppUtils.loadFont(AppConstants2.FONT_PATHS[1], getActivity());
            searchTypeface = AppUtils.loadFont(AppConstants2.FONT_PATHS[2], getActivity());
            listTypeface = AppUtils.loadFont(AppConstants2.FONT_PATHS[7], getActivity());
            AppUtils.loadFont(AppConstants2.FONT_PATHS[6], getActivity());

            GlobalClass globalClass = (GlobalClass) getActivity().getApplicationContext();
            sourceLabel = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.PREF_SOURCE_LABEL,getActivity()));

            edtLocSearch.setTypeface(searchTypeface);
            latitude = GlobalClass.currentBalance;
            longitude = GlobalClass.pendingBalance;
            mode = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.PREF_MODE,getActivity()));
            category = StringUtils.nonNullString(AppUtils.getPreference(StringDecoder.decode( -288506473964003L),getActivity()));

            allLocations = GlobalClass.accountList;
            visibleLocations = new ArrayListCompat<>();
            // After this line visibleLocations and allLocations are the same list object, so
            // changes made to it in place show up through both fields.
            visibleLocations = allLocations;
            listView.setTypeface(listTypeface);
            // The watcher is given this fragment so it can act on its fields and methods as the
            // search text changes.
            edtLocSearch.addTextChangedListener(new LocationSearchWatcher(MapFragment.this));
            // If the layout has no map child fragment with this id, the cast yields null and
            // getMapAsync throws, which is caught below, so no map callback ever arrives.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
        // The view is returned even if setup above failed part way, leaving later fields at their
        // defaults.
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // The field is stored before the null check, so a null map also clears any earlier
        // reference.
        this.googleMap = googleMap;
        if (googleMap != null)
        {
            try
            {
                addMarkers(googleMap);
            }
            catch (Exception e)
            {
                AppUtils.logException(e);
            }
        }
    }

    /**
     * Returns true for every item, unknown ones included, so the selection is always reported as
     * handled. Satellite switches to hybrid, and traffic only turns traffic on, never off.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        try
        {
            switch (item.getItemId())
            {

                case R.id.satellite:
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    break;
                case R.id.traffic:
                    googleMap.setTrafficEnabled(true);
                    break;
                default:
                    break;
            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }


        return true;
    }

    /**
     * Wired up in MapFragment_ViewBinding through a DebouncingOnClickListener on the details
     * layout, not through an XML onClick attribute.
     */
    @OnClick(R.id.loc_details_view_lay)
    public void onViewClicked(View view)
    {
        try
        {
            switch (view.getId())
            {
                case R.id.loc_details_view_lay:
                    break;
            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }
}
