/*
 * Shimmer builder that reads the base and highlight colors from styled attributes on top of what
 * the superclass applies, returning itself for chaining.
 */
package unnamed;

import android.content.res.TypedArray;

public final class ShimmerColorBuilder extends BaseShimmerBuilder {

    public ShimmerColorBuilder(int i) {
        super(i);
    }

    @Override
    public final BaseShimmerBuilder applyAttributes(TypedArray typedArray) {
        // The superclass applies its attributes first, so the color values below are read
        // afterwards.
        super.applyAttributes(typedArray);
        if (typedArray.hasValue(StyleableIds.ShimmerFrameLayout_shimmer_base_color)) {
            ShimmerConfig config = (ShimmerConfig) this.state;
            // Take the RGB part from the attribute and keep the current alpha.
            config.baseColor = typedArray.getColor(StyleableIds.ShimmerFrameLayout_shimmer_base_color, config.baseColor) & 16777215 | config.baseColor & -16777216;
        }
        if (typedArray.hasValue(StyleableIds.ShimmerFrameLayout_shimmer_highlight_color)) {
            ShimmerConfig config = (ShimmerConfig) this.state;
            // Unlike the base color, the highlight takes the attribute's full ARGB value,
            // including its alpha.
            config.highlightColor = typedArray.getColor(StyleableIds.ShimmerFrameLayout_shimmer_highlight_color, config.highlightColor);
        }
        return this;
    }

    @Override
    public final BaseShimmerBuilder self() {
        return this;
    }
}
