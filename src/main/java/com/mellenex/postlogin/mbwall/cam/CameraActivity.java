/*
 * Shows a live camera preview. compressBitmap shrinks a given bitmap until its JPEG encoding fits
 * a size limit, then closes with result code -1 (Activity.RESULT_OK) and the launching intent.
 * onCreate stores the camera type from the intent in returnUrl and wires the capture button. Each
 * onResume starts the camera when PermissionUtils reports the permissions held and otherwise asks
 * for them, and onPause stops the controller. startCamera chooses the lens from returnUrl, builds
 * a CameraController on camera_view, starts it and then applies flash and lens settings. A
 * permission result either retries the request, shows an alert, or leaves starting to onResume;
 * back presses and touches are swallowed.
 */
package com.mellenex.postlogin.mbwall.cam;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;

import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Objects;

import unnamed.CameraBuilder;
import unnamed.CameraConfiguration;
import unnamed.StringDecoder;
import unnamed.AppConstants;
import unnamed.CameraSettings;
import unnamed.FirstAvailableSelector;
import unnamed.FocusModeSelectors;
import unnamed.LensSelector;
import unnamed.PermissionUtils;
import unnamed.FlashModeOption;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.CaptureClickListener;
import unnamed.ScaleOption;
import kotlin.jvm.functions.Function1;
import unnamed.CameraMode;
import unnamed.ActivityHelper;
import unnamed.KeyboardUtils;
import unnamed.CameraController;

