/*
 * Immutable holder of one Value, printed as "[Result: <Value: ...>]" using the value's own
 * toString.
 */
package unnamed;

public final class Result3 {
    public final Value value;

    public Result3(Value value) {
        super();
        this.value = value;
    }

    @Override
    public String toString() {
        return "[Result: <" + "Value: " + this.value + ">]";
    }
}
