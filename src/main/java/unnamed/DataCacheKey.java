/*
 * Glide cache key made of a source key and a signature key. Two keys are equal only when both
 * parts are equal, and the disk-cache digest is fed both parts in a fixed order.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
  public final Key sourceKey;
  public final Key signature;

  public DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  public boolean equals(Object o) {
    boolean e1;
    if (o instanceof DataCacheKey) {
      DataCacheKey dc = (DataCacheKey) o;
      Key cacheKey = dc.sourceKey;
      // A null sourceKey or signature makes this throw a NullPointerException, while toString
      // tolerates nulls through String.valueOf.
      if (this.sourceKey.equals(cacheKey) && this.signature.equals(dc.signature)) {
        e1 = true;
      }
      else {
        e1 = false;
      }
    }
    else {
      e1 = false;
    }

    return e1;
  }

  public int hashCode() {
    int sourceHash = this.sourceKey.hashCode();
    int signatureHash = this.signature.hashCode();
    // Combines the two hashes with multiplier 31; for example, hashes 2 and 5 give 2*31+5 = 67.
    return sourceHash * 31 + signatureHash;
  }

  public String toString() {
    String sourceText = String.valueOf(this.sourceKey);
    String signatureText = String.valueOf(this.signature);
    return "DataCacheKey{sourceKey=" + sourceText + ", signature=" + signatureText + '}';
  }

  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The source key is fed first and the signature second; swapping the order would change the
    // digest and miss existing disk entries.
    this.sourceKey.updateDiskCacheKey(messageDigest);
    this.signature.updateDiskCacheKey(messageDigest);
  }
}
