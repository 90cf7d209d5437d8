package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards calls to a NativeComponent that becomes available later. Until then, queries report no
 * crash data and return NO_OP.
 */
public final class DeferredCrashlyticsLogger implements NativeComponent {
    public static final SessionFileProvider NO_OP = new NoOpSink();

    public final AtomicReference<NativeComponent> delegate = new AtomicReference<>(null);

    public final DeferredValue<NativeComponent> deferred;

    public DeferredCrashlyticsLogger(DeferredValue<NativeComponent> deferred) {
        this.deferred = deferred;
        IndexedLambda callable12 = new IndexedLambda(this, 12);
        ((DeferredHolder) deferred).whenAvailable(callable12);
    }

    @NonNull
    @Override
    public SessionFileProvider getFileProvider(@NonNull String sessionId) {
        // The reference is read once into a local, so the null check and the call use the same
        // delegate.
        final NativeComponent delegate = this.delegate.get();
        return delegate == null ? NO_OP : delegate.getFileProvider(sessionId);
    }

    @Override
    public boolean hasCrashData() {
        final NativeComponent delegate = this.delegate.get();
        return delegate != null && delegate.hasCrashData();
    }

    @Override
    public boolean hasCrashDataFor(@NonNull String tag) {
        final NativeComponent delegate = this.delegate.get();
        return delegate != null && delegate.hasCrashDataFor(tag);
    }

    /**
     * Unlike the queries, this is queued with whenAvailable, so it runs once the component exists
     * instead of being dropped.
     */
    @Override
    public void prepareSession(@NonNull String sessionId, @NonNull String identifier, long time,
                  @NonNull SessionData data) {
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
        ((DeferredHolder) deferred).whenAvailable(new PrepareSessionTask(sessionId, identifier, time, data));
    }

    public static final class NoOpSink implements SessionFileProvider {
    }
}
