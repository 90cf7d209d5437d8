/*
 * Drives the agent dashboard home screen: onCreateView binds the views, applies typefaces, turns
 * stored preferences into promotion items, menu and favourite lists and the account number, then
 * starts the promotion auto-slider and may show a location snackbar or the login screen. Taps
 * reach onViewClicked; a balance check goes checkBalance, then sendRequest, which records
 * currentAction and sends a RequestTask with this fragment as listener. handleResponse later wraps
 * the reply in a ConfigStore and branches on currentAction, passing balance results to
 * showAccountBalanceSheet, which shows them inline through showBalance or in a bottom sheet.
 * UI-thread timers advance the pager and collapse the balance row.
 */
package com.mellenex.postlogin.age.dashboard;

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
import com.mellenex.postlogin.age.cards.AgCardPayments;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ConfigStore;
import unnamed.DashboardItemClickListener;
import unnamed.DismissListener2;
import unnamed.FavouriteClickListener;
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

public class AgDashBoardHome extends Fragment implements ResponseListener {
  @BindView(R.id.tvMyAccs)
  public TextView tvMyAccs;
  @BindView(R.id.tvViewAccs)
  public TextView tvViewAccs;
  @BindView(R.id.quickServ)
  public TextView quickServ;
  @BindView(R.id.tvViewAll)
  public TextView tvViewAll;
  @BindView(R.id.cusProfPic)
  public CircleImageView cusProfPic;
  @BindView(R.id.tvWelcome)
  public TextView tvWelcome;
  @BindView(R.id.tvCusName)
  public TextView tvCusName;
  @BindView(R.id.tvCusLastLogin)
  public TextView tvCusLastLogin;
  @BindView(R.id.tvGreeting)
  public TextView tvGreeting;
  @BindView(R.id.notifIcon)
  public ImageView notifIcon;
  @BindView(R.id.viewBalLay)
  public LinearLayout viewBalLay;
  @BindView(R.id.tvBal)
  public TextView tvBal;
  @BindView(R.id.tvAccNo)
  public TextView tvAccNo;
  @BindView(R.id.tvCheckBal)
  public TextView tvCheckBal;
  @BindView(R.id.tvCurrency)
  public TextView tvCurrency;
  @BindView(R.id.tvAvailBalance)
  public TextView tvAvailBalance;
  @BindView(R.id.tvAddMoney)
  public TextView tvAddMoney;
  @BindView(R.id.logOut)
  public ImageView logOut;
  @BindView(R.id.tvPromos)
  public TextView tvPromos;
  @BindView(R.id.comFavRvList)
  public RecyclerView comFavRvList;
  @BindView(R.id.comRecyList)
  public RecyclerView comRecyList;
  @BindView(R.id.recyclePromotions)
  public ViewPager recyclePromotions;
  /**
   * Filled in onCreateView from the stored promotion JSON and handed to PromotionAdapter, so it
   * has to be filled before setupPromotionSlider runs.
   */
  public ArrayList<PromotionItem> promotions = new ArrayList<PromotionItem>();
  /**
   * Replaced by each reply that handleResponse gets past the empty-response and session-expiry
   * checks.
   */
  public ConfigStore response;
  @Nullable
  public BottomAccountBalDetails balanceSheet;
  /**
   * Static, so it is shared by every instance; handleResponse dismisses the progress dialog of
   * whichever request was sent last.
   */
  public static RequestTask apiRequest;
  /**
   * Starts from a decoded default and is overwritten in onCreateView from the account list, in
   * checkBalance from tvAccNo and in onActivityResult from the saved account.
   */
  @NonNull
  public String accountNo = StringDecoder.decode(-160649592529379L);
  @Nullable
  public String[] tabTitles;
  /**
   * Set by checkBalance from the matching account record and sent by sendRequest only with the
   * balance action.
   */
  @NonNull
  public String requestToken = StringDecoder.decode(-160662477431267L);
  @NonNull
  public String greetingText = StringDecoder.decode(-160658182463971L);
  /**
   * Overwritten in onCreateView with the stored balance data, which is then parsed as a JSONArray.
   */
  @NonNull
  public String balanceKey = StringDecoder.decode(-160533628412387L);
  @NonNull
  public String promoTitle = StringDecoder.decode(-160529333445091L);
  /**
   * Not reassigned in this class; its initial value is passed unchanged to openBillPaySubMenus.
   */
  @NonNull
  public String serviceUrl = StringDecoder.decode(-160542218346979L);
  @Nullable
  public ArrayList<MenuItem2> menuItems;
  @Nullable
  public ArrayList<MenuItem2> favouriteItems;
  /**
   * Rebuilt on every sendRequest call by requestFactory, then extended with action-specific keys.
   */
  public JSONObject requestParams;
  /**
   * Searched by ListParser, keyed on accountColumnKey, both for the initial account number and for
   * the record value used as requestToken.
   */
  @NonNull
  public String customerId = StringDecoder.decode(-160537923379683L);
  @Nullable
  public JsonParser jsonParser = new JsonParser();
  @Nullable
  public JSONArray accounts = new JSONArray();
  /**
   * Starts from boolFlags[0]; each successful balance reply replaces it before
   * showAccountBalanceSheet reads it.
   */
  @Nullable
  public boolean showBalanceInline = AppConstants2.boolFlags[0];
  public RequestBuilder requestFactory = new RequestBuilder();
  @NonNull
  public String currentAction = StringDecoder.decode(-160550808281571L);
  /**
   * Appended to the page parameter of bill payment requests; it stays 1 in the shown code.
   */
  public int pageNumber;
  @Nullable
  public Unbinder unbinder;
  /**
   * Created in setupPromotionSlider and cleared in onDestroyView so the repeating pager runnable
   * stops.
   */
  public Handler handler;
  /**
   * Holds the last scheduled balance collapse so showBalance can cancel it before posting a new
   * one.
   */
  private Runnable hideBalance;
  /**
   * Static and shared by all instances; written both by the page change listener and by the
   * auto-advance runnable.
   */
  public static int currentPage;
  /**
   * Delay in milliseconds before the first automatic page move and between later ones.
   */
  public int delayMs = 5000;
  @Nullable
  public Typeface fontRegular;
  @Nullable
  public Typeface fontBold;
  @Nullable
  public Typeface fontItalic;
  /**
   * Sets pageNumber to 1, the page value sent with bill payment requests.
   */
  public AgDashBoardHome() {
    new JSONObject();
    new JSONArray();
    new JSONArray();
    pageNumber = 1;
  }
  /**
   * Everything after binding sits in one try, so an exception at any step logs and skips the
   * remaining setup while the inflated view is still returned.
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtils.applyTheme(getActivity());
    View view = inflater.inflate(R.layout.fragment_ag_dash_board_home, container, false);
    // Binding has to come first because every following step dereferences the bound fields.
    unbinder = ButterKnife.bind(this, view);
    try {
      AppUtils.loadTypeface(AppConstants2.fontKeys[1],getActivity());
      // The first loadTypeface result is not kept; the next three are stored and applied to the
      // labels below.
      fontRegular = AppUtils.loadTypeface(AppConstants2.fontKeys[2],getActivity());
      fontBold = AppUtils.loadTypeface(AppConstants2.fontKeys[7],getActivity());
      fontItalic = AppUtils.loadTypeface(AppConstants2.fontKeys[6],getActivity());
      //Applying fonts
      tvMyAccs.setTypeface(fontBold);
      tvViewAccs.setTypeface(fontRegular);
      quickServ.setTypeface(fontBold);
      tvViewAll.setTypeface(fontRegular);
      tvWelcome.setTypeface(fontRegular);
      tvCusName.setTypeface(fontBold);
      tvCusLastLogin.setTypeface(fontItalic);
      tvGreeting.setTypeface(fontRegular);
      tvAddMoney.setTypeface(fontRegular);
      tvBal.setTypeface(fontRegular);
      tvCheckBal.setTypeface(fontRegular);
      tvCurrency.setTypeface(fontRegular);
      tvAvailBalance.setTypeface(fontBold);
      tvPromos.setTypeface(fontBold);
      // The stored promotion string, read as empty when absent, is parsed into one JSONObject per
      // promotion.
      String promotionString = StringUtils.toStringOrEmpty(AppUtils.getPreference(AppConstants2.promotionsKey, getActivity()));
      ArrayList<JSONObject> promoList = StringUtils.parseJsonArray(promotionString);
      String[] promotionArray = promotionString.split(StringDecoder.decode(-160546513314275L));
      // String.split returns an empty array only when the whole string consists of separator
      // matches; an empty string yields one empty element, so that case takes the else branch.
      if (promotionArray.length == 0) {
        promotionArray = getResources().getStringArray(R.array.localPromotions);
      } else {
        // One PromotionItem is made per parsed object; keys missing from an object become empty
        // strings through toStringOrEmpty.
        promotionArray = new String[promoList.size()];
        // Cleared first because onCreateView can run again on the same fragment instance, which
        // would otherwise append the promotions a second time.
        promotions.clear();
        for (int i = 0; i < promoList.size(); i++) {
          JSONObject promoParams = promoList.get(i);
          String promotionTitle = StringUtils.toStringOrEmpty(promoParams.get(AppConstants2.promoTitleKey));
          String promotionSubtitle = StringUtils.toStringOrEmpty(promoParams.get(AppConstants2.promoSubtitleKey));
          String promotionImage = StringUtils.toStringOrEmpty(promoParams.get(AppConstants2.promoImageKey));
          PromotionItem item = new PromotionItem(promotionTitle, promotionSubtitle, promotionImage);
          promotions.add(item);
        }
      }
      //Setting up menu list
      menuItems = ListParser.buildEntryItems(getResources().getStringArray(R.array.accDashBoardOptions), ResourceIds.menuResIds, AppConstants2.separatorKeys[2],AppConstants2.boolFlags[0], getActivity());
      AppUtils.setupMenuRecycler(comRecyList, null, menuItems, AppConstants2.boolFlags[0], AppConstants2.boolFlags[0], AppConstants2.boolFlags[0], AppConstants2.boolFlags[1], AppConstants2.spacingValues[3], getActivity());
      comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new DashboardItemClickListener(this)));
      //Setting up favourite list
      favouriteItems = ListParser.buildEntryItems(getResources().getStringArray(R.array.accHomeFavouriteMenu), ResourceIds.favouriteResIds, AppConstants2.separatorKeys[2],AppConstants2.boolFlags[0], getActivity());
      AppUtils.setupFavouriteRecycler(comFavRvList, favouriteItems, AppConstants2.boolFlags[0], AppConstants2.boolFlags[0], AppConstants2.boolFlags[0], AppConstants2.spacingValues[3], AppConstants2.boolFlags[1], AppConstants2.gridValues[0], getActivity());
      comFavRvList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new FavouriteClickListener(this)));
      //Set profile values
      balanceKey = AppUtils.getPreference(AppConstants2.balanceDataKey, getActivity());
      greetingText = AppUtils.getPreference(AppConstants2.greetingKey, getActivity());
      greetingText = getResources().getString(R.string.agent) + StringDecoder.decode(-160555103248867L) + greetingText + StringDecoder.decode(-160563693183459L) + AppUtils.getUserName(getActivity());
      JSONArray json = (JSONArray) jsonParser.parseString(balanceKey);
      customerId = AppUtils.getPreference(AppConstants2.PREF_ACCOUNTS, getActivity()); // the login's account list
      greetingText = AppUtils.getPreference(AppConstants2.greetingKey, getActivity());
      greetingText = getResources().getString(R.string.agent) + StringDecoder.decode(-160585168019939L) + greetingText + StringDecoder.decode(-160593757954531L) + AppUtils.getUserName(getActivity());
      //Setup dynamic profile views
      AppUtils.setupProfileViews(tvCusName, tvCusLastLogin, cusProfPic, getActivity());
      tvGreeting.setText(AppUtils.getUserName(getActivity()));
      // Own try so that a failed account lookup leaves tvAccNo unchanged and the rest of the setup
      // still runs.
      try {
        // Takes the accountColumnKey value of the record at balanceIndices[0] in the stored
        // account list.
        accountNo = ListParser.findValueAtIndex(customerId, AppConstants2.accountColumnKey,AppConstants2.balanceIndices[0]);
        tvAccNo.setText(accountNo);
      } catch (Exception e) {
        e.printStackTrace();
      }
      //Setup promotion slider
      setupPromotionSlider();
      // Nothing happens once the prompt is recorded as shown; otherwise, with Wi-Fi the location
      // snackbar appears and without it the login screen opens, each unless the stored login type
      // matches its decoded value.
      if (AppUtils.isPromptShown(AppConstants2.promptShownKey, getActivity())) {
        //do nothing...
      } else {
        if (AppUtils.isWifiAvailable(getActivity())) {
          if (AppUtils.getPreference(AppConstants2.loginTypeKey, getActivity()).equalsIgnoreCase(StringDecoder.decode(-160735491875299L))) {//do nothing...
          } else {
            AppUtils.showSnackbar(AppConstants2.alertTypes[0], getContext().getResources()
                .getString(R.string.location_alert), 1, getActivity());
          }
        } else {
          if (AppUtils.getPreference(AppConstants2.loginTypeKey, getActivity()).equalsIgnoreCase(StringDecoder.decode(-160744081809891L))) {//do nothing...
          } else {
            AppUtils.showLoginScreen(getActivity());
          }
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
    return view;
  }
  /**
   * Each click first collapses the balance row and shows the check-balance link, in its own try so
   * a failure there cannot block the action; tvViewAll matches no case, so it gets only the
   * collapse and keyboard hide.
   */
  @OnClick({R.id.cusProfPic, R.id.tvViewAccs, R.id.tvCheckBal, R.id.tvAddMoney, R.id.logOut, R.id.tvViewAll})
  public void onViewClicked(View view) {
    try {
      tvCheckBal.setVisibility(View.VISIBLE);
      viewBalLay.setVisibility(View.GONE);
    } catch (Exception e) { }
    try {
      KeyboardUtils.hideKeyboard(getActivity());
      switch (view.getId()) {
        case R.id.tvCheckBal:
          checkBalance();
          break;
        case R.id.tvAddMoney:
          ActivityNavigator.openAgentAddMoneyMenus(getActivity());
          break;
        case R.id.logOut:
          AppUtils.logout(getActivity());
          break;
        case R.id.tvViewAccs:
          ActivityNavigator.openAccounts(getActivity());
          break;
        case R.id.cusProfPic:
          ActivityNavigator.openMyProfile(getActivity());
          break;
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }
  /**
   * An empty account field falls back to the default account resource. A request is sent only when
   * validateNotBlank returns false and validateAll returns true. Any exception is logged and
   * shown as the generic error.
   */
  public void checkBalance() {
    try {
      // Reads the number currently shown, which onCreateView or onActivityResult set.
      accountNo = tvAccNo.getText().toString();
      if (accountNo.length() == 0) {
        accountNo = getResources().getString(R.string.default_account_number);
      }
      if (FormValidator
          .validateNotBlank(new String[]{accountNo}, getActivity())) { } else {
        if (FormValidator
            .validateAll(new String[]{accountNo}, new String[]{Constants.patterns[60]},
                new int[]{Constants.patternLimits[0]}, new int[]{Constants.patternLimits[1]},
                new boolean[]{AppConstants2.boolFlags[1]},
                new boolean[]{AppConstants2.boolFlags[1]},
                getActivity())) {
          // Looks up the record whose accountColumnKey equals accountNo and takes its
          // valueColumnKey value as the token for the balance request.
          requestToken = ListParser.findRecordValue(customerId, accountNo, AppConstants2.accountColumnKey, AppConstants2.valueColumnKey);
          sendRequest(AppConstants.actionBalance[0]);
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
      AppUtils.showGenericError(getActivity());
    }
  }
  /**
   * Builds the base parameters for the action, adds extras for the balance and bill payment
   * actions only, and sends them as one JSON string; without a network nothing is sent, yet
   * currentAction has already changed.
   */
  public final void sendRequest(String action) {
    try {
      currentAction = action;
      requestParams = requestFactory.build(currentAction, getActivity());
      if (currentAction.equalsIgnoreCase(AppConstants.actionBalance[0])) {
        requestParams.put(AppConstants.tokenParamKeys[1], requestToken);
        requestParams.put(AppConstants.deviceParamKeys[1], AppUtils.getDeviceId(getActivity()));
        requestParams.put(AppConstants.deviceParamKeys[0], AppConstants.deviceTypeValues[0]);
      } else if (currentAction.equalsIgnoreCase(AppConstants.actionBillPayments[0])) {
        // The page value is a decoded prefix followed by pageNumber, so page 1 ends in "1".
        requestParams.put(AppConstants.pageParamKeys[0], StringDecoder.decode(-160761261679075L) + pageNumber);
      }
      if (AppUtils.isNetworkAvailable(getActivity())) {
        // A new RequestTask per call; keeping it in apiRequest lets handleResponse reach its
        // progress dialog.
        apiRequest = new RequestTask();
        apiRequest.context = getActivity();
        apiRequest.listener = AgDashBoardHome.this;
        apiRequest.execute(JSONObject.toJSONString(this.requestParams));
      } else {
        AppUtils.showNoNetworkMessage(getActivity());
      }
    } catch (Exception e) {
      AppUtils.logException(e);
      AppUtils.showGenericError(getActivity());
    }
  }
  /**
   * An empty array collapses the row and shows the failure alert; otherwise the element at
   * balanceIndices[0] is re-parsed from its string form, so it must serialize to a JSON object,
   * and its balanceAmountKey value is shown.
   */
  public void showBalance(JSONArray balance) {
    try {
      JSONObject balAm = new JSONObject();
      JsonParser parser = new JsonParser();
      if (balance.size() == 0) {
        viewBalLay.setVisibility(View.GONE);
        tvCheckBal.setVisibility(View.VISIBLE);
        AppUtils.showAlert(getResources().getString(R.string.transactionFailed), getActivity());
      } else {
        tvCheckBal.setVisibility(View.GONE);
        viewBalLay.setVisibility(View.VISIBLE);
        balAm = (JSONObject) parser.parseString(balance.get(AppConstants2.balanceIndices[0]).toString());
        tvAvailBalance.setText(StringUtils.toStringOrEmpty(balAm.get(AppConstants2.balanceAmountKey)));
      }
      // Posted in both branches and run 10000 ms later on the UI thread. Each call replaces any
      // pending reset.
      viewBalLay.removeCallbacks(hideBalance);
      // For example, two checks 4 seconds apart collapse the row 10 seconds after the second one,
      // since the first collapse is removed.
      viewBalLay.postDelayed(hideBalance = new Runnable() {
        @Override
        public void run() {
          // Hide the balance again after 10 seconds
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
   * An empty result only shows the failure alert; a non-empty one goes inline through showBalance
   * or into a new bottom sheet, as showBalanceInline decides.
   */
  public void showAccountBalanceSheet(JSONArray balanceArray) {
    try {
      if (balanceArray.size() == 0) {
        AppUtils.showAlert(getResources().getString(R.string.transactionFailed), getActivity());
      } else {
        if (showBalanceInline) {
          showBalance(balanceArray);
        } else {
          // The dismiss callback ignores its int and dismisses whatever sheet the balanceSheet
          // field holds, which is the most recently created one.
          balanceSheet = new BottomAccountBalDetails(JSONArray.toJSONString(balanceArray),AppConstants2.boolFlags[0], getActivity(), new DismissListener2() {
            @Override
            public void onDismiss(int i) {
              balanceSheet.dismiss();
            }
          });
          balanceSheet.show(getActivity().getSupportFragmentManager(), balanceSheet.getTag());
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only request code 200 with RESULT_OK is handled; the saved account is decoded, split on
    // separatorKeys[0] and the token at balanceIndices[1] is shown, and any failure leaves tvAccNo
    // unchanged.
    if (resultCode == Activity.RESULT_OK && requestCode == 200) {
      try {
        accountNo = AppUtils.getPreference(AppConstants2.savedAccountNoKey, getActivity());
        accountNo = AppUtils.decodeValue(accountNo, getActivity());
        accountNo = StringUtils.tokenAtOrDefault(accountNo, AppConstants2.separatorKeys[0],AppConstants2.balanceIndices[1]);
        accountNo = StringUtils.nonNullString(accountNo);
        tvAccNo.setText(accountNo);
      } catch (Exception e) { }
    }
  }
  /**
   * Replies are checked in order: empty, session expiry, missing primary and tertiary values,
   * tertiary code, error fields, empty effective value, status code, then the handler for
   * currentAction.
   */
  @Override
  public void handleResponse(String response) {
    try {
      // Dismissed before any check so the dialog closes whatever the reply holds.
      apiRequest.progressDialog.dismiss();
      if (!StringUtils.nonNullString(response).isEmpty() && !(StringUtils.nonNullString(response).length() == 0)) {
        if (response.equalsIgnoreCase(StringDecoder.decode(-160774146580963L))) {
          //Show session out warning...
          AppUtils.showSessionExpired(getActivity());
        } else {
          this.response = new ConfigStore(response, getActivity());
          // Goes on when either the primary or the tertiary value is non-empty; otherwise the
          // generic error is shown.
          if (!(StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0) || !(StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0)) {
            if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-160666772398563L))) {
              AppUtils.showMessage(this.response.getPrimaryValue(), getActivity());
            } else {
              // An empty preferred value or any secondary value counts as an error: a secondary
              // matching the decoded code gives a warning, any other gives a message dialog with
              // the primary value.
              if (this.response.getPreferredValue().length() == 0 || !(this.response.getSecondaryValue().length() == 0)) {
                //handle some other error...
                if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-160692542202339L))) {
                  AppUtils.showWarning(this.response.getPrimaryValue(), getActivity());
                } else {
                  AppUtils.showMessageDialog(this.response.getPrimaryValue(), getActivity());
                }
              } else {
                if (this.response.getEffectiveValue().length() == 0) {
                  AppUtils.showGenericError(getActivity());
                } else {
                  // Uses case-sensitive equals, unlike the other comparisons here; a non-matching
                  // status shows the effective value in a dialog.
                  if (!this.response.getPreferredValue().equals(StringDecoder.decode(-160714017038819L))) {
                    AppUtils.showMessageDialog(this.response.getEffectiveValue(), getActivity());
                  } else {
                    // Stored for every successful reply, before the branch on the action.
                    accounts = this.response.getConfigObject(AppConstants2.accountsKey);
                    if (currentAction.equalsIgnoreCase(AppConstants.actionBalance[0])) {
                      //Handle cusBal...
                      showBalanceInline = this.response.isFlagSet(StringDecoder.decode(-160718312006115L));
                      showAccountBalanceSheet(this.response.getConfigObject(AppConstants2.balanceSheetKey));
                    } else if (currentAction.equalsIgnoreCase(AppConstants.actionAccounts[0])) {
                      //Handle myAccs...
                      if (accounts.size() <= 0) {
                        AppUtils.showAlert(getResources().getString(R.string.account_no_accounts), getActivity());
                      }
                    } else if (currentAction.equalsIgnoreCase(AppConstants.actionCardPayments[0])) {
                      Activity activity = getActivity();
                      String paymentData = this.response.getEffectiveValue();
                      // Reuses the shared ActivityNavigator.intent; after starting the card
                      // payment screen in a new task, this activity and every activity of its
                      // affinity are finished.
                      ActivityNavigator.intent.setClass(activity, AgCardPayments.class);
                      ActivityNavigator.intent.putExtra(AppConstants2.paymentDataKey, paymentData);
                      ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      activity.startActivity(ActivityNavigator.intent);
                      activity.finish();
                      activity.finishAffinity();
                    } else if (currentAction.equalsIgnoreCase(AppConstants.actionBillPayments[0])) {
                      // The service array read under a decoded key is passed on as a JSON string
                      // together with serviceUrl.
                      JSONArray multiService = this.response.getConfigObject(StringDecoder.decode(-161474226250211L));
                      ActivityNavigator.openBillPaySubMenus(JSONArray.toJSONString(multiService),serviceUrl,getActivity());
                    }
                  }
                }
              }
            }
          } else {
            //Call to handle 'Oops Error...'
            AppUtils.showGenericError(getActivity());
          }
        }
      } else {
        //Null response handler...
        AppUtils.showGenericError(getActivity());
      }
    } catch (Exception e) {
      AppUtils.logException(e);
      AppUtils.showGenericError(getActivity());
    }
  }
  @Override
  public void onDestroyView() {
    // Null when setupPromotionSlider never ran; removing every pending message stops the
    // auto-advance from touching views being destroyed.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    super.onDestroyView();
  }
  public void setupPromotionSlider() {
    try {
      // A new Handler on each call, bound to the calling thread's looper, which is the UI thread
      // from onCreateView.
      handler = new Handler();
      final PromotionAdapter adapter = new PromotionAdapter(getActivity(), promotions);
      recyclePromotions.setAdapter(adapter);
      recyclePromotions.setClipToPadding(false);
      // An 80-pixel right padding with clipping off lets part of the next page show beside the
      // current one.
      recyclePromotions.setPadding(0, 0, 80, 0);
      recyclePromotions.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
          // Records manual swipes so the auto-advance continues from the page the user chose.
          currentPage = position;
        }
        @Override
        public void onPageScrollStateChanged(int state) {
        }
      });
      // Advances the promotion pager and schedules itself again
      Runnable runnable = new Runnable() {
        @Override
        public void run() {
          int items = adapter.getCount();
          // Wraps to 0 after the last page. With 3 items it goes 1, 2, then 0.
          if (currentPage >= items - 1) {
            currentPage = 0;
          } else {
            currentPage = currentPage + 1;
          }
          recyclePromotions.setCurrentItem(currentPage, true);
          // Re-posts itself, so the slide repeats every delayMs until onDestroyView clears the
          // handler.
          handler.postDelayed(this, delayMs);
        }
      };
      handler.postDelayed(runnable, delayMs);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
