/*
 * Lets protobuf parsing tell known ComparisonType numbers from unknown ones by looking each number
 * up with forNumber.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ComparisonTypeVerifier implements Internal.EnumVerifier {
    public static final ComparisonTypeVerifier INSTANCE = new ComparisonTypeVerifier();

    @Override
    public boolean isInRange(int number) {
        // A number matches only if some constant carries it; for example, 0 is in range.
        return ComparisonType.forNumber(number) != null;
    }
}
