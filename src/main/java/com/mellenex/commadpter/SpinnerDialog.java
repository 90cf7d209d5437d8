/*
 * Shows a dimmed, titled list dialog over the given activity, with rows filled by the supplied
 * adapter. Tapping a row writes that row's string from items into the given text field, and both a
 * row tap and the close icon dismiss the dialog. All setup runs once in the constructor, and any
 * exception there silently stops the rest of the setup.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppUtils;
import unnamed.FontConstants;

public class SpinnerDialog extends Dialog {

    /**
     * This points back to this dialog once setup reaches that step; the row listener and the close
     * listener both dismiss through it.
     */
    public SpinnerDialog dialog;
    @BindView(R.id.tv_sp_tile)
    public TextView tvSpTile;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.rv_spinner_item)
    public RecyclerView rvSpinnerItem;


    @Nullable
    public Typeface typeface;

    public SpinnerDialog(@NonNull Activity activity, String[] items, EditText text, String title, SpinnerAdapters adapters) {
        super(activity);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(com.mellenex.frameworkresources.R.layout.dialog_spinner);
            // ButterKnife fills the three bound views through SpinnerDialog_ViewBinding. This must
            // run after setContentView, since the views are looked up in the decor view.
            ButterKnife.bind(this, getWindow().getDecorView());

            WindowManager.LayoutParams wlmp = getWindow().getAttributes();

            this.setCanceledOnTouchOutside(true);
            wlmp.dimAmount = 0.7f; // dim amount ranges between 0 and 1
            getWindow().setAttributes(wlmp);
            // Without FLAG_DIM_BEHIND, the 0.7 dim amount has no effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog = this;

            AppUtils.getTypeface(FontConstants.fontPaths[1], activity);
            typeface = AppUtils.getTypeface(FontConstants.fontPaths[2], activity);
            AppUtils.getTypeface(FontConstants.fontPaths[7], activity);
            AppUtils.getTypeface(FontConstants.fontPaths[6], activity);

            tvSpTile.setTypeface(typeface);
            tvSpTile.setText(title);

            rvSpinnerItem.setLayoutManager(new LinearLayoutManager(activity));
            rvSpinnerItem.setAdapter(adapters);

            rvSpinnerItem.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new RecyclerItemTouchListener.ItemClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tap position indexes items directly, so items must line up with the
                    // adapter's rows.
                    text.setText(items[position]);
                    dialog.dismiss();
                }
            }));

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
        }
    }
}
