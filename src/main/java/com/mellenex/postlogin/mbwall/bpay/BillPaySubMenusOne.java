/*
 * Shows the second level of bill-pay sub-menus, built from a JSON array stored by BillPaySubMenus,
 * and opens the billers form from the server reply for a chosen entry. onCreate turns the array
 * into ListItem2 rows, which are shared by a one-column list adapter and a three-column grid
 * adapter; onViewClicked switches between them. Taps go to SubMenuOneTouchListener. onResponse
 * needs progress to be set, checks the reply in a fixed order and, on the expected code, stores
 * the reply's header object before passing mode, label and the data text to
 * ActivityNavigator.openBillersForm.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.content.Context;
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
import unnamed.SubMenuOneTouchListener;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.ListItem2;

/**
 * Replies to requests started from this screen come back through onResponse, which this class
 * implements as a ResponseListener.
 */
public class BillPaySubMenusOne extends SessionManagement implements ResponseListener {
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
    /**
     * Fixed in the constructor and passed as the mode argument of openBillersForm.
     */
    @NonNull
    public String mode;
    /**
     * Fixed in the constructor and passed as the label argument of openBillersForm.
     */
    @NonNull
    public String label;
    public ListItem2 selectedItem;
    /**
     * Must be set to a running request before onResponse runs, because its dialog is dismissed
     * first; if it is null, the catch shows the generic error.
     */
    public RequestTask progress;
    public JSONObject params;
    public RequestBuilder helper;
    /**
     * Holds the reply most recently parsed by onResponse; each call overwrites it.
     */
    public ConfigStore response;
    @Nullable
    public Typeface typeface;
    @Nullable
    public ArrayList<ListItem2> menuItems;

