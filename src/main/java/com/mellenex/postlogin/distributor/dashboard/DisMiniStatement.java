/*
 * Shows a mini statement for one of the user's stored accounts, with IN and OUT toggles that
 * change how the rows are rendered. onCreateView merges the primary and secondary stored account
 * lists, selects the first primary account, resolves its account number into filterQuery and calls
 * fetchStatement. fetchStatement sends the request through the static RequestTask with this
 * fragment as listener, and onResponse sorts the reply into dialogs, an error text or a reversed
 * transactionList. applyFilter and the click handlers re-render transactionList with a type string
 * chosen from inFilterOn and outFilterOn, and setViewState switches between list and error views.
 * requestTask is static and shared by every instance, so onDestroy clears it only when it still
 * belongs to this fragment.
 */
package com.mellenex.postlogin.distributor.dashboard;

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

import com.mellenex.commadpter.MiniStatementRecyclerViewAdapter;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.JsonLexer;
import unnamed.ResponseListener;
import unnamed.SearchTextWatcher3;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * As a ResponseListener, this fragment receives the RequestTask reply in onResponse.
 */
public class DisMiniStatement extends Fragment implements ResponseListener {

    /**
     * Loaded in onCreateView and applied to the bound views there.
     */
    @Nullable
    public Typeface fontHeader, fontBold;
    public Typeface fontRegular;

    public JSONObject requestParams;
    /**
     * Static, so a newer request from any instance replaces it; onResponse dismisses the progress
     * dialog of whichever task is stored here.
     */
    public static RequestTask requestTask;

    /**
     * Written only by onResponse and read by both onResponse and applyFilter, so filter changes
     * re-render the last reply without a new request.
     */
    public JSONArray transactionList;
    public RequestBuilder requestBuilder;
    public ConfigStore responseParse;

