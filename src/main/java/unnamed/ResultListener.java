/*
 * Single-method callback that receives one result of type T.
 */
package unnamed;

public interface ResultListener<T> {
    void onResult(T result);
}