    public BillPaySubMenusOne() {
        StringDecoder.decode(-207297232331235L);
        StringDecoder.decode(-207292937363939L);
        mode = StringDecoder.decode(-207305822265827L);
        label = StringDecoder.decode(-207301527298531L);
        params = new JSONObject();
        helper = new RequestBuilder();
        StringDecoder.decode(-207314412200419L);
        StringDecoder.decode(-207310117233123L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_add_money_menus);
        // Binding has to come after setContentView, since the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this,getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], this);
            // Of the four fonts loaded, only FONT_KEYS[7] is kept; it styles the header and the
            // toggle labels.
            BillPaySubMenusOne.this.typeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], this);
            layListGridEnable.setVisibility(View.VISIBLE);
            // Uses getListExtra with the same key argument that BillPaySubMenus gives to
            // AppConstants2.storeValue before it opens this screen; the array is read as a list of
            // JSON objects.
            ArrayList<JSONObject> maps = StringUtils.parseJsonArray(AppUtils.getListExtra(StringDecoder.decode(-207718139126243L), this));
            menuItems = new ArrayList<>();
            // The loop keeps the source order, so the n-th object becomes the n-th row.
            for (int i = 0; i < maps.size(); i++) {
                HashMap<String, Object> item = maps.get(i);
                // A missing key makes toString throw on null, so the catch logs the error and the
                // list is never given an adapter.
                String displayName = item.get(StringDecoder.decode(-207490505859555L)).toString();
                String displayDescription = item.get(StringDecoder.decode(-207400311546339L)).toString();
                String imageUrlOrBaseValue = item.get(StringDecoder.decode(-207438966252003L)).toString();
                ListItem2 menuItem = new ListItem2(displayName, displayDescription, imageUrlOrBaseValue);
                menuItems.add(menuItem);
            }
            // The title comes from KEY_MENU_TITLE, which BillPaySubMenus fills with its tag field.
            String menuName = AppUtils.getStringExtra(AppConstants2.KEY_MENU_TITLE, this);
            hdrTitle.setText(menuName);
            hdrTitle.setTypeface(typeface);
            tvList.setTypeface(typeface);
            tvGrid.setTypeface(typeface);
            // Starts as a one-column list, matching the state the tvList branch below restores.
            comRecyList.setLayoutManager(new GridLayoutManager(this, 1));
            Base64ImageAdapter adapter = new Base64ImageAdapter(menuItems, AppConstants2.ITEM_LAYOUTS[1], this);
            comRecyList.setNestedScrollingEnabled(false);
            comRecyList.setAdapter(adapter);
            // Added once to the RecyclerView itself, so taps are still handled after adapter
            // swaps.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new SubMenuOneTouchListener(this)));
        } catch (Exception e) { AppUtils.logException(e); }
    }
    @Override
    public void onBackPressed() { try { finish(); } catch (Exception ignored) { } }
    @OnClick
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden first, whichever view was clicked.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.tvList:
                    // The two toggle branches swap the same drawable and colour ids between the
                    // labels, so the selected style is always on the active mode.
                    tvList.setBackground(getResources().getDrawable(2131231513));
                    tvGrid.setBackground(getResources().getDrawable(2131231731));
                    comRecyList.setLayoutManager(new GridLayoutManager(this, 1));
                    tvList.setTextColor(getResources().getColor(2131100412));
                    tvGrid.setTextColor(getResources().getColor(2131100402));
                    Base64ImageAdapter adapter = new Base64ImageAdapter(menuItems, AppConstants2.ITEM_LAYOUTS[1], this);
                    comRecyList.setNestedScrollingEnabled(false);
                    comRecyList.setAdapter(adapter);
                    break;
                case R.id.tvGrid:
                    tvList.setBackground(getResources().getDrawable(2131231512));
                    tvGrid.setBackground(getResources().getDrawable(2131231732));
                    // Three columns with RecyclerAdapter. The rows are the same menuItems list, so
                    // switching views keeps every item without parsing again.
                    comRecyList.setLayoutManager(new GridLayoutManager(this, 3));
                    tvList.setTextColor(getResources().getColor(2131100402));
                    tvGrid.setTextColor(getResources().getColor(2131100412));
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
            // Closing the dialog first means it is gone before any message or navigation.
            progress.dialog.dismiss();
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                // The session-expired text is compared case-insensitively on the raw reply, before
                // ConfigStore parses it.
                if (response.equalsIgnoreCase(StringDecoder.decode(-208181995594211L))) {
                    AppUtils.showSessionExpired(this);
                    return;
                }
                this.response = new ConfigStore(response, this);
                // If both the primary and the tertiary values are empty, the generic error is
                // shown.
                if (StringUtils.nonNullString(
                        this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(
                        this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A matching tertiary code shows the primary value as an error and skips all other
                // checks.
                if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-208212060365283L))) {
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    Context context = this;
                    // Only this exact preferred code opens the billers form; any other code shows
                    // the effective value as a server message.
                    if (this.response.getPreferredValue().equals(StringDecoder.decode(-208121866052067L))) {
                        // The effective value is parsed as a JSON object to get both the header
                        // entry and the data entry.
                        HashMap<String, Object> data = StringUtils.parseJsonObject(this.response.getEffectiveValue());
                        // The cast throws if the entry is not a JSONObject, and a missing entry
                        // gives null, which requireNonNull rejects below. Either way the outer
                        // catch shows the generic error.
                        JSONObject resultHeaders = (JSONObject) data.get(StringDecoder.decode(-208126161019363L));
                        // This decoded value stays as the data text when KEY_DATA is missing: get
                        // returns null, toString throws, and the inner catch keeps the default.
                        String resultArray = StringDecoder.decode(-208310844613091L);
                        try {
                            resultArray = data.get(AppConstants2.KEY_DATA).toString();
                        } catch (Exception ignored) { }
                        // The header object is stored as JSON text before navigation, under its
                        // own key.
                        AppConstants2.storeValue(StringDecoder.decode(-208306549645795L), JSONObject.toJSONString(Objects.requireNonNull(resultHeaders)), context);
                        // Opens the billers form with the fixed mode and label and with the data
                        // text or its default.
                        ActivityNavigator.openBillersForm(StringDecoder.decode(-208353794286051L), this.mode, this.label, resultArray, context);
                        return;
                    }
                    AppUtils.showServerMessage(this.response.getEffectiveValue(), context);
                    return;
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-208100391215587L))) {
                    AppUtils.showAlert(this.response.getPrimaryValue(), this);
                } else {
                    // Other replies show the primary value as a server message.
                    AppUtils.showServerMessage(this.response.getPrimaryValue(), this);
                }
            } else {
                // A null or empty reply gives the generic error.
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Every exception above, including a failed cast or a null header, ends here with the
            // generic error.
            AppUtils.showGenericError(this);
        }
    }
}
