/*
 * Shows a Google map of locations together with a list of them. onCreate binds the views, reads a
 * title, a map mode and a user role from stored values, and takes the start coordinates and the
 * location list from static fields on GlobalClass. It then requests the map asynchronously, and
 * onMapReady hands the map to addMarkers. In one map mode addMarkers places a single marker from
 * intent extras. Otherwise it places a home marker and one marker per location, filtered and
 * coloured by role and location mode. showLocations swaps the list shown in the RecyclerView, and
 * tapping a row hides the list and passes the row position to AppUtils.showLocationDetails.
 */
package com.mellenex.prelogin.locateUs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import unnamed.ArrayListCompat;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigRecord;
import unnamed.DetailAdapter;
import unnamed.SearchWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;


/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate can deliver the map to onMapReady
 * on this instance.
 */
public class PreLoginMapActivity extends FragmentActivity implements OnMapReadyCallback {

	@BindView(R.id.hdrBack)
	public ImageView hdrBack;
	@BindView(R.id.hdrTitle)
	public TextView hdrTitle;
	@BindView(R.id.edtLocSearch)
	public NoMenuEditText edtLocSearch;
	@BindView(R.id.comRecyList)
	public RecyclerView comRecyList;
    @BindView(R.id.locDetailsViewLay)
    public LinearLayout locDetailsViewLay;
    @BindView(R.id.listView)
    public TextView listView;

	//Customized Font------------------
	@Nullable
	public Typeface typeface;
	/**
	 * Points at this same instance once onCreate runs; the row-click callback in showLocations
	 * passes it on to showLocationDetails.
	 */
	public PreLoginMapActivity activity;
	/**
	 * Stays null until onMapReady; a menu selection before then throws inside
	 * onOptionsItemSelected, and that exception is caught and logged.
	 */
	public GoogleMap map;

	@NonNull
	public String title = StringDecoder.decode(-9707261878755L),
			mapType = StringDecoder.decode(-9720146780643L),
			userRole = StringDecoder.decode(-9715851813347L);
	/**
	 * locations is the list that addMarkers iterates, that showLocations replaces and that a row
	 * tap indexes into.
	 */
	@Nullable
	public List<ConfigRecord> allLocations = null, filteredLocations = null, locations = null;

	/**
	 * Stays 0.0 unless onCreate copies values from GlobalClass; addMarkers uses them for the home
	 * marker.
	 */
	public double latitude = 0.0, longitude = 0.0;

	/**
	 * Kept so showLocations can remove the previous listener before adding a new one; otherwise
	 * every call would stack another listener and one tap would open the details several times.
	 */
	@Nullable
	private RecyclerView.OnItemTouchListener locTouchListener = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		AppUtils.applyWindowSettings(this);
		super.onCreate(savedInstanceState);

		//Setting Layout to Activity---
		setContentView(R.layout.activity_map);
		activity = this;
		// Every @BindView field is null until this runs, and it needs the layout that
		// setContentView has just set.
		ButterKnife.bind(this, getWindow().getDecorView());

