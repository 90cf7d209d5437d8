/*
 * Drives GIF playback by loading one decoded frame at a time through an image request and handing
 * each to the main thread at its scheduled time. loadNextFrame advances the GifDecoder and starts
 * a request into a FrameTarget; when the bitmap arrives the target posts message 1 for its target
 * time, and the handler calls onFrameReady, which makes it the current frame, notifies the
 * callbacks, releases the previous frame with message 2 and asks for the next one. isRunning,
 * isLoadPending and isCleared gate this loop, and only one load is outstanding at a time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Loads GIF frames one after another and notifies the callbacks when a frame is ready.
 */
public class GifFrameLoader {
    /**
     * Callback for when a frame has been loaded and is ready to be displayed
     */
    public interface FrameCallback {
        /**
         * Called when a new frame is ready to be displayed
         */
        void onFrameAvailable();
    }

    public final List<FrameCallback> callbacks;
    public final Handler handler;
    public final BitmapPool bitmapPool;
    public final ImageLoader requestManager;
    public final GifDecoder gifDecoder;

    public boolean isRunning;
    public boolean isLoadPending;
    public boolean isCleared;
    public ImageRequest<Bitmap> requestBuilder;
    public Transformation<Bitmap> frameTransformation;
    public Bitmap firstFrame;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pending;
    public int width;
    public int height;
    public int byteSize;

    public GifFrameLoader(com.bumptech.glide.a glide, GifDecoder gifDecoder, int width, int height, Transformation<Bitmap> transformation, Bitmap firstFrame) {
        BitmapPool pool = glide.c;
        ImageLoader manager = com.bumptech.glide.a.e(glide.e.getBaseContext());
        ImageLoader bitmapManager = com.bumptech.glide.a.e(glide.e.getBaseContext());
        ImageRequest<Bitmap> bitmapRequest = new ImageRequest<>(bitmapManager.glide, bitmapManager, Bitmap.class, bitmapManager.context).apply(ImageLoader.DECODE_TYPE_BITMAP);
        // Frames skip both the disk and memory caches, use the animation pool and are sized to the
        // given width and height.
        ImageRequest<Bitmap> request = bitmapRequest.apply(((BaseBuilder) new BaseBuilder().diskCacheStrategy(DiskCacheStrategy.NONE).useAnimationPool(true).skipMemoryCache(true)).override(width, height));
        this.callbacks = new ArrayList<>();
        this.requestManager = manager;
        Handler threadHandler =
                new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = pool;
        this.handler = threadHandler;
        this.requestBuilder = request;
        this.gifDecoder = gifDecoder;
        setFrameTransformation(transformation, firstFrame);
    }

    public void setFrameTransformation(
            Transformation<Bitmap> transformation, Bitmap firstFrame) {
        // Both arguments are required; a null throws NullPointerException with this message.
        this.frameTransformation = Objects.requireNonNull(transformation, "Argument must not be null");
        this.firstFrame = Objects.requireNonNull(firstFrame, "Argument must not be null");
        // Each call adds the transformation on top of the current requestBuilder, not the one
        // first built in the constructor.
        requestBuilder = requestBuilder.apply(new BaseBuilder()
                .transform(transformation, true));
        byteSize = BitmapUtils.getBitmapByteSize(firstFrame);
        // The width, height and byteSize fields come from firstFrame; the constructor's width and
        // height only size the request.
        width = firstFrame.getWidth();
        height = firstFrame.getHeight();
    }

    public final void loadNextFrame() {
        // Returns early while stopped or while a load is outstanding, which keeps frame requests
        // strictly one after another.
        if (!isRunning || isLoadPending) {
            return;
        }

        // A frame kept while stopped is delivered first, without advancing the decoder.
        if (pending != null) {
            FrameTarget temp = pending;
            pending = null;
            onFrameReady(temp);
            return;
        }

        isLoadPending = true;
        // The delay is read before advance(), so it belongs to the decoder's position before
        // advancing: at uptime 1000 ms with a 100 ms delay, the next frame is due at 1100 ms.
        long targetTime = SystemClock.uptimeMillis() + gifDecoder.getNextDelay();
        gifDecoder.advance();

        next = new FrameTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);

        // A fresh random signature keeps each request for the same decoder model distinct from
        // earlier ones.
        ImageRequest<Bitmap> request =
                requestBuilder.apply(
                        (BaseBuilder) new BaseBuilder()
                                .signature(new Signature(Math.random())));
        request.model = gifDecoder;
        request.isModelSet = true;
        request.into(next, null, request, AppExecutors.mainThreadExecutor);
    }

    @VisibleForTesting
    public void onFrameReady(FrameTarget frame) {
        // Cleared first so the loadNextFrame call at the end is not blocked by this finished load.
        isLoadPending = false;
        if (isCleared) {
            // Frames that arrive after a clear are handed back to be released.
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!isRunning) {
            // Keep the frame until loading runs again.
            pending = frame;
            return;
        }
        // A target whose load was cleared has no bitmap; it is not shown, but loading still
        // continues below.
        if (frame.resource != null) {
            if (firstFrame != null) {
                // The placeholder first frame goes back to the bitmap pool once, when the first
                // decoded frame replaces it.
                bitmapPool.putBitmap(firstFrame);
                firstFrame = null;
            }
            FrameTarget previous = current;
            current = frame;
            // Iterating from the end lets a callback remove itself from the list without another
            // callback being skipped.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                FrameCallback cb = callbacks.get(i);
                cb.onFrameAvailable();
            }
            // The previous frame is released only after the callbacks have been told about the new
            // current frame.
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        loadNextFrame();
    }

    @VisibleForTesting
    public static class FrameTarget extends SizedTarget {
        public Bitmap resource;
        public final Handler handler;
        public final int index;
        public final long targetTime;

        public FrameTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
            this.resource = (Bitmap) resource;
            Message msg = handler.obtainMessage(1, this);
            // targetTime comes from SystemClock.uptimeMillis, the clock sendMessageAtTime uses, so
            // the frame is not delivered before its delay has passed.
            handler.sendMessageAtTime(msg, targetTime);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // Dropping the bitmap makes onFrameReady skip showing this target.
            resource = null;
        }
    }

    /** Message 1 delivers a loaded frame, message 2 releases a frame target. */
    public class FrameHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                FrameTarget target = (FrameTarget) msg.obj;
                onFrameReady(target);
                return true;
            } else if (msg.what == 2) {
                FrameTarget target = (FrameTarget) msg.obj;
                requestManager.clear(target);
            }
            return false;
        }
    }
}
