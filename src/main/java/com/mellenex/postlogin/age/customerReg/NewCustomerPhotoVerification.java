/*
 * Captures or picks a customer photo, crops it, saves it as a JPEG in app storage and uploads it,
 * then opens the customer onboarding form. Tapping profileImg runs startCamera, which checks
 * camera permissions (re-entering through onRequestPermissionsResult when they are missing) and
 * builds fotoapparat in initCamera. Images reach the CropImageView through fitBitmapToSize or
 * onActivityResult, and a cropped bitmap is written out by saveAndShowProfileImage, which also
 * enables the submit button. Submitting runs uploadPhoto; its success reply yields a token that
 * setRequestParameters sends through LoadingTask2 four seconds later, and that answer comes back
 * to handleResponse. The progressDialog field is shared along this chain: it is created at
 * crop-done and at upload, and dismissed by whichever step ends the flow, error paths included.
 */
package com.mellenex.postlogin.age.customerReg;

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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import unnamed.CancelAction;
import unnamed.InputFieldUtils;
import unnamed.ScaleOption;
import kotlin.jvm.functions.Function1;
import unnamed.CameraMode;
import unnamed.ConfirmAction;
import unnamed.LifecycleHelper;
import unnamed.ArrayHelper;
import unnamed.KeyboardUtils;
import unnamed.LoadingTask2;
import unnamed.CameraController;
import unnamed.FocusModeSelectors;
import unnamed.LensSelector;

