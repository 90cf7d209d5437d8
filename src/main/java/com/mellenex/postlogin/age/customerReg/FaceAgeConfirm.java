/*
 * Shows a captured face photo, stores it as a JPEG in app storage, and on submit uploads it as a
 * multipart request together with the customer id, mobile number and NID number. onCreate reads
 * those three values and a cached JSON string from stored constants. It then decodes the photo
 * from Base64, taking a saved preference first and otherwise the launching intent, and
 * saveProfileImage writes the file and enables the submit button. A 4003 upload reply starts a
 * delayed follow-up LoadingTask2 with this activity as result handler, and handleResponse routes
 * on that reply's status code, opening the onboarding form on 4004. The progress dialog created in
 * uploadNid is shared by the upload callback and handleResponse.
 */
package com.mellenex.postlogin.age.customerReg;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ApiConfig;
import unnamed.ResponseListener;
import unnamed.ApiError;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.ProgressListener;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.MultipartRequest;
import unnamed.RequestQueue;
import unnamed.ResponseCallback;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.LoadingTask2;

public class FaceAgeConfirm extends SessionManagement implements ResponseListener {

    @NonNull
    public String customerUuid;

    @NonNull
    public String mobileNumber;

    @NonNull
    public String nidNumber;

    /**
     * JSON text that handleResponse parses to get two values passed on to the onboarding form.
     */
    @NonNull
    public String cachedData;

    /**
     * A new dialog is created for each upload in uploadNid and shared by the upload callbacks and
     * handleResponse. It is used without a null check, so handleResponse relies on uploadNid
     * having run first.
     */
    public ProgressDialog progressDialog;

    public static final int defaultCode = 0;
    /**
     * Rebuilt for each 4003 reply; it holds only customer_uuid, the id that the server returned.
     */
    public org.json.simple.JSONObject requestParams;
    /**
     * A reference to this activity, used where the anonymous callbacks need it as a context or as
     * a listener.
     */
    public FaceAgeConfirm activity;

    /**
     * Set by saveProfileImage; this is the file sent as applicant_photo.
     */
    @NonNull public File profileImageFile;

    /**
     * Holds the font loaded from fontNames index 7, which is applied to the title, the texts and
     * the buttons. It stays null if loading throws before it is assigned.
     */
    @Nullable public Typeface typeface;

    @BindView(R.id.hdr_back) public ImageView hdrBack;
    @BindView(R.id.hdr_faq) public ImageView hdrFaq;
    @BindView(R.id.hdr_title) public TextView hdrTitle;
    @BindView(R.id.btnSub) public Button btnSub;
    @BindView(R.id.btnCropDone) public Button btnCropDone;
    @BindView(R.id.btn_cancel) public Button btn_cancel;

    @BindView(R.id.profileImg) public ImageView profileImg;
    @BindView(R.id.tvprofile) public TextView tvprofile;
    @BindView(R.id.tvinstrucions) public TextView tvinstrucions;

    public FaceAgeConfirm() {
        customerUuid = "";
        mobileNumber = "";
        nidNumber = "";
        cachedData = "";
    }

