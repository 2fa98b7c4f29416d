/*
 * Immutable pair of a time and a position with value equality, a shared ZERO instance and a
 * bracketed string form.
 */
package unnamed;

public final class TimestampedPosition {
    public static final TimestampedPosition ZERO = new TimestampedPosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public TimestampedPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        } else if (otherObj != null && TimestampedPosition.class == otherObj.getClass()) {
            TimestampedPosition other = (TimestampedPosition) otherObj;
            return this.timeUs == other.timeUs && this.position == other.position;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Both longs are cut to int before mixing: timeUs 2 and position 5 give 31*2+5 = 67.
        // Values that differ only in their upper 32 bits hash alike, and equals still tells them
        // apart.
        long result = 31L * (int) this.timeUs + (int) this.position;
        return (int) result;
    }

    @Override
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
