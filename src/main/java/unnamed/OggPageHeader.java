package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorUtil;

import java.io.IOException;

/**
 * The header of one Ogg page: its header type flags, number of segments, header size in bytes and the lacing values
 * of the segments. skipToNextPage skips to the next "OggS" capture pattern, populate reads the header there.
 */
public final class OggPageHeader {
    private static final int EMPTY_PAGE_HEADER_SIZE = 27;
    private static final int CAPTURE_PATTERN = 0x4f676753;
    private static final int CAPTURE_PATTERN_SIZE = 4;

    public int type;
    public int pageSegmentCount;
    public int headerSize;
    public final int[] laces = new int[255];
    private final ParsableByteArray scratch = new ParsableByteArray(255);

    /**
     * Advances the input to the next capture pattern, looking no further than limit (-1: no limit). Returns false,
     * with the input at limit or its end, if there is none.
     */
    public boolean skipToNextPage(ExtractorInput input, long limit) throws IOException {
        Assertions.checkArgument(input.getPosition() == input.getPeekPosition());
        this.scratch.reset(CAPTURE_PATTERN_SIZE);
        while ((limit == C.LENGTH_UNSET || input.getPosition() + CAPTURE_PATTERN_SIZE < limit)
                && ExtractorUtil.peekFullyQuietly(input, this.scratch.getData(), 0, CAPTURE_PATTERN_SIZE, true)) {
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt() == CAPTURE_PATTERN) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        while ((limit == C.LENGTH_UNSET || input.getPosition() < limit) && input.skip(1) != C.RESULT_END_OF_INPUT) {
        }
        return false;
    }

    /**
     * Peeks the page header at the input's position. Returns false if it isn't a valid header (or the input ends);
     * unless quiet, an unsupported stream revision throws instead.
     */
    public boolean populate(ExtractorInput input, boolean quiet) throws IOException {
        this.type = 0;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.scratch.reset(EMPTY_PAGE_HEADER_SIZE);
        if (!ExtractorUtil.peekFullyQuietly(input, this.scratch.getData(), 0, EMPTY_PAGE_HEADER_SIZE, quiet)
                || this.scratch.readUnsignedInt() != CAPTURE_PATTERN) {
            return false;
        }
        int revision = this.scratch.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        this.type = this.scratch.readUnsignedByte();
        // Granule position (8 bytes), stream serial number, page sequence number and checksum (4 bytes each).
        this.scratch.skipBytes(20);
        this.pageSegmentCount = this.scratch.readUnsignedByte();
        this.headerSize = EMPTY_PAGE_HEADER_SIZE + this.pageSegmentCount;
        this.scratch.reset(this.pageSegmentCount);
        if (!ExtractorUtil.peekFullyQuietly(input, this.scratch.getData(), 0, this.pageSegmentCount, quiet)) {
            return false;
        }
        for (int i = 0; i < this.pageSegmentCount; i++) {
            this.laces[i] = this.scratch.readUnsignedByte();
        }
        return true;
    }
}
