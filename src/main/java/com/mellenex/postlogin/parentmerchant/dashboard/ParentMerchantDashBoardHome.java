/*
 * Drives the merchant dashboard home fragment. onCreateView binds the views, applies fonts, fills
 * the promotions pager from a stored preference and builds the quick-services grid. It also shows
 * customer details and the account number from preferences, starts the auto-advancing slider and
 * runs a device status check. Taps call sendRequest, which stores the action and posts JSON
 * through a static RequestTask. onResponse parses the reply with ConfigStore and, based on that
 * stored action, shows the balance, warns about an empty account list or opens QR generation.
 * onDestroyView stops the slider's pending callbacks.
 */
package com.mellenex.postlogin.parentmerchant.dashboard;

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
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DashboardItemClickHandler;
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

public class ParentMerchantDashBoardHome extends Fragment implements ResponseListener {
    /*****************************UI****************************/
    @BindView(R.id.tvCusName)
    public TextView tvCusName;
    @BindView(R.id.tvCusLastLogin)
    public TextView tvCusLastLogin;
    @BindView(R.id.tvGreeting)
    public TextView tvGreeting;
    @BindView(R.id.cusProfPic)
    public CircleImageView cusProfPic;
    /**
     * Set visible in onCreateView with its own icon and text. A tap sends the QR generation
     * request, not a balance request.
     */
    @BindView(R.id.tvAddMoney)
    public TextView tvAddMoney;
    @BindView(R.id.tvBal)
    public TextView tvBal;
    @BindView(R.id.tvCurrency)
    public TextView tvCurrency;
    @BindView(R.id.tvAvailBalance)
    public TextView tvAvailBalance;
    /**
     * Alternates with viewBalLay: showBalance, its 10-second reset and every click handled by
     * onViewClicked each leave exactly one of the two visible.
     */
    @BindView(R.id.tvCheckBal)
    public TextView tvCheckBal;
    @BindView(R.id.viewBalLay)
    public LinearLayout viewBalLay;
    @BindView(R.id.logOut)
    public ImageView logOut;
    @BindView(R.id.notifIcon)
    public ImageView notifIcon;
    /**
     * Holds the account that requestAccountBalance reads. It is filled from the customer data in
     * onCreateView and from the selected-account preference in onActivityResult.
     */
    @BindView(R.id.tvAccNo)
    public TextView tvAccNo;
    @BindView(R.id.tvPromos)
    public TextView tvPromos;
    @BindView(R.id.tvViewAll)
    public TextView tvViewAll;
    @BindView(R.id.quickServ)
    public TextView quickServ;
    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;
    @BindView(R.id.tvViewAccs)
    public TextView tvViewAccs;
    @BindView(R.id.tvMyAccs)
    public TextView tvMyAccs;

    @BindView(R.id.recyclePromotions)
    public ViewPager recyclePromotions;
    @BindView(R.id.favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.comFavRvList)
    public RecyclerView comFavRvList;
    @BindView(R.id.layrecycle)
    public RelativeLayout layrecycle;
    @BindView(R.id.tvWelcome)
    public TextView tvWelcome;
    @Nullable
    public Unbinder unbinder;

    /*****************************Promotions****************************/
    public ArrayList<PromotionItem> promotions = new ArrayList<>();

    /**
     * Static, so it is shared by every instance of this fragment and outlives view recreation.
     * Both user swipes and the slider runnable write it.
     */
    public static int currentPage;
    /**
     * Created in startPromoSlider on the calling thread's looper. onDestroyView clears everything
     * pending on it.
     */
    public Handler slideHandler;
    /**
     * The last auto-hide runnable posted on viewBalLay, kept so the next showBalance can cancel it
     * before posting a new one.
     */
    private Runnable hideBalance;
    /*****************************General********************************/
    public JSONObject requestParams; // object of Request Parameters
    /**
     * Static, so onResponse dismisses the progress dialog of the most recent request sent from any
     * instance.
     */
    public static RequestTask requestTask; // object of Request Task
    /**
     * Rebuilt from each reply that is neither empty nor the session-expiry marker.
     */
    public ConfigStore response; // object of received response

