/*
 * Builds the distributor dashboard home fragment and runs its balance check. onCreateView inflates
 * and binds the layout and applies fonts. It turns the stored promotion JSON into pages for an
 * auto-advancing ViewPager, fills two menu lists and shows the first account number from the
 * stored account list. A balance tap goes from requestBalance to sendRequest, whose RequestTask
 * reply reaches handleResponse and then showAccountSheet, inline or in a bottom sheet.
 * currentAction, set in sendRequest and read in handleResponse, ties each reply to the last action
 * sent, and onDestroyView stops the slider and releases the bindings.
 */
package com.mellenex.postlogin.distributor.dashboard;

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

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DashboardItemClickListener2;
import unnamed.DismissListener2;
import unnamed.DisBoardItemClickListener;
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

public class DisDashBoardHome extends Fragment implements ResponseListener {


    //Main Menu
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.comFavRvList)
    public RecyclerView comFavRvList;
    @BindView(R.id.promo_recycler_view)
    public ViewPager recyclePromotions;

    @BindView(R.id.cusProfPic)
    public CircleImageView cusProfPic;
    @BindView(R.id.tvCusName)
    public TextView tvCusName;
    @BindView(R.id.tvWelcome)
    public TextView tvWelcome;
    @BindView(R.id.tvCusLastLogin)
    public TextView tvCusLastLogin;
    @BindView(R.id.logout)
    public ImageView logOut;
    @BindView(R.id.notficationIcon)
    public ImageView notifIcon;
    @BindView(R.id.tvCurrency)
    public TextView tvCurrency;
    @BindView(R.id.tvAddMoney)
    public TextView tvAddMoney;
    @BindView(R.id.tvAvaialbleBal)
    public TextView tvAvailBalance;
    @BindView(R.id.viewBalLay)
    public LinearLayout viewBalLay;
    @BindView(R.id.tvBal)
    public TextView tvBal;
    @BindView(R.id.tvCheckBal)
    public TextView tvCheckBal;
    @BindView(R.id.tvMyAccs)
    public TextView tvMyAccs;
    @BindView(R.id.tvViewAccs)
    public TextView tvViewAccs;
    @BindView(R.id.tvGreeting)
    public TextView tvGreeting;
    @BindView(R.id.tvAccNo)
    public TextView tvAccNo;
    @BindView(R.id.tvQuickServ)
    public TextView quickServ;
    @BindView(R.id.tvPromos)
    public TextView tvPromos;
    @BindView(R.id.tvViewAll)
    public TextView tvViewAll;
    //Adding Promotions
    public ArrayList<PromotionItem> promoItems = new ArrayList<>();
    /**
     * Static, so every instance shares it and it survives view re-creation. The page listener and
     * the slider runnable both write it.
     */
    public static int currentPromoIndex = 0;
    /**
     * Created anew by each startPromoSlider call.
     */
    public Handler handler;
    /**
     * The hide-balance runnable last posted on viewBalLay, kept so that showBalance can cancel it
     * before posting the next one.
     */
    private Runnable hideBalance;
    //Bind Views
    @Nullable
    public Unbinder unbinder;
    //Balance Details
    @Nullable
    public BottomAccountBalDetails balanceSheet;
    //Building Request
    public JSONObject requestMap;
    /**
     * Holds the latest parsed reply. Its primary, secondary, tertiary, preferred and effective
     * values decide which branch handleResponse takes.
     */
    public ConfigStore apiResponse;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface lightFont;
    /**
     * Overwritten from tvAccNo in requestBalance, from the stored account list in onCreateView,
     * and from the selected-account preference in onActivityResult.
     */
    @NonNull
    public String accountNumber = StringDecoder.decode(-192432350519779L);
    /**
     * Set by requestBalance. sendRequest adds it to the request map only for the balance action.
     */
    @NonNull
    public String requestPayload = StringDecoder.decode(-192445235421667L);
    @NonNull
    public String greeting = StringDecoder.decode(-192440940454371L);
    @NonNull
    public String userId = StringDecoder.decode(-192453825356259L);
    @NonNull
    public String pinKey = StringDecoder.decode(-192449530388963L);
    @NonNull
    public String referenceCode = StringDecoder.decode(-192462415290851L);
    /**
     * Replaced in onCreateView by the stored account list string, which requestBalance searches
     * for the account record.
     */
    @NonNull
    public String accountKey = StringDecoder.decode(-192458120323555L);

    @Nullable
    public String[] labels;
    /**
     * Set from the reply to the account action and passed on as a JSON string when it is not
     * empty.
     */
    public JSONArray accountList = new JSONArray();
    @Nullable
    public JsonParser jsonParser = new JsonParser();
    @Nullable
    public JSONArray balanceList = new JSONArray();
    /**
     * Chooses between inline display and the bottom sheet. The balance reply overwrites it before
     * showAccountSheet runs.
     */
    @Nullable
    public boolean showBalanceInline = AppConstants2.boolFlags[0];
    public RequestBuilder requestBuilder = new RequestBuilder();
    //Api Task
    public static RequestTask apiTask;
    /**
     * Only one action is remembered at a time, so a reply is always read against the most recent
     * sendRequest.
     */
    @NonNull
    public String currentAction = StringDecoder.decode(-192471005225443L);
    //Delay timer value
    public int refreshInterval = 5000;

    @Nullable
    public ArrayList<MenuItem2> recyItems;
    @Nullable
    public ArrayList<MenuItem2> favItems;

    /**
     * Called by RequestTask with the raw reply. It first tears down the task, then checks these
     * cases in order: an empty reply, the decoded re-login marker, a reply with neither primary
     * nor tertiary value, a decoded tertiary alert code, the success shape, a decoded secondary
     * info code, and finally an error message. Any exception is logged and shown as a generic
     * error.
     */
    @Override
    public void handleResponse(String response) {
        try {
            // The static reference is cleared after its dialog is dismissed, so the next
            // sendRequest creates a new task.
            apiTask.progressDialog.dismiss();
            apiTask = null;
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.openGenericError(getActivity());
            } else {
                if (response.equalsIgnoreCase(StringDecoder.decode(-192685753590243L))) {
                    AppUtils.openLoginScreen(getActivity());
                } else {
                    apiResponse = new ConfigStore(response, getActivity());

                    if (StringUtils.nonNullString(apiResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(apiResponse.getTertiaryValue()).length() == 0) {
                        AppUtils.openGenericError(getActivity());
                    } else if (apiResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-192578379407843L))) {
                        AppUtils.showAlert(apiResponse.getPrimaryValue(), getActivity());
                    } else if (apiResponse.getPreferredValue().length() != 0 && apiResponse.getSecondaryValue().length() == 0) {
                        if (apiResponse.getEffectiveValue().length() == 0) {
                            AppUtils.openGenericError(getActivity());
                        } else if (apiResponse.getPreferredValue().equals(StringDecoder.decode(-193312818815459L))) {
                            // Read for all three actions, so the accounts branch below sees the
                            // list from this reply.
                            balanceList = apiResponse.getConfigObject(AppConstants2.balanceListKey);
                            if (currentAction.equalsIgnoreCase(AppConstants.balanceAction[0])) {
                                // The reply's flag decides inline or sheet before the account list
                                // is shown.
                                showBalanceInline = apiResponse.isFlagSet(StringDecoder.decode(-193317113782755L));
                                showAccountSheet(apiResponse.getConfigObject(AppConstants2.accountListKey));
                            }else if (currentAction.equals(AppConstants.accountAction[0])) {
                                accountList = apiResponse.getConfigObject(AppConstants2.promoListKey);
                                apiResponse.getConfigObject(AppConstants2.secondaryListKey);
                                apiResponse.getConfigObject(AppConstants2.tertiaryListKey);
                                if (accountList.size() != 0) {
                                    String s = referenceCode;
                                    // referenceCode goes in as both of the first two arguments,
                                    // with the list serialized as a JSON string.
                                    ActivityNavigator.openOwnAccountTransferDistributor(s, s, JSONArray.toJSONString(accountList), getActivity());
                                } else {
                                    AppUtils.showToast(getResources().getString(2131755156), getActivity());
                                }
                            }else if (currentAction.equalsIgnoreCase(AppConstants.accountsAction[0])) {
                                // For the accounts action only an empty list gets feedback. A
                                // non-empty one shows nothing here.
                                if (balanceList.size() <= 0) {
                                    AppUtils.showToast(getResources().getString(R.string.error_no_account_list), getActivity());
                                }
                            }
                        } else {
                            AppUtils.showErrorMessage(apiResponse.getEffectiveValue(), getActivity());
                        }
                    } else if (apiResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-192604149211619L))) {
                        AppUtils.showInfo(apiResponse.getPrimaryValue(), getActivity());
                    } else {
                        AppUtils.showErrorMessage(apiResponse.getPrimaryValue(), getActivity());
                    }
                }
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
            AppUtils.openGenericError(getActivity());
        }
    }

    //Request Balance
    public void requestBalance() {
        // Takes the account number from tvAccNo, builds requestPayload from the matching record in
        // accountKey, and sends the balance action. The payload is built only when
        // validateNotBlank returns false and validateAll, with pattern 60 and the two limits,
        // returns true. Otherwise nothing is sent.
        try {
            accountNumber = tvAccNo.getText().toString();

            if (accountNumber.length() == 0) {
                // An empty field is replaced by the R.string.taplist_emptyvalue_accountnumber
                // text, and validation then runs on that text.
                accountNumber = getResources().getString(R.string.taplist_emptyvalue_accountnumber);
            }
            if (!FormValidator.validateNotBlank(new String[]{accountNumber}, getActivity())) {
                if (FormValidator.validateAll(new String[]{accountNumber}, new String[]{Constants.patterns[60]}, new int[]{Constants.limits[0]}, new int[]{Constants.limits[1]}, new boolean[]{AppConstants2.boolFlags[1]}, new boolean[]{AppConstants2.boolFlags[1]}, getActivity())) {
                    //Generate Message
                    requestPayload = ListParser.findRecordValue(accountKey, accountNumber, AppConstants2.keyName, AppConstants2.valueDelimiter);
                    //Make Request
                    sendRequest(AppConstants.balanceAction[0]);
                }
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
            AppUtils.openGenericError(getActivity());
        }
    }

    //Display Balance
    public void showBalance(JSONArray accountBalances) {
        // A non-empty list shows the balance field of the entry at indexes[0] and hides the check
        // label. An empty list does the reverse and shows a toast. In both cases a hide runnable
        // is scheduled afterwards.
        try {

            JSONObject accountInfo = new JSONObject();
            JsonParser jsonParser=new JsonParser();
            if (accountBalances.size() != 0) {

                tvCheckBal.setVisibility(View.GONE);
                viewBalLay.setVisibility(View.VISIBLE);
                // The entry is turned into its string form and parsed again to get a JSONObject.
                accountInfo = (JSONObject) jsonParser.parseString(accountBalances.get(AppConstants2.indexes[0]).toString());
                tvAvailBalance.setText(StringUtils.toDisplayString(accountInfo.get(AppConstants2.balanceFieldKey)));

            } else {
                viewBalLay.setVisibility(View.GONE);
                tvCheckBal.setVisibility(View.VISIBLE);
                AppUtils.showToast(getResources().getString(R.string.error_no_balance_yet), getActivity());
            }
            // Removing the previous runnable before posting makes each new check restart the full
            // 10000 ms (10 s) window, so an older post cannot hide the balance early.
            viewBalLay.removeCallbacks(hideBalance);
            viewBalLay.postDelayed(hideBalance = new Runnable() {
                @Override
                public void run() {
                    // Because the runnable is posted on the view, it can run after the view is
                    // gone. A null viewBalLay ends it there.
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
            AppUtils.logError(e);

        }
    }

    //Show Balance Sheet
    public void showAccountSheet(JSONArray accountBalances) {
        // An empty list gets only a toast. Otherwise showBalanceInline picks showBalance or a
        // BottomAccountBalDetails sheet, which receives the list as a JSON string and is dismissed
        // by its listener for any position.
        try {
            if (accountBalances.size() != 0) {
                if (showBalanceInline) {
                    showBalance(accountBalances);
                } else {
                    this.balanceSheet = new BottomAccountBalDetails(JSONArray.toJSONString(accountBalances), AppConstants2.boolFlags[0], getActivity(), new DismissListener2() {
                        @Override
                        public void onDismiss(int position) {
                            balanceSheet.dismiss();
                        }
                    });
                    // The sheet's own getTag() is null before it is added, so it is shown with no
                    // tag.
                    this.balanceSheet.show(getActivity().getSupportFragmentManager(), this.balanceSheet.getTag());
                }
            } else {
                AppUtils.showToast(getResources().getString(R.string.error_no_balance_yet), getActivity());
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    /**
     * Each call creates a new Handler and a runnable that posts itself again every refreshInterval
     * ms (5000 = 5 s). The posts are removed in onDestroyView.
     */
    public void startPromoSlider() {
        try {
            handler = new Handler();
            final PromotionAdapter adapter = new PromotionAdapter(getActivity(), promoItems);
            recyclePromotions.setAdapter(adapter);
            // With clipToPadding off, the 80 px right padding leaves space where the following
            // page shows beside the current one.
            recyclePromotions.setClipToPadding(false);
            recyclePromotions.setPadding(0, 0, 80, 0);
            recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps currentPromoIndex in step with manual swipes, so the next automatic
                    // step continues from the page the user chose.
                    currentPromoIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            final Runnable update = new Runnable() {
                @Override
                public void run() {
                    int length = adapter.getCount();
                    // The index wraps to 0 after the last page. With 3 promotions it
                    // steps 1, 2, then 0.
                    if (currentPromoIndex >= length - 1) {
                        // With no promotions, length - 1 is -1, so the index stays 0. With one
                        // promotion it also stays 0.
                        currentPromoIndex = 0;
                    } else {
                        currentPromoIndex += 1;
                    }
                    recyclePromotions.setCurrentItem(currentPromoIndex, true);
                    handler.postDelayed(this, refreshInterval);
                }
            };
            // The first step comes one full interval after the call, not at once.
            handler.postDelayed(update, refreshInterval);
        } catch (Exception ex) {
            // Errors here are only printed. If one occurs before the first post, the pager does
            // not auto-advance.
            ex.printStackTrace();
        }
    }

    /**
     * Sets currentAction, builds the base map with RequestBuilder, adds entries for the action,
     * and runs a RequestTask with this fragment as listener, so the reply reaches handleResponse.
     * The balance action adds requestPayload, the device key and AppConstants.valueKeys[1]; the
     * account action adds one key-value pair. When offline, only the no-network message is shown
     * and handleResponse is not called.
     */
    public final void sendRequest(String action) {
        try {
            // Must be set before the task runs, because handleResponse reads it to pick its
            // branch.
            currentAction = action;
            requestMap = requestBuilder.build(action, getActivity());
            if (currentAction.equalsIgnoreCase(AppConstants.balanceAction[0])) {
                requestMap.put(AppConstants.requestKeys[1], requestPayload);
                requestMap.put(AppConstants.requestKeysB[1], AppUtils.getDeviceKey(getActivity()));
                requestMap.put(AppConstants.requestKeysB[0], AppConstants.valueKeys[1]);

            }else if (action.equals(AppConstants.accountAction[0])) {
                requestMap.put(AppConstants.keyNames[1], AppConstants.valueNames[5]);
            }
            if (AppUtils.isOnline(getActivity())) {
                //Config Task
                apiTask = new RequestTask();
                // Context and listener are set before execute. The whole map is passed as a single
                // JSON string argument.
                apiTask.context = getActivity();
                apiTask.listener = this;
                //Execute Task
                apiTask.execute(JSONObject.toJSONString(requestMap));
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
            AppUtils.openGenericError(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request code 200 is handled. The stored selected-account value is
        // unwrapped, the token at the configured index is taken and shown. Any exception is
        // ignored, which leaves the old number in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                try {
                    accountNumber = StringUtils.nonNullString(StringUtils.tokenAtOrDefault(AppUtils.unwrapValue(AppUtils.getPref(AppConstants2.selectedAccountKey, getActivity()), getActivity()), AppConstants2.listIndexes[0], AppConstants2.indexes[1]));
                    tvAccNo.setText(accountNumber);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so nothing can
     * be passed in here.
     */
    public DisDashBoardHome() {
        //Required Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.initActivity(getActivity());

        View root = inflater.inflate(R.layout.fragment_dashboard_dis, container, false);
        // The Unbinder is kept for onDestroyView. The bound view fields are null until this call.
        unbinder = ButterKnife.bind(this, root);
        try {

            AppUtils.loadFont(AppConstants2.fontNames[1], getActivity());
            // Fonts at indexes 2, 7 and 6 are kept as regular, bold and light for the labels
            // below.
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
            tvBal.setTypeface(regularFont);
            tvCheckBal.setTypeface(regularFont);
            tvCurrency.setTypeface(regularFont);
            tvAvailBalance.setTypeface(boldFont);
            tvPromos.setTypeface(boldFont);


            //Setting Promotions
            String promotions = StringUtils.toDisplayString(AppUtils.getPref(AppConstants2.promoJsonKey, getActivity()));
            ArrayList<JSONObject> promoList = StringUtils.parseJsonArray(promotions);
            String[] parameters = promotions.split(StringDecoder.decode(-192479595160035L));
            JSONObject itemMap;
            // When the split yields no parts, no promotion items are added.
            if (parameters.length == 0) {
                String[] naming = getResources().getStringArray(R.array.boarding_title_others);
            } else {
                String[] bullet1 = new String[promoList.size()];
                // Each parsed object becomes one PromotionItem from its title, subtitle and icon
                // entries. If an entry lacks one of those keys, get returns null and toString
                // throws. That ends the whole setup at the outer catch, so the lists, the account
                // number and the slider are skipped.
                for (int i = 0; i < promoList.size(); i++) {

                        itemMap = promoList.get(i);
                        String paramName = itemMap.get(AppConstants2.itemTitleKey).toString();
                        String paramValue = itemMap.get(AppConstants2.itemSubtitleKey).toString();
                        String imageResource = itemMap.get(AppConstants2.itemIconKey).toString();

                        PromotionItem promotionItem = new PromotionItem(paramName, paramValue, imageResource);
                        promoItems.add(promotionItem);

                }

            }

            String Cart = AppUtils.getPref(AppConstants2.cartKey, getActivity());
            String[] recyNaming = getResources().getStringArray(R.array.action_items);

            // The main action list pairs the R.array.action_items labels with
            // ResourceIds.entryIconIds. Taps go to DisBoardItemClickListener, which is given this
            // fragment.
            recyItems = ListParser.buildEntryItems(recyNaming, ResourceIds.entryIconIds, AppConstants2.listIndexes[2], AppConstants2.boolFlags[0], getActivity());
            AppUtils.setupRecycler(comRecyList, null, recyItems, AppConstants2.boolFlags[0], AppConstants2.boolFlags[0], AppConstants2.boolFlags[0], AppConstants2.boolFlags[1], AppConstants2.layoutFlags[2], getActivity());
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new DisBoardItemClickListener(this)));

            String[] favArr = getResources().getStringArray(R.array.action_items_fav);
            // The favourites row does the same with R.array.action_items_fav,
            // ResourceIds.favIconIds, a horizontal layout and DashboardItemClickListener2.
            favItems = ListParser.buildEntryItems(favArr, ResourceIds.favIconIds, AppConstants2.listIndexes[2], AppConstants2.boolFlags[0], getActivity());
            AppUtils.setupHorizontalRecycler(comFavRvList, favItems, AppConstants2.boolFlags[0], AppConstants2.boolFlags[0], AppConstants2.boolFlags[0], AppConstants2.layoutFlags[1], AppConstants2.boolFlags[1], AppConstants2.gridFlags[0], getActivity());
            comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new DashboardItemClickListener2(this)));



            userId = AppUtils.getPref(AppConstants2.PREF_ACCOUNTS, getActivity()); // the login's account list (as accountKey below)
            greeting = AppUtils.getPref(AppConstants2.nameKey, getActivity());
            greeting = getResources().getString(R.string.virtual_effect_bracket_left) + StringDecoder.decode(-192625624048099L) + greeting + StringDecoder.decode(-192634213982691L) + AppUtils.getGreetingName(getActivity());
            JSONArray accountList = (JSONArray) jsonParser.parseString(userId);
            // Keeps the raw account list string, which both the lookup below and requestBalance
            // search.
            accountKey = AppUtils.getPref(AppConstants2.PREF_ACCOUNTS, getActivity());
            greeting = AppUtils.getPref(AppConstants2.nameKey, getActivity());
            greeting = getResources().getString(R.string.virtual_effect_bracket_left) + StringDecoder.decode(-192638508949987L) + greeting + StringDecoder.decode(-192647098884579L) + AppUtils.getGreetingName(getActivity());
            //Setting User Info
            AppUtils.loadProfile(tvCusName, tvCusLastLogin, cusProfPic, getActivity());
            tvGreeting.setText(AppUtils.getGreetingName(getActivity()));
            try {
                // This has its own try block, so a failed lookup leaves tvAccNo unchanged but
                // still lets the slider and the update checks run.
                accountNumber = ListParser.findValueAtIndex(accountKey, AppConstants2.keyName, AppConstants2.indexes[0]);
                tvAccNo.setText(accountNumber);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Called after promoItems is filled, because the adapter is built from the list as it
            // stands at this point.
            startPromoSlider();

            // Skipped when the permissionKey preference is enabled. Otherwise a logged-in user
            // whose stored status differs from a decoded value gets a snack bar with the update
            // message. A user who is not logged in and whose status differs from another decoded
            // value gets the update prompt.
            if (!AppUtils.isPrefEnabled(AppConstants2.permissionKey, getActivity())) {
                if (AppUtils.isLoggedIn(getActivity())) {
                    if (!AppUtils.getPref(AppConstants2.statusKey, getActivity()).equalsIgnoreCase(StringDecoder.decode(-192668573721059L))) {
                        AppUtils.showSnackBar(AppConstants2.alertLevels[0], getContext().getResources().getString(R.string.update_message), 1, getActivity());
                    }
                } else {
                    if (!AppUtils.getPref(AppConstants2.statusKey, getActivity()).equalsIgnoreCase(StringDecoder.decode(-192677163655651L))) {
                        AppUtils.showUpdatePrompt(getActivity());
                    }
                }
            }

        } catch (Exception ex) {
            AppUtils.logError(ex);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        // Removing all handler posts first stops the slider runnable, which would otherwise keep
        // calling setCurrentItem on the pager of a destroyed view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a second onDestroyView does not unbind again.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.fabDehaze, R.id.tvAddMoney, R.id.tvCheckBal, R.id.logout, R.id.notficationIcon, R.id.cusProfPic})
    public void onViewClicked(View view) {

        try {
            // Every click, whatever its target, first hides the balance and shows the check label
            // again. Errors in this step are ignored.
            tvCheckBal.setVisibility(View.VISIBLE);
            viewBalLay.setVisibility(View.GONE);
        } catch (Exception ex) {

        }
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.fabDehaze:
                    ActivityNavigator.launchCurrentIntentWithFlags(getActivity());
                    break;
                case R.id.tv_add_money: // the ids its binding gives the header's views
                    ActivityNavigator.openDisAddMoneyMenus(getActivity());
                    break;

                case R.id.tv_check_bal:
                    // Starts the balance chain: requestBalance, then sendRequest, then
                    // handleResponse.
                    requestBalance();
                    break;
                case R.id.log_out:
                    // Log out closes the app through the same call the activity uses for back on
                    // the home tab.
                    AppUtils.closeApp(getActivity());
                    break;

                case R.id.cus_prof_pic:
                    ActivityNavigator.openMyProfile(getActivity());
                    break;
                // R.id.notficationIcon has no case, so a click on it gets only the reset above and
                // the keyboard hiding.
                default:
                    break;
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }
}
