/*
 * Shows one row per SearchItem rate, with currency name, buy rate, sell rate and a flag image. The
 * constructor stores the list and context and passes the context, cast to Activity, to
 * AppUtils.configureActivity. MyHolder binds the cell views and applies one shared typeface.
 * onBindViewHolder copies the item's five strings into adapter fields, fills the text views, then
 * takes the flag from a remote path when one is given, or else from a country-code match. The
 * holder, current item and string fields on the adapter describe only the last row touched.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import java.util.Collections;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import unnamed.SearchItem;
import unnamed.SplitUtilsNine;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ForexRatesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{



    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public Context context;
    /**
     * Starts empty and is replaced by the constructor's list without copying; a null list makes
     * getItemCount throw.
     */
    @Nullable
    public List<SearchItem> rates = Collections.emptyList();
    @Nullable
    public Typeface typeface;

    // data is passed into the constructor
    public ForexRatesRecyclerViewAdapter(
            List<SearchItem> rates, Context context) {
        boolean flag = AppConstants2.flags[1];
    	try{
	        this.context = context;
	        this.inflater = LayoutInflater.from(context);
	        this.rates = rates;

	        // context and inflater are set before this cast, so a context that is not an Activity
	        // still leaves a working list, and the ClassCastException is logged.
	        AppUtils.configureActivity(AppConstants2.activityConfig, (Activity) context);

	     } catch (Exception e) {
        	 AppUtils.logException(e);
         }
    }
    /**
     * Overwritten by every create and bind, so it refers only to the last holder touched.
     */
    @Nullable
    public MyHolder holder;
    @Nullable
    public SearchItem currentRate;
    /**
     * The decoded start values of these five strings are replaced on the first bind and matter
     * only before it.
     */
    @NonNull
    public String countryCode = StringDecoder.decode(-220963818267107L);
    @NonNull
    public String currencyName = StringDecoder.decode(-220959523299811L);
    @NonNull
    public String buyRateText = StringDecoder.decode(-220972408201699L);
    @NonNull
    public String sellRateText = StringDecoder.decode(-220968113234403L);
    @NonNull
    public String flagUrl = StringDecoder.decode(-220980998136291L);


    @Override
    public int getItemCount() {
        return rates.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from onCreateViewHolder below.
        this.holder = (MyHolder) holder;
        currentRate = rates.get(position);
        try{
            countryCode = StringUtils.nonNullString(currentRate.countryCode);
            currencyName = StringUtils.nonNullString(currentRate.currencyName);
            buyRateText = StringUtils.nonNullString(currentRate.buyRate);
            sellRateText = StringUtils.nonNullString(currentRate.sellRate);
            flagUrl = StringUtils.nonNullString(currentRate.flagUrl);


            this.holder.currency.setText(currencyName);
            this.holder.buyRate.setText(buyRateText);
            this.holder.sellRate.setText(sellRateText);
            // A non-empty flagUrl wins over the country code. For flagUrl "flags/a.png" the
            // request goes to ApiConfig.getBaseUrl() followed directly by "flags/a.png", with no
            // separator added, and the logo drawable shows until the image arrives.
            if (flagUrl.length() != 0) {
                flagUrl = ApiConfig.getBaseUrl() + flagUrl;
		        // Glide is tied to the Activity, so the request follows that Activity's lifecycle;
		        // a context that is not an Activity makes the cast throw, and the exception is
		        // logged.
		        RequestBuilder<Drawable> req = Glide.with((Activity)this.context)
                    .load(flagUrl)
                    .listener(null).placeholder(R.drawable.logo);
		        
		        req.centerCrop().into(this.holder.countryFlg);
	        } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[0])) {
                // This branch is reached when flagUrl is empty and countryCode equals
                // stringConvAba[0] ignoring case. The later branches test entries 1 to 10 in turn
                // and the first match wins; with no match the image view is left as it was.
                this.holder.countryFlg.setImageResource(R.drawable.australia);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[1])) {
                this.holder.countryFlg.setImageResource(R.drawable.brunei);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[2])) {
                this.holder.countryFlg.setImageResource(R.drawable.eu);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[3])) {
                this.holder.countryFlg.setImageResource(R.drawable.hong_kong);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[4])) {
                this.holder.countryFlg.setImageResource(R.drawable.netherland);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[5])) {
                this.holder.countryFlg.setImageResource(R.drawable.new_zeeladand);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[6])) {
                this.holder.countryFlg.setImageResource(R.drawable.singapore);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[7])) {
                this.holder.countryFlg.setImageResource(R.drawable.switzerland);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[8])) {
                this.holder.countryFlg.setImageResource(R.drawable.malaysia);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[9])) {
                this.holder.countryFlg.setImageResource(R.drawable.america);
            } else if (countryCode.equalsIgnoreCase(SplitUtilsNine.stringConvAba[10])) {
                this.holder.countryFlg.setImageResource(R.drawable.denmark);
            } 

        } catch (Exception e) {
   	        // A failure leaves the row partly filled, and the values set before the exception
   	        // stay.
   	        AppUtils.logException(e);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	
    	try{
            View view = inflater.inflate(R.layout.forex_rate_cell, parent, false);
            holder = new MyHolder(view);

			return holder;
		
    			
    	} catch (Exception e) {
   	        AppUtils.logException(e);
    	}
    	// After a failure this returns the holder field, which is the last holder created or
    	// bound, or null if there has been none.
    	return holder;
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.countryFlg)
        public ImageView countryFlg;
        @BindView(R.id.currency)
        public TextView currency;
        @BindView(R.id.buyRate)
        public TextView buyRate;
        @BindView(R.id.sellRate)
        public TextView sellRate;
        public MyHolder(View itemView) {
            super(itemView);
        	try{
            ButterKnife.bind(this, itemView);

        	// Four fonts are loaded but only fontNames[7] is kept. It is stored on the adapter,
        	// re-set by each new holder and applied to the three text views; the flag view gets no
        	// font.
        	AppUtils.loadTypeface(AppConstants2.fontNames[1],  ((Activity)(ForexRatesRecyclerViewAdapter.this.context)));
	        AppUtils.loadTypeface(AppConstants2.fontNames[2],  ((Activity)(ForexRatesRecyclerViewAdapter.this.context)));
	        ForexRatesRecyclerViewAdapter.this.typeface = AppUtils.loadTypeface(AppConstants2.fontNames[7],  ((Activity)(ForexRatesRecyclerViewAdapter.this.context)));
	        AppUtils.loadTypeface(AppConstants2.fontNames[6],  ((Activity)(ForexRatesRecyclerViewAdapter.this.context)));
            currency.setTypeface(ForexRatesRecyclerViewAdapter.this.typeface);
            buyRate.setTypeface(ForexRatesRecyclerViewAdapter.this.typeface);
            sellRate.setTypeface(ForexRatesRecyclerViewAdapter.this.typeface);
            
		
    			
    	} catch (Exception e) {
   	        AppUtils.logException(e);
    	}  }
    }
    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores the type and always inflates the same
     * cell.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
