/*
 * Shows the signed-in user's accounts. onCreateView binds the views, sets fonts, fills the header,
 * account type and profile picture from stored values, and derives the account number before
 * calling loadAccounts. loadAccounts builds a request and sends it through a RequestTask that has
 * this fragment as its listener. onResponse closes that task's progress dialog and sorts the reply
 * by status, result code and error code. On success for the first account service it passes the
 * list to showAccounts, which totals the balances and fills the RecyclerView. The loader and
 * accountType fields set by loadAccounts must be in place before onResponse runs.
 */
package com.mellenex.postlogin.dsr.dashboard;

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
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.JsonParser;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so that the RequestTask started in loadAccounts can hand its reply
 * back through onResponse.
 */
public class DsrMyAccounts extends Fragment implements ResponseListener {
    /**
     * Set by ButterKnife.bind in onCreateView. onDestroyView releases it and nulls it, so a second
     * call skips the unbind.
     */
    @Nullable
    public Unbinder unbinder;

    /**
     * The bound views are assigned by DsrMyAccounts_ViewBinding when onCreateView calls
     * ButterKnife.bind. Until then they are null, and any use of them throws.
     */
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;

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
    @BindView(R.id.nav_cus_prof_pic)
    public CircleImageView navCusProfPic;

    @Nullable
    public Typeface typefaceBold, typefaceRegular;

    /**
     * Parser reused by showAccounts to turn each serialized list entry back into a JSONObject.
     */
    @NonNull
    public JsonParser cache;

    @NonNull
    public String profilePicData, profilePicKey, accountNumber, accountCurrency, customerId;

    /**
     * Holds the parsed form of the latest reply. onResponse replaces it on every non-empty reply.
     */
    public ConfigStore serviceResponse;
    public JSONArray accountList;


    /**
     * Kept after sending so onResponse can dismiss its progress dialog. If no request was sent,
     * onResponse lands in its catch block.
     */
    public RequestTask loader;
    public JSONObject requestParams;
    public RequestBuilder requestFactory;
    /**
     * Records which service the last request was for. onResponse compares it with
     * AppConstants.ACCOUNT_SERVICE[0] before showing the list.
     */
    @NonNull
    public String accountType;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, so fields
     * are initialised here rather than through arguments.
     */
    public DsrMyAccounts() {

        cache = new JsonParser();
        StringDecoder.decode(-188906182369763L);
        StringDecoder.decode(-188901887402467L);
        StringDecoder.decode(-189052211257827L);
        StringDecoder.decode(-189047916290531L);
        StringDecoder.decode(-189060801192419L);
        StringDecoder.decode(-189056506225123L);
        StringDecoder.decode(-189069391127011L);
        profilePicData = StringDecoder.decode(-189065096159715L);
        profilePicKey = StringDecoder.decode(-189077981061603L);
        accountNumber = StringDecoder.decode(-189073686094307L);
        accountCurrency = KeyedStringLookup.decode(-189086570996195L, -189082276028899L, -189095160930787L, -189090865963491L);
        customerId = StringDecoder.decode(-189103750865379L);
        accountList = new JSONArray();
        boolean defaultFlag = AppConstants2.BOOL_FLAGS[0];
        requestParams = new JSONObject();
        requestFactory = new RequestBuilder();
        accountType = StringDecoder.decode(-189099455898083L);
        StringDecoder.decode(-189112340799971L);
        StringDecoder.decode(-189108045832675L);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.dsr_fragment_my_accounts, container, false);
        // Must run before any bound field is touched below, or those fields are still null.
        unbinder = ButterKnife.bind(DsrMyAccounts.this, rootView);

