/*
 * Fetches and shows a mini statement for one account picked from the stored source and other
 * accounts. onCreateView styles the screen, merges both stored account lists into one selector,
 * preselects the first account and calls fetchStatement. fetchStatement sends the request for
 * selectedAccountId through a RequestTask whose listener comes back to onResponse. onResponse
 * sorts the reply into alerts, an inline error, or a reversed list kept in transactions;
 * showStatement, showError and setViewState switch between the list and the error text. The IN/OUT
 * toggles in onViewClicked only redraw from transactions through filterTransactions, while
 * permission results can start a new fetch.
 */
package com.mellenex.postlogin.retailmerchant.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.mellenex.R;

import com.mellenex.commadpter.MiniStatementRecyclerViewAdapter;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.MerchantStatementWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/*
 * Class performs Mini Statement operation
 */
public class RetailMerchantMiniStatement extends Fragment implements ResponseListener {
    
    @BindView(R.id.btnExtra) public Button btnExtra;
    /**
     * Visible only while a statement list is shown (setViewState 1), and hidden while loading and
     * on errors.
     */
    @BindView(R.id.btnSub) public Button btnSub;

    @BindView(R.id.tv_IN) public TextView tvIN;
    @BindView(R.id.tv_OUT) public TextView tvOUT;
    @BindView(R.id.tv_clear) public TextView tvClear;
    @BindView(R.id.filter_by_tv) public TextView filterByTv;

