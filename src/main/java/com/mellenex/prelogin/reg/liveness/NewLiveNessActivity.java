package com.mellenex.prelogin.reg.liveness;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.R;
import com.mellenex.prelogin.reg.livenessnew.CameraCaptureActivity;
import com.mellenex.prelogin.reg.newLivenessMediarecord.CameraRecordActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ApiKeys;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.InputFieldUtils;
import unnamed.LivenessUploader;
import unnamed.PermissionUtils;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Drives a two-round liveness request: the first reply supplies the liveness id and the second
 * round sends it back. The button then opens a camera activity and passes it the stored session
 * values, the liveness id and the last parsed reply.
 */
public class NewLiveNessActivity extends AppCompatActivity implements ResponseListener{

    @BindView(R.id.hdr_back) public ImageView hdrBack;
    @BindView(R.id.hdr_title) public TextView hdrTitle;
    @BindView(R.id.img_livenessone) public ImageView img_livenessone;
    @BindView(R.id.img_livenesstwo) public ImageView img_livenesstwo;
    @BindView(R.id.img_livenessthree) public ImageView img_livenessthree;
    @BindView(R.id.lay_one) public LinearLayout layOne;
    @BindView(R.id.laytwo) public LinearLayout layTwo;
    @BindView(R.id.layTwo) public LinearLayout layThree;

    @BindView(R.id.tv_rightFirxttext) public TextView tv_rightFirxttext;
    @BindView(R.id.tv_SecondText) public TextView tv_SecondText;
    @BindView(R.id.tv_ThiredText) public TextView tv_ThiredText;
    @BindView(R.id.tv_livenesspointone) public TextView tv_livenesspointone;
    @BindView(R.id.tv_livenesspointtwo) public TextView tv_livenesspointtwo;
    @BindView(R.id.tv_livenesspointthree) public TextView tv_livenesspointthree;
    @BindView(R.id.tv_liveness_title) public TextView tv_liveness_title;
    @BindView(R.id.tv_test_begin) public TextView tvTestBegin;
    @BindView(R.id.tv_livenesspointfour) public TextView tv_livenesspointfour;
    @BindView(R.id.btn_sub) public Button btnSub;
    /**
     * Set in initViews to the instance most recently created. It is cleared in onDestroy when it
     * still points at the activity being destroyed.
     */
    public static NewLiveNessActivity activeInstance;

