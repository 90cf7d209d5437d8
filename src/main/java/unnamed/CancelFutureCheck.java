/*
 * Kotlin one-argument function that takes a Future and returns true once it is cancelled or
 * finished, otherwise false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.Future;

public final class CancelFutureCheck extends Lambda implements Function1 {
    public final FutureOwner owner;

    public CancelFutureCheck(FutureOwner futureOwner) {
        super(1);
        this.owner = futureOwner;
    }

    @Override
    public Object invoke(Object obj) {
        Future future = (Future) obj;
        return future.isCancelled() || future.isDone();
    }
}
