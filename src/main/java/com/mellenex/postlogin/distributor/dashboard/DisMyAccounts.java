/*
 * Shows the distributor's accounts screen: it fills the header labels, account label and profile
 * picture from stored values and shared preferences, builds the dashboard menu, then requests the
 * account list and displays its summed balance. onCreateView ends by calling loadAccounts, which
 * sends a request through a RequestTask with this fragment as its ResponseListener. The reply
 * arrives in handleResponse, which sorts it by the parsed response's values and, on success for
 * the primary request type, hands the accounts array to showAccounts. Fields carry state across
 * these calls: accountType from loadAccounts decides what handleResponse does, balanceValue set in
 * onCreateView goes into the request, and the progress dialog of accountsTask is closed when the
 * reply arrives.
 */
package com.mellenex.postlogin.distributor.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.JsonParser;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.ConfigStore;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DisMyAccounts extends Fragment implements ResponseListener {


    /**
     * Rebuilt by requestBuilder on every loadAccounts call, then extended with balanceValue.
     */
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;
    /**
     * The task of the latest request; handleResponse dismisses its progress dialog, so it must be
     * the task whose reply is being handled.
     */
    public RequestTask accountsTask;
    public ConfigStore response;
    /**
     * Request type of the last loadAccounts call; handleResponse shows the accounts only when this
     * equals PRIMARY_REQUEST_TYPES[0].
     */
    public String accountType;
    /**
     * Holds the stored account-details string read in onCreateView; showAccounts extracts fields
     * from it rather than from the response.
     */
    public String accountNumber;
    /**
     * Sent under REQUEST_KEYS[1]; onCreateView sets it from accountNumber's FIELD_ACCOUNT_NUMBER
     * value, and showAccounts sets it again from the same source.
     */
    public String balanceValue;
    /**
     * Prefix of the displayed balance text, set in showAccounts from the accounts' FIELD_CURRENCY
     * value.
     */
    public String balanceLabel;
    public JsonParser jsonParser = new JsonParser();
    /**
     * Starts as an empty array and is replaced by the response's KEY_ACCOUNTS array on a
     * successful reply.
     */
    public JSONArray accounts;
    public Typeface typefaceBold, typefaceRegular;
    /**
     * Preference key under which the profile picture path is stored; imagePath is the value read
     * under it.
     */
    public String imagePrefKey;
    public String imagePath;
    public Unbinder unbinder;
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
     * Gives the string fields starting values from StringDecoder and creates the request builder
     * and empty JSON containers; onCreateView and loadAccounts overwrite most of these before they
     * are used.
     */
    public DisMyAccounts() {
        // Some decoded values are not kept
        StringDecoder.decode(-189434463347171L);
        StringDecoder.decode(-189447348249059L);
        StringDecoder.decode(-189443053281763L);
        StringDecoder.decode(-189455938183651L);
        StringDecoder.decode(-189451643216355L);
        StringDecoder.decode(-189601967071715L);
        StringDecoder.decode(-189597672104419L);
        imagePath = StringDecoder.decode(-189610557006307L);
        imagePrefKey = StringDecoder.decode(-189606262039011L);
        balanceValue = StringDecoder.decode(-189619146940899L);
        balanceLabel = KeyedStringLookup.decodeJoined(-189614851973603L, -189627736875491L, -189623441908195L, -189636326810083L);
        accountNumber = StringDecoder.decode(-189632031842787L);
        StringDecoder.decode(-189644916744675L);
        accounts = new JSONArray();
        boolean defaultFlag = AppConstants2.FLAGS[0];
        requestParams = new JSONObject();
        requestBuilder = new RequestBuilder();
        accountType = StringDecoder.decode(-189640621777379L);
        StringDecoder.decode(-189653506679267L);
        StringDecoder.decode(-189649211711971L);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dis_my_accounts, container, false);
        // Binding must come before the try block, because every view field used there stays null
        // until this call assigns it.
        unbinder = ButterKnife.bind(this, view);
        // An exception anywhere in this block ends setup at that step; the view is still returned,
        // but the later steps, including the request, do not run.
        try {


            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], getActivity());
            // Only the regular and bold faces are kept: the header, account type and balance use
            // bold, and the other labels use regular.
            typefaceRegular = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], getActivity());
            typefaceBold = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], getActivity());
            hdrTitle.setTypeface(typefaceBold);
            hdrTitle.setText(getResources().getString(R.string.my_accounts));
            tvAccNoType.setTypeface(typefaceRegular);
            tvAccNumber.setTypeface(typefaceRegular);
            tvAccAvialBalTitle.setTypeface(typefaceRegular);
            tvAccAvialBal.setTypeface(typefaceBold);
            tvCheckBal.setTypeface(typefaceRegular);
            tvViewStmt.setTypeface(typefaceRegular);
            tvAllAccNos.setTypeface(typefaceBold);
            String accountTypeLabel = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.KEY_ACCOUNT_TYPE, getActivity()));

            tvAccType.setText(accountTypeLabel);
            tvAccType.setTypeface(typefaceBold);
            // The picture's preference key is PROFILE_PIC_PREFIX followed by the stored profile
            // id, so each profile id has its own stored path.
            imagePrefKey = AppConstants2.PROFILE_PIC_PREFIX + StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(AppConstants2.KEY_PROFILE_ID, StringDecoder.decode(-189662096613859L)));
            imagePath = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(imagePrefKey, StringDecoder.decode(-189657801646563L)));
            // A bitmap is decoded only when a path was stored; with an empty path, the layout's
            // own image stays.
            if (imagePath.length() != 0) {
                Bitmap bitmap = AppUtils.decodeBitmap(imagePath);
                navCusProfPic.setImageBitmap(bitmap);
            }
            // The account label falls back to the account_no string resource when the preference
            // has no entry.
            String accNoType = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(AppConstants2.KEY_ACCOUNT_LABEL, getResources().getString(R.string.account_no)));

            tvAccNoType.setText(accNoType);

            // Builds the dashboard menu from the distributor_dashboard_arrays strings and
            // MENU_ICONS.
            ListParser.setUpMenu(getResources().getStringArray(R.array.distributor_dashboard_arrays), ResourceIds.MENU_ICONS, AppConstants2.MENU_TYPES[2], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], getActivity());
            accountNumber = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.KEY_ACCOUNT_DETAILS, getActivity()));
            // balanceValue must be set here, before loadAccounts, because the request carries it.
            balanceValue = ListParser.findValueInArray(accountNumber, AppConstants2.FIELD_ACCOUNT_NUMBER);
            // The request is sent last, after every label is in place; its reply arrives later in
            // handleResponse.
            loadAccounts(AppConstants.PRIMARY_REQUEST_TYPES[0]);
        } catch (Exception ex) {

        }
        return view;
    }

    @OnClick({R.id.hdr_back, R.id.tv_check_bal, R.id.tv_view_stmt, R.id.tv_add_acc})
    public void onViewClicked(View view) {
        try {
            // The tapped view's id picks the action; a tap on hdr_back opens the distributor
            // dashboard with argument 0.
            switch (view.getId()) {
                case R.id.hdr_back:
                    try{
                        ActivityNavigator.openDistributorDashboard(getActivity(),0);
                    }catch (Exception e){

                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sends one accounts request of type accType. accountType is recorded first so handleResponse
     * can tell which request its reply answers. When the network is unavailable, an error is shown
     * and no new task is created.
     */
    public void loadAccounts(String accType) {
        try {
            accountType = accType;
            requestParams = requestBuilder.build(accType, getActivity());
            // The builder's base parameters are extended with balanceValue under REQUEST_KEYS[1].
            requestParams.put(AppConstants.REQUEST_KEYS[1], balanceValue);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                accountsTask = new RequestTask();
                // activity and responseListener must be set before sendRequest, since the reply is
                // delivered to this fragment's handleResponse.
                accountsTask.activity = getActivity();
                accountsTask.responseListener = this;
                // The request body is the parameter map serialized to JSON text by json-simple.
                accountsTask.sendRequest(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Classifies a reply in a fixed order: empty text, a marker reply, a parsed reply lacking key
     * values, a status reply, a success reply, an alert reply, and finally any other error. Each
     * case shows one message or the accounts.
     */
    @Override
    public void handleResponse(String responseString) {
        try {
            // The progress dialog is closed first, so it goes away whatever the outcome.
            accountsTask.progressDialog.dismiss();
            // A null or empty reply shows the generic error without any parsing.
            if (StringUtils.nonNullString(responseString).isEmpty() || StringUtils.nonNullString(responseString).length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else {
                // One decoded marker reply is matched before parsing and handed to
                // handleSpecialResponse.
                if (responseString.equalsIgnoreCase(StringDecoder.decode(-189533247594979L))) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    response = new ConfigStore(responseString, getActivity());
                    // A parsed reply with neither a primary nor a tertiary value is treated as
                    // unusable.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else {
                        // A tertiary value matching a decoded constant shows the primary value as
                        // a status message and skips every check below.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-189563312366051L))) {
                            AppUtils.showStatusMessage(response.getPrimaryValue(), getActivity());
                        } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            // This branch is reached with a preferred value and no secondary
                            // value; an empty effective value here still counts as failure.
                            if (response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(getActivity());
                            } else if (response.getPreferredValue().equals(StringDecoder.decode(-189198240145891L))) {
                                accounts = response.getConfigObject(AppConstants2.KEY_ACCOUNTS);
                                response.isFlagSet(StringDecoder.decode(-189202535113187L));

                                // Accounts are shown only for the primary request type; for that
                                // type, an empty array shows the no-statement info message
                                // instead.
                                if (accountType.equalsIgnoreCase(AppConstants.PRIMARY_REQUEST_TYPES[0])) {
                                    if (accounts.size() != 0) {
                                        showAccounts(accounts);
                                    } else {
                                        AppUtils.showInfoMessage(getResources().getString(R.string.avail_bal_there_is_no_statement_available), getActivity());
                                    }
                                }
                                accountType.equalsIgnoreCase(AppConstants.SECONDARY_REQUEST_TYPES[0]);
                            } else {
                                // Any other preferred value shows the effective value as the error
                                // text.
                                AppUtils.showErrorMessage(response.getEffectiveValue(), getActivity());
                            }
                        } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-189589082169827L))) {
                            AppUtils.showAlertMessage(response.getPrimaryValue(), getActivity());
                        } else {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during handling is logged and also shown as a generic error, so the
            // user still sees a message.
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }


    /**
     * Fills the balance area and account list from a non-empty accounts array: it sums every
     * FIELD_BALANCE, formats the total, prefixes it with the currency label and passes the array
     * to populateList.
     */
    public void showAccounts(JSONArray accounts) {
        try {
            if (accounts.size() != 0) {
                tvAccAvialBal.setVisibility(View.VISIBLE);
                // The account-number fields come from the stored account details, not from the
                // response.
                balanceValue = ListParser.findValue(accountNumber, AppConstants2.FIELD_ACCOUNT_NUMBER, AppConstants2.FLAGS[0]);
                ListParser.findValue(accountNumber, AppConstants2.FIELD_ACCOUNT_GROUP, AppConstants2.FLAGS[0]);
                ListParser.findValue(accountNumber, AppConstants2.FIELD_ACCOUNT_INFO, AppConstants2.FLAGS[0]);
                ListParser.findValue(JSONArray.toJSONString(accounts), AppConstants2.FIELD_BALANCE, AppConstants2.FLAGS[0]);
                // balanceLabel takes the FIELD_CURRENCY value found in the serialized array and
                // becomes the prefix of the displayed total.
                balanceLabel = ListParser.findValue(JSONArray.toJSONString(accounts), AppConstants2.FIELD_CURRENCY, AppConstants2.FLAGS[0]);
                String storedAccount = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.KEY_ACCOUNT_DETAILS, getActivity()));
                // The displayed account number is read again from storage here, not from
                // accountNumber.
                tvAccNumber.setText(ListParser.findValue(storedAccount, AppConstants2.FIELD_ACCOUNT_NUMBER, AppConstants2.FLAGS[0]));
                double avBal = 0;
                // Balances are parsed as dot-decimal, whatever the device locale:
                // "1,250.50" and "300" sum to 1550.5.
                NumberFormat formatter = NumberFormat.getInstance(Locale.US);
                // Each element is serialized and parsed back into a JSONObject, and its
                // FIELD_BALANCE is added to avBal; the local requestParams shadows the field,
                // which keeps the request contents. A balance that fails to parse throws
                // ParseException, which the outer catch logs, leaving the balance view visible but
                // without new text.
                for (int w = 0; w < accounts.size(); w++) {
                    JSONObject requestParams = (JSONObject) jsonParser.parseString(accounts.get(w).toString());
                    avBal = avBal + formatter.parse(StringUtils.toStringOrEmpty(requestParams.get(AppConstants2.FIELD_BALANCE))).doubleValue();
                }
                // The total is a decoded prefix plus avBal rendered with a decoded format pattern.
                String totalBalance = StringDecoder.decode(-189133815636451L) + String.format(StringDecoder.decode(-189146700538339L), avBal);
                try {
                    // Padding depends on the length of the part after the separator. A missing
                    // part keeps the text as formatted.
                    String[] balSplit = totalBalance.split(StringDecoder.decode(-189159585440227L));
                    // Cases by the length of the part after the separator: an empty part rebuilds
                    // the text with device-locale grouping plus a suffix, one character gets one
                    // padding suffix, any length other than two gets another suffix, and exactly
                    // two is left as is.
                    if (balSplit[1].length() == 0)
                        totalBalance = NumberFormat.getNumberInstance(Locale.getDefault()).format(avBal) + StringDecoder.decode(-189181060276707L);
                    else if (balSplit[1].length() == 1)
                        totalBalance += StringDecoder.decode(-189335679099363L);
                    else if (balSplit[1].length() != 2)
                        totalBalance += StringDecoder.decode(-189344269033955L);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException ex) {

                }
                // The displayed text is the currency label, a decoded separator and then the
                // total.
                tvAccAvialBal.setText(balanceLabel + StringDecoder.decode(-189361448903139L) + totalBalance);
                // The same serialized accounts fill the list, with LIST_TYPES[3] passed for both
                // list-type arguments.
                AppUtils.populateList(comRecyList, JSONArray.toJSONString(accounts), AppConstants2.LIST_TYPES[3], AppConstants2.LIST_TYPES[3], getActivity());
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

}
