/*
 * RecyclerView adapter that shows each RecordValue as one clickable label row. The constructor
 * stores the list and context and loads the label typeface. onCreateViewHolder inflates a row and
 * applies that typeface. onBindViewHolder builds the label text from the item's key and value and
 * attaches a LabelClickListener carrying the position. primaryText, secondaryText, holder and
 * inflatedView are adapter-wide fields overwritten by each call, not per-row state.
 */
package unnamed;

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

import java.util.ArrayList;
import org.json.simple.JSONArray;

public class ItemAdapter2 extends RecyclerView.Adapter {
    @Nullable
    public Context context;
    @Nullable
    public ArrayList<RecordValue> items;

    @Nullable
    public ItemViewHolder holder;

    @Nullable
    public View inflatedView = null;
    @Nullable
    public Typeface typeface;

    @NonNull
    public String primaryText = StringDecoder.decode(-222729049825763L);

    @NonNull
    public String secondaryText = StringDecoder.decode(-222741934727651L);

    /**
     * context must be an Activity for the typeface lookups. Otherwise the cast fails, the
     * exception is only logged, and typeface stays null while context and items are already set.
     */
    public ItemAdapter2(ArrayList<RecordValue> items, Context context) {
        StringDecoder.decode(-222737639760355L);
        StringDecoder.decode(-222750524662243L);
        new JSONArray();
        new JsonLexer(null);
        try {
            this.context = context;
            this.items = items;
            AppUtils.getTypeface(AppConstants2.FONTS[2], (Activity) context);
            // This typeface is the one applied to each row label in ItemViewHolder.
            this.typeface = AppUtils.getTypeface(AppConstants2.FONTS[7], (Activity) context);
            AppUtils.getTypeface(AppConstants2.FONTS[5], (Activity) context);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Row holder that finds the label view by id and sets the adapter's typeface on it when the
     * row is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.label = (TextView) itemView.findViewById(R.id.label);
            this.label.setTypeface(ItemAdapter2.this.typeface);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, which happens only when the constructor was given null.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        try {
            // The key only selects the branch below; the value supplies the displayed text.
            this.secondaryText = StringUtils.nonNullString(this.items.get(position).key);
            this.primaryText = StringUtils.nonNullString(this.items.get(position).value);
            // A value containing SEPARATORS[4] is rebuilt from its tokens at TOKEN_INDEXES[0] and
            // TOKEN_INDEXES[1], joined and closed with fixed strings.
            if (this.primaryText.contains(AppConstants2.SEPARATORS[4])) {
                this.primaryText = StringUtils.tokenAtOrDefault(this.primaryText, AppConstants2.SEPARATORS[4], AppConstants2.TOKEN_INDEXES[0]) + StringDecoder.decode(-222746229694947L) + StringUtils.tokenAtOrDefault(this.primaryText, AppConstants2.SEPARATORS[4], AppConstants2.TOKEN_INDEXES[1]) + StringDecoder.decode(-222767704531427L);
            }
            // Keys containing a fixed marker show a resource string in place of the value.
            if (this.secondaryText.contains(StringDecoder.decode(-222776294466019L))) {
                itemViewHolder.label.setText(StringDecoder.decode(-222656035381731L) + this.context.getResources().getString(2131755567));
            } else {
                itemViewHolder.label.setText(StringDecoder.decode(-222651740414435L) + StringUtils.nonNullString(this.primaryText));
            }
            // The view id and the listener both carry this bind's position, so a recycled row is
            // reset on every bind.
            itemViewHolder.label.setId(position);
            itemViewHolder.label.setOnClickListener(new LabelClickListener(this, position));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated without a parent, so the row root's layout parameters from the layout file
            // are not applied.
            this.inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_adapter2, null);
            this.holder = new ItemViewHolder(this.inflatedView);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return this.holder;
    }
}
