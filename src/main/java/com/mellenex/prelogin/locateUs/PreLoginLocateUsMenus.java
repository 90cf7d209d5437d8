/*
 * Shows the locate-us menu, asks for location permission and stores a GPS fix, and turns a server
 * reply into a launch of the location details screen. onCreate builds the menu list from a string
 * array and starts the permission check. checkLocationPermission either requests permissions with
 * code 100 or calls fetchLocation, and onRequestPermissionsResult loops back into it.
 * requestLocations starts a LocationFetchTask with this activity as its listener, so the reply
 * arrives in handleResponse. handleResponse picks the header text and category from menuType, then
 * either launches the details screen or shows an alert.
 */
package com.mellenex.prelogin.locateUs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.loc.GPSTracker;
import com.mellenex.prelogin.PreBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigRecord;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.LocateUsItemListener;
import unnamed.LocationFetchTask;
import unnamed.LocationSettingsHelper;
import unnamed.MenuItem2;
import unnamed.PermissionUtils;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PreLoginLocateUsMenus extends PreBaseActivity implements ResponseListener{
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    /**
     * Self reference set in onCreate; the permission dialog's negative button passes it on.
     */
    public PreLoginLocateUsMenus activity;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_lay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @Nullable
    public Typeface titleFont;
    @Nullable
    public Typeface subTitleFont;
    @BindView(R.id.hdr_TextViews)
    public TextView hdrSubTitle;
    @BindView(R.id.moveFbLay)
    public RelativeLayout moveFbLay;
    @NonNull
    public String title = StringDecoder.decode(-12365846634979L);
    @NonNull
    public String locale = StringDecoder.decode(-12361551667683L);

    @Nullable
    public ArrayList<MenuItem2> menuItems;
    /**
     * Handed unchanged to each LocationFetchTask; starts as null.
     */
    @Nullable
    public HashMap<String, String> params = null;
    /**
     * Kept so that handleResponse can dismiss the task's progress dialog.
     */
    public LocationFetchTask locationTask;
    public GPSTracker gpsTracker;

    @NonNull public String requestData = StringDecoder.decode(-12232702648803L);
    @NonNull public String deepLink = StringDecoder.decode(-12245587550691L);
    /**
     * Category sent to the details screen; handleResponse replaces it according to menuType.
     */
    @NonNull public String dialogMessage = StringDecoder.decode(-12241292583395L);

    /**
     * -1 matches none of the values 0 to 4 that handleResponse checks. With that value, a usable
     * reply gets the default branches_h header, and an empty one shows no alert.
     */
    @NonNull
    public int menuType = -1;

    public PreLoginLocateUsMenus() {
        StringDecoder.decode(-12236997616099L);
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any click is handled.
            KeyboardUtils.hideKeyboard(PreLoginLocateUsMenus.this);
            switch (view.getId()) {
                      case R.id.hdrBack /* 2131296891 */:
                          try {
                              ScreenLauncher.launchPreLoginMain(PreLoginLocateUsMenus.this);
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
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(PreLoginLocateUsMenus.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_activity_locate_us_menus);
        PreLoginLocateUsMenus.this.activity = PreLoginLocateUsMenus.this;
        ButterKnife.bind(PreLoginLocateUsMenus.this, getWindow().getDecorView());

        try {
            GlobalClass global = (GlobalClass) getApplicationContext();
            AppUtils.getTypeface(AppConstants2.FONTS[1], PreLoginLocateUsMenus.this);
            // Only the FONTS[2] and FONTS[7] typefaces are kept, for the subtitle and the title.
            this.subTitleFont = AppUtils.getTypeface(AppConstants2.FONTS[2], PreLoginLocateUsMenus.this);
            AppUtils.getTypeface(AppConstants2.FONTS[5], PreLoginLocateUsMenus.this);
            this.titleFont = AppUtils.getTypeface(AppConstants2.FONTS[7], PreLoginLocateUsMenus.this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], PreLoginLocateUsMenus.this);
            PreLoginLocateUsMenus.this.title = getResources().getString(2131755659);
            this.hdrTitle.setTypeface(this.titleFont);
            this.hdrTitle.setText(PreLoginLocateUsMenus.this.title);
            this.hdrSubTitle.setTypeface(this.subTitleFont);
            this.hdrSubTitle.setText(getResources().getString(2131756143));
            // 8 is View.GONE, so this layout is hidden and takes up no space.
            this.moveFbLay.setVisibility(8);
            String[] menuArray = getResources().getStringArray(R.array.locate_us_menus);
            // Pairs each entry of the string array with the locate-us icons; taps on the resulting
            // list go to LocateUsItemListener.
            this.menuItems = ListParser.buildFilteredEntryItems(menuArray, ResourceIds.LOCATE_US_ICONS, AppConstants2.MENU_TYPES[2], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], PreLoginLocateUsMenus.this);
            AppUtils.setupMenuList(this.comRecyList, this.menuItems, AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.LIST_STYLES[0], PreLoginLocateUsMenus.this);

            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(PreLoginLocateUsMenus.this, new LocateUsItemListener(PreLoginLocateUsMenus.this)));

            // Runs after the list is set up. Its own errors are caught and logged inside it, so
            // they do not undo the menu.
            checkLocationPermission();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The system back key goes to the pre-login main screen, the same as the header back button.
     */
    @Override
    public void onBackPressed() {
        try {
            ScreenLauncher.launchPreLoginMain(PreLoginLocateUsMenus.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void checkLocationPermission() {
        try {
            // Latitude is kept in currentBalance and longitude in pendingBalance. Both are reset
            // to 0.0 first, so they stay 0.0 unless fetchLocation gets a fix.
            GlobalClass.currentBalance = 0.0d;
            GlobalClass.pendingBalance = 0.0d;
            if (!PermissionUtils.hasLocationPermissions(this)) {
                // Request code 100 is the value onRequestPermissionsResult checks before it
                // retries after a grant.
                requestPermissions(new String[]{StringDecoder.decode(-9088786588131L), StringDecoder.decode(-9269175214563L)}, 100);
            } else {
                fetchLocation();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void fetchLocation() {
        try {
            this.gpsTracker = new GPSTracker(this);
            // When the tracker cannot get a location, the coordinates stay at 0.0 and the user is
            // shown the location settings alert.
            if (this.gpsTracker.canGetLocation) {
                double latitude = this.gpsTracker.getLatitude();
                double longitude = this.gpsTracker.getLongitude();
                GlobalClass.currentBalance = latitude;
                GlobalClass.pendingBalance = longitude;
            } else {
                LocationSettingsHelper.showSettingsAlert(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void requestLocations(String menuId) {
        try {
            // Without a network, only the network error is shown and no task is started.
            if (AppUtils.isNetworkAvailable(PreLoginLocateUsMenus.this)) {
                LocationFetchTask locationFetchTask = new LocationFetchTask();
                this.locationTask = locationFetchTask;
                locationFetchTask.context = PreLoginLocateUsMenus.this;
                locationFetchTask.listener = PreLoginLocateUsMenus.this;
                locationFetchTask.params = this.params;
                locationFetchTask.fetch(menuId);
                return;
            }
            AppUtils.showNetworkError(PreLoginLocateUsMenus.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result counts as not granted
            boolean isAllGranted = grantResults.length > 0;
            // Any result other than 0 (PackageManager.PERMISSION_GRANTED) marks the request as
            // refused. Example: results {0, -1} leave isAllGranted false.
            for (int grantResult : grantResults) {
                if (grantResult != 0) {
                    isAllGranted = false;
                    break;
                }
            }
            if (!isAllGranted) {
                int length2 = permissions.length;
                boolean isNeverAllowed = false;
                // If the system would still show a rationale for any permission, the whole request
                // is made again at once, even when an earlier permission was already marked as
                // refused for good. Otherwise, a permission that is still not held sets
                // isNeverAllowed.
                for (int i2 = 0; i2 < length2; i2++) {
                    String permission = permissions[i2];
                    if (ActivityCompat.shouldShowRequestPermissionRationale(PreLoginLocateUsMenus.this, permission)) {
                        checkLocationPermission();
                        return;
                    } else if (ContextCompat.checkSelfPermission(PreLoginLocateUsMenus.this, permission) != 0) {
                        isNeverAllowed = true;
                    }
                }
                // Denied permanently: offer the app settings screen
                if (isNeverAllowed) {
                    // The dialog cannot be cancelled, so the user must pick a button. The positive
                    // button opens this app's settings screen, and the negative button calls
                    // launchLoginScreenIfEnabled.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755661)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The Uri is built with Uri.fromParts from a decoded scheme and this
                            // app's package name.
                            Intent intent = new Intent(StringDecoder.decode(-12546235261411L), Uri.fromParts(StringDecoder.decode(-12331486896611L), PreLoginLocateUsMenus.this.getPackageName(), null));
                            intent.addFlags(268435456);
                            PreLoginLocateUsMenus.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ScreenLauncher.launchLoginScreenIfEnabled(PreLoginLocateUsMenus.this.activity);
                        }
                    }).setCancelable(false).create().show();
                    return;
                }
                // Refused, but neither retried nor marked as permanent: nothing further happens.
                return;
            }
            // All granted: code 100 runs the check again, which now finds the permissions and
            // calls fetchLocation.
            switch (requestCode) {
                case 100:
                    checkLocationPermission();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void handleResponse(String response) {
        try {
            // Runs before any branch, so the progress dialog closes on success and failure alike.
            // It needs locationTask from requestLocations; if that is null, the catch below shows
            // the server error.
            this.locationTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showServerError(PreLoginLocateUsMenus.this);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-9196160770531L))) {
                AppUtils.showNetworkError(PreLoginLocateUsMenus.this);
            } else {
                JsonParser parser = new JsonParser();
                // Records are parsed here as list records (categories[0]) only to learn whether any
                // are usable. The details screen re-parses the raw response with the kind's category.
                String language = AppConstants2.categories[0];
                ArrayList<ConfigRecord> items = new ArrayList<>();
                try {
                    // Example: a reply array of three objects, where only two get a septenary,
                    // gives two items and goes on to the launch.
                    JSONArray array = (JSONArray) parser.parse(response);
                    for (int index = 0; index < array.size(); index++) {
                        ConfigRecord record = new ConfigRecord();
                        record.populate((JSONObject) parser.parse(array.get(index).toString()), language);
                        if (record.septenary != null) {
                            items.add(record);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    if (items.isEmpty()) {
                        AppUtils.showServerError(PreLoginLocateUsMenus.this);
                        return;
                    }
                }
                // Header and category follow menuType: 0 branches, 1 coops, 2 ATM, 3 lounge, 4
                // outlets. Types 3 and 4 share LOCATION_CATEGORIES[8]. Example: menuType 2 gives
                // atm_h and LOCATION_CATEGORIES[6].
                if (items.size() != 0) {
                    String headerTitle = getResources().getString(R.string.branches_h);
                    if (this.menuType == 0) {
                        headerTitle = getResources().getString(R.string.branches_header);
                        this.dialogMessage = AppConstants2.LOCATION_CATEGORIES[0];
                    }
                    if (this.menuType == 2) {
                        headerTitle = getResources().getString(R.string.atm_h);
                        this.dialogMessage = AppConstants2.LOCATION_CATEGORIES[6];
                    }
                    if (this.menuType == 1) {
                        headerTitle = getResources().getString(R.string.coops_h);
                        this.dialogMessage = AppConstants2.LOCATION_CATEGORIES[7];
                    }
                    if (this.menuType == 3) {
                        headerTitle = getResources().getString(R.string.ind_lounge_h);
                        this.dialogMessage = AppConstants2.LOCATION_CATEGORIES[8];
                    }
                    if (this.menuType == 4) {
                        headerTitle = getResources().getString(R.string.outlets_h);
                        this.dialogMessage = AppConstants2.LOCATION_CATEGORIES[8];
                    }
                    // The raw reply text is passed on, not the parsed items.
                    ScreenLauncher.launchPreLoginLocationDetails(headerTitle, this.deepLink, this.dialogMessage, response, PreLoginLocateUsMenus.this);
                    return;
                }
                // No usable records: an alert that matches menuType is shown, and any other value
                // shows nothing.
                int i = this.menuType;
                if (i == 0) {
                    AppUtils.showAlert(getResources().getString(R.string.branches_err), PreLoginLocateUsMenus.this);
                } else if (i == 2) {
                    AppUtils.showAlert(getResources().getString(R.string.atm_err), PreLoginLocateUsMenus.this);
                } else if (i == 1) {
                    AppUtils.showAlert(getResources().getString(R.string.coops_err), PreLoginLocateUsMenus.this);
                } else if (i == 3) {
                    AppUtils.showAlert(getResources().getString(R.string.ind_loung_err), PreLoginLocateUsMenus.this);
                } else if (i == 4) {
                    AppUtils.showAlert(getResources().getString(R.string.outlets_err), PreLoginLocateUsMenus.this);
                }
            }
        } catch (Exception e) {
            // Any unexpected error, including a missing task or dialog, ends in the server error.
            AppUtils.logException(e);
            AppUtils.showServerError(PreLoginLocateUsMenus.this);
        }
    }
}
