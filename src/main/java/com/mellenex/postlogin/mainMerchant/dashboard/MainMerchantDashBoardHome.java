/*
 * Shows the merchant home screen. onCreateView binds the views and sets their fonts. It also loads
 * the promotions, profile details and account number from stored preferences and starts an
 * auto-advancing promotion carousel. Tapping check balance runs requestBalance, which validates
 * the account number, looks up its payload and calls sendRequest. sendRequest runs a RequestTask
 * with this fragment as listener, and handleResponse routes the answer to dialogs or to
 * showBalanceDetails, which shows balances inline or in a bottom sheet. The static requestTask and
 * currentPage carry state between these steps, and onDestroyView stops the carousel and unbinds
 * the views.
 */
package com.mellenex.postlogin.mainMerchant.dashboard;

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
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.DismissListener2;
import unnamed.FormValidator;
import unnamed.HomeItemClickListener2;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.ConfigStore;
import unnamed.PromotionAdapter;
import unnamed.PromotionItem;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class MainMerchantDashBoardHome extends Fragment implements ResponseListener {


    /**
     * Static, so every instance shares it. The carousel runnable advances it, and onPageSelected
     * overwrites it when the user swipes.
     */
    public static int currentPage;
    /**
     * Static handle on the last task started by sendRequest. handleResponse dismisses its progress
     * dialog, so a response is only expected after sendRequest has set it.
     */
    public static RequestTask requestTask;
    @BindView(R.id.recyclePromotions)
    public ViewPager recyclePromotions;


    @BindView(R.id.tvWelcome)
    public TextView tvWelcome;
    @BindView(R.id.tvGreeting)
    public TextView tvGreeting;
    @BindView(R.id.tvCusLastLogin)
    public TextView tvCusLastLogin;
    @BindView(R.id.tvAddMoney)
    public TextView tvAddMoney;
    @BindView(R.id.cusProfPic)
    public CircleImageView cusProfPic;
    @BindView(R.id.notifIcon)
    public ImageView notifIcon;
    @BindView(R.id.tvCusName)
    public TextView tvCusName;
    @BindView(R.id.tvCurrency)
    public TextView tvCurrency;

    @BindView(R.id.tvCheckBal)
    public TextView tvCheckBal;
    @BindView(R.id.tvPromos)
    public TextView tvPromos;


    @BindView(R.id.quick_serv)
    public TextView quickServ;
    @BindView(R.id.tvAvailBalance)
    public TextView tvAvailBalance;
    @BindView(R.id.viewBalLay)
    public LinearLayout viewBalLay;
    @BindView(R.id.tvBal)
    public TextView tvBal;
    @BindView(R.id.favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.tvMyAccs)
    public TextView tvMyAccs;
    @BindView(R.id.tvAccNo)
    public TextView tvAccNo;
    @BindView(R.id.tvViewAccs)
    public TextView tvViewAccs;
    @BindView(R.id.layrecycle)
    public RelativeLayout layrecycle;
    @BindView(R.id.com_rv_list)
    public RecyclerView comRecyList;
    @BindView(R.id.tv_view_all)
    public TextView tvViewAll;
    @BindView(R.id.com_fav_rv_list)
    public RecyclerView comFavRvList;

    @BindView(R.id.logOut)
    public ImageView logOut;
    @Nullable
    public Typeface fontRegular;
    @Nullable
    public Typeface fontBold;
    @Nullable
    public Typeface fontLight;

    /**
     * Backs the carousel adapter; onCreateView clears and refills it before setupPromotions builds
     * the adapter.
     */
    public ArrayList<PromotionItem> promotions = new ArrayList<>();
    @Nullable
    public ArrayList<MenuItem2> favItems;
    @Nullable
    public Unbinder unbinder;
    @NonNull
    public String accountNo = StringDecoder.decode(-181226780844515L);
    @NonNull
    public String payload = StringDecoder.decode(-181222485877219L);
    @NonNull
    public String greetingText = StringDecoder.decode(-181235370779107L);

    /**
     * Overwritten in onCreateView with the preference stored under AppConstants2.profileKey, which
     * is then parsed as a JSON array.
     */
    @NonNull
    public String balanceCacheKey = StringDecoder.decode(-181231075811811L);
    /**
     * Replaced in onCreateView from the customer code preference. requestBalance and the account
     * lookup read records from it, so both rely on onCreateView having run.
     */
    @NonNull
    public String customerCode = StringDecoder.decode(-181252550648291L);
    @Nullable
    public JsonParser gson = new JsonParser();

    public JSONObject requestParams;
    public ConfigStore apiResponse;
    @Nullable
    public JSONArray balanceList = new JSONArray();

    /**
     * Chooses inline display or a bottom sheet in showBalanceDetails. It starts at
     * AppConstants2.flags[0] and is reset from each balance response.
     */
    @Nullable
    public boolean showBalanceInline;
    @Nullable
    public BottomAccountBalDetails balanceSheet;
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Last type passed to sendRequest; handleResponse compares it to decide whether the response
     * carries balances.
     */
    @NonNull
    public String requestType;
    public Handler handler;
    /**
     * Pending hide task from showBalance, kept so the next call can cancel it.
     */
    private Runnable hideBalance;
    /**
     * Carousel interval in milliseconds: the first page change comes 5000 ms after
     * setupPromotions, then one every 5000 ms.
     */
    public int slideDelay = 5000;

    public MainMerchantDashBoardHome() {
        StringDecoder.decode(-181243960713699L);
        StringDecoder.decode(-181239665746403L);
        this.requestType = StringDecoder.decode(-181248255680995L);
        this.showBalanceInline = AppConstants2.flags[0];
    }

    @Override
    public void handleResponse(String response) {
        try {
            // This dismisses the dialog of the static task. If no task was started, the call
            // throws, and the catch logs it and shows the no-data screen.
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                // A response equal to this decoded marker sends the user back to login before any
                // parsing is attempted.
                if (response.equalsIgnoreCase(StringDecoder.decode(-181192421106147L))) {
                    AppUtils.navigateToLogin(this.getActivity());
                    return;
                }

                this.apiResponse = new ConfigStore(response, this.getActivity());
                // When both the primary and tertiary values are empty, control skips this block
                // and reaches the no-data call after it.
                if (StringUtils.nonNullString(this.apiResponse.getPrimaryValue()).length() != 0 || StringUtils.nonNullString(this.apiResponse.getTertiaryValue()).length() != 0) {
                    if (this.apiResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-181359924830691L))) {
                        AppUtils.showMessageDialog(this.apiResponse.getPrimaryValue(), this.getActivity());
                        return;
                    }

                    // A preferred value with an empty secondary value takes the data path.
                    // Anything else goes to the else branch, which shows the primary value as
                    // success or as an error depending on the secondary value.
                    if (this.apiResponse.getPreferredValue().length() != 0 && this.apiResponse.getSecondaryValue().length() == 0) {
                        if (this.apiResponse.getEffectiveValue().length() == 0) {
                            AppUtils.showNoData(this.getActivity());
                            return;
                        }

                        // Only a preferred value equal to the decoded marker counts as success;
                        // any other shows the effective value in an error dialog.
                        if (!this.apiResponse.getPreferredValue().equals(StringDecoder.decode(-181407169470947L))) {
                            AppUtils.showErrorDialog(this.apiResponse.getEffectiveValue(), this.getActivity());
                            return;
                        }

                        this.balanceList = this.apiResponse.getConfigObject(AppConstants2.balanceListKey);
                        // For a balance request, the inline or sheet choice is refreshed from the
                        // response before the items are displayed.
                        if (this.requestType.equalsIgnoreCase(AppConstants.balanceTypes[0])) {
                            this.showBalanceInline = this.apiResponse.isFlagSet(StringDecoder.decode(-181411464438243L));

                            this.showBalanceDetails(this.apiResponse.getConfigObject(AppConstants2.itemsKey));
                        }

                        // For the first promotion type, an empty balance list ends with an alert.
                        if (this.requestType.equalsIgnoreCase(AppConstants.promoTypes[0]) && this.balanceList.size() <= 0) {
                            AppUtils.showAlert(this.getResources().getString(2131755163), this.getActivity());
                            return;
                        }
                    } else {
                        if (this.apiResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-181385694634467L))) {
                            AppUtils.showSuccessDialog(this.apiResponse.getPrimaryValue(), this.getActivity());
                            return;
                        }

                        AppUtils.showErrorDialog(this.apiResponse.getPrimaryValue(), this.getActivity());
                        return;
                    }
                    return;
                }

                AppUtils.showNoData(this.getActivity());
                return;
            }

            AppUtils.showNoData(this.getActivity());
            return;
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showNoData(this.getActivity());
        }

    }

    @OnClick({R.id.cus_prof_pic, R.id.log_out, R.id.tv_add_money, R.id.tv_check_bal, R.id.tv_view_accs})
    public void onViewClicked(View view) {
        try {
            // Every click first collapses any shown balance back to the check-balance link. This
            // has its own try, so a failure here does not stop the click from being handled.
            this.tvCheckBal.setVisibility(View.VISIBLE);
            this.viewBalLay.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        try {
            KeyboardUtils.hideKeyboard(this.getActivity());
            switch (view.getId()) {
                case R.id.cus_prof_pic:
                    ActivityNavigator.openMyProfile(this.getActivity());
                    break;
                case R.id.log_out:
                    AppUtils.exitApp(this.getActivity());
                    break;
                case R.id.tv_add_money:
                    ActivityNavigator.launchCurrentIntentWithFlags(this.getActivity());
                    break;
                case R.id.tv_check_bal:
                    this.requestBalance();
                    break;
                case R.id.tv_view_accs:
                    ActivityNavigator.openAddMoneyMenus(this.getActivity());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public void requestBalance() {
        try {
            this.accountNo = this.tvAccNo.getText().toString();
            // An empty account field falls back to a resource string.
            if (this.accountNo.length() == 0) {
                this.accountNo = this.getResources().getString(2131756079);
            }

            // The request is sent only when validateNotBlank returns false and validateAll accepts
            // the number against pattern 60 and the two length limits.
            if (!FormValidator.validateNotBlank(new String[]{this.accountNo}, this.getActivity()) && FormValidator.validateAll(new String[]{this.accountNo}, new String[]{Constants.patternTexts[60]}, new int[]{Constants.lengthLimits[0]}, new int[]{Constants.lengthLimits[1]}, new boolean[]{AppConstants2.flags[1]}, new boolean[]{AppConstants2.flags[1]}, this.getActivity())) {
                // The payload is the record in customerCode that matches the account number;
                // sendRequest reads it from this field for balance requests.
                this.payload = ListParser.findRecordValue(this.customerCode, this.accountNo, AppConstants2.dataKey, AppConstants2.separatorKey);
                this.sendRequest(AppConstants.balanceTypes[0]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void showBalance(JSONArray balances) {
        try {
            JSONObject balanceDetails = new JSONObject();
            JsonParser parser = new JsonParser();
            if (balances.size() != 0) {
                this.tvCheckBal.setVisibility(View.GONE);
                this.viewBalLay.setVisibility(View.VISIBLE);
                // Only the element at AppConstants2.indexes[0] is shown. It is re-parsed from its
                // string form into a JSONObject, and a missing balance value shows as empty text.
                balanceDetails = (JSONObject) parser.parseString(balances.get(AppConstants2.indexes[0]).toString());
                this.tvAvailBalance.setText(StringUtils.toStringOrEmpty(balanceDetails.get(AppConstants2.balanceValueKey)));
            } else {
                this.viewBalLay.setVisibility(View.GONE);
                this.tvCheckBal.setVisibility(View.VISIBLE);
                AppUtils.showAlert(this.getResources().getString(2131755126), this.getActivity());
            }
            // Hide the balance again after ten seconds.
            this.viewBalLay.removeCallbacks(hideBalance);
            this.viewBalLay.postDelayed(hideBalance = new Runnable() {
                @Override
                public void run() {
                    // The task returns early if viewBalLay is null when the delay ends.
                    if (viewBalLay == null) {
                        return;
                    }
                    viewBalLay.animate();
                    tvCheckBal.animate();
                    viewBalLay.setVisibility(View.GONE);
                    tvCheckBal.setVisibility(View.VISIBLE);
                }
            },10000);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void showBalanceDetails(JSONArray balances) {
        try {
            if (balances.size() != 0) {
                if (this.showBalanceInline) {
                    this.showBalance(balances);
                } else {
                    // The sheet receives the balances as JSON text. Its dismiss callback closes
                    // the instance held in balanceSheet.
                    this.balanceSheet = new BottomAccountBalDetails(JSONArray.toJSONString(balances), AppConstants2.flags[0], this.getActivity(), new DismissListener2() {
                        @Override
                        public void onDismiss(int position) {
                            balanceSheet.dismiss();
                        }
                    });
                    balanceSheet.show(this.getActivity().getSupportFragmentManager(), this.balanceSheet.getTag());


                }
            } else {
                AppUtils.showAlert(this.getResources().getString(2131755126), this.getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public final void sendRequest(String type) {
        try {
            // requestType is stored before the network call, so handleResponse, which runs later,
            // knows what was asked for.
            this.requestType = type;
            this.requestParams = requestBuilder.build(type, this.getActivity());
            if (this.requestType.equalsIgnoreCase(AppConstants.balanceTypes[0])) {
                // Balance requests add the payload from requestBalance, the device id and a fixed
                // value. Other types send only what RequestBuilder built.
                this.requestParams.put(AppConstants.accountKeys[1], this.payload);
                this.requestParams.put(AppConstants.paramKeys[1], AppUtils.getDeviceId(this.getActivity()));
                this.requestParams.put(AppConstants.paramKeys[0], AppConstants.paramValues[1]);
            }

            if (AppUtils.isOnline(this.getActivity())) {
                // Each call replaces the static task, and this fragment becomes its listener so
                // that handleResponse receives the result.
                requestTask = new RequestTask();
                requestTask.context = this.getActivity();
                requestTask.listener = this;
                // A null result from RequestBuilder.build throws here, or earlier at put for a
                // balance request. The catch logs it, and nothing is sent.
                Objects.requireNonNull(this.requestParams);
                requestTask.execute(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNoNetwork(this.getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public void setupPromotions(){
        try {
            // The handler is created on the calling thread's looper, the main thread when called
            // from onCreateView. It is the handler onDestroyView clears.
            handler = new Handler();
            final PromotionAdapter promotionAdapter = new PromotionAdapter(getActivity(), promotions);
            recyclePromotions.setAdapter(promotionAdapter);
            recyclePromotions.setClipToPadding(false);
            // A right padding of 70 with clipToPadding off lets the next page show at the edge.
            recyclePromotions.setPadding(0, 0, 70, 0);
            recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Manual swipes update currentPage, so the auto-advance continues from the
                    // page the user chose.
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Auto-advance the promotion carousel, wrapping back to the first page.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // currentPage resets to 0 once it reaches the last page. Below that it
                    // increments.
                    if (promotionAdapter.getCount() - 1 <= currentPage) {
                        currentPage = 0;
                    } else {
                        currentPage++;
                    }
                    // With three promotions, the pages go 1, 2, 0, 1 and so on. With none,
                    // getCount() - 1 is -1, so currentPage stays 0.
                    recyclePromotions.setCurrentItem(currentPage, true);
                    // The runnable re-posts itself, so the cycle runs until onDestroyView removes
                    // the handler's callbacks.
                    handler.postDelayed(this, slideDelay);
                }
            };
            handler.postDelayed(runnable, slideDelay);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK (-1) return for request code 200 refreshes the account number.
        if (resultCode == -1 && requestCode == 200) {
            try {
                String storedValue = AppUtils.getPreference(AppConstants2.accountPrefKey, this.getActivity());
                String decrypted = AppUtils.decryptValue(storedValue, this.getActivity());
                // The stored account preference is decrypted and split on DELIMITERS[0]. The token
                // at indexes[1] becomes the shown account number, or empty text when it is null.
                String token = StringUtils.tokenAtOrDefault(decrypted, AppConstants2.DELIMITERS[0], AppConstants2.indexes[1]);
                this.accountNo = StringUtils.nonNullString(token);
                this.tvAccNo.setText(this.accountNo);
            } catch (Exception e) {
                AppUtils.logException(e);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.applyLocale(this.getActivity());
        View view = inflater.inflate(R.layout.fragment_main_merchant_dash_board_home, container, false);
        // The unbinder is kept so that onDestroyView can release the bindings.
        this.unbinder = ButterKnife.bind(this, view);

        try {
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this.getActivity());
            this.fontRegular = AppUtils.loadTypeface(AppConstants2.fontPaths[2], this.getActivity());
            this.fontBold = AppUtils.loadTypeface(AppConstants2.fontPaths[7], this.getActivity());
            this.fontLight = AppUtils.loadTypeface(AppConstants2.fontPaths[6], this.getActivity());
            this.tvMyAccs.setTypeface(this.fontBold);
            this.tvViewAccs.setTypeface(this.fontRegular);
            this.quickServ.setTypeface(this.fontBold);
            this.tvViewAll.setTypeface(this.fontRegular);
            this.tvWelcome.setTypeface(this.fontRegular);
            this.tvCusName.setTypeface(this.fontBold);
            this.tvCusLastLogin.setTypeface(this.fontLight);
            this.tvGreeting.setTypeface(this.fontRegular);
            this.tvAddMoney.setTypeface(this.fontRegular);
            // The add-money link gets its font but stays invisible.
            this.tvAddMoney.setVisibility(View.INVISIBLE);
            this.tvBal.setTypeface(this.fontRegular);
            this.tvCheckBal.setTypeface(this.fontRegular);
            this.tvCurrency.setTypeface(this.fontRegular);
            this.tvAvailBalance.setTypeface(this.fontBold);
            this.tvPromos.setTypeface(this.fontBold);

            String promoJson = StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.promotionsKey, this.getActivity()));
            ArrayList promoList = StringUtils.parseJsonArray(promoJson);
            // Clearing first keeps a recreated view from showing duplicate promotions.
            promotions.clear();
            if (promoJson.split(StringDecoder.decode(-181261140582883L)).length == 0) {
                this.getResources().getStringArray(2130903100);
            } else {
                // Each parsed object must have name, type and value keys. A missing key throws,
                // and the outer catch then skips the rest of the setup, including the carousel.
                String[] promoNames = new String[promoList.size()];

                for (int index = 0; index < promoList.size(); ++index) {
                    JSONObject promo = (JSONObject) promoList.get(index);
                    String name = promo.get(AppConstants2.promoNameKey).toString();
                    String type = promo.get(AppConstants2.promoTypeKey).toString();
                    String value = promo.get(AppConstants2.promoValueKey).toString();
                    PromotionItem promotionItem = new PromotionItem(name, type, value);
                    promotions.add(promotionItem);
                }
            }

            // The favourites list is built and wired to HomeItemClickListener2, but it and its
            // containers stay hidden.
            this.favLayout.setVisibility(View.GONE);
            this.layrecycle.setVisibility(View.GONE);


            this.favItems = ListParser.buildMenuItems(this.getResources().getStringArray(2130903046), ResourceIds.defaultIcon, AppConstants2.DELIMITERS[2], AppConstants2.flags[0], this.getActivity());
            AppUtils.setupRecyclerView(this.comFavRvList, this.favItems, AppConstants2.flags[0], AppConstants2.flags[0], AppConstants2.flags[0], AppConstants2.columnFlags[1], AppConstants2.flags[1], AppConstants2.filterIndexes[0], this.getActivity());
            this.comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(this.getActivity(), new HomeItemClickListener2(this)));
            this.comFavRvList.setVisibility(View.GONE);

            this.balanceCacheKey = AppUtils.getPreference(AppConstants2.profileKey, this.getActivity());
            this.greetingText = AppUtils.getPreference(AppConstants2.lastLoginKey, this.getActivity());
            this.greetingText = this.getResources().getString(2131755606) + StringDecoder.decode(-181269730517475L) + this.greetingText + StringDecoder.decode(-181278320452067L) + AppUtils.getLoggedInName(this.getActivity());


            // The profile preference must hold JSON array text; a failed parse or cast here ends
            // the setup in the outer catch.
            JSONArray cachedBalances = (JSONArray) this.gson.parseString(this.balanceCacheKey);
            this.customerCode = AppUtils.getPreference(AppConstants2.customerCodeKey, this.getActivity());
            this.greetingText = AppUtils.getPreference(AppConstants2.lastLoginKey, this.getActivity());
            this.greetingText = this.getResources().getString(2131755606) + StringDecoder.decode(-181145176465891L) + this.greetingText + StringDecoder.decode(-181153766400483L) + AppUtils.getLoggedInName(this.getActivity());
            AppUtils.loadProfileViews(this.tvCusName, this.tvCusLastLogin, this.cusProfPic, this.getActivity());

            this.tvGreeting.setText(AppUtils.getLoggedInName(this.getActivity()));

            try {
                // The account number is the value at indexes[0] of the customerCode record. A
                // failure here only prints the trace, so the carousel still starts.
                this.accountNo = ListParser.recordValueAt(this.customerCode, AppConstants2.dataKey, AppConstants2.indexes[0]);
                this.tvAccNo.setText(this.accountNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setupPromotions();

            // The notice runs only when permissionPref is false. On Wi-Fi, a snackbar appears
            // unless the version preference matches one decoded value; otherwise an update dialog
            // appears unless it matches another.
            if (!AppUtils.getBooleanPreference(AppConstants2.permissionPref, this.getActivity())) {
                if (AppUtils.isWifiConnected(this.getActivity())) {
                    if (!AppUtils.getPreference(AppConstants2.versionPref, this.getActivity()).equalsIgnoreCase(StringDecoder.decode(-181175241236963L))) {
                        AppUtils.showSnackbar(AppConstants2.snackIndexes[0], this.getContext().getResources().getString(2131755554), 1, this.getActivity());
                    }
                } else if (!AppUtils.getPreference(AppConstants2.versionPref, this.getActivity()).equalsIgnoreCase(StringDecoder.decode(-181183831171555L))) {
                    AppUtils.showUpdateDialog(this.getActivity());
                }
            }


        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Removing all callbacks stops the self-reposting carousel runnable before the views
            // it touches are unbound.
            handler.removeCallbacksAndMessages(null);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the field after unbinding keeps a later call from unbinding a second time.
            unbinder = null;
        }
        super.onDestroyView();
    }


}
