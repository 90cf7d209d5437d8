/*
 * Shows a header and a menu list built from a string-array resource, and sends every back action
 * to the dashboard. onCreate binds the views, loads fonts, and sets both header lines in the font
 * from index 5. It then builds a filtered MenuItem2 list from the array and the icon ids, passes
 * it to the shared recycler setup, and attaches a touch listener that hands taps to
 * OtherServiceClickListener. The system back key and the header back image both open the dashboard
 * with 0. Responses arriving through ResponseListener end in the generic error message.
 */
package com.mellenex.postlogin.mbwall.othserv;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.MenuItem2;
import unnamed.OtherServiceClickListener;
import unnamed.ResourceIds;
import unnamed.ListParser;
import unnamed.ResponseListener;
import unnamed.StringDecoder;

public class OtherServiceMenus extends SessionManagement implements ResponseListener {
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
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    /**
     * Starts from a decoded value in the constructor and is replaced from string resources in
     * onCreate before it is shown.
     */
    @NonNull
    public String headerTitleText;
    @NonNull
    public String headerSubTitleText;
    @Nullable
    public String[] menuItems;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public ArrayList<MenuItem2> menuList;
    public static final int defaultIndex = 0;

    public OtherServiceMenus() {
        StringDecoder.decode(-79436055929315L);
        headerTitleText = StringDecoder.decode(-79431760962019L);
        StringDecoder.decode(-79307206910435L);
        headerSubTitleText = StringDecoder.decode(-79302911943139L);
        StringDecoder.decode(-79315796845027L);
        StringDecoder.decode(-79311501877731L);
        new JSONObject();
        StringDecoder.decode(-79324386779619L);
        StringDecoder.decode(-79320091812323L);
    }

    @Override
    public void onResponse(String response) {
        try {
            // No request task exists on this screen, so every response ends in the error path
            throw new NullPointerException();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity is not finished here; the dashboard
        // is opened with 0, as the header back image does.
        try {
            ActivityNavigator.openDashboard(this, 0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.setupScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_add_money_menus);
        // Must follow setContentView, because the generated OtherServiceMenus_ViewBinding looks
        // the ids up in the inflated layout and throws if any required view is missing.
        ButterKnife.bind(this);
        // Any exception below is only logged, so the screen can stay half built, for example with
        // a header but no list, rather than closing.
        try {
            // Get fonts
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            // Only the font from index 5 is kept, in headerFont, and it is applied to both the
            // title and the subtitle; the other loads return values that are not stored.
            headerFont = AppUtils.loadTypeface(AppConstants2.fontPaths[5], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);

            headerSubTitleText = getResources().getString(2131755883);
            headerTitleText = getResources().getString(2131755348);
            hdrLay.setVisibility(View.VISIBLE);
            hdrTitle.setText(headerTitleText);
            hdrTitle.setTypeface(headerFont);

            hdrSubTitle.setText(headerSubTitleText);
            hdrSubTitle.setTypeface(headerFont);
            // INVISIBLE hides the section title but keeps its space in the layout, unlike GONE.
            menusHeaderTitle.setVisibility(View.INVISIBLE);
            // Get elements
            String[] menuTexts = getResources().getStringArray(2130903095);
            // Set adaptor
            menuList = ListParser.buildFilteredEntryItems(menuTexts, ResourceIds.menuIconIds, AppConstants2.menuIds[2], AppConstants2.flags[1], AppConstants2.flags[1], this);
            // menuList is handed over with null in the second position; the flag and layout-key
            // arguments choose options inside AppUtils.
            AppUtils.setupRecyclerView(comRecyList, null, menuList, AppConstants2.flags[1], AppConstants2.flags[0], AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.layoutKeys[2], this);
            // Set items clickable
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this,new OtherServiceClickListener(this)));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick(R.id.hdr_back)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.openDashboard(this, 0);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
