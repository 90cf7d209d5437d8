/*
 * Shows a titled bottom sheet that lists SpinnerItem entries in a vertical recycler. Its
 * ImageSpinnerAdapter receives the items, a matching array of checked flags, this dialog and the
 * selection listener. The constructor stores these and loads typefaces through the context cast to
 * Activity. onCreateView binds the views, fills the header, builds the adapter, and gives the back
 * area and the close icon listener objects that each hold this dialog.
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

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ImageSpinnerAdapter;
import unnamed.ImagesDialogBackClickListener;
import unnamed.ImagesDialogCloseClickListener;
import unnamed.SpinnerItem;
import unnamed.SpinnerSelectListener;

public class DefaultCustomBottomSheetDynamicImagesSpinnerDialog extends BottomSheetDialogFragment {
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
    public DefaultCustomBottomSheetDynamicImagesSpinnerDialog dialog;
    @Nullable
    public SpinnerSelectListener listener;
    @NonNull
    public String title;
    @Nullable
    public ArrayList<SpinnerItem> items;
    /**
     * Kept by reference here and passed to the adapter next to items, so it is the caller's own
     * array.
     */
    @Nullable
    public boolean[] checkedStates;
    @Nullable
    public Typeface typeface;

    public DefaultCustomBottomSheetDynamicImagesSpinnerDialog() {
    }

    /**
     * The fields are assigned before the Activity casts, so a failed cast is logged with the
     * fields already set and typeface left null.
     */
    public DefaultCustomBottomSheetDynamicImagesSpinnerDialog(String t, ArrayList<SpinnerItem> item, boolean[] checkedStates, Context con, SpinnerSelectListener listener) {

        try {
            this.context = con;
            this.title = t;
            this.checkedStates = checkedStates;
            this.items = item;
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
        View rootView = inflater.inflate(R.layout.fragment_bottom_account_selection, container, false);
        dialog = this;
        // Binding is outside the try, so a missing required view throws out of onCreateView, while
        // later setup failures are only logged.
        binding = ButterKnife.bind(this, rootView);
        try {
            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(title);
            // Uses the context stored by the constructor, not getActivity() as BottomSheetOpr's
            // setupViews does.
            LinearLayoutManager recyLayoutManager = new LinearLayoutManager((Activity) context);
            comRecyList.setLayoutManager(recyLayoutManager);
            // Stops the recycler from sending nested scroll events to its parents, the bottom
            // sheet's behaviour among them.
            comRecyList.setNestedScrollingEnabled(false);
            ImageSpinnerAdapter imageSpinnerAdapter = new ImageSpinnerAdapter(items, checkedStates, dialog, listener, context);
            comRecyList.setAdapter(imageSpinnerAdapter);
            // The back area and the close icon get separate listener classes, and each one holds
            // this dialog.
            btmSheetBackLay.setOnClickListener(new ImagesDialogBackClickListener(this));
            closeImage.setOnClickListener(new ImagesDialogCloseClickListener(this));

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
