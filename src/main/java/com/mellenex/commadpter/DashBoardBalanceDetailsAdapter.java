/*
 * Lists account balances on the dashboard from a JSON array of account objects. The constructor
 * parses the array text once. onBindViewHolder re-parses the element at each position into an
 * object and reads its account number, balance, currency and balance type using keys from
 * AppConstants2. The balance type picks the title text and icon, and for one type the title also
 * depends on the category stored in preferences. Row holders set two typefaces that are kept on
 * the adapter, and each step logs its exceptions instead of rethrowing them.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonParser;
import unnamed.KeyedStringLookup;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DashBoardBalanceDetailsAdapter extends RecyclerView.Adapter {
    @Nullable
    public View view;
    @Nullable
    public Context context;
    /**
     * This is the top-level array from the constructor, and each element is expected to be a JSON
     * object.
     */
    @NonNull
    public JSONArray accounts = null;
    @NonNull
    public JsonParser parser = new JsonParser();
    @NonNull
    public JSONObject account = null;
    /**
     * These are scratch values for the row being bound, replaced on every onBindViewHolder call.
     */
    @NonNull
    public String balance = KeyedStringLookup.decodeJoined(-223875806093795L, -223871511126499L, -223884396028387L, -223880101061091L), currency = StringDecoder.decode(-223751252042211L);
    @Nullable
    public ViewHolder holder;
    @Nullable
    public Typeface typeface, amountTypeface;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_acc_no)
        public TextView tvAccNo;
        @BindView(R.id.tv_acc_avial_bal_title)
        public TextView tvAccAvialBalTitle;
        @BindView(R.id.tv_acc_avial_bal)
        public TextView tvAccAvialBal;

        @BindView(R.id.ball_type_icon)
        public ImageView ballTypeIcon;

        /**
         * The amount uses amountTypeface and the two labels use typeface. Both are adapter fields,
         * so they hold the lookup of the most recently created holder. context is the adapter's,
         * cast to Activity.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try{
                ButterKnife.bind(this, itemView);
                amountTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], (Activity) context);
                typeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], (Activity) context);
                AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], (Activity) context);

                AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], (Activity) context);

                tvAccNo.setTypeface(typeface);
                tvAccAvialBalTitle.setTypeface(typeface);
                tvAccAvialBal.setTypeface(amountTypeface);
            }catch (Exception e){
                AppUtils.logException(e);
            }
        }
    }
    public DashBoardBalanceDetailsAdapter(String accArrayString, Context context) {
        // decoded values are not used
        StringDecoder.decode(-223755547009507L);
        StringDecoder.decode(-223764136944099L);
        StringDecoder.decode(-223759841976803L);
        try {
            this.context = context;
            // If the text does not parse to a JSONArray, accounts stays null and getItemCount
            // throws.
            this.accounts = (JSONArray) parser.parseString(accArrayString);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_acc_lv_item_mid, parent, false);
            holder = new ViewHolder(view);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder myHolder = (ViewHolder) viewHolder;
        try {

                // The element is turned back into text and parsed again to get a JSONObject. If
                // that parse or cast throws, nothing below runs, and the row's views keep whatever
                // they showed before.
                account = (JSONObject) parser.parseString(accounts.get(position).toString());
                balance = StringUtils.toStringOrEmpty(account.get(AppConstants2.KEY_BALANCE));
                currency = StringUtils.toStringOrEmpty(account.get(AppConstants2.KEY_CURRENCY));
                // An empty or missing balance shows the acc_bal_null string instead, and the
                // currency is still appended after the separator.
                if (balance.isEmpty()) balance = ((Activity) context).getResources().getString(R.string.acc_bal_null);
                myHolder.tvAccNo.setText(StringUtils.toStringOrEmpty(account.get(AppConstants2.KEY_ACCOUNT_NUMBER)));

                myHolder.tvAccAvialBal.setText(StringUtils.nonNullString(balance) + StringDecoder.decode(-223772726878691L) + currency);
                // A missing balance type value is read as empty and falls through to the last
                // branch.
                if (StringUtils.toStringOrEmpty(account.get(AppConstants2.KEY_BALANCE_TYPE)).equalsIgnoreCase(StringDecoder.decode(-223781316813283L)))
                {
                    myHolder.ballTypeIcon.setImageResource(R.drawable.dashboard_avail_bal_title_icon);
                    myHolder.tvAccAvialBalTitle.setText(StringDecoder.decode(-223815676551651L));
                }
                else if (StringUtils.toStringOrEmpty(account.get(AppConstants2.KEY_BALANCE_TYPE)).equalsIgnoreCase(StringDecoder.decode(-223974590341603L)))
                {
                        // For this balance type, the title is chosen by whether the stored
                        // KEY_CATEGORY preference equals any of the six category constants. The
                        // icon is the same either way.
                        if (AppUtils.getPreference(AppConstants2.KEY_CATEGORY, (Activity) context).equals(AppConstants2.CATEGORY_ONE)
                                || AppUtils.getPreference(AppConstants2.KEY_CATEGORY, (Activity) context).equals(AppConstants2.CATEGORY_TWO)
                                || AppUtils.getPreference(AppConstants2.KEY_CATEGORY, (Activity) context).equals(AppConstants2.CATEGORY_THREE)
                                || AppUtils.getPreference(AppConstants2.KEY_CATEGORY, (Activity) context).equals(AppConstants2.CATEGORY_FOUR)
                                || AppUtils.getPreference(AppConstants2.KEY_CATEGORY, (Activity) context).equals(AppConstants2.CATEGORY_FIVE)
                                || AppUtils.getPreference(AppConstants2.KEY_CATEGORY, (Activity) context).equals(AppConstants2.CATEGORY_SIX))
                        {
                            myHolder.tvAccAvialBalTitle.setText(StringDecoder.decode(-224013245047267L));
                        }
                        else myHolder.tvAccAvialBalTitle.setText(StringDecoder.decode(-223910165832163L));
                    myHolder.ballTypeIcon.setImageResource(R.drawable.dashboard_usd_credit_limit);
                }
                else if (StringUtils.toStringOrEmpty(account.get(AppConstants2.KEY_BALANCE_TYPE)).trim().equalsIgnoreCase(StringDecoder.decode(-220246558728675L)))
                {
                    myHolder.tvAccAvialBalTitle.setText(StringDecoder.decode(-220285213434339L));
                    myHolder.ballTypeIcon.setImageResource(R.drawable.dashboard_amount_background);
                } else {
                    // The fallback title comes with the same credit-limit icon that the second
                    // branch uses.
                    myHolder.tvAccAvialBalTitle.setText(StringDecoder.decode(-220182134219235L));
                    myHolder.ballTypeIcon.setImageResource(R.drawable.dashboard_usd_credit_limit);
                }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        // Each top-level element of the parsed array becomes one row.
        return accounts.size();
    }
}
