/*
 * Shows the merchant dashboard home. onCreateView binds views, applies fonts, builds promotions
 * from a stored JSON list, fills the commercial menu, shows the account number from preferences,
 * starts the promotion auto-scroll and may show a setup prompt. Balance taps go through
 * requestBalance or sendRequest, which build params with RequestBuilder and run a RequestTask
 * whose reply comes back to handleResponse. handleResponse branches on the parsed ConfigStore
 * values and, on success, on requestType, which sendRequest stores before sending. Balances appear
 * inline for ten seconds or in a bottom sheet.
 */
package com.mellenex.postlogin.chainMerchant.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DashboardItemClickListener3;
import unnamed.DismissListener2;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.PromotionAdapter;
import unnamed.PromotionItem;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so the RequestTask created in sendRequest can hand the server reply
 * back to handleResponse on this instance.
 */
public class ChainMerchantDashBoardHome extends Fragment implements ResponseListener {

    /**
     * Creates the request builder and JSON parser used later by sendRequest and onCreateView, and
     * sets useInlineBalance to the first shared flag; a balance reply in handleResponse may
     * overwrite it.
     */
    public ChainMerchantDashBoardHome() {
        boolean initialFlag = AppConstants2.flags[0];
        requestFactory = new RequestBuilder();
        useInlineBalance = AppConstants2.flags[0];
        jsonParser = new JsonParser();
        new JSONObject();
        new JSONArray();
        new JSONArray();

    }
    @BindView(R.id.tv_cus_name)
    public TextView tvCusName;
    @BindView(R.id.tv_cus_last_login)
    public TextView tvCusLastLogin;
    @BindView(R.id.tv_my_accs)
    public TextView tvMyAccs;
    @BindView(R.id.tv_add_money)
    public TextView tvAddMoney;
    @BindView(R.id.cus_prof_pic)
    public CircleImageView cusProfPic;
    @BindView(R.id.tv_greeting)
    public TextView tvGreeting;
    @BindView(R.id.favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recycle_promotions)
    public ViewPager recyclePromotions;
    @BindView(R.id.tv_promos)
    public TextView tvPromos;
    @BindView(R.id.tv_acc_no)
    public TextView tvAccNo;
    @BindView(R.id.tv_bal)
    public TextView tvBal;

    @BindView(R.id.tv_check_bal)
    public TextView tvCheckBal;
    @BindView(R.id.tv_currency)
    public TextView tvCurrency;
    @BindView(R.id.tv_avail_balance)
    public TextView tvAvailBalance;
    @BindView(R.id.viewBalLay)
    public LinearLayout viewBalLay;


