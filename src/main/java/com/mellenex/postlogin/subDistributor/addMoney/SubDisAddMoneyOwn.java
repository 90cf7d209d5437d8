/*
 * Collects a source account, an amount and a PIN for a sub-distributor's own add-money request.
 * The request is sent and its reply is handled here. onCreate styles the form, hides the remarks
 * fields and loads the source accounts from the session. submitForm reads and validates the
 * fields, and sendTransfer sends them. The reply arrives in onResponse, which opens the transfer
 * confirmation on success. Each instance tracks its own request in activeRequest, alongside the
 * static requestHelper that all instances share.
 */
package com.mellenex.postlogin.subDistributor.addMoney;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.SourceAccountWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.FormValidator;

public class SubDisAddMoneyOwn extends SessionManagement implements ResponseListener {
  /**
   * Static, so every instance shares it. onResponse dismisses the progress dialog of the request
   * this instance started, kept in activeRequest.
   */
  public static RequestTask requestHelper;

  /**
   * The task this instance started. Another instance cannot replace it the way it can replace the
   * static field. It is null until a sendTransfer call reaches the network branch.
   */
  private RequestTask activeRequest;

  @BindView(R.id.hdr_back)
  public ImageView hdrBack;

  @BindView(R.id.hdr_title)
  public TextView hdrTitle;

  @BindView(R.id.tv_amt)
  public TextView tvAmt;

  @BindView(R.id.tv_remarks)
  public TextView tvRemarks;
  
  @BindView(R.id.tv_src_acc)
  public TextView tvSrcAcc;
  
  @BindView(R.id.tv_pin)
  public TextView tvPin;

  @BindView(R.id.btnSub)
  public Button btnSub;

  @BindView(R.id.btnCancel)
  public Button btnCancel;
  
  @BindView(R.id.edt_amount)
  public NoMenuEditText edtAmount;
  
  @BindView(R.id.edt_remarks)
  public NoMenuEditText edtRemarks;
  
  @BindView(R.id.edtSrcAccsSpin)
  public NoMenuEditText edtSrcAccsSpin;

  @BindView(R.id.frm_header_title)
  public TextView frmHeaderTitle;

  @BindView(R.id.edt_pin)
  public NoMenuEditText edtPin;

  public ConfigStore response;

  public JSONObject requestParams;

  /**
   * Created once per instance. Its build result is the starting point of every request.
   */
  public RequestBuilder requestBuilder = KeyedStringLookup.createRequestBuilder(-125134507958755L);
  
  @BindView(R.id.auto_com_src_accs_spin)
  public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

  @Nullable
  public Typeface regularTypeface;

  @Nullable
  public Typeface labelTypeface;

  /**
   * This default and the amount, remarks and pin defaults below are replaced with trimmed field
   * text in submitForm before any request is built.
   */
  @NonNull
  public String sourceAccount = ArrayHelper.decodeParts(-125100148220387L, -125095853253091L, -125108738154979L);

  @NonNull
  public String amount = ArrayHelper.decodeParts(-125104443187683L, -125117328089571L, -125113033122275L);

  @NonNull
  public String remarks = StringDecoder.decode(-125125918024163L);

  /**
   * Replaced in onCreate by the session's ACCOUNT_LIST_KEY value, which is then parsed into
   * accountOptions and bound to the source-account views.
   */
  @NonNull
  public String accountType = StringDecoder.decode(-125280536846819L);

  @NonNull
  public String pin = StringDecoder.decode(-125121623056867L);

  /**
   * Null until onCreate parses it. The source-account spinner dialog shows this array.
   */
  @Nullable
  public String[] accountOptions = null;

