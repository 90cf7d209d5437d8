/*
 * Abstract base holding an id, an optional result code, a stability level, a label and a value,
 * all fixed at construction. Subclasses must supply toString.
 */
package unnamed;

public abstract class StabilityValue<T> {
    public final Integer resultCode;
    public final StabilityLevel stabilityLevel;
    public final String label;
    public final int id;
    public final Object value;

    public StabilityValue(int id, Integer resultCode, StabilityLevel stabilityLevel, String name, String label, T value) {
        this.value = value;
        this.id = id;
        this.resultCode = resultCode;
        this.stabilityLevel = stabilityLevel;
        this.label = label;
    }

    @Override
    public abstract String toString();
}
