/*
 * Wraps a screen's own layout in a navigation-drawer shell. setContentView inflates a root layout
 * holding a DrawerLayout and puts the requested layout into its content frame. It then finds the
 * header and drawer views, applies two loaded typefaces, fills name, email, greeting and profile
 * picture from shared preferences, and populates the drawer list. The drawer toggle and menu
 * button listener are wired afterwards in a separate try block. The on-screen back button closes
 * an open drawer or else goes back, while the hardware back key does nothing.
 */
package com.mellenex.prelogin.preDefault;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mellenex.application.DefaultBaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.NavigationDrawerToggle;
import unnamed.StringDecoder;
import unnamed.DrawerToggleListener;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.DrawerMenu;
import unnamed.KeyboardUtils;

public class PreLoginNavigation extends DefaultBaseActivity implements View.OnClickListener {
    /**
     * Set to this in setContentView and passed where an activity is needed, such as hiding the
     * keyboard.
     */
    public PreLoginNavigation activityRef;

    @Nullable
    public Typeface primaryFont, secondaryFont;
    public ImageView menuButton, backButton;
    public LinearLayout rootLayout, drawerContentLayout;
    public FrameLayout contentFrame;
    public TextView greetingText, footerText, headerText, userNameText, userEmailText;
    public ListView navList;
    public CircleImageView profileImage;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * These start from StringDecoder.decode values and are replaced in setContentView once shared
     * preferences are read.
     */
    @NonNull
    public String profileImagePath = StringDecoder.decode(-6206863532515L);
    @NonNull
    public String profileImageKey = StringDecoder.decode(-6202568565219L);
    @NonNull
    public String userName = StringDecoder.decode(-6215453467107L);
    public boolean isLoaded = false;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_pre_login_navigation;
    }

    /**
     * Left empty, so the system back key never closes the drawer or leaves this screen; only the
     * back_button view can.
     */
    @Override
    public void onBackPressed() {
        // no default back-press
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.back_button:
                    KeyboardUtils.hideKeyboard(activityRef);
                    // An open drawer is closed first, so one tap either dismisses the drawer or
                    // goes back, never both.
                    if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        // Calls the superclass back action directly, skipping this class's empty
                        // override.
                        super.onBackPressed();
                    }
                    break;
            }
        } catch (Exception ex){
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.lockOrientation(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The shell is inflated without a parent and becomes the real content view below, while
        // the layoutResID passed in ends up inside content_frame.
        rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_pre_login_navigation_2, null);
        drawerLayout = (DrawerLayout) rootLayout.findViewById(R.id.drawerLayout);
        contentFrame = (FrameLayout) rootLayout.findViewById(R.id.content_frame);
        // attachToRoot is true, so the inflated screen is added to contentFrame directly, and
        // findViewById below searches both the shell and that screen.
        getLayoutInflater().inflate(layoutResID, contentFrame, true);
        super.setContentView(rootLayout);
        activityRef = this;

        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            primaryFont = AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);

            AppUtils.loadTypeface(AppConstants2.fontKeys[5], this);
            secondaryFont = AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);

            AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);


            // Every lookup and assignment in this block shares one try, so an exception on any
            // line skips the rest of it, including the drawer list.
            drawerContentLayout = (LinearLayout) rootLayout.findViewById(R.id.drawer_content_layout);
            drawerLayout.setScrimColor(getResources().getColor(2131100386));
            menuButton = (ImageView) findViewById(R.id.nav_burger);
            menuButton.setVisibility(View.VISIBLE);
            greetingText = (TextView) findViewById(R.id.greeting_text);
            footerText = (TextView) findViewById(R.id.footer_text);
            headerText = (TextView) findViewById(R.id.header_text);
            userNameText = (TextView) findViewById(R.id.user_name_text);
            userEmailText = (TextView) findViewById(R.id.user_email_text);
            navList = (ListView) findViewById(R.id.nav_list);
            drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
            backButton = (ImageView) findViewById(R.id.back_button);
            profileImage = (CircleImageView) findViewById(R.id.nav_cus_prof_pic);

            backButton.setOnClickListener(this);
            profileImage.setOnClickListener(this);

            headerText.setTypeface(primaryFont);
            userNameText.setTypeface(primaryFont);
            userEmailText.setTypeface(primaryFont);
            greetingText.setTypeface(secondaryFont);
            footerText.setTypeface(secondaryFont);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPrefs = getSharedPreferences(AppConstants2.prefsName, 0);
           // When no name is stored under nameKey, a string resource supplies the default.
           userName = StringUtils.nonNullString(sharedPrefs.getString(AppConstants2.nameKey, getResources().getString(2131755139)));
            userNameText.setText(userName);
            userEmailText.setText(StringUtils.nonNullString(sharedPrefs.getString(AppConstants2.emailKey, StringDecoder.decode(-6211158499811L))));

            // The greeting is set only for a non-empty name; it joins a resource string, a decoded
            // string and the name.
            if(!(StringUtils.nonNullString(userName).length() == 0)){
                greetingText.setText(getResources().getString(2131755109)+StringDecoder.decode(-2556141330915L)+userName);
            }
            footerText.setText(getResources().getString(2131756386));
            // The image key is built in two steps: a stored name read from profileImageKeyName is
            // appended to profileImageKeyPrefix, and that combined key is then looked up for the
            // image path.
            profileImageKey = AppConstants2.profileImageKeyPrefix + StringUtils.nonNullString(sharedPrefs.getString(AppConstants2.profileImageKeyName, StringDecoder.decode(-2560436298211L)));
            profileImagePath =StringUtils.nonNullString(sharedPrefs.getString(profileImageKey, StringDecoder.decode(-2573321200099L)));

            // An empty path leaves the profile image as the layout defines it.
            if(!(profileImagePath.length() == 0)) {
                Bitmap bitmapImage = AppUtils.decodeBitmap(profileImagePath);
                profileImage.setImageBitmap(bitmapImage);
            }

            DrawerMenu.populateDrawer(navList, drawerLayout, AppConstants2.drawerMenuNames[0], this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept in its own try so the toggle is still attempted when the view setup above fails
        // part way.
        try {
            drawerToggle = new NavigationDrawerToggle(this, this, drawerLayout, 2131755877, 2131755248);
            menuButton.setOnClickListener(new DrawerToggleListener(this));
            drawerLayout.setDrawerListener(drawerToggle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
