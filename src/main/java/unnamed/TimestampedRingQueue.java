/*
 * Circular FIFO of values paired with timestamps that must strictly increase. add appends at the
 * tail, clearing first if the new timestamp is not later and doubling storage when full;
 * removeUpTo and removeFirst take from the head. Index math is modulo values.length over two
 * parallel arrays. The public methods other than grow lock on the instance, and grow relies on
 * add's lock.
 */
package unnamed;

import java.util.Arrays;

public final class TimestampedRingQueue {
    public final int mode;
    public long[] timestamps;
    public Object[] values;
    public int head;
    public int size;

    public TimestampedRingQueue(int mode) {
        this.mode = mode;
        // Both cases start at capacity 10.
        switch (mode) {
            case 1:
                this.timestamps = new long[10];
                this.values = new Object[10];
                break;
            default:
                this.timestamps = new long[10];
                this.values = new Object[10];
                break;
        }
    }

    public synchronized void add(long timestamp, Object value) {
        if (this.size > 0) {
            int indexOfLast = (this.head + this.size - 1) % this.values.length;
            // Out-of-order input resets the queue: holding 5, 7, 9, add(8) clears it and leaves
            // only 8.
            if (timestamp <= this.timestamps[indexOfLast]) {
                clear();
            }
        }
        grow();
        int tail = (this.head + this.size) % this.values.length;
        this.timestamps[tail] = timestamp;
        this.values[tail] = value;
        this.size++;
    }

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Timestamps are left as they are; size 0 keeps them from being read.
        Arrays.fill(this.values, (Object) null);
    }

    public void grow() {
        int capacity = this.values.length;
        // Example: capacity 10, head 4, full. Slots 4..9 move to 0..5 and slots 0..3 to 6..9;
        // capacity becomes 20 and head 0.
        if (this.size >= capacity) {
            int newCapacity = capacity * 2;
            long[] newTimestamps = new long[newCapacity];
            Object[] newValues = new Object[newCapacity];
            int headToEndSize = capacity - this.head;
            System.arraycopy(this.timestamps, this.head, newTimestamps, 0, headToEndSize);
            System.arraycopy(this.values, this.head, newValues, 0, headToEndSize);
            if (this.head > 0) {
                System.arraycopy(this.timestamps, 0, newTimestamps, headToEndSize, this.head);
                System.arraycopy(this.values, 0, newValues, headToEndSize, this.head);
            }
            this.timestamps = newTimestamps;
            this.values = newValues;
            this.head = 0;
        }
    }

    // Removes values whose timestamp is not after the given one and returns the last removed.
    // Unless inclusive, a later value is removed too while it is closer than the previous one.
    public final synchronized Object removeUpTo(long timestamp, boolean inclusive) {
        switch (this.mode) {
            case 0: {
                long previousDiff = Long.MAX_VALUE;
                Object lastRemovedElement = null;
                while (true) {
                    int size = this.size;
                    if (size <= 0) {
                        // An empty queue, or one emptied by the loop, returns the last removed
                        // value, or null if none was removed.
                        return lastRemovedElement;
                    }
                    long diff = timestamp - this.timestamps[this.head];
                    // Trace with timestamps 10, 20, 30 and inclusive false: removeUpTo(22) removes
                    // 10 and 20 and stops at 30, since 8 ≥ 2, returning the value at 20.
                    // removeUpTo(28) also removes 30, since 2 < 8. With inclusive true, it stops
                    // at the first later timestamp.
                    if (diff < 0L && (inclusive || -diff >= previousDiff)) {
                        break;
                    }
                    StateChecks.verify(size > 0);
                    int head = this.head;
                    Object[] values = this.values;
                    lastRemovedElement = values[head];
                    values[head] = null;
                    this.head = (head + 1) % values.length;
                    this.size--;
                    previousDiff = diff;
                }
                return lastRemovedElement;
            }
            default: {
                Object lastRemovedElement = null;
                long previousDiff = Long.MAX_VALUE;
                while (this.size > 0) {
                    long diff = timestamp - this.timestamps[this.head];
                    if (diff < 0L && (inclusive || -diff >= previousDiff)) {
                        break;
                    }
                    // Same steps as the inline removal in mode 0.
                    lastRemovedElement = removeFirst();
                    previousDiff = diff;
                }
                return lastRemovedElement;
            }
        }
    }

    public synchronized Object removeFirst() {
        StateChecks.verify(this.size > 0);
        Object value = this.values[this.head];
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        this.size--;
        return value;
    }
}
