/*
 * Fee-payment menu screen built on the session-managing base activity. onCreate binds the views,
 * sets the header title from a string resource, builds menu items from the fees_pay_menu array and
 * ResourceIds.FEES_PAY_MENU_IDS, shows them in the RecyclerView with a MenuClickHandler for item
 * taps, and fills the recent-transactions layout through LayoutHelper. Both the header back icon
 * and the system back key go through ActivityNavigator.navigateHome and swallow any exception.
 */
package com.mellenex.postlogin.mbwall.feesPay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.MenuClickHandler;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.LayoutHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.AppConstants;

public class FeesPayMenus extends SessionManagement implements ResponseListener {

    /**
     * *****************************************************************************************************************
     * DECLARATIONS
     * ****************************************************************************************************************
     */

    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @Nullable
    public Typeface mediumFont;
    @Nullable
    public Typeface lightFont;
    /**
     * Built in onCreate from the resource array and handed to setupRecyclerView.
     */
    @Nullable
    public ArrayList<MenuItem2> menuItems;
    /**
     * Starts as a decoded string and is replaced by the FEES_PAYMENT resource in onCreate before
     * it reaches the header.
     */
    @NonNull
    public String title = StringDecoder.decode(-202010127589859L);
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;

    public FeesPayMenus() {
        // decoded values and objects that are not kept
        StringDecoder.decode(-202023012491747L);
        StringDecoder.decode(-202018717524451L);
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        StringDecoder.decode(-202031602426339L);
        StringDecoder.decode(-202027307459043L);
    }

    /**
     * *****************************************************************************************************************
     * OVERRIDDEN METHODS
     * ****************************************************************************************************************
     */
    @Override
    public void onResponse(String result) {
        try {
            // every response is reported as an error
            throw null;
        } catch (Exception EXCEP) {
            EXCEP.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
    /**
     * Back goes through ActivityNavigator.navigateHome rather than the default finish; a failure
     * there is swallowed and the screen stays.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateHome(this, 0);
        } catch (Exception EXCEP) {
            //ignored
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menus);
        // Must follow setContentView, because the generated FeesPayMenus_ViewBinding looks up
        // views in the inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            mediumFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
            lightFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

            // Resolved here, not in the field initialiser, because resources can be read only once
            // the activity is attached.
            title = getResources().getString(R.string.FEES_PAYMENT);

            hdrTitle.setTypeface(lightFont);
            hdrTitle.setText(title);

            menusHeaderTitle.setText(getResources().getString(R.string.FEES_PAYMENT));
            menusHeaderTitle.setTypeface(mediumFont);
            // Text and typeface are set, but INVISIBLE keeps the view's layout space without
            // drawing it.
            menusHeaderTitle.setVisibility(View.INVISIBLE);
            String[] menusArrayR = getResources().getStringArray(R.array.fees_pay_menu);
            // Builds the list from the fees_pay_menu strings and the matching id table, with fixed
            // type and flag constants.
            menuItems = ListParser.buildMenuList(menusArrayR,
                    ResourceIds.FEES_PAY_MENU_IDS, AppConstants2.MENU_TYPES[2],
                    AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this);
            // The adapter setup gets null as its second argument and the list just built.
            AppUtils.setupRecyclerView(comRecyList, null,
                    menuItems, AppConstants2.FLAGS[1],
                    AppConstants2.FLAGS[0],
                    AppConstants2.FLAGS[0],
                    AppConstants2.FLAGS[1],
                    AppConstants2.LIST_STYLES[1], this);
            // Taps are caught at the RecyclerView level and passed to MenuClickHandler, which is
            // given this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this,
                    new MenuClickHandler(this)));
            // Uses the first mode and type constants; a failure here, like any above, is only
            // logged and leaves earlier setup in place.
            new LayoutHelper().showRecentTransactions(this.recentTrxLay, AppConstants2.RECENT_TRX_MODES[0], AppConstants.RECENT_TRX_TYPES[0], this);
        } catch (Exception EXCEP) {
            AppUtils.logException(EXCEP);
        }
    }
    /**
     * FeesPayMenus_ViewBinding registers this on hdr_back through a debouncing listener; the id
     * check guards the one bound view.
     */
    @OnClick(R.id.hdr_back)
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdr_back) {
                ActivityNavigator.navigateHome(this, 0);
            }
        } catch (Exception EXCEP) {
            //ignored
        }
    }

}
