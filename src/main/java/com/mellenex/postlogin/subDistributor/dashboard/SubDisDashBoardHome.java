/*
 * Drives the sub-distributor home screen. onCreateView binds views, applies typefaces, builds
 * promotion items from a stored preference and fills two menu lists. It then shows profile and
 * account details, starts an auto-scrolling promotions pager and may prompt about a device
 * feature. Taps go through onViewClicked. The check-balance tap validates the account number,
 * builds a payload and calls sendRequest, which records the action in currentAction and runs a
 * RequestTask with this fragment as its listener. onResponse dismisses that task's dialog and
 * checks status, error and result codes in turn. It then branches on currentAction to show a
 * balance inline or in a bottom sheet, or to open the own-account transfer screen with the account
 * list.
 */
package com.mellenex.postlogin.subDistributor.dashboard;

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
import java.util.HashMap;

import com.mellenex.postlogin.subDistributor.ft.OwnAccountTransferDistri;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DismissListener2;
import unnamed.FavMenuClickHandler;
import unnamed.FormValidator;
import unnamed.HomeMenuClickHandler;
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
 * Implements ResponseListener so that the RequestTask started in sendRequest can hand the raw
 * response string back to onResponse.
 */
public class SubDisDashBoardHome extends Fragment implements ResponseListener {

    /**
     * Request map built by sendRequest and sent as a JSON string; it is rebuilt on every call.
     */
    public JSONObject requestParams;
    /**
     * Latest parsed response. onResponse replaces it before reading status, codes and lists.
     */
    public ConfigStore parsedResponse;
    @BindView(R.id.com_fav_rv_list)
    public RecyclerView comFavRvList;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface lightFont;
    /**
     * Set from the tvAccNo text before a balance request, from the mobile number during
     * onCreateView, and from a stored preference after a request-code-200 result.
     */
    @NonNull
    public String accountNo;

    @Nullable
    public String[] menuLabels;
    @Nullable
    public ArrayList<MenuItem2> comRecyItems;
    @Nullable
    public ArrayList<MenuItem2> comFavItems;

    /**
     * Kept in a field so the sheet's own dismiss callback can reach and close it.
     */
    @Nullable
    public BottomAccountBalDetails balanceSheet;

    /**
     * Chooses inline display over the bottom sheet in showBalanceSheet. Each successful balance
     * response overwrites it from a flag in that response before the list is shown.
     */
    @Nullable
    public boolean showInlineBalance;

    @NonNull
    public String mobileNo;
    @NonNull
    public String welcomeText;
    @NonNull
    public String profileKey;
    @NonNull
    public String tokenKey;
    @NonNull
    public String transferRef;
    /**
     * Account payload built in requestBalance. sendRequest copies it into balance requests, so it
     * must be set before a balance action is sent.
     */
    @NonNull
    public String signedPayload;

    /**
     * Interval between automatic promotion page changes. Both the first post and every repost use
     * it.
     */
    public int promoDelayMs;

    /**
     * Static, so it is shared by all instances. The page listener and the auto-advance runnable
     * both write it.
     */
    public static int currentPromoPage;
    /**
     * Static handle to the latest request task; onResponse dismisses its progress dialog.
     */
    public static RequestTask requestTask;
    public JSONArray accountList;

    public RequestBuilder requestBuilder;

    @Nullable
    public JsonParser jsonParser;

    @Nullable
    public JSONArray balanceList;

    /**
     * Set by sendRequest and read by onResponse to decide what a reply means. A second request
     * sent before the first answer arrives changes how that first answer is handled.
     */
    @NonNull
    public String currentAction;

    @Nullable
    public Unbinder unbinder;

    public ArrayList<PromotionItem> promoItems;

    /**
     * Created in startPromoCarousel. onDestroyView clears all its callbacks so the carousel stops
     * with the view.
     */
    public Handler promoHandler;

