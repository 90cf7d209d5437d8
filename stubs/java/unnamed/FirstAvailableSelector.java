// Stand-in for Fotoapparat's firstAvailable selector (no registry serves the library): asks each
// selector in turn and answers with the first value one of them picks.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FirstAvailableSelector implements Function1 {
    public final Function1[] selectors;

    public FirstAvailableSelector(Function1... selectors) {
        this.selectors = selectors;
    }

    @Override
    public Object invoke(Object candidates) {
        for (Function1 selector : selectors) {
            Object value = selector.invoke(candidates);
            if (value != null) return value;
        }
        return null;
    }
}
