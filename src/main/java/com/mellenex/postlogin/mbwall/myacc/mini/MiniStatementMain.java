/*
 * Activity that presents tabs built from a string array resource. onCreate loads the fonts and the
 * title, builds the tab items and calls setupTabs, which selects the tab at selectedTabIndex,
 * loads the content for initialTabIndexes[0] and only then attaches the listener that calls
 * loadTab on each later selection. loadTab maps the tab's type key to stored data: the
 * own-accounts list, or a statement list governed by a stored flag; it shows a message in
 * displayErrMsg when there is nothing to show. Back presses and the header back icon both go
 * through ActivityNavigator.navigateBack.
 */
package com.mellenex.postlogin.mbwall.myacc.mini;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ListParser;
import unnamed.OptionItem;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ValueConstants;

public class MiniStatementMain extends SessionManagement implements ResponseListener {
    public static final int defaultTabIndex;
    @BindView(R.id.hdr_menus_tab_lay)
    public TabLayout hdrMenusTabLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.displayErrMsg)
    public TextView displayErrMsg;
    @BindView(R.id.comm_rec_lay)
    public RecyclerView commRecLay;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @NonNull
    public String responseData = StringDecoder.decode(-83237101986275L);
    @NonNull
    public String periodKey = StringDecoder.decode(-83249986888163L);
    @NonNull
    public String selectedTabKey = StringDecoder.decode(-83245691920867L);
    @NonNull
    public String title = StringDecoder.decode(-83241396953571L);
    @Nullable
    public ArrayList<OptionItem> tabs;
    @Nullable
    public String[] tabKeys;
    @Nullable
    public Typeface tabFont;
    @Nullable
    public Typeface titleFont;
    @Nullable
    public int selectedTabIndex;

    static {
        defaultTabIndex = 0;
    }

    public MiniStatementMain() {
        StringDecoder.decode(-83258576822755L);
        // Index of the tab that setupTabs selects at start.
        selectedTabIndex = AppConstants2.defaultTabIndexes[0];
        new JSONObject();
        StringDecoder.decode(-83254281855459L);
        StringDecoder.decode(-83267166757347L);
    }

    @Override
    public void handleResponse(final String s) {
        try {
            // always ends in the generic error below
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    /**
     * n indexes tabs, so an out-of-range position throws and is only logged. When
     * handleSharedPrefsEntries returns true the tab is handled there, and a key other than
     * tabKeys[0] or tabKeys[1] leaves the screen unchanged.
     */
    public final void loadTab(final int n) {
        try {
            selectedTabKey = tabs.get(n).type;
            tabKeys = ValueConstants.tabKeys;

            if (ListParser.handleSharedPrefsEntries(selectedTabKey, this)) {
                return;
            }

            if (selectedTabKey.equalsIgnoreCase(tabKeys[0])) {
                responseData = AppUtils.readStoredString(AppConstants2.ownAccountsPrefKey, this);
                periodKey = AppConstants2.periodKeys[14];
                // The own-accounts list is shown only when the stored text is non-empty; otherwise
                // the resource message replaces it.
                if (StringUtils.nonNullString(responseData).length() != 0) {
                    commRecLay.setVisibility(0);
                    displayErrMsg.setVisibility(8);
                    SourceAccountHelper.showAccounts(commRecLay, responseData, AppConstants2.booleanValues[0], this);
                    return;
                }
                commRecLay.setVisibility(8);
                displayErrMsg.setVisibility(0);
                displayErrMsg.setText(getResources().getString(2131756349));
                return;
            } else {
                if (!selectedTabKey.equalsIgnoreCase(tabKeys[1])) {
                    return;
                }

                responseData = AppUtils.readStoredString(AppConstants2.statementPrefKey, this);
                periodKey = AppConstants2.periodKeys[15];
                // Whether the statement is shown depends on the stored flag, not on whether
                // responseData is empty.
                if (AppUtils.readStoredFlag(AppConstants2.statementEnabledPrefKey, this)) {
                    commRecLay.setVisibility(0);
                    displayErrMsg.setVisibility(8);
                    AppUtils.showStatementList(commRecLay, responseData, periodKey, periodKey, this);
                    return;
                }
                commRecLay.setVisibility(8);
                displayErrMsg.setVisibility(0);
                displayErrMsg.setText(getResources().getString(2131756349));
                return;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void setupTabs() {
        try {
            // Selecting the tab before the listener exists triggers no callback, so the first
            // content load is the explicit loadTab call, whose index can differ from
            // selectedTabIndex.
            hdrMenusTabLay.selectTab(hdrMenusTabLay.getTabAt(selectedTabIndex));
            loadTab(AppConstants2.initialTabIndexes[0]);
            AppUtils.styleTabs(hdrMenusTabLay, tabs, tabFont);
            hdrMenusTabLay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(final TabLayout.Tab tab) {
                    MiniStatementMain.this.loadTab(tab.getPosition());
                }

                @Override
                public void onTabUnselected(final TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(final TabLayout.Tab tab) {
                }
            });
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onBackPressed() {
        try {
            // Same navigation as the header back icon; any failure is swallowed.
            ActivityNavigator.navigateBack(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window settings are applied before super.onCreate and the layout are set.
        AppUtils.applyWindowSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_statement_main);
        // Binding needs the layout from setContentView, so it must come after it.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            tabFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            title = StringUtils.nonNullString(AppUtils.readLabel(AppConstants2.miniStatementTitleKey, this));
            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(title);
            displayErrMsg.setTypeface(titleFont);
            // tabs must exist before setupTabs, which reads it for loadTab and for styling.
            tabs = ListParser.buildOptionItems(this.getResources().getStringArray(2130903105), ResourceIds.tabIcons, AppConstants2.intValues[2], AppConstants2.booleanValues[1]);
            setupTabs();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdr_back) {
                ActivityNavigator.navigateBack(this);
            }
        } catch (Exception ignored) {
        }
    }

}
