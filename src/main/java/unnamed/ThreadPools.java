/*
 * Shares one cached pool that creates threads on demand and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
  public static final ExecutorService cachedPool = Executors.newCachedThreadPool();
}
