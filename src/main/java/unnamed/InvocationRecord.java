/*
 * Pairs a reflected Method with its call arguments; toString prints, for example,
 * java.lang.String.trim() [].
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Record for an invocation of a method
 */
public final class InvocationRecord {

    public final Method method;
    public final List<?> args;

    public InvocationRecord(Method method, List<?> args) {
        this.method = method;
        // unmodifiableList wraps the given list without copying, so later changes to it still
        // show.
        this.args = Collections.unmodifiableList(args);
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s",
                method.getDeclaringClass().getName(),
                method.getName(),
                args);
    }
}
