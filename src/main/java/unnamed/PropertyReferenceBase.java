/*
 * Base for property references built on CallableReference. It reports its reflected form as a
 * KProperty and builds equality, hashing and text from the owner, name, signature and bound
 * receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReferenceBase
        extends CallableReference
        implements KProperty {
    public PropertyReferenceBase() {
    }

    public KProperty reflectedProperty() {
        return (KProperty) super.getReflected();
    }

    /**
     * Narrows the inherited result to KProperty, so a reflected object of another kind fails here
     * with ClassCastException.
     */
    @Override
    public KCallable getReflected() {
        return (KProperty) super.getReflected();
    }

    /**
     * Same-type references compare owner, name, signature and bound receiver. Any other
     * KProperty is compared against the computed reflected object.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase) {
            PropertyReferenceBase propertyReferenceBase = (PropertyReferenceBase) obj;
            return this.getOwner().equals(propertyReferenceBase.getOwner())
                    && this.getName().equals(propertyReferenceBase.getName())
                    && this.getSignature().equals(propertyReferenceBase.getSignature())
                    && Intrinsics.areEqual(this.getBoundReceiver(), propertyReferenceBase.getBoundReceiver());
        }
        if (obj instanceof KProperty) {
            // For a different KProperty implementation, the other object's equals decides, applied
            // to this reference's computed form.
            return obj.equals(this.compute());
        }
        return false;
    }

    /**
     * Computed as ((owner * 31) + name) * 31 + signature. The bound receiver is left out, which
     * still agrees with equals, because equal references share all three parts.
     */
    public int hashCode() {
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }

    /**
     * When compute() returns this same object, the text is built from the name instead, for
     * example property count (Kotlin reflection is not available).
     */
    public String toString() {
        KCallable functionDescriptor = this.compute();
        if (functionDescriptor != this) {
            return functionDescriptor.toString();
        }
        return KeyedStringLookup.begin("property ").append(this.getName()).append(" (Kotlin reflection is not available)").toString();
    }

    /**
     * Only the lowest bit of flags is passed on, as the boolean last argument of
     * CallableReference's constructor; flags 3 gives true and flags 2 gives false.
     */
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
