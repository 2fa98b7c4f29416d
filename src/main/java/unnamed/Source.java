/*
 * Declares a buffered reading interface that is both an okio Source and a NIO ReadableByteChannel.
 * It offers methods for reading whole contents, typed numbers, strings and byte ranges, plus
 * peeking and stream access.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface Source extends okio.Source, ReadableByteChannel {
    /**
     * Every reading method here is declared to throw IOException, so callers must handle it even
     * when the data is already in memory.
     */
    long readAll(Buffer buffer2) throws IOException;

    ByteString readByteString() throws IOException;

    ByteString readByteString(long j) throws IOException;

    byte[] readByteArray() throws IOException;

    boolean exhausted() throws IOException;

    byte readByte() throws IOException;

    void readFully(byte[] buffer2) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    String readString(Charset charset) throws IOException;

    boolean request(long j) throws IOException;

    void require(long j) throws IOException;

    int select(Options selectOptions) throws IOException;

    void skip(long j) throws IOException;

    long readHexadecimalLong() throws IOException;

    String readUtf8(long j) throws IOException;

    String readUtf8Line() throws IOException;

    long readDecimalLong() throws IOException;

    void copyTo(Buffer buffer2, long j) throws IOException;

    boolean rangeEquals(long j, ByteString byteString2) throws IOException;

    Buffer buffer();

    InputStream inputStream();

    /**
     * Returns okio's own BufferedSource type rather than this interface. Like buffer and
     * inputStream, it declares no IOException.
     */
    BufferedSource peek();
}
