/*
 * Reports two sizes through the Interval methods: getStart gives the total bytes of the first
 * StatFs and getEnd the device's total memory from ActivityManager. Each value comes from a
 * zero-argument lambda passed to StringSplitter.invokeOrDefault with 0L as the default, and the
 * result is read back as a Number.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.app.ActivityManager;
import android.os.StatFs;

public final class StorageMemoryInfo implements Interval {
    public final ActivityManager activityManager;
    public final StatFs statFs;

    /**
     * The third StatFs argument is accepted but not stored.
     */
    public StorageMemoryInfo(final ActivityManager activityManager, final StatFs internalStatFs, final StatFs externalStatFs) {
        this.activityManager = activityManager;
        this.statFs = internalStatFs;
    }

    @Override
    public long getStart() {
        return ((Number) StringSplitter.invokeOrDefault(new TotalBytes(), 0L)).longValue();
    }

    @Override
    public long getEnd() {
        return ((Number) StringSplitter.invokeOrDefault(new TotalMemory(), 0L)).longValue();
    }

    final class TotalBytes extends Lambda implements ResultProvider {
        TotalBytes() {
            super(0);
        }

        @Override
        public Object invoke() {
            return StorageMemoryInfo.this.statFs.getTotalBytes();
        }
    }

    final class TotalMemory extends Lambda implements ResultProvider {
        TotalMemory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // getMemoryInfo fills the passed MemoryInfo in place, so totalMem is read only after
            // that call.
            final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            StorageMemoryInfo.this.activityManager.getMemoryInfo(mi);
            return mi.totalMem;
        }
    }
}
