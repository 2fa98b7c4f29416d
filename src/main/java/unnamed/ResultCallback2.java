package unnamed;

/**
 * Callback that receives a {@link StatusUpdate}.
 */
public interface ResultCallback2 {
    /**
     * Single abstract method, so a lambda or method reference can implement it.
     */
    void onResult(StatusUpdate status);
}
