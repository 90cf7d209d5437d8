/*
 * Drives the merchant home tab, which shows customer details, a grid of dashboard shortcuts, an
 * auto-scrolling promotion pager and an on-demand account balance. onCreateView reads customer,
 * account and promotion data from stored preferences, fills the views and starts the promotion
 * timer, which onDestroyView stops. A balance check runs through onAccountNumberSubmit,
 * submitRequest and a RequestTask whose reply comes back to onResponse. onResponse reads
 * currentTag, set by submitRequest, to decide whether to show the balance inline or in a bottom
 * sheet. The static apiTask and currentPromoPage are shared by every instance of the fragment.
 */
package com.mellenex.postlogin.merchant.dashboard;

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
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DashBoardItemClickListener;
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
 * Implements ResponseListener so submitRequest can hand itself to RequestTask as the target for
 * the reply.
 */
public class MerchantDashBoardHome extends Fragment implements ResponseListener {
    @BindView(R.id.tv_date_of_birth)
    public RecyclerView comFavRvList;
    @BindView(2131297817)
    public RecyclerView comRecyList;
    @BindView(2131296575)
    public CircleImageView cusProfPic;
    /**
     * The three typefaces are loaded in onCreateView and shared among the header, account and
     * promotion labels.
     */
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface lightFont;
    @BindView(2131297298)
    public RelativeLayout layrecycle;
    @BindView(2131297149)
    public ImageView logOut;
    @BindView(2131297190)
    public ImageView notifIcon;
    @BindView(2131297459)
    public TextView quickServ;
    /**
     * Shortcut items shown in comFavRvList, built once in onCreateView from a string-array
     * resource and ResourceIds.DASHBOARD_ICONS.
     */
    @Nullable
    public ArrayList<MenuItem2> favoriteList;
    public String selectedTitle, selectedCode;
    public String[] codes;
    @Nullable
    public Unbinder unbinder;
    @BindView(R.id.sub_list)
    public ViewPager recyclePromotions;
    @BindView(R.id.tvMbNoCountryCd)
    public TextView tvAccNo;
    @BindView(2131297737)
    public TextView tvAddMoney;
    @BindView(2131297745)
    public TextView tvAvailBalance;
    @BindView(2131297731)
    public TextView tvBal;
    @BindView(R.id.tv_from_acc_no)
    public TextView tvCheckBal;
    @BindView(R.id.tv_frg_user_id)
    public TextView tvCurrency;
    @BindView(2131297769)
    public TextView tvCusLastLogin;
    @BindView(R.id.tvFront)
    public TextView tvCusName;
    @BindView(R.id.tv_fav_name)
    public TextView tvGreeting;
    @BindView(R.id.tv_name)
    public TextView tvMyAccs;
    @BindView(2131297717)
    public TextView tvPromos;
    @BindView(2131297782)
    public TextView tvViewAccs;
    @BindView(R.id.serviceTitleThree)
    public TextView tvViewAll;
    @BindView(R.id.tv_mb_no)
    public TextView tvWelcome;
    @BindView(R.id.tv_galery)
    public LinearLayout viewBalLay;

