/*
 * Shows a locator menu, records the device position, and turns a server list of locations into a
 * details screen. onCreate fills comRecyList with locator items whose taps go to
 * LocateUsItemClickListener, then checkLocationPermission either requests two permissions under
 * code 100 or calls fetchLocation, which writes latitude and longitude into
 * GlobalClass.currentBalance and pendingBalance. startRequest runs a LocationFetchTask with this
 * activity as its listener, so the result reaches handleResponse. handleResponse parses a JSON
 * array into ConfigRecords and, by menuType, opens the details screen or shows a no-locations
 * message.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.loc.GPSTracker;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.LocationFetchTask;
import unnamed.LocateUsItemClickListener;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.ConfigRecord;
import unnamed.JsonParser;
import unnamed.ActivityNavigator;
import unnamed.PermissionUtils;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.KeyboardUtils;
import unnamed.LocationSettingsHelper;

public class PostLoginLocateUsMenus extends AppCompatActivity implements ResponseListener {

    @BindView(R.id.post_login_push_layout)
    public RelativeLayout hdrLay;
    @BindView(R.id.offers_hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.offers_hdr_title)
    public TextView hdrTitle;
    /**
     * Starts as a decoded default and is replaced by the locator string in onCreate before the
     * header shows it.
     */
    @NonNull
    public String titleText = StringDecoder.decode(-99381884051939L);
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.img_maintenance)
    public RelativeLayout moveFbLay;
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public ArrayList<MenuItem2> items;
    /**
     * Set by each startRequest call. handleResponse dismisses its progress dialog, so a response
     * that arrives with no loader ends in the request-failed message.
     */
    public LocationFetchTask loader;
    /**
     * Passed to ConfigRecord.load for every record parsed in handleResponse.
     */
    @NonNull
    public String fallbackKey = StringDecoder.decode(-99377589084643L);
    /**
     * startRequest copies this into each new loader, so it must be set before the request starts;
     * it stays null if nothing sets it.
     */
    @Nullable
    public HashMap<String, String> params = null;
    @NonNull
    public String firstKey = StringDecoder.decode(-99386179019235L);
    @NonNull
    public String secondKey = StringDecoder.decode(-99399063921123L);
    /**
     * handleResponse overwrites this with a LOCATOR_BANK_KEYS entry chosen by menuType before
     * launching the details screen; for a menuType outside 0 to 4, the current value is passed on
     * unchanged.
     */
    @NonNull
    public String thirdKey = StringDecoder.decode(-99394768953827L);
    /**
     * Chooses the title, key and empty-result message in handleResponse. The starting -1 matches
     * no branch: with records, the generic locator title and unchanged thirdKey are used, and with
     * no records no message is shown.
     */
    @NonNull
    public int menuType = -1;
    public String eventCode, emailSubject, userType;
    /**
     * Recreated on each fetchLocation call.
     */
    public GPSTracker gpsTracker;
    /**
     * Set in onCreate and read by the permission dialog's negative button.
     */
    public PostLoginLocateUsMenus activity;

    /**
     * Goes to the dashboard with type 0 without calling super, so the default back handling is
     * skipped; a failure is only logged.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboard(PostLoginLocateUsMenus.this, 0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(PostLoginLocateUsMenus.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_login_locate_us_menus);
        activity = PostLoginLocateUsMenus.this;
        // Binding follows setContentView so that the required views exist in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            GlobalClass appUtilss = (GlobalClass) getApplicationContext();
            AppUtils.loadTypeface(AppConstants2.FONTS[1], PostLoginLocateUsMenus.this);
            AppUtils.loadTypeface(AppConstants2.FONTS[2], PostLoginLocateUsMenus.this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], PostLoginLocateUsMenus.this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], PostLoginLocateUsMenus.this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], PostLoginLocateUsMenus.this);
            titleText = getResources().getString(R.string.locator);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(titleText);

            // Hidden at creation; nothing in this class shows it again.
            moveFbLay.setVisibility(View.GONE);
            String[] menuItems = getResources().getStringArray(R.array.locator_prelogin_menuitems_list);
            int[] iconList = ResourceIds.locatorIcons;

            items = ListParser.buildFilteredEntryItems(menuItems, iconList, AppConstants2.FILTER_KEYS[2], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], PostLoginLocateUsMenus.this);

            AppUtils.bindMenuList(comRecyList, items, AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.LIST_STYLES[0], PostLoginLocateUsMenus.this);
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(
                    PostLoginLocateUsMenus.this,
                    new LocateUsItemClickListener(PostLoginLocateUsMenus.this)));
            // The permission check runs last and inside the same try, so an exception while
            // building the menu skips it and no location is fetched.
            checkLocationPermission();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick(R.id.offers_hdr_back)
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before the id check, so this happens for any view routed
            // here.
            KeyboardUtils.hideKeyboard(PostLoginLocateUsMenus.this);
            if (view.getId() == R.id.offers_hdr_back) {
                try {
                    ActivityNavigator.openDashboard(PostLoginLocateUsMenus.this, 0);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Both globals are reset to 0.0 first, so a missing permission or an unavailable fix leaves
     * zeros instead of an earlier position.
     */
    public void checkLocationPermission() {
        try {
            GlobalClass.currentBalance = 0.0;
            GlobalClass.pendingBalance = 0.0;
            if (!PermissionUtils.hasLocationPermissions(PostLoginLocateUsMenus.this)) {
                // Request code 100 is the value onRequestPermissionsResult checks before retrying
                // after a full grant.
                requestPermissions(new String[]{StringDecoder.decode(-99540797841891L),
                        StringDecoder.decode(-100408381235683L)}, 100);

            } else {
                fetchLocation();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void fetchLocation() {
        try {
            gpsTracker = new GPSTracker(PostLoginLocateUsMenus.this);
            // When no location can be obtained, the user is prompted to enable it; if this was
            // reached from checkLocationPermission, the globals keep the 0.0 set there.
            if (gpsTracker.canGetLocation) {
                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();
                GlobalClass.currentBalance = latitude;
                GlobalClass.pendingBalance = longitude;
            } else {
                LocationSettingsHelper.promptEnableLocation(PostLoginLocateUsMenus.this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any exception while handling the result is swallowed without logging.
        try {
            // Starts true only for a non-empty result, so an empty grantResults counts as not
            // granted.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                boolean permissionMissing = false;
                for (String perm : permissions) {
                    // The user may still be asked again, so request once more
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        checkLocationPermission();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                        permissionMissing = true;
                    }
                }

                // Reached only when no permission shows a rationale; setCancelable(false) means
                // the dialog closes only through one of its buttons.
                if (permissionMissing) {
                    new AlertDialog.Builder(PostLoginLocateUsMenus.this)
                            .setTitle(getResources().getString(R.string.alert))
                            .setMessage(getResources().getString(R.string.make_sure_location))
                            .setPositiveButton(getResources().getString(R.string.go_now), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Builds an intent from a decoded action and a decoded scheme
                                    // with this package's name, opened in a new task.
                                    Intent intent = new Intent(
                                            StringDecoder.decode(-102998246515171L), Uri
                                            .fromParts(StringDecoder.decode(-99484963267043L), PostLoginLocateUsMenus.this.getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    PostLoginLocateUsMenus.this.startActivity(intent);
                                }
                            }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ScreenLauncher.launchLoginScreenIfEnabled(activity);
                        }
                    })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 100) {
                // After a full grant with code 100, the check runs again and now reaches
                // fetchLocation.
                checkLocationPermission();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void handleResponse(String s) {
        try {
            // The progress dialog is dismissed first, so it closes whatever the response holds; if
            // no loader exists, this throws and the outer catch shows the request-failed message.
            loader.progressDialog.dismiss();

            // A null or empty response skips parsing and ends in the request-failed message.
            if (!StringUtils.nonNullString(s).isEmpty() && StringUtils.nonNullString(s).length() != 0) {
                // A response equal, ignoring case, to a decoded marker string is treated as a
                // network error rather than data.
                if (s.equalsIgnoreCase(StringDecoder.decode(-99510733070819L))) {
                    AppUtils.showNetworkError(PostLoginLocateUsMenus.this);

                } else {

                    ArrayList values = new ArrayList();
                    JsonParser parser = new JsonParser();
                    try {
                        // A parse error before any record counts ends with a request-failed
                        // message. Records added before it still count toward values.
                        JSONArray listArrays = (JSONArray) parser.parseString(s);
                        ConfigRecord preLoginMainMenuObject;
                        for (int i = 0; i < listArrays.size(); i++) {
                            preLoginMainMenuObject = new ConfigRecord();
                            preLoginMainMenuObject.load(
                                    (JSONObject) parser.parseString(listArrays.get(i)
                                            .toString()), fallbackKey);
                            // Records whose septenary field is null are dropped: for an array of 3
                            // records with one such record, values ends with 2.
                            if (preLoginMainMenuObject.septenary != null) {
                                values.add(preLoginMainMenuObject);
                            }
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        if (values.isEmpty()) {
                            AppUtils.showRequestFailed(PostLoginLocateUsMenus.this);
                            return;
                        }
                    }
                    // The five menuType checks are independent ifs over distinct values, so at
                    // most one changes the title and key; types 3 and 4 share
                    // LOCATOR_BANK_KEYS[8].
                    if (values.size() != 0) {
                        String mainTitle =
                                getResources().getString(R.string.locator);
                        if (menuType == 0) {
                            mainTitle =
                                    getResources().getString(R.string.locator_own_bank_atm);
                            thirdKey = AppConstants2.LOCATOR_BANK_KEYS[0];
                        }
                        if (menuType == 2) {
                            mainTitle =
                                    getResources().getString(R.string.menu_intra_bank_atm);
                            thirdKey = AppConstants2.LOCATOR_BANK_KEYS[6];
                        }
                        if (menuType == 1) {
                            mainTitle =
                                    getResources().getString(R.string.menu_master_card_bank);
                            thirdKey = AppConstants2.LOCATOR_BANK_KEYS[7];
                        }
                        if (menuType == 3) {
                            mainTitle =
                                    getResources().getString(R.string.menu_visa_card_bank);
                            thirdKey = AppConstants2.LOCATOR_BANK_KEYS[8];
                        }
                        if (menuType == 4) {
                            mainTitle =
                                    getResources().getString(R.string.menu_bank_partner_card_bank);
                            thirdKey = AppConstants2.LOCATOR_BANK_KEYS[8];
                        }
                        // The details screen receives the raw response s, not the parsed values,
                        // together with secondKey and the chosen thirdKey.
                        ScreenLauncher
                                .launchPreLoginLocationDetails(mainTitle,
                                        secondKey,
                                        thirdKey, s, PostLoginLocateUsMenus.this);
                    } else {
                        // An empty result shows a message only for types 0 to 4; any other
                        // menuType shows nothing.
                        if (menuType == 0) {
                            AppUtils.showMessage(getResources().getString(R.string.no_own_bank_atm_loc),
                                    PostLoginLocateUsMenus.this);
                        } else if (menuType == 2) {
                            AppUtils.showMessage(getResources().getString(
                                    R.string.no_bank_to_bank_atm_loc),
                                    PostLoginLocateUsMenus.this);
                        } else if (menuType == 1) {
                            AppUtils.showMessage(getResources().getString(
                                    R.string.no_master_bank_atm_loc),
                                    PostLoginLocateUsMenus.this);
                        } else if (menuType == 3) {
                            AppUtils.showMessage(getResources().getString(
                                    R.string.no_visa_bank_atm_loc),
                                    PostLoginLocateUsMenus.this);
                        } else if (menuType == 4) {
                            AppUtils.showMessage(getResources().getString(R.string.no_partner_bank_atm_loc),
                                    PostLoginLocateUsMenus.this);
                        }
                    }
                }
            } else {
                AppUtils.showRequestFailed(PostLoginLocateUsMenus.this);
            }
        } catch (Exception e) {
            // Any other exception, including one from dismissing the dialog, is logged and
            // reported as a failed request.
            AppUtils.logException(e);
            AppUtils.showRequestFailed(PostLoginLocateUsMenus.this);
        }
    }

    /**
     * Each call replaces loader with a new task, gives it this activity as context and listener
     * plus the current params, and then executes it with the URL; without a network connection,
     * only the network error is shown.
     */
    public void startRequest(String mURL) {
        try {
            if (AppUtils.isNetworkAvailable(PostLoginLocateUsMenus.this)) {
                loader = new LocationFetchTask();
                loader.context = PostLoginLocateUsMenus.this;
                loader.listener = PostLoginLocateUsMenus.this;
                loader.params = params;
                loader.execute(mURL);
            } else {
                AppUtils.showNetworkError(PostLoginLocateUsMenus.this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
