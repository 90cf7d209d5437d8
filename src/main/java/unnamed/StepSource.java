package unnamed;

/**
 * Supplies a value and also creates Step objects sharing the same types.
 */
public interface StepSource<T, V> extends ValueSource<V>, t40<T, V> {

    Step<T, V> createStep();

    interface Step<T, V> extends Accessor, t40<T, V>  {

    }
}