    /*****************************Variables***************************/
    @Nullable
    public String[] labels;
    @NonNull
    public String accountNo = StringDecoder.decode(-138470381412835L);
    /**
     * Token looked up for the chosen account inside customerId. Balance enquiries send it under
     * accountKeys[1].
     */
    @NonNull
    public String requestToken = StringDecoder.decode(-138483266314723L);
    @NonNull
    public String lastLoginText = StringDecoder.decode(-138478971347427L);
    @NonNull
    public String balanceJson = StringDecoder.decode(-138491856249315L);
    @NonNull
    public String fallbackText = StringDecoder.decode(-138487561282019L);
    @NonNull
    public String placeholder = StringDecoder.decode(-138500446183907L);
    /*-----------------Fonts---------------------*/
    @Nullable
    public Typeface regularFont, boldFont,lightFont;

    /**
     * Replaced in onCreateView by the stored customer data string. That string is searched for the
     * account token and read for the first account number.
     */
    @NonNull
    public String customerId = StringDecoder.decode(-138496151216611L);

    @Nullable
    public JsonParser jsonParser = new JsonParser();

    @Nullable
    public JSONArray accounts = new JSONArray();

    @Nullable
    public ArrayList<MenuItem2> comItems;
    @Nullable
    public BottomAccountBalDetails accountBalSheet;

    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * The last action passed to sendRequest. onResponse branches on it, so a reply is read as the
     * answer to whichever request was sent last.
     */
    @NonNull
    public String action = StringDecoder.decode(-138509036118499L);

