package unnamed;

/**
 * Match kind of a StringMatchRule, in wire-number order (0 to 6).
 */
public enum MatchType {
    UNKNOWN_MATCH_TYPE,
    REGEXP,
    BEGINS_WITH,
    ENDS_WITH,
    PARTIAL,
    EXACT,
    IN_LIST
}
