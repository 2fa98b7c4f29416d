package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

/**
 * Utility class to help with image transformations.
 */
public abstract class ImageTransformUtil {

    public static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);

    /**
     * Gets the transformation from source {@link Rect} to target {@link Rect}.
     *
     * @param source        the source rectangle
     * @param target        the target rectangle
     * @param rotationDegrees clockwise degrees required to rotate source to match target
     * @param mirroring     whether mirror transform is applied
     * @return a transformation that transforms a point on the source plane to the target plane.
     */
    public static Matrix getTransformationMatrix(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();

        // Map the source into the normalized space around the origin, then rotate.
        matrix.setRectToRect(source, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);

        // Mirror if needed.
        if (mirroring) {
            matrix.postScale(-1, 1);
        }

        // Map the normalized space onto the target and combine both steps.
        Matrix postTransformation = new Matrix();
        postTransformation.setRectToRect(NORMALIZED_RECT, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(postTransformation);

        return matrix;
    }

    /**
     * Is the rotation right by a quarter turn.
     *
     * @param degrees rotated degrees clockwise.
     */
    public static boolean isQuarterTurn(int degrees) {
        switch (degrees) {
            case 90:
            case 270:
                return true;
            case 0:
            case 180:
                return false;
            default:
                throw new IllegalArgumentException(Texts.withPrefix(degrees, "Invalid rotation degrees: "));
        }
    }

    /**
     * Returns {@code true} if source and target aspect ratio can be coerced when accounting for
     * a possible rounding error capped to 1 pixel.
     *
     * @param source          source image size
     * @param sourceRotated   if true, the source ratio is used without the rounding tolerance.
     * @param target          target image size
     */
    public static boolean isAspectRatioMatch(Size source, boolean sourceRotated, Size target) {
        // Convert source into floating numbers.
        float sourceWidth = source.getWidth();
        float sourceHeight = source.getHeight();

        float sourceMax;
        float sourceMin;
        if (sourceRotated) {
            sourceMax = sourceWidth / sourceHeight;
            sourceMin = sourceMax;
        } else {
            sourceMax = (sourceWidth + 1f) / (sourceHeight - 1f);
            sourceMin = (sourceWidth - 1f) / (sourceHeight + 1f);
        }

        float targetMax = (target.getWidth() + 1f) / (target.getHeight() - 1f);
        float targetMin = (target.getWidth() - 1f) / (target.getHeight() + 1f);

        return (sourceMax >= targetMin) && (targetMax >= sourceMin);
    }

    public static Size toSize(Rect cropRect) {
        return new Size(cropRect.width(), cropRect.height());
    }

    /**
     * Rotates given {@link Size} if rotation degrees is orthogonal.
     */
    public static Size rotateSize(Size size, int rotationDegrees) {
        boolean validDegrees = rotationDegrees % 90 == 0;
        Checks.checkArgument("Invalid rotation degrees: " + rotationDegrees, validDegrees);
        if (isQuarterTurn(normalizeDegrees(rotationDegrees))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static int normalizeDegrees(int rotationDegrees) {
        return (rotationDegrees % 360 + 360) % 360;
    }
}
