/*
 * Shows the internet-banking add-money screen, opening on a terms panel built from a JSON extra
 * while the bank grid and search bar start hidden. onCreate reads the title and the terms from
 * intent extras and renders the terms HTML twice, once in a WebView and once in a TextView. It
 * also attaches listeners for the terms button, list taps and search. populateBanks turns a JSON
 * array of bank objects into BankItem rows in a two-column grid, and handleFailure, from
 * ResponseListener, reports a failed response through AppUtils.handleError.
 */
package com.mellenex.postlogin.mbwall.addMoney.internetbanking;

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
import unnamed.ResponseListener;
import unnamed.InternetBankingClickListener;
import unnamed.TermsClickListener;
import unnamed.SearchTextWatcher2;
import unnamed.ClearSearchClickListener;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.BankItem;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.BankAdapter;
import unnamed.InputFieldUtils;

public class AddmonyInternet extends SessionManagement implements ResponseListener {

    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface mediumFont;
    @Nullable
    public Typeface boldFont;
    /**
     * Replaced with a fresh list on each populateBanks call, so the adapter built there holds only
     * that call's items.
     */
    @Nullable
    public ArrayList<BankItem> bankItems = new ArrayList<>();
    public ArrayList<BankItem> allBankItems = new ArrayList<>();
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @NonNull
    public String title="";
    /**
     * populateBanks stores the same array in both fields, so both refer to one object.
     */
    public JSONArray bankList,allBanks;
    public BankAdapter bankAdapter;
    public JSONObject termsData = new JSONObject();
    public JsonLexer jsonLexer = new JsonLexer(null);
    public boolean configFlag = AppConstants2.FLAGS[1];

    @BindView(R.id.lay_terms)
    public LinearLayout layTerms;
    @BindView(R.id.main_lay)
    public LinearLayout mainLay;
    @BindView(R.id.lay_search)
    public RelativeLayout laySearch;
    @BindView(R.id.edt_search)
    public NoMenuEditText edtSearch;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.no_benf_list)
    public TextView noBenfList;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addmoney_internet_banking);
        // Binding after setContentView fills the @BindView fields through
        // AddmonyInternet_ViewBinding; every later view access in this method depends on it.
        ButterKnife.bind(this,getWindow().getDecorView());
        try {
            regularFont =AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1],AddmonyInternet.this);
            mediumFont =AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2],AddmonyInternet.this);
            Typeface semiFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5],AddmonyInternet.this);
            boldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7],AddmonyInternet.this);
            Typeface semiBoldFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6],AddmonyInternet.this);
            // The title and the terms are the extras openAddMoneyInternet puts.
            title = AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME,AddmonyInternet.this);
            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(title);
            noBenfList.setTypeface(regularFont);

            // Terms and conditions //

            termsData = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty( AppUtils.getExtra(AppConstants2.KEY_DATA,AddmonyInternet.this)));
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);
            laySearch.setVisibility(View.GONE);
            edtSearch.setTypeface(boldFont);

            WebView linkToTerms = (WebView) findViewById(R.id.link_to_terms);
            TextView tcCaption = (TextView) findViewById(R.id.tc_caption);
            TextView tcText = (TextView) findViewById(R.id.tc_text);
            Button callToAction = (Button) findViewById(R.id.call_to_action);
            InputFieldUtils.applyButtonStyle(callToAction, AppConstants2.FLAGS[0],AddmonyInternet.this);
            callToAction.setTypeface(boldFont);
            tcCaption.setTypeface(regularFont);
            tcText.setTypeface(mediumFont);
            tcCaption.setText(getResources().getString(R.string.view_terms_conditions));
            tcCaption.setPaintFlags(tcCaption.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // A terms object without beftnTermsConditions makes toString throw here. The catch
            // below logs it, and the rest of setup, including every listener, is skipped.
            String text = termsData.get("beftnTermsConditions").toString();
            // The same HTML goes to the WebView with no base URL and to tcText through
            // Html.fromHtml in legacy mode (flag 0).
            linkToTerms.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
            linkToTerms.getSettings().setFixedFontFamily(mediumFont + "");
            tcText.setText(Html.fromHtml(text, 0));
            // Taps on grid items go through RecyclerItemTouchListener to
            // InternetBankingClickListener; the call-to-action button gets the parsed terms
            // object.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(AddmonyInternet.this, new InternetBankingClickListener(AddmonyInternet.this)));
            callToAction.setOnClickListener(new TermsClickListener(AddmonyInternet.this,termsData));

            // Typing in search and tapping the clear icon are handled by helpers that receive this
            // activity.
            edtSearch.addTextChangedListener(new SearchTextWatcher2(AddmonyInternet.this));
            imgClose.setOnClickListener(new ClearSearchClickListener(AddmonyInternet.this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Parses each element back from its string form into a map, and the six keys bankTitle,
     * bankLogo, branchCode, type, searchKey and netBankingURL become one BankItem, in array order.
     * A missing key throws on toString; that is logged and the grid is left as it was. An empty
     * array also leaves the grid and the empty-list text untouched.
     */
    public void populateBanks(JSONArray mbList){
        try{
            this.bankList = mbList;
            this.allBanks = mbList;
            bankItems = new ArrayList<>();
            if(mbList.size()!= 0) {
                for (int i = 0; i < bankList.size(); i++) {


                    // parsing json to items //

                    HashMap h = StringUtils.parseJsonObject(bankList.get(i).toString());
                    String mbTitle   = h.get("bankTitle").toString();
                    String mbLogo    = h.get("bankLogo").toString();
                    String mbcode    = h.get("branchCode").toString();
                    String mbtype   = h.get("type").toString();
                    String mbSearch  = h.get("searchKey").toString();
                    String mbUrl     = h.get("netBankingURL").toString();


                    BankItem bItems= new BankItem(mbTitle,mbLogo,mbcode,mbtype,mbSearch,mbUrl);
                    bankItems.add(bItems);
                }

                bankAdapter = new BankAdapter(AddmonyInternet.this, bankItems);

                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);

                // Two columns, so five banks, for example, fill three rows with the last row half
                // empty.
                comRecyList.setLayoutManager(new GridLayoutManager(AddmonyInternet.this,2));
                comRecyList.setAdapter(bankAdapter);
            }
        }catch(Exception e){
            AppUtils.logException(e);
        }
    }


    /**
     * The message argument is ignored; only the activity is passed to AppUtils.handleError.
     */
    @Override
    public void handleFailure(String msg) {
        AppUtils.handleError(AddmonyInternet.this);
    }

    /**
     * Back always closes the screen, whether the terms panel or the bank list is showing.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Called through the debounced listener set in AddmonyInternet_ViewBinding; hdr_back is the
     * only id handled.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    finish();
                    break;
            }
        } catch (Exception e) {
        }
    }

}
