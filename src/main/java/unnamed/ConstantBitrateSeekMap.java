/*
 * Seek map that always reports itself seekable and turns a requested time into one byte position.
 * The position comes from passing the source's position for that time, together with the stored
 * data and time bounds, to ValueInterpolator.interpolate.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final TimestampSource source;

    public final long dataEnd;
    public final long timeEnd;
    public final long durationUs;
    public final long dataStart;
    public final long timeStart;

    public ConstantBitrateSeekMap(TimestampSource source, long durationUs, long dataStart, long dataEnd, long timeStart, long timeEnd) {
        this.source = source;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        long position = ValueInterpolator.interpolate(source.getPosition(timeUs), 0L, dataStart, dataEnd, timeStart, timeEnd);
        TimestampedPosition point = new TimestampedPosition(timeUs, position);
        // The same point fills both slots of the pair, so a seek never has to choose between an
        // earlier and a later point.
        return new SeekPointPair(point, point);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
