/*
 * Wraps an OutputStream and reports the bytes written into a NetworkMetrics record. On an
 * IOException from write or close, it reports the failure through onRequestFailed and rethrows.
 * close stores the final byte count and the elapsed timer value as request-completed time before
 * closing the wrapped stream. A flush failure instead records response-completed time and logs the
 * error.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class MetricsOutputStream extends OutputStream {

	// -1 while nothing has been written
	public long bytesWritten;
	public final NetworkMetrics metric;
	public final OutputStream out;
	public final TraceLogger timer;

	@Override
	public final void write(int value) throws IOException {
		NetworkMetrics m = this.metric;
		try {
			this.out.write(value);
			// Math.max lifts the -1 sentinel to 0, so a first one-byte write gives max(-1,0)+1 =
			// 1.
			m.setBytesSent(this.bytesWritten = Math.max(this.bytesWritten, 0) + 1);
		} catch (IOException e) {
			HttpResponseUtils.onRequestFailed(this.timer, m, m);
			throw e;
		}
	}

	@Override
	public final void write(byte[] bytes) throws IOException {
		NetworkMetrics m = this.metric;
		try {
			this.out.write(bytes);
			m.setBytesSent(this.bytesWritten = Math.max(this.bytesWritten, 0) + bytes.length);
		} catch (IOException e) {
			HttpResponseUtils.onRequestFailed(this.timer, m, m);
			throw e;
		}
	}

	@Override
	public final void write(byte[] bytes, int off, int len) throws IOException {
		NetworkMetrics m = this.metric;
		try {
			this.out.write(bytes, off, len);
			m.setBytesSent(this.bytesWritten = Math.max(this.bytesWritten, 0) + len);
		} catch (IOException e) {
			HttpResponseUtils.onRequestFailed(this.timer, m, m);
			throw e;
		}
	}

	public MetricsOutputStream(OutputStream out, NetworkMetrics metric, TraceLogger timer) {
		this.bytesWritten = -1;
		this.out = out;
		this.metric = metric;
		this.timer = timer;
	}

	@Override
	public final void close() throws IOException {
		long v = this.bytesWritten;
		NetworkMetrics m = this.metric;
		// The byte count is kept only if something was written.
		if(v != -1) m.setBytesSent(v);

		TraceLogger t = this.timer;
		long timerMetric = t.elapsed();
		m.builder.ensureOwnInstance();
		// The completed time is recorded before closing, so it is set even if close then fails.
		RequestMetricMessage.setRequestCompletedTime((RequestMetricMessage) m.builder.instance, timerMetric);
		try {
			this.out.close();
		} catch (IOException e) {
			HttpResponseUtils.onRequestFailed(t, m, m);
			throw e;
		}
	}

	@Override
	public final void flush() throws IOException {
		try {
			this.out.flush();
		} catch (IOException e) {
			long timerMetric = this.timer.elapsed();
			NetworkMetrics m = this.metric;
			m.setResponseCompletedTime(timerMetric);
			NetworkMetricUtil.logError(m);
			throw e;
		}
	}
}
