/*
 * Shows confirmation details as title and value rows, built from a JSON array of delimited
 * strings. The constructor parses the array and keeps a LayoutInflater for the given context.
 * onBindViewHolder splits the element at each position, puts the first part in the title and joins
 * the rest into the value. Because getItemViewType gives each position its own type, holders are
 * not shared between positions.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.simple.JSONArray;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonParser;
import unnamed.StringDecoder;
import unnamed.StringSplitter;

public class DefaultCustomConfirmDetailsRecyclerAdapter extends RecyclerView.Adapter {
    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public Context context;
    /**
     * It starts as an empty array, so if the parse or the cast in the constructor throws, the list
     * shows no rows.
     */
    @Nullable
    public JSONArray items = new JSONArray();
    @Nullable
    public JsonParser parser = new JsonParser();
    @Nullable
    public ViewHolder holder;
    @Nullable
    public Typeface typeface;
    @Nullable
    public String[] parts = null;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confrm_title)
        public TextView confrmTitle;
        @BindView(R.id.confrm_value)
        public TextView confrmValue;

        /**
         * Both TextViews take the one typeface from FONT_NAMES[5], stored on the adapter. context
         * is the adapter's, cast to Activity.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], (Activity) context);

                AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], (Activity) context);

                typeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], (Activity) context);

                AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], (Activity) context);

                AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], (Activity) context);

                confrmTitle.setTypeface(typeface);
                confrmValue.setTypeface(typeface);

            }catch (Exception e){
                AppUtils.logException(e);
            }
        }
    }
    public DefaultCustomConfirmDetailsRecyclerAdapter(String arrayOfAdapVal, Context context){
        // decoded value is not used
        StringDecoder.decode(-220418357420515L);
        try{
            this.context=context;
            this.inflater=LayoutInflater.from(context);
            this.items= (JSONArray) parser.parseString(arrayOfAdapVal);
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            // This uses the inflater built from the constructor's context rather than the parent's
            // context.
            View view= inflater.inflate(R.layout.recycler_confirm_items, parent, false);
            holder=new ViewHolder(view);

        }catch (Exception e){
            AppUtils.logException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder1 = (ViewHolder) viewHolder;
        try{

                // The split result goes into the adapter field parts, which each bind overwrites.
                parts = StringSplitter.split(items.get(position).toString(), AppConstants2.DELIMITERS[0]);
                holder1.confrmTitle.setText(parts[0]);
                // An item with no delimiter has no parts[1], so it takes the empty-value branch.
                if (parts.length > 1 && !parts[1].isEmpty()) {
                    // An empty parts[1] sends the row to the else branch even when later parts
                    // hold text.
                    String confValue = StringDecoder.decode(-220426947355107L);
                    // Index 0 is the title and is skipped. Index 1 replaces the starting value,
                    // and each later part is appended after the separator, so parts [T, a, b] give
                    // a, the separator, then b.
                    for(int i=0; i<parts.length;i++){
                        if (i == 0)continue;
                        if (i==1)confValue = parts[i];
                        else confValue = confValue + StringDecoder.decode(-220439832256995L) + parts[i];
                    }
                    // confValue starts from the non-empty parts[1], so the last index exists. Only
                    // one trailing '-' is dropped, so 12- shows as 12 and 12-- as 12-.
                    if (confValue.charAt(confValue.length()-1) == '-'){
                        confValue= confValue.substring(0,confValue.length()-1);
                    }
                    holder1.confrmValue.setText(confValue);
                } else holder1.confrmValue.setText(StringDecoder.decode(-220431242322403L));

        } catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type. A holder built for one position
        // is then not reused at another, and a holder is created for each position shown.
        return position;
    }
}
