package unnamed;

import java.util.logging.Logger;

public abstract class LogConstants {

    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        // The logger is requested for its side effect only; the instance is not kept.
        Logger.getLogger(LogConstants.class.getName());
    }

}
