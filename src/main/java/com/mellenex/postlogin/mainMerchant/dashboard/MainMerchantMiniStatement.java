/*
 * Fragment that shows a mini statement for one of the user's accounts. onCreateView binds views,
 * sets fonts and texts, and merges the primary and secondary account lists from stored preferences
 * into one picker list. It then selects the first primary account and calls fetchStatement, whose
 * RequestTask delivers its reply to handleResponse. handleResponse routes the server status values
 * to the matching message, or appends the returned items in reverse order to selectedList and
 * renders them. The IN, OUT and clear actions change inFilter and outFilter and re-render through
 * applyFilters, showStatement and populateAdapter, while setViewState switches between the list
 * and the error text.
 */
package com.mellenex.postlogin.mainMerchant.dashboard;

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
import unnamed.MainMiniStatementTextWatcher;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class MainMerchantMiniStatement extends Fragment implements ResponseListener {
    @BindView(R.id.hdr_back)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(2131296986)
    public Button btnExtra;
    @BindView(2131296987)
    public Button btnSub;
    @BindView(R.id.commTrxHisRecLay)
    public RecyclerView commStmtLay;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(2131296787)
    public TextView filterByTv;
    @BindView(2131296800)
    public TextView frmHeaderTitle;
    @BindView(R.id.log_out)
    public LinearLayout ftrLay;
    @BindView(R.id.btn_extra)
    public ImageView hdrBack;
    @BindView(R.id.et_card_no)
    public TextView hdrStmt;
    @BindView(R.id.img_bank_logo)
    public TextView hdrTitle;
    /**
     * Parsed form of the latest reply. Its primary, secondary, tertiary, preferred and effective
     * values decide which message or list handleResponse shows.
     */
    public ConfigStore parsedResponse;
    @BindView(2131297506)
    public TextView miniStmtErrMsg;
    /**
     * Display strings for the account picker, with primary entries first and secondary entries
     * after them. Filled in onCreateView and read by the picker dialog, so it stays null if
     * onCreateView fails before that point.
     */
    @Nullable
    public String[] accountArray = null;
    @NonNull
    public String allAccs = StringDecoder.decode(-181037802283491L);
    @Nullable
    public Typeface bodyFont;
    /**
     * The IN and OUT flags move between toggleStates[1], the value the constructor and the clear
     * action set, and toggleStates[0].
     */
    public boolean inFilter;
    @Nullable
    public Unbinder unbinder;
    /**
     * Reloaded through AppUtils on every populateAdapter call and handed to the adapter.
     */
    public JSONArray accounts;
    public Typeface headerFont;
    public boolean outFilter;
    @NonNull
    public String primaryAcc = StringDecoder.decode(-181054982152675L);
    @Nullable
    public String[] primaryAccs = null;
    public RequestBuilder requestFactory;
    /**
     * Static. It holds the most recent task started by any instance until that task's reply
     * arrives.
     */
    public static RequestTask requestTask;
    /**
     * Tasks started by this instance whose replies have not arrived yet, oldest first.
     */
    private final ArrayList<RequestTask> pendingTasks = new ArrayList<>();
    /**
     * Every successful reply appends its items here. applyFilters renders this whole list each
     * time; only the type tag it passes along changes.
     */
    public JSONArray selectedList = new JSONArray();
    @Nullable
    public Typeface statementFont;
    @NonNull
    public String fallbackText = StringDecoder.decode(-181046392218083L);
    /**
     * Record value looked up in onCreateView for the first primary account. fetchStatement sends
     * it under requestKeys[1], and the btn_extra action passes it to downloadStatement.
     */
    @NonNull
    public String refId = StringDecoder.decode(-181042097250787L);
    @NonNull
    public String secondaryAcc = StringDecoder.decode(-181024917381603L);
    @Nullable
    public String[] secondaryAccs = null;
    @NonNull
    public String title = StringDecoder.decode(-181033507316195L);
    public JSONObject request;
    @BindView(R.id.tv_bldGp)
    public TextView tvClear;
    @BindView(R.id.tvIN)
    public TextView tvIN;
    @BindView(R.id.tvOUT)
    public TextView tvOUT;
    @BindView(R.id.tv_res_title)
    public TextView tvSrcAcc;

    /**
     * Sets only field defaults; views and accounts are loaded later, in onCreateView.
     */
    public MainMerchantMiniStatement() {
        new JsonLexer(null);
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-181050687185379L);
        boolean[] toggleStates = AppConstants2.toggleStates;
        inFilter = toggleStates[1];
        outFilter = toggleStates[1];
        accounts = new JSONArray();
    }

    /**
     * The request counts as granted only when the result array is non-empty and every entry is
     * PERMISSION_GRANTED. A grant for request code 101 fetches the statement. Otherwise, if a
     * permission wants a rationale, the code checks again through PermissionUtils and then either
     * fetches or requests again with code 101. If a permission is still denied, a non-cancelable
     * dialog offers to start an intent carrying a URI built from this app's package name, in a new
     * task. Any exception is swallowed.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int i, @NonNull String[] method, @NonNull int[] cryptor) {
        try {
            // an empty result array counts as not granted
            boolean granted = false;
            if (cryptor.length > 0) {
                boolean result = true;
                for (int grantResult : cryptor) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        break;
                    }
                }
                granted = result;
            }


            if (!granted) {

                boolean shouldShowRationale = false;
                boolean permissionDenied = false;

                // The loop stops at the first permission that wants a rationale. Permissions
                // checked before it may already have set permissionDenied, but the rationale
                // branch is tested first below.
                for (String s : method) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), s)) {
                        shouldShowRationale = true;
                        break;
                    } else {
                        if ((ContextCompat.checkSelfPermission(getActivity(), s) != PackageManager.PERMISSION_GRANTED)) {
                            permissionDenied = true;
                        }
                    }
                }

                if (shouldShowRationale) {
                    if (PermissionUtils.isPermissionGranted(getActivity())) {
                        fetchStatement(AppConstants.defaultAccountKeys[0]);
                    } else {
                        requestPermissions(new String[]{StringDecoder.decode(-181918270579171L)}, 101);
                    }

                } else if (permissionDenied) {
                    new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755995)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(StringDecoder.decode(-181342744961507L));
                            Uri uri = Uri.fromParts(StringDecoder.decode(-181127996596707L), getActivity().getPackageName(), null);
                            intent.setData(uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else {
                if (i == 101) {
                    fetchStatement(AppConstants.defaultAccountKeys[0]);
                }
            }
        } catch (Exception e) {
        }
    }

  /**
   * Every branch renders the full selectedList; only the type tag passed to showStatement differs
   * for the four combinations of inFilter and outFilter. Any narrowing by direction depends on how
   * MiniStatementRecyclerViewAdapter uses that tag.
   */
  public void applyFilters() {
    String outputStr;
    if (inFilter && outFilter) {
      outputStr = JSONArray.toJSONString(selectedList);
      showStatement(outputStr, StringDecoder.decode(-218730435273187L));
    } else if (inFilter) {
      outputStr = JSONArray.toJSONString(selectedList);
      showStatement(outputStr, StringDecoder.decode(-181776536658403L));

    } else if (outFilter) {
      outputStr = JSONArray.toJSONString(selectedList);
      showStatement(outputStr, StringDecoder.decode(-181785126592995L));
    } else {
      outputStr = JSONArray.toJSONString(selectedList);
      showStatement(outputStr, StringDecoder.decode(-181793716527587L));
    }
  }

  /**
   * Pairs the reply with the oldest pending task of this fragment, so replies are expected in
   * request order. The shared static requestTask is cleared only when it is that same task, which
   * leaves a newer request's task in place. The task's progress dialog is dismissed before any
   * branch runs.
   */
  @Override
  public void handleResponse(String response) {
    try {
        boolean value = false;
      RequestTask doneTask = pendingTasks.remove(0);
      if (requestTask == doneTask) {
        requestTask = null;
      }
      doneTask.progressDialog.dismiss();
      // A null or empty reply shows the generic error. A reply equal to the decoded marker is
      // handled as an expired session, before any parsing.
      if (!(StringUtils.nonNullString(response).isEmpty()) && StringUtils.nonNullString(response).length() != 0) {
        if (response.equalsIgnoreCase(StringDecoder.decode(-181806601429475L))) {
          AppUtils.showSessionExpired(getActivity());
        } else {
          parsedResponse = new ConfigStore(response, getActivity());
          // Continues only when at least one of the primary and tertiary values is non-empty;
          // otherwise it shows the generic error. The checks then run in order: a tertiary marker
          // shows the server message, a set preferred value with an empty secondary value leads to
          // the statement or an error, a secondary marker shows an alert, and anything else shows
          // an info message.
          if (!(StringUtils.nonNullString(parsedResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(parsedResponse.getTertiaryValue()).length() == 0)) {
            if ((parsedResponse.getTertiaryValue()).equalsIgnoreCase(StringDecoder.decode(-181716407116259L))) {
              AppUtils.showServerMessage(parsedResponse.getPrimaryValue(), getActivity());
            } else if (((parsedResponse.getPreferredValue()).length() != 0 && (parsedResponse.getSecondaryValue()).length() == 0)) {
              // An empty effective value leaves no text to show, so the generic error is used. A
              // preferred value other than the expected one shows the effective value as the error
              // text.
              if ((parsedResponse.getEffectiveValue().length() == 0)) {
                AppUtils.showGenericError(getActivity());
              } else {
                if (!parsedResponse.getPreferredValue().equals(StringDecoder.decode(-181746471887331L))) {
                  this.showError(parsedResponse.getEffectiveValue());
                } else {

                    // Items are appended from last to first. A reply listing a, b, c adds c, b, a
                    // after whatever selectedList already holds. If the list is still empty
                    // afterwards, the no-data string is shown instead of the list.
                    ArrayList array = parsedResponse.getConfigObject(AppConstants2.itemsKey);
                  for (int i = array.size() - 1; i >= 0; i--) {
                    this.selectedList.add(array.get(i));
                  }

                  value = this.selectedList.size() != 0;

                  if (!(value)) {
                    this.showError(this.getResources().getString(2131755748));

                  } else {

                      this.showStatement(JSONArray.toJSONString(this.selectedList), StringDecoder.decode(-218730435273187L));

                  }
                }
              }
            } else if ((parsedResponse.getSecondaryValue()).equalsIgnoreCase(StringDecoder.decode(-181742176920035L))) {
              AppUtils.showAlertMessage(parsedResponse.getPrimaryValue(), this.getActivity());
            } else {

              AppUtils.showInfoMessage(parsedResponse.getPrimaryValue(), this.getActivity());

            }
          } else {

            AppUtils.showGenericError(this.getActivity());

          }
        }
      } else {

        AppUtils.showGenericError(getActivity());

      }

      return;

    } catch (Exception e) {

      // Any failure in the steps above ends in the generic error. That includes a reply arriving
      // when no task is pending, because remove(0) then throws.
      e.getStackTrace();
      AppUtils.showGenericError(this.getActivity());

    }

  }

  /**
   * Switches to the error state first, then shows errText, or a fixed resource string when errText
   * is empty. A null errText throws inside the try, which leaves the error view showing its
   * previous text.
   */
  public void showError(String errText) {
    try {
      this.setViewState(2);
      if (!(errText.isEmpty())) {

        this.miniStmtErrMsg.setText(errText);

      } else {
        this.miniStmtErrMsg.setText(this.getResources().getString(2131755352));
      }

    } catch (Exception e) {

    }

  }

  /**
   * 0 hides the list, the error text and btnSub. 1 shows the list and btnSub and hides the error.
   * 2 shows only the error. Other values change nothing, and btnExtra is not touched here.
   */
  public void setViewState(int viewState) {
    try {

      if (viewState == 0)
      {
        miniStmtErrMsg.setVisibility(View.GONE);
        commStmtLay.setVisibility(View.GONE);
        btnSub.setVisibility(View.GONE);
      }

      if (viewState == 1)
      {
        miniStmtErrMsg.setVisibility(View.GONE);
        commStmtLay.setVisibility(View.VISIBLE);
        btnSub.setVisibility(View.VISIBLE);
      }

      if (viewState == 2)
      {
        miniStmtErrMsg.setVisibility(View.VISIBLE);
        commStmtLay.setVisibility(View.GONE);
        btnSub.setVisibility(View.GONE);
      }

    } catch (Exception e) {
    }
  }

  /**
   * Switches to the list state before building the adapter, so the list stays visible even if
   * populateAdapter throws.
   */
  public void showStatement(String items,String tranType) {
    try {
      setViewState(1);
      this.populateAdapter(items,tranType);

    } catch (Exception e) {


    }

  }

  /**
   * Reloads the accounts on each call and builds a new adapter from the parsed items, the type tag
   * and those accounts. Every path, including the catch block after a failed load, sets an adapter
   * built from the same arguments. If loading threw, accounts keeps its previous value.
   */
  public void populateAdapter(String miniStmtDtls,String transtype) {
    try {
      LinearLayoutManager mnglist = new LinearLayoutManager(this.getActivity());
      commStmtLay.setLayoutManager(mnglist);
      commStmtLay.setNestedScrollingEnabled(false);
      accounts = AppUtils.loadAccounts(getActivity());
      if (AppUtils.hasAccounts(accounts)) {

        MiniStatementRecyclerViewAdapter rcyAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(miniStmtDtls,getActivity()),transtype,accounts, getActivity());
        commStmtLay.setAdapter(rcyAdapter);

      } else {
        MiniStatementRecyclerViewAdapter rcyAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(miniStmtDtls,getActivity()),transtype,accounts, getActivity());
        commStmtLay.setAdapter(rcyAdapter);
      }
    } catch (Exception e) {

      MiniStatementRecyclerViewAdapter rcyAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(miniStmtDtls,getActivity()),transtype,accounts, getActivity());
      commStmtLay.setAdapter(rcyAdapter);
    }


  }

  /**
   * Hides the keyboard, then dispatches on the clicked view's ID. edt_src_accs_spin opens a
   * SpinnerDialog over accountArray that writes the choice into edtSrcAccsSpin. hdr_back opens the
   * distributor dashboard, and btn_extra downloads the statement for refId. tvClear resets both
   * flags and their button styles, and tvIN and tvOUT each flip their own flag; every flag change
   * re-renders through applyFilters. Exceptions are logged.
   */
  @OnClick({R.id.edtSrcAccsSpin, R.id.hdr_back, R.id.btn_extra, R.id.tv_clear, R.id.tvIN, R.id.tvOUT})
  public void onViewClicked(View view) {

    try {
      KeyboardUtils.hideKeyboard(this.getActivity());
      switch (view.getId()) {
        case com.mellenex.R.id.edt_src_accs_spin:
          SpinnerAdapters adapter = new SpinnerAdapters(getActivity(), accountArray);
          SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(),accountArray,edtSrcAccsSpin,getString(2131756166),adapter);
          spinnerDialog.show();
          break;
        case R.id.hdr_back:

          try {
            ActivityNavigator.openDistributorDashboard(getActivity(),0);
          } catch (Exception e) {

          }
          break;
        case R.id.btn_extra:
          AppUtils.downloadStatement(refId,getActivity());
          break;
        case com.mellenex.R.id.tvClear:
          inFilter = AppConstants2.toggleStates[1];
          outFilter = AppConstants2.toggleStates[1];
          tvIN.setBackground(this.getResources().getDrawable(2131231469));
          tvIN.setTextColor(this.getResources().getColor(2131099701));
          tvOUT.setBackground(this.getResources().getDrawable(2131231464));
          tvOUT.setTextColor(this.getResources().getColor(2131099701));
          this.applyFilters();
          break;
        case R.id.tvIN:
          // A true flag is set to toggleStates[1] and given the same style that tvClear applies. A
          // false flag is set to toggleStates[0] and given the other drawable and colour.
          if (inFilter) {
            inFilter = AppConstants2.toggleStates[1];
            tvIN.setBackground(this.getResources().getDrawable(2131231469));
            tvIN.setTextColor(this.getResources().getColor(2131099701));
          } else {
            inFilter = AppConstants2.toggleStates[0];
            tvIN.setBackground(this.getResources().getDrawable(2131231586));
            tvIN.setTextColor(this.getResources().getColor(2131100430));
          }

          this.applyFilters();
          break;
        case R.id.tvOUT:
          if (outFilter) {
            outFilter = AppConstants2.toggleStates[1];
            tvOUT.setBackground(this.getResources().getDrawable(2131231464));
            tvOUT.setTextColor(this.getResources().getColor(2131099701));
          } else {
            outFilter = AppConstants2.toggleStates[0];
            tvOUT.setBackground(this.getResources().getDrawable(2131231587));
            tvOUT.setTextColor(this.getResources().getColor(2131100430));
          }

          this.applyFilters();
          break;

      }


    } catch (Exception e) {
      AppUtils.logException(e);

    }
  }

  /**
   * Builds the request for reqType and adds refId under requestKeys[1]. When the network is
   * available, it starts a RequestTask with this fragment as listener and records the task both in
   * the shared static field and at the end of pendingTasks, so handleResponse can pair the reply
   * with it. Without a network it shows the no-network message and starts nothing.
   */
  public final void fetchStatement(String reqType) {
    try {
      this.request = this.requestFactory.build(reqType, this.getActivity());
      this.request.put(AppConstants.requestKeys[1], this.refId);
      if (AppUtils.isNetworkAvailable(this.getActivity())) {

         requestTask = new RequestTask();
         requestTask.listener = this;
         requestTask.context = getActivity();

         // Added before execute, so the task is already pending when any reply reaches
         // handleResponse.
         pendingTasks.add(requestTask);
         requestTask.execute(JSONObject.toJSONString(this.request));
      } else {
        AppUtils.showNoNetwork(this.getActivity());
      }

    } catch (Exception eee) {
      eee.getStackTrace();

    }

  }

  /**
   * Binds views, loads fonts and header texts, then builds the account list and starts the first
   * fetch. Any failure after binding is logged, and the inflated view is still returned.
   */
  @Override
  public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_chain_merchant_mini_statement, container, false);
    this.unbinder = ButterKnife.bind(this, view);

    try {

      bodyFont = AppUtils.loadTypeface(AppConstants2.typefaceNames[1],getActivity());
      headerFont = AppUtils.loadTypeface(AppConstants2.typefaceNames[2],getActivity());
      statementFont = AppUtils.loadTypeface(AppConstants2.typefaceNames[7],getActivity());
         AppUtils.loadTypeface(AppConstants2.typefaceNames[6],getActivity());

      //--HEADERS
      title = getResources().getString(2131756368);
      hdrTitle.setTypeface(statementFont);
      hdrTitle.setText(this.title);
      frmHeaderTitle.setTypeface(headerFont);
      frmHeaderTitle.setText(getResources().getString(2131756078));
      hdrStmt.setTypeface(bodyFont);

      miniStmtErrMsg.setTypeface(statementFont);
      tvIN.setTypeface(statementFont);
      tvOUT.setTypeface(statementFont);
      tvClear.setTypeface(statementFont);
      filterByTv.setTypeface(statementFont);

      edtSrcAccsSpin.setTypeface(headerFont);
      tvSrcAcc.setTypeface(statementFont);
      btnSub.setTypeface(statementFont);
      btnExtra.setTypeface(statementFont);
      btnSub.setText(getResources().getString(2131755419));
      btnExtra.setText(getResources().getString(2131756318));


      primaryAcc = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.accountListKey,getActivity()));
        primaryAccs = ListParser.collectStringValues(primaryAcc, AppConstants2.listDelimiter);
        secondaryAcc = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.secondaryAccountsKey,getActivity()));
        secondaryAccs = ListParser.collectStringValues(secondaryAcc, AppConstants2.listDelimiter);

        // Primary and secondary accounts are concatenated into one JSON array, primaries first.
        // For example, two primaries and one secondary sit at indices 0 and 1, and 2.
        ArrayList pAccs = StringUtils.parseJsonArray(primaryAcc);
        ArrayList sAccs = StringUtils.parseJsonArray(secondaryAcc);
        JSONArray account = new JSONArray();

        for (int i =0; i < pAccs.size() ; i++){
            account.add(i,pAccs.get(i));
        }

        for (int i =0; i < sAccs.size() ; i++){
            account.add(pAccs.size()+i,sAccs.get(i));
        }

        allAccs = JSONArray.toJSONString(account);
        // Sized from the merged JSON array but filled from primaryAccs and secondaryAccs. The
        // slots line up only when each string list has as many entries as its JSON list, and
        // secondaries are copied only when sAccs is non-empty.
        accountArray = new String[account.size()];

        for (int j = 0 ; j < primaryAccs.length ; j++){
            accountArray[j] = primaryAccs[j];
        }

        if (sAccs.size()!=0){

            for (int k = 0 ; k < secondaryAccs.length ; k++){
                accountArray[primaryAccs.length+k] = secondaryAccs[k];
            }

        }

        SourceAccountHelper.setupAccountSpinner(autoComSrcAccsSpin,edtSrcAccsSpin,JSONArray.toJSONString(account),getActivity());
        // Shows the first primary account after a fixed prefix. primaryAccs must be non-empty;
        // otherwise this throws, and the rest of the setup, including the fetch, is skipped.
        edtSrcAccsSpin.setText(StringDecoder.decode(-181063572087267L)+primaryAccs[0]);

        // refId is taken from the merged account records for the same first primary account, so
        // the first fetch matches the account that is shown.
        refId = ListParser.findRecordValue(JSONArray.toJSONString(account),primaryAccs[0],AppConstants2.listDelimiter,AppConstants2.fieldDelimiter);
        fetchStatement(AppConstants.defaultAccountKeys[0]);


        // With a single account there is nothing to choose, so the picker is disabled.
        if (accountArray.length==1){
            edtSrcAccsSpin.setEnabled(false);
        }
        else{
            edtSrcAccsSpin.setEnabled(true);
        }


        // Added after the initial setText, so filling in the first account does not fire the
        // watcher.
        edtSrcAccsSpin.addTextChangedListener(new MainMiniStatementTextWatcher(MainMerchantMiniStatement.this));

    } catch (Exception loadAccs) {
        AppUtils.logException(loadAccs);
    }

    return view;


  }

  /**
   * Unbinds the view fields once the view is gone. Nulling unbinder means a later call does not
   * unbind the same binding twice.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

}
