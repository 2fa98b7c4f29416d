package unnamed;

import android.util.Size;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Keeps a growable byte buffer that data can be appended to, and computes output sizes
 * corrected for rotation.
 */
public final class RotatedFrameBuffer
{
    public static final byte START_CODE[] = {0, 0, 1};
    public Serializable buffer; // a byte[] when appending
    public int length;
    public boolean appendEnabled;
    public int facing;

    public Size getCorrectedSize(OutputConfig outputConfig){

        int angleToTextureUp = outputConfig.getTargetRotation();
        // With no resolution option set, null is returned unchanged.
        Size outputBounds = (Size) outputConfig.retrieveOption(OutputConfig.OPTION_RESOLUTION, null);

        if (outputBounds != null) {
            // A facing value of 1 counts as back-facing.
            final boolean facingBack = 1 == facing;
            final int rotatedCorrection = ParcelReader.relativeRotation(
                    ParcelReader.rotationToDegrees(angleToTextureUp), length, facingBack);

            // a quarter turn swaps width and height
            if (rotatedCorrection == 90 || rotatedCorrection == 270){
                return new Size(outputBounds.getHeight(), outputBounds.getWidth());
            }
        }

        return outputBounds;
    }

    /**
     * Appends the bytes from copyBufferOffset up to endPostIncl of the given array to the buffer.
     */
    public void appendBytes(int copyBufferOffset, byte[] rotationBuffer, int endPostIncl){
        // only append when appending is enabled
        if(appendEnabled){
            // The count is end minus offset, so the byte at endPostIncl itself is not copied. For
            // example, offset 2 and end 5 copy bytes 2 to 4. If end is below offset, arraycopy
            // throws.
            int indexed = endPostIncl - copyBufferOffset;
            // While appending is enabled, buffer must hold a byte[], or the cast throws.
            byte[] src = (byte[]) buffer;
            final int sizeLimit = src.length;
            final int minEditSize = length + indexed;

            // make sure the buffer is large enough to hold the data
            if(sizeLimit < minEditSize){
                // Grows to twice the needed size. For example, length 10, capacity 12 and 6 new
                // bytes need 16, so the buffer grows to 32.
                int expectedEdit2x = minEditSize * 2;
                buffer = Arrays.copyOf(src, expectedEdit2x);
            }

            System.arraycopy(rotationBuffer, copyBufferOffset, (byte[]) buffer, length, indexed);

            length += indexed;
        }
    }
}
