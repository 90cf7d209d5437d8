/*
 * Binds each element of a JSONArray to a result_view_card. onCreateViewHolder inflates the card,
 * and ResultViewHolder finds its views and applies the typeface loaded by the constructor.
 * onBindViewHolder re-parses the element, reads fields named by AppConstants.listKeys, fills some
 * blanks with defaults, and writes prefixed text into the card. The constructor's candidateTitle
 * becomes category, which decides what nameView shows. Errors are swallowed in the constructor,
 * holder and create steps and printed in bind.
 */
package unnamed;

import android.annotation.SuppressLint;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Shows one card per JSONArray element. The per-row strings are instance fields that each bind
 * overwrites, so they hold only the last bound row.
 */
public class ResultAdapter extends RecyclerView.Adapter {
    /**
     * Both are overwritten by each onCreateViewHolder call, so they refer only to the last card
     * created.
     */
    @Nullable
    public ResultViewHolder holder;
    @Nullable
    public View itemView;
    @Nullable
    public JSONArray results = new JSONArray();
    /**
     * Read by each ResultViewHolder while it is built, so it must be loaded before any holder is
     * created.
     */
    @Nullable
    public Typeface typeface;
    @NonNull
    public String amount;
    @Nullable
    public Context context;
    /**
     * Replaced by candidateTitle in the constructor and compared with listKeys[0] to [3] during
     * bind.
     */
    @NonNull
    public String category;
    @NonNull
    public String date;
    @NonNull
    public String description;
    @NonNull
    public String status;
    @NonNull
    public String title;

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView headerView;
        public TextView subtitleView;
        public TextView detailView;
        public TextView footerView;
        public TextView amountView;
        public TextView valueView;
        public TextView descriptionView;
        public TextView labelView;
        public TextView statusView;
        public TextView nameView;

