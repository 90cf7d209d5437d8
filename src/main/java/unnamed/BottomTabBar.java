/*
 * Builds and drives a four-tab bottom navigation bar. setup inflates the bar into a host layout,
 * loads fonts, fills the labels from the home_menu string array, registers this object as each
 * tab's click listener and then selects the starting tab. Taps go through onClick, which maps the
 * tapped view to an index and calls selectTab. selectTab swaps each tab's icon, sets the shared
 * AppFlags.onDashboard flag and replaces the visible fragment in GlobalClass.currentActivity.
 * setup must run before selectTab or onClick, because the tab views stay null until then.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.mbwall.myacc.MyAccounts;
import com.mellenex.postlogin.mbwall.myacc.mini.MiniStatement;
import com.mellenex.postlogin.mbwall.pdefault.OffersFrag;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;

import java.util.ArrayList;

public class BottomTabBar implements View.OnClickListener {

    /**
     * Static, so every instance shares it. Each setup call overwrites it with the typeface loaded
     * for fontNames[1], and applyMenuItems applies it to all four labels.
     */
    @Nullable
    public static Typeface typeface;
    /**
     * Holds the view returned by inflate in setup. Because inflation attaches to the host layout,
     * this is the host layout itself, so every findViewById searches that layout.
     */
    public View root;
    // Menu entries shown in the tabs.
    @Nullable
    public ArrayList<MenuItem2> menuItems;
    /**
     * Tab containers, labels and icons are looked up in setup and stay null before it. A selectTab
     * call made earlier hits a NullPointerException, which its catch only logs.
     */
    public LinearLayout homeTab;
    public LinearLayout offersTab;
    public LinearLayout miniTab;
    public LinearLayout accountsTab;
    public TextView homeLabel;
    public TextView offersLabel;
    public TextView miniLabel;
    public TextView accountsLabel;
    public ImageView homeIcon;
    public ImageView offersIcon;
    public ImageView miniIcon;
    public ImageView accountsIcon;

    public BottomTabBar() {
        String tabKey = AppConstants2.bottomBarKeys[0];
    }

    /**
     * Index 0 is home, 1 offers, 2 mini statement and 3 accounts, matching onClick. Each case
     * resets all four icons to fixed drawable resources; the home, mini or accounts icon gets a
     * different id while its tab is selected. It sets AppFlags.onDashboard (true only for home)
     * and replaces the current fragment with a new instance tagged Tabs.tabTags[i], even if that
     * tab is already showing. Any other index only shows a string-resource message and changes
     * nothing else.
     */
    public void selectTab(int i) {
        try {
            switch (i) {
                case 0:
                    AppFlags.onDashboard = true;
                    this.homeIcon.setImageResource(2131231439);
                    this.offersIcon.setImageResource(2131231435);
                    this.miniIcon.setImageResource(2131231441);
                    this.accountsIcon.setImageResource(2131231430);
                    // The cast requires currentActivity, stored by setup, to be an
                    // AppCompatActivity. Otherwise the ClassCastException is caught below and only
                    // logged, after the icons have already changed.
                    AppUtils.replaceFragment(new DashBoardHome(), Tabs.tabTags[i], (AppCompatActivity) GlobalClass.currentActivity);
                    return;
                case 1:
                    AppFlags.onDashboard = false;
                    this.homeIcon.setImageResource(2131231432);
                    this.offersIcon.setImageResource(2131231435);
                    this.miniIcon.setImageResource(2131231441);
                    this.accountsIcon.setImageResource(2131231430);
                    AppUtils.replaceFragment(new OffersFrag(), Tabs.tabTags[i], (AppCompatActivity) GlobalClass.currentActivity);
                    return;
                case 2:
                    AppFlags.onDashboard = false;
                    this.homeIcon.setImageResource(2131231432);
                    this.offersIcon.setImageResource(2131231435);
                    this.miniIcon.setImageResource(2131231440);
                    this.accountsIcon.setImageResource(2131231430);
                    AppUtils.replaceFragment(new MiniStatement(), Tabs.tabTags[i], (AppCompatActivity) GlobalClass.currentActivity);
                    return;
                case 3:
                    AppFlags.onDashboard = false;
                    this.homeIcon.setImageResource(2131231432);
                    this.offersIcon.setImageResource(2131231435);
                    this.miniIcon.setImageResource(2131231441);
                    this.accountsIcon.setImageResource(2131231438);
                    AppUtils.replaceFragment(new MyAccounts(), Tabs.tabTags[i], (AppCompatActivity) GlobalClass.currentActivity);
                    return;
                default:
                    AppUtils.showMessage(GlobalClass.currentActivity.getResources().getString(2131756349), GlobalClass.currentActivity);
                    return;
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }

    /**
     * Order matters here. The static typeface is loaded before applyMenuItems reads it,
     * currentActivity is stored before selectTab uses it for the fragment swap, and listeners are
     * attached before the first selection. An exception stops setup at that point and is logged,
     * leaving the later views null.
     */
    public void setup(LinearLayout linearLayout, String str, int i, Activity activity) {
        try {
            Typeface loaded = AppUtils.loadTypeface(AppConstants2.fontNames[1], activity);
            typeface = loaded;
            AppUtils.loadTypeface(AppConstants2.fontNames[5], activity);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], activity);
            AppUtils.loadTypeface(AppConstants2.fontNames[7], activity);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], activity);
            GlobalClass globalClass = (GlobalClass) activity.getApplicationContext();
            GlobalClass.currentActivity = activity;
            // With attachToRoot true, LayoutInflater.inflate adds the bar to linearLayout and
            // returns linearLayout, not the bar's own root view.
            View inflate = activity.getLayoutInflater().inflate(R.layout.activity_bottom_tab_bar, linearLayout, true);
            this.root = inflate;
            this.homeTab = (LinearLayout) inflate.findViewById(R.id.home_tab);
            this.offersTab = (LinearLayout) this.root.findViewById(R.id.offers_tab);
            this.miniTab = (LinearLayout) this.root.findViewById(R.id.mini_tab);
            this.accountsTab = (LinearLayout) this.root.findViewById(R.id.accounts_tab);
            this.homeLabel = (TextView) this.root.findViewById(R.id.home_label);
            this.offersLabel = (TextView) this.root.findViewById(R.id.offers_label);
            this.miniLabel = (TextView) this.root.findViewById(R.id.mini_label);
            this.accountsLabel = (TextView) this.root.findViewById(R.id.accounts_label);
            this.homeIcon = (ImageView) this.root.findViewById(R.id.home_icon);
            this.offersIcon = (ImageView) this.root.findViewById(R.id.offers_icon);
            this.miniIcon = (ImageView) this.root.findViewById(R.id.mini_icon);
            this.accountsIcon = (ImageView) this.root.findViewById(R.id.accounts_icon);
            // Icons and labels are passed in the same tab order, so index k in both arrays is the
            // same tab. selectTab(i) below then replaces these icons with its fixed resources.
            applyMenuItems(new ImageView[]{this.homeIcon, this.offersIcon, this.miniIcon, this.accountsIcon}, new TextView[]{this.homeLabel, this.offersLabel, this.miniLabel, this.accountsLabel}, new Typeface[]{typeface}, activity);
            this.homeTab.setOnClickListener(this);
            this.offersTab.setOnClickListener(this);
            this.miniTab.setOnClickListener(this);
            this.accountsTab.setOnClickListener(this);
            selectTab(i);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds menuItems from the home_menu string array and ResourceIds.menuIcons via ListParser,
     * then fills tab k with item k's icon and title and the first typeface. The loop runs over
     * textViewArr.length, so imageViewArr and menuItems need at least that many entries. Any
     * exception, such as too few items, is swallowed and leaves the tabs filled so far as they
     * are.
     */
    public void applyMenuItems(ImageView[] imageViewArr, TextView[] textViewArr, Typeface[] typefaceArr, Activity activity) {
        try {
            String[] sideMenu = activity.getResources().getStringArray(R.array.home_menu);
            this.menuItems = ListParser.buildMenuItems(sideMenu, ResourceIds.menuIcons, AppConstants2.menuKeys[2],
                    AppConstants2.flags[1], AppConstants2.flags[0], activity);

            for (int i = 0; i < textViewArr.length; i++) {
                textViewArr[i].setTypeface(typefaceArr[0]);
                imageViewArr[i].setImageResource(menuItems.get(i).icon);
                textViewArr[i].setText(menuItems.get(i).title);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // While AppFlags.navigationLocked is true, taps are ignored entirely. Otherwise the
            // view id decides the index passed to selectTab, and unknown ids do nothing.
            if (!AppFlags.navigationLocked) {
                switch (view.getId()) {
                    case R.id.accounts_tab:
                        selectTab(3);
                        return;
                    case R.id.home_tab:
                        selectTab(0);
                        return;
                    case R.id.offers_tab:
                        selectTab(1);
                        return;
                    case R.id.mini_tab:
                        selectTab(2);
                        return;
                    default:
                        return;
                }
            }
        } catch (Exception unused) {
        }
    }
}
