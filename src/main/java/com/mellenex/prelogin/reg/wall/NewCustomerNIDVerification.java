/*
 * Lets a user capture or pick photos of the front and back of a national ID, crop them, save each
 * as a JPEG in the app's internal files directory, and upload both with the ID number as one
 * multipart request. Tapping a front or back slot records the side in isImageSide, then runs the
 * permission check and a bottom-sheet choice between the camera and the gallery. The chosen bitmap
 * ends up in cropImageView, and a finished crop goes to saveCroppedImage, which writes the file
 * for the recorded side and updates that side's status string. Submit is enabled only when both
 * status strings are non-empty. A successful upload response opens one of two next screens, chosen
 * by a stored mode setting.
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

import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.CameraBuilder;
import unnamed.ApiConfig;
import unnamed.CameraConfiguration;
import unnamed.Tabs;
import unnamed.StringDecoder;
import unnamed.ScreenLauncher;
import unnamed.ApiResponse;
import unnamed.AppConstants;
import unnamed.ProgressListener;
import unnamed.CameraSettings;
import unnamed.LensSelector;
import unnamed.PermissionUtils;
import unnamed.FlashModeOption;
import unnamed.NidBitmapCallback;
import unnamed.DateUtils;
import unnamed.NidCaptureCallback;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.MultipartRequest;
import unnamed.RequestQueue;
import unnamed.BitmapLoader;
import unnamed.ApiCallback;
import unnamed.InputFieldUtils;
import unnamed.ScaleOption;
import kotlin.jvm.functions.Function1;
import unnamed.CameraMode;
import unnamed.ActivityHelper;
import unnamed.KeyboardUtils;
import unnamed.SpinnerSelectListener;
import unnamed.CameraController;
import unnamed.FirstAvailableSelector;
import unnamed.FocusModeSelectors;

/**
 * The activity assigns itself to the crop view's y and z fields, so crop-view callbacks of the two
 * implemented listener types arrive at d and b here.
 */
public class NewCustomerNIDVerification extends PreBaseActivity implements CropImageView.c, CropImageView.d {
    /**
     * Self-reference used as the Context inside anonymous classes and the request callback; it is
     * set in onCreate, so it is null before then.
     */
    public NewCustomerNIDVerification activity;
    @BindView(2131296455)
    public RelativeLayout mainLay;
    @BindView(R.id.edt_cus_feed_back)
    public RelativeLayout layoutCropImage;

    @BindView(R.id.btnCropDone)
    public Button btnCropDone;

    @BindView(2131296375)
    public RelativeLayout layoutAskCrop;

    /**
     * Written only by saveCroppedImage for the front side and passed unchanged to uploadNidImages
     * by the submit click; null until a front crop is saved.
     */
    @Nullable
    public File frontImageFile;
    /**
     * Written only by saveCroppedImage for the back side; holds no file until a back crop is
     * saved.
     */
    @NonNull
    public File backImageFile;
    @BindView(R.id.nationalImgFront)
    public ImageView nationalImgFront;
    @BindView(R.id.nationalImgBack)
    public ImageView nationalImgBack;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @BindView(R.id.btn_cancel)
    public Button btn_cancel;

    @BindView(R.id.takePictureButton)
    public Button takePictureButton;

    @BindView(2131297563)
    public TextView tvBack;

    @BindView(2131297564)
    public TextView tvFront;

    @BindView(2131297572)
    public TextView hdrTitle;

    @BindView(R.id.close_icon)
    public NoMenuEditText edtIdNo;

    @BindView(2131297569)
    public TextView tvIdNo;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(2131295763)
    public LinearLayout cameraLayout;
    @BindView(2131296507)
    public CropImageView cropImageView;

    @Nullable
    public CameraView cameraView;

    @Nullable
    public CameraSettings cameraConfig;

