/*
 * Declares six abstract threetenbp time queries: a transition for a date-time, an offset and an
 * entry list for an instant, a date-time match, a fixed flag and a validity check.
 */
package unnamed;

import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.zone.ZoneOffsetTransition;

public abstract class ResourceStore {
    public abstract ZoneOffsetTransition getOffsetTransition(LocalDateTime time);

    public abstract ZoneOffset getSystemZone(Instant instant);

    public abstract List getEntries(Instant instant);

    public abstract boolean matches(LocalDateTime time);

    public abstract boolean isFixed();

    public abstract boolean isValid(Instant instant, ZoneOffsetTransition transition);
}
