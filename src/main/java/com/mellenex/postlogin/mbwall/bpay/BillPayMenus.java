/*
 * Shows the bill pay menu as a list or two-column grid and hands a chosen item to the menu click
 * listener. onCreate reads a stored JSON array string, makes one titled item per entry and shows
 * them through a one-column grid; the list and grid toggles rebuild the same items under a layout
 * manager of span one or two. Both the header back icon and the system back action open the bill
 * pay dashboard. onServerResponse routes a server reply, opening the sub menus when the reply
 * carries the expected code.
 */
package com.mellenex.postlogin.mbwall.bpay;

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

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.BillPayMenuClickListener;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.MenuItem2;
import unnamed.MenuListAdapter;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class BillPayMenus extends SessionManagement implements ResponseListener {

    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tvList)
    public TextView tvList;
    @BindView(R.id.tvGrid)
    public TextView tvGrid;
    @NonNull
    public String menuName = ArrayHelper.combine(-207181268214243L, -206781836255715L, -206777541288419L);
    @BindView(R.id.menus_hdr_title_lay)
    public LinearLayout menusHdrTitleLay;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    @BindView(R.id.lay_list_grid_enable)
    public LinearLayout layListGridEnable;
    /**
     * onServerResponse dismisses this task's progress dialog first, so it must hold the running
     * task when a reply arrives; if it is null the catch shows a generic error.
     */
    public RequestTask tsk;
    @Nullable
    public Typeface mediumFonts;
    public ConfigStore res;
    public JSONObject params = new JSONObject();
    public RequestBuilder re = new RequestBuilder();
    @Nullable
    public ArrayList<MenuItem2> list;

    public BillPayMenus() {
        // These lookups are made but their results are not kept
        StringDecoder.decode(-207176973246947L);
        StringDecoder.decode(-207172678279651L);
        StringDecoder.decode(-207185563181539L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(BillPayMenus.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menus);
        ButterKnife.bind(this, getWindow().getDecorView());
        // One try block covers setup, so a failure skips the remaining steps and is only logged.
        try {

            // Only the medium typeface is kept; the other lookups discard their results.
            AppUtils.getTypeface(AppConstants2.FONTS[1], BillPayMenus.this);
            AppUtils.getTypeface(AppConstants2.FONTS[2], BillPayMenus.this);
            mediumFonts = AppUtils.getTypeface(AppConstants2.FONTS[7], BillPayMenus.this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], BillPayMenus.this);

            String title = getResources().getString(R.string.Bill_Pay);


            hdrTitle.setText(title);
            hdrTitle.setTypeface(mediumFonts);
            tvList.setTypeface(mediumFonts);
            tvGrid.setTypeface(mediumFonts);

            String str = AppUtils.getPreference(AppConstants2.DETAILS_KEY, BillPayMenus.this);
            // Each parsed entry becomes one item in the same order, e.g. three strings give three
            // rows titled with those strings.
            ArrayList<String> arrayList = StringUtils.parseJsonArray(str);
            MenuItem2 item;
            list = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                item = new MenuItem2();
                item.title = arrayList.get(i).toString();
                list.add(item);
            }
            layListGridEnable.setVisibility(View.VISIBLE);
            // Span 1 lays items out as a single column, matching the list toggle.
            GridLayoutManager layoutManager = new GridLayoutManager(BillPayMenus.this, 1);
            comRecyList.setLayoutManager(layoutManager);
            MenuListAdapter adapter = new MenuListAdapter(list, AppConstants2.FLAGS[1], BillPayMenus.this);
            comRecyList.setNestedScrollingEnabled(false);
            comRecyList.setAdapter(adapter);

            // Item taps are detected by the touch listener and handled by the bill pay click
            // listener, not by the adapter.
            comRecyList.addOnItemTouchListener(
                    new RecyclerItemTouchListener(BillPayMenus.this, new BillPayMenuClickListener(BillPayMenus.this))
            );
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @OnClick({R.id.hdrBack, R.id.tvList, R.id.tvGrid})
    public void onViewClicked(View view) {
        try {

            // The keyboard is hidden before any of the actions below.
            KeyboardUtils.hideKeyboard(BillPayMenus.this);

            switch (view.getId()) {
                case R.id.hdrBack:
                    ActivityNavigator.openDashboard_billPay(BillPayMenus.this, 0);
                    break;

                // Grid mode uses span 2, swaps both toggle backgrounds and colours so the grid
                // toggle gets white text, and attaches a fresh adapter over the same list.
                case R.id.tvGrid:
                    tvList.setBackground(getResources().getDrawable(2131231512));
                    tvGrid.setBackground(getResources().getDrawable(2131231732));
                    GridLayoutManager gridmgr = new GridLayoutManager(BillPayMenus.this, 2);
                    comRecyList.setLayoutManager(gridmgr);

                    tvList.setTextColor(getResources().getColor(R.color.colorBlack));
                    tvGrid.setTextColor(getResources().getColor(R.color.colorWhite));

                    MenuListAdapter madapter = new MenuListAdapter(list, AppConstants2.FLAGS[1], BillPayMenus.this);
                    comRecyList.setNestedScrollingEnabled(false);
                    comRecyList.setAdapter(madapter);
                    break;
                // List mode mirrors grid mode with span 1 and the colours reversed.
                case R.id.tvList:
                    tvList.setBackground(getResources().getDrawable(2131231513));
                    tvGrid.setBackground(getResources().getDrawable(2131231731));

                    GridLayoutManager lis = new GridLayoutManager(BillPayMenus.this, 1);
                    comRecyList.setLayoutManager(lis);
                    tvList.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvGrid.setTextColor(getResources().getColor(R.color.colorBlack));
                    madapter = new MenuListAdapter(list, AppConstants2.FLAGS[1], BillPayMenus.this);
                    comRecyList.setNestedScrollingEnabled(false);
                    comRecyList.setAdapter(madapter);
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The default back behaviour is not invoked; back always opens the dashboard instead,
            // and failures are ignored.
            ActivityNavigator.openDashboard_billPay(BillPayMenus.this, 0);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onServerResponse(String result) {
        try {
            tsk.progressDialog.dismiss();
            // Empty replies, and below replies with empty primary and tertiary values, give a
            // generic error; one exact reply string goes to the special handler before any
            // parsing.
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showGenericError(BillPayMenus.this);

            } else {
                if (result.equalsIgnoreCase(StringDecoder.decode(-206820490961379L))) {
                    AppUtils.handleSpecialResponse(BillPayMenus.this);
                    return;
                }
                res = new ConfigStore(result, BillPayMenus.this);
                if (StringUtils.nonNullString(res.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(res.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(BillPayMenus.this);
                    return;
                }
                // A tertiary match shows an alert; otherwise a preferred code with an empty
                // secondary value needs an effective value to proceed.
                if (res.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-206730296648163L))) {
                    AppUtils.showAlertMessage(res.getPrimaryValue(), BillPayMenus.this);
                } else if (res.getPreferredValue().length() != 0 && res.getSecondaryValue().length() == 0) {
                    if (res.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(BillPayMenus.this);
                        return;
                    }
                    if (res.getPreferredValue().equals(StringDecoder.decode(-206760361419235L))) {
                        // For the expected code the config object is serialised to a JSON string
                        // and passed with menuName to the sub menu screen; a null object throws
                        // and ends in the generic error below.
                        ActivityNavigator.openBillPaySubMenus(res.getConfigObject(StringDecoder.decode(-206919275209187L)).toJSONString(), menuName, BillPayMenus.this);
                    } else {
                        AppUtils.showMessage(res.getEffectiveValue(), BillPayMenus.this);
                    }
                } else if (res.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-206756066451939L))) {
                    AppUtils.showStatusMessage(res.getPrimaryValue(), BillPayMenus.this);
                } else
                    AppUtils.showMessage(res.getPrimaryValue(), BillPayMenus.this);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
            AppUtils.showGenericError(BillPayMenus.this);
        }
    }
}
