/*
 * Media3 DecoderInputBuffer that also carries a public long timestampUs field.
 */
package unnamed;

public final class SizedLongBuffer extends androidx.media3.decoder.DecoderInputBuffer {
    public long timestampUs;

    public SizedLongBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
