/*
 * Declares a request's lifecycle calls (begin, pause, clear) plus state queries and an equivalence
 * check.
 */
package unnamed;

public interface ImageRequest {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isEquivalentTo(ImageRequest other);

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
