/*
 * Shows a confirmation screen built from values saved earlier, and submits a stored request when
 * the user confirms. onCreate reads the stored title, reference, details text and request JSON,
 * adds a network key to the JSON and fills a RecyclerView with the details. A confirm click
 * serializes the request and sends it through a RequestTask held in a static field, with this
 * activity as its listener. handleResponse closes that task's dialog and routes the reply to one
 * of several alert helpers, depending on which parsed values are empty or equal to fixed markers.
 * onDestroy clears the static task only if this instance started it.
 */
package com.mellenex.postlogin.age.customerReg;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.SelfRegisterConfirmDetailsRecyclerAdapter;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.Constants;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;

public class CustomerConfirmation extends SessionManagement implements ResponseListener {
    /**
     * Static, so it is shared by every instance. onViewClicked assigns it, handleResponse
     * dereferences it without a null check, and onDestroy clears it only for its own context.
     */
    public static RequestTask loadingDialog;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_confirm_sub)
    public Button btnConfirmSub;
    @BindView(R.id.confirm_recy_lay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.confrm_title)
    public TextView confrmTitle;
    /**
     * Filled in onCreate and applied to the title; TextView.setTypeface treats null as the default
     * face.
     */
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface buttonTypeface;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_cancel)
    public ImageView hdrCancel;
    /**
     * Built in onCreate from stored JSON and serialized again on every confirm click.
     */
    public JSONObject requestParams;
    /**
     * Holds the parsed form of the most recent reply, replaced on each call to handleResponse.
     */
    public ConfigStore response;
    @NonNull
    public String title = StringDecoder.decode(-146454725616099L);
    @NonNull
    public String confirmDetails ;
    @BindView(R.id.nav_burger)
    public ImageView navBurger;
    @BindView(R.id.nav_hdr_sub_lay)
    public LinearLayout navHdrSubLay;
    /**
     * Reset in the constructor and then replaced in onCreate by the stored reference.
     */
    @NonNull
    public String reference ;

    /**
     * Called by the RequestTask once a reply arrives. The dialog is dismissed first so it closes
     * on every branch below, including the error paths.
     */
    @Override
    public void handleResponse(String responseMsg) {
        try {
            loadingDialog.progressDialog.dismiss();
            // An empty reply never reaches parsing and shows the generic error.
            if (!(StringUtils.nonNullString(responseMsg).isEmpty()) && !(StringUtils.nonNullString(responseMsg).length() == 0)) {
                // A reply equal to a fixed marker goes to handleSpecialResponse without being
                // parsed.
                if (!responseMsg.equalsIgnoreCase(StringDecoder.decode(-146493380321763L))) {
                    response = new ConfigStore(responseMsg, CustomerConfirmation.this);
                    // When both the primary and the tertiary value are empty, the reply carries
                    // nothing to show.
                    if ((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {
                        AppUtils.showGenericError(CustomerConfirmation.this);
                    } else {
                        // A tertiary value matching a marker takes priority over every other value
                        // and shows the primary value as a response message.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-146403186008547L))) {
                            AppUtils.showResponseMessage(response.getPrimaryValue(), CustomerConfirmation.this);
                        } else {
                            // When only the preferred value is set (preferred non-empty, secondary
                            // empty), the effective value is shown. The alert uses alertMode only
                            // when preferred equals a marker, and an empty effective value falls
                            // back to the generic error.
                            if ((response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)) {
                                if (response.getEffectiveValue().length() != 0) {
                                    if (response.getPreferredValue().equals(StringDecoder.decode(-146433250779619L))) {
                                        AppUtils.showAlertWithMode(response.getEffectiveValue(), AppUtils.alertMode, CustomerConfirmation.this);
                                    } else {
                                        AppUtils.showAlert(response.getEffectiveValue(), CustomerConfirmation.this);
                                    }
                                } else {
                                    AppUtils.showGenericError(CustomerConfirmation.this);
                                }
                            } else {
                                // In every other case the primary value is shown, either as a
                                // status alert when secondary matches a marker or as a plain
                                // alert.
                                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-146428955812323L))) {
                                    AppUtils.showStatusAlert(response.getPrimaryValue(), CustomerConfirmation.this);
                                } else {
                                    AppUtils.showAlert(response.getPrimaryValue(), CustomerConfirmation.this);
                                }
                            }
                        }
                    }
                } else {
                    AppUtils.handleSpecialResponse(CustomerConfirmation.this);
                }
            } else {
                AppUtils.showGenericError(CustomerConfirmation.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(CustomerConfirmation.this);
        }
    }

    /**
     * Sets starting values for confirmDetails and reference; onCreate replaces both.
     */
    public CustomerConfirmation() {
        StringDecoder.decode(-146450430648803L);
        confirmDetails = StringDecoder.decode(-146463315550691L);
        StringDecoder.decode(-146459020583395L);
        StringDecoder.decode(-146471905485283L);
        StringDecoder.decode(-146467610517987L);
        StringDecoder.decode(-146480495419875L);
        reference = StringDecoder.decode(-146476200452579L);
        StringDecoder.decode(-146489085354467L);
        new JSONObject();
        new JsonLexer(null);
        StringDecoder.decode(-146484790387171L);
    }

    @Override
    protected void onDestroy() {
        // The reference comparison makes sure that destroying one instance does not clear a task
        // started by another instance that is still waiting for its reply.
        if (loadingDialog != null && loadingDialog.context == CustomerConfirmation.this) {
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Exceptions from the default back handling are swallowed, and the three close buttons all
        // route through this method.
        try {
            super.onBackPressed();
        } catch (Exception ignored) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window preparation runs before super.onCreate and setContentView, so it is applied
        // before any content exists.
        AppUtils.prepareWindow(CustomerConfirmation.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_confirmation);
        // Binding has to follow setContentView, because the binding class throws for any id that
        // is not yet in the decor view.
        ButterKnife.bind(CustomerConfirmation.this,getWindow().getDecorView());
        // Any failure in this block is logged and ends setup early, leaving whatever has been set
        // so far.
        try {
            AppUtils.getTypeface(AppConstants2.FONTS[1], CustomerConfirmation.this);
            titleTypeface = AppUtils.getTypeface(AppConstants2.FONTS[2], CustomerConfirmation.this);
            buttonTypeface = AppUtils.getTypeface(AppConstants2.FONTS[7], CustomerConfirmation.this);
            AppUtils.getTypeface(AppConstants2.FONTS[5], CustomerConfirmation.this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], CustomerConfirmation.this);
            hdrBack.setVisibility(View.VISIBLE);
            // The back arrow is tinted with SRC_IN, which keeps the icon's shape but replaces its
            // pixels with the given color.
            hdrBack.setColorFilter(ContextCompat.getColor(CustomerConfirmation.this, 2131099683), PorterDuff.Mode.SRC_IN);
            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);
            title = getResources().getString(2131756197);
            reference = AppUtils.getStoredString(AppConstants2.REFERENCE, CustomerConfirmation.this);
            AppUtils.getStoredString(Constants.KEYS[14], CustomerConfirmation.this);
            // An empty title falls back to a second string resource.
            if (StringUtils.nonNullString(title).length() == 0) {
                title = getResources().getString(2131755274);
            }
            AppUtils.applyReference(reference);
            confrmTitle.setTypeface(titleTypeface);
            confrmTitle.setVisibility(View.VISIBLE);
            // The stored details text is handed to the adapter as it is, and the adapter builds
            // the rows from it.
            confirmDetails = StringUtils.nonNullString(AppUtils.getStoredString(AppConstants2.CONFIRM_DETAILS, CustomerConfirmation.this));
            boolean networkFlag = AppUtils.getStoredBoolean(AppConstants2.NETWORK_FLAG, CustomerConfirmation.this);
            // Both flags read the same key, so they always match. A stored true gives networkFlag
            // true and isInNetwork true, so IN_NETWORK is written; a stored false leads to
            // OUT_NETWORK.
            boolean isInNetwork = AppUtils.getStoredBoolean(AppConstants2.NETWORK_FLAG, CustomerConfirmation.this);
            String storedParams = AppUtils.getStoredString(AppConstants2.REQUEST_PARAMS, CustomerConfirmation.this);
            // Both branches build the same request parameters
            if (networkFlag) {
                // If parsing yields null, put throws, the exception is logged, and requestParams
                // stays null.
                requestParams = StringUtils.parseJsonObject(storedParams);
                if (isInNetwork) {
                    requestParams.put(AppConstants2.NETWORK_KEY, AppConstants2.IN_NETWORK);
                } else {
                    requestParams.put(AppConstants2.NETWORK_KEY, AppConstants2.OUT_NETWORK);
                }
            } else {
                requestParams = StringUtils.parseJsonObject(storedParams);
                if (isInNetwork) {
                    requestParams.put(AppConstants2.NETWORK_KEY, AppConstants2.IN_NETWORK);
                } else {
                    requestParams.put(AppConstants2.NETWORK_KEY, AppConstants2.OUT_NETWORK);
                }
            }

            confrmTitle.setText(title);
            btnConfirmSub.setTypeface(buttonTypeface);
            btnCancel.setTypeface(buttonTypeface);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(CustomerConfirmation.this);
            confirmRecyLay.setLayoutManager(mLayoutManager);
            // With nested scrolling off, the list does not take part in nested scrolling with the
            // views that contain it.
            confirmRecyLay.setNestedScrollingEnabled(false);
            SelfRegisterConfirmDetailsRecyclerAdapter adapter = new SelfRegisterConfirmDetailsRecyclerAdapter(confirmDetails, CustomerConfirmation.this);
            confirmRecyLay.setAdapter(adapter);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * These four ids match the views that the binding class attaches listeners to.
     */
    @OnClick({R.id.btn_confirm_sub, R.id.btn_cancel, R.id.hdr_back, R.id.hdr_cancel})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_confirm_sub:
                    // Serialization happens at click time, so the request sent is whatever
                    // requestParams holds when the click occurs.
                    String messageParams = JSONObject.toJSONString(requestParams);
                    StringDecoder.decode(-146497675289059L);
                    try {
                        if (AppUtils.isNetworkAvailable(CustomerConfirmation.this)) {
                            // Each confirm click replaces the shared task. Context and listener
                            // are set before sendRequest so that the reply reaches this instance's
                            // handleResponse.
                            loadingDialog = new RequestTask();
                            loadingDialog.context = CustomerConfirmation.this;
                            loadingDialog.listener = CustomerConfirmation.this;
                            loadingDialog.sendRequest(messageParams);
                        } else {
                            // Without a network connection no task is created, so handleResponse
                            // is not called.
                            AppUtils.showNetworkError(CustomerConfirmation.this);
                        }
                    } catch (Exception ex) {
                        // A failure while sending only fetches the stack trace, so the user sees
                        // no error.
                        ex.getStackTrace();
                    }
                    break;
                // Cancel, the header cancel icon and the back arrow all end in onBackPressed.
                case R.id.btn_cancel:
                    onBackPressed();
                    break;
                case R.id.hdr_cancel:
                    onBackPressed();
                    break;
                case R.id.hdr_back:
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
