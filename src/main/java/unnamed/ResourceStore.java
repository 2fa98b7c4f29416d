package unnamed;

import java.util.List;

/**
 * Every lookup is abstract. Subclasses supply transitions, zones, entries and checks for an
 * instant or time.
 */
public abstract class ResourceStore {
    public abstract OffsetTransition getOffsetTransition(DateTimeUtils time);

    public abstract SystemZone2 getSystemZone(Instant2 instant);

    public abstract List getEntries(Instant2 instant);

    public abstract boolean matches(DateTimeUtils time);

    public abstract boolean isFixed();

    public abstract boolean isValid(Instant2 instant, OffsetTransition transition);
}
