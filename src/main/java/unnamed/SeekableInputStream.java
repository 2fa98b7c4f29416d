package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that can go back: it marks its start, and seeking to an earlier offset resets to the start and
 * skips forward again. position is the offset of the next byte read.
 */
public class SeekableInputStream {
    public final InputStream stream;
    public long position;

    public SeekableInputStream(InputStream inputStream) {
        this.stream = inputStream;
        inputStream.mark(Integer.MAX_VALUE);
    }

    public void seek(long target) throws IOException {
        if (this.position > target) {
            this.position = 0L;
            this.stream.reset();
            this.stream.mark(Integer.MAX_VALUE);
        }
        long remaining = target - this.position;
        while (remaining > 0) {
            long skipped = this.stream.skip(remaining);
            if (skipped <= 0) {
                if (this.stream.read() < 0) {
                    throw new IOException("Couldn't seek to " + target);
                }
                skipped = 1;
            }
            remaining -= skipped;
            this.position += skipped;
        }
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.stream.read(buffer, offset, length);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
