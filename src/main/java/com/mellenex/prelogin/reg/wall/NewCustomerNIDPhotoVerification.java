/*
 * Runs a screen where the user takes an identity photo with the in-app camera, crops it, saves it
 * as a JPEG and uploads it, then asks for the verification result. The camera opens only after
 * runtime permissions are granted. Its picture is cropped in the crop view, and
 * displayProfileImage shows it, writes imageFile and enables submit. Submit sends imageFile with
 * the stored token, server URL and app version as a multipart request. On a matching status, a
 * LoadingTask posts the returned request id four seconds later with this activity as its handler,
 * and handleResponse either opens the onboarding form or shows an error. progressDialog is shared
 * by all these steps, and fotoapparat lives from startCamera until back or destroy.
 */
package com.mellenex.prelogin.reg.wall;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.PreBaseActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ApiConfig;
import unnamed.ApiError;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.BitmapLoader;
import unnamed.CameraConfiguration;
import unnamed.CameraController;
import unnamed.CameraBuilder;
import unnamed.CameraMode;
import unnamed.CameraSettings;
import unnamed.ActivityHelper;
import unnamed.FlashModeOption;
import unnamed.DateUtils;
import unnamed.ScaleOption;
import unnamed.InputFieldUtils;
import unnamed.JsonResponseCallback;
import unnamed.KeyboardUtils;
import unnamed.LensSelector;
import unnamed.LoadingTask;
import unnamed.FirstAvailableSelector;
import unnamed.FocusModeSelectors;
import kotlin.jvm.functions.Function1;
import unnamed.MultipartRequest;
import unnamed.NidPhotoCallback;
import unnamed.NidPhotoSuccessCallback;
import unnamed.PermissionUtils;
import unnamed.ProgressListener;
import unnamed.RequestQueue;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements both cropper completion listeners so the crop view can report to this activity, and
 * ResponseListener so it can be the LoadingTask handler whose handleResponse receives the
 * follow-up reply.
 */
