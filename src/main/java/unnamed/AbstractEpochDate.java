/*
 * Base for dates held as a count of days from the epoch: subclasses give toEpochDay and field
 * support, and query answers the standard temporal queries from that count, as ISO with day
 * precision.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.jdk8.DefaultInterfaceTemporal;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

public abstract class AbstractEpochDate extends DefaultInterfaceTemporal implements Temporal, Comparable {

  @Override
  public abstract boolean isSupported(TemporalField field);

  @Override
  public Object query(TemporalQuery query) {
    if (query == TemporalQueries.chronology()) {
        return IsoChronology.INSTANCE;
    } else if (query == TemporalQueries.precision()) {
        return ChronoUnit.DAYS;
    } else if (query == TemporalQueries.localDate()) {
        return LocalDate.ofEpochDay(this.toEpochDay());
    } else if (query == TemporalQueries.localTime() || query == TemporalQueries.zone() || query == TemporalQueries.zoneId() || query == TemporalQueries.offset()) {
      // A bare date carries no time, zone or offset, so these queries get null; any other query
      // goes to the default handling.
      return null;
    }

    return super.query(query);
  }

  public abstract long toEpochDay();

}
