/*
 * Passes reads through to the wrapped okio Source. When a read throws IOException, the exception
 * is stored on the BufferedResponseBody before being rethrown, so the holder can later see why
 * reading failed.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ErrorRecordingSource extends ForwardingSource {
    public final BufferedResponseBody errorHolder;

    public ErrorRecordingSource(BufferedResponseBody errorHolder, Source delegate) {
        super(delegate);
        this.errorHolder = errorHolder;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            this.errorHolder.failure = e;
            throw e;
        }
    }
}
