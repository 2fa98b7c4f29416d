/*
 * Wraps an input stream so that at most 1048577 bytes can be read or skipped through it. Reads,
 * skips, available and mark/reset all work from one remaining-byte counter. Reset restores the
 * count saved by the last mark, so bytes read again after a reset are not counted twice.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long remaining;
    public long markedRemaining;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        // A value of -1 means no mark has been set yet, and reset refuses to proceed in that
        // state.
        this.markedRemaining = -1L;
        this.remaining = 1048577L;
    }

    @Override
    public final int read() throws IOException {
        // Once the budget is spent, the stream reports end of input without touching the wrapped
        // stream.
        if (this.remaining == 0) {
            return -1;
        }
        int value = super.read();
        if (value != -1) {
            this.remaining--;
            return value;
        }
        return value;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        // The request is clamped to the remaining budget; with 10 bytes left, a request for 100
        // reads at most 10.
        int count = super.read(bytes, offset, (int) Math.min(length, this.remaining));
        if (count != -1) {
            this.remaining -= count;
        }
        return count;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(super.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markedRemaining = this.remaining;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!super.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markedRemaining == -1) {
            throw new IOException("Mark not set");
        }
        super.reset();
        this.remaining = this.markedRemaining;
    }

    @Override
    public final long skip(long count) throws IOException {
        long limited = Math.min(count, this.remaining);
        long skipped = super.skip(limited);
        this.remaining -= skipped;
        return skipped;
    }
}
