/*
 * Shows details for one location, with two tabs that swap fragments in a shared container.
 * onCreate sets the header from a string resource and puts the intent's title extra in the menus
 * header. It then reads the container id from stored values and places a LocationDetailsFragment
 * there. The first tab puts a new LocationDetailsFragment in the container and the second a
 * MapFragment. Each tap gives the tapped tab drawable 2131231758 and the other 2131231827.
 */
package com.mellenex.postlogin.mbwall.locateUs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.application.GlobalClass;
import com.mellenex.preposlogincommon.locfrag.LocationDetailsFragment;
import com.mellenex.preposlogincommon.locfrag.MapFragment;

import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ArrayHelper;

/**
 * Extends AppCompatActivity directly, so back handling here is the platform default, not the
 * navigator used by the menu screen.
 */
public class PosLoginLocationDetailsActivity extends AppCompatActivity {


    @BindView(R.id.hdr_lay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @Nullable
    public Typeface menusHeaderTypeface;
   @Nullable
    public Typeface titleTypeface;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.tabMenuOne)
    public TextView tabMenuOne;
    @BindView(R.id.tabMenuTwo)
    public TextView tabMenuTwo;

    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;

    @NonNull
    public String title = StringDecoder.decode(-84203469627875L);
    /**
     * Default built by ArrayHelper, which onCreate replaces with the stored container id.
     */
    @NonNull
    public String containerId = ArrayHelper.decodeJoined(-84199174660579L, -84212059562467L, -84207764595171L);

    /**
     * Set to this in onCreate before binding. The click handler uses it as the context and
     * fragment host, so it is null until onCreate runs.
     */
    public PosLoginLocationDetailsActivity activity;

    public PosLoginLocationDetailsActivity() {
        StringDecoder.decode(-84220649497059L);
        StringDecoder.decode(-84216354529763L);
        boolean clicked = AppConstants2.FLAGS[0];
    }



    // region View Lifecycle Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_login_location_details_activity);
        activity=this;
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            GlobalClass applicationContext = (GlobalClass) getApplicationContext();

            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            menusHeaderTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);

            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            // A missing extra becomes an empty string, and the menus header then shows nothing.
            title = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants2.EXTRA_TITLE));
            if (!title.isEmpty()) {
                title.substring(0, title.length() - 1);
            }


            hdrTitle.setTypeface( titleTypeface);
            // The header shows the same fixed resource string as the menu screen's title, while
            // the extra's title goes to the menus header.
            hdrTitle.setText(getResources().getString(2131755659));

            menusHeaderTitle.setTypeface(menusHeaderTypeface);
            menusHeaderTitle.setText(title);

            // A missing stored value gives an empty id, and that id is handed to every later
            // fragment replacement.
            containerId = StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.KEY_CONTAINER_ID, this));
            StringUtils.nullToEmpty(AppUtils.getStoredValue(StringDecoder.decode(-84229239431651L), this));
            String isFromMap = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants2.EXTRA_FROM_MAP));

            // The details fragment shows first, matching tabMenuOne. No tab background is set
            // here, so the layout's own backgrounds apply until a tab is tapped.
            AppUtils.replaceFragment(new LocationDetailsFragment(),containerId,activity);

            tabMenuOne.setText(getResources().getString(2131755643));
            tabMenuTwo.setText(getResources().getString(2131755691));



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

    @OnClick({R.id.hdr_back, R.id.tabMenuOne, R.id.tabMenuTwo})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        // Calls the base back handling directly, the same as the system back key.
                        super.onBackPressed();
                        return;
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        return;
                    }
                case R.id.tabMenuOne:

                    // Each tap creates a new fragment instance, so switching back to a tab
                    // rebuilds its content.
                    AppUtils.replaceFragment(new LocationDetailsFragment(), containerId, activity);
                    // The tapped tab receives drawable 2131231758 and the other tab 2131231827,
                    // and the second tab's branch mirrors this.
                    tabMenuOne.setBackground(ContextCompat.getDrawable(activity, 2131231758));
                    tabMenuTwo.setBackground(ContextCompat.getDrawable(activity, 2131231827));
                    return;
                case R.id.tabMenuTwo:
                    AppUtils.replaceFragment(new MapFragment(), containerId, activity);
                    tabMenuOne.setBackground(ContextCompat.getDrawable(activity, 2131231827));
                    tabMenuTwo.setBackground(ContextCompat.getDrawable(activity, 2131231758));
                    return;

                default:
                    return;
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }
    }
