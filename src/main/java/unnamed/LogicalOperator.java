package unnamed;

/**
 * The logical operators of the tag script engine, as LogicalOperatorSwitchMap selects its cases by them.
 */
public enum LogicalOperator {
    AND,
    NOT,
    OR
}
