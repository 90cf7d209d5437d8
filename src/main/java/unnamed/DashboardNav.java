/*
 * Builds and drives a four-tab bottom navigation bar for a merchant dashboard. init inflates the
 * bar into a container and looks up each tab's layout, label and icon. It fills the labels and
 * icons through bindMenuItems, registers this object as the click listener of all four tabs and
 * then selects the starting tab. onClick turns a tab view id into an index 0 to 3 and passes it to
 * selectTab. selectTab updates the shared AppFlags.isDashboardHome flag, resets all four icons and
 * swaps the content fragment in GlobalClass.currentActivity. Errors in each step are logged or
 * dropped instead of thrown, so a failure can leave the bar partly set up.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.mbwall.pdefault.OffersFrag;
import com.mellenex.postlogin.parentmerchant.dashboard.ParentMerchantDashBoardHome;
import com.mellenex.postlogin.parentmerchant.dashboard.ParentMerchantMiniStatement;
import com.mellenex.postlogin.parentmerchant.dashboard.ParentMerchantMyAccounts;

import java.util.ArrayList;

public class DashboardNav implements View.OnClickListener {

    /**
     * Static, so every instance shares it; init sets it to the typeface at AppValues.fontPaths[1],
     * and bindMenuItems applies it to all four labels.
     */
    public static @Nullable Typeface typeface;
    public View root;
    /**
     * These view fields stay null until init succeeds; calling selectTab earlier throws a
     * NullPointerException on the icons, which selectTab's own catch logs.
     */
    public ImageView dashboardIcon, offersIcon, statementIcon, accountsIcon;
    public TextView dashboardLabel, offersLabel, statementLabel, accountsLabel;
    public LinearLayout dashboardTab, offersTab, statementTab, accountsTab;
    /**
     * Filled by bindMenuItems; entry i supplies the title and icon for tab i, in the order
     * dashboard, offers, statement, accounts.
     */
    public @Nullable ArrayList<MenuItem2> menuItems;

    public DashboardNav() {
        String label = AppValues.textValues[0];

    }

    /**
     * Expects 0 to 3 in the same order onClick uses, and the same index picks the fragment title
     * from Tabs.titles. Any other value, for example 4, reaches default, which shows the generic
     * error message and leaves the icons and fragment as they are. Every case sets all four icons,
     * so the icons left by the previous selection are replaced.
     */
    public void selectTab(int tab) {
        try {
            switch (tab) {
                case 0:
                    // Only tab 0 sets the flag to true; the other three tabs clear it.
                    AppFlags.isDashboardHome = true;
                    dashboardIcon.setImageResource(R.drawable.dassh);
                    offersIcon.setImageResource(R.drawable.dassh_yo_sph);
                    statementIcon.setImageResource(R.drawable.dassh_yo_sphfthf);
                    accountsIcon.setImageResource(R.drawable.dassh_yo_sphf);

                    // If currentActivity is not an AppCompatActivity, the cast throws
                    // ClassCastException, which is logged below; init sets currentActivity before
                    // it calls this method.
                    AppUtils.replaceFragment(new ParentMerchantDashBoardHome(), Tabs.titles[tab],
                            (AppCompatActivity) GlobalClass.currentActivity);
                    break;
                case 1:
                    AppFlags.isDashboardHome = false;
                    dashboardIcon.setImageResource(R.drawable.dassh_y);
                    offersIcon.setImageResource(R.drawable.dassh_yo_sph);
                    statementIcon.setImageResource(R.drawable.dassh_yo_sphfthf);
                    accountsIcon.setImageResource(R.drawable.dassh_yo_sphf);

                    AppUtils.replaceFragment(new OffersFrag(), Tabs.titles[tab],
                            (AppCompatActivity) GlobalClass.currentActivity);
                    break;
                case 2:
                    AppFlags.isDashboardHome = false;
                    dashboardIcon.setImageResource(R.drawable.dassh_y);
                    offersIcon.setImageResource(R.drawable.dassh_yo_sph);
                    statementIcon.setImageResource(R.drawable.dassh_yo_sphftho);
                    accountsIcon.setImageResource(R.drawable.dassh_yo_sphf);
                    AppUtils.replaceFragment(new ParentMerchantMiniStatement(), Tabs.titles[tab],
                            (AppCompatActivity) GlobalClass.currentActivity);
                    break;
                case 3:
                    AppFlags.isDashboardHome = false;
                    dashboardIcon.setImageResource(R.drawable.dassh_y);
                    offersIcon.setImageResource(R.drawable.dassh_yo_sph);
                    statementIcon.setImageResource(R.drawable.dassh_yo_sphfthf);
                    accountsIcon.setImageResource(R.drawable.dassh_yo_sphff);
                    AppUtils.replaceFragment(new ParentMerchantMyAccounts(), Tabs.titles[tab],
                            (AppCompatActivity) GlobalClass.currentActivity);
                    break;
                default:
                    AppUtils.showMessage(
                            GlobalClass.currentActivity.getResources().getString(R.string.something_went_wrong),
                            GlobalClass.currentActivity);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * The order matters. currentActivity is set before selectTab, which reads it. bindMenuItems
     * runs before selectTab, so the icons it takes from menuItems are then replaced by selectTab's
     * fixed drawables.
     */
    public void init(LinearLayout container, String title, int selectedTab, Activity activity) {
        try {
            typeface = AppUtils.loadTypeface(AppValues.fontPaths[1], activity);
            AppUtils.loadTypeface(AppValues.fontPaths[5], activity);
            AppUtils.loadTypeface(AppValues.fontPaths[2], activity);
            AppUtils.loadTypeface(AppValues.fontPaths[7], activity);
            AppUtils.loadTypeface(AppValues.fontPaths[6], activity);
            GlobalClass app = (GlobalClass) activity.getApplicationContext();
            GlobalClass.currentActivity = activity;
            LayoutInflater inflater = activity.getLayoutInflater();
            // Because attachToRoot is true, inflate adds the layout to the container and returns
            // the container itself, so the lookups below search the container's whole view tree.
            root = inflater.inflate(R.layout.row_for_dashboard_nave0, container, true);

            dashboardTab = root.findViewById(R.id.dashboard_tab);
            offersTab = root.findViewById(R.id.offers_tab);
            statementTab = root.findViewById(R.id.statement_tab);
            accountsTab = root.findViewById(R.id.accounts_tab);


            dashboardLabel = root.findViewById(R.id.dashboard_label);
            offersLabel = root.findViewById(R.id.offers_label);
            statementLabel = root.findViewById(R.id.statement_label);
            accountsLabel = root.findViewById(R.id.accounts_label);


            dashboardIcon = root.findViewById(R.id.dashboard_icon);
            offersIcon = root.findViewById(R.id.offers_icon);
            statementIcon = root.findViewById(R.id.statement_icon);
            accountsIcon = root.findViewById(R.id.accounts_icon);

            // The arrays are in tab order so bindMenuItems can pair icons[i] and labels[i] with
            // menu entry i; the single typeface is used for every label.
            ImageView[] icons = {dashboardIcon, offersIcon, statementIcon, accountsIcon};
            TextView[] labels = {dashboardLabel, offersLabel, statementLabel, accountsLabel};
            Typeface[] typefaces = {typeface};
            bindMenuItems(icons, labels, typefaces, activity);
            // One listener serves all four tabs; onClick tells them apart by view id.
            dashboardTab.setOnClickListener(this);
            offersTab.setOnClickListener(this);
            statementTab.setOnClickListener(this);
            accountsTab.setOnClickListener(this);
            selectTab(selectedTab);


        } catch (Exception e) {

            AppUtils.logException(e);
        }
    }

    /**
     * icons must have at least as many entries as labels, and typefaces needs only one, because
     * only typefaces[0] is read.
     */
    public void bindMenuItems(ImageView[] icons, TextView[] labels,
                              Typeface[] typefaces, Activity activity) {
        try {

            // Labels come from a string-array resource and icons from ResourceIds. ListParser
            // pairs and filters them using the key AppValues.listKeys[2] and two flags.
            String[] availableLabels = activity.getResources()
                    .getStringArray(R.array.bottom_menu_title_parent_merchant);

            int[] availableIcons = ResourceIds.bottomMenuIcons;

            // The loop below needs at least labels.length (4) items. If the list is shorter or
            // null, the exception is logged and the remaining tabs stay unbound.
            menuItems = ListParser.buildFilteredEntryItems(availableLabels, availableIcons, AppValues.listKeys[2],
                    AppValues.flags[1], AppValues.flags[0], activity);

            for (int i = 0; i < labels.length; i++) {
                labels[i].setTypeface(typefaces[0]);
                int iconId = menuItems.get(i).icon;
                icons[i].setImageResource(iconId);
                labels[i].setText(menuItems.get(i).title);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Ids other than the four tab ids match no case and do nothing. selectTab catches its
            // own exceptions, so the empty catch here only covers getId.
            switch (v.getId()) {
                case R.id.dashboard_tab:
                    selectTab(0);
                    break;
                case R.id.offers_tab:
                    selectTab(1);
                    break;
                case R.id.statement_tab:
                    selectTab(2);
                    break;
                case R.id.accounts_tab:
                    selectTab(3);
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
