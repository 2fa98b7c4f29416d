/*
 * Holds precomputed viewing-condition parameters for colour calculations and builds one DEFAULT
 * instance in a static block. The block reads a white point, a background luminance and a 3x3
 * matrix from ParcelWriter. From these it derives an adapting luminance, a clamped degree of
 * adaptation, per-channel factors and a luminance adaptation value, then computes the achromatic
 * response of the white. The constructor keeps the caller's rgbFactors array reference, so later
 * writes to that array show through the instance.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ViewingConditions {
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float brightnessFactor;
    public final float chromaticBrightnessFactor;
    public final float surround;
    public final float chromaticInductionFactor;
    public final float[] rgbFactors;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float nonlinearity;

    /**
     * The parameter order puts backgroundRatio before achromaticResponse, unlike the field order,
     * so positional calls must follow this signature.
     */
    public ViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessFactor, float chromaticBrightnessFactor, float surround, float chromaticInductionFactor, @NonNull float[] rgbFactors, float luminanceAdaptation, float luminanceAdaptationRoot, float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticBrightnessFactor = chromaticBrightnessFactor;
        this.surround = surround;
        this.chromaticInductionFactor = chromaticInductionFactor;
        this.rgbFactors = rgbFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.nonlinearity = nonlinearity;
    }

    public static final ViewingConditions DEFAULT;

    static {
        final float[] whitePoint = ParcelWriter.WHITE_POINT;
        final float adaptingLuminance = (float) (ParcelWriter.backgroundLuminance() * 63.66197723675813 / 100.0);
        final float[][] matrix = ParcelWriter.CONVERSION_MATRIX;

        // white point converted by the matrix rows
        final float rgbX = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        final float gY = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        final float bZ = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];

        // The comparison is between constants, so surround is always 0.69.
        final float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;

        // The trailing * 1.0F leaves the value unchanged, and the clamp below keeps d within 0 to
        // 1. With adaptingLuminance 0, exp(-42/92) ≈ 0.634, so d ≈ 1 - 0.176 = 0.824.
        float d = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;

        if (d > 1.0) {
            d = 1.0F;
        } else if (d < 0.0) {
            d = 0.0F;
        }

        // Each factor blends 100 / channel with 1 by d: d of 1 gives 100 / channel and d of 0
        // gives 1.
        final float[] rgbFactors = {
                100.0F / rgbX * d + 1.0F - d,
                100.0F / gY * d + 1.0F - d,
                100.0F / bZ * d + 1.0F - d
        };

        // With adaptingLuminance 0, the base is 1, fAFourth is 1 and its negation is 0, so
        // luminanceAdaptation works out to 0.
        final float fABase = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        final float fAFourth = fABase * fABase * fABase * fABase;
        final float fAFourthNegation = 1.0F - fAFourth;
        final float luminanceAdaptation = 0.1F * fAFourthNegation * fAFourthNegation * (float) Math.cbrt(adaptingLuminance * 5.0) + fAFourth * adaptingLuminance;

        final float backgroundRatio = ParcelWriter.backgroundLuminance() / whitePoint[1];
        // For example, a backgroundRatio of 0.2 gives nonlinearity sqrt(0.2) + 1.48 ≈ 1.927 and
        // brightnessFactor 0.725 / 0.2^0.2 ≈ 0.725 / 0.7248 ≈ 1.0003.
        final float nonlinearity = (float) Math.sqrt(backgroundRatio) + 1.48F;
        final float brightnessFactor = 0.725F / (float) Math.pow(backgroundRatio, 0.2);

        // Each adapted white channel is raised to the 0.42 power and then passed through 400 f /
        // (f + 27.13). The third entry lists its operands in another order but yields the same
        // value.
        final float[] fRGBAColor = new float[]{
                (float) Math.pow(rgbFactors[0] * luminanceAdaptation * rgbX / 100.0, 0.42),
                (float) Math.pow(rgbFactors[1] * luminanceAdaptation * gY / 100.0, 0.42),
                (float) Math.pow(rgbFactors[2] * luminanceAdaptation * bZ / 100.0, 0.42)
        };

        final float[] conCache = {
                fRGBAColor[0] * 400.0F / (fRGBAColor[0] + 27.13F),
                fRGBAColor[1] * 400.0F / (fRGBAColor[1] + 27.13F),
                400.0F * fRGBAColor[2] / (fRGBAColor[2] + 27.13F)
        };

        // The first channel is weighted twice, the second once and the third by 0.05, then the sum
        // is scaled by brightnessFactor.
        final float achromaticResponse = (conCache[0] * 2.0F + conCache[1] + 0.05F * conCache[2]) * brightnessFactor;

        // brightnessFactor fills both brightness fields, 1.0 is passed as
        // chromaticInductionFactor, and the fourth root of luminanceAdaptation is stored as
        // luminanceAdaptationRoot.
        DEFAULT = new ViewingConditions(
                backgroundRatio,
                achromaticResponse,
                brightnessFactor, brightnessFactor, surround, 1.0F, rgbFactors, luminanceAdaptation,
                (float) Math.pow(luminanceAdaptation, 0.25), nonlinearity);
    }
}
