/*
 * Turns a message into a byte array sized exactly to its encoding: subclasses report the size, and
 * toByteArray allocates that many bytes, writes through a schema chosen by the runtime class, and
 * fails unless the whole buffer was used.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSerializable {
    protected int memoizedSize;

    public final byte[] toByteArray() {
        try {
            int serializedSize = getSerializedSize();
            byte[] result = new byte[serializedSize];
            id7 output2 = new id7(serializedSize, result);
            // Subclasses that are not also ve7 fail here with a ClassCastException.
            ve7 message = (ve7) this;
            dh7 schema = ah7.c.a(message.getClass());
            e80 writer = output2.b;
            schema.i(message, writer == null ? new e80(output2) : writer);
            if (serializedSize - output2.e == 0) {
                return result;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            throw new RuntimeException(ps3.j("Serializing ", getClass().getName(), " to a byte array threw an IOException (should never happen)."), e);
        }
    }

    public abstract int getSerializedSize();

    public abstract int sizeWith(dh7 schema);
}
