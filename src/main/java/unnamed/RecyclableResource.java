package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.Objects;

/**
 * A pooled wrapper around a resource that can be locked against recycling.
 *
 * @param <Z> The type of data returned by the wrapped resource.
 */
public final class RecyclableResource<Z> implements  ux0<Z>,  PoolFactory.Poolable {

    /**
     * Pool of reusable wrappers.
     */
    public static final Pools.Pool<RecyclableResource<?>> POOL =
            PoolFactory.newPool(
                    20,
                    new PoolFactory.Factory<RecyclableResource<?>>() {
                        @Override
                        public RecyclableResource<?> create() {
                            return new RecyclableResource<>();
                        }
                    });


    public final StateChecker stateVerifier = new StateChecker.Default();
    public ux0<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    @NonNull
    public static <Z> RecyclableResource<Z> obtain(ux0<Z> resource) {
        // The pool keeps up to 20 idle wrappers. Every obtained wrapper starts locked, so a
        // recycle call is deferred until unlock.
        RecyclableResource<Z> result = (RecyclableResource<Z>) POOL.acquire();
        Objects.requireNonNull(result, "Argument must not be null");
        result.isRecycled = false;
        result.isLocked = true;
        result.resource = resource;
        return result;
    }

    @Override
    @NonNull
    public Class<Z> c() {
        return resource.c();
    }

    @Override
    @NonNull
    public Z get() {
        return resource.get();
    }

    @Override
    public int a() {
        return resource.a();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.check();
        isRecycled = true;
        // While locked, this only marks the wrapper as recycled. unlock completes the recycle
        // later.
        if (!isLocked) {
            resource.recycle();
            // The resource is cleared before pooling, so an idle wrapper holds no reference to it.
            resource = null;
            POOL.release(this);
        }
    }

    /**
     * Releases the lock and recycles the resource if recycling was requested while locked.
     */
    public synchronized void unlock() {
        stateVerifier.check();
        // Unlocking twice throws. Each obtain allows exactly one unlock.
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;

        if (isRecycled) {
            recycle();
        }
    }

    @Override
    @NonNull
    public StateChecker getStateVerifierHandle() {
        return stateVerifier;
    }
}
