package unnamed;

/**
 * The bitwise operators of the tag script engine, as OperatorSwitchMap selects its cases by them.
 */
public enum Operator {
    BITWISE_AND,
    BITWISE_LEFT_SHIFT,
    BITWISE_NOT,
    BITWISE_OR,
    BITWISE_RIGHT_SHIFT,
    BITWISE_UNSIGNED_RIGHT_SHIFT,
    BITWISE_XOR
}
