/*
 * Shows a card-payment screen: a terms panel first, then either a grid of cards or a list of
 * beneficiary items fetched from the server. onCreate fills the terms from the paymentData extra
 * and attaches the accept, search, close and list-touch listeners. The two buttons handled in
 * onViewClicked call sendRequest, which records the chosen action in paymentType and starts a
 * RequestTask that reports back to this activity. onResponse reads the reply through ConfigStore
 * and, depending on paymentType, passes the list to showCards or showItems or shows a dialog.
 * showSearch is set by the pay-beneficiary button and cleared by resetFilter, and it decides
 * whether a "no data" reply appears inline or in a dialog.
 */
package com.mellenex.postlogin.age.cards;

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
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BankAdapter;
import unnamed.BankItem;
import unnamed.ButtonClickListener;
import unnamed.CloseClickListener;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.InputFieldUtils;
import unnamed.RecyclerTouchCallback;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SearchTextWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionHistoryAdapter;

/**
 * Acts as its own ResponseListener, so every RequestTask started by sendRequest delivers its reply
 * to onResponse on this instance.
 */
public class AgCardPayments extends SessionManagement implements ResponseListener {
    /**
     * Parsed form of the latest reply. It is rebuilt in each onResponse call that gets past the
     * empty-reply and session-expired checks.
     */
    public ConfigStore response;
    /**
     * The task started by the most recent sendRequest. onResponse dismisses its progressDialog
     * first, so if no request was ever sent that call throws and the catch shows the generic
     * error.
     */
    public RequestTask request;
    @NonNull
    public String title = StringDecoder.decode(-148889972072931L);
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    /**
     * The array most recently passed to showCards or showItems; each call overwrites it.
     */
    public JSONArray items;
    /**
     * Built only by showCards. showItems uses a local TransactionHistoryAdapter instead.
     */
    public BankAdapter adapter;
    @BindView(R.id.lay_search)
    public RelativeLayout laySearch;
    public JSONObject lastParams;
    @Nullable
    public ArrayList<BankItem> cards;
    public ArrayList<BankItem> pendingCards;
    /**
     * Request body built by sendRequest for the current action.
     */
    public JSONObject params;
    public RequestBuilder requestBuilder;
    @NonNull
    public String paymentType;
    @BindView(R.id.edt_search)
    public NoMenuEditText edtSearch;
    @Nullable
    public Typeface typefaceText, typefaceButton, typefaceSearch;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.no_benf_list)
    public TextView noBenfList;
    @BindView(R.id.btnPayBenificiary)
    public Button btnPayBenificiary;
    @BindView(R.id.btnWOBenificiary)
    public Button btnWOBenificiary;
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;
    @BindView(R.id.lay_terms)
    public LinearLayout layTerms;
    @BindView(R.id.main_lay)
    public LinearLayout mainLay;
    /**
     * Self-reference, assigned in onCreate right after binding.
     */
    public AgCardPayments activity;
    /**
     * Starts at AppConstants2.FLAGS[1], the same value resetFilter restores. Pressing
     * btnPayBenificiary sets it to FLAGS[0]. While set, a "no data" reply is shown inline in
     * noBenfList instead of in a dialog.
     */
    public boolean showSearch;

    public AgCardPayments() {
        StringDecoder.decode(-148902856974819L);
        StringDecoder.decode(-148898562007523L);
        cards = new ArrayList<BankItem>();
        pendingCards = new ArrayList<BankItem>();
        params = new JSONObject();
        requestBuilder = new RequestBuilder();
        // Default until sendRequest overwrites it. onResponse compares it against AppConstants.agentCardActions
        // entries to decide what to render.
        paymentType = StringDecoder.decode(-148911446909411L);
        StringDecoder.decode(-148907151942115L);
        new JsonLexer(null);
        this.showSearch = AppConstants2.FLAGS[1];
        lastParams = null;
    }

    /**
     * Every reply to sendRequest arrives here, and the checks run in a fixed order. A null or
     * empty reply gives the generic error. The fixed session string gives the session-expired
     * dialog. Anything else is parsed by ConfigStore, and its primary, secondary, tertiary,
     * preferred and effective values choose the branch.
     */
    @Override
    public void onResponse(String response) {
        try {
            // The spinner is closed before any branch runs, so it goes away whatever the outcome.
            request.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(AgCardPayments.this);
                return;
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-149340943639011L))) {
                AppUtils.showSessionExpired(AgCardPayments.this);
            } else {
                this.response = new ConfigStore(response, AgCardPayments.this);
                // A reply with neither a primary nor a tertiary value counts as unreadable.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(AgCardPayments.this);
                    return;
                }
                // A matching tertiary value overrides every status check below and only shows the
                // primary value as a message.
                if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-149371008410083L))) {
                    AppUtils.showMessage(this.response.getPrimaryValue(), AgCardPayments.this);
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(AgCardPayments.this);
                        return;
                    }
                    if (!this.response.getPreferredValue().equals(StringDecoder.decode(-149280814096867L))) {
                        if (this.response.getPreferredValue().equals(StringDecoder.decode(-149285109064163L))) {
                            // Inline case: the search bar and list are hidden and the message
                            // appears in noBenfList. Without showSearch the same text goes to an
                            // error dialog.
                            if (this.showSearch) {
                                laySearch.setVisibility(View.GONE);
                                comRecyList.setVisibility(View.GONE);
                                noBenfList.setVisibility(View.VISIBLE);
                                noBenfList.setText(this.response.getEffectiveValue());
                                return;
                            }
                            AppUtils.showErrorMessage(this.response.getEffectiveValue(), AgCardPayments.this);
                            return;
                        }
                        // Any other failure clears the search state first, if it was on, and then
                        // shows the error dialog.
                        if (this.showSearch)
                            resetFilter();
                        AppUtils.showErrorMessage(this.response.getEffectiveValue(), AgCardPayments.this);
                        return;
                    }
                    // On success, agentCardActions[0] shows cards in a grid with search, and agentCardActions[6] shows items
                    // without search. agentCardActions[8] only shows an alert. Any other paymentType renders
                    // nothing.
                    if (paymentType.equalsIgnoreCase(AppConstants.agentCardActions[0])) {
                        laySearch.setVisibility(View.VISIBLE);
                        showCards(this.response.getConfigObject(AppConstants2.cardListKey));
                    } else if (paymentType.equalsIgnoreCase(AppConstants.agentCardActions[6])) {
                        laySearch.setVisibility(View.GONE);
                        showItems(this.response.getConfigObject(AppConstants2.cardBeneficiaryListKey));
                    } else if (paymentType.equalsIgnoreCase(AppConstants.agentCardActions[8])) {
                        AppUtils.showAlert(this.response.getEffectiveValue(), AppUtils.defaultTitle, AgCardPayments.this);
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-149259339260387L))) {
                    AppUtils.showWarning(this.response.getPrimaryValue(), AgCardPayments.this);
                } else {
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), AgCardPayments.this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(AgCardPayments.this);
        }
    }

    /**
     * Clears the search text and returns showSearch to its constructor value. It also puts back
     * the button backgrounds in the opposite pairing to the one a btnPayBenificiary press sets in
     * onViewClicked.
     */
    public void resetFilter() {
        this.edtSearch.setText(StringDecoder.decode(-149328058737123L));
        this.showSearch = AppConstants2.FLAGS[1];
        this.btnPayBenificiary.setBackground(getResources().getDrawable(2131230990));
        this.btnWOBenificiary.setBackground(getResources().getDrawable(2131231083));
    }

    /**
     * Builds BankItems from the array, keeping only the entries that pass the cardFieldKeys[2]
     * test, and shows them in a two-column grid. Example: a three-entry array where one entry
     * matches produces a grid with one card. An empty array leaves the list and its visibility
     * unchanged. A null array throws at size(), and the exception is only logged.
     */
    public void showCards(JSONArray jsonArray) {
        String firstName;
        String logo;
        String cardholder_name;
        String maskCardNumber;
        try {
            this.items = jsonArray;
            this.cards = new ArrayList<BankItem>();

            if (this.items.size() != 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    // Each element is turned back into text and parsed into a map. If any key is
                    // missing, get returns null and toString throws. That aborts the whole loop,
                    // so no grid is set for this reply.
                    HashMap parseJsonObject = StringUtils.parseJsonObject(this.items.get(i).toString());
                    cardholder_name = parseJsonObject.get(AppConstants2.cardFieldKeys[2]).toString();

                    // Only entries whose AppConstants2.cardFieldKeys[2] field equals this fixed value become
                    // BankItems. All others are dropped.
                    if (cardholder_name.equalsIgnoreCase(StringDecoder.decode(-149306583900643L))) {
                        String type = parseJsonObject.get(AppConstants2.cardFieldKeys[0]).toString();
                        firstName = parseJsonObject.get(AppConstants2.cardFieldKeys[1]).toString();
                        logo = parseJsonObject.get(AppConstants2.cardFieldKeys[3]).toString();
                        maskCardNumber = parseJsonObject.get(AppConstants2.cardFieldKeys[4]).toString();
                        BankItem bankItem = new BankItem(type, firstName, cardholder_name, logo, maskCardNumber, StringDecoder.decode(-149486972527075L));
                        this.cards.add(bankItem);
                    }

                }

                // The adapter, visibility and layout manager are set only after every element has
                // been read.
                this.adapter = new BankAdapter(AgCardPayments.this, this.cards);
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                this.comRecyList.setLayoutManager(new GridLayoutManager(AgCardPayments.this, 2));
                this.comRecyList.setAdapter(this.adapter);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Back goes to the agent dashboard through ActivityNavigator with argument 0 instead of
     * returning to the previous screen. The hdr_back button does the same, and any failure is
     * ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openAgentDashboard(AgCardPayments.this, 0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupScreen(AgCardPayments.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_card_payments);
        ButterKnife.bind(AgCardPayments.this, AgCardPayments.this.getWindow().getDecorView());
        AgCardPayments.this.activity = AgCardPayments.this;
        try {
            typefaceButton = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], AgCardPayments.this);
            typefaceText = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], AgCardPayments.this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], AgCardPayments.this);
            typefaceSearch = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], AgCardPayments.this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], AgCardPayments.this);

            // The header title comes from a resource, not from the field's initial value.
            title = getResources().getString(2131755213);

            edtSearch.setTypeface(typefaceSearch);
            hdrTitle.setTypeface(typefaceSearch);
            hdrTitle.setText(title);
            menusHeaderTitle.setText(getResources().getString(2131756143));
            menusHeaderTitle.setTypeface(typefaceText);
            menusHeaderTitle.setVisibility(View.VISIBLE);
            menusHeaderTitle.setVisibility(View.GONE);
            btnPayBenificiary.setVisibility(View.GONE);
            btnWOBenificiary.setVisibility(View.GONE);
            btnWOBenificiary.setTypeface(typefaceButton);
            btnPayBenificiary.setTypeface(typefaceButton);
            noBenfList.setTypeface(typefaceButton);
            // The terms HTML is read from the dashboard's reply (the paymentData extra) under key cardTermsKey. If the extra
            // or key is missing, get(cardTermsKey) returns null and the toString call throws. The rest of
            // setup is then skipped, so none of the listeners below are attached.
            String response = StringUtils.toStringOrEmpty(AppUtils.getExtra(AppConstants2.paymentDataKey, AgCardPayments.this));
            // The parsed object is also handed to ButtonClickListener below, so accept handling
            // works on the same paymentData.
            JSONObject parseJsonObject = StringUtils.parseJsonObject(response);
            // The terms panel is shown first and the main layout stays hidden. btnAccept starts in
            // state FLAGS[0].
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);
            WebView webViewTerms = findViewById(R.id.web_view_terms);
            TextView txtTermsTitle = findViewById(R.id.txt_terms_title);
            TextView termsText = findViewById(R.id.terms_text);
            Button btnAccept = findViewById(R.id.btnAccept);
            InputFieldUtils.setButtonEnabled(btnAccept, AppConstants2.FLAGS[0], AgCardPayments.this);
            btnAccept.setTypeface(typefaceSearch);
            txtTermsTitle.setTypeface(typefaceButton);
            termsText.setTypeface(typefaceText);
            // Adds underlining to the title's existing paint flags without clearing the others.
            txtTermsTitle.setPaintFlags(txtTermsTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            String limitCheck = parseJsonObject.get(AppConstants2.cardTermsKey).toString();

            // The same terms HTML feeds both the WebView (with a null encoding) and termsText,
            // where Html.fromHtml renders it in legacy mode.
            webViewTerms.loadData(limitCheck, StringDecoder.decode(-148507719983587L), null);
            String cssText = StringDecoder.decode(-148469065277923L) + typefaceText;
            webViewTerms.getSettings().setFixedFontFamily(cssText);
            termsText.setText(Html.fromHtml(limitCheck, Html.FROM_HTML_MODE_LEGACY));
            // Each listener gets this activity. List taps go through RecyclerTouchCallback, typing
            // goes to SearchTextWatcher and the close icon goes to CloseClickListener.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(AgCardPayments.this, new RecyclerTouchCallback(AgCardPayments.this)));
            btnAccept.setOnClickListener(new ButtonClickListener(this, parseJsonObject));
            edtSearch.addTextChangedListener(new SearchTextWatcher(this));
            imgClose.setOnClickListener(new CloseClickListener(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Called through the click listeners that AgCardPayments_ViewBinding attaches to the three
     * ids. Exceptions are swallowed.
     */
    @OnClick({R.id.hdr_back, R.id.btnPayBenificiary, R.id.btnWOBenificiary})
    public void onViewClicked(View view) {

        try {
            switch (view.getId()) {
                // Same destination as onBackPressed.
                case R.id.hdr_back: {

                    ActivityNavigator.openAgentDashboard(AgCardPayments.this, 0);
                    break;
                }
                // Pay-beneficiary: turns on inline "no data" messages, swaps the button
                // highlights, and requests agentCardActions[6].
                case R.id.btnPayBenificiary: {
                    showSearch = AppConstants2.FLAGS[0];

                    btnPayBenificiary.setBackground(getResources().getDrawable(2131231083));
                    btnWOBenificiary.setBackground(getResources().getDrawable(2131230990));

                    sendRequest(AppConstants.agentCardActions[6], StringDecoder.decode(-148499130048995L));
                    break;
                }
                // Without-beneficiary: resets search state first, then requests the agentCardActions[0] card
                // list.
                case R.id.btnWOBenificiary: {
                    resetFilter();
                    sendRequest(AppConstants.agentCardActions[0], StringDecoder.decode(-148705288479203L));
                    break;
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the raw JSON array in a one-column list through TransactionHistoryAdapter with a fixed
     * mode string. Unlike showCards, it does no filtering or conversion. An empty array leaves the
     * screen unchanged, and a null one is only logged.
     */
    public void showItems(JSONArray jsonArray) {
        try {
            this.items = jsonArray;

            if (this.items.size() != 0) {
                TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(AgCardPayments.this, this.items, StringDecoder.decode(-149482677559779L));
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                this.comRecyList.setLayoutManager(new GridLayoutManager(AgCardPayments.this, 1));
                this.comRecyList.setAdapter(adapter);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Stores endPoint in paymentType before anything else, so onResponse knows which action the
     * reply answers. paymentType is updated even when there is no network and nothing is sent.
     */
    public void sendRequest(String endPoint, String type) {
        try {
            this.paymentType = endPoint;
            // RequestBuilder creates the body for this action, and it is sent as a JSON string.
            this.params = this.requestBuilder.build(endPoint, AgCardPayments.this);

            // Only agentCardActions[8] requests carry key AppConstants2.nullParamKey with a null value.
            if (this.paymentType.equalsIgnoreCase(AppConstants.agentCardActions[8]))
                this.params.put(AppConstants2.nullParamKey, null);

            if (AppUtils.isNetworkAvailable(AgCardPayments.this)) {
                // A new task is created for each request. Its activity, context and listener are
                // set before execute, so the reply comes back to onResponse and the progressDialog
                // there belongs to this task.
                this.request = new RequestTask();
                this.request.activity = AgCardPayments.this;
                this.request.context = AgCardPayments.this;
                this.request.listener = AgCardPayments.this;
                this.request.execute(JSONObject.toJSONString(this.params));
            } else {
                AppUtils.showNoNetwork(AgCardPayments.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
