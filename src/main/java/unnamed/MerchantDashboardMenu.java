/*
 * Builds a four-tile menu inside a given layout and switches the shown fragment when a tile is
 * tapped. bindView loads fonts, inflates the grid, looks up each tile, label and icon, fills
 * labels and icons through populateMenuItems, registers this object as the click listener and
 * opens the starting section. onClick maps a tile id to an index from 0 to 3, and openSection sets
 * AppFlags.dashboardSelected, swaps the four icon drawables and opens the matching fragment on
 * GlobalClass.currentActivity. The static typeface is shared by all instances and is replaced on
 * every bindView.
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
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantDashBoardHome;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantMiniStatement;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantMyAccounts;

import java.util.ArrayList;

public class MerchantDashboardMenu implements View.OnClickListener
{
	/**
	 * Assigned in bindView. openSection writes to the icons, so if it runs before they are found
	 * the resulting NullPointerException is only logged.
	 */
	public ImageView dashboardIcon, offersIcon, statementIcon, accountsIcon;
	public TextView dashboardLabel, offersLabel, statementLabel, accountsLabel;
	public LinearLayout dashboardTile, offersTile, statementTile, accountsTile;
	public View rootView;
	@Nullable
	public static Typeface typeface;

	/**
	 * Filled by populateMenuItems; entry i supplies label i and icon i, in the tile order
	 * dashboard, offers, statement, accounts.
	 */
	@Nullable
	public ArrayList<MenuItem2> menuItems;

	public MerchantDashboardMenu() {
		String defVal = AppConstants2.defaultValues[0];
	}

	/**
	 * position selects the section opened first; a value outside 0 to 3 reaches the default case
	 * of openSection and shows a toast. Any exception, such as a missing view, is logged and skips
	 * the remaining steps.
	 */
	public void bindView(LinearLayout parentLay, String tag, int position, Activity activity)
	{
		try
		{
			typeface = AppUtils.loadTypeface(AppConstants2.fontNames[1], activity);
			AppUtils.loadTypeface(AppConstants2.fontNames[5], activity);
			AppUtils.loadTypeface(AppConstants2.fontNames[2], activity);
			AppUtils.loadTypeface(AppConstants2.fontNames[7], activity);
			AppUtils.loadTypeface(AppConstants2.fontNames[6], activity);


			GlobalClass ob = (GlobalClass) activity.getApplicationContext();
			// This must be set before openSection, which opens fragments on this activity and
			// casts it to AppCompatActivity.
			GlobalClass.currentActivity = activity;

			// With attachToRoot true, LayoutInflater.inflate returns the root, so rootView is
			// parentLay itself and the lookups below search the whole parent layout.
			rootView = activity.getLayoutInflater().inflate(R.layout.grid_dash_modeonepaybl, parentLay, true);

			dashboardTile = rootView.findViewById(R.id.laySendmoneyBank);
			offersTile    = rootView.findViewById(R.id.layMiniStmt);
			statementTile = rootView.findViewById(R.id.layMyAccounts);
			accountsTile  = rootView.findViewById(R.id.laypaidDetails);

			dashboardLabel =  rootView.findViewById(R.id.tvDream);
			offersLabel = rootView.findViewById(R.id.txtScan);
			statementLabel = rootView.findViewById(R.id.txtPreScansupport);
			accountsLabel =  rootView.findViewById(R.id.txtFund);

			dashboardIcon = rootView.findViewById(R.id.ivDream);
			offersIcon = rootView.findViewById(R.id.ivScan);
			statementIcon = rootView.findViewById(R.id.ivPreScanSupport);
			accountsIcon = rootView.findViewById(R.id.ivFund);

			// The icon and label arrays are index-aligned, and only the first typeface is applied
			// to every label.
			populateMenuItems(new ImageView[]{dashboardIcon, offersIcon, statementIcon, accountsIcon},
					new TextView[]{dashboardLabel, offersLabel, statementLabel, accountsLabel},
					new Typeface[]{typeface}, activity);

			// All four tiles share this listener; onClick tells them apart by view id.
			dashboardTile.setOnClickListener(this);
			offersTile.setOnClickListener(this);
			statementTile.setOnClickListener(this);
			accountsTile.setOnClickListener(this);

			openSection(position);

		}catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * The loop length comes from textViews, so menuItems must hold at least that many entries. A
	 * shorter list, or any other exception, is caught here and ends the loop, leaving the later
	 * tiles unfilled.
	 */
	public void populateMenuItems(ImageView[] imageViews, TextView[] textViews, Typeface[] typefaces, Activity activity) {
		try {
			String[] xmlResources = activity.getResources().getStringArray(R.array.merchant_dashboard_menu_items);
			int[] resourceKeys = ResourceIds.ids;

			menuItems = ListParser.buildFilteredEntryItems(xmlResources, resourceKeys, AppConstants2.DELIMITERS[2],
					AppConstants2.flags[1], AppConstants2.flags[0], activity);

			for (int i = 0; i < textViews.length; i++) {
				textViews[i].setTypeface(typefaces[0]);
				imageViews[i].setImageResource(menuItems.get(i).icon);
				textViews[i].setText(menuItems.get(i).title);
			}

		} catch (Exception exception) {
		}
	}

	/**
	 * Ids other than the four tile ids match no case and do nothing.
	 */
	@Override
	public void onClick(View view)
	{
		try
		{
			switch (view.getId())
			{
				case R.id.laySendmoneyBank: openSection(0); break;

				case R.id.layMiniStmt: openSection(1); break;

				case R.id.layMyAccounts: openSection(2); break;

				case R.id.laypaidDetails: openSection(3); break;
			}

		}catch (Exception e) {}
	}

	/**
	 * Every case writes all four icons, so no drawable from an earlier selection survives, and
	 * only position 0 sets dashboardSelected to true. The fragment title comes from Tabs.titles at
	 * the same index: for example, position 2 opens RetailMerchantMiniStatement titled
	 * Tabs.titles[2] and gives the statement icon its _selected drawable. A failed cast of
	 * GlobalClass.currentActivity is logged.
	 */
	public void openSection(int position)
	{
		try
		{
			switch (position)
			{
				case 0:
					AppFlags.dashboardSelected = true;
					dashboardIcon.setImageResource(R.drawable.merch_dashboard);
					offersIcon.setImageResource(R.drawable.merch_note_selected);
					statementIcon.setImageResource(R.drawable.mellenex_mobile);
					accountsIcon.setImageResource(R.drawable.merch_person);
					AppUtils.openFragment(new RetailMerchantDashBoardHome(), Tabs.titles[0], (AppCompatActivity) GlobalClass.currentActivity);
					break;

				case 1:
					AppFlags.dashboardSelected = false;
					dashboardIcon.setImageResource(R.drawable.merch_dashboard_selected);
					offersIcon.setImageResource(R.drawable.merch_note_selected);
					statementIcon.setImageResource(R.drawable.mellenex_mobile);
					accountsIcon.setImageResource(R.drawable.merch_person);
					AppUtils.openFragment(new OffersFrag(), Tabs.titles[1], (AppCompatActivity) GlobalClass.currentActivity);
					break;

				case 2:
					AppFlags.dashboardSelected = false;
					dashboardIcon.setImageResource(R.drawable.merch_dashboard_selected);
					offersIcon.setImageResource(R.drawable.merch_note_selected);
					statementIcon.setImageResource(R.drawable.mellenex_mobile_selected);
					accountsIcon.setImageResource(R.drawable.merch_person);
					AppUtils.openFragment(new RetailMerchantMiniStatement(), Tabs.titles[2], (AppCompatActivity) GlobalClass.currentActivity);
					break;

				case 3:
					AppFlags.dashboardSelected = false;
					dashboardIcon.setImageResource(R.drawable.merch_dashboard_selected);
					offersIcon.setImageResource(R.drawable.merch_note_selected);
					statementIcon.setImageResource(R.drawable.mellenex_mobile);
					accountsIcon.setImageResource(R.drawable.merch_person_selected);
					AppUtils.openFragment(new RetailMerchantMyAccounts(), Tabs.titles[3], (AppCompatActivity) GlobalClass.currentActivity); break;

				// Any other position, for example 4, only shows the bug_issue string as a toast,
				// and the icons and fragment stay as they were.
				default:
					AppUtils.showToast(GlobalClass.currentActivity.getResources().getString(R.string.bug_issue),
							GlobalClass.currentActivity);
					break;
			}

		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
}