    @Override
    public void onBackPressed() {
        // An exception from the default back handling is logged instead of ending the app.
        try{
            super.onBackPressed();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_face_age_confirm);
        // The views are bound from the decor view after setContentView, so the @BindView fields
        // can be used only from this point on.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;

        // Any failure in loading fonts or constants is logged and setup continues; fields not yet
        // assigned keep their defaults.
        try{
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            typeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            hdrTitle.setText("NID Verification");
            hdrTitle.setTypeface(typeface);
            tvprofile.setTypeface(typeface);
            tvinstrucions.setTypeface(typeface);
            tvprofile.setText(getResources().getString(2131755275));
            tvinstrucions.setText(getResources().getString(2131755079));
            btnSub.setTypeface(typeface);
            btnCropDone.setTypeface(typeface);
            btn_cancel.setTypeface(typeface);
            btnSub.setText(getResources().getString(2131755009));
            this.customerUuid = AppUtils.getStringConstant(AppConstants2.PREF_CUSTOMER_ID, this);
            this.mobileNumber = AppUtils.getStringConstant(AppConstants2.mobileNumberKey, this);
            this.nidNumber = AppUtils.getStringConstant(AppConstants2.nidNumberKey, this);
            this.cachedData = AppUtils.getStringConstant(AppConstants2.cachedDataKey, this);
        }catch (Exception e){
            AppUtils.logException(e);
        }

        // This read is outside the try, so the launching intent must carry extras. The BitmapImage
        // value is used only when no stored image exists.
        String imdData = getIntent().getExtras().getString("BitmapImage");
        hdrFaq.setVisibility(View.VISIBLE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String previouslyEncodedImage = prefs.getString("image_data", "");
        // A non-empty image_data preference takes precedence over the intent extra. Both are
        // Base64 text (flag 0 equals Base64.DEFAULT), decoded to a Bitmap and passed through
        // saveProfileImage.
        if( !previouslyEncodedImage.equalsIgnoreCase("") ){
            byte[] b = Base64.decode(previouslyEncodedImage, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            profileImg.setImageBitmap(bitmap);
            saveProfileImage(bitmap);
        }else{
            byte[] decodedBytes = Base64.decode(imdData, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            profileImg.setImageBitmap(bitmap);
            saveProfileImage(bitmap);
        }
    }

    @OnClick({R.id.hdr_back, R.id.hdr_faq, R.id.btnSub})
    public void onViewClicked(View view) {
        try{
            // The keyboard is hidden before any branch runs, including back.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()){
                case R.id.btnSub:
                    // Sends the stored file and the three identifiers loaded in onCreate; if
                    // onCreate failed to read them, they are sent as empty strings.
                    uploadNid(profileImageFile, mobileNumber, customerUuid, nidNumber, ApiConfig.getBaseUrl() + "/accounts-service/api/nid/customer-info-submission");
                    break;
                case R.id.hdr_back:
                    this.onBackPressed();
                    break;
                case R.id.hdr_faq:
                    AppUtils.showToast(getResources().getString(2131756199), this);
                    break;
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void handleResponse(String content) {
        // The dialog is closed before any parsing, so every outcome below, including the catch,
        // leaves it dismissed.
        progressDialog.dismiss();
        try{
            // Content that is empty after nonNullString skips to the connection-error message at
            // the end. TIMEDOUT, in any letter case, shows the timeout message instead.
            if( !StringUtils.nonNullString(content).isEmpty() && StringUtils.nonNullString(content).length() != 0 ){
                if( content.equalsIgnoreCase("TIMEDOUT") ){
                    AppUtils.showTimedOut(this);
                    return;
                }
                // status_code is read through toString, so a reply without it throws and the catch
                // reports a connection error.
                HashMap jsonObject = StringUtils.parseJsonObject(content);
                if( jsonObject.get("status_code").toString().equalsIgnoreCase("4004") ){
                    // On 4004 the data field is itself JSON text, and its ec_data value must be
                    // non-empty to go on; data_en is forwarded unchanged. Example: data
                    // {"ec_data":"x"} gives dataString "x" and opens the form, while data {} gives
                    // "" and shows the generic alert.
                    String dataString = StringUtils.toStringOrEmpty(StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(jsonObject.get("data"))).get("ec_data"));
                    String encryptedData = StringUtils.toStringOrEmpty(jsonObject.get("data_en"));
                    if( StringUtils.nonNullString(dataString).length() != 0 ){
                        // cachedData is parsed only here, so malformed cached text ends in the
                        // catch.
                        HashMap jsonObject1 = StringUtils.parseJsonObject(this.cachedData);
                        ActivityNavigator.openCustomerOnBoardForm(StringUtils.toStringOrEmpty(this.mobileNumber), "", StringUtils.toStringOrEmpty(jsonObject1.get(AppConstants.customerKeys[0])), StringUtils.toStringOrEmpty(jsonObject1.get(AppConstants.detailKeys[4])), "", dataString, encryptedData, this);
                    }else{
                        AppUtils.showAlert(this.getResources().getString(2131755338), this);
                    }
                }else if( jsonObject.get("status_code").toString().equalsIgnoreCase("400") ){
                    AppUtils.showServerMessage(StringUtils.toStringOrEmpty(jsonObject.get("data")), activity);
                }else if( jsonObject.get("status_code").toString().equalsIgnoreCase("6004") ){
                    AppUtils.showServerMessage(StringUtils.toStringOrEmpty(jsonObject.get("data")), activity);
                }else{
                    AppUtils.showAlert(this.getResources().getString(2131755338), this);
                }
                return;
            }

            AppUtils.showConnectionError(this);
        }catch (Exception e){
            AppUtils.logException(e);
            AppUtils.showConnectionError(this);
        }
    }

    /**
     * Overwrites the same file name in the app's internal files directory on every call, writing
     * JPEG at quality 100.
     */
    public void saveProfileImage(final Bitmap photoImage) {
        try {
            profileImg.setImageBitmap(photoImage);
            File dir = getFilesDir();
            File file = new File(dir, "profileImgage.jpeg");
            try (OutputStream out = new FileOutputStream(file)) {
                photoImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
            profileImageFile = file;

            // The submit button is enabled only after a photo has passed through here.
            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.buttonStyles[0], this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows the loading dialog, then queues the multipart upload. onError and a reply other than
     * 4003 dismiss the dialog; on 4003 it is left for handleResponse.
     */
    public void uploadNid(File photoImage, String mobileNo,String customer_uuid,String nid_number,String url) {
        try {
            // The title and message are empty because the next line replaces the content view with
            // the custom loader layout.
            progressDialog = ProgressDialog.show(activity, "", "");
            progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView loaderView = (ImageView) progressDialog.findViewById(R.id.loader);
            // The loader's drawable must be an AnimationDrawable, or the cast throws and the
            // upload is never queued. start is posted so it runs from the loader's message queue
            // once the view is attached.
            final AnimationDrawable animation = (AnimationDrawable) loaderView.getDrawable();
            loaderView.post(new Runnable() {
                @Override
                public void run() {
                    animation.start();
                }
            });

            // Sends applicant_photo as the file part, and customer_uuid, mobile_number and nid as
            // text parameters.
            MultipartRequest.MultipartBuilder multipartbuilder = new MultipartRequest.MultipartBuilder<>(url);
            multipartbuilder.addFile("applicant_photo", photoImage, "image/jpeg");
            multipartbuilder.addParam("customer_uuid", customer_uuid, "image/jpeg");
            multipartbuilder.addParam("mobile_number", mobileNo, "image/jpeg");
            multipartbuilder.addParam("nid", nid_number, "image/jpeg");
            multipartbuilder.tag = "uploadNID";
            multipartbuilder.contentType = "multipart/form-data";
            multipartbuilder.method = 3;

            MultipartRequest multipartRequest = new MultipartRequest<>(multipartbuilder);
            // Upload progress is received but ignored.
            multipartRequest.progressListener = new ProgressListener() {
                @Override
                public void onProgress(long current, long total) {
                }
            };

            ResponseCallback resultListener = new ResponseCallback() {
                @Override
                public void onError(ApiError resVolleyError) {
                    progressDialog.dismiss();
                    AppUtils.showAlert(resVolleyError.message, activity);
                }

                @Override
                public void onSuccess(JSONObject resJsonObject) {
                    try{
                        AppUtils.logResponse(resJsonObject.toString(), activity);
                        // The payload is nested: the top-level data value is parsed again as JSON
                        // before status_code is read from it.
                        HashMap jsonObject = StringUtils.parseJsonObject(StringUtils.parseJsonObject(resJsonObject.toString()).get("data").toString());
                        if( jsonObject.get("status_code").toString().equalsIgnoreCase("4003") ){
                            // The follow-up request sends the uuid from this reply, not the
                            // customerUuid field.
                            final String uuid = jsonObject.get("uuid").toString();
                            // The follow-up starts 4000 ms (4 s) after the 4003 reply, and the
                            // dialog stays up during the wait.
                            new Handler().postDelayed(new Runnable(){
                                @Override
                                public void run() {
                                    try{
                                        requestParams = new org.json.simple.JSONObject();
                                        requestParams.put("customer_uuid", uuid);
                                        // Without a network the flow ends here with the dialog
                                        // dismissed. With a network, this activity is passed as
                                        // the task's result handler, the ResponseListener whose
                                        // handleResponse closes the dialog.
                                        if( AppUtils.isNetworkAvailable(activity) ){
                                            LoadingTask2 loadingTask2 = new LoadingTask2();
                                            loadingTask2.activity = (activity);
                                            loadingTask2.resultHandler = (activity);
                                            loadingTask2.execute(org.json.simple.JSONObject.toJSONString(requestParams));
                                        }else{
                                            progressDialog.dismiss();
                                            AppUtils.showNetworkError(activity);
                                        }
                                    }catch (Exception e){
                                        e.getStackTrace();
                                    }
                                }
                            }, 4000L);
                        }else if( jsonObject.get("status_code").toString().equalsIgnoreCase("6004") ){
                            progressDialog.dismiss();
                            AppUtils.showServerMessage(StringUtils.toStringOrEmpty(jsonObject.get("data")), activity);
                        }else{
                            progressDialog.dismiss();
                            AppUtils.showAlert(StringUtils.toStringOrEmpty(resJsonObject.get("message")), activity);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        progressDialog.dismiss();
                        AppUtils.showConnectionError(activity);
                    }
                }
            };

            // The priority and the listener are both set before the request is queued, so the
            // queued request carries both.
            multipartRequest.priority = 2;
            multipartRequest.resultListener = resultListener;
            RequestQueue.getInstance().add(multipartRequest);
        } catch (Exception e) {
            // Errors while building or queuing the request are only logged.
            AppUtils.logException(e);
        }
    }
}
