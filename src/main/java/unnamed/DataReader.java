/*
 * Reading contract for a byte source: bulk reads into an array, 16-bit and 32-bit values, and
 * skips.
 */
package unnamed;

import java.io.IOException;

public interface DataReader {
    int readFully(int length, byte[] dst) throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    long skip(long bytesToSkip) throws IOException;
}
