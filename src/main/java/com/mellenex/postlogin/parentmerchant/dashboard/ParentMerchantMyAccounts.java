/*
 * Shows the merchant's account number, a summed available balance and a list of accounts, fetched
 * from the server when the view is created. onCreateView binds and styles the views, loads stored
 * labels, the profile picture and the customer id, then calls requestAccounts in the first primary
 * mode. requestAccounts records the mode, builds the request and sends it through a new
 * RequestTask with this fragment as listener. onResponse closes that task's progress dialog,
 * checks the reply step by step, and in primary mode passes the account array to displayAccounts.
 * The fields currentMode, loader and accountNumber carry state between these calls, so
 * requestAccounts must run before any response arrives.
 */
package com.mellenex.postlogin.parentmerchant.dashboard;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.RequestBuilder;

public class ParentMerchantMyAccounts extends Fragment implements ResponseListener {
  @BindView(R.id.hdr_back)
  public ImageView hdrBack;

  @BindView(R.id.hdr_title)
  public TextView hdrTitle;

  @BindView(R.id.tv_acc_no_type)
  public TextView tvAccNoType;

  @BindView(R.id.tv_acc_number)
  public TextView tvAccNumber;

  @BindView(R.id.tv_acc_avial_bal_title)
  public TextView tvAccAvialBalTitle;

  @BindView(R.id.tv_acc_avial_bal)
  public TextView tvAccAvialBal;

  @BindView(R.id.tv_check_bal)
  public TextView tvCheckBal;

  @BindView(R.id.tv_view_stmt)
  public TextView tvViewStmt;

  @BindView(R.id.tv_acc_type)
  public TextView tvAccType;

  @BindView(R.id.tv_all_acc_nos)
  public TextView tvAllAccNos;

  @BindView(R.id.tv_add_acc)
  public TextView tvAddAcc;

  @BindView(R.id.menus_header_title)
  public TextView menusHeaderTitle;

  @BindView(R.id.com_recy_list)
  public RecyclerView comRecyList;

  @BindView(R.id.nav_cus_prof_pic)
  public CircleImageView navCusProfPic;

  /**
   * The task for the latest request. requestAccounts sets it before sending, because onResponse
   * dismisses its progress dialog.
   */
  public RequestTask loader;

  /**
   * Reused by displayAccounts to parse each account item back into a JSONObject.
   */
  @NonNull
  public JsonParser cache = new JsonParser();

  @NonNull
  public String profilePicPath;

  /**
   * Built in onCreateView from a prefix and the stored login id; the preference under this key
   * holds the stored picture path.
   */
  @NonNull
  public String profilePicPrefKey;

  /**
   * The last reply, parsed in onResponse; every check after parsing reads it.
   */
  public ConfigStore response;

  /**
   * Looked up from customerId in onCreateView and sent with each request. displayAccounts replaces
   * it from the same source before showing it.
   */
  @NonNull
  public String accountNumber;

  @NonNull
  public String currency;

  @NonNull
  public String customerId;

  /**
   * Starts empty and is replaced by the reply's account array on the success path.
   */
  public JSONArray accountList;

  @Nullable
  public Typeface regularTypeface;

  @Nullable
  public Typeface boldTypeface;

  public JSONObject requestParams;

  public RequestBuilder requestBuilder;

  /**
   * The mode of the request in flight. requestAccounts sets it, and onResponse displays accounts
   * only when it equals the first primary mode.
   */
  @NonNull
  public String currentMode;

  /**
   * Set in onCreateView and cleared in onDestroyView.
   */
  @Nullable
  public Unbinder unbinder;

