/*
 * Static guards that throw on bad input and otherwise return the checked value for chaining, plus
 * a bounded int search and a channel factory.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class Preconditions2 {
    private Preconditions2() {}

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static int checkElementIndex(int index, int size) {
        // The range is half-open: with size 3, index 3 throws "index (3) must be in [0, 3)", and
        // size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // Empty ranges pass, so (2, 2, 5) is accepted, while (3, 2, 5) fails because end < start.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not within [0, " + size + "]");
        }
    }

    public static long checkNonNegative(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
        return value;
    }

    /** Index of value in array[start, end), or -1. */
    public static int indexOf(int[] array, int value, int start, int end) {
        // The loop stops at end or at the array length, whichever comes first, so an oversized end
        // gives -1 rather than throwing. A negative start still throws on array[start].
        for (int i = start; i < end && i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** Channel(capacity); bit 0 of defaults set means the default capacity (rendezvous), the other arguments keep their defaults. */
    public static Channel<Object> createChannel(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        // With bit 0 set, createChannel(64, null, 1) builds an unbuffered channel that suspends
        // senders.
        return ChannelKt.Channel((defaults & 1) != 0 ? Channel.RENDEZVOUS : capacity,
                onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow, null);
    }
}
