package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash function over a named message digest algorithm: c is the prototype digest, v the number
 * of result bytes (the digest length) and w whether the prototype can be cloned for each hash.
 */
public final class qb7 extends AbstractStringHasher {
    public final MessageDigest c;
    public final int v;
    public final boolean w;

    public qb7(String algorithmName) {
        try {
            this.c = MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
        this.v = this.c.getDigestLength();
        boolean cloneable;
        try {
            this.c.clone();
            cloneable = true;
        } catch (CloneNotSupportedException e) {
            cloneable = false;
        }
        this.w = cloneable;
    }
}