    /**
     * Request body for the latest submitRequest; it is rebuilt on each call and serialised to JSON
     * for RequestTask.
     */
    public JSONObject requestParams;
    /**
     * Parsed form of the last reply, replaced on every onResponse that is neither empty nor the
     * special reply.
     */
    public ConfigStore response;
    /**
     * Filled in onCreateView from the stored promotions and handed to the pager's
     * PromotionAdapter.
     */
    public ArrayList<PromotionItem> promoList = new ArrayList<>();
    /**
     * Account number shown in tvAccNo. It is set from stored account data or from a picked account
     * in onActivityResult, and read back from tvAccNo when the balance is checked.
     */
    @NonNull
    public String accountNumber = StringDecoder.decode(-139191935918563L);
    /**
     * Lookup value of the record in storedData whose account number matches accountNumber;
     * submitRequest sends it with a balance enquiry.
     */
    @NonNull
    public String lookupResult = StringDecoder.decode(-139204820820451L);
    @NonNull
    public String welcomeText = StringDecoder.decode(-139200525853155L);
    @NonNull
    public String accountsJson = StringDecoder.decode(-139213410755043L);
    @NonNull
    public String placeholder = StringDecoder.decode(-139209115787747L);
    @NonNull
    public String fallbackText = StringDecoder.decode(-139222000689635L);
    /**
     * Stored account records loaded in onCreateView; both the default account number and the
     * balance lookup read from them.
     */
    @NonNull
    public String storedData = StringDecoder.decode(-139217705722339L);
    @Nullable
    public JsonParser gson = new JsonParser();
    /**
     * Replaced with the account list from each successful reply.
     */
    @Nullable
    public JSONArray accountList = new JSONArray();
    /**
     * Bottom sheet listing balances; its own dismiss callback closes it.
     */
    @Nullable
    public BottomAccountBalDetails balanceSheet;
    /**
     * Set from the flag in each balance-enquiry reply: true shows the first balance inline in
     * viewBalLay, and false opens balanceSheet.
     */
    @Nullable
    public boolean isCheckBal = AppConstants2.BOOLEANS[0];
    @Nullable
    public String[] options;
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Service tag of the request last sent. onResponse compares it with BALANCE_ENQUIRY[0] and
     * ACCOUNT_LIST_SERVICE[0] to choose what a success reply does, so it must be set before the
     * task starts.
     */
    @NonNull
    public String currentTag;
    /**
     * Static, so it is shared by every instance and outlives a recreated fragment; the page
     * listener and the auto-scroll Runnable both write it.
     */
    public static int currentPromoPage;
    public Handler promoHandler;
    /**
     * The pending hide task, kept so that a new balance display can cancel the previous display's
     * timer.
     */
    private Runnable hideBalance;
    /**
     * Pause in milliseconds between automatic promotion page changes, set to 5000 in the
     * constructor.
     */
    public int promoDelayMs;
    /**
     * Static handle on the last started request; onResponse dismisses its progress dialog, so it
     * must be set before any reply arrives.
     */
    public static RequestTask apiTask;

    public MerchantDashBoardHome() {
        new JSONObject();
        new JSONArray();
        new JSONArray();
        this.currentTag = StringDecoder.decode(-139093151670755L);
        this.promoDelayMs = 5000;
    }

