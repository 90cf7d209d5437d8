/*
 * Lists accounts from four parallel arrays, all read at the same position. The row whose position
 * equals the shared AppUtils.selectedPosition shows a selection icon. The constructor resets that
 * index, so a change made to it elsewhere appears only once the rows are bound again. This adapter
 * does not override getItemViewType, so holders are recycled across positions.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;

public class SourceAccountsRecyclerAdapter extends RecyclerView.Adapter {
	@Nullable
	public Context context=null;
	@NonNull
	public String[] accountNumbers = null;

	@NonNull
	public String[] accountTypes = null;

	@NonNull
	public String[] branchNames = null;

	@NonNull
	public String[] currencies = null;

	@Nullable
	public ViewHolder cachedHolder = null;

	public SourceAccountsRecyclerAdapter(String[] accountNumbers, String[] accountTypes, String[] branchNames, String[] currencies, boolean forBalanceDisplay, Context context) {
		boolean unusedFlag = AppConstants2.flags[0];
		StringDecoder.decode(-219610903568867L);
		try {
			this.context = context;
			this.accountNumbers = accountNumbers;
			this.accountTypes = accountTypes;
			this.branchNames = branchNames;
			this.currencies = currencies;
			// -1 matches no position, so every icon starts hidden.
			AppUtils.selectedPosition = -1;
		} catch (Exception e){
			AppUtils.logException(e);
		}
	}

	@Override
	public int getItemCount() {
		// Only accountNumbers sets the row count. If another array is shorter, binding that row
		// throws partway through; the error is logged and that row's remaining views keep whatever
		// they held before.
		return accountNumbers.length;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		try {
			viewHolder.accNo.setText(StringUtils.nullSafe(accountNumbers[position]));
			viewHolder.accType.setText(StringUtils.nullSafe(accountTypes[position]));
			viewHolder.accBrName.setText(StringUtils.nullSafe(branchNames[position]));
			viewHolder.accCurr.setText(StringUtils.nullSafe(currencies[position]));
			// Both branches set the visibility because a recycled holder may still carry the icon
			// from another row. INVISIBLE keeps the icon's space, so the text does not shift when
			// the selection changes.
			if(AppUtils.selectedPosition == position){
				viewHolder.accSelIcon.setVisibility(View.VISIBLE);
			}else {
				viewHolder.accSelIcon.setVisibility(View.INVISIBLE);
			}
		}catch (Exception e){
			AppUtils.logException(e);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// If inflating or binding throws, the holder most recently made is returned, or null if
		// there is none.
		ViewHolder viewHolder;
		try {
			// Inflates from the parent's context. Parent as root keeps the XML root's layout_
			// attributes.
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comchan_result_details_bindings, parent, false);
			viewHolder = new ViewHolder(view);
			cachedHolder = viewHolder;
		} catch (Exception e){
			AppUtils.logException(e);
			viewHolder = cachedHolder;
		}
		return viewHolder;
	}

	public class ViewHolder extends RecyclerView.ViewHolder{
		@BindView(R.id.comchan_sourceAccNo)
		public TextView accNo;

		@BindView(R.id.comchan_sourceAccType)
		public TextView accType;


		@BindView(R.id.comchan_sourceAccBranch)
		public TextView accBrName;

		@BindView(R.id.comchan_sourceAccCurr)
		public TextView accCurr;

		@BindView(R.id.comchan_sourceAccSelIcon)
		public ImageView accSelIcon;

		/**
		 * Account numbers get fontNames[1]; type, branch and currency get fontNames[7]. With a
		 * context that is not an Activity, the cast throws, the error is logged, and the default
		 * fonts stay.
		 */
		public ViewHolder(@NonNull View itemView){
			super(itemView);
			try {
				ButterKnife.bind(this, itemView);
				numberTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[1], (Activity) context);
				AppUtils.loadTypeface(AppConstants2.fontNames[5],  (Activity) context);
				AppUtils.loadTypeface(AppConstants2.fontNames[2], (Activity) context);
				textTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) context);
				AppUtils.loadTypeface(AppConstants2.fontNames[6], (Activity) context);
				accNo.setTypeface(numberTypeface);
				accType.setTypeface(textTypeface);
				accBrName.setTypeface(textTypeface);
				accCurr.setTypeface(textTypeface);
			}catch (Exception e){
				AppUtils.logException(e);
			}
		}
	}
	/**
	 * Shared by all holders; each new holder overwrites these two fonts.
	 */
	@Nullable
	public Typeface numberTypeface = null;

	@Nullable
	public Typeface textTypeface = null;
}
