/*
 * Shows one beneficiary's details in a bottom sheet. The four-argument constructor stores a JSON
 * string, the selection mode, the column count and fonts taken from the hosting Activity.
 * onCreateView then reads fields from that JSON and builds a one-line summary whose prefix depends
 * on the account type. It also fills a grid of menu items built from a string-array resource. Grid
 * taps go to BeneficiaryDetailsClickHandler, and the back row and close icon get their own
 * listeners; each of these is given this fragment. An exception in either step goes to
 * AppUtils.handleException, and the view is returned as far as it got.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mellenex.R;
import com.mellenex.commadpter.RecyclerItemTouchListener;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BeneficiaryBackClickListener;
import unnamed.BeneficiaryDetailsAdapter;
import unnamed.BeneficiaryDetailsClickHandler;
import unnamed.DismissClickListener4;
import unnamed.GridSpacingDecoration;
import unnamed.JsonParser;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.ResourceIds;
import unnamed.StringDecoder;

public class BeneficiaryDetailsBottomDialog extends BottomSheetDialogFragment {

    public static final int defaultPosition = 0;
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
    @NonNull
    public String accountName, title, subtitle, accountType, detailValue, detailsText, caption, label, note;
    public BeneficiaryDetailsAdapter adapter;
    @NonNull
    public String detailsJson = StringDecoder.decode(-226482851242467L);
    @Nullable
    public ArrayList<MenuItem2> items;
    @Nullable
    public Context context;
    @Nullable
    public String[] optionNames;
    @Nullable
    public boolean selectable;
    @Nullable
    public Unbinder unbinder;
    @Nullable
    public int spacing;
    @Nullable
    public int edgeOffset;
    @Nullable
    public int columns;
    @BindView(R.id.tv_details)
    public TextView tvDetails;
    @Nullable
    public Typeface titleFont, bodyFont;
    @Nullable
    public JSONObject details;
    @NonNull
    public String typeLabel = StringDecoder.decode(-226495736144355L);

    /**
     * Leaves every field at its declaration default, so a fragment built this way has no context,
     * no column count and only the decoded JSON default to show.
     */
    public BeneficiaryDetailsBottomDialog() {
    }

    /**
     * Decoded defaults are assigned before the try, so the string fields hold values even if a
     * later step throws. Inside the try, context, selection mode, columns and the raw JSON are
     * stored before parsing.
     */
    public BeneficiaryDetailsBottomDialog(String details, boolean multiSelect, int columns, Context context) {
        StringDecoder.decode(-226491441177059L);
        accountName = StringDecoder.decode(-226366887125475L);
        StringDecoder.decode(-226362592158179L);
        title = StringDecoder.decode(-226375477060067L);
        subtitle = StringDecoder.decode(-226371182092771L);
        accountType = StringDecoder.decode(-226384066994659L);
        detailValue = StringDecoder.decode(-226379772027363L);
        detailsText = StringDecoder.decode(-226392656929251L);
        caption = StringDecoder.decode(-226388361961955L);
        StringDecoder.decode(-226401246863843L);
        label = StringDecoder.decode(-226396951896547L);
        note = StringDecoder.decode(-226409836798435L);
        this.selectable = AppConstants2.FLAGS[1];
        this.spacing = 2;
        this.edgeOffset = 40;
        new JSONArray();
        this.details = new JSONObject();
        JsonParser parser = new JsonParser();
        try {
            this.context = context;
            this.selectable = multiSelect;
            this.columns = columns;
            this.spacing = this.columns;
            this.detailsJson = details;
            // If the JSON is malformed, detailsJson already holds the raw text, details stays the
            // empty object, and the two fonts below are never loaded.
            this.details = (JSONObject) parser.parse(details);
            // The (Activity) casts require context to be an Activity; any other Context throws
            // ClassCastException into the catch, after the fields above are set.
            AppUtils.getFont(AppConstants2.FONTS[1], (Activity) context);
            titleFont = AppUtils.getFont(AppConstants2.FONTS[7], (Activity) context);
            bodyFont = AppUtils.getFont(AppConstants2.FONTS[2], (Activity) context);
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.prepareDialog(getActivity());
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_beneficiary_details_bottom_dialog, container, false);
        // Fills the @BindView fields from the inflated view; every view call in the try relies on
        // this binding.
        unbinder = ButterKnife.bind(this, view);

        try {
            tvDetails.setTypeface(bodyFont);
            hdrBackTitle.setTypeface(bodyFont);
            hdrTitle.setTypeface(titleFont);

            ListParser.readValue(AppConstants.KEYS[7], detailsJson);
            detailValue = ListParser.readValue(AppConstants.KEYS[8], detailsJson);
            ListParser.readValue(AppConstants.KEYS[9], detailsJson);
            title = ListParser.readValue(AppConstants.KEYS[10], detailsJson);
            subtitle = ListParser.readValue(AppConstants.KEYS[15], detailsJson);
            accountName = ListParser.readValue(AppConstants.KEYS[12], detailsJson);
            // accountType selects which summary format the branch below uses.
            accountType = ListParser.readValue(AppConstants.TYPE_KEYS[1], detailsJson);
            typeLabel = AppUtils.getTypeLabel(accountType, (Activity) context);
            hdrTitle.setText(title);

            // Each of the four known account types, matched ignoring case, gets a string-resource
            // prefix joined to detailValue by the separator in AppConstants2.STRINGS[11]. Any
            // other type shows detailValue alone, with typeLabel set to a decoded value.
            if (accountType.equalsIgnoreCase(AppConstants.ACCOUNT_TYPES[0])) {
                typeLabel = ((Activity) context).getResources().getString(2131756302);
                detailsText = typeLabel + AppConstants2.STRINGS[11] + detailValue;
            } else if (accountType.equalsIgnoreCase(AppConstants.ACCOUNT_TYPES[1])) {
                typeLabel = ((Activity) context).getResources().getString(2131756301);
                // Only this type inserts subtitle: with prefix P, subtitle S, value V and
                // separator sep, the text is P + sep + S + sep + V.
                detailsText = typeLabel + AppConstants2.STRINGS[11] + subtitle + AppConstants2.STRINGS[11] + detailValue;
            } else if (accountType.equalsIgnoreCase(AppConstants.ACCOUNT_TYPES[2])) {
                typeLabel = ((Activity) context).getResources().getString(2131756299);
                detailsText = typeLabel + AppConstants2.STRINGS[11] + detailValue;
            } else if (accountType.equalsIgnoreCase(AppConstants.ACCOUNT_TYPES[3])) {
                typeLabel = ((Activity) context).getResources().getString(2131756300);
                detailsText = typeLabel + AppConstants2.STRINGS[11] + detailValue;
            } else {
                typeLabel = StringDecoder.decode(-226405541831139L);
                detailsText = detailValue;
            }
            tvDetails.setText(detailsText);
            // Items come from a string-array resource paired with ResourceIds.ITEM_RESOURCES.
            // Passing selectable makes the items follow this dialog's selection mode.
            items = ListParser.buildItems(getResources().getStringArray(2130903085), ResourceIds.ITEM_RESOURCES, AppConstants2.STRINGS[2], AppConstants2.FLAGS[1], selectable, (Activity) context);

            // columns must be at least 1, since GridLayoutManager rejects a smaller span count.
            GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
            comRecyList.setLayoutManager(layoutManager);
            comRecyList.addItemDecoration(new GridSpacingDecoration(spacing, edgeOffset, false));
            adapter = new BeneficiaryDetailsAdapter(items, selectable, AppConstants2.FLAGS[1], context);
            comRecyList.setNestedScrollingEnabled(true);
            comRecyList.setAdapter(adapter);
            // Grid taps are detected by a touch listener on the RecyclerView rather than by the
            // adapter; the handler is given this fragment.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener((Activity) context, new BeneficiaryDetailsClickHandler(this)));
            btmSheetBackLay.setOnClickListener(new BeneficiaryBackClickListener(this));
            closeImage.setOnClickListener(new DismissClickListener4(this));
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        return view;
    }
}
