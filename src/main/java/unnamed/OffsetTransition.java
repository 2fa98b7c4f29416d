/*
 * Records one change of a zone's UTC offset, made of the local date-time when it happens and the
 * offsets before and after. Gap or overlap is read from which offset is larger. Ordering compares
 * the real instants, found by applying each transition's before offset. Serialization is routed
 * through a SerialProxy, and equals and hashCode cover all three fields.
 */
package unnamed;

import java.io.Serializable;

public final class OffsetTransition implements Comparable, Serializable {
    private static final long serialVersionUID = -6946044323557704546L;
    public final DateTimeValue transitionDateTime;
    public final SystemZone2 offsetBefore;
    public final SystemZone2 offsetAfter;

    public OffsetTransition(DateTimeValue dateTimeValue, SystemZone2 systemZone2, SystemZone2 systemZone22) {
        this.transitionDateTime = dateTimeValue;
        this.offsetBefore = systemZone2;
        this.offsetAfter = systemZone22;
    }

    /**
     * The local date-time is built from epoch seconds using the before offset, with nanoseconds
     * set to 0.
     */
    public OffsetTransition(long j, SystemZone2 systemZone2, SystemZone2 systemZone22) {
        this.transitionDateTime = DateTimeValue.ofEpochSecond(j, 0, systemZone2);
        this.offsetBefore = systemZone2;
        this.offsetAfter = systemZone22;
    }

    private Object writeReplace() {
        // Serialized form is a SerialProxy tagged with type byte 2 instead of this object's
        // fields.
        return new SerialProxy((byte) 2, this);
    }

    public final boolean isGap() {
        // Example: before 3600 s and after 7200 s means clocks jump forward, which is a gap. The
        // reverse, or equal offsets, reports false, which is an overlap.
        return this.offsetAfter.totalSeconds > this.offsetBefore.totalSeconds;
    }

    @Override
    public final int compareTo(Object obj) {
        OffsetTransition offsetTime = (OffsetTransition) obj;
        SystemZone2 offset = this.offsetBefore;
        DateTimeValue dateTimeValue = this.transitionDateTime;
        // Each side's local time is turned into an instant with its own before offset, so equal
        // local times under different offsets can still order differently.
        Instant2 instantBefore = Instant2.ofEpochSecond(dateTimeValue.toEpochSecond(offset), dateTimeValue.time.nano);
        DateTimeValue dateTimeValue2 = offsetTime.transitionDateTime;
        Instant2 instantAfter = Instant2.ofEpochSecond(dateTimeValue2.toEpochSecond(offsetTime.offsetBefore), dateTimeValue2.time.nano);
        instantBefore.getClass();
        int compare = CompareUtil.compare(instantBefore.seconds, instantAfter.seconds);
        // Seconds decide first, and nanoseconds only break ties.
        return compare == 0 ? instantBefore.nanos - instantAfter.nanos : compare;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OffsetTransition) {
            OffsetTransition offsetTransition = (OffsetTransition) obj;
            if (!this.transitionDateTime.equals(offsetTransition.transitionDateTime) || !this.offsetBefore.equals(offsetTransition.offsetBefore) || !this.offsetAfter.equals(offsetTransition.offsetAfter)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The after offset is rotated 16 bits so that swapping the before and after offsets
        // usually changes the hash.
        return this.transitionDateTime.hashCode() ^ this.offsetBefore.totalSeconds ^ Integer.rotateLeft(this.offsetAfter.totalSeconds, 16);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Transition[");
        sb.append(isGap() ? "Gap" : "Overlap");
        sb.append(" at ");
        sb.append(this.transitionDateTime);
        // The before offset is appended straight after the date-time with no separator.
        sb.append(this.offsetBefore);
        sb.append(" to ");
        sb.append(this.offsetAfter);
        sb.append(']');
        return sb.toString();
    }
}
