/*
 * Shows a mini statement for one of the user's stored accounts. onCreateView merges the primary
 * and other account lists into one spinner list, preselects the first account and calls
 * requestStatement, which sends a RequestTask that calls back into onResponse. onResponse checks
 * the reply in stages, appends the records to transactionList and draws them through
 * showStatementList. The IN, OUT and clear buttons redraw that same list through applyFilters, and
 * only the indicator they pass changes. setViewState switches between the list and the error
 * message.
 */
package com.mellenex.postlogin.merchant.dashboard;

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

import com.mellenex.commadpter.MiniStatementRecyclerViewAdapter;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.SourceAccountWatcher;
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

public class MerchantMiniStatement extends Fragment implements ResponseListener {
    @BindView(R.id.btn_extra)
    public Button btnExtra;
    @BindView(R.id.hdr_back)
    public Button btnSub;
    /**
     * Holds the display values parsed from the primary accounts preference. It stays null until
     * onCreateView fills it.
     */
    @Nullable
    public String[] srcAccounts = null;
    @BindView(2131296522)
    public RecyclerView commStmtLay;
    @BindView(R.id.resultValue)
    public TextView filterByTv;
    @BindView(R.id.r_partner_bank_cust)
    public TextView miniStmtErrMsg;
    @BindView(2131297706)
    public TextView tvSrcAcc;
    @BindView(R.id.tvOUT)
    public TextView tvOUT;
    @BindView(R.id.tvIN)
    public TextView tvIN;
    /**
     * This field is static, so every instance shares it. Each request replaces it, and onResponse
     * dismisses the progress dialog of the task stored most recently.
     */
    public static RequestTask requestSender;
    public ConfigStore response;
    public Typeface fontBold, fontRegular, fontSemiBold;
    public JSONObject requestParams;
    public RequestBuilder requestFactory;
    /**
     * inFilterOn and outFilterOn pick one of four indicators in applyFilters. Both start, and
     * return on clear, at toggleDefaults[1].
     */
    public boolean inFilterOn;
    public boolean outFilterOn;

    /**
     * Reloaded from stored accounts each time the list is populated, and passed to the adapter.
     */
    public JSONArray userAccounts;
    @NonNull
    public String titleText = StringDecoder.decode(-140115353887203L);
    @NonNull
    public String srcAccNoHint = StringDecoder.decode(-140111058919907L);
    /**
     * The account value sent with each statement request and used for downloads. onCreateView
     * replaces it with the value found for the preselected account.
     */
    @NonNull
    public String selAccId = StringDecoder.decode(-139711626961379L);

    /**
     * Raw preference string of the primary accounts. It is kept beside srcAccounts, which is split
     * from it.
     */
    @NonNull
    public String primarySrcAcc = StringDecoder.decode(-139707331994083L);


    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(2131297116)
    public ImageView hdrBack;
    @BindView(2131297884)
    public TextView hdrTitle;
    @BindView(2131296550)
    public LinearLayout ftrLay;


    @BindView(R.id.qr_code_image)
    public TextView frmHeaderTitle;
    @BindView(2131297522)
    public TextView hdrStmt;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;



    @Nullable
    public Unbinder unbinder;
    @BindView(R.id.cnf_title)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @Nullable
    public String[] otherAccounts = null;
    @NonNull
    public String otherAccounts2 = StringDecoder.decode(-140106763952611L);
    @NonNull
    public String srcAccounts2 = StringDecoder.decode(-140102468985315L);
    /**
     * Spinner entries, in order: the primary display values, then the other-account values.
     */
    @Nullable
    public String[] accountSpinnerItems = null;

    /**
     * Both filter flags start at the same value that the clear button restores.
     */
    public MerchantMiniStatement() {
        new JsonLexer(null);
        this.requestFactory = new RequestBuilder();
        StringDecoder.decode(-139720216895971L);
        this.inFilterOn = AppConstants2.toggleDefaults[1];
        this.outFilterOn = AppConstants2.toggleDefaults[1];
        this.userAccounts = new JSONArray();
    }

