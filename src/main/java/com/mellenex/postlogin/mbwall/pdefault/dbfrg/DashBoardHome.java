/*
 * Drives a post-login dashboard fragment. onCreateView inflates and binds the layout and styles
 * its text. It fills a promotion strip and an auto-sliding promotion pager from a stored
 * preference, builds the quick-service and favourite grids, and shows the customer's details and
 * account number. Taps go through onViewClicked, and the balance tap leads to checkBalance and
 * then sendRequest. sendRequest records the request type and stores the RequestTask in the static
 * serviceCall. onResponse later dismisses that task's progress dialog and routes the reply by the
 * recorded type, so sendRequest must run before onResponse.
 */
package com.mellenex.postlogin.mbwall.pdefault.dbfrg;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;
import com.mellenex.postlogin.mbwall.cards.CardPayments;
import com.mellenex.postlogin.mbwall.more.MoreServiceMenus;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.CommonPromoAdapter;
import unnamed.CommonPromoScrollListener;
import unnamed.ComRecyItemHandler;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DismissListener2;
import unnamed.FavItemHandler;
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
import unnamed.Tabs;

/**
 * The type Dash board home.
 */
public class DashBoardHome extends Fragment implements ResponseListener {
    /**
     * Current pager page, shared by every instance because it is static. onPageSelected writes it
     * and the auto-slide runnable reads and advances it, so it survives view recreation.
     */
    public static int promoIndex;

    /**
     * The constant serviceCall.
     */
    public static RequestTask serviceCall;
    /**
     * Rebuilt by each sendRequest from requestBuilder, then given extra keys depending on the
     * request type.
     */
    public JSONObject requestParams;
    /**
     * Wraps the latest reply in onResponse; the routing there reads its primary, secondary,
     * tertiary, preferred and effective values.
     */
    public ConfigStore response;

    @BindView(R.id.common_fav_rv_list)
    public RecyclerView comFavRvList;

    @BindView(R.id.common_recy_list)
    public RecyclerView comRecyList;

    @BindView(R.id.common_promo_rv)
    public RecyclerView commonPromoRv;

    @BindView(R.id.cus_prof_pic)
    public CircleImageView cusProfPic;

    /**
     * Created in startSlidingLogic and used to repost the slide runnable; onDestroyView clears it
     * to stop the loop.
     */
    public Handler handler;

    @Nullable
    public Typeface bodyTypeface;

    @Nullable
    public Typeface headingTypeface;

    @Nullable
    public Typeface lastLoginTypeface;

    @Nullable
    public String[] promoArray;

    @BindView(R.id.logOut)
    public ImageView logOut;

    @Nullable
    public String[] extraItems;

    @BindView(R.id.notif_icon)
    public ImageView notifIcon;

    @Nullable
    public ArrayList<MenuItem2> comRecyItems;

    @BindView(R.id.quick_serv)
    public TextView quickServ;

    @Nullable
    public ArrayList<MenuItem2> favItems;

    @BindView(R.id.recycle_promotions)
    public ViewPager recyclePromotions;

    @Nullable
    public BottomAccountBalDetails bottomAccountBalDetails;

    @BindView(R.id.tv_acc_no)
    public TextView tvAccNo;

    @BindView(R.id.tv_add_money)
    public TextView tvAddMoney;

    @BindView(R.id.tv_avail_balance)
    public TextView tvAvailBalance;

    @BindView(R.id.tv_bal)
    public TextView tvBal;

    @BindView(R.id.tv_check_bal)
    public TextView tvCheckBal;

    @BindView(R.id.tv_currency)
    public TextView tvCurrency;

    @BindView(R.id.tv_cus_last_login)
    public TextView tvCusLastLogin;

    @BindView(R.id.tv_cus_name)
    public TextView tvCusName;

    @BindView(R.id.tv_greeting)
    public TextView tvGreeting;

    @BindView(R.id.tv_my_accs)
    public TextView tvMyAccs;

    @BindView(R.id.tv_promos)
    public TextView tvPromos;

