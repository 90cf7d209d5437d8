/*
 * RecyclerView adapter that shows accounts parsed from a JSON string and fetches a balance or
 * account details for a tapped row. onBindViewHolder fills each card and gives its click listeners
 * a reference to this adapter. onItemClick picks the selected account, and fetchAccountInfo builds
 * and sends a request with this adapter as its listener. For the main balance action,
 * handleResponse checks the reply and updateBalance stores the amount and rebinds all rows. The
 * amount then shows only on the card at selectedPosition, while fields such as actionCode and
 * accountNumber carry state between these calls.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.JsonParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class AllAccountDetailsAdapter extends RecyclerView.Adapter implements ResponseListener{

    /**
     * Each adapter instance holds its own task, so handleResponse dismisses the dialog of this
     * instance's latest request.
     */
    public RequestTask requestTask;
    /**
     * Parsed in the constructor; it stays null if parsing fails, and getItemCount then throws.
     */
    @NonNull
    public JSONArray accountList = null;
    @NonNull
    public JsonParser jsonParser = new JsonParser();
    /**
     * Overwritten by each bind for the row being drawn, so it holds no meaning between binds.
     */
    @NonNull
    public JSONObject currentAccount = null;
    /**
     * Set by onItemClick; the three account fields used by the next request are copied from it.
     */
    @NonNull
    public JSONObject selectedAccount = null;
    @NonNull
    public String availableBalance = StringDecoder.decode(-228561615413731L);
    /**
     * Chooses both the row layout and the balance action; replaced by the constructor argument.
     */
    @NonNull
    public String accountType = AppConstants2.ACCOUNT_TYPES[3];
    @Nullable
    public Context context;
    @Nullable
    public int cardColor;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    /**
     * The holder created most recently; onCreateViewHolder returns it even when building a new one
     * failed.
     */
    @Nullable
    public ViewHolder lastViewHolder;
    @Nullable
    public View inflatedView;
    /**
     * Row whose balance is shown unmasked. The value -1 matches no row, and it stays that way
     * until a balance tap.
     */
    @Nullable
     public int selectedPosition = -1;
    /**
     * Filled by updateBalance and shown only on the row at selectedPosition.
     */
    @NonNull
    public String balanceAmount = StringDecoder.decode(-228570205348323L);
    @NonNull
    public String accountNumber = StringDecoder.decode(-228583090250211L);
    @NonNull
    public String accountBranch = StringDecoder.decode(-228578795282915L);
    @NonNull
    public String accountTypeName= StringDecoder.decode(-228591680184803L);
    public RequestBuilder requestBuilder = new RequestBuilder();
    public JSONObject requestParams;
    /**
     * Action of the latest request; handleResponse uses it to tell the main balance action from
     * the others.
     */
    @NonNull
    public String actionCode = StringDecoder.decode(-228587385217507L);
    public ConfigStore transactionInfo;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.accNoType)
        public TextView accNoType;
        @BindView(R.id.accNumber)
        public TextView accNumber;
        @BindView(R.id.accAvialBalTitle)
        public TextView accAvialBalTitle;
        @BindView(R.id.accAvialBal)
        public TextView accAvialBal;
        @BindView(R.id.checkBal)
        public TextView checkBal;
        @BindView(R.id.view_bal_icon)
        public ImageView viewBalIcon;
        @BindView(R.id.bal_details_crd_lay)
        public CardView balDetailsCrdLay;
        @BindView(R.id.tvViewAccs)
        public TextView tvViewAccs;
        @BindView(R.id.tvLinkAcc)
        public TextView tvLinkAcc;
        
        /**
         * Runs inside the adapter, so it reads the adapter's context and writes the adapter's
         * shared regularFont and boldFont. Any failure is logged, and the holder is still built.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                 ButterKnife.bind(this, itemView);
                AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], (Activity) context);
                regularFont= AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], (Activity) context);
                boldFont= AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], (Activity) context);
                AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], (Activity) context);

                accNoType.setTypeface(regularFont);
                accNumber.setTypeface(regularFont);
                accAvialBalTitle.setTypeface(regularFont);
                accAvialBal.setTypeface(boldFont);
                checkBal.setTypeface(regularFont);
                tvViewAccs.setTypeface(regularFont);
                // Every row hides the view-accounts text and shows the link text.
                tvViewAccs.setVisibility(View.GONE);

                tvLinkAcc.setTypeface(regularFont);
                tvLinkAcc.setVisibility(View.VISIBLE);

            } catch(Exception ex) {
                AppUtils.logException(ex);
            }
        }
    }

    /**
     * A type of 0 asks for the row's balance and marks the row as selected. A type of 1 sends the
     * account action with the number, the type name and the value under KEY_BALANCE. Any other
     * type only updates the selected account fields, and exceptions are swallowed, so a bad
     * position does nothing.
     */
    public void onItemClick(int pos,int type) {
        try {
            // Parsing the element's text again yields a separate JSONObject rather than the list's
            // own entry.
            selectedAccount = (JSONObject)jsonParser.parse(accountList.get(pos).toString());
            accountNumber=StringUtils.toStringOrEmpty(selectedAccount.get(AppConstants2.KEY_ACCOUNT_NUMBER));
            accountTypeName=StringUtils.toStringOrEmpty(selectedAccount.get(AppConstants2.KEY_ACCOUNT_TYPE));
            accountBranch=StringUtils.toStringOrEmpty(selectedAccount.get(AppConstants2.KEY_BALANCE));
            if(type==0) {
                selectedPosition = pos;
                // Example: when accountType equals ACCOUNT_TYPES[8], OTHER_BALANCE_ACTIONS[0] is
                // sent. handleResponse stores a balance only for BALANCE_ACTIONS[0], so that reply
                // goes to showTransactionResult instead.
                if (accountType.equalsIgnoreCase(AppConstants2.ACCOUNT_TYPES[7])) {
                    fetchAccountInfo(AppConstants.ALT_BALANCE_ACTIONS[0]);
                } else if (accountType.equalsIgnoreCase(AppConstants2.ACCOUNT_TYPES[8])) {
                    fetchAccountInfo(AppConstants.OTHER_BALANCE_ACTIONS[0]);
                } else {
                    fetchAccountInfo(AppConstants.BALANCE_ACTIONS[0]);
                }
            }
            if(type==1) {
                fetchAccountInfo(AppConstants.ACCOUNT_ACTIONS[4]);
            }
        } catch(Exception ex) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Accounts of type ACCOUNT_TYPES[4] use their own row layout; every other type shares
            // one layout.
            if(accountType.equalsIgnoreCase(AppConstants2.ACCOUNT_TYPES[4])) {
                inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bal_enq_aslul_layout, parent, false);
            }
            else {
                inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bal_enq_aslul_others_layout, parent, false);
            }
            ViewHolder viewHolder = new ViewHolder(inflatedView);
            lastViewHolder = viewHolder;
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            // Each bind parses the row afresh, so changes to the account list appear on the next
            // bind.
            currentAccount = (JSONObject) jsonParser.parse(accountList.get(position).toString());
            availableBalance=StringUtils.toStringOrEmpty(currentAccount.get(AppConstants2.KEY_BALANCE));
            // A missing or empty balance is shown as the bal_na string.
            if(availableBalance.isEmpty())
            {
                availableBalance=((Activity) context). getResources().getString(R.string.bal_na);
            }
            viewHolder.accNoType.setText(StringUtils.toStringOrEmpty(currentAccount.get(AppConstants2.KEY_ACCOUNT_TYPE)));
            viewHolder.accNumber.setText(StringUtils.toStringOrEmpty(currentAccount.get(AppConstants2.KEY_ACCOUNT_NUMBER)));
            // Only the selected row shows balanceAmount with the hide icon; all other rows show
            // the mask string with the show icon.
            if (position == selectedPosition){
                viewHolder.accAvialBal.setText(StringUtils.nonNullString(availableBalance) + StringDecoder.decode(-228600270119395L) + balanceAmount);
                viewHolder.viewBalIcon.setImageResource(R.drawable.ic_visibility_off);
            }else {
                viewHolder.accAvialBal.setText(StringUtils.nonNullString(availableBalance) + StringDecoder.decode(-228608860053987L)+ ((Activity) context).getResources().getString(R.string.mask));
                viewHolder.viewBalIcon.setImageResource(R.drawable.ic_visibility);
            }
            // Each clickable view's id is set to its row position, and a new listener is created
            // on every bind, so a recycled view refers to its current row.
            viewHolder.checkBal.setId(position);
            viewHolder.checkBal.setOnClickListener(new AllAccountDetailsClickListener(this));
            viewHolder.viewBalIcon.setId(position);
            viewHolder.viewBalIcon.setOnClickListener(new AllAccountDetailsSecondaryClickListener(this));
            viewHolder.tvLinkAcc.setId(position);
            viewHolder.tvLinkAcc.setOnClickListener(new AllAccountDetailsIndexedClickListener(this));
            // Card colors repeat every three rows: position 4 gives 4 % 3 = 1, the second color.
            int tempPosition= position%3;
            if(tempPosition == 0) {
                cardColor = context.getResources().getColor(R.color.layout3_account_default_others);
            }
            else if(tempPosition == 1) {
                cardColor = context.getResources().getColor(R.color.layout3_initial_option_others);
            }
            else  if(tempPosition == 2) {
                cardColor = context.getResources().getColor(R.color.layout3_initial_option_aslul);
            }

            viewHolder.balDetailsCrdLay.setCardBackgroundColor(cardColor);

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    /**
     * context and accountType are set before parsing, so they are kept even when the JSON is
     * invalid. context must be an Activity because of the casts used throughout the adapter.
     */
    public AllAccountDetailsAdapter(String inputAccountList, String accountType, Context context) {
        StringDecoder.decode(-228574500315619L);
        try {
            this.context = context;
            this.accountType = accountType;
            accountList = (JSONArray) jsonParser.parse(inputAccountList);
             }
        catch(Exception ex) {
            AppUtils.logException(ex);
        }
    }

    public final void fetchAccountInfo(String actionCode) {
        try {
            this.actionCode = actionCode;
             // Builds the base request for the action; the account keys are added to it next.
             requestParams = requestBuilder.buildRequest(this.actionCode, (Activity) context);
             // The account action sends the number, the type name and the KEY_BALANCE value under
             // three keys. Every other action sends only the account number, under
             // REQUEST_KEYS[1].
             if(this.actionCode.equalsIgnoreCase(AppConstants.ACCOUNT_ACTIONS[4])) {
                requestParams.put(AppConstants.REQUEST_KEYS[0], accountNumber);
                requestParams.put(AppConstants.MORE_REQUEST_KEYS[54], accountTypeName);
                requestParams.put(AppConstants.REQUEST_KEYS[22], accountBranch);

            }
            else
            {
                requestParams.put(AppConstants.REQUEST_KEYS[1], accountNumber);
            }
            // With no network, no task is created, so requestTask still refers to the previous
            // request's task.
            if ( AppUtils.isNetworkAvailable((Activity) context)) {
                // A new task is created for each request, and because this adapter is its
                // listener, the reply reaches handleResponse.
                requestTask = new RequestTask();
                requestTask.activity = (Activity) context;
                requestTask.listener = this;
                requestTask.sendRequest( JSONObject.toJSONString( requestParams ) );
            } else {
                AppUtils.showNetworkError((Activity) context);
            }
        } catch(Exception ex) {
            ex.getStackTrace();
        }
    }

    @Override
    public void handleResponse(String output) {
        try {
             // The dialog is closed first, so it goes away whichever branch the reply takes.
             requestTask.progressDialog.dismiss();
            if (!(StringUtils.nonNullString(output).isEmpty()) && StringUtils.nonNullString(output).length() != 0) {
                if (output.equalsIgnoreCase (StringDecoder.decode(-228617449988579L))) {
                    AppUtils.handleSpecialResponse((Activity) context);
                } else {
                    // ConfigStore parses the reply; a reply whose primary and tertiary values are
                    // both empty ends in the generic error.
                    transactionInfo = new ConfigStore(output,(Activity) context);
                    if ((StringUtils.nonNullString(transactionInfo.getPrimaryValue()).length()) != 0 || (StringUtils.nonNullString(transactionInfo.getTertiaryValue()).length()) != 0) {
                        // When the tertiary value matches this constant, the primary value is
                        // shown as an alert.
                        if (transactionInfo.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-228235197899235L))) {
                            AppUtils.showAlert(transactionInfo.getPrimaryValue(), (Activity) context);
                        } else {
                            // Success needs a non-empty preferred value, an empty secondary value,
                            // a non-empty effective value and a preferred value equal to the
                            // constant below. If that equality fails, the effective value is shown
                            // as an error.
                            if ((transactionInfo.getPreferredValue().length()) != 0 && (transactionInfo.getSecondaryValue().length()) == 0) {
                                if (transactionInfo.getEffectiveValue().length()!= 0) {
                                    if ( transactionInfo.getPreferredValue().equals(StringDecoder.decode(-228282442539491L))) {
                                        if(actionCode.equalsIgnoreCase(AppConstants.BALANCE_ACTIONS[0])) {
                                            updateBalance(transactionInfo.getConfigObject(AppConstants2.KEY_RESPONSE_DATA), (Activity) context);
                                        }
                                        else {
                                            AppUtils.showTransactionResult(transactionInfo, (Activity) context);
                                        }
                                    } else {
                                        AppUtils.showErrorMessage(transactionInfo.getEffectiveValue(), (Activity) context);
                                    }
                                } else {
                                    AppUtils.showGenericError((Activity) context);
                                }
                            } else {
                                // When a secondary value is present, a match with this constant
                                // shows the primary value as information; otherwise it is shown as
                                // an error.
                                if (transactionInfo.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-228260967703011L))) {
                                    AppUtils.showInfoMessage(transactionInfo.getPrimaryValue(), (Activity) context);
                                } else {
                                    AppUtils.showErrorMessage(transactionInfo.getPrimaryValue(), (Activity) context);
                                }
                            }
                        }
                    } else {
                        AppUtils.showGenericError((Activity) context);
                    }
                }
            } else {
                AppUtils.showGenericError((Activity) context);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
            // Any exception while handling the reply ends in the generic error.
            AppUtils.showGenericError((Activity) context);
        }
    }

    /**
     * Reads balanceAmount from the element at AppConstants2.INDEXES[0] and calls
     * notifyDataSetChanged, which rebinds every row so the new amount appears on the selected one.
     * An empty array shows the no-transaction message and leaves balanceAmount unchanged.
     */
    public void updateBalance(JSONArray respArray, Activity mActivity) {
        try {
            JSONObject configSet = new JSONObject();
            JsonParser jParser = new JsonParser();
            if (respArray.size() != 0) {
                configSet = (JSONObject) jParser.parse(respArray.get(AppConstants2.INDEXES[0]).toString());
                balanceAmount = StringUtils.toStringOrEmpty(configSet.get(AppConstants2.KEY_BALANCE_AMOUNT));
                notifyDataSetChanged();
            } else {
                AppUtils.showMessage(mActivity.getResources().getString(R.string.No_transaction_is_available),mActivity);
            }
        } catch(Exception ex) {
            AppUtils.logException(ex);
        }
    }
}
