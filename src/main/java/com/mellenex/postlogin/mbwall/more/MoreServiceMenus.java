/*
 * Shows a header title and subtitle over a list of menu entries, and passes taps on those entries
 * to a click handler. onCreateView inflates the layout and binds the three annotated views through
 * ButterKnife. It then loads fonts, fills the header from string resources, builds the entry list
 * from a string array and an icon table, and hands the list to a helper that attaches it to the
 * RecyclerView. Any exception during setup is logged and the inflated view is still returned, so a
 * failure leaves a partly filled screen rather than a crash.
 */
package com.mellenex.postlogin.mbwall.more;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellenex.commadpter.RecyclerItemTouchListener;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.MoreMenuItemClickListener;
import unnamed.AppUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MenuItem2;

public class MoreServiceMenus extends Fragment implements ResponseListener {
    public static final int UNSET;
    /**
     * Filled by the generated binding when onCreateView calls ButterKnife.bind, and set back to
     * null by that binding's unbind.
     */
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;

    @Nullable
    public String[] menuLabels;
    @Nullable
    public Typeface subTitleFont;
    @Nullable
    public Typeface titleFont;
    @NonNull
    public String title = StringDecoder.decode(-84121865249251L);
    @NonNull
    public String tagKey;
    @NonNull
    public String screenKey;
    /**
     * Built in onCreateView and passed to the list setup; stays null if setup throws before the
     * entries are built.
     */
    @Nullable
    public ArrayList<MenuItem2> menuItems;
    /**
     * Handle returned by ButterKnife.bind; its unbind clears the three bound view fields.
     */
    @Nullable
    public Unbinder unbinder;

    static {
        UNSET = 0;
    }

    public MoreServiceMenus() {
        StringDecoder.decode(-84134750151139L);
        tagKey = StringDecoder.decode(-84130455183843L);
        screenKey = StringDecoder.decode(-84143340085731L);
        new JSONObject();
        StringDecoder.decode(-84139045118435L);
        StringDecoder.decode(-84151930020323L);
    }

    @Override
    public void onResponse(String response) {
        // Every response ends in the default error dialog.
        try {
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showDefaultError(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_add_money_card_menus, container, false);
        // Binding must come before the try block, because every view field used below is null
        // until this call.
        unbinder = ButterKnife.bind(MoreServiceMenus.this, view);
        try {
            AppUtils.loadTypeface(AppConstants2.fontPaths[1],getActivity());
            AppUtils.loadTypeface(AppConstants2.fontPaths[5],getActivity());
            // The subtitle uses font entry 2 and the title uses entry 7, the same two entries
            // MyAccounts keeps for its text.
            subTitleFont = AppUtils.loadTypeface(AppConstants2.fontPaths[2], getActivity());
            titleFont = AppUtils.loadTypeface(AppConstants2.fontPaths[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontPaths[6],getActivity());

            // Replaces the field's initial title; the subtitle gets its own text.
            title = getResources().getString(2131755758);
            String subTitle = getResources().getString(2131756140);
            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(title);
            hdrSubTitle.setTypeface(subTitleFont);
            hdrSubTitle.setText(subTitle);
            String[] labels = getResources().getStringArray(2130903086);
            // The returned list replaces menuItems and is the same list handed to the RecyclerView
            // setup on the next line.
            this.menuItems = ListParser.buildFilteredEntryItems(labels, ResourceIds.moreMenuIcons, AppConstants2.menuTags[2], AppConstants2.flags[0], AppConstants2.flags[0], getActivity());
            AppUtils.setupMenuList(this.comRecyList, this.menuItems, AppConstants2.flags[0], AppConstants2.flags[1],AppConstants2.flags[0], AppConstants2.listLayouts[0],getActivity());
            // Added after the list is set up; the tap listener receives this fragment to act on.
            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new MoreMenuItemClickListener(this)));
        } catch (Exception e) {
            // Setup errors are only logged; the view below is still returned, possibly with an
            // empty header or list.
            AppUtils.logException(e);
        }
        return view;
    }
}
