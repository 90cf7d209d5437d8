/*
 * Shows the airtime menu screen. On creation it binds the header and list views, loads fonts,
 * titles the header from a string resource and fills a vertical RecyclerView with entries built
 * from the airtime_menu_type string array. Taps on rows go to AirtimeMenuClickListener, while both
 * the system back key and the header back icon open the dashboard at defaultIndex instead of
 * finishing the activity.
 */
package com.mellenex.postlogin.mbwall.airtime;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R.array;
import com.mellenex.R.id;
import com.mellenex.R.layout;
import com.mellenex.R.string;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AirtimeMenuClickListener;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.MenuListAdapter;
import unnamed.StringDecoder;

public class AirtimeMenus extends SessionManagement {
    /**
     * Dashboard index used by both back paths, onBackPressed and the hdrBack click.
     */
    public static final int defaultIndex = 0;
    /**
     * Replaced in onCreate by the TSC_airtime resource string, which is also what the header
     * shows.
     */
    @NonNull
    public String title = StringDecoder.decode(-176665525576163L);
    @BindView(id.hdrBack)
    public ImageView hdrBack;
    @BindView(id.hdrTitle)
    public TextView hdrTitle;
    @BindView(id.comRecyList)
    public RecyclerView comRecyList;
    @Nullable
    public Typeface typeface;
    @Nullable
    public ArrayList<MenuItem2> menuItems;


    /**
     * The decoded strings are not stored, so a new instance holds only what its field initializers
     * set.
     */
    public AirtimeMenus() {
        StringDecoder.decode(-176661230608867L);
        StringDecoder.decode(-176674115510755L);
    }

    /**
     * Back never finishes this screen directly: it opens the dashboard at index 0, and a
     * navigation exception is ignored, leaving the user here.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboard(this, defaultIndex);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets on the window is in
        // place before any content exists.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(layout.fragment_common_recy_list);
        // Must follow setContentView: the generated binding looks up hdrBack, hdrTitle and
        // comRecyList in the decor view and throws if any is absent.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Any failure from here on is logged and the rest of setup is skipped, so the list can
        // stay empty.
        try {
            //Custom Fonts
            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            // Only this font is kept and applied to the header; the other loadTypeface calls have
            // their results dropped.
            typeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
            title = getResources().getString(string.TSC_airtime);

            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(title);

            String[] menuTypes = getResources().getStringArray(array.airtime_menu_type);

            menuItems = ListParser.buildFilteredEntryItems(menuTypes, null, AppConstants2.TEXT_VALUES[2], AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            comRecyList.setLayoutManager(mLayoutManager);
            comRecyList.setNestedScrollingEnabled(false);
            MenuListAdapter menuAdapter = new MenuListAdapter(menuItems, AppConstants2.FLAGS[1], this);
            comRecyList.setAdapter(menuAdapter);

            // Row touches are detected by RecyclerItemTouchListener and passed to
            // AirtimeMenuClickListener, which is given this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(AirtimeMenus.this, new AirtimeMenuClickListener(this)));

        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Wired by AirtimeMenus_ViewBinding through a debounced listener; hdrBack is the only id
     * handled.
     */
    @OnClick({id.hdrBack})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case id.hdrBack:
                    try {
                        ActivityNavigator.openDashboard(this, defaultIndex);
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
