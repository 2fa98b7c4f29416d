package unnamed;

/**
 * The comparison operators of the tag script engine, as ComparisonOperatorMap selects its cases by them.
 */
public enum ComparisonOperator {
    EQUALS,
    GREATER_THAN,
    GREATER_THAN_EQUALS,
    IDENTITY_EQUALS,
    IDENTITY_NOT_EQUALS,
    LESS_THAN,
    LESS_THAN_EQUALS,
    NOT_EQUALS
}
