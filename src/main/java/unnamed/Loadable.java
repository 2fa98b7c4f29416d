package unnamed;

import java.io.IOException;

/**
 * A load operation that can be performed and cancelled.
 */
public interface Loadable {

    /**
     * Cancels the load.
     */
    void cancel();

    /**
     * Performs the load.
     *
     * @throws IOException If the load fails.
     */
    void load() throws IOException;
}