        public ResultViewHolder(@NonNull View cardItemView) {
            super(cardItemView);
            // One try covers every lookup, so if any step fails the later fields stay null and the
            // error is dropped.
            try {
                this.cardView = (CardView) cardItemView.findViewById(R.id.card_view);
                this.headerView = (TextView) cardItemView.findViewById(R.id.tv_Header);
                this.subtitleView = (TextView) cardItemView.findViewById(R.id.tv_subtitle);
                LinearLayout bodyLayout = (LinearLayout) cardItemView.findViewById(R.id.ll_body);
                this.detailView = (TextView) cardItemView.findViewById(R.id.payment_mode);
                this.nameView = (TextView) cardItemView.findViewById(R.id.tv_paymentmode);
                LinearLayout detailLayout = (LinearLayout) cardItemView.findViewById(R.id.ll_footer);
                this.footerView = (TextView) cardItemView.findViewById(R.id.tv_desc);
                this.amountView = (TextView) cardItemView.findViewById(R.id.tv_amt);
                LinearLayout infoLayout = (LinearLayout) cardItemView.findViewById(R.id.txnstatus);
                this.valueView = (TextView) cardItemView.findViewById(R.id.payment_status);
                this.descriptionView = (TextView) cardItemView.findViewById(R.id.tv_payment_status);
                LinearLayout statusLayout = (LinearLayout) cardItemView.findViewById(R.id.ll_top);
                this.labelView = (TextView) cardItemView.findViewById(R.id.tv_subtitle2);
                this.statusView = (TextView) cardItemView.findViewById(R.id.tv_Header2);
                this.headerView.setTypeface(ResultAdapter.this.typeface);
                this.subtitleView.setTypeface(ResultAdapter.this.typeface);
                this.detailView.setTypeface(ResultAdapter.this.typeface);
                this.footerView.setTypeface(ResultAdapter.this.typeface);
                this.valueView.setTypeface(ResultAdapter.this.typeface);
                this.nameView.setTypeface(ResultAdapter.this.typeface);
                this.amountView.setTypeface(ResultAdapter.this.typeface);
                this.descriptionView.setTypeface(ResultAdapter.this.typeface);
                this.statusView.setTypeface(ResultAdapter.this.typeface);
                this.labelView.setTypeface(ResultAdapter.this.typeface);
            } catch (Exception e) {
            }
        }
    }

    @NonNull
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            this.itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_view_card, parent, false);
            this.holder = new ResultViewHolder(this.itemView);
            return this.holder;
        } catch (Exception e) {
            return this.holder;
        }
    }

    @Nullable
    public JSONObject resultMap = new JSONObject();
    @Nullable
    public JsonParser parser = new JsonParser();

    public ResultAdapter(JSONArray results, String candidateTitle, Context listContext, PaymentMethodSheet helper) {
        // Gives each row string a non-null starting value before the first bind; the category
        // value is then replaced in the try below.
        this.title = StringDecoder.decode(-226152138760675L);
        this.date = StringDecoder.decode(-226147843793379L);
        this.status = StringDecoder.decode(-222449876951523L);
        StringDecoder.decode(-222445581984227L);
        this.description = StringDecoder.decode(-222458466886115L);
        this.amount = StringDecoder.decode(-222454171918819L);
        StringDecoder.decode(-222467056820707L);
        this.category = StringDecoder.decode(-222462761853411L);
        try {
            this.context = listContext;
            this.category = candidateTitle;
            this.results = results;
            // Casts listContext to Activity. A non-Activity context fails here, and the empty
            // catch leaves typeface null; context, category and results are already set by then.
            this.typeface = AppUtils.loadTypeface(AppConstants2.typefaceNames[2], (Activity) this.context);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // Counts the array passed to the constructor, which is not copied, so later changes to it
        // must be followed by a notify call.
        return this.results.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int i) {
        ResultViewHolder resultHolder = (ResultViewHolder) viewHolder;
        try {
            // Each element is converted back to text and parsed into a fresh JSONObject, so any
            // element whose toString is a JSON object works.
            this.resultMap = (JSONObject) this.parser.parseString(this.results.get(i).toString());
            this.title = StringUtils.toStringOrEmpty(this.resultMap.get(AppConstants.listKeys[4]));
            this.date = StringUtils.toStringOrEmpty(this.resultMap.get(AppConstants.listKeys[5]));
            this.status = StringUtils.toStringOrEmpty(this.resultMap.get(AppConstants.listKeys[6]));
            StringUtils.toStringOrEmpty(this.resultMap.get(AppConstants.listKeys[7]));
            this.description = StringUtils.toStringOrEmpty(this.resultMap.get(AppConstants.listKeys[8]));
            this.amount = StringUtils.toStringOrEmpty(this.resultMap.get(AppConstants.listKeys[9]));
            // Blank title, amount and status are replaced with fixed defaults; date and
            // description are shown as they are.
            if (StringUtils.nonNullString(this.title).length() == 0) {
                this.title = StringDecoder.decode(-222475646755299L);
            }
            if (StringUtils.toStringOrEmpty(this.amount).length() == 0) {
                this.amount = StringDecoder.decode(-222492826624483L);
            }
            if (StringUtils.toStringOrEmpty(this.status).length() == 0) {
                this.status = StringDecoder.decode(-222510006493667L);
            }
            // Keys 0 or 2 show the title and keys 1 or 3 show the amount. For any other category
            // nameView is not set, so a recycled card keeps its earlier text.
            if (this.category.equalsIgnoreCase(AppConstants.listKeys[0]) || this.category.equalsIgnoreCase(AppConstants.listKeys[2])) {
                resultHolder.nameView.setText(StringDecoder.decode(-222389747409379L) + this.title);
            }
            if (this.category.equalsIgnoreCase(AppConstants.listKeys[1])) {
                resultHolder.nameView.setText(StringDecoder.decode(-222398337343971L) + this.amount);
            }
            if (this.category.equalsIgnoreCase(AppConstants.listKeys[3])) {
                resultHolder.nameView.setText(StringDecoder.decode(-222406927278563L) + this.amount);
            }
            resultHolder.subtitleView.setText(StringDecoder.decode(-222415517213155L) + this.date);
            resultHolder.amountView.setText(StringDecoder.decode(-222424107147747L) + this.amount);
            resultHolder.descriptionView.setText(StringDecoder.decode(-222441287016931L) + this.description);
            resultHolder.statusView.setText(StringDecoder.decode(-222595905839587L) + this.status);
            // Stores the row position as the card's view id, so it can be read back from the
            // clicked view.
            resultHolder.cardView.setId(i);
            resultHolder.cardView.setOnClickListener(new RechargeClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