    @Nullable
    public CameraController cameraInstance;
    @Nullable
    public Typeface buttonFont;
    @Nullable
    public Typeface titleFont;
    @Nullable
    public DefaultCustomBottomSheetSpinnerDialog sourceDialog;
    public ProgressDialog progressDialog;
    @Nullable
    public String[] sourceOptions;
    @Nullable
    public ArrayList<String> labelList;
    @Nullable
    public ArrayList<String> valueList;
    @Nullable
    public String[] sourceTypes;
    @Nullable
    public String[] sourceLabels;
    /**
     * Set from AppConstants2.FLAGS[0] when the camera layout replaces the main layout, and from
     * FLAGS[1] when it is hidden again; the header back branch reads it to choose between closing
     * the camera and leaving the screen.
     */
    public boolean cameraMode = false;

    /**
     * Compared with AppConstants.IMAGE_SIDES[2] for the front and IMAGE_SIDES[3] for the back in
     * saveCroppedImage; if it matches neither, a crop updates no image, file or status.
     */
    @NonNull
    public String isImageSide;
    /**
     * Paired with frontImageStatus in updateSubmitButton: submit is enabled only when both are
     * non-empty, and saveCroppedImage replaces each one once its side is saved.
     */
    @NonNull
    public String backImageStatus;
    @NonNull
    public String frontImageStatus;
    /**
     * Replaced in onCreate by the stored customer id, which is also shown in edtIdNo; it is passed
     * to the next screen after a successful upload, independently of any edit to the text field.
     */
    @NonNull
    public String custId;
    @Nullable
    public String customerName;
    /**
     * Holds the value part of the source option picked in the bottom sheet; it is matched against
     * Tabs.SOURCE_TYPES to start the camera or the gallery picker.
     */
    @NonNull
    public String docType;

