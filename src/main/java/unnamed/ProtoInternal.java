/*
 * Holds shared protocol buffer constants: a UTF-8 charset, an empty byte array and a helper that
 * folds a long into an int hash. The static initializer wraps the empty array and checks its
 * length bounds, turning any InvalidProtocolBufferException into an IllegalArgumentException while
 * the class loads.
 */
package unnamed;

import androidx.health.platform.client.proto.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoInternal {
    public static final byte[] EMPTY_BYTE_ARRAY;
    public static final Charset UTF_8;

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low ones and keeps the low 32; for example, 0x100000002
        // gives 1 XOR 2, which is 3.
        return (int) ((j >>> 32) ^ j);
    }

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTE_ARRAY = bArr;
        int length = bArr.length;
        ByteBuffer.wrap(bArr);
        // validates the range of the empty buffer
        try {
            if (length < 0) {
                throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            }
            int limit = length;
            if (limit < 0) {
                throw new InvalidProtocolBufferException("Failed to parse the message.");
            }
            if (limit > Integer.MAX_VALUE) {
                throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
        } catch (InvalidProtocolBufferException e) {
            // Any parse error from these checks stops class loading as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }
}
