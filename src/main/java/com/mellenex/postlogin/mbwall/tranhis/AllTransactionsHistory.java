/*
 * Activity that lists transactions for a selected type. onCreate binds the views, applies one
 * typeface, fills the type-selection field from a stored preference, and shows an initial result
 * view. Server replies arrive through handleResponse, the ResponseListener callback. It dismisses
 * the dialog held in the static progressHolder, then splits the reply into logout, server message,
 * records, list or error branches. Display goes through showMessage, which hands text and a
 * visibility flag to AppUtils.showResultView along with the error text view and the recycler view,
 * so onCreate must have bound those views before any reply is shown. Both the device back button
 * and the header back button open the dashboard.
 */
package com.mellenex.postlogin.mbwall.tranhis;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ColorHolder;
import unnamed.ConfigStore;
import unnamed.HistoryHelper;
import unnamed.HistoryItemClickListener;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SpinnerTouchListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * AllTransactionsHistory Class
 */
public class AllTransactionsHistory extends SessionManagement implements ResponseListener {

    // static variables
    public static RequestTask progressHolder;
    public static ColorHolder serviceHelper;

    // strings
    public @NonNull String tag;
    /**
     * The first title is replaced by a string resource in onCreate, and selectedType is replaced
     * by the stored type-list preference there.
     */
    public @NonNull String title = StringDecoder.decode(-120882490335715L), defaultTitle = StringDecoder.decode(-120878195368419L),
            errorMessage = StringDecoder.decode(-120891080270307L),
            selectedType = StringDecoder.decode(-120886785303011L);

    // objects
    public @Nullable Typeface typeface;
    /**
     * Starts as an empty array so it is never null before a reply; handleResponse replaces it with
     * the array stored under AppConstants2.resultKey.
     */
    public JSONArray transactionList = new JSONArray();
    public JSONObject layoutHelper;
    public RequestBuilder dataCache;
    /**
     * Holds the parsed form of the latest reply; each handleResponse call overwrites it.
     */
    public ConfigStore response;

