/*
 * Holds a start, a length in which -1 means no known end, and a reference that is never null.
 */
package unnamed;

/** A URI with a defined range. */
public final class RangedUri
{
    public final long length;
    public final String referenceUri;
    public final long start;
    public int hashCache;
    
    public RangedUri(final long start, final long length, final String referenceUri) {
        // Null becomes the empty string, so equals, hashCode and resolution never see null.
        this.referenceUri = ((referenceUri == null) ? "" : referenceUri);
        this.start = start;
        this.length = length;
    }
    
    public final RangedUri mergeWith(final RangedUri rangedUri, final String baseUri) {
        final String resolveUrl = androidx.media3.common.util.UriUtil.resolve(baseUri, this.referenceUri);
        // Both references are resolved against baseUri and compared; a null or different other
        // range gives null.
        if (rangedUri == null || !resolveUrl.equals(androidx.media3.common.util.UriUtil.resolve(baseUri, rangedUri.referenceUri))) {
            return null;
        }
        final long length = this.length;
        final long unset = -1L;
        if (length != -1L) {
            final long start = this.start;
            // This range ends where the other begins. For start 0 and length 100, with the other
            // at start 100 and length 50, the result is start 0, length 150. An open-ended other
            // range gives length -1.
            if (start + length == rangedUri.start) {
                long mergedLength;
                if (rangedUri.length == -1L) {
                    mergedLength = unset;
                }
                else {
                    mergedLength = length + rangedUri.length;
                }
                // The merged reference is the resolved address, not either original reference.
                return new RangedUri(start, mergedLength, resolveUrl);
            }
        }
        // Otherwise the other range must end where this one begins, and the merged range starts at
        // the other's start. A range of length -1 can only be the second half of a merge.
        if (rangedUri.length != -1L) {
            final long otherStart = rangedUri.start;
            if (otherStart + rangedUri.length == this.start) {
                long mergedLength;
                if (this.length == -1L) {
                    mergedLength = unset;
                }
                else {
                    mergedLength = rangedUri.length + this.length;
                }
                return new RangedUri(otherStart, mergedLength, resolveUrl);
            }
        }
        return null;
    }

    @Override
    public boolean equals(final Object o) {
        boolean equal = false;
        if (this == o) {
            return true;
        }
        if (o != null && RangedUri.class == o.getClass()) {
            final RangedUri rangedUri = (RangedUri)o;
            if (this.start == rangedUri.start) {
                if (this.length == rangedUri.length) {
                    // References are compared as stored, without resolution, so two ranges that
                    // resolve to the same address can still be unequal.
                    if (this.referenceUri.equals(rangedUri.referenceUri)) {
                        equal = true;
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that happens to be 0 is recomputed on each call.
        // Start and length are cut to their low 32 bits.
        if (this.hashCache == 0) {
            this.hashCache = this.referenceUri.hashCode() + ((((527 + (int)this.start) * 31 + (int)this.length) * 31));
        }
        return this.hashCache;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RangedUri(referenceUri=");
        sb.append(this.referenceUri);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", length=");
        return StringBuilderUtils.finishWithLong(sb, this.length, ")");
    }
}
