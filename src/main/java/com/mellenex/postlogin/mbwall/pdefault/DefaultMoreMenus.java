/*
 * Lists extra menu entries below a search field. onCreate binds the views, loads fonts, sets the
 * title text and fonts, shows the search field, and builds a MenuItem2 list from a string array
 * and listIds. It then configures the recycler through setupMenuRecyclerView, sends taps to
 * MenuItemClickListener, and attaches searchWatcher to the search field. The system back key opens
 * the dashboard with 0 and ignores any failure. Responses arriving through ResponseListener end in
 * the generic error message.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.mellenex.R;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.ActivityNavigator;
import unnamed.MenuItemClickListener;
import unnamed.AppUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MenuItem2;

public class DefaultMoreMenus extends SessionManagement implements ResponseListener {
    @NonNull
    public  String titleText = StringDecoder.decode(-78035896590819L);
    @NonNull
    public  String searchHint = StringDecoder.decode(-78031601623523L);
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.edt_search)
    public NoMenuEditText edtSearch;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @Nullable
    public String[] menuItems;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public ArrayList<MenuItem2> menuList;
    @Nullable
    public Typeface titleFont;
    public static final int defaultIndex = 0;

    public DefaultMoreMenus() {
        StringDecoder.decode(-78044486525411L);
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        StringDecoder.decode(-78040191558115L);
        StringDecoder.decode(-78053076460003L);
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
        try {
            ActivityNavigator.openDashboard(this,0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_more_menus);
        // Must follow setContentView, since the binding looks up the view ids in the inflated
        // layout and throws if any required view is missing.
        ButterKnife.bind(this);
        // An exception here is logged and the rest of setup is skipped, for example leaving the
        // list without its touch listener.
        try {
            // Get fonts
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            // Index 2 is kept for the search field and index 7 for both titles, which differs from
            // the fonts OtherServiceMenus uses.
            headerFont = AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);

            titleText = getResources().getString(2131755992);
            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(titleText);

            // The section title gets the font but no text here, so it keeps whatever text the
            // layout gives it.
            menusHeaderTitle.setTypeface(titleFont);
            edtSearch.setTypeface(headerFont);
            edtSearch.setVisibility(View.VISIBLE);

            // Get elements
            String[] menuTexts = getResources().getStringArray(2130903096);
            // Set adaptor
            menuList = ListParser.buildFilteredEntryItems(menuTexts, ResourceIds.listIds, AppConstants2.menuIds[2], AppConstants2.flags[1], AppConstants2.flags[0], this);

            // Unlike OtherServiceMenus, this uses setupMenuRecyclerView with layoutKeys[1] and
            // columnKeys[0].
            AppUtils.setupMenuRecyclerView(comRecyList, menuList, AppConstants2.flags[0], AppConstants2.flags[0], AppConstants2.flags[0], AppConstants2.layoutKeys[1], AppConstants2.flags[1], AppConstants2.columnKeys[0], this);
            // Set items clickable
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this,new MenuItemClickListener(this)));

            // Attach search handler
            edtSearch.addTextChangedListener(searchWatcher);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        ActivityNavigator.openDashboard(this,0);
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * A field initializer runs during construction, before onCreate, so the watcher already exists
     * when addTextChangedListener is called.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
