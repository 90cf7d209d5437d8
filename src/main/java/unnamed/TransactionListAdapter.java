/*
 * RecyclerView adapter over a JSON array of rows. Each bind parses the row's string form into a
 * JSONObject and picks text keys by mode. The screenModes[22] mode shows primary text and an
 * amount from statementKeys; other modes take the primary text from defaultKeys. The first two
 * characters of the primary text fill an initials view, which gives way to the icon when showIcon
 * is set, and the last row hides its divider. The view holder loads typefaces from the adapter's
 * context each time one is created.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TransactionListAdapter extends  RecyclerView.Adapter {



    @Nullable

    public Context context = null;

    @Nullable public JsonParser converter = new JsonParser();
    @Nullable public TransactionViewHolder viewHolder = null;
    @NonNull public String secondaryText;
    /**
     * primaryText and secondaryText are adapter fields overwritten on every bind, so they hold the
     * values of the row bound most recently.
     */
    @NonNull public String primaryText;
    @NonNull public String mode;

    @Nullable public boolean showIcon = false;
    @Nullable public JSONArray items2 = new JSONArray();
    @Nullable public JSONObject jsonObject = new JSONObject();




    public TransactionListAdapter(JSONArray items, String mode, boolean showIcon, Context context) {
        new JSONObject();
        // The constructor arguments below replace the decoded default of mode; primaryText and
        // secondaryText keep their decoded defaults until the first bind.
        this.mode = StringDecoder.decode(-222806359237091L);
        primaryText = StringDecoder.decode(-222819244138979L);
        secondaryText = StringDecoder.decode(-222814949171683L);
        StringDecoder.decode(-222827834073571L);

        try {
            this.context = context;
            this.showIcon = showIcon;
            this.items2 = items;
            this.mode = mode;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public int getItemCount() {
        return items2.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        try {


            // The row is turned into a string and parsed again, so each bind stores a fresh
            // JSONObject in the shared jsonObject field; a row that is not a JSON object fails the
            // cast and the catch logs it.
            jsonObject = (JSONObject) converter.parseString(StringUtils.nonNullString(items2.get(position).toString()));


            if(mode.equalsIgnoreCase(AppConstants.screenModes[22])){

                primaryText = StringUtils.toStringOrEmpty(jsonObject.get(AppConstants.statementKeys[2]));
                secondaryText = StringUtils.toStringOrEmpty(jsonObject.get(AppConstants.statementKeys[3]));
                viewHolder.amountText.setVisibility(View.VISIBLE);
                viewHolder.amountText.setText(StringUtils.nonNullString(secondaryText));



            }


           else if(mode.equalsIgnoreCase(AppConstants.screenModes[22])) {
                primaryText = StringUtils.toStringOrEmpty(jsonObject.get(AppConstants.alternateKeys[1]));
            }
            else {
                primaryText = StringUtils.toStringOrEmpty(jsonObject.get(AppConstants.defaultKeys[1]));
            }


               // Initials are the first two characters, or the whole text if it has only one;
               // "Savings" gives "Sa".
               if(StringUtils.nonNullString(primaryText).length() != 0)
               viewHolder.titleText.setText(primaryText.substring(0, Math.min(2, primaryText.length())));

            viewHolder.subtitleText.setText(StringUtils.nonNullString(primaryText));

            // showIcon decides which of the icon and the initials view is visible; both branches
            // set both views because holders are recycled.
            if(showIcon) {
                viewHolder.icon.setVisibility(View.VISIBLE);
                viewHolder.titleText.setVisibility(View.GONE);
            }
            else {
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.titleText.setVisibility(View.VISIBLE);

            }

            // Only the last position hides its divider, using INVISIBLE so the row keeps the
            // divider's space.
            if(position == items2.size()-1){
                viewHolder.divider.setVisibility(View.INVISIBLE);
            }
            else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;

        try {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_layout,null);
            viewHolder = new TransactionViewHolder(view);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return viewHolder;
    }

    @Nullable
    public Typeface titleTypeface, bodyTypeface ;

    public class TransactionViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon ;
        public TextView titleText;
        public TextView subtitleText;
        public TextView amountText;
        public View divider;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            try {

                // Typefaces are fetched again for every holder and stored in the adapter's shared
                // fields; context must be an Activity for these casts.
                AppUtils.getTypeface(AppConstants.fontNames[1], (Activity) context);
                titleTypeface = AppUtils.getTypeface(AppConstants.fontNames[2], (Activity) context);
                bodyTypeface = AppUtils.getTypeface(AppConstants.fontNames[7], (Activity) context);
                AppUtils.getTypeface(AppConstants.fontNames[6], (Activity) context);

                icon = (ImageView)itemView.findViewById(R.id.bankIcon);
                titleText = (TextView)itemView.findViewById(R.id.bankInitials);
                subtitleText = (TextView)itemView.findViewById(R.id.bankTitle);
                amountText = (TextView)itemView.findViewById(R.id.amount);
                divider = itemView.findViewById(R.id.divider);

                // The initials and subtitle use bodyTypeface from fontNames[7], and the amount
                // uses titleTypeface from fontNames[2].
                titleText.setTypeface(bodyTypeface);
                subtitleText.setTypeface(bodyTypeface);
                amountText.setTypeface(titleTypeface);

            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }


}
