/*
 * Static numeric helpers: clamping, a non-negative check, scaling through BigDecimal, millisecond
 * to microsecond conversion, base-36 formatting and a floor search over a sorted long array.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Objects;

public final class MathUtils {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    private MathUtils() {}

    public static int clamp(int value, int min, int max) {
        // If min exceeds max, min wins: clamp(5, 10, 0) gives max(10, 0) = 10.
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value cannot be negative but was: " + value);
        }
        return value;
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        if (value == 0 || multiplier == 0) {
            return 0;
        }
        // The product is formed in BigDecimal, so it cannot overflow. The quotient keeps scale 0,
        // so scaleLargeValue(3, 10, 4, HALF_UP) gives 7.5, which rounds to 8.
        return BigDecimal.valueOf(value)
                .multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), roundingMode)
                .longValue();
    }

    public static long msToUs(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    public static String checkValue(int i) {
        // Base 36: 35 gives "z" and 36 gives "10".
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static String fieldKey(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    /** Index of the largest element below (or equal to, if inclusive) value; 0 when none is. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // A miss returns -(insertion point) - 1, so this yields the index just before the
            // insertion point. For value 4 in {1, 3, 3, 5}, the search returns -4, which becomes
            // 2.
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {}
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
