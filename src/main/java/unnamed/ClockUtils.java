package unnamed;

import java.util.regex.Pattern;

/**
 * Shared holder of the clock used for backoff timing (one instance, created on first use by
 * BackoffPolicy). The pattern is the API key format checked alongside it.
 */
public final class ClockUtils {
    public static final Pattern pattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static ClockUtils instance;
    public final SkuDetailsParser clock;

    public ClockUtils(SkuDetailsParser clock) {
        this.clock = clock;
    }
}