  /**
   * Binding runs after setContentView. Any failure in the setup block is only logged.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppUtils.prepareActivity(this);
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_ag_add_money_own);
    ButterKnife.bind(this, getWindow().getDecorView());
    try {
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
      labelTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
      regularTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
      // This replaces the FONT_NAMES[5] value set two lines above, so the labels, the title and
      // the buttons use FONT_NAMES[7].
      labelTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
      AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
      // The title comes from the KEY_PRODUCT_NAME extra, which SubDisAddMoneyMenus fills with
      // ownKey.
      String title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
      hdrTitle.setText(title);
      hdrTitle.setTypeface(labelTypeface);
      tvSrcAcc.setTypeface(labelTypeface);
      edtSrcAccsSpin.setTypeface(regularTypeface);
      autoComSrcAccsSpin.setTypeface(regularTypeface);
      tvAmt.setTypeface(labelTypeface);
      edtAmount.setTypeface(regularTypeface);
      tvRemarks.setTypeface(labelTypeface);
      edtRemarks.setTypeface(regularTypeface);
      // The remarks stay hidden. submitForm still sends their text but never validates it.
      tvRemarks.setVisibility(View.GONE);
      edtRemarks.setVisibility(View.GONE);
      tvPin.setTypeface(labelTypeface);
      edtPin.setTypeface(regularTypeface);
      InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtSrcAccsSpin, edtAmount, edtRemarks, edtPin}, this);
      // btnSub is passed with the same three fields that submitForm validates; remarks are left
      // out.
      InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtSrcAccsSpin, edtAmount, edtPin}, btnSub, this);
      btnSub.setTypeface(labelTypeface);
      btnSub.setText(getResources().getString(2131755848));
      btnCancel.setTypeface(labelTypeface);

      accountType = StringUtils.nonNullString(AppUtils.getSessionValue( AppConstants2.ACCOUNT_LIST_KEY, this));
      accountOptions = ListParser.collectStringValues(accountType, AppConstants.REQUEST_KEYS[8]);
      ListParser.collectStringValues(accountType, AppConstants.PARAM_KEYS[9]);
      StringUtils.nonNullString(AppUtils.getPreference( AppConstants2.WALLET_ACCOUNT_KEY,SubDisAddMoneyOwn.this));
      
      // Fills both source-account views from the same accountType text.
      SourceAccountHelper.bindSourceAccounts(autoComSrcAccsSpin,edtSrcAccsSpin,accountType,SubDisAddMoneyOwn.this);
      edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));

      edtAmount.addTextChangedListener(new AmountWatcher(this));

    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Checks a reply in the same order as the menu screen, but success leads to the transfer
   * confirmation. Any exception is logged and shows the generic error.
   */
  @Override
  public void onResponse(String result) {
    try {
      // Uses activeRequest and not the static field, which another instance may have replaced.
      activeRequest.progressDialog.dismiss();
      
      if (StringUtils.nonNullString(result).isEmpty()
          || StringUtils.nonNullString(result).length() == 0) {
        AppUtils.showGenericError(this);
        
      } else {
        if (result.equalsIgnoreCase(StringDecoder.decode(-125289126781411L))) {
          AppUtils.handleSessionExpired(this);
        } else {
          response = new ConfigStore(result,this);
          if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
              && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
            AppUtils.showGenericError(this);
          } else if (response.getTertiaryValue()
              .equalsIgnoreCase(StringDecoder.decode(-125319191552483L))) {

            AppUtils.showStatusAlert(response.getPrimaryValue(),this);
          } else if (response.getPreferredValue().length() == 0
              || response.getSecondaryValue().length() != 0) {
            if (response.getSecondaryValue()
                .equalsIgnoreCase(StringDecoder.decode(-125207522402787L))) {
              AppUtils.showStatusDialog(response.getPrimaryValue(), this);
            } else {

              AppUtils.showErrorMessage(response.getPrimaryValue(), this);
            }
          } else {
            // At this point the preferred value is non-empty and the secondary value is empty. An
            // empty effective value still counts as a failure.
            if (response.getEffectiveValue().length() == 0) {
              AppUtils.showGenericError(this);
              return;
            }
            // A preferred value other than the fixed marker shows the effective value as an error
            // and stops.
            if (!response.getPreferredValue().equals(StringDecoder.decode(-125228997239267L))) {
              AppUtils.showErrorMessage(response.getEffectiveValue(),this);
              return;
            } else {
              // Confirmation opens only when RESPONSE_KEYS[4] holds data. It receives the entered
              // PIN and TRANSFER_CODES[1], while the request itself used ACTION_SUB_DISTRIBUTOR_ADD_MONEY_OWN.
              if(AppUtils.isNotEmpty(response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))){
                ActivityNavigator.openTransferConfirmation(response.getRawValue(AppConstants2.RESPONSE_KEYS[0]),response.getEffectiveValue() ,pin, AppConstants.TRANSFER_CODES[1],AppConstants2.FLAGS[0],SubDisAddMoneyOwn.this);
              }else {
                // With no RESPONSE_KEYS[4] data, an info dialog is shown instead of the
                // confirmation.
                AppUtils.showInfoDialog(getResources().getString(2131755352),SubDisAddMoneyOwn.this);
              }
            }
          }
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
      AppUtils.showGenericError(this);
    }
  }

