/*
 * Shows a dashboard whose bottom bar is drawn by BottomBarAnimator at the tab that the launching
 * intent names. Back leaves through the exit screen when AppFlags.onDashboard is set, and
 * otherwise redraws the bar at position 0 instead of closing.
 */
package com.mellenex.postlogin.dsr.dashboard;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mbwall.pdefault.Navigation;

import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.ArrayHelper;
import unnamed.BottomBarAnimator;

public class DsrDashBoardActivity extends Navigation {

    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    public DsrDashBoardActivity() {
        ArrayHelper.initialize(-187493138129379L, -187506023031267L, -187501728063971L);
    }

    @Override
    public void onBackPressed() {
        if (AppFlags.onDashboard) {
            AppUtils.openExitScreen(this);
        } else {
            new BottomBarAnimator().show(ftrLay, AppConstants2.animationKeys[0], 0, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup runs before super.onCreate, and binding runs after the layout exists, so ftrLay is
        // set before the bar is drawn.
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsr_dash_board_activity);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);

            // The bar opens at the tab the launch asked for, while back always resets it to 0.
            int index = getIntent().getIntExtra(AppConstants2.KEY_TAB_POSITION, 0);
            new BottomBarAnimator().show(ftrLay, AppConstants2.animationKeys[0], index, this);

        } catch (Exception error) {
            // Errors are only logged, and the screen stays open, possibly without its bar.
            AppUtils.logException(error);
        }
    }
}
