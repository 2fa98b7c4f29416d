/*
 * Buffers writes to a file stream in a 65536-byte array borrowed from a Glide ArrayPool and writes
 * the array out whenever it fills. Flush drains the array, and close flushes, closes the file
 * stream and returns the array to the pool. Writes must not follow close, since the buffer field
 * is then null.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledFileOutputStream extends OutputStream {
    public byte[] buffer;
    public final FileOutputStream fileStream;
    public final ArrayPool bytePool;
    public int bufferPosition;

    @Override
    public final void write(int value) throws IOException {
        byte[] buf = this.buffer;
        int position = this.bufferPosition;
        this.bufferPosition = position + 1;
        buf[position] = (byte) value;
        // Only a full buffer is written to the file; otherwise the byte stays buffered until a
        // later fill, flush or close.
        if (this.bufferPosition != buf.length || this.bufferPosition <= 0) {
            return;
        }
        this.fileStream.write(buf, 0, this.bufferPosition);
        this.bufferPosition = 0;
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int start = offset + written;
            // Large writes bypass the buffer when it is empty.
            if (this.bufferPosition == 0 && remaining >= this.buffer.length) {
                // Going straight to the file is only done with an empty buffer, so byte order is
                // kept; 70000 bytes arriving on an empty buffer are written in one call.
                this.fileStream.write(bytes, start, remaining);
                return;
            }
            // With 60000 bytes already buffered and 10000 to write, 5536 are copied and the full
            // buffer is written out. The next pass then copies the remaining 4464 into the emptied
            // buffer.
            int count = Math.min(remaining, this.buffer.length - this.bufferPosition);
            System.arraycopy(bytes, start, this.buffer, this.bufferPosition, count);
            this.bufferPosition += count;
            written += count;
            byte[] buf = this.buffer;
            if (this.bufferPosition == buf.length && this.bufferPosition > 0) {
                this.fileStream.write(buf, 0, this.bufferPosition);
                this.bufferPosition = 0;
            }
        } while (written < length);
    }

    public PooledFileOutputStream(FileOutputStream fileOutputStream, ArrayPool byteArrayPool) {
        this.fileStream = fileOutputStream;
        this.bytePool = byteArrayPool;
        this.buffer = byteArrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.fileStream;
        try {
            flush();
        } finally {
            fileOutputStream.close();
        }
        byte[] buf = this.buffer;
        if (buf != null) {
            this.bytePool.put(buf);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (this.bufferPosition > 0) {
            this.fileStream.write(this.buffer, 0, this.bufferPosition);
            this.bufferPosition = 0;
        }
        this.fileStream.flush();
    }
}
