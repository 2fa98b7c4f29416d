package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash function over a named message digest algorithm: the prototype digest, the number of result
 * bytes (the digest length) and whether the prototype can be cloned for each hash.
 */
public final class MessageDigestHashFunction extends AbstractStringHasher {
    public final MessageDigest prototype;
    public final int bytes;
    public final boolean supportsClone;

    public MessageDigestHashFunction(String algorithmName) {
        try {
            this.prototype = MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
        this.bytes = this.prototype.getDigestLength();
        boolean cloneable;
        try {
            this.prototype.clone();
            cloneable = true;
        } catch (CloneNotSupportedException e) {
            cloneable = false;
        }
        this.supportsClone = cloneable;
    }
}