        // Any failure while setting up is logged, and the inflated view is still returned, so the
        // screen appears only partly filled.
        try {

            // Of these lookups, only the typefaces at indexes 2 and 7 are kept, as the regular and
            // bold fonts.
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], getActivity());
            typefaceRegular = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], getActivity());

            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], getActivity());
            typefaceBold = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], getActivity());

            hdrTitle.setTypeface(typefaceBold);
            hdrTitle.setText(getResources().getString(R.string.menu_my_accounts));

            tvAccNoType.setTypeface(typefaceRegular);
            tvAccNumber.setTypeface(typefaceRegular);
            tvAccAvialBalTitle.setTypeface(typefaceRegular);
            tvAccAvialBal.setTypeface(typefaceBold);
            tvCheckBal.setTypeface(typefaceRegular);
            tvViewStmt.setTypeface(typefaceRegular);
            tvAllAccNos.setTypeface(typefaceBold);

            // nullToEmpty makes a missing stored account type show as blank text rather than
            // throw.
            String accType = StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.ACCOUNT_TYPE_KEY, getActivity()));
            tvAccType.setText(accType);
            tvAccType.setTypeface(typefaceBold);


            // The picture key is a fixed prefix plus the stored user id, so each user's picture is
            // kept under its own preference entry.
            profilePicKey = AppConstants2.PROFILE_PIC_PREFIX + StringUtils.nullToEmpty(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants2.USER_ID_PREF_KEY, StringDecoder.decode(-188983491781091L)));

            profilePicData = StringUtils.nullToEmpty(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE).getString(profilePicKey, StringDecoder.decode(-188979196813795L)));

            // Show the stored profile picture when one exists
            if (profilePicData.length() != 0) {
                Bitmap bitmap = AppUtils.decodeBitmap(profilePicData);
                navCusProfPic.setImageBitmap(bitmap);
            }

            // When no masked account is stored, the text falls back to the current-account string
            // resource.
            String maskAcc = StringUtils.nullToEmpty(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants2.MASKED_ACCOUNT_KEY, getResources().getString(R.string.current_acc)));
            tvAccNoType.setText(maskAcc);

            String[] nameList = getResources().getStringArray(R.array.app_name_initial_val);
            int[] colors = ResourceIds.COLORS;
            String colorGenId = AppConstants2.COLOR_GENERATOR_IDS[2];
            ListParser.applyInitialColors(nameList, colors, colorGenId, AppConstants2.BOOL_FLAGS[1], AppConstants2.BOOL_FLAGS[1], getActivity());

            // The account number is read from a field of the stored customer-id value.
            // loadAccounts adds it to the request.
            customerId = StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.CUSTOMER_ID_KEY, getActivity()));
            accountNumber = ListParser.getField(customerId, AppConstants2.ACCOUNT_NUMBER_KEY);

            // Starts the fetch for the first account service. The result arrives later in
            // onResponse, not here.
            loadAccounts(AppConstants.ACCOUNT_SERVICE[0]);

        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return rootView;
    }

    /**
     * Stores the service type, builds the request parameters and sends them if a network is
     * available. Without a network it shows a notice, and loader keeps whatever it held before.
     */
    public void loadAccounts(@NonNull String acctType) {

        try {

            accountType = acctType;

            // build replaces any earlier parameters, so only the account number is added on top of
            // what it returns.
            requestParams = requestFactory.build(accountType, getActivity());
            requestParams.put(AppConstants.REQUEST_KEYS[1], accountNumber);

            if (AppUtils.isNetworkAvailable(getActivity())) {

                loader = new RequestTask();
                // The activity and listener are set before send, so the task can show its dialog
                // and call back into this fragment.
                loader.activity = getActivity();
                loader.listener = DsrMyAccounts.this;
                loader.send(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Branches in order: an empty reply gives a generic error, and a reply equal to a fixed marker
     * means session expired. Otherwise the parsed reply is checked: no message and no status gives
     * a generic error, a matching status shows its message, a result code with no error code goes
     * to result handling, a matching error code shows a failure dialog, and anything else shows
     * the message as an error.
     */
    @Override
    public void onResponse(@NonNull String response) {

        try {
            // Dismissed first so the dialog closes whichever branch follows. If loader is null,
            // the catch block below shows a generic error.
            loader.progressDialog.dismiss();

            // nullToEmpty guards a null reply despite the @NonNull annotation.
            if (StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0) {
                AppUtils.showGenericError(getActivity());

            } else if (response.equalsIgnoreCase(StringDecoder.decode(-188992081715683L))) {
                AppUtils.showSessionExpired(getActivity());

            } else {

                serviceResponse = new ConfigStore(response, getActivity());

                if (StringUtils.nullToEmpty(serviceResponse.getMessage()).length() == 0 && StringUtils.nullToEmpty(serviceResponse.getStatus()).length() == 0) {
                    AppUtils.showGenericError(getActivity());

                } else if (serviceResponse.getStatus().equalsIgnoreCase(StringDecoder.decode(-189022146486755L))) {
                    AppUtils.showAlert(serviceResponse.getMessage(), getActivity());

                } else if (serviceResponse.getResultCode().length() != 0 && serviceResponse.getErrorCode().length() == 0) {

                    // A result code with an empty result message is treated as a generic error. A
                    // non-matching code shows that message.
                    if (serviceResponse.getResultMessage().length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (!serviceResponse.getResultCode().equals(StringDecoder.decode(-188657074266595L))) {
                        AppUtils.showError(serviceResponse.getResultMessage(), getActivity());
                    } else {
                        // The list is extracted for every successful reply but shown only when the
                        // request was for ACCOUNT_SERVICE[0].
                        accountList = serviceResponse.getList(AppConstants2.ACCOUNT_LIST_KEY);
                        serviceResponse.setState(StringDecoder.decode(-188661369233891L));

                        if (accountType.equalsIgnoreCase(AppConstants.ACCOUNT_SERVICE[0])) {

                            // An empty list gives an informational message instead of an empty
                            // screen.
                            if (accountList.size() != 0) {
                                showAccounts(accountList);
                            } else {
                                AppUtils.showInfo(getResources().getString(R.string.no_accounts_linked), getActivity());
                            }

                        }

                        if (accountType.equalsIgnoreCase(AppConstants.ALTERNATE_SERVICE[0])) {

                        }
                    }
                } else if (serviceResponse.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-188635599430115L))) {
                    AppUtils.showFailureDialog(serviceResponse.getMessage(), getActivity());
                } else {
                    AppUtils.showError(serviceResponse.getMessage(), getActivity());
                }
            }
        } catch (Exception e) {
            // Any exception, including a reply that ConfigStore cannot read, is logged and
            // reported as a generic error.
            AppUtils.logError(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Fills the summary: account number from customerId, balance total and currency from the
     * serialized list, then the balance text and the RecyclerView.
     */
    public void showAccounts(@NonNull JSONArray accountList) {
        try {

            if (accountList.size() == 0) {

                //no accounts found
            } else {

                tvAccAvialBal.setVisibility(View.VISIBLE);

                // The account number and name are read from the customerId string, while the
                // balance and currency below are read from the serialized account list.
                accountNumber = ListParser.extractField(customerId, AppConstants2.ACCOUNT_NUMBER_KEY, AppConstants2.BOOL_FLAGS[0]);

                String accountName = ListParser.extractField(customerId, AppConstants2.ACCOUNT_NAME_KEY, AppConstants2.BOOL_FLAGS[0]);

                String availBal = ListParser.extractField(customerId, AppConstants2.AVAILABLE_BALANCE_KEY, AppConstants2.BOOL_FLAGS[0]);

                availBal = ListParser.extractField(JSONArray.toJSONString(accountList), AppConstants2.BALANCE_KEY, AppConstants2.BOOL_FLAGS[0]);

                accountCurrency = ListParser.extractField(JSONArray.toJSONString(accountList), AppConstants2.CURRENCY_KEY, AppConstants2.BOOL_FLAGS[0]);

                tvAccNumber.setText(accountNumber);


                double totalBal = 0;
                // Balances are parsed as dot-decimal, whatever the device locale. For example,
                // "1,250.50" parses to 1250.5, and adding "300" gives a total of 1550.5.
                NumberFormat nf_us = NumberFormat.getInstance(Locale.US);

                // Sum the balances of all accounts
                for (int i = 0; i < accountList.size(); i++) {
                    // Each list entry is re-parsed and cast to JSONObject, so every entry is
                    // expected to be a JSON object carrying the balance key.
                    JSONObject firstItem = (JSONObject) cache.parse(accountList.get(i).toString());
                    // parse throws ParseException for a balance that does not start with a number.
                    // The outer catch then logs it, and the balance text and list binding below
                    // are skipped.
                    Number number = nf_us.parse(StringUtils.asString(firstItem.get(AppConstants2.BALANCE_KEY)));
                    totalBal = totalBal + number.doubleValue();
                }


                // The total is formatted with a fixed prefix and a format pattern before its
                // second piece is checked below.
                String tBal = StringDecoder.decode(-188592649757155L) + String.format(StringDecoder.decode(-188605534659043L), totalBal);

                try {
                    // If the separator is absent, d[1] does not exist. The resulting
                    // ArrayIndexOutOfBoundsException is caught below and leaves tBal as first
                    // formatted.
                    String[] d = tBal.split(StringDecoder.decode(-188618419560931L));

                    // Pad or adjust the fractional part of the total
                    if (d[1].length() == 0) {
                        tBal = NumberFormat.getNumberInstance(Locale.getDefault()).format(totalBal) + StringDecoder.decode(-188777333350883L);

                    } else if (d[1].length() == 1) {
                        tBal = tBal + StringDecoder.decode(-188794513220067L);
                    } else if (d[1].length() == 2) {

                        tBal = tBal;

                    } else {
                        tBal = tBal + StringDecoder.decode(-188803103154659L);
                    }
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException ignored) {

                }

                // Shown as currency, a separator, then the formatted total.
                tvAccAvialBal.setText(accountCurrency + StringDecoder.decode(-188820283023843L) + tBal);

                // Passes the whole list as JSON text with LIST_TYPES[3] for both type arguments.
                // bindList then fills the RecyclerView from it.
                AppUtils.bindList(comRecyList, JSONArray.toJSONString(accountList), AppConstants2.LIST_TYPES[3], AppConstants2.LIST_TYPES[3], getActivity());

            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Releases the ButterKnife binding and nulls it, so a repeated call does nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * All four views route here. Only the back header goes on to navigate, and every other id
     * returns at once.
     */
    @OnClick({R.id.hdr_back, R.id.tv_check_bal, R.id.tv_view_stmt, R.id.tv_add_acc})
    public void onViewClicked(@NonNull View view) {
        try {
            if (view.getId() != R.id.hdr_back) {
                return;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
            return;
        }

        try {
            // Navigation failures are swallowed, so a failed back press leaves the user on this
            // screen.
            ActivityNavigator.navigate(getActivity(), 0);
        } catch (Exception ignored) {

        }
    }
}
