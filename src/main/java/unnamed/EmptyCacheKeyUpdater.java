package unnamed;

import java.security.MessageDigest;

/**
 * Cache-key updater selected by kind. Kind 7 is the default updater of an Option: an option
 * without its own updater adds nothing to the cache key, so the digest is left as it is.
 */
public final class EmptyCacheKeyUpdater implements com.bumptech.glide.load.Option.CacheKeyUpdater {
    public final int kind;

    public EmptyCacheKeyUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        if (this.kind != 7) {
            throw new IllegalStateException("No cache key updater for kind " + this.kind);
        }
    }
}
