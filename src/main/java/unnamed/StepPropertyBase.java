/*
 * Passes its five constructor arguments to iu0 and answers through the object returned by c().
 * invoke casts that object to fe0 and forwards its single argument to call.
 */
package unnamed;

import java.util.Objects;

public abstract class StepPropertyBase extends iu0 implements fe0 {

    public StepPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public fe0.a b() {
        return ((fe0) c()).b();
    }

    @Override
    public zd0 computeReflected() {
        Objects.requireNonNull(yv0.a);
        return this;
    }

    @Override
    public Object invoke(Object o) {
        return ((fe0) ((hu0) this).c()).b().call(o);
    }
}
