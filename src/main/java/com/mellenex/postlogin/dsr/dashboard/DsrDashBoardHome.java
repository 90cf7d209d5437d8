/*
 * Runs the dashboard home screen inside a host activity. onCreateView binds the views, applies
 * fonts, and loads cached promotions into an auto-advancing pager. It also builds the account and
 * quick-service menus, fills the customer header and default account number, and may show a
 * prompt. A check-balance tap validates the account number, looks up its reference, and sends a
 * request through RequestTask with this fragment as listener. handleResponse then sorts the reply
 * and, for a balance reply, shows the balance inline for ten seconds or in a bottom sheet. The
 * action field tells handleResponse which request the reply belongs to, so it must be set before
 * each request is sent.
 */
package com.mellenex.postlogin.dsr.dashboard;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;
import com.mellenex.commadpter.RecyclerItemTouchListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.RecyclerItemClickHandler;
import unnamed.Constants;
import unnamed.FavoriteItemClickHandler;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.PromotionAdapter;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.PromotionItem;
import unnamed.MenuItem2;
import unnamed.DismissListener2;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class DsrDashBoardHome extends Fragment implements ResponseListener {

    /**
     * Static, so it is shared by every instance. Both the pager's page listener and the
     * auto-advance runnable write it, which lets the timer continue from a page the user swiped
     * to.
     */
    public static int currentPage;
    /**
     * Static handle to the request in flight. handleResponse dismisses this task's progress
     * dialog, so a response is only expected after requestData has created it.
     */
    public static RequestTask apiTask;
    @BindView(R.id.cus_prof_pic)
    public CircleImageView cusProfPic;
    @BindView(R.id.tv_sh_welcome)
    public TextView tvWelcome;
    @BindView(R.id.tv_sh_cus_name)
    public TextView tvCusName;
    @BindView(R.id.tv_sh_cus_lastlogin)
    public TextView tvCusLastLogin;
    @BindView(R.id.tv_greeting)
    public TextView tvGreeting;
    @BindView(R.id.notifIcon)
    public ImageView notifIcon;
    @BindView(R.id.logout)
    public ImageView logOut;
    @BindView(R.id.tv_sh_my_accs)
    public TextView tvMyAccs;
    @BindView(R.id.tv_sh_view_accounts)
    public TextView tvViewAccs;
    @BindView(R.id.view_bal_lay)
    public LinearLayout viewBalLay;
    @BindView(R.id.tv_sh_bal)
    public TextView tvBal;
    @BindView(R.id.tv_sh_accno)
    public TextView tvAccNo;
    @BindView(R.id.tv_sh_check_bal)
    public TextView tvCheckBal;
    @BindView(R.id.tv_sh_currency)
    public TextView tvCurrency;
    @BindView(R.id.tv_sh_availabe_bal)
    public TextView tvAvailBalance;
    @BindView(R.id.tv_sh_add_money)
    public TextView tvAddMoney;
    @BindView(R.id.tv_sh_promos)
    public TextView tvPromos;
    @BindView(R.id.quick_serv)
    public TextView quickServ;
    @BindView(R.id.tv_view_all)
    public TextView tvViewAll;
    @BindView(R.id.com_fav_recy_list)
    public RecyclerView comFavRvList;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
     /**
      * Request body built fresh by requestData for each call, then serialised to a JSON string for
      * the task.
      */
     public JSONObject requestParams;
     /**
      * Parsed form of the most recent reply; handleResponse reads its primary, secondary,
      * tertiary, preferred and effective values to choose a branch.
      */
     public ConfigStore response;
    @BindView(R.id.recyclePromotions)
    public ViewPager recyclePromotions;
    /**
     * Created in startPromotionSlider and cleared in onDestroyView, which stops the self-reposting
     * pager runnable.
     */
    public Handler handler;
    /**
     * Holds the last posted hide task, so showAccountBalance can cancel it before posting a new
     * one.
     */
    private Runnable hideBalance;
    public ArrayList<PromotionItem> promotions = new ArrayList<>();
    /**
     * Account number last used. It comes from the stored account data in onCreateView, from
     * tvAccNo in checkBalance, or from the selection returned to onActivityResult.
     */
    @NonNull
    public String accountNo = StringDecoder.decode(-187514612965859L);
    /**
     * Reference found for accountNo in checkBalance; requestData sends it under PARAM_KEYS[1] for
     * a balance request.
     */
    @NonNull
    public String balanceRequestData = StringDecoder.decode(-187510317998563L);
    @NonNull
    public String greetingText = StringDecoder.decode(-187523202900451L);
    @NonNull
    public String cachedAccountsJson = StringDecoder.decode(-187518907933155L);
    @NonNull
    public String userTitle = StringDecoder.decode(-187531792835043L);
    @NonNull
    public String sessionKey = StringDecoder.decode(-187527497867747L);
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    @Nullable
    public Typeface lightTypeface;
    @Nullable
    public String[] pagerLabels;
    @Nullable
    public ArrayList<MenuItem2> accountItems;
    @Nullable
    public ArrayList<MenuItem2> favoriteItems;
    @Nullable
    public BottomAccountBalDetails balanceDetailsSheet;
    @Nullable
    public Unbinder unbinder;
    /**
     * Replaced in onCreateView by the PREF_ACCOUNT_DATA preference. It is the record source that
     * ListParser searches for the default account number and the balance reference.
     */
    @NonNull
    public String userIdentifier = StringDecoder.decode(-187677821723107L);
    @Nullable
    public JsonParser jsonParser = new JsonParser();
    @Nullable
    public JSONArray accountList = new JSONArray();
    /**
     * Chooses inline balance display (true) or the bottom sheet (false). It starts as
     * BOOL_FLAGS[0] and is overwritten from a flag in each successful balance reply.
     */
    @Nullable
    public boolean useInlineBalance;
    public RequestBuilder requestFactory;
    /**
     * Name of the last request sent. handleResponse compares it with BALANCE_ACTIONS[0] and
     * LIST_ACTIONS[0] to decide what a success reply means.
     */
    @NonNull
    public String action = StringDecoder.decode(-187673526755811L);
    /**
     * Milliseconds between automatic pager advances; the constructor sets 5000.
     */
    public int refreshIntervalMs;

    /**
     * Sets the inline-balance default, the request builder used by requestData and the 5-second
     * pager interval.
     */
    public DsrDashBoardHome() {
        new JSONObject();
        new JSONArray();
        new JSONArray();
        useInlineBalance = AppConstants2.BOOL_FLAGS[0];
        requestFactory = new RequestBuilder();
        refreshIntervalMs = 5000;
    }

    /**
     * Callback from RequestTask. Checks run in a fixed order: empty reply, reserved reply,
     * unparsable fields, notice, success, status alert, and finally a plain error message.
     */
    @Override
    public void handleResponse(String s) {
        try {
            // Dismissed first, so the progress dialog closes on every branch below, including the
            // early error returns.
            apiTask.progressDialog.dismiss();
            // A null reply is treated like an empty one, so either shows the generic error without
            // parsing.
            if (StringUtils.nonNullString(s).isEmpty() || StringUtils.nonNullString(s).length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }
            // This one reply string is handled before ConfigStore parsing and gets no further
            // processing.
            if (s.equalsIgnoreCase(StringDecoder.decode(-187617692180963L))) {
                AppUtils.handleReservedResponse(getActivity());
            } else {
                response = new ConfigStore(s, getActivity());
                // A reply with neither a primary nor a tertiary value cannot be shown as any of
                // the messages below, so it falls back to the generic error.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                    return;
                }
                if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-187647756952035L))) {
                    AppUtils.showResponseNotice(response.getPrimaryValue(), getActivity());
                } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(getActivity());
                        return;
                    }
                    // Only one preferred code counts as success. Any other code is shown to the
                    // user as an error, using the effective value.
                    if (response.getPreferredValue().equals(StringDecoder.decode(-188382196359651L))) {
                        accountList = response.getConfigObject(AppConstants2.KEY_ACCOUNT_LIST);
                        // For a balance request, the reply's flag first decides inline versus
                        // sheet display, and only then are the balance details shown, so the new
                        // choice applies immediately.
                        if (action.equalsIgnoreCase(AppConstants.BALANCE_ACTIONS[0])) {
                            useInlineBalance = response.isFlagSet(StringDecoder.decode(-188386491326947L));
                            showAccountDetails(response.getConfigObject(AppConstants2.KEY_BALANCE_DETAILS));
                        }
                        if (action.equalsIgnoreCase(AppConstants.LIST_ACTIONS[0])) {
                            // For a list request, an empty account list shows an information
                            // message instead of staying silent.
                            if (accountList.size() <= 0) {
                                AppUtils.showInfoMessage(getResources().getString(2131755163), getActivity());
                            }
                        }
                    } else {
                        AppUtils.showErrorMessage(response.getEffectiveValue(), getActivity());
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-188360721523171L))) {
                    AppUtils.showStatusAlert(response.getPrimaryValue(), getActivity());
                } else {
                    AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or from a missing view is logged and reported as the
            // generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());

        }
    }

    /**
     * Reads the account shown on screen, falls back to a resource string when it is empty, and
     * validates it. It then looks up the matching reference in userIdentifier and sends a balance
     * request.
     */
    public void checkBalance() {
        try {
            accountNo = tvAccNo.getText().toString();
            if (accountNo.length() == 0) {
                accountNo = getResources().getString(2131756079);
            }
            // The request continues only when validateNotBlank returns false; validateAll then
            // checks the label, the two length limits and the two flags.
            if (!FormValidator.validateNotBlank(new String[]{accountNo}, getActivity())) {
                if (FormValidator.validateAll(new String[]{accountNo}, new String[]{Constants.FIELD_LABELS[60]}, new int[]{Constants.LENGTH_LIMITS[0]}, new int[]{Constants.LENGTH_LIMITS[1]}, new boolean[]{AppConstants2.BOOL_FLAGS[1]}, new boolean[]{AppConstants2.BOOL_FLAGS[1]}, getActivity())) {
                    balanceRequestData = ListParser.findRecordValue(userIdentifier, accountNo, AppConstants2.KEY_ACCOUNT_NUMBER, AppConstants2.KEY_ACCOUNT_REFERENCE);
                    // requestData sets action to the balance action, so the reply is routed to
                    // showAccountDetails.
                    requestData(AppConstants.BALANCE_ACTIONS[0]);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Shows the available balance from the first entry of the array and swaps the check-balance
     * link for the balance layout. An empty array restores the link and shows an information
     * message. Both paths schedule the layout to hide after 10000 ms.
     */
    public void showAccountBalance(final JSONArray array) {
        try {
            HashMap<String, Object> hashMap = new JSONObject();
            final JsonParser jsonParser = new JsonParser();
            if (array.size() != 0) {
                tvCheckBal.setVisibility(View.GONE);
                viewBalLay.setVisibility(View.VISIBLE);
                // The entry is turned back into text and parsed again as a JSONObject, so an entry
                // that is not a JSON object fails the cast and is only logged.
                String sArray = array.get(AppConstants2.INDEX_VALUES[0]).toString();
                hashMap = (JSONObject) jsonParser.parseString(sArray);
                tvAvailBalance.setText(StringUtils.toStringOrEmpty(hashMap.get(AppConstants2.KEY_AVAILABLE_BALANCE)));
            } else {
                viewBalLay.setVisibility(View.GONE);
                tvCheckBal.setVisibility(View.VISIBLE);
                AppUtils.showInfoMessage(getResources().getString(2131755126), getActivity());
            }
            // Hide the balance again after ten seconds
            viewBalLay.removeCallbacks(hideBalance);
            // The runnable is posted on the view, not on handler, so onDestroyView's handler
            // cleanup does not cancel it.
            viewBalLay.postDelayed(hideBalance = new Runnable() {
                @Override
                public void run() {
                    // After unbind, the bound view fields are null, so a hide task that fires
                    // after the view is destroyed returns here instead of throwing.
                    if (viewBalLay == null) {
                        return;
                    }
                    viewBalLay.animate();
                    tvCheckBal.animate();
                    viewBalLay.setVisibility(View.GONE);
                    tvCheckBal.setVisibility(View.VISIBLE);
                }

            }, 10000);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Chooses how to show balance details based on useInlineBalance, and shows an information
     * message when the array is empty.
     */
    public void showAccountDetails(JSONArray array) {
        try {
            if (array.size() != 0) {
                if (useInlineBalance) {
                    showAccountBalance(array);
                } else {
                    // The sheet receives the details as a JSON string. Its dismiss callback closes
                    // the sheet that balanceDetailsSheet points to at that moment.
                    balanceDetailsSheet = new BottomAccountBalDetails(JSONArray.toJSONString(array), AppConstants2.BOOL_FLAGS[0], getActivity(), new DismissListener2() {
                        @Override
                        public void onDismiss(int i) {
                            balanceDetailsSheet.dismiss();
                        }

                    });
                    balanceDetailsSheet.show(getActivity().getSupportFragmentManager(), balanceDetailsSheet.getTag());
                }
            } else {
                AppUtils.showInfoMessage(getResources().getString(2131755126), getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sets up the promotions pager and starts a timer on a new Handler that advances one page
     * every refreshIntervalMs, wrapping to the first page.
     */
    public void startPromotionSlider() {
        try {
            handler = new Handler();
            final PromotionAdapter adapter = new PromotionAdapter(getActivity(), promotions);
            recyclePromotions.setAdapter(adapter);
            // With clipping off and 80 px of right padding, part of the next promotion stays
            // visible beside the current one.
            recyclePromotions.setClipToPadding(false);
            recyclePromotions.setPadding(0, 0, 80, 0);

            recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Recording swiped pages keeps the timer's next step relative to what the user
                    // is viewing.
                    currentPage = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            // Advances the promotion pager periodically, wrapping back to the start
            final Runnable update = new Runnable() {
                @Override
                public void run() {
                    // Wraps to 0 once currentPage has reached the last index. With 3 pages the
                    // timer sets 1, 2, then 0.
                    if (currentPage >= adapter.getCount() - 1) {
                        currentPage = 0;
                    } else {
                        currentPage += 1;
                    }
                    // With an empty adapter the count check is 0 >= -1, so currentPage stays 0 on
                    // every tick.
                    recyclePromotions.setCurrentItem(currentPage, true);
                    // Reposts itself, so the slider keeps running until onDestroyView removes
                    // every callback from handler.
                    handler.postDelayed(this, refreshIntervalMs);
                }
            };

            // The first advance happens one interval after setup, not immediately.
            handler.postDelayed(update, refreshIntervalMs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends one request and returns at once; the result arrives later in handleResponse through
     * the task's listener.
     */
    public final void requestData(String string) {
        try {
            // action is stored before anything else, so even a failed build leaves it naming the
            // request that was attempted.
            action = string;
            requestParams = requestFactory.build(string, getActivity());
            // Only balance requests add the account reference and the two client values on top of
            // the builder's common parameters.
            if (action.equalsIgnoreCase(AppConstants.BALANCE_ACTIONS[0])) {
                requestParams.put(AppConstants.PARAM_KEYS[1], balanceRequestData);
                requestParams.put(AppConstants.CLIENT_PARAM_KEYS[1], AppUtils.getClientValue(getActivity()));
                requestParams.put(AppConstants.CLIENT_PARAM_KEYS[0], AppConstants.CLIENT_PARAM_VALUES[1]);
            }
            // Without a network, no task is created, so apiTask keeps any earlier value and
            // handleResponse is not called.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                apiTask = new RequestTask();
                apiTask.activity = getActivity();
                apiTask.listener = this;
                apiTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(getActivity());
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
            AppUtils.showGenericError(getActivity());
        }
    }

    @Override
    public void onActivityResult(int i, int i1, @Nullable Intent intent) {
        super.onActivityResult(i, i1, intent);
        if (i1 == Activity.RESULT_OK) {
            if (i == 200) {
                try {
                    String cachedValue = AppUtils.getPreference(AppConstants2.PREF_SELECTED_ACCOUNT, getActivity());
                    String decrypted = AppUtils.decryptValue(cachedValue, getActivity());
                    String account = StringUtils.tokenAtOrDefault(decrypted, AppConstants2.TOKEN_VALUES[0], AppConstants2.INDEX_VALUES[1]);
                    accountNo = StringUtils.nonNullString(account);
                    tvAccNo.setText(accountNo);
                } catch (Exception ignore) {
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        AppUtils.prepareScreen(getActivity());
        final View v = inflater.inflate(R.layout.fragment_dsr_dash_board_home, viewGroup, false);
        // Binding must come first because every step below touches bound fields; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        try {

            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], getActivity());
            regularTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], getActivity());
            boldTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], getActivity());
            lightTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], getActivity());
            tvMyAccs.setTypeface(boldTypeface);
            tvViewAccs.setTypeface(regularTypeface);
            quickServ.setTypeface(boldTypeface);
            tvViewAll.setTypeface(regularTypeface);
            tvWelcome.setTypeface(regularTypeface);
            tvCusName.setTypeface(boldTypeface);
            tvCusLastLogin.setTypeface(lightTypeface);
            tvGreeting.setTypeface(regularTypeface);

            tvAddMoney.setTypeface(regularTypeface);
            // INVISIBLE keeps the add-money view's space in the layout while hiding it.
            tvAddMoney.setVisibility(View.INVISIBLE);
            tvBal.setTypeface(regularTypeface);
            tvCheckBal.setTypeface(regularTypeface);
            tvCurrency.setTypeface(regularTypeface);
            tvAvailBalance.setTypeface(boldTypeface);
            tvPromos.setTypeface(boldTypeface);
            String cachedLabels = StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.PREF_PROMOTIONS, getActivity()));
            ArrayList<HashMap<String, Object>> cachedEntries = StringUtils.parseJsonArray(cachedLabels);
            String cachedData = StringDecoder.decode(-187686411657699L);
            // split drops trailing empty strings, so "" gives length 1. Length 0 happens only when
            // the whole text is made of separator matches, and only then is the resource array
            // read instead of the cache.
            if (cachedLabels.split(cachedData).length == 0) {
                getResources().getStringArray(2130903100);
            } else {
                String[] slideLabels = new String[cachedEntries.size()];
                for (int i = 0; i < cachedEntries.size(); i++) {
                    HashMap<String, Object> entry = (JSONObject) cachedEntries.get(i);
                    // Each cached entry needs title, description and image keys. A missing key
                    // throws on toString, and the outer catch then skips the menus, header and
                    // slider below.
                    String title = entry.get(AppConstants2.KEY_PROMO_TITLE).toString();
                    String desc = entry.get(AppConstants2.KEY_PROMO_DESCRIPTION).toString();
                    String image = entry.get(AppConstants2.KEY_PROMO_IMAGE).toString();
                    PromotionItem promoItem = new PromotionItem(title, desc, image);
                    promotions.add(promoItem);
                }
            }
            // Account menu items come from a string array paired with ACCOUNT_MENU_ICONS; taps are
            // handled by RecyclerItemClickHandler with this fragment.
            accountItems = ListParser.buildEntryItems(getResources().getStringArray(2130903044), ResourceIds.ACCOUNT_MENU_ICONS, AppConstants2.TOKEN_VALUES[2], AppConstants2.BOOL_FLAGS[0], getActivity());
            AppUtils.setupMenuList(comRecyList, null, accountItems, AppConstants2.BOOL_FLAGS[0], AppConstants2.BOOL_FLAGS[0], AppConstants2.BOOL_FLAGS[0], AppConstants2.BOOL_FLAGS[1], AppConstants2.LIST_STYLE_VALUES[2], getActivity());
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new RecyclerItemClickHandler(this)));
            // Quick-service items are built the same way from another array and
            // QUICK_SERVICE_ICONS, with taps going to FavoriteItemClickHandler.
            favoriteItems = ListParser.buildEntryItems(getResources().getStringArray(2130903043), ResourceIds.QUICK_SERVICE_ICONS, AppConstants2.TOKEN_VALUES[2], AppConstants2.BOOL_FLAGS[0], getActivity());
            AppUtils.setupFavoriteMenuList(comFavRvList, favoriteItems, AppConstants2.BOOL_FLAGS[0], AppConstants2.BOOL_FLAGS[0], AppConstants2.BOOL_FLAGS[0], AppConstants2.LIST_STYLE_VALUES[1], AppConstants2.BOOL_FLAGS[1], AppConstants2.GRID_STYLE_VALUES[0], getActivity());
            comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new FavoriteItemClickHandler(this)));
            cachedAccountsJson = AppUtils.getPreference(AppConstants2.PREF_ACCOUNTS, getActivity());
            greetingText = AppUtils.getPreference(AppConstants2.PREF_DISPLAY_NAME, getActivity());
            // greetingText joins a resource string, the stored display name and the time-based
            // greeting, separated by decoded strings.
            greetingText = getResources().getString(2131755606) + StringDecoder.decode(-187695001592291L) + greetingText + StringDecoder.decode(-187703591526883L) + AppUtils.getGreeting(getActivity());
            // Parsing the cached accounts is not guarded, so malformed text ends setup through the
            // outer catch.
            JSONArray accountsArray = (JSONArray) jsonParser.parseString(cachedAccountsJson);
            // userIdentifier must be loaded before the default account lookup below and before any
            // checkBalance call.
            userIdentifier = AppUtils.getPreference(AppConstants2.PREF_ACCOUNT_DATA, getActivity());
            greetingText = AppUtils.getPreference(AppConstants2.PREF_DISPLAY_NAME, getActivity());
            greetingText = getResources().getString(2131755606) + StringDecoder.decode(-187707886494179L) + greetingText + StringDecoder.decode(-187716476428771L) + AppUtils.getGreeting(getActivity());
            AppUtils.bindCustomerHeader(tvCusName, tvCusLastLogin, cusProfPic, getActivity());
            tvGreeting.setText(AppUtils.getGreeting(getActivity()));
            // Has its own try, so missing account data only leaves the account number empty and
            // does not stop the slider or prompt.
            try {
                accountNo = ListParser.findValueAtIndex(userIdentifier, AppConstants2.KEY_ACCOUNT_NUMBER, AppConstants2.INDEX_VALUES[0]);
                tvAccNo.setText(accountNo);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Called after promotions is filled because the adapter is created from that list.
            startPromotionSlider();
            // The prompt is skipped when PREF_SKIP_PROMPT is set. Otherwise, whether the feature
            // check passes decides which of the two prompts may appear, and each is suppressed
            // when PREF_PROMPT_STATE equals its stored value.
            if (!AppUtils.getBooleanPreference(AppConstants2.PREF_SKIP_PROMPT, getActivity())) {
                if (AppUtils.isFeatureEnabled(getActivity())) {
                    if (AppUtils.getPreference(AppConstants2.PREF_PROMPT_STATE, getActivity()).equalsIgnoreCase(StringDecoder.decode(-187737951265251L))) {
                    } else {
                        AppUtils.showPromptDialog(AppConstants2.DIALOG_TYPES[0], getContext().getResources().getString(2131755554), 1, getActivity());
                    }
                } else {
                    if (AppUtils.getPreference(AppConstants2.PREF_PROMPT_STATE, getActivity()).equalsIgnoreCase(StringDecoder.decode(-187609102246371L))) {
                    } else {
                        AppUtils.showDefaultPrompt(getActivity());
                    }
                }
            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        // The view is returned even after a caught failure, so it may be only partly set up.
        return v;


    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.cus_prof_pic, R.id.logout, R.id.tv_sh_view_accounts, R.id.tv_sh_check_bal, R.id.tv_sh_add_money, R.id.tv_view_all})
    public void onViewClicked(View view) {
        try {
            // Kept in its own try, so a failure resetting the balance views does not block the
            // navigation below.
            tvCheckBal.setVisibility(View.VISIBLE);
            viewBalLay.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.cus_prof_pic:
                    ActivityNavigator.openProfile(getActivity());
                    break;
                case R.id.logout:
                    AppUtils.logout(getActivity());
                    break;
                case R.id.tv_sh_add_money:
                    ActivityNavigator.openAddMoney(getActivity());
                    break;
                case R.id.tv_sh_check_bal:
                    checkBalance();
                    break;
                case R.id.tv_sh_view_accounts:
                    ActivityNavigator.openAccounts(getActivity());
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


}
