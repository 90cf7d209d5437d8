/*
 * Drives an instant-transfer Activity built on SessionManagement. onCreate parses the KEY_DATA
 * extra into a JSON object, shows its terms HTML, and hands its menusKey array to
 * showBeneficiaries. The pay tab calls loadMenus, which records currentService and sends a built
 * request through a RequestTask whose listener is this activity. onResponse then routes the reply
 * to a dialog, to inline text in noBenfList, or to showMenus. comRecyList, noBenfList and
 * laySearch are shared by both tabs, so each path sets their visibility itself.
 */
package com.mellenex.postlogin.mbwall.ft.instanttransfer;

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
import unnamed.BankItem;
import unnamed.BankSearchWatcher;
import unnamed.CloseClickListener;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.InputFieldUtils;
import unnamed.ItemListAdapter2;
import unnamed.ProceedClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.TouchGestureListener;
import unnamed.TransactionHistoryAdapter;

import static unnamed.AppConstants.serviceKeys;
import static unnamed.AppConstants.termsKeys;
import static unnamed.AppConstants2.beneficiaryFieldKeys;
import static unnamed.AppConstants2.featureFlags;
import static unnamed.AppConstants2.fontNames;
import static unnamed.AppConstants2.headerTitleKey;
import static unnamed.AppConstants2.menuItemsKey;
import static unnamed.AppConstants2.menusKey;
import static unnamed.AppConstants2.payModeKey;
import static unnamed.AppConstants2.termsKey;

/**
 * Screen that opens on a terms panel and a searchable two-column grid of beneficiaries read from a
 * JSON string extra. The pay tab swaps the grid for a one-column menu list fetched from the
 * server, and onResponse handles that reply.
 */
