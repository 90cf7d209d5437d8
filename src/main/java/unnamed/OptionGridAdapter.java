/*
 * RecyclerView adapter for a list of titled records. Each row shows the record's title, an icon
 * chosen from its type, and a nested one-column grid of the record's own items bound through
 * ItemAdapter2. The constructor stores the list, context and selectable flag and loads the title
 * typeface; onCreateViewHolder inflates the row, and onBindViewHolder fills it. selectedTitle,
 * selType and subItems are overwritten on every bind, so they hold the values of the row bound
 * most recently.
 */
package unnamed;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OptionGridAdapter extends RecyclerView.Adapter {

    @Nullable
    public View itemView = null;

    @Nullable
    public ArrayList<RecordValue> subItems=null;
    @NonNull
    public String selectedTitle = StringDecoder.decode(-222724754858467L);
    @NonNull
    public String selType;

    @Nullable
    public ArrayList<TitledRecord> listTitled = new ArrayList<TitledRecord>();
    /**
     * The context is cast to Activity in the constructor and while binding, so any other Context
     * makes the cast throw; the exception is caught and reported.
     */
    @Nullable
    public Context context=null;
    @Nullable
    public boolean selectableFlag =false;

    @Nullable
    public Typeface type;

    @Override
    public int getItemCount() {
        if (listTitled==null) {
            return 0;
        }

        return listTitled.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The record's viewType is returned unchanged, and a null list or null record gives type
        // 0. onCreateViewHolder inflates the same layout for every view type.
        if (listTitled!=null) {
            TitledRecord item = listTitled.get(position);
            if (item!=null) {
                return item.viewType;
            }
        }
        return 0;
    }

    public OptionGridAdapter(ArrayList<TitledRecord> listTitled, boolean selectableFlag, Context context) {
        StringDecoder.decode(-222720459891171L);
        this.selType = StringDecoder.decode(-222733344793059L);
        try {
            this.context = context;
            this.selectableFlag = selectableFlag;
            this.listTitled = listTitled;

            AppUtils.loadTypeface(AppConstants2.FONTS[2], (Activity) context);
            // Only the typeface from index 7 is kept, in type, and ItemViewHolder applies it to
            // every title.
            type = AppUtils.loadTypeface(AppConstants2.FONTS[7], (Activity) context);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], (Activity) context);
            subItems=new ArrayList<RecordValue>();

        }
        catch (Exception ex){
            AppUtils.handleException(ex);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder vh=(ItemViewHolder)holder;
        try{
            TitledRecord titledRecord = listTitled.get(position);

            selectedTitle =     StringUtils.nonNullString(titledRecord.title);
            StringUtils.nonNullString(titledRecord.value);
            selType =    StringUtils.nonNullString(titledRecord.type);


            vh.title.setText(selectedTitle);
            // INVISIBLE keeps the icon's space in the row, so titles line up whether or not the
            // list is selectable.
            if (selectableFlag) {
                vh.imgCheckBox.setVisibility(View.VISIBLE);
            } else {
                vh.imgCheckBox.setVisibility(View.INVISIBLE);
            }
            // Types are matched, ignoring case, in this order. Types 0 and 6 share one icon, and
            // any unmatched type gets the fallback icon.
            if(selType.equalsIgnoreCase(AppConstants2.SELECTION_TYPES[0]) || selType.equalsIgnoreCase(AppConstants2.SELECTION_TYPES[6])){
                vh.imgCheckBox.setImageResource(2131231798);
            }
            else if(selType.equalsIgnoreCase(AppConstants2.SELECTION_TYPES[9])) {
                vh.imgCheckBox.setImageResource(2131231591);
            }
            else if(selType.equalsIgnoreCase(AppConstants2.SELECTION_TYPES[2])) {
                vh.imgCheckBox.setImageResource(2131231852);
            }
            else if(selType.equalsIgnoreCase(AppConstants2.SELECTION_TYPES[3])){
                vh.imgCheckBox.setImageResource(2131231144);
            }
            else if(selType.equalsIgnoreCase(AppConstants2.SELECTION_TYPES[4])){
                vh.imgCheckBox.setImageResource(2131231850);
            }
            else if(selType.equalsIgnoreCase(AppConstants2.SELECTION_TYPES[10])) {
                vh.imgCheckBox.setImageResource(2131231159);
            }
            else{
                vh.imgCheckBox.setImageResource(2131230929);
            }
            // The list is rebuilt on every bind. For each record whose title equals this row's
            // title, one pair of this row's type and value is added, so a title shared by three
            // records adds three identical pairs.
            subItems = new ArrayList<RecordValue>();
            for (int l = 0; l < listTitled.size(); l++) {
                if (selectedTitle.equals(listTitled.get(l).title)) {
                    RecordValue sub = new RecordValue( StringUtils.nonNullString(titledRecord.type),StringUtils.nonNullString(titledRecord.value));
                    subItems.add(sub);
                }
            }

            new LinearLayoutManager((Activity) context);
            // A one-column GridLayoutManager lays out the nested items as a vertical list, and
            // nested scrolling is turned off so the outer list does the scrolling.
            vh.commonItemList.setLayoutManager(new GridLayoutManager(context,1));

            ItemAdapter2 itemAdapter = new ItemAdapter2(listTitled.get(position).items,(Activity) context);
            vh.commonItemList.setNestedScrollingEnabled(false);

             vh.commonItemList.setAdapter(itemAdapter);

        }
        catch (Exception ex){
            AppUtils.handleException(ex);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder=null;
        try{
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Inflating with a null parent means the layout params of the row's root view in XML
            // are not applied.
            itemView=layoutInflater.inflate(R.layout.item_option_grid_adapter,null);
            holder=new OptionGridAdapter.ItemViewHolder(itemView);
        }
        catch (Exception ex){
            AppUtils.handleException(ex);
        }
        return holder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imgCheckBox;
        public RecyclerView commonItemList;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            title=(TextView) itemView.findViewById(R.id.title);
            imgCheckBox=(ImageView) itemView.findViewById(R.id.select);
            commonItemList = (RecyclerView)itemView.findViewById(R.id.commonItemList);
            // Uses the typeface the adapter loaded in its constructor; if that load failed, type
            // is null and the view's default typeface is used.
            title.setTypeface(type);
        }
    }
}
