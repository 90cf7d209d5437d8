/*
 * Runs the same-bank once-off transfer screen: it loads recent transactions on start and validates
 * the transfer form. Both kinds of request go through one RequestTask path, and every reply comes
 * back to onResponse. onCreate binds the views, reads the stored account records into currentBank
 * and accountNames, and fires the recent-transactions request. A submit tap goes through
 * onViewClicked, submitTransfer and sendRequest. sendRequest records the request kind in
 * transactionType, and onResponse uses that field to decide whether a reply fills the
 * recent-transactions list or moves the transfer on to verification.
 */
package com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.SourceAccountHelper;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.FavouriteToggleListener;
import unnamed.ToAccountWatcher;
import unnamed.SourceAccountWatcher;
import unnamed.AmountWatcher;
import unnamed.RemarksWatcher;
import unnamed.InputFieldUtils;
import unnamed.LastTransClickListener;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.TransactionAdapter2;

public class SameBankOnceOffTransfer extends SessionManagement implements ResponseListener {
  @Nullable
  public Typeface labelTypeface;

  @Nullable
  public Typeface fieldTypeface;

  /**
   * Account values taken from the records in currentBank; the source-account picker dialog lists
   * them.
   */
  @Nullable
  public String[] accountNames = null;

  /**
   * This and the following form-value strings start from StringDecoder defaults and are replaced
   * by trimmed field text on each submit. sendRequest reads them from these fields, not from the
   * views.
   */
  @NonNull
  public String sourceAccount = StringDecoder.decode(-197766699901411L);

  @NonNull
  public String branchCode = StringDecoder.decode(-197637850882531L);

  @NonNull
  public String toAccountNo = StringDecoder.decode(-197650735784419L);

  @NonNull
  public String amount = StringDecoder.decode(-197646440817123L);

  @NonNull
  public String remarks = StringDecoder.decode(-197659325719011L);

  @NonNull
  public String favouriteName = StringDecoder.decode(-197655030751715L);

  @NonNull
  public String pin = StringDecoder.decode(-197667915653603L);

  @NonNull
  public String transferMode = StringDecoder.decode(-197663620686307L);

  /**
   * Sets the zero check for the favourite name in submitTransfer. It is reassigned from the
   * favourite layout's visibility on every submit.
   */
  @Nullable
  public boolean favouriteEnabled = AppConstants2.flags[0];

  /**
   * Values given to the blank check: five entries when the favourite form is showing, four
   * otherwise.
   */
  @Nullable
  public String[] validationFields = null;

  /**
   * Raw stored account record list. It is parsed for the picker's names and, at submit, searched
   * for the source account's branch.
   */
  @NonNull
  public String currentBank = StringDecoder.decode(-197676505588195L);

  /**
   * Records from the latest recent-transactions reply; the array stays empty until such a reply
   * replaces it.
   */
  public JSONArray lastTransData = new JSONArray();

  @BindView(R.id.hdr_back)
  public ImageView hdrBack;

  @BindView(R.id.hdr_title)
  public TextView hdrTitle;

  @BindView(R.id.frm_header_title)
  public TextView frmHeaderTitle;

  @BindView(R.id.tv_src_acc)
  public TextView tvSrcAcc;

  @BindView(R.id.tv_trf_acc_no)
  public TextView tvTrfAccNo;

  @BindView(R.id.tv_amt)
  public TextView tvAmt;

  @BindView(R.id.tv_remarks)
  public TextView tvRemarks;

  @BindView(R.id.tv_fav_name)
  public TextView tvFavName;

  @BindView(R.id.tv_pin)
  public TextView tvPin;

  @BindView(R.id.lasttrans)
  public TextView lasttrans;

  @BindView(R.id.edt_to_acc_no)
  public NoMenuEditText edtToAccNo;

  @BindView(R.id.edt_amount)
  public NoMenuEditText edtAmount;

