/*
 * Mutable holder that adds two int values and a nested state to BaseStateHolder.
 */
package unnamed;

public final class ExtendedStateHolder extends BaseStateHolder {
    public int firstValue;
    public int secondValue;
    public NestedState nestedState;
}
