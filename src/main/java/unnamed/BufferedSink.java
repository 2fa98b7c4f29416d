/*
 * A buffered okio sink that is also a WritableByteChannel. Every write method returns the sink so
 * calls can be chained, and buffer() exposes the underlying okio Buffer.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
	Buffer buffer();

	/**
	 * The single-letter methods each return the same sink for chaining.
	 */
	BufferedSink k() throws IOException;

	BufferedSink v() throws IOException;

	@Override
	void flush() throws IOException;

	/**
	 * Consumes the whole okio Source and returns a long count.
	 */
	long writeAll(okio.Source source) throws IOException;

	BufferedSink write(byte[] source) throws IOException;

	BufferedSink l(int value) throws IOException;

	BufferedSink write(ByteString byteString) throws IOException;

	BufferedSink E(long value) throws IOException;

	BufferedSink m(int value) throws IOException;

	BufferedSink n(int value) throws IOException;

	BufferedSink R(long value) throws IOException;

	/**
	 * Takes the offset first, then the array, then the byte count.
	 */
	BufferedSink write(int offset, byte[] source, int byteCount) throws IOException;

	BufferedSink s(int value) throws IOException;

	BufferedSink writeUtf8(String string) throws IOException;

	/**
	 * Writes only the characters of string between beginIndex and endIndex.
	 */
	BufferedSink writeUtf8(int beginIndex, int endIndex, String string) throws IOException;
}
