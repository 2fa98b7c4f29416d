/*
 * Holds the reading state for one packet type of a media extractor: flags, time markers, a
 * timestamp adjuster and a byte buffer. A seek empties the buffer, marks a discontinuity and
 * rewinds the input's peek position.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;

public final class PayloadReader {

    public boolean discontinuityFlag;
    public boolean hasPendingData;
    public boolean started;
    public final int packetId;
    public final ParsableByteArray dataBuffer;
    public long firstTimeUs;
    public long lastTimeUs;
    public long pendingTimeUs;
    public final TimestampAdjuster timestampAdjuster;

    public PayloadReader(final int packetType) {
        // Times start out unset
        this.pendingTimeUs = -9223372036854775807L;
        // -9223372036854775807 is Long.MIN_VALUE + 1, the value media3 uses for an unset time, so
        // it can't be taken for a real timestamp.
        this.firstTimeUs = -9223372036854775807L;
        this.lastTimeUs = -9223372036854775807L;
        this.packetId = packetType;
        // Created with a first-sample timestamp of zero.
        this.timestampAdjuster = new TimestampAdjuster(0L);
        this.dataBuffer = new ParsableByteArray();
    }

    public final void seek(ExtractorInput input) {
        byte[] data = Util.EMPTY_BYTE_ARRAY;
        ParsableByteArray parsableByteArray = this.dataBuffer;
        parsableByteArray.getClass();
        // Resetting to the empty array leaves a limit of zero, so no stale bytes remain to parse
        // after the seek; the time fields and started are left unchanged.
        parsableByteArray.reset(data, data.length);
        this.discontinuityFlag = true;
        // Rewinds the peek position to the read position, so the next peek starts from there.
        input.resetPeekPosition();
    }
}
