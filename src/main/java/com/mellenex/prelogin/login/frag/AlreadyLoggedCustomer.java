/*
 * Login screen for a customer whose ID is already stored. onCreateView reads and decodes the saved
 * ID and shows it with the profile, so the user types only the PIN. submitLogin validates the
 * stored ID and the PIN, and sendRequest sends them through a RequestTask held in the static
 * loginRequest. onResponse dismisses that task's dialog, clears the PIN and routes the reply.
 * onCreateView also starts a Firebase Messaging token request whose results go to
 * FirebaseTaskListener.
 */
package com.mellenex.prelogin.login.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mellenex.pin.PinEntryEditText;
import com.mellenex.pin.PinView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.simple.JSONObject;
import unnamed.ActionHandler3;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.CustomerPinWatcher;
import unnamed.TaskListeners;
import unnamed.FirebaseTaskListener;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class AlreadyLoggedCustomer extends Fragment implements ResponseListener {

    @BindView(R.id.img_cus_prof)
    public CircleImageView cusProfPic;
    @BindView(R.id.tv_cus_name)
    public TextView cusName;
    @BindView(R.id.cnf_msg)
    public TextView cnfMsg;
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_user_mpin)
    public TextView tvUserMpin;
    @BindView(R.id.edt_m_pin)
    public PinView edtMPin;
    @BindView(R.id.tv_frg_pin)
    public TextView tvFrgMPin;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.txt_Pin_enter)
    public PinEntryEditText edtPinEnter;

    /**
     * onCreateView replaces this with the stored, decoded ID, and submitLogin never reads the ID
     * from a view.
     */
    @NonNull
    public String userId = StringDecoder.decode(-10098103902691L);
    @NonNull
    public String mPin = StringDecoder.decode(-10093808935395L);
    @NonNull
    public String sessionCode = StringDecoder.decode(-10793888604643L);
    @Nullable
    public Unbinder unbinder;
    @Nullable
    public Typeface labelTypeface, inputTypeface;
    @NonNull
    public String fieldKey = StringDecoder.decode(-10789593637347L);

    /**
     * submitLogin overwrites both bounds from customerIdLengths before each check.
     */
    @Nullable
    public int maxLength = 12, minLength = 7;
    public static RequestTask loginRequest;
    public RequestBuilder requestBuilder = new RequestBuilder();
    public JSONObject requestParams;
    private final String TAG = StringDecoder.decode(-10802478539235L);


    @Override
    public void onResponse(String s) {
        try {
            // The task reference is left in place after the reply. If it is null, this call throws
            // and the catch shows the server error.
            loginRequest.progressDialog.dismiss();
            // The PIN is cleared on every reply that gets this far, before the code decides what
            // the reply means.
            ViewUtils.clearPin(edtPinEnter);
            // check server error
            if (StringUtils.nonNullString(s).isEmpty() || StringUtils.nonNullString(s).length() == 0)
                AppUtils.showServerError(getActivity());
            else {
                // A reply matching the decoded constant, ignoring case, goes to the
                // reserved-response handler. Any other non-empty reply goes to
                // handleActionDetailed with the stored userId.
                if (s.equalsIgnoreCase(StringDecoder.decode(-10811068473827L)))
                    AppUtils.handleReservedResponse(getActivity());
                else
                    new ActionHandler3().handleActionDetailed(userId, s, null, getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showServerError(getActivity());
        }
    }

    /**
     * Only the PIN is read from the screen; userId is the value loaded in onCreateView. The checks
     * follow the agent form, but the ID uses fieldKeys[6] and customerIdLengths. validateNotBlank
     * must return false to go on, and a failed validateAll clears the PIN entry.
     */
    public final void submitLogin() {
        try {
            mPin = edtPinEnter.getText().toString();
            fieldKey = Constants.fieldKeys[6];
            minLength = Constants.customerIdLengths[0];
            maxLength = Constants.customerIdLengths[1];
            if (!FormValidator.validateNotBlank(new String[]{userId, mPin}, getActivity())) {
                if (FormValidator.validateAll(new String[]{userId, mPin}, new String[]{fieldKey, Constants.fieldKeys[10]}, new int[]{minLength,
                        Constants.mpinLengths[0]}, new int[]{maxLength, Constants.mpinLengths[1]},
                        new boolean[]{AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]}, new boolean[]
                                {AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]}, getActivity()))
                    sendRequest(AppConstants.requestKeys[0]);
                else ViewUtils.clearPin(edtPinEnter);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Adds requestKeys[7] with clientValues[1] on top of the fields the agent request sends. The
     * PIN entry is reset and refocused before the network check, and with no network it is cleared
     * again after the message.
     */
    public final void sendRequest(String s) {
        try {
            // add params
            requestParams = requestBuilder.build(s, getActivity());
            requestParams.put(AppConstants.requestKeys[1], userId);
            requestParams.put(AppConstants.requestKeys[2], mPin);
            requestParams.put(AppConstants.requestKeys[3], AppConstants2.clientValues[0]);
            requestParams.put(AppConstants.requestKeys[6], sessionCode);
            requestParams.put(AppConstants.requestKeys[7], AppConstants2.clientValues[1]);
            edtPinEnter.setText(StringDecoder.decode(-10798183571939L));
            edtPinEnter.requestFocus();
            // send the current request
            if (AppUtils.isNetworkAvailable(getActivity())) {
                loginRequest = new RequestTask();
                loginRequest.activity = getActivity();
                loginRequest.listener = this;
                loginRequest.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(getActivity());
                ViewUtils.clearPin(edtPinEnter);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @OnClick({R.id.tv_frg_pin, R.id.btn_login})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.btn_login:
                    submitLogin();
                    break;
                // The forgot-PIN text opens the forgot-PIN form; like the login branch, it hides
                // the keyboard first.
                case R.id.tv_frg_pin:
                    ScreenLauncher.launchForgotPinMainForm(getActivity());
                    break;
            }
        } catch (Exception e) {
        }
    }


    @Nullable

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        AppUtils.prepareWindow(getActivity());

        super.onCreate(savedInstanceState);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.frg_cusomer, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // init Typefaces
        try {
            AppUtils.getTypeface(AppConstants2.fontPaths[1], getActivity());
            inputTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[2], getActivity());
            AppUtils.getTypeface(AppConstants2.fontPaths[5], getActivity());
            // The label typeface here comes from fontPaths[7], while the agent screen uses
            // fontPaths[1].
            labelTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[7], getActivity());
            AppUtils.getTypeface(AppConstants2.fontPaths[6], getActivity());

            // setting font face to 'customer Name' view
            cusName.setTypeface(labelTypeface);

            cnfMsg.setTypeface(labelTypeface);

            tvFrgMPin.setTypeface(labelTypeface);

            // setting font face to 'user' view
            tvUserId.setTypeface(inputTypeface);

            // setting font face to 'M-PIN' view
            tvUserMpin.setTypeface(labelTypeface);

            // setting font face to 'forget M-PIN?' view
            tvFrgMPin.setTypeface(labelTypeface);

            edtMPin.setTypeface(inputTypeface);
            edtPinEnter.setTypeface(inputTypeface);

            ViewUtils.clearPinView(edtMPin, getActivity());

            ViewUtils.clearPin(edtPinEnter);
            // keep autofill away from the PIN field
            PinEntryEditText[] txt = new PinEntryEditText[]{edtPinEnter};
            // The loop runs once, over a one-element array. It disables autofill services on the
            // activity's AutofillManager and marks the field as not important for autofill; a
            // failure is logged without stopping setup.
            for (int i = 0; i < 1; i++) {
                try {
                    getActivity().getSystemService(AutofillManager.class).disableAutofillServices();
                    txt[i].setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            btnLogin.setTypeface(labelTypeface);

            // The watcher is attached after the PIN has been cleared, so that clearing does not
            // pass through it.
            edtPinEnter.addTextChangedListener(new CustomerPinWatcher(this));

            // The picture is hidden before loadProfile receives it along with the name view.
            cusProfPic.setVisibility(View.GONE);


            AppUtils.loadProfile(cusName, cusProfPic, getActivity());
            cnfMsg.setText(getResources().getText(R.string.logged_text));

            // get stored user id
            userId = AppUtils.getPreference(AppConstants2.userIdPrefKey, getActivity());
            // Decoding runs only for a non-empty stored value; an empty one is shown and used as
            // it is.
            if (StringUtils.nonNullString(userId).length() != 0)
                userId = AppUtils.decodeValue(userId, getActivity());

            tvUserId.setText(userId);
            try {
                // getToken runs asynchronously, so its listeners fire after onCreateView returns.
                // FirebaseTaskListener handles both success and completion, so a successful task
                // reaches two separate instances of it.
                FirebaseMessaging.getInstance().getToken()
                        .addOnSuccessListener(new FirebaseTaskListener(this))
                        .addOnFailureListener(TaskListeners.FAILURE_LISTENER)
                        .addOnCanceledListener(TaskListeners.CANCELED_LISTENER)
                        .addOnCompleteListener(new FirebaseTaskListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any setup failure is logged and the view is still returned, leaving later steps
            // undone, including loading the stored ID.
            AppUtils.logException(e);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The static task is cleared only if this instance started it. Destroying an old fragment
        // therefore does not drop a request made by a newer instance.
        if (loginRequest != null && loginRequest.listener == this)
            loginRequest = null;
        super.onDestroy();
    }

}
