/*
 * Screen where the user picks a service type, then a category, and submits. onCreate reads a JSON
 * string from the launching intent. It splits each ServiceType entry of the form code-name into
 * parallel name and code arrays and keeps the Request, Compliant and Query arrays as category
 * sources. Clicks reach onViewClicked. Opening the category list first derives serviceTypeCode
 * from the displayed service-type name, and that code picks which list fills the dialog.
 * Submitting may open a web page, start the openUpdateNidVerification flow, or send a request
 * through the static asyncTask, whose reply arrives in onResponse.
 */
package com.mellenex.postlogin.mbwall.servicerequest;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import org.json.simple.JSONArray;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppFlags;
import unnamed.AppKeys;
import unnamed.AppUtils;
import unnamed.CategoryFilterWatcher;
import unnamed.ConfigStore;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so a RequestTask can deliver its reply to onResponse;
 * asyncTask.listener is set to this before each send.
 */
public class ServiceRequest extends SessionManagement implements ResponseListener {


    @BindView(R.id.edt_sel_serv_type)
    public NoMenuEditText edtSelServType;
    @BindView(R.id.edt_category)
    public NoMenuEditText edtCategory;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_serv_type)
    public TextView tvServType;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    /**
     * Each entry in these arrays is split on '-' as code-name, so every entry must contain at
     * least one '-'; otherwise indexing the second piece throws.
     */
    public JSONArray queryList;
    public JSONArray serviceTypeList;
    public ConfigStore response;
    public org.json.simple.JSONObject requestParams;
    public RequestBuilder requestBuilder = new RequestBuilder();

    /**
     * Static, so every instance of this screen shares it. submitRequest dismisses the previous
     * task's dialog before replacing it, and onDestroy clears it only when it belongs to the
     * instance being destroyed.
     */
    public static RequestTask asyncTask = null;

    /**
     * Raw JSON text from the intent, kept after parsing; it stays "" if no data was passed.
     */
    @NonNull
    public String responseJson = "";
    public @Nullable
    Typeface editTypeface, labelTypeface;
    public SpinnerAdapters spinnerAdapter;
    /**
     * Reset to "" whenever either selection field is clicked, then set from the ServiceType entry
     * whose name matches edtSelServType. If no name matches, it stays "" and the category click
     * shows a toast instead of a list.
     */
    @NonNull
    public String serviceTypeCode = "";
    @NonNull
    public String serviceTypeName = "";
    public JSONArray requestList;
    public JSONArray complaintList;
    public JSONArray subServiceList;
    /**
     * Compared case-insensitively on submit. Any value other than the three checked there,
     * including the initial "", leads to submitRequest.
     */
    @NonNull
    public String selectedSubService = "";


    /**
     * Parallel to serviceTypeCodes: index i in both comes from the same ServiceType entry. Both
     * stay null if onCreate fails before filling them.
     */
    @Nullable
    public String[] serviceTypeNames = null;
    @Nullable
    public String[] serviceTypeCodes = null;

    /**
     * Exceptions from super.onBackPressed or finish are logged instead of propagated, so a back
     * press cannot crash the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servtemp);
        // Binds the annotated fields before any of them is used below. This call is outside the
        // try, so a missing or mistyped view fails onCreate instead of being logged.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {

            // The typefaces at indexes 1 and 6 are loaded and their results discarded; only
            // editTypeface and labelTypeface are kept and applied below.
            AppUtils.getTypeface(AppKeys.fontNames[1], this);
            editTypeface = AppUtils.getTypeface(AppKeys.fontNames[2], this);
            labelTypeface = AppUtils.getTypeface(AppKeys.fontNames[7], this);
            AppUtils.getTypeface(AppKeys.fontNames[6], this);

            String title = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelTypeface);
            tvServType.setTypeface(labelTypeface);
            edtSelServType.setTypeface(editTypeface);
            tvCategory.setTypeface(labelTypeface);
            edtCategory.setTypeface(editTypeface);
            btnSub.setTypeface(labelTypeface);
            // If nothing is passed this becomes "". The JSONObject constructor then throws, and
            // the catch skips all remaining setup, including the watchers.
            responseJson = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this));

            // jsonObject.get throws JSONException if any of the five keys is absent. The catch
            // then skips the array setup and both watchers.
            final JSONObject jsonObject = new JSONObject(responseJson);
            queryList = StringUtils.parseJsonArray(jsonObject.get("Query").toString());
            serviceTypeList = StringUtils.parseJsonArray(jsonObject.get("ServiceType").toString());
            requestList = StringUtils.parseJsonArray(jsonObject.get("Request").toString());
            complaintList = StringUtils.parseJsonArray(jsonObject.get("Compliant").toString());
            subServiceList = StringUtils.parseJsonArray(jsonObject.get("SUBServiceRequest").toString());

            // Example: the entry "01-Request" gives serviceTypeCodes[i] = "01" and
            // serviceTypeNames[i] = "Request". An entry with more than one '-' keeps only the
            // first two pieces.
            serviceTypeNames = new String[serviceTypeList.size()];
            serviceTypeCodes = new String[serviceTypeList.size()];
            for (int i = 0; i < serviceTypeList.size(); i++) {
                final String[] data = serviceTypeList.get(i).toString().split("-");
                serviceTypeNames[i] = data[1];
                serviceTypeCodes[i] = data[0];
            }

            // The returned values are discarded; the category dialogs later build their names with
            // extractNames instead.
            StringUtils.jsonArrayToStrings(complaintList);
            StringUtils.jsonArrayToStrings(requestList);
            StringUtils.jsonArrayToStrings(queryList);

            // Both watchers are registered only after parsing succeeded, because they sit at the
            // end of the same try block.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtSelServType, edtCategory}, btnSub, this);
            edtCategory.addTextChangedListener(new CategoryFilterWatcher(ServiceRequest.this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    @OnClick({R.id.hdr_back, R.id.edt_sel_serv_type, R.id.edt_category, R.id.btn_sub})
    public void onViewClicked(final View view) {
        try {
            // The keyboard is hidden first on every click, since each branch either leaves the
            // screen, opens a dialog or submits.
            KeyboardUtils.hideKeyboard(ServiceRequest.this);
            switch (view.getId()) {
                // Calls super.onBackPressed directly, so the header back button skips this class's
                // override and its try/catch.
                case R.id.hdr_back:
                    super.onBackPressed();
                    finish();
                    break;
                case R.id.edt_sel_serv_type:
                    // Reopening the service-type list clears the category and its code, so a
                    // category chosen under the previous type cannot remain selected.
                    edtCategory.setText("");
                    serviceTypeCode = "";
                    SpinnerAdapters adapter = new SpinnerAdapters(this, serviceTypeNames);
                    SpinnerDialog spinnerDialog = new SpinnerDialog(this, serviceTypeNames, edtSelServType, getString(R.string.hint_sel_serv_type), adapter);
                    spinnerDialog.show();
                    break;
                case R.id.edt_category:
                    serviceTypeCode = "";
                    // Linear, case-insensitive scan of the trimmed service-type text against each
                    // entry's name. If two entries share a name, the last match sets the code and
                    // name.
                    for (int i = 0; i < serviceTypeList.size(); i++) {
                        final String str = serviceTypeList.get(i).toString();
                        final String[] serviceTypSubString = str.split("-");
                        if (edtSelServType.getText().toString().trim().equalsIgnoreCase(serviceTypSubString[1])) {
                            serviceTypeCode = serviceTypSubString[0];
                            serviceTypeName = serviceTypSubString[1];
                        }

                    }
                    // The derived code picks the category source: "01" uses requestList, "02"
                    // complaintList and "03" queryList. Example: the text "Complaint" matching
                    // "02-Complaint" shows the complaint names. Any other code, including "" when
                    // nothing matched, shows a toast.
                    if (serviceTypeCode.equalsIgnoreCase("01")) {
                        spinnerAdapter = new SpinnerAdapters(this, extractNames(requestList));
                        // extractNames runs twice, so the adapter and the dialog each receive
                        // their own equal array of names.
                        SpinnerDialog spinnerDialog2 = new SpinnerDialog(this, extractNames(requestList), edtCategory, getString(2131756099), spinnerAdapter);
                        spinnerDialog2.show();
                    } else if (serviceTypeCode.equalsIgnoreCase("02")) {
                        spinnerAdapter = new SpinnerAdapters(this, extractNames(complaintList));
                        SpinnerDialog spinnerDialog2 = new SpinnerDialog(this, extractNames(complaintList), edtCategory, getString(2131756099), spinnerAdapter);
                        spinnerDialog2.show();
                    } else if (serviceTypeCode.equalsIgnoreCase("03")) {
                        spinnerAdapter = new SpinnerAdapters(this, extractNames(queryList));
                        SpinnerDialog spinnerDialog2 = new SpinnerDialog(this, extractNames(queryList), edtCategory, getString(2131756099), spinnerAdapter);
                        spinnerDialog2.show();
                    } else {
                        AppUtils.showToast("select service type", this);
                    }

                    break;
                case R.id.btn_sub:
                    // The checks run in this order and ignore case. Only one branch runs, and
                    // sending a request is the fallback for every other value.
                    if (selectedSubService.equalsIgnoreCase("Service Charge")) {
                        ActivityNavigator.openWebview("https://www.bank.example/page/limits/mobile-pay#charge-sec-1", edtCategory.getText().toString().trim(), this);
                    } else if (selectedSubService.equalsIgnoreCase("Transaction Limit")) {
                        ActivityNavigator.openWebview("https://www.bank.example/page/limits/mobile-pay", edtCategory.getText().toString().trim(), this);
                    } else if (selectedSubService.equalsIgnoreCase("006")) {
                        // The global flag is set before navigating. The mobile number comes from
                        // private preferences and falls back to "" when the key is absent.
                        AppFlags.isUpdateFlow = true;
                        final SharedPreferences prefs = getSharedPreferences(AppKeys.prefsName, MODE_PRIVATE);
                        final String mbNo = StringUtils.nonNullString(prefs.getString(AppKeys.prefKey, ""));
                        ActivityNavigator.openUpdateNidVerification(mbNo, "", this);
                    } else {
                        // The value passed is AppConstants.paramKeys[2], not the selected
                        // serviceTypeCode field.
                        submitRequest(AppConstants.paramKeys[2]);
                    }

                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Returns the second '-' piece of each entry in order. An empty array gives an empty result,
     * and an entry with no '-' throws ArrayIndexOutOfBoundsException.
     */
    public String[] extractNames(JSONArray jsonArray) {
        String[] strings = new String[jsonArray.size()];
        for (int i = 0; i < jsonArray.size(); i++) {
            final String[] temp = jsonArray.get(i).toString().split("-");
            strings[i] = temp[1];
        }
        return strings;
    }

    /**
     * The parameter shadows the serviceTypeCode field, so requestBuilder receives only what the
     * caller passes. The chosen service-type text and selectedSubService are then added to the
     * built parameters.
     */
    public final void submitRequest(String serviceTypeCode) {
        try {
            requestParams = requestBuilder.build(serviceTypeCode, ServiceRequest.this);
            requestParams.put(AppConstants.paramKeys[3], edtSelServType.getText().toString().trim());
            requestParams.put(AppConstants.paramKeys[4], selectedSubService);
            if (AppUtils.isNetworkAvailable(ServiceRequest.this)) {
                // Dismisses the dialog of any earlier task still held in the shared field before
                // that reference is overwritten.
                if (asyncTask != null && asyncTask.progressDialog != null) {
                    asyncTask.progressDialog.dismiss();
                }
                // listener and context are set before send, so the reply is routed to this
                // instance's onResponse.
                asyncTask = new RequestTask();
                asyncTask.listener = this;
                asyncTask.context = ServiceRequest.this;
                asyncTask.send(org.json.simple.JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNoNetworkDialog(this);
            }
        } catch (Exception e) {
            // Any failure while building or sending is logged and followed by the generic error
            // dialog.
            AppUtils.logException(e);
            AppUtils.showGenericError(ServiceRequest.this);
        }

    }

    @Override
    protected void onDestroy() {
        // Only a task started by this instance is cleared. A task started by another instance of
        // this screen keeps its dialog and reference.
        if (asyncTask != null && asyncTask.context == this) {
            if (asyncTask.progressDialog != null) {
                asyncTask.progressDialog.dismiss();
            }
            asyncTask = null;
        }
        super.onDestroy();
    }

    /**
     * Decision order: an empty or null reply gives the generic error, "TIMEDOUT" gives the timeout
     * dialog, and anything else is parsed into ConfigStore and branched on its values.
     */
    @Override
    public void onResponse(final String response) {
        try {
            // If onDestroy has already set asyncTask to null, this throws, and the catch shows the
            // generic error instead of handling the reply.
            asyncTask.progressDialog.dismiss();

            // Both tests check for a non-empty string after nonNullString, so a null reply takes
            // the generic-error branch.
            if (!(StringUtils.nonNullString(response).isEmpty()) && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutDialog(this);
                } else {
                    this.response = new ConfigStore(response, this);
                    // A reply with neither a primary nor a tertiary value is treated as unusable.
                    if ((StringUtils.nonNullString(this.response.getPrimaryValue())).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(ServiceRequest.this);
                    } else {
                        // The tertiary code "V2244" takes precedence over every later check and
                        // shows the primary value as a status alert.
                        if (this.response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                            final String formattedTitle = this.response.getPrimaryValue();
                            AppUtils.showStatusAlert(formattedTitle, this);
                        } else {
                            // This path needs a preferred value with an empty secondary value. An
                            // empty effective value gives the generic error. Preferred "00" opens
                            // the query screen. Any other preferred value shows the effective
                            // value as an error.
                            if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                                if (this.response.getEffectiveValue().length() == 0) {
                                    AppUtils.showGenericError(this);
                                } else if (this.response.getPreferredValue().equals("00")) {
                                    // "" + subServiceList passes the array as its JSON text,
                                    // together with the trimmed category, serviceTypeName and the
                                    // effective value.
                                    ActivityNavigator.openServiceQuery(edtCategory.getText().toString().trim(), serviceTypeName, this.response.getEffectiveValue(), "" + subServiceList, this);
                                } else {
                                    final String formattedTitle = this.response.getEffectiveValue();
                                    AppUtils.showErrorDialog(formattedTitle, this);
                                }
                            } else if (this.response.getSecondaryValue().equalsIgnoreCase("98")) {
                                final String formattedTitle = this.response.getPrimaryValue();
                                AppUtils.showWarningDialog(formattedTitle, ServiceRequest.this);
                            } else {
                                final String formattedTitle = this.response.getPrimaryValue();
                                AppUtils.showErrorDialog(formattedTitle, ServiceRequest.this);
                            }
                        }

                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while handling the reply, including parsing inside ConfigStore, ends
            // in the generic error dialog.
            AppUtils.showGenericError(ServiceRequest.this);
        }
    }

}
