/*
 * Shows one row per ContactItem statement entry, with a header, date-time, description and an
 * amount line coloured by transaction type. The constructors store the items, the context and, in
 * one of them, a JSONArray of remarks, then pass the context as an Activity to
 * AppUtils.configureActivity. MyHolder binds the cell and stores three typefaces on the adapter.
 * onBindViewHolder copies the item's strings into adapter fields, fills the row, and last swaps
 * the description for a matching remark. Fields such as holder, currentItem and the strings
 * describe only the row last bound.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ContactItem;
import unnamed.JsonParser;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class FullStatementRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public Context context;
    /**
     * Holds the last row view inflated and is replaced on every create.
     */
    @Nullable
    public View itemView;
    /**
     * A null list passed in makes getItemCount throw.
     */
    @Nullable
    public List<ContactItem> items = Collections.emptyList();
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface dateTimeTypeface;

    @Nullable
    public ContactItem currentItem;
    @Nullable
    public MyHolder holder;
    public List<ContactItem> pendingItems = Collections.emptyList();
    public JSONArray statementList;
    @NonNull
    public String reference;
    @NonNull
    public String dateTime;
    @NonNull
    public String currency;
    @NonNull
    public String trxType;
    public String detailsHeader;
    @NonNull
    public String description;
    @Nullable
    public Typeface descTypeface;
    /**
     * One parser instance serves every bind.
     */
    @Nullable
    public JsonParser converter = new JsonParser();

    // data is passed into the constructor
    public FullStatementRecyclerViewAdapter(
            ArrayList<ContactItem> items, String headerStr, JSONArray statementList, Context context) {
        boolean flag = AppConstants2.flags[1];
        try{

	        this.context = context;
	        this.inflater = LayoutInflater.from(context);
	        this.items = items;
	        // statementList is kept by reference, and only this constructor sets it.
	        this.statementList = statementList;

            AppUtils.configureActivity(AppConstants2.activityConfig,  ((Activity)context));

         } catch (Exception e) {
        	AppUtils.logException(e);
         }
    }
    
    /**
     * This form leaves statementList null, so each bind sets the visible fields, then fails at the
     * remark loop and logs the exception.
     */
    public FullStatementRecyclerViewAdapter(
            List<ContactItem>  items, String headerStr, Context context) {
        boolean flag = AppConstants2.flags[1];
    	try{
	        this.context = context;
	        this.inflater = LayoutInflater.from(context);
	        this.items = items;
            AppUtils.configureActivity(AppConstants2.activityConfig,  ((Activity)context));
            
         } catch (Exception e) {
        	 AppUtils.logException(e);
         }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.holder = (FullStatementRecyclerViewAdapter.MyHolder) holder;
        currentItem = items.get(position);
        try{
        detailsHeader = StringUtils.nonNullString(currentItem.detailsHeader); 
        StringUtils.nonNullString(currentItem.refNumber); 
        dateTime = StringUtils.nonNullString(currentItem.dateTime);
        currency = StringUtils.nonNullString(currentItem.currency);
        reference = StringUtils.nonNullString(currentItem.reference); 
        trxType = StringUtils.nonNullString(currentItem.trxType);
        description = StringUtils.nonNullString(currentItem.description);
        StringUtils.nonNullString(currentItem.counterparty); 
        StringUtils.nonNullString(currentItem.id);
        if( currency.isEmpty()) {

		     currency = context.getResources().getString(R.string.dollar);
        }
        this.holder.trxDetailsHeader.setText(StringUtils.nonNullString(detailsHeader));
        this.holder.trxDateTime.setText(StringUtils.nonNullString(dateTime));
        this.holder.trxDesc.setText(StringUtils.nonNullString(description));
        // Credit rows are those whose trxType equals the credit string resource ignoring case, and
        // they are shown in green1. Any other type, including an empty one, uses primaryColor.
        // Each branch joins its own decoded pieces around currency and ends with reference.
        if( StringUtils.nonNullString(trxType).length()!= 0) {
            if(StringUtils.nonNullString(trxType).equalsIgnoreCase(context.getResources().getString(R.string.credit))) {
                this.holder.trxAmt.setText(StringDecoder.decode(-220530026570211L)+currency+StringDecoder.decode(-220551501406691L) + reference);
	            this.holder.trxAmt.setTextColor(ContextCompat.getColor(((Activity)this.context), R.color.green1));
            } else {
                this.holder.trxAmt.setText(StringDecoder.decode(-220560091341283L) +currency+StringDecoder.decode(-220564386308579L) + reference);
                this.holder.trxAmt.setTextColor(ContextCompat.getColor(((Activity)this.context), R.color.primaryColor));
            }
        } else {
            this.holder.trxAmt.setText( StringDecoder.decode(-220572976243171L)+currency+StringDecoder.decode(-220457012126179L) + reference);
	        this.holder.trxAmt.setTextColor(ContextCompat.getColor(((Activity)this.context), R.color.primaryColor));
        }
        
            // The loop runs last, so a null statementList or a bad entry fails only after the text
            // fields are set. Each entry is turned into a string, parsed and cast to JSONObject,
            // and an entry that is not an object throws ClassCastException into the catch.
            for(int index = 0; index < this.statementList.size(); index++) {
                JSONObject remarkResList = (JSONObject) this.converter.parseString(StringUtils.toStringOrEmpty(this.statementList.get(index)));
                String desc = StringUtils.toStringOrEmpty(remarkResList.get(AppConstants2.remarkKeys[1]));
                String remarkDescription = StringUtils.toStringOrEmpty(remarkResList.get(AppConstants2.remarkKeys[2]));
                
                // The entry's remarkKeys[2] value must match the description exactly, including
                // case. For example, an entry with remarkKeys[2] "X1" and remarkKeys[1] "Card fee"
                // shows "Card fee" for description "X1" but not for "x1". The first match wins and
                // stops the scan; with no match the original description stays.
                if (remarkDescription.equals(StringUtils.toStringOrEmpty(description))) {
                    this.holder.trxDesc.setText(desc);
                    break;
                }
            }

            } catch (Exception e) {
            	// The failure is logged, and the row keeps what was set before it.
            	AppUtils.logException(e);
            }
        
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	
    	try{
    	
            // attachToRoot is false because RecyclerView attaches the row itself.
            itemView = inflater.inflate(R.layout.full_statements_cells, parent, false);
            holder = new FullStatementRecyclerViewAdapter.MyHolder(itemView);

			return holder;
		 } catch (Exception e) {
			 AppUtils.logException(e);
    	}
        
    	// After a failure this returns the holder field, which is the last holder created or
    	// bound, or null if there has been none.
    	return holder;
    
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.trxTypeIcon)
        public ImageView trxTypeIcon;
        @BindView(R.id.trxDateTime)
        public TextView trxDateTime;
        @BindView(R.id.trxDrCr)
        public TextView trxDrCr;
        @BindView(R.id.trxAmt)
        public TextView trxAmt;
        @BindView(R.id.trxDesc)
        public TextView trxDesc;
        @BindView(R.id.trxDetailsHeader)
        public TextView trxDetailsHeader;
        public MyHolder(View itemView) {
            super(itemView);
        	try{
            ButterKnife.bind(this, itemView);
            // Six fonts are loaded but only three are kept, all on the adapter: fontNames[2] for
            // the description, [7] for the header, amount and trxDrCr, and [8] for the date-time.
            // Each new holder reloads them and overwrites the adapter's copies.
            AppUtils.loadTypeface(AppConstants2.fontNames[1],  ((Activity)(FullStatementRecyclerViewAdapter.this.context)));
	        FullStatementRecyclerViewAdapter.this.descTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2],  ((Activity)(FullStatementRecyclerViewAdapter.this.context)));
	        FullStatementRecyclerViewAdapter.this.headerTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7],  ((Activity)(FullStatementRecyclerViewAdapter.this.context)));
	        AppUtils.loadTypeface(AppConstants2.fontNames[6],  ((Activity)(FullStatementRecyclerViewAdapter.this.context)));
	        AppUtils.loadTypeface(AppConstants2.fontNames[5],  ((Activity)(FullStatementRecyclerViewAdapter.this.context)));
	        FullStatementRecyclerViewAdapter.this.dateTimeTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[8],  ((Activity)(FullStatementRecyclerViewAdapter.this.context)));
            trxDetailsHeader.setTypeface(headerTypeface);
            trxDateTime.setTypeface(dateTimeTypeface);
            trxDrCr.setTypeface(headerTypeface);
            // trxDrCr is hidden on every row and takes no space; the type icon gets no font or
            // image here.
            trxDrCr.setVisibility(View.GONE);
            trxAmt.setTypeface(headerTypeface);
            trxDesc.setTypeface(descTypeface); 
    			
    	} catch (Exception e) { 
   	        AppUtils.logException(e);
    	} 
        }
    }
    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
