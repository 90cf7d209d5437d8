/*
 * Shows one of two screens, chosen by the title extra: terms text taken from the data extra, or a
 * two-column grid of BankItem entries built from that same extra. onCreate binds the views, loads
 * typefaces and parses the EXTRA_DATA JSON into a map. It then fills the terms panel and compares
 * the title with a string resource to decide whether the terms panel or the list and search panels
 * stay visible. Only the list case calls populateBenefList. Grid touches, search text changes, the
 * search clear icon and the terms proceed button go to listener objects built with this activity.
 * Any exception during setup is logged, and the screen stays in whatever state it had reached.
 */
package com.mellenex.postlogin.mbwall.remittance;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BankAdapter;
import unnamed.BankItem;
import unnamed.BenefItemClickListener;
import unnamed.BenefSearchWatcher;
import unnamed.InputFieldUtils;
import unnamed.ListCloseClickListener;
import unnamed.ResponseListener;
import unnamed.JsonLexer;
import unnamed.SearchClearListener;
import unnamed.StringUtils;

public class RemittanceList
        extends SessionManagement
        implements ResponseListener {
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;
    @BindView(R.id.no_benf_list)
    public TextView noBenfList;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    /**
     * screenTitle is replaced in onCreate by the EXTRA_TITLE extra. It is also the value that
     * decides which panel shows.
     */
    @NonNull
    public String screenTitle = "";
    // Typefaces
    @Nullable
    public Typeface labelTypeface;
    @Nullable
    public Typeface bodyTypeface;
    @Nullable
    public Typeface headerTypeface;

    @BindView(R.id.main_lay)
    public LinearLayout mainLay;
    @BindView(R.id.lay_search)
    public RelativeLayout laySearch;
    @BindView(R.id.lay_terms)
    public LinearLayout layTerms;
    @BindView(R.id.edt_search)
    public NoMenuEditText edtSearch;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    /**
     * Set to this in onCreate.
     */
    public RemittanceList activity;
    public BankAdapter adapter;

    /**
     * populateBenefList replaces this with a new list on every call, so earlier entries are
     * dropped, not merged.
     */
    @Nullable
    public ArrayList<BankItem> benefList = new ArrayList<>();
    public ArrayList<BankItem> allBenefs = new ArrayList<>();
    /**
     * populateBenefList points both at the same array object, so neither one is a separate copy of
     * the other.
     */
    public JSONArray items, itemsCopy;

    public JSONObject pendingRequest = null;

    public RemittanceList() {
        new JSONObject();
        new JsonLexer(null);
        boolean defaultFlag = AppConstants2.FLAGS[1];
    }

    @Override
    public void onResponse(String responseBody) {
        try {
            // pendingRequest is never set, so every response ends in the generic error
            throw new NullPointerException();
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
            return;
        }
    }

    /**
     * For each element, this turns it into a string, parses that into a map and reads DATA_KEYS 3,
     * 2, 4 and 5 into a BankItem, with empty strings in the two middle slots. For example, 3
     * records give 3 items in 2 columns, which makes 2 rows. A missing key makes get return null,
     * and toString then throws. The catch logs it, benefList stays partly filled and no adapter is
     * set.
     */
    public void populateBenefList(JSONArray benefJsonArray) {
        try {
            items = benefJsonArray;
            itemsCopy = benefJsonArray;
            benefList = new ArrayList();
            // An empty array leaves the visibility and the adapter as they were, so the no-entries
            // text keeps whatever state it had.
            if (benefJsonArray.size() != 0) {
                for (int i = 0; i < benefJsonArray.size(); i++) {
                    HashMap record = StringUtils.toMap(items.get(i).toString());
                    String number = record.get(AppConstants2.DATA_KEYS[3]).toString();
                    String type = record.get(AppConstants2.DATA_KEYS[2]).toString();

                    String detail = record.get(AppConstants2.DATA_KEYS[4]).toString();
                    String subDetail = record.get(AppConstants2.DATA_KEYS[5]).toString();
                    BankItem benefItem = new BankItem(number, type, "", "", detail, subDetail);
                    benefList.add(benefItem);
                }
                adapter = new BankAdapter(this, benefList);
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                // Span count 2 puts the items side by side in pairs, filled row by row.
                comRecyList.setLayoutManager(new GridLayoutManager(this, 2));
                comRecyList.setAdapter(adapter);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back simply closes this screen, with no navigation of its own.
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_addmony_internet);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and stay null until this call.
        ButterKnife.bind(this, getWindow().getDecorView());

        activity = this;
        try {

            labelTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            headerTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            screenTitle = AppUtils.getExtra(AppConstants2.EXTRA_TITLE, this);
            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(screenTitle);

            noBenfList.setTypeface(labelTypeface);

            // The raw extra is normalized before toMap parses it into the key map used below.
            String json = AppUtils.getExtra(AppConstants2.EXTRA_DATA, this);
            json = StringUtils.normalize(json);

            HashMap stringHashMap = StringUtils.toMap(json);

            // The terms panel is shown by default here. The title check further down decides the
            // final visibility.
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);
            laySearch.setVisibility(View.GONE);
            edtSearch.setTypeface(headerTypeface);
            edtSearch.setHint(getResources().getString(2131756062));

            WebView webView = findViewById(R.id.web_view_terms);
            TextView textView = findViewById(R.id.txt_terms_title);
            TextView txtTermsDesc = findViewById(R.id.terms_text);
            Button btnTermsProceed = findViewById(R.id.btnAccept);
            btnTermsProceed.setText(getResources().getString(2131755874));
            InputFieldUtils.styleButton(btnTermsProceed, AppConstants2.FLAGS[0], this);
            btnTermsProceed.setTypeface(headerTypeface);
            textView.setTypeface(labelTypeface);
            txtTermsDesc.setTypeface(bodyTypeface);
            textView.setText(getResources().getString(2131756285));
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and adds underlining.
            textView.setPaintFlags(
                    textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // DATA_KEYS[0] is required in both cases. If it is missing, toString throws and the
            // rest of setup, including the listeners, is skipped.
            String description = stringHashMap.get(AppConstants2.DATA_KEYS[0]).toString();

            // The same HTML is rendered twice: in the WebView as a page, and converted into spans
            // for txtTermsDesc.
            webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
            // String concatenation passes the Typeface's toString, or "null" when loading returned
            // null, as the font family name.
            webView.getSettings().setFixedFontFamily("" + bodyTypeface);
            txtTermsDesc.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));

            // This is a case-insensitive match against a string resource. On a match the terms
            // panel stays and no list is built.
            if (screenTitle.equalsIgnoreCase(getResources().getString(2131756023))) {
                layTerms.setVisibility(View.VISIBLE);
                mainLay.setVisibility(View.GONE);
                laySearch.setVisibility(View.GONE);
            } else {
                layTerms.setVisibility(View.GONE);
                mainLay.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.VISIBLE);
                // Only this branch needs DATA_KEYS[1]. If it is missing, the grid and the
                // listeners below are never set up.
                String benfListJson = stringHashMap.get(AppConstants2.DATA_KEYS[1]).toString();
                JSONArray jsonArray = StringUtils.toJsonArray(benfListJson);
                populateBenefList(jsonArray);
            }

            // The touch listener is attached on both paths, even when no adapter was set on the
            // grid.
            comRecyList
                    .addOnItemTouchListener(
                            new RecyclerItemTouchListener(this, new BenefItemClickListener(this))
                    );

            btnTermsProceed.setOnClickListener(new ListCloseClickListener(this));

            edtSearch.addTextChangedListener(new BenefSearchWatcher(this));
            imgClose.setOnClickListener(new SearchClearListener(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick
    public void onViewClicked(View v) {
        try {
            // Only hdr_back is acted on. Any other id and any exception are ignored.
            switch (v.getId()) {
                // header back button
                case R.id.hdr_back:
                    finish();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
        }
    }
}
