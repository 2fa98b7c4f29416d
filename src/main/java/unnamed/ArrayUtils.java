package unnamed;

/**
 * Array helpers for the sorted-key maps (LongObjectMap).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Binary search over the first size keys; returns the index, or ~insertionPoint when absent.
     */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
