/*
 * Lists title/value pairs held in two parallel lists, one pager_item_result row per entry. The row
 * count comes from titles, and position n shows titles[n] beside values[n]. The inner ViewHolder
 * binds the two TextViews and loads the shared typeface from the activity context. Errors during
 * construction, holder creation and binding are logged, not thrown.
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

import java.util.ArrayList;

import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.FontConstants;

public class TransactionDetaialsAdapter extends RecyclerView.Adapter
{
    @Nullable
    public LayoutInflater inflater;
    /**
     * Sets the row count. values must be at least as long, or binding a row past its end logs an
     * error after the title is set and leaves the value view unchanged.
     */
    public ArrayList<String> titles;
    public ArrayList<String> values;
    @Nullable
    public Context context;
    @Nullable
    public ViewHolder lastHolder;
    @Nullable
    public Typeface typeface;



    public TransactionDetaialsAdapter(ArrayList<String> titles, ArrayList<String> values, Context context)
    {
        StringDecoder.decode(-215526389670371L);
        try
        {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.titles = titles;
            this.values = values;
        }
        catch (Exception ee)
        {
            AppUtils.logException(ee);
        }
    }

    @Override
    public int getItemCount()
    {
        return titles.size();
    }

    /**
     * The class is non-static, so each holder reads the adapter's context and writes the adapter's
     * typeface field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.res_title)
        public TextView resultTitle;
        @BindView(R.id.res_value)
        public TextView resultValue;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);

            try{
                ButterKnife.bind(this, itemView);

                // The cast fails for a non-Activity context; the exception is logged and the row
                // keeps its default fonts.
                AppUtils.getTypeface(FontConstants.fontPaths[1], (Activity) context);
                // Each new holder reloads this typeface and overwrites the adapter's shared field.
                typeface = AppUtils.getTypeface(FontConstants.fontPaths[2], (Activity) context);
                AppUtils.getTypeface(FontConstants.fontPaths[5], (Activity) context);
                AppUtils.getTypeface(FontConstants.fontPaths[7], (Activity) context);
                AppUtils.getTypeface(FontConstants.fontPaths[6], (Activity) context);

                resultTitle.setTypeface(typeface);
                resultValue.setTypeface(typeface);
            }
            catch (Exception ee){
                AppUtils.logException(ee);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ViewHolder holder=null;
        try
        {
            // With parent as root, the layout root's layout_ attributes are applied.
            View view = inflater.inflate(R.layout.pager_item_result, parent, false);
            holder  = new ViewHolder(view);
            // Kept so that a failed inflate can return the last holder built; if none exists yet,
            // null is returned.
            lastHolder=holder;
        }catch (Exception ee){AppUtils.logException(ee);holder=lastHolder;}
        return holder;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder hold, int position)
    {
        ViewHolder holder = (ViewHolder) hold;

        try{
            holder.resultTitle.setText(titles.get(position));

            holder.resultValue.setText(values.get(position));

        }catch (Exception ee){AppUtils.logException(ee);}
    }
}
