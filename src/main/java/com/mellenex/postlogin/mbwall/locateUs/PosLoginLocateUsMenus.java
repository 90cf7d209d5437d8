/*
 * Shows the Locate Us menu list, records the device position and turns a fetched location list
 * into either a results screen or a per-category message. onCreate builds the list from a string
 * array, attaches LocateUsMenuClickHandler and calls requestLocation. requestLocation either asks
 * for two permissions under request code 100 or goes straight to fetchLocation. fetchLocation
 * writes latitude and longitude into GlobalClass.currentBalance and GlobalClass.pendingBalance,
 * which requestLocation first resets to 0.0. loadData starts a LocationFetchTask with this
 * activity as listener and keeps it in loader, which onResponse needs in order to dismiss the
 * progress dialog before it picks a title and icon from menuType.
 */
package com.mellenex.postlogin.mbwall.locateUs;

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

import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.loc.GPSTracker;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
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
import unnamed.LocateUsMenuClickHandler;
import unnamed.LocationFetchTask;

/** Locate Us menu screen. It asks for the location permission, stores the device's
 * current position and shows the locations returned for the chosen menu entry. */
public class PosLoginLocateUsMenus extends SessionManagement implements ResponseListener {

    /**
     * Starts as a StringDecoder value and is replaced in onCreate by the same string resource that
     * onResponse uses as its default title.
     */
    @NonNull
    public String title = StringDecoder.decode(-87523479347683L);
    @NonNull
    public String dateFormat = StringDecoder.decode(-87536364249571L);
    /**
     * Chooses the title, icon and empty-list message in onResponse. Values 0 to 4 each have a
     * branch, but the constructor's -1 matches none of them. With -1, a non-empty response opens
     * results under the default title and icon, and an empty one shows no message.
     */
    @NonNull
    public int menuType;
    /**
     * Icon handed to the results screen. It keeps the constructor's value unless menuType is 0 to
     * 4 and at least one record was kept.
     */
    @NonNull
    public String iconName;
    @NonNull
    public String errorTitle;
    @NonNull
    public String dialogTitle;

    @Nullable
    public Typeface subTitleTypeface;
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public ArrayList<MenuItem2> items;
    /**
     * Passed as the headers of every LocationFetchTask that loadData creates; null unless
     * something assigns it.
     */
    @Nullable
    public HashMap<String, String> extraHeaders = null;

    @BindView(R.id.hdr_lay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_sub_title)
    public TextView hdrSubTitle;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;

    /**
     * Last task started by loadData. If a response arrives while this is null, the dismiss call in
     * onResponse throws, and the error is caught, logged and shown to the user.
     */
    public LocationFetchTask loader;
    public GPSTracker gpsTracker;

