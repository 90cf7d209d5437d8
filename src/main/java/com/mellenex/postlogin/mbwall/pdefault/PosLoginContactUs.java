/*
 * Shows a contact screen. After ButterKnife binds the header and two lists, onCreate titles the
 * header, hides the subtitle, fills one list with records parsed from a stored value, and fills
 * the other with a grid of social items whose taps go to ContactUsItemClickListener. Both the
 * system back button and the header back image open the dashboard with type 0.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;

import java.util.ArrayList;

import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.TitledRecord;
import unnamed.AppUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.ContactUsItemClickListener;

public class PosLoginContactUs extends AppCompatActivity {

    @BindView(R.id.offers_hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.offers_hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.offers_hdr_sub_title)
    public TextView hdrSubTitle;
    @BindView(R.id.offers_hdr_access_other_banks)
    public TextView tapToReach;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @NonNull
    public String secondaryKey = StringDecoder.decode(-103054081090019L);
    @NonNull
    public String tertiaryKey = StringDecoder.decode(-103066965991907L);
    /**
     * Starts as a decoded default and is replaced in onCreate by the contact_us string before the
     * header shows it.
     */
    @NonNull
    public String titleText = StringDecoder.decode(-103058376057315L);
    /**
     * Dashboard type passed by both back paths, the system back button and the header back image.
     */
    public static final int defaultType = 0;
    /**
     * After onCreate, subTitleTypeface holds the FONTS[3] typeface, because the FONTS[2] result
     * assigned just before it is overwritten.
     */
    @Nullable
    public Typeface subTitleTypeface, titleTypeface;
    @BindView(R.id.com_recy_social_list)
    public RecyclerView comRecySocialList;
    @Nullable
    public ArrayList<MenuItem2> socialItems;

    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboard(PosLoginContactUs.this, defaultType);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(PosLoginContactUs.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_login_contact_us);

        // Binding must follow setContentView: before it, the decor view holds none of the layout's
        // views and the required-view lookups would throw.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Any exception in this setup is caught and dropped without logging, so a failure part way
        // leaves the rest of the screen unfilled.
        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1], PosLoginContactUs.this);
            subTitleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], PosLoginContactUs.this);
            subTitleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[3], PosLoginContactUs.this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], PosLoginContactUs.this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], PosLoginContactUs.this);
            titleText = getResources().getString(R.string.contact_us);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(titleText);

            hdrSubTitle.setTypeface(subTitleTypeface);
            hdrSubTitle.setText(getResources().getString(R.string.offers_post_login_access));
            // The subtitle is filled but hidden with GONE, so it takes no space in the header.
            hdrSubTitle.setVisibility(View.GONE);

            // The contact list comes from a value stored under a decoded key, parsed into
            // TitledRecords before binding.
            String comRecyListItems = AppUtils.getStoredValue(StringDecoder.decode(-103062671024611L), PosLoginContactUs.this);
            ArrayList<TitledRecord> minifyViewsArrayList = ListParser.parseTitledRecords(comRecyListItems);
            AppUtils.bindTitledRecordList(comRecyList, minifyViewsArrayList, AppConstants2.FLAGS[0], PosLoginContactUs.this);
            String[] socialList = PosLoginContactUs.this.getResources().getStringArray(R.array.social_menuitems_list);
            int[] socialIconlist = ResourceIds.socialIcons;

            socialItems = ListParser.buildFilteredEntryItems(socialList, socialIconlist, AppConstants2.FILTER_KEYS[2], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], PosLoginContactUs.this);
            AppUtils.bindMenuGrid(comRecySocialList, null, socialItems, AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.GRID_STYLES[3], PosLoginContactUs.this);
            // Taps on the social grid pass through the touch listener to
            // ContactUsItemClickListener, which receives this activity.
            comRecySocialList.addOnItemTouchListener(
                    new RecyclerItemTouchListener(PosLoginContactUs.this, new ContactUsItemClickListener(PosLoginContactUs.this)));
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.offers_hdr_back)
    public void onViewClicked(View view) {
        try {
            // Only the header back image is wired to this method by the binding, so clicks
            // arriving that way always pass this check.
            if (view.getId() == R.id.offers_hdr_back) {
                try {
                    ActivityNavigator.openDashboard(PosLoginContactUs.this, defaultType);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        } catch (Exception e) {
        }
    }
}