public class NewCustomerNIDPhotoVerification extends PreBaseActivity implements CropImageView.OnSetImageUriCompleteListener,
        CropImageView.OnCropImageCompleteListener, ResponseListener {

    /**
     * Shared loader dialog, replaced whenever crop-done or an upload starts. It is dismissed by
     * displayProfileImage, the upload callbacks and handleResponse, and each of those calls needs
     * it to have been created first.
     */
    public ProgressDialog progressDialog;
    public static final int ZERO = 0;
    @NonNull
    public String profileJson;
    @Nullable
    public Typeface typeface;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_faq)
    public ImageView hdrFaq;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;
    @BindView(R.id.layout_crop_image)
    public RelativeLayout layoutCropImage;
    @BindView(R.id.btnCropDone)
    public Button btnCropDone;
    /**
     * JPEG written by displayProfileImage and uploaded by the submit button, so it has no file
     * until a picture has been shown.
     */
    @NonNull
    public File imageFile;
    @BindView(R.id.main_lay)
    public RelativeLayout mainLay;
    @BindView(R.id.tvinstrucions)
    public TextView tvinstrucions;
    @BindView(R.id.tvprofile)
    public TextView tvprofile;
    @Nullable
    public CameraView cameraView;
    /**
     * Camera controller built by startCamera and stopped and cleared both on back from the camera
     * view and in onDestroy. The take-picture button needs startCamera to have run first.
     */
    @Nullable
    public CameraController fotoapparat;
    @BindView(R.id.camera_layout)
    public LinearLayout cameraLayout;
    @BindView(R.id.profileImg)
    public ImageView profileImg;
    /**
     * Settings stored by startCamera; only their frontCamera flag is read, to pick the lens.
     */
    @Nullable
    public CameraSettings cameraConfig;
    @BindView(R.id.takePictureButton)
    public Button takePictureButton;
    /**
     * True while the camera layout replaces the main layout. hdr_back reads it to close the camera
     * instead of leaving the screen, and it is always set from AppConstants2.FLAGS entries rather
     * than literals.
     */
    public boolean cameraVisible = false;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    /**
     * Reassigned by displayProfileImage; its length decides whether the submit button is enabled.
     */
    @NonNull
    public String photoData;
    /**
     * These three start with constructor values and are overwritten from preferences in onCreate.
     * uploadDocument sends them as form parameters.
     */
    @NonNull
    public String serverUrl;
    @NonNull
    public String userToken;
    @NonNull
    public String appVersion;
    /**
     * Body of the follow-up check, holding only the request id taken from the upload reply.
     */
    public org.json.simple.JSONObject requestParams;

    /**
     * Gives the string fields starting values so they are set before onCreate replaces four of
     * them with stored preferences.
     */
    public NewCustomerNIDPhotoVerification() {
        this.photoData = ArrayHelper.decode(-419292523094499L, -419305407996387L, -419301113029091L);
        this.serverUrl = StringDecoder.decode(-419313997930979L);
        this.userToken = StringDecoder.decode(-419309702963683L);
        this.appVersion = StringDecoder.decode(-419322587865571L);
        this.profileJson = StringDecoder.decode(-419318292898275L);
        StringDecoder.decode(-419193738846691L);
    }

    /**
     * Handles the text reply of the follow-up check and dismisses the dialog first, so every
     * outcome closes it. A reply equal to a fixed marker ends the session, and a null or empty
     * reply or any exception shows the generic error.
     */
    @Override
    public void handleResponse(String response) {
        this.progressDialog.dismiss();
        try {
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-416006873113059L))) {
                    AppUtils.handleSessionExpired(this);
                    return;
                }
                HashMap hashMapParseJsonObject = StringUtils.parseJsonObject(response);
                // A missing status key throws here, and the catch shows the generic error. On the
                // success status, the object nested under RESPONSE_KEYS[6] must hold a non-empty
                // RESPONSE_KEYS[8] value before the form opens; otherwise the fixed error dialog
                // appears.
                if (hashMapParseJsonObject.get(AppConstants.STATUS_KEYS[0]).toString().equalsIgnoreCase(AppConstants.STATUS_KEYS[5])) {
                    String stringOrEmpty = StringUtils.toStringOrEmpty(StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(hashMapParseJsonObject.get(AppConstants.RESPONSE_KEYS[6]))).get(AppConstants.RESPONSE_KEYS[8]));
                    String stringOrEmpty2 = StringUtils.toStringOrEmpty(hashMapParseJsonObject.get(AppConstants.RESPONSE_KEYS[9]));
                    if (StringUtils.nonNullString(stringOrEmpty).length() != 0) {
                        HashMap hashMapParseJsonObject2 = StringUtils.parseJsonObject(this.profileJson);
                        // Passes the stored token, two values from the stored profile, the nested
                        // value and the top-level RESPONSE_KEYS[9] value to the onboarding form,
                        // then returns.
                        ScreenLauncher.launchNewCustomerOnBoardForm(StringUtils.toStringOrEmpty(this.userToken), StringDecoder.decode(-415899498930659L), StringUtils.toStringOrEmpty(hashMapParseJsonObject2.get(AppConstants.PROFILE_KEYS[0])), StringUtils.toStringOrEmpty(hashMapParseJsonObject2.get(AppConstants.PROFILE_KEYS_EXTRA[4])), StringDecoder.decode(-415912383832547L), stringOrEmpty, stringOrEmpty2, this);
                        return;
                    }
                    AppUtils.showErrorDialog(getResources().getString(2131755338), this);

                    return;
                }
                // A second known status shows the server's own text from RESPONSE_KEYS[6]; any
                // other status gets the same fixed error dialog as a missing value.
                if (hashMapParseJsonObject.get(AppConstants.STATUS_KEYS[0]).toString().equalsIgnoreCase(AppConstants.STATUS_KEYS[6])) {
                    AppUtils.showServerMessage(StringUtils.toStringOrEmpty(hashMapParseJsonObject.get(AppConstants.RESPONSE_KEYS[6])), this);
                    return;
                } else {
                    AppUtils.showErrorDialog(getResources().getString(2131755338), this);
                    return;
                }
            }
            AppUtils.showGenericError(this);
        } catch (Exception e) {
            AppUtils.logException(e);

            AppUtils.showGenericError(this);
        }
    }

    /**
     * Called by the crop view when a crop finishes. A non-null result bitmap goes back into the
     * crop view and through displayProfileImage, while a null bitmap only shows a toast.
     */
    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult result) {
        try {
            Bitmap bitmap = result.d;
            if (bitmap != null) {
                this.cropImageView.l(bitmap);
                displayProfileImage(result.d);
                return;
            }
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this, getResources().getString(2131755407), 1).show();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * If the permissions are held, it swaps the main layout for the camera layout and starts the
     * camera. Otherwise it asks for them with request code 209, which onRequestPermissionsResult
     * matches to call this method again.
     */
    public final void openCameraIfPermitted() {
        try {
            if (PermissionUtils.hasPermissions(this)) {
                cameraLayout.setVisibility(View.VISIBLE);
                mainLay.setVisibility(View.GONE);
                cameraVisible = AppConstants2.FLAGS[0];
                startCamera();
            } else {
                requestPermissions(PermissionUtils.getRequiredPermissions(), 209);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only request code 210 with RESULT_OK (-1) and a non-null intent is handled: the returned URI
     * is loaded as a bitmap and the crop layout opens. An IOException while loading leaves the
     * bitmap null, so the screen stays unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        Bitmap bitmap;
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 210 && resultCode == -1 && intent != null) {
            try {
                Uri data = intent.getData();
                try {
                    bitmap = BitmapLoader.load(getContentResolver(), data);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                // Opens the crop layout with this bitmap and registers this activity on the crop
                // view, the same steps fitBitmapToSize takes once a picture fits.
                if (bitmap != null) {
                    this.cropImageView.l(bitmap);
                    this.layoutCropImage.setVisibility(View.VISIBLE);
                    this.cropImageView.l(bitmap);
                    this.cropImageView.y = this;
                    this.cropImageView.z = this;
                }
            } catch (Exception e) {
                try {
                    AppUtils.logException(e);
                } catch (Exception e2) {
                    AppUtils.logException(e2);
                }
            }
        }
    }

    /**
     * Stops the camera before the activity is torn down, and clears the field so later null checks
     * skip it.
     */
    @Override
    public void onDestroy() {
        if (this.fotoapparat != null) {
            this.fotoapparat.stop();
            this.fotoapparat = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Binds the views, styles the header, texts and buttons, and loads server URL, token, app
     * version and profile JSON from preferences. An exception anywhere in the try is logged, and
     * the setup steps after it are skipped.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_new_customer_photo_verification);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        try {
            AppUtils.loadFont(AppConstants2.FONT_KEYS[1], this);
            AppUtils.loadFont(AppConstants2.FONT_KEYS[2], this);
            this.typeface = AppUtils.loadFont(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadFont(AppConstants2.FONT_KEYS[6], this);
            this.hdrTitle.setText(getResources().getString(2131755851));
            this.hdrTitle.setTypeface(this.typeface);
            this.tvprofile.setTypeface(this.typeface);
            this.tvinstrucions.setTypeface(this.typeface);
            this.tvinstrucions.setText(getResources().getString(2131756199));
            this.btnSub.setTypeface(this.typeface);
            this.btnCropDone.setTypeface(this.typeface);
            this.btn_cancel.setTypeface(this.typeface);
            this.btnSub.setText(getResources().getString(2131755848));
            this.serverUrl = AppUtils.getPreference(AppConstants2.SERVER_URL_KEY, this);
            this.userToken = AppUtils.getPreference(AppConstants2.USER_TOKEN_KEY, this);
            this.appVersion = AppUtils.getPreference(AppConstants2.APP_VERSION_KEY, this);
            this.profileJson = AppUtils.getPreference(AppConstants2.PROFILE_JSON_KEY, this);
            this.hdrFaq.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * For request 209 from openCameraIfPermitted, an all-granted result reopens the camera path.
     * Other request codes with all permissions granted do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array counts as not granted
        boolean allGranted = grantResults.length > 0;
        try {
            int length = grantResults.length;
            int i2 = ZERO;
            if (length > 0) {
                int length2 = grantResults.length;
                int i3 = 0;
                while (true) {
                    if (i3 >= length2) {
                        break;
                    }
                    // Any entry other than PERMISSION_GRANTED (0) ends the scan with allGranted
                    // false.
                    if (grantResults[i3] != 0) {
                        allGranted = false;
                        break;
                    }
                    i3++;
                }
            }
            if (allGranted) {
                if (requestCode == 209) {
                    openCameraIfPermitted();
                    return;
                }
                return;
            }
            // Not all granted: if any permission can still show a rationale, the loop stops and
            // the denied toast appears. Otherwise a toast appears when
            // at least one is still denied.
            int length3 = permissions.length;
            boolean denied = false;
            while (true) {
                if (i2 >= length3) {
                    break;
                }
                String permission = permissions[i2];
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    denied = true;
                    break;
                } else {
                    // Example: for permissions {A, B} with A granted, B denied and no rationale
                    // for either, the loop passes A, sets denied at B and the toast is shown.
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        denied = true;
                    }
                    i2++;
                }
            }
            if (denied) {
                AppUtils.showToast(getResources().getString(2131755205), this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * One handler serves all seven bound clickable views, switching on the view id after hiding
     * the keyboard. An exception in any branch is logged by the outer catch.
     */
    @OnClick({R.id.hdr_faq, R.id.profileImg, R.id.btnSub, R.id.hdr_back, R.id.takePictureButton, R.id.btn_cancel, R.id.btnCropDone})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnCropDone:
                    // Crop done shows the animated loader, hides the crop layout and passes the
                    // crop view's current bitmap to displayProfileImage, which dismisses this
                    // dialog when it finishes.
                    this.progressDialog = ProgressDialog.show(this, StringDecoder.decode(-419189443879395L), StringDecoder.decode(-419202328781283L));
                    this.progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
                    // A transparent background (color 0) leaves only the custom loader layout
                    // visible.
                    this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final ImageView imageView = (ImageView) this.progressDialog.findViewById(R.id.loader);
                    final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                    // The animation starts from a posted runnable, which runs on a later pass of
                    // the UI thread after the dialog view is attached.
                    imageView.post(new Runnable() {

                        @Override
                        public void run() {
                            animationDrawable.start();
                        }
                    });
                    this.progressDialog.show();
                    this.layoutCropImage.setVisibility(View.GONE);
                    displayProfileImage(this.cropImageView.e());
                    break;
                case R.id.btnSub:
                    // Submit uploads the saved JPEG with the token, server URL and app version to
                    // the base URL plus a fixed path.
                    uploadDocument(this.imageFile, this.userToken, this.serverUrl, this.appVersion, ApiConfig.getBaseUrl() + StringDecoder.decode(-419000465318371L));
                    break;
                case R.id.btn_cancel:
                    this.layoutCropImage.setVisibility(View.GONE);
                    break;
                case R.id.hdr_back:
                    // While the camera is showing, back stops and drops the controller and returns
                    // to the main layout instead of leaving the screen.
                    if (this.cameraVisible) {
                        if (this.fotoapparat != null) {
                            this.fotoapparat.stop();
                            this.fotoapparat = null;
                        }
                        this.cameraLayout.setVisibility(View.GONE);
                        this.mainLay.setVisibility(View.VISIBLE);
                        this.cameraVisible = AppConstants2.FLAGS[1];
                        break;
                    } else {
                        try {
                            super.onBackPressed();
                            break;
                        } catch (Exception e) {
                            AppUtils.logException(e);
                            break;
                        }
                    }
                case R.id.hdr_faq:
                    AppUtils.showInfoDialog(getResources().getString(2131756199), this);
                    break;
                case R.id.profileImg:
                    String stringDecode = AppConstants.MISC_KEYS[7];
                    openCameraIfPermitted();
                    break;
                case R.id.takePictureButton:
                    try {
                        // Turns the taken picture into a bitmap and hands success and failure to
                        // the two callbacks, each given this activity. If fotoapparat is null, the
                        // exception is caught just below and only printed.
                        this.fotoapparat.takePicture().toBitmap().whenAvailable(new NidPhotoSuccessCallback(this)).whenFailed(new NidPhotoCallback(this));
                        break;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        break;
                    }
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds the camera into the camera view and starts it. cameraSettings.frontCamera, set from
     * FLAGS[0], picks between the front and the back lens when switching.
     */
    public void startCamera() {
        try {
            boolean[] flags = AppConstants2.FLAGS;
            boolean disabled = flags[1];
            boolean enabled = flags[0];
            // Front-lens selector used as the builder's lens position.
            Function1 lensSelector = LensSelector.front();
            ActivityHelper.setup(this);
            StringDecoder.decode(-415908088865251L);
            DateUtils.getCurrentDate();
            StringDecoder.decode(-415938153636323L);
            ActivityHelper.setup(this);
            CameraSettings cameraSettings = new CameraSettings();
            cameraSettings.frontCamera = enabled;
            cameraSettings.setMode(CameraMode.STANDARD);
            String defaultLens = AppConstants2.DEFAULT_LENS;
            this.cameraConfig = cameraSettings;
            this.cameraView = (CameraView) findViewById(R.id.camera_view);
            CameraBuilder builder = CameraController.builder(this);
            builder.into(this.cameraView);
            builder.setImageRotation(1);
            builder.setFocusMode(ScaleOption.CENTER_CROP);
            builder.lensPosition = lensSelector;
            // The three focus modes go to FirstAvailableSelector in this order.
            Function1[] lensSelectors = {FocusModeSelectors.primary(), FocusModeSelectors.secondary(), FocusModeSelectors.tertiary()};
            builder.setLensSelector(new FirstAvailableSelector(lensSelectors));
            // Stops a controller left from an earlier start before replacing it.
            if (this.fotoapparat != null) {
                this.fotoapparat.stop();
            }
            this.fotoapparat = builder.build();
            this.fotoapparat.start();
            // Applies a configuration carrying the default flash mode to the camera that was just
            // started.
            this.fotoapparat.updateConfiguration(CameraConfiguration.copy(new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023), FlashModeOption.defaultFlash(), null, null, null, null, null, null, null, null, null, 1022));
            CameraConfiguration cameraConfiguration = new CameraConfiguration();
            if (this.cameraConfig.frontCamera) {
                this.fotoapparat.switchTo(LensSelector.front(), cameraConfiguration);
            } else {
                this.fotoapparat.switchTo(LensSelector.back(), cameraConfiguration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Scales the picture down until its JPEG size is at most 2 MB, then shows it for cropping
    public final void fitBitmapToSize(Bitmap bitmap) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 measures the largest JPEG this bitmap gives. The check divides bytes by
            // 1024, so the limit is 2048 KB.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            if ((byteArrayOutputStream.toByteArray().length / 1024) <= 2048L) {
                this.mainLay.setVisibility(View.VISIBLE);
                this.cameraLayout.setVisibility(View.GONE);
                this.cameraVisible = AppConstants2.FLAGS[1];
                // If the picture fits, the main layout returns with the camera hidden, and the
                // crop layout opens with this bitmap and this activity registered on the crop
                // view.
                this.layoutCropImage.setVisibility(View.VISIBLE);
                this.cropImageView.l(bitmap);
                this.cropImageView.l(bitmap);
                this.cropImageView.y = this;
                this.cropImageView.z = this;
                return;
            }
            // Too large: the bitmap is scaled so its longer side is 500 px, keeping the aspect
            // ratio, and checked again. For example, 4000x3000 gives a ratio of 1.333, so the new
            // size is 500 x (int)(500/1.333) = 375. 3000x4000 gives 0.75, so (int)(0.75*500) = 375
            // x 500, and a square becomes 500x500.
            int i = 500;
            float fWidth = (float) bitmap.getWidth() / bitmap.getHeight();
            fitBitmapToSize(Bitmap.createScaledBitmap(bitmap, fWidth > 1.0F ? i : (int) (fWidth * ((float) i)), fWidth > 1.0F ? (int) (i / fWidth) : i, true));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows the bitmap and writes it as a quality-100 JPEG under a fixed name in the app's files
     * directory, replacing any earlier file. It then records that file for upload, sets the submit
     * button's state and closes the loader.
     */
    public void displayProfileImage(Bitmap bitmap) {
        try {
            new ByteArrayOutputStream();
            this.profileImg.setImageBitmap(bitmap);
            File file = new File(getFilesDir(), getResources().getString(2131755962) + StringDecoder.decode(-419661890281955L));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            this.imageFile = file;
            // photoData gets the same fixed value on every call, so the enable decision below is
            // the same each time.
            this.photoData = StringDecoder.decode(-415976808341987L);
            try {
                if (StringUtils.nonNullString(this.photoData).length() != 0) {
                    InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[0], this);
                } else {
                    InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[1], this);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            // Closes the loader opened by crop-done.
            this.progressDialog.dismiss();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows the loader, builds a multipart request with the file and three parameters, allows up
     * to three retries and queues it. The dialog stays open until a callback closes it or the
     * delayed check's reply reaches handleResponse.
     */
    public void uploadDocument(File file, String str, String str2, String str3, String url) {
        try {
            this.progressDialog = ProgressDialog.show(this, StringDecoder.decode(-419077774729699L), StringDecoder.decode(-419090659631587L));
            this.progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            final ImageView imageView = (ImageView) this.progressDialog.findViewById(R.id.loader);
            final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            imageView.post(new Runnable() {

                @Override
                public void run() {
                    animationDrawable.start();
                }
            });

            MultipartRequest.MultipartBuilder multipartBuilder = new MultipartRequest.MultipartBuilder<>(url);
            // The file goes under UPLOAD_FIELDS[0]. Fields 1 to 3 take str2, str and str3, which
            // the submit button fills with server URL, token and app version in that order.
            multipartBuilder.addFile(AppConstants.UPLOAD_FIELDS[0], file, StringDecoder.decode(-419086364664291L));
            multipartBuilder.addParameter(AppConstants.UPLOAD_FIELDS[1], str2, StringDecoder.decode(-419829394006499L));
            multipartBuilder.addParameter(AppConstants.UPLOAD_FIELDS[2], str, StringDecoder.decode(-419868048712163L));
            multipartBuilder.addParameter(AppConstants.UPLOAD_FIELDS[3], str3, StringDecoder.decode(-419786444333539L));
            String[] uploadFields = AppConstants.UPLOAD_FIELDS;
            multipartBuilder.tag = uploadFields[4];
            multipartBuilder.requestName = uploadFields[5];
            multipartBuilder.maxRetries = 3;
            MultipartRequest multipartRequest = new MultipartRequest<>(multipartBuilder);
            // Upload progress is received but not shown.
            multipartRequest.progressListener = new ProgressListener() {

                @Override
                public void onProgress(long bytesUploaded, long totalBytes) {
                }
            };
            // On a transport or API error the dialog closes and the error's message is shown.
            JsonResponseCallback responseCallback = new JsonResponseCallback() {

                @Override
                public void onError(ApiError apiError) {
                    NewCustomerNIDPhotoVerification.this.progressDialog.dismiss();
                    AppUtils.showErrorDialog(apiError.message, NewCustomerNIDPhotoVerification.this);
                }

                @Override
                public void onSuccess(JSONObject jSONObject) {
                    try {
                        AppUtils.logResponse(jSONObject.toString(), NewCustomerNIDPhotoVerification.this);
                        HashMap hashMapParseJsonObject = StringUtils.parseJsonObject(jSONObject.toString());
                        // Status sits in the object nested under RESPONSE_KEYS[6]. Missing keys
                        // throw into the catch below, which prints the trace and closes the dialog.
                        HashMap hashMapParseJsonObject2 = StringUtils.parseJsonObject(hashMapParseJsonObject.get(AppConstants.RESPONSE_KEYS[6]).toString());
                        // Only STATUS_KEYS[3] starts the follow-up, using the request id found
                        // under RESPONSE_KEYS[3]. Any other status closes the dialog and shows the
                        // top-level ERROR_KEYS[0] value.
                        if (hashMapParseJsonObject2.get(AppConstants.STATUS_KEYS[0]).toString().equalsIgnoreCase(AppConstants.STATUS_KEYS[3])) {
                            final String requestId = hashMapParseJsonObject2.get(AppConstants.RESPONSE_KEYS[3]).toString();
                            // Asks for the verification result after a short delay
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // Runs 4000 ms after the upload reply. It puts requestId under
                                    // RESPONSE_KEYS[7] and starts a LoadingTask with this activity
                                    // as context and handler, leaving the dialog open for
                                    // handleResponse to close.
                                    NewCustomerNIDPhotoVerification verification = NewCustomerNIDPhotoVerification.this;
                                    try {
                                        verification.requestParams = new org.json.simple.JSONObject();
                                        verification.requestParams.put(AppConstants.RESPONSE_KEYS[7], requestId);
                                        // Without a connection nothing is sent; the dialog closes
                                        // and the no-connection notice appears.
                                        if (AppUtils.isConnected(verification)) {
                                            LoadingTask loadingTask = new LoadingTask();
                                            loadingTask.context = verification;
                                            loadingTask.handler = verification;
                                            loadingTask.start(org.json.simple.JSONObject.toJSONString(verification.requestParams));
                                        } else {
                                            verification.progressDialog.dismiss();
                                            AppUtils.showNoConnection(verification);
                                        }
                                    } catch (Exception e) {
                                        e.getStackTrace();
                                        verification.progressDialog.dismiss();
                                        AppUtils.showGenericError(verification);
                                    }
                                }
                            }, 4000L);
                        } else {
                            NewCustomerNIDPhotoVerification.this.progressDialog.dismiss();
                            AppUtils.showErrorDialog(StringUtils.toStringOrEmpty(jSONObject.get(AppConstants2.ERROR_KEYS[0])), NewCustomerNIDPhotoVerification.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        NewCustomerNIDPhotoVerification.this.progressDialog.dismiss();
                    }
                }
            };
            multipartRequest.responseType = 2;
            multipartRequest.responseCallback = responseCallback;
            // Hands the request to the shared queue instance; the callback set above handles its
            // result.
            RequestQueue.getInstance().add(multipartRequest);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Required by OnSetImageUriCompleteListener; a finished URI load needs no action here.
     */
    @Override
    public void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception exc) {
    }
}
