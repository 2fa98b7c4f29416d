/*
 * A concrete ValueType that only forwards its name, ordinal and value to the superclass
 * constructor.
 */
package unnamed;

public final class FixedValueType extends ValueType {

    public FixedValueType(String str, int ordinal, int value) {
        super(str, ordinal, value);
    }
}
