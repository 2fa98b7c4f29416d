/*
 * Wraps another ResponseHandler. Before the response reaches it, the wrapper records the elapsed
 * time and status code, plus the content length and type when present, into a metric builder and
 * builds the metric.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A {@code ResponseHandler} that records metrics about a response before passing it on.
 */
public final class LoggingResponseHandler implements ResponseHandler {
  public final ResponseHandler delegate;
  public final RequestTimer timer;
  public final RequestMetricBuilder metrics;

  public LoggingResponseHandler(ResponseHandler delegate, RequestTimer timer,
                                RequestMetricBuilder metrics) {
    this.delegate = delegate;
    this.timer = timer;
    this.metrics = metrics;
  }

  @Override
  public final Object handleResponse(HttpResponse response) throws IOException {
    // Elapsed time is read first, so it runs up to receipt of the response and leaves out the
    // delegate's processing.
    metrics.setResponseTime(timer.elapsed());
    metrics.setStatusCode(response.getStatusLine().getStatusCode());
    Long handler = HttpResponseUtils.contentLength(response);
    // Length and type are set only when the helpers return non-null; otherwise the builder is left
    // without them.
    if (handler != null) {
      metrics.setContentLength(handler);
    }
    String handler1 = HttpResponseUtils.contentType(response);
    if (handler1 != null) {
      metrics.setContentType(handler1);
    }
    // The metric is built before the delegate runs, so it is built even if the delegate then
    // throws.
    metrics.build();
    return delegate.handleResponse(response);
  }
}
