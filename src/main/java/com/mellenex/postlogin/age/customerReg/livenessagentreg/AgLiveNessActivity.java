/*
 * Runs the liveness flow for this screen. onCreate reads the customer extras and preferences and
 * styles the views, and onResume restarts the token request chain. onResponse parses each reply;
 * while awaitingId is set, it stores the returned id as userId and sends the follow-up request.
 * The submit button passes everything to ActivityNavigator.openLivenessCheck, but only after a
 * permission check. A missing permission triggers a request with code 209, and
 * onRequestPermissionsResult answers it by retrying the hand-off or by showing the camera
 * permission message.
 */
package com.mellenex.postlogin.age.customerReg.livenessagentreg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.ApiRequest;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.InputFieldUtils;
import unnamed.PermissionUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * Fetches a liveness token in two chained requests, then opens the liveness check with the
 * customer details, the last token response and userId.
 */
public class AgLiveNessActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.img_livenessone)
    public ImageView img_livenessone;
    @BindView(R.id.img_livenesstwo)
    public ImageView img_livenesstwo;
    @BindView(R.id.img_livenessthree)
    public ImageView img_livenessthree;
    @BindView(R.id.layOne)
    public LinearLayout layOne;
    @BindView(R.id.layTwo)
    public LinearLayout layTwo;
    @BindView(R.id.layThree)
    public LinearLayout layThree;
    @BindView(R.id.tvTestBegin)
    public TextView tvTestBegin;
    @BindView(R.id.tv_rightFirxttext)
    public TextView tv_rightFirxttext;
    @BindView(R.id.tv_SecondText)
    public TextView tv_SecondText;
    @BindView(R.id.tv_ThiredText)
    public TextView tv_ThiredText;
    @BindView(R.id.fab_proceed)
    public Button fab_proceed;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.tv_livenesspointone)
    public TextView tv_livenesspointone;
    @BindView(R.id.tv_livenesspointtwo)
    public TextView tv_livenesspointtwo;
    @BindView(R.id.tv_livenesspointthree)
    public TextView tv_livenesspointthree;
    @BindView(R.id.tv_liveness_title)
    public TextView tv_liveness_title;
    @BindView(R.id.tv_livenesspointfour)
    public TextView tv_livenesspointfour;

    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface bodyTypeface;

    /**
     * Filled in onCreate (customer id and NID number from the extras openAgentLivenessCheck puts,
     * the others from preferences) and passed unchanged to openLivenessCheck.
     */
    @NonNull
    public String customerId = "";
    @Nullable
    public String documentNumber = "";
    @Nullable
    public String mobileNumber = "";
    @Nullable
    public String dateOfBirth = "";
    @Nullable
    public String userId = "";
    /**
     * Tells onResponse whether the reply still carries the id to save. onCreate and every onResume
     * reset it to BOOL_VALUES[0], and it is set to BOOL_VALUES[1] once the id is stored.
     */
    public boolean awaitingId = AppConstants2.BOOL_VALUES[0];
    /**
     * Body of the most recent token request; it is serialized to a string before sending.
     */
    public JSONObject requestParams;
    /**
     * Latest parsed reply, replaced on every successful parse, so after both requests it holds the
     * second reply. startLivenessCheck serializes whatever is here at the moment of the tap.
     */
    public JSONObject tokenResult;
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Static helper used by the back arrow. It runs the back-press handling and then finish; an
     * exception from either is only logged, so the screen may stay open.
     */
    public static void exitActivity(AgLiveNessActivity activity) {
        Objects.requireNonNull(activity);
        try {
            activity.onBackPressed();
            activity.finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String str) {
        try {
            // A blank body and the literal TIMEDOUT marker are handled before parsing. Anything
            // else must be JSON whose "result" entry is a JSONObject; otherwise the cast or id
            // lookup throws and the catch shows the generic error.
            if (StringUtils.sanitize(str).isEmpty() || StringUtils.sanitize(str).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (str.equalsIgnoreCase("TIMEDOUT")) {
                AppUtils.handleTimeout(this);
            } else {
                tokenResult = StringUtils.parseJson(str);
                JSONObject hashMap = (JSONObject) tokenResult.get("result");
                // Only while awaitingId is set does a reply move the chain forward. The id becomes
                // userId, awaitingId takes BOOL_VALUES[1], and a second request is sent with
                // BOOL_VALUES[1] as isFirstCall.
                if (awaitingId) {
                    // If the result has no "id" entry, toString throws. The catch then shows the
                    // generic error and the second request is never sent.
                    userId = hashMap.get("id").toString();
                    awaitingId = AppConstants2.BOOL_VALUES[1];
                    requestLivenessToken(AppConstants2.BOOL_VALUES[1]);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);

        }
    }

    /**
     * Passes the collected values to the liveness check only when PermissionUtils reports the
     * permissions present. Otherwise it asks for PermissionUtils' list with code 209, and
     * onRequestPermissionsResult checks that code before retrying.
     */
    public final void startLivenessCheck() {
        try {
            if (PermissionUtils.hasPermissions(this)) {
                /**
                 * Start the liveness check with:
                 * Customer ID & DOB & MobileNumber
                 * Nid Number & token response & userId
                 * Current Activity Context
                 */
                ActivityNavigator.openLivenessCheck(customerId, dateOfBirth, mobileNumber, documentNumber, JSONObject.toJSONString(tokenResult), userId, this);
            } else {
                requestPermissions(PermissionUtils.getPermissions(), 209);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aglive_ness);
        // ButterKnife.bind fills the @BindView fields through AgLiveNessActivity_ViewBinding. It
        // must follow setContentView so the views exist. It sits outside the try, so a missing
        // view ends onCreate with an exception.
        ButterKnife.bind(this, getWindow().getDecorView());
        // One try covers every read and setupViews, so a failure in any read leaves the
        // views without fonts or listeners.
        try {
            // Only customerId passes through sanitize; documentNumber and the two preference
            // values reach openLivenessCheck exactly as read.
            customerId = StringUtils.sanitize(getIntent().getStringExtra(AppConstants2.KEY_ACTION_NEXT));
            mobileNumber = AppUtils.getPreference(AppConstants2.KEY_MOBILE_NUMBER, this);
            dateOfBirth = AppUtils.getPreference(AppConstants2.KEY_DATE_OF_BIRTH, this);
            documentNumber = getIntent().getStringExtra(AppConstants2.KEY_ACTION_PHOTO);
            awaitingId = AppConstants2.BOOL_VALUES[0];
            setupViews();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        /*
         * This if & else condition decides whether all needed permissions were granted or not
         * & Hence Proceeds to the main process or pops error
         */
        try {
            boolean allGranted = grantResults.length > 0;
            // 0 is PackageManager.PERMISSION_GRANTED. An empty grantResults, which Android
            // delivers for an interrupted request, leaves allGranted false, so startLivenessCheck
            // is not run again.
            for (int result : grantResults) {
                if (result != 0) {
                    allGranted = false;
                    break;
                }
            }

            // Any refused permission leads here, whatever the requestCode. The first permission
            // for which Android would show a rationale reruns startLivenessCheck, which checks
            // again and may request again. The camera message is shown only when no rationale
            // applies and a permission is still not granted.
            if (!allGranted) {
                boolean denied = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        startLivenessCheck();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        denied = true;
                    }
                }
                if (denied) {
                    AppUtils.showMessage(getResources().getString(R.string.errorMessageCameraPermission), this);
                }
            } else if (requestCode == 209) {
                startLivenessCheck();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen, including from the liveness check or the permission dialog,
        // resets the flag and starts the token chain over. userId and tokenResult are replaced as
        // the new replies arrive.
        awaitingId = AppConstants2.BOOL_VALUES[0];
        requestLivenessToken(awaitingId);
    }


    /**
     * Styles the header and text views, labels the submit button, and attaches the submit and back
     * listeners; onCreate calls it once. An exception partway through leaves later views unstyled
     * and the listeners unattached.
     */
    public void setupViews() {
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            headerTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            hdrTitle.setText("NID Verification");
            hdrTitle.setTypeface(headerTypeface);
            tv_rightFirxttext.setTypeface(bodyTypeface);
            tv_SecondText.setTypeface(bodyTypeface);
            tv_ThiredText.setTypeface(bodyTypeface);
            tv_livenesspointone.setTypeface(bodyTypeface);
            tv_livenesspointtwo.setTypeface(bodyTypeface);
            tv_livenesspointthree.setTypeface(bodyTypeface);
            tv_livenesspointfour.setTypeface(bodyTypeface);
            tv_liveness_title.setTypeface(bodyTypeface);
            tvTestBegin.setTypeface(bodyTypeface);
            fab_proceed.setTypeface(headerTypeface);
            btnSub.setTypeface(headerTypeface);

            btnSub.setText(getResources().getText(R.string.proceed));


            // btnSub's enabled state comes from InputFieldUtils with BOOL_VALUES[0], and nothing
            // in this class changes it later, even after the token chain completes.
            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.BOOL_VALUES[0], this);
            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startLivenessCheck();
                }
            });


            hdrBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitActivity(AgLiveNessActivity.this);
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sends one token request, and isFirstCall picks the token: the fixed literal on a first call,
     * otherwise userId from the earlier reply. Without a network it shows the no-network message,
     * sends nothing and leaves awaitingId as it was.
     */
    public final void requestLivenessToken(boolean isFirstCall) {
        try {
            // A new JSONObject per call keeps the previous request's token out of this one.
            requestParams = new JSONObject();
            if (isFirstCall) {
                requestParams.put("token", "YOUR_LIVENESS_TOKEN");
            } else {
                requestParams.put("token", userId);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                ApiRequest livenessDetectionTask = new ApiRequest();
                // The request gets this activity as both its activity and its ResponseListener,
                // the role that onResponse fills, along with isFirstCall.
                livenessDetectionTask.activity = this;
                livenessDetectionTask.listener = this;
                livenessDetectionTask.isFirstCall = isFirstCall;
                livenessDetectionTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception e2) {
            e2.getStackTrace();
        }
    }
}
