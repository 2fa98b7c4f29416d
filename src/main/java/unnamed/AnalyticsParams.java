package unnamed;

import android.text.TextUtils;

import java.util.List;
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
     * Formats a value at the given nesting depth: maps as "key=value" pairs sorted by key, lists
     * comma separated (both bracketed when nested), unset values as the empty string.
     */
    public static String formatParams(int depth, Object value) {
        if (depth > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return TextUtils.isEmpty((String) value) ? "" : value.toString();
        }
        if (value instanceof Integer) {
            return ((Integer) value).intValue() == 0 ? "" : value.toString();
        }
        if (value instanceof Long) {
            return ((Long) value).longValue() == 0 ? "" : value.toString();
        }
        if (value instanceof Double) {
            return ((Double) value).doubleValue() == 0.0d ? "" : value.toString();
        }
        if (value instanceof Boolean) {
            return !((Boolean) value).booleanValue() ? "" : value.toString();
        }
        if (value instanceof List) {
            StringBuilder builder = new StringBuilder();
            if (depth > 0) {
                builder.append("[");
            }
            int start = builder.length();
            for (Object item : (List) value) {
                if (builder.length() > start) {
                    builder.append(", ");
                }
                builder.append(formatParams(depth + 1, item));
            }
            if (depth > 0) {
                builder.append("]");
            }
            return builder.toString();
        }
        if (value instanceof Map) {
            StringBuilder builder = new StringBuilder();
            boolean opened = false;
            int start = 0;
            for (Object o : new TreeMap((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String formatted = formatParams(depth + 1, entry.getValue());
                if (!TextUtils.isEmpty(formatted)) {
                    if (depth > 0 && !opened) {
                        builder.append("{");
                        opened = true;
                        start = builder.length();
                    }
                    if (builder.length() > start) {
                        builder.append(", ");
                    }
                    builder.append(entry.getKey());
                    builder.append('=');
                    builder.append(formatted);
                }
            }
            if (opened) {
                builder.append("}");
            }
            return builder.toString();
        }
        return value.toString();
    }
}
