/*
 * Shows a login form that takes a user ID and an MPIN, checks them, and sends them as a JSON login
 * request together with a device token. Text watchers call updateLoginButton as the fields change,
 * which sets the login button's state. A click on that button runs submitLogin, which reads and
 * validates the fields and then calls sendLoginRequest. That method builds the parameters, starts
 * a RequestTask held in the static loader with this fragment as its listener, and onResponse later
 * routes the reply to an error dialog or to ActionHandler3. The userId, mPin and deviceToken
 * fields carry values from one step to the next.
 */
package com.mellenex.prelogin.login.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActionHandler3;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextHelper;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.MPinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TaskListeners;
import unnamed.TokenListener;
import unnamed.UserIdWatcher;
import unnamed.ViewUtils;

public class Customer extends Fragment implements ResponseListener {

    /**
     * Static, so one request slot is shared by every instance of this fragment. Each new request
     * replaces it, and onDestroy clears it only when its listener is this fragment, so a request
     * started by another instance is left alone.
     */
    public static RequestTask loader;
    /**
     * Rebuilt from scratch by each sendLoginRequest call and kept until the next one.
     */
    public JSONObject requestParams;
    @BindView(R.id.edt_user_id)
    public NoMenuEditText edtUserId;
    @BindView(R.id.edt_m_pin)
    public NoMenuEditText edtMPin;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_user_mpin)
    public TextView tvUserMpin;
    @BindView(R.id.tv_frg_user_id)
    public TextView tvFrgUserId;
    @BindView(R.id.tv_frg_m_pin)
    public TextView tvFrgMPin;
    /**
     * submitLogin overwrites userId and mPin before each request. deviceToken is not assigned
     * anywhere in this class, so the request carries whatever value the field holds when it is
     * built.
     */
    @NonNull
    public String userId = StringDecoder.decode(-10854018146787L), mPin = StringDecoder.decode(-10849723179491L), deviceToken = StringDecoder.decode(-10725169127907L);
    @NonNull
    public String loginKeyType = StringDecoder.decode(-10720874160611L);
    /**
     * Only defaults. submitLogin replaces both from Constants.USER_ID_LENGTHS before every
     * validation.
     */
    public int userIdMinLength = 7, userIdMaxLength = 12;
    @Nullable
    public Typeface editTypeface, labelTypeface;
    @Nullable
    public Unbinder unbinder;
    public RequestBuilder requestBuilder;

    /**
     * One RequestBuilder per fragment, reused for every login request.
     */
    public Customer() {
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(-10733759062499L);
    }

    @Override
    public void onDestroy() {
        // The listener check keeps this fragment from dropping a request that belongs to another
        // instance.
        if (loader != null && loader.listener == this)
            loader = null;
        super.onDestroy();
    }


    /**
     * Expects loader to be the task that delivered this reply, because its progress dialog is
     * dismissed first. An empty reply shows the generic error. Any exception, including one thrown
     * while dismissing the dialog, also ends in the generic error.
     */
    @Override
    public void onResponse(String response) {
        try {
            loader.progressDialog.dismiss();
            if ((StringUtils.nonNullString(response).isEmpty()) || (StringUtils.nonNullString(response).length() == 0))
                AppUtils.showGenericError(getActivity());
            else {
                // The match ignores case. Any other non-empty reply goes to ActionHandler3
                // together with the userId captured at submit time.
                if (response.equalsIgnoreCase(StringDecoder.decode(-10738054029795L)))
                    AppUtils.showServiceError(getActivity());
                else
                    new ActionHandler3().handleActionDetailed(userId, response, null, getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * The user ID is trimmed but the MPIN is used exactly as typed. If the empty-field check
     * fails, nothing more happens here, and no request is sent unless both checks pass.
     */
    public final void submitLogin() {
        try {
            userId = edtUserId.getText().toString().trim();
            mPin = edtMPin.getText().toString();
            loginKeyType = Constants.FIELD_TYPES[6];
            userIdMinLength = Constants.USER_ID_LENGTHS[0];
            userIdMaxLength = Constants.USER_ID_LENGTHS[1];
            if (!FormValidator.hasEmptyFields(new String[]{userId, mPin}, getActivity())) {
                // The arrays are parallel: index 0 describes the user ID (type, min, max, flags)
                // and index 1 describes the MPIN.
                if (FormValidator.validate(new String[]{userId, mPin},
                        new String[]{loginKeyType, Constants.FIELD_TYPES[10]},
                        new int[]{userIdMinLength, Constants.MPIN_LENGTHS[0]},
                        new int[]{userIdMaxLength, Constants.MPIN_LENGTHS[1]},
                        new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]},
                        new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]},
                        getActivity())) {
                    // LOGIN_KEYS[0] is the request type that RequestBuilder builds the base
                    // parameters for.
                    sendLoginRequest(AppConstants.LOGIN_KEYS[0]);
                } else {
                    // Failed validation resets the MPIN field, so the user has to type it again
                    // while the user ID stays as entered.
                    edtMPin.setText(StringDecoder.decode(-10729464095203L));
                }

            }
        } catch (Exception e) {
            // Any exception is only logged, and no request is sent.
            AppUtils.logError(e);
        }
    }

    /**
     * The button changes state only when the trimmed user ID length equals the maximum
     * USER_ID_LENGTHS[1] and the trimmed MPIN length equals MPIN_LENGTHS[1]; any other pair of
     * lengths gives FLAGS[1]. For example, with a maximum of 12, an 11-character ID leaves the
     * button in the FLAGS[1] state whatever the MPIN holds. Exceptions are swallowed, leaving the
     * button as it was.
     */
    public void updateLoginButton() {
        try {
            if ((edtUserId.getText().toString().trim().length() == Constants.USER_ID_LENGTHS[1]) && (edtMPin.getText().toString().trim().length() == Constants.MPIN_LENGTHS[1])) {
                String[] strArr = {edtUserId.getText().toString().trim(), edtMPin.getText().toString().trim()};
                Button button = btnLogin;
                boolean recheck = AppConstants2.FLAGS[1];
                boolean enabled = AppConstants2.FLAGS[1];
                // Goes through both values: an empty one sets FLAGS[1] and stops, otherwise each
                // non-empty value sets FLAGS[0].
                for (int i = 0; i < 2; i++) {
                    if (strArr[i].isEmpty()) {
                        enabled = AppConstants2.FLAGS[1];
                        break;
                    } else {
                        enabled = AppConstants2.FLAGS[0];
                    }
                }
                if (recheck)
                    updateLoginButton();
                InputFieldUtils.setButtonEnabled(button, enabled, getActivity());
            } else {
                InputFieldUtils.setButtonEnabled(btnLogin, AppConstants2.FLAGS[1], getActivity());
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Adds the user ID, MPIN and device token to the base parameters built for request type str.
     * PARAM_VALUES[0] fills two further keys.
     */
    public final void sendLoginRequest(String str) {
        try {
            requestParams = requestBuilder.build(str, getActivity());
            requestParams.put(AppConstants.LOGIN_KEYS[1], userId);
            requestParams.put(AppConstants.LOGIN_KEYS[2], mPin);
            requestParams.put(AppConstants.LOGIN_KEYS[3], AppConstants2.PARAM_VALUES[0]);
            requestParams.put(AppConstants.LOGIN_KEYS[6], deviceToken);
            requestParams.put(AppConstants.LOGIN_KEYS[7], AppConstants2.PARAM_VALUES[0]);
            // The MPIN field is reset before the network check, so the user re-enters it even when
            // the device is offline and nothing is sent.
            edtMPin.setText(StringDecoder.decode(-10742348997091L));
            edtMPin.requestFocus();
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // context and listener must be set before send, because onResponse reaches back
                // through loader and onDestroy compares loader.listener.
                loader = new RequestTask();
                loader.context = getActivity();
                loader.listener = this;
                loader.send(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNetworkError(getActivity());
            }
        } catch (Exception e) {
            // A failure here sends nothing and shows no dialog.
            e.getStackTrace();
        }
    }


    /**
     * Every bound view hides the keyboard first. tv_frg_user_id has no case in the switch, so
     * clicking it only hides the keyboard.
     */
    @OnClick({R.id.tv_frg_user_id, R.id.btn_login, R.id.tv_frg_m_pin})
    public void onViewClicked(View view) {
        try{
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.btn_login:
                    submitLogin();
                    break;
                case R.id.tv_frg_m_pin:
                    ScreenLauncher.launchForgotPinMainForm(getActivity());
                    break;
            }
        }catch (Exception e) {
        }

    }

    /**
     * Binds the layout and keeps the Unbinder, then styles the labels, the button and the inputs.
     * Watchers are attached after ViewUtils.fillFields, so the prefilled text does not trigger
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AppUtils.prepareScreen(getActivity());
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_user_id_m_pin, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], getActivity());
            editTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], getActivity());
            labelTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], getActivity());
            tvUserId.setTypeface(labelTypeface);
            tvUserMpin.setTypeface(labelTypeface);
            tvFrgUserId.setTypeface(labelTypeface);
            tvFrgMPin.setTypeface(labelTypeface);
            edtUserId.setTypeface(editTypeface);
            edtMPin.setTypeface(editTypeface);
            EditTextHelper.configure(edtMPin, null);
            InputFieldUtils.disableAutofillNoMenu(new NoMenuEditText[]{edtUserId, edtMPin}, getActivity());

            btnLogin.setTypeface(labelTypeface);
            ViewUtils.fillFields(edtUserId, edtMPin, AppConstants2.PREFILL_DATA, getActivity());
            edtUserId.addTextChangedListener(new UserIdWatcher(this));
            edtMPin.addTextChangedListener(new MPinWatcher(this));
            try {
                // Has its own try, so a failure while requesting the messaging token is only
                // printed and the rest of the setup still stands. TokenListener is registered for
                // both success and completion.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new TokenListener(this))
                        .addOnFailureListener(TaskListeners.FAILURE_LISTENER)
                        .addOnCanceledListener(TaskListeners.CANCELED_LISTENER)
                        .addOnCompleteListener(new TokenListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        // The view is returned even if setup threw, so the screen may show with default styling.
        return view;
    }


}
