/*
 * Cancelable, cloneable call enqueued with a listener, exposing its OkHttp Request.
 */
package unnamed;

import okhttp3.Request;

public interface Call2<T> extends Cloneable {
    void enqueue(ResultListener2 resultListener);
    void cancel();
    Call2 clone();
    boolean isCanceled();
    Request request();
}
