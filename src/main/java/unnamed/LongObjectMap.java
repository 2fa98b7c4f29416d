/*
 * Sparse map from long keys to objects, held in two parallel arrays sorted by key and searched
 * with binary search. delete only marks a slot with the DELETED sentinel and sets garbage. compact
 * later removes the marked slots, and size(), keyAt and valueAt run it first so their indices
 * count live entries. put inserts in key order and reuses a marked slot at the insertion point
 * when it can; append is a shortcut for keys above the current maximum. Both grow the arrays to a
 * byte size of the form 2^shift - 12, divided by 8.
 */
package unnamed;

public final class LongObjectMap implements Cloneable {
    /**
     * Sentinel that delete writes in place of a value; every check compares it by reference.
     */
    public static final Object DELETED = new Object();
    /**
     * Set by delete and cleared by compact and clear; while it is true, slots below size may hold
     * DELETED.
     */
    public boolean garbage = false;

    public long[] keys;
    public Object[] values;
    /**
     * Number of used slots, counting DELETED ones until compact runs; keys[0..size) stays in
     * ascending order.
     */
    public int size;

    public LongObjectMap() {
        // Room for ten longs, rounded up to an allocation-friendly size.
        int bytes = 80;
        // Finds the smallest 2^shift - 12 that is at least 80. The values 4, 20 and 52 are too
        // small and 116 fits, so the arrays start with 116 / 8 = 14 slots.
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (80 <= candidate) {
                bytes = candidate;
                break;
            }
        }
        int initialCapacity = bytes / 8;

        keys = new long[initialCapacity];
        values = new Object[initialCapacity];
    }

    public void append(long key, Long value) {
        // A key not above the last one would break the sort order, so put finds its place instead;
        // for example, keys {3, 7} with key 5 go through put.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value);
            return;
        }

        // Compacting when the arrays are full may free a slot and avoid growing them.
        if (garbage && size >= keys.length) {
            compact();
        }

        int pos = size;
        if (pos >= keys.length) {
            // Growth example: with 14 full slots, bytes = 15 * 8 = 120. The next 2^shift - 12 at
            // or above that is 244, which gives 30 slots.
            int bytes = (pos + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int n = bytes / 8;

            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    public void clear() {
        // Values are nulled so the map stops holding those objects; keys can stay because a size
        // of 0 hides them.
        int n = size;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        garbage = false;
    }

    @Override
    public LongObjectMap clone() {
        LongObjectMap clone = null;
        try {
            // super.clone copies size and garbage. The arrays are then cloned so the two maps do
            // not share storage, but the stored values themselves are still shared.
            clone = (LongObjectMap) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);  // impossible
        }
        return clone;
    }

    public void compact() {
        int n = size;

        long[] keys = this.keys;
        Object[] values = this.values;

        // o is the write position. Live entries slide left over DELETED ones and keep their key
        // order; for example, values {a, DELETED, b} become {a, b} with size 2.
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    // The slot an entry moved from is set to null so its reference is not kept in
                    // two places.
                    values[i] = null;
                }

                o++;
            }
        }

        garbage = false;
        size = o;
    }

    public Object get(long key, Long valueIfKeyNotFound) {
        // A negative result encodes the insertion point as ~i, which put relies on; a marked slot
        // counts as missing, and the fallback is returned for it too.
        int i = ArrayUtils.binarySearch(keys, size, key);

        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return values[i];
        }
    }

    public long keyAt(int index) {
        // Compacting first makes index count only live entries; index must be below size(), or the
        // result comes from a stale slot or throws ArrayIndexOutOfBoundsException.
        if (garbage) {
            compact();
        }

        return keys[index];
    }

    public void put(long key, Object value) {
        int i = ArrayUtils.binarySearch(keys, size, key);

        // This branch covers an existing key, including one marked DELETED. Overwriting the value
        // in place brings such a key back to life.
        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;

            // A DELETED slot at the insertion point can take the new key without a shift, because
            // the key still sorts between its neighbours. For example, with keys {2, 5, 9}, 5
            // deleted and key 4, point 1 holds DELETED, so 5 is replaced by 4.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compaction happens only when the arrays are full, which may avoid growing them; it
            // moves entries, so the insertion point must be found again.
            if (garbage && size >= keys.length) {
                compact();

                // Search again because indices may have changed.
                i = ~ArrayUtils.binarySearch(keys, size, key);
            }

            // Uses the same sizing as append: 30 full slots give 31 * 8 = 248 bytes, rounded up to
            // 500, which gives 62 slots.
            if (size >= keys.length) {
                int bytes = (size + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (bytes <= candidate) {
                        bytes = candidate;
                        break;
                    }
                }
                int n = bytes / 8;

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Moves the tail right by one to open slot i; nothing moves when the key goes at the
            // end.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public void delete(long key) {
        int i = ArrayUtils.binarySearch(keys, size, key);

        if (i >= 0) {
            // Deleting an absent or already deleted key changes nothing; only a new mark sets
            // garbage.
            if (values[i] != DELETED) {
                values[i] = DELETED;
                garbage = true;
            }
        }
    }

    public int size() {
        // Compacting here makes the count exclude deleted entries.
        if (garbage) {
            compact();
        }

        return size;
    }

    public Object valueAt(int index) {
        if (garbage) {
            compact();
        }

        return values[index];
    }

    @Override
    public String toString() {
        // size() compacts first, so the loop below reads live entries by index.
        if (size() <= 0) {
            return "{}";
        }

        // 28 characters per entry is only a starting capacity for the builder.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map that contains itself prints a placeholder instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
