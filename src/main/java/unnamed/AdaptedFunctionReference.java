/*
 * Builds Kotlin FunctionReference objects for an owner class, name and signature and passes
 * everything straight to the superclass. The first constructor takes the owner from a
 * ClassProvider and derives the flags from the receiver's kind; the other two take flags from the
 * caller.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public class AdaptedFunctionReference extends FunctionReference {
    /**
     * receiver must be a ClassProvider, or the cast throws. flags is 0 when receiver is a
     * KClass and 1 otherwise.
     */
    public AdaptedFunctionReference(int parameterCount, KDeclarationContainer receiver, String name, String signature) {
        // CallableReference.NO_RECEIVER leaves the reference unbound, so a call must supply the
        // receiver.
        super(
                parameterCount,
                CallableReference.NO_RECEIVER,
                ((ClassProvider) receiver).getType(),
                name,
                signature,
                !(receiver instanceof KClass) ? 1 : 0);
    }

    public AdaptedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * Only this constructor binds a receiver; the other two pass NO_RECEIVER.
     */
    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
