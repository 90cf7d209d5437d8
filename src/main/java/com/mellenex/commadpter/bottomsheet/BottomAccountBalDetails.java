/*
 * Shows a list of account balances in a bottom sheet, with their total in the header. The
 * constructor stores a JSON-array string and two fonts from the hosting Activity. onCreateView
 * parses that string, looks up the currency and adds up every entry's amount. It adjusts the
 * total's fractional text by its length and hands the same raw string to
 * DashBoardBalanceDetailsAdapter for the rows. Back and close taps go to listeners given this
 * fragment. A failure during setup goes to AppUtils.handleException, and the views it had not
 * reached stay unset.
 */
package com.mellenex.commadpter.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mellenex.R;
import com.mellenex.commadpter.DashBoardBalanceDetailsAdapter;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AccountBalBackClickListener;
import unnamed.AccountBalCloseClickListener;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.DismissListener2;
import unnamed.JsonParser;
import unnamed.ListParser;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class BottomAccountBalDetails extends BottomSheetDialogFragment {
    @NonNull
    public JSONArray balances;
    @Nullable
    public Context context;
    @BindView(R.id.btm_sheet_back_lay)
    public RelativeLayout btmSheetBackLay;
    @BindView(R.id.close_image)
    public ImageView closeImage;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_back_title)
    public TextView hdrBackTitle;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.total_amt)
    public TextView totalAmt;
    @Nullable
    public Unbinder unbinder;
    @NonNull
    public String accountData;
    @NonNull
    public String currencyLabel;
    @Nullable
    public Typeface headerFont, backFont;
    @NonNull
    public JsonParser parser;

    /**
     * Same defaults as the other constructor but no context or fonts. onCreateView would then try
     * to parse the decoded default as the balance array.
     */
    public BottomAccountBalDetails() {
        this.accountData = StringDecoder.decode(-225950275297763L);
        this.currencyLabel = StringDecoder.decode(-225963160199651L);
        this.balances = null;
        this.parser = new JsonParser();
    }

    /**
     * Defaults are set before the try, so a failed (Activity) cast in the font lookups still
     * leaves context and accountData stored.
     */
    public BottomAccountBalDetails(String selection, boolean multiSelect, Context context, DismissListener2 listener) {
        StringDecoder.decode(-225954570265059L);
        this.accountData = StringDecoder.decode(-225950275297763L);
        this.currencyLabel = StringDecoder.decode(-225963160199651L);
        this.balances = null;
        this.parser = new JsonParser();
        try {
            this.context = context;
            this.accountData = selection;
            headerFont = AppUtils.getFont(AppConstants2.FONTS[1], (Activity) context);
            backFont = AppUtils.getFont(AppConstants2.FONTS[7], (Activity) context);
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.prepareDialog(getActivity());
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_bottom_account_bal_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            hdrBackTitle.setTypeface(backFont);
            hdrTitle.setTypeface(headerFont);
            totalAmt.setTypeface(headerFont);
            hdrTitle.setText(getResources().getString(2131756306));
            this.balances = (JSONArray) parser.parse(accountData);
            // A JSON text of null parses to null; this stops setup before the currency lookup and
            // the sum, and sends the exception to the outer catch.
            Objects.requireNonNull(this.balances);
            // The parsed array is turned back into text because ListParser.findValue takes a
            // string.
            currencyLabel = ListParser.findValue(JSONArray.toJSONString(this.balances), AppConstants2.CURRENCY_KEY, AppConstants2.FLAGS[0]);
            // Amounts are parsed as dot-decimal, whatever the device locale:
            // "1,234.50" and "20" sum to 1254.5. An empty or unparseable amount makes parse throw
            // ParseException, which aborts the rest of the view setup.
            double total = 0;
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            for (int index = 0; index < balances.size(); index++) {
                // Each element is turned back into text and parsed again to obtain a JSONObject
                // for the key lookup.
                JSONObject json = (JSONObject) parser.parse(balances.get(index).toString());
                Number formattedAmount = nf.parse(StringUtils.toStringOrEmpty(json.get(AppConstants2.AMOUNT_KEY)));
                total = total + formattedAmount.doubleValue();
            }
            // The total is formatted with a decoded pattern behind a decoded prefix. The text is
            // then split on a decoded separator, and amounts[1] is the part after it.
            String stringAmount = StringDecoder.decode(-225958865232355L) + String.format(StringDecoder.decode(-225971750134243L), total);
            try {
                // amounts[1] needs the separator to occur; without it, the index error is not a
                // NumberFormatException, so it reaches the outer catch and totalAmt and the list
                // stay unset.
                String[] amounts = stringAmount.split(StringDecoder.decode(-225984635036131L));
                // The suffix depends on how many characters follow the separator. With none, the
                // text is rebuilt; with one, a decoded suffix is appended; with two, the text
                // stays as it is; with more, another decoded suffix is appended.
                if (amounts[1].length() == 0) {
                    // This branch formats total in the device locale, unlike the US-locale parsing
                    // above, and drops the decoded prefix from the first attempt.
                    NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                    stringAmount = numberFormat.format(total) + StringDecoder.decode(-226006109872611L);
                } else if (amounts[1].length() == 1) {
                    stringAmount = stringAmount + StringDecoder.decode(-226160728695267L);
                } else if (amounts[1].length() == 2) {
                    stringAmount = stringAmount;
                } else {
                    stringAmount = stringAmount + StringDecoder.decode(-226169318629859L);
                }
            } catch (NumberFormatException e) {
            }
            // Header text is the currency, then a decoded separator, then the amount text built
            // above.
            totalAmt.setText(currencyLabel + StringDecoder.decode(-226186498499043L) + stringAmount);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            comRecyList.setLayoutManager(layoutManager);
            // Nested scrolling is turned off here, while the beneficiary and account-selection
            // sheets turn it on.
            comRecyList.setNestedScrollingEnabled(false);

            // The adapter receives the raw JSON string rather than the parsed balances array.
            DashBoardBalanceDetailsAdapter adapter = new DashBoardBalanceDetailsAdapter(accountData, context);
            comRecyList.setAdapter(adapter);
            btmSheetBackLay.setOnClickListener(new AccountBalBackClickListener(this));
            closeImage.setOnClickListener(new AccountBalCloseClickListener(this));
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }
}
