/*
 * Serves MediaDataSource reads from a SeekableInputStream. It remembers the current stream
 * position, so sequential reads skip seeking and jumps seek first.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableInputStream source;

    public StreamMediaDataSource(SeekableInputStream seekableInputStream) {
        this.source = seekableInputStream;
    }

    /**
     * Nothing is closed here, so the stream stays open for whoever owns it.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() throws IOException {
        // -1 reports the size as unknown.
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long j, byte[] bArr, int i, int i2) throws IOException {
        int read;
        if (i2 == 0) {
            return 0;
        }
        // Negative offsets are refused with -1, the end-of-data signal.
        if (j < 0) {
            return -1;
        }
        try {
            long j2 = this.position;
            SeekableInputStream seekableInputStream = this.source;
            if (j2 != j) {
                if (j2 >= 0) {
                    // With a known position, an offset at or beyond position plus available bytes
                    // counts as end of data. For example, position 100 with 50 available rejects
                    // offset 150 or more. When position is -1 this check is skipped and the stream
                    // seeks directly.
                    if (j >= seekableInputStream.stream.available() + j2) {
                        return -1;
                    }
                }
                seekableInputStream.seek(j);
                this.position = j;
            }
            // Length is capped at the available bytes, so a read never asks for more than the
            // stream reports.
            if (i2 > seekableInputStream.stream.available()) {
                i2 = seekableInputStream.stream.available();
            }
            read = seekableInputStream.read(bArr, i, i2);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException unused) {
        }
        // A failed or exhausted read invalidates the known position
        this.position = -1L;
        return -1;
    }
}
