package unnamed;

import java.io.IOException;

public interface fp3 {

    /**
     * Returns the action to take after failure number errorCount on this loadable.
     */
    ErrorAction M(hp3 loadable, long elapsedTime, long duration, IOException error, int errorCount);

    void p(hp3 loadable, long elapsedTime, long duration, boolean released);

    void v(hp3 loadable, long elapsedTime, long duration);
}