    @Override
    public void onResponse(@NonNull String response) {
        try {
            // The dialog is dismissed before any branch runs, so it closes on every outcome,
            // including the error paths below.
            requestTask.progressDialog.dismiss();
            if (StringUtils.orEmpty(response).isEmpty() || StringUtils.orEmpty(response).length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-138436021674467L))) {
                AppUtils.handleSessionExpiry(getActivity());
            } else {
                this.response = new ConfigStore(response, getActivity());
                // A reply with both primary and tertiary values empty has nothing to show, so a
                // generic error is shown.
                if (StringUtils.orEmpty(this.response.getPrimaryValue()).length() == 0 && StringUtils.orEmpty(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-138070949454307L))) {
                    AppUtils.showAlertMessage(this.response.getPrimaryValue(), getActivity());
                } else if (!(this.response.getPreferredValue().length() == 0) && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-138101014225379L))) {
                        // accounts is replaced for every action in this branch, not only for the
                        // account list.
                        accounts = this.response.getConfigObject(AppConstants2.accountsKey);
                        if (action.equalsIgnoreCase(AppConstants.balanceEnquiry[0])) {
                            // Read from each balance reply before showAccountSheet runs, so this
                            // flag decides between inline display and the bottom sheet.
                            showInlineBalance = this.response.isFlagSet(StringDecoder.decode(-138122489061859L));
                            showAccountSheet(this.response.getConfigObject(AppConstants2.balancesKey));
                        } else if (action.equalsIgnoreCase(AppConstants.accountList[0])) {
                            // A size is never negative, so this warns only when the returned list
                            // is empty.
                            if (accounts.size() <= 0) {
                                AppUtils.showInfoMessage(getResources().getString(2131755163), getActivity());
                            }
                        } else if (action.equalsIgnoreCase(AppConstants.qrGeneration[0])) {
                            ActivityNavigator.openQrCodeGeneration(this.response.getRawValue(StringDecoder.decode(-138053769585123L)), getActivity());
                        }
                    } else {
                        // Any other preferred value is treated as a failure, and the effective
                        // value is shown as the error text.
                        AppUtils.showErrorMessage(this.response.getEffectiveValue(), getActivity());
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-138096719258083L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), getActivity());
                } else {
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), getActivity());
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or displaying is logged and then reported to the user as
            // a generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Reads the account from tvAccNo, falls back to a resource string when it is empty, validates
     * it, then looks up requestToken and sends the balance enquiry.
     */
    public void requestAccountBalance() {
        try {
            accountNo = tvAccNo.getText().toString();
            if (accountNo.length() == 0) {
                accountNo = getResources().getString(2131756079);
            }
            // The request goes out only when validateNotBlank returns false and validateAll
            // returns true; every other outcome ends the method with nothing further done here.
            if (FormValidator.validateNotBlank(new String[]{accountNo}, getActivity())) ;
            else if (!FormValidator.validateAll(new String[]{accountNo},
                    new String[]{Constants.fieldLabels[60]}, new int[]{Constants.fieldLengths[0]}, new int[]{Constants.fieldLengths[1]}, new boolean[]{AppConstants2.booleanValues[1]}, new boolean[]{AppConstants2.booleanValues[1]}, getActivity())) ;
            else {
                // Searches the customer data for the record matching accountNo, using the record
                // and value delimiters, and keeps the value found as the token.
                requestToken = ListParser.findRecordValue(customerId, accountNo, AppConstants2.recordDelimiter, AppConstants2.valueDelimiter);
                sendRequest(AppConstants.balanceEnquiry[0]);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Shows the available balance of the first entry, or an info message when there are none. In
     * both cases it then schedules a reset to the check button after 10000 ms.
     */
    public void showBalance(@NonNull JSONArray balances) {
        try {

            JSONObject map;
            JsonParser jsonRead = new JsonParser();
            if (!(balances.size() == 0)) {
                tvCheckBal.setVisibility(View.GONE);
                viewBalLay.setVisibility(View.VISIBLE);
                // Re-parses the entry's string form into a JSONObject; indexValues[0] picks which
                // entry is read.
                map = (JSONObject) jsonRead.parseString(balances.get(AppConstants2.indexValues[0]).toString());
                tvAvailBalance.setText(StringUtils.toStringOrEmpty(map.get(AppConstants2.availableBalanceKey)));

            } else {
                viewBalLay.setVisibility(View.GONE);
                tvCheckBal.setVisibility(View.VISIBLE);
                AppUtils.showInfoMessage(getResources().getString(2131755126), getActivity());
            }


            // Cancelling the previous runnable first means repeated balance checks restart the
            // 10-second timer rather than stacking resets.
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
            AppUtils.logException(e);
        }
    }

    /**
     * Selects inline display over the bottom sheet. It starts as booleanValues[0] and each balance
     * reply overwrites it.
     */
    @Nullable
    public boolean showInlineBalance = AppConstants2.booleanValues[0];

    public void showAccountSheet(@NonNull JSONArray accountData) {
        try {
            // An empty list changes neither the inline views nor the sheet; only an info message
            // appears.
            if (accountData.size() == 0) {
                AppUtils.showInfoMessage(getResources().getString(2131755126), getActivity());

            } else if (showInlineBalance) {
                showBalance(accountData);

            } else {
                // The listener closes the sheet whatever value it receives.
                DismissListener2 dismissListener = new DismissListener2() {
                    @Override
                    public void onAction(int value) {
                        accountBalSheet.dismiss();
                    }
                };
                // The sheet gets the balances as a JSON string rather than as the array itself.
                accountBalSheet = new BottomAccountBalDetails(JSONArray.toJSONString(accountData), AppConstants2.booleanValues[0], getActivity(), dismissListener);
                accountBalSheet.show(getActivity().getSupportFragmentManager(), accountBalSheet.getTag());
            }


        } catch (Exception ignored) {
        }

    }

    public void startPromoSlider() {
        try {
            slideHandler = new Handler();
            final PromotionAdapter adapter = new PromotionAdapter(getActivity(), promotions);
            recyclePromotions.setAdapter(adapter);

            recyclePromotions.setClipToPadding(false);
            // A right padding of 70 px, with clipping to padding off, leaves part of the next page
            // showing at the edge.
            recyclePromotions.setPadding(0, 0, 70, 0);
            recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // User swipes update currentPage, so the next automatic step continues from
                    // the page the user chose.
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // With 3 pages the sequence is 0, 1, 2, then 0. With no pages it stays at 0.
                    if (currentPage >= adapter.getCount() - 1) {
                        currentPage = 0;
                    } else {
                        currentPage = currentPage + 1;
                    }
                    recyclePromotions.setCurrentItem(currentPage, true);
                    // Reposts itself, so paging continues every slideDelay ms until onDestroyView
                    // removes the handler's callbacks.
                    slideHandler.postDelayed(this, slideDelay);
                }
            };
            slideHandler.postDelayed(runnable, slideDelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Milliseconds between automatic page changes. It is read at every post, so a new value takes
     * effect from the next step.
     */
    public int slideDelay = 5000;

    public final void sendRequest(String nav) {
        try {
            // The action is stored before the request is built, so onResponse interprets the reply
            // by this action even when the network check below fails.
            action = nav;
            requestParams = requestBuilder.build(nav, getActivity());
            // Only balance enquiries add the account token, the device ID and a fixed value under
            // requestKeys[0] to the built parameters.
            if (this.action.equalsIgnoreCase(AppConstants.balanceEnquiry[0])) {
                requestParams.put(AppConstants.accountKeys[1], requestToken);
                requestParams.put(AppConstants.requestKeys[1], AppUtils.getDeviceId(getActivity()));
                requestParams.put(AppConstants.requestKeys[0], AppConstants.requestValues[1]);
            }
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task replaces the static reference each time, so only the latest request's
                // dialog can be dismissed by onResponse.
                requestTask = new RequestTask();
                requestTask.context = getActivity();
                requestTask.listener = this;// listener
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkMessage(getActivity());
            }
        } catch (Exception e) {
            // Exceptions end the method without a message; getStackTrace only reads the trace.
            e.getStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 200 updates the account. The stored selection is
        // decrypted, and the segment chosen by paramValues[0] and indexValues[1] is kept and
        // shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            try {
                accountNo = AppUtils.decryptValue(AppUtils.getPreference(AppConstants2.selectedAccountKey, getActivity()), getActivity());
                accountNo = StringUtils.extractSegment(accountNo, AppConstants2.paramValues[0], AppConstants2.indexValues[1]);
                accountNo = StringUtils.orEmpty(accountNo);
                tvAccNo.setText(accountNo);
            } catch (Exception ignored) {
            }
        }
    }
    /**********************************************************/


    @Override
    public void onDestroyView() {
        // slideHandler stays null when setup threw before startPromoSlider ran. A null token
        // removes every pending callback and message.
        if (slideHandler != null) {
            slideHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_main_merchant_dash_board_home, container, false);
        // Binding happens outside the try, so a missing view throws out of onCreateView instead of
        // being logged.
        unbinder = ButterKnife.bind(this, rootView);
        try {

        /*-------------------Getting Fonts---------------------*/
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], getActivity());
            regularFont = AppUtils.loadTypeface(AppConstants2.fontPaths[2], getActivity());
            boldFont = AppUtils.loadTypeface(AppConstants2.fontPaths[7], getActivity());
        lightFont = AppUtils.loadTypeface(AppConstants2.fontPaths[6], getActivity());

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
            tvAddMoney.setCompoundDrawablesWithIntrinsicBounds(2131231747, 0, 0, 0);
            tvAddMoney.setText(getResources().getString(2131755987));
            tvBal.setTypeface(regularFont);
            tvCheckBal.setTypeface(regularFont);
            tvCurrency.setTypeface(regularFont);
            tvAvailBalance.setTypeface(boldFont);
            tvPromos.setTypeface(boldFont);

            String pmPromotions = AppUtils.getPreference(AppConstants2.promotionsKey, getActivity());
            String promotionsList = StringUtils.toStringOrEmpty(pmPromotions);
            ArrayList<JSONObject> arrayList_list = StringUtils.parseList(promotionsList);
            // promotions is an instance field, so clearing it keeps a recreated view from showing
            // every promotion twice.
            promotions.clear();
            // The split result is used only for its length, which is zero only when the text
            // consists wholly of separator matches; the parsed list drives the loop.
            String[] splitData = promotionsList.split(StringDecoder.decode(-138504741151203L));
            if (splitData.length == 0) {
                getResources().getStringArray(2130903100);
            } else {
                String[] promoLabels = new String[arrayList_list.size()];
                for (int list_index = 0; list_index < arrayList_list.size(); list_index++) {
                    JSONObject obj_promo = arrayList_list.get(list_index);
                    // Each promotion object needs all three keys: a missing key makes toString
                    // throw, which skips the rest of this setup.
                    String icons = obj_promo.get(AppConstants2.promoIconKey).toString();
                    String sname = obj_promo.get(AppConstants2.promoNameKey).toString();
                    String offer = obj_promo.get(AppConstants2.promoOfferKey).toString();
                    PromotionItem item = new PromotionItem(icons, sname, offer);
                    promotions.add(item);
                }
            }
                    favLayout.setVisibility(View.GONE);
            /*---------------Code to show most requested recycle view-----------*/
            String[] commonData = getResources().getStringArray(2130903097);
            // Builds the quick-service items from a string array resource and
            // ResourceIds.commonIcons. Taps on them go to DashboardItemClickHandler with this
            // fragment.
            comItems = ListParser.buildMenuItems(commonData, ResourceIds.commonIcons, AppConstants2.paramValues[2], AppConstants2.booleanValues[0], getActivity());
            AppUtils.setupMenuList(comRecyList, null, comItems, AppConstants2.booleanValues[0], AppConstants2.booleanValues[0], AppConstants2.booleanValues[0], AppConstants2.booleanValues[1], AppConstants2.GRID_VALUES[3], getActivity());
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new DashboardItemClickHandler(this)));
            layrecycle.setVisibility(View.VISIBLE);
        /*--------------------------------------------------------------------*/

            balanceJson = AppUtils.getPreference(AppConstants2.balanceJsonKey, getActivity());
            lastLoginText = AppUtils.getPreference(AppConstants2.lastLoginKey, getActivity());
            lastLoginText = getResources().getString(2131755606) + StringDecoder.decode(-138513331085795L) + lastLoginText + StringDecoder.decode(-138521921020387L) + AppUtils.getGreeting(getActivity());
            // The cast throws if the stored balance does not parse to a JSONArray, and all
            // remaining setup is skipped.
            JSONArray jsonArray_balance = (JSONArray) jsonParser.parseString(balanceJson);

            // The raw customer data string is kept whole in customerId so that
            // requestAccountBalance can later search it for tokens.
            String fina_log = AppUtils.getPreference(AppConstants2.customerDataKey, getActivity());
            customerId = fina_log; // storing customer id  in variable
            lastLoginText = AppUtils.getPreference(AppConstants2.lastLoginKey, getActivity());
            lastLoginText = getResources().getString(2131755606) + StringDecoder.decode(-138405956903395L) + lastLoginText + StringDecoder.decode(-138414546837987L) + AppUtils.getGreeting(getActivity());

            AppUtils.showCustomerDetails(tvCusName, tvCusLastLogin, cusProfPic, getActivity());
            tvGreeting.setText(AppUtils.getGreeting(getActivity()));

            // This step has its own try, so a malformed record keeps the previous accountNo and
            // still lets the slider start.
            try {
                accountNo = ListParser.findValueAtIndex(fina_log, AppConstants2.recordDelimiter, AppConstants2.indexValues[0]);
                tvAccNo.setText(accountNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The slider starts only if every earlier step in this block succeeded.
            startPromoSlider();

            // The device check runs only while the stored flag is false. An active device whose
            // status differs from one decoded value gets an action dialog, and an inactive one
            // whose status differs from another decoded value is handled as inactive.
            if (!AppUtils.getBooleanPreference(AppConstants2.deviceCheckKey, getActivity())) {
                if (AppUtils.isDeviceActive(getActivity())) {
                    if (!AppUtils.getPreference(AppConstants2.deviceStatusKey, getActivity()).equalsIgnoreCase(StringDecoder.decode(-138418841805283L))) {
                        AppUtils.showActionDialog(AppConstants2.dialogFlags[0], getContext().getResources().getString(2131755554), 1, getActivity());
                    }
                } else {
                    if (!AppUtils.getPreference(AppConstants2.deviceStatusKey, getActivity()).equalsIgnoreCase(StringDecoder.decode(-138427431739875L))) {
                        AppUtils.handleInactiveDevice(getActivity());
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    @OnClick({R.id.cusProfPic,R.id.tvAddMoney ,R.id.tvCheckBal , R.id.tvViewAll, R.id.logOut })
    public void onViewClicked(View view) {
        try {
            // Every handled click first puts back the check button. This sits in its own try, so a
            // failure there still lets the action run.
            tvCheckBal.setVisibility(View.VISIBLE);
            viewBalLay.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.logOut:
                    AppUtils.logout(getActivity());
                    break;
                case R.id.cusProfPic:
                    ActivityNavigator.openMyProfile(getActivity());
                    break;
                case R.id.tvAddMoney:
                    // The reply to this request opens QR code generation through onResponse.
                    sendRequest(AppConstants.qrGeneration[0]);
                    break;
                case R.id.tvCheckBal:
                    requestAccountBalance();
                    break;
                case R.id.tvViewAll:
                    ActivityNavigator.openAllServices(getActivity());
                    break;

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
