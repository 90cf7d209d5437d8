/*
 * Lets the user pick a service, enter a reference number or a date for it, request that service's
 * transaction history and show the returned rows in a RecyclerView. onCreateView binds the views,
 * builds parallel code, name and sub-name arrays from a string-array resource and preselects entry
 * 0 through onServiceSelected. Tapping the service row opens a bottom sheet whose choice goes back
 * to onServiceSelected. Tapping submit goes through onSubmit to sendRequest, which runs a
 * RequestTask with this fragment as listener so the reply lands in onResponse. The static request
 * and serviceDialog fields are shared by every instance of the class.
 */
package com.mellenex.postlogin.mbwall.tranhis.trxhisfrag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.RefNoWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SpinnerSelectListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.Tabs;
import unnamed.TransactionSearchWatcher;
import unnamed.UiConstants;

public class TransactionHistorySearch extends Fragment implements ResponseListener  {

    /**
     * The bound views below are assigned by TransactionHistorySearch_ViewBinding when onCreateView
     * calls ButterKnife.bind, and are set back to null by unbind in onDestroyView, so they can
     * only be used while the view exists.
     */
    @BindView(R.id.tvSelServ)
    public TextView tvSelServ;
    @BindView(R.id.tvTransHdr)
    public TextView tvTransHdr;
    @BindView(R.id.tvTrxHisErr)
    public TextView tvTrxHisErr;
    @BindView(R.id.selServTypeLay)
    public RelativeLayout selServTypeLay;

    @BindView(R.id.tvServName)
    public TextView tvServName;
    @BindView(R.id.tvSubServName)
    public TextView tvSubServName;

    @BindView(R.id.tvSearchName)
    public TextView tvSearchName;
    @BindView(R.id.edtRefNo)
    public NoMenuEditText edtRefNo;
    @BindView(R.id.edtDate)
    public NoMenuEditText edtDate;

    @BindView(R.id.commTrxHisRecLay)
    public RecyclerView commTrxHisRecLay;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    @BindView(R.id.btnSub)
    public Button btnSub;
    /**
     * Replaced by the tran_his_service string in onCreateView before it is shown in tvSelServ;
     * transHdrTitle is replaced the same way by tran_his_type.
     */
    @NonNull
    public String serviceTitle = StringDecoder.decode(-116840926110179L);
    @NonNull
    public String transHdrTitle = StringDecoder.decode(-116853811012067L);

    @Nullable
    public Typeface valueTypeface;
    @Nullable
    public Typeface labelTypeface;
    /**
     * Static so that the anonymous selection listener can dismiss the sheet; each call of
     * showServiceDialog with a non-empty array replaces it, and all instances share it.
     */
    public static DefaultCustomBottomSheetSpinnerDialog serviceDialog;

    // decoded value is not used
    {
        StringDecoder.decode(-116849516044771L);
    }

    /**
     * Copied from serviceCode on each selection; sendRequest puts this field, not its own
     * argument, into the request parameters.
     */
    @NonNull
    public String serviceType = StringDecoder.decode(-116862400946659L);
    @NonNull
    public String serviceCode = StringDecoder.decode(-116858105979363L);
    @NonNull
    public String serviceName = StringDecoder.decode(-116870990881251L);
    @NonNull
    public String subServiceName = StringDecoder.decode(-116866695913955L);
    /**
     * dateText and refNoText are filled from the two input fields by onSubmit just before
     * sendRequest reads them.
     */
    @NonNull
    public String dateText = StringDecoder.decode(-116879580815843L);
    @NonNull
    public String refNoText = StringDecoder.decode(-116875285848547L);
    /**
     * Raw resource entries; onCreateView derives serviceCodes, serviceNames and subServiceNames
     * from them, and onServiceSelected reads all three at the same dialog position.
     */
    @Nullable
    public String[] spinnerNames = null;
    @Nullable
    public String[] serviceCodes = null;
    @Nullable
    public String[] serviceNames = null;
    @Nullable
    public String[] subServiceNames = null;
    /**
     * Rows read from the last successful reply under UiConstants.historyListKey.
     */
    public JSONArray resultList = new JSONArray();
    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Rebuilt by createRequest on every sendRequest call, so no parameter carries over from an
     * earlier request.
     */
    public JSONObject requestParams;
    /**
     * Static, so it holds the latest request started by any instance; onResponse dismisses its
     * progress dialog and then sets it to null.
     */
    public static RequestTask request;
    /**
     * The last parsed reply; its primary, secondary, tertiary, preferred and effective values
     * drive the branches in onResponse.
     */
    public ConfigStore response;

