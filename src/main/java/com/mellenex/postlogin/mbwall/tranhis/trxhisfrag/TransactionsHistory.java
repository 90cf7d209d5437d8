/*
 * Shows a list of transaction types and, when one is tapped, requests that type's history and
 * shows it in a second RecyclerView. onCreateView reuses the list cached in
 * GlobalClass.responseData when it is non-empty and otherwise sends a type request. requestHistory
 * records the request type so that onResponse can tell whether a successful reply goes to
 * showTransactionTypes or to showHistory. Those two methods switch the same four views between the
 * type list and the history list. The static request is shared by all instances, and onDestroy
 * clears it only when this fragment is its listener.
 */
package com.mellenex.postlogin.mbwall.tranhis.trxhisfrag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.UiConstants;

public class TransactionsHistory extends Fragment implements ResponseListener {

    /**
     * Parsed type entries in adapter order; the tap handler reads the type field at the tapped
     * position.
     */
    @Nullable
    public ArrayList<MenuItem2> transactionTypes;
    @BindView(R.id.tvSelServ)
    public TextView tvSelServ;
    @BindView(R.id.tvTransHdr)
    public TextView tvTransHdr;
    @BindView(R.id.tvTrxHisErr)
    public TextView tvTrxHisErr;
    /**
     * Label typeface for the two headers, loaded in onCreateView.
     */
    @Nullable
    public Typeface typeface;
    @BindView(R.id.comRecyTranTypesList)
    public RecyclerView comRecyTranTypesList;
    @BindView(R.id.commTrxHisRecLay)
    public RecyclerView commTrxHisRecLay;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    /**
     * Sent as the service value by requestHistory; the tapped type's title replaces it before each
     * history request.
     */
    @NonNull
    public String selectedType = ArrayHelper.joinDecoded(-116991249965539L, -116986954998243L, -116999839900131L);

    // decoded values are not used
    {
        StringDecoder.decode(-116995544932835L);
        StringDecoder.decode(-117008429834723L);
    }

    /**
     * historyList and typeList are both reassigned from every successful reply; typeList also
     * holds the cached or displayed type list.
     */
    public JSONArray historyList = new JSONArray();

    // created instance is not kept
    {
        new JsonLexer(null);
    }

    public JSONArray typeList = new JSONArray();
    public JSONObject requestParams;
    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Static, so onResponse and onDestroy can reach it; nothing here sets it to null after a
     * reply.
     */
    public static RequestTask request;
    /**
     * Set by requestHistory before sending; onResponse compares it with ACTION_TRANSACTION_TYPES
     * to decide how to use a successful reply.
     */
    @NonNull
    public String requestType = StringDecoder.decode(-117004134867427L);
    /**
     * Holds the tapped type's title, which showHistory passes to showHistoryList as its label.
     */
    @NonNull
    public String errorText = StringDecoder.decode(-117017019769315L);
    public ConfigStore response;
    @Nullable
    public Unbinder unbinder;

