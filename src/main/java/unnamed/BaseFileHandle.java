package unnamed;

import java.io.IOException;

/**
 * Random-access file handle: subclasses read at a position, report the size and close the
 * underlying file.
 */
public abstract class BaseFileHandle {
    /**
     * Reads up to length bytes at position into array from offset; returns the count, or -1 at end
     * of file before any byte.
     */
    public abstract int read2(long position, byte[] array, int offset, int length) throws IOException;

    public abstract long size2() throws IOException;

    public abstract void close2() throws IOException;
}
