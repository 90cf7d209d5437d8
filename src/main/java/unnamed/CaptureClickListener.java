package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.cam.CameraActivity;

import kotlin.Unit;

/**
 * The capture button takes a picture with the running camera; the photo, once ready, is
 * compressed and handed back by the camera screen.
 */
public class CaptureClickListener implements View.OnClickListener {
    public final CameraActivity camera;

    public CaptureClickListener(CameraActivity camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
        try {
            camera.fotoapparat.takePicture().toBitmap().whenAvailable(photo -> {
                if (photo != null) {
                    camera.compressBitmap(photo.bitmap);
                }
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
