package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * One-use hasher over a message digest: the digest, the number of result bytes kept, a
 * little-endian scratch buffer for primitive values, and done, set once the hash has been taken.
 */
public final class MessageDigestHasher {
    public final int bytes;
    public boolean done;
    public final ByteBuffer scratch = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    public final MessageDigest digest;

    public MessageDigestHasher(MessageDigest digest, int bytes) {
        this.digest = digest;
        this.bytes = bytes;
    }
}
