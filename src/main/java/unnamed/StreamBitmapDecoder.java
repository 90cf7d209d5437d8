/*
 * Glide ResourceDecoder for API 28 and up that accepts any InputStream. It reads the whole stream
 * into a ByteBuffer, wraps that as an ImageDecoder source, and delegates decoding to
 * BitmapImageDecoderResourceDecoder with the requested width, height and options.
 */
package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(28)
public final class StreamBitmapDecoder implements ResourceDecoder {
    public final BitmapImageDecoderResourceDecoder delegate = new BitmapImageDecoderResourceDecoder();

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) {
        // Claims every source without inspecting it. A source that is not an InputStream throws
        // ClassCastException at this cast.
        InputStream stream = (InputStream) source;
        return true;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options)
            throws IOException {
        InputStream stream = (InputStream) source;
        // The whole stream is copied into a direct buffer rewound to 0, so ImageDecoder reads
        // from the start.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(stream));
        return delegate.decode(imageSource, width, height, options);
    }
}