    //favourite transactions
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.layrecycle)
    public RelativeLayout layrecycle;
    @BindView(R.id.com_fav_rv_list)
    public RecyclerView comFavRvList;
    @BindView(R.id.quick_serv)
    public TextView quickServ;
    @BindView(R.id.tv_view_all)
    public TextView tvViewAll;
    /**
     * Commercial menu entries built in onCreateView; null until then.
     */
    @Nullable
    public ArrayList<MenuItem2> comItems;
    @BindView(R.id.notif_icon)
    public ImageView notifIcon;
    @BindView(R.id.logOut)
    public ImageView logOut;
    @BindView(R.id.tv_welcome)
    public TextView tvWelcome;
    @BindView(R.id.tv_view_accs)
    public TextView tvViewAccs;

    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface lightFont;


    /**
     * Last parsed server reply, replaced on each reply that is neither empty nor the special
     * marker.
     */
    public ConfigStore response;
    /**
     * Static, so every instance shares it; handleResponse dismisses its progress dialog, and
     * onDestroy clears it only when this fragment is its listener.
     */
    public static RequestTask activeRequest;


    @NonNull
    public String greetingText = StringDecoder.decode(-162281680101859L);

    /**
     * onCreateView replaces this with the stored customer data, which it then parses as a
     * JSONArray.
     */
    @NonNull
    public String cacheKey = StringDecoder.decode(-162294565003747L);
    @NonNull
    public String loginKey = StringDecoder.decode(-162290270036451L);
    @NonNull
    public String sessionKey = StringDecoder.decode(-162303154938339L);
    /**
     * onCreateView replaces this with the stored account data; ListParser reads the account number
     * and the account record from it.
     */
    @NonNull
    public String customerId = StringDecoder.decode(-162298859971043L);

    @Nullable
    public JsonParser jsonParser ;



    @Nullable
    public Unbinder unbinder;

    @Nullable
    public String[] names;
    /**
     * Filled from preferences in onCreateView and handed to PromotionAdapter; it is cleared first
     * so a recreated view does not add the same entries twice.
     */
    public ArrayList<PromotionItem> promotions = new ArrayList<>();
    /**
     * Static page index shared by the page listener and the auto-scroll runnable, so its value
     * carries over between fragment instances.
     */
    public static int currentPage = 0;
    /**
     * Created in startPromoAutoScroll; onDestroyView removes every runnable pending on it.
     */
    public Handler handler;
    /**
     * Holds the last posted hide runnable so showBalance can cancel it before posting a new one.
     */
    private Runnable hideBalance;

    /**
     * Result list from the last successful reply; the promotions branch of handleResponse checks
     * its size.
     */
    @Nullable
    public JSONArray balances = new JSONArray();
    @Nullable
    public BottomAccountBalDetails balDetailsSheet;
    /**
     * Body of the latest request, sent as a single JSON string.
     */
    public JSONObject params;


    /**
     * Account shown in tvAccNo; onCreateView and onActivityResult set it from stored data, and
     * requestBalance sets it from the screen.
     */
    @NonNull
    public String accountNumber = StringDecoder.decode(-162273090167267L);
    /**
     * Account record found by requestBalance; sendRequest adds it to the params of a balance
     * request.
     */
    @NonNull
    public String requestBody = StringDecoder.decode(-162285975069155L);

    /**
     * True shows balances inline through showBalance; false opens the bottom sheet.
     */
    public boolean useInlineBalance = AppConstants2.flags[0];


    public RequestBuilder requestFactory ;

    /**
     * sendRequest sets this before sending, and handleResponse reads it when the reply arrives to
     * choose the success action.
     */
    @NonNull
    public String requestType = StringDecoder.decode(-162311744872931L);
    /**
     * Delay between automatic promotion page changes, and before the first change.
     */
    public int refreshIntervalMs = 5000;




    /**
     * Dismisses the progress dialog first, then picks one outcome. An empty reply shows the
     * generic error, a reply equal to a decoded marker goes to handleSpecialResponse, and any
     * other reply is parsed into ConfigStore, whose values choose a status message, success
     * handling, an alert or an error.
     */
    @Override
    public void handleResponse(String response1) {
        try {
            activeRequest.progressDialog.dismiss();
            if (StringUtils.nullToEmpty(response1).isEmpty() || StringUtils.nullToEmpty(response1).length() == 0) {
                AppUtils.showGenericError(getActivity());

            } else {
                if (response1.equalsIgnoreCase(StringDecoder.decode(-162238730428899L))) {

                    AppUtils.handleSpecialResponse(getActivity());

                } else {
                    response = new ConfigStore(response1, getActivity());
                    // Continues only when the primary or the tertiary value is non-empty; if both
                    // are empty the reply gets the generic error.
                    if (StringUtils.nullToEmpty(response.getPrimaryValue()).length() != 0 || StringUtils.nullToEmpty(response.getTertiaryValue()).length() != 0) {
                        // A tertiary value equal to a decoded code shows the primary value as a
                        // status message and ends handling.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-162423414022627L))) {
                            AppUtils.showStatusMessage(response.getPrimaryValue(), getActivity());
                        } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            // Reached when the preferred value is set and the secondary value is
                            // empty; an empty effective value here gives the generic error.
                            if (response.getEffectiveValue().length() != 0) {
                                // Success means the preferred value equals a decoded code; any
                                // other preferred value shows the effective value as an error.
                                if (response.getPreferredValue().equals(StringDecoder.decode(-162316039840227L))) {

                                    // The result list is stored on every success, before
                                    // requestType picks the action.
                                    balances = response.getConfigObject(AppConstants2.resultListKey);
                                    if (requestType.equalsIgnoreCase(Constants.balanceRequest[0])) {
                                        // The reply's own flag decides whether showBalanceSheet
                                        // shows the balances inline or in a sheet.
                                        useInlineBalance = response.isFlagSet(StringDecoder.decode(-162337514676707L));
                                        showBalanceSheet(response.getConfigObject(AppConstants2.accountListKey));

                                    } else if (requestType.equalsIgnoreCase(Constants.promotionsRequest[0])) {

                                        // An empty result shows the promotions error; a non-empty
                                        // one gets no further handling here.
                                        if (balances.size() <= 0) {
                                            AppUtils.showMessage(getResources().getString(R.string.err_prmotions), getActivity());
                                        }

                                    } else if (requestType.equalsIgnoreCase(Constants.balanceDetailRequest[0])) {

                                        // The balance detail reply passes one raw value to the
                                        // details screen.
                                        ActivityNavigator.openBalanceDetails(response.getRawValue(StringDecoder.decode(-158695382409699L)), getActivity());
                                    }
                                } else {
                                    AppUtils.showErrorMessage(response.getEffectiveValue(), getActivity());
                                }
                            } else {
                                AppUtils.showGenericError(getActivity());
                            }
                        } else {
                            // Secondary value set: a value equal to a decoded code shows the
                            // primary value as an alert, and any other value shows it as an error.
                            if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-162449183826403L))) {
                                AppUtils.showAlertMessage(response.getPrimaryValue(), getActivity());
                            } else {
                                AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                            }
                        }
                    } else {
                        AppUtils.showGenericError(getActivity());
                    }
                }
            }
        }
        catch (Exception e) {

            AppUtils.logError(e);
            AppUtils.showGenericError(getActivity());
        }
    }
    /**
     * Stores the type and builds params. Only the balance request adds the account record and
     * device fields. Without network nothing is sent, and exceptions are logged and show the
     * generic error.
     */
    public final void sendRequest(String reqType) {
        try {

            requestType = reqType;
            params = this.requestFactory.build(requestType, getActivity());


            if (requestType.equalsIgnoreCase(Constants.balanceRequest[0])) {
                // requestBody must already hold the record that requestBalance looked up; the keys
                // and values come from indexed constant arrays.
                params.put(Constants.accountParamKeys[1], requestBody);
                params.put(Constants.deviceParamKeys[1], AppUtils.getDeviceInfo(getActivity()));
                params.put(Constants.deviceParamKeys[0], Constants.deviceParamValues[1]);

            }


            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Replaces the shared static task; its listener field routes the reply to this
                // fragment's handleResponse.
                activeRequest = new RequestTask();
                activeRequest.context = getActivity();
                activeRequest.listener = this;

                activeRequest.execute(JSONObject.toJSONString(params));
            } else
                AppUtils.showNetworkError(getActivity());

        } catch (Exception e) {

            AppUtils.logError(e);
            AppUtils.showGenericError(getActivity());
        }
    }
    /**
     * Handles only request code 200 with RESULT_OK. It reads the stored selected account, resolves
     * it, extracts the part chosen by stringOptions[0] and indexes[1], and shows it, mapping null
     * to empty. Any failure is ignored and the previous number stays on screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                try {
                    String storedAccount = AppUtils.resolveValue(AppUtils.getStringPref(AppConstants2.selectedAccountKey, getActivity()), getActivity());
                    String key = AppConstants2.stringOptions[0];
                    accountNumber = StringUtils.nullToEmpty(StringUtils.extractPart(storedAccount, key, AppConstants2.indexes[1]));
                    tvAccNo.setText(accountNumber);

                } catch (Exception e) {

                }

            }
        }

    }
    /**
     * Every step after binding runs in one try block, so the first exception is logged and skips
     * the rest, but the inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.prepareScreen(getActivity());
        View view = inflater.inflate(R.layout.chain_merchant_dash_board_home, container, false);
        // Inflate the layout for this fragment
        unbinder = ButterKnife.bind(this, view);
        try {
            AppUtils.loadFont(AppConstants2.fontNames[1], getActivity());
            regularFont = AppUtils.loadFont(AppConstants2.fontNames[2], getActivity());
            boldFont = AppUtils.loadFont(AppConstants2.fontNames[7], getActivity());
            lightFont = AppUtils.loadFont(AppConstants2.fontNames[6], getActivity());
            tvMyAccs.setTypeface(boldFont);
            tvViewAccs.setTypeface(regularFont);
            quickServ.setTypeface(boldFont);
            tvViewAll.setTypeface(regularFont);
            tvWelcome.setTypeface(regularFont);
            tvCusName.setTypeface(boldFont);
            tvCusLastLogin.setTypeface(lightFont);
            tvGreeting.setTypeface(regularFont);
            tvAddMoney.setTypeface(regularFont);

            tvAddMoney.setVisibility(View.VISIBLE);
            tvAddMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_money, 0,
                    0, 0);
            tvAddMoney.setText(getResources().getString(R.string.tv_add_money));
            tvBal.setTypeface(regularFont);
            tvCheckBal.setTypeface(regularFont);
            tvCurrency.setTypeface(regularFont);
            tvAvailBalance.setTypeface(boldFont);
            tvPromos.setTypeface(boldFont);


            // extract promotions
            String promos = StringUtils.toStringOrEmpty(AppUtils.getStringPref(AppConstants2.promotionsKey, getActivity()));
            // promo_menus holds the parsed entries, while count comes separately from splitting
            // the raw text on a decoded separator.
            ArrayList promo_menus = StringUtils.parseList(promos);
            promotions.clear();
            String strSep = StringDecoder.decode(-162307449905635L);
            // String.split drops trailing empty strings, so count is 0 only when the stored text
            // is made up entirely of separator matches; an empty string gives 1.
            int count = promos.split(strSep).length;
            // In that case the icon array is read, but promotions stays empty.
            if (count == 0) {
                getResources().getStringArray(R.array.promotions_icons);
            } else {
                String[] promoNames = new String[promo_menus.size()];
                for (int i = 0; i < promo_menus.size(); i++) {
                    // Each entry must be a JSONObject holding all three keys. Otherwise the
                    // cast or toString throws, and the rest of the setup is skipped.
                    JSONObject params = (JSONObject) promo_menus.get(i);
                    String imgSrc = params.get(AppConstants2.promoImageKey).toString();
                    String promoCaption = params.get(AppConstants2.promoCaptionKey).toString();
                    String promoDesc = params.get(AppConstants2.promoDescKey).toString();
                    PromotionItem promo = new PromotionItem(imgSrc, promoCaption, promoDesc);
                    promotions.add(promo);
                }
            }
            // The favourites layout is hidden and the commercial menu list is shown in its place.
            favLayout.setVisibility(View.GONE);
            // Items come from the commercial menu string array paired with dashboardIcons; taps
            // reach DashboardItemClickListener3, which receives this fragment.
            comItems = ListParser.buildEntryItems(getResources().getStringArray(R.array.dashboard_commercial_menus), ResourceIds.dashboardIcons, AppConstants2.stringOptions[2], AppConstants2.flags[0], getActivity());
            AppUtils.setupMenuList(comRecyList, null, comItems, AppConstants2.flags[0], AppConstants2.flags[0], AppConstants2.flags[0], AppConstants2.flags[1], AppConstants2.listOptions[1], getActivity());
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new DashboardItemClickListener3(this)));

            layrecycle.setVisibility(View.VISIBLE);


            // The stored customer data goes into cacheKey and is parsed a few lines below.
            cacheKey = AppUtils.getStringPref(AppConstants2.customerDataKey, getActivity());
            greetingText = AppUtils.getStringPref(AppConstants2.customerNameKey, getActivity());
            greetingText = getResources().getString(R.string.title_welcome) + StringDecoder.decode(-162178600886755L) + greetingText + StringDecoder.decode(-162187190821347L) + AppUtils.getGreeting(getActivity());

            // The cached customer data must parse to a JSONArray; any other type throws here.
            JSONArray customers = (JSONArray) jsonParser.parseString(cacheKey);
            // customerId now holds the stored account data that later ListParser lookups read.
            customerId = AppUtils.getStringPref(AppConstants2.accountDataKey, getActivity());
            greetingText = AppUtils.getStringPref(AppConstants2.customerNameKey, getActivity());
            greetingText = getResources().getString(R.string.title_welcome) + StringDecoder.decode(-162208665657827L) + greetingText + StringDecoder.decode(-162217255592419L) + AppUtils.getGreeting(getActivity());

            /*dashboard info*/
            AppUtils.bindCustomerHeader(tvCusName, tvCusLastLogin, cusProfPic, getActivity());
            // tvGreeting shows only the time-based greeting, not the composed greetingText.
            tvGreeting.setText(AppUtils.getGreeting(getActivity()));
            // A failed account lookup is caught here, so the promotion scroll and the prompt still
            // run.
            try {
                // Reads accountNumberField from the entry at indexes[0] of the stored account
                // data.
                accountNumber = ListParser.findValueAtIndex(customerId, AppConstants2.accountNumberField, AppConstants2.indexes[0]);
                tvAccNo.setText(accountNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Has to run after promotions is filled, because the adapter is built from that list.
            startPromoAutoScroll();

            // Runs only while promptDoneKey is false. Device capability picks the prompt, and each
            // prompt is skipped when promptStateKey already equals its decoded value.
            if (!AppUtils.getBooleanPref(AppConstants2.promptDoneKey, getActivity())) {
                if (AppUtils.isDeviceCapable(getActivity())) {
                    if (!AppUtils.getStringPref(AppConstants2.promptStateKey, getActivity()).equalsIgnoreCase(StringDecoder.decode(-162221550559715L)))
                        AppUtils.showPrompt(AppConstants2.promptOptions[0], getContext().getResources().getString(R.string.av_fit_ok), 1, getActivity());
                } else {
                    if (!AppUtils.getStringPref(AppConstants2.promptStateKey, getActivity()).equalsIgnoreCase(StringDecoder.decode(-162230140494307L)))
                        AppUtils.showSetupPrompt(getActivity());

                }
            }

        }catch(Exception e){
            AppUtils.logError(e);
        }
        return view;
    }

    /**
     * Uses the number on screen, falling back to a localized label when it is empty. It proceeds
     * only when validateNotBlank returns false and validateAll returns true. Exceptions are
     * logged and show the generic error.
     */
    public void requestBalance() {

        try {
            accountNumber = (tvAccNo.getText().toString());
            if (accountNumber.length() == 0) {
                accountNumber = getResources().getString(R.string.transfer_option_txt_my_acc);
            }
            if (!FormValidator.validateNotBlank(new String[]{accountNumber}, getActivity())) {
                if (FormValidator.validateAll(
                        new String[]{accountNumber},
                        new String[]{Constants.fieldLabels[60]},
                        new int[]{AppConstants.lengthLimits[0]},
                        new int[]{AppConstants.lengthLimits[1]},
                        new boolean[]{AppConstants2.flags[1]},
                        new boolean[]{AppConstants2.flags[1]}, getActivity()
                )) {
                    // Finds the record whose account number matches, which sendRequest then sends
                    // as the balance request body.
                    requestBody = ListParser.findRecordValue(customerId, accountNumber, AppConstants2.accountNumberField, AppConstants2.accountRecordField);
                    sendRequest(Constants.balanceRequest[0]);
                }

            }
        } catch (Exception e) {

            AppUtils.logError(e);
            AppUtils.showGenericError(getActivity());
        }

    }
    /**
     * Each click first puts the balance area back in its hidden state and then acts on the clicked
     * view's id.
     */
    @OnClick({R.id.tv_avail_balance, R.id.lay_logout, R.id.tv_check_bal, R.id.tv_add_money,
            R.id.tv_view_accs})
    public void onViewClicked(View view) {

        // Kept in its own try so a failure here does not stop the click action.
        try {
            tvCheckBal.setVisibility(View.VISIBLE);
            viewBalLay.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        try {
            KeyboardUtils.hideKeyboard(getActivity());

            switch (view.getId()) {


                case R.id.log_out: // the logout icon's id in its binding (2131297120)
                    AppUtils.logout(getActivity());
                    break;
                case R.id.tv_view_accs:
                    ActivityNavigator.openAccounts(getActivity());
                    break;
                case R.id.tv_add_money:
                    ActivityNavigator.openAddMoney(getActivity());
                    break;
                case R.id.tv_avail_balance:
                    // Asks for balance details; on success handleResponse opens the details
                    // screen.
                    sendRequest(Constants.balanceDetailRequest[0]);
                    break;
                case R.id.tv_check_bal:
                    requestBalance();
                    break;
            }
        } catch (Exception e) {

            AppUtils.logError(e);
        }
    }

    /**
     * Shows the balance field of the entry at indexes[0] and swaps the check-balance text for the
     * balance row. An empty list swaps back and shows a message. In both cases a hide is scheduled
     * after 10000 ms.
     */
    public void showBalance(JSONArray viewAccounts) {
        try {
            new JSONObject();
            JsonParser balanceParser = new JsonParser();

            if (viewAccounts.size() != 0) {
                tvCheckBal.setVisibility(View.GONE);
                viewBalLay.setVisibility(View.VISIBLE);
                // The entry is parsed again from its string form to get a map to read the balance
                // from.
                HashMap balanceMap = (JSONObject) balanceParser.parseString(viewAccounts.get(AppConstants2.indexes[0]).toString());
                tvAvailBalance.setText(StringUtils.toStringOrEmpty(balanceMap.get(AppConstants2.balanceKey)));
            } else {
                viewBalLay.setVisibility(View.GONE);
                tvCheckBal.setVisibility(View.VISIBLE);
                AppUtils.showMessage(getResources().getString(R.string.err_balance), getActivity());
            }

            // Cancels the earlier pending hide so a repeat check restarts the window: checks at 0
            // s and 6 s hide the balance at 16 s, not at 10 s.
            viewBalLay.removeCallbacks(hideBalance);
            viewBalLay.postDelayed(hideBalance = new Runnable() {

                @Override
                public void run() {

                    viewBalLay.animate();
                    tvCheckBal.animate();
                    viewBalLay.setVisibility(View.GONE);
                    tvCheckBal.setVisibility(View.VISIBLE);

                }
            }, 10000);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
    /**
     * A non-empty list is shown inline or in a bottom sheet, depending on useInlineBalance. An
     * empty list shows a message, and exceptions are logged and show the generic error.
     */
    public void showBalanceSheet(JSONArray viewAccounts) {
        try {
            if (viewAccounts.size() != 0) {
                if (useInlineBalance) {
                    showBalance(viewAccounts);
                } else {
                    // The sheet gets the list as a JSON string; its dismiss callback closes the
                    // sheet and ignores the index.
                    balDetailsSheet = new BottomAccountBalDetails(JSONArray.toJSONString(viewAccounts), AppConstants2.flags[0], getActivity(), new DismissListener2() {
                        @Override
                        public void onDismiss(int index) {
                            balDetailsSheet.dismiss();
                        }
                    });
                    balDetailsSheet.show(getActivity().getSupportFragmentManager(), balDetailsSheet.getTag());
                }
            } else AppUtils.showMessage(getResources().getString(R.string.err_balance), getActivity());
        } catch (Exception e) {
            AppUtils.logError(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Builds a new adapter over promotions and a new Handler on each call. The page listener keeps
     * currentPage in step with swipes, so the next automatic step continues from the page the user
     * picked.
     */
    public void startPromoAutoScroll() {
        //Auto sliding  images
        try {
            handler = new Handler();
            final PromotionAdapter promoAdapter;

            promoAdapter = new PromotionAdapter(getActivity(), promotions);
            //adding adapter to viewpager
            recyclePromotions.setAdapter(promoAdapter);
            recyclePromotions.setClipToPadding(false);
            // A right padding of 70 px with clipToPadding off leaves the edge of the next page
            // visible.
            recyclePromotions.setPadding(0, 0, 70, 0);
            recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    currentPage = position;

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            Runnable Update = new Runnable() {
                public void run() {


                    // Wraps once the index reaches the last page. With 3 pages it goes 0, 1, 2,
                    // then 0. With 0 pages the index stays at 0.
                    if (promoAdapter.getCount() - 1 <= currentPage) {
                        currentPage = 0;
                    } else {
                        currentPage++;
                    }

                    recyclePromotions.setCurrentItem(currentPage, true);
                    // Reposts itself, so the cycle runs until the view is destroyed.
                    handler.postDelayed(this, refreshIntervalMs);
                }
            };

            // Update runs every refreshIntervalMs ms
            handler.postDelayed(Update, refreshIntervalMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-scroll runnable so it no longer touches the ViewPager once the view is
        // gone; handler is null if onCreateView failed before startPromoAutoScroll.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the static task only while it still points at this fragment, leaving a task
        // started by another instance in place.
        if (activeRequest != null && activeRequest.listener == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

}
