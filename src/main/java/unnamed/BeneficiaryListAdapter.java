/*
 * Shows a JSON array of beneficiary records in a RecyclerView. The constructor parses the array
 * string and sorts it by indexNames[12]. onBindViewHolder re-parses each element into currentItem,
 * fills the row's text views, shows amount or status only for certain page types, and stores the
 * row position as the id of the three clickable views before attaching listeners. Each holder
 * reloads the shared fonts and, when clicked, re-parses its row into clickedItem. The single
 * parser and the name and currentItem fields are reused across every binding.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.commadpter.bottomsheet.BeneficiaryDetailsBottomDialog;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class BeneficiaryListAdapter extends RecyclerView.Adapter {

    @Nullable
    public BeneficiaryDetailsBottomDialog detailsDialog;
    /**
     * currentItem is replaced on every bind; clickedItem is set only by a holder's onClick.
     */
    @Nullable
    public JSONObject clickedItem, currentItem;
    @Nullable
    public View rootView = null;
    /**
     * Starts empty: if parsing or the cast in the constructor throws, the list keeps zero rows; if
     * only the sort throws, it keeps the unsorted parsed array.
     */
    @Nullable
    public JSONArray itemsArray = new JSONArray();
    /**
     * Most recently created holder, returned by onCreateViewHolder when inflation fails.
     */
    @Nullable
    public BeneficiaryViewHolder lastHolder;
    /**
     * Shared by all holders and overwritten by each new holder's constructor.
     */
    @Nullable
    public Typeface regularFont, boldFont;
    @NonNull
    public String name = StringDecoder.decode(-217918686454243L);
    @NonNull
    public String type = ArrayHelper.decode(-217931571356131L, -217927276388835L, -217940161290723L);
    @NonNull
    public String filterKey = StringDecoder.decode(-217935866323427L);
    @NonNull
    public String sortKey = StringDecoder.decode(-217948751225315L);
    @Nullable
    public Context context;
    /**
     * One parser serves the constructor, every bind and every click.
     */
    @Nullable
    public JsonParser parser = new JsonParser();

    public BeneficiaryListAdapter(String listJson, String pageType, Context context) {
        StringDecoder.decode(-217944456258019L);
        try {
            this.context = context;
            // pageType replaces the initial type and later decides whether the amount or status
            // view is filled.
            this.type = pageType;
            this.itemsArray = (JSONArray) parser.parse(listJson);
            this.itemsArray = ListParser.sortArrayByKey(this.itemsArray, AppConstants.indexNames[12]);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }

    }

    @Override
    public int getItemCount() {
        return this.itemsArray.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        BeneficiaryListAdapter.BeneficiaryViewHolder holder = (BeneficiaryListAdapter.BeneficiaryViewHolder) viewHolder;
        try {
            // Each element is turned back into text and parsed again as a JSONObject; an element
            // that is not an object fails the cast, is logged, and the row keeps whatever its
            // views already held.
            String item = StringUtils.toStringOrEmpty(this.itemsArray.get(pos));
            this.currentItem = (JSONObject) this.parser.parse(item);
            this.name = StringUtils.toStringOrEmpty(this.currentItem.get(AppConstants.indexNames[10]));

            // The title is the first two characters of the name: Alice gives Al, A gives A, and an
            // empty name leaves the title unchanged.
            if (StringUtils.nonNullString(this.name).length() != 0) {
                holder.titleView.setText(StringUtils.nonNullString(name.substring(0, Math.min(2, name.length()))));
            }
            holder.subtitleView.setText(this.name);
            holder.dateView.setText(StringUtils.toStringOrEmpty(this.currentItem.get(AppConstants.indexNames[8])));
            holder.referenceView.setText(StringUtils.toStringOrEmpty(this.currentItem.get(AppConstants2.referenceFieldKey)));

            // Amount is filled and made visible only for typeNames[1], and status only for
            // typeNames[3]; for other types these views keep the visibility they already had.
            if (this.type.equalsIgnoreCase(AppConstants.typeNames[1])) {
                holder.amountView.setText(StringUtils.toStringOrEmpty(this.currentItem.get(AppConstants.indexNames[15])));
                holder.amountView.setVisibility(View.VISIBLE);
            }

            if (this.type.equalsIgnoreCase(AppConstants.typeNames[3])) {
                holder.statusView.setText(StringUtils.toStringOrEmpty(this.currentItem.get(AppConstants.statusNames[4])));
                holder.statusView.setVisibility(View.VISIBLE);
            }

            // All three clickable views carry the row position as their id, and each gets a new
            // listener built around this adapter.
            holder.primaryButton.setId(pos);
            holder.secondaryButton.setId(pos);
            holder.thumbnailView.setId(pos);

            holder.primaryButton.setOnClickListener(new PrimaryButtonClickListener(this));
            holder.secondaryButton.setOnClickListener(new SecondaryButtonClickListener(this));
            holder.thumbnailView.setOnClickListener(new ThumbnailClickListener(this));
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If inflation throws, the last holder created is returned instead, which is null when
        // none was made before.
        BeneficiaryListAdapter.BeneficiaryViewHolder holder = null;

        try {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_beneficiary, (ViewGroup) null);
            this.rootView = rootView;
            holder = new BeneficiaryListAdapter.BeneficiaryViewHolder(rootView);
            this.lastHolder = holder;
        } catch (Exception ex) {
            AppUtils.logException(ex);
            holder = this.lastHolder;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView avatarView;
        public ImageView iconView;
        public ImageView badgeView;
        public TextView titleView;
        public TextView subtitleView;
        public TextView statusView;
        public TextView dateView;
        public TextView amountView;
        public TextView referenceView;
        public Button primaryButton;
        public Button secondaryButton;
        public ImageView thumbnailView;

        /**
         * The adapter's context must be an Activity: otherwise the cast throws, is logged, and the
         * view fields stay null, so later binds throw and are logged too.
         */
        public BeneficiaryViewHolder(@NonNull View view) {
            super(view);
            try {
                AppUtils.loadTypeface(AppConstants2.fontNames[1], (Activity) BeneficiaryListAdapter.this.context);
                AppUtils.loadTypeface(AppConstants2.fontNames[5], (Activity) BeneficiaryListAdapter.this.context);
                // Only the regular and bold fonts are kept; title and subtitle get bold, while the
                // other texts and both buttons get regular.
                BeneficiaryListAdapter.this.regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], (Activity) BeneficiaryListAdapter.this.context);
                BeneficiaryListAdapter.this.boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) BeneficiaryListAdapter.this.context);
                AppUtils.loadTypeface(AppConstants2.fontNames[6], (Activity) BeneficiaryListAdapter.this.context);

                this.titleView = (TextView) view.findViewById(R.id.txtTitle);
                this.subtitleView = (TextView) view.findViewById(R.id.txtSubtitle);
                this.amountView = (TextView) view.findViewById(R.id.txtAmount);
                this.dateView = (TextView) view.findViewById(R.id.txtDate);
                this.statusView = (TextView) view.findViewById(R.id.txtStatus);
                this.referenceView = (TextView) view.findViewById(R.id.txtReference);
                this.avatarView = (ImageView) view.findViewById(R.id.imgAvatar);
                this.iconView = (ImageView) view.findViewById(R.id.imgLogo);
                this.badgeView = (ImageView) view.findViewById(R.id.imgBadge);
                this.primaryButton = (Button) view.findViewById(R.id.btnPrimary);
                this.secondaryButton = (Button) view.findViewById(R.id.btnSecondary);
                this.thumbnailView = (ImageView) view.findViewById(R.id.imgItem);

                this.titleView.setTypeface(BeneficiaryListAdapter.this.boldFont);
                this.subtitleView.setTypeface(BeneficiaryListAdapter.this.boldFont);
                this.amountView.setTypeface(BeneficiaryListAdapter.this.regularFont);
                this.dateView.setTypeface(BeneficiaryListAdapter.this.regularFont);
                this.statusView.setTypeface(BeneficiaryListAdapter.this.regularFont);
                this.referenceView.setTypeface(BeneficiaryListAdapter.this.regularFont);
                this.primaryButton.setTypeface(BeneficiaryListAdapter.this.regularFont);
                this.secondaryButton.setTypeface(BeneficiaryListAdapter.this.regularFont);
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }

        }

        @Override
        public void onClick(View v) {
            try {
                int pos = this.getPosition();
                String item = StringUtils.toStringOrEmpty(BeneficiaryListAdapter.this.itemsArray.get(pos));
                BeneficiaryListAdapter.this.clickedItem = (JSONObject) BeneficiaryListAdapter.this.parser.parse(item);
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }

        }
    }
}
