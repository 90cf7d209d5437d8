/*
 * Tries the cache keys one at a time: b() advances sourceIdIndex until a key yields a non-null
 * cached File with model loaders left, and returns false once the keys run out. For that file, it
 * tries loaders in order and starts the first one whose load data is non-null and passes helper.g,
 * with this object receiving the result. The index fields persist between calls, so a later b()
 * resumes with the next loader and then the next key. When the load finishes, f or d forward the
 * outcome to callback, tagged DATA_DISK_CACHE, with currentKey. cancel stops the load data that
 * was last started.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

/** Fetches original source data from the disk cache using the original keys. */
public class SourceDataFetcherGenerator implements zp, yp.a<Object> {
  public final List<je0> cacheKeys;
  public final DecodeHelper<?> helper;
  public final DataGenerator.ReadyCallback callback;

  /**
   * Starts at -1 so that the first increment in b() selects key 0.
   */
  public int sourceIdIndex = -1;
  public je0 currentKey;
  public List<ek0<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  /**
   * Volatile so that cancel, which reads it, sees the latest value written by b().
   */
  public volatile ek0.a<?> loadData;
  public File cacheFile;

  // cacheKeys are the keys for the source data in the cache.
  public SourceDataFetcherGenerator(DecodeHelper<?> helper, DataGenerator.ReadyCallback callback) {
    this(helper.a(), helper, callback);
  }

  public SourceDataFetcherGenerator(List<je0> cacheKeys, DecodeHelper<?> helper, DataGenerator.ReadyCallback callback) {
    this.cacheKeys = cacheKeys;
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public boolean b() {
    // Loops while there are no loaders or every loader for the current file has been tried. For
    // example, with 2 keys where the first has no cached file, the index moves from 0 to 1, and
    // when it reaches 2 the method returns false.
    while (modelLoaders == null || !(modelLoaderIndex < modelLoaders.size())) {
      sourceIdIndex++;
      if (sourceIdIndex >= cacheKeys.size()) {
        return false;
      }

      je0 sourceId = cacheKeys.get(sourceIdIndex);
      qp originalKey = new qp(sourceId, helper.n);
      cacheFile = helper.b().a(originalKey);
      // A key with no cached file leaves the previous loaders in place, which are already used up,
      // so the loop moves on to the next key.
      if (cacheFile != null) {
        this.currentKey = sourceId;
        modelLoaders = helper.c.b.f(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    // Cleared so that a failed search does not leave the previous load data for cancel or the
    // callbacks.
    loadData = null;
    boolean started = false;
    while (!started && modelLoaderIndex < modelLoaders.size()) {
      // Post-increment, so a later call continues after this loader rather than trying it again.
      ek0<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.b(cacheFile, helper.e, helper.f, helper.i);
      if (loadData != null && helper.g(loadData.c.a())) {
        started = true;
        loadData.c.c(helper.o, this);
      }
    }
    return started;
  }

  @Override
  public void cancel() {
    // Copied to a local so the null check and the cancel use the same reference even if b()
    // replaces the field.
    ek0.a<?> local = loadData;
    if (local != null) {
      local.c.cancel();
    }
  }

  @Override
  public void d(@NonNull Exception e) {
    callback.a(currentKey, e, loadData.c, hq.DATA_DISK_CACHE);
  }

  @Override
  public void f(Object data) {
    callback.e(currentKey, data, loadData.c, hq.DATA_DISK_CACHE, currentKey);
  }
}
