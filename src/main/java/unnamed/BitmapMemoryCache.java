package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;

// ─────────────────────────────────────────────────────────────────────────────
// BitmapMemoryCache — In-memory cache for decoded Bitmap objects.
//
// Batches ready callbacks onto the main thread with a 100ms delay so that
// several completions are flushed together.
//
// Public surface is a singleton via getInstance() using double-checked locking.
// ─────────────────────────────────────────────────────────────────────────────
public class BitmapMemoryCache {

    /**
     * Stays null until the first getInstance() call creates it.
     */
    public static BitmapMemoryCache instance;

    // ── Inner types ──────────────────────────────────────────────────────────
    public class Waiter {
        public Callback callback;
        public Bitmap bitmap;
    }

    public class Request {
        public Target target;
        public LinkedList<Waiter> waiters;
        public Bitmap bitmap;
    }

    public interface Callback {}

    public interface BitmapCacheStore {}

    // ── State ────────────────────────────────────────────────────────────────
    public final HashMap<String, Request> inFlight = new HashMap<String, Request>();
    public final HashMap<String, Request> ready    = new HashMap<String, Request>(); // completed requests waiting for the flush
    public final Handler  handler;
    public final BitmapCacheStore cache;
    public Runnable clearTask;
    public BitmapMemoryCache(BitmapCacheStore cache) {
        // Bound to the main looper, so the flush always runs on the UI thread, whichever thread
        // called store().
        handler = new Handler(Looper.getMainLooper());
        new BitmapFactory.Options();
        this.cache = cache;
    }

    // Cache size: 1/8th of the maximum heap, in KB.
    public static final int maxCacheSize = (int)(Runtime.getRuntime().maxMemory() / 1024) / 8;

    // ── Singleton accessor ───────────────────────────────────────────────────
    public static BitmapMemoryCache getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from building two caches.
        if (instance == null) {
            synchronized (BitmapMemoryCache.class) {
                if (instance == null) {
                    // Sized in KB. For example, a 256 MB max heap gives 262144 KB / 8 = 32768 KB.
                    instance = new BitmapMemoryCache(new LruBitmapCache(maxCacheSize));
                }
            }
        }
        return instance;
    }

    // ── Internal helpers ─────────────────────────────────────────────────────

    // Store a completed request into the `ready` map and schedule a main-thread
    // flush in 100ms (only one flush runnable at a time).
    public final synchronized void store(String url, final Request req) {
        // A second store for the same url before the flush replaces the earlier request.
        ready.put(url, req);
        // Only one flush is pending at a time. Calls inside the 100ms window only add to ready and
        // go out with the same run.
        if (clearTask == null) {
            clearTask = new Runnable() {
                @Override
                public void run() {
                    synchronized (BitmapMemoryCache.this) {
                    for (Request r : ready.values()) {
                        for (Waiter w : r.waiters) {
                            Callback cb = w.callback;
                            // Waiters without a callback are skipped.
                            if (cb == null) continue;
                            if (r.target == null) {
                                // No target — hand the request's bitmap to the waiter.
                                w.bitmap = r.bitmap;
                                CallbackInvoker.invoke(cb);
                                continue;
                            }
                            CallbackInvoker.invoke(cb);
                            continue;
                        }
                    }
                    ready.clear();
                    // Cleared last so the next store() schedules a fresh flush.
                    clearTask = null;
                    }
                }
            };
            handler.postDelayed(clearTask, 100L);
        }
    }
}
