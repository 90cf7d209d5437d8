/*
 * Builds a dimmed pop-up list of SpinnerItem rows with a title and a close button. The constructor
 * does the whole setup in order: window options, content layout, ButterKnife binding of the three
 * views, title font and text, and a DynamicSpinnergenericAdapters that receives this dialog, the
 * items and the callback. Any exception goes to AppUtils.logException and the constructor still
 * returns, so the dialog may lack its title, list or close handler.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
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

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.SpinnerItem;
import unnamed.SpinnerSelectListener;

public class DynamicSpinnerDialogGenericBillers extends Dialog  {
	@Nullable
	public Typeface typeface;
	@BindView(R.id.rvSpinnerItem)
	public RecyclerView rvSpinnerItem;
	@BindView(R.id.tvSpTile)
	public TextView tvSpTile;
	@BindView(R.id.ivClose)
	public ImageView ivClose;
	public DynamicSpinnerDialogGenericBillers dialog;
	public DynamicSpinnerDialogGenericBillers(@NonNull Activity context,
											  ArrayList<SpinnerItem> items, String title, SpinnerSelectListener callback) {
		super(context);
		try{
			// set dialog attributes
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The no-title feature must be requested before content is set, because Android
			// rejects feature requests once content exists.
			setContentView(R.layout.dynamic_spinner);
			// Binding has to follow setContentView, because the bound views exist in the window
			// only after the layout is inflated.
			ButterKnife.bind(this, getWindow().getDecorView());
			WindowManager.LayoutParams attrs = getWindow().getAttributes();

			setCanceledOnTouchOutside(true);
			// A dimAmount of 0.7 darkens what lies behind the dialog by 70 percent once the dim
			// flag below is added.
			attrs.dimAmount = 0.7f;
			getWindow().setAttributes(attrs);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

			// The close listener dismisses the dialog through this field.
			dialog = this;

			AppUtils.loadTypeface(AppConstants2.fontNames[1], context);
			typeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], context);
			AppUtils.loadTypeface(AppConstants2.fontNames[7], context);
			AppUtils.loadTypeface(AppConstants2.fontNames[6], context);
			tvSpTile.setTypeface(typeface);
			tvSpTile.setText(title);

			DynamicSpinnergenericAdapters adapter = new DynamicSpinnergenericAdapters(context, dialog, items, callback);


			rvSpinnerItem.setLayoutManager(new LinearLayoutManager(context));


			// hook adapter to view
			rvSpinnerItem.setAdapter(adapter);

			ivClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

		}catch(Exception e){
			AppUtils.logException(e);
		}
	}


}
