package unnamed;

import android.os.Bundle;

public interface fp7 {

    /**
     * Receives one named event with its origin, parameters and timestamp.
     */
    void b(long timestamp, Bundle params, String origin, String name);
}
