/*
 * Shows a single location on a Google map. onCreate sets the header title from the intent and asks
 * the map fragment for its map asynchronously. onMapReady stores the map, places a marker from the
 * latitude, longitude, title and snippet extras, and zooms onto it. The options menu acts on the
 * stored map, so its actions work only after onMapReady has run.
 */
package com.mellenex.postlogin.mbwall.locateUs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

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

import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;

/**
 * An activity that displays a map with a marker for the location passed in the intent.
 * The options menu switches the map type or turns on traffic.
 */
public class PosLoginMapActivity extends FragmentActivity implements OnMapReadyCallback {


    /**
     * Null until onMapReady; a menu action before then throws, and the exception is caught and
     * logged.
     */
    public GoogleMap map;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @Nullable
    public Typeface titleTypeface;
    @NonNull
    public String title = StringDecoder.decode(-84126160216547L);

    // region View Lifecycle Methods

    @Override
    public void onCreate(Bundle bundle) {
        AppUtils.prepareActivity(this);
        super.onCreate(bundle);
        setContentView(R.layout.fragment_pos_login_map_activity);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[2], this);

            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            // A missing extra leaves the header title empty.
            title = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants2.EXTRA_TITLE));


            hdrTitle.setTypeface( titleTypeface);
            hdrTitle.setText(title);

            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        } catch (Exception unused) {
            AppUtils.logException(unused);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception unused) {
            AppUtils.logException(unused);
        }
    }

    // endregion

    // region Toolbar and Menu Interaction

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.map_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        try {
            switch (menuItem.getItemId()) {
                case R.id.normal_map:
                    this.map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    break;
                case R.id.traffic_map:
                    // Traffic stays on once enabled, and no menu action here turns it off.
                    this.map.setTrafficEnabled(true);
                    break;
                default:
                    break;
            }
            // true is returned for every item, known or not, and also after a failure, so the
            // selection always counts as handled.
            return true;
        } catch (Exception unused) {
            AppUtils.logException(unused);
            return true;
        }
    }

    // endregion

    // region Map and Clicks

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the null check, so a null map leaves menu actions failing just as before
        // onMapReady.
        this.map = googleMap;
        if (googleMap != null) {
            try {
                // Coordinates arrive as strings. A missing extra becomes an empty string,
                // Double.parseDouble throws NumberFormatException, and the catch below logs it,
                // leaving no marker and the camera unmoved.
                LatLng position = new LatLng(
                        Double.parseDouble(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants2.EXTRA_LATITUDE))),
                        Double.parseDouble(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants2.EXTRA_LONGITUDE))));
                googleMap.addMarker(new MarkerOptions().position(position)
                        .title(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants2.EXTRA_MARKER_TITLE)))
                        .snippet(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants2.EXTRA_MARKER_SNIPPET)))
                        .icon(BitmapDescriptorFactory.defaultMarker(210.0F)));
                // The camera jumps to zoom 15 centred on the marker, then animates to zoom 17 over
                // 2000 ms. The null callback means nothing runs when the animation ends or is
                // cancelled.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(17.0F), 2000, null);
            } catch (Exception unused) {
                AppUtils.logException(unused);
            }
        }
    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdr_back) {
                try {
                    // The header back button uses the base back handling, the same path as the
                    // back key, with any exception logged.
                    super.onBackPressed();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // endregion
}
