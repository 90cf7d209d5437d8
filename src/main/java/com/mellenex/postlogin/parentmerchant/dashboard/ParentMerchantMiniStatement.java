/*
 * Shows a statement list for the account chosen in the source account field, with two toggles
 * whose combination picks one of four filter strings, and a button that passes statementRequest to
 * AppUtils.downloadStatement. onCreateView builds the account list from two stored preferences,
 * preselects an account, stores its record in statementRequest and calls requestStatement, which
 * runs a RequestTask that reports back through onResponse. onResponse keeps the returned list in
 * statementItems and hands it to showStatement; the IN and OUT toggles and the clear action then
 * re-render those stored items through applyFilter without a new request. activeTask is static, so
 * it is shared by every instance, and onDestroy clears it only when this fragment is its listener.
 * A full grant in the permission result with code 101 sends the statement request again, while a
 * refusal may show a dialog whose positive button starts another activity.
 */
package com.mellenex.postlogin.parentmerchant.dashboard;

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
import unnamed.MerchantStatementWatcher;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.ListParser;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestConstants;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.KeyboardUtils;

public class ParentMerchantMiniStatement extends Fragment implements ResponseListener {
  /**
   * Primary accounts split from the stored primary text by DELIMITER. It stays null if
   * onCreateView fails before that step, and its length decides which account is preselected.
   */
  @Nullable
  public String[] accountNumbers = null;

  @Nullable
  public Unbinder unbinder;

  @NonNull
  public String secondaryAccountsRaw = StringDecoder.decode(-134458881958371L);

  @Nullable
  public String[] secondaryAccounts = null;

  /**
   * Replaced in onCreateView by the JSON text of the merged primary-then-secondary list.
   */
  @NonNull
  public String allAccountsRaw = StringDecoder.decode(-134471766860259L);

  /**
   * Merged picker list, primary accounts first and then secondary ones, filled from the split
   * arrays but sized from the JSON count.
   */
  @Nullable
  public String[] allAccounts = null;

  @BindView(R.id.autoComSrcAccsSpin)
  public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

  @NonNull
  public String headerTitleText = StringDecoder.decode(-134467471892963L);

  @BindView(R.id.btnExtra)
  public Button btnExtra;

  @BindView(R.id.btnSub)
  public Button btnSub;

  @NonNull
  public String emptyText = StringDecoder.decode(-134480356794851L);

  @BindView(R.id.edtSrcAccsSpin)
  public NoMenuEditText edtSrcAccsSpin;

  @BindView(R.id.tvIN)
  public TextView tvIN;

  @BindView(R.id.frmHeaderTitle)
  public TextView frmHeaderTitle;

  @BindView(R.id.hdrTitle)
  public TextView hdrTitle;

  @BindView(R.id.hdrBack)
  public ImageView hdrBack;

  @BindView(R.id.tvClear)
  public TextView tvClear;

  @BindView(R.id.ftrLay)
  public LinearLayout ftrLay;

  @BindView(R.id.hdrStmt)
  public TextView hdrStmt;

  @BindView(R.id.tvOUT)
  public TextView tvOUT;

  @BindView(R.id.filterByTv)
  public TextView filterByTv;

  @BindView(R.id.tvSrcAcc)
  public TextView tvSrcAcc;

  @Nullable
  public Typeface statementFont;

  @NonNull
  public String statementRequest = StringDecoder.decode(-134476061827555L);

  public Typeface headerFont;

  @BindView(R.id.commStmtLay)
  public RecyclerView commStmtLay;

  @Nullable
  public Typeface bodyFont;

  @NonNull
  public String primaryAccountsRaw = StringDecoder.decode(-134626385682915L);

  public JSONObject requestParams;

  public ConfigStore response;

  @BindView(R.id.miniStmtErrMsg)
  public TextView miniStmtErrMsg;

  /**
   * Static, so a task started by one instance is visible to all of them. requestStatement
   * overwrites it on every send, and onResponse and onDestroy dismiss its progress dialog.
   */
  public static RequestTask activeTask;

