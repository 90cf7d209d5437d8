/*
 * Builds the merchant home screen and runs its server requests. onCreateView inflates and binds
 * the layout, styles text, builds the quick-service and favourite menus, fills the profile header
 * and account number from stored preferences, loads stored promotions into a self-advancing
 * carousel and may show a one-time prompt. Clicks either navigate away or call sendRequest, which
 * records the request type in requestType, builds JSON parameters and sends them through the
 * static apiTask with this fragment as listener. handleResponse parses the reply into a
 * ConfigStore and routes on that same requestType: a balance reply goes to showAccountDetails, a
 * self-service reply opens that screen, and a service reply is stored before the service screen
 * opens. The carousel's Handler is cleared in onDestroyView.
 */
package com.mellenex.postlogin.personalMerchant.dashboard;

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

import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;
import com.mellenex.commadpter.RecyclerItemTouchListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.HomeItemClickListener;
import unnamed.HomeMenuClickListener;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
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

/**
 * The primary fragment for the merchant dashboard.
 * <p>
 * Shows account information, available balance, quick and favourite services and promotional content.
 * It uses {@code ButterKnife} for view injection and implements {@code ResponseListener} to handle the results of network requests.
 * </p>
 */
public class PersonalMerchantDashBoardHome extends Fragment implements ResponseListener {

