/*
 * Holds a non-null byte array as a hash value and reads its first four bytes as an int.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class BytesHashCode extends HashCode implements Serializable {
    public final byte[] bytes;

    public BytesHashCode(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes);
    }

    @Override
    public final int asInt() {
        byte[] bytes = this.bytes;
        if (bytes.length < 4) {
            throw new IllegalStateException(com.google.common.base.Strings.lenientFormat(
                    "HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", Integer.valueOf(bytes.length)));
        }
        // Little-endian. Bytes {1,0,0,0} give 1 and {0,0,0,1} give 16777216, and bytes past index
        // 3 are ignored. Masking with 255 stops negative bytes from sign-extending.
        return (bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16) | ((bytes[3] & 255) << 24);
    }

}
