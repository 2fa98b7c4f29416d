/*
 * Pairs an API key with a feature so the pair can serve as a key compared by value. equals and
 * hashCode both use exactly these two fields, and Objects.equal and Arrays.hashCode handle null,
 * so equal keys always hash alike. toString prints both fields, labelled key and feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiKey key;
    public final Feature feature;

    public FeatureKey(final ApiKey key, final Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(final Object o) {
        return o != null && o instanceof FeatureKey && Objects.equal(this.key, ((FeatureKey)o).key) && Objects.equal(this.feature, ((FeatureKey)o).feature);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.key, this.feature });
    }

    @Override
    public final String toString() {
        final Objects.ToStringHelper toStringFormatter = Objects.toStringHelper(this);
        toStringFormatter.add("key", this.key);
        toStringFormatter.add("feature", this.feature);
        return toStringFormatter.toString();
    }
}
