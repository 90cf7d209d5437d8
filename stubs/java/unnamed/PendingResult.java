// Stand-in for Fotoapparat's pending result (no registry serves the library). The plain device has
// the picture at once, so each step runs when it is called.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PendingResult<T> {
    public final T value;

    public PendingResult(T value) {
        this.value = value;
    }

    /** Hands the value to the function; its answer is the next step's value. */
    public <R> PendingResult<R> transform(Function1<? super T, ? extends R> function) {
        return new PendingResult<>(function.invoke(value));
    }

    /** Hands the value to the callback. */
    public <R> PendingResult<R> whenAvailable(Function1<? super T, ? extends R> callback) {
        return transform(callback);
    }

    // The same calls under the names the screens use: each chain is transform, then callback.
    public <R> PendingResult<R> b(Function1<? super T, ? extends R> f) { return transform(f); }
    public <R> PendingResult<R> onSuccess(Function1<? super T, ? extends R> f) { return transform(f); }
    public <R> PendingResult<R> withInvoker(Function1<? super T, ? extends R> f) { return transform(f); }
    public <R> PendingResult<R> c(Function1<? super T, ? extends R> f) { return whenAvailable(f); }
    public <R> PendingResult<R> whenFailed(Function1<? super T, ? extends R> f) { return whenAvailable(f); }
    public <R> PendingResult<R> onFailure(Function1<? super T, ? extends R> f) { return whenAvailable(f); }
    public <R> PendingResult<R> withCallback(Function1<? super T, ? extends R> f) { return whenAvailable(f); }
}
