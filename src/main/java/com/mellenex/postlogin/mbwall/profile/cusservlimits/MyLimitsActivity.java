/*
 * Shows four lists of limits both in a RecyclerView, whose single LimitsAdapter showTab switches
 * between four parsed JSON arrays, and in a ViewPager holding one fragment per list. onCreate
 * loads fonts, sets the header, builds the tabs, then derives four key strings from an intent
 * extra, parses each into a JSONArray and creates the adapter and the pager pages from them. Tab
 * taps run showTab and record selectedTab, and pager swipes move the selected tab through
 * TabLayoutOnPageChangeListener.
 */
package com.mellenex.postlogin.mbwall.profile.cusservlimits;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.Tabs;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.JsonParser;
import unnamed.ActivityNavigator;
import unnamed.OptionItem;
import unnamed.CategoryPagerAdapter;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.LimitsAdapter;
import unnamed.KeyboardUtils;
import unnamed.TabSelectionListener;

public class MyLimitsActivity extends SessionManagement implements ResponseListener, CompoundButton.OnCheckedChangeListener {
  @BindView(R.id.btnSub)
  public Button btnSub;
  @BindView(R.id.hdr_menus_tab_lay)
  public TabLayout hdrMenusTabLay;
  @BindView(R.id.hdr_back)
  public ImageView hdrBack;
  @BindView(R.id.hdr_title)
  public TextView hdrTitle;

  @BindView(R.id.commnRecycle)
  public RecyclerView commnRecycle;
  @BindView(R.id.ftr_lay)
  public RelativeLayout ftrLay;
  @BindView(R.id.vp_categories)
  public ViewPager vpCategories;
  public static final int defaultTab = 0;
  @NonNull
  public String title = StringDecoder.decode(-94889348260323L);
  @BindView(R.id.serviceTitleone)
  public TextView serviceTitleone;
  @BindView(R.id.serviceTitleTwo)
  public TextView serviceTitleTwo;
  @BindView(R.id.serviceTitleThree)
  public TextView serviceTitleThree;
  @Nullable
  public Typeface titleFont;
  @Nullable
  public Typeface bodyFont;

  @Nullable
  public ArrayList<OptionItem> tabItems;
  @NonNull
  public String currentTab = StringDecoder.decode(-94897938194915L);
  @Nullable
  public String[] tabNames;
  /**
   * Starts at DEFAULT_TABS[0]; setupTabs selects it, and the tab listener updates it on every
   * selection.
   */
  @Nullable
  public int selectedTab = AppConstants2.DEFAULT_TABS[0];
  @NonNull
  public String customerId = StringDecoder.decode(-95043967082979L);
  public LimitsAdapter adapter;

  /**
   * Each starts empty and is replaced in onCreate; showTab picks one per tab name.
   */
  public JSONArray rangeLimits = new JSONArray();
  public JSONArray monthlyLimits = new JSONArray();
  public JSONArray dailyLimits = new JSONArray();
  public JSONArray chargesLimits = new JSONArray();
  public JsonParser store = new JsonParser();

  public MyLimitsActivity() {
    StringDecoder.decode(-94885053293027L);
    StringDecoder.decode(-94893643227619L);
    new JSONObject();
    StringDecoder.decode(-95039672115683L);
    StringDecoder.decode(-95052557017571L);
  }

