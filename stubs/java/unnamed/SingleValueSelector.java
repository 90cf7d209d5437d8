// Stand-in for Fotoapparat's single-value selector (no registry serves the library): picks its value
// when the device offers it, else nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleValueSelector implements Function1 {
    public final Object value;

    public SingleValueSelector(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object candidates) {
        for (Object candidate : (Iterable<?>) candidates) {
            if (value.equals(candidate)) return value;
        }
        return null;
    }
}
