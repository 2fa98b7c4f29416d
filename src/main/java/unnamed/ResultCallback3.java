package unnamed;

/**
 * Callback with one method for failure with an exception and one for a successful result.
 */
public interface ResultCallback3 {
    void onFailure(Exception exception);

    void onSuccess(Object result);
}
