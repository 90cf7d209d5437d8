/*
 * Runs an ID card verification screen. The user taps the front or back card image, grants camera
 * permission, picks camera or gallery from a bottom sheet, and crops the picture. The result is
 * written as a JPEG into app storage. imageSide, set by the tap, decides which side a saved image
 * fills. Once both sides have set their key fields the submit button is enabled. Submitting sends
 * both files and the ID text as a multipart request, and a success response opens one of two
 * follow-up screens, chosen by the stored role preference.
 */
package com.mellenex.postlogin.mbwall.updateKyc;

import android.app.ProgressDialog;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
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
import unnamed.VerificationCallback;
import unnamed.NidVerificationInvoker;
import unnamed.ApiCall;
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
import unnamed.ListParser;
import unnamed.MultipartRequest;
import unnamed.RequestQueue;
import unnamed.BitmapLoader;
import unnamed.UploadCallback;
import unnamed.AppFlags;
import unnamed.InputFieldUtils;
import unnamed.ScaleOption;
import unnamed.LensSelector;
import unnamed.FocusModeSelectors;
import kotlin.jvm.functions.Function1;
import unnamed.CameraMode;
import unnamed.ActivityHelper;
import unnamed.KeyboardUtils;
import unnamed.SpinnerSelectListener;
import unnamed.CameraController;

