/*
 * Shows one level of bill-pay sub-menus, built from a JSON array passed in through an intent
 * extra, and handles the server reply for a chosen entry. onCreate parses the extra into ListItem2
 * rows, which are shared by the one-column list adapter and the three-column grid adapter;
 * onViewClicked swaps between these two views. Taps on rows go to SubMenuTouchListener. Server
 * replies arrive in onResponse, which needs progress to be set first. When a reply carries the
 * expected code, the returned array is stored and BillPaySubMenusOne opens with this screen's tag
 * as its title.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.Base64ImageAdapter;
import unnamed.RecyclerAdapter;
import unnamed.SubMenuTouchListener;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.ListItem2;

/**
 * Acts as the ResponseListener for requests started from this screen, so replies come back through
 * onResponse on this instance.
 */
public class BillPaySubMenus extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.menusHdrTitleLay)
    public LinearLayout menusHdrTitleLay;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.tvList)
    public TextView tvList;
    @BindView(R.id.tvGrid)
    public TextView tvGrid;
    @BindView(R.id.layListGridEnable)
    public LinearLayout layListGridEnable;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    @NonNull
    public String tag;
    @Nullable
    public ArrayList<ListItem2> menuItems;
    public ListItem2 selectedItem;
    /**
     * Must hold a running request before a reply arrives, because onResponse dismisses its dialog
     * before anything else; if it is null, the outer catch shows the generic error instead.
     */
    public RequestTask progress;
    public JSONObject params;
    public RequestBuilder helper;
    /**
     * The reply most recently parsed by onResponse; each call replaces it.
     */
    public ConfigStore response;
    @Nullable
    public Typeface typeface;

    public BillPaySubMenus() {
        StringDecoder.decode(-206949339980259L);
        StringDecoder.decode(-206962224882147L);
        // Only this decoded value is kept; it becomes the title that onResponse passes on.
        tag = StringDecoder.decode(-206957929914851L);
        params = new JSONObject();
        helper = new RequestBuilder();
        StringDecoder.decode(-206970814816739L);
        StringDecoder.decode(-206966519849443L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme goes on before super.onCreate so that the window is created with it.
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_add_money_menus);
        // Must follow setContentView, because binding looks up the ids inside the decor view that
        // the layout has just filled.
        ButterKnife.bind(this,getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], this);
            // The other three loadTypeface calls keep no result; only this face is stored and used
            // below.
            BillPaySubMenus.this.typeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], this);
            layListGridEnable.setVisibility(View.VISIBLE);
            tvList.setTypeface(typeface);
            tvGrid.setTypeface(typeface);
            // Each element of the extra's JSON array must be an object, read here as a map of
            // field name to value.
            ArrayList<JSONObject> maps = StringUtils.parseJsonArray(AppUtils.getStringExtra(AppConstants2.KEY_SUB_MENUS, this));
            menuItems = new ArrayList<>();
            // Rows keep the array's order; an array of three objects gives three ListItem2 entries
            // at positions 0 to 2.
            for (int i = 0; i < maps.size(); i++) {
                HashMap<String, Object> item = maps.get(i);
                // If a key is missing, get returns null and toString throws. The catch then logs
                // the error, and the remaining rows, the title and the adapter are never set up.
                String displayName = item.get(StringDecoder.decode(-206979404751331L)).toString();
                String displayDescription = item.get(StringDecoder.decode(-206902095340003L)).toString();
                String imageUrlOrBaseValue = item.get(StringDecoder.decode(-207658009584099L)).toString();
                ListItem2 menuItem = new ListItem2(displayName, displayDescription, imageUrlOrBaseValue);
                menuItems.add(menuItem);
            }
            String menuName = AppUtils.getStringExtra(AppConstants2.KEY_MENU_TITLE, this);
            hdrTitle.setText(menuName);
            hdrTitle.setTypeface(typeface);
            // One span makes the grid behave as a vertical list, which is the state the tvList
            // branch of onViewClicked restores.
            comRecyList.setLayoutManager(new GridLayoutManager(this, 1));
            Base64ImageAdapter adapter = new Base64ImageAdapter(menuItems, AppConstants2.ITEM_LAYOUTS[1], this);
            comRecyList.setNestedScrollingEnabled(false);
            comRecyList.setAdapter(adapter);
            // The listener is added to the RecyclerView once, not to an adapter, so it keeps
            // working after the toggle swaps adapters.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new SubMenuTouchListener(this)));
        } catch (Exception e) { AppUtils.logException(e); }
    }
    @Override
    public void onBackPressed() { try { finish(); } catch (Exception ignored) { } }
    @OnClick
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before every branch, including the back arrow.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.tvList:
                    // The list and grid branches swap the same two colour ids between the labels,
                    // so only one label shows the selected colour at a time.
                    tvList.setBackground(getResources().getDrawable(2131231513));
                    tvGrid.setBackground(getResources().getDrawable(2131231731));
                    tvList.setTextColor(getResources().getColor(2131100412));
                    tvGrid.setTextColor(getResources().getColor(2131100402));
                    comRecyList.setLayoutManager(new GridLayoutManager(this, 1));
                    Base64ImageAdapter adapter = new Base64ImageAdapter(menuItems, AppConstants2.ITEM_LAYOUTS[1], this);
                    comRecyList.setNestedScrollingEnabled(false);
                    comRecyList.setAdapter(adapter);
                    break;
                case R.id.tvGrid:
                    tvList.setTextColor(getResources().getColor(2131100402));
                    tvGrid.setTextColor(getResources().getColor(2131100412));
                    tvList.setBackground(getResources().getDrawable(2131231512));
                    tvGrid.setBackground(getResources().getDrawable(2131231732));
                    // Three columns with RecyclerAdapter instead of Base64ImageAdapter. The rows
                    // are the same menuItems, so nothing is parsed again.
                    comRecyList.setLayoutManager(new GridLayoutManager(this, 3));
                    RecyclerAdapter gridAdapter = new RecyclerAdapter(menuItems, AppConstants2.ITEM_LAYOUTS[1], this);
                    comRecyList.setNestedScrollingEnabled(false);
                    comRecyList.setAdapter(gridAdapter);
                    break;
            }
        } catch (Exception ignored) { }
    }
    @Override
    public void onResponse(String response) {
        try {
            // The progress dialog is closed before any branch, so it is gone whichever message is
            // shown.
            progress.dialog.dismiss();
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                // This case-insensitive match on the raw text runs before parsing, so a
                // session-expired reply never reaches ConfigStore.
                if (response.equalsIgnoreCase(StringDecoder.decode(-207589290107363L))) {
                    AppUtils.showSessionExpired(this);
                    return;
                }
                // The parsed reply is kept in the field, and every later check reads its values.
                this.response = new ConfigStore(response, this);
                // If both the primary and the tertiary values are empty, there is nothing to show,
                // so the generic error appears.
                if (StringUtils.nonNullString(
                        this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(
                        this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A tertiary value that matches this code shows the primary value as an error,
                // whatever the other values hold.
                if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-207756793831907L))) {
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    Context context = this;
                    // Only this exact, case-sensitive preferred code opens the next level; any
                    // other preferred value shows the effective value as a message.
                    if (this.response.getPreferredValue().equals(StringDecoder.decode(-207804038472163L))) {
                        JSONArray data = this.response.getConfigObject(StringDecoder.decode(-207670894485987L));
                        // requireNonNull throws if the config has no such array, and the outer
                        // catch then shows the generic error. The key argument is the same one
                        // that BillPaySubMenusOne.onCreate passes to AppUtils.getListExtra.
                        AppConstants2.storeValue(StringDecoder.decode(-207718139126243L), JSONArray.toJSONString(Objects.requireNonNull(data)), context);
                        String subMenu = StringDecoder.decode(-207335887036899L);
                        // Open the next sub-menu level with the stored data
                        ActivityNavigator.intent.setClass(context, BillPaySubMenusOne.class);
                        ActivityNavigator.intent.putExtra(AppConstants2.KEY_SUB_MENUS, subMenu);
                        ActivityNavigator.intent.putExtra(AppConstants2.KEY_MENU_TITLE, this.tag);
                        // FLAG_ACTIVITY_NEW_TASK is set on the shared navigator intent before it
                        // is started from this activity's context.
                        ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(ActivityNavigator.intent);
                        return;
                    }
                    AppUtils.showServerMessage(this.response.getEffectiveValue(), context);
                    return;
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-207782563635683L))) {
                    AppUtils.showAlert(this.response.getPrimaryValue(), this);
                } else {
                    // Any other reply that passed the checks above shows its primary value as a
                    // server message.
                    AppUtils.showServerMessage(this.response.getPrimaryValue(), this);
                }
            } else {
                // A null or empty reply string ends here.
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception in the steps above, including a null progress or a missing config
            // array, ends in the generic error.
            AppUtils.showGenericError(this);
        }
    }
}