public class CameraActivity extends AppCompatActivity {
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_faq)
    public ImageView hdrFaq;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    

    /**
     * Rebuilt on every startCamera call; its frontCamera flag selects the lens that is passed to
     * switchCamera.
     */
    @Nullable
    public CameraSettings cameraSession;

    /**
     * Null until startCamera builds it, which is why onPause checks for null before stopping it;
     * if startCamera fails partway, this may be left built but not configured.
     */
    @Nullable
    public CameraController fotoapparat;
    @Nullable
    public CameraView cameraView;

    @Nullable
    public Button btnCapture;



    @NonNull
    public String returnUrl = KeyedStringLookup.lookup(-200154701717987L, -200167586619875L, -200163291652579L, -200176176554467L);

    public CameraActivity() {
        StringDecoder.decode(-200171881587171L);
        boolean isBanking = AppConstants2.BOOL_VALUES[1];
    }

    /**
     * Set to true before the request is made and never reset in this class, so each activity
     * instance shows the system request at most once.
     */
    private boolean permissionRequested;

    /**
     * Asks only once, and only when hasPermissions is false, so calling it again does nothing.
     * Request code 1 is the code that onRequestPermissionsResult matches.
     */
    public final void requestCameraPermission() {
        try {
            if (!permissionRequested && !PermissionUtils.hasPermissions(this)) {
                permissionRequested = true;
                requestPermissions(PermissionUtils.getRequiredPermissions(), 1);
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }


    /**
     * Every tap hides the keyboard first. Back then finishes the activity and the FAQ icon opens
     * the help dialog; other ids do nothing more, and exceptions are logged rather than thrown.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    finish();
                    break;
                case R.id.hdr_faq:
                    AppUtils.showHelpDialog(getResources().getString(2131756199),this);
                    break;

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * The empty body keeps the system back button from closing the camera; only the header back
     * icon calls finish.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Returning true marks every touch that reaches the activity as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        return true;
    }

    /**
     * Builds and starts a new controller on each call, so every pause and resume produces a fresh
     * preview. Any exception shows the generic error and leaves whatever was built so far.
     */
    public void startCamera() {
        try {
            boolean isSelfie = AppConstants2.BOOL_VALUES[1];
            Function1 lensPosition = null;
            // The camera type at CAMERA_TYPES[7] selects the front lens and also shows the help
            // dialog and the FAQ icon; every other type selects the back lens.
            if (returnUrl.equals(AppConstants.CAMERA_TYPES[7])) {
                isSelfie = AppConstants2.BOOL_VALUES[0];
                 lensPosition = LensSelector.front();
                 AppUtils.showHelpDialog(getResources().getString(2131756199),this);
                 hdrFaq.setVisibility(View.VISIBLE);

            } else {
                isSelfie = AppConstants2.BOOL_VALUES[1];
                 lensPosition = LensSelector.back();
            }
            ActivityHelper.setup(this);
            StringDecoder.decode(-200322205442531L);
            ActivityHelper.setup(this);
             cameraSession = new CameraSettings();
            // frontCamera takes isSelfie from the branch above and decides which lens switchCamera
            // uses at the end.
            cameraSession.frontCamera = isSelfie;
            cameraSession.setMode(CameraMode.STANDARD);
             cameraView = findViewById(R.id.camera_view);
            CameraBuilder cameraViewBuilder = CameraController.builder(this);
            cameraViewBuilder.setView(cameraView);
            cameraViewBuilder.setPreviewMode(1);
            cameraViewBuilder.setScaleOption(ScaleOption.CENTER_CROP);
            cameraViewBuilder.lensPosition = lensPosition;
            // These three focus selectors are handed to FirstAvailableSelector in this order, and
            // the builder takes the result as its focus selector.
            Function1[] fun = {FocusModeSelectors.primary(), FocusModeSelectors.secondary(), FocusModeSelectors.tertiary()};
            FirstAvailableSelector multiple = new FirstAvailableSelector(fun);
            cameraViewBuilder.setFocusSelector((Function1) multiple);
             fotoapparat = cameraViewBuilder.build();
            // The controller is started before the flash configuration update and the lens switch
            // below.
            fotoapparat.start();
            fotoapparat.updateConfiguration(CameraConfiguration.copy(
                    new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023),
                    FlashModeOption.defaultFlash(), null, null, null, null, null, null, null, null, null, 1022));
            CameraConfiguration configurationConverter = new CameraConfiguration();
            if(cameraSession.frontCamera)
                fotoapparat.switchCamera(LensSelector.front(), configurationConverter);
            else
                fotoapparat.switchCamera(LensSelector.back(), configurationConverter);

        }
        catch (Exception e) {
            AppUtils.showGenericError(this);
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_activity);
        // Binding follows setContentView so the annotated views exist in the decor view; the
        // findViewById calls below fetch three of those views again.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            Environment.getExternalStorageDirectory();
            String FOLDERNAME = AppConstants2.FOLDER_NAME;
            hdrBack = findViewById(R.id.hdr_back);
            hdrTitle = findViewById(R.id.hdr_title);
            btnCapture= findViewById(R.id.takePictureButton);

            Intent intent = getIntent();
            // The camera type extra decides the lens in startCamera, which runs from onResume
            // after this method.
            returnUrl = StringUtils.safeString(intent.getStringExtra(AppConstants2.EXTRA_CAMERA_TYPE));
            String title = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.EXTRA_TITLE));
            hdrTitle.setText(getResources().getString(2131756272));
            hdrTitle.setTextColor(getResources().getColor(2131100430));
            // Capture taps are handled by CaptureClickListener, which receives this activity.
            btnCapture.setOnClickListener(new CaptureClickListener(this));
        }
        catch (Exception e) {
            // A failure is only printed, so the activity still goes on to onResume with whatever
            // views were set.
            e.printStackTrace();

        }

    }

    @Override
    public void onPause() {
        // Stops the controller whenever the activity leaves the foreground; onResume builds a new
        // one.
        super.onPause();
        if (fotoapparat != null) {
            fotoapparat.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // An empty result array counts as not granted
            boolean allPermissionGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionGranted = false;
                    break;
                }
            }
            if (!allPermissionGranted) {
                boolean previouslyDenied = false;
                for (String permission : permissions) {
                    // When permissions are refused and the system would show a rationale for one
                    // of them, requestCameraPermission is called and the method returns. That call
                    // does nothing once permissionRequested is set.
                    boolean justDenied = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    if (justDenied) {
                        requestCameraPermission();
                        return;
                    }
                    // Otherwise any permission that is still not held sets previouslyDenied, and
                    // after the loop that flag shows the alert.
                    int permCheck = ContextCompat.checkSelfPermission(this, permission);
                    boolean previouslyDeniedPerm = permCheck != PackageManager.PERMISSION_GRANTED;
                    if (previouslyDeniedPerm) previouslyDenied = true;
                }
                if (previouslyDenied) {
                    AppUtils.showAlert(getResources().getString(2131755205),this);
                }
            } else {
                // With every permission granted, request code 1 calls requestCameraPermission,
                // which asks nothing because permissionRequested is already true and the
                // permissions are held; starting the camera is left to onResume.
                switch (requestCode) {
                    case 1:
                        requestCameraPermission();
                        break;
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Runs on each return to the foreground: it starts the camera when the permissions are
        // held and otherwise asks for them once.
        try {
            super.onResume();
            boolean permissionGranted = PermissionUtils.hasPermissions(this);

            if (permissionGranted) {
                startCamera();
            } else {
                requestCameraPermission();
            }
        } catch (Exception exception) {
            AppUtils.showGenericError(this);
            exception.printStackTrace();
        }
    }

    /**
     * Encodes at JPEG quality 100 and measures the size in whole kilobytes. For example, 1,049,599
     * bytes counts as 1024 KB and passes, while 1,049,600 bytes counts as 1025 KB and triggers
     * scaling. An image that fits finishes the activity with result -1 and the launching intent; a
     * larger one is scaled down and checked again by the recursive call.
     */
    public final void compressBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            long imgSizeInKB = (out.toByteArray()).length / 1024;

            long maxImgSizeKB = 1024;
            if (imgSizeInKB <= maxImgSizeKB) {
                // Throws when GlobalClass.instance is null; the catch below then only logs the
                // exception and the activity stays open.
                Objects.requireNonNull(GlobalClass.instance);
                setResult(-1, getIntent());
                finish();


            } else {
                final int IMAGE_MAX_SIZE = 500;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                float bitmapRatio = (float) width / (float) height;
                int finalWidth = IMAGE_MAX_SIZE;
                int finalHeight = IMAGE_MAX_SIZE;
                // The longer side becomes 500 px and the other keeps the aspect ratio. For
                // example, 4000x2000 gives ratio 2.0 and 500x250, and 2000x4000 gives 0.5 and
                // 250x500. A square takes the else branch and becomes 500x500.
                if (bitmapRatio > 1) {
                    finalWidth = IMAGE_MAX_SIZE;
                    finalHeight = (int) (finalWidth / bitmapRatio);
                } else {
                    finalHeight = IMAGE_MAX_SIZE;
                    finalWidth = (int) (finalHeight * bitmapRatio);
                }

                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
                compressBitmap(scaled);
            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }

    }

}
