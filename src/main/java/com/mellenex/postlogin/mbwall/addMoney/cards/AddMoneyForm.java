/*
 * Takes an amount and PIN for the card picked earlier and sends an add-money request. onCreate
 * binds views, sets the header to the card name from the intent, styles the fields, hides remarks
 * and adds text watchers so the submit button follows the amount and PIN fields. A tap on btnSub
 * runs validateAndSubmit, which reads and checks the fields and then calls sendRequest.
 * sendRequest posts JSON through the static requestTask, and onResponse handles the reply. On
 * success the PIN field is cleared and CardDetailsWebview starts with data from the reply and the
 * title.
 */
package com.mellenex.postlogin.mbwall.addMoney.cards;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AmountTextWatcher;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class AddMoneyForm extends SessionManagement implements ResponseListener {
   /**
    * Trimmed amount text captured by validateAndSubmit and read by sendRequest, so the two must
    * run in that order.
    */
   @NonNull
   public String amount;
   @BindView(R.id.btnSub)
   public Button btnSub;
   /**
    * Trimmed PIN text, set and read the same way as amount.
    */
   @NonNull
   public String pin;
   @Nullable
   public Typeface bodyFont;
   @BindView(R.id.edt_amount)
   public NoMenuEditText edtAmount;
   @BindView(R.id.edt_pin)
   public NoMenuEditText edtPin;
   @BindView(R.id.ftr_lay)
   public LinearLayout ftrLay;
   @BindView(R.id.hdr_back)
   public ImageView hdrBack;
   @BindView(R.id.hdr_title)
   public TextView hdrTitle;
   @BindView(R.id.img_scan_pay)
   public ImageView imgScanPay;
   @BindView(R.id.tv_amt)
   public TextView tvAmt;
   @BindView(R.id.tv_pin)
   public TextView tvPin;
   @BindView(R.id.tv_remarks)
   public TextView tvRemarks;
   @BindView(R.id.tvtap_to_scan)
   public TextView tvtaptoScan;
   @Nullable
   public Typeface titleFont;
   public ConfigStore response;
   /**
    * Header title; onCreate replaces it with the intent value, and the success branch sends it on
    * as the title extra.
    */
   @NonNull
   public String screenTitle = StringDecoder.decode(-179311225430499L);
   public JSONObject requestParams;
   public RequestBuilder requestBuilder;
    /**
     * Static, so every AddMoneyForm instance shares it; onResponse dismisses the progress dialog
     * of the task created most recently.
     */
    public static RequestTask requestTask;
   @BindView(R.id.edt_remarks)
   public NoMenuEditText edtRemarks;

   public AddMoneyForm() {
      StringDecoder.decode(-179306930463203L);
      this.amount = StringDecoder.decode(-179319815365091L);
      StringDecoder.decode(-179315520397795L);
      this.pin = StringDecoder.decode(-179328405299683L);
      StringDecoder.decode(-179324110332387L);
      new JSONArray();
      this.requestBuilder = new RequestBuilder();
      StringDecoder.decode(-179336995234275L);
   }

   /**
    * Uses the same order of checks as the menu fragment's reply handler, written as an else-if
    * chain: blank reply, session marker, empty primary and tertiary values, tertiary error code,
    * then the outcome path.
    */
   @Override
   public void onResponse(String result) {
      try {
         requestTask.progressDialog.dismiss();
         if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
            if (result.equalsIgnoreCase(StringDecoder.decode(-179268275757539L))) {
               AppUtils.showSessionExpired(this);
            } else {
               response = new ConfigStore(result, this);
               if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                  AppUtils.showGenericError(this);
               } else {
                  if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-179435779482083L))) {
                     AppUtils.showErrorAlert(response.getPrimaryValue(), this);
                  } else if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                     if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-179461549285859L))) {
                        AppUtils.showStatusDialog(response.getPrimaryValue(), this);
                     } else {
                        AppUtils.showMessageDialog(response.getPrimaryValue(), this);
                     }
                  } else if (response.getEffectiveValue().length() == 0) {
                     AppUtils.showGenericError(this);
                  } else if (!response.getPreferredValue().equals(StringDecoder.decode(-179483024122339L))) {
                     AppUtils.showMessageDialog(response.getEffectiveValue(), this);
                  } else {


                     // The raw reply value under a fixed key becomes the data extra for the next
                     // screen.
                     String data = response.getRawValue(StringDecoder.decode(-179487319089635L));


                     // Resetting the PIN here means it is not left filled in when this screen is
                     // shown again.
                     edtPin.setText(StringDecoder.decode(-179401419743715L));

                     String title = this.screenTitle;
                     // ActivityNavigator.intent is one shared Intent; setClass retargets it, and
                     // any extras from earlier uses that these keys do not overwrite stay on it.
                     ActivityNavigator.intent.setClass(this, CardDetailsWebview.class);
                     ActivityNavigator.intent.putExtra(AppConstants2.EXTRA_DATA, data);
                     ActivityNavigator.intent.putExtra(AppConstants2.EXTRA_TITLE, title);
                     // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
                     ActivityNavigator.intent.setFlags(268435456);
                     startActivity(ActivityNavigator.intent);

                  }
               }
            }
         } else {
            AppUtils.showGenericError(this);
         }
      } catch (Exception e) {
         // Any exception, such as a null getter result or a failed start of the next screen, ends
         // in the generic error.
         e.getStackTrace();
         AppUtils.showGenericError(this);
      }

   }

   /**
    * Reads both fields, then validates in two stages and does nothing if either stops it.
    * Validation goes on only if validateNotBlank returns false. validateAll then checks amount and
    * PIN against labels FIELD_NAMES[75] and [14], their AMOUNT_LIMITS and PIN_LIMITS ranges, and
    * FLAGS[1] in both flag arrays. Only if both stages pass is the request sent with
    * SERVICE_IDS[1]; exceptions are dropped.
    */
   public final void validateAndSubmit() {
      try {
         this.amount = this.edtAmount.getText().toString().trim();
         String enteredPin = this.pin = this.edtPin.getText().toString().trim();
         if (!FormValidator.validateNotBlank(new String[]{this.amount, enteredPin}, this)) {
            String[] values = new String[]{this.amount, this.pin};
            String[] fieldNames = Constants.FIELD_NAMES;
            String[] labels = new String[]{fieldNames[75], fieldNames[14]};
            int[] minLengths = new int[]{Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0]};
            int[] maxLengths = new int[]{Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1]};
            boolean[] required = new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
            if (FormValidator.validateAll(values, labels, minLengths, maxLengths, required, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, this)) {
               this.sendRequest(AppConstants.SERVICE_IDS[1]);
            }
         }

      } catch (Exception e) {
      }
   }

   /**
    * Builds the base request for serviceCode and adds the amount under TXN_KEYS[35] and the PIN
    * under AUTH_KEYS[0], taken from the fields that validateAndSubmit set. It posts the request as
    * JSON with this activity as listener. Without a network only a message is shown and
    * requestTask is left as it was.
    */
   public final void sendRequest(String serviceCode) {
      try {
         this.requestParams = this.requestBuilder.build(serviceCode, this);
         this.requestParams.put(AppConstants.TXN_KEYS[35], this.amount);
         this.requestParams.put(AppConstants.AUTH_KEYS[0], this.pin);
         if (AppUtils.isNetworkAvailable(this)) {
            requestTask = new RequestTask();
            requestTask.activity = this;
            requestTask.listener = this;
            requestTask.post(JSONObject.toJSONString(this.requestParams));
         } else {
            AppUtils.showNoNetworkMessage(this);
         }
      } catch (Exception e) {
         e.getStackTrace();
      }



   }

   @Override
   public void onBackPressed() {
      try {
         // Back closes the form with finish, and exceptions are ignored.
         this.finish();

      } catch (Exception e) {
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      AppUtils.prepareScreen(this);
      super.onCreate(savedInstanceState);
     this.setContentView(R.layout.activity_add_money_form);
      ButterKnife.bind(this, this.getWindow().getDecorView());

      try {
         AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
         this.bodyFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
         this.titleFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
         AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);
         StringUtils.nonNullString(AppUtils.getIntentValue(StringDecoder.decode(-179332700266979L), this));

         // The card's name, under the key openAddMoneyForm puts it.
         this.screenTitle = StringUtils.nonNullString(AppUtils.getIntentValue(StringDecoder.decode(-282965966152163L), this));
         StringUtils.nonNullString(AppUtils.getIntentValue(AppConstants2.EXTRA_SUBTITLE, this));
         this.hdrTitle.setText(this.screenTitle);
         this.hdrTitle.setTypeface(this.titleFont);
         this.tvAmt.setTypeface(this.titleFont);
         this.edtAmount.setTypeface(this.bodyFont);
         this.tvtaptoScan.setTypeface(this.bodyFont);
         this.tvRemarks.setTypeface(this.titleFont);
         this.edtAmount.setTypeface(this.bodyFont);
         this.tvPin.setTypeface(this.titleFont);
         this.edtPin.setTypeface(this.bodyFont);
         this.edtRemarks.setTypeface(this.bodyFont);
         // Remarks is hidden and sendRequest adds no remarks value, so only amount and PIN reach
         // the request.
         this.edtRemarks.setVisibility(View.GONE);
         this.tvRemarks.setVisibility(View.GONE);
         NoMenuEditText amountField = this.edtAmount;
         String defaultText = AppUtils.defaultValue;
         // Autofill is turned off for all three fields, including the PIN.
         InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{amountField, this.edtRemarks, this.edtPin},  this);
         // Only amount and PIN drive the enabled state of btnSub.
         InputFieldUtils.watchTextFields(new NoMenuEditText[]{this.edtAmount, this.edtPin}, this.btnSub, this);
         this.btnSub.setTypeface(this.titleFont);
         this.btnSub.setText(this.getResources().getString(2131755848));
         // The remarks length cap comes from an integer resource.
         this.edtRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.getResources().getInteger(2131361888))});
         // AmountTextWatcher is given this activity and receives every change to the amount text.
         this.edtAmount.addTextChangedListener(new AmountTextWatcher(this));
      } catch (Exception e) {
         AppUtils.logException(e);
      }

   }

   @OnClick
   public void onViewClicked(View view) {
      try {
         // The keyboard is hidden for every tap before the id is dispatched.
         KeyboardUtils.hideKeyboard(this);
         switch(view.getId()) {
         case R.id.btnSub:
            this.validateAndSubmit();
            break;
         case R.id.hdr_back:
            this.finish();
            break;
         case R.id.img_scan_pay:
            // The scan icon only shows an info message from a string resource.
            AppUtils.showInfoMessage(this.getResources().getString(2131756349), this);
            break;
         default:
            break;
         }

      } catch (Exception e) {
      }
   }
}
