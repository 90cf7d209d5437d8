// Stand-in for com.theartofdev.edmodo.cropper.CropOverlayView of the Android-Image-Cropper library
// (no registry serves it): draws the crop window over the shown image, dims what lies outside it,
// and lets the user drag its corners, edges or middle; unnamed.CropRectHelper keeps each dragged
// edge inside the image and above the smallest size.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CropRectHelper;
import unnamed.ViewBounds;

public class CropOverlayView extends View {

    private final RectF cropRect = new RectF();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final float touchRadius;
    private final float minSize;
    private CropRectHelper drag;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 42 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * density);
        borderPaint.setColor(Color.WHITE);
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
    }

    /** The image's four corners (x, y pairs) in this view; the window starts 10% inside them. */
    public void setBounds(float[] points, int viewWidth, int viewHeight) {
        float left = Math.max(0, Math.min(Math.min(points[0], points[2]), Math.min(points[4], points[6])));
        float top = Math.max(0, Math.min(Math.min(points[1], points[3]), Math.min(points[5], points[7])));
        float right = Math.min(viewWidth, Math.max(Math.max(points[0], points[2]), Math.max(points[4], points[6])));
        float bottom = Math.min(viewHeight, Math.max(Math.max(points[1], points[3]), Math.max(points[5], points[7])));
        bounds.set(left, top, right, bottom);
        if (cropRect.isEmpty() || !bounds.contains(cropRect)) {
            float dx = bounds.width() * 0.1f;
            float dy = bounds.height() * 0.1f;
            cropRect.set(left + dx, top + dy, right - dx, bottom - dy);
        }
        invalidate();
    }

    public RectF getCropWindowRect() {
        return new RectF(cropRect);
    }

    public void setCropWindowRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(bounds.left, bounds.top, bounds.right, cropRect.top, dimPaint);
        canvas.drawRect(bounds.left, cropRect.bottom, bounds.right, bounds.bottom, dimPaint);
        canvas.drawRect(bounds.left, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, bounds.right, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int position = handleAt(x, y);
                if (position == 0) {
                    return false;
                }
                ViewBounds viewBounds = new ViewBounds(cropRect, Math.min(minSize, bounds.width()),
                        Math.min(minSize, bounds.height()), bounds.width(), bounds.height());
                drag = new CropRectHelper(position, viewBounds, x, y);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == null) {
                    return false;
                }
                moveBy(drag.position, x + drag.offset.x, y + drag.offset.y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }

    /** 1-4 corners (top left, top right, bottom left, bottom right), 5-8 edges, 9 middle, 0 none. */
    private int handleAt(float x, float y) {
        boolean left = Math.abs(x - cropRect.left) <= touchRadius;
        boolean right = Math.abs(x - cropRect.right) <= touchRadius;
        boolean top = Math.abs(y - cropRect.top) <= touchRadius;
        boolean bottom = Math.abs(y - cropRect.bottom) <= touchRadius;
        boolean inX = x > cropRect.left - touchRadius && x < cropRect.right + touchRadius;
        boolean inY = y > cropRect.top - touchRadius && y < cropRect.bottom + touchRadius;
        if (left && top) return 1;
        if (right && top) return 2;
        if (left && bottom) return 3;
        if (right && bottom) return 4;
        if (left && inY) return 5;
        if (top && inX) return 6;
        if (right && inY) return 7;
        if (bottom && inX) return 8;
        return cropRect.contains(x, y) ? 9 : 0;
    }

    private void moveBy(int position, float x, float y) {
        if (position == 9) {
            float dx = Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, x - cropRect.centerX()));
            float dy = Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, y - cropRect.centerY()));
            cropRect.offset(dx, dy);
            return;
        }
        boolean left = position == 1 || position == 3 || position == 5;
        boolean right = position == 2 || position == 4 || position == 7;
        boolean top = position == 1 || position == 2 || position == 6;
        boolean bottom = position == 3 || position == 4 || position == 8;
        if (left) drag.clampLeft(cropRect, x, bounds, 0, 0, top, bottom);
        if (right) drag.clampRight(cropRect, x, bounds, getWidth(), 0, 0, top, bottom);
        if (top) drag.clampTop(cropRect, y, bounds, 0, 0, left, right);
        if (bottom) drag.clampBottom(cropRect, y, bounds, getHeight(), 0, 0, left, right);
    }
}
