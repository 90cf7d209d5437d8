/*
 * Tabbed host for transaction history. onCreate binds the views, sets fonts and tab labels, resets
 * the shared GlobalClass.responseData to an empty array and shows the first tab. showTab switches
 * between the TransactionsHistory and TransactionHistorySearch fragments through
 * AppUtils.openFragment. It also sets the header title and swaps the two tab backgrounds. The
 * header back button and the device back button open the dashboard, and the tab taps call showTab
 * through onViewClicked.
 */
package com.mellenex.postlogin.mbwall.tranhis;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.postlogin.mbwall.tranhis.trxhisfrag.TransactionHistorySearch;
import com.mellenex.postlogin.mbwall.tranhis.trxhisfrag.TransactionsHistory;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringDecoder;

/**
 * TransactionHistoryMain Class
 */
public class TransactionHistoryMain extends SessionManagement implements ResponseListener {
    // strings
    @NonNull
    public String title = StringDecoder.decode(-120581842624995L), searchTitle = StringDecoder.decode(-120577547657699L);

    // objects
    public @Nullable Typeface fontRegular, fontTitle;
    /**
     * Set to this in onCreate and read only by showTab for its drawables.
     */
    public TransactionHistoryMain context;

    // UI components
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tab_menu_one)
    public TextView tabMenuOne;
    @BindView(R.id.tab_menu_two)
    public TextView tabMenuTwo;

    public TransactionHistoryMain() {
        StringDecoder.decode(-120590432559587L);
        StringDecoder.decode(-120586137592291L);
        new JSONObject();
        StringDecoder.decode(-120599022494179L);
        StringDecoder.decode(-120594727526883L);
    }

    /**
     * Overridden method to handle & convert webservice response
     * @param result The request server response
     */
    @Override
    public void handleResponse(String result) {
        try {
            // this screen handles no response, so every call ends in the error handling below
            throw new NullPointerException();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Method to show tab fragments
     * @param index Requested tab index
     */
    public void showTab(int index) {
        // Index 0 selects the list tab, and any other value, not only 1, selects search. The two
        // drawables swap places: at index 0 tab one gets the drawable that tab two gets at index
        // 1. Exceptions are ignored, so a failure can change the title without changing the
        // fragment or backgrounds.
        try {
            // getting requested tab fragment
            if (index == 0) {
                // header title, fragment & tab backgrounds
                hdrTitle.setText(title);
                // A new fragment is created on every call, even when the tab tapped is already
                // shown.
                AppUtils.openFragment(new TransactionsHistory(), getResources().getString(2131756329),
                        this);
                tabMenuOne.setBackground(ContextCompat.getDrawable(context, 2131231758));
                tabMenuTwo.setBackground(ContextCompat.getDrawable(context, 2131231827));
            } else {
                hdrTitle.setText(searchTitle);
                AppUtils.openFragment(new TransactionHistorySearch(), getResources().getString(2131756336),
                        this);
                tabMenuOne.setBackground(ContextCompat.getDrawable(context, 2131231827));
                tabMenuTwo.setBackground(ContextCompat.getDrawable(context, 2131231758));
            }
        } catch (Exception ex) {
            // do nothing
        }
    }

    /**
     * Overridden method to handle back action
     */
    @Override
    public void onBackPressed() {
        // Overrides default back behaviour, so back never returns to the previous screen directly.
        try {
            // open dashboard activity
            ActivityNavigator.openDashboard(this, 0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Overridden method to initialize activity
     * @param savedInstanceState Bundle object
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history_main);
        // Binds through TransactionHistoryMain_ViewBinding; runs outside the try, so a missing
        // view stops onCreate here.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Set before the try so showTab can use it below.
        context = this;

        try {
            // loading fonts
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            fontRegular = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            fontTitle = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);

            // common data cache of the application
            GlobalClass globalClass = (GlobalClass) getApplicationContext();
            // Each time this screen is created, the static application-wide responseData is
            // replaced with an empty array.
            GlobalClass.responseData = new JSONArray();

            // The titles are loaded from resources before showTab reads them.
            title = getResources().getString(2131756329);
            searchTitle = getResources().getString(2131756336);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(fontTitle);
            tabMenuOne.setTypeface(fontRegular);
            tabMenuTwo.setTypeface(fontRegular);
            tabMenuOne.setText(getResources().getString(2131756329));
            tabMenuTwo.setText(getResources().getString(2131756336));

            // Opens the list tab on start.
            showTab(0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * OnClick On View Details
     * @param view View object
     */
    @OnClick({R.id.hdr_back, R.id.tab_menu_one, R.id.tab_menu_two})
    public void onViewClicked(View view) {
        try {
            // get associated view
            switch (view.getId()) {
                // case back image button click event
                case R.id.hdr_back: {
                    try {
                        // open dashboard activity
                        ActivityNavigator.openDashboard(this, 0);
                    } catch (Exception ex) {
                        // The back case logs its failure instead of ignoring it.
                        AppUtils.logException(ex);
                    }

                    break;
                }

                // case tab display button click event
                case R.id.tab_menu_one:
                    showTab(0);
                    break;

                case R.id.tab_menu_two:
                    // The second tab passes 1, which showTab treats as search.
                    showTab(1);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
