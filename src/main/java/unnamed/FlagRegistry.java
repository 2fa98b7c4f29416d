package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds every registered ConfigFlag. ConfigFlag.resolve walks this list off the main thread to
 * refresh all cached values at once, so the list is synchronized.
 */
public final class FlagRegistry {
    public static final List<ConfigFlag> flags = Collections.synchronizedList(new ArrayList<>());

    private FlagRegistry() {
    }
}
