/*
 * Holds parsing state for EBML elements read from an ExtractorInput. The method shown reads a
 * big-endian unsigned integer of up to 8 bytes through the shared scratch buffer.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.mkv.EbmlProcessor;
import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader {
    public final byte[] scratch;
    public final ArrayDeque stack;
    public final ScratchBuffer varintReader;
    public int elementState;
    public long elementPosition;
    public int elementLength;
    public EbmlProcessor output;

    public EbmlReader() {
        this.scratch = new byte[8];
        this.stack = new ArrayDeque();
        this.varintReader = new ScratchBuffer();
    }

    public final long readUnsignedLong(ExtractorInput extractorInput, int length) throws IOException {
        // With allowEndOfInput false, running out of input raises an exception instead of
        // returning short; length must not exceed 8, the scratch size.
        extractorInput.readFully(this.scratch, 0, length, false);
        long value = 0;
        for (int index = 0; index < length; index++) {
            // Masking with 255 stops sign extension: bytes 0x01 0x02 give 258, while 8 bytes with
            // the top bit set give a negative long.
            value = (value << 8) | ((long) (this.scratch[index] & 255));
        }
        return value;
    }
}
