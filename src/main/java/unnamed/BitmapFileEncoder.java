/*
 * Glide encoder that writes a Bitmap to a file by compressing it. The format comes from the
 * COMPRESSION_FORMAT option when one is set; otherwise getFormat picks it from whether the bitmap
 * has alpha. Quality comes from COMPRESSION_QUALITY. The file stream is wrapped in a pool-backed
 * buffered stream when an ArrayPool is present. encode returns true only when compressing and
 * closing finish without an IOException.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.LogTime;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.EncodeStrategy;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

/**
 * An {@link ResourceEncoder} that compresses and writes raw {@link Bitmap} data to an
 * {@link File}.
 */
public class BitmapFileEncoder implements ResourceEncoder<Bitmap> {
    private static final String TAG = "BitmapEncoder";

    /**
     * The quality passed to Bitmap.compress, on the 0–100 scale, is 90 when the Options do not set
     * it.
     */
    public static final Option<Integer> COMPRESSION_QUALITY = Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality", 90);
    /**
     * The format used to encode a {@link Bitmap}.
     *
     * <p>The default is {@code null} which encodes bitmaps with alpha as
     * {@link android.graphics.Bitmap.CompressFormat#PNG} and all other bitmaps as
     * {@link android.graphics.Bitmap.CompressFormat#JPEG}.
     */
    public static final Option<Bitmap.CompressFormat> COMPRESSION_FORMAT = Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat");

    /**
     * When this is null, compress writes straight to the unbuffered file stream.
     */
    @Nullable
    public final ArrayPool arrayPool;

    public BitmapFileEncoder(@NonNull ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean encode(@NonNull Resource<Bitmap> resource, @NonNull File file, @NonNull Options options) {
        Bitmap bitmap = resource.get();
        final Bitmap.CompressFormat format = getFormat(bitmap, options);

        // Start time read only by the verbose-level block after the write.
        long startTime = SystemClock.elapsedRealtimeNanos();
        int quality = options.get(COMPRESSION_QUALITY);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            if (arrayPool != null) {
                os = new PooledBufferedOutputStream(os, arrayPool);
            }
            bitmap.compress(format, quality, os);
            // Closing inside the try means that a failure while flushing buffered bytes on close
            // leaves success false.
            os.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable(TAG, Log.DEBUG);
        } finally {
            // Closes again on the exception path, where the stream may still be open; any failure
            // here is ignored so the result stays false.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Objects.toString(format);
            Util.getBitmapByteSize(bitmap);
            LogTime.getElapsedMillis(startTime);
            Objects.toString(options.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return success;
    }

    @SuppressWarnings("deprecation")
    private Bitmap.CompressFormat getFormat(Bitmap bitmap, Options options) {
        // An explicit format wins even for a bitmap with alpha. Without one, a bitmap with alpha
        // gets PNG, which keeps transparency, and any other bitmap gets JPEG.
        Bitmap.CompressFormat format = options.get(COMPRESSION_FORMAT);
        if (format != null) {
            return format;
        } else if (bitmap.hasAlpha()) {
            return Bitmap.CompressFormat.PNG;
        } else {
            return Bitmap.CompressFormat.JPEG;
        }
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        // TRANSFORMED tells Glide this encoder is for caching the transformed bitmap rather than
        // the source data.
        return EncodeStrategy.TRANSFORMED;
    }
}