  @BindView(R.id.edt_remarks)
  public NoMenuEditText edtRemarks;

  @BindView(R.id.edt_fav_name)
  public NoMenuEditText edtFavName;

  @BindView(R.id.edt_pin)
  public NoMenuEditText edtPin;

  @BindView(R.id.edtSrcAccsSpin)
  public NoMenuEditText edtSrcAccsSpin;

  @BindView(R.id.auto_com_src_accs_spin)
  public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

  @BindView(R.id.sav_fav_frmlay)
  public LinearLayout savFavFrmlay;

  @BindView(R.id.fav_enable_disable)
  public SwitchCompat favEnableDisable;

  @BindView(R.id.btnSub)
  public Button btnSub;

  @BindView(R.id.btnCancel)
  public Button btnCancel;

  @BindView(R.id.last_trans_list)
  public RecyclerView lastTransList;

  /**
   * Built fresh by requestBuilder for each request, then extended with the keys for that request
   * type.
   */
  public JSONObject requestParams;

  /**
   * Parsed form of the latest reply, replaced on each non-empty reply that is not the fixed
   * marker.
   */
  public ConfigStore response;

  public SameBankOnceOffTransfer activity;

  /**
   * The kind of request sent most recently. onResponse branches on it, so a reply is read
   * according to whichever request was started last.
   */
  @NonNull
  public String transactionType = StringDecoder.decode(-197672210620899L);

  /**
   * Static, so every instance shares it; onResponse dismisses the progress dialog of the loader
   * most recently created by sendRequest.
   */
  public static RequestTask loader;

  public RequestBuilder requestBuilder = new RequestBuilder();

