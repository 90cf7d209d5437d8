/*
 * Fetches a model's source data by trying the helper's load data entries in order and starting the
 * first fetcher whose data source is data-cacheable or whose data class has a load path. When data
 * arrives from a cacheable source, it is kept in dataToCache and the callback is asked to
 * reschedule; the next startNext writes it to the disk cache under a DataCacheKey, then hands
 * loading to a SourceDataFetcherGenerator over that source key. Data that is not cached goes
 * straight to the callback, and each report carries the data source of the original fetcher.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Objects;

public class SourceGenerator implements
        DataGenerator,
        DataFetcher.DataCallback<Object>,
        DataGenerator.ReadyCallback {
    private static final String TAG = "SourceGenerator";

    public final DecodeHelper<?> helper;
    public final DataGenerator.ReadyCallback callback;

    public int loadDataListIndex;
    public SourceDataFetcherGenerator cacheGenerator;
    public Object dataToCache;
    public volatile ModelLoader.LoadData<?> loadData;
    /**
     * Stays null until data has been written to the disk cache, so a failure reported before that
     * carries a null key.
     */
    public DataCacheKey originalKey;

    public SourceGenerator(DecodeHelper<?> helper, DataGenerator.ReadyCallback cb) {
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        if (dataToCache != null) {
            Object data = dataToCache;
            dataToCache = null;
            int ZERO = ElapsedTime.ZERO;
            long start = SystemClock.elapsedRealtimeNanos();
            try {
                Encoder encoder = helper.getSourceEncoder(data);
                CacheWriter writer =
                        new CacheWriter<>(encoder, data, helper.options);
                originalKey = new DataCacheKey(loadData.sourceKey, helper.signature);
                helper.getDiskCache().put(originalKey, writer);
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    // Values of the verbose log line; the message itself is not written.
                    Objects.toString(originalKey);
                    data.toString();
                    encoder.toString();
                    ElapsedTime.getElapsedMillis(start);
                }
            } finally {
                // In finally, so the fetcher is cleaned up even if encoding or the disk-cache put
                // throws; the cached copy is then read through cacheGenerator.
                loadData.fetcher.cleanup();
            }

            cacheGenerator =
                    new SourceDataFetcherGenerator(
                            Collections.singletonList(loadData.sourceKey), helper, this);
        }

        // While a cache generator exists and its b() returns true, this call reports started
        // without touching the load list; otherwise it is dropped and the list scan resumes.
        if (cacheGenerator != null && cacheGenerator.b()) {
            return true;
        }
        cacheGenerator = null;

        loadData = null;
        boolean started = false;
        // loadDataListIndex persists across calls, so each call resumes after the last entry
        // tried: with three entries where only the third qualifies, one call moves the index to 3
        // and starts it, and a later call returns false.
        while (!started && loadDataListIndex < helper.getLoadData().size()) {
            loadData = (ModelLoader.LoadData<?>) helper.getLoadData().get(loadDataListIndex++);
            if (loadData != null
                    && (helper.diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())
                    || helper.hasLoadPath(loadData.fetcher.getDataClass()))) {
                started = true;
                loadData.fetcher.loadData(helper.priority, this);
            }
        }
        return started;
    }

    @Override
    public void reschedule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancel() {
        // loadData is read once into a local, so a reset to null between the check and the call
        // cannot reach the fetcher call.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataFetcherReady(
            Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey) {
        // Reports the data source of the original fetcher.
        callback.onDataFetcherReady(sourceKey, data, fetcher, loadData.fetcher.getDataSource(), sourceKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        // Uses originalKey, which is still null if no data was cached by this generator.
        callback.onDataFetcherFailed(originalKey, e, loadData.fetcher, loadData.fetcher.getDataSource());
    }

    @Override
    public void onDataFetcherFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher,
                                    DataSource dataSource) {
        callback.onDataFetcherFailed(sourceKey, e, fetcher, loadData.fetcher.getDataSource());
    }

    @Override
    public void onDataReady(Object data) {
        DiskCacheStrategy diskCacheStrategy = helper.diskCacheStrategy;
        // Null data is never cached and goes straight to the callback, as does data from a source
        // that is not cacheable.
        if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
            dataToCache = data;
            callback.reschedule();
        } else {
            callback.onDataFetcherReady(
                    loadData.sourceKey,
                    data,
                    loadData.fetcher,
                    loadData.fetcher.getDataSource(),
                    originalKey);
        }
    }
}