    @NonNull
    public String sessionKey = StringDecoder.decode(-33312402137571L);
    @Nullable
    public String phoneNumber = StringDecoder.decode(-33325287039459L), channelCode = StringDecoder.decode(-33320992072163L), deviceId = StringDecoder.decode(-33471315927523L), livenessId = StringDecoder.decode(-33467020960227L);
    @Nullable
    public Typeface bodyFont, titleFont;
    /**
     * Round flag. FLAGS[0] marks the first round and FLAGS[1] the second. onResume resets it when
     * no request is pending, and onResponse switches it after the first reply.
     */
    public boolean FIRST_ROUND = AppConstants2.FLAGS[0];
    private LivenessUploader pendingUpload;
    public JSONObject response,requestParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_live_ness);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            sessionKey = AppUtils.getStoredValue(AppConstants2.SESSION_KEY, NewLiveNessActivity.this);
            channelCode = AppUtils.getStoredValue(AppConstants2.CHANNEL_CODE, NewLiveNessActivity.this);
            deviceId = AppUtils.getStoredValue(AppConstants2.DEVICE_ID, NewLiveNessActivity.this);
            phoneNumber = AppUtils.getStoredValue(AppConstants2.PHONE_NUMBER, NewLiveNessActivity.this);
            initViews();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /*
     * Sends the first liveness request on every resume, then checks the permission
     * and the active SIM subscriptions:
     * GRANTED      >   NO ACTIVE SIM SUBSCRIPTION > SHOW DIALOG
     * NOT GRANTED  >   ASK FOR IT
     * */

    @Override
    public void onResume() {
        super.onResume();
        // Every resume with no request pending, including the return from the camera activity,
        // restarts from the first round. A new liveness id is then obtained before the second round.
        if (pendingUpload == null || pendingUpload.getStatus() == AsyncTask.Status.FINISHED) {
            FIRST_ROUND = AppConstants2.FLAGS[0];
            uploadLivenessData(FIRST_ROUND);
        }
        try {
            if (checkSelfPermission(StringDecoder.decode(-34068316381667L)) == PackageManager.PERMISSION_GRANTED) {
                // CHECKING IF HAS ACTIVE SIM SUBSCRIPTION INFO
                boolean hasSIMinfo = hasActiveSubscription();
                if (!hasSIMinfo) {
                    AppUtils.showConfirmDialog(getResources().getString(R.string.enable_sim_settings_to_proceed), AppUtils.dialogTitle, getResources().getString(R.string.cancel), NewLiveNessActivity.this);
                }
            } else {
                // PERMISSION HAS NOT BEEN GRANTED. ASK FOR IT
                requestPermissions(new String[]{StringDecoder.decode(-33535740436963L)}, 206);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /*
     * CHECKING IF AN ACTIVE SIM SUBSCRIPTION IS FOUND
     * */
    public boolean hasSimInfo = false;
    /**
     * Also stores the result in hasSimInfo. Any exception yields false. Without the permission it
     * falls back to AppUtils.hasSimCard.
     */
    public boolean hasActiveSubscription() {
        try {
            hasSimInfo = false;
            if (checkSelfPermission(StringDecoder.decode(-33690359259619L)) == PackageManager.PERMISSION_GRANTED) {
                // CHECKING IF HAS ACTIVE SIM SUBSCRIPTION INFO
                SubscriptionManager subscriptionManager = SubscriptionManager.from(getApplicationContext());
                // The lint check is suppressed because the permission was checked just above.
                @SuppressLint("MissingPermission") List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                hasSimInfo = AppUtils.hasActiveSubscriptions(subscriptionInfoList);
            } else {
                hasSimInfo = AppUtils.hasSimCard();
            }
        } catch (Exception e) {
            hasSimInfo = false;
        }
        return hasSimInfo;
    }

    public void initViews(){
        try {
            NewLiveNessActivity.activeInstance = NewLiveNessActivity.this;
            // INITIALIZING VIEWS
            AppUtils.getTypeface(AppConstants2.FONTS[1], NewLiveNessActivity.this);
            bodyFont = AppUtils.getTypeface(AppConstants2.FONTS[2], NewLiveNessActivity.this);
            titleFont = AppUtils.getTypeface(AppConstants2.FONTS[7], NewLiveNessActivity.this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], NewLiveNessActivity.this);
            // SETTING TITLE FOR HEADER
            hdrTitle.setText(getResources().getString(R.string.takephoto));

            // SETTING FONT STYLES AND TITLE FOR VIEWS FOR LIVENESS PAGE
            hdrTitle.setTypeface(titleFont);
            tv_rightFirxttext.setTypeface(bodyFont);
            tv_SecondText.setTypeface(bodyFont);
            tv_ThiredText.setTypeface(bodyFont);
            tv_livenesspointone.setTypeface(bodyFont);
            tv_livenesspointtwo.setTypeface(bodyFont);
            tv_livenesspointthree.setTypeface(bodyFont);
            tv_livenesspointfour.setTypeface(bodyFont);
            tv_liveness_title.setTypeface(bodyFont);
            tvTestBegin.setTypeface(bodyFont);
            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getText(R.string.begintest));
            // Sets the button state from the same FLAGS[0] value that marks the first round.
            InputFieldUtils.setButtonState(btnSub, AppConstants2.FLAGS[0], NewLiveNessActivity.this);

            // ### LISTENERS ###
            btnSub.setOnClickListener(v -> launchLivenessCamera());
            // BACK BUTTON IN HEADER
            hdrBack.setOnClickListener(view -> backAndFinish());

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        if (NewLiveNessActivity.activeInstance == this) {
            NewLiveNessActivity.activeInstance = null;
        }
        super.onDestroy();
    }

    /** BACK AND FINISH ACTIVITY **/
    public void backAndFinish() {
        try {
            onBackPressed();
            this.finish();
        }catch(Exception e){
            AppUtils.logException(e);
        }
    }

    /*
     * ### RESPONSE RECEIVED FOR LIVENESS REQUEST -
     * 1. CHECK FIRST ROUND. IF TRUE, STORE LIVENESS ID AND SEND THE SECOND REQUEST
     * ============================================================================
     * 2. IF FIRST_ROUND IS FALSE, COLLECT THE RETURNED ARRAYS INTO ONE LIST AND SORT IT
     * */

    @Override
    public void onResponse(String responseString) {
        try {
            // A null or empty reply is treated as a failed response, as safeString is applied
            // before the length checks.
            if (!StringUtils.safeString(responseString).isEmpty() && !(StringUtils.safeString(responseString).length() == 0)) {
                // This status string is matched before any JSON parsing. A reply equal to it is
                // never parsed.
                if (responseString.equalsIgnoreCase(StringDecoder.decode(-34038251610595L))) {
                    AppUtils.handleStatusResponse(NewLiveNessActivity.this);
                } else {
                    // RETRIEVE DATA FROM RESPONSE STRING
                    response = StringUtils.parseJson(responseString);
                    // The parsed reply is kept in the field so launchLivenessCamera can forward
                    // it. It holds only the most recent reply.
                    JSONObject res = (JSONObject) response.get(ApiKeys.KEYS[11]);
                    // CHECKING FIRST ROUND
                    if (FIRST_ROUND) {
                        // FIRST ROUND = SETTING LIVENESS ID AND MAKE SECOND CALL
                        livenessId = (res.get(ApiKeys.KEYS[12])).toString();
                        FIRST_ROUND = AppConstants2.FLAGS[1];
                        uploadLivenessData(FIRST_ROUND);
                    } else {

                        // SECOND ROUND = RETRIEVE ARRAYS FROM RESPONSE AND ADD THEM TO NEW ARRAY FOR SORTING THEM
                        JSONArray array1 = (JSONArray) res.get(ApiKeys.KEYS[13]);
                        JSONArray array2 = (JSONArray) res.get(ApiKeys.KEYS[14]);
                        JSONArray array3 = (JSONArray) res.get(ApiKeys.KEYS[15]);
                        // CREATING NEW ARRAY TO ADD ARRAY KEYS
                        ArrayList<String> array = new ArrayList<>();
                        if (array1 != null) {
                            for (int i = 0; i < array1.size(); i++) {
                                array.add(array1.get(i).toString());
                            }
                        }
                        if (array2 != null) {
                            for (int i = 0; i < array2.size(); i++) {
                                array.add(array2.get(i).toString());
                            }
                        }
                        if (array3 != null) {
                            for (int i = 0; i < array3.size(); i++) {
                                array.add(array3.get(i).toString());
                            }
                        }

                        // ### SORTING ARRAY ###
                        Collections.sort(array, new NumericStringComparator());
                    }
                }
            }else {
                AppUtils.handleFailedResponse(NewLiveNessActivity.this);
            }
        } catch (Exception e) {
            // Parse errors, failed casts and missing keys all end up here. They are reported the
            // same way as an empty reply.
            AppUtils.logException(e);
            AppUtils.handleFailedResponse(NewLiveNessActivity.this);
        }
    }

    /**
     * OPENING CAMERA FOR LIVENESS AFTER CHECKING PERMISSIONS
     * 1. IF PERMISSIONS ARE MISSING, REQUEST THEM
     * 2. OTHERWISE CHOOSE CameraCaptureActivity OR CameraRecordActivity BY MANUFACTURER AND SDK LEVEL
     * */
    public final void launchLivenessCamera() {
        try {
            int sdk = Build.VERSION.SDK_INT;
            // checking permissions
            boolean access = PermissionUtils.hasRequiredPermissions(NewLiveNessActivity.this);
            if (!access) {
                // Uses request code 209. On that code, a full grant makes
                // onRequestPermissionsResult call this method again.
                requestPermissions(PermissionUtils.getRequiredPermissions(), 209);
            } else {
                String manufacturer = Build.MANUFACTURER;
                Intent intent;
                // CameraCaptureActivity is used when SDK is below 33 and the manufacturer matches
                // none of these names. It is also used when the manufacturer equals either of the
                // two names checked below. Every other case gets CameraRecordActivity. The
                // contains() checks are case-sensitive, unlike the equalsIgnoreCase ones.
                if (!manufacturer.equalsIgnoreCase(StringDecoder.decode(-33479905862115L)) && !manufacturer.equalsIgnoreCase(StringDecoder.decode(-33492790764003L)) && !manufacturer.equalsIgnoreCase(StringDecoder.decode(-33531445469667L)) && !manufacturer.contains(StringDecoder.decode(-33428366254563L)) && !manufacturer.equalsIgnoreCase(StringDecoder.decode(-33454136058339L)) && !manufacturer.contains(StringDecoder.decode(-33067589001699L)) && !manufacturer.equalsIgnoreCase(StringDecoder.decode(-33101948740067L)) && sdk < 33) {
                    intent = new Intent(NewLiveNessActivity.this, CameraCaptureActivity.class);
                } else if (!manufacturer.equalsIgnoreCase(StringDecoder.decode(-32998869524963L))) {
                    if (manufacturer.equalsIgnoreCase(StringDecoder.decode(-33011754426851L))) {
                        intent = new Intent(NewLiveNessActivity.this, CameraCaptureActivity.class);
                    } else {
                        intent = new Intent(NewLiveNessActivity.this, CameraRecordActivity.class);
                    }
                } else {
                    intent = new Intent(NewLiveNessActivity.this, CameraCaptureActivity.class);
                }
                // Until a reply has been parsed, response and livenessId still hold their earlier
                // values. They are forwarded as they are.
                intent.putExtra(StringDecoder.decode(-33046114165219L), JSONObject.toJSONString(response));
                intent.putExtra(AppConstants2.SESSION_KEY, sessionKey);
                intent.putExtra(AppConstants2.CHANNEL_CODE, channelCode);
                intent.putExtra(AppConstants2.DEVICE_ID, deviceId);
                intent.putExtra(AppConstants2.PHONE_NUMBER, phoneNumber);
                intent.putExtra(StringDecoder.decode(-33222207824355L), livenessId);
                startActivity(intent);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** ## CHECKING PERMISSION RESPONSE ## **/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // BOOLEAN PERMITTED STAYS TRUE IF ALL PERMISSIONS HAVE BEEN GRANTED
            boolean isPermitted = grantResults.length > 0;
            // If grantResults is empty, for instance when the request was interrupted, isPermitted
            // starts false and the result does not count as granted.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermitted = false;
                    break;
                }
            }
            if (!isPermitted) {
                boolean showRationale = false;
                int l = permissions.length;
                for (int i = 0; i < l; i++) {
                    String permission = permissions[i];
                    // When a rationale may still be shown, the camera launch is retried. While
                    // permissions are missing it requests them again with code 209.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        // launch liveness camera
                        launchLivenessCamera();
                        return;
                    } else {
                        // CHECKING IF ALL PERMISSIONS GRANTED
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            // Reached when no rationale is offered but a permission is still
                            // denied. On Android this typically means the user chose not to be
                            // asked again, so only a message is shown.
                            showRationale = true;
                        }
                    }
                }
                // IF ANY OF THE PERMISSION WAS NOT GRANTED
                if (showRationale) {
                    // SHOWING USER MESSAGE 'ENABLE PERMISSION'
                    AppUtils.showMessage(getResources().getString(R.string.enablePermissionToastMessage), NewLiveNessActivity.this);
                }
            } else if (requestCode == 209) {
                // launch liveness camera
                launchLivenessCamera();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /** ## REQUEST METHOD FOR LIVENESS API ## **/
    public final void uploadLivenessData(boolean FIRST_ROUND) {
        try {
            requestParams = new JSONObject();
            if (FIRST_ROUND) {
                requestParams.put(ApiKeys.KEYS[10], StringDecoder.decode(-33183553118691L));
            } else {
                requestParams.put(ApiKeys.KEYS[10], livenessId);
            }

            // CHECKING NETWORK AVAILABILITY
            boolean isNetworkAvailable = AppUtils.isNetworkAvailable(NewLiveNessActivity.this);
            if (isNetworkAvailable) {
                // SENDS THE LIVENESS REQUEST
                LivenessUploader livenessUploader = new LivenessUploader();
                livenessUploader.context = NewLiveNessActivity.this;
                // The reply comes back through onResponse, which reads the FIRST_ROUND field, not
                // this parameter. The two must agree when the reply arrives.
                livenessUploader.listener = NewLiveNessActivity.this;
                livenessUploader.firstRound = FIRST_ROUND;
                pendingUpload = livenessUploader;
                livenessUploader.upload( JSONObject.toJSONString(requestParams));
            } else {
                // ## -- NO NETWORK --  ##
                AppUtils.showNoNetworkDialog(NewLiveNessActivity.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /** ## CLASS TO SORT ARRAY == LIVENESS ARRAY POSITIONS ## **/
    public class NumericStringComparator implements Comparator<String> {
        @SuppressLint("NewApi")
        @Override
        public int compare(String str1, String str2) {
            // Throws NumberFormatException for non-integer text or values outside the int range.
            // In onResponse that becomes a failed response.
            int num1 = Integer.parseInt(str1);
            int num2 = Integer.parseInt(str2);
            // Integer.compare avoids the overflow that subtracting num2 from num1 could cause with
            // large values of opposite sign.
            return Integer.compare(num1, num2);
        }
    }
}
