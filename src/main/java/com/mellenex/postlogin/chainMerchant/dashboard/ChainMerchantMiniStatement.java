/*
 * Shows a mini statement for one of the user's accounts inside a fragment. onCreateView binds the
 * views, merges the primary and other account lists from stored preferences, preselects the first
 * primary account and calls fetchStatement, which sends a request through the RequestTask held in
 * the static sharedLoader. The reply comes back to onResponse, which checks its status fields and
 * either shows an error or stores the transactions newest first and hands them to showStatement.
 * The IN and OUT toggles change two flags and re-render the stored list through applyFilters, and
 * a permission result can trigger a fresh fetch.
 */
package com.mellenex.postlogin.chainMerchant.dashboard;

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
import com.mellenex.R2;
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
import unnamed.MiniStatementTextWatcher3;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class ChainMerchantMiniStatement extends Fragment implements ResponseListener {

  /**
   * Static, so only the most recent task is reachable. It is assigned in fetchStatement, and
   * onResponse dismisses its dialog before any check and then clears it.
   */
  public static RequestTask sharedLoader;

  @BindView(R.id.com_recy_social_list)
  public Button btnExtra;
  @BindView(R.id.com_recyMenuList)
  public Button btnSub;
  @BindView(R2.id.comm_stmt_lay)
  public RecyclerView commStmtLay;
  @BindView(R2.id.edtSrc_acc_Spin)
  public NoMenuEditText edtSrcAccsSpin;
  @BindView(R2.id.filter_by_tv)
  public TextView filterByTv;
  @BindView(R2.id.frm_header_title)
  public TextView frmHeaderTitle;
  @BindView(R2.id.ft_rlay_lay)
  public LinearLayout ftrLay;
  @BindView(R2.id.hdr_back)
  public ImageView hdrBack;
  @BindView(R2.id.hdr_stmt)
  public TextView hdrStmt;
  @BindView(R2.id.hdr_title)
  public TextView hdrTitle;
  @BindView(R2.id.mini_stmt_err_msg)
  public TextView miniStmtErrMsg;
  @BindView(R2.id.tv_clear)
  public TextView tvClear;
  @BindView(R2.id.tv_in)
  public TextView tvIN;
  @BindView(R2.id.tv_out)
  public TextView tvOUT;
  @BindView(R2.id.tv_src_acc)
  public TextView tvSrcAcc;

  public Typeface titleFont;
  @Nullable
  public Typeface headerStmtFont;
  @BindView(R2.id.autoComSrc_accs_spin)
  public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

  @Nullable
  public Typeface mainFont;
  /**
   * accountNos holds the primary account numbers, otherAccounts the others, and allAccounts both
   * in that order; allAccounts feeds the account picker and decides whether the source field is
   * enabled.
   */
  @Nullable
  public String[] accountNos = null;
  @NonNull
  public String accountNosRaw = StringDecoder.decode(-158399029666275L);
  @Nullable
  public String[] otherAccounts = null;
  @NonNull
  public String accountsJoined = StringDecoder.decode(-158411914568163L);
  @Nullable
  public String[] allAccounts = null;
  @NonNull
  public String titleText = StringDecoder.decode(-158407619600867L);
  @NonNull
  public String primaryAccountRaw = StringDecoder.decode(-158420504502755L);
  /**
   * Account data of the selected account; fetchStatement sends it with every request and the
   * btn_extra click passes it to openStatement, so it must be set before the first fetch.
   */
  @NonNull
  public String statementParams = StringDecoder.decode(-158416209535459L);
  @NonNull
  public String primaryAccountsRaw = StringDecoder.decode(-158429094437347L);
  /**
   * Holds only the entries of the last successful reply, newest first; applyFilters re-renders
   * from it without another request.
   */
  public JSONArray transactions = new JSONArray();
  public ConfigStore response;
  public JSONObject requestParams;
  public RequestBuilder requestFactory;
  @Nullable
  public Unbinder unbinder;
  public boolean inFilterOn;
  public boolean outFilterOn;
  /**
   * Starts as an empty array so setupAdapter's fallback path has a list to pass even if reading
   * the stored list fails.
   */
  public JSONArray cachedList;

  public ChainMerchantMiniStatement() {
    new JsonLexer(null);
    requestFactory = new RequestBuilder();
    StringDecoder.decode(-158424799470051L);
    boolean[] flags = AppConstants2.FLAGS;
    // Both filters start at FLAGS[1], the value a click on a set toggle assigns, so the two flags
    // start equal and applyFilters takes either its first or its last branch.
    inFilterOn = flags[1];
    outFilterOn = flags[1];
    cachedList = new JSONArray();
  }

  /**
   * Every failure path ends in an alert or the error view, and any exception thrown here is shown
   * as a generic error instead of being passed on.
   */
  @Override
  public void onResponse(String rawResponse) {
    try {
      // These steps come first so the progress dialog closes whatever the reply turns out to be.
      sharedLoader.progressDialog.dismiss();
      sharedLoader = null;

      if (!StringUtils.nonNullString(rawResponse).isEmpty() && StringUtils.nonNullString(rawResponse).length() != 0) {
        if (rawResponse.equalsIgnoreCase(StringDecoder.decode(-158356079993315L))) {
          AppUtils.handleSpecialResponse(getActivity());
        } else {
          this.response = new ConfigStore(rawResponse, getActivity());

          // A reply whose primary and tertiary values are both empty carries nothing to show, so
          // it ends with a generic error.
          if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0
              && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
            AppUtils.showGenericError(getActivity());
            return;
          }

          // The tertiary value is checked first, so a match shows the primary value as an alert
          // even when the other fields hold data.
          if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-158540763587043L))) {
            AppUtils.showAlert(this.response.getPrimaryValue(), getActivity());
          } else if ((this.response.getPreferredValue().length() != 0) && (this.response.getSecondaryValue().length() == 0)) {

            // Statement data is read only when the preferred value is set and the secondary value
            // is empty; an empty effective value then gives a generic error, and a preferred value
            // other than the expected code shows the effective value in the error view.
            if ((this.response.getEffectiveValue().length() == 0)) {
              AppUtils.showGenericError(getActivity());
              return;
            }
            if (!this.response.getPreferredValue().equals(StringDecoder.decode(-158570828358115L))) {
              this.showError(this.response.getEffectiveValue());
              return;
            }

            // add transactions from the response in reverse order
            ArrayList config = this.response.getConfigObject(AppConstants2.STATEMENT_LIST_KEY);
            this.transactions = new JSONArray();
            // Walking from the last index down turns a list [a, b, c] into [c, b, a]; an empty
            // list leaves transactions empty.
            for (int i = config.size() - 1; i >= 0; i--) {
              // Entries from earlier replies were dropped above, so transactions holds only this reply.
              this.transactions.add(config.get(i));
            }
            if (this.transactions.size() != 0) {
              this.showStatement(JSONArray.toJSONString(this.transactions), StringDecoder.decode(-218730435273187L));
            } else {
              this.showError(this.getResources().getString(2131755748));
            }
          } else if ((this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-158566533390819L)))) {
            AppUtils.showStatusAlert(this.response.getPrimaryValue(), getActivity());
          } else {
            AppUtils.showErrorMessage(this.response.getPrimaryValue(), getActivity());
          }
        }
      } else {
        AppUtils.showGenericError(getActivity());
      }
    } catch (Exception ex) {
      ex.getStackTrace();
      AppUtils.showGenericError(getActivity());
    }
  }

  /**
   * Each branch passes the whole transactions list and only the second argument differs, so the
   * four flag combinations reach the adapter only through that value; both flags set uses the
   * value onResponse passes for a fresh reply.
   */
  public void applyFilters() {
    if (inFilterOn && outFilterOn) {
      this.showStatement(JSONArray.toJSONString(this.transactions), StringDecoder.decode(-218730435273187L));
    } else if (inFilterOn) {
      this.showStatement(JSONArray.toJSONString(this.transactions), StringDecoder.decode(-158463454175715L));
    } else if (outFilterOn) {
      this.showStatement(JSONArray.toJSONString(this.transactions), StringDecoder.decode(-158334605156835L));
    } else {
      this.showStatement(JSONArray.toJSONString(this.transactions), StringDecoder.decode(-158343195091427L));
    }
  }

  /**
   * The error view is switched on before the text is set; an empty message falls back to a
   * resource string, and a null one throws and is swallowed, leaving the old text in place.
   */
  public void showError(String err) {
    try {
      this.setViewState(2);
      if (!err.isEmpty()) {
        this.miniStmtErrMsg.setText(err);
      } else {
        this.miniStmtErrMsg.setText(this.getResources().getString(2131755352));
      }
    } catch (Exception ignored) {
    }
  }

  // 0 hides everything, 1 shows the statement list, 2 shows the error message
  public void setViewState(int state) {
    // Any value other than 0, 1 or 2 changes nothing, and exceptions are swallowed, so a call
    // while the views are null fails silently.
    try {
      if (state == 0) {
        this.miniStmtErrMsg.setVisibility(View.GONE);
        this.commStmtLay.setVisibility(View.GONE);
        this.btnSub.setVisibility(View.GONE);
      }

      if (state == 1) {
        this.miniStmtErrMsg.setVisibility(View.GONE);
        this.commStmtLay.setVisibility(View.VISIBLE);
        this.btnSub.setVisibility(View.VISIBLE);
      }

      if (state == 2) {
        this.miniStmtErrMsg.setVisibility(View.VISIBLE);
        this.commStmtLay.setVisibility(View.GONE);
        this.btnSub.setVisibility(View.GONE);
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * The list is made visible before the adapter is built, so a failure in setupAdapter still
   * leaves the list view showing.
   */
  public void showStatement(String pJSONData, String pTitle) {
    try {
      this.setViewState(1);
      this.setupAdapter(pJSONData, pTitle);
    } catch (Exception ignored) {
    }
  }

  /**
   * Builds a new layout manager and adapter on each call, so every reply or filter change replaces
   * the whole list; the adapter gets the parsed rows, the title value and the stored list.
   */
  public void setupAdapter(String jsonArrayValue, String vTitle) {
    try {
      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      this.commStmtLay.setLayoutManager(layoutManager);
      this.commStmtLay.setNestedScrollingEnabled(false);
      // The stored list is reloaded on each call, and the adapter is built the same way whether or
      // not it has items.
      cachedList = AppUtils.getStoredList(getActivity());
      if (AppUtils.hasItems(cachedList)) {
        MiniStatementRecyclerViewAdapter itemAdapter = new MiniStatementRecyclerViewAdapter(
            ListParser.parseListItems(jsonArrayValue, getActivity()), vTitle, cachedList, getActivity());
        this.commStmtLay.setAdapter(itemAdapter);
      } else {
        MiniStatementRecyclerViewAdapter itemAdapter = new MiniStatementRecyclerViewAdapter(
            ListParser.parseListItems(jsonArrayValue, getActivity()), vTitle, cachedList, getActivity());
        this.commStmtLay.setAdapter(itemAdapter);
      }

    } catch (Exception ex) {
      // If anything above threw, the adapter is built again with whatever cachedList holds, the
      // constructor's empty array or the last list read; an exception here reaches showStatement,
      // which ignores it.
      MiniStatementRecyclerViewAdapter itemAdapter = new MiniStatementRecyclerViewAdapter(
          ListParser.parseListItems(jsonArrayValue, getActivity()), vTitle, cachedList, getActivity());
      this.commStmtLay.setAdapter(itemAdapter);
    }
  }

  /**
   * Builds the request for actionId, adds the selected account's statementParams and, when a
   * network is available, starts a RequestTask whose reply reaches onResponse through the listener
   * field; otherwise only a message is shown and sharedLoader is left as it was.
   */
  public final void fetchStatement(final String actionId) {
    try {
      this.requestParams = requestFactory.build(actionId, getActivity());
      this.requestParams.put(AppConstants.REQUEST_KEYS[1], this.statementParams);

      if (AppUtils.isNetworkAvailable(getActivity())) {
        sharedLoader = new RequestTask();
        sharedLoader.activity = getActivity();
        sharedLoader.listener = this;
        sharedLoader.execute(JSONObject.toJSONString(this.requestParams));

      } else {
        AppUtils.showNoNetworkMessage(getActivity());
      }
    } catch (Exception ex) {
      ex.getStackTrace();
    }
  }

  /**
   * Everything after binding sits in one try block, so an exception at any step is logged and the
   * later steps, including the first fetch, are skipped while the view is still returned.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_chain_merchant_mini_statement, container, false);
    this.unbinder = ButterKnife.bind(this, v);

    try {
      this.headerStmtFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], getActivity());
      this.titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], getActivity());
      this.mainFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], getActivity());
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], getActivity());
      this.titleText = this.getResources().getString(2131756368);

      this.hdrTitle.setTypeface(this.mainFont);
      this.hdrTitle.setText(this.titleText);
      this.frmHeaderTitle.setTypeface(this.titleFont);
      this.frmHeaderTitle.setText((this.getResources().getString(2131756078)));
      this.hdrStmt.setTypeface(this.headerStmtFont);
      this.miniStmtErrMsg.setTypeface(this.mainFont);
      this.tvIN.setTypeface(this.mainFont);
      this.tvOUT.setTypeface(this.mainFont);
      this.tvClear.setTypeface(this.mainFont);
      this.filterByTv.setTypeface(this.mainFont);
      this.edtSrcAccsSpin.setTypeface(this.titleFont);
      this.tvSrcAcc.setTypeface(this.mainFont);
      this.btnSub.setTypeface(this.mainFont);
      this.btnExtra.setTypeface(mainFont);
      this.btnSub.setText(this.getResources().getString(2131755419));
      this.btnExtra.setText(this.getResources().getString(2131756318));

      // == Source account =====================================================
      this.primaryAccountsRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.PRIMARY_ACCOUNTS_PREF, getActivity()));
      // collectStringValues pulls the account number out of each stored record, while
      // parseJsonArray below keeps the full records for the merged list.
      this.accountNos = ListParser.collectStringValues(this.primaryAccountsRaw, AppConstants2.ACCOUNT_NO_KEY);
      this.accountNosRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.OTHER_ACCOUNTS_PREF, getActivity()));
      this.otherAccounts = ListParser.collectStringValues(this.accountNosRaw, AppConstants2.ACCOUNT_NO_KEY);

      ArrayList tempAccountsList = StringUtils.parseJsonArray(this.primaryAccountsRaw);
      ArrayList customerAccountsList = StringUtils.parseJsonArray(this.accountNosRaw);

      JSONArray allAccountsList = new JSONArray();
      // Primary records take indexes 0 to n-1 and the other records follow from n: with two
      // primary and one other account the merged list has three entries, the other one at index 2.
      for (int i = 0; (i < tempAccountsList.size()); ++i) {
        allAccountsList.add(i, tempAccountsList.get(i));
      }

      for (int i = 0; (i < customerAccountsList.size()); ++i) {
        allAccountsList.add(tempAccountsList.size() + i, customerAccountsList.get(i));
      }

      this.accountsJoined = JSONArray.toJSONString(allAccountsList);
      // allAccounts is sized from the merged records but filled from the extracted numbers,
      // primary ones first, so its slots line up with the merged list when each record yields
      // exactly one number.
      this.allAccounts = new String[allAccountsList.size()];

      for (int i = 0; (i < this.accountNos.length); ++i) {
        this.allAccounts[i] = this.accountNos[i];
      }

      if (customerAccountsList.size() != 0) {
        for (int i = 0; (i < this.otherAccounts.length); ++i) {
          this.allAccounts[this.accountNos.length + i] = this.otherAccounts[i];
        }
      }

      SourceAccountHelper.bindAccountSpinner(this.autoComSrcAccsSpin, this.edtSrcAccsSpin, JSONArray.toJSONString(allAccountsList), getActivity());
      // The first primary account is preselected; with no primary accounts accountNos[0] throws
      // and the rest of the setup, including the fetch, is skipped.
      this.edtSrcAccsSpin.setText(StringDecoder.decode(-158437684371939L) + this.accountNos[0]);
      // Must be set before the fetch below, since fetchStatement puts statementParams into the
      // request.
      this.statementParams = ListParser.findRecordValue(JSONArray.toJSONString(allAccountsList), this.accountNos[0], AppConstants2.ACCOUNT_NO_KEY, AppConstants2.ACCOUNT_DATA_KEY);

      // start mini statement fetching process
      this.fetchStatement(AppConstants.SERVICE_IDS[0]);

      if (this.allAccounts.length == 1) {
        this.edtSrcAccsSpin.setEnabled(false);
      } else {
        this.edtSrcAccsSpin.setEnabled(true);
      }

      // The watcher is added after the preselected text was set, so that first setText does not
      // reach it; only later text changes do.
      this.edtSrcAccsSpin.addTextChangedListener(new MiniStatementTextWatcher3(this));

    } catch (Exception ex) {
      AppUtils.logException(ex);
    }

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (this.unbinder != null) {
      this.unbinder.unbind();
      this.unbinder = null;
    }
  }

  /**
   * If all permissions were granted and the code is 101 the statement is fetched again; if any was
   * denied the method asks again, offers the settings dialog, or does nothing.
   */
  @Override
  @RequiresApi(api = 23)
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    boolean showRationale = false;
    try {
      boolean allGranted = grantResults.length > 0;
      // A result of 0 means granted. An empty grantResults counts as not granted.
      for (int grantResult : grantResults) {
        if (grantResult != 0) {
          allGranted = false;
          break;
        }
      }

      // A permission whose rationale may be shown stops the loop and sends control to the second
      // try block; one still not held without a rationale marks the denial as permanent. Example:
      // one permission, result -1, no rationale, checkSelfPermission not 0, leads to the settings
      // dialog.
      if (!allGranted) {
        boolean permanentlyDenied = false;
        for (String permission : permissions) {
          if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
            showRationale = true;
            break;
          }
          if (ContextCompat.checkSelfPermission(getActivity(), permission) != 0) {
            permanentlyDenied = true;
          }
        }
        if (!showRationale) {
          if (permanentlyDenied) {
            // send the user to the app settings screen
            new AlertDialog.Builder(getActivity()).setTitle(this.getResources().getString(2131755100)).setMessage(this.getResources().getString(2131755995)).setPositiveButton(this.getResources().getString(2131755101), (dialog, which) -> {
              // The Uri is built from this app's own package name, and FLAG_ACTIVITY_NEW_TASK
              // starts the target as a new task.
              Intent intent = new Intent(StringDecoder.decode(-158716857246179L), Uri.fromParts(StringDecoder.decode(-158776986788323L), getActivity().getPackageName(), null));
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              this.startActivity(intent);
            }).setNegativeButton(this.getResources().getString(2131755208), (dialog, which) -> {
            }).setCancelable(false).create().show();
          }
          return;
        }
      } else if ((requestCode == 101)) {
        this.fetchStatement(AppConstants.SERVICE_IDS[0]);
      }
    } catch (Exception ignored) {
    }

    if (!showRationale) {
      return;
    }

    // a rationale may be shown: check again or ask once more
    try {
      // If the permission is now held the statement is fetched; otherwise it is requested again
      // with code 101, whose result comes back to this method.
      if ((PermissionUtils.isPermissionGranted(getActivity()))) {
        this.fetchStatement(AppConstants.SERVICE_IDS[0]);
      } else {
        this.requestPermissions(new String[]{StringDecoder.decode(-158467749143011L)}, 101);
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Every click first hides the keyboard and then acts on the view id; exceptions are logged and
   * the click has no further effect.
   */
  @OnClick({R.id.edtSrcAccsSpin, R.id.hdr_back, R.id.btn_extra, R.id.tv_clear, R.id.tvIN, R.id.tvOUT})
  public void onViewClicked(View view) {
    try {
      KeyboardUtils.hideKeyboard(getActivity());

      switch (view.getId()) {
        case R.id.edtSrcAccsSpin:
          // The picker lists allAccounts and gets edtSrcAccsSpin as its target field, which
          // carries the text watcher added in onCreateView.
          SpinnerAdapters selectListAdapter = new SpinnerAdapters(getActivity(), this.allAccounts);
          SpinnerDialog spdrialog = new SpinnerDialog(getActivity(), this.allAccounts, this.edtSrcAccsSpin, this.getString(2131756166), selectListAdapter);
          spdrialog.show();
          break;
        case R.id.hdr_back:
          try {
            ActivityNavigator.openDistributorDashboard(getActivity(), 0);
          } catch (Exception ignored) {

          }
          break;
        case R.id.btn_extra:
          AppUtils.openStatement(this.statementParams, getActivity());
          break;
        case R.id.tv_clear:
          // Re-renders with the current flags without changing them.
          applyFilters();
          break;
        case R.id.tvIN:
          // A click flips the flag, swaps the toggle's background and text colour and then
          // re-renders; tvOUT below follows the same pattern with its own drawables.
          if ((this.inFilterOn)) {
            this.inFilterOn = AppConstants2.FLAGS[1];
            this.tvIN.setBackground(this.getResources().getDrawable(2131231469));
            this.tvIN.setTextColor(this.getResources().getColor(2131099701));
          } else {
            this.inFilterOn = AppConstants2.FLAGS[0];
            this.tvIN.setBackground(this.getResources().getDrawable(2131231586));
            this.tvIN.setTextColor(this.getResources().getColor(2131100430));
          }
          applyFilters();
          break;
        case R.id.tvOUT:
          if ((this.outFilterOn)) {
            this.outFilterOn = AppConstants2.FLAGS[1];
            this.tvOUT.setBackground(this.getResources().getDrawable(2131231464));
            this.tvOUT.setTextColor(this.getResources().getColor(2131099701));
          } else {
            this.outFilterOn = AppConstants2.FLAGS[0];
            this.tvOUT.setBackground(this.getResources().getDrawable(2131231587));
            this.tvOUT.setTextColor(this.getResources().getColor(2131100430));
          }
          applyFilters();
          break;
        default:
          break;
      }
    } catch (Exception ex) {
      AppUtils.logException(ex);
    }
  }
}
