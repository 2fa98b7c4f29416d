/*
 * Wraps a non-null byte array as a byte sequence that starts at offset 0, with indexed reads
 * through j and f and the array length as its size. equals first checks identity, type and size,
 * then compares the inherited field c of both objects, and finally compares bytes in order.
 */
package unnamed;

public class ArrayBackedBytes extends qb0 {
    private static final long serialVersionUID = 1;
    public final byte[] bytes;

    public int getOffset() {
        return 0;
    }

    @Override
    public byte j(int i) {
        return this.bytes[i];
    }

    public ArrayBackedBytes(byte[] bArr) {
        this.c = 0;
        // A null array throws NullPointerException before any field is stored, so bytes is never
        // null after construction; c is set to 0 first.
        if (bArr == null) {
            throw new NullPointerException();
        }
        this.bytes = bArr;
    }

    @Override
    public byte f(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another ub0 can be equal, and only if the sizes match.
        if (!(obj instanceof ub0)) {
            return false;
        }
        if (size() != ((ub0) obj).size()) {
            return false;
        }
        // Two empty sequences are equal with no further checks, e.g. two wrappers of new byte[0].
        if (size() == 0) {
            return true;
        }
        // For any other ub0 type, that object decides equality, with this one passed as the
        // argument.
        if (!(obj instanceof ArrayBackedBytes)) {
            return obj.equals(this);
        }
        ArrayBackedBytes other = (ArrayBackedBytes) obj;
        // A non-zero cached hash that differs means the contents differ.
        int i = this.c;
        int i2 = other.c;
        if (i != 0 && i2 != 0 && i != i2) {
            return false;
        }
        int size = size();
        if (size <= other.size()) {
            if (size > other.size()) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + other.size());
            }
            // Both offsets are 0, so the loop compares bytes[0..size-1] in pairs and stops at the
            // first mismatch; e.g. {1,2,3} against {1,2,4} returns false at index 2.
            int end = getOffset() + size;
            int thisIndex = getOffset();
            int otherIndex = other.getOffset();
            while (thisIndex < end) {
                if (this.bytes[thisIndex] != other.bytes[otherIndex]) {
                    return false;
                }
                thisIndex++;
                otherIndex++;
            }
            return true;
        }
        throw new IllegalArgumentException("Length too large: " + size + size());
    }
}
