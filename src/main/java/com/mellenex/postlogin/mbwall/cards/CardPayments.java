/*
 * Runs the card payment screen. onCreate first shows a terms panel filled from the card data extra
 * and wires the list, search, close and agree listeners; two toggle buttons then choose between a
 * card list and a beneficiary list. Each choice calls sendRequest, which records the request code
 * in currentRequest, builds the parameters and runs a RequestTask with this activity as its
 * listener. onServiceResponse dismisses the task's progress dialog and sorts the reply by the
 * status fields of a ConfigStore. On success it branches on currentRequest to render a list, open
 * a follow-on form or show a status dialog. benefList is shared by both render paths and forwarded
 * to later screens.
 */
package com.mellenex.postlogin.mbwall.cards;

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
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.BankItem;
import unnamed.TransactionHistoryAdapter;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.BankAdapter;
import unnamed.BenefItemClickListener;
import unnamed.BenefSubmitClickListener;
import unnamed.SearchTextWatcher;
import unnamed.AppConfig2;
import unnamed.CloseClickListener;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;

/**
 * Activity showing card payment details.
 */
public class CardPayments extends SessionManagement implements ResponseListener {

    /**
     * Points at this same activity once onCreate has run; onServiceResponse passes it when opening
     * the credit card form.
     */
    public CardPayments activity;
    /**
     * Holds the task of the latest sendRequest. onServiceResponse dismisses its progress dialog
     * first, so a reply is handled only after sendRequest has set this field; otherwise the catch
     * shows the generic error.
     */
    public RequestTask loader;
    /**
     * Replaced by a new ConfigStore for each reply that is neither empty nor TIMEDOUT; every later
     * status check reads from it.
     */
    public ConfigStore responseHandler;
    @NonNull
    public String headerTitle = "";
    @Nullable
    public Typeface medium, regular, fontBold;
    @Nullable
    public ArrayList<BankItem> benefItems = new ArrayList<>();
    public ArrayList<BankItem> filterList = new ArrayList<>();
    /**
     * Holds the array rendered last by either showBenefList or showCardList, and is forwarded as
     * JSON to the credit card form and the biller enquiry form.
     */
    public JSONArray benefList;
    public JSONArray filteredBenefList;
    /**
     * Both arrays are replaced only when a BILLER_SERVICE_CODES[3] reply succeeds; the card list
     * is then saved and passed on.
     */
    public JSONArray cardList = new JSONArray(), filterCardList = new JSONArray();
    public BankAdapter benefAdapter;
    /**
     * requestParams is rebuilt on every sendRequest and forwarded to the biller enquiry form;
     * selectedRequest is serialized as it stands when a CARD_SERVICE_CODES[0] reply succeeds.
     */
    public JSONObject requestParams = new JSONObject(), selectedRequest;
    public RequestBuilder requesHandler = new RequestBuilder();
    /**
     * Holds the code of the last request sent. onServiceResponse picks its success branch from it,
     * so each reply is treated as the answer to the latest request.
     */
    @NonNull
    public String currentRequest = "";
    /**
     * Sent as creditCardNumber with ACTION_CARD_LOOKUP and handed on to the biller enquiry form.
     */
    @NonNull
    public String creditcardnumberexcep;
    /**
     * Starts at BOOL_VALUES[1]. The pay-with-beneficiary button sets it to BOOL_VALUES[0], and
     * resetBenefToggle restores BOOL_VALUES[1]. On a failure reply it decides between an inline
     * message and a dialog.
     */
    public boolean isWithoutBenef = AppConstants2.BOOL_VALUES[1];

    // UI references
    @BindView(R.id.hdr_back)    public ImageView hdrBack;
    @BindView(R.id.hdr_title)    public TextView hdrTitle;
    @BindView(R.id.menus_header_title)    public TextView menusHeaderTitle;
    @BindView(R.id.lay_search)    public RelativeLayout laySearch;
    @BindView(R.id.edt_search)    public NoMenuEditText edtSearch;
    @BindView(R.id.recent_trx_lay)    public LinearLayout recentTrxLay;
    @BindView(R.id.lay_terms)    public LinearLayout layTerms;
    @BindView(R.id.main_lay)    public LinearLayout mainLay;
    @BindView(R.id.btnPayBenificiary)    public Button btnPayBenificiary;
    @BindView(R.id.btnWOBenificiary)    public Button btnWOBenificiary;
    @BindView(R.id.no_benf_list)    public TextView noBenfList;
    @BindView(R.id.img_close)    public ImageView imgClose;
    @BindView(R.id.com_recy_list)    public RecyclerView comRecyList;

    public CardPayments() {
        new JsonLexer(null);
    }

