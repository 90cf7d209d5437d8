package unnamed;

import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComponentCastFunction extends Lambda implements Function1 {
    public static final ComponentCastFunction instance$ = new ComponentCastFunction();

    public ComponentCastFunction() {
        super(1);
    }

    /**
     * Returns the element when it is a ThreadContextElement, otherwise null. An argument that is not a
     * ContextElement throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        CoroutineContext.ContextElement contextElement = (CoroutineContext.ContextElement) obj;
        if (contextElement instanceof ThreadContextElement) {
            return (ThreadContextElement) contextElement;
        }
        return null;
    }
}
