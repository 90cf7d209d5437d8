/*
 * Shows the merchant's accounts. On view creation it styles the header and labels, then fills the
 * account type, profile picture and account label from session data and shared preferences, and
 * requests the account list for the first configured account type. The reply arrives through
 * handleResponse, which sorts it into a generic error, alert, warning, error or list-loading
 * result. When the list is loaded and not empty, displayAccounts sums the available balances,
 * formats the total with the currency and fills the recycler. loadAccounts must run before
 * handleResponse, because the handler dismisses the progress dialog of the task that loadAccounts
 * created and checks the account type it recorded.
 */
package com.mellenex.postlogin.merchant.dashboard;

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

import com.mellenex.R;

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
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.AppUtils;

public class MerchantMyAccounts extends Fragment implements ResponseListener
{
    /**
     * Returned by ButterKnife.bind in onCreateView; it is the handle for releasing the view
     * binding.
     */
    @Nullable
    public Unbinder unbinder;

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;

    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;

    @BindView(R.id.tvAccNoType)
    public TextView tvAccNoType;

    @BindView(R.id.tvAccNumber)
    public TextView tvAccNumber;

    @BindView(R.id.tvAccAvialBalTitle)
    public TextView tvAccAvialBalTitle;

    @BindView(R.id.tvAccAvialBal)
    public TextView tvAccAvialBal;

    @BindView(R.id.tvCheckBal)
    public TextView tvCheckBal;

    @BindView(R.id.tvViewStmt)
    public TextView tvViewStmt;

    @BindView(R.id.tvAccType)
    public TextView tvAccType;

    @BindView(R.id.tvAllAccNos)
    public TextView tvAllAccNos;

    @BindView(R.id.tvAddAcc)
    public TextView tvAddAcc;

    @BindView(R.id.menusHeaderTitle)
    public TextView menusHeaderTitle;

    @BindView(R.id.comRecyList)
    public RecyclerView comRecyList;

    @BindView(R.id.navCusProfPic)
    public CircleImageView navCusProfPic;

    /**
     * Both typefaces are loaded in onCreateView before any view is styled; they stay null if that
     * setup throws first.
     */
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    /**
     * All of these get decoded values in the constructor. onCreateView overwrites the picture key,
     * the picture path and the account number, and displayAccounts overwrites the account number
     * and the currency.
     */
    @NonNull
    public String profilePicPath, profilePicKey, accountNumber, currency;


    /**
     * Session value read in onCreateView; both onCreateView and displayAccounts look up the
     * account number inside it.
     */
    @NonNull
    public String selectedAccountKey;


    /**
     * Account list from the last response that reached the list-loading branch; each such response
     * replaces it wholesale.
     */
    public JSONArray accountList;
    public JSONObject requestParams;
    /**
     * A single parser reused to turn each list element's JSON text back into a JSONObject while
     * balances are summed.
     */
    @NonNull
    public JsonParser accountCache = new JsonParser();
    /**
     * Created anew on each online loadAccounts call. handleResponse dismisses its progress dialog,
     * so it must exist before a response is handled.
     */
    public RequestTask networkTask;
    public RequestBuilder requestBuilder;
    /**
     * Account type of the most recent request, set by loadAccounts. handleResponse displays the
     * list only when this matches the first entry of ACCOUNT_TYPES.
     */
    @NonNull
    public String accountType;
    /**
     * Parsed form of the latest response body; its values choose the branch in handleResponse.
     */
    public ConfigStore response;

