/*
 * Drives a liveness update screen: onCreate reads the session token and references from intent
 * extras and styles the views, and every resume with no request running starts a LivenessRequest
 * whose reply comes back through handleResponse. The first reply stores a status message and sends
 * a follow-up request. The follow-up reply is collected into a numerically sorted list of sequence
 * entries. Capture starts from the button, or after the camera permissions under code 209 are
 * granted. startLivenessCapture picks a camera activity from the manufacturer and SDK level and
 * forwards responseParams, the references and the status message. It relies on a reply having
 * filled responseParams first.
 */
package com.mellenex.postlogin.mbwall.updateKyc.liveness;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.prelogin.reg.livenessnew.CameraCaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.InputFieldUtils;
import unnamed.LivenessRequest;
import unnamed.PermissionUtils;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Liveness update screen. Each resume with no request pending runs a two-step liveness request,
 * then launches a camera activity with the parsed response and the session references.
 */
public class UpdateLiveNessActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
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

    @BindView(R.id.tv_rightFirxttext)
    public TextView tv_rightFirxttext;
    @BindView(R.id.tv_SecondText)
    public TextView tv_SecondText;
    @BindView(R.id.tv_ThiredText)
    public TextView tv_ThiredText;
    @BindView(R.id.tv_livenesspointone)
    public TextView tv_livenesspointone;
    @BindView(R.id.tv_livenesspointtwo)
    public TextView tv_livenesspointtwo;
    @BindView(R.id.tv_livenesspointthree)
    public TextView tv_livenesspointthree;
    @BindView(R.id.tv_livenesspointfour)
    public TextView tv_livenesspointfour;
    @BindView(R.id.tv_liveness_title)
    public TextView tv_liveness_title;

    @BindView(R.id.tv_TestBegin)
    public TextView tvTestBegin;

    @BindView(R.id.btn_sub)
    public Button btnSub;

    /**
     * responseParams holds the last parsed reply and is forwarded to the capture screen;
     * requestParams is rebuilt on each requestLiveness call.
     */
    public JSONObject responseParams, requestParams;

    /**
     * These initial values are replaced in onCreate from the intent extras, except statusMessage,
     * which the first reply sets.
     */
    @NonNull
    public String sessionToken = StringDecoder.decode(-108113552564707L);
    @Nullable
    public String sessionReference = StringDecoder.decode(-108126437466595L);
    @Nullable
    public String customerReference = StringDecoder.decode(-108122142499299L);
    @Nullable
    public String transactionReference = StringDecoder.decode(-108135027401187L);
    @Nullable
    public String statusMessage = StringDecoder.decode(-108130732433891L);

    @Nullable
    public Typeface regularTypeface, boldTypeface;

    /**
     * Reset from AppConstants2.flags[0] on every resume with no request pending and switched to
     * flags[1] after the first response. It decides which branch of handleResponse runs.
     */
    public boolean firstLoad = AppConstants2.flags[0];
    /**
     * Holds the last started request so onResume does not start a second chain while one is still
     * running.
     */
    private LivenessRequest pendingRequest;

    public boolean hasActiveSubscription = false;

    /**
     * Limits the phone permission request (code 206) to one per activity instance, even across
     * many resumes.
     */
    private boolean phonePermissionRequested = false;

    /**
     * Compared against the reply length in handleResponse, so a zero-length reply counts as empty.
     */
    public static final int defaultCode = 0;

    /**
     * Calls onBackPressed and then finish; any exception from either call is only logged.
     */
    public static void finishWithBack(UpdateLiveNessActivity activity) {
        try {
            activity.onBackPressed();
            activity.finish();
        } catch (Exception exception) {
            AppUtils.logError(exception);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_live_ness);

        // Must follow setContentView so the views exist in the decor view, and must precede
        // initViews, which dereferences the bound fields.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // If reading any extra throws, the catch below also skips initViews, leaving the views
            // unstyled and without click listeners.
            sessionToken = AppUtils.getStringExtra(AppConstants2.EXTRA_TOKEN, this);
            customerReference = AppUtils.getStringExtra(AppConstants2.EXTRA_CUSTOMER_REF, this);
            transactionReference = AppUtils.getStringExtra(AppConstants2.EXTRA_TRANSACTION_REF, this);
            sessionReference = AppUtils.getStringExtra(AppConstants2.EXTRA_SESSION_REF, this);

            initViews();
        } catch (Exception exception) {
            AppUtils.logError(exception);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        try {
            // Ends true only when the array is non-empty and every entry is granted; for example,
            // [GRANTED, DENIED] breaks at the second entry with false.
            boolean granted = false;
            // An empty result array, as from a cancelled request, leaves granted false, so code 209
            // does not start capture.
            if (grantResult.length > 0) {
                granted = true;
                for (int result : grantResult) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    } else {
                        granted = true;
                    }
                }
            }

            if (!granted) {
                // Re-checks the current state of each requested permission rather than trusting
                // grantResult, so the message only appears while one is still not granted.
                boolean check = false;
                for (String permissions : permission) {
                    if (ContextCompat.checkSelfPermission(this, permissions) != PackageManager.PERMISSION_GRANTED) {
                        check = true;
                    }
                }

                // The message shows when at least one permission is still denied.
                if (check)
                    AppUtils.showMessage(getResources().getString(2131755204), this);
            } else {
                // Only code 209 acts on a grant. The phone permission asked for under code 206
                // falls through, and the next onResume runs the SIM check.
                switch (requestCode) {
                    case 209:
                        startLivenessCapture();
                        break;
                }
            }
        } catch (Exception exception) {
            exception.getStackTrace();
        }
    }

    /**
     * With the phone-state permission it judges the active subscription list; without it, it falls
     * back to AppUtils.hasAnySim. Any exception gives false, and the result is cached in
     * hasActiveSubscription as well as returned.
     */
    public boolean hasSimSubscription() {
        try {
            hasActiveSubscription = false;

            if (checkSelfPermission(StringDecoder.decode(-108723437920739L)) == PackageManager.PERMISSION_GRANTED) {

                hasActiveSubscription = AppUtils.hasActiveSimSubscription(SubscriptionManager.from(getApplicationContext()).getActiveSubscriptionInfoList());
            } else hasActiveSubscription = AppUtils.hasAnySim();

        } catch (Exception e) {
            hasActiveSubscription = false;
        }

        return hasActiveSubscription;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with no request pending, so returning from the capture screen
        // starts the request chain again.
        if (pendingRequest == null || pendingRequest.getStatus() == AsyncTask.Status.FINISHED) {
            // Resetting firstLoad makes the next reply take the status-message branch of
            // handleResponse and so restart the two-request chain.
            firstLoad = AppConstants2.flags[0];
            requestLiveness(firstLoad);
        }

        try {
            // With the permission granted, a missing SIM raises an alert dialog on each resume;
            // otherwise the permission is requested once under code 206.
            if (checkSelfPermission(StringDecoder.decode(-108001883415011L)) == PackageManager.PERMISSION_GRANTED) {

                if (!hasSimSubscription()) {
                    AppUtils.showDialog(getResources().getString(2131755104), AppUtils.ALERT_TYPE, getResources().getString(2131755248), this);
                }

            } else if (!phonePermissionRequested) {
                phonePermissionRequested = true;
                requestPermissions(new String[]{StringDecoder.decode(-108706258051555L)}, 206);
            }

        } catch (Exception exception) {
            AppUtils.logError(exception);
        }
    }

    public void initViews() {
        try {

            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
            // Only the regular and bold faces are kept; they are applied to the text views and
            // button below.
            regularTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);

            hdrTitle.setText(getResources().getString(2131755851));
            hdrTitle.setTypeface(boldTypeface);

            tv_rightFirxttext.setTypeface(regularTypeface);
            tv_SecondText.setTypeface(regularTypeface);
            tv_ThiredText.setTypeface(regularTypeface);


            tv_livenesspointone.setTypeface(regularTypeface);
            tv_livenesspointtwo.setTypeface(regularTypeface);
            tv_livenesspointthree.setTypeface(regularTypeface);
            tv_livenesspointfour.setTypeface(regularTypeface);
            tv_liveness_title.setTypeface(regularTypeface);
            tvTestBegin.setTypeface(regularTypeface);


            btnSub.setTypeface(boldTypeface);
            btnSub.setText(getResources().getText(2131755848));

            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[0], this);

            // The button goes straight to capture, so it works only after a reply has set
            // responseParams.
            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLivenessCapture();
                }
            });

            hdrBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithBack(UpdateLiveNessActivity.this);
                }
            });

        } catch (Exception exception) {
            AppUtils.logError(exception);
        }
    }

    public final void startLivenessCapture() {
        try {
            // Only API level 33 itself enters the first branch below; for example, level 34 on
            // another manufacturer goes to CameraCaptureActivity.
            int deviceSdk = Build.VERSION.SDK_INT;
            Intent intent;

            if (PermissionUtils.isCameraEnabled(this)) {

                String manufacturer = Build.MANUFACTURER;

                // Certain manufacturers and API 33 use the recording screen, except one manufacturer
                if ((manufacturer.equalsIgnoreCase(StringDecoder.decode(-108143617335779L)))
                        || (manufacturer.equalsIgnoreCase(StringDecoder.decode(-108156502237667L))) || manufacturer.equalsIgnoreCase(StringDecoder.decode(-108057717989859L)) || deviceSdk == 33) {

                    if (manufacturer.equalsIgnoreCase(StringDecoder.decode(-108092077728227L)))
                        intent = new Intent(this, CameraCaptureActivity.class);
                    else intent = new Intent(this, UpdateCameraRecordActivity.class);
                } else intent = new Intent(this, CameraCaptureActivity.class);

                // Throws if no reply has been parsed yet. The catch below logs it and no activity
                // starts.
                Objects.requireNonNull(responseParams);
                // The reply is sent as a JSON string, so the receiving screen must parse it again.
                intent.putExtra(StringDecoder.decode(-108242401583587L), JSONObject.toJSONString(responseParams));
                intent.putExtra(AppConstants2.EXTRA_TOKEN, sessionToken);
                intent.putExtra(AppConstants2.EXTRA_CUSTOMER_REF, customerReference);
                intent.putExtra(AppConstants2.EXTRA_TRANSACTION_REF, transactionReference);
                intent.putExtra(AppConstants2.EXTRA_SESSION_REF, sessionReference);
                // The status message goes under keys[10], the same key requestLiveness uses in its
                // request body.
                intent.putExtra(AppConstants.keys[10], statusMessage);
                startActivity(intent);

            } else
                requestPermissions(PermissionUtils.requiredPermissions(), 209);

        } catch (Exception exception) {
            AppUtils.logError(exception);
        }
    }

    /**
     * When flag is true, keys[10] carries a fixed decoded value; when false, it carries
     * statusMessage from the first reply. When offline it shows the no-network notice and leaves
     * pendingRequest unchanged.
     */
    public final void requestLiveness(boolean flag) {
        try {
            requestParams = new JSONObject();
            if (flag) requestParams.put(AppConstants.keys[10], StringDecoder.decode(-108216631779811L));
            else requestParams.put(AppConstants.keys[10], statusMessage);

            if (AppUtils.isNetworkAvailable(this)) {
                LivenessRequest request = new LivenessRequest();
                request.activity = this;
                request.listener = this;
                request.liveness = flag;
                Objects.requireNonNull(requestParams);
                // Set before execute, so a resume during the call sees a running task and does not
                // start another.
                pendingRequest = request;
                request.execute(JSONObject.toJSONString(requestParams));
            } else
                AppUtils.showNoNetwork(this);
        } catch (Exception exception) {
            exception.getStackTrace();
        }
    }

    @Override
    public void handleResponse(String responseString) {
        try {
            // A null or empty reply shows the error dialog and ends the chain without a follow-up
            // request.
            if (StringUtils.nonNullString(responseString).isEmpty() || StringUtils.nonNullString(responseString).length() == defaultCode) {
                AppUtils.showErrorDialog(this);
            } else {
                // One specific reply value sends the user to login instead of being parsed.
                if (responseString.equalsIgnoreCase(StringDecoder.decode(-107971818643939L))) {
                    AppUtils.navigateToLogin(this);
                } else {
                    responseParams = StringUtils.parseJsonObject(responseString);

                    // If the reply has no object under keys[11], data is null, and the next get
                    // throws; the catch logs it and shows the error dialog.
                    JSONObject data = (JSONObject) responseParams.get(AppConstants.keys[11]);
                    // The first response supplies the status message for the follow-up request
                    if (firstLoad) {
                        statusMessage = data.get(AppConstants.keys[12]).toString();
                        // firstLoad is switched before the follow-up request is sent, so the
                        // branch taken for the next reply follows flags[1].
                        firstLoad = AppConstants2.flags[1];
                        requestLiveness(firstLoad);
                    } else {
                        JSONArray targetSequence = (JSONArray) data.get(AppConstants.keys[13]);
                        JSONArray targetBoths = (JSONArray) data.get(AppConstants.keys[14]);
                        JSONArray sourceSequence = (JSONArray) data.get(AppConstants.keys[15]);

                        // Entries are gathered from target sequence, target both and source
                        // sequence, in that order, and a missing array is skipped. Duplicates are
                        // kept.
                        List<String> sequence = new ArrayList<>();

                        if (targetSequence != null) {
                            for (int i = 0; i < targetSequence.size(); i++) {
                                sequence.add(targetSequence.get(i).toString());
                            }
                        }

                        if (targetBoths != null) {
                            for (int i = 0; i < targetBoths.size(); i++) {
                                sequence.add(targetBoths.get(i).toString());
                            }
                        }

                        if (sourceSequence != null) {
                            for (int i = 0; i < sourceSequence.size(); i++) {
                                sequence.add(sourceSequence.get(i).toString());
                            }
                        }

                        // Orders by integer value rather than text: ["10", "2", "3"] becomes ["2",
                        // "3", "10"]. A non-numeric entry throws NumberFormatException, which
                        // leads to the error dialog.
                        Collections.sort(sequence, new NumericStringComparator());
                    }
                }
            }
        } catch (Exception exception) {
            AppUtils.logError(exception);
            AppUtils.showErrorDialog(this);
        }
    }

    /**
     * This is a raw Comparator that casts both arguments to String. Integer.compare avoids the
     * overflow a subtraction could cause: compare("10", "9") returns 1.
     */
    public class NumericStringComparator implements Comparator {
        @Override
        @SuppressLint("NewApi")
        public int compare(Object a, Object b) {
            return Integer.compare(Integer.parseInt((String) a), Integer.parseInt((String) b));
        }
    }
}
