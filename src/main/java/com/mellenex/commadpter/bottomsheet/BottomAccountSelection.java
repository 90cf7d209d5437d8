/*
 * Lets the user pick an account from a grid in a bottom sheet. The six-argument constructor stores
 * the account data string, a type key, the selection mode, the column count, a DismissListener2
 * and a header font. onCreateView sets the title from the type key and gives all of these, plus
 * this fragment, to AccountListAdapter, which builds the rows. Back and close taps each have their
 * own listener.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mellenex.R;
import unnamed.AccountListAdapter;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.DismissClickListener2;
import unnamed.DismissListener2;
import unnamed.GridSpacingDecoration;
import unnamed.SelectionCloseClickListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class BottomAccountSelection extends BottomSheetDialogFragment {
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
    public DismissListener2 listener;
    @Nullable
    public Context context;
    @Nullable
    public Unbinder unbinder;
    @Nullable
    public int spacing;
    @Nullable
    public int edgeOffset;
    @Nullable
    public int columns;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public boolean multiSelect;
    @NonNull
    public String selection;
    @NonNull
    public String accountKey = StringDecoder.decode(-226195088433635L);

    /**
     * Leaves columns at 0 and context, listener and data unset, so only the six-argument
     * constructor prepares a usable grid.
     */
    public BottomAccountSelection() {
    }

    /**
     * All arguments are stored before the font lookup. If the (Activity) cast fails, the grid
     * settings and data are already in place and only headerFont stays null.
     */
    public BottomAccountSelection(String data, boolean multiSelect, String type, int columns, Context context, DismissListener2 listener) {
        StringDecoder.decode(-226190793466339L);
        selection = StringDecoder.decode(-226203678368227L);
        spacing = 2;
        edgeOffset = 40;
        try {
            this.context = context;
            accountKey = type;
            this.multiSelect = multiSelect;
            this.columns = columns;
            spacing = this.columns;
            selection = data;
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
        View view = inflater.inflate(R.layout.fragment_bottom_account_selection, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            hdrBackTitle.setTypeface(headerFont);
            hdrTitle.setTypeface(headerFont);
            // The title depends on accountKey and on the hosting Activity.
            hdrTitle.setText(StringUtils.nonNullString(AppUtils.getTitle(accountKey, (Activity) context)));
            // columns must be at least 1, since GridLayoutManager rejects a smaller span count.
            GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
            comRecyList.setLayoutManager(layoutManager);
            comRecyList.addItemDecoration(new GridSpacingDecoration(spacing, edgeOffset, false));

            // The adapter gets this fragment and the dismiss listener along with the data,
            // selection mode, key and column count.
            AccountListAdapter adapter = new AccountListAdapter(selection, multiSelect, accountKey, columns, this, listener, context);
            comRecyList.setNestedScrollingEnabled(true);
            comRecyList.setAdapter(adapter);
            btmSheetBackLay.setOnClickListener(new DismissClickListener2(this));
            closeImage.setOnClickListener(new SelectionCloseClickListener(this));
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        return view;
    }

}