    @BindView(R.id.frm_header_title)
    public TextView frmHeaderTitle;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.hdr_stmt)
    public TextView hdrStmt;

    @BindView(R.id.mini_stmt_err_msg)
    public TextView miniStmtErrMsg;

    @BindView(R.id.comm_stmt_lay)
    public RecyclerView commStmtLay;

    @BindView(R.id.btn_sub)
    public Button btnSub;

    @BindView(R.id.btn_extra)
    public Button btnExtra;

    @BindView(R.id.tv_src_acc)
    public TextView tvSrcAcc;

    @BindView(R.id.auto_com_src_accs_spin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

    @BindView(R.id.edt_src_accs_spin)
    public NoMenuEditText edtSrcAccsSpin;

    @BindView(R.id.tv_clear)
    public TextView tvClear;

    @BindView(R.id.tv_IN)
    public TextView tvIN;

    @BindView(R.id.tv_OUT)
    public TextView tvOUT;

    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    @BindView(R.id.filter_by_tv)
    public TextView filterByTv;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @Nullable
    public Unbinder unbinder;

    /**
     * Replaced by a resource string in onCreateView before it is shown.
     */
    @NonNull
    public String titleText = StringDecoder.decode(-193068005679587L);

    /**
     * Both flags start at booleanValues[1], the same value the tv_IN and tv_OUT handlers assign in
     * the branch taken when the flag is set.
     */
    public DisMiniStatement() {
        StringDecoder.decode(-193093775483363L);
        transactionList = new JSONArray();
        new JsonLexer(null);
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(-192969221431779L);
        inFilterOn = AppConstants2.booleanValues[1];
        outFilterOn = AppConstants2.booleanValues[1];
    }

    /**
     * Although declared after the constructor, this and the other field initializers run before
     * the constructor body.
     */
    @NonNull
    public String statementTag = StringDecoder.decode(-193080890581475L);

    /**
     * Sent with each request by fetchStatement; onCreateView sets it to the selected account's
     * number before the first fetch.
     */
    @NonNull
    public String filterQuery = StringDecoder.decode(-193076595614179L);

    @NonNull
    public String accountsSource = StringDecoder.decode(-193089480516067L);

    /**
     * Replaced on every setupAdapter call with the items loaded from AppUtils.loadCachedItems.
     */
    public JSONArray accountsCache = new JSONArray();

    @Nullable
    public String[] primaryAccounts = null;

    @NonNull
    public String secondaryAccountsRaw = StringDecoder.decode(-193085185548771L);

    @Nullable
    public String[] secondaryAccounts = null;

    @NonNull
    public String accountsJoined = StringDecoder.decode(-193098070450659L);

    /**
     * Names for the merged account list, primary names first; read by the account picker dialog
     * and used to enable or disable the selector.
     */
    @Nullable
    public String[] accountNames = null;

    public boolean inFilterOn;
    public boolean outFilterOn;

    /**
     * Checks run in a fixed order: empty reply, special reply string, parse-level status fields,
     * then the statement payload. Only the last branch touches transactionList.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Dismissed first so the progress dialog closes on every path; if requestTask is null
            // this throws and the catch shows the generic error.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-193175379861987L))) {
                AppUtils.showAlternateError(getActivity());
            } else {
                this.responseParse = new ConfigStore(response, getActivity());
                // A parsed reply with both primary and tertiary values empty carries neither a
                // message nor a status to act on.
                if (StringUtils.nonNullString(responseParse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(responseParse.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (responseParse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-193205444633059L))) {
                    AppUtils.showFlaggedMessage(responseParse.getPrimaryValue(), getActivity());
                } else if (responseParse.getPreferredValue().length() == 0 || responseParse.getSecondaryValue().length() != 0) {
                    if (responseParse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-193231214436835L))) {
                        AppUtils.showErrorDialog(responseParse.getPrimaryValue(), getActivity());
                    } else {
                        AppUtils.showInfoDialog(responseParse.getPrimaryValue(), getActivity());
                    }
                } else if (responseParse.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else {
                    // Only a preferred value equal to the decoded marker has statement rows; any
                    // other value shows the effective value as in-page error text.
                    if (responseParse.getPreferredValue().equals(StringDecoder.decode(-193115250319843L))) {
                        ArrayList stmtData = responseParse.getConfigObject(AppConstants2.statementListKey);
                        // Entries replace whatever transactionList held, in reverse order. A
                        // response of a, b, c gives c, b, a.
                        transactionList.clear();
                        for (int i = stmtData.size() - 1; i >= 0; i--) {
                            transactionList.add(stmtData.get(i));
                        }

                        // An empty list is shown as an error instead of an empty list; otherwise
                        // rows render with the same type string applyFilter uses when both flags
                        // are set.
                        if (transactionList.size() != 0) {
                            showStatement(JSONArray.toJSONString(transactionList), StringDecoder.decode(-218730435273187L));
                        } else {
                            showError(getResources().getString(2131755748));
                        }
                    } else {
                        showError(responseParse.getEffectiveValue());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing statement list, ends in the generic error so the
            // user still gets feedback.
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }


    /**
     * Does not remove rows itself: each of the four flag combinations picks a type string for the
     * adapter, and the full transactionList is re-rendered. For example, IN set and OUT unset
     * picks the second string.
     */
    public void applyFilter() {
        if (inFilterOn && outFilterOn) {
            showStatement(JSONArray.toJSONString(transactionList), StringDecoder.decode(-218730435273187L));

        } else if (inFilterOn) {
            showStatement(JSONArray.toJSONString(transactionList), StringDecoder.decode(-192990696268259L));

        } else if (outFilterOn) {
            showStatement(JSONArray.toJSONString(transactionList), StringDecoder.decode(-192999286202851L));

        } else {
            showStatement(JSONArray.toJSONString(transactionList), StringDecoder.decode(-193007876137443L));

        }

    }

    //MARK: showError
    public void showError(String errMsg) {
        try {
            setViewState(2);
            if (!errMsg.isEmpty()) {
                miniStmtErrMsg.setText(errMsg);
            } else {
                miniStmtErrMsg.setText(getResources().getString(2131755352));
            }
        } catch (Exception e) {
        }
    }

    /**
     * State 0 hides the error, list and button; 1 shows the list and button; 2 shows only the
     * error. Any other value changes nothing, and exceptions such as from unbound views are
     * ignored.
     */
    public void setViewState(int state) {
        try {
            if (state == 0) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }

            if (state == 1) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.VISIBLE);
                btnSub.setVisibility(View.VISIBLE);
            }

            if (state == 2) {
                miniStmtErrMsg.setVisibility(View.VISIBLE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    //MARK: showStatement
    public void showStatement(String rawStatement, String statementType) {
        try {
            setViewState(1);
            setupAdapter(rawStatement, statementType);
        } catch (Exception e) {
        }
    }

    /**
     * Whatever loadCachedItems returns, the adapter gets the parsed rows, the type string and
     * accountsCache. If the try fails, the catch builds it again with accountsCache as it then
     * stands, and any failure there goes up to showStatement, which ignores it.
     */
    public void setupAdapter(String rawStatement, String statementType) {
        try {
            LinearLayoutManager linLayAdapter = new LinearLayoutManager(getActivity());
            commStmtLay.setLayoutManager(linLayAdapter);
            commStmtLay.setNestedScrollingEnabled(false);
            accountsCache = AppUtils.loadCachedItems(getActivity());
            if (AppUtils.hasItems(accountsCache)) {
                MiniStatementRecyclerViewAdapter miniStmtRecyclerViewAdapter = new MiniStatementRecyclerViewAdapter(
                        ListParser.parseListItems(rawStatement, getActivity()),
                        statementType, accountsCache, getActivity());
                commStmtLay.setAdapter(miniStmtRecyclerViewAdapter);
            } else {
                MiniStatementRecyclerViewAdapter miniStmtRecyclerViewAdapter = new MiniStatementRecyclerViewAdapter(
                        ListParser.parseListItems(rawStatement, getActivity()),
                        statementType, accountsCache, getActivity());
                commStmtLay.setAdapter(miniStmtRecyclerViewAdapter);
            }

        } catch (Exception e) {
            MiniStatementRecyclerViewAdapter miniStmtRecyclerViewAdapter = new MiniStatementRecyclerViewAdapter(
                    ListParser.parseListItems(rawStatement, getActivity()),
                    statementType, accountsCache, getActivity());
            commStmtLay.setAdapter(miniStmtRecyclerViewAdapter);
        }
    }

    /**
     * The request body is the builder's params for the indicator plus filterQuery, so filterQuery
     * must already hold the account number. Each call replaces the static requestTask, and without
     * a network only a network error is shown and nothing is sent.
     */
    public final void fetchStatement(String statementIndicator) {
        try {
            requestParams = requestBuilder.build(statementIndicator, getActivity());
            requestParams.put(AppConstants.requestKeys[1], filterQuery);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                requestTask = new RequestTask();
                requestTask.context = getActivity();
                requestTask.listener = this;
                requestTask.sendRequest(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_chain_merchant_mini_statement, container, false);
        // Binding comes before the try because every view access below depends on the bound
        // fields.
        unbinder = ButterKnife.bind(this, v);
        try {

            fontHeader = AppUtils.loadTypeface(AppConstants2.fontPaths[1], getActivity());
            fontRegular = AppUtils.loadTypeface(AppConstants2.fontPaths[2], getActivity());
            fontBold = AppUtils.loadTypeface(AppConstants2.fontPaths[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], getActivity());

            titleText = getResources().getString(2131756368);

            hdrTitle.setTypeface(fontBold);
            hdrTitle.setText(titleText);
            frmHeaderTitle.setTypeface(fontRegular);
            frmHeaderTitle.setText(getResources().getString(2131756078));

            hdrStmt.setTypeface(fontHeader);
            miniStmtErrMsg.setTypeface(fontBold);
            tvIN.setTypeface(fontBold);
            tvOUT.setTypeface(fontBold);
            tvClear.setTypeface(fontBold);
            filterByTv.setTypeface(fontBold);
            edtSrcAccsSpin.setTypeface(fontRegular);
            tvSrcAcc.setTypeface(fontBold);
            btnSub.setTypeface(fontBold);
            btnExtra.setTypeface(fontBold);

            btnSub.setText(getResources().getString(2131755419));
            btnExtra.setText(getResources().getString(2131756318));

            // Both stored lists are JSON arrays of account records; the name arrays hold each
            // record's accountNameKey value, in order.
            accountsSource = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.primaryAccountsPrefKey, getActivity()));
            primaryAccounts = ListParser.collectStringValues(accountsSource, AppConstants2.accountNameKey);

            secondaryAccountsRaw = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.secondaryAccountsPrefKey, getActivity()));
            secondaryAccounts = ListParser.collectStringValues(secondaryAccountsRaw, AppConstants2.accountNameKey);

            //joining arrays
            ArrayList accountsArr = StringUtils.parseJsonArray(accountsSource);
            ArrayList secondsAccsArr = StringUtils.parseJsonArray(secondaryAccountsRaw);
            ArrayList mergeAccArr = new JSONArray();
            for (int i = 0; i < accountsArr.size(); i++) {
                mergeAccArr.add(i, accountsArr.get(i));
            }

            for (int i = 0; i < secondsAccsArr.size(); i++) {
                mergeAccArr.add(accountsArr.size() + i, secondsAccsArr.get(i));
            }

            accountsJoined = JSONArray.toJSONString(mergeAccArr);
            // Sized from the merged JSON count, then filled with primary names and then secondary
            // names offset by primaryAccounts.length. With 2 and 1, the secondary name lands at
            // index 2.
            accountNames = new String[mergeAccArr.size()];

            for (int i = 0; i < primaryAccounts.length; i++) {
                accountNames[i] = primaryAccounts[i];
            }

            if (secondsAccsArr.size() != 0) {
                for (int i = 0; i < secondaryAccounts.length; i++) {
                    accountNames[primaryAccounts.length + i] = secondaryAccounts[i];
                }
            }

            SourceAccountHelper.setupAccountSelector(autoComSrcAccsSpin, edtSrcAccsSpin, JSONArray.toJSONString(mergeAccArr), getActivity());
            // An empty or null primaryAccounts throws here or above, and the catch logs it, so no
            // statement is fetched.
            edtSrcAccsSpin.setText(StringDecoder.decode(-192964926464483L) + primaryAccounts[0]);
            // Looks up the record whose accountNameKey matches the first primary name and takes
            // its accountNumberKey value; this is what fetchStatement sends.
            filterQuery = ListParser.findRecordValue(JSONArray.toJSONString(mergeAccArr), primaryAccounts[0], AppConstants2.accountNameKey, AppConstants2.accountNumberKey);

            fetchStatement(AppConstants.statementRequestCodes[0]);

            // With only one account there is nothing to choose, so the selector is disabled.
            if (accountNames.length == 1) {
                edtSrcAccsSpin.setEnabled(false);
            } else {
                edtSrcAccsSpin.setEnabled(true);
            }

            // Added after the initial setText, so the default selection does not fire the watcher.
            edtSrcAccsSpin.addTextChangedListener(new SearchTextWatcher3(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return v;
    }

    /**
     * Clearing unbinder means a repeated call cannot unbind twice; after this, view-touching
     * methods hit null fields and their own catches absorb it.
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
     * Clears the shared static only when its listener is this fragment, so a newer instance's
     * pending request is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
    }


    /**
     * An empty grantResults, as from an interrupted request, leaves allPermissionsGranted false,
     * so that case does not reach the fetch below when the code is 101.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Set when some permission can still show a rationale; handled after the try so it still
        // runs if the try throws after setting it.
        boolean askAgain = false;
        try {
            boolean allPermissionsGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }

            if (!allPermissionsGranted) {
                // Stops at the first permission that can show a rationale; until then, each
                // permission still denied marks the forever-denied case.
                boolean somePermissionsForeverDenied = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        askAgain = true;
                        break;
                    } else {
                        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                            somePermissionsForeverDenied = true;
                        }
                    }
                }

                // Shown only when no rationale is possible and some permission is still denied;
                // because it is not cancelable, the user must choose one of the two buttons.
                if (!askAgain && somePermissionsForeverDenied) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755995))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Builds an intent from a decoded action and a Uri whose
                                    // specific part is this app's package name; NEW_TASK lets it
                                    // start in its own task.
                                    Intent intent = new Intent(StringDecoder.decode(-193248394306019L));

                                    Uri uri = Uri.fromParts(StringDecoder.decode(-193033645941219L), getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                // The negative button only closes the dialog; no request or retry
                                // follows.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
                //permissions has not been granted. Notify the user.

            } else {

                // Only request code 101 leads to a fetch once every result is granted.
                if (requestCode == 101) {
                    fetchStatement(AppConstants.statementRequestCodes[0]);
                }
            }
        } catch (Exception e) {

        }

        // a rationale can still be shown: fetch if granted meanwhile, else ask again
        if (askAgain) {
            try {
                if (PermissionUtils.hasPermissions(getActivity())) {
                    fetchStatement(AppConstants.statementRequestCodes[0]);
                } else {
                    // Asks again with code 101, so the result comes back to this method.
                    requestPermissions(new String[]{StringDecoder.decode(-193149610058211L)}, 101);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The keyboard is hidden before any action. All branches run inside one try whose failures are
     * logged; the back branch has its own try, so a navigation failure is neither logged nor stops
     * anything.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.edt_src_accs_spin:
                    // The dialog lists accountNames and writes the chosen name into
                    // edtSrcAccsSpin.
                    SpinnerAdapters accountAdapter = new SpinnerAdapters(getActivity(), accountNames);
                    SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), accountNames, edtSrcAccsSpin, getString(2131756166), accountAdapter);
                    spinnerDialog.show();
                    break;

                case R.id.hdr_back:
                    try {
                        ActivityNavigator.openDistributorDashboard(getActivity(), 0);
                    } catch (Exception e) {
                    }
                    break;

                case R.id.btn_extra:
                    // Passes filterQuery, the number of the currently requested account.
                    AppUtils.handleAccountAction(filterQuery, getActivity());
                    break;

                case R.id.tv_IN:
                    // Flips the IN flag, swaps the background and text colour to match, then
                    // re-renders; for example, with OUT set and IN unset, one tap sets IN and
                    // applyFilter takes the both-set branch.
                    if (inFilterOn) {
                        inFilterOn = AppConstants2.booleanValues[1];
                        tvIN.setBackground(getResources().getDrawable(2131231469));
                        tvIN.setTextColor(getResources().getColor(2131099701));
                    } else {
                        inFilterOn = AppConstants2.booleanValues[0];
                        tvIN.setBackground(getResources().getDrawable(2131231586));
                        tvIN.setTextColor(getResources().getColor(2131100430));
                    }
                    applyFilter();
                    break;

                case R.id.tv_OUT:
                    // Same toggle as IN, applied to the OUT flag and view with their own
                    // drawables.
                    if (outFilterOn) {
                        outFilterOn = AppConstants2.booleanValues[1];
                        tvOUT.setBackground(getResources().getDrawable(2131231464));
                        tvOUT.setTextColor(getResources().getColor(2131099701));
                    } else {
                        outFilterOn = AppConstants2.booleanValues[0];
                        tvOUT.setBackground(getResources().getDrawable(2131231587));
                        tvOUT.setTextColor(getResources().getColor(2131100430));
                    }
                    applyFilter();
                    break;

                case R.id.tv_clear:
                    // Re-renders with the current flags and does not reset either of them.
                    applyFilter();
                    break;

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