    /**
     * Gives the string fields decoded constant starting values instead of null, so the status
     * checks and side comparisons have a value before the first selection or save.
     */
    public NewCustomerNIDVerification() {
        StringDecoder.decode(-415706225402339L);
        isImageSide = StringDecoder.decode(-415701930435043L);
        backImageStatus = StringDecoder.decode(-415714815336931L);
        frontImageStatus = StringDecoder.decode(-415710520369635L);
        custId = StringDecoder.decode(-415723405271523L);
        customerName = StringDecoder.decode(-415719110304227L);
        docType = StringDecoder.decode(-415731995206115L);
        StringDecoder.decode(-415727700238819L);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void d(CropImageView view, CropImageView.b result) {
        try {
            if (result.d != null) {
                this.cropImageView.l(result.d);
                saveCroppedImage(result.d);
            } else {
                Toast.makeText(this, getResources().getString(2131755407), 1).show();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * If the permissions are already held, it goes straight to the source dialog. Otherwise it
     * requests them with code 209, and onRequestPermissionsResult calls back here after a grant,
     * which then takes the first branch.
     */
    public final void requestStoragePermission() {
        try {
            if (PermissionUtils.hasPermissions(this)) {
                showImageSourceDialog();
                return;
            }
            requestPermissions(PermissionUtils.permissions(), 209);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public void b(CropImageView view, Uri uri, Exception error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 203) {
            if (requestCode == 210 && resultCode == -1) {
                try {
                    handleGalleryResult(data);
                } catch (Exception exception) {
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_nidfb_verification_2);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.activity = this;
        try {
            AppUtils.loadFont(AppConstants2.FONTS[1], this);
            this.buttonFont = AppUtils.loadFont(AppConstants2.FONTS[2], this);
            this.titleFont = AppUtils.loadFont(AppConstants2.FONTS[7], this);
            AppUtils.loadFont(AppConstants2.FONTS[6], this);
            hdrTitle.setText(getResources().getString(2131755851));
            hdrTitle.setTypeface(this.titleFont);
            edtIdNo.setTypeface(this.titleFont);
            tvIdNo.setTypeface(this.titleFont);
            tvFront.setTypeface(this.titleFont);
            tvBack.setTypeface(this.titleFont);
            btnSub.setTypeface(this.buttonFont);
            btn_cancel.setTypeface(this.buttonFont);
            btnCropDone.setTypeface(this.buttonFont);
            btnSub.setText(getResources().getString(2131755848));
            custId = AppUtils.readValue(AppConstants2.CUSTOMER_ID_KEY, this);
            edtIdNo.setText(custId);
            customerName = AppUtils.readValue(AppConstants2.CUSTOMER_NAME_KEY, this);
        } catch (Exception e4) {
            AppUtils.logException(e4);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean permissionsGranted = grantResults.length > 0;
            // 0 is PackageManager.PERMISSION_GRANTED, and a single non-zero result marks the whole
            // request as denied. An empty grantResults leaves this false, so it does not count as
            // granted.
            for (int i : grantResults) {
                if (i != 0) {
                    permissionsGranted = false;
                    break;
                }
            }
            if (!permissionsGranted) {
                boolean permissionDeclined = false;
                for (String permissionToCheck : permissions) {
                    // A false rationale together with a missing permission means the system will
                    // not prompt again, so only the alert is left; a true rationale re-requests
                    // and returns at once, skipping any remaining permissions.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissionToCheck)) {
                        if (ContextCompat.checkSelfPermission(this, permissionToCheck) != 0) {
                            permissionDeclined = true;
                        }
                    } else {
                        requestStoragePermission();
                        return;
                    }
                }
                if (permissionDeclined) {
                    AppUtils.showAlert(getResources().getString(2131755205), this);
                }
            } else if (requestCode == 209) {
                requestStoragePermission();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * The first id is the same constant bound to mainLay, but the switch has no case for it, so
     * tapping the main layout only hides the keyboard. The keyboard is hidden before every branch.
     */
    @OnClick({2131296455, R.id.btnSub, R.id.nationalImgBack, R.id.nationalImgFront, R.id.btn_cancel, R.id.takePictureButton, R.id.btnCropDone, R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                // Shows a progress dialog with a custom loader layout on a transparent background
                // (ColorDrawable(0)). The frame animation is started through post so it runs after
                // the view is attached. The crop overlay is hidden (8 is GONE), and
                // saveCroppedImage dismisses the dialog when it finishes.
                case R.id.btnCropDone:
                    progressDialog = ProgressDialog.show(activity, StringDecoder.decode(-415740585140707L), StringDecoder.decode(-415736290173411L));
                    progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final ImageView loadingImgV = (ImageView) progressDialog.findViewById(R.id.loader);
                    final AnimationDrawable loadingAnim = (AnimationDrawable) loadingImgV.getDrawable();
                    loadingImgV.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingAnim.start();
                        }
                    });
                    progressDialog.show();

                    layoutCropImage.setVisibility(8);
                    saveCroppedImage(cropImageView.e());
                    break;
                case R.id.btnSub:
                    // Sends the trimmed text of the ID field, not custId, along with both saved
                    // files to the base URL plus a decoded path.
                    uploadNidImages(edtIdNo.getText().toString().trim(), frontImageFile, backImageFile, ApiConfig.baseUrl() + StringDecoder.decode(-415805009650147L));
                    break;
                case R.id.btn_cancel:
                    layoutCropImage.setVisibility(8);
                    break;
                case R.id.hdrBack:
                    // While the camera is shown, back returns to the main layout (0 is VISIBLE)
                    // and releases the camera instead of leaving the screen.
                    if (cameraMode) {
                        cameraLayout.setVisibility(8);
                        mainLay.setVisibility(0);
                        cameraMode = AppConstants2.FLAGS[1];
                        stopCamera();
                        break;
                    }
                    try {
                        ScreenLauncher.openPreviousScreen(this);
                        break;
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        break;
                    }

                case R.id.nationalImgBack:
                    // Records the side first, because saveCroppedImage later uses isImageSide to
                    // pick the target image view and file; both image taps then go through the
                    // permission check to the source dialog.
                    isImageSide = AppConstants.IMAGE_SIDES[3];
                    requestStoragePermission();
                    break;
                case R.id.nationalImgFront:
                    isImageSide = AppConstants.IMAGE_SIDES[2];
                    requestStoragePermission();
                    break;
                case R.id.takePictureButton:
                    try {
                        // Capture is asynchronous: the bitmap arrives in NidCaptureCallback and a
                        // failure in NidBitmapCallback, both built with this activity. If the
                        // camera was never started, cameraInstance is null and the exception is
                        // caught and printed here.
                        cameraInstance.takePicture().toBitmap().whenAvailable(new NidCaptureCallback(this))
                                .whenFailed(new NidBitmapCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void updateSubmitButton() {
        // Example: a front status of "ok" and a back status of "" passes FLAGS[1]; FLAGS[0] is
        // passed only when both strings are non-empty after null is mapped by nonNullString.
        try {
            if (StringUtils.nonNullString(frontImageStatus).length() == 0 || StringUtils.nonNullString(backImageStatus).length() == 0) {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], this);
            } else {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[0], this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Nulling the field after stop makes repeated calls harmless and lets startCamera call this
     * before building a new controller.
     */
    private void stopCamera() {
        if (cameraInstance != null) {
            cameraInstance.stop();
            cameraInstance = null;
        }
    }

    /**
     * Builds a settings object whose frontCamera comes from AppConstants2.FLAGS[1], then a
     * controller that renders into camera_view with the back lens first and three selectors tried
     * in order through FirstAvailableSelector. It starts the controller, applies the default flash
     * through a configuration copy, and switches lens according to frontCamera. Errors are
     * printed, not logged.
     */
    public void startCamera() {
        try {
            boolean isBackCamera = AppConstants2.FLAGS[1];
            boolean isFrontCamera = AppConstants2.FLAGS[1];
            Function1 flashSelector = LensSelector.back();
            ActivityHelper.setup(this);
            StringDecoder.decode(-413773490119139L);
            DateUtils.now();
            StringDecoder.decode(-413786375021027L);
            ActivityHelper.setup(this);
            CameraSettings configBuilder = new CameraSettings();
            configBuilder.frontCamera = isFrontCamera;
            configBuilder.setMode(CameraMode.STANDARD);
            String defaultSetting = AppConstants2.DEFAULT_SETTING;
            this.cameraConfig = configBuilder;
            this.cameraView = (CameraView) findViewById(R.id.camera_view);
            CameraBuilder builder = CameraController.builder(this);
            builder.into(this.cameraView);
            builder.setScaleType(1);
            builder.setFocusMode(ScaleOption.CENTER_CROP);
            builder.lensPosition = flashSelector;
            Function1[] selectors = {FocusModeSelectors.primary(), FocusModeSelectors.secondary(), FocusModeSelectors.tertiary()};

            builder.setLensSelector((Function1) new FirstAvailableSelector(selectors));
            // Any earlier controller is released before a new one is built and started, so two
            // instances never run at once.
            stopCamera();
            this.cameraInstance = builder.build();
            this.cameraInstance.start();
            CameraController camera = this.cameraInstance;
            CameraConfiguration defaultConfig = new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023);
            camera.updateConfiguration(CameraConfiguration.copy(defaultConfig, FlashModeOption.defaultFlash(), null, null, null,
                            null, null, null, null, null, null,
                            1022));
            CameraConfiguration cameraConfig = new CameraConfiguration();
            // The lens is chosen from the frontCamera flag copied from FLAGS[1] above, after the
            // controller has already started on the builder's lens.
            if (this.cameraConfig.frontCamera) {
                this.cameraInstance.switchTo(LensSelector.front(), cameraConfig);
            } else {
                this.cameraInstance.switchTo(LensSelector.back(), cameraConfig);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void openGalleryPicker() {
        try {
            // The action, category, MIME filter list and chooser title all come from decoded
            // constants; the result returns to onActivityResult with code 210.
            Intent intent = new Intent(StringDecoder.decode(-416333290627555L));
            intent.addCategory(StringDecoder.decode(-417029075329507L));
            String[] mimeTypes = {StringDecoder.decode(-417162219315683L), StringDecoder.decode(-416792852128227L), StringDecoder.decode(-416835801801187L)};
            intent.setType(StringDecoder.decode(-416754197422563L));
            intent.putExtra(StringDecoder.decode(-416771377291747L), mimeTypes);
            startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-416908816245219L)), 210);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // Shows the bitmap for cropping once its JPEG form is at most 2048 KB, downscaling it to 500 px otherwise.
    public final void scaleBitmapToLimit(Bitmap bitmap) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The size is measured by encoding at JPEG quality 100, and integer division truncates
            // to whole KB. Example: 3,000,000 bytes gives 2929 KB, above 2048, so a 4000x3000
            // bitmap (ratio 1.333) is scaled to 500x375 and checked again. A 3000x4000 bitmap
            // (ratio 0.75) becomes 375x500.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            long lengthInMb = (long) (byteArray.length / 1024);
            if (lengthInMb <= 2048) {
                // Accepting the bitmap also leaves camera mode: the main layout is shown, the
                // camera layout is hidden, the flag is reset and the camera is stopped after the
                // bitmap is loaded into the crop view.
                mainLay.setVisibility(0);
                cameraLayout.setVisibility(8);
                cameraMode = AppConstants2.FLAGS[1];
                this.cropImageView.l(bitmap);
                layoutCropImage.setVisibility(View.VISIBLE);
                this.cropImageView.l(bitmap);
                CropImageView cropImageView2 = this.cropImageView;
                // Registers this activity as the crop view's listeners so d and b receive its
                // callbacks.
                cropImageView2.y = this;
                cropImageView2.z = this;
                stopCamera();
            } else {
                int width = 500;
                int height = 500;
                float bitmapRatio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
                if (bitmapRatio > 1.0f) {
                    height = (int) (500.0f / bitmapRatio);
                } else {
                    width = (int) (500.0f * bitmapRatio);
                }
                scaleBitmapToLimit(Bitmap.createScaledBitmap(bitmap, width, height, true));
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }

    }


    public final void handleGalleryResult(Intent data) {
        // A null intent, a failed load (IOException) or a null bitmap returns without showing the
        // crop overlay. Unlike scaleBitmapToLimit, no size limit is applied and the camera state
        // is not touched.
        if (data == null) {
            return;
        }
        try {
            Uri selectedImageUri = data.getData();
            Bitmap bitmap = null;
            try {
                bitmap = BitmapLoader.load(getContentResolver(), selectedImageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            }
            // The URI is set on the crop view before the decoded bitmap; the overlay is shown and
            // the listeners registered the same way as on the camera path.
            this.cropImageView.m(selectedImageUri);
            layoutCropImage.setVisibility(0);
            this.cropImageView.l(bitmap);
            CropImageView cropImageView2 = this.cropImageView;
            cropImageView2.y = this;
            cropImageView2.z = this;
        } catch (Exception e2) {
            try {
                AppUtils.logException(e2);
            } catch (Exception e3) {
                AppUtils.logException(e3);
            }
        }
    }

    public final void showImageSourceDialog() {
        try {
            // Each array entry is split on DELIMITERS[2]: field 1 goes into the label list and
            // field 0 into the value list. The third entry is then removed from both lists so the
            // same index still pairs a label with its value. With fewer than three entries, remove
            // throws and the catch below leaves the dialog unshown.
            this.sourceOptions = getResources().getStringArray(2130903099);
            this.labelList = ListParser.extract(this.sourceOptions, AppConstants2.DELIMITERS[2], AppConstants2.FIELD_INDEXES[1]);
            this.valueList = ListParser.extract(this.sourceOptions, AppConstants2.DELIMITERS[2], AppConstants2.FIELD_INDEXES[0]);
            this.labelList.remove(2);
            this.valueList.remove(2);
            this.sourceLabels = StringUtils.toArray(this.labelList);
            // The labels are passed as both string arrays. The listener maps the picked index back
            // through valueList, so its order must match sourceLabels.
            this.sourceDialog = new DefaultCustomBottomSheetSpinnerDialog(getResources().getString(2131755059), this.sourceLabels, this.sourceLabels, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1],
                    this, new SpinnerSelectListener() {
                @Override
                public void onItemSelected(int index) {
                    StringUtils.nonNullString(labelList.get(index));
                    docType = StringUtils.nonNullString(valueList.get(index));

                    try {
                        sourceTypes = Tabs.SOURCE_TYPES;
                        // The value is checked against both types in turn. SOURCE_TYPES[0] swaps
                        // to the camera layout and starts the camera, and SOURCE_TYPES[1] opens
                        // the gallery picker. The dialog is dismissed after the checks, even if
                        // one of them threw.
                        if (docType.equalsIgnoreCase(sourceTypes[0])) {
                            cameraLayout.setVisibility(0);
                            mainLay.setVisibility(8);
                            cameraMode = AppConstants2.FLAGS[0];
                            startCamera();
                        }
                        if (docType.equalsIgnoreCase(sourceTypes[1])) {
                            openGalleryPicker();
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    sourceDialog.dismiss();
                }
            });
            this.sourceDialog.show(getSupportFragmentManager(), this.sourceDialog.getTag());
        } catch (Exception ignored) {
        }
    }

    public void saveCroppedImage(Bitmap bitmap) {
        try {
            new ByteArrayOutputStream().toByteArray();

            // Each side has a fixed file name (a resource string plus a decoded suffix) in
            // getFilesDir, so a new crop overwrites that side's earlier file. If the write fails,
            // the error is logged, but the file reference and status are still set and submit may
            // become enabled.
            if (isImageSide.equalsIgnoreCase(AppConstants.IMAGE_SIDES[2])) {

                nationalImgFront.setImageBitmap(bitmap);
                File imgDirectory = getFilesDir();
                File imgFile = new File(imgDirectory, getResources().getString(2131755614) + StringDecoder.decode(-417527291535843L));

                try {
                    OutputStream outputStream = new FileOutputStream(imgFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception ignored) {
                    AppUtils.logException(ignored);
                }
                int sizeKB = Integer.parseInt(String.valueOf(imgFile.length() / 1024L));
                frontImageFile = imgFile;
                frontImageStatus = StringDecoder.decode(-417415622386147L);
                updateSubmitButton();

            } else if (isImageSide.equalsIgnoreCase(AppConstants.IMAGE_SIDES[3])) {

                nationalImgBack.setImageBitmap(bitmap);
                File imgDirectory = getFilesDir();
                File imgFile = new File(imgDirectory, getResources().getString(2131755010) + StringDecoder.decode(-417428507288035L));
                try {
                    OutputStream outputStream = new FileOutputStream(imgFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception ignored) {
                    AppUtils.logException(ignored);
                }
                backImageFile = imgFile;
                backImageStatus = StringDecoder.decode(-417454277091811L);
                updateSubmitButton();
            }
            // Closes the dialog opened by the crop-done button; it runs whether or not isImageSide
            // matched a side.
            progressDialog.dismiss();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows the loader, builds a multipart request with the two files under REQUEST_KEYS[0] and
     * REQUEST_KEYS[1] and the ID under REQUEST_KEYS[2], and queues it with 3 retries and priority
     * 2. The method returns once the request is queued; both callback paths dismiss the dialog
     * before handling the result. Exceptions while building are swallowed.
     */
    public void uploadNidImages(String idNumber, final File frontImg, final File backImg, String url) {
        try {
            progressDialog = ProgressDialog.show(activity, StringDecoder.decode(-416694067880419L), StringDecoder.decode(-416689772913123L));
            progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            final ImageView loadingImgV = (ImageView) progressDialog.findViewById(R.id.loader);
            final AnimationDrawable loadingAnim = (AnimationDrawable) loadingImgV.getDrawable();
            loadingImgV.post(new Runnable() {
                @Override
                public void run() {
                    loadingAnim.start();
                }
            });

            StringDecoder.decode(-416702657815011L);

            MultipartRequest.MultipartBuilder multipartRequestBuilder = new MultipartRequest.MultipartBuilder(url);
            multipartRequestBuilder.addFile(AppConstants.REQUEST_KEYS[0], frontImg, StringDecoder.decode(-416603873567203L));
            multipartRequestBuilder.addFile(AppConstants.REQUEST_KEYS[1], backImg, StringDecoder.decode(-416247391281635L));
            multipartRequestBuilder.addParam(AppConstants.REQUEST_KEYS[2], idNumber, StringDecoder.decode(-416286045987299L));
            multipartRequestBuilder.tag = StringDecoder.decode(-416204441608675L);
            multipartRequestBuilder.requestName = StringDecoder.decode(-416384830235107L);
            multipartRequestBuilder.retries = 3;
            MultipartRequest multipartRequest = new MultipartRequest(multipartRequestBuilder);
            multipartRequest.progressListener = new ProgressListener() {
                @Override
                public void onProgress(long transferredBytes, long totalBytes) {
                }
            };
            ApiCallback apiCallback = new ApiCallback() {
                @Override
                public void onError(ApiResponse response) {
                    progressDialog.dismiss();
                    String errorMessage = StringUtils.nonNullString(response.message);
                    // An empty message, or one that contains or starts with one of the decoded
                    // patterns, gets the generic error; any other server message is shown as is.
                    if (errorMessage.isEmpty() || errorMessage.contains(StringDecoder.decode(-416036937884131L)) || errorMessage.contains(StringDecoder.decode(-416079887557091L)) || errorMessage.startsWith(StringDecoder.decode(-415697635467747L))) {
                        AppUtils.showGenericError(activity);
                        return;

                    }

                    AppUtils.showErrorMessage(errorMessage, activity);

                }

                @Override
                public void onResponse(JSONObject responseBody) {
                    progressDialog.dismiss();

                    try {
                        // The payload is nested: the REQUEST_KEYS[6] field of the body is parsed
                        // again as JSON, and on success its own REQUEST_KEYS[6] field is parsed a
                        // third time to read REQUEST_KEYS[3] and REQUEST_KEYS[4]. A missing key
                        // throws, and the exception is only printed, so after the dismissed dialog
                        // nothing further is shown.
                        HashMap<String, Object> nidJsonData = StringUtils.parseJsonObject(StringUtils.parseJsonObject(responseBody.toString()).get(AppConstants.REQUEST_KEYS[6]).toString());
                        AppUtils.handleResponse(responseBody.toString(), activity);
                        // Success means the STATUS_KEYS[0] field equals STATUS_KEYS[1], ignoring
                        // case. Otherwise a field starting with a decoded prefix gives the generic
                        // error, and any other result shows the message from another field, with
                        // null mapped to empty.
                        if (nidJsonData.get(AppConstants.STATUS_KEYS[0]).toString().equalsIgnoreCase(AppConstants.STATUS_KEYS[1])) {
                            HashMap<String, Object> mapObject2 = StringUtils.parseJsonObject(nidJsonData.get(AppConstants.REQUEST_KEYS[6]).toString());
                            final String str2 = mapObject2.get(AppConstants.REQUEST_KEYS[3]).toString();
                            final String str3 = mapObject2.get(AppConstants.REQUEST_KEYS[4]).toString();

                            String mode = AppUtils.readSetting(AppConstants2.MODE_KEY, activity);
                            // The stored mode setting picks the next screen; both screens receive
                            // the same customer id, the two extracted values and the customer
                            // name.
                            if (mode.equalsIgnoreCase(StringDecoder.decode(-415951038538211L))) {
                                ScreenLauncher.openForMatchedMode(custId, str2, str3, customerName, activity);

                            } else {
                                ScreenLauncher.openForOtherMode(custId, str2, str3, customerName, activity);

                            }
                        } else if (nidJsonData.get(StringDecoder.decode(-416097067426275L)).toString().startsWith(StringDecoder.decode(-416131427164643L))) {
                            AppUtils.showGenericError(activity);
                        } else {
                            String str2 = StringUtils.toStringOrEmpty(nidJsonData.get(StringDecoder.decode(-416140017099235L)));

                            AppUtils.showFailure(str2, activity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            };


            multipartRequest.priority = 2;
            multipartRequest.callback = apiCallback;
            // The request is added to the shared queue's single instance, and the answer comes
            // back later through apiCallback.
            RequestQueue.getInstance().add(multipartRequest);

        } catch (Exception exception) {
        }

    }
}