    /**
     * Handles the raw server reply. Each failed check shows a message and returns, and only a
     * reply that passes every stage adds records to the list.
     */
    @Override
    public void onResponse(String response) {
        try {
            // The dialog is dismissed first, so every exit path below, including errors, closes
            // it.
            this.requestSender.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }

            // A reply equal to this decoded constant is handled as an expired session before any
            // parsing.
            if (response.equalsIgnoreCase(StringDecoder.decode(-139651497419235L))) {
                AppUtils.handleSessionExpired(getActivity());
                return;
            }

            this.response = new ConfigStore(response, getActivity());
            // If both the primary and tertiary values are empty, the reply carries nothing usable.
            if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }

            // A matching tertiary value means the primary value is a plain message to show.
            if (this.response.getTertiaryValue()
                    .equalsIgnoreCase(StringDecoder.decode(-139681562190307L))) {
                AppUtils.showMessage(this.response.getPrimaryValue(), getActivity());
                return;
            }
            // An empty preferred value or a non-empty secondary value ends processing. The
            // secondary value then chooses between an info dialog and an error dialog, and both
            // show the primary value.
            if (this.response
                    .getPreferredValue().length() == 0 || this.response
                    .getSecondaryValue().length() != 0) {
                if (this.response
                        .getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-139844770947555L))) {
                    AppUtils.showInfoMessage(this.response.getPrimaryValue(), getActivity());
                } else {
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), getActivity());
                }
                return;
            }
            if (this.response.getEffectiveValue().length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }

            // Only a preferred value equal to this constant counts as success. Any other value
            // sends the effective value to the inline error text.
            if (!this.response
                    .getPreferredValue().equals(StringDecoder.decode(-139866245784035L))) {
                showError(this.response.getEffectiveValue());
                return;
            }
            // Records are appended in reverse. For example, a result of [a, b, c] is added as c,
            // b, a. The list is not cleared first, so a second reply adds to the records already
            // there.
            ArrayList result = this.response.getConfigObject(AppConstants2.listKey);
            for (int i2 = result.size() - 1; i2 >= 0; i2--) {
                this.transactionList.add(result.get(i2));
            }
            // The first draw uses the same indicator that applyFilters uses when both flags are
            // on.
            if (this.transactionList.size() != 0) {
                showStatementList(JSONArray.toJSONString(this.transactionList), StringDecoder.decode(-218730435273187L));
            } else {
                showError(getResources().getString(R.string.mini_stmt_not_available));
            }
        } catch (Exception ex) {
            ex.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }


    }


    public JSONArray transactionList = new JSONArray();

    /**
     * The whole transactionList is passed every time, and only the indicator string differs. For
     * example, with inFilterOn true and outFilterOn false, the second constant is passed.
     */
    public void applyFilters() {
        if (this.inFilterOn && this.outFilterOn) {

            showStatementList(JSONArray.toJSONString(this.transactionList), StringDecoder.decode(-218730435273187L));
        } else if (this.inFilterOn) {
            showStatementList(JSONArray.toJSONString(this.transactionList), StringDecoder.decode(-139741691732451L));
        } else if (this.outFilterOn) {
            showStatementList(JSONArray.toJSONString(this.transactionList), StringDecoder.decode(-139750281667043L));
        } else {
            showStatementList(JSONArray.toJSONString(this.transactionList), StringDecoder.decode(-139758871601635L));
        }
    }



    /**
     * Switches to the error state before setting the text, so the list is hidden even if setting
     * the text fails. An empty string shows the invalid_request resource instead.
     */
    public void showError(String text) {
        try {
            setViewState(2);
            if (!text.isEmpty()) {
                miniStmtErrMsg.setText(text);
            } else {
                miniStmtErrMsg.setText(getResources().getString(R.string.invalid_request));
            }
        } catch (Exception ex) {
        }
    }


    /**
     * State 1 shows the list and the back button, and state 2 shows only the error text. State 0
     * hides all three views, and any other value changes nothing.
     */
    public void setViewState(int i) {
        try {
            if (i == 0) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }
            if (i == 1) {
                miniStmtErrMsg.setVisibility(View.GONE);
                commStmtLay.setVisibility(View.VISIBLE);
                btnSub.setVisibility(View.VISIBLE);
            }
            if (i == 2) {
                miniStmtErrMsg.setVisibility(View.VISIBLE);
                commStmtLay.setVisibility(View.GONE);
                btnSub.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Makes the list visible before filling it. Failures from populateList are swallowed here.
     */
    public void showStatementList(String jsonArrayStmList, String successInd) {
        try {
            setViewState(1);
            populateList(jsonArrayStmList, successInd);
        } catch (Exception ex) {
        }
    }

    /**
     * A new vertical layout manager is set on every call, and nested scrolling is turned off. The
     * adapter is built the same way on every path, so it still gets set if the account load or
     * check throws.
     */
    public void populateList(String jsonArrayStrList, String successIndicator) {
        try {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            this.commStmtLay.setLayoutManager(manager);
            this.commStmtLay.setNestedScrollingEnabled(false);

            // Loading the stored user accounts
            this.userAccounts = AppUtils.loadUserAccounts(getActivity());

            if (AppUtils.hasAccounts(this.userAccounts)) {
                MiniStatementRecyclerViewAdapter intentItemsAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(jsonArrayStrList, getActivity()), successIndicator, this.userAccounts, getActivity());

                this.commStmtLay.setAdapter(intentItemsAdapter);
            } else {
                MiniStatementRecyclerViewAdapter intentItemsAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(jsonArrayStrList, getActivity()), successIndicator, this.userAccounts, getActivity());

                this.commStmtLay.setAdapter(intentItemsAdapter);
            }
        } catch (Exception ex) {
            MiniStatementRecyclerViewAdapter intentItemsAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(jsonArrayStrList, getActivity()), successIndicator, this.userAccounts, getActivity());

            this.commStmtLay.setAdapter(intentItemsAdapter);
        }
    }

    /**
     * Builds the request for requestType, adds the selected account and sends it. Without a
     * network, it shows a no-network message and sends nothing.
     */
    public final void requestStatement(String requestType) {
        try {
            this.requestParams = this.requestFactory.build(requestType, getActivity());
            // The account id is added after build, so it overrides any value build may have put
            // under the same key.
            this.requestParams.put(AppConstants.paramKeys[1], this.selAccId);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task is created on every call. Setting its listener to this routes the
                // reply to onResponse.
                this.requestSender = new RequestTask();
                this.requestSender.activity = getActivity();
                this.requestSender.listener = this;
                this.requestSender.execute(JSONObject.toJSONString(this.requestParams));
                return;
            }
            AppUtils.showNoNetwork(getActivity());
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Every setup step after binding runs inside one try block. If any step throws, the rest is
     * skipped and the inflated view is still returned.
     */
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View mainView = inflater.inflate(R.layout.fragment_dist_mini_statement, container, false);
        // Binding must come before any field access below, because the views are null until then.
        this.unbinder = ButterKnife.bind(this, mainView);
        try {
            this.fontBold = AppUtils.loadTypeface(AppConstants2.fontNames[1], getActivity());
            this.fontSemiBold = AppUtils.loadTypeface(AppConstants2.fontNames[2], getActivity());
            this.fontRegular = AppUtils.loadTypeface(AppConstants2.fontNames[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.fontNames[6], getActivity());

            // The title text set in the field initializer is replaced here by the string resource.
            this.titleText = getResources().getString(R.string.statements);

            this.hdrTitle.setTypeface(this.fontRegular);
            this.hdrTitle.setText(this.titleText);

            this.frmHeaderTitle.setTypeface(this.fontSemiBold);
            this.frmHeaderTitle.setText(getResources().getString(R.string.ministmt_title));



            this.hdrStmt.setTypeface(this.fontBold);

            this.miniStmtErrMsg.setTypeface(this.fontRegular);
            this.tvIN.setTypeface(this.fontRegular);
            this.tvOUT.setTypeface(this.fontRegular);
            this.tvClear.setTypeface(this.fontRegular);
            this.filterByTv.setTypeface(this.fontRegular);


            this.edtSrcAccsSpin.setTypeface(this.fontSemiBold);
            this.tvSrcAcc.setTypeface(this.fontRegular);
            this.btnSub.setTypeface(this.fontRegular);
            this.btnExtra.setTypeface(this.fontRegular);

            this.btnSub.setText(getResources().getString(R.string.back));
            this.btnExtra.setText(getResources().getString(R.string.download));

            // Each account preference is kept twice: as the raw string, and as values split on
            // AppConstants2.displayKey for the spinner.
            this.primarySrcAcc = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.sourceAccountsKey, getActivity()));
            this.srcAccounts = ListParser.collectStringValues(this.primarySrcAcc, AppConstants2.displayKey);

            this.otherAccounts2 = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.otherAccountsKey, getActivity()));
            this.otherAccounts = ListParser.collectStringValues(this.otherAccounts2, AppConstants2.displayKey);

            // The two preferences are parsed again as JSON arrays to get one record per account.
            ArrayList primaryList = StringUtils.parseJsonArray(this.primarySrcAcc);
            ArrayList secList = StringUtils.parseJsonArray(this.otherAccounts2);
            // The merged list keeps the primary records first. For example, with two primary
            // records and one other record, it holds [p0, p1, o0].
            ArrayList allList = new JSONArray();

            for (int i = 0; i < primaryList.size(); i++) {
                allList.add(i, primaryList.get(i));
            }

            for (int i = 0; i < secList.size(); i++) {
                // Other records are placed after the primary ones. With two primary records, the
                // first other record goes to index 2.
                allList.add(primaryList.size() + i, secList.get(i));
            }

            this.srcAccounts2 = JSONArray.toJSONString(allList);

            // The array is sized from the parsed records but filled from the split string arrays,
            // so it assumes one display value per record.
            this.accountSpinnerItems = new String[allList.size()];
            for (int i = 0; i < this.srcAccounts.length; i++) {
                this.accountSpinnerItems[i] = this.srcAccounts[i];
            }
            // Other accounts are copied only when that preference parsed into at least one record,
            // and they start right after the primary values.
            if (secList.size() != 0) {
                for (int i = 0; i < this.otherAccounts.length; i++) {
                    this.accountSpinnerItems[this.srcAccounts.length + i] = this.otherAccounts[i];


                }

            }

            // Setup account spinner
            SourceAccountHelper.setupAccountSpinner(
                    autoComSrcAccsSpin,
                    edtSrcAccsSpin,
                    JSONArray.toJSONString(allList),
                    getActivity()
            );

            // The first primary account, or the first account when there is no primary one, is
            // preselected. With no accounts at all, indexing throws, the exception is logged, and
            // no statement is requested.
            String firstAccount = this.srcAccounts.length != 0 ? this.srcAccounts[0] : this.accountSpinnerItems[0];
            // The preselected text is a decoded prefix followed by the account's display value.
            edtSrcAccsSpin.setText(StringDecoder.decode(-139715921928675L)+ firstAccount);

            // Looks up the request id for the preselected account in the merged list, using
            // firstAccount with displayKey and valueKey.
            this.selAccId = ListParser.findRecordValue(
                    JSONArray.toJSONString(allList),
                    firstAccount,
                    AppConstants2.displayKey,
                    AppConstants2.valueKey);

            // The first statement is requested as soon as an account is chosen, without waiting
            // for any user action.
            requestStatement(AppConstants.requestTypes[0]);
            // With exactly one account there is nothing to choose, so the field is disabled.
            if (accountSpinnerItems.length == 1) {
                edtSrcAccsSpin.setEnabled(false);
            } else {
                edtSrcAccsSpin.setEnabled(true);
            }


            // Set up text watcher for source account field
            edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }


        return mainView;
    }
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean permGranted = grantResults.length > 0;
            // An empty grantResults leaves permGranted false. A non-zero entry means that
            // permission was not granted.
            if (grantResults.length > 0) {
                for (int i : grantResults) {
                    if (i != 0) {
                        permGranted = false;
                        break;
                    }
                }
            }
            if (permGranted) {
                if (requestCode == 101) {
                    requestStatement(AppConstants.requestTypes[0]);
                }
            } else {
                boolean goToSettings = false;
                // Checks only up to the first permission that needs a rationale. For that one it
                // either sends the request, if PermissionUtils reports the permission held, or
                // asks again with code 101, and then it returns.
                for (String perm : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), perm)) {
                        if (PermissionUtils.hasPermission(getActivity())) {
                            requestStatement(AppConstants.requestTypes[0]);
                        } else {
                            requestPermissions(new String[]{StringDecoder.decode(-139900605522403L)}, 101);
                        }
                        return;
                    } else if (ContextCompat.checkSelfPermission(getActivity(), perm) != 0) {
                        // A denial with no rationale to show sets the flag for the settings
                        // dialog.
                        goToSettings = true;
                    }
                }
                if (goToSettings) {
                    // The dialog cannot be cancelled by tapping outside it. Enable opens the app's
                    // details screen for this package, and Cancel only closes the dialog.
                    new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.permission_title)).setMessage(getResources().getString(R.string.permission_message)).setPositiveButton(getResources().getString(R.string.enable), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(StringDecoder.decode(-140012274672099L), Uri.fromParts(StringDecoder.decode(-140072404214243L), MerchantMiniStatement.this.getActivity().getPackageName(), null));
                            intent.addFlags(268435456);
                            MerchantMiniStatement.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides the keyboard, then dispatches on the clicked view's id. Each case returns or breaks,
     * so only one action runs per click.
     */
    @OnClick({R.id.edtSrcAccsSpin, R.id.hdr_back, R.id.btn_extra, R.id.tv_clear, R.id.tvIN, R.id.tvOUT})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.autoCompleteTextView:
                    // Opens a picker over accountSpinnerItems that writes the chosen entry into
                    // edtSrcAccsSpin.
                    SpinnerAdapters adapter = new SpinnerAdapters(getActivity(), this.accountSpinnerItems);
                    new SpinnerDialog(getActivity(), this.accountSpinnerItems, this.edtSrcAccsSpin, getString(R.string.select_accs), adapter).show();
                    return;
                case R.id.btn_sub:
                    try {
                        // Goes to the distributor dashboard at index 0. A failure is ignored.
                        ActivityNavigator.openDistributorDashboard(getActivity(), 0);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                case R.id.btnExtra:

                    // Downloads the statement for the account currently held in selAccId.
                    AppUtils.downloadStatement(this.selAccId, getActivity());
                    return;
                case R.id.tvClear:
                    // Both flags and buttons go back to their starting state before the list is
                    // redrawn.
                    this.inFilterOn = AppConstants2.toggleDefaults[1];
                    this.outFilterOn = AppConstants2.toggleDefaults[1];
                    this.tvIN.setBackground(getResources().getDrawable(R.drawable.btn_trasnperent_blue));
                    this.tvIN.setTextColor(getResources().getColor(R.color.blue));
                    this.tvOUT.setBackground(getResources().getDrawable(R.drawable.btn_trasnperent_blue_red));
                    this.tvOUT.setTextColor(getResources().getColor(R.color.blue));
                    applyFilters();
                    break;


                case R.id.tv_in:
                    // Toggles the IN flag and its button style. The transparent style marks it
                    // off, and the filled style with grey text marks it on. The list is then
                    // redrawn.
                    if (this.inFilterOn) {
                        this.inFilterOn = AppConstants2.toggleDefaults[1];
                        this.tvIN.setBackground(getResources().getDrawable(R.drawable.btn_trasnperent_blue));
                        this.tvIN.setTextColor(getResources().getColor(R.color.blue));
                    } else {
                        this.inFilterOn = AppConstants2.toggleDefaults[0];
                        this.tvIN.setBackground(getResources().getDrawable(R.drawable.btn_blue_green));
                        this.tvIN.setTextColor(getResources().getColor(R.color.grey_steel));
                    }
                    applyFilters();
                    return;

                case R.id.tv_out:
                    // Same toggle as IN, using the red-edged drawables for the OUT button.
                    if (this.outFilterOn) {
                        this.outFilterOn = AppConstants2.toggleDefaults[1];
                        this.tvOUT.setBackground(getResources().getDrawable(R.drawable.btn_trasnperent_blue_red));
                        this.tvOUT.setTextColor(getResources().getColor(R.color.blue));
                    } else {
                        this.outFilterOn = AppConstants2.toggleDefaults[0];
                        this.tvOUT.setBackground(getResources().getDrawable(R.drawable.btn_bl_red));
                        this.tvOUT.setTextColor(getResources().getColor(R.color.grey_steel));
                    }
                    applyFilters();
                    return;
                default:
            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
}