    /**
     * Shows a prefix plus the chosen account's display name; tapping it opens a picker over
     * allAccounts, and it is disabled when only one account exists.
     */
    @BindView(R.id.edtSrcAccsSpin) public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.autoComSrcAccsSpin) public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.tv_srcAcc) public TextView tvSrcAcc;

    @BindView(R.id.hdr_stmt) public TextView hdrStmt;

    /**
     * setViewState never shows this list and miniStmtErrMsg together: state 1 shows the list,
     * state 2 the message, and state 0 neither.
     */
    @BindView(R.id.comm_stmt_lay) public RecyclerView commStmtLay;
    @BindView(R.id.mini_stmt_err_msg) public TextView miniStmtErrMsg;
    
    @BindView(R.id.header_title) public TextView hdrTitle;
    @BindView(R.id.frm_header_title) public TextView frmHeaderTitle;
    
    @BindView(R.id.ftrLay) public LinearLayout ftrLay;
    
    @BindView(R.id.hdr_back) public ImageView hdrBack;
    
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    @Nullable
    public Unbinder unbinder;


    /**
     * Rebuilt on every fetch, then given the selected account id.
     */
    public JSONObject requestParams;
    /**
     * The last parsed reply, replaced by each reply that is neither empty nor the special text
     * checked first in onResponse.
     */
    public ConfigStore response;
    /**
     * Static, so it is shared by every instance. Before onResponse runs, it is pointed at the task
     * that produced the response, so that task's dialog is the one dismissed.
     */
    public static RequestTask progressTask;

    /**
     * headerTypeface styles the form title and the account field, bodyTypeface most other text,
     * and statementTypeface the statement header.
     */
    public Typeface headerTypeface;									//Define the HeaderType face
    @Nullable
    public Typeface bodyTypeface;										//Define the BodyType face
    @Nullable
    public Typeface statementTypeface;

    /**
     * Display names of the stored source accounts; stays null until onCreateView parses them.
     */
    @Nullable
    public String[] srcAccounts = null;						//Define the Source Accounts value
    @NonNull
    public String otherAccountsJson = StringDecoder.decode(-130490332176867L);
    @Nullable
    public String[] otherAccounts = null;						//Define Transfer Accounts array
    /**
     * JSON text of the source accounts followed by the other accounts, built in onCreateView.
     */
    @NonNull
    public String allAccountsJson = StringDecoder.decode(-131190411846115L);
    public RequestBuilder requestBuilder;
    /**
     * Display names in the same order as allAccountsJson, sources first; the picker lists these,
     * and their count decides whether the selector is enabled.
     */
    @Nullable
    public String[] allAccounts = null;					//Define All Accounts array
    @NonNull
    public String title = StringDecoder.decode(-131186116878819L);					//Define the title
    @NonNull
    public String emptyLabel = StringDecoder.decode(-131199001780707L);
    /**
     * The account id that fetchStatement sends; onCreateView sets it from the preselected account.
     */
    @NonNull
    public String selectedAccountId = StringDecoder.decode(-131194706813411L);
    @NonNull
    public String srcAccountsJson=StringDecoder.decode(-131207591715299L);

    //IN / OUT transaction filter state
    public boolean inFilterOn = AppConstants2.flags[1];
    /**
     * Both filter flags start from the same constant; filterTransactions maps their four
     * combinations onto the word passed to the list adapter.
     */
    public boolean outFilterOn = AppConstants2.flags[1];
    /**
     * Holds the statement entries, newest first. Each successful fetch replaces the existing
     * entries with the new ones.
     */
    public JSONArray transactions = new JSONArray();
    
    /**
     * Constructor.
     */
    public RetailMerchantMiniStatement() {
        new JsonLexer(null);
        // Android recreates fragments through this no-argument constructor; the RequestBuilder
        // made here is reused by every fetchStatement call.
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(-131203296748003L);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        
        View view=inflater.inflate(R.layout.fragment_chain_merchant_mini_statement,container,false);
        // Binding must come before the styling below, which reads the bound fields; the Unbinder
        // is kept so onDestroyView can release them.
        unbinder=ButterKnife.bind(this,view);

        // Any exception here is only logged, and the view is still returned. For example, with no
        // stored accounts at all, allAccounts[0] throws, and no fetch is made.
        try {
            statementTypeface = AppUtils.getTypeface(AppConstants2.fontNames[1], getActivity());
            headerTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], getActivity());
            bodyTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], getActivity());
            AppUtils.getTypeface(AppConstants2.fontNames[6], getActivity());

            title = getResources().getString(2131756368);
            hdrTitle.setTypeface(bodyTypeface);
            hdrTitle.setText(title);

            frmHeaderTitle.setTypeface(headerTypeface);
            frmHeaderTitle.setText(getResources().getString(2131756078));

            hdrStmt.setTypeface(statementTypeface);
            miniStmtErrMsg.setTypeface(bodyTypeface);
            tvIN.setTypeface(bodyTypeface);
            tvOUT.setTypeface(bodyTypeface);
            tvClear.setTypeface(bodyTypeface);
            filterByTv.setTypeface(bodyTypeface);
            edtSrcAccsSpin.setTypeface(headerTypeface);
            tvSrcAcc.setTypeface(bodyTypeface);
            btnSub.setTypeface(bodyTypeface);
            btnExtra.setTypeface(bodyTypeface);

            btnSub.setText(getResources().getString(2131755419));
            btnExtra.setText(getResources().getString(2131756318));

            // nonNullString gives the parsers a string even when nothing is stored under the key.
            srcAccountsJson = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.srcAccountsKey, getActivity()));
            srcAccounts = ListParser.collectStringValues(srcAccountsJson, AppConstants2.displayKey);

            otherAccountsJson = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.otherAccountsKey, getActivity()));
            otherAccounts = ListParser.collectStringValues(otherAccountsJson, AppConstants2.displayKey);

            // Example: 2 source and 3 other accounts give allAcArray 5 entries, with the other
            // accounts at positions 2 to 4.
            ArrayList srcArray = StringUtils.parseJsonArray(srcAccountsJson);
            ArrayList otherAcArray = StringUtils.parseJsonArray(otherAccountsJson);
            JSONArray allAcArray = new JSONArray();
            for (int i = 0; i < srcArray.size(); i++)
                allAcArray.add(i, srcArray.get(i));
            for (int i = 0; i < otherAcArray.size(); i++)
                allAcArray.add(srcArray.size() + i, otherAcArray.get(i));

            allAccountsJson = JSONArray.toJSONString(allAcArray);
            // Sized from the combined JSON array, then filled with display names at the same
            // positions as allAcArray.
            allAccounts = new String[allAcArray.size()];

            for (int i = 0; i < srcAccounts.length; i++) {
                allAccounts[i] = srcAccounts[i];
            }
            // With no other accounts, only the source names are copied.
            if(otherAcArray.size()!=0){
                for (int i = 0; i < otherAccounts.length; i++) {
                    allAccounts[srcAccounts.length+i] = otherAccounts[i];
                }
            }
            // The selector is given the combined JSON, so both source and other accounts can be
            // chosen.
            SourceAccountHelper.bindAccountSelector(autoComSrcAccsSpin,edtSrcAccsSpin, JSONArray.toJSONString(allAcArray), getActivity());

            // The first source account, or the first account when there are no source accounts, is
            // preselected. Its id is looked up by display name in the combined list, and it must be
            // set before fetchStatement, which sends it.
            String firstAccount = srcAccounts.length != 0 ? srcAccounts[0] : allAccounts[0];
            edtSrcAccsSpin.setText(StringDecoder.decode(-131216181649891L) + firstAccount);
            // The id is found by matching the display name in the combined list, so two accounts
            // sharing a display name resolve to the same lookup.
            selectedAccountId=ListParser.findRecordValue(JSONArray.toJSONString(allAcArray),firstAccount,AppConstants2.displayKey,AppConstants2.accountIdKey);

            // The first fetch uses the same operation name as the permission paths in
            // onRequestPermissionsResult.
            fetchStatement(AppConstants.operationNames[0]);

            // With a single account there is nothing to choose, so the field is disabled.
            if(allAccounts.length==1){
                edtSrcAccsSpin.setEnabled(false);
            }else{
                edtSrcAccsSpin.setEnabled(true);
            }

            // The watcher is added after the preselection's setText, so that first text change
            // does not trigger it.
            edtSrcAccsSpin.addTextChangedListener(new MerchantStatementWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return view;
    }

    /**
     * Unbinding drops the view references after the view is destroyed; nulling the field keeps a
     * later call from unbinding twice.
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
     * Fetch Account Statement overall Details
     *
     * @param operationName the operationName
     */
    public final void fetchStatement(String operationName) {
        try {
            // Params are rebuilt per call and the account id is added afterwards, so each request
            // carries the account selected at call time.
            requestParams = requestBuilder.build(operationName, getActivity());
            //Set the selected account to the request params
            requestParams.put(AppConstants.requestKeys[1], selectedAccountId);
            // With no network only an alert is shown: no task is created, onResponse is not called
            // and the view state stays as it was.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Final so the anonymous listener below can capture this exact task.
                final RequestTask task = new RequestTask();
                progressTask = task;
                progressTask.context = getActivity();
                progressTask.listener = new ResponseListener() {
                    @Override
                    public void onResponse(String result) {
                        // Example: fetches A and B both pending leave progressTask at B; when A's
                        // reply arrives, this points it back to A before onResponse dismisses the
                        // dialog.
                        progressTask = task;
                        RetailMerchantMiniStatement.this.onResponse(result);
                    }
                };
                // The params map is sent as JSON text.
                progressTask.sendRequest(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkAlert(getActivity());
            }
        }catch (Exception e){
            e.getStackTrace();
        }
    }

    @Override
    public void onResponse(String result) {
        
        try {
            // Dismissed before any check so the dialog closes on every path; a null progressTask
            // throws here and ends in the generic error below.
            progressTask.progressDialog.dismiss();
            //check if result is empty or not
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length()==0) {
                AppUtils.showGenericError(getActivity());
                return;
            }

            // This one reply text, compared ignoring case, shows the response alert instead of
            // being parsed.
            if (result.equalsIgnoreCase(StringDecoder.decode(-131134577271267L))) {
                AppUtils.showResponseAlert(getActivity());
                return;
            }

            //Parse the given response to map
            response = new ConfigStore(result, getActivity());

            // A parsed reply with both primary and tertiary values empty counts as having no
            // content.
            if (StringUtils.nonNullString(response.getPrimaryValue()).length()==0 && StringUtils.nonNullString(response.getTertiaryValue()).length()==0) {
                //Contains blank value or list
                AppUtils.showGenericError(getActivity());
            } else {
                // Order matters: the tertiary check comes first, then preferred with empty
                // secondary, then the secondary match; any other reply shows the failure alert
                // with the primary value.
                if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-131181821911523L))) {
                    AppUtils.showStatusAlert(response.getPrimaryValue(), getActivity());
                } else if (response.getPreferredValue().length()!=0 && response.getSecondaryValue().length()==0) {
                    // Even a reply shaped like a success needs a non-empty effective value;
                    // without one the generic error is shown.
                    if(response.getEffectiveValue().length()==0){
                        AppUtils.showGenericError(getActivity());
                        return;
                    }
                    // A preferred value other than the expected one shows the effective value
                    // inline as the error text, not as a dialog.
                    if (!response.getPreferredValue().equals(StringDecoder.decode(-131349325636067L))){
                        showError(response.getEffectiveValue());
                    } else {
                        //Get list of statements
                        ArrayList transArray = response
                                .getConfigObject(AppConstants2.statementKey);

                        // Each successful fetch replaces the list; example: statement entries [a,
                        // b, c] are stored as [c, b, a].
                        transactions = new JSONArray();
                        //Reversing the Transactions list to show the latest transactions on top of the list
                        for (int i = transArray.size() - 1; i >= 0; i--) {
                            transactions.add(transArray.get(i));
                        }

                        // An empty list shows a resource message through showError, not an empty
                        // list view.
                        if (transactions.size() != 0) {
                            //If statement List contains few elements
                            showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-218730435273187L));
                        } else {
                            //Statement List contains no elements
                            showError(getResources().getString(2131755748));
                        }
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-131345030668771L))) {
                    // The secondary value matching this text shows a status notice with the
                    // primary value.
                    AppUtils.showStatusNotice(response.getPrimaryValue(), getActivity());
                } else {
                    AppUtils.showFailureAlert(response.getPrimaryValue(), getActivity());
                }


            }
        }catch (Exception e){
            
            e.getStackTrace();
            // Any exception while handling the reply ends in the generic error.
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Redraws from the stored transactions without a new request; the full list is always passed
     * and only the word changes: both flags on give the same word as the first display in
     * onResponse, one flag its own word, neither a fourth.
     */
    public void filterTransactions(){

        if (inFilterOn && outFilterOn){
            showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-218730435273187L));
        } else if (inFilterOn){
            showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-131241951453667L));
        } else if (outFilterOn){
            showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-131250541388259L));
        } else {
            showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-131121692369379L));
        }
    }
    
    /**
     * Show error message in UI
     *
     * @param errorMessage the errorMessage
     */
    public void showError(String errorMessage) {
        
        try {
            // The error state is set first, so the message view is visible even if setting its
            // text fails; a null message throws after this, is caught silently, and leaves the
            // previous text.
            setViewState(2);
            if (!errorMessage.isEmpty()) {
                miniStmtErrMsg.setText(errorMessage);
            } else {
                // An empty message falls back to a resource string.
                miniStmtErrMsg.setText(getResources().getString(2131755352));
            }
        }catch (Exception e){}
    }
    
    /**
     * Change the view visibilities in UI
     *
     * @param state the viewState
     */
    public void setViewState(int state) {
        
        // Values other than 0, 1 and 2 change nothing.
        try {
            //Loading
            if (state == 0) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }
            
            //Showing Content
            if (state == 1) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.VISIBLE);
                btnSub.setVisibility(View.VISIBLE);
            }
            
            //Showing Error Message
            if (state == 2) {
                miniStmtErrMsg.setVisibility(View.VISIBLE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }
            
        }catch (Exception e){}
    }
    
    
    /**
     * Show Statement details in UI
     *
     * @param statementList the stmtList
     */
    public void showStatement(String statementList, String word) {
        try {
            // The list is made visible before the adapter is built; setupRecyclerView catches its
            // own exceptions.
            setViewState(1);
            setupRecyclerView(statementList, word);
        }catch (Exception e){}
    }

        /**
         * The last loaded account details; it starts as an empty array, which the fallback in
         * setupRecyclerView uses if loading fails on the first call.
         */
        public JSONArray accountDetails = new JSONArray();
    /**
     * Setup the recycler View
     */
    public void setupRecyclerView(String transactions, String word) {
        // The transactions parameter is JSON text of the list and hides the field of the same
        // name.
        MiniStatementRecyclerViewAdapter adapter;
        try {
            //Define LayoutManager for RecyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // A new layout manager on each call; nested scrolling is off so an enclosing scrolling
            // parent handles the scroll.
            commStmtLay.setLayoutManager(layoutManager);
            commStmtLay.setNestedScrollingEnabled(false);
            accountDetails=AppUtils.getAccountDetails(getActivity());

            // The adapter is built with the same arguments in either branch, so a list is shown
            // even when there are no account details.
            if (AppUtils.hasItems(accountDetails)){
                //Define adapter for RecyclerView
                adapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(transactions, getActivity()), word, accountDetails, getActivity());
                commStmtLay.setAdapter(adapter);
            }else{
                adapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(transactions, getActivity()), word, accountDetails, getActivity());
                commStmtLay.setAdapter(adapter);
            }
        } catch (Exception e) {
            // If loading the details threw, the field still holds its previous value, and the
            // adapter is built with that.
            adapter =new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(transactions, getActivity()), word, accountDetails, getActivity());
            commStmtLay.setAdapter(adapter);
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        
        try {
            //To hide the keyboard
            KeyboardUtils.hideKeyboard(getActivity());

            switch (view.getId()) {
                case R.id.edtSrcAccsSpin:
                    //Source Account Selection
                    SpinnerAdapters spinnerAdapter = new SpinnerAdapters(getActivity(), allAccounts);
                    // The picker lists allAccounts and writes the choice into edtSrcAccsSpin.
                    new SpinnerDialog(getActivity(), allAccounts, edtSrcAccsSpin, getString(2131756166), spinnerAdapter).show();
                    break;

                case R.id.hdr_back:
                    try {
                        // Navigation failures are ignored so a back tap never reaches the outer
                        // handler.
                        ActivityNavigator.openDistributorDashboard(getActivity(), 0);
                    } catch (Exception ignored) {}
                    break;

                case R.id.btn_extra:
                    AppUtils.handleAccountAction(selectedAccountId, getActivity());
                    break;

                case R.id.tv_clear:
                    // Redraws with the current flags and leaves both flags unchanged.
                    filterTransactions();
                    break;
                //IN Button
                case R.id.tvIN:
                    // A tap toggles the IN flag, swaps its background and text colour, then
                    // redraws; IN and OUT toggle separately, so both can be on together.
                    if(inFilterOn){
                        inFilterOn = AppConstants2.flags[1];
                        tvIN.setBackground(getResources().getDrawable(2131231469));
                        tvIN.setTextColor(getResources().getColor(2131099701));
                    } else {
                        inFilterOn = AppConstants2.flags[0];
                        tvIN.setBackground(getResources().getDrawable(2131231586));
                        tvIN.setTextColor(getResources().getColor(2131100430));
                    }
                    filterTransactions();
                    break;
                //OUT Button
                case R.id.tvOUT:
                    // Same toggle for OUT, independent of IN.
                    if(outFilterOn){
                        outFilterOn = AppConstants2.flags[1];
                        tvOUT.setBackground(getResources().getDrawable(2131231464));
                        tvOUT.setTextColor(getResources().getColor(2131099701));
                    } else {
                        outFilterOn = AppConstants2.flags[0];
                        tvOUT.setBackground(getResources().getDrawable(2131231587));
                        tvOUT.setTextColor(getResources().getColor(2131100430));
                    }
                    filterTransactions();
                    break;
            }
        }catch (Exception e){AppUtils.logException(e);}
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Declared outside the try so the follow-up after it can still read the result.
        boolean showRationale = false;
        try {
            boolean grant = grantResults.length > 0;
            // grant stays true only if every result is granted. An empty grantResults makes it
            // false, so for requestCode 101 it does not lead to a fetch.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    grant = false;
                    break;
                }
            }

            if (!grant) {
                // The loop stops at the first permission that has a rationale; flag records
                // whether any permission checked before that point is still not granted.
                boolean flag = false;
                for (String perm : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), perm)) {
                        showRationale = true;
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(getActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                        flag = true;
                    }
                }

                //Display dialog only if any one permission is completely denied (i.e., never ask again)
                if (!showRationale && flag) {
                    //User has denied permission with "never ask again"
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755995))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens an intent built from the app's package name as a new
                                    // task.
                                    Intent intent = new Intent(
                                            StringDecoder.decode(-130395842896355L),
                                            Uri.fromParts(StringDecoder.decode(-130455972438499L), getActivity().getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //Do Nothing
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {
                //User has granted permission
                if (requestCode == 101) {
                    // Only request code 101, the code this class requests with, starts a fetch
                    // after a grant.
                    fetchStatement(AppConstants.operationNames[0]);
                }
            }


        }catch (Exception e){}

        //User has denied permission, but not permanently
        if (showRationale) {
            // Example: two permissions, the first denied with a rationale: the loop breaks, no
            // dialog appears, and this block either fetches or asks again with 101, whose result
            // comes back into this method.
            try {
                if (PermissionUtils.hasPermissions(getActivity())) {
                    fetchStatement(AppConstants.operationNames[0]);
                } else {
                    requestPermissions(new String[]{StringDecoder.decode(-131383685374435L)}, 101);
                }
            } catch (Exception e) {}
        }
    }
}
