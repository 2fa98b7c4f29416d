package unnamed;

import java.util.regex.Pattern;

/**
 * A queued topic operation ("S" subscribe or "U" unsubscribe) and its topic.
 */
public final class PendingEntry {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;

    public PendingEntry(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
