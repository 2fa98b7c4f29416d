/*
 * Lookup table that turns a ComparisonOperator into a fixed case number from 1 to 8, indexed by
 * ordinal. This lets a switch over operators use case numbers that do not depend on the order of
 * the enum's constants. The table is filled once, when the class initializes.
 */
package unnamed;

public abstract class ComparisonOperatorMap {
    /**
     * The array is sized from values() at class load, and any slot not assigned below keeps the
     * default 0. Example: LESS_THAN.ordinal() selects the slot that holds 6.
     */
    public static final int[] OPERATOR_SWITCH_MAP = new int[ComparisonOperator.values().length];

    // Maps each operator to its case index; constants missing at runtime are skipped.
    static {
        try {
            OPERATOR_SWITCH_MAP[ComparisonOperator.EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATOR_SWITCH_MAP[ComparisonOperator.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATOR_SWITCH_MAP[ComparisonOperator.GREATER_THAN_EQUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATOR_SWITCH_MAP[ComparisonOperator.IDENTITY_EQUALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATOR_SWITCH_MAP[ComparisonOperator.IDENTITY_NOT_EQUALS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATOR_SWITCH_MAP[ComparisonOperator.LESS_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATOR_SWITCH_MAP[ComparisonOperator.LESS_THAN_EQUALS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATOR_SWITCH_MAP[ComparisonOperator.NOT_EQUALS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