    // decoded value is not used
    {
        StringDecoder.decode(-116888170750435L);
    }

    /**
     * Set by sendRequest and later passed to showHistoryList as the label for the rendered
     * history.
     */
    @NonNull
    public String selectedService = StringDecoder.decode(-116883875783139L);
    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    @Nullable
    public Unbinder unbinder;

    @Override
    public void onResponse(String response) {
        try {
            // The progress dialog is closed first, whatever the reply holds; if request is already
            // null this throws and the outer catch shows the general error.
            TransactionHistorySearch.request.progressDialog.dismiss();
            TransactionHistorySearch.request = null;
            // Empty reply text goes straight to the general error without being parsed.
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGeneralError(getActivity());
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-117034199638499L))) {
                AppUtils.handleReservedResponse(getActivity());
            } else {
                this.response = new ConfigStore(response, getActivity());
                // Branch order matters: a reply with neither a primary nor a tertiary value is a
                // general error, and a matching tertiary value is a status message. Only after
                // those checks are the preferred and secondary values examined.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGeneralError(getActivity());
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-117064264409571L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), getActivity());
                } else if (!this.response.getPreferredValue().isEmpty() && this.response.getSecondaryValue().isEmpty()) {
                    if (this.response.getEffectiveValue().isEmpty()) {
                        AppUtils.showGeneralError(getActivity());
                    } else if (!this.response.getPreferredValue().equals(StringDecoder.decode(-116974070096355L))) {
                        AppUtils.showErrorMessage(this.response.getEffectiveValue(), getActivity());
                    } else {
                        // Success path: an empty list ends in the no-data info message and leaves
                        // the list views untouched.
                        this.resultList = this.response.getConfigObject(UiConstants.historyListKey);
                        if (this.resultList.size() != 0) {
                            JSONArray joValue = this.resultList;
                            String paramValue = JSONArray.toJSONString(joValue);
                            String listType = StringDecoder.decode(-116978365063651L);
                            int index = UiConstants.columnIndexes[1];
                            try {
                                // Switches from input mode to result mode, hiding the submit
                                // button and showing the list and its header before the rows are
                                // drawn; showServiceDialog reverses this.
                                this.btnSub.setVisibility(View.GONE);
                                this.commTrxHisRecLay.setVisibility(View.VISIBLE);
                                this.tvTransHdr.setVisibility(View.VISIBLE);
                                AppUtils.showHistoryList(paramValue, listType, index, this.tvTrxHisErr, this.commTrxHisRecLay, this.selectedService, UiConstants.flags[1], getActivity());
                            } catch (Exception e) {
                                // Rendering failures are only logged here, so the outer
                                // general-error message does not appear for them.
                                AppUtils.logException(e);
                            }
                        } else
                            AppUtils.showInfoMessage(getResources().getString(R.string.tran_his_no_data), getActivity());
                    }
                }else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-117090034213347L))) {
                    // A secondary value matching this constant is shown as an alert with the
                    // primary text; any other combination falls through to an error with the
                    // primary text.
                    AppUtils.showAlertMessage(this.response.getPrimaryValue(), getActivity());
                } else {
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), getActivity());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while parsing or showing the reply ends in the general error.
            AppUtils.showGeneralError(getActivity());
        }
    }

    //////  Selecting Service Name Dialog //////
    public void showServiceDialog(String[] serviceName, String[] serviceIcons) {
        try {
            // The screen goes back to input mode before the sheet opens, even when the array is
            // empty and no sheet is shown.
            this.btnSub.setVisibility(View.VISIBLE);
            this.commTrxHisRecLay.setVisibility(View.GONE);
            this.tvTransHdr.setVisibility(View.GONE);
            // With an empty array no dialog is created, and serviceDialog keeps its previous
            // value.
            if (serviceName.length != 0) {
                serviceDialog = new DefaultCustomBottomSheetSpinnerDialog(getResources().getString(R.string.tran_his_service), serviceName, serviceIcons, UiConstants.flags[1], UiConstants.flags[0], getActivity(), new SpinnerSelectListener() {
                    @Override
                    public void onItemSelected(int pos) {
                        // The sheet is dismissed before the chosen position is applied to the
                        // form.
                        TransactionHistorySearch.serviceDialog.dismiss();
                        TransactionHistorySearch.this.onServiceSelected(pos);
                    }
                });
                serviceDialog.show(getActivity().getSupportFragmentManager(), serviceDialog.getTag());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //////  Selecting Service Name Dialog Success//////
    public void onServiceSelected(int pos) {
        try {
            // Both inputs are cleared and hidden so that a value typed for the previous service is
            // not sent. setText(null) leaves an empty field, so the hidden input trims to an empty
            // string in onSubmit.
            this.edtDate.setText(null);
            this.edtRefNo.setText(null);
            this.edtDate.setVisibility(View.GONE);
            this.edtRefNo.setVisibility(View.GONE);
            // pos indexes all three derived arrays; a position outside any of them throws and is
            // only logged, which can leave the form partly updated.
            this.serviceCode = StringUtils.nonNullString(this.serviceCodes[pos]);
            this.serviceName = StringUtils.nonNullString(this.serviceNames[pos]);
            this.subServiceName = StringUtils.nonNullString(this.subServiceNames[pos]);
            this.tvServName.setText(serviceName);
            this.tvSubServName.setText(subServiceName);
            this.tvSubServName.setVisibility(View.VISIBLE);
            this.serviceType = this.serviceCode;
            this.tvServName.setText(this.serviceName);
            this.tvSubServName.setText(this.subServiceName);
            // Example: if the chosen code equals Tabs.refNoCodes[0], ignoring case, only edtRefNo
            // is shown under the transaction-ID label and the request later carries an empty date.
            // Any other code shows only edtDate under the date label and sends an empty reference
            // number.
            if (this.serviceCode.equalsIgnoreCase(Tabs.refNoCodes[0])) {
                this.edtRefNo.setVisibility(View.VISIBLE);
                this.tvSearchName.setText(getResources().getString(R.string.tran_his_trans_id));
            } else {
                this.edtDate.setVisibility(View.VISIBLE);
                this.tvSearchName.setText(getResources().getString(R.string.tran_his_date));
            }
            // The result header stays hidden until a successful reply shows it again.
            this.tvTransHdr.setVisibility(View.GONE);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //////   Send Request Button Action //////
    public final void onSubmit() {
        try {
            // Both fields are read even though one of them is hidden; the hidden one yields an
            // empty string.
            this.dateText = this.edtDate.getText().toString().trim();
            this.refNoText = this.edtRefNo.getText().toString().trim();
            // sendRequest reads dateText and refNoText from the fields, so both must be stored
            // before this call.
            sendRequest(AppConstants.requestTypes[1], this.serviceType);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //////  Commercial Transaction History Request //////
    public void sendRequest(String requestType, String serviceType) {
        try {
            // Only selectedService comes from the argument; the parameter map below uses the
            // serviceType field, which equals the argument when the call comes from onSubmit.
            selectedService = serviceType;
            requestParams = requestFactory.createRequest(requestType, getActivity());
            requestParams.put(AppConstants.serviceKeys[4], this.serviceType);
            requestParams.put(AppConstants.requestKeys[21], this.dateText);
            requestParams.put(AppConstants.requestKeys[11], this.refNoText);
            // Without a network no RequestTask is created, so the static request keeps its
            // previous value.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // The activity and listener are set before execute so that the reply reaches
                // onResponse on this fragment, and the static field lets onResponse reach the
                // progress dialog.
                request = new RequestTask();
                request.activity = getActivity();
                request.listener = this;
                request.execute(JSONObject.toJSONString(requestParams));
                return;
            }
            AppUtils.showNetworkError(getActivity());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //////  Transaction history onCreateView Method //////
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_commercial_transaction_history_search, container, false);
        // Binding must come first because every later step uses the bound views; the unbinder is
        // stored for onDestroyView.
        this.unbinder = ButterKnife.bind(this, rootView);
        try {
            AppUtils.getTypeface(UiConstants.fontNames[1], getActivity());
            // Values, inputs and the button use valueTypeface, while labels and the error text use
            // labelTypeface.
            this.valueTypeface = AppUtils.getTypeface(UiConstants.fontNames[2], getActivity());
            this.labelTypeface = AppUtils.getTypeface(UiConstants.fontNames[7], getActivity());
            AppUtils.getTypeface(UiConstants.fontNames[6], getActivity());
            this.serviceTitle = getResources().getString(R.string.tran_his_service);
            this.transHdrTitle = getResources().getString(R.string.tran_his_type);
            this.tvSelServ.setTypeface(this.labelTypeface);
            this.tvTransHdr.setTypeface(this.labelTypeface);
            this.tvSelServ.setText(this.serviceTitle);
            this.tvTransHdr.setText(this.transHdrTitle);
            this.tvServName.setTypeface(this.valueTypeface);
            this.tvSubServName.setTypeface(this.valueTypeface);
            this.tvSearchName.setTypeface(this.labelTypeface);
            this.edtDate.setTypeface(this.valueTypeface);
            this.edtRefNo.setTypeface(this.valueTypeface);
            this.tvTrxHisErr.setTypeface(this.labelTypeface);
            this.btnSub.setTypeface(this.valueTypeface);
            this.btnSub.setText(getResources().getString(R.string.update_action));
            this.spinnerNames = getResources().getStringArray(R.array.ComTranHis);
            // The code, name and sub-name arrays come from the same resource entries through
            // splitColumn with separators[2] and column indexes [0], [1] and [2]. The dialog
            // position indexes all three.
            this.serviceCodes = ListParser.splitColumn(this.spinnerNames, UiConstants.separators[2], UiConstants.columnIndexes[0]);
            this.serviceNames = ListParser.splitColumn(this.spinnerNames, UiConstants.separators[2], UiConstants.columnIndexes[1]);
            this.subServiceNames = ListParser.splitColumn(this.spinnerNames, UiConstants.separators[2], UiConstants.columnIndexes[2]);
            // Only the date field gets a hint and an input type from setupEditTexts; the
            // reference-number field keeps its layout settings.
            NoMenuEditText[] NMETs = new NoMenuEditText[]{this.edtDate};
            String[] NMEThints = new String[]{getResources().getString(R.string.new_pass_ret_date)};
            String[] NMET_type = new String[]{UiConstants.inputTypes[1]};
            AppUtils.setupEditTexts(NMETs, NMEThints, NMET_type, getActivity());
            // Each input gets its own watcher, and each watcher receives this fragment.
            this.edtDate.addTextChangedListener(new TransactionSearchWatcher(this));
            edtRefNo.addTextChangedListener(new RefNoWatcher(this));
            // Preselecting entry 0 makes one input field visible before the user opens the sheet;
            // an empty resource array makes this call throw, and the failure is logged.
            onServiceSelected(0);

        } catch (Exception e) {
            // Setup failures are only logged, and the inflated view is still returned.
            AppUtils.logException(e);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a repeated call harmless; after unbind every bound view field is
        // null.
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    //////  Transaction history Button Click Method //////
    @OnClick({R.id.selServTypeLay, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.btnSub:
                    onSubmit();
                    return;
                case R.id.selServTypeLay:
                    // The sheet shows service names as labels, and sub-service names go into its
                    // second array slot.
                    showServiceDialog(this.serviceNames, this.subServiceNames);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
