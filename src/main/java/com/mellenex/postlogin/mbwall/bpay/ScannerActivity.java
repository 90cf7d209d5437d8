package com.mellenex.postlogin.mbwall.bpay;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import unnamed.CameraOpenRunnable;
import unnamed.CameraHandlerThread;
import unnamed.yd;

/**
 * Full-screen camera preview that reports scan results through ZXingScannerView.b.
 */
public class ScannerActivity extends Activity implements ZXingScannerView.b {
    public ZXingScannerView scannerView;

    @Override
    public void onCreate(Bundle bundle) {
        getWindow().addFlags(67108864);
        super.onCreate(bundle);
        this.scannerView = new ZXingScannerView(this);
        setContentView(this.scannerView);
    }

    /**
     * Releases the camera and stops its thread, so the camera is free while paused. onResume
     * recreates both.
     */
    @Override
    public void onPause() {
        super.onPause();
        BarcodeScannerView barcodeScannerView = this.scannerView;
        if (barcodeScannerView.c != null) {
            yd cameraPreview = barcodeScannerView.d;
            cameraPreview.f();
            cameraPreview.c = null;
            cameraPreview.i = null;
            barcodeScannerView.c.a.release();
            barcodeScannerView.c = null;
        }
        HandlerThread handlerThread = barcodeScannerView.g;
        if (handlerThread != null) {
            handlerThread.quit();
            barcodeScannerView.g = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ZXingScannerView zXingScannerView = this.scannerView;
        zXingScannerView.x = this;
        int cameraId = 0;
        int defaultCameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Picks the first back-facing camera, else the last camera checked (-1 when there is none)
        while (true) {
            if (cameraId >= numberOfCameras) {
                cameraId = defaultCameraId;
                break;
            }
            defaultCameraId = cameraId;
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == 0) {
                break;
            }
            cameraId++;
        }
        if (zXingScannerView.g == null) {
            zXingScannerView.g = new CameraHandlerThread(zXingScannerView);
        }
        CameraHandlerThread cameraHandlerThread = zXingScannerView.g;
        // The camera opens on the handler thread's looper, off the main thread. cameraId is -1
        // when the device reports no camera.
        new Handler(cameraHandlerThread.getLooper()).post(new CameraOpenRunnable(cameraHandlerThread, cameraId));
    }
}
