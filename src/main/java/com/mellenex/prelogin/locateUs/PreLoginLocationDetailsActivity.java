/*
 * Shows one location's details under a header, with two tabs that swap a list fragment and a map
 * fragment in one shared fragment slot. onCreate binds the views, applies fonts, and puts the
 * intent's title in the menu header. It then reads the stored fragment tag and shows the list
 * fragment. onViewClicked handles the header back arrow, which opens the locate-us menus screen,
 * and the two tabs, which replace the fragment and swap the tab backgrounds.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.preposlogincommon.locfrag.LocationDetailsFragment;
import com.mellenex.preposlogincommon.locfrag.MapFragment;

import unnamed.ArrayHelper;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PreLoginLocationDetailsActivity extends PreBaseActivity {

    /**
     * Points at this instance once onCreate runs, and is the Context used for fonts, stored values
     * and fragment display; it is null before onCreate.
     */
    public PreLoginLocationDetailsActivity activity;

    /**
     * The view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.hdr_lay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_sub_title)
    public TextView hdrSubTitle;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;

    @BindView(R.id.tab_menu_one)
    public TextView tabMenuOne;
    @BindView(R.id.tab_menu_two)
    public TextView tabMenuTwo;

    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;

    /**
     * Assigned twice in onCreate; the second value, FONT_NAMES[7], is the one applied to hdrTitle.
     */
    @Nullable
    public Typeface titleTypeface = null;
    @Nullable
    public Typeface menuTypeface = null;

    /**
     * Replaced in onCreate by the intent's KEY_TITLE extra after it passes through
     * StringUtils.nonNullString.
     */
    @NonNull
    public String title = StringDecoder.decode(-9028657045987L);
    
    /**
     * Replaced in onCreate by the stored KEY_LOCATION value; both tabs show their fragment under
     * this same tag, so each replaces the other.
     */
    @NonNull
    public String fragmentTag = ArrayHelper.decodeParts(-9041541947875L, -9037246980579L, -9050131882467L);

    public PreLoginLocationDetailsActivity() {
        StringDecoder.decode(-9045836915171L);
        StringDecoder.decode(-9058721817059L);
        boolean loggerFlag = Constants.FLAGS[0];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it prepares is in place before the base activity
        // sets itself up.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_menus);
        activity = this;

        // Must follow setContentView: the binding looks up required ids in the decor view and
        // throws if any are missing.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Any exception goes to AppUtils.handleException, which leaves the screen with only the
        // steps done before the failure.
        try {

            GlobalClass bbapp = (GlobalClass) this.getApplicationContext();

            titleTypeface = AppUtils.getTypeface(Constants.FONT_NAMES[1], activity);
            menuTypeface = AppUtils.getTypeface(Constants.FONT_NAMES[2], activity);
            Typeface subTitleTypeface = AppUtils.getTypeface(Constants.FONT_NAMES[5], activity);
            titleTypeface = AppUtils.getTypeface(Constants.FONT_NAMES[7], activity);

            subTitleTypeface = AppUtils.getTypeface(Constants.FONT_NAMES[6], activity);

            title = StringUtils.nonNullString(getIntent().getStringExtra(Constants.KEY_TITLE));
            if (!title.isEmpty()) {
                title.substring(0, title.length() - 1);
            }
            // The header always shows the fixed location string; the intent's title goes to
            // menusHeaderTitle instead.
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(getResources().getString(R.string.title_location));
            hdrSubTitle.setVisibility(View.GONE);


            menusHeaderTitle.setTypeface(menuTypeface);
            menusHeaderTitle.setText(title);

            fragmentTag = StringUtils.nonNullString(AppUtils.getStoredValue(Constants.KEY_LOCATION, activity));

            String mpinStatus = StringUtils.nonNullString(AppUtils.getStoredValue(StringDecoder.decode(-9054426849763L), activity));
            String primaryLoc = StringUtils.nonNullString(getIntent().getStringExtra(Constants.KEY_LOCATIONS));

            // The list fragment is shown first, so a fresh screen opens on the list tab.
            AppUtils.showFragment(new LocationDetailsFragment(), fragmentTag, activity);

            tabMenuOne.setText(getResources().getString(R.string.title_list));
            tabMenuTwo.setText(getResources().getString(R.string.title_map));

        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @OnClick({R.id.hdr_back, R.id.tab_menu_one, R.id.tab_menu_two})
    public void onViewClicked(View view) {
        try {
            // The back case has its own try, so a failed launch is handled right there; tab
            // failures fall to the outer catch.
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        ScreenLauncher.launchPreLoginLocateUsMenus(PreLoginLocationDetailsActivity.this);
                    } catch (Exception e) {
                        AppUtils.handleException(e);
                    }
                    break;
                case R.id.tab_menu_one:
                    // A new fragment instance is created on every tap, even when the tab is
                    // already selected.
                    AppUtils.showFragment(new LocationDetailsFragment(), fragmentTag, activity);
                    // The selected tab gets the right-circle drawable and the other tab the
                    // left-circle one; the map case swaps the two.
                    tabMenuOne.setBackground(ContextCompat.getDrawable(activity,R.drawable.tab_r_light_circle));
                    tabMenuTwo.setBackground(ContextCompat.getDrawable(activity,R.drawable.tab_l_light_circle));
                    break;
                case R.id.tab_menu_two:
                    AppUtils.showFragment(new MapFragment(), fragmentTag, activity);
                    tabMenuOne.setBackground(ContextCompat.getDrawable(activity,R.drawable.tab_l_light_circle));
                    tabMenuTwo.setBackground(ContextCompat.getDrawable(activity,R.drawable.tab_r_light_circle));
                    break;
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }
}
