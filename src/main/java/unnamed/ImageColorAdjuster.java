/*
 * Combines saturation, brightness, warmth and contrast into one ColorMatrix and sets it on an
 * ImageView as a color filter. When all four are at the neutral value 1.0, the filter is cleared
 * instead. applyTo resets resultMatrix, then post-concatenates a matrix for each non-neutral
 * setting, always in that order. The steps use the shared 20-float array and tempMatrix. These
 * buffers are reused by every call, so overlapping calls on one instance would overwrite each
 * other.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorAdjuster {
  public float saturation;
  public final ColorMatrix tempMatrix;
  public float contrast;
  public final ColorMatrix resultMatrix;
  public float warmth;
  /**
   * Row-major 4x5 layout as used by ColorMatrix: rows for red, green, blue and alpha, each with
   * four channel weights followed by an offset.
   */
  public final float[] matrixValues;
  public float brightness;

  public ImageColorAdjuster() {
    float[] matrix = new float[20];
    this.matrixValues = matrix;
    this.resultMatrix = new ColorMatrix();
    this.tempMatrix = new ColorMatrix();
    this.contrast = 1.0f;
    this.saturation = 1.0f;
    this.brightness = 1.0f;
    this.warmth = 1.0f;
  }

  public final void applyTo(ImageView imageView) {
    boolean hasFilter = true;
    boolean adjusted;
    ColorMatrix colorMatrix = this.resultMatrix;
    colorMatrix.reset();
    float sat = this.saturation;
    float[] matrix = this.matrixValues;
    if (sat != 1.0f) {
      // Each row blends the channel with luminance weights of 0.2999, 0.587 and 0.114. At
      // saturation 0 every row equals the weights, giving greyscale; at 1 this is identity. At 0.5
      // the red row is about 0.650, 0.294 and 0.057.
      float inverse = 1.0F - sat;
      float redWeight = 0.2999F * inverse;
      float greenWeight = 0.587F * inverse;
      float blueWeight = inverse * 0.114F;

      matrix[0] = redWeight + sat;
      matrix[1] = greenWeight;
      matrix[2] = blueWeight;
      matrix[3] = 0.0F;
      matrix[4] = 0.0F;
      matrix[5] = redWeight;
      matrix[6] = greenWeight + sat;
      matrix[7] = blueWeight;
      matrix[8] = 0.0F;
      matrix[9] = 0.0F;
      matrix[10] = redWeight;
      matrix[11] = greenWeight;
      matrix[12] = blueWeight + sat;
      matrix[13] = 0.0F;
      matrix[14] = 0.0F;
      matrix[15] = 0.0F;
      matrix[16] = 0.0F;
      matrix[17] = 0.0F;
      matrix[18] = 1.0F;
      matrix[19] = 0.0F;
      colorMatrix.set(matrix);
      adjusted = true;
    } else {
      adjusted = false;
    }

    if (this.brightness != 1.0f) {
      // Scales red, green and blue equally and leaves alpha unchanged; it is applied after
      // saturation.
      this.tempMatrix.setScale(brightness, brightness, brightness, 1.0F);
      colorMatrix.postConcat(tempMatrix);
      adjusted = true;
    }

    float warmthValue = this.warmth;
    if (warmthValue != 1.0f) {
      // Dividing 5000 by warmth gives a colour temperature: warmth 2 gives 2500 K and warmth 0.5
      // gives 10000 K. Warmth of zero or below is treated as 0.01 to avoid division by zero.
      float kelvin = 5000.0F / (warmthValue <= 0.0F ? 0.01F : warmthValue);
      float temperature;
      float red;
      float green;
      float blue;
      float scaledKelvin = kelvin / 100.0F;
      if (scaledKelvin <= 66.0F) {
        red = 255.0F;
      } else {
        red = (float) Math.pow(scaledKelvin - 60.0F, -0.13320475816726685);
        red = 329.69873F * red;
      }

      if (scaledKelvin <= 66.0F) {
        float temp = (float) Math.log(scaledKelvin);
        green = 99.4708F * temp - 161.11957F;
      } else {
        temperature = (float) Math.pow(scaledKelvin - 60.0F, 0.07551485300064087);
        green = 288.12216F * temperature;
      }

      // The blue branch uses a strict bound, so at exactly 66 blue is 255, while red and green
      // take their low-temperature formulas.
      if (scaledKelvin < 66.0F) {
        if (scaledKelvin > 19.0F) {
          temperature = (float) Math.log(scaledKelvin - 10.0F);
          blue = 138.51773F * temperature - 305.0448F;
        } else {
          blue = 0.0F;
        }
      } else {
        blue = 255.0F;
      }

      red = Math.min(255.0F, Math.max(red, 0.0F));
      green = Math.min(255.0F, Math.max(green, 0.0F));
      blue = Math.min(255.0F, Math.max(blue, 0.0F));
      // Channel gains are taken relative to the 5000 K reference values
      float referenceGreen = (float) Math.log(50.0F);
      referenceGreen = 99.4708F * referenceGreen - 161.11957F;
      float referenceBlue = (float) Math.log(40.0F);
      referenceBlue = 138.51773F * referenceBlue - 305.0448F;
      float referenceRed = Math.min(255.0F, Math.max(255.0F, 0.0F));
      referenceGreen = Math.min(255.0F, Math.max(referenceGreen, 0.0F));

      referenceBlue = Math.min(255.0F, Math.max(referenceBlue, 0.0F));
      // Worked case at 2500 K (scaled 25): red is 255, green is 99.47 * ln 25 - 161.12, about
      // 159.1, and blue is 138.52 * ln 15 - 305.04, about 70.1. Against references of 255, about
      // 228.0 and about 205.9, the gains are 1, about 0.70 and about 0.34, so the image shifts
      // toward red.
      matrix[0] = red / referenceRed;
      matrix[1] = 0.0F;
      matrix[2] = 0.0F;
      matrix[3] = 0.0F;
      matrix[4] = 0.0F;
      matrix[5] = 0.0F;
      matrix[6] = green / referenceGreen;
      matrix[7] = 0.0F;
      matrix[8] = 0.0F;
      matrix[9] = 0.0F;
      matrix[10] = 0.0F;
      matrix[11] = 0.0F;
      matrix[12] = blue / referenceBlue;
      matrix[13] = 0.0F;
      matrix[14] = 0.0F;
      matrix[15] = 0.0F;
      matrix[16] = 0.0F;
      matrix[17] = 0.0F;
      matrix[18] = 1.0F;
      matrix[19] = 0.0F;
      tempMatrix.set(matrix);
      colorMatrix.postConcat(tempMatrix);
      adjusted = true;
    }

    if (this.contrast != 1.0f) {
      // Contrast multiplies red, green and blue by the same factor with no offset.
      matrix[0] = contrast;
      matrix[1] = 0.0F;
      matrix[2] = 0.0F;
      matrix[3] = 0.0F;
      matrix[4] = 0.0F;
      matrix[5] = 0.0F;
      matrix[6] = contrast;
      matrix[7] = 0.0F;
      matrix[8] = 0.0F;
      matrix[9] = 0.0F;
      matrix[10] = 0.0F;
      matrix[11] = 0.0F;
      matrix[12] = contrast;
      matrix[13] = 0.0F;
      matrix[14] = 0.0F;
      matrix[15] = 0.0F;
      matrix[16] = 0.0F;
      matrix[17] = 0.0F;
      matrix[18] = 1.0F;
      matrix[19] = 0.0F;
      tempMatrix.set(matrix);
      colorMatrix.postConcat(tempMatrix);
    } else {
      // With contrast neutral, a filter is set only if an earlier step ran; all four at 1.0 clears
      // the filter.
      hasFilter = adjusted;
    }

    if (hasFilter) {
      ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
      imageView.setColorFilter(filter);
    } else {
      imageView.clearColorFilter();
    }
  }
}
