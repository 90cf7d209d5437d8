package com.mellenex.postlogin.mbwall.bpay;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import unnamed.StringDecoder;

/**
 * Full-screen camera preview that reports scan results through ZXingScannerView.ResultHandler.
 */
public class ScannerActivity extends Activity implements ZXingScannerView.ResultHandler {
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
        this.scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        ZXingScannerView zXingScannerView = this.scannerView;
        zXingScannerView.setResultHandler(this);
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
        // The camera opens on the view's own handler thread, off the main thread. cameraId is -1
        // when the device reports no camera.
        zXingScannerView.startCamera(cameraId);
    }

    /** Hands the scanned text back to the screen that started this one. */
    @Override
    public void handleResult(Result rawResult) {
        setResult(RESULT_OK, new Intent().putExtra(StringDecoder.decode(-203126819086819L), rawResult.getText()));
        finish();
    }
}
