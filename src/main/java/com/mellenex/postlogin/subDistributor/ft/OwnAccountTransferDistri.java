/*
 * Runs a transfer form. On creation it styles the form, asks the server for recent transactions,
 * and fills the source and destination pickers from a stored preference and an intent extra.
 * Submit runs submitTransfer, which reads, checks and normalises the inputs, resolves the chosen
 * labels to account codes and hands off to sendRequest. sendRequest records the step, builds the
 * JSON payload and starts the shared static RequestTask. The answer comes back through
 * handleResponse, which branches on that step to either fill the history list or open the
 * confirmation screen.
 */
package com.mellenex.postlogin.subDistributor.ft;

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

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.AmountWatcher;
import unnamed.Constants;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.ItemClickListener;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.RemarksWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.SrcAccountWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ToAccountWatcher;
import unnamed.TransactionAdapter2;

public class OwnAccountTransferDistri extends SessionManagement implements ResponseListener {
    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;
    @BindView(R.id.hdr_lay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.lasttrans)
    public TextView lasttrans;
    @BindView(R.id.tv_src_acc)
    public TextView tvSrcAcc;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.auto_com_src_accs_spin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.tvTrfTo)
    public TextView tvTrfTo;
    @BindView(R.id.edtToAccsSpin)
    public NoMenuEditText edtToAccsSpin;
    @BindView(R.id.autoComToAccsSpin)
    public NoMenuEditText autoComToAccsSpin;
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
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    /**
     * Header text; onCreate replaces it with the title extra after passing that through
     * nonNullString.
     */
    @NonNull
    public String title = StringDecoder.decode(-14405956100579L);

    @Nullable
    public Typeface labelTypeface;
    @Nullable
    public Typeface valueTypeface;

    /**
     * Static, so it points to the most recent request task across all instances; handleResponse
     * closes the progress dialog through it, tying each answer to that latest task.
     */
    public static RequestTask apiTask;
    public JSONObject requestParams;
    public ConfigStore response;
    /**
     * Display labels for the source picker, split out of customerId in onCreate; null until then.
     */
    public String[] srcAccountList = null;

    @NonNull
    public String srcAccount = StringDecoder.decode(-14298581918179L);
    @NonNull
    public String toAccount = StringDecoder.decode(-14294286950883L);
    @NonNull
    public String srcAccountCode = StringDecoder.decode(-14307171852771L);
    @NonNull
    public String toAccountCode = StringDecoder.decode(-14302876885475L);
    @NonNull
    public String amount = KeyedStringLookup.lookup(-14315761787363L, -14311466820067L, -14324351721955L, -14320056754659L);
    @NonNull
    public String remarks = StringDecoder.decode(-14332941656547L);
    @NonNull
    public String pin = StringDecoder.decode(-14328646689251L);
    /**
     * Overwritten in onCreate with the stored preference string that lists the source accounts;
     * submitTransfer looks the chosen label up in this same string to get srcAccountCode.
     */
    @NonNull
    public String customerId = StringDecoder.decode(-14341531591139L);
    /**
     * Overwritten in onCreate with the destination extra; toAccountCodes and toAccountList are
     * split from it, and toAccountCode is resolved from it at submit time.
     */
    @NonNull
    public String accountKey = StringDecoder.decode(-14337236623843L);
    public String[] toAccountCodes = null;
    public String[] toAccountList = null;

    public JSONArray lastTransData = new JSONArray();
    public RequestBuilder requestBuilder = new RequestBuilder();

    /**
     * Name of the request most recently sent; sendRequest sets it, and handleResponse compares it
     * with steps[0] to tell the initial history load from a transfer.
     */
    @NonNull
    public String step = StringDecoder.decode(-14350121525731L);


    /**
     * One handler serves all six click ids. The keyboard is hidden before any branch runs, so
     * every click leaves the soft keyboard closed. Any exception from a branch is logged and the
     * click has no further effect.
     */
    @OnClick(value = {R.id.hdr_back, R.id.edtSrcAccsSpin, R.id.edtToAccsSpin, R.id.autoComToAccsSpin, R.id.btnSub, R.id.change,})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    goBack();
                    break;

                case R.id.change:
                    ActivityNavigator.openHome(this);
                    break;

                case R.id.btnSub:
                    submitTransfer();
                    break;
                case R.id.edtSrcAccsSpin:

                    boolean flag = AppConstants2.flags[0];
                    // The dialog writes the chosen label into edtSrcAccsSpin, the field
                    // submitTransfer later reads as srcAccount.
                    final SpinnerAdapters adapter = new SpinnerAdapters(OwnAccountTransferDistri.this, srcAccountList);
                    final SpinnerDialog srcaccountSpinDialog = new SpinnerDialog(OwnAccountTransferDistri.this, srcAccountList, edtSrcAccsSpin, getString(2131756166), adapter);
                    srcaccountSpinDialog.show();
                    break;

                case R.id.edtToAccsSpin:
                    String message = getResources().getString(2131756297);

                    // Passes the code and label arrays split from accountKey in onCreate, together
                    // with edtToAccsSpin as the field to fill.
                    SourceAccountHelper.showPicker(message, edtToAccsSpin, toAccountCodes, toAccountList,
                            AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[0], OwnAccountTransferDistri.this);
                    break;

                case R.id.autoComToAccsSpin:

                    final SpinnerAdapters adapter2 = new SpinnerAdapters(OwnAccountTransferDistri.this, toAccountList);
                    // This picker fills autoComToAccsSpin, which is the field submitTransfer reads
                    // as the destination.
                    final SpinnerDialog toAccountSpinDialog = new SpinnerDialog(OwnAccountTransferDistri.this, toAccountList, autoComToAccsSpin, getString(2131756297), adapter2);
                    toAccountSpinDialog.show();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Stops at the first failing check without sending anything. It calls sendRequest only after
     * the blank check, the range checks and code resolution. The fields it assigns (both accounts,
     * amount, remarks, pin and the two codes) are what sendRequest then puts into the payload, so
     * they must be set before that call.
     */
    public final void submitTransfer() {
        try {
            // read input values
            srcAccount = edtSrcAccsSpin.getText().toString().trim();
            // The destination is taken from autoComToAccsSpin, not from edtToAccsSpin.
            toAccount = autoComToAccsSpin.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            // Basic required validation
            if (FormValidator.validateNotBlank(new String[]{amount, srcAccount, toAccount, pin}, this)) {
                // A true result from validateNotBlank ends the submit here. Remarks is not in this
                // check, so an empty remark passes.
                return;
            }

            // The amount is rewritten before range validation, so both validateAll and the payload
            // see it with every replaceTargets[9] occurrence replaced.
            amount = StringUtils.replaceAllOccurrences(
                    amount,
                    AppConstants2.replaceTargets[9],
                    StringDecoder.decode(-14345826558435L),
                    AppConstants2.flags[0]
            );

            // Field validation
            String[] values = new String[]{srcAccount, toAccount, amount, pin};
            // These arrays run parallel to values: index 0 is the source, 1 the destination, 2 the
            // amount and 3 the PIN. Both accounts share one message and the minLimits pair, the
            // amount uses the maxLimits pair, and the PIN uses the limitFlags pair.
            String[] messages = new String[]{
                    Constants.messages[60],
                    Constants.messages[60],
                    Constants.messages[75],
                    Constants.messages[14]
            };
            int[] lowerLimits = new int[]{
                    Constants.minLimits[0],
                    Constants.minLimits[0],
                    Constants.maxLimits[0],
                    Constants.limitFlags[0]
            };
            int[] upperLimits = new int[]{
                    Constants.minLimits[1],
                    Constants.minLimits[1],
                    Constants.maxLimits[1],
                    Constants.limitFlags[1]
            };
            // All four fields get flags[1] here for the numeric check, and again below for the
            // mandatory check.
            boolean[] numericFlags = new boolean[]{
                    AppConstants2.flags[1],  // source account
                    AppConstants2.flags[1],  // destination account
                    AppConstants2.flags[1],  // amount
                    AppConstants2.flags[1],  // pin
            };
            boolean[] mandatory = new boolean[]{
                    AppConstants2.flags[1],
                    AppConstants2.flags[1],
                    AppConstants2.flags[1],
                    AppConstants2.flags[1],
            };

            // A false result ends the submit without a request.
            if (!FormValidator.validateAll(values, messages, lowerLimits, upperLimits, numericFlags, mandatory, this)) {
                return;
            }

            // Resolve the account codes of the selected accounts
            srcAccountCode = ListParser.findRecordValue(customerId, srcAccount, AppConstants2.separatorA, AppConstants2.separatorB);
            // Each code is found by its chosen label in the string its picker list came from: the
            // source in customerId with separatorA and separatorB, the destination in accountKey
            // with paramKeys[8] and paramKeys[7]. paramKeys[8] is also the key that split
            // toAccountCodes in onCreate.
            toAccountCode = ListParser.findRecordValue(accountKey, toAccount, AppConstants.paramKeys[8], AppConstants.paramKeys[7]);

            // Proceed to stepValues[0]
            step = AppConstants.stepValues[0];
            // sendRequest stores this step again. Any value other than steps[0] takes the transfer
            // branch in both sendRequest and handleResponse.
            sendRequest(step);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * setupWindow runs before super.onCreate and setContentView. Binding must follow
     * setContentView because it looks the views up in the decor view. Only the code after binding
     * sits in the try block, so a failure there leaves the screen shown but only partly set up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_account_transfer);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            // valueTypeface styles the input fields and the history label.
            valueTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[5], this);
            // labelTypeface styles the header, the field captions and the submit button.
            labelTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.titleKey, this));
            String message = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.messageKey, this));

            hdrTitle.setTypeface(labelTypeface);
            hdrTitle.setText(title);
            tvSrcAcc.setTypeface(labelTypeface);
            edtSrcAccsSpin.setTypeface(valueTypeface);
            autoComSrcAccsSpin.setTypeface(valueTypeface);
            tvTrfTo.setTypeface(labelTypeface);
            edtToAccsSpin.setTypeface(valueTypeface);
            autoComToAccsSpin.setTypeface(valueTypeface);
            tvAmt.setTypeface(labelTypeface);
            edtAmount.setTypeface(valueTypeface);
            tvRemarks.setTypeface(labelTypeface);
            edtRemarks.setTypeface(valueTypeface);
            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(valueTypeface);
            lasttrans.setTypeface(valueTypeface);
            // The remarks field is hidden and left out of the autofill and watcher lists below;
            // submitTransfer still reads and sends whatever it holds.
            edtRemarks.setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, autoComToAccsSpin, edtSrcAccsSpin, edtPin}, this);
            // Links the four visible inputs to btnSub through a shared watcher helper.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{autoComToAccsSpin, edtSrcAccsSpin, edtAmount, edtPin}, btnSub, this);
            btnSub.setTypeface(labelTypeface);
            btnSub.setText(getResources().getString(2131755848));

            lasttrans.setVisibility(View.GONE);
            // The history request goes out before customerId and accountKey are read. The steps[0]
            // branch of sendRequest reads none of the account fields, so this order does not
            // affect it.
            sendRequest(AppConstants.steps[0]);
            customerId = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.configKey2, this));
            String source = customerId;
            // Source labels are split from the stored preference with separatorA; the same string
            // is later given to findRecordValue to turn a label into its code.
            srcAccountList = ListParser.collectStringValues(source, AppConstants2.separatorA);

            accountKey = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.toAccountKey, this));
            // Codes and labels are split from the same extra under different keys, giving the two
            // arrays the destination picker uses side by side.
            toAccountCodes = ListParser.collectStringValues(accountKey, AppConstants.paramKeys[8]);
            toAccountList = ListParser.collectStringValues(accountKey, AppConstants.labelKeys[9]);
            // Connects the source autocomplete and edit field to the same preference string the
            // labels were split from.
            SourceAccountHelper.bindSpinner(autoComSrcAccsSpin, edtSrcAccsSpin, source, this);

            autoComToAccsSpin.addTextChangedListener(new ToAccountWatcher(this));

            edtSrcAccsSpin.addTextChangedListener(new SrcAccountWatcher(this));

            edtAmount.addTextChangedListener(new AmountWatcher(this));

            edtRemarks.addTextChangedListener(new RemarksWatcher(this));

            // Taps on history rows go through RecyclerItemTouchListener to an ItemClickListener
            // built on this activity.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(this)));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Callback from RequestTask. Checks run in a fixed order: empty result, session marker, then
     * the fields of the parsed ConfigStore. Three error branches stay silent while step is
     * steps[0], so a failed history load shows no dialog from them; the marker branches and the
     * fallback detailed errors show their messages in any step.
     */
    @Override
    public void handleResponse(String result) {
        try {
            // The dialog is dismissed before any check, so it closes on every outcome that gets
            // past this call.
            apiTask.progressDialog.dismiss();
            // A null or empty result counts as a failed call.
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-14358711460323L))) {
                AppUtils.handleSessionTimeout(this);
            } else {
                response = new ConfigStore(result, this);
                // Empty primary and tertiary values together mean the answer carries nothing
                // usable.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    if (!step.equals(AppConstants.steps[0])) {
                        AppUtils.showGenericError(this);
                    }
                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-14526215184867L))) {
                    AppUtils.showMessage(response.getPrimaryValue(), this);
                } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                    if (response.getEffectiveValue().length() != 0) {
                        if (response.getPreferredValue().equals(StringDecoder.decode(-14436020871651L))) {
                            // During the history load, the list under configKeys[9] is turned back
                            // into a JSON string for TransactionAdapter2 and shown in a one-column
                            // grid. If that list is missing, requireNonNull throws, and the catch
                            // turns it into a logged generic error.
                            if (step.equals(AppConstants.steps[0])) {
                                new ArrayList<>();
                                lastTransData = response.getConfigObject(AppConstants2.configKeys[9]);
                                Objects.requireNonNull(lastTransData);
                                String array = JSONArray.toJSONString(lastTransData);
                                TransactionAdapter2 adapter = new TransactionAdapter2(array, 2131231647, this);
                                GridLayoutManager manager = new GridLayoutManager(this, 1);
                                lastTransList.setLayoutManager(manager);
                                lastTransList.setAdapter(adapter);
                            } else if (AppUtils.hasItems(response.getConfigObject(AppConstants2.configKeys[4]))) {
                                ActivityNavigator.openConfirmation(response.getRawValue(AppConstants2.configKeys[0]), response.getEffectiveValue(), pin, AppConstants.stepValues[1], AppConstants2.flags[1], this);
                            } else {
                                AppUtils.showErrorDialog(getResources().getString(2131755352), this);
                            }
                        } else if (response.getPreferredValue().equals(StringDecoder.decode(-14440315838947L))) {
                            if (!step.equals(AppConstants.steps[0])) {
                                AppUtils.showDetailedError(response.getEffectiveValue(), this);
                            }
                        } else {
                            AppUtils.showDetailedError(response.getEffectiveValue(), this);
                        }
                    } else if (!step.equals(AppConstants.steps[0])) {
                        AppUtils.showGenericError(this);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-14551984988643L))) {
                    AppUtils.showAlert(response.getPrimaryValue(), this);
                } else {
                    AppUtils.showDetailedError(response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            // Any failure in parsing or updating the list is logged and reported with the generic
            // error.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Overwrites step first, so handleResponse reads the answer in light of the latest call. The
     * base payload comes from requestBuilder. The history step adds one key set to steps[5]; any
     * other step adds the two codes, amount, remarks and a fixed flag value. With no network
     * nothing is sent, but step still holds the new value.
     */
    public void sendRequest(@NonNull String stepName) {
        try {
            step = stepName;
            requestParams = requestBuilder.build(step, this);
            if (step.equals(AppConstants.steps[0])) {
                requestParams.put(AppConstants.extraKeys[30], AppConstants.steps[5]);
            } else {
                requestParams.put(AppConstants.paramKeys[1], srcAccountCode);
                requestParams.put(AppConstants.paramKeys[2], toAccountCode);
                requestParams.put(AppConstants.paramKeys[35], amount);
                requestParams.put(AppConstants.paramKeys[36], remarks);
                requestParams.put(AppConstants.requestKeys[15], AppConstants.flagValues[0]);
            }

            if (AppUtils.isNetworkAvailable(this)) {
                // Each request gets a new task that replaces the static reference; this activity
                // acts as both its activity and its listener, so the result reaches
                // handleResponse.
                apiTask = new RequestTask();
                apiTask.activity = this;
                apiTask.listener = this;
                JSONObject params = requestParams;
                Objects.requireNonNull(params);
                // The parameters are serialised into one JSON string, which is the task's only
                // argument.
                String payload = JSONObject.toJSONString(params);
                apiTask.execute(payload);
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Does not call super, so the back key never finishes this activity by default; goBack opens a
     * home screen instead.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    public void goBack() {
        try {
            // A case-insensitive match with enabledValue opens the alternate home, and anything
            // else opens the default one; both receive 0. If the config value were null, the call
            // would throw here and only be logged, leaving the user on this screen.
            if (AppUtils.getConfigValue(AppConstants2.configKey, this).equalsIgnoreCase(AppConstants2.enabledValue)) {
                ActivityNavigator.openAlternateHome(this, 0);
            } else {
                ActivityNavigator.openDefaultHome(this, 0);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
