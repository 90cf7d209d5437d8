/*
 * Shows the signed-in user's account screen and loads the account list from the server.
 * onCreateView binds the views, sets fonts, and fills the header from stored preferences: account
 * type, profile picture and user name. It then calls requestAccounts, which records the request
 * type in accountType and starts a RequestTask with this fragment as listener. The task calls back
 * handleResponse, which checks the reply in a fixed order and passes a non-empty account list to
 * populateAccounts. populateAccounts totals the balances and fills the RecyclerView. onDestroyView
 * releases the bindings made in onCreateView.
 */
package com.mellenex.postlogin.age.dashboard;

import android.content.Context;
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

/**
 * Implements ResponseListener so that the RequestTask started in requestAccounts can deliver its
 * reply to handleResponse.
 */
public class AgMyAccounts extends Fragment implements ResponseListener {

    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.nav_cus_prof_pic)
    public CircleImageView navCusProfPic;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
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
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;

    /**
     * Holds the binding from ButterKnife.bind and is null before onCreateView and after
     * onDestroyView.
     */
    @Nullable
    public Unbinder unbinder;
    /**
     * Set by requestAccounts only when the network is available. handleResponse reads
     * task.progressDialog, so a reply with no task set throws, and its catch shows the generic
     * error.
     */
    public RequestTask task;
    /**
     * Replaced by the list from each successful response and handed to populateAccounts.
     */
    public JSONArray accounts;

    public JSONObject params;
    public RequestBuilder requestBuilder;
    @NonNull
    public String profilePicPath;
    @NonNull
    public String profilePicKey;
    @NonNull
    public String accountNumber;
    @NonNull
    public String accountStatus;
    @NonNull
    public String currencyCode;
    @NonNull
    public String accountType;
    /**
     * Reparses each account element from its string form into a JSONObject while the balances are
     * summed.
     */
    @NonNull
    public JsonParser parsedResponse = new JsonParser();
    @Nullable
    public Typeface tfRegular;
    @Nullable
    public Typeface tfBold;
    public ConfigStore response;

    /**
     * Gives the string fields their starting values. accountType here is overwritten by
     * requestAccounts before any response can arrive.
     */
    public AgMyAccounts() {
        StringDecoder.decode(-161968147489251L);
        StringDecoder.decode(-161963852521955L);
        StringDecoder.decode(-162114176377315L);
        StringDecoder.decode(-162109881410019L);
        StringDecoder.decode(-162122766311907L);
        StringDecoder.decode(-162118471344611L);
        StringDecoder.decode(-162131356246499L);
        profilePicPath = StringDecoder.decode(-162127061279203L);
        profilePicKey = StringDecoder.decode(-162139946181091L);
        accountStatus = StringDecoder.decode(-162135651213795L);
        currencyCode = KeyedStringLookup.lookup(-162148536115683L, -162144241148387L, -162157126050275L, -162152831082979L);
        accountNumber = StringDecoder.decode(-162165715984867L);
        StringDecoder.decode(-162161421017571L);
        accounts = new JSONArray();
        boolean defaultFlag = AppConstants2.flags[0];
        params = new JSONObject();
        requestBuilder = new RequestBuilder();
        accountType = StringDecoder.decode(-162174305919459L);
        StringDecoder.decode(-162170010952163L);
        StringDecoder.decode(-162045456900579L);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.ag_my_accounts, viewGroup, false);
        // Must run before any bound view field is used below; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        try {
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], getActivity());
            // Of the fonts loaded here, only the ones at index 2 (regular) and index 7 (bold) are
            // kept and applied to the views.
            tfRegular = AppUtils.loadTypeface(AppConstants2.fontPaths[2], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontPaths[5], getActivity());
            tfBold = AppUtils.loadTypeface(AppConstants2.fontPaths[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], getActivity());
            hdrTitle.setTypeface(tfBold);
            hdrTitle.setText(getResources().getString(R.string.my_account));
            tvAccNoType.setTypeface(tfRegular);
            tvAccNumber.setTypeface(tfRegular);
            tvAccAvialBalTitle.setTypeface(tfRegular);
            tvAccAvialBal.setTypeface(tfBold);
            tvCheckBal.setTypeface(tfRegular);
            tvViewStmt.setTypeface(tfRegular);
            tvAllAccNos.setTypeface(tfBold);

            String accType = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.accountTypeKey, getActivity()));
            tvAccType.setText(accType);
            tvAccType.setTypeface(tfBold);
            /*
             * Profile Picture
             * */
            profilePicKey = AppConstants2.profilePicPrefix + StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, Context.MODE_PRIVATE).getString(AppConstants2.userKey, StringDecoder.decode(-162041161933283L)));
            profilePicPath = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, Context.MODE_PRIVATE).getString(profilePicKey, StringDecoder.decode(-162054046835171L)));
            // An empty path means no picture is stored, so the image set in the layout stays.
            if (profilePicPath.length() != 0) {
                Bitmap bitmap = AppUtils.decodeBitmap(profilePicPath);
                navCusProfPic.setImageBitmap(bitmap);
            }
            // Falls back to the hi_usr string when no user name is stored.
            String userName = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.prefsName, Context.MODE_PRIVATE).getString(AppConstants2.userNameKey, getResources().getString(R.string.hi_usr)));
            tvAccNoType.setText(userName);
            String[] str_create = getResources().getStringArray(R.array.create_wallt_arr);
            ListParser.buildMenu(str_create, ResourceIds.iconIds, AppConstants2.menuTypes[2], AppConstants2.flags[1], AppConstants2.flags[1], getActivity());
            accountNumber = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.selectedAccountKey, getActivity()));
            // accountStatus must be set here because requestAccounts adds it to the request
            // parameters.
            accountStatus = ListParser.findValueInArray(StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.selectedAccountKey, getActivity())), AppConstants2.accountNumberKey);
            // This passes ACTION_MY_ACCOUNTS, which becomes accountType. handleResponse fills the
            // list only when accountType matches that value.
            requestAccounts(AppConstants.ACTION_MY_ACCOUNTS);
        } catch (Exception e) {
            // Any failure in setup is logged and shows the generic error, and the view below is
            // still returned, possibly only partly filled.
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a second call do nothing instead of reaching unbind again, which
        // throws IllegalStateException once the bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * All four bound click views route here and are dispatched by view id.
     */
    @OnClick({R.id.hdr_back, R.id.tv_check_bal, R.id.tv_view_stmt, R.id.tv_add_acc})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        // An exception from navigate is caught and ignored here, so it never
                        // reaches the logging catch below.
                        ActivityNavigator.navigate(getActivity(), 0);
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Called by RequestTask with the raw reply. It checks, in order: an empty reply, one fixed
     * reply string, then the values read through ConfigStore.
     */
    @Override
    public void handleResponse(String msg) {
        try {
            // Dismissing first closes the progress dialog on every path below, including the error
            // paths.
            task.progressDialog.dismiss();
            if (StringUtils.nonNullString(msg).isEmpty() || StringUtils.nonNullString(msg).length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else {
                // This one reply is compared ignoring case and handled by handleKnownResponse
                // without being parsed.
                if (msg.equalsIgnoreCase(StringDecoder.decode(-162049751867875L))) {
                    AppUtils.handleKnownResponse(getActivity());
                } else {
                    response = new ConfigStore(msg, getActivity());

                    // A reply whose primary and tertiary values are both empty gives the generic
                    // error.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-162096996508131L))) {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), getActivity());
                    } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                        } else {
                            // The preferred value must equal a fixed code to count as success; any
                            // other code shows the effective value as an error.
                            if (!response.getPreferredValue().equals(StringDecoder.decode(-161714744418787L))) {
                                AppUtils.showErrorMessage(response.getEffectiveValue(), getActivity());
                            } else {
                                // Replaces the previous list, so a later populateAccounts call
                                // works on this reply's accounts.
                                accounts = response.getConfigObject(AppConstants2.accountListKey);

                                response.isFlagSet(StringDecoder.decode(-161736219255267L));

                                if (accountType.equalsIgnoreCase(AppConstants.ACTION_MY_ACCOUNTS)) {
                                    // An empty list shows the no_account message and leaves the
                                    // previously shown total and list unchanged.
                                    if (accounts.size() != 0) {
                                        populateAccounts(accounts);
                                    } else {
                                        AppUtils.showInfoMessage(getResources().getString(R.string.no_account), getActivity());
                                    }
                                } else if (accountType.equalsIgnoreCase(AppConstants.secondaryRequestTypes[0])) {

                                }
                            }
                        }
                    } else {
                        // Reached when the preferred value is empty or the secondary value is set.
                        // A secondary value matching the fixed string gives an alert, and any
                        // other gives an error, both showing the primary value.
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-161710449451491L))) {
                            AppUtils.showAlertMessage(response.getPrimaryValue(), getActivity());
                        } else {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Fills the balance text and the list from the given accounts. An empty list changes nothing.
     */
    public void populateAccounts(JSONArray accountList) {
        try {
            if (accountList.size() != 0) {
                tvAccAvialBal.setVisibility(View.VISIBLE);

                // Recomputes accountStatus from the accountNumber read in onCreateView.
                accountStatus = ListParser.findValue(accountNumber, AppConstants2.accountNumberKey, AppConstants2.flags[0]);
                ListParser.findValue(accountNumber, AppConstants2.freezeCodeKey, AppConstants2.flags[0]);
                ListParser.findValue(accountNumber, AppConstants2.freezeDescKey, AppConstants2.flags[0]);
                ListParser.findValue(JSONArray.toJSONString(accountList), AppConstants2.balanceKey, AppConstants2.flags[0]);
                // The currency is looked up in the whole serialized list and later used as the
                // prefix of the balance text.
                currencyCode = ListParser.findValue(JSONArray.toJSONString(accountList), AppConstants2.currencyKey, AppConstants2.flags[0]);

                // The number shown is read again from the stored selection rather than taken from
                // the accountNumber field.
                String accNoSelc = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.selectedAccountKey, getActivity()));
                String acountNo = ListParser.findValue(accNoSelc, AppConstants2.accountNumberKey, AppConstants2.flags[0]);
                tvAccNumber.setText(acountNo);
                // The formatted sum is appended to this starting string, and the decimal checks
                // below split the combined text.
                String totalBal = StringDecoder.decode(-161667499778531L);

                // Balances are parsed as dot-decimal, whatever the device locale:
                // "1,200.50" and "300" parse to 1200.5 and 300, giving 1500.5. An empty or
                // unparseable balance throws ParseException. The outer catch then skips the total
                // and the list.
                double mSum = 0;
                double parseDb;
                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                // Sum the balances of all accounts
                for (int i = 0; i < accountList.size(); i++) {
                    // An element that does not parse to a JSON object throws ClassCastException.
                    // The outer catch then stops the total and the list.
                    String accountObject = accountList.get(i).toString();
                    JSONObject account = (JSONObject) parsedResponse.parseString(accountObject);
                    String value = StringUtils.toStringOrEmpty(account.get(AppConstants2.balanceKey));
                    parseDb = nf.parse(value).doubleValue();
                    mSum += parseDb;
                }

                // String.format without a Locale uses the default format locale, so the separator
                // in this text can differ from the US parsing above.
                totalBal = totalBal + String.format(StringDecoder.decode(-161663204811235L), mSum);
                // Normalizes the decimal part of the formatted total
                try {
                    // dString[1] is the part after the first separator. If the formatted total has
                    // no separator, the total stays as formatted.
                    String dString[] = totalBal.split(StringDecoder.decode(-161693269582307L));
                    // Because split drops trailing empty strings, a total ending in the separator
                    // also has no dString[1] and is left as built. A fraction of one digit gets a
                    // suffix appended. Two digits are kept as is. An empty fraction is reformatted
                    // with the device's number format plus a suffix. A longer fraction gets
                    // another suffix.
                    if (dString[1].length() == 0) {
                        Locale arg = Locale.getDefault();
                        NumberFormat nFormat = NumberFormat.getNumberInstance(arg);
                        String no = nFormat.format(mSum);
                        totalBal = no + StringDecoder.decode(-161835003503075L);
                    } else if (dString[1].length() == 1) {
                        totalBal = totalBal + StringDecoder.decode(-161852183372259L);
                    } else if (dString[1].length() == 2) {
                        //For 2 digit
                    } else {
                        totalBal = totalBal + StringDecoder.decode(-161860773306851L);
                    }
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                }
                // The text is the currency, then a fixed separator string, then the total.
                tvAccAvialBal.setText(currencyCode + StringDecoder.decode(-161877953176035L) + totalBal);
                // Renders the serialized list into the RecyclerView, passing listTypes[3] for both
                // type arguments.
                AppUtils.populateList(comRecyList, JSONArray.toJSONString(accountList), AppConstants2.listTypes[3], AppConstants2.listTypes[3], getActivity());
            }
        } catch (Exception e) {
            // Failures here are only logged; unlike handleResponse, no message is shown.
            AppUtils.logException(e);
        }
    }

    /**
     * Storing from in accountType before sending lets handleResponse tell which request a reply
     * belongs to.
     */
    public void requestAccounts(String from) {

        try {
            accountType = from;
            params = requestBuilder.build(from, getActivity());
            params.put(AppConstants.requestKeys[1], accountStatus);

            // Without a network no task is created, so task keeps whatever value it held before.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                task = new RequestTask();
                // The activity and the listener are set before execute so the task can show
                // progress and call back handleResponse.
                task.activity = getActivity();
                task.listener = AgMyAccounts.this;
                // The whole parameter object goes to the task as a single JSON string.
                task.execute(JSONObject.toJSONString(params));
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
