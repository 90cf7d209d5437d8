/*
 * Kotlin callable that also reports inline, external, infix, operator and suspend modifiers.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.Function;

public interface FunctionTraits<R> extends KCallable<R>, Function<R> {
    boolean isInline();
    boolean isExternal();
    boolean isInfix();
    boolean isOperator();
    @Override
    boolean isSuspend();
}
