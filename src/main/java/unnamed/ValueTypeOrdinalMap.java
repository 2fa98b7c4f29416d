/*
 * Maps each ValueType ordinal to a fixed case number from 1 to 5, so switch statements keep stable
 * case labels even if the enum's order changes.
 */
package unnamed;

public abstract class ValueTypeOrdinalMap {
    /**
     * The array is sized to the number of ValueType constants at run time; any slot not assigned
     * below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$ValueType = new int[ValueType.values().length];

    static {
        try {
            // Each assignment sits in its own try block, so if a constant is missing, the
            // NoSuchFieldError leaves only that slot at 0 and the remaining assignments still run.
            $SwitchMap$unnamed$ValueType[ValueType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.STATEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
