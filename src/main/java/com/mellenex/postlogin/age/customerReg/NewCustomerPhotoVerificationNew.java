/*
 * Runs a screen that captures a customer photo, lets the user crop it, writes it as a JPEG under
 * the app's files directory and uploads it with three stored values. A tap on profileImg goes to
 * requestCameraAccess, which either shows the camera layout and calls initCamera or asks for
 * runtime permissions; onRequestPermissionsResult then calls requestCameraAccess again.
 * showCompressedBitmap shrinks a bitmap until its JPEG is at most 2048 KB and loads it into the
 * crop view, and a finished crop, through d or btnCropDone, ends in saveProfileImage, which sets
 * photoFile and the btnSub state. btnSub calls uploadPhoto; on success it posts a delayed
 * LoadingTask2 that has this activity as its resultHandler, and onResponse handles the String
 * reply. The progressDialog field is shared: the step that starts work shows it and a later
 * callback dismisses it.
 */
package com.mellenex.postlogin.age.customerReg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.CameraBuilder;
import unnamed.ApiConfig;
import unnamed.CameraConfiguration;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.ApiError;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.ProgressListener;
import unnamed.CameraSettings;
import unnamed.FirstAvailableSelector;
import unnamed.PermissionUtils;
import unnamed.FlashModeOption;
import unnamed.DateUtils;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.MultipartRequest;
import unnamed.RequestQueue;
import unnamed.BitmapLoader;
import unnamed.ResponseCallback;
import unnamed.InputFieldUtils;
import unnamed.ScaleOption;
import kotlin.jvm.functions.Function1;
import unnamed.CameraMode;
import unnamed.ActivityHelper;
import unnamed.ArrayHelper;
import unnamed.PhotoCaptureCallback;
import unnamed.PhotoCaptureListener;
import unnamed.KeyboardUtils;
import unnamed.LoadingTask2;
import unnamed.CameraController;
import unnamed.FocusModeSelectors;
import unnamed.LensSelector;

/**
 * Implements the crop view's c and d callback interfaces and ResponseListener, so the same
 * instance can be assigned to cropImageView.y and .z and used as the LoadingTask2 resultHandler.
 */