    /**
     * Assigns every string field from StringDecoder keys, with currency joined by
     * KeyedStringLookup from four keys, so each has a value before onCreateView runs.
     */
    public MerchantMyAccounts() {
        StringDecoder.decode(-140583505322467L);
        StringDecoder.decode(-140596390224355L);
        StringDecoder.decode(-140592095257059L);
        StringDecoder.decode(-140467541205475L);
        StringDecoder.decode(-140463246238179L);
        StringDecoder.decode(-140476131140067L);
        StringDecoder.decode(-140471836172771L);
        profilePicPath = StringDecoder.decode(-140484721074659L);
        profilePicKey = StringDecoder.decode(-140480426107363L);
        accountNumber = StringDecoder.decode(-140493311009251L);
        currency = KeyedStringLookup.decodeJoined(-140489016041955L, -140501900943843L, -140497605976547L, -140510490878435L);
        selectedAccountKey = StringDecoder.decode(-140506195911139L);
        accountList = new JSONArray();
        boolean flag = AppConstants.FLAGS[0];
        requestParams = new JSONObject();
        requestBuilder = new RequestBuilder();
        accountType = StringDecoder.decode(-140519080813027L);
        StringDecoder.decode(-140514785845731L);
        StringDecoder.decode(-140527670747619L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens outside the try, so a layout missing one of the bound ids throws here
        // instead of being swallowed below.
        View rootView = inflater.inflate(R.layout.mod_merchant_my_accounts_swipe_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Any exception in this block silently ends the remaining setup, including the account
        // request at its end, and the partly filled view is still returned.
        try {
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[1],getActivity());
            regularTypeface=AppUtils.loadTypeface(AppConstants.FONT_NAMES[2],getActivity());
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[5],getActivity());
            boldTypeface=AppUtils.loadTypeface(AppConstants.FONT_NAMES[7],getActivity());
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[6],getActivity());

            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(getResources().getString(R.string.myAccounts));
            tvAccNoType.setTypeface(regularTypeface);
            tvAccNumber.setTypeface(regularTypeface);
            tvAccAvialBalTitle.setTypeface(regularTypeface);
            tvAccAvialBal.setTypeface(boldTypeface);
            tvCheckBal.setTypeface(regularTypeface);
            tvViewStmt.setTypeface(regularTypeface);
            tvAllAccNos.setTypeface(boldTypeface);

            String accType=StringUtils.nonNullString(AppUtils.getSessionValue(AppConstants.ACCOUNT_TYPE_KEY,getActivity()));
            tvAccType.setText(accType);
            tvAccType.setTypeface(boldTypeface);

            // The picture is stored per user. Its preference key is PROFILE_PIC_PREFIX followed by
            // the saved user key, and the value stored under it is a string that stringToBitmap
            // turns back into an image.
            profilePicKey=AppConstants.PROFILE_PIC_PREFIX+StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants.PREFS_NAME,Context.MODE_PRIVATE).getString(AppConstants.USER_KEY,StringDecoder.decode(-140523375780323L)));
            profilePicPath=StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants.PREFS_NAME,Context.MODE_PRIVATE).getString(profilePicKey,StringDecoder.decode(-140673699635683L)));
            // An empty stored value means there is no picture, so the layout's own image is kept.
            if(profilePicPath.length()!=0){
                Bitmap bm=AppUtils.stringToBitmap(profilePicPath);
                navCusProfPic.setImageBitmap(bm);
            }
            // Falls back to the savings_acc_info string resource when no label has been saved.
            String accNoType=StringUtils.nonNullString(getActivity().getSharedPreferences(AppConstants.PREFS_NAME,Context.MODE_PRIVATE).getString(AppConstants.ACCOUNT_LABEL_KEY, getResources().getString(R.string.savings_acc_info)));
            tvAccNoType.setText(accNoType);

            ListParser.buildFilteredEntryItems(getResources().getStringArray(R.array.X_Function_Ids_int),ResourceIds.ACCOUNT_REQUEST_IDS,AppConstants.FUNCTION_KEYS[2],AppConstants.FLAGS[1],AppConstants.FLAGS[1],getActivity());

            // accountNumber has to be resolved before loadAccounts, which sends it with the
            // request.
            selectedAccountKey=StringUtils.nonNullString(AppUtils.getSessionValue(AppConstants.SELECTED_ACCOUNT_KEY,getActivity()));
            accountNumber= ListParser.findValueInArray(selectedAccountKey,AppConstants.ACCOUNT_NUMBER_KEY);


            loadAccounts(AppConstants2.ACCOUNT_TYPES[0]);

        } catch (Exception e) { }
        return rootView;
    }


    @Override
    public void handleResponse(String xmlContent)
    {
        try
        {
            // Dismissing first hides the progress dialog whatever the outcome. If no task was ever
            // created, this throws and the catch below shows the generic error.
            networkTask.progressDialog.dismiss();
            // An empty body shows the generic error. A body equal to a decoded marker shows the
            // response error without being parsed.
            if (StringUtils.nonNullString(xmlContent).isEmpty() || StringUtils.nonNullString(xmlContent).length() == 0)
            {
                AppUtils.showGenericError(getActivity());
            }
            else if (xmlContent.equalsIgnoreCase(StringDecoder.decode(-140669404668387L)))
            {
                AppUtils.showResponseError(getActivity());
            }
            else
            {
                response = new ConfigStore(xmlContent, getActivity());
                // Branch order matters. A response with neither a primary nor a tertiary value is
                // a generic error, and a tertiary value matching a decoded code then wins as an
                // alert over every later branch.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)
                {
                    AppUtils.showGenericError(getActivity());
                }
                else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-140716649308643L)))
                {
                    AppUtils.showAlertMessage(response.getPrimaryValue(), getActivity());
                }
                else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0)
                {
                    // Reached only when the preferred value is set and the secondary value is
                    // empty. An empty effective value is a generic error, and a preferred value
                    // different from a decoded code shows the effective value as an error. Only an
                    // exact match loads the list.
                    if (response.getEffectiveValue().length() == 0)
                    {
                        AppUtils.showGenericError(getActivity());
                    }
                    else if (!response.getPreferredValue().equals(StringDecoder.decode(-140609275126243L)))
                    {
                        AppUtils.showErrorMessage(response.getEffectiveValue(), getActivity());
                    }
                    else
                    {
                        // The new list replaces the field even when it is not displayed because
                        // the request was for another account type.
                        accountList = response.getConfigObject(AppConstants.ACCOUNT_LIST_KEY);
                        response.isFlagSet(StringDecoder.decode(-140630749962723L));
                        if(accountType.equalsIgnoreCase(AppConstants2.ACCOUNT_TYPES[0])){
                            // An empty list shows the noChkAcc info message and leaves the labels
                            // from any earlier display untouched.
                            if(accountList.size()!=0){
                                displayAccounts(accountList);
                            }else{
                                AppUtils.showInfoMessage(getResources().getString(R.string.noChkAcc),getActivity());
                            }
                        }
                        accountType.equalsIgnoreCase(AppConstants2.OTHER_ACCOUNT_TYPES[0]);
                    }
                }
                else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-140604980158947L)))
                {
                    // Reached when a secondary value equals a decoded code; any other combination
                    // falls through to the error below, which shows the primary value.
                    AppUtils.showWarningMessage(response.getPrimaryValue(), getActivity());
                }
                else
                {
                    AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                }
            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }



    /**
     * ButterKnife routes clicks on all four listed ids here. The back header opens the distributor
     * dashboard with 0 as the second argument. A navigation failure is swallowed by the inner
     * catch, so nothing is logged for it.
     */
    @OnClick({R.id.hdrBack, R.id.tvCheckBal, R.id.tvViewStmt, R.id.tvAddAcc})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        ActivityNavigator.openDistributorDashboard(getActivity(), 0);
                    } catch (Exception e) {
                    }
                    break;
            }
        }catch(Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it fills the account-number and total-balance
     * labels and hands the list's JSON text to bindAccountList for the recycler.
     */
    public void displayAccounts(JSONArray accountList)
    {
        try
        {
            if (accountList.size() != 0)
            {
                tvAccAvialBal.setVisibility(View.VISIBLE);
                // The account number comes from the selected-account session value, while the
                // currency is looked up in the JSON text of the whole list.
                accountNumber = ListParser.findValue(selectedAccountKey, AppConstants.ACCOUNT_NUMBER_KEY, AppConstants.FLAGS[0]);
                ListParser.findValue(selectedAccountKey, AppConstants.ACCOUNT_BALANCE_KEY, AppConstants.FLAGS[0]);
                ListParser.findValue(selectedAccountKey, AppConstants.ACCOUNT_DETAIL_KEY, AppConstants.FLAGS[0]);
                ListParser.findValue(JSONArray.toJSONString(accountList), AppConstants.AVAILABLE_BALANCE_KEY, AppConstants.FLAGS[0]);
                currency = ListParser.findValue(JSONArray.toJSONString(accountList), AppConstants.CURRENCY_KEY, AppConstants.FLAGS[0]);
                tvAccNumber.setText(accountNumber);

                // Each available balance is parsed as dot-decimal, the server's format, whatever
                // the device locale.
                double balance=0.0;
                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                // Each element is re-parsed from its JSON text and its available balance is added.
                // For balances "1,250.50" and "100", the US parser yields 1250.5 and 100, for a
                // total of 1350.5. A balance with no leading number makes parse throw, which jumps
                // to the outer catch after the balance label has already been made visible.
                for(int x=0;x<accountList.size();x++){
                    JSONObject accParams=(JSONObject) accountCache.parseString(accountList.get(x).toString());
                    String balStr=StringUtils.objectToString(accParams.get(AppConstants.AVAILABLE_BALANCE_KEY));
                    balance+=nf.parse(balStr).doubleValue();
                }
                // The sum is formatted with a decoded pattern behind a decoded prefix.
                String accBal=StringDecoder.decode(-140287152579043L)+String.format(StringDecoder.decode(-140282857611747L),balance);
                try {
                    // The text is split on a decoded separator, and the length of the second piece
                    // picks the fix-up. If that piece is empty, the text is rebuilt from the
                    // default-locale number format plus a decoded suffix. One character, or more
                    // than two, gets a decoded suffix appended, and exactly two leaves the text
                    // unchanged. With no second piece, the index error is ignored and the
                    // formatted text is used as it is.
                    String[] chkNum=accBal.split(StringDecoder.decode(-140312922382819L));
                    if(chkNum[1].length()==0){
                        accBal=NumberFormat.getNumberInstance(Locale.getDefault()).format(balance)+StringDecoder.decode(-140317217350115L);
                    }else if(chkNum[1].length()==1) {
                        accBal=accBal+StringDecoder.decode(-140196958265827L);
                    }else if(chkNum[1].length()==2){

                    }else{
                        accBal=accBal+StringDecoder.decode(-140205548200419L);
                    }
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException ignored) { }
                // The label is the currency, then a decoded separator, then the formatted total.
                tvAccAvialBal.setText(currency+StringDecoder.decode(-140222728069603L)+accBal);

                // The list is passed as JSON text, with LIST_TYPES[3] given for both type
                // arguments.
                AppUtils.bindAccountList(comRecyList, (JSONArray.toJSONString(accountList)), AppConstants.LIST_TYPES[3], AppConstants.LIST_TYPES[3], getActivity());
            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }


    /**
     * Sends an account request for the given type; the reply comes back through handleResponse.
     */
    public void loadAccounts(String accountType)
    {
        try
        {

            // The type is recorded first so that handleResponse judges the reply against it.
            this.accountType=accountType;
            requestParams=requestBuilder.buildRequest(accountType,getActivity());
            requestParams.put(AppConstants2.REQUEST_KEYS[1],accountNumber);
            // When offline, only a message is shown and no task is created. No response follows,
            // and any earlier networkTask stays in place.
            if (!AppUtils.isOnline(getActivity()))
            {
                AppUtils.showOfflineMessage(getActivity());
            }
            else
            {
                // The activity and the listener are assigned before send, so the reply can reach
                // this fragment's handleResponse.
                networkTask = new RequestTask();
                networkTask.activity = getActivity();
                networkTask.listener = this;
                networkTask.send(JSONObject.toJSONString(requestParams));
            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }


}
