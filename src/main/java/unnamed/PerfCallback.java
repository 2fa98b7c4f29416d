/*
 * As variant 0 it wraps an OkHttp callback to time the request, filling NetworkMetrics on failure
 * and passing elapsed time on response before delegating to the wrapped callback. Variant 1
 * carries an action's name, origin, parameters and timestamp and converts to and from
 * ActionRequest; variant 2 only stores a service holder, payload, listener and start time. Fields
 * are untyped and cast per role, so each method works only on the variant it expects.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class PerfCallback implements Callback {
    // Selects the role: 0 wraps an OkHttp callback, 1 holds an action's state, 2 holds a payload
    public final int variant;
    public Object origin;
    public Object name;
    public Object params;
    public long startTime;

    public PerfCallback() {
        this.variant = 1;
    }

    public PerfCallback(ServiceHolder serviceHolder, byte[] payload, PayloadListener payloadListener, long startTime) {
        this.variant = 2;
        this.origin = serviceHolder;
        this.name = payload;
        this.params = payloadListener;
        this.startTime = startTime;
    }

    public PerfCallback(Callback callback, TaskRunner taskRunner, TraceLogger traceLogger, long startTime) {
        this.variant = 0;
        this.name = callback;
        // Each variant-0 instance builds its own NetworkMetrics, so metrics start fresh per
        // callback.
        this.origin = new NetworkMetrics(taskRunner);
        this.startTime = startTime;
        this.params = traceLogger;
    }

    /**
     * Copies an action's fields into a variant-1 instance, converting its parameters to a Bundle
     * first.
     */
    public static PerfCallback fromState(ActionRequest actionRequest) {
        String requestName = actionRequest.name;
        Bundle bundle = actionRequest.params.toBundle();
        PerfCallback perfCallback = new PerfCallback();
        perfCallback.name = requestName;
        perfCallback.origin = actionRequest.origin;
        perfCallback.params = bundle;
        perfCallback.startTime = actionRequest.timestamp;
        return perfCallback;
    }

    public ActionRequest toState() {
        // The stored bundle is copied into a new Bundle, so the returned request does not hold the
        // same Bundle object as this instance.
        ActionParams actionParams = new ActionParams(new Bundle((Bundle) this.params));
        return new ActionRequest((String) this.name, actionParams, (String) this.origin, this.startTime);
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        Request request = call.request();
        NetworkMetrics networkMetrics = (NetworkMetrics) this.origin;
        // A null request or URL skips the matching metric, but the start time is still recorded
        // and the failure still forwarded.
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                networkMetrics.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                networkMetrics.setHttpMethod(request.method());
            }
        }
        networkMetrics.setStartTime(this.startTime);
        ValueHelpers.forwardResult((TraceLogger) this.params, networkMetrics, networkMetrics);
        ((Callback) this.name).onFailure(call, iOException);
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        long elapsed = ((TraceLogger) this.params).getElapsed();
        // The response, metrics, start time and elapsed time are passed to
        // FirebasePerfOkHttpClient.a before the wrapped callback sees the response.
        FirebasePerfOkHttpClient.a(response, (NetworkMetrics) this.origin, this.startTime, elapsed);
        ((Callback) this.name).onResponse(call, response);
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 1:
                // For origin app, name open and a bundle, the result reads
                // origin=app,name=open,params= followed by the bundle's text; other variants use
                // Object's toString.
                String paramsText = String.valueOf((Bundle) this.params);
                StringBuilder sb = new StringBuilder();
                sb.append("origin=");
                sb.append((String) this.origin);
                sb.append(",name=");
                sb.append((String) this.name);
                sb.append(",params=");
                sb.append(paramsText);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
