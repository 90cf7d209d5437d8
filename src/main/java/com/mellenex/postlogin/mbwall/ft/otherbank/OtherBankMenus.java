/*
 * Drives a screen that opens on a terms panel built from a JSON string extra. From there it shows
 * a searchable grid of banks taken from that same object, or, on request, a one-column beneficiary
 * list fetched over the network. onCreate parses the extra, renders its HTML into a WebView and a
 * TextView, fills the grid with showBankList, and then hands this activity to the touch, search,
 * clear and accept listeners. fetchData records the action in currentAction and starts a
 * RequestTask whose reply arrives in onResponse. onResponse reads codes from a ConfigStore and
 * uses currentAction and showBenefFlag to pick which list to render or which message to show.
 * savedList keeps the bank array from the extra so the without-beneficiary button can show it
 * again without a request.
 */
package com.mellenex.postlogin.mbwall.ft.otherbank;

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
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BankAdapter;
import unnamed.BankItem;
import unnamed.ClearSearchListener;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.InputFieldUtils;
import unnamed.OtherBankMenuClickListener;
import unnamed.OtherBankMenuClickListener2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SearchTextWatcher;
import unnamed.StringUtils;
import unnamed.TransactionHistoryAdapter;

/**
 * Screen that first shows terms from the screen data extra, then lets the user browse banks from
 * that data or load the beneficiary list over the network. Request results come back through
 * onResponse.
 */
