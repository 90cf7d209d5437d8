/*
 * Runs a transfer between the user's accounts, from filling the form to opening a confirmation
 * screen. onCreate binds the layout, applies fonts, parses the source and destination account
 * lists from stored and config strings, and starts a first request with transferType set to
 * transferStates[0], which fetches recent transactions. submitTransfer reads and validates the
 * form, maps the chosen account numbers to encrypted ids, and sends a second request. Both
 * requests go through sendRequest, which records transferType and starts a RequestTask whose reply
 * comes back to onResponse. onResponse compares transferType with transferStates[0] to choose
 * between filling the recent-transactions list and handling a transfer reply.
 */
package com.mellenex.postlogin.mbwall.ft.trf.ownft;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardHelper;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.RequestParamsFactory;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringHelper;
import unnamed.ToAccountTextWatcher;
import unnamed.SrcAccountTextWatcher;
import unnamed.AmountTextWatcher;
import unnamed.RemarksTextWatcher;
import unnamed.TransactionClickListener;
import unnamed.TransactionAdapter2;

public class OwnAccountTransfer extends SessionManagement implements ResponseListener {
  /**
   * Applied to every input field and to the recent-transactions caption in onCreate; stays null if
   * setup fails before that point.
   */
  @Nullable public Typeface inputTypeface;

  /**
   * Applied to the header title, field labels and submit button in onCreate.
   */
  @Nullable public Typeface labelTypeface;

  @BindView(R.id.hdr_lay)
  public RelativeLayout hdrLay;

  @BindView(R.id.hdr_back)
  public ImageView hdrBack;

  @BindView(R.id.hdr_title)
  public TextView hdrTitle;

  @BindView(R.id.tv_src_acc)
  public TextView tvSrcAcc;

  @BindView(R.id.edtSrcAccsSpin)
  public NoMenuEditText edtSrcAccsSpin;

  @BindView(R.id.auto_com_src_accs_spin)
  public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

  @BindView(R.id.tvTrfTo)
  public TextView tvTrfTo;

  @BindView(R.id.autoComToAccsSpin)
  public NoMenuEditText autoComToAccsSpin;

  @BindView(R.id.edtToAccsSpin)
  public NoMenuEditText edtToAccsSpin;

  @BindView(R.id.tv_amt)
  public TextView tvAmt;

  @BindView(R.id.edt_amount)
  public NoMenuEditText edtAmount;

  @BindView(R.id.tv_remarks)
  public TextView tvRemarks;

  @BindView(R.id.edt_remarks)
  public NoMenuEditText edtRemarks;

  @BindView(R.id.tv_pin)
  public TextView tvPin;

  @BindView(R.id.edt_pin)
  public NoMenuEditText edtPin;

  @BindView(R.id.lasttrans)
  public TextView lasttrans;

  @BindView(R.id.last_trans_list)
  public RecyclerView lastTransList;

  @BindView(R.id.btnSub)
  public Button btnSub;

  @BindView(R.id.btnCancel)
  public Button btnCancel;

  /**
   * Replaced in onCreate by the product-name config value, falling back to an empty string when
   * that value is null, and shown as the header title.
   */
  @NonNull
  public String title=StringDecoder.decode(-194403740508643L);

  {
    // decoded on construction, results are not kept
    StringDecoder.decode(-194399445541347L);
    StringDecoder.decode(-194549769396707L);
    StringDecoder.decode(-194545474429411L);
    StringDecoder.decode(-194558359331299L);
  }

  /**
   * Null until onCreate parses accountIds; the source-account dialog in onViewClicked shows these
   * entries.
   */
  @Nullable
  public String[] srcAccountList=null;

  /**
   * Overwritten with the trimmed text of the source field on each submit; the encrypted id is
   * looked up from this value.
   */
  @NonNull
  public String srcAccountNo= StringDecoder.decode(-194554064364003L);

  @NonNull
  public String toAccountNo= StringDecoder.decode(-194566949265891L);

  /**
   * Set by submitTransfer from accountIds and sent in the transfer request, never in the history
   * request.
   */
  @NonNull
  public String encryptedSrcAccNo= StringDecoder.decode(-194562654298595L);

