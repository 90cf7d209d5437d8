/*
 * Wraps a Glide Resource so it can stay locked while in use and be recycled only after unlock.
 * Wrappers come from a thread-safe pool holding up to 20 released instances, with new ones created
 * on demand. obtain locks a wrapper and attaches the resource. recycle records the request and
 * frees the resource only when unlocked. unlock completes a recycle that was requested earlier.
 * The state verifier makes calls on a wrapper already back in the pool throw.
 */
package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.load.engine.Resource;
import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.Objects;

/**
 * A pooled wrapper around a resource that can be locked against recycling.
 *
 * @param <Z> The type of data returned by the wrapped resource.
 */
public final class RecyclableResource<Z> implements  Resource<Z>,  FactoryPools.Poolable {

    /**
     * Pool of reusable wrappers.
     */
    public static final Pools.Pool<RecyclableResource<?>> POOL =
            FactoryPools.threadSafe(
                    20,
                    new FactoryPools.Factory<RecyclableResource<?>>() {
                        @Override
                        public RecyclableResource<?> create() {
                            return new RecyclableResource<>();
                        }
                    });


    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    @NonNull
    public static <Z> RecyclableResource<Z> obtain(Resource<Z> resource) {
        // FactoryPools creates a fresh wrapper through the factory when the pool is empty, so
        // acquire yields a wrapper here.
        RecyclableResource<Z> result = (RecyclableResource<Z>) POOL.acquire();
        Objects.requireNonNull(result, "Argument must not be null");
        result.isRecycled = false;
        // Starts locked, so a recycle before unlock only records the request.
        result.isLocked = true;
        result.resource = resource;
        return result;
    }

    @Override
    @NonNull
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    @NonNull
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        // Recycling a wrapper that is already back in the pool throws.
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        // While locked, only isRecycled is set and the resource stays alive. For example, obtain,
        // then recycle, then unlock frees the resource at unlock.
        if (!isLocked) {
            resource.recycle();
            // Clearing the reference before release keeps a pooled wrapper from holding the old
            // resource.
            resource = null;
            POOL.release(this);
        }
    }

    /**
     * Releases the lock and recycles the resource if recycling was requested while locked.
     */
    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        // A second unlock throws, so the lock cannot be released twice.
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;

        // recycle runs again with isLocked now false, so this time it frees the resource and
        // returns the wrapper to the pool.
        if (isRecycled) {
            recycle();
        }
    }

    @Override
    @NonNull
    public StateVerifier getVerifier() {
        return stateVerifier;
    }
}
