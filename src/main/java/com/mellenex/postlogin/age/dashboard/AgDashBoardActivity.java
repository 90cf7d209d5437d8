package com.mellenex.postlogin.age.dashboard;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mbwall.pdefault.Navigation;

import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.FooterHelper;

/**
 * Dashboard host screen. Back either logs the user out or redraws the footer on the first tab,
 * depending on AppFlags.onDashboard.
 */
public class AgDashBoardActivity extends Navigation {
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    public AgDashBoardActivity() {
        ArrayHelper.init(-160645297562083L, -160641002594787L, -160653887496675L);
    }
    @Override
    public void onBackPressed() {
        // On the home tab, back ends the session through logout instead of leaving the screen.
        // Otherwise the footer is reset to tab index 0, not the launch's tab.
        if (AppFlags.onDashboard) {
            AppUtils.logout(AgDashBoardActivity.this);
        } else {
            FooterHelper footerHelper = new FooterHelper();
            footerHelper.showFooter(ftrLay,AppConstants2.footerTags[0],0,AgDashBoardActivity.this);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout is
        // built with it.
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_dash_board);
        // Binding must follow setContentView, because ftrLay is looked up in the decor view that
        // the layout was just placed into.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            //Loading fonts...
            AppUtils.loadTypeface(AppConstants2.fontKeys[1],AgDashBoardActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[2],AgDashBoardActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[7],AgDashBoardActivity.this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[6],AgDashBoardActivity.this);
            //Loading Initial footer
            int selectedTab = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            FooterHelper footerHelper = new FooterHelper();
            footerHelper.showFooter(ftrLay,AppConstants2.footerTags[0],selectedTab,AgDashBoardActivity.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
