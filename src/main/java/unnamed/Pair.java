/*
 * Immutable, serializable pair of two values, either of which may be null, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair<A, B> implements Serializable  {
    public final A first;
    public final B second;

    public Pair(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // Renders as "(a, b)" using each component's string form, with null shown as "null".
        return "(" + this.first + ", " + this.second + ')';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        final Pair o2 = (Pair)o;
        // Intrinsics.areEqual treats two nulls as equal, so (null, x) equals another (null, x).
        return Intrinsics.areEqual(this.first, o2.first) && Intrinsics.areEqual(this.second, o2.second);
    }

    @Override
    public int hashCode() {
        final A first = this.first;
        int n = 0;
        int hashCode;
        if (first == null) {
            hashCode = 0;
        }
        else {
            hashCode = first.hashCode();
        }
        final B second = this.second;
        if (second != null) {
            n = second.hashCode();
        }
        // Null components hash as 0; example: a first hashing to 2 and a second to 5 give 2 * 31 +
        // 5 = 67.
        return hashCode * 31 + n;
    }
}