public class OtherBankMenus extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.noBenfList)
    public TextView noBenfList;
    @BindView(R.id.menusHeaderTitle)
    public TextView menusHeaderTitle;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;

    @BindView(R.id.mainLay)
    public LinearLayout mainLay;
    @BindView(R.id.recentTrxLay)
    public LinearLayout recentTrxLay;
    @BindView(R.id.layTerms)
    public LinearLayout layTerms;
    @BindView(R.id.btnPayBenificiary)
    public Button btnPayBenificiary;
    @BindView(R.id.btnWOBenificiary)
    public Button btnWOBenificiary;
    @BindView(R.id.edtSearch)
    public NoMenuEditText edtSearch;

    @BindView(R.id.laySearch)
    public RelativeLayout laySearch;

    /**
     * savedList is the bank array from the extra. currentList is whichever array was last
     * displayed. fullBankList is set only by showBankList, to the same array it shows.
     */
    public JSONArray savedList, currentList, fullBankList;
    @Nullable
    public Typeface buttonTypeface, headerTypeface, fieldTypeface;
    @NonNull
    public String title = "";
    /**
     * Rebuilt from scratch on each showBankList call, one BankItem per array entry, and then
     * handed to a new BankAdapter.
     */
    @Nullable
    public ArrayList<BankItem> bankItems = new ArrayList<>();
    public ArrayList<BankItem> allBankItems = new ArrayList<>();
    public JSONObject requestParams = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Last request started by fetchData. onResponse dismisses its progressDialog, so this must be
     * set before a reply is handled.
     */
    public RequestTask requestTask;
    /**
     * Parsed form of the latest reply. It is replaced on every reply that is neither empty nor
     * TIMEDOUT.
     */
    public ConfigStore response;
    /**
     * Action of the latest fetchData call, set even when the device is offline. onResponse
     * compares it to choose which list key to read, and it stays empty until the first fetch.
     */
    @NonNull
    public String currentAction = "";

    public BankAdapter bankAdapter;
    /**
     * Set to this in onCreate and passed to the adapters and listeners, so it is null before
     * onCreate runs.
     */
    public OtherBankMenus activity;

    /**
     * Set to FLAGS[0] by the pay-beneficiary button, and to FLAGS[1] by the constructor and
     * resetSearch. onResponse reads it to decide how codes 01 and other non-00 codes are
     * presented.
     */
    public boolean showBenefFlag;

    public JSONObject pendingData;

    /**
     * Starts showBenefFlag in the same FLAGS[1] state that resetSearch restores.
     */
    public OtherBankMenus() {
        new JsonLexer(null);
        showBenefFlag = AppConstants2.FLAGS[1];
        pendingData = null;
    }


    /**
     * Closes with finish rather than super.onBackPressed and ignores any exception it throws.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_bank_menus);
        // Fills the @BindView fields through OtherBankMenus_ViewBinding. It has to come after
        // setContentView, and every field use below depends on it.
        ButterKnife.bind(this, getWindow().getDecorView());

        activity = this;

        // All setup runs in one try block. A failure at any step, such as a missing key, JSON that
        // does not parse or a failed cast, is logged and leaves the later views and listeners
        // unset.
        try {
            //------------------FONTS-----------------------------
            buttonTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], activity);
            headerTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], activity);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[5], activity);
            fieldTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], activity);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], activity);

            title = AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, activity);

            //-----------SET TYPEFACE FOR FIELDS-----------------
            edtSearch.setTypeface(fieldTypeface);
            hdrTitle.setTypeface(fieldTypeface);
            hdrTitle.setText(title);

            menusHeaderTitle.setText(getResources().getString(R.string.benef_list_txt));
            menusHeaderTitle.setTypeface(headerTypeface);
            menusHeaderTitle.setVisibility(View.VISIBLE);
            menusHeaderTitle.setVisibility(View.GONE);
            btnPayBenificiary.setVisibility(View.GONE);
            btnWOBenificiary.setVisibility(View.GONE);

            btnWOBenificiary.setTypeface(buttonTypeface);
            btnPayBenificiary.setTypeface(buttonTypeface);
            noBenfList.setTypeface(buttonTypeface);

            // termsObject is the single source for both the terms HTML and the first bank array.
            String data = AppUtils.getStringExtra(AppConstants2.KEY_DATA, this);
            String response = StringUtils.toStringOrEmpty(data);
            JSONObject termsObject = StringUtils.parseJsonObject(response);

            // Starts with the terms panel showing and the main panel hidden.
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);

            WebView webview=findViewById(R.id.webview);
            TextView tvTermsLink=findViewById(R.id.tvOpenTerms);
            TextView txtRegTerms = findViewById(R.id.txtRegTerms);
            Button btnAccept = findViewById(R.id.btnAccept);
            // The accept button's enabled state is set from FLAGS[0] before any user action.
            InputFieldUtils.setButtonEnabled(btnAccept, AppConstants2.FLAGS[0], this);

            btnAccept.setTypeface(fieldTypeface);
            tvTermsLink.setTypeface(buttonTypeface);
            txtRegTerms.setTypeface(headerTypeface);
            tvTermsLink.setPaintFlags(tvTermsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // If the terms key is absent, get returns null and toString throws, which jumps to the
            // catch and skips the rest of setup.
            String html = termsObject.get(AppConstants2.KEY_TERMS_HTML).toString();
            // With a null base URL, relative links in the HTML have no page to resolve against.
            webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            webview.getSettings().setFixedFontFamily(""+headerTypeface);

            // The same HTML is also rendered as styled text in txtRegTerms, using legacy paragraph
            // spacing.
            txtRegTerms.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));

            laySearch.setVisibility(View.VISIBLE);

            // Kept so btnWOBenificiary can redisplay this list locally. The cast throws if the
            // value is not a JSON array.
            savedList = (JSONArray) termsObject.get(AppConstants2.KEY_BANK_LIST);

            showBankList(savedList);

            // Row touches, the accept button, search text and the clear icon each get a helper
            // that receives this activity, whose list and view fields are public.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new OtherBankMenuClickListener(activity)));

            btnAccept.setOnClickListener(new OtherBankMenuClickListener2(activity,termsObject));

            edtSearch.addTextChangedListener(new SearchTextWatcher(activity));


            imgClose.setOnClickListener(new ClearSearchListener(activity));

        }catch (Exception e){
            AppUtils.logException(e);}
    }


    /**
     * Invoked through the debounced listeners that the view binding sets on these three ids.
     */
    @OnClick({R.id.hdrBack,R.id.btnPayBenificiary,R.id.btnWOBenificiary})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {

                case R.id.hdrBack:
                    finish();
                    break;

                case R.id.btnPayBenificiary:
                    // Stored before the request starts, so onResponse sees the beneficiary state
                    // when the reply arrives.
                    showBenefFlag = AppConstants2.FLAGS[0];
                    // The chosen button gets the gradient background and the other gets the blue
                    // one; resetSearch swaps them back.
                    btnPayBenificiary.setBackground(getResources().getDrawable(R.drawable.lt_gradient_btn));
                    btnWOBenificiary.setBackground(getResources().getDrawable(R.drawable.blue_btn));

                    // The reply is handled in onResponse, where this action selects the
                    // beneficiary-list branch.
                    fetchData(AppConstants.ACTION_OTHER_BANK_BENEFICIARIES, "benificiaryList");

                    break;
                case R.id.btnWOBenificiary:
                    // Returns to the bank state and redraws savedList with no network call,
                    // re-showing the search bar that a beneficiary reply hides.
                    resetSearch();

                    laySearch.setVisibility(View.VISIBLE);

                    showBankList(savedList);

                    break;

            }
        }catch (Exception e){}
    }


    /**
     * Empties the search box, stores FLAGS[1] in showBenefFlag and gives the gradient background
     * back to the without-beneficiary button. Setting the text fires the attached
     * SearchTextWatcher like any other edit. It does not redraw the list itself.
     */
    public void resetSearch(){
        edtSearch.setText("");
        showBenefFlag = AppConstants2.FLAGS[1];
        btnPayBenificiary.setBackground(getResources().getDrawable(R.drawable.blue_btn));
        btnWOBenificiary.setBackground(getResources().getDrawable(R.drawable.lt_gradient_btn));
    }


    /**
     * Turns each entry into a BankItem and shows them in a two-column grid. For example, an array
     * of three entries gives three BankItems laid out in two rows. An empty array still reassigns
     * currentList, fullBankList and bankItems but leaves the RecyclerView and its adapter as they
     * were. A null list or a missing key throws after those fields are already reassigned, and the
     * exception is only logged.
     */
    public void showBankList(JSONArray list){
        try {


            currentList = list;

            bankItems = new ArrayList<>();
            fullBankList = list;

            JSONArray bankList = currentList;

            if (bankList.size() != 0) {

                for (int i = 0; i < bankList.size(); i++) {

                    // Each entry is turned back into text and reparsed, so entries must serialise
                    // as JSON objects. Any of the four keys read below that is missing makes
                    // toString throw.
                    HashMap map = StringUtils.parseJsonObject(currentList.get(i).toString());

                    String bankTitle = map.get("bankTitle").toString();
                    String bankLogo = map.get("bankLogo").toString();

                    String bankId = map.get("bankId").toString();
                    String searchKey = map.get("searchKey").toString();


                    BankItem item = new BankItem(bankTitle, bankLogo,bankId,"",searchKey,"");
                    bankItems.add(item);
                }

                bankAdapter = new BankAdapter(activity,bankItems);
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                // Two columns for banks, against the single column that showBenefList uses.
                comRecyList.setLayoutManager(new GridLayoutManager(activity,2));
                comRecyList.setAdapter(bankAdapter);

            }


        } catch (Exception e) {
            AppUtils.logException(e);}

    }


    /**
     * Shows beneficiaries in a single-column list through TransactionHistoryAdapter tagged
     * "otherBank", passing the raw JSON array instead of parsed items. An empty array only updates
     * currentList and leaves the previous list on screen. A null array throws, and the exception
     * is logged.
     */
    public void showBenefList(JSONArray list){

        try {
            currentList = list;

            TransactionHistoryAdapter benefAdapter;

            if (currentList.size() != 0) {
                benefAdapter = new TransactionHistoryAdapter(activity,  currentList,"otherBank");
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                comRecyList.setLayoutManager(new GridLayoutManager(activity,1));
                comRecyList.setAdapter(benefAdapter);

            }

        } catch (Exception e) {
            AppUtils.logException(e);}
    }

    /**
     * Builds the parameters for action with RequestBuilder and, when a network is available, sends
     * them as a JSON string on a new RequestTask. When no network is available it shows an error
     * and starts no request, so onResponse is not reached.
     */
    public void fetchData(String action, String saveData){
            try {
                currentAction = action;
                requestParams = requestBuilder.buildRequest(action,this);


                if (AppUtils.isNetworkAvailable(this)) {
                    requestTask = new RequestTask();
                    // The listener must be this activity so the reply comes back to onResponse.
                    requestTask.context = this;
                    requestTask.listener = this;
                    requestTask.execute(JSONObject.toJSONString(requestParams));
                } else {
                    AppUtils.showNetworkError(this);
                }
            }catch (Exception e){
                e.getStackTrace();
            }



    }


    /**
     * Classifies a reply. An empty reply shows a generic error, and the literal TIMEDOUT shows a
     * timeout message. Anything else is parsed into a ConfigStore, whose values are checked in a
     * fixed order. A list is rendered only when the preferred value is 00, the secondary value is
     * empty and the effective value is not; currentAction then picks the list.
     */
    @Override
    public void onResponse(String res) {
        try {

            // Assumes fetchData created requestTask. A null task or dialog throws into the catch,
            // which shows a generic error instead.
            requestTask.progressDialog.dismiss();

            String result = StringUtils.nonNullString(res);

            if (result.isEmpty() || result.length() == 0)
                AppUtils.showGenericError(this);
            else if (res.equalsIgnoreCase("TIMEDOUT"))
                AppUtils.showTimeoutMessage(activity);
            else {

                response = new ConfigStore(res,activity);

                // A reply whose primary and tertiary values are both empty counts as unusable.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)
                    AppUtils.showGenericError(this);
                else if (response.getTertiaryValue().equalsIgnoreCase("V2244"))
                    AppUtils.showResponseCodeMessage(response.getPrimaryValue(),this);
                else if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                    // Reached when the preferred value is empty or the secondary value is set.
                    // Code 98 shows the primary text as an error, and every other case shows it as
                    // a plain message.
                    if (response.getSecondaryValue().equalsIgnoreCase("98"))
                        AppUtils.showErrorMessage(response.getPrimaryValue(),this);
                    else if (showBenefFlag) {
                        AppUtils.showMessage(response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showMessage(response.getPrimaryValue(), this);
                    }
                } else if (response.getEffectiveValue().length() != 0) {

                    if (response.getPreferredValue().equals("00")) {

                        // A reply to BANK_REQUEST_TYPES[0] re-shows search and refills the grid
                        // from the bank-list key. A beneficiary reply hides search and reads the
                        // beneficiary-list key. Any other action renders nothing.
                        if (currentAction.equalsIgnoreCase(AppConstants.BANK_REQUEST_TYPES[0])) {

                            laySearch.setVisibility(View.VISIBLE);
                            JSONArray temp_view = response.getConfigObject(AppConstants2.KEY_BANK_LIST);
                            showBankList(temp_view);


                        }else if (currentAction.equalsIgnoreCase(AppConstants.ACTION_OTHER_BANK_BENEFICIARIES)) {

                            laySearch.setVisibility(View.GONE);

                            JSONArray temp_view = response.getConfigObject(AppConstants2.KEY_BENEFICIARY_LIST);
                            showBenefList(temp_view);
                        }
                    } else if (response.getPreferredValue().equals("01")) {

                        // For code 01, the beneficiary state swaps the list for the reply text in
                        // noBenfList, and otherwise the text appears as a message.
                        if (showBenefFlag) {

                            laySearch.setVisibility(View.GONE);

                            comRecyList.setVisibility(View.GONE);
                            noBenfList.setVisibility(View.VISIBLE);
                            noBenfList.setText(response.getEffectiveValue());
                        } else {
                            AppUtils.showMessage(response.getEffectiveValue(), this);
                        }

                    } else if (showBenefFlag) {
                        // Any other code in the beneficiary state calls resetSearch before showing
                        // the text, which returns the flag and buttons to the bank state.
                        resetSearch();
                        AppUtils.showMessage(response.getEffectiveValue(), this);
                    } else
                        AppUtils.showMessage(response.getEffectiveValue(), this);
                } else
                    AppUtils.showGenericError(this);
            }

        }catch (Exception e){
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }




}
