/*
 * Login form for an agent. The user types an ID and an M-PIN; submitLogin validates both, and
 * sendRequest sends them with client and session values through a RequestTask. onResponse then
 * routes the server reply. The task is kept in the static loginRequest so onResponse can close its
 * progress dialog, and because it is static it is shared by every instance of this fragment.
 * onCreateView must run first, since it binds the views that submitLogin and sendRequest read,
 * styles them and attaches the text watchers.
 */
package com.mellenex.prelogin.login.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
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

import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActionHandler3;
import unnamed.AgentMpinWatcher;
import unnamed.AgentUserIdWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextUtils;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class Agent extends Fragment implements ResponseListener {
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.edt_user_id)
    public NoMenuEditText edtUserId;
    @BindView(R.id.tv_user_mpin)
    public TextView tvUserMpin;
    @BindView(R.id.edt_m_pin)
    public NoMenuEditText edtMPin;
    @BindView(R.id.tv_frg_pin)
    public TextView tvFrgMPin;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @NonNull
    public String userId = StringDecoder.decode(-10166823379427L);
    @NonNull
    public String mPin = StringDecoder.decode(-10162528412131L);

    @Nullable
    public Unbinder unbinder;
    @Nullable
    public Typeface labelTypeface, inputTypeface;
    String pref = AppConstants2.clientValues[1];
    public String fieldKey;
    @Nullable
    public int maxLength, minLength;
    @NonNull
    public String sessionCode = StringDecoder.decode(-10037974360547L);
    /**
     * Only the latest task is held: a second send replaces the reference before the first reply
     * arrives.
     */
    public static RequestTask loginRequest;
    public RequestBuilder requestBuilder = new RequestBuilder();
    public JSONObject requestParams;
    private final String TAG = StringDecoder.decode(-10046564295139L);

    /**
     * The values 7 and 12 are the starting minimum and maximum ID lengths. submitLogin overwrites
     * fieldKey and both bounds from Constants before each check, so these hold only until the
     * first login attempt.
     */
    public Agent() {
        fieldKey = StringDecoder.decode(-10033679393251L);
        minLength = 7;
        maxLength = 12;
    }

    @Override
    public void onResponse(String s) {
        try {
            // loginRequest is static, set only in sendRequest and cleared here. If no request was
            // sent, this line throws and the catch shows the server error. Otherwise the dialog is
            // closed before any branch runs.
            RequestTask task = loginRequest;
            loginRequest = null;
            task.progressDialog.dismiss();
            // check server error
            if (StringUtils.nonNullString(s).isEmpty() || StringUtils.nonNullString(s).length() == 0)
                AppUtils.showServerError(getActivity());
            else {
                // A non-empty reply that equals the decoded constant, ignoring case, goes to the
                // reserved-response handler. Every other reply is passed to
                // ActionHandler3.handleAction together with the submitted userId.
                if (s.equalsIgnoreCase(StringDecoder.decode(-10050859262435L)))
                    AppUtils.handleReservedResponse(getActivity());
                else
                    new ActionHandler3().handleAction(userId, s, null, getActivity());
            }
        } catch (Exception e) {
            // getStackTrace only reads the trace and neither prints nor logs it, so the
            // server-error message is the only visible result.
            e.getStackTrace();
            AppUtils.showServerError(getActivity());
        }
    }

    /**
     * validateNotBlank must return false for checking to go on. validateAll then takes parallel
     * arrays with one slot per value: the ID is checked against fieldKeys[2] and agentIdLengths,
     * and the PIN against fieldKeys[10] and mpinLengths. Only on success is requestKeys[0] passed
     * to sendRequest; otherwise the PIN field's text is replaced so the user must enter it again.
     */
    public final void submitLogin() {
        try {
            // The ID is trimmed but the PIN is taken exactly as typed, so any surrounding spaces
            // stay in the PIN that is validated and sent.
            userId = edtUserId.getText().toString().trim();
            mPin = edtMPin.getText().toString();
            fieldKey = Constants.fieldKeys[2];
            minLength = Constants.agentIdLengths[0];
            maxLength = Constants.agentIdLengths[1];
            if (!FormValidator.validateNotBlank(new String[]{userId, mPin}, getActivity())) {
                if (FormValidator.validateAll(new String[]{userId, mPin}, new String[]{fieldKey, Constants.fieldKeys[10]}, new int[]{minLength,
                        Constants.mpinLengths[0]}, new int[]{maxLength, Constants.mpinLengths[1]},
                        new boolean[]{AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]}, new boolean[]
                                {AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]}, getActivity()))
                    sendRequest(AppConstants.requestKeys[0]);
                else edtMPin.setText(StringDecoder.decode(-10042269327843L));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds the request body for the given request key, adds the ID, PIN, clientValues[0] and
     * sessionCode, and sends it. The PIN field is reset and refocused before the network check, so
     * this happens whether or not the request goes out. With no network only the message is shown.
     */
    public final void sendRequest(String s) {
        try {
            // add params
            requestParams = requestBuilder.build(s, getActivity());
            requestParams.put(AppConstants.requestKeys[1], userId);
            requestParams.put(AppConstants.requestKeys[2], mPin);
            requestParams.put(AppConstants.requestKeys[3], AppConstants2.clientValues[0]);
            requestParams.put(AppConstants.requestKeys[6], sessionCode);
            edtMPin.setText(StringDecoder.decode(-10055154229731L));
            edtMPin.requestFocus();
            // send the current request
            if (AppUtils.isNetworkAvailable(getActivity())) {
                loginRequest = new RequestTask();
                loginRequest.activity = getActivity();
                // With this fragment as the listener, the reply comes back through onResponse.
                loginRequest.listener = this;
                loginRequest.execute(JSONObject.toJSONString(requestParams));
            } else
                AppUtils.showNoNetwork(getActivity());
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Three views are bound here, but only the login button does anything more. Taps on the
     * forgot-PIN text and the guide line just hide the keyboard.
     */
    @OnClick({R.id.tv_frg_pin, R.id.btn_login, R.id.tv_agent_guide_line})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.btn_login:
                    submitLogin();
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
        View rootView = inflater.inflate(R.layout.frg_mob_num, container, false);
        // Binding comes before the try block because every view styled below is assigned by this
        // call. The returned Unbinder is kept in unbinder.
        unbinder = ButterKnife.bind(this, rootView);

        // init Typefaces
        try {
            labelTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[1], getActivity());
            inputTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[2], getActivity());
            AppUtils.getTypeface(AppConstants2.fontPaths[7], getActivity());
            AppUtils.getTypeface(AppConstants2.fontPaths[6], getActivity());

            // setting font face to 'user' view
            tvUserId.setTypeface(labelTypeface);

            // setting font face to 'M-PIN' view
            tvUserMpin.setTypeface(labelTypeface);

            tvFrgMPin.setTypeface(inputTypeface);
            edtUserId.setTypeface(inputTypeface);
            // Typing is capped at agentIdLengths[1], the same maximum that submitLogin validates
            // against, so an ID longer than that cannot be entered.
            edtUserId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Constants.agentIdLengths[1])});
            edtMPin.setTypeface(inputTypeface);
            EditTextUtils.configure(edtMPin, null);

            InputFieldUtils.setupFields(new NoMenuEditText[]{edtUserId, edtMPin}, getActivity());

            // button background drawable
            btnLogin.setBackground(getResources().getDrawable(R.drawable.rect_border_gray_fill_drk_grnbg));
            btnLogin.setTypeface(labelTypeface);

            // text listeners
            ViewUtils.fillFields(edtUserId, edtMPin, AppConstants2.fieldConfig, getActivity());
            // The watchers are attached only after fillFields has run, so any text that fillFields
            // sets does not pass through them.
            edtUserId.addTextChangedListener(new AgentUserIdWatcher(Agent.this));
            edtMPin.addTextChangedListener(new AgentMpinWatcher(Agent.this));
        } catch (Exception e) {

            // A failure here is only logged. The view is still returned, with the remaining
            // styling and watchers not applied.
            AppUtils.logException(e);
        }
        return rootView;
    }


}
