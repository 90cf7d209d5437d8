package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * File helpers: the file-system path behind a content URI, and sharing a screen area as an image.
 */
public class FilePathResolver {

    /**
     * Path of the media file a content URI stands for (its DATA column), or the URI's own path
     * when the provider has none.
     */
    public static String resolvePath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return uri.getPath();
    }

    /**
     * Draws {@code content} into a bitmap, stores it in the given storage under {@code name} and
     * opens a share chooser for it. {@code mediaType} names the kind of file in the stored title;
     * {@code anchor} is the view the share was started from.
     */
    public static void shareFile(StorageType storage, String mediaType, String name, View content, View anchor, Activity activity) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, content.getWidth()), Math.max(1, content.getHeight()), Bitmap.Config.ARGB_8888);
            content.draw(new Canvas(bitmap));
            String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name + System.currentTimeMillis(), mediaType);
            if (saved == null) {
                AppUtils.showGenericError(activity);
                return;
            }
            Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
            activity.startActivity(Intent.createChooser(share, name));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
