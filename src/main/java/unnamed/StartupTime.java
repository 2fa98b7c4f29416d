/*
 * Immutable record of three long clock readings named for epoch time, elapsed realtime and uptime,
 * with equality, hash and text form all built from those three fields.
 */
package unnamed;

public final class StartupTime {

    public final long epochMillis;

    public final long elapsedRealtime;

    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartupTime) {
            StartupTime that = (StartupTime) o;
            return epochMillis == that.epochMillis
                    && elapsedRealtime == that.elapsedRealtime
                    && uptimeMillis == that.uptimeMillis;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs each long's high and low halves into h and multiplies by 1000003 between fields, so
        // instances that are equal by equals hash equally.
        int h = 1000003;
        h ^= (int) (epochMillis ^ (epochMillis >>> 32));
        h *= 1000003;
        h ^= (int) (elapsedRealtime ^ (elapsedRealtime >>> 32));
        h *= 1000003;
        h ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
        return h;
    }

    @Override
    public String toString() {
        // uptimeMillis and the closing brace are handed to finishWithLong instead of being
        // appended here.
        return StringBuilderUtils.finishWithLong(
                new StringBuilder("StartupTime{epochMillis=").append(epochMillis)
                        .append(", elapsedRealtime=").append(elapsedRealtime)
                        .append(", uptimeMillis="),
                uptimeMillis, "}");
    }
}
