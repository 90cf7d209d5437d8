package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Provides a cursor for a given URI.
 */
public interface CursorProvider {
    /**
     * Single-method interface, so a lambda can implement it.
     */
    Cursor query(Uri uri);
}
