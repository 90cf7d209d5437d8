/*
 * Shows the mini statement for one account chosen from the own and other account lists stored in
 * preferences. onCreateView styles the views, merges the two lists (own accounts first), selects
 * the first own account and sends the first request through fetchStatement. RequestTask hands the
 * server reply to handleResponse, which stores the statement items in pendingItems in reverse
 * order and renders them through showStatement, populateStatementList and setViewState. The IN,
 * OUT and clear clicks change two filter flags and call reloadStatement, which renders
 * pendingItems again with a different selection string and sends no new request.
 * onRequestPermissionsResult sends the request again once permission is granted under request code
 * 101.
 */
package com.mellenex.postlogin.age.dashboard;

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
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.SourceAccountHelper;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.MiniStatementTextWatcher2;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Implements ResponseListener so that the RequestTask started in fetchStatement can deliver its
 * reply to handleResponse on this instance.
 */
public class AgMiniStatement extends Fragment implements ResponseListener {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tvClear)
    public TextView tvClear;
    @BindView(R.id.filterByTv)
    public TextView filterByTv;
    @BindView(R.id.frmHeaderTitle)
    public TextView frmHeaderTitle;
    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.hdrStmt)
    public TextView hdrStmt;
    @BindView(R.id.miniStmtErrMsg)
    public TextView miniStmtErrMsg;
    @BindView(R.id.commStmtLay)
    public RecyclerView commStmtLay;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnExtra)
    public Button btnExtra;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.tvIN)
    public TextView tvIN;
    @BindView(R.id.tvOUT)
    public TextView tvOUT;
    /**
     * headerTitle, selectedAccount and accountsRaw start from decoded constants, and onCreateView
     * replaces them; selectedAccount is the value that is sent with every statement request and
     * download.
     */
    public String headerTitle = StringDecoder.decode(-161203643310563L), placeholderText = StringDecoder.decode(-161199348343267L), selectedAccount = StringDecoder.decode(-161212233245155L), accountsRaw = StringDecoder.decode(-161207938277859L);
    @Nullable
    public Unbinder unbinder;
    /**
     * Holds the most recently parsed reply; handleResponse replaces it on each non-special,
     * non-empty response.
     */
    public ConfigStore response;
    @Nullable
    public Typeface stmtFont, regularFont;
    public Typeface frmHeaderFont;
    /**
     * These stay null until onCreateView fills them; allAccountNumbers lists the own account
     * numbers followed by the other account numbers, in the same order as the merged JSON array.
     */
    @Nullable
    public String[] accountNumbers = null, otherAccountNumbers = null, allAccountNumbers = null;
    /**
     * allAccountsction receives the JSON text of the merged own-plus-other account array that
     * onCreateView builds.
     */
    public String otherAccountsRaw = StringDecoder.decode(-161083384226275L),allAccountsction = StringDecoder.decode(-161079089258979L);
    /**
     * Each successful response replaces the contents of this list, and reloadStatement renders
     * from it without another request.
     */
    public JSONArray pendingItems = new JSONArray();
    /**
     * Built again on every fetchStatement call, so no parameters carry over from one request to
     * the next.
     */
    public JSONObject requestParams;
    public RequestBuilder statementHelper = new RequestBuilder();
    /**
     * Static, so it is shared by every instance; it holds whichever task was started last.
     */
    public static RequestTask activeRequest;
    /**
     * The task this instance started last; handleResponse dismisses its progress dialog.
     */
    private RequestTask ownRequest;
    /**
     * Both flags start at the same value that the tvClear click assigns, so the screen opens with
     * the filters cleared.
     */
    public boolean inFilterOn=AppConstants2.TOGGLE_STATES[1],outFilterOn=AppConstants2.TOGGLE_STATES[1];
    /**
     * populateStatementList overwrites this on every render with the value from
     * AppUtils.getAccountInfo.
     */
    public JSONArray accountInfo=new JSONArray();

    public AgMiniStatement() {
        // Results are discarded.
        new JsonLexer(null);
        StringDecoder.decode(-161091974160867L);
        StringDecoder.decode(-161087679193571L);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        // ButterKnife.bind must run before any of the bound view fields is touched; until then
        // they are null.
        View subParentView = inflater.inflate(R.layout.activity_mobile_balance, container, false);
        this.unbinder = ButterKnife.bind(this, subParentView);
        // If any step below throws, the exception is only logged and the view is still returned,
        // possibly half styled and without a request sent.
        try {
            stmtFont = AppUtils.getTypeface( AppConstants2.FONT_NAMES[1], getActivity());
            frmHeaderFont = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], getActivity());


            regularFont = AppUtils.getTypeface( AppConstants2.FONT_NAMES[7], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], getActivity());

            this.headerTitle = getResources().getString(R.string.miniStatement);
            hdrTitle.setTypeface(regularFont);
            hdrTitle.setText(this.headerTitle);
            frmHeaderTitle.setTypeface(frmHeaderFont);
            frmHeaderTitle.setText(getResources().getString(R.string.select_source_filter));

            hdrStmt.setTypeface(stmtFont);
            miniStmtErrMsg.setTypeface(regularFont);
            tvIN.setTypeface(regularFont);
            tvOUT.setTypeface(regularFont);
            tvClear.setTypeface(regularFont);
            filterByTv.setTypeface(regularFont);
            edtSrcAccsSpin.setTypeface(frmHeaderFont);
            tvSrcAcc.setTypeface(regularFont);
            btnSub.setTypeface(regularFont);
            btnExtra.setTypeface(regularFont);

            btnSub.setText(getResources().getString(R.string.setting));
            btnExtra.setText(getResources().getString(R.string.share));

            // nonNullString makes sure the parsers receive a string even when the preference is
            // absent.
            accountsRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.ownAccountsPrefKey, getActivity()));
            accountNumbers = ListParser.collectStringValues(accountsRaw, AppConstants2.KEY_ACCOUNT_NUMBER);

            otherAccountsRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.otherAccountsPrefKey, getActivity()));
            otherAccountNumbers = ListParser.collectStringValues(otherAccountsRaw, AppConstants2.KEY_ACCOUNT_NUMBER);
            // Both preference strings are parsed again into lists and copied into one array, own
            // entries first; for example 2 own and 1 other account give indices 0 and 1 for own
            // and index 2 for other.
            ArrayList pr = StringUtils.parseJsonArray(accountsRaw);
            ArrayList prot = StringUtils.parseJsonArray(otherAccountsRaw);
            ArrayList jar = new JSONArray();

            for (int i = 0; i < pr.size(); i++) {
                jar.add(i, pr.get(i));
            }
            for (int i = 0; i < prot.size(); i++) {
                jar.add(pr.size() + i, prot.get(i));
            }
            allAccountsction = JSONArray.toJSONString(jar);

            // The array is sized from the merged list and filled in the same order, so own [A,B]
            // with other [C] gives [A,B,C]; the second loop is skipped when there are no other
            // accounts.
            allAccountNumbers = new String[jar.size()];
            for (int i = 0; i < accountNumbers.length; i++) {
                allAccountNumbers[i] = accountNumbers[i];
            }
            if (prot.size() != 0) {
                for (int i = 0; i < otherAccountNumbers.length; i++) {
                    allAccountNumbers[accountNumbers.length + i] = otherAccountNumbers[i];
                }
            }

            // The helper receives the merged JSON, so both own and other accounts are offered in
            // the source account views.
            SourceAccountHelper.bindAccountViews(autoComSrcAccsSpin,edtSrcAccsSpin,JSONArray.toJSONString(jar), getActivity());
            // Starts on the first own account; with no own accounts, accountNumbers[0] throws, the
            // outer catch logs it, and no request is sent.
            edtSrcAccsSpin.setText(StringDecoder.decode(-161100564095459L) + accountNumbers[0]);

            // Looks up the record whose account number field equals the first own account number
            // and takes its value field; fetchStatement sends that value.
            this.selectedAccount = ListParser.findRecordValue(JSONArray.toJSONString(jar), accountNumbers[0], AppConstants2.KEY_ACCOUNT_NUMBER, AppConstants2.KEY_ACCOUNT_VALUE);
            // The first request goes out here, before the text watcher is attached.
            fetchStatement(AppConstants.ACTION_MINI_STATEMENT);
            // With only one account there is nothing to choose, so the field is disabled.
            if (allAccountNumbers.length==1) {
                edtSrcAccsSpin.setEnabled(false);
            }
            else {
                edtSrcAccsSpin.setEnabled(true);
            }
            // Because the watcher is added after the setText above, the initial account text does
            // not trigger it; only later changes do.
            edtSrcAccsSpin.addTextChangedListener(new MiniStatementTextWatcher2(this));

        } catch (Exception sure) {
            AppUtils.logException(sure);
        }
        return subParentView;
    }

    /**
     * Sends the statement request for the selected account.
     */
    public final void fetchStatement(String accountType) {
        try {
            // The helper builds the base request for the given action, and the selected account is
            // then added under the second request key.
            requestParams = statementHelper.buildRequest(accountType, getActivity());
            requestParams.put(AppConstants.REQUEST_KEYS[1], selectedAccount);
            // When no network is available, an error is shown and no task is created. Otherwise
            // the new task goes into the static activeRequest, which any instance can overwrite,
            // and into ownRequest, which handleResponse uses.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                activeRequest = new RequestTask();
                ownRequest = activeRequest;
                activeRequest.context = getActivity();
                activeRequest.listener = this;
                activeRequest.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(getActivity());
            }
        } catch (Exception sure) {
            AppUtils.logException(sure);
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Called when an asynchronous response is received from the API.
     */
    @Override
    public void handleResponse(String srvRsp) {
        try {

            // The progress dialog is dismissed before the reply is checked, so it closes on every
            // path. If the dialog is null, requireNonNull throws and the catch shows the generic
            // error without reading the reply.
            Objects.requireNonNull(ownRequest.progressDialog).dismiss();

            // A null or empty reply goes to the generic error.
            if (!StringUtils.nonNullString(srvRsp).isEmpty() && StringUtils.nonNullString(srvRsp).length() != 0) {

                // A reply that equals this decoded constant (ignoring case) is handled by AppUtils
                // before any parsing.
                if (srvRsp.equalsIgnoreCase(StringDecoder.decode(-161293837623779L))) {

                    AppUtils.handleSpecialResponse(getActivity());

                } else {

                    response = new ConfigStore(srvRsp, getActivity());


                    // The reply is used only when its primary or tertiary value is non-empty;
                    // otherwise the generic error is shown.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() != 0 || StringUtils.nonNullString(response.getTertiaryValue()).length() != 0) {

                        // A tertiary value that matches the constant shows the primary value as an
                        // alert.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-161341082264035L))) {

                            AppUtils.showAlert(response.getPrimaryValue(), getActivity());

                        } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                            // This branch needs a non-empty preferred value and an empty secondary
                            // value; it also requires a non-empty effective value, and otherwise
                            // shows the generic error and stops.
                            String categoryValue = "";
                            if (response.getEffectiveValue().length() != 0) {

                                categoryValue = response.getEffectiveValue();
                            } else {
                                AppUtils.showGenericError(getActivity());
                                return;
                            }
                            // Only a preferred value equal to this constant carries a statement
                            // list; any other value shows the effective value as the error
                            // message.
                            if (response.getPreferredValue().equals(StringDecoder.decode(-161233708081635L))) {

                                ArrayList jar = response.getConfigObject(AppConstants2.KEY_STATEMENT_LIST);
                                // Earlier entries are dropped, then entries are added in reverse
                                // order. For example, server [a,b,c] gives c, b, a.
                                pendingItems.clear();
                                for (int i = jar.size() - 1; i >= 0; i--) {
                                    pendingItems.add(jar.get(i));
                                }

                                // If the list is empty, the empty-result text is shown
                                // instead of a list.
                                if (pendingItems.size() != 0) {
                                    // When any filter is on, reloadStatement chooses the
                                    // selection. Otherwise the list is rendered with the same
                                    // selection string that reloadStatement uses when both filters
                                    // are on.
                                    if (inFilterOn || outFilterOn) {
                                        reloadStatement();
                                    } else {
                                        showStatement(JSONArray.toJSONString(pendingItems), StringDecoder.decode(-218730435273187L));
                                    }
                                } else {
                                    showError(getResources().getString(R.string.empty_result));
                                }

                            } else {

                                showError(categoryValue);
                            }

                        } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-161229413114339L))) {

                             // A secondary value that matches this constant shows the primary
                             // value as an information message; any other value shows it as an
                             // error.
                             AppUtils.showInfoMessage(response.getPrimaryValue(), getActivity());

                        } else {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                        }
                    } else {
                        AppUtils.showGenericError(getActivity());
                    }
                }

            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception sure) {
            sure.getStackTrace();
            // Any exception while handling the reply, including a missing progress dialog, ends in
            // the generic error.
            AppUtils.showGenericError(getActivity());
        }
    }


    /**
     * Picks one of four selection strings from the two flags (both on, only IN, only OUT, neither)
     * and renders pendingItems with it, without a network request. It does not check for an empty
     * list, so before any reply, or after an empty one, it shows the list state with no rows
     * instead of the empty-result text.
     */
    public void reloadStatement() {
        if (inFilterOn&&outFilterOn) {
            showStatement(JSONArray.toJSONString(pendingItems), StringDecoder.decode(-218730435273187L));
        } else if (inFilterOn) {
            showStatement(JSONArray.toJSONString(pendingItems), StringDecoder.decode(-161126333899235L));
        } else if (outFilterOn) {
            showStatement(JSONArray.toJSONString(pendingItems), StringDecoder.decode(-161134923833827L)); }
        else {
            showStatement(JSONArray.toJSONString(pendingItems), StringDecoder.decode(-161143513768419L));
        }
    }


    /**
     * Switches to the error state and shows the message, or a default one when it is empty.
     */
    public void showError(String message) {
        try {
            // A null message throws at isEmpty(); the catch swallows it, leaving the error state
            // visible with whatever text it had before.
            setViewState(2);
            if (!message.isEmpty()) {
                this.miniStmtErrMsg.setText(message);
            } else {
                this.miniStmtErrMsg.setText(getResources().getString(R.string.display_error));
            }
        } catch (Exception sure) {
        }
    }

    /**
     * Adjusts the visibility of views depending on the vsIdx value.
     */
    public void setViewState(int vsIdx) {
        // 0 hides the error text, the list and btnSub; 1 shows the list and btnSub; 2 shows only
        // the error text. Any other value changes nothing, and btnExtra and ftrLay are never
        // touched.
        try {

            if (vsIdx == 0) {
                this.miniStmtErrMsg.setVisibility(View.GONE);
                this.commStmtLay.setVisibility(View.GONE);
                this.btnSub.setVisibility(View.GONE);
            }

            if (vsIdx == 1) {
                this.miniStmtErrMsg.setVisibility(View.GONE);
                this.commStmtLay.setVisibility(View.VISIBLE);
                this.btnSub.setVisibility(View.VISIBLE);
            }

            if (vsIdx == 2) {
                this.miniStmtErrMsg.setVisibility(View.VISIBLE);
                this.commStmtLay.setVisibility(View.GONE);
                this.btnSub.setVisibility(View.GONE);
            }

        } catch (Exception sure) {
        }
    }

    /**
     * Switches to the list state and fills the statement list.
     */
    public void showStatement(String srdItms, String selectedStatement) {

        try {
            // The list becomes visible before it is filled; a failed fill switches to the error
            // state.
            setViewState(1);
            this.populateStatementList(srdItms, selectedStatement);
        } catch (Exception sure) {
            showError("");
        }
    }

    /**
     * Configures the RecyclerView with the adapter for statement items.
     */
    public void populateStatementList(String itmSet, String selectedItm) {
        try {
            // A new layout manager is set on each render, and nested scrolling is turned off so
            // the list scrolls with its parent.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            this.commStmtLay.setLayoutManager(layoutManager);
            this.commStmtLay.setNestedScrollingEnabled(false);
           // accountInfo is refreshed before the check in either case. Both branches build the
           // adapter the same way, so the check only affects which branch runs, not the result.
           if(AppUtils.hasItems(accountInfo=AppUtils.getAccountInfo(getActivity()))){
               MiniStatementRecyclerViewAdapter commonDetailsAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(itmSet, getActivity()), selectedItm,accountInfo, getActivity());
               this.commStmtLay.setAdapter(commonDetailsAdapter);

           }else {
               MiniStatementRecyclerViewAdapter commonDetailsAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(itmSet, getActivity()), selectedItm,accountInfo, getActivity());
               this.commStmtLay.setAdapter(commonDetailsAdapter);
           }

        } catch (Exception sure)
        {
            // A second failure here is not caught in this method and goes to the caller's catch.
            MiniStatementRecyclerViewAdapter commonDetailsAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(itmSet, getActivity()), selectedItm,accountInfo, getActivity());
            this.commStmtLay.setAdapter(commonDetailsAdapter);
        }
    }


    @OnClick({R.id.hdrBack, R.id.btnExtra,R.id.tvIN,R.id.tvOUT,R.id.tvClear,R.id.edtSrcAccsSpin,R.id.hdrDownload})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden first, for every click.
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                // Failures while navigating back are ignored, so the click does nothing visible.
                case R.id.hdrBack:
                    try {

                        ActivityNavigator.openAgentDashboard(getActivity(), 0);

                    } catch (Exception sure) {
                    }
                    break;
                case R.id.hdrDownload:

                    // Downloads for the same selectedAccount value that the statement request
                    // sends.
                    AppUtils.downloadStatement(selectedAccount, getActivity());
                    break;
                case R.id.tvIN:

                    // Each tap flips the flag, restyles the button to match, and re-renders; for
                    // example, IN on with OUT off makes reloadStatement use the IN-only selection.
                    if(inFilterOn){
                        inFilterOn=AppConstants2.TOGGLE_STATES[1];
                        tvIN.setBackground(getResources().getDrawable(R.drawable.filter_unselect_bg));
                        tvIN.setTextColor(getResources().getColor(R.color.ColorWhite));
                    }
                    else
                    {
                        inFilterOn=AppConstants2.TOGGLE_STATES[0];
                        tvIN.setBackground(getResources().getDrawable(R.drawable.filter_select_bg));
                        tvIN.setTextColor(getResources().getColor(R.color.ColorBlack));

                    }
                    reloadStatement();

                    break;
                case R.id.tvOUT:
                    // Same toggle as tvIN, but with the left-side drawables.
                    if(outFilterOn){
                        outFilterOn=AppConstants2.TOGGLE_STATES[1];
                        tvOUT.setBackground(getResources().getDrawable(R.drawable.filter_unselect_bg_left));
                        tvOUT.setTextColor(getResources().getColor(R.color.ColorWhite));
                    }
                    else
                    {
                        outFilterOn=AppConstants2.TOGGLE_STATES[0];
                        tvOUT.setBackground(getResources().getDrawable(R.drawable.filter_select_bg_left));
                        tvOUT.setTextColor(getResources().getColor(R.color.ColorBlack));

                    }
                    reloadStatement();
                    break;
                case R.id.tvClear:
                    // Turns both filters off, restyles their buttons, then re-renders.
                    inFilterOn=AppConstants2.TOGGLE_STATES[1];
                    outFilterOn=AppConstants2.TOGGLE_STATES[1];
                    tvIN.setBackground(getResources().getDrawable(R.drawable.filter_unselect_bg));
                    tvIN.setTextColor(getResources().getColor(R.color.ColorWhite));
                    tvOUT.setBackground(getResources().getDrawable(R.drawable.filter_unselect_bg_left));
                    tvOUT.setTextColor(getResources().getColor(R.color.ColorWhite));
                    reloadStatement();
                    break;
                case R.id.edtSrcAccsSpin:
                    // The picker is built on allAccountNumbers, so it offers the own and other
                    // accounts, and it receives edtSrcAccsSpin, the field whose text changes reach
                    // the watcher attached in onCreateView.
                    SpinnerAdapters spinnerAdapters = new SpinnerAdapters(getActivity(), allAccountNumbers);
                    SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), allAccountNumbers, edtSrcAccsSpin, getString(R.string.select_srcAcc), spinnerAdapters);
                    spinnerDialog.show();
                    break;

            }
        } catch (Exception sure) {
            // Any exception from a click is logged, and the screen stays as it was.
            AppUtils.logException(sure);
        }
    }
    @Override
    public void onDestroyView() {
        // The bindings are released once, and unbinder is set to null so that a later call skips
        // it.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,String[]permissions,int[]grantResults){
        try {
            // An empty result array, as after an interrupted request, counts as not granted.
            boolean allPermissionsGranted=grantResults.length>0;
            int index=0;
            // The loop stops at the first result that is not granted.
            while(allPermissionsGranted&&index<grantResults.length){
                if(grantResults[index]!=PackageManager.PERMISSION_GRANTED){
                    allPermissionsGranted=false;
                }
                index=index+1;
            }
            if(!allPermissionsGranted){
                boolean explainRationale=false;
                // A rationale is due if it is due for any one of the permissions.
                for(String permissionEntry:permissions){
                    if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),permissionEntry)) {
                        explainRationale=true;
                        break;
                    }
                }
                if(explainRationale){
                    try {
                        // If the permissions are already held, the statement is fetched; otherwise
                        // one permission is requested again with code 101, so its result comes
                        // back to this method.
                        if(PermissionUtils.hasPermissions(getActivity())){
                            fetchStatement(AppConstants.ACTION_MINI_STATEMENT);
                        }
                        else {
                            requestPermissions(new String[]{StringDecoder.decode(-161268067820003L)}, 101);
                        }
                    } catch (Exception sure) {
                    }
                } else {
                    // When no rationale is due, any permission that is still missing leads to a
                    // dialog that cannot be cancelled and that offers the app's settings screen.
                    boolean permissionDenied=false;
                    for(String permissionEntry:permissions){
                        if(ContextCompat.checkSelfPermission(getActivity(),permissionEntry)!=PackageManager.PERMISSION_GRANTED){
                            permissionDenied=true;
                        }
                    }
                    if(permissionDenied){
                        try {
                            new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.permission_title)).setMessage(getResources().getString(R.string.permission_msg_deny)).setPositiveButton(getResources().getString(R.string.settings),new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int id){
                                    // The intent's action and URI scheme come from decoded
                                    // constants, and the URI carries this app's package name;
                                    // FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
                                    Intent settingsIntent=new Intent(StringDecoder.decode(-161384031936995L),Uri.fromParts(StringDecoder.decode(-161169283572195L),Objects.requireNonNull(getActivity()).getPackageName(),null));
                                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(settingsIntent);
                                }
                            }).setNegativeButton(getResources().getString(R.string.cancel),new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int id){
                                }
                            }).setCancelable(false).create().show();
                        } catch (Exception sure) {
                        }
                    }
                }
            } else {
                // When everything is granted, only request code 101 sends the statement request
                // again.
                if(requestCode==101){
                    fetchStatement(AppConstants.ACTION_MINI_STATEMENT);
                }
            }
        } catch (Exception sure) {
        }
    }


}
