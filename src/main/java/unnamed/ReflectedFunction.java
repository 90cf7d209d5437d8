/*
 * A property reference that resolves to itself once Holder.factory is checked to be non-null;
 * invoking it casts this object to NodeLabelFunction and returns NodeLabel.labelOf for that
 * receiver.
 */
package unnamed;

import java.util.Objects;

public class ReflectedFunction extends PropertyReferenceBase implements ResultProvider {
    public ReflectedFunction(Object owner, Class ownerClass, String name, String signature, int signatureFlags) {
        super(owner, ownerClass, name, signature, signatureFlags);
    }

    @Override
    public FunctionDescriptorBase computeReflected() {
        Objects.requireNonNull(Holder.factory);
        return this;
    }

    @Override
    public Object invoke() {
        return NodeLabel.labelOf(((NodeLabelFunction) this).receiver);
    }
}