    /**
     * Checks the reply in a fixed order: empty reply, special reply, missing primary and tertiary
     * values, tertiary status, preferred or secondary outcome, missing effective value, then the
     * success value. Any exception, including one from an unset apiTask, is logged and ends with
     * the generic error message.
     */
    @Override
    public void onResponse(String responseData) {
        try {
            // The progress dialog is dismissed first, so it is closed before any message is shown.
            apiTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(responseData).isEmpty() && StringUtils.nonNullString(responseData).length() != 0) {
                // A reply equal to this decoded string skips parsing and goes to
                // handleSpecialResponse.
                if (responseData.equalsIgnoreCase(StringDecoder.decode(-139295015133667L))) {
                    AppUtils.handleSpecialResponse(this.getActivity());
                } else {
                    this.response = new ConfigStore(responseData, this.getActivity());
                    // With both primary and tertiary values empty, the reply has nothing to show,
                    // so only the generic error appears.
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() != 0 || StringUtils.nonNullString(this.response.getTertiaryValue()).length() != 0) {
                        if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-139342259773923L))) {
                            AppUtils.showStatusMessage(this.response.getPrimaryValue(), this.getActivity());
                        } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                            if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-139230590624227L))) {
                                AppUtils.showResultMessage(this.response.getPrimaryValue(), this.getActivity());
                            } else {
                                AppUtils.showErrorMessage(this.response.getPrimaryValue(), this.getActivity());
                            }
                        } else if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this.getActivity());
                        } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-139234885591523L))) {
                            this.accountList = this.response.getConfigObject(AppConstants2.KEY_ACCOUNT_LIST);
                            // For a balance enquiry, the flag from the reply decides whether the
                            // balance list appears inline or in the sheet.
                            if (this.currentTag.equalsIgnoreCase(AppConstants.BALANCE_ENQUIRY[0])) {
                                this.isCheckBal = this.response.isFlagSet(StringDecoder.decode(-139256360428003L));
                                this.showAccountSheet(this.response.getConfigObject(AppConstants2.KEY_BALANCE_LIST));
                            }

                            // For the account list service, an empty list shows a notice rather
                            // than nothing.
                            if (this.currentTag.equalsIgnoreCase(AppConstants.ACCOUNT_LIST_SERVICE[0]) && this.accountList.size() <= 0) {
                                AppUtils.showNotice(this.getResources().getString(2131755163), this.getActivity());
                            }
                        } else {
                            AppUtils.showErrorMessage(this.response.getEffectiveValue(), this.getActivity());
                        }
                    } else {
                        AppUtils.showGenericError(this.getActivity());
                    }
                }
            } else {
                AppUtils.showGenericError(this.getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this.getActivity());
        }

    }

    /**
     * Starts a balance enquiry for the number in tvAccNo, and an empty field falls back to a
     * resource string. The request is sent only when validateNotBlank returns false and
     * validateAll accepts the number as field type FIELD_TYPES[60] within LENGTH_LIMITS[0] and
     * LENGTH_LIMITS[1].
     */
    public void onAccountNumberSubmit() {
        try {
            this.accountNumber = this.tvAccNo.getText().toString();
            if (this.accountNumber.length() == 0) {
                this.accountNumber = this.getResources().getString(2131756079);
            }

            if (!FormValidator.validateNotBlank(new String[]{this.accountNumber}, this.getActivity()) && FormValidator.validateAll(new String[]{this.accountNumber}, new String[]{Constants.FIELD_TYPES[60]}, new int[]{Constants.LENGTH_LIMITS[0]}, new int[]{Constants.LENGTH_LIMITS[1]}, new boolean[]{AppConstants2.BOOLEANS[1]}, new boolean[]{AppConstants2.BOOLEANS[1]}, this.getActivity())) {
                // Maps the account number to its lookup value in storedData; submitRequest sends
                // this value, not the number itself.
                this.lookupResult = ListParser.findRecordValue(this.storedData, this.accountNumber, AppConstants2.FIELD_ACCOUNT_NUMBER, AppConstants2.FIELD_LOOKUP_VALUE);
                this.submitRequest(AppConstants.BALANCE_ENQUIRY[0]);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Handles every bound click id; ids without a case below only get the balance reset and the
     * keyboard hidden.
     */
    @OnClick({2131297110, R.id.loc_details_view_lay, R.id.cus_prof_pic, 2131297021, R.id.tv_add_money, R.id.tv_check_bal, R.id.tv_view_accs, R.id.log_out})
    public void onViewClicked(View view) {
        try {
            // Every click first hides any shown balance (0 is VISIBLE, 8 is GONE) and brings back
            // the check-balance link. This runs in its own try, so a failure here does not stop
            // the click's action.
            this.tvCheckBal.setVisibility(0);
            this.viewBalLay.setVisibility(8);
        } catch (Exception e) {
        }

        try {
            // The keyboard is hidden before the click's action, so it does not stay open over the
            // next screen or dialog.
            KeyboardUtils.hideKeyboard(this.getActivity());
            switch (view.getId()) {
                case R.id.cus_prof_pic:
                    ActivityNavigator.openProfile(this.getActivity());
                    break;
                case R.id.iv_logout: // the logout icon's id in its binding
                    AppUtils.confirmExit(this.getActivity());
                    break;
                case R.id.tv_add_money:
                    ActivityNavigator.openNotifications(this.getActivity());
                    break;
                case R.id.tv_check_bal:
                    this.onAccountNumberSubmit();
                    break;
                case R.id.tv_view_accs:
                    ActivityNavigator.openServices(this.getActivity());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Shows only the first entry's available balance. With an empty array it restores the link and
     * shows a notice, and in both cases it schedules the hide.
     */
    public void showBalance(JSONArray balanceArray) {
        try {
            new JSONObject();
            JsonParser balParser = new JsonParser();
            if (balanceArray.size() != 0) {
                this.tvCheckBal.setVisibility(8);
                this.viewBalLay.setVisibility(0);
                // The entry is turned back into text and parsed again to get a JSONObject for the
                // available-balance key.
                JSONObject balanceDetails = (JSONObject) balParser.parseString(balanceArray.get(AppConstants2.INDEXES[0]).toString());
                this.tvAvailBalance.setText(StringUtils.toStringOrEmpty(balanceDetails.get(AppConstants2.KEY_AVAILABLE_BALANCE)));
            } else {
                this.viewBalLay.setVisibility(8);
                this.tvCheckBal.setVisibility(0);
                AppUtils.showNotice(this.getResources().getString(2131755126), this.getActivity());
            }

            // hide the balance again after ten seconds
            this.viewBalLay.removeCallbacks(hideBalance);
            // Posted on viewBalLay, so the timer runs on that view's message queue.
            this.viewBalLay.postDelayed(hideBalance = new Runnable() {
                @Override
                public void run() {
                    MerchantDashBoardHome.this.viewBalLay.animate();
                    MerchantDashBoardHome.this.tvCheckBal.animate();
                    MerchantDashBoardHome.this.viewBalLay.setVisibility(8);
                    MerchantDashBoardHome.this.tvCheckBal.setVisibility(0);
                }
            }, 10000L);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Routes a non-empty balance list by isCheckBal, either inline through showBalance or into a
     * BottomAccountBalDetails sheet on the activity's fragment manager. An empty list shows the
     * same notice as showBalance does.
     */
    public void showAccountSheet(JSONArray accListResp) {
        try {
            if (accListResp.size() != 0) {
                if (this.isCheckBal) {
                    this.showBalance(accListResp);
                } else {
                    this.balanceSheet = new BottomAccountBalDetails(JSONArray.toJSONString(accListResp), AppConstants2.BOOLEANS[0], this.getActivity(), new DismissListener2() {
                        @Override
                        public void onDismiss(int dismiss) {
                            MerchantDashBoardHome.this.balanceSheet.dismiss();
                        }
                    });
                    this.balanceSheet.show(this.getActivity().getSupportFragmentManager(), this.balanceSheet.getTag());
                }
            } else {
                AppUtils.showNotice(this.getResources().getString(2131755126), this.getActivity());
            }
        } catch (Exception e) {
        }

    }

    /**
     * Sets up the promotion pager and a self-reposting Runnable on a Handler created here; the
     * Runnable keeps running until onDestroyView clears that handler.
     */
    public void startPromoAutoScroll() {
        try {
            this.promoHandler = new Handler();
            final PromotionAdapter tempPromoAdapter = new PromotionAdapter(this.getActivity(), this.promoList);
            this.recyclePromotions.setAdapter(tempPromoAdapter);
            // Right padding of 80 pixels with clipping off lets the next promotion show at the
            // edge of the current one.
            this.recyclePromotions.setClipToPadding(false);
            this.recyclePromotions.setPadding(0, 0, 80, 0);
            // Manual swipes update currentPromoPage, so the next automatic step continues from the
            // page the user left.
            this.recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPromoPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            final Runnable Update = new Runnable() {
                @Override
                public void run() {
                    // Wraps to the first page after the last. With 3 promotions getCount() is 3,
                    // so page 2 steps to 0; with none the bound is -1 and the page stays 0.
                    if (currentPromoPage >= tempPromoAdapter.getCount() - 1) {
                        currentPromoPage = 0;
                    } else {
                        ++currentPromoPage;
                    }

                    MerchantDashBoardHome.this.recyclePromotions.setCurrentItem(currentPromoPage, true);
                    // Reposting itself with promoDelayMs keeps the cycle going every 5 seconds.
                    MerchantDashBoardHome.this.promoHandler.postDelayed(this, (long) MerchantDashBoardHome.this.promoDelayMs);
                }
            };
            // The first move happens one delay after setup, not at once.
            this.promoHandler.postDelayed(Update, (long) this.promoDelayMs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * currentTag is set before the request is built and sent, because onResponse reads it to
     * interpret the reply.
     */
    public final void submitRequest(String postType) {
        try {
            this.currentTag = postType;
            this.requestParams = this.requestBuilder.build(postType, this.getActivity());
            if (this.currentTag.equalsIgnoreCase(AppConstants.BALANCE_ENQUIRY[0])) {
                // A balance enquiry adds the account lookup value, the device id and a fixed
                // device value to the base parameters.
                this.requestParams.put(AppConstants.ACCOUNT_KEYS[1], this.lookupResult);
                this.requestParams.put(AppConstants.DEVICE_KEYS[1], AppUtils.getDeviceId(this.getActivity()));
                this.requestParams.put(AppConstants.DEVICE_KEYS[0], AppConstants.DEVICE_VALUES[1]);
            }

            // Without a network, only the network error is shown and no task is created, so
            // apiTask still holds the previous task.
            if (AppUtils.isNetworkAvailable(this.getActivity())) {
                // Stored in the static apiTask so that onResponse can close this task's progress
                // dialog.
                apiTask = new RequestTask();
                apiTask.activity = this.getActivity();
                apiTask.listener = this;
                apiTask.execute(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNetworkError(this.getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK (-1) with request code 200 is handled. The selected-account preference is
        // decoded and split on TEXT_VALUES[0], and its INDEXES[1] token is shown as the account
        // number.
        if (resultCode == -1) {
            switch (requestCode) {
                case 200:
                    try {
                        this.accountNumber = StringUtils.tokenAtOrDefault(AppUtils.decodeValue(AppUtils.getPreference(AppConstants2.KEY_SELECTED_ACCOUNT, this.getActivity()), this.getActivity()), AppConstants2.TEXT_VALUES[0], AppConstants2.INDEXES[1]);
                        this.accountNumber = StringUtils.nonNullString(this.accountNumber);
                        this.tvAccNo.setText(this.accountNumber);
                    } catch (Exception e) {
                    }
            }
        }

    }

    /**
     * Builds the home screen from stored preferences only, with no request sent here. Everything
     * after binding runs in one try, so a failure part-way leaves later views unfilled, logs the
     * error and still returns the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(this.getActivity());
        View root = inflater.inflate(R.layout.fragment_dsr_dash_board_home, container, false);
        // The Unbinder is kept in the unbinder field, and the bound fields are usable only from
        // here on.
        this.unbinder = ButterKnife.bind(this, root);

        try {
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], this.getActivity());
            this.regularFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], this.getActivity());
            this.boldFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], this.getActivity());
            this.lightFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], this.getActivity());
            this.tvMyAccs.setTypeface(this.boldFont);
            this.tvViewAccs.setTypeface(this.regularFont);
            this.quickServ.setTypeface(this.boldFont);
            this.tvViewAll.setTypeface(this.regularFont);
            this.tvWelcome.setTypeface(this.regularFont);
            this.tvCusName.setTypeface(this.boldFont);
            this.tvCusLastLogin.setTypeface(this.lightFont);
            this.tvGreeting.setTypeface(this.regularFont);
            this.tvAddMoney.setTypeface(this.regularFont);
            // 4 is INVISIBLE, so the add-money label keeps its space in the layout but is not
            // shown.
            this.tvAddMoney.setVisibility(4);
            this.tvBal.setTypeface(this.regularFont);
            this.tvCheckBal.setTypeface(this.regularFont);
            this.tvCurrency.setTypeface(this.regularFont);
            this.tvAvailBalance.setTypeface(this.boldFont);
            this.tvPromos.setTypeface(this.boldFont);
            String allPromoList = StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.KEY_PROMOTIONS, this.getActivity()));
            ArrayList<JSONObject> promos = StringUtils.parseJsonArray(allPromoList);
            // String.split yields zero pieces only for a non-empty string made entirely of
            // separator matches. An empty preference gives one piece and so also takes the else
            // branch, where the parsed list decides how many items are added.
            if (allPromoList.split(StringDecoder.decode(-139088856703459L)).length == 0) {
                this.getResources().getStringArray(2130903100);
            } else {
                String[] promoTTL = new String[promos.size()];

                for (int counter = 0; counter < promos.size(); ++counter) {
                    JSONObject promo = promos.get(counter);
                    // Each parsed promotion needs image, title and provider keys; a missing key
                    // throws on toString, and the outer catch skips the rest of the setup.
                    String promoIMGURl = promo.get(AppConstants2.KEY_PROMO_IMAGE).toString();
                    String promoTitle = promo.get(AppConstants2.KEY_PROMO_TITLE).toString();
                    String promoProvider = promo.get(AppConstants2.KEY_PROMO_PROVIDER).toString();
                    PromotionItem promoData = new PromotionItem(promoIMGURl, promoTitle, promoProvider);
                    this.promoList.add(promoData);
                }
            }

            this.layrecycle.setVisibility(8);
            this.favoriteList = ListParser.buildEntryItems(this.getResources().getStringArray(2130903046), ResourceIds.DASHBOARD_ICONS, AppConstants2.TEXT_VALUES[2], AppConstants2.BOOLEANS[0], this.getActivity());
            AppUtils.setupMenuList(this.comFavRvList, this.favoriteList, AppConstants2.BOOLEANS[0], AppConstants2.BOOLEANS[0], AppConstants2.BOOLEANS[0], AppConstants2.LAYOUT_TYPES[1], AppConstants2.BOOLEANS[1], AppConstants2.SPAN_COUNTS[0], this.getActivity());
            // Taps on grid items go to DashBoardItemClickListener, which receives this fragment.
            this.comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(this.getActivity(), new DashBoardItemClickListener(this)));
            this.accountsJson = AppUtils.getPreference(AppConstants2.KEY_ACCOUNTS, this.getActivity());
            this.welcomeText = AppUtils.getPreference(AppConstants2.KEY_CUSTOMER_NAME, this.getActivity());
            this.welcomeText = this.getResources().getString(2131755606) + StringDecoder.decode(-139097446638051L) + this.welcomeText + StringDecoder.decode(-139106036572643L) + AppUtils.getGreeting(this.getActivity());
            JSONArray allAccountsList = (JSONArray) this.gson.parseString(this.accountsJson);
            // storedData is loaded here and later read by onAccountNumberSubmit to find the lookup
            // value.
            this.storedData = AppUtils.getPreference(AppConstants2.KEY_ACCOUNT_DATA, this.getActivity());
            this.welcomeText = AppUtils.getPreference(AppConstants2.KEY_CUSTOMER_NAME, this.getActivity());
            this.welcomeText = this.getResources().getString(2131755606) + StringDecoder.decode(-139127511409123L) + this.welcomeText + StringDecoder.decode(-139136101343715L) + AppUtils.getGreeting(this.getActivity());
            AppUtils.setCustomerDetails(this.tvCusName, this.tvCusLastLogin, this.cusProfPic, this.getActivity());
            this.tvGreeting.setText(AppUtils.getGreeting(this.getActivity()));

            // Has its own try, so if the first stored account cannot be read, the promotion timer
            // and prompt below still run.
            try {
                // The record at INDEXES[0] of the stored account data supplies the default account
                // number.
                this.accountNumber = ListParser.getFieldAt(this.storedData, AppConstants2.FIELD_ACCOUNT_NUMBER, AppConstants2.INDEXES[0]);
                this.tvAccNo.setText(this.accountNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.startPromoAutoScroll();
            // The prompt is skipped when the disabled preference is true. Otherwise supported
            // devices get showPrompt and others get showSetupPrompt, each only when the stored
            // status differs from its decoded string.
            if (!AppUtils.getBooleanPreference(AppConstants2.KEY_PROMPT_DISABLED, this.getActivity())) {
                if (AppUtils.isDeviceSupported(this.getActivity())) {
                    if (!AppUtils.getPreference(AppConstants2.KEY_PROMPT_STATUS, this.getActivity()).equalsIgnoreCase(StringDecoder.decode(-139140396311011L))) {
                        AppUtils.showPrompt(AppConstants2.PROMPT_TYPES[0], this.getContext().getResources().getString(2131755554), 1, this.getActivity());
                    }
                } else if (!AppUtils.getPreference(AppConstants2.KEY_PROMPT_STATUS, this.getActivity()).equalsIgnoreCase(StringDecoder.decode(-139148986245603L))) {
                    AppUtils.showSetupPrompt(this.getActivity());
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        // Stops the promotion Runnable, which would otherwise keep reposting and moving a
        // ViewPager whose view is being destroyed; the null check covers the case where
        // auto-scroll setup never ran.
        if (this.promoHandler != null) {
            this.promoHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }
}