    /**
     * System back opens the dashboard with argument 0, the same as the header back icon, and any
     * exception is ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboard(this, 0);
        } catch (Exception e) {

        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnPayBenificiary: // pay with benificiary
                    // The two buttons swap the same two background drawables, so each drawable is
                    // always on exactly one toggle.
                    isWithoutBenef = AppConstants2.BOOL_VALUES[0];
                    btnPayBenificiary.setBackground(getResources().getDrawable(2131231083));
                    btnWOBenificiary.setBackground(getResources().getDrawable(2131230990));
                    // Requests ACTION_CARD_LIST, whose success renders the card list with search
                    // hidden.
                    sendRequest(AppConstants.ACTION_CARD_LIST, "benificiaryList");
                    break;
                case R.id.btnWOBenificiary: // without benificiary
                    // Clears the search text and restores the flag and backgrounds before the
                    // request goes out.
                    resetBenefToggle();
                    // Requests ACTION_CARD_BENEFICIARIES, whose success renders the beneficiary list with
                    // search shown.
                    sendRequest(AppConstants.ACTION_CARD_BENEFICIARIES, "withoutBenificiary");
                    break;
                case R.id.hdr_back: // back
                    ActivityNavigator.openDashboard(this, 0);
                    break;
            }
        } catch (Exception e) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so it applies to the window before any
        // content is set.
        AppUtils.setSecureWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_payments);
        // Binding has to follow setContentView so the annotated views can be found in the decor
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            medium     = AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            regular    = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], this);
            fontBold   = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);

            headerTitle = getResources().getString(2131755213);

            edtSearch.setTypeface(fontBold);
            hdrTitle.setTypeface(fontBold);
            hdrTitle.setText(headerTitle);
            menusHeaderTitle.setText(getResources().getString(2131756143));
            menusHeaderTitle.setTypeface(regular);
            // The sub-header is made visible and then hidden at once, so it ends up gone.
            menusHeaderTitle.setVisibility(View.VISIBLE);
            menusHeaderTitle.setVisibility(View.GONE);

            // Both toggle buttons start hidden in this method.
            btnPayBenificiary.setVisibility(View.GONE);
            btnWOBenificiary.setVisibility(View.GONE);
            btnWOBenificiary.setTypeface(medium);
            btnPayBenificiary.setTypeface(medium);
            noBenfList.setTypeface(medium);

            // The card data extra must hold ccTermsConditions. Without it, get returns null,
            // toString throws, and the catch skips every listener set up below.
            JSONObject feeMap = StringUtils.parseJsonObject(
                    StringUtils.safeString(AppUtils.getStringExtra(AppConstants2.EXTRA_CARD_DATA, this)));

            // The terms panel takes the place of the main layout when the screen opens.
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);

            WebView wvTerms    = (WebView) findViewById(R.id.web_view_terms);
            TextView tvTermsHdr = (TextView) findViewById(R.id.txt_terms_title);
            TextView tvTermsDet = (TextView) findViewById(R.id.terms_text);
            Button btnAgree    = (Button) findViewById(R.id.btnAccept);
            InputFieldUtils.setButtonEnabled(btnAgree, AppConstants2.BOOL_VALUES[0], this);
            btnAgree.setTypeface(fontBold);
            tvTermsHdr.setTypeface(medium);
            tvTermsDet.setTypeface(regular);
            tvTermsHdr.setPaintFlags(tvTermsHdr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            String strTerms = feeMap.get("ccTermsConditions").toString();
            // A null base URL loads the HTML with about:blank as its origin, so relative links in
            // the terms have no real page to resolve against.
            wvTerms.loadDataWithBaseURL(null, strTerms, "text/html", "UTF-8", null);
            wvTerms.getSettings().setFixedFontFamily(regular + "");
            // The same HTML is also shown as styled text, where legacy mode separates block
            // elements with blank lines.
            tvTermsDet.setText(Html.fromHtml(strTerms, Html.FROM_HTML_MODE_LEGACY));

            // List taps go to BenefItemClickListener, and the agree button's listener receives the
            // parsed card data.
            comRecyList.addOnItemTouchListener(
                    new RecyclerItemTouchListener(this, new BenefItemClickListener(this)));

            btnAgree.setOnClickListener(new BenefSubmitClickListener(this, feeMap));

            edtSearch.addTextChangedListener(new SearchTextWatcher(this));

            imgClose.setOnClickListener(new CloseClickListener(this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Returns the toggle to its starting flag value and swaps the button backgrounds back.
     * onServiceResponse also calls it after a failure reply while isWithoutBenef is true.
     */
    public void resetBenefToggle() {
        edtSearch.setText("");
        isWithoutBenef = AppConstants2.BOOL_VALUES[1];
        btnPayBenificiary.setBackground(getResources().getDrawable(2131230990));
        btnWOBenificiary.setBackground(getResources().getDrawable(2131231083));
    }

