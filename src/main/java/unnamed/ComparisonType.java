package unnamed;

/**
 * Comparison kind of a ComparisonRule; numbers other than those listed read as unknown.
 */
public enum ComparisonType {
    UNKNOWN_COMPARISON_TYPE(0);

    public final int number;

    ComparisonType(int number) {
        this.number = number;
    }

    public static ComparisonType forNumber(int number) {
        for (ComparisonType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
