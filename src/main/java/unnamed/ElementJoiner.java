package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fold step used by CombinedContext.toString to join element texts.
 */
public final class ElementJoiner extends Lambda implements Function2 {

    public static final ElementJoiner INSTANCE = new ElementJoiner();

    public ElementJoiner() {
        super(2);
    }

    @Override
    public Object invoke(Object accumulated, Object next) {
        String acc = (String) accumulated;
        CoroutineContext.ContextElement element = (CoroutineContext.ContextElement) next;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // No separator before the first element, so adding A and then B gives "A, B".
        return (acc.length() == 0 ? 1 : 0) != 0 ? element.toString() : acc + ", " + element;
    }
}
