/*
 * Maps each LogicalOperator ordinal to a fixed case number (AND 1, NOT 2, OR 3), so switches do
 * not depend on declaration order. Each store is guarded, so a constant missing at run time leaves
 * its slot at 0.
 */
package unnamed;

public abstract class LogicalOperatorSwitchMap {
    public static final int[] $SwitchMap$unnamed$LogicalOperator = new int[LogicalOperator.values().length];

    static {
        try {
            $SwitchMap$unnamed$LogicalOperator[LogicalOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LogicalOperator[LogicalOperator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LogicalOperator[LogicalOperator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
