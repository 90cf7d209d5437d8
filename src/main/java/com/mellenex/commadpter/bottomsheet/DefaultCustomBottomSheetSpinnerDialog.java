/*
 * Shows a titled bottom sheet listing plain strings through BottomSheetSpinnerAdapter. The adapter
 * receives the selected values, the multi-select and searchable flags, this dialog, the listener
 * and the context. It uses the same layout as the image spinner sheet and the same order of steps.
 * The constructor stores the arguments and loads typefaces through the Activity. onCreateView
 * binds the views, sets the header, builds the adapter, and attaches DismissClickListener to the
 * back area and DismissClickListener3 to the close icon.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mellenex.commadpter.R;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BottomSheetSpinnerAdapter;
import unnamed.DismissClickListener;
import unnamed.DismissClickListener3;
import unnamed.SpinnerSelectListener;

public class DefaultCustomBottomSheetSpinnerDialog extends BottomSheetDialogFragment {
    @Nullable
    public Context context;
    @Nullable
    public Unbinder binding;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.bottom_sheet_back_lay)
    public RelativeLayout btmSheetBackLay;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.close_image)
    public ImageView closeImage;

    public DefaultCustomBottomSheetSpinnerDialog dialog;
    @Nullable
    public SpinnerSelectListener listener;
    @NonNull
    public String title;
    @Nullable
    public String[] items;
    @Nullable
    public String[] selectedValues;
    /**
     * Both flags are false for a sheet made with the no-arg constructor, and they are read only
     * when the adapter is built.
     */
    @Nullable
    public boolean searchable;
    @Nullable
    public boolean multiSelect;
    /**
     * Kept as a field, unlike in the other sheets, and reassigned on each onCreateView.
     */
    @Nullable
    public View rootView;
    @Nullable
    public Typeface typeface;

    public DefaultCustomBottomSheetSpinnerDialog() {
    }

    /**
     * A failed Activity cast is logged with title, items, selections, flags and listener already
     * stored, and with typeface left null.
     */
    public DefaultCustomBottomSheetSpinnerDialog(String t, String[] item, String[] selectedValues, boolean multiSelect, boolean searchable, Context con, SpinnerSelectListener listener) {

        try {
            this.context = con;
            this.title = t;
            this.items = item;
            this.selectedValues = selectedValues;
            this.multiSelect = multiSelect;
            this.searchable = searchable;

            this.listener = listener;
            AppUtils.loadTypeface(AppConstants2.fontNames[1], (Activity) context);
            typeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) context);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.prepareActivity(getActivity());
        super.onCreate(savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_bottom_account_selection, container, false);
        dialog = this;
        // Binding is outside the try, so a missing required view throws from onCreateView.
        // Failures after it are logged, and the view is still returned.
        binding = ButterKnife.bind(this, rootView);
        try {
            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(title);
            LinearLayoutManager recyLayoutManager = new LinearLayoutManager((Activity) context);
            comRecyList.setLayoutManager(recyLayoutManager);
            // The adapter takes the listener before the context, while this class's constructor
            // takes the context first. multiSelect comes before searchable in both, and swapping
            // those two booleans would still compile.
            BottomSheetSpinnerAdapter spinnerAdapter = new BottomSheetSpinnerAdapter(items, selectedValues, multiSelect, searchable, dialog, listener, context);
            comRecyList.setAdapter(spinnerAdapter);
            btmSheetBackLay.setOnClickListener(new DismissClickListener(this));
            closeImage.setOnClickListener(new DismissClickListener3(this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }
}
