/*
 * Shows a menu list built from a string array and an icon table, with a recent-items section, and
 * handles a network reply by opening RemittanceList or showing a message. fetchMenuData builds a
 * request and hands it to a RequestTask, with this activity as its listener. onResponse dismisses
 * that task's dialog and checks the body through a chain of early returns, then wraps it in a
 * ConfigStore and branches on that store's values. Navigation passes the effective value as
 * EXTRA_DATA and listTitle as EXTRA_TITLE through the shared ActivityNavigator.launchIntent. Back
 * and the header arrow both open the dashboard with NO_FLAGS.
 */
package com.mellenex.postlogin.mbwall.remittance;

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
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.LayoutHelper;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.MenuItemClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class RemittanceMenus
        extends SessionManagement
        implements ResponseListener {
    /**
     * Passed to openDashboard from both back paths.
     */
    public static final int NO_FLAGS = 0;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;


    /**
     * onCreate replaces headerText with a string resource. listTitle is not reassigned here, so
     * its initial value is the title RemittanceList receives.
     */
    @NonNull
    public String headerText = StringDecoder.decode(-90727524950499L);

    @NonNull
    public String menuKey = StringDecoder.decode(-90740409852387L);
    @NonNull
    public String listTitle = StringDecoder.decode(-90736114885091L);

    // Collections And Arrays

    @Nullable
    public ArrayList<MenuItem2> menuItems;
    @Nullable
    public String[] menuLabels;
    /**
     * Set by fetchMenuData. onResponse dereferences it first, so a reply before any fetch throws
     * and ends in the generic error.
     */
    public RequestTask progressDialog;
    public ConfigStore response;

    /**
     * service.build replaces requestData on each fetchMenuData call.
     */
    public JSONObject requestData;
    public RequestBuilder service;

    @Nullable
    public Typeface bodyTypeface;
    @Nullable
    public Typeface headerTypeface;

    public RemittanceMenus() {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        requestData = new JSONObject();
        service = new RequestBuilder();
        StringDecoder.decode(-90748999786979L);
        StringDecoder.decode(-90744704819683L);
    }

    @Override
    public void onResponse(String responseBody) {
        try {

            // The dialog is dismissed before any check, so it closes on every path that gets past
            // this line.
            progressDialog.dialog.dismiss();

            // A null or empty body stops here with the generic error.
            if (StringUtils.nullToEmpty(responseBody).isEmpty() || StringUtils.nullToEmpty(responseBody).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // A fixed reply, matched case-insensitively, goes to handleReservedResponse without
            // being parsed.
            if (responseBody.equalsIgnoreCase(StringDecoder.decode(-90757589721571L))) {
                AppUtils.handleReservedResponse(this);
                return;
            }

            response = new ConfigStore(responseBody, this);

            // The reply is rejected only when both values are empty; one non-empty value is enough
            // to continue.
            if (StringUtils.nullToEmpty(response.getPrimaryValue()).length() == 0
                    && StringUtils.nullToEmpty(response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // A tertiary value matching the decoded marker shows the primary value as an alert and
            // stops.
            if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-90925093446115L))) {
                AppUtils.showAlert(response.getPrimaryValue(), this);
                return;
            }

            // This path needs a non-empty preferred value and an empty secondary one. It then
            // needs a non-empty effective value, else the generic error, and a preferred value
            // equal to the decoded constant, else an error showing the effective value. Only after
            // that does it open RemittanceList.
            if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                if (response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                if (!response.getPreferredValue().equals(StringDecoder.decode(-90972338086371L))) {
                    AppUtils.showError(response.getEffectiveValue(), this);
                    return;
                }
                String screenTitle = this.listTitle;
                String credentialsInput = response.getEffectiveValue();
                // launchIntent is a shared static Intent. setClass and putExtra overwrite these
                // keys, but extras left by earlier uses remain, and setFlags replaces all previous
                // flags.
                ActivityNavigator.launchIntent.setClass(this, RemittanceList.class);
                ActivityNavigator.launchIntent.putExtra(AppConstants2.EXTRA_DATA, credentialsInput);
                ActivityNavigator.launchIntent.putExtra(AppConstants2.EXTRA_TITLE, screenTitle);
                ActivityNavigator.launchIntent.setFlags(268435456);
                startActivity(ActivityNavigator.launchIntent);
            } else {

                // The reply lands here when the preferred value is empty or the secondary value is
                // set. A case-insensitive match shows the primary value as a message; otherwise it
                // is shown as an error.
                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-90950863249891L))) {
                    AppUtils.showMessage(response.getPrimaryValue(), this);
                } else {
                    AppUtils.showError(response.getPrimaryValue(), this);
                }

            }
        } catch (Exception e) {
            // Any exception, including a null progressDialog, ends in the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Without a network, showNoNetwork runs and no task starts. An exception from build is
     * swallowed, with no message to the user.
     */
    public void fetchMenuData(String json, String extraSubPack) {
        try {
            requestData = service.build(json, this);

            if (AppUtils.isNetworkAvailable(this)) {
                progressDialog = new RequestTask();
                progressDialog.activity = this;
                progressDialog.listener = this;
                // The request map is serialized to a JSON string as the task's only argument.
                progressDialog.execute(JSONObject.toJSONString(requestData));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();

        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back always goes to the dashboard, not to the previous screen.
            ActivityNavigator.openDashboard(this, NO_FLAGS);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_add_money_menus);
        // Binding follows setContentView so the @BindView lookups find the inflated views.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            headerTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            // Both title views take the same resource string.
            headerText = getResources().getString(2131756022);
            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText
                    (headerText);

            menusHeaderTitle.setText
                    (getResources().getString(2131756022));
            menusHeaderTitle.setTypeface(bodyTypeface);
            // INVISIBLE hides the second title but keeps its layout space, unlike GONE.
            menusHeaderTitle.setVisibility(View.INVISIBLE);

            String[] menuTitles = getResources().getStringArray(2130903102);

            int[] menuIcons = ResourceIds.MENU_ICONS;

            // The title array and the icon table are passed together, along with a menu type and
            // two flags, to build menuItems.
            menuItems = ListParser.parseMenus(
                    menuTitles, menuIcons, AppConstants2.MENU_TYPES[2],
                    AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this
            );
            boolean BACK_ACTION = AppConstants2.FLAGS[1];
            // FLAG0 and FLAG1 both read FLAGS[0], while FLAG2 and BACK_ACTION read FLAGS[1].
            boolean FLAG0 = AppConstants2.FLAGS[0], FLAG1 = AppConstants2.FLAGS[0], FLAG2 = AppConstants2.FLAGS[1];

            AppUtils.setupMenuList(comRecyList, null, menuItems, BACK_ACTION, FLAG0, FLAG1, FLAG2, AppConstants2.LIST_STYLES[1], this);

            // Row taps are handled by MenuItemClickListener, which is built with this activity.
            comRecyList
                    .addOnItemTouchListener(
                            new RecyclerItemTouchListener(this, new MenuItemClickListener(this))
                    );

            // LayoutHelper fills recentTrxLay for the given recent type and screen id.
            new LayoutHelper()
                    .populate(recentTrxLay, AppConstants2.RECENT_TYPES[0],
                            AppConstants.SCREEN_IDS[0], this);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick
    public void onViewClicked(View v) {
        try {
            // Only hdr_back is handled, and exceptions are ignored.
            switch (v.getId()) {
                // header back button
                case R.id.hdr_back:
                    ActivityNavigator.openDashboard(this, NO_FLAGS);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
        }
    }
}
