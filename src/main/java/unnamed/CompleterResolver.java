/*
 * Resolver that CallbackToFutureAdapter calls with a completer. It forwards the completer,
 * together with the stored reference and tag, to one of three static SurfaceRequest methods chosen
 * by selector.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final int selector;
    public final AtomicReference reference;
    public final String tag;

    public CompleterResolver(AtomicReference atomicReference, String str, int i) {
        selector = i;
        this.reference = atomicReference;
        this.tag = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only 0 and 1 have their own branches. Every other value, including negatives, takes the
        // default branch.
        switch (selector) {
            case 0:
                return SurfaceRequest.g(this.reference, this.tag, completer);
            case 1:
                return SurfaceRequest.h(this.reference, this.tag, completer);
            default:
                return SurfaceRequest.f(this.reference, this.tag, completer);
        }
    }
}
