/*
 * Runs a four-tab bottom navigation bar for the personal merchant screens. attach inflates the bar
 * layout into the given container, looks up each tab's container, label and icon, and fills the
 * labels and icons from a filtered menu list. It then registers this object as the click listener
 * of every tab and shows the starting tab. A click maps the tab's view id to an index, and
 * selectTab swaps the tab icons and replaces the visible fragment in GlobalClass.currentActivity.
 * selectTab and attach log any exception, while populateTabs and onClick drop theirs silently.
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
import com.mellenex.postlogin.mbwall.pdefault.OffersFrag;
import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantDashBoardHome;
import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantMiniStatement;
import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantMyAccounts;

import java.util.ArrayList;

public class MerchantBottomBar implements View.OnClickListener {

	/**
	 * This field is static, so every instance shares it. attach sets it from fontNames[1], and
	 * populateTabs applies it to each label as fonts[0].
	 */
	@Nullable
	public static Typeface tabTypeface;
	public View rootView;
	public LinearLayout homeTab, offersTab, statementTab, accountsTab;
	public TextView homeLabel, offersLabel, statementLabel, accountsLabel;
	public ImageView homeIcon, offersIcon, statementIcon, accountsIcon;

	/**
	 * Stays null until populateTabs builds it. It needs at least one item per label, or get(i)
	 * throws and the remaining tabs keep no text or icon.
	 */
	@Nullable
	public ArrayList<MenuItem2> tabItems;

	public MerchantBottomBar() {
		String firstKey = AppConstants.barKeys[0];
	}

	/**
	 * @param pos index of the tab to show
	 */
	public void selectTab(int pos) {
		// Only indices 0 to 3 have a tab. Any other value shows the mbc_1187 string as a message
		// and changes no icon or fragment. A current activity that is not an AppCompatActivity
		// makes the cast fail, and the exception is only logged.
		try {
			switch (pos) {
				case 0:
					// Only the home tab sets dashboardSelected to true, and every other index
					// clears it.
					AppFlags.dashboardSelected = true;
					homeIcon.setImageResource(R.drawable.od_home_orange);
					offersIcon.setImageResource(R.drawable.od_offers_black);
					statementIcon.setImageResource(R.drawable.od_ministate_black);
					accountsIcon.setImageResource(R.drawable.od_wallet);

					// Tabs.fragmentTags is indexed by the same position, so its order must follow
					// these case numbers.
					AppUtils.replaceFragment(new PersonalMerchantDashBoardHome(), Tabs.fragmentTags[pos],
							(AppCompatActivity) GlobalClass.currentActivity);
					break;
				case 1:
					AppFlags.dashboardSelected = false;
					homeIcon.setImageResource(R.drawable.od_home);
					offersIcon.setImageResource(R.drawable.od_offers_black);
					statementIcon.setImageResource(R.drawable.od_ministate_black);
					accountsIcon.setImageResource(R.drawable.od_wallet);

					AppUtils.replaceFragment(new OffersFrag(), Tabs.fragmentTags[pos], (AppCompatActivity) GlobalClass.currentActivity);
					break;
				case 2:
					AppFlags.dashboardSelected = false;
					homeIcon.setImageResource(R.drawable.od_home);
					offersIcon.setImageResource(R.drawable.od_offers_black);
					statementIcon.setImageResource(R.drawable.od_ministate);
					accountsIcon.setImageResource(R.drawable.od_wallet);

					AppUtils.replaceFragment(new PersonalMerchantMiniStatement(), Tabs.fragmentTags[pos],
							(AppCompatActivity) GlobalClass.currentActivity);
					break;
				case 3:
					AppFlags.dashboardSelected = false;
					homeIcon.setImageResource(R.drawable.od_home);
					offersIcon.setImageResource(R.drawable.od_offers_black);
					statementIcon.setImageResource(R.drawable.od_ministate_black);
					accountsIcon.setImageResource(R.drawable.od_wallet_orange);

					AppUtils.replaceFragment(new PersonalMerchantMyAccounts(), Tabs.fragmentTags[pos],
							(AppCompatActivity) GlobalClass.currentActivity);
					break;
				default:
					AppUtils.showMessage(GlobalClass.currentActivity.getResources().getString(R.string.mbc_1187),
							GlobalClass.currentActivity);
					break;
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	public void attach(LinearLayout tabContent, String currLang, int pos, Activity activity) {
		try {
			// set fonts -->
			tabTypeface = AppUtils.getTypeface(AppConstants.fontNames[1], activity);

			AppUtils.getTypeface(AppConstants.fontNames[5], activity);
			AppUtils.getTypeface(AppConstants.fontNames[2], activity);
			AppUtils.getTypeface(AppConstants.fontNames[7], activity);
			AppUtils.getTypeface(AppConstants.fontNames[6], activity);

			GlobalClass application = (GlobalClass) activity.getApplicationContext();
			// currentActivity must be set here, before selectTab runs at the end, because
			// selectTab reads it to show the fragment or the message.
			GlobalClass.currentActivity = activity;

			// With attachToRoot true, inflate returns the root it attached to, so the findViewById
			// calls below search within tabContent.
			rootView = activity.getLayoutInflater().inflate(R.layout.screen_personal_merchant_bottom_bar, tabContent, true);
			homeTab = rootView.findViewById(R.id.tabs_merch_dbHome);
			offersTab = rootView.findViewById(R.id.tabs_merch_offers);
			statementTab = rootView.findViewById(R.id.tabs_merch_miniState);
			accountsTab = rootView.findViewById(R.id.tabs_merch_myAccounts);

			homeLabel = rootView.findViewById(R.id.tabs_merch_dbHome_text);
			offersLabel = rootView.findViewById(R.id.tabs_merch_offers_text);
			statementLabel = rootView.findViewById(R.id.tabs_merch_miniState_text);
			accountsLabel = rootView.findViewById(R.id.tabs_merch_myAccounts_text);

			homeIcon = rootView.findViewById(R.id.tabs_merch_dbHome_icon);
			offersIcon = rootView.findViewById(R.id.tabs_merch_offers_icon);
			statementIcon = rootView.findViewById(R.id.tabs_merch_miniState_icon);
			accountsIcon = rootView.findViewById(R.id.tabs_merch_myAccounts_icon);

			// Icons and labels go in the same order as tab indices 0 to 3, so menu entry i fills
			// tab i.
			populateTabs(new ImageView[]{homeIcon, offersIcon, statementIcon, accountsIcon},
					new TextView[]{homeLabel, offersLabel, statementLabel, accountsLabel},
					new Typeface[]{tabTypeface}, activity);

			homeTab.setOnClickListener(this);
			offersTab.setOnClickListener(this);
			statementTab.setOnClickListener(this);
			accountsTab.setOnClickListener(this);

			// This call must come after the views are looked up, since selectTab writes to the
			// icon fields.
			selectTab(pos);
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	public void populateTabs(ImageView[] icons, TextView[] labels, Typeface[] fonts, Activity activity) {
		try {
			String[] tabNames = activity.getResources().getStringArray(R.array.merchantDashboardNav);

			// If this call throws, tabItems keeps its earlier value and no tab gets its font, text
			// or icon.
			tabItems = ListParser.buildFilteredEntryItems(tabNames, ResourceIds.navIcons,
					AppConstants.menuKeys[2],
					AppConstants.menuFlags[1],
					AppConstants.menuFlags[0],
					activity
			);

			// apply font, icon and title to each tab
			for (int i = 0; i < labels.length; i++) {
				labels[i].setTypeface(fonts[0]);
				icons[i].setImageResource(tabItems.get(i).icon);
				labels[i].setText(tabItems.get(i).title);
			}
		} catch (Exception e) {}
	}

	@Override
	public void onClick(View view) {
		try {
			// Ids other than the four tab ids match no case and do nothing.
			switch (view.getId()) {
				case R.id.tabs_merch_dbHome:
					selectTab(0);
					break;
				case R.id.tabs_merch_offers:
					selectTab(1);
					break;
				case R.id.tabs_merch_miniState:
					selectTab(2);
					break;
				case R.id.tabs_merch_myAccounts:
					selectTab(3);
					break;
			}
		} catch (Exception e) {}
	}
}