    @Nullable
    public Unbinder unbinder;
    @Nullable
    public String[] labels;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.com_fav_rv_list)
    public RecyclerView comFavRvList;
    @BindView(R.id.lay_recycel)
    public RelativeLayout layrecycle;
    @BindView(R.id.recycle_promotions)
    public ViewPager recyclePromotions;
    @BindView(R.id.logOut)
    public ImageView logOut;
    @BindView(R.id.notifIcon)
    public ImageView notifIcon;
    @BindView(R.id.fav_layout)
    public LinearLayout favLayout;
    @BindView(R.id.viewBalLay)
    public LinearLayout viewBalLay;
    @BindView(R.id.tv_myAccs)
    public TextView tvMyAccs;
    @BindView(R.id.quick_serv)
    public TextView quickServ;
    @BindView(R.id.tv_acc_nm)
    public TextView tvAccNo;
    @BindView(R.id.tvViewAccs)
    public TextView tvViewAccs;
    @BindView(R.id.tvViewAll)
    public TextView tvViewAll;
    @BindView(R.id.tvAvailBalance)
    public TextView tvAvailBalance;
    @BindView(R.id.tvCheckBal)
    public TextView tvCheckBal;
    @BindView(R.id.tv_bal)
    public TextView tvBal;
    @BindView(R.id.tvCurrency)
    public TextView tvCurrency;
    @BindView(R.id.tv_welcome)
    public TextView tvWelcome;
    @BindView(R.id.tv_cus_name)
    public TextView tvCusName;
    @BindView(R.id.tv_cus_last_login)
    public TextView tvCusLastLogin;
    @BindView(R.id.tv_greating)
    public TextView tvGreeting;
    @BindView(R.id.tv_addMoney)
    public TextView tvAddMoney;
    @Nullable
    public Typeface typefaceRegular, typefaceBold, typefaceLight;
    public ArrayList<PromotionItem> promotions = new ArrayList<>();
    /**
     * Static, so only the most recent task is held; handleResponse dismisses the progress dialog
     * of whichever task sendRequest stored last.
     */
    public static RequestTask apiTask;
    @BindView(R.id.tv_promos)
    public TextView tvPromos;
    @BindView(R.id.cus_prof_pic)
    public CircleImageView cusProfPic;
    /**
     * Start from decoded constants and are overwritten later: accountNumber from the account view
     * or stored records, encryptedPayload in fetchBalance, and loginMessage, balanceJson and
     * userId in onCreateView. tokenKey keeps its initial value and is passed as both arguments to
     * openServiceScreen.
     */
    @NonNull
    public String accountNumber = StringDecoder.decode(-132401592623587L), encryptedPayload = StringDecoder.decode(-132397297656291L), loginMessage = StringDecoder.decode(-132410182558179L),
            balanceJson = StringDecoder.decode(-132405887590883L), tempText = StringDecoder.decode(-132418772492771L), tokenKey = StringDecoder.decode(-132414477525475L), userId = StringDecoder.decode(-132015045566947L);

    /**
     * Created afresh for each balance reply when showBalanceInline is false; its own listener
     * dismisses it on any selection.
     */
    @Nullable
    public BottomAccountBalDetails balanceDetailsSheet;
    @Nullable
    public ArrayList<MenuItem2> quickServiceItems, favoriteItems;
    public JsonParser gson = new JsonParser();
    public JSONObject requestParams = new JSONObject();
    public JSONArray services = new JSONArray(), accountArray = new JSONArray(), loginResponseList = new JSONArray();
    /**
     * Replaced by each non-empty reply in handleResponse.
     */
    public ConfigStore apiResponse;
    /**
     * Overwritten by every successful balance reply before showAccountDetails reads it, so it
     * holds its initial value only until the first such reply.
     */
    public boolean showBalanceInline = AppConstants2.FLAG_VALUES[0];
    /**
     * Static and shared by the page listener and the carousel runnable; setupPromotionCarousel
     * never resets it, so a new carousel resumes stepping from the index a previous one last
     * reached.
     */
    public static int currentPromoPage;
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Written by sendRequest and read by handleResponse to route the reply; a second request sent
     * before the first reply arrives changes how that first reply is routed.
     */
    @NonNull
    public String requestType = StringDecoder.decode(-132010750599651L);
    public Handler handler;
    /**
     * Holds the last posted hide step so showBalance can cancel it before posting a new one.
     */
    private Runnable hideBalance;
    /**
     * Delay in milliseconds before the first carousel step and between later steps.
     */
    public int promoIntervalMs = 5000;

    /**
     * Callback from the network task with the result of a request.
     *
     * @param response The raw response string.
     */
    @Override
    public void handleResponse(String response) {
        try {
            // Dismissed before any branch, so the progress dialog closes on every outcome,
            // including the error paths.
            apiTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-132006455632355L))) {
                AppUtils.showResponseNotice(getActivity());
            } else {
                apiResponse = new ConfigStore(response, getActivity());

                // Checks run in order and the first match wins: both primary and tertiary empty
                // gives the generic error, a tertiary marker shows the primary value as a status,
                // a non-empty preferred value with an empty secondary enters the success path, a
                // secondary marker shows the primary value as info, and anything else shows it as
                // an error.
                if (StringUtils.nonNullString(apiResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(apiResponse.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (apiResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-132173959356899L))) {
                    AppUtils.showStatusMessage(apiResponse.getPrimaryValue(), getActivity());
                } else if (apiResponse.getPreferredValue().length() != 0 && apiResponse.getSecondaryValue().length() == 0) {
                    // Inside the success path an empty effective value is a generic error, a
                    // preferred value equal to the decoded success code is routed by requestType,
                    // and any other code shows the effective value as an error.
                    if (apiResponse.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (apiResponse.getPreferredValue().equals(StringDecoder.decode(-132083765043683L))) {
                        apiResponse.getConfigObject(AppConstants2.RESPONSE_DATA_KEY);
                        // requestType is whatever the last sendRequest stored, so the reply is
                        // handled as the request that was sent last.
                        if (requestType.equalsIgnoreCase(AppConstants.BALANCE_INQUIRY[0])) {
                            // The reply's flag decides whether showAccountDetails shows the
                            // balance inline or in a bottom sheet.
                            showBalanceInline = apiResponse.isFlagSet(StringDecoder.decode(-132088060010979L));
                            showAccountDetails(apiResponse.getConfigObject(AppConstants2.ACCOUNT_LIST_KEY));
                        } else if (requestType.equalsIgnoreCase(AppConstants.SELF_SERVICE[0])) {
                            ActivityNavigator.openSelfService(apiResponse.getRawValue(StringDecoder.decode(-132843974255075L)), getActivity());
                        } else if (requestType.equalsIgnoreCase(AppConstants.SERVICE_REQUEST[0])) {
                            // The list is stored before navigating, so it is already saved when
                            // the service screen starts.
                            AppConstants2.saveValue(AppConstants2.SAVED_DATA_KEY, apiResponse.getConfigObject(AppConstants2.RESPONSE_LIST_KEY).toJSONString(), getActivity());
                            ActivityNavigator.openServiceScreen(tokenKey, tokenKey, getActivity());
                        }
                    } else {
                        AppUtils.showErrorMessage(apiResponse.getEffectiveValue(), getActivity());
                    }
                } else if (apiResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-132199729160675L))) {
                    AppUtils.showInfoMessage(apiResponse.getPrimaryValue(), getActivity());
                } else {
                    AppUtils.showErrorMessage(apiResponse.getPrimaryValue(), getActivity());
                }
            }
        } catch (Exception e) {
            // Any exception, such as a malformed reply or a missing value, is logged and reported
            // with the generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }


    public void fetchBalance() {
        try {
            // Reads the account from the view that onCreateView and onActivityResult fill.
            accountNumber = tvAccNo.getText().toString();
            // An empty view is replaced by the no-account text, so the checks below see a
            // non-empty value.
            if (accountNumber.length() == 0) {
                accountNumber = getResources().getString(R.string.no_account_selected);
            }

            // The request is sent only when validateNotBlank returns false and validateAll accepts
            // the value against label FIELD_LABELS[60] and the limits LENGTH_LIMITS[0] and [1].
            if (!FormValidator.validateNotBlank(new String[]{accountNumber}, getActivity())) {
                if (FormValidator.validateAll(new String[]{accountNumber}, new String[]{Constants.FIELD_LABELS[60]}, new int[]{Constants.LENGTH_LIMITS[0]}, new int[]{Constants.LENGTH_LIMITS[1]}, new boolean[]{AppConstants2.FLAG_VALUES[1]}, new boolean[]{AppConstants2.FLAG_VALUES[1]}, getActivity())) {
                    // Finds the record in userId whose account number field equals accountNumber
                    // and takes its account id field; sendRequest then puts it into the balance
                    // parameters.
                    encryptedPayload = ListParser.findRecordValue(userId, accountNumber, AppConstants2.ACCOUNT_NUMBER_FIELD, AppConstants2.ACCOUNT_ID_FIELD);
                    sendRequest(AppConstants.BALANCE_INQUIRY[0]);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void showBalance(JSONArray balanceObject) {
        try {
            JSONObject balance = new JSONObject();
            JsonParser parser = new JsonParser();
            // A non-empty array swaps the check-balance button for the balance layout and shows
            // the available balance of element INDEX_VALUES[0]; an empty one keeps the button and
            // shows a toast.
            if (balanceObject.size() != 0) {
                tvCheckBal.setVisibility(View.GONE);
                viewBalLay.setVisibility(View.VISIBLE);
                // The element is re-parsed from its string form; if it is not a JSON object the
                // cast fails and the catch only logs.
                balance = ((JSONObject) parser.parseString(balanceObject.get(AppConstants2.INDEX_VALUES[0]).toString()));
                tvAvailBalance.setText(StringUtils.toStringOrEmpty(balance.get(AppConstants2.AVAILABLE_BALANCE_KEY)));
            } else {
                viewBalLay.setVisibility(View.GONE);
                tvCheckBal.setVisibility(View.VISIBLE);
                AppUtils.showToastMessage(getResources().getString(R.string.no_account_found), getActivity());
            }

            // Cancelling the pending hide before posting gives each check a full 10 seconds:
            // checks at 0 s and 6 s hide the balance at 16 s, not at 10 s.
            viewBalLay.removeCallbacks(hideBalance);
            // After 10000 ms the button returns and the balance layout is hidden; this step is
            // posted for an empty array as well.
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
            AppUtils.logException(e);
        }
    }

    public void showAccountDetails(JSONArray balanceObject) {
        try {
            // An empty array only shows a toast; otherwise showBalanceInline, set from the same
            // reply, picks inline display or the bottom sheet.
            if (balanceObject.size() != 0) {
                if (showBalanceInline) {
                    showBalance(balanceObject);
                } else {
                    // The sheet gets the whole array as JSON text; selecting any position simply
                    // dismisses it.
                    balanceDetailsSheet = new BottomAccountBalDetails(balanceObject.toJSONString(), AppConstants2.FLAG_VALUES[0], getActivity(), new DismissListener2() {
                        @Override
                        public void onSelected(int selectedPosition) {
                            balanceDetailsSheet.dismiss();
                        }
                    });
                    balanceDetailsSheet.show(getActivity().getSupportFragmentManager(), balanceDetailsSheet.getTag());
                }
            } else {
                AppUtils.showToastMessage(getResources().getString(R.string.no_account_found), getActivity());
            }

        } catch (Exception ignored) {
        }
    }

    public void setupPromotionCarousel() {
        try {
            // The no-argument Handler uses the calling thread's Looper; this runs from
            // onCreateView, so steps run on the main thread.
            handler = new Handler();
            final PromotionAdapter adapter = new PromotionAdapter(getActivity(), promotions);
            recyclePromotions.setAdapter(adapter);
            recyclePromotions.setClipToPadding(false);
            // Manual swipes update currentPromoPage, so the next automatic step continues from the
            // page the user chose.
            recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPromoPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Each run advances the page and reposts itself, so the loop lasts until onDestroyView
            // clears the handler.
            Runnable promoRunnable = new Runnable() {
                @Override
                public void run() {
                    // The counter resets once it reaches the last page. With 3 promotions
                    // it runs 1, 2, then 0.
                    if (currentPromoPage >= adapter.getCount() - 1) {
                        // With no promotions getCount() - 1 is -1, so the index stays 0 on every
                        // step.
                        currentPromoPage = 0;
                    } else {
                        currentPromoPage++;
                    }
                    recyclePromotions.setCurrentItem(currentPromoPage, true);
                    handler.postDelayed(this, promoIntervalMs);
                }
            };
            // The first step happens promoIntervalMs (5000 ms) after setup.
            handler.postDelayed(promoRunnable, promoIntervalMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendRequest(@NonNull String requestType) {
        try {
            // Stored first because handleResponse reads it when the reply arrives.
            this.requestType = requestType;
            requestParams = requestBuilder.build(this.requestType, getActivity());

            // A balance inquiry adds the payload found by fetchBalance, device info and a channel
            // value; a service request adds one decoded key and value; a self-service request
            // sends only what the builder returned.
            if (this.requestType.equalsIgnoreCase(AppConstants.BALANCE_INQUIRY[0])) {
                requestParams.put(AppConstants.ACCOUNT_PARAMS[1], encryptedPayload);
                requestParams.put(AppConstants.CHANNEL_PARAMS[1], AppUtils.getDeviceInfo(getActivity()));
                requestParams.put(AppConstants.CHANNEL_PARAMS[0], AppConstants.CHANNEL_VALUES[1]);
            } else if (this.requestType.equalsIgnoreCase(AppConstants.SERVICE_REQUEST[0])) {
                requestParams.put(StringDecoder.decode(-131954916024803L), StringDecoder.decode(-131997865697763L));
            }

            // Without a network only a dialog is shown and no task is created, so apiTask still
            // refers to the previous one.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task per send replaces the static apiTask; its reply comes back to
                // handleResponse through listener.
                apiTask = new RequestTask();
                apiTask.activity = getActivity();
                apiTask.listener = this;
                apiTask.send(requestParams.toJSONString());
            } else {
                AppUtils.showNoNetworkDialog(getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * On a successful result for request code 200, reloads the selected account number and displays it.
     *
     * @param requestCode The request code of the returning screen.
     * @param resultCode  The result code returned by the child activity.
     * @param data        The result data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the screen started with request code 200 updates the
        // account.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            try {
                String escapedAccNumber = AppUtils.getPreference(AppConstants2.SELECTED_ACCOUNT_KEY, getActivity());
                // The stored selection is decoded, split on STRING_VALUES[0], and the token at
                // INDEX_VALUES[1] becomes the account number, with tokenAtOrDefault supplying a
                // fallback.
                String accounts = AppUtils.decodeValue(escapedAccNumber, getActivity());
                accountNumber = StringUtils.tokenAtOrDefault(accounts, AppConstants2.STRING_VALUES[0], AppConstants2.INDEX_VALUES[1]);
                accountNumber = StringUtils.nonNullString(accountNumber);
                // Showing it here also changes what fetchBalance will send, since it reads the
                // account from this view.
                tvAccNo.setText(accountNumber);
            } catch (Exception ignored) {
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // prepareScreen runs on the host activity before the layout is inflated.
        AppUtils.prepareScreen(getActivity());
        View view = inflater.inflate(R.layout.home_fragment_merchant_activity, container, false);
        // Bound outside the try so the views exist before styling; the try then guards all
        // remaining setup.
        unbinder = ButterKnife.bind(this, view);
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], getActivity());
            // FONT_PATHS indexes 2, 7 and 6 become the regular, bold and light faces applied
            // below.
            typefaceRegular = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], getActivity());
            typefaceBold = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], getActivity());
            typefaceLight = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], getActivity());

            tvMyAccs.setTypeface(typefaceBold);

            tvViewAccs.setTypeface(typefaceRegular);
            quickServ.setTypeface(typefaceBold);
            tvViewAll.setTypeface(typefaceRegular);
            tvWelcome.setTypeface(typefaceRegular);
            tvCusName.setTypeface(typefaceBold);
            tvCusLastLogin.setTypeface(typefaceLight);
            tvGreeting.setTypeface(typefaceRegular);
            tvAddMoney.setTypeface(typefaceRegular);
            tvAddMoney.setVisibility(View.VISIBLE);
            tvAddMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
            tvAddMoney.setText(getResources().getString(R.string.wallet_top_up));

            tvBal.setTypeface(typefaceRegular);
            tvCheckBal.setTypeface(typefaceRegular);
            tvCurrency.setTypeface(typefaceRegular);

            tvAvailBalance.setTypeface(typefaceBold);

            favLayout.setVisibility(View.VISIBLE);

            AppUtils.getPreference(AppConstants2.DISPLAY_MODE_KEY, getActivity());

            //Invoke quick service items recycler view
            String[] menuItemsRecycler = getResources().getStringArray(R.array.quick_services_merchant_activity);
            int[] menuIconsArrayRecycler = ResourceIds.QUICK_SERVICE_ICONS;
            quickServiceItems = ListParser.buildEntryItems(menuItemsRecycler, menuIconsArrayRecycler, AppConstants2.STRING_VALUES[2], AppConstants2.FLAG_VALUES[0], getActivity());
            AppUtils.setupMenuGrid(comRecyList, null, quickServiceItems, AppConstants2.FLAG_VALUES[0], AppConstants2.FLAG_VALUES[0], AppConstants2.FLAG_VALUES[0], AppConstants2.FLAG_VALUES[1], AppConstants2.GRID_VALUES[1], getActivity());
            // Taps on the quick-service grid go to HomeItemClickListener, while the favourite grid
            // below uses HomeMenuClickListener; both are given this fragment.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new HomeItemClickListener(this)));

            //Invoke favorite items recycler view
            @NonNull String[] menuItemsFavourite = getResources().getStringArray(R.array.favourites_services_merchant_activity);
            @NonNull int[] menuIconsArrayFavourite = ResourceIds.FAVOURITE_ICONS;
            favoriteItems = ListParser.buildEntryItems(menuItemsFavourite, menuIconsArrayFavourite, AppConstants2.STRING_VALUES[2], AppConstants2.FLAG_VALUES[0], getActivity());
            AppUtils.setupFavouriteMenu(comFavRvList, favoriteItems, AppConstants2.FLAG_VALUES[0], AppConstants2.FLAG_VALUES[0], AppConstants2.FLAG_VALUES[0], AppConstants2.GRID_VALUES[3], AppConstants2.FLAG_VALUES[1], AppConstants2.ITEM_VALUES[0], getActivity());
            comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new HomeMenuClickListener(this)));
            comFavRvList.setVisibility(View.VISIBLE);

            // The stored accounts text is parsed into accountArray further down.
            balanceJson = AppUtils.getPreference(AppConstants2.ACCOUNTS_KEY, getActivity());
            loginMessage = AppUtils.getPreference(AppConstants2.LAST_LOGIN_KEY, getActivity());
            loginMessage = (getResources().getString(R.string.login_message)) + StringDecoder.decode(-132023635501539L) + loginMessage + StringDecoder.decode(-132032225436131L) + AppUtils.getGreeting(getActivity());

            // Fails with a cast exception if the stored accounts value does not parse to a
            // JSONArray. The outer catch then skips all remaining setup, including the carousel
            // and the prompt.
            accountArray = (JSONArray) gson.parseString(balanceJson);
            // userId holds the stored user records text, which ListParser searches below for the
            // account number and in fetchBalance for the account id.
            userId = AppUtils.getPreference(AppConstants2.USER_RECORDS_KEY, getActivity());

            loginMessage = AppUtils.getPreference(AppConstants2.LAST_LOGIN_KEY, getActivity());
            loginMessage = (getResources().getString(R.string.login_message)) + StringDecoder.decode(-132036520403427L) + loginMessage + StringDecoder.decode(-132045110338019L) + AppUtils.getGreeting(getActivity());
            AppUtils.bindProfileHeader(tvCusName, tvCusLastLogin, cusProfPic, getActivity());
            tvGreeting.setText(AppUtils.getGreeting(getActivity()));

            tvPromos.setTypeface(typefaceBold);
            String promotionJson = AppUtils.getPreference(AppConstants2.PROMOTIONS_KEY, getActivity());
            promotionJson = StringUtils.toStringOrEmpty(promotionJson);
            @Nullable
            ArrayList<JSONObject> promotionTokens = StringUtils.parseList(promotionJson);
            // Clearing first keeps promotions from doubling when the view is recreated, since the
            // list belongs to the fragment instance.
            promotions.clear();
            if (promotionJson.split(StringDecoder.decode(-132066585174499L)).length == 0) {
                getResources().getStringArray(R.array.promotion_home);
            } else {
                @NonNull String[] promotionTemplate = new String[promotionTokens.size()];
                @NonNull JSONObject tokens;
                // Each object needs title, description and image values; a missing one fails on
                // toString, and the outer catch then skips the account number, the carousel and
                // the prompt.
                for (int i = 0; i < promotionTokens.size(); i++) {
                    tokens = promotionTokens.get(i);
                    PromotionItem promotionItem = new PromotionItem(tokens.get(AppConstants2.PROMO_TITLE).toString(),
                            tokens.get(AppConstants2.PROMO_DESCRIPTION).toString(), tokens.get(AppConstants2.PROMO_IMAGE).toString());
                    promotions.add(promotionItem);
                }

            }

            // Its own try, so a failed account lookup leaves the view as it is while the carousel
            // and prompt still run.
            try {
                // Takes the account number field at INDEX_VALUES[0] of the stored user records.
                accountNumber = ListParser.findValueAtIndex(userId, AppConstants2.ACCOUNT_NUMBER_FIELD, AppConstants2.INDEX_VALUES[0]);
                tvAccNo.setText(accountNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Started after the promotions list is filled, so the adapter created there holds the
            // current items.
            setupPromotionCarousel();
            // The prompt is considered only while PROMPT_SHOWN_KEY is false; a supported device
            // gets showPromptDialog and any other gets showSetupPrompt, each skipped when
            // PROMPT_STATUS_KEY equals its decoded value.
            if (!(AppUtils.getBooleanPreference(AppConstants2.PROMPT_SHOWN_KEY, getActivity()))) {
                if (AppUtils.isDeviceSupported(getActivity())) {
                    if (!AppUtils.getPreference(AppConstants2.PROMPT_STATUS_KEY, getActivity()).equalsIgnoreCase(StringDecoder.decode(-132075175109091L))) {
                        AppUtils.showPromptDialog(AppConstants2.PROMPT_TYPES[0], (getContext()).getResources().getString(R.string.error_occurred), 1, getActivity());
                    }
                } else {
                    if (!AppUtils.getPreference(AppConstants2.PROMPT_STATUS_KEY, getActivity()).equalsIgnoreCase(StringDecoder.decode(-131946326090211L))) {
                        AppUtils.showSetupPrompt(getActivity());
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // The view is returned even when setup threw, keeping whatever was configured before the
        // failure.
        return view;
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Passing null removes every pending callback, which stops the self-reposting carousel
            // step; the balance hide step is posted on viewBalLay, not on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @OnClick({R.id.iv_self_service, R.id.tv_add_money, R.id.tv_check_balance, R.id.tv_view_all, R.id.ll_mobile_number})
    public void onViewClicked(View view) {
        try {
            // Every click first collapses the balance back to the button, in its own try so a
            // failure there does not block the action.
            tvCheckBal.setVisibility(View.VISIBLE);
            viewBalLay.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        try {
            // The keyboard is hidden before any navigation or request.
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.tv_addMoney: // the ids its binding gives Add Money and View All
                    ActivityNavigator.openAddMoney(getActivity());
                    break;
                case R.id.ll_mobile_number:
                    AppUtils.showExitDialog(getActivity());
                    break;
                case R.id.tvViewAll:
                    ActivityNavigator.openAllServices(getActivity());
                    break;
                case R.id.iv_self_service:
                    // The reply is routed by handleResponse to ActivityNavigator.openSelfService.
                    sendRequest(AppConstants.SELF_SERVICE[0]);
                    break;
                case R.id.tvCheckBal: // the id its binding gives the button
                    // fetchBalance reads the account number from tvAccNo.
                    fetchBalance();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


}