    @BindView(R.id.tv_view_accs)
    public TextView tvViewAccs;

    @BindView(R.id.tv_view_all)
    public TextView tvViewAll;

    @BindView(R.id.tv_welcome)
    public TextView tvWelcome;

    @Nullable
    public Unbinder binder;

    @BindView(R.id.view_bal_lay)
    public LinearLayout viewBalLay;

    /**
     * Filled only from stored promotion entries in onCreateView and handed to the pager adapter;
     * it stays empty when the resource array is used instead.
     */
    public ArrayList<PromotionItem> promoList = new ArrayList<>();

    @NonNull
    public String accountNo = StringDecoder.decode(-77503320646115L);

    @NonNull
    public String accountReference = StringDecoder.decode(-77499025678819L);

    @NonNull
    public String welcomeMessage = StringDecoder.decode(-77511910580707L);

    @NonNull
    public String customerSpecificResponse = StringDecoder.decode(-77507615613411L);

    @NonNull
    public String fundTransNo = StringDecoder.decode(-77383061561827L);

    @NonNull
    public String userAccount = StringDecoder.decode(-77378766594531L);

    @NonNull
    public String pendingTag = StringDecoder.decode(-77391651496419L);

    /**
     * After onCreateView this holds the stored accounts preference string, which onCreateView and
     * checkBalance search for account fields.
     */
    @NonNull
    public String getEndpointBaseUrl;

    @Nullable
    public JsonParser jsonParser;
    public JSONArray responseList;
    /**
     * Set from a response flag on a balance reply; showAccountDetails uses it to choose between
     * showing the balance inline and opening the bottom sheet.
     */
    @Nullable
    public boolean balanceShowControl;
    public int pageCounter;
    public RequestBuilder requestBuilder;
    /**
     * Written at the start of sendRequest and read by onResponse to decide which screen or message
     * a reply leads to.
     */
    @NonNull
    public String presentServiceMenuType;
    /**
     * Delay in milliseconds between automatic page changes: 5000 ms, so the pager advances every
     * five seconds.
     */
    public int pagerDelay;

