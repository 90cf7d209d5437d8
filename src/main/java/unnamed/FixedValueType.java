/*
 * An abstract ValueType whose type id is fixed at 9 for every subclass.
 */
package unnamed;

public abstract class FixedValueType extends ValueType {

    @Override
    public int getTypeId() {
        return 9;
    }
}
