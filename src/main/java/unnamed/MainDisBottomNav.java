/*
 * Builds and drives a four-tab bottom bar. init inflates the bar into a container, binds its
 * views, fills titles and icons through populateMenu, registers this object as click listener and
 * selects the starting tab. A click on a tab layout calls selectTab, which sets the icons, updates
 * AppFlags.homeSelected and replaces the fragment in GlobalClass.currentActivity under that tab's
 * Tabs.tags entry. init must run before any click or selectTab call, since both read the view
 * fields it sets.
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
import com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardHome;
import com.mellenex.postlogin.maindistributor.dasboard.MainDisMiniStatement;
import com.mellenex.postlogin.maindistributor.dasboard.MainDisMyAccounts;
import com.mellenex.postlogin.mbwall.pdefault.OffersFrag;

import java.util.ArrayList;

public class MainDisBottomNav implements View.OnClickListener
{
    /**
     * Static, so the typeface loaded by the latest init is shared by every instance.
     */
    public static @Nullable Typeface fontTypeface;
    /**
     * Filled by populateMenu; entries 0 to 3 feed the four tabs in order.
     */
    public @Nullable ArrayList<MenuItem2> menuItems;

    public View view;
    public LinearLayout home, offers, statement, accounts;
    public TextView txtHome, txtOffers, txtStatement, txtMyAccounts;
    public ImageView ivHome, ivOffers, ivStatement, ivMyAccounts;



    public MainDisBottomNav()
    {
        String navText = AppConstants2.navTexts[0];
    }

    @Override
    public void onClick(View view)
    {

        // Ids other than the four tab layouts do nothing, and any exception here is discarded
        // silently.
        try {
            switch (view.getId()) {
                case R.id.lytHome:
                    selectTab(0);

                    break;
                case R.id.lytOffers:
                    selectTab(1);

                    break;
                case R.id.lytMyStatement:
                    selectTab(2);

                    break;
                case R.id.lytMyAccounts:
                    selectTab(3);

                    break;

            }
        }catch (Exception e)
        {

        }
    }
            public void init(LinearLayout maindis_bottom_nav, String requiredClass, int tabNo, Activity activity)
            {

                try
                {
                    // Only fontPaths[1] is kept, as the tab font; the other loads discard their
                    // result.
                    fontTypeface = AppUtils.loadTypeface(AppConstants2.fontPaths[1], activity);
                    AppUtils.loadTypeface(AppConstants2.fontPaths[5], activity);
                    AppUtils.loadTypeface(AppConstants2.fontPaths[2], activity);
                    AppUtils.loadTypeface(AppConstants2.fontPaths[7], activity);
                    AppUtils.loadTypeface(AppConstants2.fontPaths[6], activity);

                    // The cast requires the Application to be a GlobalClass; otherwise the
                    // ClassCastException is logged and init stops here.
                    GlobalClass globalClass = (GlobalClass) activity.getApplicationContext();
                    // Set before selectTab, which reads it to replace fragments.
                    GlobalClass.currentActivity=activity;
                    // With attachToRoot true, inflate returns the container itself, so the lookups
                    // below search maindis_bottom_nav.
                    view=activity.getLayoutInflater().inflate(R.layout.activity_bottom_tab_bar, maindis_bottom_nav, true);

                    home=(LinearLayout)view.findViewById(R.id.lytHome);
                    offers=(LinearLayout)view.findViewById(R.id.lytOffers);
                    statement=(LinearLayout)view.findViewById(R.id.lytMyStatement);
                    accounts=(LinearLayout)view.findViewById(R.id.lytMyAccounts);

                    txtHome=(TextView)view.findViewById(R.id.txtHome);
                    txtOffers=(TextView)view.findViewById(R.id.txtOffers);
                    txtStatement=(TextView)view.findViewById(R.id.txtMyStatement);
                    txtMyAccounts=(TextView)view.findViewById(R.id.txtMyAccounts);

                    ivHome=(ImageView)view.findViewById(R.id.img1);
                    ivOffers=(ImageView)view.findViewById(R.id.img2);
                    ivStatement=(ImageView)view.findViewById(R.id.img3);
                    ivMyAccounts=(ImageView)view.findViewById(R.id.img4);


                    // Arrays are in tab order, so index i in each array and in menuItems refers to
                    // the same tab.
                    ImageView[] ivArray = {ivHome, ivOffers, ivStatement, ivMyAccounts};
                    TextView[] txtArray = {txtHome, txtOffers, txtStatement, txtMyAccounts};
                    Typeface[] fontArray = {fontTypeface};

                    populateMenu(ivArray, txtArray, fontArray, activity);

                    home.setOnClickListener(this);
                    offers.setOnClickListener(this);
                    statement.setOnClickListener(this);
                    accounts.setOnClickListener(this);

                    // A tabNo outside 0 to 3 reaches selectTab's default branch and shows a
                    // message instead of a fragment.
                    selectTab(tabNo);


                }catch (Exception e)
                {
                    AppUtils.logException(e);
                }


    }

    public void populateMenu(ImageView[] ivArray, TextView[] txtArray, Typeface[] fontArray, Activity activity)
    {
        try {
            // With fewer than four items, get(i) throws and the exception is ignored. Tabs before
            // that index are already filled; the rest keep their layout defaults.
            String[] menuArray = activity.getResources().getStringArray(2130903073);
            int[] iconArray = ResourceIds.bottomNavIcons;

            this.menuItems = ListParser.buildFilteredEntryItems(
                    menuArray,
                    iconArray,
                    AppConstants2.delimiters[2],
                    AppConstants2.flags[1],
                    AppConstants2.flags[0],
                    activity
            );

            for (int i = 0; i < txtArray.length; i++) {
                TextView target = txtArray[i];
                // Every tab uses fontArray[0].
                target.setTypeface(fontArray[0]);
                ImageView views = ivArray[i];
                MenuItem2 source = this.menuItems.get(i);
                views.setImageResource(source.icon);
                target.setText(source.title);
            }
        } catch (Exception ignored) {}
    }

    public void selectTab(int tabNo)
    {

        try
        {
            // Home, statement and accounts icons each switch to another drawable when their own
            // tab is chosen; the offers icon gets the same drawable in every case. Only case 0
            // sets homeSelected to true.
            switch (tabNo)
            {
                case 0:

                    AppFlags.homeSelected = true;

                    ivHome.setImageResource(2131231439);
                    ivOffers.setImageResource(2131231435);
                    ivStatement.setImageResource(2131231441);
                    ivMyAccounts.setImageResource(2131231430);

                    // Tabs.tags needs an entry for each of 0 to 3, and the cast requires
                    // currentActivity to be an AppCompatActivity.
                    AppUtils.replaceFragment(new MainDisDashBoardHome(), Tabs.tags[tabNo],(AppCompatActivity) GlobalClass.currentActivity);
                    break;
                case 1:
                    AppFlags.homeSelected = false;
                    ivHome.setImageResource(2131231432);
                    ivOffers.setImageResource(2131231435);
                    ivStatement.setImageResource(2131231441);
                    ivMyAccounts.setImageResource(2131231430);
                    AppUtils.replaceFragment(new OffersFrag(), Tabs.tags[tabNo],(AppCompatActivity) GlobalClass.currentActivity);
                    break;
                case 2:
                    AppFlags.homeSelected = false;
                    ivHome.setImageResource(2131231432);
                    ivOffers.setImageResource(2131231435);
                    ivStatement.setImageResource(2131231440);
                    ivMyAccounts.setImageResource(2131231430);
                    AppUtils.replaceFragment(new MainDisMiniStatement(),Tabs.tags[tabNo],(AppCompatActivity)GlobalClass.currentActivity);
                    break;
                case 3:
                    AppFlags.homeSelected = false;
                    ivHome.setImageResource(2131231432);
                    ivOffers.setImageResource(2131231435);
                    ivStatement.setImageResource(2131231441);
                    ivMyAccounts.setImageResource(2131231438);
                    AppUtils.replaceFragment(new MainDisMyAccounts(),Tabs.tags[tabNo],(AppCompatActivity)GlobalClass.currentActivity);
                    break;
                    default:
                        // Shows a string resource message and leaves the icons and fragment
                        // unchanged.
                        AppUtils.showMessage(GlobalClass.currentActivity.getResources().getString(2131756349), GlobalClass.currentActivity);
                        break;
            }

        }catch (Exception e)
        {
            AppUtils.logException(e);
        }    }
}