  /**
   * The keyboard is hidden before any branch runs. Tapping the source-account field opens a
   * SpinnerDialog over accountOptions that writes the choice into edtSrcAccsSpin. hdr_back calls
   * the base class back handling directly and skips this class's override.
   */
  @OnClick({
      R.id.edtSrcAccsSpin,
      R.id.btnSub,
      R.id.hdr_back
  })
  public void onViewClicked(View view) {
    try {
      KeyboardUtils.hideKeyboard(SubDisAddMoneyOwn.this);
      switch (view.getId()) {
        case R.id.btnSub:
          submitForm();
          break;
        case R.id.hdr_back:
          try {
            super.onBackPressed();
          } catch (Exception e) {
            AppUtils.logException(e);
          }

          break;
        case R.id.edtSrcAccsSpin:

          SpinnerAdapters adapterTxnType = new SpinnerAdapters(SubDisAddMoneyOwn.this, accountOptions);
          new SpinnerDialog(SubDisAddMoneyOwn.this, accountOptions, edtSrcAccsSpin, getString(2131756166), adapterTxnType).show();

          break;
        default:
          break;
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Adds the source account, amount and remarks to the request built for url. The PIN is not sent;
   * it is passed to the confirmation screen from onResponse.
   */
  public final void sendTransfer(String url) {
    try {
      requestParams = requestBuilder.build(url,SubDisAddMoneyOwn.this);
      requestParams.put(AppConstants.REQUEST_KEYS[39], sourceAccount);
      requestParams.put(AppConstants.REQUEST_KEYS[35], amount);
      requestParams.put(AppConstants.REQUEST_KEYS[36], remarks);
      if (AppUtils.isNetworkAvailable(this)) {
        requestHelper = new RequestTask();
        // Set before execute so that onResponse finds this task when the reply comes back.
        activeRequest = requestHelper;
        requestHelper.listener = this;
        requestHelper.context = this;
        requestHelper.execute(JSONObject.toJSONString(requestParams));
      } else {
        AppUtils.showNoNetworkDialog(this);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Continues only when validateNotBlank returns false for the amount, source account and PIN.
   * validateAll then reads its parallel arrays by index, so they must stay aligned. For example,
   * index 1 pairs the PIN with FIELD_LABELS[14] and the bounds PIN_LENGTH_RANGE[0] and
   * PIN_LENGTH_RANGE[1].
   */
  public final void submitForm() {
    try {
      sourceAccount = edtSrcAccsSpin.getText().toString().trim();
      amount = edtAmount.getText().toString().trim();
      remarks = edtRemarks.getText().toString().trim();
      pin = edtPin.getText().toString().trim();
      if (!FormValidator.validateNotBlank(new String[]{amount,sourceAccount,pin}, this)) {
        // Every occurrence of TEXT_VALUES[9] is replaced before length validation, and
        // sendTransfer sends this cleaned amount.
        amount =  StringUtils.replaceAllOccurrences(amount,AppConstants2.TEXT_VALUES[9],StringDecoder.decode(-125276241879523L),AppConstants2.FLAGS[0]);
        if (FormValidator.validateAll(
            new String[]{ sourceAccount,pin,amount},
            new String[]{Constants.FIELD_LABELS[60],
                         Constants.FIELD_LABELS[14],Constants.FIELD_LABELS[75]},
            new int[]{Constants.ACCOUNT_LENGTH_RANGE[0],Constants.PIN_LENGTH_RANGE[0],Constants.AMOUNT_LENGTH_RANGE[0]},
                new int[]{Constants.ACCOUNT_LENGTH_RANGE[1],Constants.PIN_LENGTH_RANGE[1],Constants.AMOUNT_LENGTH_RANGE[1]},
                new boolean[]{AppConstants2.FLAGS[1],AppConstants2.FLAGS[1],AppConstants2.FLAGS[1]},
                new boolean[]{AppConstants2.FLAGS[1],AppConstants2.FLAGS[1],AppConstants2.FLAGS[1]},
            this)) {
          sendTransfer(AppConstants.ACTION_SUB_DISTRIBUTOR_ADD_MONEY_OWN);
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  
  /**
   * Clears the shared static field only while it still holds this instance's task, so a newer
   * instance's request is not dropped.
   */
  @Override
  public void onDestroy() {
    if (requestHelper == activeRequest) {
      requestHelper = null;
    }
    super.onDestroy();
  }

  /**
   * An exception from the base back handling is logged and does not crash the activity.
   */
  @Override
  public void onBackPressed() {
    try {
      super.onBackPressed();
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

}
