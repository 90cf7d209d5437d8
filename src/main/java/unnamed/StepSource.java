/*
 * A ValueSource of V that is also a function from T to V and creates Step accessors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface StepSource<T, V> extends ValueSource<V>, Function1<T, V> {

    Step<T, V> createStep();

    interface Step<T, V> extends KProperty.Accessor, Function1<T, V>  {

    }
}
