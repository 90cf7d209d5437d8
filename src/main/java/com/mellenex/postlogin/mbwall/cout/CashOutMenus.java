/*
 * Shows the cash-out menu screen: a header with a back icon and title, and a RecyclerView of menu
 * entries built from a string array. onCreate lays out the screen, binds views through
 * ButterKnife, applies typefaces, builds the MenuItem2 list and hands row taps to a
 * CashOutMenuClickListener. Any failure inside its try block is logged rather than thrown. Both
 * the header back icon and the system back key lead to ActivityNavigator.openDefaultMoreMenus.
 */
package com.mellenex.postlogin.mbwall.cout;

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

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.CashOutMenuClickListener;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;

public class CashOutMenus extends SessionManagement implements ResponseListener {
	@BindView(R.id.hdrBack)
	public ImageView hdrBack;

	@BindView(R.id.hdrTitle)
	public TextView hdrTitle;

	@BindView(R.id.menus_header_title)
	public TextView menusHeaderTitle;

	@BindView(R.id.com_recy_list)
	public RecyclerView comRecyList;

	@BindView(R.id.ftr_lay)
	public LinearLayout ftrLay;

	/**
	 * Filled in onCreate from R.array.array_cout_menus; stays null if setup throws before that
	 * point.
	 */
	@Nullable
	public ArrayList<MenuItem2> menuList;

	@Nullable
	public String[] menuItems;

	@Nullable
	public Typeface headerTypeface;

	@Nullable
	public Typeface titleTypeface;

	@NonNull
	public String headerTitleText = StringDecoder.decode(-201430307004899L);

	public static final int DEFAULT_INDEX = 0;

	@NonNull
	public String sessionKey = StringDecoder.decode(-201426012037603L);

	@NonNull
	public String sessionTag = StringDecoder.decode(-201438896939491L);

	public CashOutMenus() {
		new JSONObject();
		StringDecoder.decode(-201434601972195L);
		StringDecoder.decode(-201447486874083L);
	}

	@Override
	public void onCreate(Bundle bundle) {
		// AppUtils.initialize is called before super.onCreate, so whatever it sets up is in place
		// when SessionManagement's onCreate runs.
		AppUtils.initialize(CashOutMenus.this);
		super.onCreate(bundle);
		setContentView(R.layout.cout_menus);
		// Binding must follow setContentView, because CashOutMenus_ViewBinding looks each view up
		// under the decor view and throws if it is not there yet; that throw is outside the try
		// block below.
		ButterKnife.bind(this, getWindow().getDecorView());
		try {
			// Typefaces are picked by index into AppConstants2.FONTS: the header title uses index
			// 7 and the menu heading index 1.
			this.titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], CashOutMenus.this);
			final Typeface menutitleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], CashOutMenus.this);
			this.headerTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], CashOutMenus.this);
			final Typeface footerTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[6], CashOutMenus.this);




			headerTitleText = getResources().getString(R.string.hdr_title_cashout);
			hdrTitle.setText(headerTitleText);

			hdrTitle.setTypeface(this.headerTypeface);

			menusHeaderTitle.setTypeface(this.titleTypeface);
			menusHeaderTitle.setText(getResources().getString(R.string.id_cout_menu_title));





			final String[] menuItemNames = getResources().getStringArray(R.array.array_cout_menus);

			// ListParser turns the raw array entries into MenuItem2 items using
			// ResourceIds.ITEM_IDS and a delimiter from AppConstants2.DELIMITERS; the resulting
			// list feeds the recycler set up on the next line.
			this.menuList = ListParser.buildFilteredEntryItems(menuItemNames, ResourceIds.ITEM_IDS, AppConstants2.DELIMITERS[2], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], CashOutMenus.this);
			AppUtils.setupRecyclerView(this.comRecyList, null, this.menuList, AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.LIMITS[2], CashOutMenus.this);

			// Row taps are detected by RecyclerItemTouchListener and passed to a
			// CashOutMenuClickListener that holds this activity.
			this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(CashOutMenus.this, new CashOutMenuClickListener(CashOutMenus.this)));

		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public void handleResponse(String rawResponse) {
		try {
			throw null;
		} catch (Exception e) {
			e.getStackTrace();
			AppUtils.showGenericError(CashOutMenus.this);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// super.onBackPressed is not called here: back always goes through ActivityNavigator,
			// and any exception from it is swallowed without logging.
			ActivityNavigator.openDefaultMoreMenus(CashOutMenus.this);
		} catch (Exception e) {

		}
	}

	@OnClick({R.id.hdrBack})
	public void onViewClicked(View view) {

		try {
			KeyboardUtils.hideKeyboard(this);
			// Only hdrBack is handled; a click from any other id does nothing beyond hiding the
			// keyboard.
			switch (view.getId()) {
				case R.id.hdrBack:
					onBackPressed();
					break;
			}
		} catch (Exception e) {

		}
	}
}
