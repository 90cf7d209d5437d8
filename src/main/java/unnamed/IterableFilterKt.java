package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a function that keeps the elements matching the predicate and passes them to the selector.
 */
public final class IterableFilterKt {
    /**
     * Both arguments are checked at build time, so a null fails here rather than on the first
     * invoke.
     */
    public static final <T> Function1<Iterable<? extends T>, T> filter(Function1<? super Iterable<? extends T>, ? extends T> selector, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkParameterIsNotNull(selector, "selector");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        return new IterableFilter(selector, predicate);
    }
}
