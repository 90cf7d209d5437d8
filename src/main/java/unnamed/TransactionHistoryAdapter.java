/*
 * RecyclerView adapter that shows a JSONArray of transaction items; each item is turned to text
 * and parsed again with json-simple when its row is bound. The transactionType given at
 * construction decides which keys fill the amount, status and balance views, which labels are
 * shown and whether the expand layout is visible. Each bound row gets two click listeners built
 * from the adapter and the row position. The inner ItemViewHolder casts the adapter's context to
 * Activity to load typefaces, so the context must be an Activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TransactionHistoryAdapter extends RecyclerView.Adapter {

    @NonNull
    public String transactionType;

    @NonNull
    public String defaultStatus = StringDecoder.decode(-225486418829795L);
    public Context context;
    public JSONArray items;
    @Nullable
    public JsonParser jsonParser = new JsonParser();
    @Nullable
    public JSONObject selectedItem;
    @Nullable
    public Typeface primaryTypeface;
    @Nullable
    public Typeface secondaryTypeface;

    public TransactionHistoryAdapter(Context context, JSONArray jsonArray, String transactionType) {
        StringDecoder.decode(-225499303731683L);
        this.context = context;
        this.items = jsonArray;
        this.transactionType = transactionType;
    }

    @Override
    public int getItemViewType(int position) {
        // Always the default type, so every row uses the single layout from onCreateViewHolder.
        return super.getItemViewType(position);

    }

    @Override
    public int getItemCount() {
        // items must be non-null, because its size is read here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // Holders always come from onCreateViewHolder, so the cast matches.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        try {
            // A missing key or an unparsable item throws, and the catch below swallows it. The
            // row's values and click listeners are cleared first, so nothing from the recycled
            // view is left behind.
            itemViewHolder.nameView.setText("");
            itemViewHolder.amountView.setText("");
            itemViewHolder.statusView.setText("");
            itemViewHolder.balanceView.setText("");
            itemViewHolder.clickLayout.setOnClickListener(null);
            itemViewHolder.detailLayout.setOnClickListener(null);
            // Turning the item to text and parsing it again accepts both JSON strings and
            // JSONObjects. A non-object item fails the cast and leaves the row cleared.
            selectedItem = (JSONObject) jsonParser.parse(StringUtils.toStringOrEmpty(items.get(position)));
            // A missing key makes get return null, and toString then throws. Views set before that
            // point keep their values, later views stay cleared, and no listeners are attached.
            itemViewHolder.nameView.setText(selectedItem.get(StringDecoder.decode(-225495008764387L)).toString());
            // For the first decoded type, amount, status and balance are filled, the reference
            // label is set and the expand layout is shown.
            if (transactionType.equals(StringDecoder.decode(-225400519483875L))) {
                itemViewHolder.titleView.setText(context.getResources().getString(R.string.Paid_To));
                itemViewHolder.typeView.setText(context.getResources().getString(R.string.receipt_txt));
                itemViewHolder.referenceView.setText(context.getResources().getString(R.string.reference));
                itemViewHolder.amountView.setText(selectedItem.get(StringDecoder.decode(-225443469156835L)).toString());
                itemViewHolder.statusView.setText(selectedItem.get(StringDecoder.decode(-225628152750563L)).toString());
                itemViewHolder.balanceView.setText(selectedItem.get(StringDecoder.decode(-225671102423523L)).toString());
                itemViewHolder.expandLayout.setVisibility(View.VISIBLE);
            } else if (transactionType.equals(StringDecoder.decode(-225555138306531L))) {
                itemViewHolder.titleView.setText(context.getResources().getString(R.string.Paid_To));
                itemViewHolder.typeView.setText(context.getResources().getString(R.string.receipt_txt));
                itemViewHolder.amountView.setText(selectedItem.get(StringDecoder.decode(-226311052550627L)).toString());
                itemViewHolder.statusView.setText(selectedItem.get(StringDecoder.decode(-226358297190883L)).toString());
                itemViewHolder.expandLayout.setVisibility(View.GONE);
            } else {
                itemViewHolder.amountView.setText(selectedItem.get(StringDecoder.decode(-226263807910371L)).toString());
                itemViewHolder.expandLayout.setVisibility(View.GONE);
                itemViewHolder.statusView.setText(selectedItem.get(StringDecoder.decode(-226276692812259L)).toString());
                itemViewHolder.typeView.setText(context.getResources().getString(R.string.expense));
            }
            // The listeners capture the position at bind time and are replaced on every rebind.
            itemViewHolder.clickLayout.setOnClickListener(new TransactionClickListener(this, position));
            itemViewHolder.detailLayout.setOnClickListener(new ResultClickListener(this, position));
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type gets the same list_item_sample layout.
        return new ItemViewHolder(KeyedStringLookup.inflate(viewGroup, R.layout.list_item_sample, viewGroup, false));
    }

    /**
     * An inner class, so it reads the adapter's context and writes the adapter's typeface fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView amountView;
        public LinearLayout clickLayout;
        public TextView dateView;
        public LinearLayout detailLayout;
        public ImageView iconView;
        public TextView nameView;
        public TextView referenceView;
        public TextView remarkView;
        public TextView statusView;
        public TextView balanceView;
        public TextView titleView;
        public TextView typeView;
        public LinearLayout expandLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Every id must exist in list_item_sample, or a setTypeface call below throws on a
            // null view.
            this.titleView = (TextView) itemView.findViewById(R.id.title);
            this.amountView = (TextView) itemView.findViewById(R.id.amount_summary);
            this.dateView = (TextView) itemView.findViewById(R.id.date_summary);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.typeView = (TextView) itemView.findViewById(R.id.type_summary);
            this.statusView = (TextView) itemView.findViewById(R.id.status_summary);
            this.iconView = (ImageView) itemView.findViewById(R.id.icon_summary);
            this.detailLayout = (LinearLayout) itemView.findViewById(R.id.detail_layout);
            this.remarkView = (TextView) itemView.findViewById(R.id.remark_txt);
            this.clickLayout = (LinearLayout) itemView.findViewById(R.id.click_layout);
            this.expandLayout = (LinearLayout) itemView.findViewById(R.id.expand_layout);
            this.referenceView = (TextView) itemView.findViewById(R.id.reference);
            this.balanceView = (TextView) itemView.findViewById(R.id.balance_summary);
            // The cast needs the adapter to have been built with an Activity context.
            secondaryTypeface = AppUtils.loadTypeface(Constants.fonts[1], (Activity) context);
            primaryTypeface = AppUtils.loadTypeface(Constants.fonts[2], (Activity) context);
            AppUtils.loadTypeface(Constants.fonts[7], (Activity) context);
            AppUtils.loadTypeface(Constants.fonts[6], (Activity) context);
            // Title, date, type, remark and reference get primaryTypeface; amount, name, status
            // and balance get secondaryTypeface.
            this.titleView.setTypeface(primaryTypeface);
            this.amountView.setTypeface(secondaryTypeface);
            this.dateView.setTypeface(primaryTypeface);
            this.nameView.setTypeface(secondaryTypeface);
            this.typeView.setTypeface(primaryTypeface);
            this.statusView.setTypeface(secondaryTypeface);
            this.remarkView.setTypeface(primaryTypeface);
            this.referenceView.setTypeface(primaryTypeface);
            this.balanceView.setTypeface(secondaryTypeface);

        }
    }
}
