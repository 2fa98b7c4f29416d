package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * One-use hasher over a message digest: e is the digest, b the number of result bytes kept, d a
 * little-endian scratch buffer for primitive values, and c is set once the hash has been taken.
 */
public final class h50 {
    public final int b;
    public boolean c;
    public final ByteBuffer d = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    public final MessageDigest e;

    public h50(MessageDigest digest, int bytes) {
        this.e = digest;
        this.b = bytes;
    }
}
