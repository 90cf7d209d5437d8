/*
 * Base for continuation-backed lambdas that report a fixed arity. toString renders through
 * Holder.renderer only when there is no completion, and otherwise falls back to the superclass
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambda2 extends BaseContinuation implements ArityFunction<Object> {
    private final int arity;

    public SuspendLambda2(int arity, Continuation2<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            String rendered = Holder.renderer.renderLambdaToString(this);
            // checkNotNull throws if the renderer returns null, so this branch never returns null.
            Intrinsics.checkNotNull(rendered, "renderLambdaToString(this)");
            return rendered;
        }
        return super.toString();
    }

    /**
     * Passes null as the continuation.
     */
    public SuspendLambda2(int arity) {
        this(arity, null);
    }
}
