/*
 * Lets the user capture or pick a photo, crop it, store it as a JPEG and upload it, then follows
 * up on the upload's reply. Tapping the profile image calls openCamera, which either asks for
 * camera permission with request code 209 or shows the camera layout and runs startCamera. A
 * captured picture is handed to PhotoTransformer and BitmapCallback, and a picked image returning
 * with request code 210 is shown in the crop layout. Crop done goes through saveProfileImage,
 * which writes photoFile and sets the submit button. Submit calls uploadPhoto, whose success reply
 * schedules a follow-up request answered in handleResponse. The values read in onCreate, photoFile
 * and the single progressDialog are state shared by these steps.
 */
package com.mellenex.postlogin.mbwall.updateKyc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import unnamed.ActivityNavigator;
import unnamed.ApiConfig;
import unnamed.ApiLoadingTask;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BitmapCallback;
import unnamed.BitmapLoader;
import unnamed.CameraBuilder;
import unnamed.CameraConfiguration;
import unnamed.CameraController;
import unnamed.CameraMode;
import unnamed.CameraSettings;
import unnamed.DateUtils;
import unnamed.ActivityHelper;
import unnamed.InputFieldUtils;
import unnamed.ResponseCallback;
import unnamed.KeyboardUtils;
import unnamed.MultipartRequest;
import unnamed.PermissionUtils;
import unnamed.PhotoTransformer;
import unnamed.ScaleOption;
import unnamed.ProgressListener;
import unnamed.ApiError;
import unnamed.RequestQueue;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.LensSelector;
import unnamed.FocusModeSelectors;
import unnamed.FlashModeOption;
import kotlin.jvm.functions.Function1;
import unnamed.FirstAvailableSelector;
import unnamed.SplitStringDecoder;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

/**
 * Screen that gets a photo from the camera or from a picked image, lets the user crop it, saves it
 * as a JPEG in app storage and uploads it as multipart with the ID type and mobile from
 * preferences and the CNIC extra. Crop callbacks arrive through the CropImageView interfaces, and the reply
 * to the follow-up request arrives through ResponseListener.
 */
public class UpdateCustomerNIDPhotoVerification extends PreBaseActivity implements CropImageView.d, CropImageView.c, ResponseListener {

