package unnamed;

import java.util.Arrays;

/**
 * Value key over a client key and a feature. equals and hashCode use the same two fields, so equal
 * instances hash alike in maps and sets.
 */
public final class FeatureKey {
    public final ClientKey key;
    public final FeatureInfo feature;

    public FeatureKey(final ClientKey key, final FeatureInfo feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(final Object o) {
        return o != null && o instanceof FeatureKey && EqualityUtils.areEqual(this.key, ((FeatureKey)o).key) && EqualityUtils.areEqual(this.feature, ((FeatureKey)o).feature);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a null field still hashes.
        return Arrays.hashCode(new Object[] { this.key, this.feature });
    }

    @Override
    public final String toString() {
        final ToStringFormatter toStringFormatter = new ToStringFormatter(this);
        toStringFormatter.add(this.key, "key");
        toStringFormatter.add(this.feature, "feature");
        return toStringFormatter.toString();
    }
}
