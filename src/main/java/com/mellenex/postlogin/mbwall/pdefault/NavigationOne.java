/*
 * A lighter drawer shell that wraps a subclass's layout in activity_navigation_one and fills the
 * header with the stored name, role and avatar before building the drawer menu. It sends no server
 * request and offers no photo editing. Back presses and the drawer button close an open drawer;
 * with the drawer already closed they open the dashboard for the user's role. The greeting view is
 * kept in a static field shared across instances and cleared in onDestroy only by the instance
 * that owns it.
 */
package com.mellenex.postlogin.mbwall.pdefault;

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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.StringDecoder;
import unnamed.NavigationOneDrawerToggle;
import unnamed.NavigationOneMenuClickListener;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.DrawerMenu;
import unnamed.KeyboardUtils;

public class NavigationOne extends SessionManagement implements View.OnClickListener {

    public ActionBarDrawerToggle drawerToggle;
    public ImageView menuButton;
    /**
     * Set in setContentView and passed to KeyboardUtils.hideKeyboard in closeDrawerOrExit.
     */
    public NavigationOne instance;
    public TextView emailText, nameText;
    public TextView roleText;
    public ListView drawerList;
    public DrawerLayout drawerLayout;
    public ImageView drawerButton;
    public CircleImageView avatarImage;
    /**
     * Static, so it holds the greeting view of the last instance to set its layout, until that
     * instance is destroyed.
     */
    public static TextView greetingText;
    public LinearLayout rootLayout;
    public FrameLayout contentFrame;
    public Typeface regularFont, boldFont;
    public String photoKey = StringDecoder.decode(-102920937103843L);
    public String photoData = StringDecoder.decode(-102908052201955L);

    public NavigationOne() {
        StringDecoder.decode(-102916642136547L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As in the full navigation shell, window setup runs before super.onCreate.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The subclass layout goes into content_frame of this shell, and the shell becomes the
        // activity's content.
        rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_navigation_one, null);
        drawerLayout = rootLayout.findViewById(R.id.drawerLayout);
        contentFrame = rootLayout.findViewById(R.id.content_frame);

        getLayoutInflater().inflate(layoutResID, contentFrame, true);
        super.setContentView(rootLayout);

        LinearLayout actionBar;
        this.instance = this;

        try {

            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            actionBar = rootLayout.findViewById(R.id.action_bar);

            drawerLayout.setScrimColor(getResources().getColor(R.color.transparent));

            menuButton = findViewById(R.id.menu);
            menuButton.setVisibility(View.VISIBLE);
            // Assigning the static field replaces the view of any earlier instance still alive.
            greetingText = findViewById(R.id.greeting_text);
            emailText = findViewById(R.id.secondary_text);
            nameText = findViewById(R.id.name_text);
            roleText = findViewById(R.id.role_text);
            drawerList = findViewById(R.id.drawerlist);
            drawerLayout = findViewById(R.id.drawerLayout);
            drawerButton = findViewById(R.id.drawer_button);
            avatarImage = findViewById(R.id.avatar_image);
            drawerButton.setOnClickListener(this);
            avatarImage.setOnClickListener(this);
            emailText.setTypeface(regularFont);
            nameText.setTypeface(regularFont);
            roleText.setTypeface(regularFont);
            greetingText.setTypeface(boldFont);

            // Falls back to the default_name resource when no name is stored.
            String userName = StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(AppConstants2.keyUserName, getResources().getString(R.string.default_name)));
            nameText.setText(userName);
            roleText.setText(StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(AppConstants2.keyRole, StringDecoder.decode(-102929527038435L))));
            // The key is the shared prefix plus the stored photo id, the same key the full
            // navigation shell saves avatars under, so a photo set there shows here.
            photoKey = AppConstants2.photoKeyPrefix + StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(AppConstants2.keyPhotoId, StringDecoder.decode(-102925232071139L)));
            photoData = StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(photoKey, StringDecoder.decode(-102938116973027L)));
            if (photoData.length() != 0) {
                Bitmap bitmap = AppUtils.decodeBitmap(photoData);
                avatarImage.setImageBitmap(bitmap);
            }
            DrawerMenu.populateDrawer(drawerList, drawerLayout, AppConstants2.drawerFlags[1], this);
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Runs whether or not the block above completed, so the drawer toggle and menu button
            // are still wired.
            drawerToggle = new NavigationOneDrawerToggle(this, this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            menuButton.setOnClickListener(new NavigationOneMenuClickListener(this));
            drawerLayout.setDrawerListener(drawerToggle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        try {
            // Only the drawer button is handled here; clicks from other views do nothing.
            if (v.getId() == R.id.drawer_button) {
                closeDrawerOrExit();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onBackPressed() {
        closeDrawerOrExit();
    }

    @Override
    public void onDestroy() {
        // Cleared only when the static field still points at this instance's view, so a newer
        // instance's greeting view is kept.
        if (greetingText != null && greetingText == findViewById(R.id.greeting_text)) {
            greetingText = null;
        }
        super.onDestroy();
    }

    public void closeDrawerOrExit() {
        try {
            KeyboardUtils.hideKeyboard(instance);
            // An open left drawer is only closed; otherwise the user is sent to the dashboard for
            // their role. Exceptions are swallowed.
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                ActivityNavigator.openDashboardByRole(this);
            }
        } catch (Exception e) {
        }

    }
}
