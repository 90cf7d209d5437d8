/*
 * Runs camera commands sent as messages to this Handler, keyed by what: 1 opens a camera and picks
 * a preview size, 2 tears down, 3 focuses on a touched point, 5 returns to continuous autofocus,
 * and 4 toggles the torch. Each command reads and writes shared state on the CameraPreviewThread
 * it was built with: the CameraManager, request builder, capture session, device and the ready
 * flag. Commands 3, 4 and 5 use the builder and session, so they are meant to follow a camera
 * opened by 1. After 2 the controller is null, so any later command does nothing.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Size;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public class CameraHandler extends Handler {
    /**
     * Thread whose looper receives the camera device callbacks; created by message 1 and quit by
     * message 2.
     */
    private HandlerThread openThread;
    /**
     * Touch point in view pixels, read by message 3; viewWidth and viewHeight must be set non-zero
     * first because they are divisors there.
     */
    public float touchX = 0, touchY = 0;
    public int viewWidth = 0, viewHeight = 0;
    public CameraPreviewThread cameraController;

    public CameraHandler(CameraPreviewThread controller) {
        cameraController = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Open the camera whose lens facing matches, picking the preview size closest to arg1 x arg2
                if (null != cameraController) {
                    CameraManager cameraManager = cameraController.cameraManager;
                    int width = msg.arg1;
                    int height = msg.arg2;
                    try {
                        if (null != cameraManager) {
                            // Only the first camera that matches is opened, and the handler then
                            // returns; if none matches, nothing is opened and no error is raised.
                            String[] cameraIds = cameraManager.getCameraIdList();
                            for (String id : cameraIds) {
                                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                                // A camera matches only when LENS_FACING and SENSOR_ORIENTATION
                                // are both present and the facing equals ArrayHelper.lensFacing of
                                // the controller's sensorOrientation.
                                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) != null
                                        && cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) != null
                                        && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == ArrayHelper.lensFacing(cameraController.sensorOrientation)) {
                                    cameraController.cropRegion = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                                    // isFrontCamera receives the FLASH_INFO_AVAILABLE value, and
                                    // message 4 reads it to decide whether the torch may be
                                    // toggled.
                                    cameraController.isFrontCamera = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                                    StreamConfigurationMap configurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                                    // If both requested dimensions are non-negative, the size
                                    // chosen is the minimum under PreviewSizeComparator. A
                                    // negative dimension falls back to the first size listed for
                                    // SurfaceTexture output.
                                    if (width >= 0 && height >= 0) {
                                        Size s = Collections.min(Arrays.asList(configurationMap.getOutputSizes(SurfaceTexture.class)), new PreviewSizeComparator(width, height));
                                        cameraController.previewSize = s;
                                    } else {
                                        cameraController.previewSize = configurationMap.getOutputSizes(SurfaceTexture.class)[0];
                                    }

                                    Objects.toString(cameraController.previewSize);

                                    // Device callbacks are delivered on a new thread's looper, not
                                    // this one. It is stored in openThread so that message 2 can
                                    // quit it.
                                    HandlerThread handlerThread = new HandlerThread("OpenCamera");
                                    handlerThread.start();
                                    openThread = handlerThread;
                                    Handler cameraHandler = new Handler(handlerThread.getLooper());

                                    // openCamera returns at once, and the opened device arrives
                                    // later through deviceStateCallback.
                                    cameraManager.openCamera(id, cameraController.deviceStateCallback, cameraHandler);

                                    return;
                                }

                            }
                        }

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 2:
                // Turn the flash off, close the camera and stop this looper
                if (cameraController != null) {
                    // ready doubles as the torch-on flag for message 4, so it is cleared here.
                    cameraController.ready = false;
                    if (cameraController.captureRequestBuilder != null) {
                        // A last repeating request with the flash off is sent before the device
                        // closes, so the torch is not left lit.
                        cameraController.captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                        try {
                            cameraController.captureSession.setRepeatingRequest(cameraController.captureRequestBuilder.build(), null, null);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    if (cameraController.cameraDevice != null) {
                        cameraController.cameraDevice.close();
                    }
                }
                if (openThread != null) {
                    openThread.quitSafely();
                    openThread = null;
                }

                // Wakes any thread blocked in wait() on this handler's monitor.
                synchronized (this) {
                    notifyAll();
                }

                try {
                    // Quits the looper this handler runs on. It also drops pending posts of the
                    // controller as a Runnable and every queued command, so none of them runs
                    // after teardown.
                    Looper.myLooper().quit();
                    removeCallbacks(cameraController);
                    removeMessages(1);
                    removeMessages(2);
                    removeMessages(3);
                    removeMessages(5);
                    removeMessages(4);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                cameraController = null;
                break;
            case 3:
                // Focus on the touched point
                if (null != cameraController) {
                    float left = touchX;
                    float right = touchY;

                    // Half the side of the focus square in active-array pixels; the square is 800
                    // by 800.
                    final int focusFuncsizeha = 400;
                    // Touch x scales by the array height into sensor y, and touch y scales by the
                    // width into sensor x. For example, touch (540, 960) on a 1080x1920 view with
                    // a 4000x3000 array gives focusy 1500 and focusx 2000. That yields a rectangle
                    // at (1600, 1100). Left and top are clamped at 0, but right and bottom are
                    // not.
                    int focusy = (int) (left / (float) viewWidth * cameraController.cropRegion.height());
                    int focusx = (int) (right / (float) viewHeight * cameraController.cropRegion.width());
                    MeteringRectangle meteringRectAf = new MeteringRectangle(Math.max(focusx - focusFuncsizeha, 0), Math.max(focusy - focusFuncsizeha, 0), focusFuncsizeha * 2, focusFuncsizeha * 2, MeteringRectangle.METERING_WEIGHT_MAX - 1);
                    cameraController.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{meteringRectAf});

                    try {
                        // The new AF region goes into the repeating request first, before auto
                        // mode and the trigger are set below.
                        cameraController.captureSession.setRepeatingRequest(cameraController.captureRequestBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    cameraController.captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                    cameraController.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                    // The START trigger goes out once, and the repeating request then carries
                    // the idle trigger.
                    cameraController.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);

                    try {
                        cameraController.captureSession.capture(cameraController.captureRequestBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    cameraController.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                    try {
                        cameraController.captureSession.setRepeatingRequest(cameraController.captureRequestBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 5:
                // Return to continuous autofocus
                if (null != cameraController) {
                    // Switches back to continuous-video AF in the repeating request.
                    cameraController.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                    // CANCEL stops any focus scan started by tap focus.
                    cameraController.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
                    try {
                        cameraController.captureSession.setRepeatingRequest(cameraController.captureRequestBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4:
                // Toggle the torch
                if (null != cameraController) {

                    // The torch is toggled only when the flash-available value stored in
                    // isFrontCamera is true; break leaves the switch.
                    if (!cameraController.isFrontCamera) {
                        break;
                    }

                    try {
                        // ready is the current torch state: on turns it off, and off turns it to
                        // torch mode; the builder then goes out as the repeating request.
                        if (cameraController.ready) {
                            cameraController.ready = false;
                            cameraController.captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                        } else {
                            cameraController.ready = true;
                            cameraController.captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                        }
                        cameraController.captureSession.setRepeatingRequest(cameraController.captureRequestBuilder.build(), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Any other what value throws, which ends the looper thread.
                throw new RuntimeException(KeyedStringLookup.builderOf("unknown message:what=").append(msg.what).toString());
        }
    }

}