  /**
   * Handles replies to both request kinds. For the recent-transactions request, most failure
   * branches stay silent, so no dialog appears when only the list fails to load. An empty reply
   * string or an exception still shows the server error for either kind.
   */
  @Override
  public void onResponse(String responseString) {
    try {
      // Dismissed first, so every branch below runs with the spinner already closed.
      loader.progressDialog.dismiss();
      if (!StringUtils.nonNullString(responseString).isEmpty() && StringUtils.nonNullString(responseString).length() != 0) {
        // A reply equal to this fixed marker is not parsed; it goes straight to
        // AppUtils.handleResponseCode.
        if (responseString.equalsIgnoreCase(StringDecoder.decode(-197680800555491L))) {
          AppUtils.handleResponseCode(this);
        } else {
          response = new ConfigStore(responseString, this);
          // If both the primary and the tertiary value are empty, the reply carries no usable
          // status.
          if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
            if (!transactionType.equals(AppConstants.listRequestTypes[0])) {
              AppUtils.showServerError(this);
            }
          } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-197865484149219L))) {
            AppUtils.showCodedMessage(response.getPrimaryValue(), this);
          } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
            if (response.getEffectiveValue().length() != 0) {
              if (response.getPreferredValue().equals(StringDecoder.decode(-197895548920291L))) {
                if (transactionType.equals(AppConstants.listRequestTypes[0])) {
                  // Example: a list reply whose responseKeys[9] entry holds three records yields
                  // three rows. The array is turned back into a JSON string because
                  // TransactionAdapter2 takes text, and the single-column GridLayoutManager stacks
                  // the rows vertically.
                  lastTransData = response.getConfigObject(AppConstants2.responseKeys[9]);
                  String lastTxnData = JSONArray.toJSONString(lastTransData);
                  TransactionAdapter2 transactionAdapter = new TransactionAdapter2(lastTxnData, 2131231802, this);
                  RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
                  lastTransList.setLayoutManager(layoutManager);
                  lastTransList.setAdapter(transactionAdapter);
                  return;
                } else {
                  // A transfer reply opens verification only when the responseKeys[4] entry is a
                  // valid array. The pin from the last submit is passed along, so submitTransfer
                  // must have filled it.
                  if (AppUtils.isValidArray(response.getConfigObject(AppConstants2.responseKeys[4]))) {
                    ActivityNavigator.openVerification(response.getRawValue(AppConstants2.responseKeys[0]), response.getEffectiveValue(), pin, AppConstants.transferRequestTypes[1], AppConstants2.flags[0], this);
                  } else {
                    AppUtils.showInfoDialog(getResources().getString(2131755352), this);
                  }
                  return;
                }
              }

              // Second preferred-value marker: ignored for the list request and shown as a message
              // for a transfer. Any other preferred value shows the effective value whatever the
              // request kind.
              if (response.getPreferredValue().equals(StringDecoder.decode(-197779584803299L))) {
                if (transactionType.equals(AppConstants.listRequestTypes[0])) {
                  return;
                } else {
                  AppUtils.showMessage(response.getEffectiveValue(), this);
                  return;
                }
              } else {
                AppUtils.showMessage(response.getEffectiveValue(), this);
              }
            } else if (!transactionType.equals(AppConstants.listRequestTypes[0])) {
              AppUtils.showServerError(this);
            }
            return;
          } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-197891253952995L))) {
            AppUtils.showStatusMessage(response.getPrimaryValue(), this);
          } else {
            AppUtils.showMessage(response.getPrimaryValue(), this);
          }
        }
      } else {
        AppUtils.showServerError(this);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
      AppUtils.showServerError(this);
    }
  }

  /**
   * Reads the form, validates it in two passes, and only then sends the transfer. If a step
   * throws, the exception is only logged and no request or message follows.
   */
  public final void submitTransfer() {
    try {
      sourceAccount = edtSrcAccsSpin.getText().toString().trim();
      toAccountNo = edtToAccNo.getText().toString().trim();
      amount = edtAmount.getText().toString().trim();
      remarks = edtRemarks.getText().toString().trim();
      favouriteName = edtFavName.getText().toString().trim();
      pin = edtPin.getText().toString().trim();

      AppUtils.lastEditText = edtToAccNo;
      // The favourite-name field joins the blank check only while its form is visible, and
      // favouriteEnabled follows the same choice.
      if (savFavFrmlay.getVisibility() == View.VISIBLE) {
        validationFields = new String[] {
          amount,
          toAccountNo,
          sourceAccount,
          favouriteName,
          pin
        };
        favouriteEnabled = AppConstants2.flags[1];
      } else {
        validationFields = new String[] {
          amount,
          toAccountNo,
          sourceAccount,
          pin
        };
        favouriteEnabled = AppConstants2.flags[0];
      }

      // Moves on to the detailed checks only when validateNotBlank returns false.
      if (!FormValidator.validateNotBlank(validationFields, this)) {
        // Every symbols[9] occurrence in the amount is replaced here. The length and numeric
        // checks and the request therefore see the rewritten amount, not the typed text.
        amount = StringUtils.replaceAllOccurrences(amount, AppConstants2.symbols[9], StringDecoder.decode(-197685095522787L), AppConstants2.flags[0]);

        // The five arrays below are parallel: index 0 is the source account, 1 the PIN, 2 the
        // beneficiary account, 3 the amount and 4 the favourite name. Reordering one array without
        // the others pairs a value with the wrong label and limits.
        String[] fieldValues = new String[] {
          sourceAccount,
          pin,
          toAccountNo,
          amount,
          favouriteName
        };

        String[] fieldNames = new String[] {
          Constants.fieldLabels[60],
          Constants.fieldLabels[14],
          Constants.fieldLabels[21],
          Constants.fieldLabels[75],
          Constants.fieldLabels[80]
        };

        int[] minLengths = new int[] {
          Constants.sourceAccountLength[0], Constants.pinLength[0],
          Constants.accountNoLength[0],
          Constants.amountLength[0],
          Constants.favNameLength[0]
        };

        int[] maxLengths = new int[] {
          Constants.sourceAccountLength[1],
          Constants.pinLength[1],
          Constants.accountNoLength[1],
          Constants.amountLength[1],
          Constants.favNameLength[1]
        };

        // Only the favourite name uses flags[0] for the numeric check, and its zero check takes
        // favouriteEnabled. For example, with the favourite form hidden, favouriteEnabled is
        // flags[0], so index 4 gets flags[0] in both arrays.
        boolean[] checkNumeric = new boolean[] {
          AppConstants2.flags[1],
          AppConstants2.flags[1],
          AppConstants2.flags[1],
          AppConstants2.flags[1],
          AppConstants2.flags[0]
        };

        boolean[] zeroCheck = new boolean[] {
          AppConstants2.flags[1],
          AppConstants2.flags[1],
          AppConstants2.flags[1],
          AppConstants2.flags[1],
          favouriteEnabled
        };

        // The favourite name is passed to validateAll even when its form is hidden; only its
        // zero-check flag changes with visibility.
        if (FormValidator.validateAll(fieldValues, fieldNames, minLengths, maxLengths, checkNumeric, zeroCheck, this)) {
          // The branch code is the branchField value of the stored record whose accountField
          // equals the chosen source account; sendRequest adds it to the transfer request.
          this.branchCode = ListParser.findRecordValue(currentBank, sourceAccount, AppConstants2.accountField, AppConstants2.branchField);
          sendRequest(AppConstants.transferRequestTypes[0]);
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * transactionType is set before anything else so the reply is read for this request. The field
   * changes even when there is no network and nothing is sent.
   */
  public final void sendRequest(String type) {
    try {
      transactionType = type;
      requestParams = requestBuilder.build(transactionType, this);
      // A list request adds only one query key. A transfer request adds the form values captured
      // by submitTransfer, so those fields must already hold the current form.
      if (transactionType.equals(AppConstants.listRequestTypes[0])) {
        requestParams.put(AppConstants.queryKeys[30], AppConstants.listRequestTypes[3]);
      } else {
        requestParams.put(AppConstants.transferKeys[2], toAccountNo);
        requestParams.put(AppConstants.transferKeys[1], branchCode);
        requestParams.put(AppConstants.transferKeys[35], amount);
        requestParams.put(AppConstants.transferKeys[36], remarks);
        requestParams.put(AppConstants.extraKeys[9], favouriteName);
        requestParams.put(AppConstants.extraKeys[13], transferMode);
        requestParams.put(AppConstants.extraKeys[15], AppConstants.optionValues[1]);
      }

      // With no network, only the no-network notice appears. No loader is created, so the previous
      // static loader stays in place.
      if (AppUtils.isNetworkAvailable(this)) {
        // A new RequestTask is made for each request; its listener is this activity, so the reply
        // arrives in onResponse.
        loader = new RequestTask();
        loader.listener = this;
        loader.context = this;
        loader.start(JSONObject.toJSONString(requestParams));
      } else {
        AppUtils.showNoNetwork(this);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Failures in the default back handling are logged instead of propagating out of the activity.
   */
  @Override
  public void onBackPressed() {
    try {
      super.onBackPressed();
    } catch (Exception exception) {
      AppUtils.logException(exception);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    AppUtils.prepareWindow(this);
    super.onCreate(bundle);
    setContentView(R.layout.activity_same_bank_once_off_transfer);
    ButterKnife.bind(this, getWindow().getDecorView());

    activity = this;

    try {
      AppUtils.getTypeface(AppConstants2.fontPaths[1], this);
      labelTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[5], this);
      fieldTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[2], this);
      // Overwrites the fontPaths[5] typeface set two lines earlier, so labels and the buttons use
      // fontPaths[7].
      labelTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[7], this);
      AppUtils.getTypeface(AppConstants2.fontPaths[6], this);

      String headerName = StringUtils.nonNullString(AppUtils.getValue(AppConstants2.KEY_PRODUCT_NAME, this));
      hdrTitle.setText(headerName);
      hdrTitle.setTypeface(labelTypeface);

      tvSrcAcc.setTypeface(labelTypeface);
      edtSrcAccsSpin.setTypeface(fieldTypeface);
      autoComSrcAccsSpin.setTypeface(fieldTypeface);

      lasttrans.setTypeface(fieldTypeface);

      tvTrfAccNo.setTypeface(labelTypeface);
      edtToAccNo.setTypeface(fieldTypeface);

      tvAmt.setTypeface(labelTypeface);
      edtAmount.setTypeface(fieldTypeface);

      tvRemarks.setTypeface(labelTypeface);
      edtRemarks.setTypeface(fieldTypeface);
      // The remarks input starts hidden, while its label still receives the label typeface.
      edtRemarks.setVisibility(View.GONE);

      tvFavName.setTypeface(labelTypeface);
      edtFavName.setTypeface(fieldTypeface);

      favEnableDisable.setTypeface(labelTypeface);

      tvPin.setTypeface(labelTypeface);
      edtPin.setTypeface(fieldTypeface);

      InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[] { edtToAccNo, edtSrcAccsSpin, edtAmount, edtFavName, edtPin }, this);

      // Only four inputs are passed together with btnSub; the favourite name and remarks fields
      // are left out.
      InputFieldUtils.watchTextFields(new NoMenuEditText[] { edtToAccNo, edtSrcAccsSpin, edtAmount, edtPin }, btnSub, this);
      btnSub.setTypeface(labelTypeface);
      btnSub.setText(getResources().getString(2131755848));
      btnCancel.setTypeface(labelTypeface);

      // Account records are read from stored values before accountNames and the source-account
      // binding below are derived from them.
      currentBank = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.PREF_ACCOUNTS, this));
      accountNames = ListParser.collectStringValues(currentBank, AppConstants2.accountField);

      lasttrans.setVisibility(View.GONE);

      // Starts the recent-transactions request at startup. Its reply fills lastTransList through
      // onResponse, which also sets the list's layout manager.
      sendRequest(AppConstants.listRequestTypes[0]);

      favEnableDisable.setOnCheckedChangeListener(new FavouriteToggleListener(this));

      edtToAccNo.addTextChangedListener(new ToAccountWatcher(this));

      edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));

      edtAmount.addTextChangedListener(new AmountWatcher(this));

      edtRemarks.addTextChangedListener(new RemarksWatcher(this));

      SourceAccountHelper.bindSourceAccounts(autoComSrcAccsSpin, edtSrcAccsSpin, currentBank, this);
      // Taps on rows of the recent-transactions list go to a LastTransClickListener built with
      // this activity.
      lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new LastTransClickListener(this)));
    } catch (Exception exception) {
      AppUtils.logException(exception);
    }
  }

  /**
   * Hides the keyboard before acting on any tap, then dispatches by view id; ids not listed here
   * do nothing.
   */
  @OnClick
  public void onViewClicked(View view) {
    try {
      KeyboardUtils.hideKeyboard(this);
      switch (view.getId()) {
        case R.id.hdr_back:
          try {
            // Calls the parent's back handling directly rather than this class's override, inside
            // its own try so a failure is only logged.
            super.onBackPressed();
          } catch (Exception exception) {
            AppUtils.logException(exception);
          }
          break;
        case R.id.edtSrcAccsSpin:
          // The picker lists accountNames as filled in onCreate. edtSrcAccsSpin is handed to the
          // dialog, and submitTransfer later reads the source account from that field.
          SpinnerAdapters spinnerAdapters = new SpinnerAdapters(this, accountNames);
          SpinnerDialog submitDialog = new SpinnerDialog(this, accountNames, edtSrcAccsSpin, getString(2131756166), spinnerAdapters);
          submitDialog.show();
          break;
        case R.id.btnSub:
          // Submit goes through full validation in submitTransfer; no request is sent directly
          // from here.
          submitTransfer();
          break;
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }
}