    /**
     * Instantiates a new Dash board home.
     */
    public DashBoardHome() {
        // The objects built here without being stored have no effect on the fragment's state; only
        // the assigned fields carry defaults into onCreateView.
        boolean defaultFlag = AppConstants2.BOOLEAN_VALUES[0];
        this.getEndpointBaseUrl = StringDecoder.decode(-77387356529123L);
        this.jsonParser = new JsonParser();
        new JSONObject();
        new JSONArray();
        new JSONArray();
        this.responseList = new JSONArray();
        new JSONArray();
        new JSONArray();
        this.balanceShowControl = AppConstants2.BOOLEAN_VALUES[0];
        // The request page number that sendRequest appends for a bill-pay request; nothing in this
        // class changes it from 1.
        this.pageCounter = 1;
        this.requestBuilder = new RequestBuilder();
        this.presentServiceMenuType = StringDecoder.decode(-77400241431011L);
        new HashMap<>();
        StringDecoder.decode(-77395946463715L);
        this.pagerDelay = 5000;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // prepareScreen runs before inflation, so it acts on the activity before this fragment's
        // view exists.
        AppUtils.prepareScreen(getActivity());
        View inflate = layoutInflater.inflate(R.layout.fragment_dsr_dash_board_home, viewGroup, false);
        // Keeps the Unbinder so onDestroyView can release the bound views; every @BindView field
        // is usable only after this line.
        this.binder = ButterKnife.bind(this, inflate);

        // One try wraps the whole setup, so the first exception skips everything after it, is
        // logged, and the inflated view is still returned.
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], getActivity());
            this.bodyTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], getActivity());
            this.headingTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], getActivity());
            this.lastLoginTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], getActivity());

            this.tvMyAccs.setTypeface(this.headingTypeface);
            this.tvViewAccs.setTypeface(this.bodyTypeface);

            this.quickServ.setTypeface(this.headingTypeface);
            this.tvViewAll.setTypeface(this.bodyTypeface);

            this.tvWelcome.setTypeface(this.bodyTypeface);

            this.tvCusName.setTypeface(this.headingTypeface);
            this.tvCusLastLogin.setTypeface(this.lastLoginTypeface);

            this.tvGreeting.setTypeface(this.bodyTypeface);

            this.tvAddMoney.setTypeface(this.bodyTypeface);

            this.tvBal.setTypeface(this.bodyTypeface);

            this.tvCheckBal.setTypeface(this.bodyTypeface);

            this.tvCurrency.setTypeface(this.bodyTypeface);

            this.tvAvailBalance.setTypeface(this.headingTypeface);

            this.tvPromos.setTypeface(this.headingTypeface);
            // toStringOrEmpty turns the stored preference into a string that can be split and
            // parsed even when nothing was saved.
            String promotions = StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.PREF_PROMOTIONS, getActivity()));
            ArrayList promList = StringUtils.parseJsonArray(promotions);
            // promotions is never null here. The resource array is assigned only when the stored
            // string is empty or the split yields no pieces; otherwise the stored entries fill
            // promoList for the sliding pager, and their titles promoArray for the promotion strip.
            if (promotions.isEmpty() || promotions.split(StringDecoder.decode(-77039464178147L)).length == 0) {
                // In this branch promoList stays empty, so the sliding pager built by
                // startSlidingLogic has no stored items, while the strip still shows the resource
                // titles.
                this.promoArray = getResources().getStringArray(2130903100);
            } else {
                this.promoArray = new String[promList.size()];
                for (int i = 0; i < promList.size(); i++) {
                    // Each parsed entry is cast to JSONObject. Any other type throws
                    // ClassCastException, which the outer catch handles, ending the rest of the
                    // setup.
                    JSONObject promo = (JSONObject) promList.get(i);
                    String title = promo.get(AppConstants2.KEY_PROMO_TITLE).toString();
                    String desc = promo.get(AppConstants2.KEY_PROMO_DESC).toString();
                    String img = promo.get(AppConstants2.KEY_PROMO_IMAGE).toString();
                    PromotionItem promin = new PromotionItem(title, desc, img);
                    this.promoList.add(promin);
                    this.promoArray[i] = title;
                }
            }

            // The strip scrolls sideways, and CommonPromoScrollListener receives this fragment so
            // it can react to its scrolling.
            LinearLayoutManager promoLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            commonPromoRv.setLayoutManager(promoLayoutManager);
            CommonPromoAdapter commonPromoAdapter = new CommonPromoAdapter(getActivity(), this.promoArray);
            commonPromoRv.setAdapter(commonPromoAdapter);
            commonPromoRv.addOnScrollListener(new CommonPromoScrollListener(this));

            // Quick-service entries pair resource-array labels with
            // ResourceIds.QUICK_SERVICE_ICONS. ComRecyItemHandler gets this fragment, so a tapped
            // item can reach sendRequest and the other members.
            this.comRecyItems = ListParser.buildEntryItems(getResources().getStringArray(2130903071), ResourceIds.QUICK_SERVICE_ICONS, AppConstants2.STRING_VALUES[2], AppConstants2.BOOLEAN_VALUES[0], getActivity());
            AppUtils.setupMenuList(this.comRecyList, null, this.comRecyItems, AppConstants2.BOOLEAN_VALUES[0], AppConstants2.BOOLEAN_VALUES[0], AppConstants2.BOOLEAN_VALUES[0], AppConstants2.BOOLEAN_VALUES[1], AppConstants2.GRID_VALUES[3], getActivity());

            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new ComRecyItemHandler(this)));

            // favorites section
            this.favItems = ListParser.buildEntryItems(getResources().getStringArray(2130903070), ResourceIds.FAVOURITE_ICONS, AppConstants2.STRING_VALUES[2], AppConstants2.BOOLEAN_VALUES[0], getActivity());
            AppUtils.setupFavouriteList(this.comFavRvList, this.favItems, AppConstants2.BOOLEAN_VALUES[0], AppConstants2.BOOLEAN_VALUES[0], AppConstants2.BOOLEAN_VALUES[0], AppConstants2.GRID_VALUES[3], AppConstants2.BOOLEAN_VALUES[1], AppConstants2.LIST_VALUES[0], getActivity());

            this.comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new FavItemHandler(this)));

            this.customerSpecificResponse = AppUtils.getPreference(AppConstants2.PREF_CUSTOMER_DATA, getActivity());
            this.welcomeMessage = AppUtils.getPreference(AppConstants2.PREF_CUSTOMER_NAME, getActivity());
            String greet = getResources().getString(2131755606);
            this.welcomeMessage = greet + StringDecoder.decode(-77048054112739L) + this.welcomeMessage + StringDecoder.decode(-77056644047331L) + AppUtils.getGreeting(getActivity());
            JSONArray cachedArray = (JSONArray) this.jsonParser.parseString(this.customerSpecificResponse);
            this.getEndpointBaseUrl = AppUtils.getPreference(AppConstants2.PREF_ACCOUNTS, getActivity());
            this.welcomeMessage = AppUtils.getPreference(AppConstants2.PREF_CUSTOMER_NAME, getActivity());
            String greeting = getResources().getString(2131755606);
            this.welcomeMessage = greeting + StringDecoder.decode(-77060939014627L) + this.welcomeMessage + StringDecoder.decode(-77069528949219L) + AppUtils.getGreeting(getActivity());
            // setCustomerDetails fills the name, last-login text and profile picture; the greeting
            // view is then set from getGreeting.
            AppUtils.setCustomerDetails(this.tvCusName, this.tvCusLastLogin, this.cusProfPic, getActivity());
            this.tvGreeting.setText(AppUtils.getGreeting(getActivity()));

            // A separate try, so a failed account lookup leaves accountNo at its previous value
            // and the setup below still runs.
            try {
                // Takes the KEY_ACCOUNT_NO value of the entry at index INT_VALUES[0] in the stored
                // accounts list; onActivityResult later replaces it when the user picks another
                // account.
                this.accountNo = ListParser.findValueAtIndex(this.getEndpointBaseUrl, AppConstants2.KEY_ACCOUNT_NO, AppConstants2.INT_VALUES[0]);
                this.tvAccNo.setText(this.accountNo);
            } catch (Exception rde) {
                rde.printStackTrace();
            }

            // Start the auto-sliding logic
            startSlidingLogic();

            // Runs only when the SMS flag preference is false. If the feature is enabled, a prompt
            // appears unless the stored SMS status matches the first decoded value; otherwise
            // performSetup runs unless it matches the second.
            if (!AppUtils.getBooleanPreference(AppConstants2.PREF_SMS_FLAG, getActivity())) {
                if (AppUtils.isFeatureEnabled(getActivity())) {
                    if (!AppUtils.getPreference(AppConstants2.PREF_SMS_STATUS, getActivity()).equalsIgnoreCase(StringDecoder.decode(-77091003785699L))) {
                        AppUtils.showPrompt(AppConstants2.SMS_KEYS[0], getContext().getResources().getString(2131755554), 1, getActivity());
                    }
                } else {
                    if (!AppUtils.getPreference(AppConstants2.PREF_SMS_STATUS, getActivity()).equalsIgnoreCase(StringDecoder.decode(-77099593720291L))) {
                        AppUtils.performSetup(getActivity());
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return inflate;
    }

    /**
     * Puts promoList into the pager and starts a self-reposting runnable that advances a page
     * every pagerDelay ms. The loop stops only when onDestroyView clears the handler's queue.
     */
    public void startSlidingLogic() {
        try {
            // A Handler created without arguments posts to the calling thread's looper; here that
            // is the thread running onCreateView.
            this.handler = new Handler();

            final PromotionAdapter adapter = new PromotionAdapter(getActivity(), this.promoList);
            this.recyclePromotions.setAdapter(adapter);

            this.recyclePromotions.setClipToPadding(false);
            // Add a listener to keep track of current position when sliding manually
            this.recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }

                // Manual swipes update the shared promoIndex, so the next automatic step continues
                // from the page the user chose.
                @Override
                public void onPageSelected(int position) {
                    DashBoardHome.promoIndex = position;
                }
            });
            // Example with 4 pages: index 1 becomes 2, and index 3 meets count − 1 and wraps to 0.
            // With 0 pages, count − 1 is −1, so the index stays at 0.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // promoIndex resets to 0 once it reaches the last page; otherwise it
                    // advances by one page.
                    if (DashBoardHome.promoIndex >= adapter.getCount() - 1) {
                        DashBoardHome.promoIndex = 0;
                    } else {
                        DashBoardHome.promoIndex++;
                    }
                    DashBoardHome.this.recyclePromotions.setCurrentItem(DashBoardHome.promoIndex, true);
                    // Reposting itself keeps the slideshow running; each run schedules the next
                    // one.
                    DashBoardHome.this.handler.postDelayed(this, DashBoardHome.this.pagerDelay);
                }
            };
            this.handler.postDelayed(runnable, this.pagerDelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing every callback and message from the handler ends the slide loop, so it no longer
     * touches the pager after the view is gone. binder is nulled so a repeated call skips unbind.
     */
    @Override
    public void onDestroyView() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.binder != null) {
            this.binder.unbind();
            this.binder = null;
        }
        super.onDestroyView();
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            // Every tap, whatever its target, first hides a shown balance and restores the
            // check-balance text; the empty catch lets routing continue even if this step fails.
            this.tvCheckBal.setVisibility(View.VISIBLE);
            this.viewBalLay.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            // Views whose id matches no case do nothing. The log-out tap delegates to
            // handleHeaderAction, and view-all replaces the current fragment with MoreServiceMenus
            // under the tab tag at index 3.
            switch (view.getId()) {
                case R.id.cus_prof_pic:
                    ActivityNavigator.openMyProfile(getActivity());
                    return;
                case R.id.logOut:
                    AppUtils.handleHeaderAction(getActivity());
                    return;
                case R.id.tv_add_money:
                    ActivityNavigator.openAddMoneyMenus(getActivity());
                    return;
                case R.id.tv_check_bal:
                    this.checkBalance();
                    return;
                case R.id.tv_view_accs:
                    ActivityNavigator.openAccounts(getActivity());
                    return;
                case R.id.tv_view_all:
                    AppUtils.replaceFragment(new MoreServiceMenus(), Tabs.tabTags[3], getActivity());
                    return;
                default:
                    return;
            }
        } catch (Exception rde) {
            AppUtils.logException(rde);
        }
    }

    /**
     * Check balance.
     */
    public void checkBalance() {
        try {
            // The account shown in tvAccNo is what gets checked, as set in onCreateView or
            // onActivityResult. An empty text falls back to a resource string.
            this.accountNo = this.tvAccNo.getText().toString();
            if (this.accountNo.length() == 0) {
                this.accountNo = getResources().getString(2131756079);
            }

            if (!FormValidator.validateNotBlank(new String[]{this.accountNo}, getActivity())) {
                String[] cAccNo = {this.accountNo};
                if (FormValidator.validateAll(cAccNo, new String[]{Constants.VALIDATION_PATTERNS[60]}, new int[]{Constants.LENGTH_LIMITS[0]}, new int[]{Constants.LENGTH_LIMITS[1]}, new boolean[]{AppConstants2.BOOLEAN_VALUES[1]}, new boolean[]{AppConstants2.BOOLEAN_VALUES[1]}, getActivity())) {
                    // Finds the reference stored with this account number in the accounts
                    // preference string; sendRequest sends it as the balance request's account
                    // key.
                    this.accountReference = ListParser.findRecordValue(this.getEndpointBaseUrl, this.accountNo, AppConstants2.KEY_ACCOUNT_NO, AppConstants2.KEY_ACCOUNT_REF);
                    // The reply reaches onResponse, which for a balance type calls
                    // showAccountDetails.
                    this.sendRequest(AppConstants.SERVICE_BALANCE[0]);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the balance from the element at index INT_VALUES[0] of acctList; an empty list
     * restores the check-balance text and shows a toast.
     */
    public void showBalance(JSONArray acctList) {

        try {
            JSONObject rp = new JSONObject();
            JsonParser parser = new JsonParser();
            if (acctList.size() != 0) {
                this.tvCheckBal.setVisibility(View.GONE);
                this.viewBalLay.setVisibility(View.VISIBLE);
                // The element is turned back into a string and reparsed, so it ends up as a
                // JSONObject whatever form it had inside the array.
                rp = (JSONObject) parser.parseString(acctList.get(AppConstants2.INT_VALUES[0]).toString());
                String balance = StringUtils.toStringOrEmpty(rp.get(AppConstants2.KEY_BALANCE));
                this.tvAvailBalance.setText(balance);
            } else {
                this.viewBalLay.setVisibility(View.GONE);
                this.tvCheckBal.setVisibility(View.VISIBLE);
                String msg = getResources().getString(2131755126);
                AppUtils.showToast(msg, getActivity());
            }

            // Hide the balance again after a while
            final Runnable task = new Runnable() {
                public void run() {
                    viewBalLay.animate();
                    tvCheckBal.animate();
                    viewBalLay.setVisibility(View.GONE);
                    tvCheckBal.setVisibility(View.VISIBLE);
                }
            };

            // Scheduled in both branches, so ten seconds later the balance layout is hidden and
            // the check-balance text shown again, even when nothing was displayed.
            this.viewBalLay.postDelayed(task, 10000L);
        } catch (Exception po) {
            AppUtils.logException(po);
        }

    }

    @Override
    public void onResponse(String data) {
        try {

            // serviceCall is the task from the last sendRequest; if it is null, the
            // NullPointerException is caught below, logged, and shown as a generic error.
            serviceCall.progressDialog.dismiss();
            if (!StringUtils.nonNullString(data).isEmpty() && StringUtils.nonNullString(data).length() != 0) {
                // A reply equal to this decoded marker is treated as a session response and goes
                // to handleSessionResponse, with nothing else done.
                if (data.equalsIgnoreCase(StringDecoder.decode(-77112478622179L))) {
                    AppUtils.handleSessionResponse(getActivity());
                    return;
                }
                this.response = new ConfigStore(data, getActivity());
                // Empty primary and tertiary values both mean the reply has nothing usable, so a
                // generic error is shown.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-77159723262435L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), getActivity());
                } else {
                    // This success path needs a non-empty preferred value and an empty secondary
                    // value; an empty effective value inside it still counts as an error.
                    if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                            return;
                        } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-77876982800867L))) {
                            // A balance type matches none of the branches of the chain below, so
                            // after showAccountDetails it falls through to the final return.
                            if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_BALANCE[0])) {
                                // The flag read here decides in showAccountDetails whether the
                                // balance appears inline or in the bottom sheet.
                                this.balanceShowControl = this.response.isFlagSet(StringDecoder.decode(-77898457637347L));
                                this.showAccountDetails(this.response.getConfigObject(AppConstants2.KEY_ACCOUNT_LIST));
                            }
                            if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_WEBVIEW[0])) {
                                ActivityNavigator.openWebview(this.response.getEffectiveValue(), GlobalClass.currentActivity.getResources().getString(2131755659), GlobalClass.currentActivity);
                            } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_CARD_PAYMENTS[0])) {
                                Activity activity = getActivity();
                                String cardData = this.response.getEffectiveValue();
                                // ActivityNavigator.intent is a shared static Intent, so its
                                // class, extra and flags are overwritten here before it starts
                                // CardPayments. The current activity and its task affinity are
                                // then finished.
                                ActivityNavigator.intent.setClass(activity, CardPayments.class);
                                ActivityNavigator.intent.putExtra(AppConstants2.EXTRA_CARD_DATA, cardData);
                                ActivityNavigator.intent.setFlags(268435456);
                                activity.startActivity(ActivityNavigator.intent);
                                activity.finish();
                                activity.finishAffinity();
                            } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_BILL_PAY[0])) {
                                ActivityNavigator.openBillPaySubMenus(JSONArray.toJSONString(this.response.getConfigObject(StringDecoder.decode(-77829738160611L))), this.userAccount, getActivity());
                            } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_INSURANCE[0])) {
                                ActivityNavigator.openInsuranceMenus(this.userAccount, getActivity(), this.response.getEffectiveValue());
                            } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_TRANSFER[0])) {

                                // The transfer data is saved to preferences before either transfer
                                // screen opens, so the opened screen can read it.
                                AppConstants2.savePreference(AppConstants2.PREF_TRANSFER_DATA, JSONArray.toJSONString(this.response.getConfigObject(AppConstants2.KEY_TRANSFER_DATA)), getActivity());
                                // pendingTag and userAccount are not reassigned anywhere in this
                                // class, so they keep their decoded initial values for this choice
                                // and for the account arguments.
                                if (this.pendingTag.equalsIgnoreCase(StringDecoder.decode(-77997241885155L))) {
                                    ActivityNavigator.openTransferMenus(getActivity());
                                } else {
                                    ActivityNavigator.openCashOutViaBranch(this.userAccount, this.userAccount, getActivity());
                                }
                            } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_ONLINE_FT[2])) {
                                ActivityNavigator.openOnlineFtMenus(this.userAccount, this.response.getEffectiveValue(), getActivity());
                            } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_ADD_MONEY[0])) {
                                // Only the response list is kept; the two lookups that follow
                                // discard their results. A non-empty list opens the add-money
                                // screen with it, and an empty one shows a toast.
                                this.responseList = this.response.getConfigObject(AppConstants2.KEY_RESPONSE_LIST);
                                this.response.getConfigObject(AppConstants2.KEY_IDS_LIST);
                                this.response.getConfigObject(AppConstants2.KEY_CREDIT_ACCOUNTS);
                                if (this.responseList.size() != 0) {
                                    ActivityNavigator.openAddMoneyOwn(this.userAccount, this.userAccount, JSONArray.toJSONString(this.responseList), getActivity());
                                    return;
                                }
                                AppUtils.showToast(getResources().getString(2131755156), getActivity());
                                return;
                            } else {
                                return;
                            }
                        } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_TRANSFER[0])) {
                            // For a transfer whose preferred value differs from the success
                            // marker, a matching pendingTag saves a decoded placeholder as
                            // transfer data and still opens the transfer menus; otherwise an error
                            // dialog shows the effective value.
                            if (this.pendingTag.equalsIgnoreCase(StringDecoder.decode(-78018716721635L))) {
                                AppConstants2.savePreference(AppConstants2.PREF_TRANSFER_DATA, StringDecoder.decode(-78023011688931L), getActivity());
                                ActivityNavigator.openTransferMenus(getActivity());
                            } else {
                                AppUtils.showErrorDialog(this.response.getEffectiveValue(), getActivity());
                            }
                        } else {
                            AppUtils.showErrorDialog(this.response.getEffectiveValue(), getActivity());
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-77872687833571L))) {
                        AppUtils.showAlertDialog(this.response.getPrimaryValue(), getActivity());
                    } else {
                        AppUtils.showErrorDialog(this.response.getPrimaryValue(), getActivity());
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception e) {
            // Any exception during routing ends with a logged error and a generic error message to
            // the user.
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Shared by the balance flow: an empty list shows a toast, and otherwise balanceShowControl
     * picks showBalance or a bottom sheet built from the list's JSON string.
     */
    public void showAccountDetails(JSONArray arrayList) {
        try {
            if (arrayList.size() != 0) {
                if (this.balanceShowControl) {
                    showBalance(arrayList);
                } else {
                    // The dismiss callback closes the same sheet instance stored in
                    // bottomAccountBalDetails, whatever position it receives.
                    this.bottomAccountBalDetails = new BottomAccountBalDetails(JSONArray.toJSONString(arrayList), AppConstants2.BOOLEAN_VALUES[0], getActivity(), new DismissListener2() {
                        @Override
                        public void onDismiss(int pos) {
                            DashBoardHome.this.bottomAccountBalDetails.dismiss();
                        }
                    });
                    this.bottomAccountBalDetails.show(getActivity().getSupportFragmentManager(), this.bottomAccountBalDetails.getTag());
                }
            } else {
                String msg = getResources().getString(2131755126);
                AppUtils.showToast(msg, getActivity());
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Send request.
     *
     * @param mARequestType the m a request type
     */
    public final void sendRequest(String mARequestType) {
        try {
            // Stored first, so onResponse can route the reply even though the request is sent
            // asynchronously.
            this.presentServiceMenuType = mARequestType;
            this.requestParams = this.requestBuilder.build(mARequestType, getActivity());

            // Only the balance, sub-menu, add-money, bill-pay and transfer types get extra keys;
            // any other type is sent with just the builder's parameters.
            if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_BALANCE[0])) {
                // accountReference comes from checkBalance, so a balance request sent by another
                // path carries its previous or initial value.
                this.requestParams.put(AppConstants.ACCOUNT_KEYS[1], this.accountReference);
                this.requestParams.put(AppConstants.DEVICE_KEYS[1], AppUtils.getDeviceId(getActivity()));
                this.requestParams.put(AppConstants.DEVICE_KEYS[0], AppConstants.DEVICE_VALUES[1]);
            } else if (this.presentServiceMenuType.equals(AppConstants.SERVICE_SUB_MENU[0])) {
                this.requestParams.put(AppConstants.REQUEST_KEYS[30], AppConstants.SERVICE_SUB_MENU[4]);
            } else if (this.presentServiceMenuType.equals(AppConstants.SERVICE_ADD_MONEY[0])) {
                this.requestParams.put(AppConstants.TYPE_KEYS[1], AppConstants.ADD_MONEY_VALUES[5]);
            } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_BILL_PAY[0])) {
                // Example: with pageCounter 1, the page value is the decoded prefix followed by
                // "1".
                this.requestParams.put(AppConstants.PAGE_KEYS[0], StringDecoder.decode(-76992219537891L) + this.pageCounter);
            } else if (this.presentServiceMenuType.equalsIgnoreCase(AppConstants.SERVICE_TRANSFER[0])) {
                if (this.pendingTag.equalsIgnoreCase(StringDecoder.decode(-77005104439779L))) {
                    this.requestParams.put(StringDecoder.decode(-77009399407075L), StringDecoder.decode(-77189788033507L));
                } else {
                    this.requestParams.put(StringDecoder.decode(-77198377968099L), StringDecoder.decode(-77103888687587L));
                }
            }
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Each request replaces the static serviceCall, so onResponse always dismisses the
                // progress dialog of the most recent task.
                DashBoardHome.serviceCall = new RequestTask();
                DashBoardHome.serviceCall.activity = getActivity();
                DashBoardHome.serviceCall.listener = this;
                DashBoardHome.serviceCall.send(JSONObject.toJSONString(this.requestParams));
                return;
            }
            // With no network the request is not sent, serviceCall keeps its earlier task, and a
            // no-network message is shown.
            AppUtils.showNoNetwork(getActivity());
        } catch (Exception aEe) {
            aEe.getStackTrace();
        }
    }

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when resultCode equals Activity.RESULT_OK (−1) and the request code is 200.
        if (resultCode == -1 && requestCode == 200) {
            try {
                // The selected-account preference is decoded first; the account number is the
                // token at index INT_VALUES[1] after splitting on STRING_VALUES[0]. Shown in
                // tvAccNo, it becomes the account that the next checkBalance uses.
                String accNo = AppUtils.decodeValue(AppUtils.getPreference(AppConstants2.PREF_SELECTED_ACCOUNT, getActivity()), getActivity());
                this.accountNo = StringUtils.nonNullString(StringUtils.tokenAtOrDefault(accNo, AppConstants2.STRING_VALUES[0], AppConstants2.INT_VALUES[1]));
                this.tvAccNo.setText(this.accountNo);
            } catch (Exception ex) {
            }
        }
    }
}