  /**
   * Sets starting values. customerId, accountNumber and the picture fields are overwritten in
   * onCreateView, and currency is overwritten in displayAccounts.
   */
  public ParentMerchantMyAccounts() {
    super();
    // decoded values that are not kept
    StringDecoder.decode(-134403047383523L);
    StringDecoder.decode(-134398752416227L);
    StringDecoder.decode(-134411637318115L);
    StringDecoder.decode(-134407342350819L);
    StringDecoder.decode(-134282788299235L);
    StringDecoder.decode(-134278493331939L);
    StringDecoder.decode(-134291378233827L);
    this.profilePicPath = StringDecoder.decode(-134287083266531L);
    this.profilePicPrefKey = StringDecoder.decode(-134299968168419L);
    this.accountNumber = StringDecoder.decode(-134295673201123L);
    this.currency = KeyedStringLookup.combine(-134308558103011L, -134304263135715L, -134317148037603L, -134312853070307L);
    this.customerId = StringDecoder.decode(-134325737972195L);
    this.accountList = new JSONArray();
    boolean flag = AppConstants2.flags[0];
    this.requestParams = new JSONObject();
    this.requestBuilder = new RequestBuilder();
    this.currentMode = StringDecoder.decode(-134321443004899L);
    StringDecoder.decode(-134334327906787L);
    StringDecoder.decode(-134330032939491L);
  }