  @NonNull
  public String encryptedToAccNo= StringDecoder.decode(-194575539200483L);

  /**
   * Holds the trimmed amount text after submit, with currencySymbols[9] replaced before range
   * checks and before sending.
   */
  @NonNull
  public String amount= KeyedStringLookup.decodeParts(-194571244233187L,-194584129135075L,-194579834167779L,-194592719069667L);

  @NonNull
  public String remarks= StringDecoder.decode(-194588424102371L);

  @NonNull
  public String pin= StringDecoder.decode(-194601309004259L);

  /**
   * Raw delimited record string from stored settings; split by tokenDelimiter into srcAccountList
   * and searched again on submit to find the encrypted source id.
   */
  @NonNull
  public String accountIds= StringDecoder.decode(-194597014036963L);

  /**
   * Config string read in onCreate; split by fieldKeys[8] into ids and by fieldNames[9] into
   * display names, and searched on submit for the encrypted destination id.
   */
  @NonNull
  public String toAccountList= StringDecoder.decode(-194609898938851L);

  @Nullable
  public String[] toAccountIds=null;

  @Nullable
  public String[] toAccountNames=null;

  {
    // instances created and discarded on construction
    new JSONArray();
    new ArrayList<>();
  }

  /**
   * Replaced by the array from a successful history reply and then serialized for the list
   * adapter.
   */
  public JSONArray lastTransactions=new JSONArray();

  public RequestParamsFactory requestBuilder=new RequestParamsFactory();

  /**
   * Static, so it is shared by every instance of this activity; each sendRequest that reaches the
   * network replaces it, and onResponse dismisses whichever task it holds at that moment.
   */
  public static RequestTask progressDialog;

  /**
   * Rebuilt from scratch on every sendRequest call.
   */
  public JSONObject requestParams;

  /**
   * Holds the most recently parsed reply; each reply overwrites it.
   */
  public ConfigStore response;

  /**
   * Read by onResponse to decide which request a reply answers, so a request sent before an
   * earlier reply arrives changes how that earlier reply is handled.
   */
  @NonNull
  public String transferType= StringDecoder.decode(-194605603971555L);

