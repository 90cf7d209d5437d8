/*
 * Shows the chain merchant's accounts with the combined available balance. onCreateView inflates
 * and binds the layout, applies fonts and stored labels, reads the profile picture and the
 * selected account from preferences, then calls fetchAccounts. fetchAccounts records the requested
 * type in selectedType, builds the request with the current accountNumber and starts a RequestTask
 * that has this fragment as its listener. handleResponse closes the task's progress dialog and
 * checks the reply's status values through ConfigStore. On success it passes the account array to
 * showAccounts, which sums every balance, formats the total with a currency label and fills the
 * RecyclerView.
 */
package com.mellenex.postlogin.chainMerchant.dashboard;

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

import com.mellenex.R;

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
 * As a ResponseListener, the fragment receives each RequestTask reply in handleResponse.
 */
public class ChainMerchantMyAccounts extends Fragment implements ResponseListener
{
    @BindView(R.id.hdr_back) public ImageView hdrBack;
    @BindView(R.id.hdr_title) public TextView hdrTitle;
    @BindView(R.id.tv_acc_no_type) public TextView tvAccNoType;
    @BindView(R.id.tv_acc_number) public TextView tvAccNumber;
    @BindView(R.id.tv_acc_avial_bal_title) public TextView tvAccAvialBalTitle;
    @BindView(R.id.tv_acc_avial_bal) public TextView tvAccAvialBal;
    @BindView(R.id.tv_check_bal) public TextView tvCheckBal;
    @BindView(R.id.tv_view_stmt) public TextView tvViewStmt;
    @BindView(R.id.tv_acc_type) public TextView tvAccType;
    @BindView(R.id.tv_all_acc_nos) public TextView tvAllAccNos;
    @BindView(R.id.tv_add_acc) public TextView tvAddAcc;
    @BindView(R.id.menus_header_title) public TextView menusHeaderTitle;
    @BindView(R.id.nav_cus_prof_pic) public CircleImageView navCusProfPic;
    @BindView(R.id.com_recy_list) public RecyclerView comRecyList;

    @Nullable public Typeface boldFont;
    @Nullable public Typeface regularFont;
    @Nullable public Unbinder unbinder;

    /**
     * Replaced on every parsed reply; its accessors decide which branch handleResponse takes.
     */
    public ConfigStore response;

    /**
     * showAccounts uses this parser to turn each account entry's JSON text back into a JSONObject
     * so its balance can be read.
     */
    @NonNull public JsonParser responseCache = new JsonParser();
    /**
     * fetchAccounts sets this before sending a request, and handleResponse reads it to decide
     * whether the returned accounts are shown.
     */
    @NonNull public String selectedType;
    public JSONArray accountList;
    /**
     * Created in fetchAccounts. handleResponse dismisses this task's progress dialog first, so a
     * reply is only handled properly after a fetch has set this field.
     */
    public RequestTask loadingTask;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;
    @NonNull public String profilePicKey;
    @NonNull public String profilePrefKey;
    /**
     * Taken from the stored selection in onCreateView and sent as REQUEST_KEYS[1] by
     * fetchAccounts. showAccounts later overwrites it and displays it.
     */
    @NonNull public String accountNumber;
    @NonNull public String currencyLabel;
    @NonNull public String selectedAccountNo;

    /**
     * Gives the non-null string fields decoded starting values and creates an empty account list,
     * request object and builder, so every field has a value before onCreateView replaces them.
     */
    public ChainMerchantMyAccounts()
    {
        StringDecoder.decode(-159167828812259L);
        StringDecoder.decode(-159163533844963L);
        StringDecoder.decode(-159176418746851L);
        StringDecoder.decode(-159172123779555L);
        StringDecoder.decode(-159185008681443L);
        StringDecoder.decode(-159180713714147L);
        StringDecoder.decode(-159193598616035L);
        profilePicKey= StringDecoder.decode(-159189303648739L);
        profilePrefKey=StringDecoder.decode(-159202188550627L);
        accountNumber=StringDecoder.decode(-159197893583331L);
        currencyLabel= KeyedStringLookup.lookup(-159210778485219L,-159206483517923L,-159219368419811L,-159215073452515L);
        selectedAccountNo=StringDecoder.decode(-159365397307875L);
        accountList=new JSONArray();

        requestParams=new JSONObject();
        requestBuilder=new RequestBuilder();
        selectedType=StringDecoder.decode(-159361102340579L);
        StringDecoder.decode(-159373987242467L);
        StringDecoder.decode(-159369692275171L);
    }

