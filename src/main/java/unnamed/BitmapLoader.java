package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Reads the picked or captured image behind a content Uri. */
public class BitmapLoader {

    public static Bitmap load(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) throw new IOException("No image at " + uri);
            return BitmapFactory.decodeStream(in);
        }
    }

    public static Bitmap loadBitmap(ContentResolver resolver, Uri uri) throws IOException { return load(resolver, uri); }

    public static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException { return load(resolver, uri); }
}