public class InstantBankMenus extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.layTerms)
    public LinearLayout layTerms;
    @BindView(R.id.mainLay)
    public LinearLayout mainLay;
    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @BindView(R.id.menusHeaderTitle)
    public TextView menusHeaderTitle;
    @BindView(R.id.noBenfList)
    public TextView noBenfList;

    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.btnPayBenificiary)
    public Button btnPayBenificiary;
    @BindView(R.id.btnWOBenificiary)
    public Button btnWOBenificiary;

    @BindView(R.id.edtSearch)
    public NoMenuEditText edtSearch;
    @BindView(R.id.laySearch)
    public RelativeLayout laySearch;

    @BindView(R.id.recentTrxLay)
    public LinearLayout recentTrxLay;

    public InstantBankMenus activity;
    public RequestTask serviceRequest;
    public ConfigStore response;
    /**
     * Beneficiary array from the launch data, kept so the btnWOBenificiary tab can redraw the grid
     * without a new request.
     */
    public JSONArray allBenfData;
    @NonNull
    public String headerTitleText = "";
    @Nullable
    public Typeface regularTypeface, boldTypeface, lightTypeface;

    /**
     * beneficiaryList points at whatever array is on screen, because showBeneficiaries and
     * showMenus both overwrite it; allBeneficiaries is set only by showBeneficiaries.
     */
    public JSONArray allBeneficiaries, beneficiaryList;
    public ItemListAdapter2 beneficiaryAdapter;
    public JSONObject menuItems = new JSONObject();
    public RequestBuilder menuHelper = new RequestBuilder();
    /**
     * Set by loadMenus before the request is sent. onResponse shows menus only when it equals
     * serviceKeys[4], so a reply that arrives before any loadMenus call never does.
     */
    @NonNull
    public String currentService = "";
    @Nullable
    public ArrayList<BankItem> displayedItems = new ArrayList<>();
    public ArrayList<BankItem> searchItems = new ArrayList<>();
    /**
     * Tab state: the pay tab sets it to featureFlags[0] and resetSearch sets it back to
     * featureFlags[1]; onResponse reads it for the "01" code and the fallback codes.
     */
    public boolean payModeSelected = featureFlags[1];
    public JSONObject savedMenus = null;

    public InstantBankMenus() {
        new JsonLexer(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applySecureFlags(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);
        // Binding needs the views from setContentView to exist, and ButterKnife's findRequiredView
        // throws if any bound id is missing from list_layout.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        activity = this;

        // Everything below sits in one try. A failure at any step, such as a missing terms key
        // making p3.get(...) null so that toString throws, is logged and skips every later step,
        // including the listeners attached at the end.
        try {

            regularTypeface = AppUtils.getTypeface(fontNames[1], this);
            boldTypeface = AppUtils.getTypeface(fontNames[2], this);
            AppUtils.getTypeface(fontNames[5], this);
            lightTypeface = AppUtils.getTypeface(fontNames[7], this);
            AppUtils.getTypeface(fontNames[6], this);
            headerTitleText = AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this);


            edtSearch.setTypeface(lightTypeface);
            hdrTitle.setTypeface(lightTypeface);
            hdrTitle.setText(headerTitleText);

            menusHeaderTitle.setText(getResources().getString(R.string.fav_ben));
            menusHeaderTitle.setTypeface(boldTypeface);
            menusHeaderTitle.setVisibility(View.VISIBLE);
            menusHeaderTitle.setVisibility(View.GONE);

            btnPayBenificiary.setVisibility(View.GONE);
            btnWOBenificiary.setVisibility(View.GONE);

            btnWOBenificiary.setTypeface(regularTypeface);
            btnPayBenificiary.setTypeface(regularTypeface);


            noBenfList.setTypeface(regularTypeface);
            // The KEY_DATA extra is one JSON object holding both the terms HTML under termsKeys[0]
            // and the beneficiary array under menusKey.
            final JSONObject p3 = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this)));

            final Button btnProceed;
            final WebView termsWebView;
            final TextView txtLnk, tvTitle;

            // Opens on the terms panel with mainLay hidden; no code in this class shows mainLay
            // again.
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);


            txtLnk = (TextView) findViewById(R.id.txtLnk);
            tvTitle = (TextView) findViewById(R.id.tv_title);
            btnProceed = (Button) findViewById(R.id.btnProceed);
            InputFieldUtils.setButtonEnabled(btnProceed, featureFlags[0], this);
            btnProceed.setTypeface(lightTypeface);
            txtLnk.setTypeface(regularTypeface);
            tvTitle.setTypeface(boldTypeface);
            txtLnk.setPaintFlags(txtLnk.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            termsWebView = (WebView) findViewById(R.id.termsWebView);
            String customHtml = p3.get(termsKeys[0]).toString();
            // With a null base URL the WebView loads the HTML as about:blank, so relative links
            // and images in it have no base to resolve against.
            termsWebView.loadDataWithBaseURL(null, customHtml, "text/html", "UTF-8", null);
            termsWebView.getSettings().setFixedFontFamily(boldTypeface + "");
            // The same HTML string is also parsed with legacy HTML mode into the title text.
            tvTitle.setText(Html.fromHtml(customHtml, Html.FROM_HTML_MODE_LEGACY));

            laySearch.setVisibility(View.VISIBLE);
            allBenfData = (JSONArray) p3.get(menusKey);
            showBeneficiaries(allBenfData);
            // This listener is added once, so it stays on comRecyList when showBeneficiaries and
            // showMenus later swap adapters, and the same handler sees taps on both lists.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new TouchGestureListener(this)));

            btnProceed.setOnClickListener(new ProceedClickListener(this, p3));
            // Attached after the first grid is drawn, so the first redraw does not pass through
            // the watcher; later, the setText in resetSearch fires it.
            edtSearch.addTextChangedListener(new BankSearchWatcher(this));
            imgClose.setOnClickListener(new CloseClickListener(this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Click handler that the binding wires to three views. It switches on the view id, and an
     * exception from any branch is swallowed without logging.
     */
    @OnClick({R.id.hdr_back, R.id.btnPayBenificiary, R.id.btnWOBenificiary})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    finish();
                    break;

                case R.id.btnPayBenificiary:
                    // Pay tab: the mode and tab backgrounds change first, then the menu list is
                    // requested; the grid changes only when onResponse gets a "00" reply for
                    // serviceKeys[4].
                    payModeSelected = featureFlags[0];
                    btnPayBenificiary.setBackground(getResources().getDrawable(R.drawable.tab_right_shape));
                    btnWOBenificiary.setBackground(getResources().getDrawable(R.drawable.tab_left_shape));
                    loadMenus(serviceKeys[4], payModeKey);
                    break;

                case R.id.btnWOBenificiary:
                    // Other tab: resetSearch restores mode and backgrounds, then allBenfData is
                    // redrawn locally. If that array is empty the menu list stays on screen,
                    // because showBeneficiaries skips empty data.
                    resetSearch();
                    laySearch.setVisibility(View.VISIBLE);
                    showBeneficiaries(allBenfData);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns to the non-pay tab state. setText fires the TextWatcher registered in onCreate, so
     * the search watcher sees the cleared text.
     */
    public void resetSearch() {
        edtSearch.setText("");
        payModeSelected = featureFlags[1];
        btnPayBenificiary.setBackground(getResources().getDrawable(R.drawable.tab_left_shape));
        btnWOBenificiary.setBackground(getResources().getDrawable(R.drawable.tab_right_shape));
    }


    /**
     * Turns each JSON entry into a BankItem using beneficiaryFieldKeys[0], [1], [6] and [4], with
     * empty strings for the fourth argument and status. The items are shown in a two-column grid;
     * for example, three entries give rows of two and one.
     */
    public void showBeneficiaries(JSONArray data) {

        try {
            beneficiaryList = data;
            allBeneficiaries = data;
            // A fresh list on every call, so a previous adapter keeps its own list.
            displayedItems = new ArrayList<>();
            // Empty data leaves the recycler, its adapter and noBenfList as they were, while null
            // data throws on size() and is logged.
            if (data.size() != 0) {
                for (int i = 0; i < data.size(); i++) {
                    HashMap benfData = StringUtils.parseJsonObject(beneficiaryList.get(i).toString());
                    // A key missing from an entry makes get return null and toString throw, which
                    // ends the loop and leaves the old adapter in place.
                    String benfId = benfData.get(beneficiaryFieldKeys[0]).toString();
                    String bankName = benfData.get(beneficiaryFieldKeys[1]).toString();
                    String mobileNumber = benfData.get(beneficiaryFieldKeys[6]).toString();
                    String benfUid = benfData.get(beneficiaryFieldKeys[4]).toString();
                    String status;
                    status = "";

                    BankItem fbankItem = new BankItem(benfId, bankName, mobileNumber, "", benfUid, status);
                    displayedItems.add(fbankItem);
                }
                beneficiaryAdapter = new ItemListAdapter2(this, displayedItems);
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                // A new GridLayoutManager is set on each call because showMenus replaces it with a
                // one-column manager.
                comRecyList.setLayoutManager(new GridLayoutManager(this, 2));
                comRecyList.setAdapter(beneficiaryAdapter);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reply handler for the request started in loadMenus. It first dismisses that request's
     * progress dialog, so serviceRequest must already be set. Checks run in order: empty reply,
     * the literal TIMEDOUT, empty primary and tertiary values, tertiary V2244, then the preferred,
     * secondary and effective values. Any exception shows the generic error.
     */
    @Override
    public void onResponse(String s) {
        try {
            serviceRequest.progressDialog.dismiss();
            if (StringUtils.nonNullString(s).isEmpty() || StringUtils.nonNullString(s).length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                String strResponse = s;
                if (strResponse.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showSessionTimeout(this);
                } else {
                    response = new ConfigStore(strResponse, this);
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        if (response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                            AppUtils.showServerError(response.getPrimaryValue(), this);
                        } else {

                            // An empty preferred value or any non-empty secondary value is an
                            // error. Secondary "98" goes to the redirect error; any other value
                            // goes to showErrorMessage with the primary value.
                            if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                                if (response.getSecondaryValue().equalsIgnoreCase("98")) {
                                    AppUtils.showRedirectError(response.getPrimaryValue(), this);
                                } else {
                                    AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                                }
                            } else {
                                // From here on the preferred value is non-empty and the secondary
                                // value is empty; an empty effective value still ends in the
                                // generic error.
                                if (response.getEffectiveValue().length() != 0) {

                                    if (response.getPreferredValue().equals("00")) {
                                        // Code "00" replaces the list only when the last loadMenus
                                        // was for serviceKeys[4]; for any other service the reply
                                        // is dropped with no message.
                                        if (currentService.equalsIgnoreCase(serviceKeys[4])) {
                                            laySearch.setVisibility(View.GONE);
                                            showMenus(response.getConfigObject(menuItemsKey));
                                        }
                                    } else if (response.getPreferredValue().equals("01")) {
                                        // Code "01" in pay mode shows the effective value as
                                        // inline text in place of the list; outside pay mode it
                                        // becomes a dialog.
                                        if (payModeSelected) {
                                            laySearch.setVisibility(View.GONE);
                                            comRecyList.setVisibility(View.GONE);
                                            noBenfList.setVisibility(View.VISIBLE);
                                            noBenfList.setText(response.getEffectiveValue());
                                        } else {
                                            AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                                        }
                                    } else {
                                        // Any other code switches back to the non-pay tab before
                                        // the message, but only when pay mode is on.
                                        if (payModeSelected) {
                                            resetSearch();
                                        }
                                        AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                                    }

                                } else {
                                    AppUtils.showGenericError(this);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Shows the server's menu array in a one-column list through TransactionHistoryAdapter, and
     * like showBeneficiaries it leaves the current list in place for empty data. beneficiaryList
     * is overwritten but allBenfData is not, so the other tab can still restore the beneficiaries.
     */
    public void showMenus(JSONArray data) {
        try {
            beneficiaryList = data;
            if (data.size() != 0) {
                TransactionHistoryAdapter instantBankAdapter = new TransactionHistoryAdapter(this, data, "instantTransfer");
                comRecyList.setVisibility(View.VISIBLE);
                noBenfList.setVisibility(View.GONE);
                comRecyList.setLayoutManager(new GridLayoutManager(this, 1));
                comRecyList.setAdapter(instantBankAdapter);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void loadMenus(String service, String mode) {

        try {
            // currentService and menuItems are updated before the network check, so with no
            // network the dialog appears yet both already refer to the new service.
            currentService = service;
            menuItems = menuHelper.build(service, this);
            // Check for internet connection availability.
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showNoNetworkDialog(this);
            } else {
                // A new RequestTask is made for each call. Context and listener are set before
                // execute so that the reply reaches this activity's onResponse, which also uses
                // serviceRequest to dismiss its dialog.
                serviceRequest = new RequestTask();
                serviceRequest.context = this;
                serviceRequest.listener = this;
                String jsonRequest = JSONObject.toJSONString(menuItems);
                serviceRequest.execute(jsonRequest);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Finishes the activity directly instead of passing the back press to the superclass; any
     * exception is ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
        }
    }
}
