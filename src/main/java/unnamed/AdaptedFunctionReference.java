package unnamed;

public class AdaptedFunctionReference extends FunctionReferenceBase {
    /**
     * receiver must be a ClassProvider, or the cast throws. flags is 0 when receiver is a
     * PropertyBase and 1 otherwise.
     */
    public AdaptedFunctionReference(int parameterCount, FunctionBase receiver, String name, String signature) {
        super(
                parameterCount,
                PropertyReferenceBase2.NO_RECEIVER,
                ((ClassProvider) receiver).getType(),
                name,
                signature,
                !(receiver instanceof PropertyBase) ? 1 : 0);
    }

    /**
     * This reference has no bound receiver.
     */
    public AdaptedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, PropertyReferenceBase2.NO_RECEIVER, owner, name, signature, flags);
    }

    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
