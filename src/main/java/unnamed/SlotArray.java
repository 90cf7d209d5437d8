/*
 * Abstract holder for an array of ObjectFilter slots with size and capacity counters.
 */
package unnamed;

public abstract class SlotArray<S extends ObjectFilter<?>> {

    public S[] slots;
    public int size;
    public int capacity;
}
