/*
 * Static helpers for moving file and stream contents into ByteBuffers and back. Files are
 * memory-mapped read-only. Streams are copied through one reusable 16 KiB scratch array, shared
 * through an atomic reference, into an exactly sized direct buffer. Both loadMapped and
 * writeToFile close the channel and file in finally blocks and ignore errors on close.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ByteBufferUtils {
  public static final AtomicReference<byte[]> bufferCache;

  public static MappedByteBuffer loadMapped(File file) throws IOException {
    long fileSize = file.length();
    // A MappedByteBuffer is indexed by int, so sizes above Integer.MAX_VALUE cannot be mapped; an
    // empty file is rejected instead of producing an empty mapping.
    if (fileSize > 2147483647L) {
      throw new IOException("File too large to map into memory");
    } else if (fileSize == 0L) {
      throw new IOException("File unsuitable for memory mapping");
    } else {
      RandomAccessFile raf = null;
      FileChannel channel = null;

      try {
        raf = new RandomAccessFile(file, "r");
        channel = raf.getChannel();
        MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, fileSize);
        // load() asks the system to bring the mapped pages into memory; the mapping stays valid
        // after the channel and file are closed below.
        return map.load();
      } finally {
        if (channel != null) {
          try {
            channel.close();
          } catch (IOException ignored) {
            ;
          }
        }

        if (raf != null) {
          try {
            raf.close();
          } catch (IOException ignored) {
            ;
          }
        }

      }
    }
  }

  public static ByteBuffer readToDirectBuffer(InputStream inputStream) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
    // getAndSet(null) hands the cached array to just one caller, so concurrent calls never share
    // it; a second caller sees null and allocates its own.
    byte[] buffer = bufferCache.getAndSet((byte[])null);
    if (buffer == null) {
      buffer = new byte[16384];
    }

    int read;
    // read returns -1 only at end of stream; a zero-byte read writes nothing and the loop
    // continues.
    while((read = inputStream.read(buffer)) >= 0) {
      baos.write(buffer, 0, read);
    }

    // The array goes back to the cache only after a successful read; if read throws, it is dropped
    // and a later call allocates a new one.
    bufferCache.set(buffer);
    byte[] bytes = baos.toByteArray();
    ByteBuffer bb = ByteBuffer.allocateDirect(bytes.length);
    bb.put(bytes);
    // put leaves the position at the end, so it is reset to 0 so that readers start at the first
    // byte.
    return rewind(bb);
  }

  public static ByteBuffer rewind(ByteBuffer byteBuffer) {
    // Called through Buffer so the call also links on runtimes without ByteBuffer.position(int)
    return (ByteBuffer)((Buffer)byteBuffer).position(0);
  }

  public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
    // Writing starts at position 0 whatever position the caller left, and goes up to the buffer's
    // limit.
    rewind(byteBuffer);
    RandomAccessFile raf = null;
    FileChannel channel = null;

    try {
      raf = new RandomAccessFile(file, "rw");
      channel = raf.getChannel();
      channel.write(byteBuffer);
      // force(false) flushes the file content to storage but not its metadata.
      channel.force(false);
    } finally {
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException ignored) {
          ;
        }
      }

      if (raf != null) {
        try {
          raf.close();
        } catch (IOException ignored) {
          ;
        }
      }

    }

  }

  static {
    bufferCache = new AtomicReference();
  }
}
