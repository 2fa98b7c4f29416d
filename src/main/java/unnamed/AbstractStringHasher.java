/*
 * Hashes a String by feeding every char, as two bytes, into a MessageDigest obtained fresh for
 * each call, then wraps the digest bytes in a BytesHashCode. The digest is a clone of the
 * prototype when cloning is allowed, or else a new instance of the same algorithm. The hasher's
 * scratch buffer and done flag guard each update and the final digest.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public abstract class AbstractStringHasher {
    /**
     * Hashes a string's chars, two bytes each, with a fresh digest on every call. This object must
     * be a MessageDigestHashFunction, or the cast throws.
     */
    public final BytesHashCode hashString(String str) {
        int length = str.length();

        // Doubled to count the input in bytes; a length above Integer.MAX_VALUE / 2 overflows to a
        // negative value and ends in the IllegalArgumentException below.
        length += length;
        if (length >= 0) {
            MessageDigestHashFunction defaultSettings = (MessageDigestHashFunction) this;
            boolean z = defaultSettings.supportsClone;
            int i = defaultSettings.bytes;
            MessageDigest messageDigest = defaultSettings.prototype;

            MessageDigestHasher hasher;
            if (z) {
                try {
                    // Cloning leaves the shared prototype untouched; if the clone is refused, a
                    // new digest is looked up by the same algorithm name.
                    hasher = new MessageDigestHasher((MessageDigest) messageDigest.clone(), i);
                } catch (CloneNotSupportedException unused) {
                    String algorithm = messageDigest.getAlgorithm();

                    try {
                        hasher = new MessageDigestHasher(MessageDigest.getInstance(algorithm), i);
                    } catch (NoSuchAlgorithmException e) {
                        // The name came from an existing digest, so a failed lookup is treated as
                        // impossible.
                        throw new AssertionError(e);
                    }
                }
            } else {
                String algorithm2 = messageDigest.getAlgorithm();

                try {
                    hasher = new MessageDigestHasher(MessageDigest.getInstance(algorithm2), i);
                } catch (NoSuchAlgorithmException e) {
                    throw new AssertionError(e);
                }
            }

            int length2 = str.length();
            MessageDigest messageDigest2 = hasher.digest;

            // Each char is fed to the digest as its two bytes
            for (int i2 = 0; i2 < length2; i2++) {
                char charAt = str.charAt(i2);

                ByteBuffer byteBuffer = hasher.scratch;
                // Writes the char's two bytes at the start of scratch, in its byte order; update
                // then reads exactly those two bytes.
                byteBuffer.putChar(charAt);
                try {
                    byte[] array = byteBuffer.array();

                    if (hasher.done) {
                        throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
                    }
                    messageDigest2.update(array, 0, 2);
                } finally {
                    // Resets the position after every char, even when an exception is thrown, so
                    // the next putChar starts at index 0 again instead of overflowing the buffer.
                    byteBuffer.clear();
                }
            }

            if (hasher.done) {
                throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
            }

            // Set before digest() so that any later use of this hasher fails the checks above.
            hasher.done = true;
            int digestLength = messageDigest2.getDigestLength();

            BytesHashCode result;
            int i3 = hasher.bytes;

            // When hasher.bytes differs from the digest length, the digest is copied to that length;
            // for example, a 32-byte digest becomes 16 bytes when bytes is 16.
            if (i3 == digestLength) {
                byte[] digest = messageDigest2.digest();

                char[] cArr = HexDigits.hexDigits;
                result = new BytesHashCode(digest);
            } else {
                // Arrays.copyOf truncates, or pads with zero bytes when bytes exceeds the digest
                // length.
                byte[] copyOf = Arrays.copyOf(messageDigest2.digest(), i3);

                char[] cArr = HexDigits.hexDigits;
                result = new BytesHashCode(copyOf);
            }
            return result;
        }

        throw new IllegalArgumentException(com.google.common.base.Strings.lenientFormat("expectedInputSize must be >= 0 but was %s", length));

    }
}
