package unnamed;

import android.hardware.Camera;

public final class CameraOpener {

    /**
     * Returns null when the device has no cameras or an explicit id is not below the camera count.
     * A negative id means the first back-facing camera is picked.
     */
    public static OpenedCamera open(int cameraId) {
        final CameraFacing facing = CameraFacing.BACK;
        final int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            return null;
        }
        Camera androidCamera = null;
        Camera.CameraInfo info = null;
        final boolean explicitRequest = cameraId >= 0;
        if (!explicitRequest) {
            // No camera specified explicitly, just take the first camera that faces the
            // desired direction.
            for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
                final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                // The facing constant is used as an index into CameraFacing.values(), so the enum
                // order must match it.
                if (CameraFacing.values()[cameraInfo.facing] == facing) {
                    info = cameraInfo;
                    break;
                }
            }
        } else {
            info = new Camera.CameraInfo();
            if (cameraId < numberOfCameras) {
                Camera.getCameraInfo(cameraId, info);
            }
        }

        // If the loop found no back camera, cameraId ends equal to numberOfCameras and this check
        // fails.
        if (cameraId < numberOfCameras) {
            androidCamera = Camera.open(cameraId);
        } else if (explicitRequest) {
            androidCamera = null;
        } else {
            facing.toString();
            // With no back camera found, this falls back to camera 0 and its own info.
            androidCamera = Camera.open(0);
            info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
        }
        if (androidCamera == null) {
            return null;
        }

        return new OpenedCamera(cameraId, androidCamera, CameraFacing.values()[info.facing],
                info.orientation);
    }
}