    // UI components
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tvSelServ)
    public TextView tvSelServ;
    @BindView(R.id.auto_com_types_spin)
    public AppCompatAutoCompleteTextView autoComTypesSpin;
    @BindView(R.id.tvTransHdr)
    public TextView tvTransHdr;
    @BindView(R.id.tvTrxHisErr)
    public TextView tvTrxHisErr;
    @BindView(R.id.commTrxHisRecLay)
    public RecyclerView commTrxHisRecLay;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    public AllTransactionsHistory() {
        new HistoryHelper(null);
        dataCache = new RequestBuilder();
        StringDecoder.decode(-120899670204899L);
        // tag identifies this screen to AppUtils.showResultView through showMessage.
        tag = StringDecoder.decode(-120895375237603L);
    }

    /**
     * Overridden method to convert webservice response
     * @param result The request server response
     */
    @Override
    public void handleResponse(String result) {
        // The dialog is dismissed first so it closes on every branch; if progressHolder or its
        // dialog is null, the catch below shows the generic error instead.
        try {
            // hide progress animation
            progressHolder.dialog.dismiss();

            // check if result is empty
            if (!StringUtils.nonNullString(result).isEmpty()
                    && StringUtils.nonNullString(result).length() != 0) {
                // A reply equal to a fixed decoded marker, ignoring case, logs the user out before
                // any parsing happens.
                if (result.equalsIgnoreCase(StringDecoder.decode(-120916850074083L))) {
                    AppUtils.logoutUser(this);
                } else {
                    // ConfigStore parses the reply; its primary, secondary, tertiary, preferred
                    // and effective values choose the branch below.
                    response = new ConfigStore(result, this);

                    // Continues only if the primary or tertiary value is non-empty; if both are
                    // empty, the generic error is shown.
                    if (!(StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 &&
                            StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {
                        // A matching tertiary value hands the primary value to
                        // handleServerMessage. Otherwise a non-empty preferred value with an empty
                        // secondary value counts as a result reply. A matching secondary value
                        // opens records, and any other reply shows its primary value with column
                        // index 2.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-120809475891683L)))
                            AppUtils.handleServerMessage(response.getPrimaryValue(), this);
                        else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            // A result reply with an empty effective value shows the generic
                            // error.
                            if (response.getEffectiveValue().length() != 0) {
                                // Only a preferred value equal to the decoded marker reads the
                                // list. A non-empty list is shown as its JSON text with index 1,
                                // an empty list shows a resource string with index 2, and any
                                // other preferred value shows the effective value with index 2.
                                if (response.getPreferredValue().equals(StringDecoder.decode(-120852425564643L))) {
                                    transactionList = response.getConfigObject(AppConstants2.resultKey);
                                    if (transactionList.size() != 0)
                                        showMessage(JSONArray.toJSONString(transactionList), StringDecoder.decode(-120873900401123L), AppConstants2.columnIndexes[1]);
                                    else
                                        showMessage(StringDecoder.decode(-120869605433827L), getResources().getString(2131756330), AppConstants2.columnIndexes[2]);
                                } else
                                    showMessage(StringDecoder.decode(-120470173475299L), response.getEffectiveValue(), AppConstants2.columnIndexes[2]);
                            } else
                                AppUtils.showGenericError(this);
                        } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-120835245695459L)))
                            AppUtils.openRecords(response.getPrimaryValue(), this);
                        else
                            showMessage(StringDecoder.decode(-120856720531939L), response.getPrimaryValue(), AppConstants2.columnIndexes[2]);
                    } else
                        AppUtils.showGenericError(this);
                }
            } else
                AppUtils.showGenericError(this);
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception during parsing or display, including one from a null value, ends in
            // the generic error.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Method to show response message according to result
     * @param resultMainString Main result value
     * @param resultSubString Result message string
     * @param viewVisibilityFlag View display flag
     */
    public void showMessage(String resultMainString, String resultSubString, int viewVisibilityFlag) {
        try {
            // Exceptions from the result view are logged here and not rethrown, so
            // handleResponse's catch never sees them.
            AppUtils.showResultView(resultMainString, resultSubString, viewVisibilityFlag,
                    tvTrxHisErr, commTrxHisRecLay, tag, AppConstants2.flags[1], this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Overridden method to handle back action button
     */
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with opening the dashboard; if that throws, the
        // error is ignored and the screen stays open.
        try {
            // open dashboard activity
            ActivityNavigator.openDashboard(this, 0);
        } catch (Exception ex) {
            // do nothing
        }
    }

    /**
     * Overridden method to initialize activity
     * @param savedInstanceState Bundle object
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transactions_history);
        // Fills the @BindView fields through AllTransactionsHistory_ViewBinding; it runs outside
        // the try, so a missing or mistyped view stops onCreate here.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // loading fonts
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            // Only the font at index 5 is kept, and it styles all five text fields below.
            typeface = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);

            title = getResources().getString(2131756329);
            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(title);
            tvSelServ.setTypeface(typeface);
            tvTransHdr.setTypeface(typeface);
            tvTrxHisErr.setTypeface(typeface);
            autoComTypesSpin.setTypeface(typeface);

            // A missing preference becomes an empty string, which ListParser.splitColumnArray
            // splits with delimiter 0, taking column index 1.
            selectedType = StringUtils.nonNullString((AppUtils.readPreference(AppConstants2.typeListKey, this)));
            String[] types = ListParser.splitColumnArray(selectedType,
                    AppConstants2.delimiters[0], AppConstants2.columnIndexes[1]);

            // attach the type list to the selection field
            try {
                // With no types, the field gets neither listener. This inner try keeps a failure
                // here from skipping the initial message shown below.
                if (types.length != 0) {
                    // The same array is passed as both item lists.
                    autoComTypesSpin.setOnTouchListener(new SpinnerTouchListener(this, this, types, types,
                            AppConstants2.flags[1], autoComTypesSpin));
                    autoComTypesSpin.setOnItemClickListener(new HistoryItemClickListener(this,
                            AppConstants2.flags[0], autoComTypesSpin));
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }

            // calling show message method
            showMessage(StringDecoder.decode(-120908260139491L), StringDecoder.decode(-120903965172195L),
                    AppConstants2.columnIndexes[0]);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * OnClick On View Details
     * @param view View object
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the switch on every bound click.
        try {
            // hide keyboard
            KeyboardUtils.hideKeyboard(this);

            // get associated view
            switch (view.getId()) {
                // case back image button click event
                case R.id.hdr_back: {
                    try {
                        // open dashboard activity
                        ActivityNavigator.openDashboard(this, 0);
                    } catch (Exception ex) {
                        // do nothing
                    }
                    break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
