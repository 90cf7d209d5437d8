/*
 * Displays terms HTML passed in through the intent, both in a WebView and as formatted text, above
 * a list built from a string array and icons. onCreate reads the title and a JSON response from
 * the intent, shows the terms layout in place of the main one, and loads the termsAndConditions
 * entry into both views. It then fills the RecyclerView and attaches the row and button listeners.
 * onTermSelected takes a list position, records that item's type and title, and either lets
 * handleSharedPrefsEntries take it or opens the add-money form; onResponse turns every reply into
 * a generic error.
 */
package com.mellenex.postlogin.mbwall.ft.toWallet;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.JsonLexer;
import unnamed.InputFieldUtils;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.TermsButtonListener;
import unnamed.TermsItemListener;

/**
 * Shows the wallet terms and conditions together with a selectable list of items.
 */
public class ToWallettermsconditions extends SessionManagement implements ResponseListener {

    /**
     * Replaced in onCreate by the intent value under EXTRA_REFERENCE_ID and shown in the header.
     */
    @NonNull
    public String title = "";
    /**
     * Title of the last item passed to onTermSelected; it is also the name handed to the add-money
     * form.
     */
    @NonNull
    public String selectedTerm = "";
    /**
     * Type of the last selected item, handed to the add-money form as its id.
     */
    @NonNull
    public String selectedId = "";

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.noBenfList)
    public TextView noBenfList;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.layTerms)
    public LinearLayout layTerms;
    @BindView(R.id.mainLay)
    public LinearLayout mainLay;
    @BindView(R.id.recentTrxLay)
    public LinearLayout recentTrxLay;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @Nullable
    public Typeface labelFont;
    @Nullable
    public Typeface bodyFont;
    @Nullable
    public Typeface headerFont;
    /**
     * Built in onCreate; onTermSelected indexes into it, so positions must match the order of the
     * RecyclerView rows.
     */
    @Nullable
    public ArrayList<MenuItem2> termsList;
    public ToWallettermsconditions activityRef;

    public ToWallettermsconditions() {
        new ArrayList<>();
        new ArrayList<>();
        new JSONObject();
        new JsonLexer(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_money_terms_con);
        // Binding follows setContentView so the seven @BindView fields resolve against the
        // inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        activityRef = this;
        try {
            // Load typefaces
            labelFont = AppUtils.loadFont(AppConstants2.fontNames[1], this);
            bodyFont = AppUtils.loadFont(AppConstants2.fontNames[2], this);
            AppUtils.loadFont(AppConstants2.fontNames[5], this);
            headerFont = AppUtils.loadFont(AppConstants2.fontNames[7], this);
            AppUtils.loadFont(AppConstants2.fontNames[6], this);

            title = AppUtils.getIntentValue(AppConstants2.EXTRA_REFERENCE_ID, this);
            hdrTitle.setTypeface(headerFont);
            hdrTitle.setText(title);

            // Apply fonts to heading text views
            noBenfList.setTypeface(labelFont);

            // Parse the terms data into a map
            HashMap<?, ?> responseMap = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(AppUtils.getIntentValue(AppConstants2.EXTRA_RESPONSE, this)));

            // Show the terms layout
            layTerms.setVisibility(View.VISIBLE);

            // layTerms and mainLay share the screen; only the terms layout is shown here.
            mainLay.setVisibility(View.GONE);
            // Find the terms screen widgets
            WebView termswbview = (WebView) findViewById(R.id.termswbview);
            // These views are not bound fields, so they are looked up here; a missing id gives
            // null and fails at first use inside the try.
            TextView txhdr = (TextView) findViewById(R.id.txhdr);
            TextView txterms = (TextView) findViewById(R.id.txterms);
            Button btnNxt = (Button) findViewById(R.id.btnNxt);

            // Set the button's initial state
            InputFieldUtils.setButtonEnabled(btnNxt, AppConstants2.flags[0], this);

            // Apply fonts to terms screen widgets
            btnNxt.setTypeface(headerFont);
            txhdr.setTypeface(labelFont);
            txterms.setTypeface(bodyFont);

            // Underline the header text
            txhdr.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | txhdr.getPaintFlags());

            // Load Terms and Conditions HTML into WebView
            String termsContent = responseMap.get("termsAndConditions").toString();
            // If the map has no "termsAndConditions" entry, the toString above throws and the rest
            // of this method is skipped, including the list and the button listener. The HTML is
            // passed as it is, not read as a URL, so '#' and '%' stay text.
            termswbview.loadDataWithBaseURL(null, termsContent, "text/html", "UTF-8", null);

            // Receives the string form of the Typeface object, or "null" when bodyFont failed to
            // load.
            termswbview.getSettings().setFixedFontFamily("" + bodyFont);

            // Render the same terms as text
            txterms.setText(Html.fromHtml(termsContent, Html.FROM_HTML_MODE_LEGACY));

            // Build the list items from the string array and icons
            String[] terms = getResources().getStringArray(R.array.wallet_prop_terms);
            // Icons come from ResourceIds.termsIcons alongside the string array entries;
            // columnCount is passed on to the list layout setup.
            int[] images = ResourceIds.termsIcons;
            boolean[] loadFlags = AppConstants2.flags;
            int columnCount = AppConstants2.columnCounts[1];

            // The resulting order defines the positions that onTermSelected later looks up.
            termsList = ListParser.buildFilteredEntryItems(
                    terms, images, AppConstants2.itemTypes[2],
                    AppConstants2.flags[1], AppConstants2.flags[0], this);

            // Configure RecyclerView layout and adapter
            RecyclerView recyclerView = comRecyList;
            ArrayList<MenuItem2> adapter = termsList;
            // gridLayout and pagingEnabled take flags[1] and both scroll flags take flags[0],
            // passed in the order setupRecyclerView takes them.
            boolean gridLayout = loadFlags[1];
            boolean horizontalScroll = loadFlags[0];
            boolean verticalScroll = loadFlags[0];
            boolean pagingEnabled = loadFlags[1];

            AppUtils.setupRecyclerView(recyclerView, null, adapter, gridLayout,
                    horizontalScroll, verticalScroll, pagingEnabled, columnCount, this);
            // Touches on list rows go through TermsItemListener, created with this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new TermsItemListener(this)));

            btnNxt.setOnClickListener(new TermsButtonListener(this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The try always throws, so every reply ends in the catch and shows the generic error.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Any response is reported as an error
            throw new NullPointerException();
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showErrorMessage(this);
        }
    }

    /**
     * Example: position 2 sets selectedId to termsList.get(2).type and selectedTerm to its title;
     * if handleSharedPrefsEntries returns true for that title nothing else happens, otherwise the
     * add-money form opens with both. A null list or a position out of range is caught and logged.
     */
    public static void onTermSelected(ToWallettermsconditions target, int index) {
        try {
            String termId = target.selectedId = target.termsList.get(index).type;
            String termName = target.selectedTerm = target.termsList.get(index).title;
            if (ListParser.handleSharedPrefsEntries(termName, target))
                return;
            ActivityNavigator.openAddMoneyForm(target, termId, termName);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only the header back image is wired here; it closes the screen.
     */
    @OnClick(value = {R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    finish();
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception ignored) {
        }
    }
}
