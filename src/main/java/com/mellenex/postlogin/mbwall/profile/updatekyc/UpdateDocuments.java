/*
 * Runs the document-update screen. Three photo buttons each set documentType and pass through the
 * camera permission check to CameraActivity. Each camera result turns the submit button on or off,
 * depending on whether the front, back and primary image paths are non-empty. On submit, the paths
 * go to FormValidator, and when it returns false the first upload is sent. If that upload's
 * response counts as success, handleResponse sends a second upload carrying the reference it
 * returned. isFrontSide is the state shared by both steps and chooses which fields sendRequest
 * adds, and a LoadingTask delivers each reply to handleResponse.
 */
package com.mellenex.postlogin.mbwall.profile.updatekyc;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.cam.CameraActivity;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.LoadingTask;
import unnamed.PermissionUtils;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class UpdateDocuments extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.id_front_img)
    public ImageView idFrontImage;
    @BindView(R.id.id_front_take_photo)
    public Button idFrontTakePhoto;
    @BindView(R.id.id_back_img)
    public ImageView idBackImage;
    @BindView(R.id.id_back_take_photo)
    public Button idBackTakePhoto;
    @BindView(R.id.cus_self_img)
    public ImageView cusSelfImage;
    @BindView(R.id.elfie_take_photo)
    public Button elfieTakePhoto;
    @BindView(R.id.id_front_txt_hdr)
    public TextView idFrontTxtHdr;
    @BindView(R.id.id_front_selImg)
    public ImageView idFrontselImg;

    @BindView(R.id.id_front_txt_subhdr)
    public TextView idFrontTxtSubhdr;
    @BindView(R.id.id_front_sampleTxt)
    public TextView idFrontsampleTxt;
    @BindView(R.id.id_backTxt_hdr)
    public TextView idBackTxtHdr;
    @BindView(R.id.id_back_selImg)
    public ImageView idBackselImg;
    @BindView(R.id.id_backsampleTxt)
    public TextView idBacksampleTxt;
    @BindView(R.id.id_backtxt_subhdr)
    public TextView idBackTxtSubHdr;

    @BindView(R.id.self_txt_hdr)
    public TextView selfieTxtHdr;
    @BindView(R.id.selfi_txt_sub)
    public TextView selfirtxtSub;
    @BindView(R.id.selfie_selImg)
    public ImageView selfieSelectImg;
    @BindView(R.id.btn_Sub)
    public Button btnSub;

    /**
     * The same object as this, set in onCreate; the permission callback uses it as the context.
     */
    public UpdateDocuments activity;
    @Nullable
    public Typeface subtitleFont;
    @Nullable
    public Typeface titleFont;
    @NonNull
    public String docTypeLabel;
    /**
     * Chooses the field set in sendRequest. onViewClicked sets it to BOOLEAN_VALUES[0] before the
     * first upload, and handleResponse sets it to BOOLEAN_VALUES[1] before the follow-up.
     */
    public boolean isFrontSide = false;
    public ConfigStore response;
    /**
     * Replaced on every sendRequest; handleResponse dismisses its progress dialog, so a reply is
     * expected only after sendRequest has created it.
     */
    public LoadingTask uploader;
    /**
     * Like the other paths, this starts as a decoded constant from the constructor; the
     * submit-button state and the upload fields depend on whether its length is zero.
     */
    @NonNull
    public String frontImagePath;
    @NonNull
    public String backImagePath;
    @NonNull
    public String primaryImagePath;
    @NonNull
    public String secondaryImagePath;
    /**
     * Sent in the second upload; before that request is built, handleResponse replaces it with the
     * reference from the first upload's reply.
     */
    @NonNull
    public String serverRefValue;
    /**
     * Set by each photo button before the camera opens and passed to CameraActivity as an extra.
     */
    @NonNull
    public String documentType;
    /**
     * Rebuilt on every sendRequest call by requestBuilder.
     */
    public JSONObject requestParams= new JSONObject();
    public RequestBuilder requestBuilder= new RequestBuilder();

    /**
     * Sets the path, label and type fields to decoded starting values; the results of the other
     * decode calls are discarded.
     */
    public UpdateDocuments() {
        StringDecoder.decode(-93570793300451L);
        frontImagePath = StringDecoder.decode(-93583678202339L);
        backImagePath = StringDecoder.decode(-93579383235043L);
        primaryImagePath = StringDecoder.decode(-93592268136931L);
        secondaryImagePath = StringDecoder.decode(-93587973169635L);
        docTypeLabel = StringDecoder.decode(-93463419118051L);
        serverRefValue = StringDecoder.decode(-93459124150755L);
        documentType = StringDecoder.decode(-93472009052643L);
        StringDecoder.decode(-93467714085347L);
        StringDecoder.decode(-93480598987235L);
        StringDecoder.decode(-93476304019939L);
        StringDecoder.decode(-93489188921827L);
        StringDecoder.decode(-93484893954531L);
        StringDecoder.decode(-93497778856419L);
    }


    @Override
    public void onBackPressed() {
        try
        {ActivityNavigator.openMyProfile(this);
        }catch (Exception e)
        {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatedocuments);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Set before the try block, so onRequestPermissionsResult still has a context even if view
        // setup throws.
        activity = this;
        try
        {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            subtitleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6],this);

            // The label sent with the first upload, read from storage; it replaces the constructor
            // value.
            docTypeLabel= StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.DOC_TYPE_LABEL_KEY,this));
            String KycUpdtehdr4 = getResources().getString(R.string.title_kyc);
            hdrTitle.setText(KycUpdtehdr4);
            hdrTitle.setTypeface(titleFont);

            idFrontTxtHdr.setTypeface(titleFont);
            idBackTxtHdr.setTypeface(titleFont);
            selfieTxtHdr.setTypeface(titleFont);

            idFrontTxtSubhdr.setTypeface(subtitleFont);
            idBackTxtSubHdr.setTypeface(subtitleFont);
            selfirtxtSub.setTypeface(subtitleFont);


            idFrontsampleTxt.setTypeface(subtitleFont);
            idBacksampleTxt.setTypeface(subtitleFont);



            idFrontTakePhoto.setTypeface(titleFont);
            idBackTakePhoto.setTypeface(titleFont);
            elfieTakePhoto.setTypeface(titleFont);
            // Only the secondary path is read from storage here; the front, back and primary paths
            // keep their constructor values.
            secondaryImagePath= StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.SECONDARY_IMAGE_KEY, this));
        }catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {


            if (resultCode == RESULT_OK) {
                if (documentType.equalsIgnoreCase(AppConstants.DOCUMENT_TYPES[2])) {
                } else if (documentType.equalsIgnoreCase(AppConstants.DOCUMENT_TYPES[3])) {
                } else if (documentType.equalsIgnoreCase(AppConstants.DOCUMENT_TYPES[7])) {
                }
            }
            // This runs for every result code, cancelled camera included. Any empty path among
            // back, primary and front passes BOOLEAN_VALUES[1] for the button, and all three
            // filled passes BOOLEAN_VALUES[0]. The secondary path is not checked.
            if (backImagePath.length() == 0 || primaryImagePath.length() == 0 || frontImagePath.length() == 0) {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.BOOLEAN_VALUES[1], this);
            } else {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.BOOLEAN_VALUES[0], this);
            }
        }catch (Exception e)
        {

        }
    }

    @OnClick({R.id.hdr_back,  R.id.id_front_take_photo, R.id.id_back_take_photo, R.id.elfie_take_photo, R.id.btn_Sub})
    public void onViewClicked(View view) {
        try
        {
            // The keyboard is hidden before any click is handled, the back icon included.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    ActivityNavigator.openMyProfile(this);
                    break;
                case R.id.id_front_take_photo:
                    // Each photo button records which document the camera is for before the
                    // permission check, because openCamera may run later from the permission
                    // callback.
                    documentType = AppConstants.DOCUMENT_TYPES[2];
                    requestCameraPermission();
                    break;
                case R.id.id_back_take_photo:
                    documentType = AppConstants.DOCUMENT_TYPES[3];
                    requestCameraPermission();
                    break;
                case R.id.elfie_take_photo:
                    documentType = AppConstants.DOCUMENT_TYPES[7];
                    requestCameraPermission();
                    break;
                case R.id.btnSub:
                    // Only the front, back and primary paths are checked; the secondary path is
                    // sent as it is.
                    String[] formList1 = {frontImagePath, backImagePath, primaryImagePath};
                    if (!FormValidator.validateNotBlank(formList1, this)) {
                        isFrontSide = AppConstants2.BOOLEAN_VALUES[0];
                        sendRequest(AppConstants.UPLOAD_PARAMS[0]);

                    }
                    break;
            }
        }catch (Exception e)
        {
            AppUtils.logException(e);

        }
    }

    /**
     * Opens the camera when PermissionUtils reports the permissions held; otherwise it asks for
     * them with request code 1, and the permission callback returns here once they are granted.
     */
    public final void requestCameraPermission() {
        try
        {
            if (PermissionUtils.hasPermissions(this)) {
                openCamera();
            } else {
                requestPermissions(PermissionUtils.getPermissions(), 1);
            }
        }catch (Exception e)
        {

        }
    }

    public final void openCamera()
    {
        try
        {
            Intent localIntent = new Intent(this, CameraActivity.class);
            localIntent.putExtra(AppConstants2.EXTRA_DOCUMENT_TYPE, documentType);
            // Request code 203 is not checked in onActivityResult, so any result refreshes the
            // submit button.
            startActivityForResult(localIntent, 203);
        }catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try
        {
            // An empty result array counts as not granted
            boolean permissionGranted= grantResults.length > 0;


            // A single denied entry marks the whole request as denied.
            if(grantResults.length > 0)
            {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false;
                        break;
                    }
                }
            }

            if(!permissionGranted)
            {
                boolean opencamera= false;

                // If a rationale would be shown for any permission, the request is repeated at
                // once and the loop ends; a permission that is still missing without a rationale
                // leads to the alert below.
                for (String permission : permissions)
                {
                    if (ActivityCompat.shouldShowRequestPermissionRationale (activity, permission)) {
                        requestCameraPermission();
                        return;
                    }

                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        opencamera= true;
                    }
                }

                // Reached when no rationale applies and a permission is still not granted, as
                // after a permanent denial.
                if(opencamera)
                {
                    String cameraPermissionAlert = getResources().getString(R.string.camera_permission_denied_alert);
                    AppUtils.showMessage(cameraPermissionAlert, activity);
                }
            }
            else if(requestCode == 1)
            {
                // Goes through requestCameraPermission again, which now opens the camera if
                // PermissionUtils reports the permissions held.
                requestCameraPermission();
            }
        }
        catch (Exception e)
        {
            e.getStackTrace();
        }
    }

    /**
     * Builds the base request for actionType, adds the fields for the current step and sends the
     * request only when a network is available. On the first step, UPLOAD_PARAMS[3] and [4] carry
     * the front and back paths and [6] carries the stored label. On the follow-up, [1] and [2]
     * carry the primary and secondary paths and [6] carries the server reference. Exceptions are
     * dropped with no message.
     */
    public void sendRequest(@NonNull String actionType) {

        try
        {
            requestParams= requestBuilder.build(actionType, this);

            if(isFrontSide)
            {
                requestParams.put(AppConstants.UPLOAD_PARAMS[3], frontImagePath);
                requestParams.put(AppConstants.UPLOAD_PARAMS[4], backImagePath);
                requestParams.put(AppConstants.UPLOAD_PARAMS[5], AppConstants2.REQUEST_MODES[0]);
                requestParams.put(AppConstants.UPLOAD_PARAMS[6], docTypeLabel);
            }
            else {
                requestParams.put(AppConstants.UPLOAD_PARAMS[1], primaryImagePath);
                requestParams.put(AppConstants.UPLOAD_PARAMS[2], secondaryImagePath);
                requestParams.put(AppConstants.UPLOAD_PARAMS[5], AppConstants2.REQUEST_MODES[1]);
                requestParams.put(AppConstants.UPLOAD_PARAMS[6], serverRefValue);
            }

            if (AppUtils.isNetworkAvailable(this))
            {
                uploader = new LoadingTask();
                uploader.activity = this;
                // The task reports back through handleResponse on this listener.
                uploader.listener= this;
                uploader.send(JSONObject.toJSONString(requestParams));
            }
            else {
                AppUtils.showNoNetworkAlert(this);
            }
        }
        catch (Exception e) {
        }
    }

    @Override
    public void handleResponse(String apiResponse) {
        try {
            // Dismissed first, so the progress dialog is cleared on every outcome below, errors
            // included.
            uploader.progressDialog.dismiss();

            if (StringUtils.nonNullString(apiResponse).isEmpty() || StringUtils.nonNullString(apiResponse).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            } else if (apiResponse.equalsIgnoreCase(StringDecoder.decode(-93493483889123L))) {
                AppUtils.handleReservedResponse(this);
                return;
            } else {
                // ConfigStore wraps the reply. The checks below read the tertiary value first,
                // then the preferred and secondary values, then the effective message.
                response = new ConfigStore(apiResponse, this);

                // At least one of the primary and tertiary values must be non-empty; otherwise the
                // generic error is shown.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() != 0 || StringUtils.nonNullString(response.getTertiaryValue()).length() != 0)
                {
                    if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-93678167482851L)))
                    {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), this);
                    }
                    else
                    {
                        // An empty preferred value, or any secondary value, leads to a notice or
                        // alert carrying the primary message. Only a non-empty preferred value
                        // with an empty secondary value goes on to the success check.
                        if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0)
                        {
                            if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-93703937286627L)))
                            {
                                AppUtils.showNoticeDialog(response.getPrimaryValue(), this);
                            }
                            else
                            {
                                AppUtils.showAlert(response.getPrimaryValue(), this);
                            }
                        }
                        else
                        {
                            if (response.getEffectiveValue().length() != 0)
                            {
                                String afterSplitVal = response.getPreferredValue();
                                // A preferred value other than the decoded constant shows the
                                // effective message as an alert; a match counts as success for the
                                // current step.
                                if (!afterSplitVal.equals(StringDecoder.decode(-93708232253923L)))
                                {
                                    AppUtils.showAlert(response.getEffectiveValue(), this);
                                }
                                else
                                {
                                    // After the first upload succeeds, the second one is sent with the returned reference
                                    if (isFrontSide)
                                    {
                                        isFrontSide = AppConstants2.BOOLEAN_VALUES[1];
                                        // This reference becomes serverRefValue, which the
                                        // follow-up request sends under UPLOAD_PARAMS[6].
                                        serverRefValue = response.getValueOrDefault(AppConstants2.REFERENCE_KEY);
                                        sendRequest(AppConstants.UPLOAD_PARAMS[0]);
                                    }
                                    else
                                    {
                                        // Success on the second step shows the final result
                                        // dialog.
                                        AppUtils.showResultDialog(response.getEffectiveValue(), AppUtils.alertType, this);
                                    }
                                }
                            }
                            else
                            {
                                AppUtils.showGenericError(this);
                                return;
                            }
                        }
                    }
                }
                else
                {
                    AppUtils.showGenericError(this);
                    return;
                }
            }
        }

        catch (Exception e)
        {
            // getStackTrace only returns the trace and logs nothing; the user sees the generic
            // error.
            e.getStackTrace();
            AppUtils.showGenericError(this);

        }
    }
}
