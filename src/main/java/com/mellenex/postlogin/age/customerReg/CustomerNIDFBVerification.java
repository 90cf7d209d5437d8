/*
 * Captures the front and back of an ID card, crops each photo and uploads both images with the ID
 * number as one multipart request. Tapping a card image records which side is being captured,
 * checks camera permission and swaps the form for a live camera preview. A captured or picked
 * bitmap goes into the cropper, and the cropped result is written to a JPEG for that side in
 * internal storage. Each save sets that side's status string, and the submit button is enabled
 * only when both statuses are non-empty. A successful upload stores the returned ID number and
 * opens one of two follow-up screens, chosen by the stored account type.
 */
package com.mellenex.postlogin.age.customerReg;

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

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ActivityNavigator;
import unnamed.ApiCallback;
import unnamed.ApiConfig;
import unnamed.ApiResponse;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BitmapLoader;
import unnamed.CameraSettings;
import unnamed.DateUtils;
import unnamed.FirstAvailableSelector;
import unnamed.CameraMode;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.MultipartRequest;
import unnamed.ActivityHelper;
import unnamed.PermissionUtils;
import unnamed.ProgressListener;
import unnamed.RequestFailureListener;
import unnamed.RequestQueue;
import unnamed.RequestSuccessListener;
import unnamed.StringDecoder;
import unnamed.FlashModeOption;
import unnamed.StringUtils;
import unnamed.CameraBuilder;
import unnamed.CameraConfiguration;
import unnamed.ScaleOption;
import kotlin.jvm.functions.Function1;
import unnamed.CameraController;
import unnamed.FocusModeSelectors;
import unnamed.LensSelector;

/**
 * Implements the cropper's d and c interfaces, and assigns itself to cropImageView's y and z
 * fields whenever a bitmap is loaded (in showCropImage and loadImageFromIntent).
 */