    @Override
    public void handleResponse(String rawResponse)
    {
        try
        {
            // The dialog is closed before any check so that it goes away on every path. If no task
            // was created, the exception here ends in the generic-error catch.
            loadingTask.progressDialog.dismiss();

            // A null reply becomes "" through nonNullString, so both null and empty replies show
            // the generic error.
            if(StringUtils.nonNullString(rawResponse).isEmpty()||StringUtils.nonNullString(rawResponse).length()==0)AppUtils.showGenericError(getActivity());
            else if(rawResponse.equalsIgnoreCase(StringDecoder.decode(-159391167111651L)))AppUtils.showSessionExpired(getActivity());
            else
            {
                // The reply is parsed once here; every later decision reads values from this
                // ConfigStore.
                response=new ConfigStore(rawResponse, getActivity());

                // A reply with neither a primary nor a tertiary value is treated as unusable.
                if(StringUtils.nonNullString(response.getPrimaryValue()).length()==0&&
                        StringUtils.nonNullString(response.getTertiaryValue()).length()==0)
                    AppUtils.showGenericError(getActivity());
                else
                {
                    // A tertiary value equal to this decoded marker stops processing and shows the
                    // primary text as a message.
                    if(response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-159421231882723L)))
                        AppUtils.showMessage(response.getPrimaryValue(), getActivity());
                    else
                    {
                        // The account path needs a preferred value and an empty secondary value.
                        // Otherwise the reply goes to the info-or-alert branches below, both of
                        // which show the primary text.
                        if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0)
                        {
                            if(response.getEffectiveValue().length()==0)
                                AppUtils.showGenericError(getActivity());
                            else
                            {
                                // Any preferred value other than this decoded one is shown as an
                                // alert with the effective text. Only a match goes on to read the
                                // accounts.
                                if (!response.getPreferredValue().equals(StringDecoder.decode(-159331037569507L)))
                                    AppUtils.showAlert(response.getEffectiveValue(), getActivity());
                                else
                                {
                                    accountList=response.getConfigObject(AppConstants2.ACCOUNTS_CONFIG_KEY);

                                    response.isFlagSet(StringDecoder.decode(-159335332536803L));
                                    // Only a request of ACCOUNT_TYPES[0], which is the type
                                    // onCreateView fetches, leads to display. An empty account
                                    // list shows a toast instead.
                                    if(selectedType.equalsIgnoreCase(AppConstants.ACCOUNT_TYPES[0]))
                                    {
                                        if(accountList.size()!=0)showAccounts(accountList);
                                        else AppUtils.showToast(getResources().getString(R.string.no_acc_found), getActivity());
                                    }
                                    else if(selectedType.equalsIgnoreCase(AppConstants.OTHER_ACCOUNT_TYPES[0]))
                                    {
                                    }
                                }
                            }
                        }
                        else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-159309562733027L)))
                            AppUtils.showInfo(response.getPrimaryValue(), getActivity());
                        else
                            AppUtils.showAlert(response.getPrimaryValue(), getActivity());
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure while parsing or updating views is logged and reported as a generic
            // error, so the user still gets feedback.
            AppUtils.logError(e);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Does nothing for an empty array. Any exception is only logged, so views updated before the
     * failure keep their new values.
     */
    public void showAccounts(JSONArray accounts)
    {
        try
        {
            if (accounts.size() != 0)
            {
                tvAccAvialBal.setVisibility(View.VISIBLE);
                // The account number comes from the stored selection text, while the currency
                // label below comes from the fetched accounts JSON.
                accountNumber = ListParser.findValue(selectedAccountNo, AppConstants2.KEY_ACCOUNT_NUMBER, AppConstants2.FLAGS[0]);
                ListParser.findValue(selectedAccountNo, AppConstants2.KEY_ACCOUNT_TYPE, AppConstants2.FLAGS[0]);
                ListParser.findValue(selectedAccountNo, AppConstants2.KEY_ACCOUNT_NAME, AppConstants2.FLAGS[0]);
                ListParser.findValue(JSONArray.toJSONString(accounts), AppConstants2.KEY_BALANCE, AppConstants2.FLAGS[0]);
                currencyLabel = ListParser.findValue(JSONArray.toJSONString(accounts), AppConstants2.KEY_CURRENCY, AppConstants2.FLAGS[0]);

                tvAccNumber.setText(accountNumber);

                // The total is kept as a double, so a sum of many decimal balances can carry
                // floating-point rounding into the formatted text.
                double totalBalance = 0.0;
                NumberFormat format = NumberFormat.getInstance(Locale.US);

                // Each balance is parsed with the US locale to match the server's dot-formatted
                // balances, so "1,234.50" and "10"
                // sum to 1244.5. A missing balance becomes "", which makes parse throw
                // ParseException. That ends in the outer catch with the balance label visible but
                // its text unset.
                for (int accountIdx = 0; accountIdx < accounts.size(); accountIdx++)
                    totalBalance += format.parse(StringUtils.toStringOrEmpty(((JSONObject) responseCache.parseString(accounts.get(accountIdx).toString())).get(AppConstants2.KEY_BALANCE))).doubleValue();

                // The decoded prefix and the decoded format pattern produce the base text that the
                // padding step below adjusts.
                String formattedBalance = StringDecoder.decode(-158991735153123L)+String.format(StringDecoder.decode(-159004620055011L), totalBalance);

                try
                {
                    // The length of the part after the decoded separator chooses the fix: zero
                    // reformats with default-locale grouping and appends a suffix, one or any
                    // length other than two appends a suffix, and exactly two is left unchanged.
                    // Without a separator, index 1 throws and the text is kept as it is.
                    String[] balanceParts = formattedBalance.split(StringDecoder.decode(-158880066003427L));

                    if (balanceParts[1].length() == 0)
                        formattedBalance = (NumberFormat.getNumberInstance(Locale.getDefault()).format(totalBalance)) + StringDecoder.decode(-158901540839907L);
                    else if (balanceParts[1].length() == 1)
                        formattedBalance += StringDecoder.decode(-158918720709091L);
                    else if (balanceParts[1].length() != 2)
                        formattedBalance += StringDecoder.decode(-158927310643683L);
                }
                catch (NumberFormatException | ArrayIndexOutOfBoundsException ignored)
                {
                }

                // The final label is the currency label, a decoded joiner and the formatted total.
                formattedBalance = currencyLabel + StringDecoder.decode(-158944490512867L) + formattedBalance;

                tvAccAvialBal.setText(formattedBalance);
                // The list is built from the full accounts JSON, with COLUMN_LABELS[3] passed for
                // both label arguments.
                AppUtils.setupRecycler(comRecyList,JSONArray.toJSONString(accounts), AppConstants2.COLUMN_LABELS[3],AppConstants2.COLUMN_LABELS[3],getActivity());


            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    /**
     * selectedType is set before the network check. Without a network, the user sees a message, no
     * task is created and no reply follows.
     */
    public void fetchAccounts(String accountType)
    {
        try
        {
            selectedType=accountType;
            requestParams=requestBuilder.build(accountType, getActivity());
            // Sends the accountNumber that onCreateView derived from the stored selection, so a
            // fetch made before that step sends the constructor's starting value.
            requestParams.put(AppConstants.REQUEST_KEYS[1],accountNumber);

            if(!AppUtils.isNetworkAvailable(getActivity()))
            {
                AppUtils.showNoNetwork(getActivity());
                return;
            }

            // A new task is made for each call, and its context and listener are set before
            // execute so the reply can reach handleResponse.
            loadingTask=new RequestTask();
            loadingTask.context=getActivity();
            loadingTask.listener=this;
            loadingTask.execute(JSONObject.toJSONString(requestParams));
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.chain_merchant_my_accounts, container, false);
        // Binding must come before the try block, because every field used there is assigned by
        // the binding.
        unbinder = ButterKnife.bind(this, view);

        // Setup errors are swallowed, so the view is still returned, possibly with some labels
        // unset and no request sent.
        try
        {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], getActivity());
            // Only the regular and bold typefaces are kept, and they are applied to the header and
            // account labels below.
            regularFont=AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], getActivity());
            boldFont=AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], getActivity());

            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(getResources().getString(R.string.my_accounts));
            tvAccNoType.setTypeface(regularFont);
            tvAccNumber.setTypeface(regularFont);
            tvAccAvialBalTitle.setTypeface(regularFont);
            tvAccAvialBal.setTypeface(boldFont);
            tvCheckBal.setTypeface(regularFont);
            tvViewStmt.setTypeface(regularFont);
            tvAllAccNos.setTypeface(boldFont);

            String storedType = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.ACCOUNT_TYPE_KEY, getActivity()));

            tvAccType.setText(storedType);
            tvAccType.setTypeface(boldFont);


            // The stored picture name plus PROFILE_PIC_PREFIX forms a second preference key, and
            // the value under that key is the image text that decodeBitmap reads. An empty value
            // leaves the picture unchanged.
            profilePrefKey=AppConstants2.PROFILE_PIC_PREFIX+StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(AppConstants2.PROFILE_PIC_PREF, StringDecoder.decode(-159382577177059L)));
            profilePicKey=StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(profilePrefKey, StringDecoder.decode(-159378282209763L)));

            if(profilePicKey.length()!=0)
            {
                final Bitmap profilePic=AppUtils.decodeBitmap(profilePicKey);
                navCusProfPic.setImageBitmap(profilePic);
            }

            // Falls back to the acc_number string resource when no label has been stored.
            String storedType2 = StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants2.PREFS_NAME,0).getString(AppConstants2.ACCOUNT_NO_TYPE_KEY, getResources().getString(R.string.acc_number)));

            tvAccNoType.setText(storedType2);

            ListParser.buildFilteredEntryItems(getResources().getStringArray(R.array.fav_acc_types), ResourceIds.ENTRY_IDS, AppConstants2.OPTION_LABELS[2], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], getActivity());


            // This must run before fetchAccounts, because the request includes the account number
            // derived here.
            selectedAccountNo=StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.SELECTED_ACCOUNT_KEY, getActivity()));
            accountNumber=ListParser.findValueInArray(selectedAccountNo, AppConstants2.KEY_ACCOUNT_NUMBER);

            fetchAccounts(AppConstants.ACCOUNT_TYPES[0]);
        }
        catch (Exception ignored)
        {
        }

        return view;
    }

    /**
     * Clearing unbinder after the call stops a later onDestroyView from unbinding a second time.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (unbinder != null)
        {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The binding class also sends the check-balance, view-statement and add-account clicks here,
     * but this method acts only on the hdr_back id.
     */
    @OnClick(R.id.hdr_back)
    public void onViewClicked(View view)
    {
        try
        {
            if (view.getId() == R.id.hdr_back)
            {
                try
                {
                    // Any navigation failure is swallowed, so a failed back tap leaves the user on
                    // this screen.
                    ActivityNavigator.openDistributorDashboard(getActivity(), 0);
                }
                catch (Exception ignored)
                {

                }
            }
        }
        catch(Exception e)
        {
            AppUtils.logError(e);
        }
    }
}