  /**
   * Handles the reply as an ordered chain in which the first matching case shows one message and
   * returns. The cases run in this order: empty text, a reserved reply, no status and no error
   * message, a status match, the response-code path, then the error-code path. For example, a
   * reply with a response code, no error code and an empty response message ends at the generic
   * error.
   */
  @Override
  public void onResponse(String result) {
    try {
      // Runs first so the dialog closes on every path. If loader is null, the exception goes to
      // the catch, which logs it and shows the generic error.
      this.loader.progressDialog.dismiss();
      if (!(!StringUtils.nullSafe(result).isEmpty() && StringUtils.nullSafe(result).length() != 0)) {
        AppUtils.showGenericError(getActivity());
        return;
      }
      if (result.equalsIgnoreCase(StringDecoder.decode(-135038702543331L))) {
        AppUtils.handleReservedResponse(getActivity());
        return;
      }
      this.response = new ConfigStore(result, getActivity());
      if (StringUtils.nullSafe(this.response.getErrorMessage()).length() == 0
          && StringUtils.nullSafe(this.response.getStatus()).length() == 0) {
        AppUtils.showGenericError(getActivity());
        return;
      }
      if (this.response.getStatus().equalsIgnoreCase(StringDecoder.decode(-135068767314403L))) {
        AppUtils.showStatusMessage(this.response.getErrorMessage(), getActivity());
        return;
      }
      // A response code with no error code leads to the success path. Only an exact match with the
      // expected code goes on to read the accounts; any other code shows the response message.
      if (this.response.getResponseCode().length() != 0 && this.response.getErrorCode().length() == 0) {
        if (this.response.getResponseMessage().length() == 0) {
          AppUtils.showGenericError(getActivity());
          return;
        }
        if (!this.response.getResponseCode().equals(StringDecoder.decode(-134978573001187L))) {
          AppUtils.showErrorMessage(this.response.getResponseMessage(), getActivity());
          return;
        }
        this.accountList = this.response.getArray(AppConstants2.accountsKey);
        this.response.update(StringDecoder.decode(-134982867968483L));
        // Only the first primary mode displays anything; other modes end here with no message. An
        // empty array shows an informational string resource instead of the list.
        if (this.currentMode.equalsIgnoreCase(AppConstants.primaryModes[0])) {
          if (this.accountList.size() != 0) {
            JSONArray accounts = this.accountList;
            getActivity();
            displayAccounts(accounts);
          } else {
            AppUtils.showInfoMessage(getResources().getString(2131755126), getActivity());
          }
        }
        this.currentMode.equalsIgnoreCase(AppConstants.secondaryModes[0]);
        return;
      }
      // With an error code present, one specific code is shown as an alert and any other as an
      // error message; both use the error message text.
      if (this.response.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-135094537118179L))) {
        AppUtils.showAlertMessage(this.response.getErrorMessage(), getActivity());
      } else {
        AppUtils.showErrorMessage(this.response.getErrorMessage(), getActivity());
      }
      return;
    } catch (Exception e) {
      AppUtils.logException(e);
      AppUtils.showGenericError(getActivity());
      return;
    }
  }

  /**
   * Fills in the account number, currency and total balance, then hands the accounts JSON to the
   * list. An empty array changes nothing.
   */
  public void displayAccounts(JSONArray accounts) {
    try {
      if (accounts.size() != 0) {
        // 0 is View.VISIBLE, so the balance view becomes visible before any value is computed.
        this.tvAccAvialBal.setVisibility(0);
        // The account number is extracted from the customerId text, while the currency comes from
        // the serialized accounts array.
        this.accountNumber = ListParser.extractValue(this.customerId, AppConstants2.accountNumberKey, AppConstants2.flags[0]);
        ListParser.extractValue(this.customerId, AppConstants2.accountNameKey, AppConstants2.flags[0]);
        ListParser.extractValue(this.customerId, AppConstants2.accountStatusKey, AppConstants2.flags[0]);
        ListParser.extractValue(JSONArray.toJSONString(accounts), AppConstants2.balanceKey, AppConstants2.flags[0]);
        this.currency = ListParser.extractValue(JSONArray.toJSONString(accounts), AppConstants2.currencyKey, AppConstants2.flags[0]);
        this.tvAccNumber.setText(this.accountNumber);
        // Sums every account's balance, parsed with a dot as the decimal mark whatever the device
        // locale. For example, "1,250.50" and "49.50" give 1300.0. A balance that fails to parse
        // throws ParseException, so the total, balance text and list are all skipped.
        double total = 0.0;
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        for (int index = 0; index < accounts.size(); index++) {
          // Each item is serialized and parsed again, then cast to JSONObject. An item that is not
          // an object throws ClassCastException, which the outer catch also handles.
          total += format.parse(StringUtils.valueOf(((JSONObject) this.cache.parse(accounts.get(index).toString())).get(AppConstants2.balanceKey))).doubleValue();
        }
        // The text is a decoded prefix plus total formatted with a decoded pattern. The split
        // below inspects the part after a decoded separator.
        String balance = StringDecoder.decode(-135189026398691L) + String.format(StringDecoder.decode(-135201911300579L), Double.valueOf(total));
        // Adjusts the text after the split by the length of its second part: empty, one character,
        // or more than two. A split with a single part keeps the text as formatted.
        try {
          // split treats the decoded separator as a regular expression.
          String[] parts = balance.split(StringDecoder.decode(-135214796202467L));
          if (parts[1].length() == 0) {
            // This branch formats total with the device's default locale, unlike the US-locale
            // parse above.
            balance = NumberFormat.getNumberInstance(Locale.getDefault()).format(total) + StringDecoder.decode(-135236271038947L);
          } else if (parts[1].length() == 1) {
            balance = balance + StringDecoder.decode(-135116011954659L);
          } else if (parts[1].length() != 2) {
            balance = balance + StringDecoder.decode(-135124601889251L);
          }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
          // keep the balance as formatted
        }
        // Shown as the currency, a decoded separator, then the balance text.
        this.tvAccAvialBal.setText(this.currency + StringDecoder.decode(-135141781758435L) + balance);
        String[] listTypes = AppConstants2.listTypes;
        // The same list-type entry is passed for both type arguments.
        AppUtils.populateList(this.comRecyList, JSONArray.toJSONString(accounts), listTypes[3], listTypes[3], getActivity());
      }
    } catch (Exception e) {
      // Steps already done stay applied. After a failure the balance view is visible and the
      // account number is shown, while the balance text and the list keep their previous state.
      AppUtils.logException(e);
    }
  }

  /**
   * Records the mode first so that onResponse reads this request's mode, then rebuilds
   * requestParams with the current accountNumber. When offline, it shows a message and returns
   * with mode and params updated but nothing sent, leaving loader unchanged. Each send uses a new
   * RequestTask whose activity and listener are set before send. Exceptions are only logged, so
   * the user sees no message.
   */
  public void requestAccounts(String mode) {
    try {
      this.currentMode = mode;
      (this.requestParams = this.requestBuilder.build(mode, getActivity())).put(AppConstants.requestKeys[1], this.accountNumber);
      if (!AppUtils.isNetworkAvailable(getActivity())) {
        AppUtils.showNoNetworkMessage(getActivity());
        return;
      }
      this.loader = new RequestTask();
      this.loader.activity = getActivity();
      this.loader.listener = this;
      this.loader.send(JSONObject.toJSONString(this.requestParams));
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Inflates without attaching to container, and binds the views first because every later step
   * uses the bound fields. The order of the later steps matters: profilePicPrefKey is built before
   * the path lookup, and customerId is read before accountNumber, which requestAccounts sends.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_my_accounts, container, false);
    this.unbinder = ButterKnife.bind(this, view);
    // An exception at any step skips every later step, including the account request at the end.
    try {
      AppUtils.getTypeface(AppConstants2.fontNames[1], getActivity());
      this.regularTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], getActivity());
      AppUtils.getTypeface(AppConstants2.fontNames[5], getActivity());
      this.boldTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], getActivity());
      AppUtils.getTypeface(AppConstants2.fontNames[6], getActivity());
      this.hdrTitle.setTypeface(this.boldTypeface);
      this.hdrTitle.setText(getResources().getString(2131755054));
      this.tvAccNoType.setTypeface(this.regularTypeface);
      this.tvAccNumber.setTypeface(this.regularTypeface);
      this.tvAccAvialBalTitle.setTypeface(this.regularTypeface);
      this.tvAccAvialBal.setTypeface(this.boldTypeface);
      this.tvCheckBal.setTypeface(this.regularTypeface);
      this.tvViewStmt.setTypeface(this.regularTypeface);
      this.tvAllAccNos.setTypeface(this.boldTypeface);
      this.tvAccType.setText(StringUtils.nullSafe(AppUtils.getStoredValue(AppConstants2.accountTypeKey, getActivity())));
      this.tvAccType.setTypeface(this.boldTypeface);
      // The key joins a fixed prefix with the stored login id, so each login id has its own stored
      // picture path. Preferences are opened in mode 0, which is MODE_PRIVATE.
      this.profilePicPrefKey = AppConstants2.profilePicPrefix
          + StringUtils.nullSafe(getActivity().getSharedPreferences(AppConstants2.prefsName, 0).getString(AppConstants2.loginIdKey, StringDecoder.decode(-134342917841379L)));
      this.profilePicPath = StringUtils.nullSafe(getActivity().getSharedPreferences(AppConstants2.prefsName, 0).getString(this.profilePicPrefKey, StringDecoder.decode(-134338622874083L)));
      // An empty stored path leaves the image view as inflated.
      if (this.profilePicPath.length() != 0) {
        Bitmap bitmap = AppUtils.decodeBitmap(this.profilePicPath);
        this.navCusProfPic.setImageBitmap(bitmap);
      }
      this.tvAccNoType.setText(StringUtils.nullSafe(getActivity().getSharedPreferences(AppConstants2.prefsName, 0)
          .getString(AppConstants2.accountLabelKey, getResources().getString(2131755347))));
      ListParser.loadMenu(getResources().getStringArray(2130903052), ResourceIds.menuIcons, AppConstants2.menuTypes[2],
          AppConstants2.flags[1], AppConstants2.flags[1], getActivity());
      this.customerId = StringUtils.nullSafe(AppUtils.getStoredValue(AppConstants2.customerIdKey, getActivity()));
      // The account number is looked up inside the customerId text.
      this.accountNumber = ListParser.findValue(this.customerId, AppConstants2.accountNumberKey);
      requestAccounts(AppConstants.primaryModes[0]);
    } catch (Exception e) {
      // setup failures leave the view as inflated
    }
    return view;
  }

  /**
   * Unbinds once and then nulls the reference, because the binding throws IllegalStateException on
   * a second unbind.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (this.unbinder != null) {
      this.unbinder.unbind();
      this.unbinder = null;
    }
  }

  /**
   * Only hdr_back leads to navigation. Clicks from other bound views return without action, and an
   * error while reading the id is logged.
   */
  @OnClick
  public void onViewClicked(View view) {
    try {
      if (view.getId() != R.id.hdr_back) {
        return;
      }
    } catch (Exception e) {
      AppUtils.logException(e);
      return;
    }
    try {
      ActivityNavigator.navigate(getActivity(), 0);
    } catch (Exception e) {
      // navigation errors are ignored
    }
  }
}
