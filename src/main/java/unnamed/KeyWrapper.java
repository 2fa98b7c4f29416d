/*
 * Pairs a key object with a FlagSet builder and completion and cancellation flags. Equality and
 * hashing depend only on the key, so two wrappers with equal keys match in hash collections
 * whatever their flags or buffer hold.
 */
package unnamed;

import androidx.media3.common.FlagSet;

public final class KeyWrapper {
    public final Object key;
    public FlagSet.Builder buffer = new FlagSet.Builder();
    public boolean isCompleted = false;
    public boolean isCancelled = false;

    public KeyWrapper(Object obj) {
        this.key = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // If the key is null, this call throws NullPointerException; hashCode does the same.
        return obj != null && KeyWrapper.class == obj.getClass() && this.key.equals(((KeyWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
