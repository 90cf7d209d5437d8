/*
 * RecyclerView adapter that shows each string as a title with an optional subtitle. A string
 * containing delimiters[10] is split, and mode then picks the style. One mode keeps the split text
 * as is; another also sets both colours and a 16sp size; any other shows the whole string with the
 * subtitle hidden. Strings without the delimiter always show as a single title.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class StyledListAdapter extends  RecyclerView.Adapter {

   public @Nullable Context context;
   /**
    * Compared case-insensitively in onBindViewHolder; a null mode throws there, and the row keeps
    * whatever was set before the check.
    */
   public @Nullable String mode = null;
  public @Nullable String parts[]=null;
   public @Nullable View row = null;
   public @Nullable ItemHolder holder;
   public ArrayList<String> items;

    /**
     * value and parts hold whichever row was bound last; they are shared across rows, not kept per
     * position.
     */
    public @NonNull String value;

   public StyledListAdapter(String mode, ArrayList<String> items, Context context)
{
 StringDecoder.decode(-224064784654819L);
 value = StringDecoder.decode(-224060489687523L);
 String defaultText = AppConstants2.defaultTexts[5];
 try {
     this.context = context;
     this.mode = mode;
     this.items = items;
     // The casts require context to be an Activity; otherwise the exception is logged, but the
     // fields above are already assigned.
     AppUtils.loadTypeface(AppConstants2.fontPaths[2], (Activity) context);
     AppUtils.loadTypeface(AppConstants2.fontPaths[5], (Activity) context);
 }catch (Exception e)
 {
     AppUtils.logException(e);
 }
}
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try
        {
            // Each call builds a new ItemHolder, stores it in the shared holder field and returns
            // that field.
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_styled_list_adapter, null);
            holder = new ItemHolder(row);

        }catch (Exception e)
        {
            AppUtils.logException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder hldr, int position)
    {
        ItemHolder holder = (ItemHolder) hldr;

        try {
           this.value =  StringUtils.nonNullString(this.items.get(position));
            if (StringUtils.nonNullString(this.value).contains(AppConstants2.delimiters[10]))
            {
             // Title and subtitle are set from the first two parts before mode is checked, so the
             // fallback branch below overwrites the title with the whole string.
             this.parts =  StringSplitter.split(StringUtils.nonNullString(this.value),AppConstants2.delimiters[10]);
                holder.subTitle.setVisibility(View.VISIBLE);
                holder.title.setText(parts[0] );
                holder.subTitle.setText(parts[1] );

                if (this.mode.equalsIgnoreCase(StringDecoder.decode(-224073374589411L)))
                {

                }else if (this.mode.equalsIgnoreCase(StringDecoder.decode(-224090554458595L)))
                {
                    holder.title.setTextColor(context.getResources().getColor(2131099701));
                    holder.subTitle.setTextColor(context.getResources().getColor(2131099701));
                    // The int overload uses scaled pixels, so 16 means 16sp.
                    holder.subTitle.setTextSize(16);
                    holder.title.setTextSize(16);
                }else
                {

                    holder.subTitle.setVisibility(View.GONE);
                    holder.title.setText(StringUtils.nonNullString(this.value) );

                }
            }else
            {

                holder.subTitle.setVisibility(View.GONE);
                holder.title.setText(StringUtils.nonNullString(this.value) );
            }

        }catch (Exception e)
        {
            AppUtils.logException(e);
        }


    }

    @Override
    public int getItemCount() {

        // Both branches return items.size(); a null list throws here.
        if (items.size() == 0)
        {
            return 0;
        }else
        {
            return items.size();
        }

    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemHolder extends RecyclerView.ViewHolder
    {
        public TextView title,subTitle;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            title=(TextView)itemView.findViewById(R.id.txtStyledListTitle);
            subTitle=(TextView)itemView.findViewById(R.id.txtStyledListSubTitle);
        }
    }

}
