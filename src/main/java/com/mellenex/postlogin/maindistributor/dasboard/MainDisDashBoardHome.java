/*
 * Drives the distributor dashboard home fragment: the profile header, account number, balance
 * check, quick-service and favourite menus, and a sliding promotions pager. onCreateView binds
 * views, applies typefaces, builds promotions and menus from preferences and string arrays, shows
 * the first stored account number, starts the pager timer and checks device binding. A
 * balance-check click runs requestAccountBalance and then sendRequest, which records currentAction
 * and starts a RequestTask with this fragment as listener. handleResponse later reads
 * currentAction to choose the balance path or the own-transfer path. progressHelper and
 * currentPage are static, so every instance shares them, and handleResponse relies on sendRequest
 * having set progressHelper.
 */
package com.mellenex.postlogin.maindistributor.dasboard;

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

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DismissListener2;
import unnamed.FavItemListener;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.PromotionAdapter;
import unnamed.PromotionItem;
import unnamed.RecyItemListener;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class MainDisDashBoardHome extends Fragment implements ResponseListener {

    /**
     * Bottom sheet created for each balance result that is not shown inline; its dismiss listener
     * closes it.
     */
    @Nullable
    public BottomAccountBalDetails balanceSheet;

    @BindView(R.id.cus_profPic)
    public CircleImageView cusProfPic;
    @BindView(R.id.notif_icon)
    public ImageView notifIcon;
    @BindView(R.id.log_out)
    public ImageView logOut;
    @BindView(R.id.tv_cusName)
    public TextView tvCusName;
    @BindView(R.id.tv_cusLastLogin)
    public TextView tvCusLastLogin;



    @BindView(R.id.tv_bal)
    public TextView tvBal;
    @BindView(R.id.tv_checkBal)
    public TextView tvCheckBal;
    @BindView(R.id.tv_acc_no)
    public TextView tvAccNo;
    @BindView(R.id.tv_currency)
    public TextView tvCurrency;
    @BindView(R.id.tv_availBalance)
    public TextView tvAvailBalance;
    @BindView(R.id.tv_promos)
    public TextView tvPromos;
    @BindView(R.id.tv_greeting)
    public TextView tvGreeting;
    @BindView(R.id.com_recyList)
    public RecyclerView comRecyList;
    @BindView(R.id.com_fav_rv_list)
    public RecyclerView comFavRvList;
    @BindView(R.id.tv_myAccs)
    public TextView tvMyAccs;
    @BindView(R.id.tv_viewAccs)
    public TextView tvViewAccs;
    @BindView(R.id.quick_serv)
    public TextView quickServ;
    @BindView(R.id.tv_viewAll)
    public TextView tvViewAll;
    @BindView(R.id.tv_welcome)
    public TextView tvWelcome;
    @BindView(R.id.layrecycle)
    public RelativeLayout layrecycle;
    @BindView(R.id.recycle_promotions)
    public ViewPager recyclePromotions;
    @BindView(R.id.tv_addMoney)
    public TextView tvAddMoney;
    @BindView(R.id.viewbal_lay)
    public LinearLayout viewBalLay;

    /**
     * Task of the latest request, replaced on each sendRequest; handleResponse dismisses its
     * progress dialog.
     */
    public static RequestTask progressHelper;
    public JSONObject requestParams;
    public ConfigStore response;
    /**
     * Account shown in tvAccNo. It is set from the stored list in onCreateView, from the selection
     * result in onActivityResult, and from the field text before a balance check.
     */
    @NonNull
    public String accountNumber;

    /**
     * Result of ListParser.findRecordValue for the checked account; sendRequest adds it to balance
     * requests.
     */
    @NonNull
    public String requestPayload;

    @NonNull
    public String greetingText;

    @NonNull
    public String cacheKey;

    @NonNull
    public String label;

    @NonNull
    public String title;

    public ArrayList<PromotionItem> promotions;
    /**
     * Holds the PREF_ACCOUNTS preference after onCreateView, and both account lookups read it.
     */
    @NonNull
    public String sessionKey;
    public JSONArray accountList;
    @Nullable
    public ArrayList<MenuItem2> recyItems;
    @Nullable
    public ArrayList<MenuItem2> favItems;

    @Nullable
    public JsonParser jsonParser;

    @Nullable
    public String[] names;
    /**
     * Accounts array of the last successful response; after an accounts action, an empty one shows
     * a toast.
     */
    @Nullable
    public JSONArray balanceList;

    /**
     * Taken from each balance response. True shows the balance in the header row instead of the
     * bottom sheet.
     */
    @Nullable
    public boolean useInlineBalance;

    @Nullable
    public Typeface typefaceRegular;

    @Nullable
    public Typeface typefaceBold;

    @Nullable
    public Typeface typefaceItalic;

    public Handler handler;
    /**
     * Pending task that hides the inline balance, kept so the next display can cancel it.
     */
    private Runnable hideBalance;

    /**
     * Pager index shared by the page listener and the auto-scroll runnable.
     */
    public static int currentPage;
    /**
     * Auto-scroll delay in milliseconds (5000 by default); the first slide and each later one wait
     * this long.
     */
    public int cons;
    @Nullable
    public Unbinder unbinder;

    public RequestBuilder requestBuilder;
    /**
     * Action of the request in flight, set by sendRequest before sending so that handleResponse
     * can pick the matching branch.
     */
    @NonNull
    public String currentAction;


    public MainDisDashBoardHome() {
        boolean defaultFlag = AppConstants2.BOOLEANS[0];
        this.accountNumber=StringDecoder.decode(-182751494234595L);
        this.requestPayload = StringDecoder.decode(-182764379136483L);
        this.greetingText = StringDecoder.decode(-182760084169187L);
        this.cacheKey = StringDecoder.decode(-182772969071075L);
        this.label = StringDecoder.decode(-182768674103779L);
        this.title = StringDecoder.decode(-182781559005667L);
        this.promotions = new ArrayList();
        this.sessionKey = StringDecoder.decode(-182777264038371L);
        this.accountList = new JSONArray();
        new JSONArray();
        new JSONArray();
        this.jsonParser = new JsonParser();
        new JSONObject();
        new JSONArray();
        this.balanceList = new JSONArray();
        this.useInlineBalance = AppConstants2.BOOLEANS[0];
        this.requestBuilder = new RequestBuilder();
        this.currentAction = StringDecoder.decode(-182790148940259L);
        StringDecoder.decode(-182785853972963L);
        this.cons=5000;
    }



    // Handles server responses for the current action
    @Override
    public void handleResponse(String jsonResponse) {
        try {
            // Dismissed before any check. If no request has set progressHelper, the exception is
            // caught below and the no-data message is shown.
            progressHelper.progressDialog.dismiss();
            if (!StringUtils.nonNullString(jsonResponse).isEmpty() && StringUtils.nonNullString(jsonResponse).length() != 0) {
                // A response equal to this decoded marker sends the user to the login screen
                // without being parsed.
                if (jsonResponse.equalsIgnoreCase(StringDecoder.decode(-183417214165475L))) {
                    AppUtils.navigateToLogin(this.getActivity());
                } else {
                    this.response = new ConfigStore(jsonResponse, this.getActivity());
                    // A response with empty primary and tertiary values counts as no data. A
                    // tertiary value matching the decoded constant shows the primary text as a
                    // plain message.
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showNoData(this.getActivity());
                        return;
                    }
                    if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-183447278936547L))) {
                        AppUtils.showMessage(this.response.getPrimaryValue(), this.getActivity());
                        return;
                    }
                    // Error path, taken when the preferred value is empty or a secondary value is
                    // present. A secondary value matching the decoded constant shows an alert with
                    // the primary text, and any other shows a server error.
                    if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                        if (!this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-183473048740323L))) {
                            AppUtils.showServerError(this.response.getPrimaryValue(), this.getActivity());
                            return;
                        }
                        AppUtils.showAlert(this.response.getPrimaryValue(), this.getActivity());
                    } else {
                        // Success path. An empty effective value means no data, and a preferred
                        // value other than the decoded constant shows the effective value as a
                        // server error.
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showNoData(this.getActivity());
                            return;
                        }
                        if (!this.response.getPreferredValue().equals(StringDecoder.decode(-183357084623331L))) {
                            AppUtils.showServerError(this.response.getEffectiveValue(), this.getActivity());
                            return;
                        }

                        // Read for every successful action, because the balance branch and the
                        // accounts check below both use it.
                        this.balanceList = this.response.getConfigObject(AppConstants2.KEY_ACCOUNTS);
                        if (this.currentAction.equalsIgnoreCase(AppConstants.ACTION_BALANCE[0])) {
                            this.useInlineBalance = this.response.isFlagSet(StringDecoder.decode(-183361379590627L));
                            this.showBalanceSheet(this.response.getConfigObject(AppConstants2.KEY_BALANCES));
                        } else if (this.currentAction.equals(AppConstants.ACTION_OWN_TRANSFER[0])) {
                            // The own-transfer match uses equals and so is case-sensitive, unlike
                            // the balance check. The account list is passed as JSON text, with
                            // title filling both title arguments.
                            this.accountList = this.response.getConfigObject(AppConstants2.KEY_OWN_ACCOUNTS);
                            JSONArray rfMethodList = this.response.getConfigObject(AppConstants2.KEY_RF_METHODS);
                            rfMethodList = this.response.getConfigObject(AppConstants2.KEY_EXTRA_DATA);
                            if (this.accountList.size() != 0) {
                                ActivityNavigator.openOwnAccountTransferDistributor(this.title, this.title, JSONArray.toJSONString(this.accountList), this.getActivity());
                            } else {
                                AppUtils.showToast(this.getResources().getString(R.string.no_accounts_list), this.getActivity());
                            }
                        }

                        // Runs after the branches above, so an accounts action whose account list
                        // is empty ends in this toast.
                        if (this.currentAction.equalsIgnoreCase(AppConstants.ACTION_ACCOUNTS[0]) && this.balanceList.size() <= 0) {
                            AppUtils.showToast(this.getResources().getString(R.string.acc_not_available), this.getActivity());
                        }

                    }
                }
            } else {
                AppUtils.showNoData(this.getActivity());
            }
        } catch (Exception e) {
            // Any exception while handling the response is logged and ends in the no-data message.
            AppUtils.logError(e);
            AppUtils.showNoData(this.getActivity());
        }

    }

    // Validates and request balance of the given account number
    public void requestAccountBalance() {
        try {
            // Reads the shown account; an empty field falls back to the account_number resource
            // text.
            this.accountNumber = this.tvAccNo.getText().toString();
            if (this.accountNumber.length() == 0) {
                this.accountNumber = this.getResources().getString(R.string.account_number);
            }

            // The request is sent only when validateNotBlank returns false and validateAll accepts
            // the value with the field type, length bounds and flags from the constant tables.
            if (!FormValidator.validateNotBlank(new String[]{this.accountNumber}, this.getActivity())) {
                if (FormValidator.validateAll(new String[]{this.accountNumber}, new String[]{Constants.FIELD_TYPES[60]}, new int[]{Constants.FIELD_LENGTHS[0]}, new int[]{Constants.FIELD_LENGTHS[1]}, new boolean[]{AppConstants2.BOOLEANS[1]}, new boolean[]{AppConstants2.BOOLEANS[1]}, this.getActivity())) {
                    // The stored account list, the account number and two keys go to
                    // findRecordValue. Its result becomes requestPayload, which sendRequest adds
                    // to the balance request.
                    this.requestPayload = ListParser.findRecordValue(this.sessionKey, this.accountNumber, AppConstants2.KEY_ACCOUNT_NUMBER, AppConstants2.KEY_ACCOUNT_DETAIL);
                    this.sendRequest(AppConstants.ACTION_BALANCE[0]);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    // Shows the balance inline for 10 seconds instead of opening the bottom sheet
    public void showInlineBalance(JSONArray accList) {
        try {
            JSONObject accObj = new JSONObject();
            JsonParser jsonParser = new JsonParser();
            // A non-empty list swaps the check-balance text for the balance row, which shows the
            // first entry's available balance. An empty list keeps the text and shows a toast.
            if (accList.size() != 0) {
                this.tvCheckBal.setVisibility(View.GONE);
                this.viewBalLay.setVisibility(View.VISIBLE);
                // The entry is parsed again from its string form so it can be read as a
                // JSONObject.
                accObj = (JSONObject)jsonParser.parseString(accList.get(AppConstants2.INDICES[0]).toString());
                this.tvAvailBalance.setText(StringUtils.toDisplayString(accObj.get(AppConstants2.KEY_AVAIL_BALANCE)));
            }else{
                this.viewBalLay.setVisibility(View.GONE);
                this.tvCheckBal.setVisibility(View.VISIBLE);
                AppUtils.showToast(this.getResources().getString(R.string.account_not_found), this.getActivity());
            }
            // Cancelling the previous hide task before posting a new one makes a repeated check
            // restart the 10-second window. Otherwise an older timer could hide the new balance
            // early.
            this.viewBalLay.removeCallbacks(hideBalance);
            this.viewBalLay.postDelayed(hideBalance = new Runnable() {
                @Override
                public void run() {
                    MainDisDashBoardHome.this.viewBalLay.animate();
                    MainDisDashBoardHome.this.tvCheckBal.animate();
                    MainDisDashBoardHome.this.viewBalLay.setVisibility(View.GONE);
                    MainDisDashBoardHome.this.tvCheckBal.setVisibility(View.VISIBLE);
                }
            }, 10000L);
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    public void showBalanceSheet(JSONArray accList) {
        try {
            // An empty list only shows a toast. Otherwise useInlineBalance, set from the same
            // response, picks the header row or the bottom sheet.
            if (accList.size() != 0) {
                if (this.useInlineBalance) {
                    this.showInlineBalance(accList);
                } else {
                    // The sheet receives the accounts as JSON text; its dismiss callback ignores
                    // the position and closes the sheet.
                    this.balanceSheet = new BottomAccountBalDetails(JSONArray.toJSONString(accList), AppConstants2.BOOLEANS[0], this.getActivity(), new DismissListener2() {
                        @Override
                        public void onDismiss(int position) {
                            MainDisDashBoardHome.this.balanceSheet.dismiss();
                        }
                    });
                    this.balanceSheet.show(this.getActivity().getSupportFragmentManager(), this.balanceSheet.getTag());
                }
            } else {
                AppUtils.showToast(this.getResources().getString(R.string.account_not_found), this.getActivity());
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    // Starts auto-sliding of promotion banners on the dashboard
    public void startPromoAutoScroll() {
        try {
            // new Handler() binds to the calling thread's looper. Called from onCreateView, that
            // is the main thread, so the runnable may change the pager.
            this.handler = new Handler();

            // Initializes the autoslide adapter with the loaded promotions
            final PromotionAdapter autoSlideAdapter = new PromotionAdapter(this.getActivity(), this.promotions);
            this.recyclePromotions.setAdapter(autoSlideAdapter);

            // Turning off clipping and adding 80 pixels of right padding lets part of the next
            // banner show beside the current one.
            recyclePromotions.setClipToPadding(false);
            recyclePromotions.setPadding(0, 0, 80, 0);

            this.recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int pos) {
                    // Manual swipes update the shared index, so the next automatic step continues
                    // from the page the user chose.
                    MainDisDashBoardHome.currentPage = pos;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The wrap compares against count - 1. With 3 banners the index runs 0, 1, 2,
                    // then 0, and an empty adapter keeps 0.
                    if (autoSlideAdapter.getCount() - 1 <= MainDisDashBoardHome.currentPage) {
                        MainDisDashBoardHome.currentPage = 0;
                    } else {
                        MainDisDashBoardHome.currentPage++;
                    }

                    // Each run scrolls smoothly to the new page and posts itself again after cons
                    // milliseconds, so it keeps looping until onDestroyView clears the handler.
                    MainDisDashBoardHome.this.recyclePromotions.setCurrentItem(MainDisDashBoardHome.currentPage, true);
                    MainDisDashBoardHome.this.handler.postDelayed(this, (long)MainDisDashBoardHome.this.cons);
                }
            };
            // The first slide waits one full interval.
            this.handler.postDelayed(runnable, (long)this.cons);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Builds server request and fetches data based on the current action
    public final void sendRequest(String action) {
        try {
            this.currentAction = action;
            this.requestParams = this.requestBuilder.build(action, this.getActivity());
            // Balance requests also carry the account payload, the device id and a fixed device
            // value. Own-transfer requests carry a type value, and other actions send the built
            // parameters unchanged.
            if (this.currentAction.equalsIgnoreCase(AppConstants.ACTION_BALANCE[0])) {
                this.requestParams.put(AppConstants.ACCOUNT_KEYS[1], this.requestPayload);
                this.requestParams.put(AppConstants.DEVICE_KEYS[1], AppUtils.getDeviceId(this.getActivity()));
                this.requestParams.put(AppConstants.DEVICE_KEYS[0], AppConstants.DEVICE_VALUES[1]);
            } else if (action.equals(AppConstants.ACTION_OWN_TRANSFER[0])) {
                this.requestParams.put(AppConstants.TYPE_KEYS[1], AppConstants.TYPE_VALUES[5]);
            }

            if (AppUtils.isNetworkAvailable(this.getActivity())) {
                // A new task replaces the static progressHelper on each call. It receives the
                // parameters as JSON text and reports back to this fragment through
                // handleResponse.
                progressHelper = new RequestTask();
                progressHelper.context = this.getActivity();
                progressHelper.listener = this;
                progressHelper.execute(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNoNetwork(this.getActivity());
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so only a successful result for request code 200 updates the
        // account.
        if (resultCode == -1 && requestCode == 200) {
            // If reading or decoding the stored selection fails, the account number and the field
            // keep their values, and nothing is logged.
            try {
                // The stored selection is decoded and split on the first delimiter. The token at
                // INDICES[1] comes from tokenAtOrDefault and then passes through nonNullString.
                String customerId = StringUtils.nonNullString(StringUtils.tokenAtOrDefault(AppUtils.decodeValue(AppUtils.getPref(AppConstants2.PREF_SELECTED_ACCOUNT, this.getActivity()), this.getActivity()), AppConstants2.DELIMITERS[0], AppConstants2.INDICES[1]));
                this.accountNumber = customerId;
                this.tvAccNo.setText(customerId);
            } catch (Exception e) {
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.initScreen(this.getActivity());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_maindis_dashboard, container, false);
        // Binding must come before any bound view field below is used.
        this.unbinder = ButterKnife.bind(this, view);


        try {
            AppUtils.loadFont(AppConstants2.FONTS[1], this.getActivity());
            // The regular, bold and italic typefaces are kept in fields and applied to the header,
            // balance and section labels below.
            this.typefaceRegular = AppUtils.loadFont(AppConstants2.FONTS[2], this.getActivity());
            this.typefaceBold = AppUtils.loadFont(AppConstants2.FONTS[7], this.getActivity());
            this.typefaceItalic = AppUtils.loadFont(AppConstants2.FONTS[6], this.getActivity());
            this.tvMyAccs.setTypeface(this.typefaceBold);
            this.tvViewAccs.setTypeface(this.typefaceRegular);
            this.quickServ.setTypeface(this.typefaceBold);
            this.tvViewAll.setTypeface(this.typefaceRegular);
            this.tvWelcome.setTypeface(this.typefaceRegular);
            this.tvCusName.setTypeface(this.typefaceBold);
            this.tvCusLastLogin.setTypeface(this.typefaceItalic);
            this.tvGreeting.setTypeface(this.typefaceRegular);
            this.tvAddMoney.setTypeface(this.typefaceRegular);
            this.tvBal.setTypeface(this.typefaceRegular);
            this.tvCheckBal.setTypeface(this.typefaceRegular);
            this.tvCurrency.setTypeface(this.typefaceRegular);
            this.tvAvailBalance.setTypeface(this.typefaceBold);
            this.tvPromos.setTypeface(this.typefaceBold);
            String str = AppUtils.getPref(AppConstants2.PREF_PROMOTIONS, this.getActivity());
            str= StringUtils.toDisplayString(str);
            ArrayList<JSONObject> jsonArray = StringUtils.parseJsonArray(str);
            String[] stArr = str.split(StringDecoder.decode(-182661299921379L));
            int index;
            JSONObject requestParam;
            if (stArr.length == 0) {
                this.getResources().getStringArray(R.array.promotions);
            } else {
                String[] promoNames = new String[jsonArray.size()];
                // Each stored promotion object needs label, title and URL keys. A missing key
                // makes toString throw, and the outer catch then skips the rest of setup,
                // including the menus and the pager timer.
                for(index = 0; index < jsonArray.size(); ++index) {
                    requestParam = jsonArray.get(index);
                    String promoLabel = requestParam.get(AppConstants2.KEY_PROMO_LABEL).toString();
                    String promoTitle = requestParam.get(AppConstants2.KEY_PROMO_TITLE).toString();
                    String url = requestParam.get(AppConstants2.KEY_PROMO_URL).toString();
                    PromotionItem promotionItem = new PromotionItem(promoLabel, promoTitle, url);
                    this.promotions.add(promotionItem);
                }
            }

            String invoice_selected = AppUtils.getPref(AppConstants2.PREF_INVOICE_SELECTED, this.getActivity());
            // Menu items come from string-array entries split on DELIMITERS[2] and paired with
            // their icon tables. Taps go to RecyItemListener and FavItemListener, each built with
            // this fragment.
            this.recyItems = ListParser.buildEntryItems(this.getResources().getStringArray(R.array.main_dis_dashboard_menus), ResourceIds.MAIN_MENU_ICONS, AppConstants2.DELIMITERS[2], AppConstants2.BOOLEANS[0], this.getActivity());
            RecyclerView recyclerView=this.comRecyList;
            boolean[] flags = AppConstants2.BOOLEANS;
            AppUtils.setupRecycler(recyclerView, null, this.recyItems, flags[0], flags[0], flags[0], flags[1], AppConstants2.INTS[0], this.getActivity());
            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this.getActivity(), new RecyItemListener(this)));
            this.favItems = ListParser.buildEntryItems(this.getResources().getStringArray(R.array.fav_services), ResourceIds.FAV_MENU_ICONS, AppConstants2.DELIMITERS[2], AppConstants2.BOOLEANS[0], this.getActivity());
            flags = AppConstants2.BOOLEANS;
            AppUtils.setupHorizontalRecycler(this.comFavRvList, this.favItems, flags[0], flags[0], flags[0], AppConstants2.INTS[0], AppConstants2.BOOLEANS[1], AppConstants2.SPAN_COUNTS[0], this.getActivity());
            this.comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(this.getActivity(), new FavItemListener(this)));
            this.cacheKey = AppUtils.getPref(AppConstants2.PREF_CACHE, this.getActivity());
            this.greetingText = AppUtils.getPref(AppConstants2.PREF_GREETING, this.getActivity());
            this.greetingText = this.getResources().getString(R.string.greeting_words) + StringDecoder.decode(-182669889855971L) + this.greetingText;
            this.greetingText = this.greetingText + StringDecoder.decode(-182678479790563L) + AppUtils.getUserName(this.getActivity());
            // The cached value must come back as a JSONArray. Any other type fails the cast, and
            // the outer catch skips the remaining setup.
            JSONArray sessionCache = (JSONArray)this.jsonParser.parseString(this.cacheKey);
            this.sessionKey = AppUtils.getPref(AppConstants2.PREF_ACCOUNTS, this.getActivity()); // the login's account list
            this.greetingText = AppUtils.getPref(AppConstants2.PREF_GREETING, this.getActivity());
            this.greetingText = this.getResources().getString(R.string.greeting_words) + StringDecoder.decode(-182682774757859L) + this.greetingText;
            this.greetingText = this.greetingText + StringDecoder.decode(-182691364692451L) + AppUtils.getUserName(this.getActivity());
            AppUtils.loadProfile(this.tvCusName, this.tvCusLastLogin, this.cusProfPic, this.getActivity());
            this.tvGreeting.setText(AppUtils.getUserName(this.getActivity()));
            // This has its own try so that an empty or unreadable account list only prints a stack
            // trace. The pager timer and the device check below still run.
            try {
                this.accountNumber = ListParser.findValueAtIndex(this.sessionKey, AppConstants2.KEY_ACCOUNT_NUMBER, AppConstants2.INDICES[0]);
                this.tvAccNo.setText(this.accountNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.startPromoAutoScroll();
            // Runs only when the device is not bound. A supported device with an unmatched status
            // shows a snackbar; otherwise an unmatched status runs the setup prompt.
            if (!AppUtils.isFlagEnabled(AppConstants2.PREF_DEVICE_BOUND, this.getActivity())) {
                if (AppUtils.isDeviceSupported(this.getActivity())) {
                    if (!AppUtils.getPref(AppConstants2.PREF_BIND_STATUS, this.getActivity()).equalsIgnoreCase(StringDecoder.decode(-182712839528931L))) {
                        AppUtils.showSnack(AppConstants2.SNACK_TITLES[0], this.getContext().getResources().getString(R.string.device_unbind_msg), 1, this.getActivity());
                    }
                } else if (!AppUtils.getPref(AppConstants2.PREF_BIND_STATUS, this.getActivity()).equalsIgnoreCase(StringDecoder.decode(-182721429463523L))) {
                    AppUtils.showSetupPrompt(this.getActivity());
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes every pending callback of the pager handler, so the auto-scroll runnable cannot
        // run against the destroyed view. The null check covers a setup that failed before the
        // handler was created.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }


    @OnClick({R.id.cus_profPic, R.id.log_out, R.id.tv_addMoney, R.id.tv_checkBal, R.id.tv_view_accs})
    public void onViewClicked(View view) {
        try {
            // A handled click first folds the inline balance back to the check-balance text. This
            // step has its own try, so a failure here does not block the action.
            this.tvCheckBal.setVisibility(View.VISIBLE);
            this.viewBalLay.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        try {
            // The keyboard is hidden before the click is acted on. Profile and add-money open
            // screens through ActivityNavigator, log-out exits the app, and check-balance starts
            // requestAccountBalance.
            KeyboardUtils.hideKeyboard(this.getActivity());
            switch (view.getId()) {
                case R.id.cusProfPic: // the ids its binding gives the header's views
                    ActivityNavigator.openMyProfile(this.getActivity());
                    break;
                case R.id.logOut:
                    AppUtils.exitApp(this.getActivity());
                    break;
                case R.id.tvAddMoney:
                    ActivityNavigator.openDisAddMoneyMenus(this.getActivity());
                    break;
                case R.id.tvCheckBal:
                    this.requestAccountBalance();
                    break;
                case R.id.tvViewAccs:
                    ActivityNavigator.openDisMenus(this.getActivity());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

}