@SuppressWarnings({"unused", "deprecation", "StringConcatenationMissingWhitespace"})
public class UpdateCustomerNIDVerification extends SessionManagement
        implements CropImageView.c,
        CropImageView.d {

    // Holds this same activity, set in onCreate; the anonymous upload callback and the progress
    // dialogs use it as their context.
    public UpdateCustomerNIDVerification activity;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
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
    // File written by saveCapturedImage for the front side and passed unchanged to the upload; it
    // stays null until a front image is saved.
    @Nullable
    public File frontFile;
    @NonNull
    public File backFile;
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
    // Set from AppConstants2.FLAGS entries when the camera preview opens or closes; the header
    // back click reads it to close the preview instead of leaving the screen.
    public boolean cameraActive = false;
    @BindView(R.id.takePictureButton)
    public Button takePictureButton;
    // Which card side the next saved image belongs to. The image taps set it to IMAGE_SIDES[2] or
    // [3], and saveCapturedImage compares against those. An image saved while it holds any other
    // value goes to neither side.
    @NonNull
    public String imageSide;
    @Nullable
    public DefaultCustomBottomSheetSpinnerDialog spinnerDialog;

    public ProgressDialog progressDialog;
    // optionLabels holds the raw source-type entries, optionValues the labels handed to the bottom
    // sheet, and actionKeys is filled from Tabs.ACTION_KEYS when an option is picked.
    @Nullable
    public String optionLabels[], optionValues[], actionKeys[];
    // Split from the same entries as valueList, so index i in one matches index i in the other,
    // which the selection callback relies on.
    @Nullable
    public ArrayList<String> labelList;
    @Nullable
    public ArrayList<String> valueList;

    @Nullable
    public CameraView cameraView;

    @Nullable
    public CameraSettings cameraConfig;

    // Active camera controller; null until startCamera builds one and again after stopCamera.
    @Nullable
    public CameraController fotoapparat;

    @Nullable
    public Typeface labelFont;

    @Nullable
    public Typeface buttonFont;
    // Set by saveCapturedImage once the matching side is stored; updateSubmitButton checks both
    // keys for non-empty text.
    @NonNull
    public String backFileKey;
    @NonNull
    public String frontFileKey;
    // Replaced in onCreate from the stored customer id preference and forwarded to the next screen
    // after a successful upload.
    @NonNull
    public String customerId;
    @Nullable
    public String authToken;
    // Value column of the option last picked in the bottom sheet.
    @NonNull
    public String selectedType;

    // Gives the string fields their starting values; customerId and authToken are replaced in
    // onCreate and the file keys in saveCapturedImage.
    public UpdateCustomerNIDVerification() {
        StringDecoder.decode(-105927414211043L);
        this.imageSide = StringDecoder.decode(-105923119243747L);
        this.backFileKey = StringDecoder.decode(-105936004145635L);
        this.frontFileKey = StringDecoder.decode(-105931709178339L);
        this.customerId = StringDecoder.decode(-105944594080227L);
        this.authToken = StringDecoder.decode(-105940299112931L);
        this.selectedType = StringDecoder.decode(-105953184014819L);
        StringDecoder.decode(-105948889047523L);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.b result) {
        try {
            Bitmap bitmap = result.d;
            if (bitmap != null) {
                cropImageView.l(bitmap);
                this.saveCapturedImage(result.d);

            } else {
                Toast.makeText(this, getResources().getString(R.string.message_take_proper_image), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    // Nothing is done here; loadPickedImage hands the bitmap to the crop view itself.
    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
    }

    // Left empty so the system back key does nothing; the header back image handles navigation
    // instead.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            boolean hasResults = grantResults.length > 0;
            int status = 0;
            int count;
            // status ends as 1 only when no result is non-zero (0 is PERMISSION_GRANTED). An empty
            // grantResults array, as from a cancelled request, ends as 0.
            checkResults:
            {
                if (hasResults) {
                    int length = grantResults.length;

                    for (count = 0; count < length; ++count) {
                        int result = grantResults[count];
                        if (result != 0) {
                            status = 0;
                            break checkResults;
                        }
                    }
                }

                status = hasResults ? 1 : 0;
            }

            // On a refusal, the refusal toast appears when at least one permission is still not
            // held; the user asks again by tapping a side of the ID.
            if (status == 0) {
                int i = permissions.length;
                status = 0;

                for (count = 0; count < i; ++count) {
                    String permission = permissions[count];
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        status = 1;
                    }
                }

                if (status != 0) {
                    AppUtils.showToast(getResources().getString(R.string.error_permission_not_granted), this);
                }
            } else {
                // A grant for code 209, the code requestCameraPermission uses, calls it again;
                // with the permission now held it goes on to the source dialog.
                switch (requestCode) {
                    case 209:
                        this.requestCameraPermission();
                        break;

                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    // Entry point for both card-image taps. It shows the source dialog when the camera permission
    // is held. Otherwise it asks for the PermissionUtils permissions under code 209 and lets
    // onRequestPermissionsResult resume the flow.
    public final void requestCameraPermission() {
        try {
            if (PermissionUtils.hasCameraPermission(this)) {
                this.showSelectionDialog();
            } else {
                String[] permissions = PermissionUtils.requiredPermissions();
                this.requestPermissions(permissions, 209);
            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    // Passes FLAGS[0] when both file keys are non-empty and FLAGS[1] otherwise. saveCapturedImage
    // calls it after each side is stored. The keys are only set, never cleared, so once both sides
    // are saved the first entry keeps being passed.
    public void updateSubmitButton() {

        try {
            if (StringUtils.nonNullString(this.frontFileKey).length() != 0 && StringUtils.nonNullString(this.backFileKey).length() != 0) {
                InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[0], this);
            } else {
                InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[1], this);
            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 203:
                break;
            // 210 is the gallery chooser's request code, and -1 is Activity.RESULT_OK, so a
            // cancelled pick does nothing; any exception from loading is dropped.
            case 210: {
                if (resultCode == -1) {
                    try {
                        this.loadPickedImage(data);
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.applyLocale(UpdateCustomerNIDVerification.this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.update_customer_nid_verification);
        // Fills every @BindView field and routes the seven clickable views to onViewClicked; all
        // view access below depends on this having run.
        ButterKnife.bind(this, UpdateCustomerNIDVerification.this.getWindow().getDecorView());
        this.activity = this;
        try {
            AppUtils.loadFont(AppConstants2.FONT_NAMES[1], this.activity);
            this.labelFont = AppUtils.loadFont(AppConstants2.FONT_NAMES[2], this.activity);
            this.buttonFont = AppUtils.loadFont(AppConstants2.FONT_NAMES[7], this.activity);
            AppUtils.loadFont(AppConstants2.FONT_NAMES[6], this.activity);
            this.hdrTitle.setText(this.getResources().getString(R.string.label_nid_verification));
            this.hdrTitle.setTypeface(this.buttonFont);
            this.edtIdNo.setTypeface(this.buttonFont);
            this.tvIdNo.setTypeface(this.buttonFont);
            this.tvFront.setTypeface(this.buttonFont);
            this.tvBack.setTypeface(this.buttonFont);
            this.btnSub.setTypeface(this.labelFont);
            this.btn_cancel.setTypeface(this.labelFont);
            this.btnCropDone.setTypeface(this.labelFont);
            this.btnSub.setText(this.getResources().getString(R.string.label_submit));
            // The stored customer id prefills the ID number field; the field's text is what gets
            // uploaded, while customerId itself is what goes to the next screen.
            this.customerId = AppUtils.getPreference(AppConstants2.PREF_CUSTOMER_ID, this.activity);
            this.edtIdNo.setText(this.customerId);
            this.authToken = AppUtils.getPreference(AppConstants2.PREF_AUTH_TOKEN, this.activity);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.nationalImgFront, R.id.nationalImgBack, R.id.btnSub, R.id.btnCropDone, R.id.btn_cancel, R.id.takePictureButton})
    public void onViewClicked(View view) {
        try {
            // Runs before any branch, so every click first hides the keyboard.
            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.btnCropDone: {
                    // Opens a progress dialog with an animated spinner; saveCapturedImage
                    // dismisses it after writing the file.
                    this.progressDialog = ProgressDialog.show(activity, StringDecoder.decode(-105961773949411L), StringDecoder.decode(-105957478982115L));
                    this.progressDialog.setContentView(R.layout.dialog_progressbar);
                    this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ImageView progress = (ImageView)this.progressDialog.findViewById(R.id.imgCircle);
                    final AnimationDrawable spinner = (AnimationDrawable)progress.getDrawable();
                    // The animation start is posted to the image view's queue, so it runs after
                    // the dialog content has been attached.
                    progress.post(new Runnable() {
                        public void run() {
                            spinner.start();

                        }
                    });
                    this.progressDialog.show();
                    this.layoutCropImage.setVisibility(8);
                    // The crop layout is hidden first, then the bitmap the crop view returns is
                    // saved for the current side.
                    Bitmap bitmap = this.cropImageView.e();
                    this.saveCapturedImage(bitmap);
                    break;
                }
                case R.id.hdr_back:
                    // Leaving the camera preview returns to the form instead of closing the screen
                    if (this.cameraActive) {
                        stopCamera();
                        this.cameraLayout.setVisibility(8);
                        this.mainLay.setVisibility(0);
                        this.cameraActive = AppConstants2.FLAGS[1];
                        break;
                    }
                    // Outside the camera, the target depends on the stored login state. When it
                    // matches LOGGED_IN_VALUE, AppFlags.exitAppOnBack chooses between closing this
                    // screen and opening the dashboard; otherwise the self-registration screen
                    // opens.
                    try {
                        String loggedIn = AppUtils.getStringPreference(AppConstants2.PREF_LOGIN_STATE, this);
                        if (loggedIn.equals(AppConstants2.LOGGED_IN_VALUE)) {
                            if (AppFlags.exitAppOnBack) {
                                this.finish();
                            } else {
                                ActivityNavigator.openDashboard(this, 0);
                            }
                        } else {
                            ScreenLauncher.launchWalletSelfRegisterMain(this);
                        }

                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    break;
                case R.id.btnSub:
                    // Uploads the trimmed ID text and both saved files to the base URL plus a
                    // fixed path.
                    uploadNidVerification(edtIdNo.getText().toString().trim(), frontFile, backFile, ApiConfig.getBaseUrl() + StringDecoder.decode(-106013313556963L));
                    break;
                case R.id.nationalImgFront:
                    // The side is recorded before the permission check, so the image that later
                    // comes back from camera or gallery is saved to this side.
                    this.imageSide = AppConstants.IMAGE_SIDES[2];
                    this.requestCameraPermission();
                    break;
                case R.id.nationalImgBack:
                    this.imageSide = AppConstants.IMAGE_SIDES[3];
                    this.requestCameraPermission();
                    break;
                case R.id.btn_cancel:
                    // Only hides the crop layout; the image and key already saved for that side
                    // are kept.
                    this.layoutCropImage.setVisibility(8);
                    break;
                case R.id.takePictureButton:
                    try {
                        // Needs the controller built by startCamera; if fotoapparat is null the
                        // call throws and the exception is printed here.
                        fotoapparat.capture().
                        prepare().
                        withInvoker(new NidVerificationInvoker(this))
                                .withCallback(new VerificationCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    @SuppressWarnings("all")
    public void startCamera() {
        try {
            boolean useFrontCamera =
                     AppConstants2.FLAGS[1];
            Function1 cameraSelector =
                     LensSelector.back();

                ActivityHelper.setup(this);
                String backStr = StringDecoder.decode(-107671170933219L) +
                        DateUtils.getCurrentDate()+
                        StringDecoder.decode(-107271738974691L);
                        ActivityHelper.setup(this);

                CameraSettings cameraSettings=new CameraSettings();

                // frontCamera comes from FLAGS[1] and later picks the lens passed to takePicture.
                cameraSettings.frontCamera = useFrontCamera;

                cameraSettings.setMode(CameraMode.STANDARD);
                String logLevelStr = AppConstants2.CAMERA_TAG;
                cameraConfig=cameraSettings;
                this.cameraView = this.findViewById(R.id.camera_view);
                CameraBuilder builder = CameraController.builder(this);
                builder.
                withView(cameraView);
                builder.withLensPosition(1);
                builder.withScaleType(ScaleOption.CENTER_CROP);
                builder.lensPosition = cameraSelector;
                 Function1[] functions=new Function1[3];
                 functions[0]=
                  FocusModeSelectors.primary();
                 functions[1]=FocusModeSelectors.secondary();
                  functions[2]=FocusModeSelectors.tertiary();
                builder.
                withStrategy(new FirstAvailableSelector(functions));
                // Stops and drops any earlier controller before the new one is built, so a
                // repeated start doesn't leave the previous one running.
                stopCamera();
                CameraController fotoapparat = builder.build();
                this.fotoapparat = fotoapparat;
                fotoapparat.start();
           fotoapparat.updateConfiguration(CameraConfiguration.
           copy(new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023),FlashModeOption
                    .defaultFlash(),null, null, null, null, null, null, null, null, null,1022));

                CameraConfiguration config = new CameraConfiguration();
                // cameraConfig was assigned above, so this branch follows the frontCamera value
                // taken from FLAGS[1].
                if (this.cameraConfig.frontCamera) {
                    this.fotoapparat.takePicture(LensSelector.front(), config);
                } else {
                    this.fotoapparat.takePicture(LensSelector.back() ,config);
                }



        } catch (Exception e) {
          e.printStackTrace();
        }

    }



    // Stops the controller and clears the field, so a second call, or one before any start, does
    // nothing.
    private void stopCamera() {
        if (this.fotoapparat != null) {
            this.fotoapparat.stop();
            this.fotoapparat = null;
        }
    }

    // Opens a system chooser for an image, with three MIME types passed as an extra, under request
    // code 210; the result returns through onActivityResult to loadPickedImage.
    public final void openGalleryChooser() {
        try {
            Intent intent = new Intent(StringDecoder.decode(-106520119697891L));
            intent.addCategory(StringDecoder.decode(-106116392772067L));
            String[] mimeTypes = new String[]{StringDecoder.decode(-106249536758243L), StringDecoder.decode(-106292486431203L), StringDecoder.decode(-107022630871523L)};
            intent.setType(StringDecoder.decode(-106941026492899L));
            intent.putExtra(StringDecoder.decode(-106958206362083L), mimeTypes);
            this.startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-107095645315555L)), 210);

        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    // Accepts a bitmap only when its quality-100 JPEG encoding is at most 2048 KB. It then stops
    // the camera, restores the form and shows the crop layout. Larger bitmaps are scaled and
    // passed back into this method.
    public final void setCropBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream fileOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, (OutputStream) fileOutputStream);
            // Size in KB by integer division, e.g. 2,100,000 bytes gives 2050 and goes to scaling,
            // while 2,097,152 bytes gives exactly 2048 and passes.
            long length = fileOutputStream.toByteArray().length / 1024;
            long limit = 2048L;
            if (length <= limit) {
                stopCamera();
                this.mainLay.setVisibility(0);
                this.cameraLayout.setVisibility(8);
                this.cameraActive = AppConstants2.FLAGS[1];
                this.cropImageView.l(bitmap);
                this.layoutCropImage.setVisibility(0);
                this.cropImageView.l(bitmap);
                this.cropImageView.y = this;
                this.cropImageView.z = this;
            } else {
                // Scale the longer side down to 500px and retry until it fits the size limit
                int targetSize = 500;
                // e.g. 4000x3000 gives ratio 1.33, so 500x375; 3000x4000 gives 0.75, so 375x500; a
                // square image takes the else branch as 500x500.
                float ratio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
                int targetWidth;
                int targetHeight;
                if (ratio > 1.0F) {
                    targetWidth = targetSize;
                    targetHeight = (int) ((float) targetSize / ratio);
                } else {
                    targetHeight = targetSize;
                    targetWidth = (int) ((float) targetSize * ratio);
                }

                Bitmap Scaledbitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                this.setCropBitmap(Scaledbitmap);
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }

    }

    // Null intent data is ignored. A loader IOException is printed and leaves bitmap null, so the
    // crop layout stays hidden. Otherwise the URI and bitmap go to the crop view and the crop
    // layout is shown.
    public final void loadPickedImage(Intent data) {
        if (data != null) {
            try {
                Uri uri = data.getData();
                Bitmap bitmap = null;

                try {
                    bitmap = BitmapLoader.load(this.getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {
                    this.cropImageView.m(uri);
                    this.layoutCropImage.setVisibility(0);
                    this.cropImageView.l(bitmap);
                    this.cropImageView.y = this;
                    this.cropImageView.z = this;
                }
            } catch (Exception e) {
                try {
                    AppUtils.logError(e);
                } catch (Exception e2) {
                    AppUtils.logError(e2);
                }
            }
        }

    }

    // Splits each nid_photo_source_types entry on a delimiter into a label column and a value
    // column, matched later against Tabs.ACTION_KEYS. The third entry is removed from both lists
    // at the same index, keeping them aligned. With fewer than three entries remove throws, the
    // exception is swallowed and no dialog appears.
    public final void showSelectionDialog() {
        try {

            this.optionLabels = this.getResources().getStringArray(R.array.nid_photo_source_types);
            this.labelList = ListParser.splitArrayColumn(this.optionLabels, AppConstants2.DELIMITERS[2], AppConstants2.COLUMN_INDEXES[1]);
            this.valueList = ListParser.splitArrayColumn(this.optionLabels, AppConstants2.DELIMITERS[2], AppConstants2.COLUMN_INDEXES[0]);
            this.labelList.remove(2);
            this.valueList.remove(2);
            this.optionValues = StringUtils.toStringArray(this.labelList);
            // The label array is passed for both array arguments of the dialog.
            this.spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(this.getResources().getString(R.string.label_select), this.optionValues, this.optionValues, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this, new SpinnerSelectListener() {
                @Override
                public void onSelected(int position) {
                    String label = StringUtils.nonNullString(labelList.get(position));
                    selectedType = StringUtils.nonNullString(valueList.get(position));
                    String type = selectedType;

                    try {
                        // ACTION_KEYS[0] swaps the form for the camera preview and starts the
                        // camera; ACTION_KEYS[1] opens the gallery chooser. A value matching
                        // neither only closes the sheet.
                        if (type.equalsIgnoreCase((actionKeys = Tabs.ACTION_KEYS)[0])) {
                            cameraLayout.setVisibility(View.VISIBLE);
                            mainLay.setVisibility(View.GONE);
                            cameraActive = AppConstants2.FLAGS[0];
                            startCamera();

                        }
                        if (type.equalsIgnoreCase(actionKeys[1])) {
                            openGalleryChooser();

                        }
                    }catch (Exception e){
                        AppUtils.logError(e);
                    }

                    // Reached after either action, including when it threw, so the sheet always
                    // closes after a pick.
                    spinnerDialog.dismiss();

                }
            });
            this.spinnerDialog.show(this.getSupportFragmentManager(), this.spinnerDialog.getTag());
        } catch (Exception ignored) {
        }
    }


    // Shows the bitmap in the tapped side's image and writes it as a quality-100 JPEG under a
    // fixed name in the app files directory, so a retake replaces the earlier file. It then
    // records the file and key and refreshes the submit button.
    public void saveCapturedImage(Bitmap bitmap) {
        try {

            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            long length = bs.toByteArray().length;
            if (this.imageSide.equalsIgnoreCase(AppConstants.IMAGE_SIDES[2])) {
                this.nationalImgFront.setImageBitmap(bitmap);
                File filesDir = this.getFilesDir();
                String filename = this.getResources().getString(R.string.image_prefix) + StringDecoder.decode(-107714120606179L);
                File imageFile = new File(filesDir, filename);

                try {
                    OutputStream fos = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    AppUtils.logError(e);
                }

                long size = imageFile.length() / 1024;
                int sizeKb = Integer.parseInt(String.valueOf(size));
                this.frontFile = imageFile;
                this.frontFileKey = StringDecoder.decode(-107739890409955L);
                this.updateSubmitButton();

            } else if (this.imageSide.equalsIgnoreCase(AppConstants.IMAGE_SIDES[3])) {
                this.nationalImgBack.setImageBitmap(bitmap);
                File filesDir = this.getFilesDir();
                String filename = this.getResources().getString(R.string.image_back) + StringDecoder.decode(-107615336358371L);
                File imageFile = new File(filesDir, filename);
                try {
                    OutputStream fos = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
                this.backFile = imageFile;
                this.backFileKey = StringDecoder.decode(-107641106162147L);
                this.updateSubmitButton();

            }
            // Dismisses the dialog opened by the crop-done click; this also runs when imageSide
            // matches neither side.
            progressDialog.dismiss();
        }  catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    // Sends a multipart request with the front file, back file and user id under JSON_KEYS[0] to
    // [2], with retryCount 3, through the shared RequestQueue. Both callbacks dismiss the progress
    // dialog first.
    public void uploadNidVerification(String userId, File idFvalue, final File idBvalue, final String url){
        try {

            progressDialog = ProgressDialog.show(activity, StringDecoder.decode(-105781385322979L), StringDecoder.decode(-105777090355683L));
            progressDialog.setContentView(R.layout.dialog_progressbar);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView progress = (ImageView)progressDialog.findViewById(R.id.imgCircle);
            final AnimationDrawable spinner = (AnimationDrawable)progress.getDrawable();
            progress.post(new Runnable() {
                public void run() {
                    spinner.start();
                }
            });
            StringDecoder.decode(-105789975257571L);
          MultipartRequest.MultipartBuilder builder =
                  new MultipartRequest.MultipartBuilder(url);
              builder.addFile(AppConstants.JSON_KEYS[0], idFvalue, StringDecoder.decode(-105691191009763L));
              builder.addFile(AppConstants.JSON_KEYS[1], idBvalue, StringDecoder.decode(-105747025584611L));
              builder.addString(AppConstants.JSON_KEYS[2], userId, StringDecoder.decode(-106472875057635L));
              builder.contentType = StringDecoder.decode(-106391270679011L);
              builder.fileName = StringDecoder.decode(-106434220351971L);
              builder.retryCount = 3;
       MultipartRequest multipartRequest = new MultipartRequest(builder);
              multipartRequest.progressListener = new ProgressListener() {
             // Upload progress is ignored; only the spinner shows activity.
             public void onProgress(long uploadedBytes, long totalBytes) {}
             };

              UploadCallback callBack = new UploadCallback() {
            public void onError(@NonNull ApiCall error) {
                progressDialog.dismiss();
                String errorText = StringUtils.nonNullString(error.message);
                // A non-empty error text is shown as is unless it contains either of two marker
                // strings; empty or marked texts get the generic error instead.
                if (!errorText.isEmpty() &&
                        !errorText.contains(StringDecoder.decode(-109565251510755L)) &&
                        !errorText.contains(StringDecoder.decode(-105897349439971L))) {
                    AppUtils.showErrorMessage(errorText, activity);
                } else {
                    AppUtils.showGenericError(activity);
                }

            }

            public void onSuccess(@NonNull JSONObject response) {
                progressDialog.dismiss();
                try {
                    HashMap parts;
                    // The response is unwrapped twice. The top level's JSON_KEYS[6] object holds
                    // the status, and on success its own JSON_KEYS[6] object holds the
                    // JSON_KEYS[3] and JSON_KEYS[4] values. A missing key makes get return null
                    // and toString throw, which the catch below prints.
                    parts = StringUtils.parseJsonObject(response.toString());
                    parts = StringUtils.parseJsonObject(parts.get(AppConstants.JSON_KEYS[6]).toString());

                    AppUtils.logResponse(response.toString(), activity);
                    String status = parts.get(AppConstants.RESPONSE_KEYS[0]).toString();

                    if (status.equalsIgnoreCase(AppConstants.RESPONSE_KEYS[1])) {
                        parts = StringUtils.parseJsonObject(parts.get(AppConstants.JSON_KEYS[6]).toString());
                        String liveness = parts.get(AppConstants.JSON_KEYS[3]).toString();
                        String outcomeTxId = parts.get(AppConstants.JSON_KEYS[4]).toString();
                        // The stored role decides the next screen; both receive the customer id,
                        // the two extracted values and the auth token.
                        String messageText = AppUtils.getStringPreference(AppConstants2.PREF_ROLE, activity);
                        if (messageText.equalsIgnoreCase(StringDecoder.decode(-109659740791267L))) {
                            ActivityNavigator.openUpdateLivenessCheck(customerId, liveness, outcomeTxId, authToken, activity);
                        } else {
                            ActivityNavigator.openUpdateNidPhotoVerification(customerId, liveness, outcomeTxId, authToken, activity);
                        }

                    } else {
                        // On any other status, the value under a fixed key, turned to text by
                        // toStringOrEmpty, is shown as the server message.
                        String message = StringUtils.toStringOrEmpty(parts.get(StringDecoder.decode(-109668330725859L)));
                        AppUtils.showServerMessage(message, activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

          };
                  multipartRequest.method = 2;
                  // The callback is attached before the request is queued, so every response
                  // reaches it.
                  multipartRequest.callback = callBack;
              RequestQueue.getInstance().add(multipartRequest);

        }catch (Exception e){
            AppUtils.logError(e);
        }
    }
}
