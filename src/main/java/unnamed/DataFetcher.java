package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interface for loading data.
 *
 * @param <T> The type of data that will be loaded.
 */
public interface DataFetcher<T> {
  /**
   * Loads the data with the given priority and reports the result to the callback.
   */
  void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

  /** Cleanup or recycle any resources used by this data fetcher. */
  void cleanup();

  /** Cancel this request. */
  void cancel();

  /** Returns the class of data returned by this data fetcher. */
  @NonNull
  Class<T> getDataClass();

  /** Returns the data source of this data fetcher. */
  @NonNull
  DataSource getDataSource();

  /**
   * A callback that is called when data has been loaded, or when the load fails.
   *
   * @param <T> The type of data that was loaded.
   */
  interface DataCallback<T> {

    /** Called with the loaded data from the {@link DataFetcher}. */
    void onDataReady(@Nullable T data);

    /** Called when loading fails. */
    void onLoadFailed(@NonNull Exception e);
  }
}
