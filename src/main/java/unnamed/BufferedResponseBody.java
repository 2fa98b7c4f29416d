/*
 * Wraps an OkHttp ResponseBody so its bytes are read through an ErrorRecordingSource that is
 * handed this body, while length, content type and close go straight to the delegate.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

public final class BufferedResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final BufferedSource bufferedSource;

    public IOException failure;

    public BufferedResponseBody(ResponseBody responseBody) {
        this.delegate = responseBody;
        // Built once, so every source() call returns the same buffered stream along with its read
        // position.
        this.bufferedSource = Okio.buffer(new ErrorRecordingSource(this, responseBody.source()));
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }
}
