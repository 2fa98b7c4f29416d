package unnamed;

import kotlinx.coroutines.NodeList;

/**
 * Gives a NodeList and reports whether the source is ready.
 */
public interface ConfigSource {
    NodeList getConfig();

    boolean isReady();
}