public class NewCustomerPhotoVerificationNew extends SessionManagement implements CropImageView.c, CropImageView.d, ResponseListener {
    /**
     * Request code passed to requestPermissions; on a full grant, onRequestPermissionsResult
     * reopens the camera only when it sees this code. It differs from the 210 that
     * onActivityResult checks.
     */
    private static final int PERMISSION_ALL = 209;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;
    @BindView(R.id.layout_crop_image)
    public RelativeLayout layoutCropImage;
    @BindView(R.id.hdr_faq)
    public ImageView hdrFaq;
    @BindView(R.id.tvprofile)
    public TextView tvprofile;
    @BindView(R.id.tvinstrucions)
    public TextView tvinstrucions;
    @BindView(R.id.profileImg)
    public ImageView profileImg;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btnCropDone)
    public Button btnCropDone;
    /**
     * Not bound by ButterKnife; initCamera looks it up by R.id.camera_view, so it stays null until
     * the first camera access.
     */
    @Nullable
    public CameraView cameraView;
    @BindView(R.id.camera_layout)
    public LinearLayout cameraLayout;
    @BindView(R.id.main_lay)
    public RelativeLayout mainLay;
    @Nullable
    public Typeface typeface;
    /**
     * Built and started in initCamera and null before that, which is why onDestroy checks it
     * before calling stop.
     */
    @Nullable
    public CameraController fotoapparat;
    /**
     * Records whether cameraLayout is showing in place of mainLay; hdr_back uses it to choose
     * between closing the camera and leaving the screen, and onDestroy uses it to decide whether
     * to stop the camera.
     */
    public boolean isCameraShown = false;
    /**
     * Set only by saveProfileImage to the JPEG it wrote; btnSub uploads whatever this holds at the
     * time of the tap.
     */
    @NonNull
    public File photoFile;
    @BindView(R.id.takePictureButton)
    public Button takePictureButton;
    public static final int defaultCode = 0;
    /**
     * Shared across steps: btnCropDone and uploadPhoto create it, while saveProfileImage, the
     * upload callbacks and onResponse dismiss it.
     */
    public ProgressDialog progressDialog;
    @NonNull
    public String photoStatus = ArrayHelper.decodeJoined(-162779896308195L, -162792781210083L, -162788486242787L);


    /**
     * The four label fields start with decoded defaults and are replaced in onCreate by stored
     * preferences; the first three become the upload form values and fourthLabel is parsed as JSON
     * in onResponse.
     */
    @NonNull
    public String firstLabel = StringDecoder.decode(-162938810098147L);
    @NonNull
    public String secondLabel = StringDecoder.decode(-162934515130851L);
    @NonNull
    public String thirdLabel = StringDecoder.decode(-162947400032739L);
    @NonNull
    public String fourthLabel = StringDecoder.decode(-162943105065443L);
    /**
     * Built fresh inside the delayed runnable after a successful upload; it holds the returned
     * token and is serialized as the LoadingTask2 input.
     */
    public org.json.simple.JSONObject params;
    /**
     * Assigned in initCamera before its frontCamera flag chooses between the front and back lens
     * selectors.
     */
    @Nullable
    public CameraSettings cameraConfig;

    /**
     * The decoded value is not stored, so construction sets nothing beyond the field initializers.
     */
    public NewCustomerPhotoVerificationNew() {
        StringDecoder.decode(-162955989967331L);
    }

    /**
     * Handles the String reply of the LoadingTask2 started after an upload.
     */
    @Override
    public void onResponse(String response) {
        // Dismissing first means none of the branches below has to close the dialog.
        progressDialog.dismiss();
        try {
            // nonNullString turns null into a string, so a null or empty reply ends in
            // showGenericError instead of a parse attempt.
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                // One exact reply, matched ignoring case, goes to handleSpecialResponse before any
                // JSON parsing.
                if (response.equalsIgnoreCase(StringDecoder.decode(-164424868782563L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    // If the status key is missing, get returns null and toString throws into the
                    // catch below, which shows the generic error.
                    HashMap map = StringUtils.parseJsonObject(response);
                    if (map.get(StringDecoder.decode(-164592372507107L)).toString().equalsIgnoreCase(StringDecoder.decode(-164643912114659L))) {
                        // The customer id sits in a nested value that is itself parsed as JSON, so
                        // the reply is parsed twice before the id is read.
                        String custId = StringUtils.toStringOrEmpty(StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(map.get(StringDecoder.decode(-164536537932259L)))).get(StringDecoder.decode(-164549422834147L)));
                        String custMobile = StringUtils.toStringOrEmpty(map.get(StringDecoder.decode(-160872930828771L)));
                        // Only a non-empty id moves on; the next screen receives secondLabel, two
                        // fields read from the stored fourthLabel JSON, the id and the mobile
                        // number.
                        if (StringUtils.nonNullString(custId).length() != 0) {
                            HashMap map1 = StringUtils.parseJsonObject(fourthLabel);
                            ActivityNavigator.openNextScreen(StringUtils.toStringOrEmpty(secondLabel),
                                    StringDecoder.decode(-160907290567139L), StringUtils.toStringOrEmpty(map1.get(AppConstants.fieldKeys[0])),
                                    StringUtils.toStringOrEmpty(map1.get(AppConstants.detailKeys[4])), StringDecoder.decode(-160920175469027L), custId, custMobile, this);
                        } else {
                            AppUtils.showErrorDialog(getResources().getString(R.string.error_occured), this);
                        }
                    } else if (map.get(StringDecoder.decode(-160915880501731L)).toString().equalsIgnoreCase(StringDecoder.decode(-160829981155811L))) {
                        AppUtils.showMessageDialog(StringUtils.toStringOrEmpty(map.get(StringDecoder.decode(-160847161024995L))), this);
                    } else {
                        AppUtils.showErrorDialog(getResources().getString(R.string.error_occured), this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            // Any parsing or navigation failure is logged and then shown as the generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void b(CropImageView view, Uri uri, Exception error) {

    }

    /**
     * This activity is assigned to cropImageView.y and .z in onActivityResult and
     * showCompressedBitmap. A non-null result.d is passed back to the crop view and saved; a null
     * one only shows a toast.
     */
    @Override
    public void d(CropImageView view, CropImageView.b result) {
        try {
            if (result.d != null) {
                cropImageView.l(result.d);
                saveProfileImage(result.d);
            } else {
                Toast.makeText(this, StringDecoder.decode(-161057614422499L), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * With the permissions already held, the camera layout replaces mainLay and initCamera runs at
     * once; without them, the request goes out with PERMISSION_ALL and the camera opens later from
     * onRequestPermissionsResult.
     */
    public final void requestCameraAccess() {
        try {
            if (PermissionUtils.hasPermissions(this)) {
                cameraLayout.setVisibility(View.VISIBLE);
                mainLay.setVisibility(View.GONE);
                isCameraShown = AppConstants2.flags[0];
                initCamera();

            } else {
                requestPermissions(PermissionUtils.requiredPermissions(), PERMISSION_ALL);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Builds and starts the camera on camera_view, choosing the lens by cameraConfig.frontCamera.
     * Exceptions are only printed.
     */
    public void initCamera() {
        try {
            hdrFaq.setVisibility(View.VISIBLE);

            // The lens used at the end comes from this flag through cameraConfig, while
            // mainFocusMode is always LensSelector.front() and only becomes builder.lensPosition.
            boolean frontCamera = AppConstants2.flags[1];

            Function1 mainFocusMode = LensSelector.front();

            ActivityHelper.setup(this);
            StringDecoder.decode(-161014664749539L);

            DateUtils.init();
            StringDecoder.decode(-161027549651427L);

            ActivityHelper.setup(this);
            CameraSettings config = new CameraSettings();
            config.frontCamera = frontCamera;
            config.setMode(CameraMode.STANDARD);

            String path = AppConstants2.path;

            // Must be assigned before the frontCamera check below, which reads cameraConfig.
            cameraConfig = config;

            cameraView = findViewById(R.id.camera_view);

            // The builder receives cameraView, ScaleOption.CENTER_CROP, the lens selector and a
            // FirstAvailableSelector over the primary, secondary and tertiary focus selectors, in
            // that order, before a() returns the controller.
            CameraBuilder builder = CameraController.builder(this);
            builder.c(cameraView);
            builder.e(1);
            builder.d(ScaleOption.CENTER_CROP);
            builder.lensPosition = mainFocusMode;
            Function1[] functionArray = new Function1[]{FocusModeSelectors.primary(), FocusModeSelectors.secondary(), FocusModeSelectors.tertiary()};

            builder.b(new FirstAvailableSelector(functionArray));
            fotoapparat = builder.a();

            // b() is called on the new controller before the configuration and lens calls below.
            fotoapparat.b();

            // The configuration passed to f is a copy of an all-null CameraConfiguration with only
            // the flash slot set to FlashModeOption.defaultFlash().
            fotoapparat.f(CameraConfiguration.copy(new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023), FlashModeOption.defaultFlash(), null, null, null, null, null, null, null, null, null, 1022));

            CameraConfiguration cameraConfiguration = new CameraConfiguration();


            // Both branches pass a freshly built, empty CameraConfiguration and differ only in the
            // lens selector.
            if (cameraConfig.frontCamera) {
                fotoapparat.d(LensSelector.front(), cameraConfiguration);
            } else {
                fotoapparat.d(LensSelector.back(), cameraConfiguration);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 210 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                Uri imageUri = data.getData();
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapLoader.load(getContentResolver(), imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {

                    cropImageView.m(imageUri);
                    layoutCropImage.setVisibility(View.VISIBLE);
                    cropImageView.l(bitmap);
                    cropImageView.y = this;
                    cropImageView.z = this;
                }
            } catch (Exception e) {
                try {
                    AppUtils.logException(e);
                } catch (Exception e1) {
                    AppUtils.logException(e1);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        // A camera still open when the screen closes is let go.
        if (isCameraShown && fotoapparat != null) {
            fotoapparat.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareWindow(this);
        setContentView(R.layout.activity_add_new_customer_photo_verification_new);
        // Binding has to follow setContentView because it looks the views up in the decor view;
        // every field access below assumes it worked.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // Only the font at index 7 is kept and applied to the views; the other loadTypeface
            // results are discarded.
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], this);


            typeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);


            hdrTitle.setText(StringDecoder.decode(-162951695000035L));
            hdrTitle.setTypeface(typeface);
            tvprofile.setTypeface(typeface);
            tvinstrucions.setTypeface(typeface);

            tvprofile.setText(getResources().getString(R.string.take_customer_photo));
            tvinstrucions.setText(getResources().getString(R.string.important_info3));


            btnSub.setTypeface(typeface);
            btnCropDone.setTypeface(typeface);
            btn_cancel.setTypeface(typeface);
            // btnSub starts with the cancel text; saveProfileImage later sets its state.
            btnSub.setText(getResources().getString(R.string.cancel));
            // The stored preferences replace the decoded defaults; these values are what btnSub
            // uploads and what onResponse reads.
            firstLabel = AppUtils.readPreference(AppConstants2.firstLabelKey, this);
            secondLabel = AppUtils.readPreference(AppConstants2.secondLabelKey, this);
            thirdLabel = AppUtils.readPreference(AppConstants2.thirdLabelKey, this);
            fourthLabel = AppUtils.readPreference(AppConstants2.fourthLabelKey, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            // An empty result array counts as not granted
            boolean allPermissionsGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allPermissionsGranted &= (result == PackageManager.PERMISSION_GRANTED);
            }
            if (!allPermissionsGranted) {
                boolean somePermissionsForeverDenied = false;
                // On denial, the first permission that still warrants a rationale sends control
                // back to requestCameraAccess, which asks again; a permission with no rationale
                // that is still not granted marks the set as permanently denied and leads to the
                // settings dialog.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestCameraAccess();
                        return;
                    } else {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            somePermissionsForeverDenied = true;
                        }
                    }
                }
                if (somePermissionsForeverDenied) {
                    AppUtils.showPermissionDialog(getResources().getString(R.string.please_grant_the_app_both_location_permissions_from_app_settings), this);
                }
            } else {
                // A full grant reopens the camera only for the PERMISSION_ALL request.
                if (requestCode == PERMISSION_ALL) {
                    requestCameraAccess();
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @OnClick({R.id.hdr_back, R.id.hdr_faq, R.id.profileImg, R.id.btnSub, R.id.btn_cancel, R.id.btnCropDone, R.id.takePictureButton})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    // With the camera up, back returns to mainLay and stops the controller;
                    // otherwise it leaves the screen.
                    if (isCameraShown) {
                        cameraLayout.setVisibility(View.GONE);
                        mainLay.setVisibility(View.VISIBLE);
                        isCameraShown = AppConstants2.flags[1];
                        fotoapparat.stop();
                    } else
                        try {
                            super.onBackPressed();
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    break;
                case R.id.hdr_faq:
                    AppUtils.showInfoDialog(getResources().getString(R.string.important_info3), this);
                    break;
                case R.id.profileImg:
                    String permission = AppConstants.permissionNames[7];
                    requestCameraAccess();
                    break;
                case R.id.btnSub:
                    // The endpoint is a decoded path appended to ApiConfig.baseUrl().
                    uploadPhoto(photoFile, secondLabel, firstLabel, thirdLabel, ApiConfig.baseUrl() + StringDecoder.decode(-163802098524643L));
                    break;
                case R.id.btn_cancel:
                    layoutCropImage.setVisibility(View.GONE);
                    break;
                case R.id.btnCropDone:
                    // The dialog shown here is dismissed at the end of saveProfileImage, which
                    // runs synchronously a few lines below.
                    progressDialog = ProgressDialog.show(this, StringDecoder.decode(-162895860425187L), StringDecoder.decode(-162891565457891L));
                    progressDialog.setContentView(R.layout.progress_loader);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    ImageView loader = progressDialog.findViewById(R.id.loader);
                    AnimationDrawable animationDrawable = (AnimationDrawable) loader.getDrawable();
                    // Starting the animation from a posted runnable lets it run once the loader is
                    // attached to the dialog window.
                    loader.post(new Runnable() {
                        @Override
                        public void run() {
                            animationDrawable.start();
                        }
                    });
                    progressDialog.show();
                    // show cropped image and save it to a file.

                    layoutCropImage.setVisibility(View.GONE);
                    // Whatever cropImageView.e() returns is what gets saved and uploaded.
                    saveProfileImage(cropImageView.e());
                    break;
                case R.id.takePictureButton:
                    // The capture goes to a PhotoCaptureListener and a PhotoCaptureCallback, each
                    // built with this activity; any exception here, such as with no controller
                    // yet, is only printed.
                    try {
                        // Handle shutter click
                        fotoapparat.e().a().b(new PhotoCaptureListener(this)).c(new PhotoCaptureCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions from any branch are logged so a tap does not end the activity.
            AppUtils.logException(e);
        }
    }

    /**
     * Encodes the bitmap as a quality-100 JPEG only to measure it. At 2048 KB or less it closes
     * the camera, loads that bitmap into the crop view and sets this activity as cropImageView.y
     * and .z; otherwise it scales down and calls itself again.
     */
    public final void showCompressedBitmap(Bitmap compressedBitmap) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            // Integer division floors to whole kilobytes, so 2,098,175 bytes gives 2048 and still
            // passes while 2,098,176 gives 2049 and does not.
            int compressedImageSize = imageBytes.length / 1024;
            if (compressedImageSize <= 2048) {
                mainLay.setVisibility(View.VISIBLE);
                cameraLayout.setVisibility(View.GONE);
                isCameraShown = AppConstants2.flags[1];
                layoutCropImage.setVisibility(View.VISIBLE);
                cropImageView.l(compressedBitmap);
                cropImageView.l(compressedBitmap);
                cropImageView.y = this;
                cropImageView.z = this;
            } else {
                // Scale so that the longer side is 500 px, then try again
                float aspectRatio = compressedBitmap.getWidth() /
                        (float) compressedBitmap.getHeight();
                // Worked example: 4000×3000 gives ratio 1.333, so 500×375; 3000×4000 gives ratio
                // 0.75, so height 500 and width 375; a square falls into the else branch and
                // becomes 500×500.
                int width = 500;
                int height;

                if (aspectRatio > 1) {
                    height = (int) (width / aspectRatio);
                } else {
                    height = 500;
                    width = (int) (height * aspectRatio);
                }

                Bitmap bitmap1 = Bitmap.createScaledBitmap(
                        compressedBitmap, width, height, true);

                // The scaled bitmap goes through the same size check again.
                showCompressedBitmap(bitmap1);


            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }


    }

    /**
     * Shows bm in profileImg, writes it as a quality-100 JPEG to a fixed file name under
     * getFilesDir(), so each call replaces the previous file, then stores that file in photoFile
     * and sets the btnSub state.
     */
    public void saveProfileImage(Bitmap bm) {
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            profileImg.setImageBitmap(bm);
            File rootDir = getFilesDir();
            File recursiveDirectory = new File(rootDir, StringDecoder.decode(-164459228520931L));

            try {
                OutputStream fOut = new FileOutputStream(recursiveDirectory);
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();
            } catch (Exception e) {
                AppUtils.logException(e);
            }


            photoFile = recursiveDirectory;
            String custProofStatus = StringDecoder.decode(-164394804011491L);
            photoStatus = custProofStatus;
            try {

                // The status is a decoded constant, so btnSub gets the same flag on every call.
                if (StringUtils.nonNullString(custProofStatus).length() != 0) {
                    InputFieldUtils.setButtonState(btnSub, AppConstants2.flags[0], this);
                } else {
                    InputFieldUtils.setButtonState(btnSub, AppConstants2.flags[1], this);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }

            // Closes the dialog that btnCropDone opened before calling this method.
            progressDialog.dismiss();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sends photoFile as a multipart request with three form fields. The btnSub caller passes
     * (secondLabel, firstLabel, thirdLabel), so formValue1 is firstLabel and is added first.
     */
    public void uploadPhoto(File photoFile, String formValue, String formValue1,
                            String formValue2, String url) {
        try {
            // The dialog stays up until onError, a non-success reply, a parse failure, the
            // no-network case, or onResponse after LoadingTask2 finishes.
            progressDialog = ProgressDialog.show(this, StringDecoder.decode(-163342537023971L), StringDecoder.decode(-163338242056675L));
            progressDialog.setContentView(R.layout.progress_loader);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            ImageView loader = progressDialog.findViewById(R.id.loader);
            AnimationDrawable animationDrawable = (AnimationDrawable) loader.getDrawable();
            loader.post(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.start();
                }
            });

            MultipartRequest.MultipartBuilder multipartBuilder =
                    new MultipartRequest.MultipartBuilder<>(url);
            multipartBuilder.addFile(StringDecoder.decode(-163488565912035L), photoFile,
                    StringDecoder.decode(-163419846435299L));

            multipartBuilder.addParam(StringDecoder.decode(-163458501140963L), formValue1, StringDecoder.decode(-164205825450467L));
            multipartBuilder.addParam(StringDecoder.decode(-164124221071843L), formValue, StringDecoder.decode(-164321789567459L));
            multipartBuilder.addParam(StringDecoder.decode(-164360444273123L), formValue2, StringDecoder.decode(-164240185188835L));


            multipartBuilder.tag = StringDecoder.decode(-164296019763683L);
            multipartBuilder.contentType = StringDecoder.decode(-163926652576227L);
            multipartBuilder.method = 3;
            MultipartRequest multipartRequest = new MultipartRequest<>(multipartBuilder);

            multipartRequest.progressListener = new ProgressListener() {
                @Override
                public void onProgress(long allBytesCopied, long totalBytes) {
                }
            };

            ResponseCallback myListener = new ResponseCallback() {
                @Override
                public void onError(ApiError error) {
                    // A transport or server error closes the dialog and shows the error's
                    // errorDetail text.
                    progressDialog.dismiss();
                    AppUtils.showErrorDialog(error.errorDetail, NewCustomerPhotoVerificationNew.this);

                }

                @Override
                public void onResponse(JSONObject result) {
                    try {
                        // processResponse sees the whole reply first; the value under one key is
                        // then parsed again as JSON to read a type and, on success, a token.
                        AppUtils.processResponse(result.toString(), NewCustomerPhotoVerificationNew.this);
                        String authResponse = StringUtils.parseJsonObject(result.toString()).get(StringDecoder.decode(-163187918201315L)).toString();
                        HashMap mresponse = StringUtils.parseJsonObject(authResponse);
                        String typeVal = mresponse.get(StringDecoder.decode(-163200803103203L)).toString();
                        if (typeVal.equalsIgnoreCase(StringDecoder.decode(-162840025850339L))) {
                            final String token = mresponse.get(StringDecoder.decode(-162732651667939L)).toString();
                            Handler handler = new Handler();
                            // new Handler() binds to the calling thread's looper; after 4000 ms
                            // the token is wrapped in params and sent through LoadingTask2, whose
                            // String reply reaches onResponse.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        params = new org.json.simple.JSONObject();
                                        params.put(StringDecoder.decode(-163875112968675L), token);

                                        // Without a network the dialog is closed here; with one it
                                        // stays open until onResponse dismisses it.
                                        if (AppUtils.isNetworkAvailable(NewCustomerPhotoVerificationNew.this)) {
                                            LoadingTask2 loadingTask2 = new LoadingTask2();
                                            loadingTask2.activity = NewCustomerPhotoVerificationNew.this;
                                            loadingTask2.resultHandler = NewCustomerPhotoVerificationNew.this;
                                            loadingTask2.start(org.json.simple.JSONObject.toJSONString(params));
                                        } else {
                                            progressDialog.dismiss();
                                            AppUtils.showNoNetworkDialog(NewCustomerPhotoVerificationNew.this);
                                        }
                                    } catch (Exception error2) {
                                        error2.getStackTrace();
                                    }
                                }
                            }, 4000);

                        } else {
                            // A non-success type shows the error text read from the top-level
                            // reply object.
                            progressDialog.dismiss();
                            AppUtils.showErrorDialog(StringUtils.toStringOrEmpty(result.get(StringDecoder.decode(-162745536569827L))), NewCustomerPhotoVerificationNew.this);
                        }
                    } catch (Exception e) {
                        // A parse failure in the reply closes the dialog and shows the generic
                        // error.
                        progressDialog.dismiss();
                        e.printStackTrace();
                        AppUtils.showGenericError(NewCustomerPhotoVerificationNew.this);
                    }

                }
            };

            multipartRequest.priority = 2;
            multipartRequest.resultCallback = myListener;

            // Queued on the shared RequestQueue instance; the callbacks above run when the request
            // completes.
            RequestQueue.getInstance().add(multipartRequest);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


}
