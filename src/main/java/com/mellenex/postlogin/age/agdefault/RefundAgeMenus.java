/*
 * Shows the refund menu screen for an agent. onCreate inflates the layout, binds its views, loads
 * fonts and sets the header to the product name passed in the intent. It then builds a filtered
 * list of menu entries from a string-array resource and its matching icon ids and hands that list
 * to a RecyclerView. Taps on the list go to RefundMenuClickListener, and both the back key and the
 * header back arrow open the agent dashboard. onResponse reports every server reply as an error.
 */
package com.mellenex.postlogin.age.agdefault;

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
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.LayoutHelper;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RefundMenuClickListener;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;

public class RefundAgeMenus extends SessionManagement implements ResponseListener {

	/**
	 * Flag value passed to openAgentDashboard by both back paths.
	 */
	public static final int NO_FLAG = 0;

	@NonNull
	public String title, subtitle, footerText;
	@BindView(R.id.hdr_back)
	public ImageView hdrBack;
	@BindView(R.id.hdr_title)
	public TextView hdrTitle;

	@BindView(R.id.menus_header_title)
	public TextView menusHeaderTitle;
	@BindView(R.id.com_recy_list)
	public RecyclerView comRecyList;
	@BindView(R.id.recent_trx_lay)
	public LinearLayout recentTrxLay;
	@Nullable
	public Typeface headerTypeface, titleTypeface;

	@Nullable
	public String[] menuNames;
	@Nullable
	public ArrayList<MenuItem2> menuItems;

	/**
	 * Set to this in onCreate; the helpers in this class receive it, so it is null until onCreate
	 * has run.
	 */
	public RefundAgeMenus activity;
	private JSONArray fieldsArrayExternal = new JSONArray();
	private JSONArray fieldsArrayInternal = new JSONArray();
	private JSONArray rawFields = new JSONArray();
	private JSONObject requestParams = new JSONObject();

	/**
	 * Starting values for the text fields; onCreate replaces title with the product name extra, so
	 * the decoded title stays only if onCreate fails before reading that extra.
	 */
	public RefundAgeMenus() {
		title = StringDecoder.decode(-151462657483235L);
		subtitle = StringDecoder.decode(-151458362515939L);
		footerText = StringDecoder.decode(-151471247417827L);
		StringDecoder.decode(-151466952450531L);
		StringDecoder.decode(-151479837352419L);
	}

	@Override
	public void onResponse(String responseString) {
		try {
			// every response is reported as an error on this screen
			throw null;
		} catch (Exception e) {
			// throw null raises a NullPointerException, so control always lands here and ends in
			// showError.
			e.getStackTrace();
			AppUtils.showError(activity);
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the back key does not finish this screen by
		// itself; leaving depends on openAgentDashboard, and its exceptions are swallowed.
		try {
			ActivityNavigator.openAgentDashboard(activity, NO_FLAG);
		} catch (Exception e) {

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setupActivity runs before super.onCreate, and setContentView must come before
		// ButterKnife.bind, which looks the bound views up in the inflated layout.
		AppUtils.setupActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_parent_menu_wall);
		ButterKnife.bind(this);
		activity = this;
		try {
			AppUtils.loadTypeface(AppConstants2.fontKeys[1], activity);
			headerTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[2], activity);
			AppUtils.loadTypeface(AppConstants2.fontKeys[5], activity);
			titleTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[7], activity);
			AppUtils.loadTypeface(AppConstants2.fontKeys[6], activity);

			title = AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, activity);

			hdrTitle.setTypeface(titleTypeface);
			hdrTitle.setText(title);
			menusHeaderTitle.setText(title);
			menusHeaderTitle.setTypeface(headerTypeface);
			// The header title gets its text and font but is hidden; INVISIBLE keeps its space in
			// the layout, unlike GONE.
			menusHeaderTitle.setVisibility(View.INVISIBLE);

			// This local shadows the field of the same name, so the menuNames field stays null.
			String[] menuNames = getResources().getStringArray(R.array.refund_age_menu);

			int[] menuIcons = ResourceIds.refundAgeMenuIcons;

			String titleKey = AppConstants2.menuTitleKeys[2];

			boolean shouldFilter = AppConstants2.FLAGS[1];

			boolean isCheckboxBehaviorEnabled = AppConstants2.FLAGS[0];

			menuItems = ListParser.buildFilteredEntryItems(menuNames, menuIcons, titleKey, shouldFilter, isCheckboxBehaviorEnabled,
					activity);

			AppUtils.setupRecyclerView(comRecyList,
					null,
					menuItems,
					AppConstants2.FLAGS[1],
					AppConstants2.FLAGS[0],
					AppConstants2.FLAGS[0],
					AppConstants2.FLAGS[1],
					AppConstants2.recyclerOptions[1],
					activity
			);

			// Item taps are detected by RecyclerItemTouchListener and passed on to a
			// RefundMenuClickListener built with this activity.
			comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new RefundMenuClickListener(activity)));

			new LayoutHelper()
					.showRecentTransactions(recentTrxLay, AppConstants2.layoutKeys[0], AppConstants.viewKeys[0], activity);
		}

		catch (Exception e) {
			// A failure anywhere in setup is only logged, leaving the screen with whatever was set
			// before the throw.
			AppUtils.logException(e);
		}
	}

	/**
	 * Only hdr_back is wired to this method in RefundAgeMenus_ViewBinding, so the default branch
	 * is not reached through that binding.
	 */
	@OnClick({ R.id.hdr_back })
	public void onViewClicked(View view) {
		try {
			switch (view.getId()) {
			case R.id.hdr_back:
				ActivityNavigator.openAgentDashboard(activity, NO_FLAG);
				break;

			default:
				break;
			}
		} catch (Exception e) {

		}
	}
}
