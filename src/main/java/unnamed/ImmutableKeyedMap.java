/*
 * Read-only map whose keys and values alternate in one array, with each key at an even index and
 * its value right after it. Lookups probe an open-addressed table that holds key indexes into that
 * array. The table is a byte[], short[] or int[], and a single-entry map skips it entirely.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableKeyedMap extends j43 {
    /**
     * Shared empty instance with zero entries and no table, so get always returns null.
     */
    public static final ImmutableKeyedMap EMPTY = new ImmutableKeyedMap(new Object[0], 0, null);
    private static final long serialVersionUID = 0L;
    public final transient Object hashTable;
    public final transient Object[] alternatingKeysAndValues;
    public final transient int entryCount;

    public ImmutableKeyedMap(Object[] entries, int entryCount, Object hashTable) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = entries;
        this.entryCount = entryCount;
    }

    // Linear-probing lookup; the hash table stores key indices into alternatingKeysAndValues
    @Override // java.util.Map
    public final Object get(Object key) {
        Object obj = null;
        if (key != null) {
            Object[] objArr = this.alternatingKeysAndValues;
            int i = this.entryCount;
            // With one entry, the key sits at index 0 and its value at index 1, so no table is
            // needed.
            if (i == 1) {
                Object obj2 = objArr[0];
                Objects.requireNonNull(obj2);
                if (obj2.equals(key)) {
                    obj = objArr[1];
                    Objects.requireNonNull(obj);
                }
            } else {
                Object obj3 = this.hashTable;
                // With a null table no key can be found, and get returns null.
                if (obj3 != null) {
                    int i2 = 0;
                    if (obj3 instanceof byte[]) {
                        byte[] bArr = (byte[]) obj3;
                        // Length minus one is the probe mask, which assumes the table length is a
                        // power of two.
                        int length = bArr.length - 1;
                        int smear = Hashing.smear(key.hashCode());
                        while (true) {
                            int i3 = smear & length;
                            i2 = bArr[i3] & 255;
                            // 255 marks an empty slot and ends the probe with no match, which also
                            // limits a byte table to indexes 0 to 254.
                            if (i2 == 255) {
                                break;
                            }
                            if (key.equals(objArr[i2])) {
                                // XOR with 1 turns a key's even index into its value's index: a
                                // key at 4 gives its value at 5.
                                obj = objArr[i2 ^ 1];
                                break;
                            }
                            // Linear probing moves to the next slot and wraps through the mask;
                            // the loop ends only on a match or an empty slot.
                            smear = i3 + 1;
                        }
                    } else {
                        if (obj3 instanceof short[]) {
                            short[] sArr = (short[]) obj3;
                            int length2 = sArr.length - 1;
                            int smear2 = Hashing.smear(key.hashCode());
                            while (true) {
                                int i5 = smear2 & length2;
                                i2 = sArr[i5] & 65535;
                                // 65535 is the empty marker for short tables.
                                if (i2 == 65535) {
                                    break;
                                }
                                if (key.equals(objArr[i2])) {
                                    obj = objArr[i2 ^ 1];
                                    break;
                                }
                                smear2 = i5 + 1;
                            }
                        } else {
                            int[] iArr = (int[]) obj3;
                            int length3 = iArr.length - 1;
                            int smear3 = Hashing.smear(key.hashCode());
                            while (true) {
                                int i6 = smear3 & length3;
                                int i7 = iArr[i6];
                                // -1 is the empty marker for int tables.
                                if (i7 == -1) {
                                    break;
                                }
                                if (key.equals(objArr[i7])) {
                                    obj = objArr[i7 ^ 1];
                                    break;
                                }
                                smear3 = i6 + 1;
                            }
                        }
                    }
                }
            }
        }
        if (obj == null) {
            return null;
        }
        return obj;
    }

    @Override // unnamed.j43
    public final int size() {
        return this.entryCount;
    }
}
