/*
 * Shared field access, queries, ordering and instant conversion for a zoned date-time made of a
 * local date-time, an offset and a zone, each read by casting this to DateTime. Ordering is by
 * instant first, with local date-time and zone id breaking ties; epochSecond supplies the instant
 * used by compareWith, isBefore and toInstant.
 */
package unnamed;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class ZonedDateTimeBase extends ChronoBase implements Comparable {
    @Override
    public int get(RequestContext requestContext) {
        if (!(requestContext instanceof DateTimeField)) {
            return super.get(requestContext);
        }
        // INSTANT_SECONDS is refused because seconds since the epoch need a long; OFFSET_SECONDS
        // comes from the offset and every other field from the local date-time.
        switch ((DateTimeField) requestContext) {
            case INSTANT_SECONDS:
                throw new UnsupportedTemporalTypeException(ValueHelpers.concat("Field too large for an int: ", requestContext));
            case OFFSET_SECONDS:
                return ((DateTime) this).offset.totalSeconds;
            default:
                return ((DateTime) this).localDateTime.get(requestContext);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((ZonedDateTimeBase) obj);
    }

    @Override
    public Object query(Resolver resolver) {
        // Both of these adapters answer with the zone.
        if (resolver == AdapterRegistry.primaryAdapter || resolver == AdapterRegistry.quaternaryAdapter) {
            return ((DateTime) this).zone;
        }
        if (resolver == AdapterRegistry.secondaryAdapter) {
            ((DateTime) this).localDateTime.date.getClass();
            return LeapYearHelper.INSTANCE;
        } else if (resolver == AdapterRegistry.tertiaryAdapter) {
            return ChronoUnit2.NANOS;
        } else {
            if (resolver == AdapterRegistry.quinaryAdapter) {
                return ((DateTime) this).offset;
            }
            if (resolver == AdapterRegistry.senaryAdapter) {
                return TimeRange3.ofEpochDay(((DateTime) this).localDateTime.date.toEpochDay());
            }
            if (resolver == AdapterRegistry.septenaryAdapter) {
                return ((DateTime) this).localDateTime.time;
            }
            return super.query(resolver);
        }
    }

    // Orders by instant, then nano, local date-time and zone id
    public final int compareWith(ZonedDateTimeBase zonedDateTimeBase) {
        int l = Assertions.compareLongs(epochSecond(), zonedDateTimeBase.epochSecond());
        if (l != 0) {
            return l;
        }
        DateTime dateTime = (DateTime) zonedDateTimeBase;
        // Equal epoch seconds leave only the nano-of-second to separate the instants.
        int i = ((DateTime) this).localDateTime.time.nano - dateTime.localDateTime.time.nano;
        if (i != 0) {
            return i;
        }
        // The same instant in different zones differs in local time: 10:00 at +01:00 and 09:00 at
        // +00:00 share an instant, and the 10:00 value sorts after.
        int n = ((DateTime) this).localDateTime.compareDateTime(dateTime.localDateTime);
        if (n != 0) {
            return n;
        }
        // Zone ids compare as strings, so the result is 0 only when instant, local date-time and
        // zone id all match.
        int compareTo = ((DateTime) this).zone.getId().compareTo(dateTime.zone.getId());
        if (compareTo != 0) {
            return compareTo;
        }
        ((DateTime) this).localDateTime.date.getClass();
        LeapYearHelper leapYearHelper = LeapYearHelper.INSTANCE;
        dateTime.localDateTime.date.getClass();
        leapYearHelper.getClass();
        return 0;
    }

    public final boolean isBefore(DateTime dateTime) {
        long epochSecond = epochSecond();
        long epochSecond2 = dateTime.epochSecond();
        // Equal seconds fall back to nanos; a later second is never before.
        if (epochSecond >= epochSecond2) {
            return epochSecond == epochSecond2 && ((DateTime) this).localDateTime.time.nano < dateTime.localDateTime.time.nano;
        }
        return true;
    }

    public final long epochSecond() {
        DateTime dateTime = (DateTime) this;
        DateTimeUtils dateTimeUtils = dateTime.localDateTime;
        // Local seconds minus the offset give UTC seconds: 1970-01-02T01:00 at +01:00 yields
        // 1*86400 + 3600 - 3600 = 86400.
        return (dateTimeUtils.date.toEpochDay() * 86400) + dateTimeUtils.time.toSecondOfDay() + ((long) (-dateTime.offset.totalSeconds));
    }

    public final Instant2 toInstant() {
        // Whole seconds come from epochSecond and the fraction from the local time's nano.
        return Instant2.ofEpochSecond(epochSecond(), ((DateTime) this).localDateTime.time.nano);
    }
}