    @Override
    public void onResponse(String response) {
        try {
            // The progress dialog is closed first in every case; if request is null this throws
            // and the catch shows the general error.
            TransactionsHistory.request.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGeneralError(getActivity());
            }  else if (response.equalsIgnoreCase(StringDecoder.decode(-117012724802019L))) {
                AppUtils.handleReservedResponse(getActivity());
            } else {
                this.response = new ConfigStore(response, getActivity());
                // Same branch order as the search screen: no primary or tertiary value is a
                // general error, a matching tertiary value is a status message, and then the
                // preferred and secondary values decide.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGeneralError(getActivity());
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-116647652581859L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), getActivity());
                } else if (!this.response.getPreferredValue().isEmpty() && this.response.getSecondaryValue().isEmpty()) {
                    if (this.response.getEffectiveValue().isEmpty()) {
                        AppUtils.showGeneralError(getActivity());
                    } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-116677717352931L))) {
                        AppUtils.showErrorMessage(this.response.getEffectiveValue(), getActivity());
                    } else {
                        // Both lists are read from every successful reply, and requestType decides
                        // which one is used. Example: after onCreateView sends
                        // ACTION_TRANSACTION_TYPES, a non-empty type list is shown as types. After
                        // a tap, requestType is requestTypes[1], and the history branch runs when
                        // that differs from ACTION_TRANSACTION_TYPES.
                        this.historyList = this.response.getConfigObject(UiConstants.historyListKey);
                        this.typeList = this.response.getConfigObject(UiConstants.typeListKey);
                        if (this.requestType.equalsIgnoreCase(AppConstants.ACTION_TRANSACTION_TYPES)) {
                            if (this.typeList.size() != 0)
                                showTransactionTypes(this.typeList);
                            else
                                AppUtils.showInfoMessage(getResources().getString(R.string.tran_his_no_service), getActivity());
                        } else if (this.historyList.size() != 0) {
                            JSONArray joValue = this.historyList;
                            String paramValue = JSONArray.toJSONString(joValue);
                            String s = StringDecoder.decode(-116561753235939L);
                            showHistory(paramValue, s, UiConstants.columnIndexes[1]);
                        } else
                            AppUtils.showInfoMessage(getResources().getString(R.string.tran_his_no_data), getActivity());
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-116673422385635L))) {
                    AppUtils.showAlertMessage(this.response.getPrimaryValue(), getActivity());
                } else {
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), getActivity());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGeneralError(getActivity());
        }
    }

    /////////////////////////////// Display Transaction Type List //////////////////////////////
    public void showTransactionTypes(JSONArray transactionTypes) {
        try {
            // Cached application-wide so that a later onCreateView can show the list without a
            // network call.
            GlobalClass.responseData = transactionTypes;
            // Type mode shows the type list and its header and hides the history list and its
            // header; showHistory does the opposite.
            this.comRecyTranTypesList.setVisibility(View.VISIBLE);
            this.tvSelServ.setVisibility(View.VISIBLE);
            this.commTrxHisRecLay.setVisibility(View.GONE);
            this.tvTransHdr.setVisibility(View.GONE);
            this.typeList = transactionTypes;
            // Entries are split at separators[0] into MenuItem2 items, which back both the adapter
            // and the tap handler.
            this.transactionTypes = ListParser.buildEntryItemsFromArray(transactionTypes, UiConstants.separators[0], UiConstants.flags[0], UiConstants.flags[0]);
            AppUtils.setupRecyclerView(this.comRecyTranTypesList, this.transactionTypes, UiConstants.flags[0], UiConstants.flags[1], UiConstants.flags[0], UiConstants.listTypes[0], getActivity());
            // Each tap is resolved against transactionTypes by adapter position.
            this.comRecyTranTypesList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new RecyclerItemTouchListener.ItemClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        // A null entry throws here, and the tap is only logged.
                        Objects.requireNonNull(TransactionsHistory.this.transactionTypes.get(position));
                        String title = TransactionsHistory.this.transactionTypes.get(position).type;
                        TransactionsHistory.this.selectedType = title;
                        TransactionsHistory.this.errorText = title;
                        // handleTypeSelection is tried first; a history request for this title is
                        // sent only when it returns false.
                        if (!ListParser.handleTypeSelection(title, TransactionsHistory.this.getActivity()))
                            TransactionsHistory.this.requestHistory(AppConstants.requestTypes[1]);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
            }));
        } catch (Exception ignored) {
        }
    }

    ///////////////////////////////// Displaying Transaction History /////////////////////////////
    public void showHistory(String widgetList, String type, int index) {
        try {
            this.comRecyTranTypesList.setVisibility(View.GONE);
            this.tvSelServ.setVisibility(View.GONE);
            this.commTrxHisRecLay.setVisibility(View.VISIBLE);
            this.tvTransHdr.setVisibility(View.VISIBLE);
            // The tapped title stored in errorText is passed along with the JSON text, the list
            // type and the column index.
            AppUtils.showHistoryList(widgetList, type, index, this.tvTrxHisErr, this.commTrxHisRecLay, this.errorText, UiConstants.flags[1], getActivity());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    ///////////////////////////// General Transaction History Request //////////////////////////
    public final void requestHistory(String reqType) {
        try {
            // requestType must be set before the request goes out, because onResponse reads it to
            // route the reply.
            this.requestType = reqType;
            this.requestParams = this.requestFactory.createRequest(reqType, getActivity());
            // The only added parameter is selectedType; for the first type request it still holds
            // its initial value.
            this.requestParams.put(AppConstants.serviceKeys[4], this.selectedType);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                request = new RequestTask();
                request.activity = getActivity();
                // Setting the listener before execute makes this fragment receive the reply in
                // onResponse.
                TransactionsHistory.request.listener = this;
                TransactionsHistory.request.execute(JSONObject.toJSONString(this.requestParams));
                return;
            }
            AppUtils.showNetworkError(getActivity());
        } catch (Exception e) {
            // Failures while building or sending the request produce no message.
            e.getStackTrace();
        }
    }

    ///////////////////////////////Android Specified Methods///////////////////////////////
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_common_transaction_history, container, false);
        // Binding comes first because the typeface and list steps use the bound views.
        this.unbinder = ButterKnife.bind(this, rootView);
        try {
            AppUtils.getTypeface(UiConstants.fontNames[1], getActivity());
            AppUtils.getTypeface(UiConstants.fontNames[2], getActivity());
            AppUtils.getTypeface(UiConstants.fontNames[5], getActivity());
            // Only the fontNames[7] typeface is kept, and it styles both headers.
            this.typeface = AppUtils.getTypeface(UiConstants.fontNames[7], getActivity());
            AppUtils.getTypeface(UiConstants.fontNames[6], getActivity());
            GlobalClass app = (GlobalClass) getActivity().getApplicationContext();
            this.tvSelServ.setTypeface(this.typeface);
            this.tvTransHdr.setTypeface(this.typeface);
            // The cache in GlobalClass.responseData decides between a network request and an
            // immediate display.
            this.typeList = GlobalClass.responseData;
            // Example: an empty cached list sends an ACTION_TRANSACTION_TYPES request and waits
            // for onResponse, while a list with three entries is shown at once with no request.
            if (!(this.typeList.size() != 0 && this.typeList != null)) {
                requestHistory(AppConstants.ACTION_TRANSACTION_TYPES);
            } else
                showTransactionTypes(this.typeList);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super.onDestroyView nulls the view fields; the null check makes a
        // repeated call harmless.
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only a request whose listener is this fragment is dismissed and cleared, so a request
        // started by another instance is left untouched.
        if (request != null && request.listener == this) {
            // The progress dialog may be null, so it is checked before being dismissed.
            if (request.progressDialog != null)
                request.progressDialog.dismiss();
            request = null;
        }
        super.onDestroy();
    }
}