public class NewCustomerPhotoVerification extends SessionManagement implements CropImageView.c, CropImageView.d, ResponseListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Passed to requestPermissions in startCamera; onRequestPermissionsResult restarts the camera
     * only for results carrying this code.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 209;
    /**
     * onActivityResult ignores every result whose request code differs from this one.
     */
    private static final int FILE_REQUEST_CODE = 210;
    @BindView(R.id.takePictureButton) public Button takePictureButton;
    @BindView(R.id.hdrBack) public ImageView hdrBack;
    @BindView(R.id.profileImg) public ImageView profileImg;
    @BindView(R.id.hdrFaq) public ImageView hdrFaq;
    @BindView(R.id.btnSub) public Button btnSub;
    @BindView(R.id.hdrTitle) public TextView hdrTitle;
    @BindView(R.id.tvinstrucions) public TextView tvinstrucions;
    @BindView(R.id.tvprofile) public TextView tvprofile;
    /**
     * cameraView, fotoapparat and cameraConfig stay null until initCamera has run at least once.
     */
    @Nullable public CameraView cameraView;
    @Nullable public CameraController fotoapparat;

    /**
     * Set from FLAGS[0] when the camera layout is shown and from FLAGS[1] wherever it is hidden
     * again; hdr_back and onDestroy read it to decide whether fotoapparat must be stopped.
     */
    public boolean cameraMode = false;
    @Nullable public CameraSettings cameraConfig;
    @BindView(R.id.cameraLayout) public LinearLayout cameraLayout;
    @BindView(R.id.cropImageView) public CropImageView cropImageView;
    @BindView(R.id.btnCropDone) public Button btnCropDone;
    @BindView(R.id.btn_cancel) public Button btn_cancel;
    @BindView(R.id.layoutCropImage) public RelativeLayout layoutCropImage;
    @BindView(R.id.mainLay) public RelativeLayout mainLay;
    @Nullable public Typeface typeface;
    /**
     * Assigned only after the JPEG has been written successfully in saveAndShowProfileImage;
     * btnSub uploads whatever file this holds.
     */
    @NonNull public File photoFile;
    /**
     * Replaced by the file-selected value in saveAndShowProfileImage once a photo has been saved.
     */
    @NonNull public String photoStatus = ArrayHelper.joinDecoded(-165047639040483L,-165060523942371L,-165056228975075L);
    public ProgressDialog progressDialog;
    /**
     * These four defaults are overwritten from preferences in onCreate; if onCreate throws before
     * reaching those reads, the defaults remain and are what uploadPhoto and handleResponse use.
     */
    @NonNull public String customerName = StringDecoder.decode(-164931674923491L);
    @NonNull public String customerId = StringDecoder.decode(-164927379956195L);
    @NonNull public String customerMobile = StringDecoder.decode(-164940264858083L);
    /**
     * Despite its name, this holds the preference stored under cachedDataKey, which handleResponse
     * parses as a JSON object to get the first and last name.
     */
    @NonNull public String customerEmail = StringDecoder.decode(-164935969890787L);
    /**
     * Rebuilt on each call to setRequestParameters; it holds only the upload token and is
     * serialised to a JSON string for LoadingTask2.
     */
    public org.json.simple.JSONObject requestParams;

    public NewCustomerPhotoVerification() {
        StringDecoder.decode(-164948854792675L);
    }

    @Override
    public void d(CropImageView view, CropImageView.b result) {
        try {
            Bitmap cropImgBitMap=result.d;
            // A null bitmap produces a long toast instead of a save, so photoFile and the submit
            // button keep their previous state.
            if (cropImgBitMap!=null) {
                cropImageView.l(cropImgBitMap);
                saveAndShowProfileImage(result.d);
            } else {
                Toast.makeText(this, StringDecoder.decode(-163050479247843L), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any failure, including one thrown inside saveAndShowProfileImage, is only logged.
            AppUtils.logException(e);
        }
    }

    @Override
    public void b(CropImageView view, Uri uri, Exception error) {
    }

    /**
     * The permission check comes first: with the permissions held, the camera layout replaces the
     * main layout; without them, the request is made and this method runs again from
     * onRequestPermissionsResult.
     */
    public final void startCamera() {
        try {
            if (PermissionUtils.hasCameraPermissions(this)) {
                cameraLayout.setVisibility(View.VISIBLE);
                mainLay.setVisibility(View.GONE);
                cameraMode = AppConstants2.FLAGS[0];
                initCamera();
            } else {
                // The answer arrives asynchronously in onRequestPermissionsResult with code 209.
                requestPermissions(PermissionUtils.getCameraPermissions(), REQUEST_PERMISSIONS_CODE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds a fresh CameraController on each call and starts it, then picks the lens from
     * cameraConfig; the header FAQ icon is made visible so instructions can be opened while the
     * camera is showing.
     */
    public void initCamera() {
        try {
            hdrFaq.setVisibility(View.VISIBLE);

            boolean flash = AppConstants2.FLAGS[1];
            boolean useFrontCamera = AppConstants2.FLAGS[1];

            Function1 lensSelector = LensSelector.front();
            LifecycleHelper.from(this);
            StringDecoder.decode(-163007529574883L);
            DateUtils.getCurrentDate();
            StringDecoder.decode(-163020414476771L);
            LifecycleHelper.from(this);
            // The settings object is stored in cameraConfig, and its frontCamera flag decides the
            // lens further down.
            CameraSettings cameraSettings = new CameraSettings();
            cameraSettings.frontCamera = useFrontCamera;
            cameraSettings.setMode(CameraMode.STANDARD);
            String configKey = AppConstants2.CONFIG_KEY;
            cameraConfig = cameraSettings;
            // cameraView is looked up here, not bound in onCreate, so it is only available after
            // the first camera start.
            cameraView = findViewById(R.id.camera_view);
            CameraBuilder lBuilder = CameraController.builder(this);
            lBuilder.c(cameraView);
            lBuilder.e(1);
            lBuilder.d(ScaleOption.CENTER_CROP);
            // The builder is given the front lens selector regardless of the flag; the lens is
            // chosen again below from cameraConfig.
            lBuilder.lensPosition = lensSelector;
            lBuilder.b(new FirstAvailableSelector(FocusModeSelectors.primary(), FocusModeSelectors.secondary(), FocusModeSelectors.tertiary()));
            fotoapparat = lBuilder.a();
            fotoapparat.b();
            fotoapparat.f(CameraConfiguration.copy(new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023), FlashModeOption.defaultFlash(), null, null, null, null, null, null, null, null, null, 1022));
            CameraConfiguration config = new CameraConfiguration();
            // cameraConfig.frontCamera was just copied from useFrontCamera, so this branch follows
            // the value of FLAGS[1].
            if (cameraConfig.frontCamera) {
                fotoapparat.d(LensSelector.front(), config);
            } else {
                fotoapparat.d(LensSelector.back(), config);
            }

        } catch (Exception e) {
            // Errors are printed only, so a failed setup leaves the camera layout visible while
            // fotoapparat may still be null or unstarted.
            e.printStackTrace();
        }
    }

    /**
     * Receives the LoadingTask2 answer started by setRequestParameters; it dismisses the dialog
     * opened by uploadPhoto before reading the reply, so every branch below runs with the dialog
     * already closed.
     */
    @Override public void handleResponse(String desc) {
        progressDialog.dismiss();
        try {
            if ((StringUtils.nonNullString(desc).isEmpty()) || (StringUtils.nonNullString(desc).length() == 0)) {
                AppUtils.showGenericError(this);
            } else if (desc.equalsIgnoreCase(StringDecoder.decode(-166692611514851L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                // A reply that is not valid JSON, or one lacking the compared field, throws here
                // or on the toString calls below and ends in the catch with a generic error.
                HashMap<String, Object> data = StringUtils.parseJsonObject(desc);
                // On the first matching value, the mobile number is read from a nested object and
                // the photo URL path from the top-level reply.
                if ((data.get(StringDecoder.decode(-166585237332451L)).toString().equalsIgnoreCase(StringDecoder.decode(-166636776940003L)))) {
                    HashMap<String, Object> datetwo = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(data.get(StringDecoder.decode(-166804280664547L))));
                    String mobile = StringUtils.toStringOrEmpty(datetwo.get((StringDecoder.decode(-166817165566435L))));
                    String photoUrlPath = StringUtils.toStringOrEmpty(data.get(StringDecoder.decode(-166714086351331L)));
                    // The onboarding form opens only when the nested object carries a non-empty
                    // mobile number; otherwise a string resource error is shown.
                    if (StringUtils.nonNullString(mobile).length() != 0) {
                            // The customer data read under cachedDataKey is parsed as JSON here. The
                            // first name comes from NAME_KEYS[0] and the last name from
                            // PROFILE_KEYS[4].
                            HashMap<String, Object> profileMap = StringUtils.parseJsonObject(customerEmail);
                            String presetValue = StringDecoder.decode(-166748446089699L);
                            String  firstName = StringUtils.toStringOrEmpty(profileMap.get((AppConstants.NAME_KEYS[0])));
                            String lastName = StringUtils.toStringOrEmpty(profileMap.get((AppConstants.PROFILE_KEYS[4])));
                            // The form receives the customer id from preferences, two decoded
                            // constants, the names from the cached data, and the mobile number and
                            // photo path taken from the reply.
                            ActivityNavigator.openCustomerOnBoardForm(StringUtils.toStringOrEmpty(customerId),presetValue,firstName,lastName, StringDecoder.decode(-166761330991587L)
                                    , mobile, photoUrlPath, NewCustomerPhotoVerification.this);
                    } else {
                        AppUtils.showErrorMessage(getResources().getString(2131755338), NewCustomerPhotoVerification.this);
                    }
                } else if (data.get(StringDecoder.decode(-166757036024291L)).toString().equalsIgnoreCase(StringDecoder.decode(-163097723888099L))) {
                    String error = StringUtils.toStringOrEmpty(data.get(StringDecoder.decode(-163114903757283L)));
                    AppUtils.showResponseError(error, NewCustomerPhotoVerification.this);
                } else {
                    AppUtils.showErrorMessage(getResources().getString(2131755338), NewCustomerPhotoVerification.this);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override public void onDestroy() {
        // A camera still open when the screen closes is let go.
        if (cameraMode && fotoapparat != null) {
            fotoapparat.stop();
        }
        // fotoapparat is stopped before the superclass teardown so the camera is released while
        // the activity is still valid.
        super.onDestroy();
    }

    /**
     * Wraps the default back handling so that an exception thrown during it is logged rather than
     * crashing the screen.
     */
    @Override public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        try {
            boolean granted;
            // Every entry in grantResults must be PERMISSION_GRANTED for granted to stay true; for
            // example, results of granted then denied stop the loop at the second entry and set it
            // false.
            if (grantResults.length > 0) {

                granted = true;

                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }

            } else {
                granted = true;
            }
            if (granted) {

                // Only REQUEST_PERMISSIONS_CODE leads anywhere; a granted result for any other
                // code is ignored.
                switch (requestCode) {
                    case (REQUEST_PERMISSIONS_CODE): {
                        startCamera();
                        break;
                    }
                }
            } else {

                boolean denied = false;
                // If any permission may still show a rationale, startCamera is called again, which
                // re-requests the permissions, and the method returns at once; the denied dialog
                // is shown only when no rationale is possible and at least one permission is still
                // refused.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        startCamera();
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                    }
                }

                if (denied) {
                    AppUtils.showPermissionDeniedDialog(getResources().getString(2131755205), NewCustomerPhotoVerification.this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * The keyboard is hidden before every click is handled, and any exception escaping a case is
     * logged by the outer catch.
     */
    @OnClick({R.id.takePictureButton, R.id.btnCropDone, R.id.btnSub,R.id.btn_cancel, R.id.hdr_faq, R.id.hdr_back, R.id.profileImg}) public void onViewClicked(View v) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (v.getId()) {
                case R.id.takePictureButton: // take image
                    try {
                        // If the camera was never started, fotoapparat is null and this throws;
                        // the inner catch prints the trace and the click does nothing else.
                        fotoapparat.e().a().b(new ConfirmAction(this)).c(new CancelAction(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.profileImg: // start camera
                    String description = AppConstants.DESCRIPTIONS[7];
                        startCamera();
                    break;

                case R.id.hdr_back: // close button
                    // While the camera is showing, back returns to the main layout and stops the
                    // camera instead of leaving the screen.
                    if (cameraMode) {
                        cameraLayout.setVisibility(View.GONE);
                        mainLay.setVisibility(View.VISIBLE);
                        cameraMode = AppConstants2.FLAGS[1];
                        fotoapparat.stop();
                    } else {
                        try {
                            super.onBackPressed();
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                    break;
                case R.id.btnCropDone: // crop done: save and show the cropped image
                    // ProgressDialog.show already displays the dialog; its content is then swapped
                    // for the animated loader layout and shown again, and saveAndShowProfileImage
                    // dismisses it when saving ends.
                    progressDialog = ProgressDialog.show(NewCustomerPhotoVerification.this, StringDecoder.decode(-165163603157475L), StringDecoder.decode(-165159308190179L));
                    progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ImageView loader = progressDialog.findViewById(R.id.loader);
                    final AnimationDrawable animationDrawable = (AnimationDrawable) loader.getDrawable();
                    // Starting the animation through post defers it until the loader view has been
                    // attached and laid out.
                    loader.post(new Runnable() {
                        @Override
                        public void run() {
                            animationDrawable.start();
                        }
                    });
                    progressDialog.show();
                    layoutCropImage.setVisibility(View.GONE);
                    // Whatever bitmap cropImageView.e() returns is saved and previewed, replacing
                    // any earlier photo file.
                    Bitmap croppedImg = cropImageView.e();
                    saveAndShowProfileImage(croppedImg);
                    break;
                case R.id.btn_cancel: // Cancel btn for cropping image view
                    layoutCropImage.setVisibility(View.GONE);
                    break;
                case R.id.hdr_faq: // show instructions
                    String instructions = getResources().getString(2131755079);
                    AppUtils.showInfoDialog(instructions,NewCustomerPhotoVerification.this);
                    break;
                case R.id.btnSub: //Btn submit
                    // The upload target is the configured base URL plus a fixed decoded path;
                    // photoFile must already have been set by saveAndShowProfileImage.
                    String uploadUrl = ApiConfig.getBaseUrl() + StringDecoder.decode(-165794963349987L);

                    uploadPhoto(photoFile, customerId, customerName, customerMobile, uploadUrl);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled pick or one with no data Intent leaves the
        // screen unchanged.
        if ((requestCode == FILE_REQUEST_CODE) && (resultCode == RESULT_OK) && (data != null)) {
            try {

                Uri uri = data.getData();
                Bitmap bitmap = null;
                try {
                    // An IOException leaves bitmap null, so the crop layout is not shown and the
                    // trace is only printed.
                    bitmap = BitmapLoader.getBitmap(getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    cropImageView.m(uri);
                    layoutCropImage.setVisibility(View.VISIBLE);
                    cropImageView.l(bitmap);
                    // Registering this activity on the crop view routes later crop callbacks to d
                    // and b above.
                    cropImageView.y = NewCustomerPhotoVerification.this;
                    cropImageView.z = NewCustomerPhotoVerification.this;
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

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareScreen(NewCustomerPhotoVerification.this);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in the decor view.
        setContentView(R.layout.activity_new_customer_photo_verification);
        ButterKnife.bind(this,getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1], NewCustomerPhotoVerification.this);
            AppUtils.loadTypeface(AppConstants2.FONTS[2], NewCustomerPhotoVerification.this);
            // Only the typeface from FONTS[7] is kept and applied to the header, labels and
            // buttons.
            typeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], NewCustomerPhotoVerification.this);

            AppUtils.loadTypeface(AppConstants2.FONTS[6], NewCustomerPhotoVerification.this);
            String title = StringDecoder.decode(-164944559825379L);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(typeface);
            tvprofile.setTypeface(typeface);
            tvinstrucions.setTypeface(typeface);
            tvprofile.setText(getResources().getString(2131756269));
            tvinstrucions.setText(getResources().getString(2131755079));
            btnSub.setTypeface(typeface);
            btnCropDone.setTypeface(typeface);
            btn_cancel.setTypeface(typeface);
            btnSub.setText(getResources().getString(2131755848));
            // The four customer values read here feed the multipart fields in uploadPhoto and the
            // form navigation in handleResponse.
            customerName = AppUtils.getPreference(AppConstants2.KEY_CUSTOMER_NAME, NewCustomerPhotoVerification.this);
            customerId = AppUtils.getPreference(AppConstants2.KEY_CUSTOMER_ID, NewCustomerPhotoVerification.this);
            customerMobile = AppUtils.getPreference(AppConstants2.mobileNumberKey, NewCustomerPhotoVerification.this);
            customerEmail = AppUtils.getPreference(AppConstants2.cachedDataKey, NewCustomerPhotoVerification.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // Shrinks the image until its JPEG form is at most 2048 KB, then shows it for cropping
    public final void fitBitmapToSize(Bitmap croppedImage) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The size check uses a quality-100 JPEG encoding, the same format and quality
            // saveAndShowProfileImage writes.
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();
            long maxImageSize = (long) 2.0 * 1024L;
            // Integer division truncates, so 2,098,175 bytes gives 2048 KB and passes, while
            // 3,000,000 bytes gives 2929 KB and triggers scaling.
            long imageSize = (long) bitmapdata.length / 1024;
            if (imageSize <= maxImageSize) {
                // Within the limit, the camera layout is swapped for the main layout and the image
                // is placed in the crop view with this activity as its listener.
                mainLay.setVisibility(View.VISIBLE);
                cameraLayout.setVisibility(View.GONE);
                cameraMode = AppConstants2.FLAGS[1];
                layoutCropImage.setVisibility(View.VISIBLE);
                cropImageView.l(croppedImage);
                cropImageView.l(croppedImage);
                cropImageView.y = this;
                cropImageView.z = this;
            } else {
                int reqWidth = 500;
                int reqHeight = 500;
                // The longer side becomes 500 and the other keeps the ratio: 4000x3000 gives ratio
                // 1.333 and 500x375, while 3000x4000 gives ratio 0.75 and 375x500.
                float currentRatio = (float) croppedImage.getWidth()/(float) croppedImage.getHeight();
                if(currentRatio > 1) reqHeight = (int) (reqWidth / currentRatio);
                else reqWidth = (int) (reqHeight * currentRatio);
                Bitmap scaledImage = Bitmap.createScaledBitmap(croppedImage, reqWidth, reqHeight, true);
                // The scaled bitmap is measured again by the same method, so the check repeats
                // until the encoded size is within the limit.
                fitBitmapToSize(scaledImage);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows the bitmap on profileImg first, then writes it as a JPEG to a fixed file name in
     * internal storage, so each save overwrites the previous photo; it ends by dismissing
     * progressDialog, which must therefore already exist.
     */
    public void saveAndShowProfileImage(Bitmap croppedImage) {
        try {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            profileImg.setImageBitmap(croppedImage);
            File dirImages = getFilesDir();
            File photoFile = new File(dirImages, StringDecoder.decode(-167001849160163L));
            try (FileOutputStream out=new FileOutputStream(photoFile)) {
                // compress returns false when encoding fails; throwing turns that into the same
                // error path as an I/O failure.
                if (!croppedImage.compress(Bitmap.CompressFormat.JPEG,100,out)) {
                    throw new IOException("JPEG compression failed");
                }
                out.flush();
                out.close();
            } catch (Exception e) {
                // On failure the field photoFile and the submit button keep their earlier state,
                // and the dialog is closed before returning.
                AppUtils.logException(e);
                AppUtils.showGenericError(this);
                progressDialog.dismiss();
                return;
            }

            // The field is updated only after a successful write, so an upload never points at a
            // partly written file from this call.
            this.photoFile = photoFile;
            String fileSelected = StringDecoder.decode(-166662546743779L);
            photoStatus=fileSelected;

            try {
                // fileSelected is a fixed decoded value, so the branch taken depends only on
                // whether that constant is empty.
                if (StringUtils.nonNullString(fileSelected).length() != 0) {
                    InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[0],NewCustomerPhotoVerification.this);

                }else {
                    InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1],NewCustomerPhotoVerification.this);

                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            progressDialog.dismiss();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Sends the saved photo as a multipart request. It includes the file part and three text
     * parts: name, id and mobile. A missing key in the success reply throws inside onSuccess; that
     * exception is printed, the dialog closed and a generic error shown.
     */
    public void uploadPhoto(File fileName, String customerId, String customerName, String customerMobile, String urlStr) {
        try {

            // This dialog stays open on the success path through the four-second delay and the
            // LoadingTask2 call; handleResponse, setRequestParameters or an error branch dismisses
            // it.
            progressDialog = ProgressDialog.show(NewCustomerPhotoVerification.this, StringDecoder.decode(-165610279756259L), StringDecoder.decode(-165605984788963L));

            progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);


            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView loader = progressDialog.findViewById(R.id.loader);
            final AnimationDrawable animationDrawable = (AnimationDrawable) loader.getDrawable();
            loader.post(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.start();
                }
            });


            // The request has one file part and three text parts; each part's third argument is a
            // separate decoded string.
            MultipartRequest.MultipartBuilder multipartBuilder=new MultipartRequest.MultipartBuilder<>(urlStr);
            multipartBuilder.addFile(StringDecoder.decode(-165481430737379L),fileName, StringDecoder.decode(-165687589167587L));
            multipartBuilder.addText(StringDecoder.decode(-165726243873251L),customerName, StringDecoder.decode(-165648934461923L));
            multipartBuilder.addText(StringDecoder.decode(-166391963804131L),customerId, StringDecoder.decode(-166314654392803L));
            multipartBuilder.addText(StringDecoder.decode(-166353309098467L),customerMobile, StringDecoder.decode(-166507927921123L));
            multipartBuilder.tag = StringDecoder.decode(-166563762495971L);
            multipartBuilder.label = StringDecoder.decode(-166469273215459L);
            // The tag, label and priority of 3 are handed to the request as set here; RequestQueue
            // decides how they are used.
            multipartBuilder.priority = 3;
            MultipartRequest multipartRequest=new MultipartRequest<>(multipartBuilder);
            multipartRequest.uploadProgressListener = new ProgressListener() {
                @Override
                public void onProgress(long loaded, long total) {

                }
            };
            ResponseCallback responseCallback=new ResponseCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        AppUtils.logResponse(response.toString(), NewCustomerPhotoVerification.this);
                        // The reply is parsed twice: one field of the outer JSON is itself a JSON
                        // string, and that inner object supplies the compared value and the token.
                        HashMap<String, Object> map = StringUtils.parseJsonObject(StringUtils.parseJsonObject(response.toString()).get(StringDecoder.decode(-165455660933603L)).toString());
                        if (map.get(StringDecoder.decode(-165468545835491L)).toString().equalsIgnoreCase(StringDecoder.decode(-165382646489571L))) {
                            String responseToken = map.get(StringDecoder.decode(-165000394400227L)).toString();

                            // The token is passed on after a 4000 ms delay; the dialog stays open
                            // during the wait.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setRequestParameters(responseToken);
                                }
                            }, 4000);
                        } else {
                            // The error text is read from the outer response, not from the inner
                            // map used for the comparison.
                            String error_desc = StringUtils.toStringOrEmpty(response.get(StringDecoder.decode(-165013279302115L)));
                            progressDialog.dismiss();
                            AppUtils.showErrorMessage(error_desc, NewCustomerPhotoVerification.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        AppUtils.showGenericError(NewCustomerPhotoVerification.this);
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    progressDialog.dismiss();
                    // The dialog is closed and the failure's errorDetail is shown as the message.
                    AppUtils.showErrorMessage(error.errorDetail, NewCustomerPhotoVerification.this);
                }
            };
            multipartRequest.responseType=2;
            multipartRequest.responseListener=responseCallback;
            // The request runs on the shared RequestQueue instance; this method returns at once
            // and the callbacks above finish the flow.
            RequestQueue.getInstance().addRequest(multipartRequest);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sends the upload token through LoadingTask2, whose resultHandler is this activity, so the
     * answer arrives in handleResponse.
     */
    private void setRequestParameters(String responseToken) {
        try {
            requestParams = new org.json.simple.JSONObject();
            requestParams.put(StringDecoder.decode(-166142855700963L), responseToken);
            // Without a network the dialog from uploadPhoto is closed here and a no-network
            // message is shown, which ends the flow.
            if (AppUtils.isNetworkAvailable(NewCustomerPhotoVerification.this)) {
                LoadingTask2 loadingTask2 = new LoadingTask2();
                loadingTask2.activity = (NewCustomerPhotoVerification.this);
                loadingTask2.resultHandler = (NewCustomerPhotoVerification.this);
                loadingTask2.execute(org.json.simple.JSONObject.toJSONString(requestParams));
            } else {
                progressDialog.dismiss();
                AppUtils.showNoNetworkMessage(NewCustomerPhotoVerification.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
