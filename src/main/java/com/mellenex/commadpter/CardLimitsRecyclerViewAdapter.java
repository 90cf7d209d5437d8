/*
 * Lists card spending limits in a RecyclerView from a JSON array string. The constructor parses
 * the string into items. onCreateViewHolder inflates a row, and MyHolder binds its views and sets
 * fonts. onBindViewHolder parses each element again as a JSONObject, maps its limit code to a
 * display name, formats the minimum, current and maximum amounts in the item's currency, and sets
 * two read-only sliders to the current limit. The per-row values (limitType, limitCode,
 * currencyCode, minLimit, maxLimit, currentLimit, currentItem, holder, numberFormat) are adapter
 * fields that each bind overwrites, and the click listener reads minLimit and maxLimit when the
 * click happens.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import java.text.NumberFormat;
import java.util.Currency;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;

public class CardLimitsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public MyHolder holder;
    @Nullable
    public NumberFormat numberFormat;

    @Nullable
    public Context context;

    @Nullable
    public JSONObject currentItem = new JSONObject();
    @Nullable
    public JsonParser parser = new JsonParser();
    @Nullable
    public JSONArray items = new JSONArray();
    @Nullable
    public Typeface valueTypeface;
    @Nullable
    public Typeface titleTypeface;

    /**
     * These are only starting values: every bind resets limitType, minLimit and maxLimit from
     * decoded constants, and sets limitCode, currencyCode and currentLimit from the item.
     */
    @NonNull
    public String limitType = StringDecoder.decode(-222110574535139L);
    @NonNull
    public String limitCode = StringDecoder.decode(-222123459437027L);
    @NonNull
    public String currencyCode = StringDecoder.decode(-222119164469731L);
    @NonNull
    public String minLimit = StringDecoder.decode(-222132049371619L);
    @NonNull
    public String maxLimit = StringDecoder.decode(-222127754404323L);
    @NonNull
    public String currentLimit = StringDecoder.decode(-222140639306211L);

    /**
     * jsonArray must parse to a JSONArray. Otherwise the cast throws, handleException is called,
     * and items stays the initial empty array, so the list shows no rows.
     */
    public CardLimitsRecyclerViewAdapter(String jsonArray, Context ctx) {
        StringDecoder.decode(-222136344338915L);

        try {
            context = ctx;
            inflater = LayoutInflater.from(ctx);
            items = (JSONArray) parser.parseString(jsonArray);
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public int getItemCount() {
        // Return the size of your dataset (invoked by the layout manager)
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder itemHolder, final int position) {
        // Get the data model based on position

        holder = (MyHolder) itemHolder;

        try {
            // Each element is turned back into text and parsed into currentItem; an element that
            // is not a JSON object makes the cast throw before any view is touched.
            String json = items.get(position).toString();
            currentItem = (JSONObject) parser.parseString(json);

            // limitType is replaced only when the code matches one of the first three limit codes,
            // ignoring case. Any other code gets the initial limitType value.
            limitCode = StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.cardLimitKeys[3]));
            // The reset comes before the matching so that a name from the row bound earlier does
            // not carry over.
            limitType = StringDecoder.decode(-222110574535139L);

            if (limitCode.equalsIgnoreCase(AppConstants.limitCodes[0])) {
                limitType = AppConstants.limitTypeNames[0];
            }
            if (limitCode.equalsIgnoreCase(AppConstants.limitCodes[1])) {
                limitType = AppConstants.limitTypeNames[1];
            }
            if (limitCode.equalsIgnoreCase(AppConstants.limitCodes[2])) {
                limitType = AppConstants.limitTypeNames[2];
            }

            currencyCode = StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.cardLimitKeys[2]));
            // minLimit and maxLimit come from decoded constants, not from the item, so every row
            // shows the same bounds.
            minLimit = StringDecoder.decode(-222149229240803L);
            maxLimit = StringDecoder.decode(-222157819175395L);
            currentLimit = StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.cardLimitKeys[1]));
            // A missing or empty current limit falls back to minLimit.
            if (currentLimit.isEmpty()) {
                currentLimit = minLimit;
            }
            // When the item has no currency, the app's currency_code string resource is used
            // instead.
            if (currencyCode.isEmpty()) {
                currencyCode = context.getResources().getString(R.string.currency_code);
            }

            holder.limitSwitchCamp.setText(limitType);
            holder.tvLimitType.setText(limitType);
            // A new formatter is made for each bind; it uses the default locale for the symbol and
            // grouping and shows at most two decimals.
            numberFormat = NumberFormat.getCurrencyInstance();
            numberFormat.setMaximumFractionDigits(2);
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217, which skips the rest of this bind.
            numberFormat.setCurrency(Currency.getInstance(currencyCode));
            numberFormat.format(Double.valueOf(minLimit));
            numberFormat.format(Double.valueOf(currentLimit));
            numberFormat.format(Double.valueOf(maxLimit));
            // Double.valueOf throws NumberFormatException for a blank or non-numeric string, and
            // the catch then ends the bind.
            holder.tvMinLimit.setText(StringDecoder.decode(-222321027932643L) + numberFormat.format(Double.valueOf(minLimit)));
            holder.tvCurrentLimit.setText(StringDecoder.decode(-222351092703715L) + numberFormat.format(Double.valueOf(currentLimit)));
            holder.tvMaxLimit.setText(StringDecoder.decode(-222256603423203L) + numberFormat.format(Double.valueOf(maxLimit)));
            // Integer.valueOf needs a whole-number string: "5000" sets valueTo to 5000.0, while
            // "5000.50" throws and ends the bind.
            holder.limitSlider.setValueTo(Integer.valueOf(maxLimit));
           
            // The label is formatted with the numberFormat field as it stands when the label is
            // drawn, that is, the formatter of the row bound last.
            holder.limitSlider.setLabelFormatter(new LabelFormatter() {
                @NonNull
                @Override
                public String getFormattedValue(float value) {
                    numberFormat.format(value);
                    return numberFormat.format(value);
                }
            });
            // currentLimit must lie between the slider's valueFrom and valueTo; Material's Slider
            // throws IllegalStateException when it checks a value outside that range.
            holder.limitSlider.setValue(Float.valueOf(currentLimit));
            holder.tvCurrentLimit.setText(StringDecoder.decode(-222299553096163L) + numberFormat.format(holder.limitSlider.getValue()));
            // Disabled, so the user cannot drag it and its value changes only through setValue
            // calls in this method.
            holder.limitSlider.setEnabled(false);


            // Listeners from an earlier bind are cleared before one is added.
            holder.limitSlider.clearOnChangeListeners();
            holder.limitSlider.addOnChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                    holder.tvCurrentLimit.setText(StringDecoder.decode(-222217948717539L) + numberFormat.format(value));
                }
            });
            holder.limitSlider.setValue(Float.valueOf(currentLimit));
            holder.tvCurrentLimit.setText(StringDecoder.decode(-223029697536483L) + numberFormat.format(holder.limitSlider.getValue()));

            // The range slider is also read-only and gets a single thumb at currentLimit.
            // Float.valueOf here accepts decimals, unlike the Integer parsing of maxLimit above.
            holder.limitRangeSlider.setEnabled(false);
            holder.limitRangeSlider.setValueTo(Float.valueOf(maxLimit));
            holder.limitRangeSlider.setLabelFormatter(new LabelFormatter() {
                @NonNull
                @Override
                public String getFormattedValue(float value) {
                    numberFormat.format(value);
                    return numberFormat.format(value);
                }
            });
            holder.limitRangeSlider.setValues(Float.valueOf(currentLimit));

            // tvCurrentLimit keeps this text, formatted from limitSlider's value, which equals
            // currentLimit; with USD in a US locale, "2500" gives the decoded prefix followed by
            // $2,500.00.
            holder.tvCurrentLimit.setText(StringDecoder.decode(-222935208255971L) + numberFormat.format(holder.limitSlider.getValue()));
            // The row position is stored as the view id, replacing the layout id on this inflated
            // view, so the click handler can find the item.
            holder.tvChangeLimit.setId(position);
            holder.tvChangeLimit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getId returns the position saved at bind time; a tap on the third row reads
                    // items.get(2).
                    int id = view.getId();
                    try {
                        // Parses the clicked item into currentItem and puts in the first limit
                        // code plus the minLimit and maxLimit field values, under
                        // cardLimitKeys[0], [4] and [5].
                        currentItem = (JSONObject) parser.parseString(StringUtils.toStringOrEmpty(items.get(id)));
                        currentItem.put(AppConstants2.cardLimitKeys[0], AppConstants.limitCodes[0]);
                        currentItem.put(AppConstants2.cardLimitKeys[4], minLimit);
                        currentItem.put(AppConstants2.cardLimitKeys[5], maxLimit);

                    } catch (Exception e) {
                        AppUtils.handleException(e);
                    }
                }
            });

        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        try {
            // Passing parent gives the row its layout params; false leaves attaching it to
            // RecyclerView.
            View view = inflater.inflate(R.layout.single_row_card_limit_view_recycler_item, parent, false);
            holder = new MyHolder(view);

        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        // If creation failed, this returns the holder field unchanged: the last holder created, or
        // null before any exists.
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position, so a holder is reused only for the same position.
        return position;
    }

    /**
     * Inner class: the constructor casts the adapter's context to Activity to load fonts and
     * stores them in the adapter's typeface fields.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLimitType)
        public TextView tvLimitType;

        @BindView(R.id.tvChangeLimit)
        public TextView tvChangeLimit;

        @BindView(R.id.tvMinLimit)
        public TextView tvMinLimit;
        
        @BindView(R.id.limitSwitchCamp)
        public SwitchCompat limitSwitchCamp;
        @BindView(R.id.tvCurrentLimit)
        public TextView tvCurrentLimit;
        
        @BindView(R.id.limitSlider)
        public Slider limitSlider;

        @BindView(R.id.tvMaxLimit)
        public TextView tvMaxLimit;


        @BindView(R.id.limitRangeSlider)
        public RangeSlider limitRangeSlider;
       
        public MyHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                AppUtils.getTypeface(AppConstants2.fontNames[1], (Activity) context);
                valueTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);

                titleTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[6], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[5], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[8], (Activity) context);

                // The limit name views use fontNames[7] and the amount views fontNames[2]; if
                // context is not an Activity, the cast throws first and none of these are set.
                limitSwitchCamp.setTypeface(titleTypeface);
                tvLimitType.setTypeface(titleTypeface);
                tvChangeLimit.setTypeface(valueTypeface);
                tvCurrentLimit.setTypeface(valueTypeface);
                tvMaxLimit.setTypeface(valueTypeface);
                tvMinLimit.setTypeface(valueTypeface);

            } catch (Exception e) {
                AppUtils.handleException(e);
            }

        }

    }
}
