/*
 * Runs the national-ID step of new-customer registration. The user confirms an ID number and
 * supplies a photo of the card's front and back, each taken with the in-app camera or picked from
 * the gallery, then cropped and saved as a JPEG in internal storage. Tapping a card image records
 * the side in selectedSide, checks permissions and offers camera or gallery. Both routes end in
 * the crop layout, and crop-done passes the bitmap to saveSideImage, which writes the file for
 * that side and re-evaluates the submit button. fotoapparat is shared by startCamera, the capture
 * click, onStart/onStop and stopCamera, and cameraMode tells them and the header back button
 * whether the camera layout is up. submitVerification uploads both files and the ID number as one
 * multipart request and, on a matching status, opens the photo-verification screen with the
 * returned values and the values read in onCreate.
 */
package com.mellenex.prelogin.reg.wall;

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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import unnamed.ApiConfig;
import unnamed.ApiError;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BitmapCallback2;
import unnamed.BitmapLoader;
import unnamed.CameraBuilder;
import unnamed.CameraConfiguration;
import unnamed.CameraController;
import unnamed.FlashModeOption;
import unnamed.CameraSettings;
import unnamed.FirstAvailableSelector;
import unnamed.FocusModeSelectors;
import unnamed.LensSelector;
import kotlin.jvm.functions.Function1;
import unnamed.DateUtils;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.CameraMode;
import unnamed.ListParser;
import unnamed.MultipartRequest;
import unnamed.NidVerificationCallback;
import unnamed.PermissionUtils;
import unnamed.ProgressListener;
import unnamed.RequestQueue;
import unnamed.ResponseCallback;
import unnamed.ScaleOption;
import unnamed.ScreenLauncher;
import unnamed.SpinnerSelectListener;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.Tabs;
import unnamed.ActivityHelper;

/**
 * Implements CropImageView.c and CropImageView.d; the d override below saves a non-null crop
 * result, and the b override does nothing.
 */
public class NewCustomerNIDVerificationNew extends PreBaseActivity implements CropImageView.c, CropImageView.d {
    /**
     * Shared loader, created by the crop-done click and by submitVerification and dismissed by
     * saveSideImage or by the request callbacks; each new show replaces the reference.
     */
    public ProgressDialog progressDialog;
    @Nullable
    public CameraView cameraView;

    //All Views
    @BindView(R.id.layout_crop_image)
    public RelativeLayout layoutCropImage;
    @BindView(R.id.layoutAskCrop)
    public RelativeLayout layoutAskCrop;
    @BindView(R.id.takePictureButton)
    public Button takePictureButton;
    @BindView(R.id.camera_layout)
    public LinearLayout cameraLayout;
    @BindView(R.id.main_lay)
    public RelativeLayout mainLay;

    /**
     * Set from flags[0] when the camera choice opens the camera layout and set back to flags[1]
     * whenever that layout closes; the header back button, onStart and onStop branch on it.
     */
    public boolean cameraMode = AppConstants2.flags[1];
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;

