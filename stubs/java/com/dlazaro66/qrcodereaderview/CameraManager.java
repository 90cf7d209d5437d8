// Part of the stand-in for the QRCodeReaderView library (no registry serves it): opens the chosen
// camera, shows its preview on the reader view's surface and sends the frames to the view.
package com.dlazaro66.qrcodereaderview;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {

    private final QRCodeReaderView view;
    Camera camera;
    private SurfaceHolder holder;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean wanted;

    CameraManager(QRCodeReaderView view) {
        this.view = view;
    }

    /** Opens the camera and starts the preview (at once, or as soon as the surface exists). */
    public void e() {
        wanted = true;
        open();
    }

    /** Stops the preview and releases the camera. */
    public void f() {
        wanted = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    void useFacing(int cameraFacing) {
        if (facing != cameraFacing) {
            facing = cameraFacing;
            if (camera != null) {
                f();
                e();
            }
        }
    }

    void surfaceReady(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        open();
    }

    private void open() {
        if (!wanted || holder == null || holder.getSurface() == null || camera != null) {
            return;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        if (Camera.getNumberOfCameras() == 0) {
            return;
        }
        camera = Camera.open(id);
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            camera.release();
            camera = null;
            return;
        }
        camera.setPreviewCallback(view);
        camera.startPreview();
    }
}
