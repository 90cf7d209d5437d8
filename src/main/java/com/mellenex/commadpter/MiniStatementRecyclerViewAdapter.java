/*
 * Shows statement entries in a RecyclerView, newest first, limited to one debit/credit type. The
 * constructor sorts the given list with sortByDate, which also copies it once into allItems.
 * filterByType then rebuilds filteredItems from allItems and refreshes the list, and it can be
 * called again later to switch type. onBindViewHolder fills each row from filteredItems, shows a
 * date heading where the date changes, colours the amount by debit or credit, and may replace an
 * account number in the description with a name from jsonArray. MyHolder binds the row views and
 * sets their typefaces.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonParser;
import unnamed.ListItem;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class MiniStatementRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Runtime related

    @Nullable
    public Context context = null;
    @Nullable
    public Typeface boldTypeface = null;
    @Nullable
    public Typeface regularTypeface = null;
    @Nullable
    public Typeface lightTypeface = null;
    /**
     * Overwritten by every onCreateViewHolder and onBindViewHolder call, so it only refers to the
     * holder of the call that last set it.
     */
    @Nullable
    @SuppressWarnings("FieldCanBeLocal")
    public MiniStatementRecyclerViewAdapter.MyHolder currentHolder = null;
    @Nullable
    public LayoutInflater inflater = null;
    @SuppressWarnings("FieldCanBeLocal")
    @Nullable
    public View rowView = null;
    @Nullable
    public ListItem currentItem = null;
    // List and JSON related
    @Nullable
    public List<ListItem> filteredItems = Collections.emptyList();
    /**
     * filterByType reads from this list. It is filled only by sortByDate while it is still empty,
     * which appends whatever filteredItems holds at the time of that call.
     */
    public List<ListItem> allItems = new ArrayList<>();
    @Nullable
    public JsonParser jsonParser = null;
    /**
     * Records searched for a description's account number. If it is null the search throws, the
     * exception is logged, and the row keeps the plain description.
     */
    @Nullable
    public JSONArray jsonArray = null;
    /**
     * Per-row values that each bind overwrites. Here trxTypeName holds the bound item's trxType,
     * not the filter passed to filterByType.
     */
    @NonNull
    public String trxTypeName, trxDate, trxDateTime, balanceLabel, amount, drCrType, description,
            refNo, accountBalance;

    /**
     * context must be an Activity, because it is cast for applyLocale and later for colours and
     * typefaces. When sortByDate runs, detailsList is the same object as filteredItems, so the
     * list is sorted in place and then seeds allItems. Any exception is logged and skips the steps
     * after it; for example, a failing cast leaves filteredItems as the unsorted detailsList and
     * allItems empty.
     */
    public MiniStatementRecyclerViewAdapter(List<ListItem> detailsList, String trxTypeName, JSONArray jArr, Context context) {
        boolean featureFlag = AppConstants2.featureFlags[1];
        jsonParser = new JsonParser();
        StringDecoder.decode(-218670305731043L);
        try {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.filteredItems = detailsList;
            this.jsonArray = jArr;
            AppUtils.applyLocale(AppConstants2.localeKey, (Activity) context);
            sortByDate(detailsList);
            filterByType(trxTypeName);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Rebuilds filteredItems from allItems, so it yields no rows until sortByDate has seeded
     * allItems. trxTypeName must not be null. When it equals the value from StringDecoder.decode,
     * every item is kept. Otherwise only items whose drCrType equals it, ignoring case, are kept,
     * so each item's drCrType must be non-null. Example: drCrType values DR, CR, dr with the
     * filter dr keep the first and third items.
     */
    public void filterByType(String trxTypeName) {
        // Clear the filteredItems list to begin with
        this.filteredItems = new ArrayList<>();
        // Deciding the filter condition
        if (trxTypeName.equals(StringDecoder.decode(-218730435273187L))) {
            // Display all the items available
            filteredItems.addAll(allItems);
        } else {
            // Filter out the items that are not of interest
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).drCrType.equalsIgnoreCase(trxTypeName)) {
                    filteredItems.add(allItems.get(i));
                }
            }
        }
        // Sort it
        sortByDate(filteredItems);
        filteredItems.size();
        // Notify that the underlying data has changed
        notifyDataSetChanged();
    }

    /**
     * This sorts items in place, newest trxTimestamp first. If allItems is still empty, it then
     * appends filteredItems, not items, to allItems.
     */
    public final void sortByDate(List<ListItem> items) {
        // A new formatter is made on each call, so no SimpleDateFormat state is shared between
        // calls. Its pattern comes from StringDecoder.decode and must fit every trxTimestamp.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(-218666010763747L));
        // Comparing mi2 to mi1 reverses the natural order, so a later timestamp sorts before an
        // earlier one.
        Collections.sort(items, new Comparator() {
            @Override
            public int compare(final Object object1, final Object object2) {
                ListItem mi1 = (ListItem) object1;
                ListItem mi2 = (ListItem) object2;
                // If a timestamp fails to parse, returnVal stays 0 and that pair compares as
                // equal. The stack trace is printed rather than passed to AppUtils.
                int returnVal = 0;
                try {
                    returnVal = dateFormat.parse(mi2.trxTimestamp).compareTo(dateFormat.parse(mi1.trxTimestamp));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return returnVal;
            }
        });
        // allItems is seeded only once. It copies filteredItems rather than items: in the
        // constructor the two are the same list, and later calls from filterByType find allItems
        // already filled. An empty detailsList leaves allItems empty, so every filter then yields
        // no rows.
        if (allItems.isEmpty()) {
            allItems.addAll(filteredItems);
        }
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder. The holder and item
        // stay in fields until the next bind replaces them.
        this.currentHolder = (MiniStatementRecyclerViewAdapter.MyHolder) holder;
        currentItem = filteredItems.get(position);
        // Any exception below is logged and ends the bind early. Views already set keep their new
        // values, and the rest keep their old ones.
        try {
            // Show the parent relative layout
            currentHolder.layMain.setVisibility(View.VISIBLE);
            // Check whether current ListItem is empty
            if (currentItem.toString().isEmpty()) {
                // Hide the parent relative layout
                currentHolder.layMain.setVisibility(View.GONE);
            } else {
                // Extract the elements from the current item
                trxTypeName = StringUtils.nonNullString(currentItem.trxType);
                trxDate = StringUtils.nonNullString(currentItem.trxDate);
                trxDateTime = StringUtils.nonNullString(currentItem.trxDateTime);
                balanceLabel = StringUtils.nonNullString(currentItem.balanceLabel);
                amount = StringUtils.nonNullString(currentItem.amount);
                drCrType = StringUtils.nonNullString(currentItem.drCrType);
                description = StringUtils.nonNullString(currentItem.description);
                refNo = StringUtils.nonNullString(currentItem.refNo);
                accountBalance = StringUtils.nonNullString(currentItem.accountBalance);
                // If the balanceLabel is empty add the default label to it
                if (balanceLabel.isEmpty())
                    balanceLabel = context.getResources().getString(R.string.text_balance_key);
                // If current position is not the first one
                if (position != 0) {
                    // Check whether the date has changed
                    if (filteredItems.get(position - 1).trxDate.equals(StringUtils.nonNullString(trxDate))) {
                        // Hide the tvTrxDate
                        currentHolder.tvTrxDate.setVisibility(View.GONE);
                    } else {
                        // Show the tvTrxDate
                        currentHolder.tvTrxDate.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Show the tvTrxDate
                    currentHolder.tvTrxDate.setVisibility(View.VISIBLE);
                }
                // The heading shows at position 0 and wherever the previous row's trxDate differs;
                // otherwise it is hidden. Because rows are sorted newest first, rows with the same
                // date sit together. Example: dates A, A, B show headings on rows 0 and 2 only.
                currentHolder.tvTrxDate.setText(StringUtils.nonNullString(trxDate));
                currentHolder.trxDateTime.setText(StringUtils.nonNullString(trxDateTime));
                currentHolder.trxRefNo.setText(StringUtils.nonNullString(refNo));
                // Shows balanceLabel, then a separator from StringDecoder.decode, then the
                // balance. An empty balanceLabel was already replaced above by the
                // text_balance_key string.
                currentHolder.accBal.setText(balanceLabel + StringDecoder.decode(-218331003314659L) + StringUtils.nonNullString(accountBalance));
                currentHolder.trxAccNo.setText(StringUtils.nonNullString(currentItem.accountNo));
                currentHolder.trxType.setText(StringUtils.nonNullString(trxTypeName));
                // Set the description prefix
                if (StringUtils.nonNullString(description).length() != 0) {
                    // At most the first two characters of the description are shown.
                    currentHolder.trxPref.setText(StringUtils.nonNullString(description.substring(0, Math.min(2, description.length()))));
                }
                // Set the amount and formatting
                if (StringUtils.nonNullString(drCrType).length() != 0) {
                    // Debit is a case-insensitive match on the text_debit_key string and shows in
                    // red_selected. Any other drCrType, and an empty one as in the branch below,
                    // shows in green_selected. The amount text joins pieces from
                    // StringDecoder.decode with balanceLabel and amount.
                    if (StringUtils.nonNullString(drCrType).equalsIgnoreCase(context.getResources().getString(R.string.text_debit_key))) {
                        currentHolder.trxAmt.setText(StringDecoder.decode(-218339593249251L) + balanceLabel + StringDecoder.decode(-218361068085731L) + amount);
                        currentHolder.trxAmt.setTextColor(ContextCompat.getColor((Activity) context, R.color.red_selected));
                    } else {
                        currentHolder.trxAmt.setText(StringDecoder.decode(-218369658020323L) + balanceLabel + StringDecoder.decode(-218373952987619L) + amount);
                        currentHolder.trxAmt.setTextColor(ContextCompat.getColor((Activity) context, R.color.green_selected));
                    }
                } else {
                    currentHolder.trxAmt.setText(StringDecoder.decode(-218382542922211L) + balanceLabel + StringDecoder.decode(-218266578805219L) + amount);
                    currentHolder.trxAmt.setTextColor(ContextCompat.getColor((Activity) context, R.color.green_selected));
                }
                // Checking if the description is empty
                if (description.isEmpty()) {
                    // Hide the trxDesc
                    currentHolder.trxDesc.setVisibility(View.GONE);
                } else {
                    // The plain description is set first, so it stays when no record matches or
                    // the lookup throws.
                    currentHolder.trxDesc.setVisibility(View.VISIBLE);
                    currentHolder.trxDesc.setText(StringUtils.nonNullString(description));
                    // Using the JSONArray
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Each element is passed through toStringOrEmpty and parsed again, so that
                        // text must be JSON. The name and account number are read under
                        // AppConstants2.mapKeys[1] and [2].
                        JSONObject jsonObject = (JSONObject) jsonParser.parseString(StringUtils.toStringOrEmpty(jsonArray.get(i)));
                        String benName = StringUtils.toStringOrEmpty(jsonObject.get(AppConstants2.mapKeys[1]));
                        String accNo = StringUtils.toStringOrEmpty(jsonObject.get(AppConstants2.mapKeys[2]));
                        // For two trxTypeName values from StringDecoder.decode, the description is
                        // split and its second part is matched against accNo. A match shows the
                        // first part, a separator and benName. A description without that
                        // separator has no second part, so the index throws and the plain
                        // description stays.
                        if (trxTypeName.equalsIgnoreCase(StringDecoder.decode(-218275168739811L))) {
                            String[] transandDesc = StringUtils.toStringOrEmpty(description).split(StringDecoder.decode(-218313823445475L));
                            if (accNo.equals(StringUtils.toStringOrEmpty(transandDesc[1]))) {
                                currentHolder.trxDesc.setText(transandDesc[0] + StringDecoder.decode(-218481327170019L) + benName);
                                break;
                            }
                        } else if (trxTypeName.equalsIgnoreCase(StringDecoder.decode(-218489917104611L))) {
                            String[] transandDesc = StringUtils.toStringOrEmpty(description).split(StringDecoder.decode(-218412607693283L));
                            if (accNo.equals(StringUtils.toStringOrEmpty(transandDesc[1]))) {
                                currentHolder.trxDesc.setText(transandDesc[0] + StringDecoder.decode(-218425492595171L) + benName);
                                break;
                            }
                        } else {
                            // For every other type the whole description must equal accNo, and
                            // then only benName is shown. The break makes the first matching
                            // record win.
                            if (accNo.equals(StringUtils.toStringOrEmpty(description))) {
                                currentHolder.trxDesc.setText(benName);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * If inflation or binding throws, the exception is logged and the previous value of
     * currentHolder is returned, which is null if none was set yet.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            rowView = inflater.inflate(R.layout.list_item_ministatement, parent, false);
            currentHolder = new MiniStatementRecyclerViewAdapter.MyHolder(rowView);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return currentHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. Values such as trxPref therefore never carry over from another row.
        return position;
    }

    /**
     * Inner class so that its constructor can use the adapter's context, which the adapter
     * constructor sets before any row is created.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.trx_date)
        public TextView trxDateTime;
        @BindView(R.id.tv_trx_date)
        public TextView tvTrxDate;
        @BindView(R.id.lay_transaction_ministatement)
        public RelativeLayout layMain;
        @BindView(R.id.trx_pref)
        public TextView trxPref;
        @BindView(R.id.trx_amt)
        public TextView trxAmt;
        @BindView(R.id.trx_desc)
        public TextView trxDesc;
        @BindView(R.id.acc_bal)
        public TextView accBal;
        @BindView(R.id.trx_dr_cr)
        public TextView trxDrCr;
        @BindView(R.id.trx_type_icn)
        public ImageView trxTypeIcon;
        @BindView(R.id.trx_type)
        public TextView trxType;
        @BindView(R.id.trx_ref_no)
        public TextView trxRefNo;
        @BindView(R.id.trx_acc_no)
        public TextView trxAccNo;

        /**
         * Each new holder reloads the typefaces and overwrites the adapter's boldTypeface,
         * regularTypeface and lightTypeface, so every holder uses the latest loads. A failure is
         * logged and leaves the remaining views unbound or unstyled.
         */
        public MyHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                // Setting up the typefaces here
                AppUtils.loadTypeface(AppConstants2.typefaceNames[1], (Activity) context);
                regularTypeface = AppUtils.loadTypeface(AppConstants2.typefaceNames[2], (Activity) context);
                boldTypeface = AppUtils.loadTypeface(AppConstants2.typefaceNames[7], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.typefaceNames[6], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.typefaceNames[5], (Activity) context);
                lightTypeface = AppUtils.loadTypeface(AppConstants2.typefaceNames[8], (Activity) context);
                // Assigning the typefaces
                trxType.setTypeface(boldTypeface);
                tvTrxDate.setTypeface(boldTypeface);
                trxPref.setTypeface(boldTypeface);
                trxDateTime.setTypeface(lightTypeface);
                trxDrCr.setTypeface(boldTypeface);
                trxAmt.setTypeface(boldTypeface);
                trxDesc.setTypeface(regularTypeface);
                accBal.setTypeface(regularTypeface);
                trxRefNo.setTypeface(regularTypeface);
                trxAccNo.setTypeface(regularTypeface);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }
}
