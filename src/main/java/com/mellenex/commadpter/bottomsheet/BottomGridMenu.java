/*
 * Shows a caller-supplied list of MenuItem2 entries as a grid in a bottom sheet. The five-argument
 * constructor stores the items, the column count, a GridMenuListener and a header font.
 * onCreateView inflates the same layout as BottomAccountSelection and sets a title from a string
 * resource. It then gives the items, columns, listener and this fragment to GridMenuAdapter. Back
 * and close taps go to their own listeners, each given this fragment.
 */
package com.mellenex.commadpter.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mellenex.R;
import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.GridBackClickListener;
import unnamed.GridCloseClickListener;
import unnamed.GridMenuAdapter;
import unnamed.GridMenuListener;
import unnamed.GridSpacingDecoration;
import unnamed.MenuItem2;

public class BottomGridMenu extends BottomSheetDialogFragment {

    @BindView(R.id.btm_sheet_back_lay)
    public RelativeLayout btmSheetBackLay;
    @BindView(R.id.close_image)
    public ImageView closeImage;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_back_title)
    public TextView hdrBackTitle;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @Nullable
    public ArrayList<MenuItem2> items;
    @Nullable
    public Context context;
    @Nullable
    public Unbinder unbinder;
    @Nullable
    public int spacing = 2;
    @Nullable
    public int edgeOffset = 40;
    @Nullable
    public int columns;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public GridMenuListener listener;

    /**
     * Leaves items, context and listener null and columns at 0, so the grid has nothing to lay
     * out.
     */
    public BottomGridMenu() {
    }

    /**
     * Arguments are stored before the fonts are loaded, so a context that is not an Activity still
     * leaves items, columns and listener set.
     */
    public BottomGridMenu(ArrayList<MenuItem2> data, boolean multiSelect, int columns, Context context, GridMenuListener listener) {
        try {
            this.context = context;
            this.columns = columns;
            this.spacing = this.columns;
            this.items = data;
            this.listener = listener;
            AppUtils.getFont(AppConstants2.FONTS[1], (Activity) context);
            headerFont = AppUtils.getFont(AppConstants2.FONTS[7], (Activity) context);
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.prepareDialog(getActivity());
        super.onCreate(savedInstanceState);
        // Uses the account-selection layout, whose ids match the fields bound for this class.
        View view = inflater.inflate(R.layout.fragment_bottom_account_selection, container, false);
        unbinder = ButterKnife.bind(this,view);
        try {
            hdrBackTitle.setTypeface(headerFont);
            hdrTitle.setTypeface(headerFont);
            hdrTitle.setText(getResources().getString(2131756163));
            // columns must be at least 1, since GridLayoutManager rejects a smaller span count.
            GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
            comRecyList.setLayoutManager(layoutManager);
            comRecyList.addItemDecoration(new GridSpacingDecoration(spacing, edgeOffset, false));

            GridMenuAdapter adapter = new GridMenuAdapter(items, AppConstants2.FLAGS[0], columns, this, listener,context);
            // Nested scrolling is off for this grid, unlike the account-selection sheet that
            // shares its layout.
            comRecyList.setNestedScrollingEnabled(false);
            comRecyList.setAdapter(adapter);
            btmSheetBackLay.setOnClickListener(new GridBackClickListener(this));
            closeImage.setOnClickListener(new GridCloseClickListener(this));
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        return view;
    }

}
