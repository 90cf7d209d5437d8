/*
 * Shows a result as a list by splitting one encoded string. The constructor tokenizes the string
 * into rows. onBindViewHolder splits each row into a title and a body and picks one of three
 * layouts for it. A body that contains delimiters[4] holds account fields plus a marker: one
 * marker value shows the from-account block, another shows the to-account block, and any other
 * value shows the plain title and value block. A body without that delimiter is shown whole as the
 * value. currentRow, detailParts and accountParts are shared scratch fields that every bind
 * overwrites.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;

public class ResultDetailsRecyclerAdapterOne extends RecyclerView.Adapter {
	@Nullable
	public Context context = null;
	@Nullable
	public LayoutInflater inflater;
	/**
	 * Row tokens from the constructor. The field stays null if tokenizing throws.
	 */
	@Nullable
	public String[] rows = null;
	/**
	 * Scratch arrays for the row being bound. Each onBindViewHolder call overwrites them, and
	 * nothing outside that call reads them.
	 */
	@Nullable
	public String[] currentRow = null;
	@Nullable
	public String[] detailParts = null;
	@Nullable
	public String[] accountParts = null;
	@Nullable
	public ViewHolder cachedHolder = null;

	/**
	 * The context is kept because each ViewHolder casts it to Activity to load fonts. If anything
	 * here throws, the exception is logged and the fields set after that point stay as they were.
	 */
	public ResultDetailsRecyclerAdapterOne(String result, Context mContext) {
		StringDecoder.decode(-219696802914787L);
		boolean unusedFlag = AppConstants2.flags[0];
		try {
			context = mContext;
			inflater = LayoutInflater.from(mContext);
			rows = StringSplitter.tokenize(result, AppConstants2.delimiters[2]);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public int getItemCount() {
		// Each row token becomes one list item.
		return rows.length;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		try {
			// For a row shaped as title, delimiters[3], body: currentRow[0] is the title and
			// currentRow[1] is the body. Both branches below read index 1.
			currentRow = StringSplitter.split(rows[position], AppConstants2.delimiters[3]);
			// The test runs on the whole row, but the split below runs on the body alone.
			if (StringUtils.nullSafe(rows[position]).contains(AppConstants2.delimiters[4])) {
				boolean unusedFlag = AppConstants2.flags[1];
				detailParts = StringSplitter.split(currentRow[1], AppConstants2.delimiters[4]);
				// The first body part splits into account fields. Index 0 goes to an account
				// number view, index 1 to a type or name view, and index 2 to an amount view.
				accountParts = StringSplitter.split(detailParts[0], AppConstants2.delimiters[1]);
				// detailParts[1] is the marker that chooses the layout, compared without regard to
				// case. Each branch sets the visibility of all three blocks, so the block shown
				// never depends on what the holder showed before.
				if (StringUtils.nullSafe(detailParts[1]).equalsIgnoreCase(StringDecoder.decode(-219709687816675L))) {
					viewHolder.defRowLay.setVisibility(View.GONE);
					viewHolder.frmAccLay.setVisibility(View.VISIBLE);
					viewHolder.toAccLay.setVisibility(View.GONE);
					viewHolder.tvFrmAccTitle.setText(StringUtils.nullSafe(currentRow[0]));
					viewHolder.tvFrmAccType.setText(StringUtils.nullSafe(accountParts[1]));
					viewHolder.tvFrmAccNo.setText(StringUtils.nullSafe(accountParts[0]));
					viewHolder.tvDrAmt.setText(StringUtils.nullSafe(accountParts[2]));
				} else if (StringUtils.nullSafe(detailParts[1]).equalsIgnoreCase(StringDecoder.decode(-219713982783971L))) {
					viewHolder.defRowLay.setVisibility(View.GONE);
					viewHolder.frmAccLay.setVisibility(View.GONE);
					viewHolder.toAccLay.setVisibility(View.VISIBLE);
					viewHolder.tvToAccNoTitle.setText(StringUtils.nullSafe(currentRow[0]));
					// The name prefix is up to the first two characters, set only when the name is
					// non-empty.
					if (StringUtils.nullSafe(accountParts[1]).length() != 0)
						viewHolder.tvToAccCusNamePref.setText(StringUtils.nullSafe(accountParts[1].substring(0, Math.min(2, accountParts[1].length()))));
					viewHolder.tvToAccCusName.setText(StringUtils.nullSafe(accountParts[1]));
					viewHolder.tvToAccNo.setText(StringUtils.nullSafe(accountParts[0]));
					viewHolder.tvCrAmt.setText(StringUtils.nullSafe(accountParts[2]));

				} else {
					// Neither marker value matched, so the row shows the plain block, with the
					// account part before the marker as its value.
					viewHolder.defRowLay.setVisibility(View.VISIBLE);
					viewHolder.frmAccLay.setVisibility(View.GONE);
					viewHolder.toAccLay.setVisibility(View.GONE);

					viewHolder.resultTitle.setText(StringUtils.nullSafe(currentRow[0]));
					viewHolder.resultValue.setText(StringUtils.nullSafe(detailParts[0]));
				}
			} else {
				boolean unusedFlag = AppConstants2.flags[0];
				// No delimiters[4] in the row, so the body after the title is shown whole.
				viewHolder.defRowLay.setVisibility(View.VISIBLE);
				viewHolder.frmAccLay.setVisibility(View.GONE);
				viewHolder.toAccLay.setVisibility(View.GONE);
				viewHolder.resultTitle.setText(StringUtils.nullSafe(currentRow[0]));
				viewHolder.resultValue.setText(StringUtils.nullSafe(currentRow[1]));

			}
			// Only the last row hides viewLay. INVISIBLE keeps its space. Because getItemViewType
			// gives each position its own type, a holder bound here is reused only for this same
			// position.
			if (rows.length - 1 == position)
				viewHolder.viewLay.setVisibility(View.INVISIBLE);

		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * If inflating or building the holder throws, the exception is logged and the last holder made
	 * is returned instead, or null if none was ever made.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		try {
			// With parent as root, the root's layout_ attributes from the XML are applied.
			View view = inflater.inflate(R.layout.result_details_bindings, parent, false);
			ViewHolder viewHolder = new ViewHolder(view);
			cachedHolder = viewHolder;
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		return cachedHolder;
	}

	/**
	 * This is an inner class so that its constructor can read the adapter's context and write the
	 * adapter's typeface field.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.comMain_fromAccountLay)
		public LinearLayout frmAccLay;

		@BindView(R.id.comMain_rowFromAccTitle)
		public TextView tvFrmAccTitle;

		@BindView(R.id.comMain_rowFromAccType)
		public TextView tvFrmAccType;

		@BindView(R.id.comMain_rowFromAccNo)
		public TextView tvFrmAccNo;

		@BindView(R.id.comMain_rowFromAmount)
		public TextView tvDrAmt;

		@BindView(R.id.comMain_toAccountLay)
		public LinearLayout toAccLay;

		@BindView(R.id.comMain_rowToAccTitle)
		public TextView tvToAccNoTitle;

		@BindView(R.id.comMain_rowToNamePref)
		public TextView tvToAccCusNamePref;

		@BindView(R.id.comMain_rowToName)
		public TextView tvToAccCusName;

		@BindView(R.id.comMain_rowToAcc)
		public TextView tvToAccNo;

		@BindView(R.id.comMain_rowToAmount)
		public TextView tvCrAmt;

		@BindView(R.id.comMain_default_rowLay)
		public LinearLayout defRowLay;

		@BindView(R.id.comMain_rowTitle)
		public TextView resultTitle;
		@BindView(R.id.comMain_rowValue)
		public TextView resultValue;

		@BindView(R.id.comMain_viewLay)
		public View viewLay;

		/**
		 * The fields are bound first, so they are set even if font loading fails. A context that
		 * is not an Activity makes the cast throw; that is logged, and the texts keep their
		 * default font.
		 */
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			try {
				ButterKnife.bind(this, itemView);
				AppUtils.loadTypeface(AppConstants2.fontNames[1], (Activity) context);
				AppUtils.loadTypeface(AppConstants2.fontNames[2], (Activity) context);
				// Only the fontNames[5] result is kept, and it is applied to all eleven text
				// views. The other loads' results are discarded.
				typeface = AppUtils.loadTypeface(AppConstants2.fontNames[5], (Activity) context);
				AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) context);
				AppUtils.loadTypeface(AppConstants2.fontNames[6], (Activity) context);
				tvFrmAccTitle.setTypeface(typeface);
				tvFrmAccType.setTypeface(typeface);
				tvFrmAccNo.setTypeface(typeface);
				tvDrAmt.setTypeface(typeface);
				tvToAccNoTitle.setTypeface(typeface);
				tvToAccCusNamePref.setTypeface(typeface);
				tvToAccCusName.setTypeface(typeface);
				tvToAccNo.setTypeface(typeface);
				tvCrAmt.setTypeface(typeface);
				resultTitle.setTypeface(typeface);
				resultValue.setTypeface(typeface);
			} catch (Exception e) {
				AppUtils.logException(e);
			}
		}
	}

	/**
	 * Shared by all holders; each new holder overwrites it.
	 */
	@Nullable
	public Typeface typeface = null;

	/**
	 * Returning the position gives every row its own view type, so RecyclerView never passes a
	 * holder from one position to another.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}
}
