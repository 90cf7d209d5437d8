/*
 * Shows a terms screen for adding a bank and can list bank entries in a two-column grid. onCreate
 * reads the header title and a terms JSON from the intent extras. It shows the terms layout, hides
 * the main and search layouts, and renders the terms HTML into both a WebView and a TextView. It
 * then wires helper listeners that each receive this activity: a recycler touch callback, the
 * accept button, the search watcher and the close icon. setBeneficiaries, which nothing in this
 * class calls, turns a JSON array of bank entries into BankItem objects and installs a fresh
 * adapter on the grid.
 */
package com.mellenex.postlogin.age.addmoney.internetbanking;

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
import unnamed.CloseListener;
import unnamed.JsonLexer;
import unnamed.InputFieldUtils;
import unnamed.ItemTouchCallback;
import unnamed.ResponseListener;
import unnamed.SearchWatcher;
import unnamed.SelectButtonListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class AgentAddmonyInternet extends SessionManagement implements ResponseListener {

    // Instance variables
    @NonNull
    public String titleText = StringDecoder.decode(-149577166840291L);

    /**
     * Loaded in onCreate. titleFont styles the header, search box and accept button; boldFont
     * styles the empty-list text and product name; regularFont styles the terms text and feeds the
     * WebView's fixed font family.
     */
    @Nullable
    public Typeface titleFont, boldFont, regularFont;

    /**
     * Starts empty rather than null, and setBeneficiaries replaces it with a new list on every
     * call before handing it to the adapter.
     */
    @Nullable
    public ArrayList<BankItem> benefList = new ArrayList<>();

    /**
     * setBeneficiaries assigns both fields the same array reference, and rawItems is the one its
     * loop reads from.
     */
    public JSONArray itemsCopy, rawItems;

    public ArrayList<BankItem> benefListAll = new ArrayList<>();

    public JSONObject pendingData = null;

    /**
     * Stays null until setBeneficiaries receives a non-empty array; a new adapter is made on each
     * such call.
     */
    public BankAdapter adapter;

    // Butterknife binds views to fields. Each field is annotated with the corresponding view ID.
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.lay_terms_com_register)
    public LinearLayout layTerms;

    @BindView(R.id.main_com_register)
    public LinearLayout mainLay;

    @BindView(R.id.img_close)
    public ImageView imgClose;

    @BindView(R.id.edt_search)
    public NoMenuEditText edtSearch;

    @BindView(R.id.txt_not_avail_com_list)
    public TextView noBenfList;

    @BindView(R.id.recycler_view_com_list)
    public RecyclerView comRecyList;

    @BindView(R.id.lay_search_mbcomreg)
    public RelativeLayout laySearch;

    @BindView(R.id.recent_trx_list_lay)
    public LinearLayout recentTrxLay;

    public AgentAddmonyInternet() {
        // The values built here are not kept.
        StringDecoder.decode(-149590051742179L);
        StringDecoder.decode(-149585756774883L);
        new JSONObject();
        StringDecoder.decode(-149598641676771L);
        StringDecoder.decode(-149594346709475L);
        StringDecoder.decode(-149744670564835L);
        new JsonLexer(null);
        boolean forDfReg = AppConstants2.buttonFlags[1];
    }

    @Override
    public void onBackPressed() {
        // Any exception from finish is swallowed, so a back press never throws out of this method.
        try {
            finish();
        } catch (Exception e) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen setup runs before super.onCreate, so it takes effect before the base class and
        // the layout are set up.
        AppUtils.applyScreenSetup(this);
        super.onCreate( savedInstanceState);
        this.setContentView(R.layout.agent_screen_internetbanking_addmoney_bankselect);
        // Binding must follow setContentView so ButterKnife can find the @BindView ids in the
        // decor view; the views used below would otherwise be null.
        ButterKnife.bind( this, this.getWindow().getDecorView());
        try {



            boldFont = AppUtils.loadFont(AppConstants2.fontNames[1], this);
            regularFont = AppUtils.loadFont(AppConstants2.fontNames[2], this);
            AppUtils.loadFont(AppConstants2.fontNames[5], this);
            titleFont = AppUtils.loadFont(AppConstants2.fontNames[7], this);
            AppUtils.loadFont(AppConstants2.fontNames[6], this);

            // The title AgAddMoneyMenus puts replaces the initial value of titleText, and the header uses it.
            titleText = AppUtils.getExtra(AppConstants2.EXTRA_TITLE, this);

            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(titleText);

            noBenfList.setTypeface(boldFont);

            // The terms JSON AgAddMoneyMenus puts feeds both the terms views and the accept button's listener.
            JSONObject jsonResp = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(AppUtils.getExtra(AppConstants2.EXTRA_RESPONSE_DATA, this)));
            // The terms view is shown first, and nothing in this class makes mainLay or laySearch
            // visible again.
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);
            laySearch.setVisibility(View.GONE);

            edtSearch.setTypeface(titleFont);

            WebView webTermsView = findViewById( R.id.webdetail_com_terms);
            TextView product_name = findViewById(R.id.txt_product_com_terms);
            TextView app_terms = findViewById(R.id.txt_apptypeface_com_title);
            Button btn_accept = findViewById(R.id.btn_accept_com_terms);

            // The accept button's enabled state comes from a constant flag, not from anything the
            // user enters.
            InputFieldUtils.setButtonEnabled(btn_accept, AppConstants2.buttonFlags[0], this);

            btn_accept.setTypeface(titleFont);
            product_name.setTypeface(boldFont);
            app_terms.setTypeface(regularFont);
            product_name.setText(getResources().getString(R.string.add_bank));
            // OR-ing in the underline flag keeps the view's existing paint flags and adds
            // underlining.
            product_name.setPaintFlags(product_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // If the html key is missing, get returns null and toString throws; the catch then
            // logs the exception, and none of the listeners below are attached.
            String terms = jsonResp.get(AppConstants2.htmlKey).toString();

            webTermsView.loadData(terms, StringDecoder.decode(-149740375597539L), null);
            webTermsView.getSettings().setFixedFontFamily(StringDecoder.decode(-149718900761059L) + regularFont);

            // The same HTML is also rendered as styled text; legacy mode separates block-level
            // elements with blank lines.
            app_terms.setText(Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY));

            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemTouchCallback(this)));
            // The accept listener also receives the parsed terms JSON, so it works from the same
            // object the views were filled from.
            btn_accept.setOnClickListener(new SelectButtonListener(this, jsonResp));
            edtSearch.addTextChangedListener(new SearchWatcher(this));
            imgClose.setOnClickListener(new CloseListener(this));

        } catch (Exception e) {

            // A failure at any step is logged, and the screen keeps whatever was set up before
            // that step.
            AppUtils.logException(e);
        }

    }

    @Override
    public void onResponse(String response) {
        try {
            // The response is not read; the error handling below always runs.
            throw new NullPointerException();
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.handleError(this);
            return;
        }
    }


    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        // Called through the binding's debouncing listener; only the back icon in the header
        // closes the screen.
        try {
            if (view.getId() == R.id.hdr_back) {
                finish();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Builds one BankItem per array element from six values read under AppConstants2.bankKeys, in
     * this order: name, bank name, IFSC code, account number, status and branch name.
     */
    public void setBeneficiaries(final JSONArray list) {

        try {
            rawItems = list;
            itemsCopy = list;
            benefList = new ArrayList<BankItem>();

            // An empty array leaves the grid, its adapter and the empty-list text as they were,
            // even though benefList has already been emptied.
            if(list.size()!=0) {
                for (int i = 0; i < list.size(); i++) {
                    // Each element is turned back into text and parsed into a map. A missing key
                    // makes get return null and toString throw, which drops out of the loop into
                    // the catch, so the grid is not updated.
                    HashMap map = StringUtils.parseJsonObject(rawItems.get(i).toString());
                    String name = map.get(AppConstants2.bankKeys[0]).toString();
                    String bankname = map.get(AppConstants2.bankKeys[1]).toString();
                    String ifsccode = map.get(AppConstants2.bankKeys[2]).toString();
                    String accountno = map.get(AppConstants2.bankKeys[3]).toString();

                    String status = map.get(AppConstants2.bankKeys[4]).toString();
                    String branchname = map.get(AppConstants2.bankKeys[5]).toString();


                    BankItem bankItem = new BankItem(name, bankname, ifsccode, accountno, status, branchname);

                    benefList.add(bankItem);


                }

                adapter = new BankAdapter(this, benefList);

                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);

                // Two columns: five entries fill three rows, and the last row holds one entry.
                comRecyList.setLayoutManager(new GridLayoutManager(this, 2));
                comRecyList.setAdapter(adapter);
            }


        } catch (Exception ex) {

            AppUtils.logException(ex);

        }
    }
}
