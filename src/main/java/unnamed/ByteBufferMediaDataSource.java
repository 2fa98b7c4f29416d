/*
 * MediaDataSource that serves reads from one ByteBuffer, reporting the buffer's limit as the total
 * size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] dest, int offset, int size) {
        // A position at or past the limit returns -1, signalling end of data.
        if (position >= ((long) this.buffer.limit())) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        ByteBuffer byteBuffer = this.buffer;
        // Example: limit 100, position 90, size 20 copies min(20, 10) = 10 bytes and returns 10.
        int min = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(dest, offset, min);
        return min;
    }

    public ByteBufferMediaDataSource(final ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
