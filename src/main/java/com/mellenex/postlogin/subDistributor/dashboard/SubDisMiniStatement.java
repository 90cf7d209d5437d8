/*
 * A fragment that shows a mini statement for a chosen account and lets the user narrow it to
 * incoming or outgoing entries. onCreateView binds the views, joins the stored primary and recent
 * account arrays into one dropdown list, selects the first primary account and starts a statement
 * request. sendStatementRequest passes the built JSON to a RequestTask, and the reply comes back
 * through onResponse. onResponse routes the reply to a message, an error or stored statement rows,
 * and showStatement and applyFilter redraw the RecyclerView with a trigger string chosen from the
 * two filter flags. Permission handling passes between requestPermissionThenLoad and
 * onRequestPermissionsResult and ends in a request or a dialog that opens app settings.
 */
package com.mellenex.postlogin.subDistributor.dashboard;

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
import unnamed.AccountTextWatcher;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.FragmentHelper;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class SubDisMiniStatement extends Fragment implements ResponseListener {

    /**
     * Statement entries gathered from every successful response. The filters redraw from this
     * array instead of requesting again, and nothing in this class clears it.
     */
    public JSONArray statementRows;
    @BindView(R.id.tv_srcAcc)
    public TextView tvSrcAcc;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    @BindView(R.id.comm_stmt_lay)
    public RecyclerView commStmtLay;
    public Typeface bodyTypeface;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.btn_extra)
    public Button btnExtra;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_stmt)
    public TextView hdrStmt;


    @Nullable
    public Unbinder unbinder;
    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface labelTypeface;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_title2)
    public TextView frmHeaderTitle;
    @BindView(R.id.tv_IN)
    public TextView tvIN;
    @BindView(R.id.tv_OUT)
    public TextView tvOUT;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(R.id.filt_by_tv)
    public TextView filterByTv;
    @BindView(R.id.mini_stmt_err_msg)
    public TextView miniStmtErrMsg;
    /**
     * Account numbers parsed from the stored primary-account JSON. Index 0 is the default
     * selection, so an empty array throws in onCreateView, and its catch logs the error.
     */
    @Nullable
    public String[] accountNumbers = null;
    @NonNull
    public String recentAccountNo = StringDecoder.decode(-16304331645411L);
    /**
     * Account numbers parsed from the stored recent-account JSON. They follow the primary ones in
     * allAccountNumbers.
     */
    @Nullable
    public String[] outAccountNumbers = null;
    @NonNull
    public String allAccountsJoined = StringDecoder.decode(-16317216547299L);
    /**
     * Choices for the account dialog: primary numbers first, then recent ones. The array is sized
     * from the combined JSON element count.
     */
    @Nullable
    public String[] allAccountNumbers = null;
    @NonNull
    public String headerTitle = StringDecoder.decode(-16312921580003L);
    @NonNull
    public String emptyText = StringDecoder.decode(-16325806481891L);
    /**
     * Sent as a request parameter and passed to openStatementData. onCreateView replaces it with
     * the record value matched to the first primary account.
     */
    @NonNull
    public String statementData = StringDecoder.decode(-16321511514595L);
    @NonNull
    public String primaryAccount = StringDecoder.decode(-16334396416483L);
    /**
     * Reloaded from stored data on every populateList call and passed to the adapter.
     */
    public JSONArray statementList = new JSONArray();
    public ConfigStore parsedResponse;
    public RequestBuilder requestBuilder;
    public JSONObject requestParams;
    /**
     * Both flags start from the same AppConstants2 entry. A tap on IN or OUT writes entry 1 when
     * the flag was true and entry 0 otherwise, and applyFilter maps the four flag combinations to
     * trigger strings.
     */
    public boolean inFilter;
    public boolean outFilter;

    /**
     * Only statementRows, requestBuilder and the two filter flags get values here. The two decode
     * results and the FragmentHelper are created and discarded.
     */
    public SubDisMiniStatement() {
        StringDecoder.decode(-16330101449187L);
        statementRows = new JSONArray();
        new FragmentHelper(null);
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(-16342986351075L);
        boolean[] flags = AppConstants2.booleanValues;
        inFilter = flags[1];
        outFilter = flags[1];
    }

    /**
     * Static, so it is shared by every instance of this fragment. onResponse dismisses the dialog
     * of whichever request set it last, and onDestroy clears it only while this instance is still
     * its listener.
     */
    public static RequestTask progressTask;

    /**
     * The RequestTask callback. An empty reply leads to a generic error, and a reply matching the
     * reserved string goes to AppUtils. Any other reply is parsed into a ConfigStore and branched
     * on its values. Any exception, including one from a null progressTask, also ends in the
     * generic error.
     */
    @Override
    public void onResponse(String result) {

        try {
            // The dialog is dismissed before anything else, so it closes whichever branch follows.
            progressTask.progressDialog.dismiss();// dismiss the progress dialog
            if (!StringUtils.nonNullString(result).isEmpty() && !(StringUtils.nonNullString(result).length() == 0)) {
                if (result.equalsIgnoreCase(StringDecoder.decode(-16274266874339L))) {
                    AppUtils.handleReservedResponse(getActivity());
                } else {
                    parsedResponse = new ConfigStore(result, getActivity());
                    // A reply with neither primary nor tertiary text is treated as unusable and
                    // gets the generic error.
                    if (!(StringUtils.nonNullString(parsedResponse.getPrimaryValue()).length() == 0) || !(StringUtils.nonNullString(parsedResponse.getTertiaryValue()).length() == 0)) {

                        // A tertiary match shows the primary text as a status message and stops.
                        // Otherwise the preferred and secondary values decide between a message
                        // and statement data.
                        if (parsedResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-16441770598883L)))
                            AppUtils.showStatusMessage(parsedResponse.getPrimaryValue(), getActivity());
                        else if (!(parsedResponse.getPreferredValue().length() != 0) || (parsedResponse.getSecondaryValue().length() != 0)) {

                            // A secondary match shows the primary text through showCodeMessage.
                            // Any other case in this branch shows it as an error.
                            if (parsedResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-16467540402659L)))
                                AppUtils.showCodeMessage(parsedResponse.getPrimaryValue(), getActivity());
                            else {
                                AppUtils.showErrorMessage(parsedResponse.getPrimaryValue(), getActivity());
                            }
                        } else {

                            // An empty effective value gives the generic error, checked before the
                            // preferred code is compared.
                            if (parsedResponse.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(getActivity());
                            } else if (parsedResponse.getPreferredValue().equals(StringDecoder.decode(-16489015239139L))) {
                                // Rows are appended in reverse of the parsed list's order. For a
                                // list [a, b, c], statementRows gains c, b, a after whatever it
                                // already held.
                                ArrayList mList = parsedResponse.getConfigObject(AppConstants2.statementDataKey);

                                for (int i = mList.size() - 1; i >= 0; i--) {
                                    statementRows.add(mList.get(i));
                                }

                                // Rows present are drawn with the same trigger that applyFilter
                                // uses when both flags are set. No rows shows a resource message
                                // instead.
                                if (statementRows.size() != 0)
                                    showStatement(JSONArray.toJSONString(statementRows), StringDecoder.decode(-218730435273187L));
                                else {
                                    showError(this.getResources().getString(2131755748));
                                }
                            } else
                                showError(parsedResponse.getEffectiveValue());
                        }

                    } else
                        AppUtils.showGenericError(getActivity());
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }

        } catch (Exception except) {
            // getStackTrace only reads the trace. Nothing is logged before the generic error is
            // shown.
            except.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }


    /**
     * When PermissionUtils reports the permissions present, the statement is requested at once.
     * Otherwise the system is asked with request code 101, which onRequestPermissionsResult checks
     * before it sends. Exceptions are swallowed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestPermissionThenLoad() {

        try {
            if (PermissionUtils.hasRequiredPermissions(getActivity())) {
                sendStatementRequest(AppConstants.requestKeySets[0]);
            } else {
                // the result is handled in onRequestPermissionsResult
                String[] permissions = new String[]{StringDecoder.decode(-16385936024035L)};

                requestPermissions(permissions, 101);
            }

        } catch (Exception _e) {
        }
    }

    /**
     * Each of the four flag combinations selects a trigger string, and every branch passes the
     * same full statementRows JSON. The narrowing depends only on how the adapter uses the
     * trigger. For example, inFilter true and outFilter false takes the second branch.
     */
    public void applyFilter() {
        if (inFilter && outFilter)
            showStatement(JSONArray.toJSONString(statementRows), StringDecoder.decode(-218730435273187L));
        else if (inFilter)
            showStatement(JSONArray.toJSONString(statementRows), StringDecoder.decode(-16227022234083L));
        else if (outFilter)
            showStatement(JSONArray.toJSONString(statementRows), StringDecoder.decode(-16235612168675L));
        else
            showStatement(JSONArray.toJSONString(statementRows), StringDecoder.decode(-16244202103267L));
    }

    /**
     * State 2 is applied before the text is set. An empty string falls back to a resource message.
     * A null error throws after the switch, leaving the message view visible with its old text.
     */
    public void showError(String error) {

        try {

            setViewState(2);  // Hide ListView
            if (!error.isEmpty())
                miniStmtErrMsg.setText(error);
            else
                miniStmtErrMsg.setText(this.getResources().getString(2131755352));

        } catch (Exception ex) {
        }
    }

    /**
     * 0 hides all three views, 1 shows the list and the submit button, and 2 shows only the
     * message. Any other value changes nothing.
     */
    public void setViewState(int viewType) {

        try {

            if (viewType == 0) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }

            if (viewType == 1) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.VISIBLE);
                btnSub.setVisibility(View.VISIBLE);
            }

            if (viewType == 2) {
                miniStmtErrMsg.setVisibility(View.VISIBLE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }


        } catch (Exception ex) {
        }
    }

    /**
     * The list state is applied before the data is bound, so the list area stays visible even when
     * populating fails.
     */
    public void showStatement(String response, String TriggerPoint) {

        try {
            setViewState(1);
            populateList(response, TriggerPoint);
        } catch (Exception ex) {
        }
    }


    /**
     * Both branches and the catch build the same adapter from the parsed item, the trigger and the
     * stored list. The catch retries after any failure above, and an exception thrown there is not
     * caught in this method.
     */
    public void populateList(String item, String TriggerPoint) {


        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            commStmtLay.setLayoutManager(linearLayoutManager);

            // Turns off the RecyclerView's own nested scrolling so it does not scroll separately
            // inside a scrolling parent.
            commStmtLay.setNestedScrollingEnabled(false);

            statementList = AppUtils.getStoredList(getActivity());
            if (AppUtils.hasItems(statementList)) {
                MiniStatementRecyclerViewAdapter mAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(item, getActivity()), TriggerPoint, statementList, getActivity());
                commStmtLay.setAdapter(mAdapter);

            } else {
                MiniStatementRecyclerViewAdapter mAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(item, getActivity()), TriggerPoint, statementList, getActivity());
                commStmtLay.setAdapter(mAdapter);

            }


        } catch (Exception e) {
            MiniStatementRecyclerViewAdapter mAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(item, getActivity()), TriggerPoint, statementList, getActivity());
            commStmtLay.setAdapter(mAdapter);
        }


    }

    /**
     * Builds the parameters for the given key set, adds statementData, and sends only when the
     * network is available. The task goes into the static field before sending, so onResponse can
     * reach its dialog.
     */
    public final void sendStatementRequest(String requestKeysStr) {

        try {
            requestParams = requestBuilder.build(requestKeysStr, getActivity());
            // statementData must already hold the selected account's record value. onCreateView
            // sets it before any request is sent.
            requestParams.put(AppConstants.paramKeys[1], statementData);

            if (AppUtils.isNetworkAvailable(getActivity())) {
                progressTask = new RequestTask();
                progressTask.context = getActivity();
                progressTask.listener = this;
                progressTask.sendRequest(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkUnavailable(getActivity());
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chain_merchant_mini_statement, container, false);

        // Binding runs outside the try and before any @BindView field is used, so a missing
        // required view makes inflation fail instead of being logged.
        unbinder = ButterKnife.bind(this, rootView);

        try {
            titleTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[1], this.getActivity());
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], this.getActivity());
            labelTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this.getActivity());
            // The loaded typeface is discarded.
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this.getActivity());

            headerTitle = this.getResources().getString(2131756368);
            hdrTitle.setTypeface(labelTypeface);
            hdrTitle.setText(headerTitle);

            frmHeaderTitle.setTypeface(bodyTypeface);
            frmHeaderTitle.setText(this.getResources().getString(2131756078));

            hdrStmt.setTypeface(titleTypeface);
            miniStmtErrMsg.setTypeface(labelTypeface);

            tvIN.setTypeface(labelTypeface);
            tvOUT.setTypeface(labelTypeface);
            tvClear.setTypeface(labelTypeface);
            filterByTv.setTypeface(labelTypeface);
            edtSrcAccsSpin.setTypeface(bodyTypeface);

            tvSrcAcc.setTypeface(labelTypeface);

            btnSub.setTypeface(labelTypeface);
            btnExtra.setTypeface(labelTypeface);

            btnSub.setText(this.getResources().getString(2131755419));
            btnExtra.setText(this.getResources().getString(2131756318));


            // Primary Account numbers
            primaryAccount = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.primaryAccountKey, getActivity()));
            accountNumbers = ListParser.collectStringValues(primaryAccount, AppConstants2.accountNumberKey);

            // Recently accessed account numbers

            recentAccountNo = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.recentAccountKey, getActivity()));
            outAccountNumbers = ListParser.collectStringValues(recentAccountNo, AppConstants2.accountNumberKey);

            // Array to Json conversion for merging into single element
            ArrayList primaryElements = StringUtils.parseJsonArray(primaryAccount);
            ArrayList recentElements = StringUtils.parseJsonArray(recentAccountNo);

            // Primary elements fill indexes 0 to p-1 and recent ones follow from p. For example, 2
            // primary and 1 recent give 3 elements, with the recent one at index 2.
            JSONArray allElements = new JSONArray();
            for (int j = 0; j < primaryElements.size(); j++) {
                allElements.add(j, primaryElements.get(j));
            }

            for (int j = 0; j < recentElements.size(); j++) {
                allElements.add(primaryElements.size() + j, recentElements.get(j));
            }

            allAccountsJoined = JSONArray.toJSONString(allElements);

            // Conversion from Json to String array
            allAccountNumbers = new String[allElements.size()];

            for (int i = 0; i < accountNumbers.length; i++) {
                allAccountNumbers[i] = accountNumbers[i];
            }

            // The recent numbers are copied only when the recent JSON had elements.
            if (!(recentElements.size() == 0)) {
                for (int i = 0; i < outAccountNumbers.length; i++) {
                    allAccountNumbers[accountNumbers.length + i] = outAccountNumbers[i];
                }
            }

            // Set the Source Account dropdown
            SourceAccountHelper.setupAccountDropdown(autoComSrcAccsSpin, edtSrcAccsSpin, JSONArray.toJSONString(allElements), getActivity());

            // Set the first one as default

            edtSrcAccsSpin.setText(StringDecoder.decode(-16338691383779L) + accountNumbers[0]);
            // Finds the record value belonging to the first primary account in the combined JSON.
            // That value becomes the request parameter.
            statementData = ListParser.findRecordValue(JSONArray.toJSONString(allElements), accountNumbers[0], AppConstants2.accountNumberKey, AppConstants2.recordValueKey);

            // This request runs only when the permission check returns false. When it returns
            // true, requestPermissionThenLoad below sends the request instead.
            if (!PermissionUtils.hasRequiredPermissions(getActivity()))
                sendStatementRequest(AppConstants.requestKeySets[0]);

            // Initial Disable of Source Account dropdown
            if (allAccountNumbers.length == 1)
                edtSrcAccsSpin.setEnabled(false);

            else
                edtSrcAccsSpin.setEnabled(true);

            // The watcher is attached after the default text is set, so the initial selection does
            // not notify it. Later dialog picks do.
            edtSrcAccsSpin.addTextChangedListener(new AccountTextWatcher(this));

            // Check for permission after load
            requestPermissionThenLoad();

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return rootView;
    }

    /**
     * Clears the shared task only when this instance owns it, so a request started by another
     * instance keeps its reference.
     */
    @Override
    public void onDestroy() {
        if (progressTask != null && progressTask.listener == this) {
            progressTask = null;
        }
        super.onDestroy();
    }

    /**
     * Every permission must be granted, and an empty result counts as refused. When all are
     * granted and the code is 101, the statement is requested. Otherwise the loop below decides
     * between asking again and offering settings.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {

        try {

            // an empty result array counts as not granted
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {

                if (requestCode == 101) {
                    sendStatementRequest(AppConstants.requestKeySets[0]);
                }
            } else {
                boolean someDenied = false;

                // If any permission should show a rationale, the permission is asked for again and
                // the method returns. Otherwise, any permission still not granted marks
                // someDenied, which opens the dialog.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), permission)) {
                        requestPermissionThenLoad();
                        return;

                    } else {
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                permission) != PackageManager.PERMISSION_GRANTED) {
                            someDenied = true;
                        }
                    }
                }

                // Some permission(s) have been denied, offer the app settings

                if (someDenied) {
                    // The dialog cannot be cancelled by tapping outside it. Its positive button
                    // opens this package's settings page in a new task. The negative button only
                    // closes it.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755995))

                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // sent to app settings if permission is denied permanently
                                    Intent intent = new Intent(StringDecoder.decode(-15522647597539L), Uri.fromParts(StringDecoder.decode(-15582777139683L), getActivity().getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The keyboard is hidden before dispatch. The switch picks the action by view id, and any
     * exception is logged.
     */
    @OnClick({R.id.hdr_back, R.id.tv_IN, R.id.tv_OUT, R.id.tv_clear, R.id.btn_extra, R.id.edtSrcAccsSpin})
    public void onViewClicked(View view) {

        try {

            KeyboardUtils.hideKeyboard(getActivity());

            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        // Opens the distributor dashboard with argument 0. A failure is ignored
                        // and the fragment stays.
                        ActivityNavigator.openDistributorDashboard(getActivity(), 0);
                    } catch (Exception ex) {
                    }
                    break;
                case R.id.tvIN:

                    // Toggles the flag, restyles the button and redraws with the new flag pair.
                    if (inFilter) {
                        inFilter = AppConstants2.booleanValues[1];
                        tvIN.setBackground(getResources().getDrawable(2131231469));
                        tvIN.setTextColor(getResources().getColor(2131099701));

                    } else {
                        inFilter = AppConstants2.booleanValues[0];
                        tvIN.setBackground(getResources().getDrawable(2131231586));
                        tvIN.setTextColor(getResources().getColor(2131100430));

                    }

                    applyFilter();
                    break;
                case R.id.tvOUT:

                    // Works like the IN toggle, but on outFilter and the tvOUT button.
                    if (outFilter) {
                        outFilter = AppConstants2.booleanValues[1];
                        tvOUT.setBackground(getResources().getDrawable(2131231464));
                        tvOUT.setTextColor(getResources().getColor(2131099701));
                    } else {
                        outFilter = AppConstants2.booleanValues[0];
                        tvOUT.setBackground(getResources().getDrawable(2131231587));
                        tvOUT.setTextColor(getResources().getColor(2131100430));

                    }

                    applyFilter();
                    break;
                // Clear turns both filters off, restyles their buttons, then reapplies them.
                case R.id.tv_clear:
                    // Clear turns both flags off and returns both buttons to their off style.
                    inFilter = AppConstants2.booleanValues[1];
                    outFilter = AppConstants2.booleanValues[1];
                    tvIN.setBackground(getResources().getDrawable(2131231469));
                    tvIN.setTextColor(getResources().getColor(2131099701));
                    tvOUT.setBackground(getResources().getDrawable(2131231464));
                    tvOUT.setTextColor(getResources().getColor(2131099701));

                    applyFilter();

                    break;
                case R.id.btn_extra:

                    // Uses whatever statementData currently holds for the selected account.
                    AppUtils.openStatementData(statementData, getActivity());

                    break;

                case R.id.edtSrcAccsSpin:

                    // custom dialog
                    SpinnerAdapters FromAdapter = new SpinnerAdapters(getActivity(), allAccountNumbers);

                    final SpinnerDialog sdFrom = new SpinnerDialog(getActivity(), allAccountNumbers, edtSrcAccsSpin, getString(2131756166), FromAdapter);

                    sdFrom.show();

                    break;
            }
        } catch (Exception _e) {
            // Failures from any branch are logged, and the fragment stays as it is.
            AppUtils.logException(_e);
        }
    }
}