    /**
     * Runs before onCreate and fills the string fields from StringDecoder. It sets menuType to -1,
     * so no category branch in onResponse applies until menuType is changed.
     */
    public PosLoginLocateUsMenus() {
        StringDecoder.decode(-87532069282275L);
        errorTitle = StringDecoder.decode(-87544954184163L);
        dialogTitle = StringDecoder.decode(-87540659216867L);
        iconName = StringDecoder.decode(-87416105165283L);
        menuType = -1;
    }
    // =========================== View and Lifecycle Methods ===========================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_login_locate_us_menus);
        // Binding must follow setContentView because the fields are looked up in the decor view,
        // and the try block below relies on them being non-null.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            GlobalClass applicationContext = (GlobalClass) getApplicationContext();
            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            subTitleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
            // Header title and subtitle come from string resources, drawn with the typefaces at
            // FONTS index 7 and 2.
            title = getResources().getString(2131755659);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);
            hdrSubTitle.setTypeface(subTitleTypeface);
            hdrSubTitle.setText(getResources().getString(2131756143));
            menusHeaderTitle.setVisibility(View.GONE);
            // Menu entries come from a string array resource, and the resulting list is passed to
            // the RecyclerView setup on the next line.
            items = ListParser.buildMenuItems(getResources().getStringArray(2130903082),
                    ResourceIds.LOCATE_US_MENU, AppConstants2.LIST_STYLES[2],  AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], this);
            AppUtils.setupRecyclerView(comRecyList, items, AppConstants2.FLAGS[0],  AppConstants2.FLAGS[1],  AppConstants2.FLAGS[1], AppConstants2.LIST_MODES[0], this);
            // Row taps go through RecyclerItemTouchListener to a LocateUsMenuClickHandler that is
            // given this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new LocateUsMenuClickHandler(this)));
            // Runs only after the list is set up, because the whole block shares one catch and any
            // earlier failure skips the location request.
            requestLocation();

        }catch (Exception unused){
            AppUtils.logException(unused);
        }
    }

    // =========================== Event and Click Handlers ===========================

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling never runs here and the system back
        // key takes the same path as the header button.
        goBack();
    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any navigation so it does not stay open over the next
            // screen.
            KeyboardUtils.hideKeyboard(this);
            if (view.getId() == R.id.hdr_back) {
                goBack();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // =========================== Location and Permission Methods ===========================

    public void requestLocation() {
        try {
            // Both globals are zeroed first, so when the permission is missing or no fix is
            // available they hold 0.0 rather than a position from an earlier call.
            GlobalClass.currentBalance = 0.0D;
            GlobalClass.pendingBalance = 0.0D;

            if (!PermissionUtils.hasLocationPermission(this)) {
                // The answer to this request arrives in onRequestPermissionsResult under the same
                // code 100, which calls back into this method once all permissions are granted.
                requestPermissions(new String[]{
                        StringDecoder.decode(-83713843356131L),
                        StringDecoder.decode(-84443987796451L)
                }, 100);
            } else {
                fetchLocation();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void fetchLocation() {
        try {
            // A new tracker is created on every call, and its canGetLocation flag decides between
            // reading the position and prompting the user to turn location on.
            gpsTracker = new GPSTracker(this);
            if (gpsTracker.canGetLocation) {
                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();
                // For example, a fix at latitude 12.97 and longitude 77.59 leaves currentBalance
                // at 12.97 and pendingBalance at 77.59.
                GlobalClass.currentBalance = latitude;
                GlobalClass.pendingBalance = longitude;
            } else {
                // No coordinates are written on this path, so the globals keep the 0.0 that
                // requestLocation set.
                LocationSettingsHelper.showEnableLocationDialog(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        boolean all;
        try {
            // an empty result counts as an interrupted request, not as granted
            all = iArr.length > 0;
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other value, such as -1 for
            // denied, clears all and stops the scan.
            for (int grantResult : iArr) {
                if (grantResult != 0) {
                    all = false;
                    break;
                }
            }

            if (!all) {
                // A true rationale flag repeats the request at once and skips the rest of the
                // checks; for example, a first refusal leads straight back into requestLocation.
                int denied = strArr.length;
                boolean isDenied = false;
                for (int j = 0; j < denied; j++) {
                    String str = strArr[j];
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, str)) {
                        requestLocation();
                        return;
                    }
                    // Without a rationale, a permission that is still not granted marks the
                    // request as refused for good.
                    if (ContextCompat.checkSelfPermission(this, str) != 0) {
                        isDenied = true;
                    }
                }
                if (isDenied) {
                    // Shows a dialog that cannot be cancelled. The positive button starts an
                    // activity for an intent built from a StringDecoder action and a URI carrying
                    // this package name. The negative button leaves through goBack.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755661))
                            .setPositiveButton(getResources().getString(2131755101), new
                                    DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(StringDecoder.decode(-87703867974115L),
                                                    Uri.fromParts(StringDecoder.decode(-87489119609315L), getPackageName(), null));
                                            intent.addFlags(268435456);
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(2131755208), new
                                    DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            goBack();
                                        }
                                    })
                            .setCancelable(false)
                            .create()
                            .show();
                    return;
                }
                // Reached when nothing is refused for good; for example, an interrupted request
                // with empty arrays ends here with no retry and no dialog.
                return;
            }
            // When everything is granted, re-entering requestLocation now finds the permission and
            // reaches fetchLocation.
            if (i == 100) {
                requestLocation();
            }
        } catch (Exception unused) {
        }
    }


    // =========================== Navigation Methods ===========================

    public void goBack() {
        try {
            // Every exit from this screen, including the back key and the dialog's negative
            // button, goes through this call.
            ActivityNavigator.navigateBack(this, 0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // region Helper Methods

    /** Starts a request for the given address when the network is available. */
    public void loadData(String url) {
        try {
            // With no network no task is created, so loader keeps its previous value.
            if (AppUtils.isNetworkAvailable(this)) {
                LocationFetchTask task = new LocationFetchTask();
                loader = task;
                // Context and listener are set before fetch because the task delivers its result
                // to onResponse on this activity.
                task.context = PosLoginLocateUsMenus.this;
                task.listener = PosLoginLocateUsMenus.this;
                task.headers = extraHeaders;
                task.fetch(url);
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // The dialog is dismissed before any checks, so it closes even for empty or unusable
            // responses.
            loader.progressDialog.dismiss();
            if (StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0) {
                AppUtils.showErrorMessage(PosLoginLocateUsMenus.this);
                return;
            }
            // A response equal to a fixed StringDecoder marker, compared ignoring case, is treated
            // as a network failure rather than as data.
            if (response.equalsIgnoreCase(StringDecoder.decode(-83804037669347L))) {
                AppUtils.showNoNetwork(PosLoginLocateUsMenus.this);
                return;
            }

            JsonParser jsonParser = new JsonParser();
            String str = AppConstants2.categories[0];
            ArrayList<ConfigRecord> arrayList = new ArrayList<>();
            try {
                // The response must be a JSON array, and each element is turned back into text and
                // parsed again as an object. A parse or cast failure only prints the stack trace
                // and keeps the records gathered so far; for example, a bad third element still
                // leaves the first two.
                JSONArray base = (JSONArray) jsonParser.parseString(response);
                for (int i = 0; i < base.size(); i++) {
                    ConfigRecord recyclerData = new ConfigRecord();

                    JSONObject recyclerObject = (JSONObject) jsonParser.parseString(base.get(i).toString());
                    recyclerData.load(recyclerObject, str);
                    // Records whose septenary field is still null after loading are dropped and do
                    // not count toward a non-empty result.
                    if (recyclerData.septenary != null) {
                        arrayList.add(recyclerData);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any kept record opens the results screen, which is given the raw response string
            // rather than the filtered list.
            if (arrayList.size() != 0) {
                String title = getResources().getString(2131755659);
                if (menuType == 0) {
                    title = getResources().getString(2131755810);
                    iconName = AppConstants2.LOCATION_ICONS[0];
                }
                if (menuType == 2) {
                    title = getResources().getString(2131755119);
                    iconName = AppConstants2.LOCATION_ICONS[6];
                }
                if (menuType == 1) {
                    title = getResources().getString(2131755178);
                    iconName = AppConstants2.LOCATION_ICONS[7];
                }
                // Types 3 and 4 share LOCATION_ICONS[8] but get different titles.
                if (menuType == 3) {
                    title = getResources().getString(2131755743);
                    iconName = AppConstants2.LOCATION_ICONS[8];
                }
                if (menuType == 4) {
                    title = getResources().getString(2131755071);
                    iconName = AppConstants2.LOCATION_ICONS[8];
                }
                ActivityNavigator.openLocationResults(title, dialogTitle, iconName, response, PosLoginLocateUsMenus.this);
                return;
            }
            // When no record was kept, each category shows its own message, and any other
            // menuType, including -1, shows nothing.
            if (menuType == 0) {
                AppUtils.showMessage(getResources().getString(2131755811), PosLoginLocateUsMenus.this);
            } else if (menuType ==  2) {
                AppUtils.showMessage(getResources().getString(2131755120), PosLoginLocateUsMenus.this);
            } else if (menuType == 1) {
                AppUtils.showMessage(getResources().getString(2131755183), PosLoginLocateUsMenus.this);
            } else if (menuType == 3) {
                AppUtils.showMessage(getResources().getString(2131755744), PosLoginLocateUsMenus.this);
            } else if (menuType == 4) {
                AppUtils.showMessage(getResources().getString(2131755078), PosLoginLocateUsMenus.this);
            }
        } catch (Exception e) {
            // Failures here are logged and also reported to the user, whereas the other methods
            // only log them.
            AppUtils.logException(e);
            AppUtils.showErrorMessage(PosLoginLocateUsMenus.this);
        }
    }
    // endregion
}
