/*
 * Shows a mini statement for one of the user's accounts and lets the user filter its entries or
 * act on the account. onCreateView styles the views, merges two stored account lists into one
 * dropdown, picks the first source account as currentAccount and calls loadStatement.
 * loadStatement builds a request and sends it through the shared static serviceTask, whose reply
 * arrives in onResponse. onResponse copies the returned list into selectedAccounts in reverse
 * order and shows it through showStatement, which sets the view state and refills the
 * RecyclerView. The IN, OUT and clear controls change inFilter and outFilter and redraw
 * selectedAccounts with a new tag, without another request.
 */
package com.mellenex.postlogin.personalMerchant.dashboard;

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
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.MiniStatementTextWatcher;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.SourceAccountHelper;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Implements ResponseListener so the RequestTask created in loadStatement can hand its reply to
 * onResponse.
 */
public class PersonalMerchantMiniStatement extends Fragment implements ResponseListener {
    // ==================== Services & Helpers ====================
    public static RequestTask serviceTask;

    // ==================== ButterKnife Bindings ====================
    @BindView(R.id.hdr_back) public ImageView hdrBack;
    @BindView(R.id.hdr_title) public TextView hdrTitle;
    @BindView(R.id.frm_header_title) public TextView frmHeaderTitle;
    @BindView(R.id.hdr_stmt) public TextView hdrStmt;
    @BindView(R.id.mini_stmt_err_msg) public TextView miniStmtErrMsg;
    @BindView(R.id.autoComSrcAccsSpin) public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.btnExtra) public Button btnExtra;
    @BindView(R.id.btnSub) public Button btnSub;
    @BindView(R.id.tvIN) public TextView tvIN;
    @BindView(R.id.tvOUT) public TextView tvOUT;
    @BindView(R.id.tvClear) public TextView tvClear;
    @BindView(R.id.filterByTv) public TextView filterByTv;
    @BindView(R.id.tvSrcAcc) public TextView tvSrcAcc;
    @BindView(R.id.edtSrcAccsSpin) public NoMenuEditText edtSrcAccsSpin;
    /**
     * The statement list; shown only in view state 1 and given a new layout manager and adapter on
     * every populateStatement call.
     */
    @BindView(R.id.comm_stmt_lay) public RecyclerView commStmtLay;
    @BindView(R.id.ftrLay) public LinearLayout ftrLay;
    // ==================== Typeface Fields ====================
    @Nullable public Typeface bodyTypeface;
    public Typeface headerTypeface;
    /**
     * Used only for hdrStmt in onCreateView.
     */
    @Nullable public Typeface statementTypeface;

    // ==================== Request & Response ====================
    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Built anew by each loadStatement call, then serialized as the request body.
     */
    public JSONObject requestParams;
    /**
     * The last parsed reply; replaced on every non-empty reply that does not match the first
     * decoded marker in onResponse.
     */
    public ConfigStore response;

    // ==================== State & Data ====================
    public boolean inFilter = AppConstants2.FLAGS[1];
    /**
     * inFilter and outFilter both start at FLAGS[1], the value the clear action restores;
     * applyFilters picks one of four tags from their combination.
     */
    public boolean outFilter = AppConstants2.FLAGS[1];
    /**
     * Reloaded from AppUtils.getAccountList on every populateStatement call and handed to the
     * adapter.
     */
    public JSONArray accountData = new JSONArray();
    /**
     * Replaced in onCreateView by the pm_menu_mini_txt string and shown in hdrTitle.
     */
    @NonNull public String titleText = StringDecoder.decode(-132564801380835L);
    @NonNull public String filterLabel = StringDecoder.decode(-132560506413539L);
    /**
     * The account value sent with each statement request and passed to
     * AppUtils.handleAccountAction by btnSub; onCreateView sets it from the record matching
     * srcAccounts[0].
     */
    @NonNull public String currentAccount = StringDecoder.decode(-132573391315427L);
    @NonNull public String srcAccountsRaw = StringDecoder.decode(-132569096348131L);
    /**
     * Display strings split from srcAccountsRaw. onCreateView reads srcAccounts[0], so an empty
     * list throws there and the rest of setup is skipped after the catch logs it.
     */
    @Nullable public String[] srcAccounts = null;
    @NonNull public String extraAccountsRaw = StringDecoder.decode(-132581981250019L);
    @Nullable public String[] extraAccounts = null;
    /**
     * JSON text of the merged list, source records first, then extra records.
     */
    @NonNull public String allAccountsJoined = StringDecoder.decode(-132577686282723L);
    /**
     * Display strings of both lists in the merged order; feeds the account picker dialog, and a
     * length of 1 disables the account field.
     */
    @Nullable public String[] allAccounts = null;
    /**
     * Statement entries from the last accepted reply, newest copy first; applyFilters redraws from
     * it, so filtering before any reply shows the initial empty array.
     */
    public JSONArray selectedAccounts = new JSONArray();
    /**
     * Result of ButterKnife.bind in onCreateView.
     */
    @Nullable public Unbinder unbinder;

    public PersonalMerchantMiniStatement() {
        new JsonLexer(null);
        StringDecoder.decode(-132590571184611L);
    }

    // ==================== ResponseListener ====================

    @Override
    public void onResponse(String response) {
        // Runs when serviceTask delivers a reply and reads serviceTask from the static field, so
        // it dismisses the dialog of the most recently started task. Branch order: empty reply or
        // one matching the first decoded marker gives the generic error. Otherwise empty primary
        // and tertiary values give the generic error, a tertiary match shows the primary value,
        // and a non-empty preferred value with an empty secondary value leads to the statement
        // path. Every other case shows the primary value as a message.
        String jsonArrayString;
        try {
            // Dismissed before any branch runs, so this also happens for empty replies. Any
            // exception in this method ends in AppUtils.showGenericError.
            PersonalMerchantMiniStatement.serviceTask.dialog.dismiss();
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-132521851707875L))) {
                    AppUtils.showGenericError(this.getActivity());
                } else {
                    // ConfigStore parses the reply; its primary, secondary, tertiary, preferred
                    // and effective values drive every branch below.
                    this.response = new ConfigStore(response, this.getActivity());
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this.getActivity());
                    } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-132551916478947L))) {
                        AppUtils.showMessage(this.response.getPrimaryValue(), this.getActivity());
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        // On this path an empty effective value gives the generic error, a
                        // preferred value equal to the decoded code loads the list, and any other
                        // preferred value shows the effective value inline through showError
                        // rather than in a dialog.
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this.getActivity());
                        } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-132736600072675L))) {
                            // The statement entries are read from the parsed reply under
                            // AppConstants2.miniStatementListKey.
                            ArrayList arrayList = this.response.getConfigObject(AppConstants2.miniStatementListKey);
                            // Copies the list last entry first, so a, b, c is stored as c, b, a.
                            // Entries replace whatever selectedAccounts held before.
                            this.selectedAccounts.clear();
                            int n = arrayList.size() - 1;
                            while (n >= 0) {
                                this.selectedAccounts.add(arrayList.get(n));
                                --n;
                            }
                            // An empty list switches to the error state with the mini_stmt_err
                            // text instead of showing an empty list.
                            if (this.selectedAccounts.size() != 0) {
                                Objects.requireNonNull(this.selectedAccounts);
                                jsonArrayString = JSONArray.toJSONString(this.selectedAccounts);
                                // Passes the same decoded tag applyFilters uses when inFilter and
                                // outFilter are both true, so the first display matches that
                                // filter case.
                                this.showStatement(jsonArrayString, StringDecoder.decode(-218730435273187L));
                            } else {
                                this.showError(this.getResources().getString(R.string.mini_stmt_err));
                            }
                        } else {
                            // Shown inline in the error view via showError, which falls back to
                            // server_error_txt when this value is empty.
                            this.showError(this.response.getEffectiveValue());
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-132715125236195L))) {
                        // A match here and the final else both show the primary value as a
                        // message.
                        AppUtils.showMessage(this.response.getPrimaryValue(), this.getActivity());
                    } else {
                        AppUtils.showMessage(this.response.getPrimaryValue(), this.getActivity());
                    }
                }
            } else {
                AppUtils.showGenericError(this.getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this.getActivity());
        }
    }

    // ==================== Permissions ====================

    @RequiresApi(api = 23)
    public final void requestStoragePermission() {
        // Asks only when PermissionUtils reports the permissions missing; code 101 is what
        // onRequestPermissionsResult checks before reloading the statement. Any exception is
        // swallowed, so a failed request leaves the screen as it was.
        try {
            if (!PermissionUtils.hasRequiredPermissions(this.getActivity())) {
                this.requestPermissions(new String[] { StringDecoder.decode(-132633520857571L) }, 101);
            }
        } catch (Exception e) {
            // empty catch block
        }
    }

    // ==================== Filters ====================

    public void applyFilters() {
        // Both flags true, only inFilter true, only outFilter true, or neither each pass a
        // different decoded tag to the adapter. All four redraw the same selectedAccounts data;
        // only the tag changes, and no network call is made.
        String filter;
        if (inFilter && outFilter) {
            Objects.requireNonNull(selectedAccounts);
            showStatement(JSONArray.toJSONString(selectedAccounts), StringDecoder.decode(-218730435273187L));
        } else if(inFilter) {
            Objects.requireNonNull(selectedAccounts);
            showStatement(JSONArray.toJSONString(selectedAccounts), StringDecoder.decode(-132612046021091L));
        } else if(outFilter) {
            Objects.requireNonNull(selectedAccounts);
            showStatement(JSONArray.toJSONString(selectedAccounts), StringDecoder.decode(-132620635955683L));
        } else {
            filter = StringDecoder.decode(-132491786936803L);
            Objects.requireNonNull(selectedAccounts);
            showStatement(JSONArray.toJSONString(selectedAccounts), filter);
        }
    }

    // ==================== View States ====================

    public void showError(String errorMessage) {
        try {
            setViewState(2);
            if (!errorMessage.isEmpty()) {
                miniStmtErrMsg.setText(errorMessage);
            } else {
                miniStmtErrMsg.setText(this.getResources().getString(R.string.server_error_txt));
            }
        } catch (Exception e) {
            // empty catch block
        }
    }

    /**
     * Only 0, 1 and 2 act; any other value changes nothing. btnSub is always shown or hidden
     * together with the statement list.
     */
    public void setViewState(int state) {
        try {
            if (state == 0) { //* State 0: hide everything
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }
            if (state == 1) { //* State 1: Success state (Show Statements)
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.VISIBLE);
                btnSub.setVisibility(View.VISIBLE);
            }
            if (state == 2) { //* State 2: Error state (Hide Statements | Show Error Message)
                miniStmtErrMsg.setVisibility(View.VISIBLE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // empty catch block
        }
    }

    // ==================== Data Mapping ====================

    public void showStatement(String statements, String tag) {
        // The list is made visible before it is filled, so a failed fill still leaves the screen
        // in state 1.
        try {
            this.setViewState(1);
            this.populateStatement(statements, tag);
        } catch (Exception e) {
            // empty catch block
        }
    }

    /**
     * Builds a new layout manager and a new adapter on each call, so every filter change replaces
     * the whole adapter. The adapter gets the parsed entries, the filter tag, accountData and the
     * activity.
     */
    public void populateStatement(String data, String filter1) {
        try {
            LinearLayoutManager llm = new LinearLayoutManager(this.getActivity());
            this.commStmtLay.setLayoutManager(llm);
            this.commStmtLay.setNestedScrollingEnabled(false);
            // accountData is read before the adapter is built so the adapter sees the current
            // account list.
            this.accountData = AppUtils.getAccountList(this.getActivity());
            if (AppUtils.hasAccounts(this.accountData)) {
                MiniStatementRecyclerViewAdapter mAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(data, this.getActivity()), filter1, this.accountData, this.getActivity());
                this.commStmtLay.setAdapter(mAdapter);
            } else {
                MiniStatementRecyclerViewAdapter mAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(data, this.getActivity()), filter1, this.accountData, this.getActivity());
                this.commStmtLay.setAdapter(mAdapter);
            }
        } catch (Exception e) {
            // If anything above throws, the adapter is still built with whatever accountData
            // holds; a second failure here reaches the empty catch in showStatement.
            MiniStatementRecyclerViewAdapter mAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(data, this.getActivity()), filter1, this.accountData, this.getActivity());
            this.commStmtLay.setAdapter(mAdapter);
        }
    }

    // ==================== Lifecycle ====================

    public final void loadStatement(String requestType) {
        // Each call replaces the static serviceTask with a new RequestTask. owner and
        // responseListener are set before execute so the reply reaches onResponse, which dismisses
        // this latest task's dialog. requestType selects the request built by RequestBuilder.
        try {
            // The current account goes under key AppConstants.currentAccountKeys[1]. When AppUtils.isNetworkAvailable is false, no
            // request is sent and AppUtils.showGenericError runs instead.
            requestParams = requestFactory.build(requestType, this.getActivity());
            requestParams.put(AppConstants.currentAccountKeys[1], currentAccount);
            if (AppUtils.isNetworkAvailable(this.getActivity())) {
                PersonalMerchantMiniStatement.serviceTask = new RequestTask();
                PersonalMerchantMiniStatement.serviceTask.owner = this.getActivity();
                PersonalMerchantMiniStatement.serviceTask.responseListener = this;
                Objects.requireNonNull(this.requestParams);
                PersonalMerchantMiniStatement.serviceTask.execute(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showGenericError(PersonalMerchantMiniStatement.this.getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Views are bound first because every later step uses the bound fields. An exception anywhere
     * in styling or account setup is logged, and the inflated view is still returned with setup
     * stopped at that point.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal_merchants_fragment_mini_statement, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            statementTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this.getActivity());
            headerTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this.getActivity());
            bodyTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this.getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this.getActivity());
            titleText = this.getResources().getString(R.string.pm_menu_mini_txt);
            hdrTitle.setTypeface(bodyTypeface);
            hdrTitle.setText(titleText);
            frmHeaderTitle.setTypeface(headerTypeface);
            frmHeaderTitle.setText(this.getResources().getString(R.string.pm_mini_stmt_txt));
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
            btnSub.setText(this.getResources().getString(R.string.fund_transfer_btn_txt));
            btnExtra.setText(this.getResources().getString(R.string.view_acct_Balance));
            // The source and extra account lists come from two stored values, each split on
            // AppConstants2.displayKey.
            srcAccountsRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.accountListKey, this.getActivity()));
            srcAccounts = ListParser.collectStringValues(srcAccountsRaw, AppConstants2.displayKey);
            extraAccountsRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.secondaryAccountsKey, this.getActivity()));
            extraAccounts = ListParser.collectStringValues(extraAccountsRaw, AppConstants2.displayKey);
            // The same raw strings are also parsed as JSON arrays to build the merged record list
            // handed to the dropdown.
            ArrayList source1 = StringUtils.parseJsonArray(srcAccountsRaw);
            ArrayList source2 = StringUtils.parseJsonArray(extraAccountsRaw);
            // Source records take indices 0 to source1.size() minus 1 and extras follow; with 2
            // source and 1 extra record the extra lands at index 2.
            ArrayList dsSingleAccs = new JSONArray();
            for (int n = 0; n < source1.size(); ++n) {
                dsSingleAccs.add(n, source1.get(n));
            }
            for (int i = 0; i < source2.size(); ++i) {
                dsSingleAccs.add(source1.size() + i, source2.get(i));
            }
            allAccountsJoined = JSONArray.toJSONString(dsSingleAccs);
            // Sized to the merged record count and filled from the display arrays in the same
            // order: srcAccounts of length 2 puts extraAccounts[0] at index 2. Extras are copied
            // only when the extra record list is non-empty.
            allAccounts = new String[dsSingleAccs.size()];
            for (int j = 0; j < srcAccounts.length; ++j) {
                allAccounts[j] = srcAccounts[j];
            }
            if (source2.size() != 0) {
                for (int k = 0; k < extraAccounts.length; ++k) {
                    allAccounts[srcAccounts.length + k] = extraAccounts[k];
                }
            }
            // The dropdown receives the merged JSON, so it offers source and extra accounts
            // together.
            SourceAccountHelper.bindAccountDropdown(autoComSrcAccsSpin, edtSrcAccsSpin, JSONArray.toJSONString(dsSingleAccs), this.getActivity());
            // The field shows a decoded prefix followed by the first source account's display
            // string.
            edtSrcAccsSpin.setText(StringDecoder.decode(-132586276217315L) + srcAccounts[0]);
            // Finds the merged record whose displayKey value equals srcAccounts[0] and takes its
            // valueKey value as the account to request.
            currentAccount = ListParser.findRecordValue(JSONArray.toJSONString(dsSingleAccs), srcAccounts[0], AppConstants2.displayKey, AppConstants2.valueKey);
            // Sent before the text watcher is attached at the end of this block, so the setText
            // above does not reach MiniStatementTextWatcher.
            this.loadStatement(AppConstants.personalMerchantStatementCodes[0]);
            // With a single account there is nothing to choose, so the account field is disabled.
            if (allAccounts.length == 1) {
                edtSrcAccsSpin.setEnabled(false);
            } else {
                edtSrcAccsSpin.setEnabled(true);
            }
            edtSrcAccsSpin.addTextChangedListener(new MiniStatementTextWatcher (this));
            // Asked last, after the first request has already been sent; a grant with code 101
            // sends it again.
            this.requestStoragePermission();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return view;
    }

    /**
     * A grant answering request code 101 reloads the statement; a grant for any other code does
     * nothing. On denial, a permission still eligible for a rationale ends handling silently.
     * Otherwise any permission still not granted opens a dialog offering the app's settings
     * screen.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean granted = grantResults.length > 0;
            // An empty result array leaves granted false. Any nonzero result counts as denied.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult == 0) continue;
                    granted = false;
                    break;
                }
            }
            if (!granted) {
                boolean neverAskChecked = false;
                // neverAskChecked becomes true when some permission is neither granted nor
                // eligible for a rationale; checkSelfPermission returning 0 is
                // PackageManager.PERMISSION_GRANTED.
                for (String perm : permissions) {
                    // If a rationale would still be shown, nothing more is done and the remaining
                    // permissions are not checked.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), perm)) {
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this.getActivity(), perm) == 0) continue;
                    neverAskChecked = true;
                }
                if (neverAskChecked) {
                    new AlertDialog.Builder(this.getActivity()).setTitle(this.getResources().getString(R.string.permission_alert))
                            .setMessage(this.getResources().getString(R.string.permission_stmt))
                            .setPositiveButton(this.getResources().getString(R.string.permission_goto), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Builds a settings intent from a decoded action and a decoded
                                    // URI scheme, with this app's package name as the
                                    // scheme-specific part.
                                    Intent intent = new Intent(StringDecoder.decode(-132882628960739L), Uri.fromParts(StringDecoder.decode(-132942758502883L), PersonalMerchantMiniStatement.this.getActivity().getPackageName(), null));
                                    intent.addFlags(268435456);
                                    PersonalMerchantMiniStatement.this.startActivity(intent);
                                }
                            }).setNegativeButton(this.getResources().getString(R.string.not_now_txt), new DialogInterface.OnClickListener() {

                                // The dialog cannot be cancelled, so it closes only through this
                                // do-nothing button or the settings button.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setCancelable(false).create().show();
                }
            } else if (requestCode == 101) {
                this.loadStatement(AppConstants.personalMerchantStatementCodes[0]);
            }
        } catch (Exception ee) {
        }
    }

    @OnClick
    public void onViewClicked (View view) {
        // The keyboard is hidden before any branch runs, including for ids that match no case.
        try {
            KeyboardUtils.hideKeyboard(this.getActivity());
            // Every handled case returns except btnExtra, which breaks out of the switch. So only
            // btnExtra reaches ActivityNavigator.navigateHome after the try.
            switch (view.getId()) {
                case R.id.tvSrcAcc: {
                    // The picker lists allAccounts and writes the chosen entry into
                    // edtSrcAccsSpin.
                    SpinnerAdapters adp = new SpinnerAdapters(this.getActivity(), allAccounts);
                    SpinnerDialog dialog = new SpinnerDialog(this.getActivity(), allAccounts,
                            edtSrcAccsSpin, this.getString(R.string.close_txt), adp);
                    dialog.show();
                    return;
                }
                case R.id.tv_IN: {
                    // A tap sets inFilter to FLAGS[1] when it was true and to FLAGS[0] otherwise,
                    // restyles tvIN to match, and redraws the list through applyFilters.
                    if (inFilter) {
                        inFilter = AppConstants2.FLAGS[1];
                        tvIN.setBackground(this.getResources().getDrawable(R.drawable.btn_shape_theme_rnd));
                        tvIN.setTextColor(this.getResources().getColor(R.color.white));
                    } else {
                        inFilter = AppConstants2.FLAGS[0];
                        tvIN.setBackground(this.getResources().getDrawable(R.drawable.mini_btn_theme_clk));
                        tvIN.setTextColor(this.getResources().getColor(R.color.theme_default));
                    }
                    this.applyFilters();
                    return;
                }
                case R.id.tv_OUT: {
                    // Same toggle as tv_IN, applied to outFilter and tvOUT with the OUT drawables.
                    if (outFilter) {
                        outFilter = AppConstants2.FLAGS[1];
                        tvOUT.setBackground(this.getResources().getDrawable(R.drawable.btn_shape_theme_rnd_out));
                        tvOUT.setTextColor(this.getResources().getColor(R.color.white));
                    } else {
                        outFilter = AppConstants2.FLAGS[0];
                        tvOUT.setBackground(this.getResources().getDrawable(R.drawable.mini_btn_theme_clk_out));
                        tvOUT.setTextColor(this.getResources().getColor(R.color.theme_default));
                    }
                    this.applyFilters();
                    return;
                }
                // Resets both flags and button styles, then reapplies them.
                case R.id.tv_clear: {
                    inFilter = AppConstants2.FLAGS[1];
                    outFilter = AppConstants2.FLAGS[1];
                    tvIN.setBackground(this.getResources().getDrawable(R.drawable.btn_shape_theme_rnd));
                    tvIN.setTextColor(this.getResources().getColor(R.color.white));
                    tvOUT.setBackground(this.getResources().getDrawable(R.drawable.btn_shape_theme_rnd_out));
                    tvOUT.setTextColor(this.getResources().getColor(R.color.white));
                    this.applyFilters();
                    return;
                }
                case R.id.btnSub: {
                    // Acts on currentAccount, the account whose statement was requested.
                    AppUtils.handleAccountAction(currentAccount, this.getActivity());
                    return;
                }
                case R.id.btn_extra: {
                    break;
                }
                default:
                    return;
            }
        } catch (Exception e0) {
            AppUtils.logException(e0);
            return;
        }
        try {
            // Reached only from the btn_extra case; any failure here is ignored.
            ActivityNavigator.navigateHome(this.getActivity(), 0);
        } catch (Exception e) {
        }
    }
}
