package unnamed;

/**
 * Adds modifier flags to the function descriptor. isSuspend redeclares the inherited member.
 */
public interface FunctionTraits<R> extends FunctionDescriptorBase<R>, FunctionMarker<R> {
    boolean isInline();
    boolean isExternal();
    boolean isInfix();
    boolean isOperator();
    @Override
    boolean isSuspend();
}
