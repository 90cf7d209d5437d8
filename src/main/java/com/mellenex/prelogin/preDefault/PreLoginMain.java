/*
 * Shows the pre-login menu list and, through startRequest, sends a JSON request for a given mode
 * and routes the user by the reply. onCreate fills the header from string resources and builds the
 * RecyclerView from the prelogin_menu array, passing row taps to ItemClickCallback. startRequest
 * stores the mode and the request, then runs a RequestTask kept in a static field with this
 * activity as listener. onResponse reads the reply through ConfigStore and opens a screen, a web
 * page or the contact screen, or shows a message. A separate permission flow requests two
 * permissions and, once they are granted, reads the device location.
 */
package com.mellenex.prelogin.preDefault;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.application.DefaultBaseActivity;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.loc.GPSTracker;

import java.util.ArrayList;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.ItemClickCallback;
import unnamed.ListParser;
import unnamed.LocationSettingsHelper;
import unnamed.MenuItem2;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PreLoginMain extends DefaultBaseActivity implements ResponseListener {
    /**
     * Shared by all instances; onResponse closes its progress dialog, and onDestroy clears it only
     * when its context is this activity.
     */
    public static RequestTask activeRequestTask;
    @NonNull
    public String configKey;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    /**
     * Request JSON that startRequest builds for the current mode.
     */
    public JSONObject configData;
    @Nullable
    public String[] items;
    @Nullable
    public ArrayList<MenuItem2> listItems;

    @BindView(R.id.hdr_TextViews)
    public TextView hdrSubTitle;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    public ConfigStore responseParser;

    @Nullable
    public Typeface subTitleTypeface;
    @Nullable
    public Typeface titleTypeface;
    @NonNull
    public String title;
    @NonNull
    public String subtitle;
    /**
     * Two arrays read from the reply in onResponse and passed as JSON text to the contact screen.
     */
    public JSONArray firstValue;
    public JSONArray secondValue;
    public RequestBuilder settingsStore;
    public GPSTracker gpsTracker;
    /**
     * Mode of the last startRequest call; onResponse compares it with LOCATION_MODES[0] and
     * CONFIG_MODES[0] to choose the follow-up.
     */
    @NonNull
    public String mode;

    public PreLoginMain() {
        StringDecoder.decode(-5541143601635L);
        this.configKey = StringDecoder.decode(-5554028503523L);
        StringDecoder.decode(-5549733536227L);
        this.title = StringDecoder.decode(-5562618438115L);
        this.subtitle = StringDecoder.decode(-5558323470819L);
        new JSONArray();
        this.firstValue = new JSONArray();
        this.secondValue = new JSONArray();
        this.settingsStore = new RequestBuilder();
        this.mode = StringDecoder.decode(-5708647326179L);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_prelogin_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView header fields and the @OnClick handler; those fields are null before
        // this call, so the header setup below must follow it.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            this.subTitleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            this.titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            this.title = getResources().getString(2131755609);
            this.subtitle = getResources().getString(2131755942);
            this.hdrTitle.setTypeface(this.titleTypeface);
            this.hdrTitle.setText(this.title);
            this.hdrSubTitle.setTypeface(this.subTitleTypeface);
            this.hdrSubTitle.setText(this.subtitle);
            String[] itemNames = getResources().getStringArray(R.array.prelogin_menu);
            // Builds the MenuItem2 list from the prelogin_menu names and ResourceIds.ICON_IDS,
            // which setupRecycler then displays.
            this.listItems = ListParser.buildItems(itemNames, ResourceIds.ICON_IDS, AppConstants2.LIST_KEYS[2], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], this);
            RecyclerView recyclerView = this.comRecyList;
            ArrayList<MenuItem2> arrayList = this.listItems;
            AppUtils.setupRecycler(recyclerView, arrayList, AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.SETUP_KEYS[0], this);
            // RecyclerItemTouchListener detects row taps and passes them to an ItemClickCallback
            // built with this activity.
            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickCallback(this)));
            AppUtils.finishLoading(this);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Empty, so the system back key does nothing on this screen; the way out is through
     * onViewClicked.
     */
    @Override // android.app.Activity
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Clearing only this activity's own task keeps the static field from holding a destroyed
        // activity, and a task owned by another instance stays in place.
        if (activeRequestTask != null && activeRequestTask.context == this) {
            activeRequestTask = null;
        }
        super.onDestroy();
    }

    @OnClick
    public void onViewClicked(View view) {
        // Only the btn_back id acts; any failure from the launcher is swallowed.
        if (view.getId() == R.id.btn_back) {
            try {
                ScreenLauncher.launchLoginScreenIfEnabled(this);
            } catch (Exception ignored) {
            }
        }
    }

    public void startRequest(String mode) {
        try {
            // The mode is stored first because onResponse, which runs later, branches on it.
            this.mode = mode;
            RequestBuilder requestBuilder = this.settingsStore;
            this.configData = requestBuilder.build(mode, this);
            if (AppUtils.isNetworkAvailable(this)) {
                activeRequestTask = new RequestTask();
                // context and listener are set before execute, so the reply reaches onResponse on
                // this activity and onDestroy can match the task to it.
                activeRequestTask.context = this;
                RequestTask requestTask = activeRequestTask;
                requestTask.listener = this;
                JSONObject requestParams = this.configData;
                // A null request throws here and ends in logError, with nothing sent.
                Objects.requireNonNull(requestParams);
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                // Without a network the request is skipped and the default screen opens instead.
                AppUtils.openDefaultScreen(this);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    @Override
    public void onResponse(String result) {
        try {
            // The dialog is closed first; if the static task was already cleared this throws, and
            // the catch shows the generic error.
            activeRequestTask.progressDialog.dismiss();
            // A reply that is empty after nonNullString leads straight to the generic error.
            if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
                // A reply equal to one decoded marker string opens the default screen without
                // being parsed.
                if (result.equalsIgnoreCase(StringDecoder.decode(-5704352358883L))) {
                    AppUtils.openDefaultScreen(this);
                } else {
                    this.responseParser = new ConfigStore(result, this);
                    // A reply with neither a primary nor a tertiary value cannot be routed, so the
                    // generic error is shown.
                    if (StringUtils.nonNullString(this.responseParser.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.responseParser.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // Routing order: a tertiary value matching a decoded constant opens an in-app
                    // screen named by the primary value. Otherwise an empty preferred value opens
                    // the primary value as a web page, and otherwise the effective value decides.
                    if (this.responseParser.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-5751596999139L))) {
                        AppUtils.openScreen(this.responseParser.getPrimaryValue(), this);
                    } else if (this.responseParser.getPreferredValue().length() == 0) {
                        AppUtils.openWebPage(this.responseParser.getPrimaryValue(), this);
                    } else {
                        if (this.responseParser.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        } else if (!this.responseParser.getPreferredValue().equals(StringDecoder.decode(-5639927849443L))) {
                            AppUtils.openWebPage(this.responseParser.getEffectiveValue(), this);
                            return;
                        } else {
                            this.firstValue = this.responseParser.getConfigObject(StringDecoder.decode(-5644222816739L));
                            this.secondValue = this.responseParser.getConfigObject(StringDecoder.decode(-6404432028131L));
                            // The two mode checks are separate ifs, not else-if, so each one runs
                            // whenever its own mode matches.
                            if (this.mode.equalsIgnoreCase(AppConstants.LOCATION_MODES[0])) {
                                // When both arrays are non-empty, the contact screen opens with
                                // each one serialised to JSON text; if either is empty, a message
                                // is shown instead.
                                if (AppUtils.isNotEmpty(this.firstValue) && AppUtils.isNotEmpty(this.secondValue)) {
                                    JSONArray jsonArray = this.firstValue;
                                    Objects.requireNonNull(jsonArray);
                                    String firstJson = JSONArray.toJSONString(jsonArray);
                                    JSONArray jsonArray2 = this.secondValue;
                                    Objects.requireNonNull(jsonArray2);
                                    ScreenLauncher.launchContactUs(firstJson, JSONArray.toJSONString(jsonArray2), this);
                                } else {
                                    AppUtils.showMessage(getResources().getString(2131755278), this);
                                }
                            }
                            if (this.mode.equalsIgnoreCase(AppConstants.CONFIG_MODES[0])) {
                                ConfigStore configStore = this.responseParser;
                                // In the config mode, only an empty value under CONFIG_CODE_KEY
                                // produces a message; a present value leads to no further action
                                // here.
                                if (configStore.getDefaultValue(AppConstants2.CONFIG_CODE_KEY).length() == 0) {
                                    AppUtils.showMessage(getResources().getString(2131755278), this);
                                }
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
            AppUtils.showGenericError(this);
        }
    }

    public void checkLocationPermission() {
        try {
            if (!PermissionUtils.hasLocationPermission(this)) {
                // onRequestPermissionsResult checks for request code 100 before calling back here
                // after a grant.
                requestPermissions(new String[]{StringDecoder.decode(-6340007518691L), StringDecoder.decode(-6520396145123L)}, 100);
            } else {
                fetchLocation();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void fetchLocation() {
        try {
            this.gpsTracker = new GPSTracker(this);
            // When the tracker cannot supply a location, the location settings helper is shown
            // instead of reading coordinates.
            if (this.gpsTracker.canGetLocation) {
                double latitude = this.gpsTracker.getLatitude();
                double longitude = this.gpsTracker.getLongitude();
                // Latitude and longitude are stored in two static GlobalClass fields.
                GlobalClass.currentBalance = latitude;
                GlobalClass.pendingBalance = longitude;
                return;
            }
            LocationSettingsHelper.showLocationSettings(this);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result array counts as not granted
            boolean allPermissionsGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                // 0 is PERMISSION_GRANTED, so results [0, 0] keep the flag true, while [0, -1]
                // clear it at the second entry and stop the loop.
                for (int i : grantResults) {
                    if (i != 0) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (!allPermissionsGranted) {
                boolean somePermissionsDenied = false;
                for (String perm : permissions) {
                    // If any permission asks for a rationale, the request is made again and the
                    // rest of the loop is skipped.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        checkLocationPermission();
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, perm) != 0) {
                        somePermissionsDenied = true;
                    }
                }
                // Reached when some permission is still denied and none asks for a rationale. The
                // dialog offers to open an intent built from this package's name and cannot be
                // cancelled without pressing a button.
                if (somePermissionsDenied) {
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755661)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override // android.content.DialogInterface.OnClickListener
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(StringDecoder.decode(-5996410135011L), Uri.fromParts(StringDecoder.decode(-5506783863267L), PreLoginMain.this.getPackageName(), null));
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(268435456);
                            PreLoginMain.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override // android.content.DialogInterface.OnClickListener
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 100) {
                // After a full grant the check runs again, now passes and calls fetchLocation;
                // full grants under other request codes cause no action.
                checkLocationPermission();
            }
        } catch (Exception ignore) {
        }
    }
}
