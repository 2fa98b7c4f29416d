package unnamed;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

/**
 * Wraps one sample stream of a ClippingMediaPeriod's child period. It reads nothing while the period still has its
 * initial discontinuity to report, and ends the stream at the period's endUs: the first buffer at or after endUs (or
 * the child running dry at its end) is replaced by an end-of-stream buffer, after which only end of stream is read.
 */
public final class ClippedSampleStream implements SampleStream {
    public final ClippingMediaPeriod period;
    public final SampleStream childStream;
    public boolean sentEos;

    public ClippedSampleStream(ClippingMediaPeriod period, SampleStream childStream) {
        this.period = period;
        this.childStream = childStream;
    }

    @Override
    public boolean isReady() {
        return !this.period.hasPendingInitialDiscontinuity() && this.childStream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
        this.childStream.maybeThrowError();
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        if (this.period.hasPendingInitialDiscontinuity()) {
            return C.RESULT_NOTHING_READ;
        }
        if (this.sentEos) {
            buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
            return C.RESULT_BUFFER_READ;
        }
        long bufferedPositionUs = this.period.getBufferedPositionUs();
        int result = this.childStream.readData(formatHolder, buffer, readFlags);
        if (result == C.RESULT_FORMAT_READ) {
            return C.RESULT_FORMAT_READ;
        }
        long endUs = this.period.endUs;
        if (endUs != C.TIME_END_OF_SOURCE
                && ((result == C.RESULT_BUFFER_READ && buffer.timeUs >= endUs)
                        || (result == C.RESULT_NOTHING_READ
                                && bufferedPositionUs == C.TIME_END_OF_SOURCE
                                && !buffer.waitingForKeys))) {
            buffer.clear();
            buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
            this.sentEos = true;
            return C.RESULT_BUFFER_READ;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        if (this.period.hasPendingInitialDiscontinuity()) {
            return C.RESULT_NOTHING_READ;
        }
        return this.childStream.skipData(positionUs);
    }
}
