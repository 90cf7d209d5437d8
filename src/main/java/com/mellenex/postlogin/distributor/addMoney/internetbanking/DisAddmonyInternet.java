/*
 * Shows an add-money screen that opens on an internet-banking terms panel and can list banks as a
 * two-column grid of tiles. onCreate binds the views, reads a title and a JSON config from the
 * launching intent, and fills the terms panel from that config. It then hands this activity or the
 * config to helper listeners for the accept button, search box, close icon and grid taps.
 * loadBanks turns a JSON array of banks into BankItem tiles and a fresh BankAdapter. Both the back
 * key and the header arrow finish the activity.
 */
package com.mellenex.postlogin.distributor.addMoney.internetbanking;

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

import com.mellenex.R;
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
import unnamed.CloseClickListener;
import unnamed.JsonLexer;
import unnamed.DisAddmonyInternetSearchWatcher;
import unnamed.InputFieldUtils;
import unnamed.InternetBankingClickListener2;
import unnamed.RecyclerItemListener;
import unnamed.ResponseListener;
import unnamed.StringUtils;

public class DisAddmonyInternet extends SessionManagement implements ResponseListener {
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.no_benf_list)
    public TextView noBenfList;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.edt_search)
    public NoMenuEditText edtSearch;
    @BindView(R.id.lay_search)
    public RelativeLayout laySearch;
    @BindView(R.id.main_lay)
    public LinearLayout mainLay;
    @BindView(R.id.lay_terms)
    public LinearLayout layTerms;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    public JSONObject params;
    /**
     * Tiles in the current grid, in array order; loadBanks replaces this list on each call instead
     * of appending to it.
     */
    public ArrayList<BankItem> bankItems = new ArrayList();
    public ArrayList<BankItem> allBankItems = new ArrayList();
    /**
     * loadBanks points both allBanks and banks at the very array it receives, so within this class
     * they always refer to the same object.
     */
    public JSONArray allBanks;
    public JSONArray banks;
    @Nullable
    public Typeface typefaceLight, typefaceRegular, typefaceBold;
    public BankAdapter adapter;
    @NonNull
    public String title = "";

    public DisAddmonyInternet() {
        new JSONObject();
        new JsonLexer(null);
        boolean defaultFlag = AppConstants2.FLAGS[1];
        params = null;
    }

    /**
     * Reads bankTitle, bankLogo, branchCode, type, searchKey and netBankingURL from each element
     * into one BankItem. A null array, or an element lacking any of those keys, throws. The
     * exception is only logged, bankItems keeps the items built before the failure, and the
     * previous adapter stays on the list.
     */
    public void loadBanks(JSONArray banks){
        try{
            this.banks = banks;
            this.allBanks = banks;
            bankItems = new ArrayList<>();

            // With an empty array nothing on screen changes: bankItems is cleared, but the old
            // adapter and both views' visibility are left as they were.
            if(banks.size() != 0){
                for(int i = 0;i < this.banks.size(); i++){
                    HashMap<String,Object> hashMap = StringUtils.parseJsonObject(this.banks.get(i).toString());
                    String bankName = hashMap.get("bankTitle").toString();
                    String bankLogo = hashMap.get("bankLogo").toString();
                    String branchCode = hashMap.get("branchCode").toString();
                    String bankType = hashMap.get("type").toString();
                    String searchKey = hashMap.get("searchKey").toString();
                    String netBankingUrl = hashMap.get("netBankingURL").toString();
                    BankItem item = new BankItem(bankName,bankLogo,branchCode,bankType,searchKey,netBankingUrl);
                    bankItems.add(item);
                }
                // Each non-empty load creates a new adapter and a new two-column
                // GridLayoutManager; this is the only place the list is shown and the no-banks
                // text hidden.
                adapter = new BankAdapter(DisAddmonyInternet.this,bankItems);
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                comRecyList.setLayoutManager(new GridLayoutManager(DisAddmonyInternet.this,2));
                comRecyList.setAdapter(adapter);
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, so whatever it prepares is in place before
        // the base class sets up.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_addmony_internet);
        // Fills the @BindView fields and the back-arrow click through
        // DisAddmonyInternet_ViewBinding; the steps below assume those fields are set.
        ButterKnife.bind(this, getWindow().getDecorView());
        // An exception anywhere in this block is only logged, so every step after the failing one,
        // including the listener wiring at the end, is skipped.
        try{
            typefaceLight = AppUtils.getTypeface(AppConstants2.FONTS[1],this);
            typefaceRegular = AppUtils.getTypeface(AppConstants2.FONTS[2],this);
            AppUtils.getTypeface(AppConstants2.FONTS[5],this);
            typefaceBold = AppUtils.getTypeface(AppConstants2.FONTS[7],this);
            AppUtils.getTypeface(AppConstants2.FONTS[6],this);
            title = AppUtils.getExtra(AppConstants2.TITLE_KEY,this);
            hdrTitle.setTypeface(typefaceBold);
            hdrTitle.setText(title);
            noBenfList.setTypeface(typefaceLight);
            // The title and the terms are the extras DisAddMoneyMenus puts. toStringOrEmpty gives
            // the parser a non-null string even when none came.
            JSONObject config = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(AppUtils.getExtra(AppConstants2.MESSAGE_KEY,this)));
            // The terms panel starts visible with the main layout and the search bar hidden; no
            // method in this class makes those two visible again.
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);
            laySearch.setVisibility(View.GONE);
            edtSearch.setTypeface(typefaceBold);
            WebView webView = findViewById(R.id.web_view_terms);
            TextView txtTerms = findViewById(R.id.txt_terms_title);
            TextView txtTermsContent = findViewById(R.id.terms_text);
            Button btnAccept = findViewById(R.id.btnAccept);
            InputFieldUtils.setButtonEnabled(btnAccept, AppConstants2.FLAGS[0],this);
            btnAccept.setTypeface(typefaceBold);
            txtTerms.setTypeface(typefaceLight);
            txtTermsContent.setTypeface(typefaceRegular);
            txtTerms.setText(getResources().getString(2131756285));
            // ORing with the current flags adds the underline without dropping flags already set.
            txtTerms.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | txtTerms.getPaintFlags());
            // Throws if the config has no beftnTermsConditions entry, which skips the rest of
            // setup.
            String html = config.get("beftnTermsConditions").toString();
            // The same HTML goes to the WebView with no base URL and, as legacy-mode Spanned text,
            // to txtTermsContent.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            webView.getSettings().setFixedFontFamily(typefaceRegular + "");
            txtTermsContent.setText(Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY));
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this,new RecyclerItemListener(this)));
            btnAccept.setOnClickListener(new InternetBankingClickListener2(this, config));
            edtSearch.addTextChangedListener(new DisAddmonyInternetSearchWatcher(DisAddmonyInternet.this));
            imgClose.setOnClickListener(new CloseClickListener(this));
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Bound to the header arrow by the view binding; the id check makes any other view a no-op.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.hdr_back){
                finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * statusDesc is ignored; AppUtils.handleError receives only this activity.
     */
    @Override
    public void onError(String statusDesc){
        AppUtils.handleError(this);
    }
}
