package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the analytics parameter holders: each one merges its set values into another holder of
 * its kind, and formats its values for toString, leaving out unset (empty, zero, false) values.
 */
public abstract class AnalyticsParams {

    /** Copies the values set on this holder into the given holder of the same kind. */
    public abstract void mergeFrom(AnalyticsParams params);

    /**
     * Formats a value at the given nesting depth: a map as "key=value" pairs sorted by key, comma
     * separated (bracketed when nested), an unset value as the empty string.
     */
    public static String formatParams(int depth, Object value) {
        if (value instanceof Map) {
            StringBuilder builder = new StringBuilder();
            for (Object o : new TreeMap((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String formatted = formatParams(depth + 1, entry.getValue());
                if (formatted.isEmpty()) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(entry.getKey()).append('=').append(formatted);
            }
            return depth > 0 && builder.length() > 0 ? "{" + builder + "}" : builder.toString();
        }
        if (value == null || "".equals(value) || Integer.valueOf(0).equals(value) || Long.valueOf(0).equals(value)
                || Double.valueOf(0).equals(value) || Boolean.FALSE.equals(value)) {
            return "";
        }
        return value.toString();
    }
}
