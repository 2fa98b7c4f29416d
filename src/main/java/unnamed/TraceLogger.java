/*
 * Records a point in time as both wall-clock and elapsed-realtime microseconds and parcels both
 * values. Intervals between points are measured with the elapsed clock only.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TraceLogger implements android.os.Parcelable {

  public long elapsedMicros;
  public long wallTimeMicros;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Wall time is written first and elapsed time second, so any reader must take them in that
    // order.
    out.writeLong(this.wallTimeMicros);
    out.writeLong(this.elapsedMicros);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<TraceLogger> CREATOR = new IndexedParcelCreator(1);

  public TraceLogger() {
    // The value is scaled up from milliseconds, so wall time keeps millisecond resolution; for
    // example, 1500 ms becomes 1500000 µs.
    wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
  }

  public TraceLogger(long wallTimeMicros, long elapsedMicros) {
    this.wallTimeMicros = wallTimeMicros;
    this.elapsedMicros = elapsedMicros;
  }

  public final long getElapsedMicros() {
    // Takes a fresh reading and subtracts, which gives the microseconds since this point was
    // created or last refreshed.
    return new TraceLogger().elapsedMicros - this.elapsedMicros;
  }

  public final long elapsedMicrosTo(TraceLogger traceLogger) {
    // The result is positive when the given point is later than this one.
    return traceLogger.elapsedMicros - elapsedMicros;
  }

  public final long getWallTimeMicros() {
    return wallTimeMicros;
  }

  public final void refresh() {
    wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
  }
}
