/*
 * Shows a mini statement for one account picked from the stored own and other account lists.
 * onCreateView binds the views, merges both stored lists into allAccounts and preselects the first
 * own account (or the first account when there are none). It resolves that account to accountKey
 * and calls fetchStatement, which sends the request through the shared static mTask with this
 * fragment as listener. handleResponse checks the reply, stores the rows newest first in entries,
 * and either shows them through showStatement or shows a message through showError; both switch
 * views with setViewState. The IN and OUT toggles flip inFilterOn and outFilterOn, and applyFilter
 * redraws entries with one of four labels that the adapter receives.
 */
package com.mellenex.postlogin.mbwall.myacc.mini;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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
import unnamed.StatementAccountWatcher;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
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

/**
 * Implements ResponseListener so that the RequestTask started in fetchStatement can deliver its
 * reply to handleResponse.
 */
public class MiniStatement extends Fragment implements ResponseListener {
    /**
     * Static, so it is shared by every instance; each fetchStatement replaces it, and
     * handleResponse dismisses the progress dialog of whichever task was stored last.
     */
    public static RequestTask mTask;
    @BindView(2131297504)
    public LinearLayout ftrLay;
    @BindView(2131297097)
    public Button btnSub;
    @BindView(2131297029)
    public Button btnExtra;
    @BindView(2131297192)
    public TextView filterByTv;
    @BindView(2131297391)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(2131297761)
    public TextView frmHeaderTitle;
    @BindView(2131296979)
    public TextView miniStmtErrMsg;
    @BindView(R.id.tv_enter_mgbl_no)
    public TextView tvClear;
    @BindView(R.id.tvIN)
    public TextView tvIN;
    @BindView(R.id.tvOUT)
    public TextView tvOUT;
    /**
     * Statement rows, newest first; in this file only handleResponse fills it, and applyFilter
     * redraws nothing while it is empty.
     */
    public JSONArray entries = new JSONArray();
    @BindView(2131296812)
    public RecyclerView commStmtLay;
    @BindView(2131297587)
    public TextView tvSrcAcc;
    @Nullable
    public Typeface primaryFont;
    public Typeface secondaryFont;

    @BindView(R.id.resultTitle)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    /**
     * Both start at AppConstants2.booleanValues[1], the same value a toggle returns to when it is
     * switched back; applyFilter reads the pair to choose the label.
     */
    public boolean inFilterOn, outFilterOn;
    public JSONArray sessionInfo;
    @BindView(R.id.hdr_text)
    public TextView hdrStmt;
    @Nullable
    public Typeface headerFont;
    @NonNull
    public String otherAccountsText = StringDecoder.decode(-83297231528419L);
    /**
     * Id of the selected account; fetchStatement sends it under AppConstants.requestKeys[1] and
     * the extra button passes it to AppUtils.openExtraAction, so onCreateView must resolve it
     * before the first fetch.
     */
    @NonNull
    public String accountKey = StringDecoder.decode(-83314411397603L);
    @NonNull
    public String ownAccointsText = StringDecoder.decode(-83301526495715L);
    @NonNull
    public String allAccountsJoined = StringDecoder.decode(-83310116430307L);
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @NonNull
    public String defaultLabel = StringDecoder.decode(-83318706364899L);
    public JSONObject request;
    public ConfigStore response;
    @Nullable
    public Unbinder unbinder;
    @NonNull
    public String title = StringDecoder.decode(-83305821463011L);
    /**
     * Display names, own accounts first and then the others; the account picker lists these, and a
     * length of 1 disables the account field.
     */
    @Nullable
    public String[] allAccounts = null;
    @Nullable
    public String[] ownAccountList = null;
    @Nullable
    public String[] otherAccountList = null;
    public RequestBuilder requestFactory;