    /**
     * Single handler for every clickable view in the binding. The keyboard is hidden before any
     * branch runs, and any exception is logged rather than thrown back to the click listener.
     */
    @OnClick({R.id.hdr_back, R.id.nationalImgFront, R.id.nationalImgBack, R.id.btn_cancel, R.id.btnCropDone, R.id.btnSub, R.id.takePictureButton})
    public void onViewClicked(View v) {
        try {
            KeyboardUtils.hideKeyboard(NewCustomerNIDVerificationNew.this);

            switch (v.getId()) {
                case R.id.btnCropDone:

                    // The loader is shown before the crop layout is hidden and the image is saved;
                    // saveSideImage dismisses it when it finishes.
                    progressDialog = ProgressDialog.show(NewCustomerNIDVerificationNew.this, StringDecoder.decode(-413494317244899L), StringDecoder.decode(-413507202146787L));
                    progressDialog.setContentView(R.layout.custom_loader);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));
                    ImageView imgAnim = progressDialog.findViewById(R.id.loaderAnim2);
                    final AnimationDrawable animation = (AnimationDrawable) imgAnim.getDrawable();
                    // The frame animation starts from a posted runnable, so it begins only after
                    // the dialog's custom content has been attached and laid out.
                    imgAnim.post(new Runnable() {
                        @Override
                        public void run() {

                            animation.start();
                        }
                    });
                    progressDialog.show();


                    layoutCropImage.setVisibility(View.GONE);
                    // The bitmap returned by cropImageView.e() is stored for whichever side
                    // selectedSide names.
                    saveSideImage(cropImageView.e());

                    break;

                case R.id.btn_done:

                    // Sends the trimmed ID number with both stored files; a file is still null if
                    // its side has not been saved yet.
                    submitVerification(edtIdNo.getText().toString().trim(), frontImageFile, backImageFile, ApiConfig.getBaseUrl() + StringDecoder.decode(-413567331688931L));

                    break;

                case R.id.btn_cancel:

                    // Cancel only hides the crop layout, so nothing is saved and the side keeps
                    // its previous image.
                    layoutCropImage.setVisibility(View.GONE);

                    break;
                case R.id.takePictureButton:
                    try {
                        // fotoapparat is set only by startCamera. Any exception while starting the
                        // capture is printed here. NidVerificationCallback turns the photo upright
                        // and BitmapCallback2 gets the bitmap.
                        fotoapparat.capture().toFuture().onSuccess(new NidVerificationCallback(NewCustomerNIDVerificationNew.this)).onFailure(new BitmapCallback2(NewCustomerNIDVerificationNew.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.hdr_back:

                    // Inside the camera layout, back returns to the main layout and releases the
                    // camera instead of leaving. Otherwise super.onBackPressed is called directly,
                    // because this class's own onBackPressed does nothing.
                    if (cameraMode) {
                        cameraLayout.setVisibility(View.GONE);
                        mainLay.setVisibility(View.VISIBLE);
                        cameraMode = AppConstants2.flags[1];
                        stopCamera();
                    } else
                        super.onBackPressed();

                    break;

                case R.id.nationalImgFront:
                    // selectedSide must be set before the permission check, since saveSideImage
                    // reads it later to decide which slot the cropped image fills.
                    selectedSide = AppConstants.optionTypes[2];
                    checkCameraPermission();
                    break;

                case R.id.nationalImgBack:
                    selectedSide = AppConstants.optionTypes[3];
                    checkCameraPermission();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    //All Binding
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.edt_id_no)
    public NoMenuEditText edtIdNo;
    @BindView(R.id.btnCropDone)
    public Button btnCropDone;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.tv_id_no)
    public TextView tvIdNo;
    @BindView(R.id.tvFront)
    public TextView tvFront;
    @BindView(R.id.tvBack)
    public TextView tvBack;
    @BindView(R.id.nationalImgFront)
    public ImageView nationalImgFront;
    @BindView(R.id.nationalImgBack)
    public ImageView nationalImgBack;

    /**
     * Holds optionTypes[2] or optionTypes[3], set by the last card image tapped; saveSideImage
     * compares it case-insensitively.
     */
    public String selectedSide;
    public String backImageValue;
    public String frontImageValue;
    public String customerIdNo;
    public File frontImageFile, backImageFile;
    public String savedKey;

    public Typeface buttonTypeface, labelTypeface;
    public String[] optionValues;
    public String selectedOption;
    public String[] spinnerItems;

    public DefaultCustomBottomSheetSpinnerDialog spinnerDialog;
    public ArrayList<String> selectableValues, displayNames;
    public String[] resourceNames;

    @Nullable
    public CameraSettings cameraSettings;
    /**
     * Null until startCamera builds the controller, and null again after stopCamera; onStart,
     * onStop and stopCamera test for null before using it.
     */
    @Nullable
    public CameraController fotoapparat;

    /**
     * Gives the string fields initial values from StringDecoder. customerIdNo and savedKey are
     * later replaced by stored values in onCreate, and two of the decode calls keep no result.
     */
    public NewCustomerNIDVerificationNew() {
        StringDecoder.decode(-413872274366947L);
        selectedSide = StringDecoder.decode(-413885159268835L);
        backImageValue = StringDecoder.decode(-413880864301539L);
        frontImageValue = StringDecoder.decode(-413893749203427L);
        customerIdNo = StringDecoder.decode(-413889454236131L);
        savedKey = StringDecoder.decode(-413490022277603L);
        selectedOption = StringDecoder.decode(-413485727310307L);
        StringDecoder.decode(-413498612212195L);
    }

    /**
     * Shows a captured camera image in the crop view.
     */
    public static void showCapturedImage(NewCustomerNIDVerificationNew activity, Bitmap bitmap) {
        // Leaves camera mode the same way the header back button does (layouts swapped, flag
        // reset, camera released) before the bitmap goes to the crop view and the crop layout is
        // shown. The activity is then set on the crop view's y and z fields, as
        // handleGalleryResult also does.
        try {
            activity.mainLay.setVisibility(View.VISIBLE);
            activity.cameraLayout.setVisibility(View.GONE);
            activity.cameraMode = AppConstants2.flags[1];
            activity.stopCamera();
            activity.cropImageView.l(bitmap);
            activity.layoutCropImage.setVisibility(View.VISIBLE);
            activity.cropImageView.l(bitmap);
            CropImageView cropImageView = activity.cropImageView;
            cropImageView.y = activity;
            cropImageView.z = activity;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppUtils.setFullScreen runs before super.onCreate and setContentView. Views are bound
        // before the try block, so every bound field used below is already set.
        AppUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_customer_nid_verification);

        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            buttonTypeface = AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            labelTypeface = AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);

            hdrTitle.setText(getResources().getString(R.string.nid_verification));

            hdrTitle.setTypeface(labelTypeface);

            edtIdNo.setTypeface(labelTypeface);
            tvIdNo.setTypeface(labelTypeface);
            tvFront.setTypeface(labelTypeface);
            tvBack.setTypeface(labelTypeface);

            btnSub.setTypeface(buttonTypeface);
            btn_cancel.setTypeface(buttonTypeface);
            btnCropDone.setTypeface(buttonTypeface);

            btnSub.setText(getResources().getString(R.string.title_activity_facial_recognition));
            // The ID field is prefilled with the stored ID number, and the same value is later
            // passed to the next screen together with savedKey.
            customerIdNo = AppUtils.getStoredString(AppConstants2.idNoKey, this);
            edtIdNo.setText(customerIdNo);

            savedKey = AppUtils.getStoredString(AppConstants2.savedKeyName, this);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera resumes only while the camera layout is active and a controller exists.
        // stopCamera nulls the controller, so once camera mode has been left nothing restarts it
        // here.
        if (cameraMode && fotoapparat != null) {
            fotoapparat.start();
        }
    }

    @Override
    public void onStop() {
        // Mirrors onStart: the controller is stopped only under the same condition.
        if (cameraMode && fotoapparat != null) {
            fotoapparat.stop();
        }
        super.onStop();
    }

    private void stopCamera() {
        // Nulling the reference after stop makes onStart, onStop and later stopCamera calls skip
        // it until startCamera builds a new one.
        if (fotoapparat != null) {
            fotoapparat.stop();
            fotoapparat = null;
        }
    }

    @Override
    public void b(CropImageView view, Uri uri, Exception error) {

    }

    @Override
    public void d(CropImageView view, CropImageView.b result) {
        try {
            // A non-null result.d is shown in the crop view and saved for the current side; a null
            // one yields a long toast and nothing is saved.
            if (result.d != null) {

                cropImageView.l(result.d);
                saveSideImage(result.d);

            } else {
                Toast.makeText(this, StringDecoder.decode(-411969603854819L), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 203 is ignored. Request 210 is the gallery chooser from pickImageFromGallery; it
        // is handled only when the user returned a result, and any exception it raises is dropped.
        if (requestCode == 203) {

        } else if (requestCode == 210 && resultCode == RESULT_OK) {

            try {
                handleGalleryResult(data);

            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Granted only if the array is non-empty and every entry is PERMISSION_GRANTED, so an
            // empty array counts as denied. Example: [GRANTED, DENIED] stops at the second entry
            // with false.
            boolean permissionGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false;
                        break;
                    }
                }
            }
            if (!permissionGranted) {
                boolean permissionDenied = false;
                // If any permission can still be explained, the check runs again (which asks
                // again) and the method returns. Otherwise a toast appears when at least one
                // permission is still missing.
                for (String p : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                        checkCameraPermission();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                    }
                }
                if (permissionDenied)
                    AppUtils.showToast(getResources().getString(R.string.unabletoreadstorage), this);
            } else {
                // Request 209 is the one sent by checkCameraPermission; repeating the check now
                // finds the permissions and opens the option dialog.
                if (requestCode == 209)
                    checkCameraPermission();
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }

    }

    public final void checkCameraPermission() {
        try {

            // Entry point for both card images. With the permissions it goes straight to the
            // camera-or-gallery choice; without them it asks with request code 209, and
            // onRequestPermissionsResult continues from there.
            if (PermissionUtils.hasPermissions(this)) {

                showOptionDialog();

            } else {
                requestPermissions(PermissionUtils.getRequiredPermissions(), 209);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public void updateSubmitButton() {

        try {
            // Enabled only when both sides have a non-empty value; saveSideImage sets these values
            // after writing each file.
            if (!StringUtils.nonNullString(frontImageValue).isEmpty() && !StringUtils.nonNullString(backImageValue).isEmpty()) {

                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[0], this);
            } else {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[1], this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public final void showOptionDialog() {

        try {
            // Each kyc_id_type entry is split on the same separator. One column supplies the shown
            // labels and the other the values compared on selection, so index i in both lists
            // refers to the same entry.
            resourceNames = getResources().getStringArray(R.array.kyc_id_type);

            displayNames = ListParser.splitArrayColumn(resourceNames, AppConstants2.separators[2], AppConstants2.columnIndexes[1]);
            selectableValues = ListParser.splitArrayColumn(resourceNames, AppConstants2.separators[2], AppConstants2.columnIndexes[0]);

            // The entry at index 2 is removed from both lists together to keep them aligned. With
            // fewer than three entries, remove throws and the empty catch means no dialog appears.
            displayNames.remove(2);
            selectableValues.remove(2);

            spinnerItems = StringUtils.toStringArray(displayNames);

            // The display names are passed as both item arrays of the bottom sheet.
            spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(getResources().getString(R.string.select_name), spinnerItems, spinnerItems, AppConstants2.flags[1], AppConstants2.flags[1], this, new SpinnerSelectListener() {
                @Override
                public void onSelect(int index) {

                    StringUtils.nonNullString(displayNames.get(index));

                    selectedOption = StringUtils.nonNullString(selectableValues.get(index));

                    try {


                        // The selected value is compared case-insensitively with Tabs.labels[0] to
                        // open the in-app camera and with labels[1] to open the gallery;
                        // optionValues keeps the array for the second test.
                        if (selectedOption.equalsIgnoreCase((optionValues = Tabs.labels)[0])) {
                            cameraLayout.setVisibility(View.VISIBLE);
                            mainLay.setVisibility(View.GONE);
                            cameraMode = AppConstants2.flags[0];
                            startCamera();
                        }

                        if (selectedOption.equalsIgnoreCase(optionValues[1])) {
                            pickImageFromGallery();
                        }


                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    // The sheet is dismissed after either choice, and also after an exception
                    // inside the choice.
                    spinnerDialog.dismiss();
                }
            }
            );
            spinnerDialog.show(getSupportFragmentManager(), spinnerDialog.getTag());

        } catch (Exception e) {
        }
    }

    /**
     * Start Camera
     */

    public void startCamera() {

        // Configures the controller for the camera view with centre-crop scaling, a back-lens
        // position and the first available of three focus-mode selectors. It then starts the
        // controller, applies the default flash and picks the lens. An exception is only printed,
        // leaving the camera layout shown.
        try {

            boolean f = AppConstants2.flags[1];
            boolean facing = AppConstants2.flags[1];
            Function1 cameraLens = LensSelector.back();
            ActivityHelper.setup(this);
            StringDecoder.decode(-411926654181859L);
            DateUtils.getCurrentDate();
            StringDecoder.decode(-411939539083747L);
            ActivityHelper.setup(this);
            CameraSettings builder = new CameraSettings();
            // frontCamera comes from the same flag as facing, and it decides which lens is
            // selected at the end of this method.
            builder.frontCamera = facing;
            builder.setMode(CameraMode.STANDARD);
            String cameraFocus = AppConstants2.defaultValue;
            cameraSettings = builder;
            cameraView = findViewById(R.id.camera_view);

            CameraBuilder cameraBuilder = CameraController.builder(this);
            cameraBuilder.setView(cameraView);

            cameraBuilder.setCameraIndex(1);

            cameraBuilder.setScaleType(ScaleOption.CENTER_CROP);

            cameraBuilder.lensPosition = cameraLens;

            Function1[] array = new Function1[3];
            array[0] = FocusModeSelectors.primary();
            array[1] = FocusModeSelectors.secondary();
            array[2] = FocusModeSelectors.tertiary();
            Function1 lensSelector = new FirstAvailableSelector(array);

            cameraBuilder.setLensSelector(lensSelector);

            // Assigned before start so takePictureButton can capture from it.
            stopCamera();
            fotoapparat = cameraBuilder.build();

            fotoapparat.start();

            // The configuration applied after start has FlashModeOption.defaultFlash() as its only
            // non-null setting.
            CameraConfiguration cameraConfig = CameraConfiguration.copy(new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023), FlashModeOption.defaultFlash(), null, null, null, null, null, null, null, null, null, 1022);
            fotoapparat.updateConfiguration(cameraConfig);

            CameraConfiguration definedLenses = new CameraConfiguration();

            // The lens is selected again after start, front or back according to
            // cameraSettings.frontCamera, with an empty CameraConfiguration.
            if (cameraSettings.frontCamera) {
                Function1 cameraLenss2 = LensSelector.front();
                fotoapparat.selectLens(cameraLenss2, definedLenses);
            } else {
                Function1 cameraLens2 = LensSelector.back();
                fotoapparat.selectLens(cameraLens2, definedLenses);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void pickImageFromGallery() {
        try {
            // Builds the intent's action, category, type and accepted MIME types from decoded
            // strings and opens a chooser; the pick returns to onActivityResult as request 210.
            Intent intent = new Intent(StringDecoder.decode(-415109224948195L));
            intent.addCategory(StringDecoder.decode(-415255253836259L));
            String[] mimeTypes = {StringDecoder.decode(-411557286994403L), StringDecoder.decode(-411737675620835L), StringDecoder.decode(-411643186340323L)};
            intent.setType(StringDecoder.decode(-411681841045987L));
            intent.putExtra(StringDecoder.decode(-411286704054755L), mimeTypes);
            startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-411424143008227L)), 210);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void handleGalleryResult(Intent data) {

        // A null intent is ignored. A URI that yields no bitmap, through either an IOException or
        // a null load, returns before the crop layout is shown.
        if (data != null) {
            try {

                Bitmap bitmap = null;
                Uri resultUri = data.getData();
                try {
                    bitmap = BitmapLoader.loadBitmap(getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    return;
                }
                // The crop view receives both the URI and the loaded bitmap, and the activity is
                // then set on its y and z fields, as showCapturedImage does for camera images.
                cropImageView.m(resultUri);

                layoutCropImage.setVisibility(View.VISIBLE);
                cropImageView.l(bitmap);

                cropImageView.y = this;
                cropImageView.z = this;

            } catch (Exception e) {
                try {
                    AppUtils.logException(e);
                } catch (Exception e2) {
                    AppUtils.logException(e2);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key is ignored; the header back button handles navigation.
        return;

    }

    /**
     * Save Image
     */

    public void saveSideImage(Bitmap bitmap) {
        // Only the two selectedSide values set by the card clicks are handled; any other value
        // saves nothing but still dismisses the loader.
        try {

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            if (selectedSide.equalsIgnoreCase(AppConstants.optionTypes[2])) {
                nationalImgFront.setImageBitmap(bitmap);
                // The JPEG goes to the app's internal files directory under a fixed name for each
                // side, so a new image replaces that side's previous file; quality 100 is the
                // highest compress setting.
                File filePath = getFilesDir();
                File file = new File(filePath, StringDecoder.decode(-411767740391907L));

                try {
                    OutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();

                } catch (Exception e) {
                    AppUtils.logException(e);
                }

                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024L));

                frontImageFile = file;
                // frontImageValue is the value that updateSubmitButton checks for this side.
                frontImageValue = StringDecoder.decode(-411832164901347L);

                updateSubmitButton();

            } else if (selectedSide.equalsIgnoreCase(AppConstants.optionTypes[3])) {
                nationalImgBack.setImageBitmap(bitmap);
                File filePath = getFilesDir();
                File file = new File(filePath, StringDecoder.decode(-411982488756707L));

                try {
                    OutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();

                } catch (Exception e) {
                    AppUtils.logException(e);
                }

                backImageFile = file;
                backImageValue = StringDecoder.decode(-412034028364259L);

                updateSubmitButton();

            }

            // Dismisses the loader created by the crop-done click.
            progressDialog.dismiss();

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Submits the ID number with the front and back images for NID verification.
     **/

    public void submitVerification(final String idNumber, final File frontImage, final File backImage, String url) {
        // Shows the same animated loader as the crop-done click, then queues a single multipart
        // request. The reply arrives later on the callbacks, which dismiss the loader first.
        try {

            progressDialog = ProgressDialog.show(NewCustomerNIDVerificationNew.this, StringDecoder.decode(-414301771096547L), StringDecoder.decode(-414452094951907L));
            progressDialog.setContentView(R.layout.custom_loader);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            ImageView imgAnim = progressDialog.findViewById(R.id.loaderAnim2);
            final AnimationDrawable animation = (AnimationDrawable) imgAnim.getDrawable();
            imgAnim.post(new Runnable() {
                @Override
                public void run() {

                    animation.start();
                }
            });


            StringDecoder.decode(-414447799984611L);
            MultipartRequest.MultipartBuilder builder = new MultipartRequest.MultipartBuilder(url);
            // Two file parts for the front and back images and one text field for the ID number,
            // each with its own name and content type.
            builder.addFile(StringDecoder.decode(-414503634559459L), frontImage, StringDecoder.decode(-414396260377059L));
            builder.addFile(StringDecoder.decode(-414039778091491L), backImage, StringDecoder.decode(-414074137829859L));
            builder.addField(StringDecoder.decode(-413975353582051L), idNumber, StringDecoder.decode(-413992533451235L));
            builder.requestType = StringDecoder.decode(-414185806979555L);
            builder.requestTag = StringDecoder.decode(-414228756652515L);
            builder.requestMode = 3;
            MultipartRequest request = new MultipartRequest(builder);

            // Upload progress is received and ignored.
            request.progressListener = new ProgressListener() {
                @Override
                public void onProgress(long l, long l1) {
                }
            };

            ResponseCallback responseCallback = new ResponseCallback() {
                @Override
                public void onResponse(JSONObject response) {

                    progressDialog.dismiss();
                    try {

                        // The reply is read as an outer object whose nested object carries the
                        // status, the message and the data; the raw reply is stored before the
                        // status is checked.
                        HashMap<String, Object> jsonObject = StringUtils.parseJsonObject(StringUtils.parseJsonObject(response.toString()).get(StringDecoder.decode(-413816439792099L)).toString());
                        AppUtils.saveResponse(response.toString(), NewCustomerNIDVerificationNew.this);
                        String status = jsonObject.get(StringDecoder.decode(-413691885740515L)).toString();
                        // Only a matching status opens the photo-verification step. It passes the
                        // stored ID number, the returned ID number and key, and the key read in
                        // onCreate; any other status shows the server's message.
                        if (status.equalsIgnoreCase(StringDecoder.decode(-413743425348067L))) {
                            HashMap<String, Object> responseObject = StringUtils.parseJsonObject(jsonObject.get(StringDecoder.decode(-413910929072611L)).toString());
                            String idNo = responseObject.get(StringDecoder.decode(-413923813974499L)).toString();
                            String theSavedKey = responseObject.get(StringDecoder.decode(-413953878745571L)).toString();

                            ScreenLauncher.launchNidPhotoVerification(customerIdNo, idNo, theSavedKey, savedKey, NewCustomerNIDVerificationNew.this);


                        } else {
                            AppUtils.showErrorMessage(StringUtils.toStringOrEmpty(jsonObject.get(StringDecoder.decode(-413837914628579L))), NewCustomerNIDVerificationNew.this);
                        }
                    } catch (Exception e) {
                        // Parsing failures, such as a missing key whose lookup gives null, are
                        // printed after the loader has already been dismissed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    // Network or server errors dismiss the loader and show the error's message.
                    progressDialog.dismiss();
                    AppUtils.showError(apiError.message, NewCustomerNIDVerificationNew.this);
                }
            };
            request.priority = 2;
            request.responseCallback = responseCallback;
            // The request joins the shared queue, so submitVerification returns before any reply
            // arrives.
            RequestQueue.getInstance().add(request);

        } catch (Exception ex) {

        }

    }
}
