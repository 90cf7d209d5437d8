package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Objects;

/**
 * Immutable linked chain of context elements. element is the newest entry and left holds the older
 * ones, either another CombinedContext or a single element.
 */
public final class CombinedContext implements CoroutineContext, Serializable {

    public final CoroutineContext.ContextElement element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext left, CoroutineContext.ContextElement element) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    /**
     * Starts at 2 because the innermost node holds two elements. Each further CombinedContext on
     * the left adds one, so ((A+B)+C) gives 3.
     */
    public final int size() {
        int count = 2;
        CombinedContext curr = this;
        while(true) {
            CoroutineContext next = curr.left;
            if (next instanceof CombinedContext) {
                curr = (CombinedContext)next;
            } else {
                curr = null;
            }
            if (curr == null) {
                return count;
            }

            ++count;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality ignores order. Both contexts must have the same size, and every element of this
        // must be found in other by its key and be equal to it.
        boolean result = true;
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext that = (CombinedContext)other;
                // Comparing sizes first stops a context that holds only some of these elements
                // from counting as equal.
                if (that.size() == this.size()) {
                    Objects.requireNonNull(that);

                    CombinedContext cur = this;

                    boolean containsAll;
                    while(true) {
                        if (!Intrinsics.areEqual(that.get(cur.element.getKey()), cur.element)) {
                            containsAll = false;
                            break;
                        }

                        CoroutineContext next = cur.left;
                        if (!(next instanceof CombinedContext)) {
                            // The end of the chain is taken to be a single element and cast as
                            // one.
                            ContextElement last = (ContextElement)next;
                            containsAll = Intrinsics.areEqual(that.get(last.getKey()), last);
                            break;
                        }

                        cur = (CombinedContext)next;
                    }

                    if (containsAll) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super ContextElement, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The left side is folded first, so elements are visited from oldest to newest.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CombinedContext cur = this;

        // Searches from newest to oldest, so the newest element for a key wins.
        while(true) {
            CoroutineContext.ContextElement found = cur.element.get(key);
            if (found != null) {
                return (E) found;
            }

            CoroutineContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }

            cur = (CombinedContext)next;
        }
    }

    @Override
    public int hashCode() {
        // Element hashes are summed, so the result does not depend on order, which matches equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public CoroutineContext minusKey(ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // If this node holds the key, the whole older chain is returned without it.
        if (this.element.get(key) != null) {
            return this.left;
        } else {
            CoroutineContext remaining = this.left.minusKey(key);
            // Returns this when nothing was removed. If the left side becomes empty, only the lone
            // element is returned.
            return (CoroutineContext)(remaining == this.left ? this : (remaining == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(remaining, this.element)));
        }
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding an empty context returns this. Otherwise each element of context is folded into
        // this.
        return (CoroutineContext)(context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext)context.fold(this, CombineOperation.INSTANCE));
    }

    @Override
    public String toString() {
        String joined = (String)this.fold("", ElementJoiner.INSTANCE);
        return "[" + joined + "]";
    }
}