  /**
   * Takes the OptionItem at tabNum and compares its title, ignoring case, with Tabs.NAMES[0] to
   * [3] to choose the three headings and the array handed to the adapter. For example, a title
   * equal to Tabs.NAMES[2] sets the third set of headings and passes monthlyLimits. A title
   * matching none of the four, or a true result from handleSharedPrefsEntries, leaves the headings
   * and the list as they were. A bad index or a null item is caught and logged.
   */
  public final void showTab(int tabNum) {
    try {
      // Get current OptionItem
      Objects.requireNonNull(tabItems.get(tabNum));
      OptionItem item = tabItems.get(tabNum);
      currentTab = item.title;
      tabNames = Tabs.NAMES;
      // When this returns true, every heading and adapter update below is skipped.
      boolean dataExists = ListParser.handleSharedPrefsEntries(currentTab, this);
      if (!dataExists) {
        String T;
        String F;
        String I;
        if (currentTab.equalsIgnoreCase(tabNames[0])) {
          T = StringDecoder.decode(-94666009960931L);
          F = StringDecoder.decode(-94575815647715L);
          I = StringDecoder.decode(-94769089176035L);
          serviceTitleone.setText(T);
          serviceTitleTwo.setText(F);
          serviceTitleThree.setText(I);
          adapter.updateItems(chargesLimits, tabNum);
        } else if (currentTab.equalsIgnoreCase(tabNames[1])) {
          T = StringDecoder.decode(-94820628783587L);
          F = StringDecoder.decode(-94730434470371L);
          I = StringDecoder.decode(-95460578910691L);
          serviceTitleone.setText(T);
          serviceTitleTwo.setText(F);
          serviceTitleThree.setText(I);
          adapter.updateItems(dailyLimits, tabNum);
        } else if (currentTab.equalsIgnoreCase(tabNames[2])) {
          T = StringDecoder.decode(-95516413485539L);
          F = StringDecoder.decode(-95426219172323L);
          I = StringDecoder.decode(-95606607798755L);
          serviceTitleone.setText(T);
          serviceTitleTwo.setText(F);
          serviceTitleThree.setText(I);
          adapter.updateItems(monthlyLimits, tabNum);
        } else if (currentTab.equalsIgnoreCase(tabNames[3])) {
          T = StringDecoder.decode(-95525003420131L);
          F = StringDecoder.decode(-95572248060387L);
          I = StringDecoder.decode(-95194290938339L);
          serviceTitleone.setText(T);
          serviceTitleTwo.setText(F);
          serviceTitleThree.setText(I);
          adapter.updateItems(rangeLimits, tabNum);
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Builds the tab items from a string-array resource, selects selectedTab, shows the tab at
   * TAB_INDEXES[0], styles the tabs and then adds a listener. The empty catch stops the remaining
   * steps without logging anything.
   */
  public void setupTabs() {
    try {
      String[] tabTitles = getResources().getStringArray(2130903081);
      tabItems = ListParser.buildOptionItems(tabTitles, ResourceIds.OPTION_RESOURCES, AppConstants2.OPTION_TYPES[2], AppConstants2.OPTION_FLAGS[1]);
      // Select tab
      hdrMenusTabLay.selectTab(hdrMenusTabLay.getTabAt(selectedTab));
      // Show this tab content
      showTab(AppConstants2.TAB_INDEXES[0]);
      AppUtils.styleTabs(hdrMenusTabLay, tabItems, titleFont);
      hdrMenusTabLay.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabUnselected(TabLayout.Tab tab) {
          }

          @Override
          public void onTabReselected(TabLayout.Tab tab) {
          }

          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // Show selected tab
            showTab(tab.getPosition());
            // Recorded after showTab, which catches its own errors, so the position is stored even
            // when showing fails.
            selectedTab = tab.getPosition();
          }
        }
      );
    } catch (Exception e) {
    }
  }

  /**
   * The text s is never read. throw null raises a NullPointerException, so every call reaches
   * handleError.
   */
  @Override
  public void onResponse(
    @NonNull
    String s
  ) {
    try {
      // Always ends in the error handler below
      throw null;
    } catch (Exception e) {
      e.getStackTrace();
      AppUtils.handleError(MyLimitsActivity.this);
    }
  }

  @Override
  public void onCheckedChanged(
    CompoundButton compoundButton, boolean b
  ) {

  }

  /**
   * Navigates through ActivityNavigator.goBack instead of calling super, and logs any failure.
   */
  @Override
  public void onBackPressed() {
    try {
      ActivityNavigator.goBack(MyLimitsActivity.this);
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    AppUtils.prepareActivity(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_limits_activity);
    // Binding must come before the try, because every step inside it uses the bound views.
    ButterKnife.bind(this, getWindow().getDecorView());
    try {
      AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
      bodyFont = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
      titleFont = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
      AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
      title = getResources().getString(2131755800);
      getResources().getString(2131755801);
      hdrTitle.setTypeface(titleFont);
      hdrTitle.setText(title);
        setupTabs();

      serviceTitleone.setTypeface(bodyFont);
      serviceTitleTwo.setTypeface(bodyFont);
      serviceTitleThree.setTypeface(bodyFont);
      // nonNullString makes sure a missing extra still gives getNonEmptyValue a string.
      customerId = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_LIMITS, this));
      // The four keys feed both the activity's arrays below and the four pager pages, so each page
      // parses the same text as its array here.
      String rngKey = ListParser.getNonEmptyValue(StringDecoder.decode(-95048262050275L), customerId);
      String mnthlKey = ListParser.getNonEmptyValue(StringDecoder.decode(-95086916755939L), customerId);
      String dalyKey = ListParser.getNonEmptyValue(StringDecoder.decode(-94988132508131L), customerId);
      String chagKey = ListParser.getNonEmptyValue(StringDecoder.decode(-94631650222563L), customerId);
      // If one parse or cast throws, control goes to the catch: any arrays not yet parsed keep
      // their empty defaults, and the adapter and pager are never set up. For example, if the
      // monthly parse fails, daily and charges stay empty.
      rangeLimits = (JSONArray) store.parseString(rngKey);
      monthlyLimits = (JSONArray) store.parseString(mnthlKey);
      dailyLimits = (JSONArray) store.parseString(dalyKey);
      chargesLimits = (JSONArray) store.parseString(chagKey);
      commnRecycle.setLayoutManager(new GridLayoutManager(this, 1));
      // Starts on chargesLimits with TAB_INDEXES[0], the same pairing ChargesFrag uses.
      adapter = new LimitsAdapter(chargesLimits, AppConstants2.TAB_INDEXES[0], this);
      commnRecycle.setAdapter(adapter);
      ftrLay.setVisibility(View.GONE);
      // The page order matches the array showTab chooses for Tabs.NAMES[0] to [3], so reordering
      // one without the other pairs a tab with the wrong list.
      Fragment[] pages = new Fragment[] {
        new ChargesFrag(this, chagKey), new DailyFarg(this, dalyKey),
        new MonthlyFarg(this, mnthlKey), new RangesFarg(this, rngKey)
      };
      // Prevent the ViewPager from killing (and recreating) the Fragments
      vpCategories.setOffscreenPageLimit(pages.length);
      CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), pages, 0);
      vpCategories.setAdapter(pagerAdapter);
      // Swipes select the matching tab. Tab taps reach both this TabSelectionListener and the
      // listener added in setupTabs.
      vpCategories.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(hdrMenusTabLay));
      hdrMenusTabLay.addOnTabSelectedListener(new TabSelectionListener(this));
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Any click first hides the keyboard. Only hdr_back has a case, so a btnSub click, wired to this
   * method in the binding, does nothing more.
   */
  @OnClick
  public void onViewClicked(View view) {
    try {
      KeyboardUtils.hideKeyboard(this);
      switch (view.getId()) {
        case R.id.hdr_back:
          try {
            // This inner catch logs a navigation failure, and the outer catch covers hiding the
            // keyboard and reading the id.
            ActivityNavigator.goBack(MyLimitsActivity.this);
          } catch (Exception e) {
            AppUtils.logException(e);
          }
          break;
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }
}
