package com.mellenex.prelogin.reg.livenessnew.newLiveess;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The liveness screens' square GL camera preview. It holds the open camera while a screen uses it;
 * the screens set it to null before releasing the camera.
 */
public class SquareCameraPreview extends GLSurfaceView {
    public Camera camera;

    public SquareCameraPreview(Context context) {
        super(context);
    }

    public SquareCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