    /**
     * text is the request code stored in currentRequest. currentRequest and requestParams change
     * before the network check, so they are updated even when only the no-internet dialog appears.
     */
    public void sendRequest(String text, String text2) {
        try {
            currentRequest = text;
            requestParams = requesHandler.buildRequest(text, this);
            // ACTION_CARD_LOOKUP adds only the credit card number, while every other code gets the
            // request type and app id.
            if (currentRequest.equalsIgnoreCase(AppConstants.ACTION_CARD_LOOKUP)) {
                requestParams.put("creditCardNumber", creditcardnumberexcep);
            } else {
                requestParams.put(AppUtils.encodeKey(AppConstants2.KEY_REQUEST_TYPE), text);
                requestParams.put(AppConstants.PARAM_KEYS[4], "YOUR_APP_ID");
            }
            if (AppUtils.isNetworkAvailable(this)) {
                loader = new RequestTask();
                loader.responseListener = this;
                loader.context = this;
                // The parameters are sent as one JSON string, and the task reports back through
                // onServiceResponse on this activity.
                loader.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoInternetDialog(this);
            }
        } catch (Exception exception) {
            exception.getStackTrace();
        }
    }

    @Override
    public void onServiceResponse(String string) {
        try {
            loader.progressDialog.dismiss();
            // An empty reply gives the generic error, and the literal TIMEDOUT in any letter case
            // gives the timeout dialog.
            if (StringUtils.nonNullString(string).isEmpty()
                    || StringUtils.nonNullString(string).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (string.equalsIgnoreCase("TIMEDOUT")) {
                AppUtils.showTimeoutDialog(this);
            } else {
                responseHandler = new ConfigStore(string, this);
                String text = StringUtils.nonNullString(responseHandler.getPrimaryValue());
                String text2 = StringUtils.nonNullString(responseHandler.getTertiaryValue());

                // A reply with both primary and tertiary values empty is treated as unreadable.
                // Tertiary V2244, in any case, shows the session-expired dialog with the primary
                // value as its message.
                if (text.length() == 0 && text2.length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (responseHandler.getTertiaryValue().equalsIgnoreCase("V2244")) {
                    AppUtils.showSessionExpiredDialog(responseHandler.getPrimaryValue(), this);
                } else if (responseHandler.getPreferredValue().length() != 0
                        && responseHandler.getSecondaryValue().length() == 0) {
                    // Reached when a preferred code is present and the secondary value is empty;
                    // if there is no effective message text, the generic error is shown.
                    if (responseHandler.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (!responseHandler.getPreferredValue().equals("00")) {
                        if (responseHandler.getPreferredValue().equals("01")) {
                            if (isWithoutBenef) {
                                laySearch.setVisibility(View.GONE);
                                comRecyList.setVisibility(View.GONE);
                                noBenfList.setVisibility(View.VISIBLE);
                                noBenfList.setText(responseHandler.getEffectiveValue());
                            } else {
                                AppUtils.showErrorDialog(responseHandler.getEffectiveValue(), this);
                            }
                        } else {
                            if (isWithoutBenef) resetBenefToggle();
                            AppUtils.showErrorDialog(responseHandler.getEffectiveValue(), this);
                        }
                    } else {
                        // On success the branch follows currentRequest: beneficiaries show search
                        // and a two-column grid, and the card list hides search. The remaining
                        // codes open a form or show a status.
                        if (currentRequest.equalsIgnoreCase(AppConstants.ACTION_CARD_BENEFICIARIES)) {
                            // Creating Beneficiary list
                            laySearch.setVisibility(View.VISIBLE);
                            showBenefList(responseHandler.getConfigObject(AppConstants2.KEY_BENEFICIARY_LIST));
                        } else if (currentRequest.equalsIgnoreCase(AppConstants.ACTION_CARD_LIST)) {
                            // Creating CardList
                            laySearch.setVisibility(View.GONE);
                            showCardList(responseHandler.getConfigObject(AppConstants2.KEY_CARD_LIST));
                        } else if (currentRequest.equalsIgnoreCase(AppConstants.CARD_SERVICE_CODES[0])) {
                            // Opens the other-bank credit card form with selectedRequest, the raw
                            // billDetails and the array currently in benefList.
                            String strObject = responseHandler.getRawValue("billDetails");
                            ActivityNavigator.openCreditcardFormOtherBank(activity,
                                    JSONObject.toJSONString(selectedRequest), strObject,
                                    JSONArray.toJSONString(benefList));
                        } else if (currentRequest.equalsIgnoreCase(AppConstants.ACTION_CARD_LOOKUP)) {
                            AppUtils.showStatusDialog(responseHandler.getEffectiveValue(), AppUtils.SUCCESS_STATUS, this);
                        } else if (currentRequest.equalsIgnoreCase(AppConstants.BILLER_SERVICE_CODES[3])) {
                            String str1 = responseHandler.getRawValue(AppConstants2.KEY_CARDS);
                            String str2 = responseHandler.getRawValue(AppConstants2.KEY_FILTER_CARDS);

                            // An empty cards value, or a parsed list that AppUtils.isNotEmpty
                            // rejects, shows the no-cards message instead.
                            if (str1.length() != 0) {
                                cardList = StringUtils.parseJsonArray(str1);
                                filterCardList = StringUtils.parseJsonArray(str2);

                                if (AppUtils.isNotEmpty(cardList)) {
                                    AppConfig2.getInstance().saveCardList(JSONArray.toJSONString(cardList));

                                    // filterCardList.get(0) needs at least one filter entry. An
                                    // empty filter list throws here, and the outer catch shows the
                                    // generic error without opening the form, though the card list
                                    // has already been saved.
                                    ActivityNavigator.openDynamicBillerEnquiryForm(headerTitle,
                                            JSONArray.toJSONString(cardList),
                                            filterCardList.get(0).toString(),
                                            JSONObject.toJSONString(requestParams),
                                            creditcardnumberexcep,
                                            JSONArray.toJSONString(benefList), this);
                                } else {
                                    String no_cards = getResources().getString(2131755352);
                                    AppUtils.showInfoDialog(no_cards, this);
                                }
                            } else {
                                String no_cards = getResources().getString(2131755352);
                                AppUtils.showInfoDialog(no_cards, this);
                            }
                        }
                    }
                } else {
                    // A reply lands here when it has no preferred code or has a non-empty
                    // secondary value. Secondary 98, in any case, shows the logout dialog;
                    // anything else shows the primary value as an error.
                    if (responseHandler.getSecondaryValue().equalsIgnoreCase("98")) {
                        AppUtils.showLogoutDialog(responseHandler.getPrimaryValue(), this);
                    } else {
                        AppUtils.showErrorDialog(responseHandler.getPrimaryValue(), this);
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception while reading the reply or updating views ends in the generic error.
            exception.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Stores the array as both benefList and filteredBenefList, converts each entry into a
     * BankItem and shows the items in a two-column grid. Every entry needs bankTitle, bankLogo,
     * branchCode, type and searchKey; a missing key throws on toString, the catch logs it, and no
     * new adapter is set. An empty array replaces benefList but leaves the old adapter and
     * visibility in place.
     */
    public void showBenefList(JSONArray cardList) {
        try {
            this.benefList = cardList;
            filteredBenefList = cardList;
            benefItems = new ArrayList<>();
            if (cardList.size() != 0) {
                for (int i = 0; i < cardList.size(); i++) {
                    // Each entry is parsed again from its JSON text into a map before its fields
                    // are read.
                    HashMap jsonMap = StringUtils.parseJsonObject(
                            benefList.get(i).toString());
                    String bankTitle = jsonMap.get("bankTitle").toString();
                    String bankLogo = jsonMap.get("bankLogo").toString();
                    String branchCode = jsonMap.get("branchCode").toString();
                    String walletType = jsonMap.get("type").toString();
                    String searchKey = jsonMap.get("searchKey").toString();

                    BankItem bankItem = new BankItem(bankTitle, bankLogo, branchCode,
                            walletType, searchKey, "");
                    benefItems.add(bankItem);
                }
                benefAdapter = new BankAdapter(this, benefItems);
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                comRecyList.setLayoutManager(
                        new GridLayoutManager(this, 2));
                comRecyList.setAdapter(benefAdapter);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Overwrites benefList with the card array, so later screens receive cards rather than
     * beneficiaries, and shows the array in one column through TransactionHistoryAdapter tagged
     * cardPayment. An empty array leaves the view as it was.
     */
    public void showCardList(JSONArray cardList) {
        try {
            this.benefList = cardList;
            if (cardList.size() != 0) {
                TransactionHistoryAdapter transactionHistoryAdapter =
                        new TransactionHistoryAdapter(
                                this, cardList, "cardPayment");
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                comRecyList.setLayoutManager(
                        new GridLayoutManager(this, 1));
                comRecyList.setAdapter(transactionHistoryAdapter);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