    public static final int defaultValue = 0;
    @Nullable
    public CameraView cameraView;
    /**
     * Built and started in startCamera, so it stays null until the camera has been opened once;
     * onDestroy checks it before stopping.
     */
    @Nullable
    public CameraController cameraController;
    @Nullable
    public CameraSettings cameraSettings;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_faq)
    public ImageView hdrFaq;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    /**
     * Points at the JPEG last written by saveProfileImage; the submit click uploads this file.
     */
    @NonNull
    public File photoFile;
    @BindView(R.id.layout_crop_image)
    public RelativeLayout layoutCropImage;
    @BindView(R.id.tv_profile)
    public TextView tvprofile;
    @BindView(R.id.tv_instrucions)
    public TextView tvinstrucions;
    @BindView(R.id.profile_iv)
    public ImageView profileImg;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;
    @BindView(R.id.btn_cropDone)
    public Button btnCropDone;
    @BindView(R.id.cameraLayout)
    public LinearLayout cameraLayout;
    @BindView(R.id.mainLay)
    public RelativeLayout mainLay;
    @BindView(R.id.takePictureButton)
    public Button takePictureButton;
    /**
     * Set from AppConfig.FLAGS[0] when openCamera shows the camera layout, and from FLAGS[1] when
     * back or displayScaledBitmap returns to the main layout; hdr_back and onDestroy read it to
     * decide whether to stop the camera.
     */
    public boolean cameraVisible = false;
    /**
     * One dialog reference shared by crop done, the upload and the follow-up reply;
     * saveProfileImage, the upload callbacks and handleResponse each dismiss whichever dialog it
     * holds at that moment.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Filled in the delayed follow-up of uploadPhoto with the session id taken from the upload
     * reply.
     */
    public org.json.simple.JSONObject payloadJson;
    @Nullable
    public Typeface typeface;
    /**
     * Reassigned in saveProfileImage, where whether it is non-empty decides the submit button
     * state.
     */
    @NonNull
    public String uploadStatus = SplitStringDecoder.decode(-108328300929507L, -108341185831395L, -108336890864099L);
    /**
     * These decoded defaults are replaced in onCreate from preferences and extras. They stay in place only if
     * something before that point in onCreate throws.
     */
    @NonNull
    public String idTypeKey = StringDecoder.decode(-108349775765987L);
    @NonNull
    public String mobileKey = StringDecoder.decode(-108345480798691L);
    @NonNull
    public String cnicKey = StringDecoder.decode(-108358365700579L);
    @NonNull
    public String sessionKey = StringDecoder.decode(-108354070733283L);

    public UpdateCustomerNIDPhotoVerification() {
        StringDecoder.decode(-108366955635171L);
    }

    /**
     * Receives the reply to the follow-up request that uploadPhoto starts through ApiLoadingTask,
     * whose responseListener is this activity; the loader is closed before any branch runs.
     */
    @Override
    public void handleResponse(String response) {
        progressDialog.dismiss();
        try {
            String jsonData = StringUtils.nullSafe(response);

            // An empty reply after nullSafe shows the generic error without parsing.
            if (jsonData.isEmpty() || jsonData.length() == 0) {
                AppUtils.showGenericError(UpdateCustomerNIDPhotoVerification.this);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-109414927655395L))) {
                AppUtils.handleReservedResponse(UpdateCustomerNIDPhotoVerification.this);
            } else {
                HashMap<String, Object> map = StringUtils.toMap(response);
                // STATUS[0] names the status field: STATUS[5] leads to navigation, STATUS[6] to a
                // status message, anything else to the technical-issue message; a reply without
                // that field throws on toString and ends in the outer catch.
                if (map.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[5])) {

                    // The user info is a nested JSON string, so the RESPONSE_KEYS[6] value is
                    // parsed again and its RESPONSE_KEYS[8] entry taken; if that ends up empty the
                    // technical-issue message is shown instead of navigating.
                    String userInfoStr = StringUtils.asString(map.get(AppConstants.RESPONSE_KEYS[6]));
                    userInfoStr = StringUtils.asString(StringUtils.toMap(userInfoStr).get(AppConstants.RESPONSE_KEYS[8]));
                    String alertMessage = StringUtils.asString(map.get(AppConstants.RESPONSE_KEYS[9]));
                    if (StringUtils.nullSafe(userInfoStr).length() != 0) {

                        // The stored session preference is parsed for the two user-type values,
                        // and each lookup has its own fallback so a failure on one still lets
                        // navigation go ahead.
                        HashMap<String, Object> map2 = StringUtils.toMap(sessionKey);
                        String RuserType = StringDecoder.decode(-109444992426467L);
                        String userType = StringDecoder.decode(-109457877328355L);
                        try {
                            RuserType = StringUtils.asString(map2.get(AppConstants.SESSION_KEYS[0]));
                        } catch (Exception e) {
                            RuserType = StringDecoder.decode(-109453582361059L);
                        }

                        try {
                            userType = StringUtils.asString(map2.get(AppConstants.USER_KEYS[4]));

                        } catch (Exception e) {
                            userType = StringDecoder.decode(-109466467262947L);
                        }
                        // An empty RuserType chooses ActivityNavigator, any other value
                        // ScreenLauncher; both receive the mobile, both user types, the user info
                        // and the alert message.
                        if (RuserType.isEmpty()) {

                            ActivityNavigator.navigate(StringUtils.asString(mobileKey), StringDecoder.decode(-109462172295651L), RuserType, userType, StringDecoder.decode(-109612496151011L), userInfoStr, alertMessage, this);

                        } else {

                            ScreenLauncher.launch(StringUtils.asString(mobileKey), StringDecoder.decode(-109608201183715L), RuserType, userType, StringDecoder.decode(-109621086085603L), userInfoStr, alertMessage, this);

                        }
                    } else {
                        AppUtils.showMessage(getResources().getString(R.string.technical_issue), UpdateCustomerNIDPhotoVerification.this);

                    }
                } else if (map.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[6])) {
                    String userInfoStr = StringUtils.asString(map.get(AppConstants.RESPONSE_KEYS[6]));
                    AppUtils.showStatusMessage(userInfoStr, UpdateCustomerNIDPhotoVerification.this);
                } else {
                    AppUtils.showMessage(getResources().getString(R.string.technical_issue), UpdateCustomerNIDPhotoVerification.this);
                }
            }
        } catch (Exception e) {
            // Parse errors, missing keys and failures inside the navigators all end here.
            AppUtils.logException(e);
            AppUtils.showGenericError(UpdateCustomerNIDPhotoVerification.this);
        }
    }

    /**
     * Called by CropImageView when a crop finishes: a null bitmap shows the crop error toast,
     * otherwise the cropped bitmap replaces the view's image and is saved through
     * saveProfileImage.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        try {
            Bitmap bitmap = result.d;
            if (bitmap != null) {
                cropImageView.setImageBitmap(bitmap);
                saveProfileImage(result.d);
            } else {
                Toast.makeText(this, getResources().getString(R.string.cropError), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Nothing is needed here, since this screen hands images to the crop view as bitmaps.
     */
    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
    }

    /**
     * With camera permission it swaps the main layout for the camera layout and starts the camera;
     * without it, it asks for the permissions with code 209, and onRequestPermissionsResult calls
     * back here after a grant.
     */
    public final void openCamera() {
        try {
            if (PermissionUtils.hasCameraPermissions(this)) {
                cameraLayout.setVisibility(View.VISIBLE);
                mainLay.setVisibility(View.GONE);
                cameraVisible = AppConfig.FLAGS[0];
                startCamera();
            } else {
                requestPermissions(PermissionUtils.getCameraPermissions(), 209);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only request code 210 with RESULT_OK and non-null data is handled; a load failure leaves
     * bitmapImage null, so the crop layout stays hidden.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 210 && resultCode == RESULT_OK && data != null) {
            try {
                Uri selectedImage = data.getData();
                Bitmap bitmapImage = null;
                try {
                    bitmapImage = BitmapLoader.load(getContentResolver(), selectedImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (bitmapImage != null) {
                    cropImageView.setImageBitmap(bitmapImage);
                    layoutCropImage.setVisibility(View.VISIBLE);
                    cropImageView.setImageBitmap(bitmapImage);
                    cropImageView.y = UpdateCustomerNIDPhotoVerification.this;

                    cropImageView.z = UpdateCustomerNIDPhotoVerification.this;
                }
            } catch (Exception e) {
                try {
                    AppUtils.logException(e);
                } catch (Exception exception) {
                    AppUtils.logException(exception);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // A camera still open when the screen closes is let go.
        if (cameraVisible && cameraController != null) {
            cameraController.stop();
        }
        super.onDestroy();
    }

    /**
     * An exception from the default back handling is logged instead of closing the app.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_update_customer_nid_photo_verification);
        // Binding needs the inflated layout, so it must follow setContentView; a required view
        // missing from the layout throws here, outside the try.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // The typeface from FONTS[7] is the one applied to the header, the texts and the three
            // buttons.
            AppUtils.loadTypeface(AppConfig.FONTS[1], this);
            AppUtils.loadTypeface(AppConfig.FONTS[2], this);
            typeface = AppUtils.loadTypeface(AppConfig.FONTS[7], this);
            AppUtils.loadTypeface(AppConfig.FONTS[6], this);
            hdrTitle.setText(getResources().getString(R.string.updateKyc));
            hdrTitle.setTypeface(typeface);
            tvprofile.setTypeface(typeface);
            tvinstrucions.setTypeface(typeface);
            tvinstrucions.setText(getResources().getString(R.string.profile_instructions));
            btnSub.setTypeface(typeface);
            btnCropDone.setTypeface(typeface);
            btn_cancel.setTypeface(typeface);
            btnSub.setText(getResources().getString(R.string.update_button));
            // These replace the field defaults; cnicKey comes through getStringExtra, the other
            // three through getPreference.
            idTypeKey = AppUtils.getPreference(AppConfig.PREF_ID_TYPE, this);
            mobileKey = AppUtils.getPreference(AppConfig.PREF_MOBILE, this);
            cnicKey = AppUtils.getStringExtra(AppConfig.PREF_CNIC, this);
            sessionKey = AppUtils.getPreference(AppConfig.PREF_SESSION, this);
            hdrFaq.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * An empty grantResults array, as from a cancelled request, leaves allPermissionsGranted
     * false. For code 209 a grant calls openCamera, which checks the permissions again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean allPermissionsGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }

            if (!allPermissionsGranted) {
                boolean somePermissionsForeverDenied = false;
                // A permission that is still denied leads to the permission dialog; the user asks
                // again by tapping the photo.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsForeverDenied = true;
                    }
                }
                if (somePermissionsForeverDenied) {
                    AppUtils.showPermissionDialog(getResources().getString(R.string.permissionDenied2), this);
                }
            } else if (requestCode == 209) {
                openCamera();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * All seven bound clickable views route here by id, and the keyboard is hidden first on every
     * tap.
     */
    @OnClick({R.id.hdr_back, R.id.hdr_faq, R.id.profile_iv, R.id.btn_sub, R.id.btn_cancel, R.id.btn_cropDone, R.id.takePictureButton})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(UpdateCustomerNIDPhotoVerification.this);
            switch (view.getId()) {

                case R.id.hdr_back:
                    // While the camera is shown, back returns to the main layout and stops the
                    // camera instead of leaving the screen.
                    if (cameraVisible) {
                        cameraLayout.setVisibility(View.GONE);
                        mainLay.setVisibility(View.VISIBLE);
                        cameraVisible = AppConfig.FLAGS[1];
                        cameraController.stop();
                    } else {
                        try {
                            super.onBackPressed();
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                    break;
                case R.id.hdr_faq:
                    AppUtils.showInfoDialog(getResources().getString(R.string.profile_instructions), this);
                    break;
                case R.id.profile_iv:
                    String uploadFor = AppConstants.UPLOAD_TYPES[7];
                    openCamera();
                    break;
                case R.id.btn_sub:
                    // Uploads the file that saveProfileImage last wrote to photoFile, together
                    // with the values loaded in onCreate.
                    uploadPhoto(photoFile, mobileKey, idTypeKey, cnicKey, ApiConfig.getBaseUrl() + StringDecoder.decode(-109131459813859L));
                    break;

                case R.id.btn_cancel:
                    layoutCropImage.setVisibility(View.GONE);
                    break;

                case R.id.btn_cropDone:
                    // This loader is closed at the end of saveProfileImage, which runs right after
                    // on the bitmap from getCroppedImage.
                    progressDialog = ProgressDialog.show(UpdateCustomerNIDPhotoVerification.this, StringDecoder.decode(-108362660667875L),
                            StringDecoder.decode(-108512984523235L));
                    progressDialog.setContentView(R.layout.progress_bar_lay);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ImageView imageView = progressDialog.findViewById(R.id.ivLoader);
                    final AnimationDrawable toDrawAnim = (AnimationDrawable) imageView.getDrawable();
                    // The frame animation is started from a posted Runnable, after the dialog's
                    // view has been laid out, rather than at once.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            toDrawAnim.start();
                        }
                    });
                    progressDialog.show();
                    layoutCropImage.setVisibility(View.GONE);
                    saveProfileImage(cropImageView.getCroppedImage());
                    break;
                case R.id.takePictureButton:
                    try {
                        // Capture, conversion to a bitmap and PhotoTransformer run as a chain
                        // whose result reaches BitmapCallback later; the catch only sees
                        // exceptions thrown while the chain is set up.
                        cameraController.takePicture().toBitmap().transform(new PhotoTransformer(
                                UpdateCustomerNIDPhotoVerification.this
                        )).whenAvailable(new BitmapCallback(
                                UpdateCustomerNIDPhotoVerification.this
                        ));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Builds and starts the camera on cameraView. The rotation flag is stored as frontCamera
     * and later chooses between the front and the back lens.
     */
    public void startCamera() {
        try {
            boolean skipFrontCameraCheck = AppConfig.FLAGS[1],
                    rotation = AppConfig.FLAGS[0];
            final Function1 function = LensSelector.front();
            ActivityHelper.setup(this);
            StringDecoder.decode(-109616791118307L);
            DateUtils.currentTimestamp();
            StringDecoder.decode(-109646855889379L);
            ActivityHelper.setup(this);

            CameraSettings object = new CameraSettings();
            object.frontCamera = rotation;
            object.setMode(CameraMode.STANDARD);
            final String JsonKey = AppConfig.JSON_KEY;
            cameraSettings = object;

            cameraView = findViewById(R.id.cameraView);

            final CameraBuilder cameraBuilder = CameraController.builder(this);
            cameraBuilder.into(cameraView);
            cameraBuilder.setMode(1);
            cameraBuilder.previewScale(ScaleOption.CENTER_CROP);
            // The builder starts on the front lens; the switchTo at the end of this method may
            // move to the back lens depending on frontCamera.
            cameraBuilder.lensPosition = function;
            final Function1[] array = {FocusModeSelectors.primary(), FocusModeSelectors.secondary(), FocusModeSelectors.tertiary()};
            // The three focus selectors go to FirstAvailableSelector in this order.
            cameraBuilder.focusMode(new FirstAvailableSelector(array));
            cameraController = cameraBuilder.build();
            cameraController.start();

            // Set configuration; 1023 and 1022 are the default-argument masks
            final CameraConfiguration builder = new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023);
            // By the mask convention above, 1022 is 1023 with bit 0 cleared, so only the first
            // argument, the flash mode from defaultFlash, is taken and every other value is copied
            // from the default.
            final CameraConfiguration copy = CameraConfiguration.copy(builder, FlashModeOption.defaultFlash(), null, null, null, null, null, null, null, null, null, 1022);
            cameraController.updateConfiguration(copy);


            // The lens switch comes after start and after updateConfiguration, using a fresh
            // default CameraConfiguration.
            CameraConfiguration cameraConfiguration = new CameraConfiguration();

            if (cameraSettings.frontCamera) {
                cameraController.switchTo(LensSelector.front(), cameraConfiguration);
            } else {
                cameraController.switchTo(LensSelector.back(), cameraConfiguration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 to measure it; at 2048 KB or less it switches to
     * the main layout and shows the bitmap for cropping, otherwise it scales the bitmap so its
     * longer side is 500 px and measures again by calling itself.
     */
    public final void displayScaledBitmap(Bitmap resizedBitmap) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            byte[] byteArray = outputStream.toByteArray();
            // Integer division truncates, so the check below accepts up to 2049 * 1024 - 1 =
            // 2,098,175 bytes.
            int sizeInKB = byteArray.length / 1024;

            if (sizeInKB <= 2048L) {
                mainLay.setVisibility(View.VISIBLE);
                cameraLayout.setVisibility(View.GONE);
                cameraVisible = AppConfig.FLAGS[1];
                // Image size is acceptable, display it
                layoutCropImage.setVisibility(View.VISIBLE);
                cropImageView.setImageBitmap(resizedBitmap);
                cropImageView.setImageBitmap(resizedBitmap);
                cropImageView.y = UpdateCustomerNIDPhotoVerification.this;

                cropImageView.z = UpdateCustomerNIDPhotoVerification.this;

            } else {
                // Image size is still too large, scale it down
                int targetWidth = 500;
                int targetHeight = 500;

                // Example: 4000x3000 gives a ratio of about 1.33, so the width stays 500 and the
                // height becomes 375; 3000x4000 gives 0.75 and 375x500; a square stays 500x500.
                float aspectRatio = (float) resizedBitmap.getWidth() / resizedBitmap.getHeight();
                if (aspectRatio > 1) {
                    targetHeight = (int) (targetWidth / aspectRatio);
                } else {
                    targetWidth = (int) (targetHeight * aspectRatio);
                }

                // Resize the bitmap again
                resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap, targetWidth, targetHeight, true);
                // Each pass re-encodes and re-measures the scaled copy, and a pass that fits shows
                // it and ends the recursion.
                displayScaledBitmap(resizedBitmap);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows the bitmap in profileImg, writes it as a quality-100 JPEG into the app's files
     * directory under the profileFilePath string plus a decoded suffix, so each save overwrites
     * the same file, and ends by closing the crop-done loader.
     */
    public void saveProfileImage(Bitmap bitmap) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            profileImg.setImageBitmap(bitmap);

            File file = getFilesDir();
            String nameFile = getResources().getString(R.string.profileFilePath);
            String fileSuffix = StringDecoder.decode(-109496532034019L);
            FileOutputStream fileOutputStream = null;
            File f = new File(file, nameFile + fileSuffix);
            try {
                fileOutputStream = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {
                AppUtils.logException(e);
            } finally {
                // This close covers a throw from compress or flush before the close inside the
                // try; a write failure is only logged, and photoFile is still set to the path
                // below.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            photoFile = f;
            // uploadStatus is reset to a decoded string on every save, so the button state below
            // depends only on that string and not on whether the write succeeded.
            String str = StringDecoder.decode(-109522301837795L);
            uploadStatus = str;

            try {
                if (StringUtils.nullSafe(uploadStatus).length() != 0) {
                    InputFieldUtils.setButtonState(btnSub, AppConfig.FLAGS[0], UpdateCustomerNIDPhotoVerification.this);
                } else {
                    InputFieldUtils.setButtonState(btnSub, AppConfig.FLAGS[1], UpdateCustomerNIDPhotoVerification.this);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            // Closes the loader opened by the crop-done click.
            progressDialog.dismiss();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Shows the loader, builds a multipart request holding the photo and three text parts, and
     * adds it to the shared RequestQueue; the loader stays up through the delayed follow-up and is
     * closed by an error, a non-success status or handleResponse.
     */
    public void uploadPhoto(File photo, final String mobile, final String idType, final String cnic, final String url) {
        try {
            progressDialog = ProgressDialog.show(this, StringDecoder.decode(-109324733342179L), StringDecoder.decode(-108925301383651L));
            progressDialog.setContentView(R.layout.progress_bar_lay);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView imageView = progressDialog.findViewById(R.id.ivLoader);
            final AnimationDrawable toDrawAnim = (AnimationDrawable) imageView.getDrawable();
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    toDrawAnim.start();
                }
            });

            MultipartRequest.MultipartBuilder multipartBuilder;
            int requestType = 2;
            multipartBuilder = new MultipartRequest.MultipartBuilder<Object>(url);
            // Part names come from UPLOAD_PARAMS[0] to [3]; [4] and [5] are used below as the tag
            // and the content type.
            multipartBuilder.addFile(AppConstants.UPLOAD_PARAMS[0], photo, StringDecoder.decode(-108921006416355L));
            multipartBuilder.addParameter(AppConstants.UPLOAD_PARAMS[1], idType, StringDecoder.decode(-108976840991203L));
            multipartBuilder.addParameter(AppConstants.UPLOAD_PARAMS[2], mobile, StringDecoder.decode(-108878056743395L));
            multipartBuilder.addParameter(AppConstants.UPLOAD_PARAMS[3], cnic, StringDecoder.decode(-109071330271715L));
            multipartBuilder.tag = AppConstants.UPLOAD_PARAMS[4];
            multipartBuilder.contentType = AppConstants.UPLOAD_PARAMS[5];
            int retrySeconds = 3;
            multipartBuilder.retryCount = retrySeconds;
            MultipartRequest<Object> multipartRequest = new MultipartRequest<>(multipartBuilder);
            // Upload progress is received here but not shown.
            multipartRequest.uploadProgressListener = new ProgressListener() {
                @Override
                public void onProgress(long transferred, long total) {
                }
            };

            final ResponseCallback responseListener = new ResponseCallback() {
                @Override
                public void onError(ApiError error) {
                    // A network or server error closes the loader and shows the error's message.
                    progressDialog.dismiss();
                    AppUtils.showMessage(error.errorMessage, UpdateCustomerNIDPhotoVerification.this);
                }

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        AppUtils.logResponse(response.toString(), UpdateCustomerNIDPhotoVerification.this);
                        // The reply nests a JSON string under RESPONSE_KEYS[6]. Its status decides
                        // the next step, and a missing key throws into the catch below, which
                        // closes the loader and shows the generic error.
                        String jsonResponse = StringUtils.toMap(response.toString()).get(AppConstants.RESPONSE_KEYS[6]).toString();
                        HashMap<String, Object> map = StringUtils.toMap(jsonResponse);
                        String responseStatus = map.get(AppConstants.STATUS[0]).toString();

                        // Only STATUS[3] goes on: the session id under RESPONSE_KEYS[3] is sent
                        // after 4000 ms with the loader still shown; any other status closes it
                        // and shows MESSAGE_KEYS[0] from the outer reply, not the nested map.
                        if (responseStatus.equalsIgnoreCase(AppConstants.STATUS[3])) {
                            final String sessionId = map.get(AppConstants.RESPONSE_KEYS[3]).toString();
                            // A Handler built with no arguments uses the current thread's looper,
                            // so the delayed run happens on the thread that delivered this reply.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    try {

                                        payloadJson = new org.json.simple.JSONObject();
                                        payloadJson.put(AppConstants.RESPONSE_KEYS[7], sessionId);
                                        // Without a network, the loader closes and the no-network
                                        // dialog appears; with one, ApiLoadingTask sends the
                                        // payload and reports to handleResponse.
                                        if (AppUtils.isNetworkAvailable(UpdateCustomerNIDPhotoVerification.this)) {
                                            ApiLoadingTask loading = new ApiLoadingTask();
                                            loading.activity = UpdateCustomerNIDPhotoVerification.this;
                                            loading.responseListener = UpdateCustomerNIDPhotoVerification.this;
                                            loading.start(org.json.simple.JSONObject.toJSONString(payloadJson));
                                        } else {
                                            progressDialog.dismiss();
                                            AppUtils.showNoNetworkDialog(UpdateCustomerNIDPhotoVerification.this);
                                        }
                                    } catch (Exception e) {
                                        e.getStackTrace();
                                    }
                                }
                            }, 4000L);

                        } else {

                            progressDialog.dismiss();
                            AppUtils.showMessage(StringUtils.asString(response.get(AppConfig.MESSAGE_KEYS[0])), UpdateCustomerNIDPhotoVerification.this);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        AppUtils.showGenericError(UpdateCustomerNIDPhotoVerification.this);
                    }
                }
            };
            // The request type and listener are set before the request is queued, so the listener
            // is attached before any reply can arrive.
            multipartRequest.requestType = requestType;
            multipartRequest.jsonListener = responseListener;
            RequestQueue.getInstance().add(multipartRequest);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