  @Override
  public void onResponse(String response) {
    try {
      // Dismissing first closes the progress dialog on every path; if no task was ever created,
      // the exception is caught below and ends in the generic error.
      progressDialog.dialog.dismiss();
      // A null or empty reply skips all parsing and falls through to the generic error at the end
      // of this block.
      if (!StringHelper.nonNullString(response).isEmpty() && StringHelper.nonNullString(response).length() != 0) {
        // A reply equal, ignoring case, to one fixed decoded string is treated as an expired
        // session and is never parsed.
        if(response.equalsIgnoreCase(StringDecoder.decode(-194476754952675L))){
          AppUtils.showSessionExpired(this);
        }else {
          this.response=new ConfigStore(response,this);
          // With both primary and tertiary values empty there is nothing to show; the user sees an
          // error for a submit reply, while a failed history load stays silent.
          if (StringHelper.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringHelper.nonNullString(this.response.getTertiaryValue()).length() == 0) {
            if(!transferType.equals(AppConstants.transferStates[0])) {
              AppUtils.showGenericError(this);
            }
          } else if(this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-194523999592931L))){
            AppUtils.showErrorMessage(this.response.getPrimaryValue(),this);
          } else {
            // A preferred value with an empty secondary value is the path for outcome codes;
            // anything else is shown from the primary value below.
            if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
              if (this.response.getEffectiveValue().length() == 0) {
                if (!transferType.equals(AppConstants.transferStates[0])) {
                  AppUtils.showGenericError(this);
                }
              } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-194141747503587L))) {
                if (transferType.equals(AppConstants.transferStates[0])) {
                  new ArrayList<>();
                  lastTransactions = this.response.getConfigObject(AppConstants2.responseKeys[9]);
                  Object adapterDefault = TransactionAdapter2.defaultValue;
                  Objects.requireNonNull(lastTransactions);
                  // The array is turned back into JSON text for the adapter; a one-span
                  // GridLayoutManager lays the rows out as a single column.
                  TransactionAdapter2 adapter = new TransactionAdapter2(JSONArray.toJSONString(lastTransactions), 2131231647, this);
                  GridLayoutManager layoutMgr = new GridLayoutManager(OwnAccountTransfer.this, 1);
                  lastTransList.setLayoutManager(layoutMgr);
                  lastTransList.setAdapter(adapter);

                }else{
                  if(AppUtils.isValidFlag(this.response.getConfigObject(AppConstants2.responseKeys[4]))) {
                    // The confirmation screen receives the value under responseKeys[0], the
                    // effective value and the PIN the user entered.
                    ActivityNavigator.openFundsTransferConfirmation(this.response.getRawValue(AppConstants2.responseKeys[0]), this.response.getEffectiveValue(), this.pin,
                            AppConstants.transferModes[1], AppConstants2.flags[1], this);
                  }else{
                    AppUtils.showErrorDialog(getResources().getString(2131755352), this);
                  }
                }
              } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-194163222340067L))) {
                if(!transferType.equals(AppConstants.transferStates[0])) {
                  AppUtils.showAlert(this.response.getEffectiveValue(),this);
                }
              }else{
                AppUtils.showAlert(this.response.getEffectiveValue(),this);
              }
            } else {
              // A secondary value matching a fixed code shows the primary value as a warning; any
              // other secondary value shows it as a plain alert.
              if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-194137452536291L))) {
                AppUtils.showWarning(this.response.getPrimaryValue(), this);
              } else {
                AppUtils.showAlert(this.response.getPrimaryValue(),this);
              }
            }
          }
        }
      } else {
        AppUtils.showGenericError(this);
      }
    }catch(Exception e){
      // Any exception, including a null value read from the parsed reply, is logged and ends in
      // the generic error.
      AppUtils.logException(e);
      AppUtils.showGenericError(this);
    }
  }

  public void sendRequest(String type) {
    try {
      // Stored before building the request, because onResponse runs later and reads this field to
      // know which request it is handling.
      this.transferType = type;
      requestParams = this.requestBuilder.build(transferType, this);
      // The history request adds a single parameter; the transfer request adds the encrypted
      // account ids, amount, remarks and one fixed flag, so submitTransfer must fill those fields
      // before calling.
      if (transferType.equals(AppConstants.transferStates[0])) {
        requestParams.put(AppConstants.paramKeys[30], AppConstants.transferStates[5]);
      } else {
        requestParams.put(AppConstants.fieldKeys[1], this.encryptedSrcAccNo);
        requestParams.put(AppConstants.fieldKeys[2], this.encryptedToAccNo);
        requestParams.put(AppConstants.fieldKeys[35], this.amount);
        requestParams.put(AppConstants.fieldKeys[36], this.remarks);
        requestParams.put(AppConstants.paramNames[15], AppConstants.paramValues[0]);
      }

      // Without a network connection no task is created, and progressDialog keeps whatever task it
      // held before.
      if (AppUtils.isNetworkAvailable(this)) {
        progressDialog = new RequestTask();
        progressDialog.activity = this;
        progressDialog.responseListener = this;
        Objects.requireNonNull(requestParams);
        progressDialog.execute(JSONObject.toJSONString(requestParams));
      } else {
        AppUtils.showNoNetworkDialog(this);
      }
    }catch(Exception e){
      // Failures here are only logged; the user sees no message.
      AppUtils.logException(e);
    }
  }

  public final void submitTransfer(){
    try{
      // The source account comes from edtSrcAccsSpin and the destination from autoComToAccsSpin,
      // which are the fields the pickers in onViewClicked write into.
      srcAccountNo = edtSrcAccsSpin.getText().toString().trim();
      toAccountNo = autoComToAccsSpin.getText().toString().trim();
      amount = edtAmount.getText().toString().trim();
      remarks = edtRemarks.getText().toString().trim();
      pin = edtPin.getText().toString().trim();
      // The detailed checks run only when validateNotBlank returns false for the four required
      // values; remarks are not among them.
      if(!FormValidator.validateNotBlank(new String[]{amount,srcAccountNo, toAccountNo,pin}, this)) {
        amount=StringHelper.replaceAllOccurrences(amount, AppConstants2.currencySymbols[9], StringDecoder.decode(-194481049919971L),AppConstants2.flags[0]);
        // The arrays are parallel: for index i, value i is checked against label i and the min and
        // max at index i of the two int arrays; source and destination share a label and the
        // lengthRanges bounds.
        if (FormValidator.validateAll(new String[]{srcAccountNo, toAccountNo, amount,pin},
                new String[]{Constants.fieldLabels[60],
                        Constants.fieldLabels[60],
                        Constants.fieldLabels[75],
                        Constants.fieldLabels[14]},
                new int[]{Constants.lengthRanges[0], Constants.lengthRanges[0], Constants.valueRanges[0], Constants.rangeLimits[0]},
                new int[]{Constants.lengthRanges[1], Constants.lengthRanges[1], Constants.valueRanges[1], Constants.rangeLimits[1]},
                new boolean[]{AppConstants2.flags[1],AppConstants2.flags[1],AppConstants2.flags[1], AppConstants2.flags[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1]}, this)) {
                  // The two lookups use different delimiter pairs because accountIds and
                  // toAccountList come from different stored formats.
                  encryptedSrcAccNo = ListParser.findRecordValue(accountIds, srcAccountNo, AppConstants2.tokenDelimiter, AppConstants2.valueDelimiter);
          encryptedToAccNo = ListParser.findRecordValue(toAccountList, toAccountNo, AppConstants.fieldKeys[8], AppConstants.fieldKeys[7]);
          // sendRequest assigns transferType again from its argument, so the request is built as a
          // transfer and its reply is handled as one.
          transferType = AppConstants.transferModes[0];
          sendRequest(transferType);
        }
      }
    }catch(Exception e){
      AppUtils.logException(e);
    }
  }

  /** The account picked in the source-account picker (change, request 200) becomes the form's source. */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes and cancelled results leave the source field unchanged.
    if (requestCode == 200 && resultCode == RESULT_OK) {
      edtSrcAccsSpin.setText(SourceAccountHelper.accountNumber);
    }
  }

  /**
   * Back goes to the role's dashboard instead of the default back behaviour; super.onBackPressed
   * is not called.
   */
  @Override
  public void onBackPressed() {
    try {
      ActivityNavigator.openDashboardByRole(this);
    }catch(Exception e){
      AppUtils.logException(e);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before super.onCreate so the activity is prepared before the base class sets up.
    AppUtils.prepareActivity(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_own_account_transfer);
    // Binding must follow setContentView, because the views are looked up in the decor view that
    // the layout has just filled.
    ButterKnife.bind(this,this.getWindow().getDecorView());
    try {
      Typeface regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
      inputTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
      Typeface mediumFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
      labelTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
      Typeface monoFont = AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
      title = StringHelper.nonNullString(AppUtils.getConfigValue(AppConstants2.KEY_PRODUCT_NAME, this));
      String subtitle = StringHelper.nonNullString(AppUtils.getConfigValue(AppConstants2.subtitleKey, this));
      hdrTitle.setTypeface(labelTypeface);
      hdrTitle.setText(title);

      tvSrcAcc.setTypeface(labelTypeface);
      edtSrcAccsSpin.setTypeface(inputTypeface);
      autoComSrcAccsSpin.setTypeface(inputTypeface);
      tvTrfTo.setTypeface(labelTypeface);
      edtToAccsSpin.setTypeface(inputTypeface);
      autoComToAccsSpin.setTypeface(inputTypeface);
      tvAmt.setTypeface(labelTypeface);
      edtAmount.setTypeface(inputTypeface);
      tvRemarks.setTypeface(labelTypeface);
      edtRemarks.setTypeface(inputTypeface);
      tvPin.setTypeface(labelTypeface);
      edtPin.setTypeface(inputTypeface);
      lasttrans.setTypeface(inputTypeface);
      // Remarks is hidden, so it normally stays empty, but it is still read and sent on submit.
      edtRemarks.setVisibility(View.GONE);
      String placeholder = AppUtils.placeholder;
      InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount,autoComToAccsSpin,edtSrcAccsSpin,edtPin},this);
      // The four required fields are watched together with the submit button, which ties the
      // button to their contents.
      InputFieldUtils.watchTextFields(new NoMenuEditText[]{autoComToAccsSpin,edtSrcAccsSpin,edtAmount,edtPin},btnSub,this);

      btnSub.setTypeface(labelTypeface);
      btnSub.setText(getResources().getString(2131755848));
      lasttrans.setVisibility(View.GONE);
      // The history request starts before the account lists below are parsed; its reply is handled
      // later in onResponse.
      sendRequest(AppConstants.transferStates[0]);
      accountIds = StringHelper.nonNullString(AppUtils.getStoredValue(AppConstants2.settingsKey, this));
      srcAccountList = ListParser.collectStringValues(accountIds, AppConstants2.tokenDelimiter);
      toAccountList = StringHelper.nonNullString(AppUtils.getConfigValue(AppConstants2.toAccountKey, this));
      // The same config string yields parallel arrays of ids and names, which the destination
      // picker shows side by side.
      toAccountIds = ListParser.collectStringValues(toAccountList, AppConstants.fieldKeys[8]);
      toAccountNames = ListParser.collectStringValues(toAccountList, AppConstants.fieldNames[9]);
      SourceAccountHelper.setupSourceAccounts(autoComSrcAccsSpin, edtSrcAccsSpin, accountIds, this);

      autoComToAccsSpin.addTextChangedListener(new ToAccountTextWatcher(OwnAccountTransfer.this));
      edtSrcAccsSpin.addTextChangedListener(new SrcAccountTextWatcher(OwnAccountTransfer.this));
      edtAmount.addTextChangedListener(new AmountTextWatcher(OwnAccountTransfer.this));
      edtRemarks.addTextChangedListener(new RemarksTextWatcher(OwnAccountTransfer.this));

      // Taps on rows of the recent-transactions list go to TransactionClickListener rather than to
      // onViewClicked.
      lastTransList.addOnItemTouchListener(
              new RecyclerItemTouchListener(this, new TransactionClickListener(OwnAccountTransfer.this)));
    }catch(Exception e){
      // Any failure only logs, leaving every step after the failing one undone.
      AppUtils.logException(e);
    }
  }

  @OnClick
  public void onViewClicked(View view){
    try {
      // The keyboard is hidden before every click is handled, including ids that the switch
      // ignores.
      KeyboardHelper.hideKeyboard(this);
      switch(view.getId()){
        case R.id.hdr_back:
          try {
            ActivityNavigator.openDashboardByRole(OwnAccountTransfer.this);
          }catch(Exception e){
            AppUtils.logException(e);
          }
          break;
        case R.id.btnSub:
          submitTransfer();
          break;
        case R.id.change:
          // The picked account returns through onActivityResult, which copies it into the source
          // field.
          ActivityNavigator.openSourceAccountSelectionForResult(this);
          break;

          case R.id.edtSrcAccsSpin:
            {
              boolean flag=AppConstants2.flags[0];
              // The dialog lists srcAccountList and writes the choice into edtSrcAccsSpin, which
              // submitTransfer reads as the source account.
              SpinnerAdapters toaccImgAdapter = new SpinnerAdapters(OwnAccountTransfer.this, srcAccountList);
              new SpinnerDialog(OwnAccountTransfer.this, srcAccountList,edtSrcAccsSpin, getString(2131756166), toaccImgAdapter).show();
            }
            break;
        case R.id.edtToAccsSpin:
          // This picker shows destination ids and names together and writes into edtToAccsSpin, a
          // field that submitTransfer does not read.
          SourceAccountHelper.showAccountPicker(getResources().getString(2131756297),edtToAccsSpin,toAccountIds,toAccountNames, AppConstants2.flags[1],AppConstants2.flags[1],AppConstants2.flags[0],this);
          break;
          case R.id.autoComToAccsSpin:
            {
              SpinnerAdapters toaccImgAdapter = new SpinnerAdapters(OwnAccountTransfer.this, toAccountNames);
              // Shows only the destination names and writes the choice into autoComToAccsSpin,
              // which submitTransfer then looks up in toAccountList.
              new SpinnerDialog(OwnAccountTransfer.this, toAccountNames, autoComToAccsSpin, getString(2131756297), toaccImgAdapter).show();
            }
          break;
        // Clicks on any other view id do nothing beyond hiding the keyboard.
        default:
          break;
      }
    }catch(Exception e){
      AppUtils.logException(e);
    }
  }

}