  public RequestBuilder requestBuilder = new RequestBuilder();

  /**
   * Both IN and OUT flags start at FLAGS[1], the same value that the clear action, and a tap on a
   * selected toggle, restore along with the outline style.
   */
  public boolean inSelected = AppConstants.FLAGS[1];

  public boolean outSelected = AppConstants.FLAGS[1];

  public JSONArray userAccounts = new JSONArray();

  /**
   * Filled by onResponse in reverse order and reused by applyFilter, so filtering never sends
   * another request.
   */
  public JSONArray statementItems = new JSONArray();

  public ParentMerchantMiniStatement() {
    new JsonLexer(null);
    StringDecoder.decode(-134622090715619L);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dist_cmision_mini_statement_new, container, false);
    // Binding has to come before the font and text setup below, which uses the bound views. The
    // returned unbinder is released in onDestroyView.
    unbinder=ButterKnife.bind(this, rootView);
    // Any exception in the setup is logged and swallowed, and the root view is returned with
    // whatever was set before the failure.
    try{
      statementFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[1], getActivity());
      headerFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[2], getActivity());
      bodyFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[7], getActivity());
      AppUtils.loadTypeface(AppConstants.FONT_NAMES[6], getActivity());
      headerTitleText = getResources().getString(R.string.cmmsnrptML);
      hdrTitle.setTypeface(bodyFont);
      hdrTitle.setText(headerTitleText);
      frmHeaderTitle.setTypeface(headerFont);
      frmHeaderTitle.setText(getResources().getString(R.string.bs_sdk_act_miniStatement));
      hdrStmt.setTypeface(statementFont);
      miniStmtErrMsg.setTypeface(bodyFont);
      tvIN.setTypeface(bodyFont);
      tvOUT.setTypeface(bodyFont);
      tvClear.setTypeface(bodyFont);
      filterByTv.setTypeface(bodyFont);
      edtSrcAccsSpin.setTypeface(headerFont);
      tvSrcAcc.setTypeface(bodyFont);
      btnSub.setTypeface(bodyFont);
      btnExtra.setTypeface(bodyFont);
      btnSub.setText(getResources().getString(R.string.bs_sdk_submit));
      btnExtra.setText(getResources().getString(R.string.fpwdSendOtp));
      primaryAccountsRaw= StringUtils.nonNullString(AppUtils.getPreference(AppConstants.PRIMARY_ACCOUNTS_KEY, getActivity()));
      // The same stored text is parsed twice: here it is split by DELIMITER into arrays for the
      // picker and the first account, and below it is read as JSON for the merged list.
      accountNumbers = ListParser.collectStringValues(primaryAccountsRaw, AppConstants.DELIMITER);
      secondaryAccountsRaw = StringUtils.nonNullString(AppUtils.getPreference(AppConstants.SECONDARY_ACCOUNTS_KEY, getActivity()));

      secondaryAccounts = ListParser.collectStringValues(secondaryAccountsRaw, AppConstants.DELIMITER);



      ArrayList<String> accNumsCurrent = StringUtils.parseJsonArray(primaryAccountsRaw);
      ArrayList<String> accNumsSecondCheck = StringUtils.parseJsonArray(secondaryAccountsRaw);
      JSONArray finalConcatenatedArray = new JSONArray();
      // Appends in order: primaries [A, B] and secondaries [C] give [A, B, C], since each add
      // index equals the current size.
      for (int i = 0; i < accNumsCurrent.size(); i++) {
        finalConcatenatedArray.add(i, accNumsCurrent.get(i));
      }
      for (int i = 0; i < accNumsSecondCheck.size(); i++) {
        finalConcatenatedArray.add(accNumsCurrent.size() + i, accNumsSecondCheck.get(i));
      }
      allAccountsRaw = JSONArray.toJSONString(finalConcatenatedArray);
      // The copying below relies on each split array having as many entries as its JSON list. If a
      // split yields more, the index passes the array end and the catch ends setup there.
      allAccounts = new String[finalConcatenatedArray.size()];
      for (int j = 0; j < accountNumbers.length; j++) {
        allAccounts[j] = accountNumbers[j];
      }
      // Secondary entries are copied only when the JSON parse found some, and they go right after
      // the primaries.
      if (accNumsSecondCheck.size()!= 0) {
        for (int j = 0; j < secondaryAccounts.length; j++) {
          allAccounts[accountNumbers.length + j] = secondaryAccounts[j];
        }
      }

      // The source account helper receives the merged JSON text, not the split arrays.
      SourceAccountHelper.setup(autoComSrcAccsSpin, edtSrcAccsSpin, JSONArray.toJSONString(finalConcatenatedArray), getActivity());

      // Preselects the first primary account, or the first account when there is no primary one.
      // With no accounts at all, this throws, and the request, the enable state and the text
      // watcher are all skipped.
      String firstAccount = accountNumbers.length != 0 ? accountNumbers[0] : allAccounts[0];
      edtSrcAccsSpin.setText(StringDecoder.decode(-134634975617507L)+ firstAccount);

      // The record found for the preselected account is sent with the statement request. btnSub
      // also reuses it for the download.
      statementRequest = ListParser.findRecordValue(JSONArray.toJSONString(finalConcatenatedArray), firstAccount, AppConstants.DELIMITER, AppConstants.VALUE_SEPARATOR);

      // STATEMENT_CODES[0] selects the request type. The response arrives later in onResponse.
      requestStatement(RequestConstants.STATEMENT_CODES[0]);
      // With exactly one account there is nothing to choose, so the field is disabled and no click
      // reaches the picker.
      if (allAccounts.length == 1) {
        edtSrcAccsSpin.setEnabled(false);
      } else {
        edtSrcAccsSpin.setEnabled(true);
      }

      // Added last, after the preselected text was set, so that setText does not reach the watcher
      // while later changes do.
      edtSrcAccsSpin.addTextChangedListener(new MerchantStatementWatcher(this));
    }catch (Exception ex){
      AppUtils.logException(ex);
    }
    return rootView;
  }

  /**
   * ButterKnife calls this for every id in the annotation. The keyboard is hidden first, then the
   * id picks the action; ids with no case, or an empty case, do nothing.
   */
  @OnClick({ R.id.tvClear, R.id.filterByTv, R.id.ftrLay, R.id.btnSub, R.id.hdrBack, R.id.tvIN,
      R.id.tvOUT, R.id.btnExtra ,R.id.edtSrcAccsSpin})
  public void onViewClicked(View view) {

    try{
      KeyboardUtils.hideKeyboard(getActivity());
      switch (view.getId()) {
        case R.id.tv_clear:
          // Clearing resets both flags and both toggle styles, then applyFilter re-renders the
          // stored items.
          inSelected = AppConstants.FLAGS[1];
          outSelected = AppConstants.FLAGS[1];
          tvIN.setBackground(getResources().getDrawable(R.drawable.bg_button_outline));
          tvIN.setTextColor(getResources().getColor(R.color.Black));
          tvOUT.setBackground(getResources().getDrawable(2131231464));
          tvOUT.setTextColor(getResources().getColor(R.color.Black));
          applyFilter();
          break;
        case R.id.ftrLay:
          break;
        case R.id.btnSub:
          // Downloads with statementRequest, the record chosen in onCreateView.
          AppUtils.downloadStatement(statementRequest, getActivity());
          break;
        case R.id.hdr_back:
          // Failures while leaving for the distributor dashboard are ignored, so the user stays on
          // this screen.
          try{ActivityNavigator.openDistributorDashboard(getActivity(),0); }
          catch (Exception ex){}
          break;
        case R.id.tvIN:
          // Each tap flips inSelected and swaps between the outline/black look and the fill/white
          // look, then re-renders from statementItems.
          if (inSelected) {
            inSelected = AppConstants.FLAGS[1];
            tvIN.setBackground(getResources().getDrawable(R.drawable.bg_button_outline));
            tvIN.setTextColor(getResources().getColor(R.color.Black));
          } else {
            inSelected = AppConstants.FLAGS[0];
            tvIN.setBackground(getResources().getDrawable(R.drawable.bg_button_fill));
            tvIN.setTextColor(getResources().getColor(R.color.White));
          }
          applyFilter();
          break;
        case R.id.tvOUT:
          // Same toggle for OUT, with its own drawables.
          if (outSelected) {
            outSelected = AppConstants.FLAGS[1];
            tvOUT.setBackground(getResources().getDrawable(2131231464));
            tvOUT.setTextColor(getResources().getColor(R.color.Black));
          } else {
            outSelected = AppConstants.FLAGS[0];
            tvOUT.setBackground(getResources().getDrawable(2131231587));
            tvOUT.setTextColor(getResources().getColor(R.color.White));
          }
          applyFilter();
          break;
        case R.id.btnExtra:
          break;
        case R.id.edtSrcAccsSpin:
          // The picker lists allAccounts and is handed the field itself, the same field the text
          // watcher observes.
          SpinnerAdapters distSpinnerAdapter = new SpinnerAdapters(getActivity(), allAccounts);
          SpinnerDialog distSpinnerList = new SpinnerDialog(getActivity(), allAccounts, edtSrcAccsSpin,
                  getString(R.string.select), distSpinnerAdapter);
          distSpinnerList.show();
          break;
      }
    }catch (Exception ex){
      AppUtils.logException(ex);
    }


  }



  /**
   * Maps the two flags to one of four filter strings for the adapter. When both are selected it
   * uses the same string that onResponse uses for the first display.
   */
  public void applyFilter() {
    if (inSelected && outSelected) {
      showStatement(JSONArray.toJSONString(statementItems), StringDecoder.decode(-218730435273187L));
    } else if (inSelected) {
      showStatement(JSONArray.toJSONString(statementItems), StringDecoder.decode(-134660745421283L));
    } else if (outSelected) {
      showStatement(JSONArray.toJSONString(statementItems), StringDecoder.decode(-134669335355875L));
    } else {
      showStatement(JSONArray.toJSONString(statementItems), StringDecoder.decode(-134677925290467L));
    }
  }

  @Override
  public void onResponse(String responseObject) {
    try {
      // The dialog is dismissed before any check, so it closes on every outcome. If activeTask is
      // null, the dialog was already closed when the fragment was destroyed.
      if (activeTask != null) {
        activeTask.progressDialog.dismiss();
      }
      // A null or empty response shows the generic error and stops here, after the dialog has
      // already been dismissed.
      if (StringUtils.nonNullString(responseObject).isEmpty()||StringUtils.nonNullString(responseObject).length() == 0) {
        AppUtils.showGenericError(getActivity());
        return;
      }
      String devicesdecodedMenu = responseObject;

      // A response equal to a fixed decoded marker is handled as an expired session and is not
      // parsed.
      if (devicesdecodedMenu.equalsIgnoreCase(StringDecoder.decode(-134553371238883L))){
        AppUtils.handleSessionExpired(getActivity());
      } else  {
        response = new ConfigStore(devicesdecodedMenu, getActivity());
        // Continues only when the primary or tertiary value is non-empty; otherwise the generic
        // error is shown.
        if ((!StringUtils.nonNullString(response.getPrimaryValue()).equals("") && StringUtils.nonNullString(response.getPrimaryValue()).length() != 0)
            || (!StringUtils.nonNullString(response.getTertiaryValue()).equals("") && StringUtils.nonNullString(response.getTertiaryValue()).length() != 0)) {

          if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-134600615879139L))) {
            AppUtils.showMessage(response.getPrimaryValue(), getActivity());
          } else {
            // The list path needs a preferred value and no secondary value. Then an empty
            // effective value gives the generic error, and a preferred value other than the
            // expected code shows the effective value as the error text.
            if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
              if (response.getEffectiveValue().length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
              }
              if (!response.getPreferredValue().equals(StringDecoder.decode(-134218363789795L))) {
                showError(response.getEffectiveValue());
                return;
              }
              ArrayList<String> bitDetailsArray = response.getConfigObject(AppConstants.LIST_KEY);
              // Reads from last to first, so statementItems holds the list reversed: [a,b,c] is
              // appended as c, b, a. The list is emptied first, so a second response replaces the
              // earlier items.
              statementItems = new JSONArray();
              for (int i = bitDetailsArray.size() - 1; i >= 0; i--) {

                statementItems.add(bitDetailsArray.get(i));
              }

              // An empty list shows the noRecords text instead of an empty list view.
              if (statementItems.size() != 0) {
                showStatement(JSONArray.toJSONString(statementItems), StringDecoder.decode(-218730435273187L));
              } else {
                showError(getResources().getString(R.string.noRecords));
              }
            } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-134214068822499L))) {
              // Outside the list path, the secondary value chooses between a success and a failure
              // message; both show the primary value.
              AppUtils.showSuccessMessage(response.getPrimaryValue(), getActivity());
            } else {
              AppUtils.showFailureMessage(response.getPrimaryValue(), getActivity());
            }
          }
        } else {
          AppUtils.showGenericError(getActivity());
        }
      }
    } catch (Exception e) {
      // Any exception thrown while handling the response ends in the generic error.
      e.getStackTrace();
      AppUtils.showGenericError(getActivity());
    }
  }

  /**
   * 0 hides the message, the list and the download button; 1 shows the list and the button; 2
   * shows only the message. Any other value changes nothing, and exceptions, for example from
   * views cleared by unbinding, are swallowed.
   */
  public void setViewState(int viewState) {
    try {
      if (viewState == 0) {
        miniStmtErrMsg.setVisibility(View.GONE);
        commStmtLay.setVisibility(View.GONE);
        btnSub.setVisibility(View.GONE);
      }
      if (viewState == 1) {
        miniStmtErrMsg.setVisibility(View.GONE);
        commStmtLay.setVisibility(View.VISIBLE);
        btnSub.setVisibility(View.VISIBLE);
      }
      if (viewState == 2) {
        miniStmtErrMsg.setVisibility(View.VISIBLE);
        commStmtLay.setVisibility(View.GONE);
        btnSub.setVisibility(View.GONE);
      }
    } catch (Exception e) {
    }
  }

  /**
   * The view state switches before the text is set. An empty message falls back to
   * errorWhileFetching, and a null one throws inside the try, leaving the earlier text on screen.
   */
  public void showError(String message) {
    try{
      setViewState(2);
      if (!message.isEmpty()) {
        miniStmtErrMsg.setText(message);
      } else {
        miniStmtErrMsg.setText(getResources().getString(R.string.errorWhileFetching));
      }
    }catch (Exception ex){}
  }

  /**
   * The list and button are shown first, so they stay visible even if populating fails, since that
   * failure is swallowed.
   */
  public void showStatement(String rawStatementData, String filterType) {
    try{
      setViewState(1);
      populateList(rawStatementData, filterType);
    }catch (Exception ex){}
  }

  /**
   * Every path, the catch included, builds the same adapter from the parsed items, the filter
   * string and userAccounts, so hasAccounts does not change what is shown. A failure inside the
   * catch goes up to showStatement.
   */
  public void populateList(String rawStatementData, String filterType) {
    try{
      // A new layout manager is set on every call, replacing the previous one.
      LinearLayoutManager generatorMenuLayout = new LinearLayoutManager(getActivity());
      commStmtLay.setLayoutManager(generatorMenuLayout);
      commStmtLay.setNestedScrollingEnabled(false);
      userAccounts = AppUtils.getAccountList(getActivity());
      if (AppUtils.hasAccounts(userAccounts)) {
        MiniStatementRecyclerViewAdapter devicesListAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(rawStatementData, getActivity()), filterType, userAccounts, getActivity());
        commStmtLay.setAdapter(devicesListAdapter);
      } else {
        MiniStatementRecyclerViewAdapter devicesListAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(rawStatementData, getActivity()), filterType, userAccounts, getActivity());
        commStmtLay.setAdapter(devicesListAdapter);
      }
    }catch (Exception e){
      MiniStatementRecyclerViewAdapter devicesListAdapter = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(rawStatementData, getActivity()), filterType, userAccounts, getActivity());
      commStmtLay.setAdapter(devicesListAdapter);
    }
  }

  /**
   * Builds the parameters for the given type, adds statementRequest under PARAM_KEYS[1] and, if
   * the network is up, starts a new RequestTask with this fragment as listener. The earlier
   * reference in activeTask is overwritten, and exceptions here show nothing to the user.
   */
  public final void requestStatement(String statementTypeKey) {
    try{
      requestParams = requestBuilder.build(statementTypeKey, getActivity());
      requestParams.put(RequestConstants.PARAM_KEYS[1], statementRequest);
      if (AppUtils.isNetworkAvailable(getActivity())) {
        activeTask = new RequestTask();
        activeTask.activity = getActivity();
        activeTask.listener = this;
        activeTask.execute(JSONObject.toJSONString(requestParams));
      } else {
        AppUtils.showNoNetwork(getActivity());
      }
    }catch (Exception ex){
      ex.getStackTrace();
    }
  }



  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears the bound views, so code that runs after this, such as a late onResponse,
    // finds them null and falls into its catch blocks.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override
  public void onDestroy() {
    // The listener check keeps this instance from closing a dialog and clearing a task that
    // another instance started.
    if (activeTask != null && activeTask.listener == this) {
      activeTask.progressDialog.dismiss();
      activeTask = null;
    }
    super.onDestroy();
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try{
      // granted stays true only when every entry is PERMISSION_GRANTED.
      boolean granted = grantResults.length > 0;
      // An empty grantResults array leaves granted false. It is not handled like a full grant.
      if (grantResults.length > 0) {
        for (int grantResult : grantResults) {
          if (grantResult != PackageManager.PERMISSION_GRANTED) {
            granted = false;
            break;
          }
        }
      }
      if (!granted) {
        boolean openSettings = false;
        // The first permission that should show a rationale ends the method. The statement is
        // requested again if PermissionUtils now reports a grant; otherwise a decoded permission
        // is requested with code 101.
        for (String permission : permissions) {
          if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
            try{
              if (PermissionUtils.isPermissionGranted(getActivity())) {
                requestStatement(RequestConstants.STATEMENT_CODES[0]);
              } else {
                requestPermissions(new String[]{
                    StringDecoder.decode(-134252723528163L)
                }, 101);
              }

            }catch (Exception ex){}
            return;
          }
          // A permission with no rationale to show that is still not granted marks the dialog to
          // be shown.
          if (!(ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED)) {
            openSettings = true;
          }
        }
        if (openSettings) {
          // The dialog can't be dismissed by back or outside taps. Its positive button starts an
          // activity with a decoded action and a URI holding this app's package name, and its
          // negative button does nothing.
          new AlertDialog.Builder(getActivity())
              .setTitle(getResources().getString(R.string.proContinue))
              .setMessage(getResources().getString(R.string.nPdGrantStor))
              .setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  Intent intent = new Intent(StringDecoder.decode(-138212683375075L));
                  Uri uri = Uri.fromParts(StringDecoder.decode(-134424522220003L), getActivity().getPackageName(), null);
                  intent.setData(uri);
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
              .create()
              .show();
        }
      } else {
        // A full grant triggers a request only when the request code is 101.
        if (requestCode == 101)
          requestStatement(RequestConstants.STATEMENT_CODES[0]);
      }
    }catch (Exception ex){}
  }

}