    /**
     * sessionInfo starts as an empty array, and populateList falls back to it if the first session
     * lookup fails.
     */
    public MiniStatement() {
        new JsonLexer(null);
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-83327296299491L);
        StringDecoder.decode(-83323001332195L);
        sessionInfo = new JSONArray();
        boolean[] flags = AppConstants2.booleanValues;
        inFilterOn = flags[1];
        outFilterOn = flags[1];
    }

    @Override
    public void handleResponse(final String str) {
        try {
            // Runs before any check, so the progress dialog closes on every outcome; if mTask is
            // null the exception goes to the catch and the generic error is shown.
            MiniStatement.mTask.progressDialog.dismiss();

            // A null or empty reply skips all parsing and shows the generic error in the outer
            // else.
            if (!StringUtils.nonNullString(str).isEmpty() && StringUtils.nonNullString(str).length() != 0) {
                if (str.equalsIgnoreCase(StringDecoder.decode(-83529159762403L))) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    response = new ConfigStore(str, getActivity());

                    // Branches are tried in order: no primary and no tertiary value gives the
                    // generic error, a tertiary value matching the fixed marker gives a status
                    // message, a preferred value with an empty secondary value takes the statement
                    // path, and anything else shows the primary value as a secondary or error
                    // message.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-83438965449187L))) {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), getActivity());
                    } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                        // Rows from the previous load are dropped before either early return.
                        entries.clear();
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                            return;
                        }
                        // The statement is read only when the preferred value equals the fixed
                        // code; any other code shows the effective value text as the error.
                        if (!response.getPreferredValue().equals(StringDecoder.decode(-83469030220259L))) {
                            showError(response.getEffectiveValue());
                            return;
                        }

                        // the statement arrives oldest first, show it newest first
                        ArrayList<String> a = response.getConfigObject(AppConstants2.statementKey);
                        entries.clear();
                        // Walking the list backwards reverses it: rows [r1, r2, r3] become entries
                        // [r3, r2, r1].
                        for (int i = a.size() - 1; i >= 0; i--) {
                            entries.add(a.get(i));
                        }
                        if (entries.size() != 0) {
                            // A fresh load uses the same label that applyFilter uses when both
                            // filters are on.
                            showStatement(JSONArray.toJSONString(entries), StringDecoder.decode(-218730435273187L));
                        } else {
                            // The reply was accepted but has no rows, so the resource message
                            // replaces the list.
                            showError(getResources().getString(2131755748));
                        }

                    } else {
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-83464735252963L))) {
                            AppUtils.showSecondaryMessage(response.getPrimaryValue(), getActivity());
                        } else {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception e) {
            // getStackTrace only returns the frames, so nothing is logged; every failure above
            // ends in the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }

    @RequiresApi(api = 23)
    public final void checkPermissionAndLoad() {
        try {
            if (PermissionUtils.hasPermission(getActivity())) {
                fetchStatement(AppConstants.requestTypes[0]);
            } else
                requestPermissions(new String[]{StringDecoder.decode(-83091073098211L)}, 101);
        } catch (Exception unused) {
        }
    }

    /**
     * The flag pair picks one of four labels: both set gives the first, only inFilterOn the
     * second, only outFilterOn the third, and neither the fourth. The same entries are passed
     * every time, so the adapter applies the label.
     */
    public void applyFilter() {
        if (entries.size() != 0) {
            if (inFilterOn && outFilterOn) {
                showStatement(JSONArray.toJSONString(entries), StringDecoder.decode(-218730435273187L));
            } else if (inFilterOn) {
                showStatement(JSONArray.toJSONString(entries), StringDecoder.decode(-83499094991331L));
            } else if (outFilterOn) {
                showStatement(JSONArray.toJSONString(entries), StringDecoder.decode(-83507684925923L));
            } else
                showStatement(JSONArray.toJSONString(entries), StringDecoder.decode(-83516274860515L));
        }
    }

    /**
     * The error view is shown before the text is set, so a null argument throws after the switch
     * and leaves the old message in place; an empty string falls back to the resource message.
     */
    public void showError(final String string) {
        try {
            setViewState(2);
            if (!string.isEmpty())
                miniStmtErrMsg.setText(string);
            else
                miniStmtErrMsg.setText(getResources().getString(2131755352));
        } catch (Exception unused) {
        }

    }

    // 0: nothing shown, 1: statement list, 2: error message
    public void setViewState(int i) {
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; any value other than 0, 1 or 2 changes
        // nothing.
        try {
            if (i == 0) {
                miniStmtErrMsg.setVisibility(8);
                commStmtLay.setVisibility(8);
                btnSub.setVisibility(8);
            }
            if (i == 1) {
                miniStmtErrMsg.setVisibility(8);
                commStmtLay.setVisibility(0);
                btnSub.setVisibility(0);
            }
            if (i == 2) {
                miniStmtErrMsg.setVisibility(0);
                commStmtLay.setVisibility(8);
                btnSub.setVisibility(8);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The list is made visible before it is filled, and a failure while filling is swallowed, so
     * an empty list can remain on screen.
     */
    public void showStatement(String a, String label) {
        try {
            setViewState(1);
            populateList(a, label);
        } catch (Exception ignored) {
        }

    }

    /**
     * Each call builds a new layout manager and a new adapter, so the list is rebuilt from the
     * given JSON text and label rather than updated.
     */
    public void populateList(String a, String label) {
        try {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            commStmtLay.setLayoutManager(linearLayoutManager);
            commStmtLay.setNestedScrollingEnabled(false);

            // sessionInfo is refreshed on every draw, and the adapter receives it whichever way
            // hasSessionInfo answers.
            sessionInfo = AppUtils.getSessionInfo(getActivity());

            if (AppUtils.hasSessionInfo(sessionInfo)) {
                final MiniStatementRecyclerViewAdapter statementRecyclerViewAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(a, getActivity()), label, sessionInfo, getActivity());
                commStmtLay.setAdapter(statementRecyclerViewAdapter);
            } else {
                final MiniStatementRecyclerViewAdapter statementRecyclerViewAdapter2 = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(a, getActivity()), label, sessionInfo, getActivity());
                commStmtLay.setAdapter(statementRecyclerViewAdapter2);
            }
        } catch (Exception e) {
            // If the session lookup threw, sessionInfo keeps its previous value (the empty array
            // from the constructor on the first draw), and the list is still drawn.
            final MiniStatementRecyclerViewAdapter statementRecyclerViewAdapter3 = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(a, getActivity()), label, sessionInfo, getActivity());
            commStmtLay.setAdapter(statementRecyclerViewAdapter3);
        }

    }

    /**
     * Builds a request of type s carrying accountKey and sends it as JSON text; handleResponse
     * receives the reply only when the network check passes.
     */
    public final void fetchStatement(final String s) {
        try {
            request = requestFactory.build(s, getActivity());
            // Reads accountKey at call time, so the request always carries the account resolved
            // most recently.
            request.put(AppConstants.requestKeys[1], accountKey);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task per request; activity and listener are set before send so that the
                // reply reaches this fragment.
                MiniStatement.mTask = new RequestTask();
                MiniStatement.mTask.activity = getActivity();
                MiniStatement.mTask.listener = this;
                MiniStatement.mTask.send(JSONObject.toJSONString(request));
            } else {
                // No task is created here, so handleResponse is not called and the previous list
                // stays on screen.
                AppUtils.showNetworkError(getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_chain_merchant_mini_statement, viewGroup, false);
        // Binding must come before the try block, because every view field used below is assigned
        // here.
        unbinder = ButterKnife.bind(this, inflate);
        try {
            headerFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], getActivity());
            secondaryFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], getActivity());
            primaryFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontNames[6], getActivity());
            title = getResources().getString(2131756368);
            hdrTitle.setTypeface(primaryFont);
            hdrTitle.setText(title);
            tvSrcAcc.setTypeface(primaryFont);
            edtSrcAccsSpin.setTypeface(secondaryFont);
            autoComSrcAccsSpin.setTypeface(secondaryFont);
            frmHeaderTitle.setTypeface(secondaryFont);
            frmHeaderTitle.setText(getResources().getString(2131756078));
            hdrStmt.setTypeface(headerFont);
            miniStmtErrMsg.setTypeface(primaryFont);
            tvIN.setTypeface(primaryFont);
            tvOUT.setTypeface(primaryFont);
            tvClear.setTypeface(primaryFont);
            filterByTv.setTypeface(primaryFont);
            btnSub.setTypeface(primaryFont);
            btnExtra.setTypeface(primaryFont);
            btnSub.setText(getResources().getString(2131755419));
            btnExtra.setText(getResources().getString(2131756318));


            // nonNullString makes sure the parsers receive text when nothing is stored; the
            // String[] from phoneExistsInListWithAgent holds the values matched against
            // accountNameField, and these are what the picker shows.
            ownAccointsText = StringUtils.nonNullString(AppUtils.readStoredString(AppConstants2.ownAccountsPrefKey, getActivity()));
            ownAccountList = ListParser.phoneExistsInListWithAgent(ownAccointsText, AppConstants2.accountNameField);

            otherAccountsText = StringUtils.nonNullString(AppUtils.readStoredString(AppConstants2.otherAccountsPrefKey, getActivity()));
            otherAccountList = ListParser.phoneExistsInListWithAgent(otherAccountsText, AppConstants2.accountNameField);

            ArrayList<String> ownArray = StringUtils.parseJsonArray(ownAccointsText);
            ArrayList<String> otherArray = StringUtils.parseJsonArray(otherAccountsText);

            JSONArray allAccounts = new JSONArray();

            // Merged records keep the own accounts first: with 2 own and 3 other records, indices
            // 0–1 are own and 2–4 are other.
            for (int i = 0; i < ownArray.size(); i++) {
                allAccounts.add(i, ownArray.get(i));
            }

            for (int i = 0; i < otherArray.size(); i++) {
                allAccounts.add(ownArray.size() + i, otherArray.get(i));
            }

            allAccountsJoined = JSONArray.toJSONString(allAccounts);

            // Sized from the merged record count and filled in the same order, so other names
            // start at index ownAccountList.length; for example, with 2 own names the first other
            // name lands at index 2.
            this.allAccounts = new String[allAccounts.size()];
            int i;

            for (i = 0; i < ownAccountList.length; i++) {
                this.allAccounts[i] = ownAccountList[i];
            }

            // Other names are copied only when the other list has records; otherwise the slots
            // after the own names stay null.
            if (otherArray.size() != 0) {
                for (i = 0; i < otherAccountList.length; i++) {
                    this.allAccounts[ownAccountList.length + i] = otherAccountList[i];
                }
            }
            // The helper receives the merged records as JSON text, not the display array.
            SourceAccountHelper.bindAccounts(autoComSrcAccsSpin, edtSrcAccsSpin, JSONArray.toJSONString(allAccounts), getActivity());
            // Preselects the first own account, or the first account when there are no own
            // accounts.
            String firstAccount = ownAccountList.length != 0 ? ownAccountList[0] : this.allAccounts[0];
            // The account field shows a fixed prefix followed by the preselected name.
            edtSrcAccsSpin.setText(StringDecoder.decode(-83335886234083L) + firstAccount);

            // Looks up the preselected account's name and resolves it to its id field;
            // fetchStatement sends that id.
            accountKey = ListParser.findRecordValue(JSONArray.toJSONString(allAccounts), firstAccount, AppConstants2.accountNameField, AppConstants2.accountIdField);

            // The first statement load happens as soon as the view is created, for the preselected
            // account.
            fetchStatement(AppConstants.requestTypes[0]);

            // With a single account there is nothing to choose, so the account field is disabled.
            if (this.allAccounts.length == 1) {
                edtSrcAccsSpin.setEnabled(false);
            } else {
                edtSrcAccsSpin.setEnabled(true);
            }

            // Added after the initial setText, so presetting the field does not trigger the
            // watcher.
            edtSrcAccsSpin.addTextChangedListener(new StatementAccountWatcher(this));
            return inflate;
        } catch (Exception e) {
            // Any failure above is logged and the partly set up view is still returned.
            AppUtils.logException(e);
        }
        return inflate;
    }

    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        try {
            // A grant result of 0 means granted; an empty result array, as for a cancelled
            // request, counts as not granted.
            boolean b = array2.length > 0;
            for (final int n2 : array2) {
                if (n2 != 0) {
                    b = false;
                    break;
                }
            }
            if (!b) {
                int n3 = 0;
                for (int length = array.length, i = 0; i < length; ++i) {
                    // While the system still allows a rationale for a permission, it asks again
                    // through checkPermissionAndLoad and stops here.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), array[i])) {
                        checkPermissionAndLoad();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(getActivity(), array[i]) != 0) {
                        n3 = 1;
                    }
                }
                // permanently denied: offer the app settings screen
                if (n3 != 0) {
                    new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755995)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int n) {
                            final Intent intent = new Intent(StringDecoder.decode(-82519842447843L), Uri.fromParts(StringDecoder.decode(-83404605710819L), getActivity().getPackageName(), null));
                            intent.addFlags(268435456);
                            startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        // The negative button only dismisses the dialog, so nothing is loaded.
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int n) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (n == 101) {
                // Only request code 101 triggers a retry, which now passes the permission check
                // and fetches.
                checkPermissionAndLoad();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.edtSrcAccsSpin, R.id.hdr_back, R.id.btn_extra, R.id.tv_clear, R.id.tvIN, R.id.tvOUT})
    public void onViewClicked(View view) {
        try {
            // Runs for every bound click, before the view-specific action.
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.btn_extra:
                    // Passes the account id resolved most recently.
                    AppUtils.openExtraAction(accountKey, getActivity());
                    break;
                case R.id.edtSrcAccsSpin:
                   // The picker lists allAccounts and writes the choice into edtSrcAccsSpin.
                   SpinnerAdapters dataAdapter = new SpinnerAdapters(getActivity(), allAccounts);
                   SpinnerDialog selectReasonsView = new SpinnerDialog(getActivity(), allAccounts, edtSrcAccsSpin, getString(2131756166), dataAdapter);
                   selectReasonsView.show();
                   break;
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.openDashboard(getActivity(), 0);
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.tv_clear:
                    // Redraws with the current filter flags and leaves the flags unchanged.
                    applyFilter();
                    break;
                case R.id.tvIN:
                    // Each tap flips the flag, swaps the background and text colour to match, and
                    // then redraws.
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
                case R.id.tvOUT:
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
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
