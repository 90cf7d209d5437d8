/*
 * Shows a dimmed, title-less dialog listing choices in a RecyclerView, with a title text and a
 * close icon. The constructor lays out dialog_spinner, binds its views and styles the title. It
 * installs the caller's adapter and a touch listener built from this dialog, the edit text, the
 * list and the activity. The close icon gets a DynamicSpinnerCloseListener for this dialog, and
 * tapping outside also cancels it.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.DynamicSpinnerCloseListener;

public class DynamicSpinnerDialog extends Dialog  {
    /**
     * Refers to this dialog itself, set in the constructor and passed to both listeners.
     */
    public DynamicSpinnerDialog dialog;
    @BindView(R.id.rvSpinnerItem)
    public RecyclerView rvSpinnerItem;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.tvSpTile)
    public TextView tvSpTile;
    @Nullable
    public Typeface typeface;

    public DynamicSpinnerDialog(@NonNull final Activity activity, ArrayList list, NoMenuEditText editText, String title, DynamicSpinnerAdapters adapters) {
        super(activity);
        try {
            // Must precede setContentView, since Android throws if a window feature is requested
            // after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_spinner);
            // Binding against the decor view finds the @BindView views inside the content set just
            // above, so it has to follow setContentView.
            ButterKnife.bind(this, getWindow().getDecorView());
            dialog = this;

            WindowManager.LayoutParams lp = getWindow().getAttributes();

            setCanceledOnTouchOutside(true);
            // 0.7 darkens the screen behind to 70 percent on a scale from 0 (no dim) to 1 (fully
            // dark); it takes effect together with FLAG_DIM_BEHIND added below.
            lp.dimAmount = 0.7f;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            AppUtils.getTypeface(AppConstants2.fontNames[1], activity);
            // Only the fontNames[2] lookup is kept, and it is used for the title.
            typeface = AppUtils.getTypeface(AppConstants2.fontNames[2], activity);
            AppUtils.getTypeface(AppConstants2.fontNames[7], activity);
            AppUtils.getTypeface(AppConstants2.fontNames[6], activity);

            tvSpTile.setTypeface(typeface);
            tvSpTile.setText(title);
            rvSpinnerItem.setLayoutManager(new LinearLayoutManager(activity));
            rvSpinnerItem.setAdapter(adapters);
            // Item taps are picked up by this touch listener, which receives the dialog, editText
            // and list.
            rvSpinnerItem.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new DynamicSpinnerItemListener(dialog,editText,list,activity)));

            ivClose.setOnClickListener(new DynamicSpinnerCloseListener(dialog));

        } catch (Exception e) {
            // A failure at any step is logged, and the dialog keeps whatever setup came before it.
            AppUtils.logException(e);
        }
    }

}
