/*
 * Model loader that resolves a media store Uri to a File. handles accepts only media store Uris,
 * and buildLoadData pairs a Uri-based cache key with a FilePathFetcher. The fetcher queries the
 * content resolver for the _data column of the first row and reports either a File for that path
 * or a FileNotFoundException. Factory holds one Context and builds loaders with it.
 */
package unnamed;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A {@link ModelLoader} that resolves {@link Uri}s to {@link File}s by looking up
 * the file path through the content resolver.
 */
public final class UriFileLoader implements ModelLoader<Uri, File> {
  public final Context context;

  public UriFileLoader(Context context) {
    this.context = context;
  }

  @Override
  public LoadData<File> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    // Width, height and options are ignored; the key is the Uri alone.
    return new LoadData<>(new ObjectKey(uri), new FilePathFetcher(context, uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return MediaStoreUtil.isMediaStoreUri(uri);
  }

  /**
   * Factory for {@link UriFileLoader}s.
   */
  public static final class Factory implements ModelLoaderFactory<Uri, File> {
    public final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
      return new UriFileLoader(context);
    }
  }

  public static class FilePathFetcher implements DataFetcher<File> {
    public static final String[] PROJECTION = {"_data"};
    public final Context context;
    public final Uri uri;

    public FilePathFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
      // Only the _data column is requested; a null cursor is treated like a missing row.
      Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null , null , null);
      String filePath = null;
      if (cursor != null) {
        try {
          if (cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws if the column is absent; that exception leaves loadData
            // after finally closes the cursor, and no callback runs.
            filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
          }
        } finally {
          cursor.close();
        }
      }
      // isEmpty covers both a null path and an empty one.
      if (TextUtils.isEmpty(filePath)) {
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
        return;
      }
      callback.onDataReady(new File(filePath));
    }

    /**
     * The cursor is already closed inside loadData, so nothing remains to release.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    /**
     * The query runs to completion within loadData, so there is nothing left to interrupt.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<File> getDataClass() {
      return File.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