    /**
     * Pending hide timer from showBalanceInline, kept so the next call can cancel it.
     */
    private Runnable hideBalanceRunnable;

    @BindView(R.id.quick_serv)
    public TextView quickServ;
    @BindView(R.id.tv_view_all)
    public TextView tvViewAll;
    @BindView(R.id.tv_welcome)
    public TextView tvWelcome;
    @BindView(R.id.tv_cus_name)
    public TextView tvCusName;
    @BindView(R.id.tv_cus_last_login)
    public TextView tvCusLastLogin;
    @BindView(R.id.tv_greeting)
    public TextView tvGreeting;
    @BindView(R.id.tv_my_accs)
    public TextView tvMyAccs;
    @BindView(R.id.tv_view_accs)
    public TextView tvViewAccs;
    @BindView(R.id.log_out)
    public ImageView logOut;
    @BindView(R.id.recycle_promotions)
    public ViewPager recyclePromotions;
    @BindView(R.id.tv_promos)
    public TextView tvPromos;
    @BindView(R.id.tv_avail_balance)
    public TextView tvAvailBalance;
    @BindView(R.id.notif_icon)
    public ImageView notifIcon;
    @BindView(R.id.cus_prof_pic)
    public CircleImageView cusProfPic;
    @BindView(R.id.tv_acc_no)
    public TextView tvAccNo;
    @BindView(R.id.tv_add_money)
    public TextView tvAddMoney;
    @BindView(R.id.tv_check_bal)
    public TextView tvCheckBal;
    @BindView(R.id.tv_currency)
    public TextView tvCurrency;
    @BindView(R.id.viewBalLay)
    public LinearLayout viewBalLay;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.tv_bal)
    public TextView tvBal;

    /**
     * Only sets defaults. The bound view fields stay null until onCreateView runs.
     */
    public SubDisDashBoardHome() {
        this.accountNo = StringDecoder.decode(-15668676485603L);
        this.signedPayload = StringDecoder.decode(-15681561387491L);
        this.welcomeText = StringDecoder.decode(-15677266420195L);
        this.profileKey = StringDecoder.decode(-15690151322083L);
        this.tokenKey = StringDecoder.decode(-15685856354787L);
        this.transferRef = StringDecoder.decode(-15698741256675L);
        this.promoItems = new ArrayList<>();
        this.mobileNo = StringDecoder.decode(-15694446289379L);
        this.accountList = new JSONArray();
        new JSONArray();
        new JSONArray();
        this.jsonParser = new JsonParser();
        new JSONObject();
        new JSONArray();
        this.balanceList = new JSONArray();
        // Inline display defaults to the shared flag table until a balance response overrides it.
        this.showInlineBalance = AppConstants2.FLAGS[0];
        this.requestBuilder = new RequestBuilder();
        this.currentAction = StringDecoder.decode(-15707331191267L);
        StringDecoder.decode(-15703036223971L);
        this.promoDelayMs = 5000;
    }

    /**
     * The checks run in a fixed order and the first match wins. The order is: empty response, a
     * special reply string, empty message and status, a status match, missing result code or any
     * error code, empty result message, and a result code other than the expected one. Only then
     * does success handling run.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Relies on the static requestTask being the task that delivered this reply. If it is
            // null, the catch below shows a generic error.
            requestTask.progressDialog.dismiss();
            if (StringUtils.orEmpty(response).isEmpty() || StringUtils.orEmpty(response).length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-15922079556067L))) {
                AppUtils.handleSpecialResponse(getActivity());
            } else {
                this.parsedResponse = new ConfigStore(response, getActivity());
                if (StringUtils.orEmpty(this.parsedResponse.getMessage()).length() == 0 && StringUtils.orEmpty(this.parsedResponse.getStatus()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (this.parsedResponse.getStatus().equalsIgnoreCase(StringDecoder.decode(-15814705373667L))) {
                    AppUtils.showStatusAlert(this.parsedResponse.getMessage(), getActivity());
                } else if (this.parsedResponse.getResultCode().length() == 0 || this.parsedResponse.getErrorCode().length() != 0) {
                    if (this.parsedResponse.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-15840475177443L))) {
                        AppUtils.showCodeAlert(this.parsedResponse.getMessage(), getActivity());
                    } else {
                        AppUtils.showErrorDialog(this.parsedResponse.getMessage(), getActivity());
                    }
                } else if (this.parsedResponse.getResultMessage().length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (!this.parsedResponse.getResultCode().equals(StringDecoder.decode(-15861950013923L))) {
                    AppUtils.showErrorDialog(this.parsedResponse.getResultMessage(), getActivity());
                } else {
                    // balanceList is refreshed on every successful reply, whatever the action; the
                    // invoice branch below reads it.
                    this.balanceList = this.parsedResponse.getList(AppConstants2.KEY_RESULT_LIST);
                    if (this.currentAction.equalsIgnoreCase(AppConstants.BALANCE_ENQUIRY[0])) {
                        // The inline-or-sheet choice comes from the reply itself, so it can differ
                        // between balance requests.
                        this.showInlineBalance = this.parsedResponse.getFlag(StringDecoder.decode(-15866244981219L));
                        showBalanceSheet(this.parsedResponse.getList(AppConstants2.KEY_BALANCE_LIST));
                    } else if (this.currentAction.equals(AppConstants.ACCOUNT_LIST_REQUEST[0])) {
                        // Only the primary account list decides what happens next; the other two
                        // lists are fetched and their results are not used.
                        this.accountList = this.parsedResponse.getList(AppConstants2.KEY_ACCOUNT_LIST);
                        this.parsedResponse.getList(AppConstants2.KEY_SECOND_ACCOUNT_LIST);
                        this.parsedResponse.getList(AppConstants2.KEY_CARD_LIST);
                        if (this.accountList.size() != 0) {
                            // The sub-distributor's own-account transfer.
                            ActivityNavigator.launchIntent.setClass(getActivity(), OwnAccountTransferDistri.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra(AppConstants2.titleKey, this.transferRef).putExtra(AppConstants2.toAccountKey, JSONArray.toJSONString(this.accountList));
                            // The shared launch intent is reused, so the class, flags and extras
                            // set just above are what start here. The account list travels as a
                            // JSON string.
                            getActivity().startActivity(ActivityNavigator.launchIntent);
                        } else {
                            AppUtils.showInfoDialog(getResources().getString(2131755156), getActivity());
                        }
                    } else if (this.currentAction.equalsIgnoreCase(AppConstants.INVOICE_REQUEST[0]) && this.balanceList.size() <= 0) {
                        // Reached only for the invoice action with an empty result list; a
                        // non-empty list shows nothing.
                        AppUtils.showInfoDialog(getResources().getString(2131755163), getActivity());
                    }
                }
            }
        } catch (Exception e) {
            // Any parsing or dialog failure ends here, with the error logged and a generic error
            // shown.
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Every tap first collapses an inline balance back to the check-balance link (0 is
     * View.VISIBLE, 8 is View.GONE). A failure in that step is ignored, and routing still runs.
     */
    @OnClick({R.id.cus_prof_pic, R.id.log_out, R.id.tv_add_money, R.id.tv_check_bal, R.id.tv_view_accs})
    public void onViewClicked(View view) {
        try {
            this.tvCheckBal.setVisibility(0);
            this.viewBalLay.setVisibility(8);
        } catch (Exception e) {
        }
        try {
            // The keyboard is hidden before any action, whichever view was tapped.
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.cus_prof_pic:
                    ActivityNavigator.openMoreActions(getActivity());
                    return;
                case R.id.log_out:
                    AppUtils.logout(getActivity());
                    return;
                case R.id.tv_add_money:
                    ActivityNavigator.openAddMoney(getActivity());
                    return;
                case R.id.tv_check_bal:
                    // Only the check-balance tap goes to the network; the other cases open screens
                    // or log out.
                    requestBalance();
                    return;
                case R.id.tv_view_accs:
                    ActivityNavigator.openAllServices(getActivity());
                    return;
                default:
                    return;
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }

    /**
     * Falls back to a resource string when the account label is empty. It then checks for an empty
     * field and validates the value against one field label, two lengths and two flags, and sends
     * only if both checks pass.
     */
    public void requestBalance() {
        try {
            this.accountNo = this.tvAccNo.getText().toString();
            if (this.accountNo.length() == 0) {
                this.accountNo = getResources().getString(2131756079);
            }
            if (!FormValidator.hasEmptyFields(new String[]{this.accountNo}, getActivity())) {
                boolean[] flags = AppConstants2.FLAGS;
                if (FormValidator.validateFields(new String[]{this.accountNo}, new String[]{Constants.FIELD_LABELS[60]}, new int[]{Constants.FIELD_LENGTHS[0]}, new int[]{Constants.FIELD_LENGTHS[1]}, new boolean[]{flags[1]}, new boolean[]{flags[1]}, getActivity())) {
                    // The payload must be built before sendRequest, because sendRequest copies
                    // signedPayload into the balance request.
                    this.signedPayload = ListParser.buildAccountPayload(this.mobileNo, this.accountNo, AppConstants2.ACCOUNT_FIELD, AppConstants2.PAYLOAD_FIELD);
                    sendRequest(AppConstants.BALANCE_ENQUIRY[0]);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    public void showBalanceInline(JSONArray balanceList2) {
        try {
            new JSONObject();
            JsonParser jsonParser2 = new JsonParser();
            // The ten-second hide timer is posted on both paths, including when the list is empty.
            // Each call replaces any pending timer.
            if (balanceList2.size() != 0) {
                this.tvCheckBal.setVisibility(8);
                this.viewBalLay.setVisibility(0);
                // Only the list entry at INT_VALUES[0] is used. It is re-parsed from its string
                // form into a JSONObject before its available-balance value is read.
                HashMap balanceMap = (JSONObject) jsonParser2.parseString(balanceList2.get(AppConstants2.INT_VALUES[0]).toString());
                this.tvAvailBalance.setText(StringUtils.asString(balanceMap.get(AppConstants2.KEY_AVAILABLE_BALANCE)));
            } else {
                this.viewBalLay.setVisibility(8);
                this.tvCheckBal.setVisibility(0);
                AppUtils.showInfoDialog(getResources().getString(2131755126), getActivity());
            }
            // Hide the shown balance again after ten seconds
            if (this.hideBalanceRunnable != null) {
                // Removing the earlier runnable stops an older timer from hiding a newer balance
                // early.
                this.viewBalLay.removeCallbacks(this.hideBalanceRunnable);
            }
            this.hideBalanceRunnable = new Runnable() {
                @Override
                public void run() {
                    SubDisDashBoardHome.this.viewBalLay.animate();
                    SubDisDashBoardHome.this.tvCheckBal.animate();
                    SubDisDashBoardHome.this.viewBalLay.setVisibility(8);
                    SubDisDashBoardHome.this.tvCheckBal.setVisibility(0);
                }
            };
            this.viewBalLay.postDelayed(this.hideBalanceRunnable, 10000);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * An empty array shows an info dialog; otherwise showInlineBalance decides between the inline
     * view and a bottom sheet. Because the empty case is caught here, showBalanceInline's own
     * empty branch is never reached from this method.
     */
    public void showBalanceSheet(JSONArray array) {
        try {
            if (array.size() != 0) {
                if (this.showInlineBalance) {
                    showBalanceInline(array);
                    return;
                }
                // The sheet receives the list as a JSON string, and its dismiss callback closes it
                // through the balanceSheet field.
                this.balanceSheet = new BottomAccountBalDetails(JSONArray.toJSONString(array), AppConstants2.FLAGS[0], getActivity(), new DismissListener2() {
                    @Override
                    public void onDismiss(int i) {
                        SubDisDashBoardHome.this.balanceSheet.dismiss();
                    }
                });
                BottomAccountBalDetails bottomAccountBalDetails = this.balanceSheet;
                bottomAccountBalDetails.show(getActivity().getSupportFragmentManager(), bottomAccountBalDetails.getTag());
                return;
            }
            AppUtils.showInfoDialog(getResources().getString(2131755126), getActivity());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Attaches an adapter over promoItems, which must already be filled, then starts a
     * self-reposting runnable that advances the pager every promoDelayMs.
     */
    public void startPromoCarousel() {
        try {
            this.promoHandler = new Handler();
            final PromotionAdapter promotionAdapter = new PromotionAdapter(getActivity(), this.promoItems);
            this.recyclePromotions.setAdapter(promotionAdapter);
            this.recyclePromotions.setClipToPadding(false);
            // With clipping to padding turned off, the 80-pixel right padding lets the next page
            // show at the pager's edge.
            this.recyclePromotions.setPadding(0, 0, 80, 0);
            this.recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Manual swipes update the shared index, so the next auto-advance continues
                    // from the page the user chose.
                    SubDisDashBoardHome.currentPromoPage = i;
                }
            });
            // Auto-advances the promotions pager, wrapping back to the first page
            Runnable promoRunnable = new Runnable() {
                @Override
                public void run() {
                    // The index is compared with getCount() - 1. With 3 items the index runs
                    // 0, 1, 2 before it resets to 0.
                    if (promotionAdapter.getCount() - 1 <= SubDisDashBoardHome.currentPromoPage) {
                        // With no items, getCount() - 1 is -1, so the index is reset to 0 on every
                        // tick.
                        SubDisDashBoardHome.currentPromoPage = 0;
                    } else {
                        SubDisDashBoardHome.currentPromoPage++;
                    }
                    SubDisDashBoardHome.this.recyclePromotions.setCurrentItem(SubDisDashBoardHome.currentPromoPage, true);
                    // Reposts itself with the same delay, so the carousel keeps running until
                    // onDestroyView clears the handler.
                    SubDisDashBoardHome.this.promoHandler.postDelayed(this, (long) SubDisDashBoardHome.this.promoDelayMs);
                }
            };
            // The first page change comes one full delay after setup, not immediately.
            this.promoHandler.postDelayed(promoRunnable, (long) this.promoDelayMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the action before building the request so that onResponse can interpret the reply.
     * Balance requests add the signed payload and two device fields, account-list requests add a
     * request type, and other actions send the builder's output unchanged.
     */
    public final void sendRequest(String action) {
        try {
            this.currentAction = action;
            this.requestParams = this.requestBuilder.build(action, getActivity());
            if (this.currentAction.equalsIgnoreCase(AppConstants.BALANCE_ENQUIRY[0])) {
                this.requestParams.put(AppConstants.ACCOUNT_PARAMS[1], this.signedPayload);
                this.requestParams.put(AppConstants.DEVICE_PARAMS[1], AppUtils.getDeviceId(getActivity()));
                this.requestParams.put(AppConstants.DEVICE_PARAMS[0], AppConstants.DEVICE_VALUES[1]);
            } else if (action.equals(AppConstants.ACCOUNT_LIST_REQUEST[0])) {
                this.requestParams.put(AppConstants.REQUEST_TYPE_PARAMS[1], AppConstants.REQUEST_TYPES[5]);
            }
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A fresh task replaces the static reference on each request; its activity and
                // listener must be set before execute.
                requestTask = new RequestTask();
                requestTask.activity = getActivity();
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(this.requestParams));
            } else {
                // Without a network no task is created, but currentAction already holds the new
                // action.
                AppUtils.showNetworkError(getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Only request code 200 with RESULT_OK (-1) is handled. The selected account is read from a
     * preference, decoded, formatted and shown in tvAccNo, and any failure is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 200) {
                try {
                    this.accountNo = StringUtils.orEmpty(StringUtils.formatValue(AppUtils.decodeValue(AppUtils.getPreference(AppConstants2.PREF_SELECTED_ACCOUNT, getActivity()), getActivity()), AppConstants2.STRING_VALUES[0], AppConstants2.INT_VALUES[1]));
                    this.tvAccNo.setText(this.accountNo);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // promoHandler stays null if setup failed before startPromoCarousel ran. Passing null to
        // removeCallbacksAndMessages clears every pending runnable, which stops the carousel.
        if (this.promoHandler != null) {
            this.promoHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(getActivity());

        View root = inflater.inflate(R.layout.fragment_dsr_dash_board_home, container, false);

        // Binding must come before everything below, because all of it touches bound views.
        this.unbinder = ButterKnife.bind(this, root);

        try {
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], getActivity());
            this.regularFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], getActivity());
            this.boldFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], getActivity());
            this.lightFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], getActivity());

            this.tvMyAccs.setTypeface(this.boldFont);
            this.tvViewAccs.setTypeface(this.regularFont);
            this.quickServ.setTypeface(this.boldFont);
            this.tvViewAll.setTypeface(this.regularFont);
            this.tvWelcome.setTypeface(this.regularFont);
            this.tvCusName.setTypeface(this.boldFont);
            this.tvCusLastLogin.setTypeface(this.lightFont);
            this.tvGreeting.setTypeface(this.regularFont);
            this.tvAddMoney.setTypeface(this.regularFont);
            // 4 is View.INVISIBLE, so the add-money link keeps its space in the layout but is not
            // shown.
            this.tvAddMoney.setVisibility(4);
            this.tvBal.setTypeface(this.regularFont);
            this.tvCheckBal.setTypeface(this.regularFont);
            this.tvCurrency.setTypeface(this.regularFont);
            this.tvAvailBalance.setTypeface(this.boldFont);
            this.tvPromos.setTypeface(this.boldFont);

            // Promotions come from a stored preference as a JSON list. An entry missing any of the
            // three keys read below throws, which skips the rest of setup, the carousel included.
            String promoString = StringUtils.asString(AppUtils.getPreference(AppConstants2.PREF_PROMOTIONS, getActivity()));

            ArrayList promoItemsList = StringUtils.parseJsonList(promoString);

            if (promoString.split(StringDecoder.decode(-15715921125859L)).length == 0) {
                getResources().getStringArray(2130903100);
            } else {
                String[] promoLabels = new String[promoItemsList.size()];
                for (int i3 = 0; i3 < promoItemsList.size(); i3++) {
                    HashMap jsonRawObject = (JSONObject) promoItemsList.get(i3);
                    String promo1 = jsonRawObject.get(AppConstants2.PROMO_KEY_TITLE).toString();
                    String promo2 = jsonRawObject.get(AppConstants2.PROMO_KEY_DESCRIPTION).toString();
                    String promo3 = jsonRawObject.get(AppConstants2.PROMO_KEY_IMAGE).toString();

                    PromotionItem promo_offer = new PromotionItem(promo1, promo2, promo3);

                    // Items are appended as read, so the pager shows promotions in the stored list
                    // order.
                    this.promoItems.add(promo_offer);
                }
            }

            AppUtils.getPreference(AppConstants2.PREF_COMPANY_IMAGES, getActivity());

            boolean[] flags = AppConstants2.FLAGS;

            // The home menu pairs a string-array resource with HOME_MENU_ICONS. Touches go to
            // HomeMenuClickHandler, which is given this fragment.
            this.comRecyItems = ListParser.buildMenuItems(getResources().getStringArray(2130903051), ResourceIds.HOME_MENU_ICONS, AppConstants2.STRING_VALUES[2], flags[0], getActivity());
            AppUtils.setupMenuList(this.comRecyList, null, this.comRecyItems, flags[0], flags[0], flags[0], flags[1], AppConstants2.GRID_VALUES[3], getActivity());
            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new HomeMenuClickHandler(this)));

            // The favourites list is built the same way from its own resource and icons, and its
            // touches go to FavMenuClickHandler.
            this.comFavItems = ListParser.buildMenuItems(getResources().getStringArray(2130903041), ResourceIds.FAV_MENU_ICONS, AppConstants2.STRING_VALUES[2], flags[0], getActivity());
            AppUtils.setupFavMenuList(this.comFavRvList, this.comFavItems, flags[0], flags[0], flags[0], AppConstants2.LIST_STYLES[1], flags[1], AppConstants2.GRID_COLUMNS[0], getActivity());
            this.comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new FavMenuClickHandler(this)));

            this.profileKey = AppUtils.getPreference(AppConstants2.PREF_PROFILE, getActivity());
            this.welcomeText = AppUtils.getPreference(AppConstants2.PREF_CUSTOMER_NAME, getActivity());
            this.welcomeText = getResources().getString(2131755606) + StringDecoder.decode(-15724511060451L) + this.welcomeText + StringDecoder.decode(-15733100995043L) + AppUtils.getGreeting(getActivity());

            // If the stored profile does not parse to a JSONArray, the cast throws and setup ends
            // through the outer catch.
            JSONArray profileList = (JSONArray) this.jsonParser.parseString(this.profileKey);

            // mobileNo must be loaded before extractAccountNo below, which derives the account
            // number from it.
            this.mobileNo = AppUtils.getPreference(AppConstants2.PREF_MOBILE_NO, getActivity());
            this.welcomeText = AppUtils.getPreference(AppConstants2.PREF_CUSTOMER_NAME, getActivity());
            this.welcomeText = getResources().getString(2131755606) + StringDecoder.decode(-15874834915811L) + this.welcomeText + StringDecoder.decode(-15883424850403L) + AppUtils.getGreeting(getActivity());

            AppUtils.bindProfileHeader(this.tvCusName, this.tvCusLastLogin, this.cusProfPic, getActivity());

            this.tvGreeting.setText(AppUtils.getGreeting(getActivity()));

            // Account extraction has its own try block. If it fails, the account label is left
            // unset, but the carousel and the feature check still run.
            try {
                this.accountNo = ListParser.extractAccountNo(this.mobileNo, AppConstants2.ACCOUNT_FIELD, AppConstants2.INT_VALUES[0]);
                this.tvAccNo.setText(this.accountNo);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // promoItems is complete by this point, so the adapter sees the full list.
            startPromoCarousel();

            // The feature prompt is considered only while the prompted preference is false. A
            // supported device gets a message and an unsupported one gets the setup screen, in
            // each case unless the stored state equals a fixed value.
            if (!AppUtils.getBooleanPreference(AppConstants2.PREF_FEATURE_PROMPTED, getActivity())) {
                if (AppUtils.isFeatureSupported(getActivity())) {
                    if (!AppUtils.getPreference(AppConstants2.PREF_FEATURE_STATE, getActivity()).equalsIgnoreCase(StringDecoder.decode(-15904899686883L))) {
                        AppUtils.showMessage(AppConstants2.MESSAGE_TYPES[0], getContext().getResources().getString(2131755554), 1, getActivity());
                    }
                } else if (!AppUtils.getPreference(AppConstants2.PREF_FEATURE_STATE, getActivity()).equalsIgnoreCase(StringDecoder.decode(-15913489621475L))) {
                    AppUtils.showFeatureSetup(getActivity());
                }
            }
        } catch (Exception e2) {
            // Failures are logged, and the partly set-up view is still returned to the framework.
            AppUtils.logException(e2);
        }
        return root;
    }
}