		// One try covers all of the setup, so the first exception skips every later step; if the
		// title line fails, for example, the map is never requested.
		try{

			//Typefaces Initialization---
			typeface = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
			AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
			AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
			AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
			GlobalClass app = (GlobalClass) getApplicationContext();

			//Setting-the-Header-Title------------------------------------------------
			title = StringUtils.nonNullString(AppUtils.getValue(AppConstants2.KEY_NAME, this));
			hdrTitle.setText(title);

			//Setting-EditText-Font---------------------------------------------------
			edtLocSearch.setTypeface(typeface);

			//Initializing-Map--------------------------------------------------------
			latitude = GlobalClass.currentBalance;
			longitude = GlobalClass.pendingBalance;

			// addMarkers depends on mapType, userRole and locations, which are only assigned
			// further down in this method.
			SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
			mapFragment.getMapAsync(this);


			//Fetching-Value--------------------------------------------
			mapType = StringUtils.nonNullString(AppUtils.getValue(AppConstants2.KEY_LABEL, this));
			// The role read here decides in addMarkers which locations get markers, and in which
			// colour.
			userRole = StringUtils.nonNullString(AppUtils.getStoredString(StringDecoder.decode(-9728736715235L), this));

			// Both fields end up referring to the list object held in GlobalClass.accountList
			// until showLocations points locations at another list.
			allLocations = GlobalClass.accountList;

			locations = new ArrayListCompat<>();
			locations = allLocations;

			listView.setTypeface(typeface);

			//Adding-TextWatcher-To-Edit-Text-------------------------------------------
			edtLocSearch.addTextChangedListener(new SearchWatcher(this));


		}catch (Exception x){
			AppUtils.logException(x);
		}
	}

	//Adding-Menu-Items------------------------------------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The normal_map and traffic_map items in this menu are handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.actionbar_menu, menu);
		return true;
	}

	/**
	 * The generated binding routes clicks on both views here through a debouncing listener.
	 */
	@OnClick({R.id.hdrBack, R.id.locDetailsViewLay})
	public void onViewClicked(View view) {
		try{
			switch (view.getId()) {
				case R.id.hdrBack:

					//Closing-This-Activity----------
					try {
						// Calls the superclass version directly, because this class's own
						// onBackPressed does nothing.
						super.onBackPressed();
					} catch (Exception e) {
			            AppUtils.logException(e);
					}
					break;

                case R.id.locDetailsViewLay:

                    //Closing-This-Activity----------
                    try {
                        super.onBackPressed();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
			}
		}catch (Exception x){
			AppUtils.logException(x);
		}
	}


	//Adding-Marker-Onto-Map---------------------------------------------------------------------------------
	public void addMarkers(GoogleMap googleMap) {

		try{

			// On a match the map shows one location described by intent extras; otherwise it goes
			// to the role-based branch.
			if(mapType.equalsIgnoreCase(StringDecoder.decode(-9625657500131L))) {
				// A missing or non-numeric coordinate extra makes parseDouble throw; the outer
				// catch logs it and no marker is added.
				LatLng latlng = new LatLng(
						Double.parseDouble(StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.latitudeKey))),
						Double.parseDouble(StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.longitudeKey))));

				googleMap
						.addMarker(new MarkerOptions().position(latlng)
								.title(StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.locationNameKey)))
								.snippet(StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.locationDetailKey)))
								.icon(BitmapDescriptorFactory.defaultMarker
										(BitmapDescriptorFactory.HUE_AZURE)));

				// Jumps to zoom 15 on the point, then animates in to zoom 17 over 2000 ms.
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f));
				googleMap.animateCamera(CameraUpdateFactory.zoomTo(17f), 2000, null);
			}else {

				// Only roles 0 to 8 get any markers; for any other role the map stays empty.
				if(userRole.equalsIgnoreCase(AppConstants2.userRoles[0]) || userRole.equalsIgnoreCase(AppConstants2.userRoles[1])||
						userRole.equalsIgnoreCase(AppConstants2.userRoles[2]) || userRole.equalsIgnoreCase(AppConstants2.userRoles[3])||
						userRole.equalsIgnoreCase(AppConstants2.userRoles[4]) || userRole.equalsIgnoreCase(AppConstants2.userRoles[5])||
						userRole.equalsIgnoreCase(AppConstants2.userRoles[6]) || userRole.equalsIgnoreCase(AppConstants2.userRoles[7])||
						userRole.equalsIgnoreCase(AppConstants2.userRoles[8])) {
					// The home marker is blue and sits at the coordinates copied from GlobalClass
					// in onCreate.
					LatLng latlng = new LatLng(latitude, longitude);
					googleMap
							.addMarker(new MarkerOptions().position(latlng)
									.title(getResources().getString(R.string.homText))
									.icon(BitmapDescriptorFactory.defaultMarker
											(BitmapDescriptorFactory.HUE_BLUE)));

					// A row whose coordinates fail to parse throws out of the loop, so that row
					// and all later rows get no marker.
					for (int count = 0; count < locations.size(); count++) {
						// nonary is used as the latitude and octonary as the longitude.
						LatLng latlng1 = new LatLng(Double.parseDouble(locations.get(count).nonary),
								Double.parseDouble(locations.get(count).octonary));

						// septenary picks the marker colour; secondary and quinary become the
						// marker title and snippet.
						String mod = locations.get(count).septenary;
						String name = locations.get(count).secondary;
						String desc = locations.get(count).quinary;

						// Each role shows only some location modes, each mode in its own marker colour
						if (userRole.equalsIgnoreCase(AppConstants2.userRoles[3])) {

							// Colours stay the same across roles (mode 0 red, mode 1 green, mode 2
							// yellow). Role 3 sees modes 0 and 1, role 4 sees 0 and 2, role 5 sees
							// 1 and 2, roles 6, 7 and 8 see only 0, 1 and 2 respectively, and
							// roles 0 to 2 see all three. A role 4 user with a mode 1 location
							// gets no marker.
							if (mod.equalsIgnoreCase(AppConstants2.locationModes[0])) {

								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_RED)));

							} else if (mod.equalsIgnoreCase(AppConstants2.locationModes[1])) {
								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_GREEN)));
							}

						}else if (userRole.equalsIgnoreCase(AppConstants2.userRoles[4])) {

							if (mod.equalsIgnoreCase(AppConstants2.locationModes[0])) {

								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_RED)));

							}else if (mod.equalsIgnoreCase(AppConstants2.locationModes[2])) {
								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_YELLOW)));
						    }

						}else if (userRole.equalsIgnoreCase(AppConstants2.userRoles[5])) {

							if (mod.equalsIgnoreCase(AppConstants2.locationModes[1])) {

								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_GREEN)));

							}else if (mod.equalsIgnoreCase(AppConstants2.locationModes[2])) {
								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_YELLOW)));
							}

						}else if (userRole.equalsIgnoreCase(AppConstants2.userRoles[6])
								&& mod.equalsIgnoreCase(AppConstants2.locationModes[0])) {

								// Role 6 only reaches this line for mode 0. With any other mode
								// the chain falls through to the roles 0 to 2 test, which fails,
								// so no marker is added.
								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_RED)));

						}else if (userRole.equalsIgnoreCase(AppConstants2.userRoles[7])
								&& mod.equalsIgnoreCase(AppConstants2.locationModes[1])) {

								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_GREEN)));

						}else if (userRole.equalsIgnoreCase(AppConstants2.userRoles[8])
								&& mod.equalsIgnoreCase(AppConstants2.locationModes[2])) {

								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_YELLOW)));

						}else if (userRole.equalsIgnoreCase(AppConstants2.userRoles[0]) || userRole.equalsIgnoreCase(AppConstants2.userRoles[1])||
								userRole.equalsIgnoreCase(AppConstants2.userRoles[2])) {

							// Roles 0 to 2 get every one of the three modes.
							if (mod.equalsIgnoreCase(AppConstants2.locationModes[0])) {

								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_RED)));

							}

							else if (mod.equalsIgnoreCase(AppConstants2.locationModes[1])) {
								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_GREEN)));
							}

							else if (mod.equalsIgnoreCase(AppConstants2.locationModes[2])) {
								googleMap.addMarker(new MarkerOptions()
										.position(latlng1)
										.title(name)
										.snippet(desc)
										.icon(BitmapDescriptorFactory.defaultMarker
												(BitmapDescriptorFactory.HUE_YELLOW)));
							}
						}


						// The camera runs inside the loop, so it ends on the last location at zoom
						// 6 and then animates out to 5. With an empty list the camera is never
						// moved.
						googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng1, 6f));
						googleMap.animateCamera(CameraUpdateFactory.zoomTo(5f), 2000, null);
					}
				}
			}
		}catch (Exception x){
			AppUtils.logException(x);
		}
	}


	//Change-Map-Type-----------------------------------------------------------------------------------------------------
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try{
			// Handle item selection
			switch (item.getItemId()) {
				case R.id.normal_map:
					map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
					break;

				case R.id.traffic_map:
					// Traffic stays on once set, since nothing in this class turns it off.
					map.setTrafficEnabled(true);
					break;
			}
		}catch (Exception e){
			AppUtils.logException(e);
		}
		// Returns true for every item, including unmatched ones, so the selection never reaches
		// the superclass.
		return true;
	}

	//Adding-Marker--------------------------------------------------------------------------------------------------------
	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Stored before the null check so that onOptionsItemSelected has the map afterwards.
		map = googleMap;
		if (map != null) {
			try{

				//Creating-And-Adding-Markers--------------------
				addMarkers(googleMap);
			}catch (Exception e){
				AppUtils.logException(e);
			}
		}
	}

	/**
	 * Replaces the shown list. Each call builds a fresh layout manager, adapter and touch
	 * listener, so calls can repeat safely with new filter results.
	 */
	public void showLocations(List<ConfigRecord> locations) {
		try{

			PreLoginMapActivity.this.locations = locations;

			// An empty list removes whatever adapter was shown before.
			if(PreLoginMapActivity.this.locations.size() == 0) {
				// A null list throws at the size check above, and the catch logs it.
				comRecyList.setAdapter(null);
			} else {


				LinearLayoutManager linearLayoutManager = new LinearLayoutManager
						(PreLoginMapActivity.this);
				comRecyList.setLayoutManager(linearLayoutManager);
				comRecyList.setNestedScrollingEnabled(false);

				// The adapter receives mapType as well as the rows, so rows can render differently
				// per mode.
				DetailAdapter accountStatementListAdapter = new
						DetailAdapter(locations, mapType, PreLoginMapActivity.this);
				comRecyList.setAdapter(accountStatementListAdapter);

				// Removes the earlier listener first, so only one touch listener is ever attached.
				if (locTouchListener != null) comRecyList.removeOnItemTouchListener(locTouchListener);
				comRecyList.addOnItemTouchListener(locTouchListener = new RecyclerItemTouchListener(PreLoginMapActivity.this,
						new RecyclerItemTouchListener.ItemClickCallback() {
					@Override
					public void onItemClick(View view, int position) {
						// Hides the list before the details are shown.
						comRecyList.setVisibility(View.GONE);

						// Reads the locations field at tap time rather than the parameter. These
						// are the same list unless a later showLocations call replaced it, and
						// such a call also replaces this listener.
						AppUtils.showLocationDetails(position, PreLoginMapActivity.this.locations,
								title, mapType, userRole,
								AppConstants2.detailTypes[0], AppConstants2.detailFlags[0], activity);
					}
				}));
			}
		}catch (Exception e){
			AppUtils.logException(e);
		}
	}

	/**
	 * The empty body leaves the system back action with no effect, so only hdrBack and
	 * locDetailsViewLay leave this screen.
	 */
	@Override
	public void onBackPressed() {
    }

}