public class CustomerNIDFBVerification extends SessionManagement implements CropImageView.d, CropImageView.c {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;
    @BindView(R.id.layoutCropImage)
    public RelativeLayout layoutCropImage;
    @BindView(R.id.layoutAskCrop)
    public RelativeLayout layoutAskCrop;
    @BindView(R.id.edtIdNo)
    public NoMenuEditText edtIdNo;
    @BindView(R.id.tvIdNo)
    public TextView tvIdNo;
    @BindView(R.id.tvFront)
    public TextView tvFront;
    @BindView(R.id.tvBack)
    public TextView tvBack;
    @BindView(R.id.nationalImgFront)
    public ImageView nationalImgFront;
    @BindView(R.id.nationalImgBack)
    public ImageView nationalImgBack;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btnCropDone)
    public Button btnCropDone;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.cameraLayout)
    public LinearLayout cameraLayout;
    @BindView(R.id.mainLay)
    public RelativeLayout mainLay;
    @BindView(R.id.takePictureButton)
    public Button takePictureButton;

    /**
     * Not bound by ButterKnife: startCamera looks it up, so it stays null until the camera has
     * been started once.
     */
    @Nullable
    public CameraView cameraView;
    /**
     * Rebuilt on every startCamera call; its frontCamera flag picks the lens in the last
     * configuration step.
     */
    @Nullable
    public CameraSettings cameraConfig;
    /**
     * Created by startCamera and null before that; hdrBack and onDestroy stop it only while
     * cameraVisible is set.
     */
    @Nullable
    public CameraController fotoapparat;
    @Nullable
    public Typeface buttonTypeface;
    @Nullable
    public Typeface textTypeface;

    /**
     * Set to this activity in onCreate and used as the context for dialogs, preferences and
     * navigation, including from the anonymous callbacks.
     */
    public CustomerNIDFBVerification activity;
    /**
     * Shared by the crop-done and upload paths: each creates a new dialog here, and saveImageSide
     * or the upload callbacks dismiss whichever dialog is current.
     */
    public ProgressDialog progressDialog;
    /**
     * Side the next saved image belongs to: the front image tap sets AppConstants.SIDES[2] and the
     * back image tap sets SIDES[3]; saveImageSide compares it ignoring case.
     */
    @NonNull
    public String side = StringDecoder.decode(-147081790841315L);
    /**
     * Non-empty once the back JPEG has been written, and reset to an empty string when writing
     * fails; updateSubmitButton reads it together with frontImageStatus.
     */
    @NonNull
    public String backImageStatus = StringDecoder.decode(-147077495874019L);
    /**
     * Same rule as backImageStatus, for the front image.
     */
    @NonNull
    public String frontImageStatus = StringDecoder.decode(-147090380775907L);
    /**
     * onCreate replaces this with the stored customer-ID preference and shows it in edtIdNo; the
     * success callback forwards this field, while the request itself sends the trimmed text of
     * edtIdNo.
     */
    @NonNull
    public String customerId = StringDecoder.decode(-147086085808611L);
    /**
     * Loaded from preferences in onCreate and only passed on to the next screen after a successful
     * upload.
     */
    @Nullable
    public String sessionKey = StringDecoder.decode(-147098970710499L);
    /**
     * Set from FLAGS[0] in showCamera and from FLAGS[1] when hdrBack or showCropImage brings the
     * form back; hdrBack and onDestroy test it before stopping the camera.
     */
    public boolean cameraVisible = false;
    /**
     * Set by saveImageSide only after the front JPEG is written, and sent as the first file of the
     * upload.
     */
    @Nullable
    public File frontImageFile;
    /**
     * Set by saveImageSide only after the back JPEG is written, and sent as the second file of the
     * upload.
     */
    @NonNull
    public File backImageFile;

    public CustomerNIDFBVerification() {
        StringDecoder.decode(-147068905939427L);
        StringDecoder.decode(-147094675743203L);
        StringDecoder.decode(-147107560645091L);
    }

    /**
     * Left empty, so the view, URI and any error this callback delivers are ignored and nothing is
     * shown to the user.
     */
    @Override // com.theartofdev.edmodo.cropper.CropImageView.c
    public void b(CropImageView view, Uri uri, @Nullable Exception error) {
    }

    /**
     * Handles a crop result: a non-null bitmap in result.d is put back into cropImageView and
     * saved for the current side through saveImageSide; a null bitmap only shows a long toast.
     */
    @Override // com.theartofdev.edmodo.cropper.CropImageView.d
    public void d(CropImageView view, CropImageView.b result) {
        try {
            Bitmap bm = result.d;
            if (bm != null) {
                cropImageView.l(bm);
                saveImageSide(result.d);
            } else {
                Toast.makeText(CustomerNIDFBVerification.this, getResources().getString(2131755407), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Opens the camera at once when PermissionUtils reports the permissions held; otherwise it
     * requests them with code 209, and onRequestPermissionsResult calls back here once every one
     * is granted.
     */
    public final void checkCameraPermission() {
        try {
            if (PermissionUtils.hasPermissions(this)) {
                showCamera();
            } else {
                requestPermissions(PermissionUtils.getRequiredPermissions(), 209);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Drives btnSub from the two status strings: both non-empty passes FLAGS[0], anything else
     * passes FLAGS[1]. For example, if the back save fails and backImageStatus becomes an empty
     * string, the button gets FLAGS[1] even though the front is ready.
     */
    public void updateSubmitButton() {
        try {
            if (!(StringUtils.nonNullString(frontImageStatus).length() == 0) && !(StringUtils.nonNullString(backImageStatus).length() == 0)) {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[0], CustomerNIDFBVerification.this);
            } else {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Code 203 returns right after the superclass call. Code 210 with resultCode -1
     * (Activity.RESULT_OK) hands the returned Intent to loadImageFromIntent, and any exception it
     * throws is dropped. Other codes do nothing more.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {
            return;
        }
        if (requestCode == 210 && resultCode == -1) {
            try {
                loadImageFromIntent(data);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs the superclass back handling, then opens the customer-registration main screen; the
     * non-camera branch of hdrBack repeats the same two calls.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            ActivityNavigator.openCustomerRegMain(CustomerNIDFBVerification.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        // A camera still open when the screen closes is let go.
        if (this.cameraVisible && this.fotoapparat != null) {
            this.fotoapparat.stop();
        }
        super.onDestroy();
    }

    /**
     * Sets full-screen before super.onCreate, binds views through ButterKnife (which instantiates
     * CustomerNIDFBVerification_ViewBinding), then applies fonts and texts and loads the customer
     * ID and session key. An exception in the try block is only logged, and the steps after it are
     * skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_nidfb_verification_2);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            buttonTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            textTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            hdrTitle.setText(getResources().getString(2131755851));
            hdrTitle.setTypeface(textTypeface);
            edtIdNo.setTypeface(textTypeface);
            tvIdNo.setTypeface(textTypeface);
            tvFront.setTypeface(textTypeface);
            tvBack.setTypeface(textTypeface);
            tvFront.setText(getResources().getString(2131755076));
            tvBack.setText(getResources().getString(2131755075));
            btnSub.setTypeface(buttonTypeface);
            btn_cancel.setTypeface(buttonTypeface);
            btnCropDone.setTypeface(buttonTypeface);
            btnSub.setText(getResources().getString(2131755848));
            // The stored customer ID pre-fills the editable field and also stays in customerId for
            // the navigation after a successful upload.
            customerId = AppUtils.getStringPref(AppConstants2.PREF_CUSTOMER_ID, this);
            edtIdNo.setText(customerId);

            sessionKey = AppUtils.getStringPref(AppConstants2.PREF_SESSION_KEY, this);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * A request counts as granted only when every result is 0 (PackageManager.PERMISSION_GRANTED).
     * A grant for code 209 re-enters checkCameraPermission, which now finds the permissions and
     * opens the camera; a grant for any other code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] strArr = permissions;
        try {
            // an empty result array counts as not granted
            boolean result = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != 0) {
                    result = false;
                    break;
                }
            }
            if (!result) {
                boolean requestAgain = false;
                // A denied permission only sets requestAgain, which shows a message; no new
                // request is made then.
                for (String permission : strArr) {
                    // The scan stops at the first permission that has a rationale, while a
                    // permission that is merely not held sets the flag and keeps scanning; both
                    // lead to the same message.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestAgain = true;
                        break;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        requestAgain = true;
                    }
                }
                if (requestAgain) {
                    // The message is shown while any requested permission is still refused; the
                    // user retries by tapping an ID image, which calls checkCameraPermission
                    // again.
                    AppUtils.showMessage(getResources().getString(2131755205), this);
                }
            } else if (requestCode == 209) {
                checkCameraPermission();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Single click handler for the seven bound views. The soft keyboard is hidden first on every
     * click, each case returns on its own, and any exception is logged.
     */
    @OnClick(value = {R.id.hdrBack, R.id.nationalImgFront, R.id.nationalImgBack, R.id.btn_cancel, R.id.btnCropDone, R.id.btnSub, R.id.takePictureButton})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnCropDone /*{ENCODED_INT: 2131296422}*/:
                    // Opens a dialog with a custom spinner layout on a transparent background
                    // (ColorDrawable(0)). The animation starts from a Runnable posted to the
                    // spinner, so it begins on a later turn of the UI loop, after the dialog
                    // content is set.
                    this.progressDialog = ProgressDialog.show(this.activity, StringDecoder.decode(-147103265677795L), StringDecoder.decode(-147116150579683L));
                    this.progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
                    this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final ImageView spinner = (ImageView) this.progressDialog.findViewById(R.id.spinner);
                    final AnimationDrawable animation = (AnimationDrawable) spinner.getDrawable();
                    spinner.post(new Runnable() {
                        @Override
                        public void run() {
                            animation.start();
                        }
                    });
                    this.progressDialog.show();
                    // The crop panel is hidden before saving, and saveImageSide dismisses the
                    // dialog opened above.
                    this.layoutCropImage.setVisibility(View.GONE);
                    saveImageSide(this.cropImageView.e());
                    return;
                case R.id.btnSub /*{ENCODED_INT: 2131296445}*/:
                    // Sends the trimmed text of edtIdNo, both saved image files and the API base
                    // URL with a fixed path appended.
                    uploadNationalId(this.edtIdNo.getText().toString().trim(), this.frontImageFile, this.backImageFile, ApiConfig.getBaseUrl() + StringDecoder.decode(-146901402214883L));
                    return;
                case R.id.btn_cancel /*{ENCODED_INT: 2131296449}*/:
                    this.layoutCropImage.setVisibility(View.GONE);
                    return;
                case R.id.hdrBack /*{ENCODED_INT: 2131296891}*/:
                    // While the camera preview is up, the header back arrow only closes the
                    // preview and stops the camera; it does not leave the screen.
                    if (this.cameraVisible) {
                        this.cameraLayout.setVisibility(View.GONE);
                        this.mainLay.setVisibility(View.VISIBLE);
                        this.cameraVisible = AppConstants2.FLAGS[1];
                        this.fotoapparat.stop();
                        return;
                    }
                    try {
                        super.onBackPressed();
                        ActivityNavigator.openCustomerRegMain(CustomerNIDFBVerification.this);
                        return;
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        return;
                    }
                case R.id.nationalImgBack /*{ENCODED_INT: 2131297220}*/:
                    // The side is recorded before the permission check, so an image captured after
                    // a permission round-trip is still saved to the right side.
                    this.side = AppConstants.SIDES[3];
                    checkCameraPermission();
                    return;
                case R.id.nationalImgFront /*{ENCODED_INT: 2131297221}*/:
                    this.side = AppConstants.SIDES[2];
                    checkCameraPermission();
                    return;
                case R.id.takePictureButton /*{ENCODED_INT: 2131297546}*/:
                    try {
                        // Starts a capture on fotoapparat and attaches success and failure
                        // listeners built around this activity; any exception here is only
                        // printed.
                        this.fotoapparat.e().a().b(new RequestSuccessListener(CustomerNIDFBVerification.this)).c(new RequestFailureListener(CustomerNIDFBVerification.this));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                default:
            }
        } catch (Exception e3) {
            AppUtils.logException(e3);
        }
    }

    /**
     * Builds a new camera controller each time the camera is shown. The controller is bound to the
     * CameraView, given the back lens and the first available focus mode, and then sent a copy of
     * an empty configuration whose only passed-in value is FlashModeOption.defaultFlash(). The
     * last step picks the lens from cameraConfig.frontCamera. Exceptions are printed and leave any
     * fields already set.
     */
    public void startCamera() {
        try {
            boolean b = AppConstants2.FLAGS[1];
            boolean b2 = AppConstants2.FLAGS[1];
            Function1 back = LensSelector.back();
            ActivityHelper.setup(this);
            StringDecoder.decode(-144165508047331L);
            DateUtils.getCurrentDate();
            StringDecoder.decode(-144058133864931L);
            ActivityHelper.setup(this);
            CameraSettings settings = new CameraSettings();
            // frontCamera comes from the constant FLAGS[1] and not from anything chosen on this
            // screen.
            settings.frontCamera = b2;
            settings.setMode(CameraMode.STANDARD);
            this.cameraConfig = settings;
            this.cameraView = (CameraView) findViewById(R.id.cameraView);
            CameraBuilder builder = CameraController.builder(this);
            builder.c(this.cameraView);
            builder.e(1);
            builder.d(ScaleOption.CENTER_CROP);
            builder.lensPosition = back;
            // The order sets the preference: continuous focus first, then auto, then fixed,
            // whichever the camera has first.
            Function1[] lensSelectors = {FocusModeSelectors.primary(), FocusModeSelectors.secondary(), FocusModeSelectors.tertiary()};
            builder.b(new FirstAvailableSelector(lensSelectors));
            this.fotoapparat = builder.a();
            this.fotoapparat.b();
            this.fotoapparat.f(CameraConfiguration.copy(new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023), FlashModeOption.defaultFlash(), null, null, null,
                    null, null, null, null, null, null, 1022));
            CameraConfiguration config = new CameraConfiguration();
            // frontCamera chooses the front lens over the back lens for the final configuration.
            if (this.cameraConfig.frontCamera) {
                this.fotoapparat.d(LensSelector.front(), config);
            } else {
                this.fotoapparat.d(LensSelector.back(), config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks oversized photos before cropping. The bitmap is compressed in memory only to measure
     * it; above 2048 whole KB (integer division by 1024) it is scaled so its longer side is 500
     * px, keeping the aspect ratio, and checked again by recursion. Otherwise the form replaces
     * the camera view, the bitmap goes into the cropper, and this activity is set as the cropper's
     * y and z fields.
     */
    public final void showCropImage(Bitmap bitmap) {
        try {
            ByteArrayOutputStream photoOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, photoOutputStream);
            if (((long) (photoOutputStream.toByteArray().length / 1024)) > 2048) {
                // Example: a 4000x3000 bitmap gives ratio 1.333 and becomes 500x375; a 3000x4000
                // bitmap gives ratio 0.75 and becomes 375x500; a square bitmap takes the else
                // branch and becomes 500x500.
                float ratio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
                int maxWidth = 500;
                int maxHeight = 500;
                if (ratio > 1.0f) {
                    maxWidth = 500;
                    maxHeight = (int) (((float) 500) / ratio);
                } else {
                    int i = 500;
                    maxWidth = (int) (((float) i) * ratio);
                }
                // A bitmap of at most 500x500 pixels compresses far below 2048 KB, so the
                // recursion ends after one scaling step.
                showCropImage(Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true));
                return;
            }
            // cameraVisible is reset here too, so hdrBack and onDestroy no longer treat the camera
            // as open.
            this.mainLay.setVisibility(View.VISIBLE);
            this.cameraLayout.setVisibility(View.GONE);
            this.cameraVisible = AppConstants2.FLAGS[1];
            this.cropImageView.l(bitmap);
            this.layoutCropImage.setVisibility(View.VISIBLE);
            this.cropImageView.l(bitmap);
            this.cropImageView.y = this;
            this.cropImageView.z = this;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Decodes the returned Intent's data URI through BitmapLoader. When that gives a bitmap, the
     * cropper receives the URI and then the bitmap, the crop panel is shown, and this activity is
     * set as its y and z fields. A null Intent or a failed load shows nothing, and an IOException
     * is only printed. Unlike showCropImage, no size check is made and the form and camera
     * visibility is left as it is.
     */
    public final void loadImageFromIntent(Intent data) {
        Bitmap bitmap = null;
        if (data != null) {
            try {
                Uri imageUri = data.getData();
                try {
                    bitmap = BitmapLoader.loadBitmap(getContentResolver(), imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    this.cropImageView.m(imageUri);
                    this.layoutCropImage.setVisibility(View.VISIBLE);
                    this.cropImageView.l(bitmap);
                    this.cropImageView.y = this;
                    this.cropImageView.z = this;
                }
            } catch (Exception e2) {
                try {
                    AppUtils.logException(e2);
                } catch (Exception e3) {
                    AppUtils.logException(e3);
                }
            }
        }
    }

    /**
     * Swaps the form for the camera layout and marks the camera visible before startCamera runs;
     * any exception is swallowed without logging.
     */
    public final void showCamera() {
        try {
            this.cameraLayout.setVisibility(View.VISIBLE);
            this.mainLay.setVisibility(View.GONE);
            this.cameraVisible = AppConstants2.FLAGS[0];
            startCamera();
        } catch (Exception e) {
        }
    }

    /**
     * Stores the bitmap as a JPEG (quality 100) in the app's internal files directory, under a
     * fixed name for each side, so a retake overwrites the earlier file. If the write succeeds, it
     * marks that side ready, otherwise not ready, and re-evaluates the submit button. A side
     * matching neither value saves nothing. Every
     * call that reaches the end dismisses the progress dialog.
     */
    public void saveImageSide(Bitmap bitmap) {
        try {
            new ByteArrayOutputStream().toByteArray();
            if (this.side.equalsIgnoreCase(AppConstants.SIDES[2])) {
                this.nationalImgFront.setImageBitmap(bitmap);
                // The file name is a string resource plus a fixed suffix inside getFilesDir(); the
                // back side uses a different resource for its name.
                File f = new File(getFilesDir(), getResources().getString(2131755614) + StringDecoder.decode(-144483335627235L));
                // try-with-resources closes the stream on both paths. A compress call that returns
                // false becomes an IOException, so it takes the same failure branch as a write
                // error.
                try (OutputStream os = new FileOutputStream(f)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                        throw new IOException();
                    }
                    os.flush();
                    os.close();
                } catch (Exception e) {
                    AppUtils.logException(e);
                    // On failure the status is cleared and the method returns early, leaving
                    // frontImageFile unchanged.
                    this.frontImageStatus = "";
                    updateSubmitButton();
                    this.progressDialog.dismiss();
                    return;
                }
                Integer.parseInt(String.valueOf(f.length() / 1024));
                // The file and status are set only after the stream has closed without error.
                this.frontImageFile = f;
                this.frontImageStatus = StringDecoder.decode(-144509105431011L);
                updateSubmitButton();
            } else if (this.side.equalsIgnoreCase(AppConstants.SIDES[3])) {
                this.nationalImgBack.setImageBitmap(bitmap);
                File file = new File(getFilesDir(), getResources().getString(2131755010) + StringDecoder.decode(-144126853341667L));
                try (OutputStream os2 = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os2)) {
                        throw new IOException();
                    }
                    os2.flush();
                    os2.close();
                } catch (Exception e2) {
                    AppUtils.logException(e2);
                    this.backImageStatus = "";
                    updateSubmitButton();
                    this.progressDialog.dismiss();
                    return;
                }
                this.backImageFile = file;
                this.backImageStatus = StringDecoder.decode(-144152623145443L);
                updateSubmitButton();
            }
            this.progressDialog.dismiss();
        } catch (Exception e3) {
            AppUtils.logException(e3);
        }
    }

    /**
     * Shows the spinner dialog, builds a multipart request with the front image, back image and ID
     * number under FIELD_NAMES[0], [1] and [2], and adds it to the RequestQueue instance. The
     * result arrives later through the ApiCallback, which dismisses this dialog first on both
     * outcomes. Any exception while building the request is swallowed.
     */
    public void uploadNationalId(String customerId, File photoFront, File photoBack, String url) {
        try {
            this.progressDialog = ProgressDialog.show(this.activity, StringDecoder.decode(-146948646855139L), StringDecoder.decode(-146961531757027L));
            this.progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            final ImageView spinner = (ImageView) this.progressDialog.findViewById(R.id.spinner);
            final AnimationDrawable animation = (AnimationDrawable) spinner.getDrawable();
            spinner.post(new Runnable() {
                @Override
                public void run() {
                    animation.start();
                }
            });
            StringDecoder.decode(-146957236789731L);
            MultipartRequest.MultipartBuilder builder = new MultipartRequest.MultipartBuilder<>(url);
            builder.addFile(AppConstants.FIELD_NAMES[0], photoFront, StringDecoder.decode(-143302219620835L));
            builder.addFile(AppConstants.FIELD_NAMES[1], photoBack, StringDecoder.decode(-143340874326499L));
            builder.addField(AppConstants.FIELD_NAMES[2], customerId, StringDecoder.decode(-143259269947875L));
            builder.contentType = StringDecoder.decode(-143435363607011L);
            builder.tag = StringDecoder.decode(-143478313279971L);
            builder.method = 3;
            MultipartRequest multipartRequest = new MultipartRequest<>(builder);
            // Empty listener, so upload progress is received but not shown.
            multipartRequest.progressListener = new ProgressListener() {
                @Override // unnamed.ProgressListener
                public void onProgress(long transferred, long total) {
                }
            };
            multipartRequest.priority = 2;
            MultipartRequest multipartRequest2 = multipartRequest;
            ApiCallback listener = new ApiCallback() {
                // Parses the body's FIELD_NAMES[6] member as its own object. When its
                // RESPONSE_KEYS[0] value equals RESPONSE_KEYS[1] (ignoring case), a nested
                // FIELD_NAMES[6] member supplies the ID number (FIELD_NAMES[3]) and the name
                // (FIELD_NAMES[4]). Otherwise its FIELD_NAMES[5] value is shown as a server
                // message. Parsing errors are only printed.
                @Override // unnamed.ApiCallback
                public void onResponse(JSONObject object) {
                    CustomerNIDFBVerification.this.progressDialog.dismiss();
                    try {
                        HashMap ss = StringUtils.parseJsonObject(StringUtils.parseJsonObject(object.toString()).get(AppConstants.FIELD_NAMES[6]).toString());
                        AppUtils.logResponse(object.toString(), CustomerNIDFBVerification.this.activity);
                        if (ss.get(AppConstants.RESPONSE_KEYS[0]).toString().equalsIgnoreCase(AppConstants.RESPONSE_KEYS[1])) {
                            HashMap map = StringUtils.parseJsonObject(ss.get(AppConstants.FIELD_NAMES[6]).toString());
                            String aNid = map.get(AppConstants.FIELD_NAMES[3]).toString();
                            String aName = map.get(AppConstants.FIELD_NAMES[4]).toString();
                            // The returned ID number is saved under nidNumberKey before
                            // navigating. The account-type preference then chooses the
                            // liveness-check screen or the photo-verification screen, and both
                            // receive the same four values.
                            AppConstants2.savePreference(AppConstants2.nidNumberKey, aNid, CustomerNIDFBVerification.this.activity);
                            if (AppUtils.getPreferenceValue(AppConstants2.PREF_ACCOUNT_TYPE, CustomerNIDFBVerification.this.activity).equalsIgnoreCase(StringDecoder.decode(-147141920383459L))) {
                                ActivityNavigator.openAgentLivenessCheck(CustomerNIDFBVerification.this.customerId, aNid, aName, CustomerNIDFBVerification.this.sessionKey, CustomerNIDFBVerification.this.activity);
                            } else {
                                ActivityNavigator.openNewCustomerPhotoVerification(CustomerNIDFBVerification.this.customerId, aNid, aName, CustomerNIDFBVerification.this.sessionKey, CustomerNIDFBVerification.this.activity);
                            }
                        } else {
                            AppUtils.showServerMessage(StringUtils.toStringOrEmpty(ss.get(AppConstants.FIELD_NAMES[5])), CustomerNIDFBVerification.this.activity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // An empty message, or one containing either of two fixed markers, shows the
                // generic error; any other message is shown as it stands in an error dialog.
                @Override // unnamed.ApiCallback
                public void onError(ApiResponse response) {
                    CustomerNIDFBVerification.this.progressDialog.dismiss();
                    String requestType = StringUtils.nonNullString(response.message);
                    if (requestType.isEmpty() || requestType.contains(StringDecoder.decode(-147150510318051L)) || requestType.contains(StringDecoder.decode(-147193459991011L))) {
                        AppUtils.showGenericError(CustomerNIDFBVerification.this.activity);
                    } else {
                        AppUtils.showErrorDialog(requestType, CustomerNIDFBVerification.this.activity);
                    }
                }
            };
            // The callback is attached before the request is queued, so it is in place whenever a
            // response arrives.
            multipartRequest2.callback = listener;
            RequestQueue.getInstance().add(multipartRequest2);
        } catch (Exception e) {
        }
    }
}
