package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(28)
public final class StreamBitmapDecoder implements ResourceDecoder2 {
    public final BitmapSourceDecoder delegate = new BitmapSourceDecoder();

    /**
     * Accepts every InputStream, so a bad stream only fails inside decode.
     */
    @Override
    public boolean canDecode(@NonNull Object source, @NonNull DecodeOptions options) {
        InputStream stream = (InputStream) source;
        return true;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options)
            throws IOException {
        InputStream stream = (InputStream) source;
        AtomicReference bufferRef = ByteBufferHelper.TEMP_BUFFER;
        ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
        // Reuse the shared scratch buffer when it is free
        byte[] chunk = ByteBufferHelper.TEMP_BUFFER.getAndSet(null);
        if (chunk == null) {
            chunk = new byte[16384];
        }
        while (true) {
            int read = stream.read(chunk);
            if (read < 0) {
                break;
            }
            output.write(chunk, 0, read);
        }
        ByteBufferHelper.TEMP_BUFFER.set(chunk);
        byte[] bytes = output.toByteArray();
        // The whole stream is copied into a direct buffer and rewound to 0 so ImageDecoder reads
        // from the start. The cast to Buffer makes position() bind to Buffer's method rather than
        // the ByteBuffer override.
        ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) ((Buffer) ByteBuffer.allocateDirect(bytes.length)
                .put(bytes)).position(0));
        return delegate.decode(imageSource, width, height, options);
    }
}
