/*
 * Shows a titled bottom sheet with a two-column grid of RegistrationItem entries. OprAdapter
 * receives the full list, the current selection, this sheet, the title, a selection type and a
 * listener. The constructor stores these values and loads typefaces through the context cast to
 * Activity. onCreateView inflates the layout, binds the views and calls setupViews, which sets the
 * header fonts and attaches the adapter only when the list has items.
 */
package com.mellenex.commadpter.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mellenex.commadpter.R;

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.GridSpacingItemDecoration;
import unnamed.OprAdapter;
import unnamed.RegistrationItem;
import unnamed.SpinnerSelectListener;

public class BottomSheetOpr extends BottomSheetDialogFragment {

    @Nullable
    public Unbinder binding;
    @Nullable
    public GridLayoutManager layoutManager;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_view_all)
    public TextView tvViewAll;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    /**
     * Both lists start empty, so a sheet made with the no-arg constructor passes the size check
     * and shows an empty grid. The constructor replaces both with the caller's lists.
     */
    public ArrayList<RegistrationItem> items = new ArrayList<>();
    public ArrayList<RegistrationItem> selectedItems = new ArrayList<>();
    @Nullable
    public Context context;
    @Nullable
    public SpinnerSelectListener listener;
    @NonNull
    public String title;
    public int type;
    public BottomSheetOpr sheet;
    @Nullable
    public Typeface typeface;

    /**
     * Used by the framework when it re-creates the sheet. No items are set, so the grid stays blank.
     */
    public BottomSheetOpr() {
    }

    /**
     * The fields are set before the Activity casts. A failed cast is swallowed without logging,
     * and typeface then stays null.
     */
    public BottomSheetOpr(Context con, ArrayList<RegistrationItem> item, ArrayList<RegistrationItem> selected, String t, int selectType, SpinnerSelectListener listener) {
        try {
            this.context = con;
            this.items = item;
            this.selectedItems = selected;
            this.listener = listener;
            this.title = t;
            this.type = selectType;
            AppUtils.loadTypeface(AppConstants2.fontNames[2], (Activity) context);
            typeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) context);
        } catch (Exception e) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_bottom_sheet_opr, container, false);
        try {
            // Binding is inside the try here, so a missing view is swallowed and the sheet shows
            // the unfilled layout.
            sheet = this;
            binding = ButterKnife.bind(this, rootView);
            setupViews();
        } catch (Exception e) {
        }
        return rootView;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Expects the views to be bound already, since onCreateView calls it after ButterKnife.bind.
     * Any failure, such as a null items list, is printed and leaves the grid only partly set up.
     */
    public void setupViews() {
        try {

            hdrTitle.setTypeface(typeface);
            tvViewAll.setTypeface(typeface);
            sheet = this;
            // context is replaced with the attached activity, so the grid and the adapter use the
            // host activity, not the context given to the constructor.
            context = getActivity();
            layoutManager = new GridLayoutManager(context, 2);

            // With no items, the recycler gets no decoration, layout manager or adapter, and stays
            // blank.
            if (items.size() > 0) {
                comRecyList.addItemDecoration(new GridSpacingItemDecoration(2, 2, false));
                OprAdapter comAdapter = new OprAdapter(context, items, selectedItems, sheet, title, type, listener);
                comRecyList.setHasFixedSize(true);
                comRecyList.setLayoutManager(layoutManager);
                comRecyList.setAdapter(comAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
