/*
 * Shows a mini statement for the distributor. onCreateView binds and styles the views, builds one
 * list of primary and secondary accounts from stored preferences, and preselects the first primary
 * account, whose looked-up value goes into downloadParams. loadStatement sends a request carrying
 * downloadParams through a RequestTask that reports back to onResponse, which parses the reply
 * with ConfigStore and either fills the RecyclerView or shows an error. The IN, OUT and Clear
 * toggles redraw the cached entries with a different type string via applyFilter. The permission
 * methods gate a further load on a runtime permission requested under code 101.
 */
package com.mellenex.postlogin.maindistributor.dasboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.mellenex.commadpter.MiniStatementRecyclerViewAdapter;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.SourceAccountHelper;
import unnamed.PermissionUtils;
import unnamed.SourceAccountWatcher;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class MainDisMiniStatement extends Fragment implements ResponseListener {
    @Nullable
    public Unbinder unbinder;
    /*Typefaces*/
    @Nullable
    public Typeface headerTypeface, labelTypeface, bodyTypeface;

    /**
     * These hold display names; allAccounts is primaryAccounts followed by secondaryAccounts, in
     * the same order as the combined JSON list built in onCreateView.
     */
    @Nullable
    public String[] primaryAccounts = null, secondaryAccounts = null, allAccounts = null;

    /*String*/
    @NonNull
    public String primaryAccountsRaw = StringDecoder.decode(-183279775212003L), secondaryAccountsRaw = StringDecoder.decode(-183112271487459L), allAccountsRaw = StringDecoder.decode(-183125156389347L);
    @NonNull
    public String headerTitle = StringDecoder.decode(-183120861422051L), inArgument = StringDecoder.decode(-183133746323939L);
    /**
     * Set to the value of the first primary account in onCreateView. loadStatement puts it into
     * every request under requestKeys[1], and the btn_extra click passes it to
     * AppUtils.downloadStatement.
     */
    @NonNull
    public String downloadParams = StringDecoder.decode(-183129451356643L);

    /**
     * Rebuilt on every loadStatement call, so only the last request's parameters are kept.
     */
    public JSONObject requestParams;
    public RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Static, so it is shared by every instance. Each loadStatement call replaces it.
     */
    public static RequestTask progressHelper;

    /* Tasks sent by this fragment whose reply has not arrived yet; each reply dismisses one dialog. */
    private final ArrayList<RequestTask> pendingTasks = new ArrayList<>();

    /**
     * filteredEntries holds the entries of the latest successful reply in reverse order, and
     * applyFilter redraws from it without a new request. adapterSettings is refreshed in each
     * setupAdapter call.
     */
    public JSONArray adapterSettings = new JSONArray(), filteredEntries = new JSONArray();
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.frmHeaderTitle)
    public TextView frmHeaderTitle;
    @BindView(R.id.hdrStmt)
    public TextView hdrStmt;
    /*TextViews*/
    @BindView(R.id.miniStmtErrMsg)
    public TextView miniStmtErrMsg;
    @BindView(R.id.tvIN)
    public TextView tvIN;
    @BindView(R.id.tvOUT)
    public TextView tvOUT;
    @BindView(R.id.tvClear)
    public TextView tvClear;
    @BindView(R.id.filterByTv)
    public TextView filterByTv;

    /* Mini Statement Commission List RecyclerView */
    @BindView(R.id.commStmtLay)
    public RecyclerView commStmtLay;

    /*Autocomplete Spinners*/
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;

    /*Buttons*/
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnExtra)
    public Button btnExtra;

    /* Footer LinearLayout */
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;

    /**
     * Parser for the most recent reply, replaced in each onResponse.
     */
    public ConfigStore responseParser;

    /*State Variables*/
    public boolean inFilterSelected;
    /**
     * Together the two flags choose one of four type strings in applyFilter. After construction
     * only the IN, OUT and Clear clicks change them.
     */
    public boolean outFilterSelected;

    public MainDisMiniStatement() {
        StringDecoder.decode(-183275480244707L);
        new JsonLexer(null);
        StringDecoder.decode(-183288365146595L);
        // Both filters start at flags[1], the same value Clear resets them to.
        inFilterSelected = AppConstants2.flags[1];
        outFilterSelected = AppConstants2.flags[1];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it; ButterKnife binds the @BindView fields to it,
        // and the returned Unbinder is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_main_dis_dash_mini_statement_iar, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Any exception during setup is logged and the steps after it are skipped, but the view is
        // still returned.
        try {
            /*Typefaces*/
            headerTypeface = AppUtils.getTypeface(AppConstants2.fontNames[1], getActivity());
            bodyTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], getActivity());
            labelTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], getActivity());
            AppUtils.getTypeface(AppConstants2.fontNames[6], getActivity());

            /*Activity Content*/
            headerTitle = getResources().getString(R.string.country_name);
            hdrTitle.setTypeface(labelTypeface);
            hdrTitle.setText(headerTitle);

            frmHeaderTitle.setTypeface(bodyTypeface);
            frmHeaderTitle.setText(getResources().getString(R.string.mini_statement));
            hdrStmt.setTypeface(headerTypeface);

            miniStmtErrMsg.setTypeface(labelTypeface);

            tvIN.setTypeface(labelTypeface);
            tvOUT.setTypeface(labelTypeface);
            tvClear.setTypeface(labelTypeface);
            filterByTv.setTypeface(labelTypeface);

            edtSrcAccsSpin.setTypeface(bodyTypeface);
            tvSrcAcc.setTypeface(labelTypeface);

            /*Button*/
            btnSub.setTypeface(labelTypeface);
            btnExtra.setTypeface(labelTypeface);

            btnSub.setText(getResources().getString(R.string.home));
            btnExtra.setText(getResources().getString(R.string.refresh));

            primaryAccountsRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.primaryAccountsKey, getActivity()));
            primaryAccounts = ListParser.getValues(primaryAccountsRaw, AppConstants2.displayKey);
            secondaryAccountsRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.secondaryAccountsKey, getActivity()));
            secondaryAccounts = ListParser.getValues(secondaryAccountsRaw, AppConstants2.displayKey);
            // p and s are the raw account entries, used to build one JSON array that holds the
            // primary entries first and then the secondary ones.
            ArrayList<String> p = StringUtils.toList(primaryAccountsRaw), s = StringUtils.toList(secondaryAccountsRaw);

            // For two primary accounts and one secondary account, temp gets the primary entries at
            // indexes 0 and 1 and the secondary one at 2, and allAccounts has length 3 with the
            // display names at the same indexes.
            JSONArray temp = new JSONArray();
            for (int i = 0; i < p.size(); i++) {
                temp.add(i, p.get(i));
            }
            for (int i = 0; i < s.size(); i++) {
                temp.add(p.size() + i, s.get(i));
            }
            allAccountsRaw = JSONArray.toJSONString(temp);
            allAccounts = new String[temp.size()];
            // This copy requires primaryAccounts to have as many names as p has entries; the
            // secondary copy starts right after the last primary name.
            for (int i = 0; i < primaryAccounts.length; i++) {
                allAccounts[i] = primaryAccounts[i];
            }

            // With no secondary entries the second copy is skipped, so allAccounts holds exactly
            // the primary names.
            if (s.size() != 0) {
                for (int i = 0; i < secondaryAccounts.length; i++) {
                    allAccounts[primaryAccounts.length + i] = secondaryAccounts[i];
                }
            }

            // The spinner helper gets the combined JSON list, not just the display names, along
            // with both input views.
            SourceAccountHelper.setupAccountSpinner(autoComSrcAccsSpin, edtSrcAccsSpin, JSONArray.toJSONString(temp), getActivity());

            // Preselects the first primary account behind a decoded prefix. When primaryAccounts
            // is empty, this index throws, the catch logs it and no request is sent.
            edtSrcAccsSpin.setText(StringDecoder.decode(-183284070179299L) + primaryAccounts[0]);
            // Finds the entry in the combined list whose displayKey matches that first name and
            // reads its valueKey.
            downloadParams = ListParser.findValue(JSONArray.toJSONString(temp), primaryAccounts[0], AppConstants2.displayKey, AppConstants2.valueKey);

            // When the permission is already held, checkPermissions at the end of this setup sends
            // the request instead.
            if (!PermissionUtils.hasPermission(getActivity())) {
                loadStatement(AppConstants.serviceCodes[0]);
            }

            // With a single account there is nothing to choose, so the field is disabled.
            if (allAccounts.length == 1) {
                edtSrcAccsSpin.setEnabled(false);
            } else {
                edtSrcAccsSpin.setEnabled(true);
            }

            /*EditText Listeners*/
            edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));

            // Runs last: if the permission is held, it sends the request; otherwise it asks for
            // the permission under code 101.
            checkPermissions();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return view;
    }

    /* Click Events */
    @OnClick({R.id.hdrBack, R.id.tvClear, R.id.btn_extra, R.id.tvIN, R.id.tvOUT, R.id.tvSrcAcc, R.id.edtSrcAccsSpin, R.id.btnSub})
    public void onViewClicked(View viewId) {
        // Every click first hides the keyboard. The view's id then selects the action, and any
        // exception is logged.
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (viewId.getId()) {
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.openDistributorDashboard(getActivity(), 0);
                    } catch (Exception e) {

                    }

                    break;
                case R.id.edtSrcAccsSpin:
                    // Opens a picker over allAccounts and hands it the field it belongs to along
                    // with a titled adapter.
                    SpinnerAdapters spinnerAdapters = new SpinnerAdapters(getActivity(),
                            allAccounts);

                    new SpinnerDialog(
                            getActivity(),
                            allAccounts,
                            edtSrcAccsSpin,
                            getString(R.string.source_account_title),
                            spinnerAdapters).show();
                    break;
                case R.id.btn_extra:
                    AppUtils.downloadStatement(downloadParams, getActivity());
                    break;
                case R.id.tvIN:
                    // Each press flips the IN flag, swaps its background and text colour between
                    // the orange and purple styles, then redraws from the cached entries.
                    if (inFilterSelected) {
                        inFilterSelected = AppConstants2.flags[1];
                        tvIN.setBackground(getResources().getDrawable(2131231469));
                        tvIN.setTextColor(getResources().getColor(R.color.orange));
                    } else {
                        inFilterSelected = AppConstants2.flags[0];
                        tvIN.setBackground(getResources().getDrawable(2131231586));
                        tvIN.setTextColor(getResources().getColor(R.color.purple));
                    }
                    applyFilter();
                    break;
                case R.id.tvOUT:
                    if (outFilterSelected) {
                        outFilterSelected = AppConstants2.flags[1];
                        tvOUT.setBackground(getResources().getDrawable(2131231464));
                        tvOUT.setTextColor(getResources().getColor(R.color.orange));
                    } else {
                        outFilterSelected = AppConstants2.flags[0];
                        tvOUT.setBackground(getResources().getDrawable(2131231587));
                        tvOUT.setTextColor(getResources().getColor(R.color.purple));
                    }
                    applyFilter();
                    break;
                // Clear turns both filters off, restyles their buttons, then reapplies them.
                case R.id.tv_clear:
                    inFilterSelected = AppConstants2.flags[1];
                    outFilterSelected = AppConstants2.flags[1];
                    // These are the same backgrounds the unselected branches of the IN and OUT
                    // toggles use.
                    tvIN.setBackground(getResources().getDrawable(2131231469));
                    tvIN.setTextColor(getResources().getColor(R.color.orange));
                    tvOUT.setBackground(getResources().getDrawable(2131231464));
                    tvOUT.setTextColor(getResources().getColor(R.color.orange));
                    applyFilter();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds the request for the given service code and adds downloadParams. It sends the request
     * only when a network is available; otherwise a no-network dialog appears and nothing is
     * queued. Each send creates a new RequestTask and adds it to pendingTasks before sendRequest,
     * so its entry already exists when onResponse dismisses one.
     */
    public final void loadStatement(@NonNull String inArg) {
        try {
            requestParams = requestFactory.build(inArg, getActivity());
            requestParams.put(AppConstants.requestKeys[1], downloadParams);

            if (AppUtils.isNetworkAvailable(getActivity())) {
                progressHelper = new RequestTask();
                progressHelper.activity = getActivity();
                progressHelper.listener = this;
                pendingTasks.add(progressHelper);

                progressHelper.sendRequest(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Leaves filteredEntries unchanged and only picks the type string passed with them. Both flags
     * set uses the same constant as the first display after a reply, and each other combination
     * uses its own constant, so the adapter receives one of four values.
     */
    public void applyFilter() {
        if (inFilterSelected && outFilterSelected) {
            showStatementList(JSONArray.toJSONString(filteredEntries), StringDecoder.decode(-218730435273187L));
        } else {
            if (inFilterSelected) {
                showStatementList(JSONArray.toJSONString(filteredEntries), StringDecoder.decode(-183309839983075L));
            } else if (outFilterSelected) {
                showStatementList(JSONArray.toJSONString(filteredEntries), StringDecoder.decode(-183318429917667L));
            } else {
                showStatementList(JSONArray.toJSONString(filteredEntries), StringDecoder.decode(-183327019852259L));
            }
        }
    }

    /**
     * Switches to the error state; an empty message falls back to the empty-statement string, and
     * failures are ignored.
     */
    public void showError(@NonNull String error) {
        try {
            setViewState(2);
            if (!error.isEmpty()) {
                miniStmtErrMsg.setText(error);
            } else {
                miniStmtErrMsg.setText(getResources().getString(R.string.empty_stmt));
            }
        } catch (Exception e) {
        }
    }

    /**
     * State 0 hides the message, the list and btnSub; 1 shows the list and btnSub; 2 shows only
     * the message. Any other value changes nothing, and ftrLay is never touched.
     */
    public void setViewState(int sState) {
        try {
            if (sState == 0) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }

            if (sState == 1) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.VISIBLE);
                btnSub.setVisibility(View.VISIBLE);
            }

            if (sState == 2) {
                miniStmtErrMsg.setVisibility(View.VISIBLE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called by the RequestTask with the raw reply. The checks run in order: first a session
     * constant, then the ConfigStore fields. Only a reply whose preferred value matches the
     * success constant, with an empty secondary value and a non-empty effective value, reaches the
     * list. Any exception shows the generic error.
     */
    @Override
    public void onResponse(String vData) {
        try {
            // Closes the progress dialog of the oldest pending task, so dialogs close in the order
            // their requests were sent. With nothing pending, the reply is still processed.
            if (!pendingTasks.isEmpty()) {
                pendingTasks.remove(0).progressDialog.dismiss();
            }
            // An empty reply shows the generic error.
            if (!StringUtils.nonNullString(vData).isEmpty() && StringUtils.nonNullString(vData).length() != 0) {
                // A reply equal to the decoded session constant goes to handleSessionResponse
                // without being parsed.
                if (vData.equalsIgnoreCase(StringDecoder.decode(-183219645669859L))) {
                    AppUtils.handleSessionResponse(getActivity());
                } else {
                    responseParser = new ConfigStore(vData, getActivity());
                    // The reply is handled only when its primary or tertiary value is non-empty; a
                    // tertiary value matching the decoded constant then shows the primary value in
                    // an invalid-response dialog.
                    if (StringUtils.nonNullString(responseParser.getPrimaryValue()).length() != 0 || StringUtils.nonNullString(responseParser.getTertiaryValue()).length() != 0) {
                        if (responseParser.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-183249710440931L))) {
                            AppUtils.showInvalidResponse(responseParser.getPrimaryValue(), getActivity());
                        } else {
                            // A non-empty preferred value with an empty secondary value leads to
                            // the content branch. Any other combination shows the primary value
                            // through the verification or the general error dialog, chosen by
                            // comparing the secondary value with a decoded constant.
                            if (responseParser.getPreferredValue().length() != 0 && responseParser.getSecondaryValue().length() == 0) {
                                if (responseParser.getEffectiveValue().length() != 0) {

                                    if (responseParser.getPreferredValue().equals(StringDecoder.decode(-183984149848547L))) {
                                        ArrayList entries = responseParser.getConfigObject(AppConstants2.entriesKey);
                                        // Entries are copied in reverse order, so the last one
                                        // received is shown first. They replace whatever
                                        // filteredEntries held before.
                                        filteredEntries = new JSONArray();
                                        for (int i = entries.size() - 1; i >= 0; i--) {
                                            filteredEntries.add(entries.get(i));
                                        }
                                        // When the reply has no entries, the no-commission message
                                        // is shown instead of an empty list.
                                        if (filteredEntries.size() != 0)
                                            showStatementList(JSONArray.toJSONString(filteredEntries), StringDecoder.decode(-218730435273187L));
                                        else
                                            showError(getResources().getString(R.string.msg_no_commission_avail));
                                    } else {
                                        // A preferred value other than the success constant shows
                                        // the effective value as the inline error.
                                        showError(responseParser.getEffectiveValue());
                                    }
                                } else {
                                    AppUtils.showGenericError(getActivity());
                                }
                            } else {
                                if (responseParser.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-183962675012067L))) {
                                    AppUtils.showVerificationError(responseParser.getPrimaryValue(), getActivity());
                                } else {
                                    AppUtils.showErrorMessage(responseParser.getPrimaryValue(), getActivity());
                                }
                            }
                        }
                    } else {
                        AppUtils.showGenericError(getActivity());
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Shows the list state before building the adapter; any failure is ignored and the list stays
     * visible.
     */
    public void showStatementList(@NonNull String entries, @NonNull String sType) {
        try {
            setViewState(1);
            setupAdapter(entries, sType);
        } catch (Exception e) {
        }
    }

    /**
     * Sets a fresh vertical LinearLayoutManager on each call and turns off nested scrolling, so
     * the list scrolls with its parent. Both branches build the same adapter. The catch tries once
     * more with whatever adapterSettings holds, and a failure there propagates to
     * showStatementList.
     */
    public void setupAdapter(@NonNull String entries, @NonNull String sType) {
        MiniStatementRecyclerViewAdapter mainAdapter;
        try {
            /*Setup Defaults*/
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            commStmtLay.setLayoutManager(layoutManager);
            commStmtLay.setNestedScrollingEnabled(false);
            adapterSettings = AppUtils.getAdapterSettings(getActivity());
            if (AppUtils.isNotEmpty(adapterSettings)) {
                /*Set Adapter*/
                mainAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseEntries(entries, getActivity()), sType, adapterSettings, getActivity());
                commStmtLay.setAdapter(mainAdapter);
            } else {
                mainAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseEntries(entries, getActivity()), sType, adapterSettings, getActivity());
                commStmtLay.setAdapter(mainAdapter);
            }
        } catch (Exception e) {
            mainAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseEntries(entries, getActivity()), sType, adapterSettings, getActivity());
            commStmtLay.setAdapter(mainAdapter);
        }
    }

    /**
     * Any denied result takes the denied path. If the system would show a rationale for a
     * permission, checkPermissions asks again and the loop stops. Otherwise, a permission that is
     * still denied leads to a non-cancelable dialog: its settings button opens an intent for this
     * app's package, and its other button only closes it.
     */
    @RequiresApi(api = 23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // No grant results at all, as from an interrupted request, counts as not granted.
            boolean hasPermissionsGranted = true;
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        hasPermissionsGranted = false;
                        break;
                    }
                }
            } else {
                hasPermissionsGranted = false;
            }

            if (!hasPermissionsGranted) {
                boolean retryAccess = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        checkPermissions();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        retryAccess = true;
                    }
                }
                if (retryAccess) {
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setTitle(getResources().getString(R.string.msg_error))
                            .setMessage(getResources().getString(R.string.msg_access_denied))
                            .setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-183567538020835L),
                                            Uri.fromParts(StringDecoder.decode(-183077911749091L), getActivity().getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setCancelable(false)
                            .create();
                    dialog.show();
                }
            } else {
                // Only code 101, the one checkPermissions uses, triggers the load.
                if (requestCode == 101) {
                    loadStatement(AppConstants.serviceCodes[0]);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Loads at once when the permission is held; otherwise it asks under code 101 and the load
     * waits for onRequestPermissionsResult. Exceptions are swallowed.
     */
    @RequiresApi(api = 23)
    public final void checkPermissions() {
        try {
            if (PermissionUtils.hasPermission(getActivity())) {
                loadStatement(AppConstants.serviceCodes[0]);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-184018509586915L)}, 101);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Releases the view bindings once; nulling unbinder keeps a later call from unbinding again.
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
     * Clears the shared static only when it still points at a task reporting to this fragment, so
     * a task started by another instance keeps its reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressHelper != null && progressHelper.listener == this) {
            progressHelper = null;
        }
    }

}
