/*
 * Builds the retail merchant home screen: it inflates and styles the layout, fills the service and
 * favourite grids, restores the account number and promotions from stored preferences, and starts
 * a timed promotion carousel. Balance checks and QR requests go through requestService, which
 * builds a JSON request and sends it through a static RequestTask with this fragment as listener.
 * handleResponse then reads the reply through ConfigStore and dispatches on the serviceCode saved
 * by that call. A balance reply is shown inline for a while or in a bottom sheet, depending on a
 * flag in the reply. Because each call overwrites serviceCode, handleResponse always reads the
 * code of the latest request.
 */
package com.mellenex.postlogin.retailmerchant.dashboard;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;
import com.mellenex.commadpter.RecyclerItemTouchListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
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
import unnamed.ComItemClickListener;
import unnamed.FavItemClickListener;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class RetailMerchantDashBoardHome extends Fragment implements ResponseListener {
    @Nullable
    public String[] languageCodes;
    @Nullable
    public Unbinder viewBinder;
    /**
     * Chooses between inline display and the bottom sheet in showBalanceSheet; it starts from
     * BOOLEANS[0] and is replaced by a flag from each balance reply.
     */
    public boolean showBalanceInline = AppConstants2.BOOLEANS[0];
    @BindView(R.id.tvMyAccs)
    public TextView tvMyAccs;
    @BindView(R.id.tvViewAccs)
    public TextView tvViewAccs;
    @BindView(R.id.tvCusName)
    public TextView tvCusName;
    @BindView(R.id.tvCusLastLogin)
    public TextView tvCusLastLogin;
    @BindView(R.id.cusProfPic)
    public CircleImageView cusProfPic;
    @BindView(R.id.tvWelcome)
    public TextView tvWelcome;
    @BindView(R.id.tvGreeting)
    public TextView tvGreeting;
    @BindView(R.id.tvViewAll)
    public TextView tvViewAll;
    @BindView(R.id.tvPromos)
    public TextView tvPromos;
    @BindView(R.id.recyclePromotions)
    public ViewPager recyclePromotions;
    @BindView(R.id.quickServ)
    public TextView quickServ;
    @BindView(R.id.tvCheckBal)
    public TextView tvCheckBal;
    @BindView(R.id.tvAccNo)
    public TextView tvAccNo;
    @BindView(R.id.tvCurrency)
    public TextView tvCurrency;
    @BindView(R.id.tvAvailBalance)
    public TextView tvAvailBalance;
    @BindView(R.id.tvAddMoney)
    public TextView tvAddMoney;
    @BindView(R.id.tvBal)
    public TextView tvBal;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.viewBalLay)
    public LinearLayout viewBalLay;
    @BindView(R.id.comFavRvList)
    public RecyclerView comFavRvList;
    @BindView(R.id.layrecycle)
    public RelativeLayout layrecycle;
    @BindView(R.id.favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.notifIcon)
    public ImageView notifIcon;
    @BindView(R.id.logOut)
    public ImageView logOut;
    /**
     * Parses the cached balance string in onCreateView.
     */
    @Nullable
    public JsonParser gson = new JsonParser();
    /**
     * Rebuilt on every requestService call; only balance requests add account and device entries
     * to it.
     */
    public JSONObject requestParams;
    /**
     * Replaced with the reply's account balances on every successful reply, before dispatch on
     * serviceCode.
     */
    @Nullable
    public JSONArray balanceList = new JSONArray();
    @Nullable
    public BottomAccountBalDetails accountBalSheet;
    /**
     * Builds the base request object for a given service code.
     */
    public RequestBuilder helper = new RequestBuilder();
    /**
     * Several of these start from decoded constants and are overwritten before use: userCode and
     * cachedBalanceKey from preferences in onCreateView, accountNo from userCode or the account
     * view, requestToken in checkBalance, and serviceCode in requestService.
     */
    public String accountNo = StringDecoder.decode(-130653540934115L),
            requestToken = StringDecoder.decode(-130666425836003L),
            greetingText = StringDecoder.decode(-130662130868707L),
            cachedBalanceKey = StringDecoder.decode(-130675015770595L),
            promoStore1 = StringDecoder.decode(-130670720803299L),
            promoString = StringDecoder.decode(-130683605705187L),
            userCode = StringDecoder.decode(-130679310737891L),
            serviceCode = StringDecoder.decode(-130692195639779L);

    /**
     * Milliseconds between automatic promotion page turns, used for the first post and for every
     * repost.
     */
    public int autoScrollDelay = 5000;
    public ConfigStore response;
    /**
     * Created in startPromoAutoScroll on the thread that calls it; onDestroyView clears all its
     * callbacks to stop the carousel.
     */
    public Handler autoScrollHandler;
    /**
     * Holds the latest hide runnable, so displayBalance can cancel the earlier one before posting
     * a new one.
     */
    private Runnable hideBalance;
    /**
     * Static, so the dialog dismissed in handleResponse belongs to the most recent request sent by
     * any instance.
     */
    public static RequestTask requestTask;
    // Shared with the auto-scroll runnable and the page change listener
    public static int promoPageIndex;

    /**
     * Filled from the stored promotions in onCreateView before startPromoAutoScroll hands this
     * list to the adapter.
     */
    public ArrayList<PromotionItem> promotions = new ArrayList<>();
    @Nullable
    public ArrayList<MenuItem2> comItems;
    @Nullable
    public ArrayList<MenuItem2> favItems;
    @Nullable
    public Typeface fontRegular;
    @Nullable
    public Typeface fontBold;
    @Nullable
    public Typeface fontLight;

    @Override
    public void handleResponse(String response) {
        try {
            // Dismissed before any parsing, so the progress dialog closes on every reply,
            // including empty and error ones.
            requestTask.progressDialog.dismiss();

            // A reply that is empty after orEmpty skips all parsing and reaches the generic error
            // in the last else.
            if (!StringUtils.orEmpty(response).isEmpty() && StringUtils.orEmpty(response).length() != 0) {

                // A fixed marker reply means the session has ended; it is checked before the reply
                // is parsed by ConfigStore.
                if (response.equalsIgnoreCase(StringDecoder.decode(-130619181195747L))) {
                    AppUtils.handleSessionTimeout(getActivity());
                } else {
                    // Replaces the previous ConfigStore in the response field, so every getter
                    // below reads this reply.
                    this.response = new ConfigStore(response, getActivity());
                    // Empty primary and tertiary values leave nothing to show, so a generic error
                    // is shown.
                    if (StringUtils.orEmpty(this.response.getPrimaryValue()).length() == 0 && StringUtils.orEmpty(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else {
                        // One particular tertiary value marks an error reply whose text is the
                        // primary value.
                        if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-130803864789475L))) {
                            AppUtils.showErrorMessage(this.response.getPrimaryValue(), getActivity());
                        } else {
                            // A preferred value with an empty secondary value is the branch that
                            // carries data; otherwise the reply is only a message, styled by its
                            // secondary value.
                            if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                                if (this.response.getEffectiveValue().length() == 0) {
                                    AppUtils.showGenericError(getActivity());
                                } else {
                                    // Only one particular preferred value counts as success; any
                                    // other shows the effective value as a message.
                                    if (this.response.getPreferredValue().equals(StringDecoder.decode(-130833929560547L))) {
                                        balanceList = this.response.getConfigObject(AppConstants2.ACCOUNT_BALANCES);
                                        // serviceCode is the code saved by the last requestService
                                        // call, so a reply is routed by the latest request, not by
                                        // its own content.
                                        if (serviceCode.equalsIgnoreCase(AppConstants.BALANCE_SERVICE[0])) {
                                            // The reply itself decides inline display versus the
                                            // bottom sheet for this balance.
                                            showBalanceInline = this.response.isFlagSet(StringDecoder.decode(-130717965443555L));
                                            showBalanceSheet(this.response.getConfigObject(AppConstants2.BALANCE_DETAILS));
                                        } else if (serviceCode.equalsIgnoreCase(AppConstants.WALLET_SERVICE[0])) {
                                                // A non-empty wallet list takes no action here; only
                                                // an empty one shows the not-available notice.
                                                if (balanceList.size() > 0) {
                                                } else {
                                                    AppUtils.showInfoMessage(getResources().getString(R.string.balance_not_avail), getActivity());
                                                }
                                        } else if (serviceCode.equalsIgnoreCase(AppConstants.QR_SERVICE[0])) {
                                                // A QR reply passes one raw value from the response
                                                // to the QR generation screen.
                                                ActivityNavigator.openQrCodeGeneration(this.response.getRawValue(StringDecoder.decode(-130374368059875L)), getActivity());
                                        }
                                    } else {
                                        AppUtils.showMessage(this.response.getEffectiveValue(), getActivity());
                                    }
                                }
                            } else {
                                // One particular secondary value gets the status-message style;
                                // any other is shown as a plain message.
                                if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-130829634593251L))) {
                                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), getActivity());
                                } else {
                                    AppUtils.showMessage(this.response.getPrimaryValue(), getActivity());
                                }
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (
                Exception ignored) {
            // Any exception during parsing or display is logged and still reported as a generic
            // error, so the user sees a message even when dispatch fails.
            AppUtils.logException(ignored);
            AppUtils.showGenericError(getActivity());
        }
    }

    public void checkBalance(){
        try {
            // Falls back to the account_number string resource when the view shows no text, so a
            // blank view still yields a value to validate.
            accountNo = tvAccNo.getText().toString();
            if(accountNo.length()==0){
                accountNo = getResources().getString(R.string.account_number);
            }
            // When validateNotBlank returns true nothing is sent; otherwise the account number
            // must also pass validateAll with field name 60 and the two length bounds before a
            // request goes out.
            if (FormValidator.validateNotBlank(new String[]{accountNo}, getActivity())) {

            } else if (FormValidator.validateAll(new String[]{accountNo}, new String[]{Constants.FIELD_NAMES[60]}, new int[]{Constants.FIELD_LENGTHS[0]},
                    new int[]{Constants.FIELD_LENGTHS[1]}, new boolean[]{AppConstants2.BOOLEANS[1]},
                    new boolean[]{AppConstants2.BOOLEANS[1]}, getActivity())) {

                // The request token is the record in the stored userCode that matches accountNo,
                // found by splitting with the record and field separators.
                requestToken = ListParser.findRecordValue(userCode, accountNo, AppConstants2.RECORD_SEPARATOR, AppConstants2.FIELD_SEPARATOR);

                // requestService stores BALANCE_SERVICE as serviceCode, so handleResponse routes
                // the reply to showBalanceSheet.
                requestService(AppConstants.BALANCE_SERVICE[0]);
            }
        } catch (Exception ignored) {
        }
    }

    public void displayBalance(JSONArray balanceArray) {
        try {
            JSONObject plainParams = new JSONObject();
            JsonParser gson = new JsonParser();
            // Only the entry at POSITIONS[0] is shown; it is reparsed from its string form into a
            // JSONObject to read AVAILABLE_BALANCE.
            if (balanceArray.size() != 0) {
                tvCheckBal.setVisibility(View.GONE);
                viewBalLay.setVisibility(View.VISIBLE);
                plainParams = (JSONObject) gson.parseString(balanceArray.get(AppConstants2.POSITIONS[0]).toString());
                tvAvailBalance.setText(StringUtils.toSafeString(plainParams.get(AppConstants2.AVAILABLE_BALANCE)));
            } else {
                // An empty array hides the balance area and shows a notice; the hide timer below
                // is still posted.
                viewBalLay.setVisibility(View.GONE);
                tvCheckBal.setVisibility(View.VISIBLE);
                AppUtils.showInfoMessage(getResources().getString(R.string.blnc_err_msg), getActivity());

            }
            // Hide the balance again after ten seconds
            viewBalLay.removeCallbacks(hideBalance);
            // Removing the previous runnable first means only the newest timer fires. Example:
            // checks at 0 s and 6 s cancel the first timer, so the area hides at 16 s.
            viewBalLay.postDelayed(hideBalance = new Runnable() {
                public void run() {
                    viewBalLay.animate();
                    tvCheckBal.animate();
                    viewBalLay.setVisibility(View.GONE);
                    tvCheckBal.setVisibility(View.VISIBLE);

                }
            }, 10000);

        } catch (Exception ignored) {
            AppUtils.logException(ignored);

        }
    }

    public void showBalanceSheet(JSONArray balanceArray) {
        try {
            // An empty array shows the notice and displays nothing.
            if (balanceArray.size() != 0) {
                // showBalanceInline was set from the reply just before handleResponse called this
                // method.
                if (showBalanceInline) {
                    displayBalance(balanceArray);
                } else {
                    // The sheet receives the array as JSON text; its dismiss callback closes the
                    // sheet through accountBalSheet, so the field must still refer to this sheet
                    // when it fires.
                    accountBalSheet = new BottomAccountBalDetails(JSONArray.toJSONString(balanceArray), AppConstants2.BOOLEANS[0], getActivity(), new DismissListener2() {
                        @Override
                        public void onDismiss(int position) {
                            accountBalSheet.dismiss();
                        }
                    });
                    // Shown through the hosting activity's support fragment manager.
                    accountBalSheet.show(getActivity().getSupportFragmentManager(), accountBalSheet.getTag());
                }
            } else {
                AppUtils.showInfoMessage(getResources().getString(R.string.blnc_err_msg), getActivity());
            }
        } catch (Exception ignored) {
            AppUtils.logException(ignored);
        }
    }

    public void startPromoAutoScroll() {
        try {
            // new Handler() binds to the looper of the calling thread, here the thread running
            // onCreateView.
            autoScrollHandler = new Handler();
            PromotionAdapter promotionsPagerAdapter = new PromotionAdapter(getActivity(), promotions);
            recyclePromotions.setAdapter(promotionsPagerAdapter);
            recyclePromotions.setClipToPadding(false);
            // A 70-pixel right padding with clipToPadding false lets the next page show at the
            // right edge.
            recyclePromotions.setPadding(0, 0, 70, 0);
            // Manual swipes update promoPageIndex too, so auto-scroll continues from the page the
            // user chose.
            recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    promoPageIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            Runnable promoScroll = new Runnable() {
                @Override
                public void run() {
                    // The index wraps to 0 once it has reached the last page. Until then it just
                    // increments.
                    if (promoPageIndex >= promotionsPagerAdapter.getCount() - 1) {
                        promoPageIndex = 0;
                    } else {
                        promoPageIndex++;
                    }
                    recyclePromotions.setCurrentItem(promoPageIndex, true);
                    // Reposts itself, so the carousel keeps running until onDestroyView clears the
                    // handler.
                    autoScrollHandler.postDelayed(this, autoScrollDelay);
                }
            };
            // The first turn happens after one full delay, not immediately.
            autoScrollHandler.postDelayed(promoScroll, autoScrollDelay);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public final void requestService(String servicecode) {
        try {
            // Saved first; handleResponse reads it later to route the reply.
            this.serviceCode = servicecode;

            requestParams = helper.buildRequest(this.serviceCode, getActivity());

            // Only balance requests carry the account token and the two device entries.
            if (this.serviceCode.equalsIgnoreCase(AppConstants.BALANCE_SERVICE[0])) {
                requestParams.put(AppConstants.ACCOUNT_KEYS[1], requestToken);
                requestParams.put(AppConstants.DEVICE_KEYS[1], AppUtils.getDeviceId(getActivity()));
                requestParams.put(AppConstants.DEVICE_KEYS[0], AppConstants.DEVICE_VALUES[1]);
            }

            // With no network nothing is sent and no new task is made, so the static requestTask
            // still refers to the previous request.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task for each request, with this fragment as listener, so handleResponse
                // receives the reply.
                requestTask = new RequestTask();
                requestTask.activity = getActivity();
                requestTask.listener = RetailMerchantDashBoardHome.this;
                requestTask.sendRequest(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNetworkError(getActivity());
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
        }
    }

    @OnClick({R.id.tvCheckBal, R.id.tvAddMoney, R.id.quickServ, R.id.cusProfPic, R.id.notifIcon})
    public void onViewClicked(View view) {
        try {
            // Every bound tap first collapses the balance area back to the check-balance label;
            // this has its own try so a failure cannot block the action below.
            tvCheckBal.setVisibility(View.VISIBLE);
            viewBalLay.setVisibility(View.GONE);
        } catch (Exception ignored){

        }
        try {
            // The keyboard is hidden before any action starts.
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.tv_check_bal: // Check Balance (the id its binding gives the button, 2131297673)
                    checkBalance();
                    break;
                case R.id.tv_add_money: // Add Money (its binding's id, 2131297635)
                    ActivityNavigator.launchCurrentIntentWithFlags(getActivity());
                    break;
                // Sends a QR request; handleResponse opens the QR generation screen with the
                // reply.
                case R.id.quickServ:
                    requestService(AppConstants.QR_SERVICE[0]);
                    break;
                case R.id.cus_prof_pic:
                    ActivityNavigator.openMyProfile(getActivity());
                    break;
                // A tap on notifIcon logs the user out.
                case R.id.notifIcon:
                    AppUtils.logout(getActivity());
                    break;

            }
        } catch (Exception ignored) {
            AppUtils.logException(ignored);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 200 is handled; other results are ignored.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case 200:
                    try {
                        // Reads the stored account selection, decodes it and takes one part
                        // (NUMBERS[0], POSITIONS[1]); that part becomes both accountNo and the
                        // displayed account number.
                        String selectedDate = StringUtils.orEmpty((StringUtils.getPart(AppUtils.decodeValue(AppUtils.getPreference(AppConstants2.XML_ACCOUNT_SELECTION, getActivity()), getActivity()),
                                AppConstants2.NUMBERS[0], AppConstants2.POSITIONS[1])));

                        accountNo = selectedDate;

                        tvAccNo.setText(selectedDate);
                    } catch (Exception e) {
                    }
                    break;
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.initScreen(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_retail_user_dahboard, container, false);
        // The binding must come before the typeface and visibility calls below, which all use
        // bound fields.
        viewBinder = ButterKnife.bind(this, rootView);

        try {
            AppUtils.getTypeface(AppConstants2.FONT_STYLES[1], getActivity());
            fontRegular = AppUtils.getTypeface(AppConstants2.FONT_STYLES[2],getActivity());
            fontBold = AppUtils.getTypeface(AppConstants2.FONT_STYLES[7], getActivity());
            fontLight = AppUtils.getTypeface(AppConstants2.FONT_STYLES[6],getActivity());

            tvMyAccs.setTypeface(fontBold);
            tvViewAccs.setTypeface(fontRegular);
            quickServ.setTypeface(fontBold);
            tvViewAll.setTypeface(fontRegular);
            tvWelcome.setTypeface(fontRegular);
            tvCusName.setTypeface(fontBold);
            tvCusLastLogin.setTypeface(fontLight);
            tvGreeting.setTypeface(fontRegular);
            tvAddMoney.setTypeface(fontRegular);
            // tvAddMoney is shown with the scan icon on its left and the scan text; a tap on it
            // calls launchCurrentIntentWithFlags.
            tvAddMoney.setVisibility(View.VISIBLE);
            tvAddMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.scan_icon_dash, 0, 0, 0);
            tvAddMoney.setText(getResources().getString(R.string.scan));
            tvBal.setTypeface(fontRegular);
            tvCheckBal.setTypeface(fontRegular);
            tvCurrency.setTypeface(fontRegular);
            tvAvailBalance.setTypeface(fontBold);

            favLayout.setVisibility(View.VISIBLE);
            // Service grid entries come from a string-array resource paired with SERVICE_ICONS;
            // taps on them go to ComItemClickListener.
            comItems = ListParser.buildEntryItems(getResources().getStringArray(2130903049),
                    ResourceIds.SERVICE_ICONS,
                    AppConstants2.NUMBERS[2], AppConstants2.BOOLEANS[0], getActivity());
            AppUtils.setupServiceList(comRecyList, null, comItems, AppConstants2.BOOLEANS[0], AppConstants2.BOOLEANS[0], AppConstants2.BOOLEANS[0], AppConstants2.BOOLEANS[1], AppConstants2.GRID_VALUES[3], getActivity());
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new ComItemClickListener(this)));
                layrecycle.setVisibility(View.VISIBLE);
                    // Favourite entries are built the same way from another string array and
                    // FAVOURITE_ICONS; taps go to FavItemClickListener.
                    favItems = ListParser.buildEntryItems(getResources().getStringArray(2130903050),
                            ResourceIds.FAVOURITE_ICONS,
                            AppConstants2.NUMBERS[2], AppConstants2.BOOLEANS[0], getActivity());
                    AppUtils.setupFavouriteList(comFavRvList, favItems, AppConstants2.BOOLEANS[0], AppConstants2.BOOLEANS[0], AppConstants2.BOOLEANS[0], AppConstants2.LIST_TYPES[3], AppConstants2.BOOLEANS[1], AppConstants2.GRID_COLUMNS[0], getActivity());
                    comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new FavItemClickListener(this)));
                    comFavRvList.setVisibility(View.VISIBLE);

            // The stored balance string is read here and parsed below into balanceArray.
            cachedBalanceKey = AppUtils.getPreference(AppConstants2.CURRENT_BALANCE, getActivity());
            greetingText = AppUtils.getPreference(AppConstants2.REMEMBER_ME, getActivity());

            greetingText = getResources().getString(R.string.welcome_bck) + StringDecoder.decode(-130687900672483L) + greetingText + StringDecoder.decode(-130696490607075L) + AppUtils.getGreeting(getActivity());

            JSONArray balanceArray = (JSONArray) gson.parseString(cachedBalanceKey);

            // userCode holds the stored user token; the account lookup below and checkBalance both
            // search its records.
            userCode = AppUtils.getPreference(AppConstants2.USER_TOKEN, getActivity());
            greetingText = AppUtils.getPreference(AppConstants2.REMEMBER_ME, getActivity());

            // greetingText joins welcome_bck, the remembered value and getGreeting's text;
            // tvGreeting below shows only getGreeting's text.
            greetingText = getResources().getString(R.string.welcome_bck) + StringDecoder.decode(-130580526490083L) + greetingText + StringDecoder.decode(-130589116424675L) + AppUtils.getGreeting(getActivity());
            AppUtils.showProfileDetails(tvCusName, tvCusLastLogin, cusProfPic, getActivity());

            tvGreeting.setText(AppUtils.getGreeting(getActivity()));
            tvPromos.setTypeface(fontBold);
            String promoStorage = StringUtils.toSafeString(AppUtils.getPreference(AppConstants2.PROMOTIONS_OBJECT, getActivity()));
            // parseList supplies the promotion objects; the split only decides whether any are
            // added.
            ArrayList<JSONObject> deserializationOfPromos = StringUtils.parseList(promoStorage);
            String[] containerOfPromoValues = promoStorage.split(StringDecoder.decode(-130593411391971L));
            if (containerOfPromoValues.length == 0) {
                getResources().getStringArray(2130903100);
            } else {

                String[] promoImages = new String[deserializationOfPromos.size()];
                // Each object must have text, title and image; a missing key throws from toString,
                // and the outer catch logs it and skips the rest of the setup, carousel included.
                for (int i = 0; i < deserializationOfPromos.size(); i++) {
                    JSONObject plainParams = deserializationOfPromos.get(i);
                    String promoText = plainParams.get(AppConstants2.PROMO_TEXT).toString();
                    String promoTitle = plainParams.get(AppConstants2.PROMO_TITLE).toString();
                    String promoImage = plainParams.get(AppConstants2.PROMO_IMAGE).toString();
                    PromotionItem promotionItem = new PromotionItem(promoText, promoTitle, promoImage);
                    promotions.add(promotionItem);
                }
            }
            try {
                // accountNo is the first record in userCode; this has its own try so a failure
                // leaves the field unchanged and the carousel still starts.
                accountNo = ListParser.findValueAtIndex(userCode, AppConstants2.RECORD_SEPARATOR, AppConstants2.POSITIONS[0]);
                tvAccNo.setText(accountNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startPromoAutoScroll();

            // Launch handling runs only while the device-validated flag is false; checkLaunchState
            // then chooses between a wait dialog and handleLaunch, and each is skipped when
            // REQUEST_LAUNCH matches a fixed value.
            if (!AppUtils.getBooleanPreference(AppConstants2.DEVICE_VALIDATED, getActivity())) {
                if (AppUtils.checkLaunchState(getActivity())) {
                    if (!AppUtils.getPreference(AppConstants2.REQUEST_LAUNCH, getActivity()).equalsIgnoreCase(StringDecoder.decode(-130602001326563L))) {
                        AppUtils.showDialog(AppConstants2.DIALOG_TYPES[0], getContext().getResources().getString(R.string.pls_wait), 1, getActivity());
                    }
                } else {
                    if (!AppUtils.getPreference(AppConstants2.REQUEST_LAUNCH, getActivity()).equalsIgnoreCase(StringDecoder.decode(-130610591261155L))) {
                        AppUtils.handleLaunch(getActivity());
                    }
                }
            }
        } catch (Exception ignored) {
            AppUtils.logException(ignored);

        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping every pending message stops the promotion runnable from touching the destroyed
        // ViewPager; the handler is null when startPromoAutoScroll never ran.
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

}
