package unnamed;

/**
 * Shared query handling and epoch-second conversion for a local date-time
 * made of a date and a time of day.
 */
public abstract class OffsetTemporal extends ChronoBase implements TemporalReader, Comparable {

    /** Seconds since the epoch of this date-time at the given offset. */
    public final long epochSecondAt(Rule offset) {
        // Rejects a null offset before the subtraction below would read it.
        Preconditions2.checkNotNull(offset, "offset");
        OffsetDateTimeValue tp = (OffsetDateTimeValue) this;
        // Local seconds minus the offset. Example: epoch day 1, time 3600 s, offset +3600 gives
        // 86400 + 3600 - 3600 = 86400.
        return tp.date.toEpochDay() * 86400L + tp.time.toSecondOfDay() - offset.totalSeconds;
    }

    @Override
    public Object getFieldValue(FieldKey field) {
        if (field == FieldKeys.CHRONOLOGY) {
            ((OffsetDateTimeValue) this).date.getClass();
            return IsoCalendar.INSTANCE;
        }
        if (field == FieldKeys.PRECISION) return ChronoUnitEnum.NANOS;
        if (field == FieldKeys.LOCAL_DATE) {
            return AppointmentState.ofEpochDay(((OffsetDateTimeValue) this).date.toEpochDay());
        }
        if (field == FieldKeys.LOCAL_TIME) return ((OffsetDateTimeValue) this).time;
        // A local date-time has no zone or offset.
        if (field == FieldKeys.ZONE || field == FieldKeys.ZONE_ID || field == FieldKeys.OFFSET) return null;
        return super.getFieldValue(field);
    }
}
