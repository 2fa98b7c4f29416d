/*
 * Converts between playback time and byte position through a percent-indexed seek table.
 * getSeekPoints turns a clamped time into a percent, interpolates between table entries, scales
 * the result by dataSize and adds dataStart. getTimeUs reverses this. Without a table, every seek
 * goes to the first frame and every position maps to time 0.
 */
package unnamed;

// The seek table holds, for each percent of the duration, a position in 1/256ths of the data size.
public final class VbrSeekMap implements PositionSeeker {
  public final long dataStart;
  public final long durationUs;
  public final long dataEnd;
  public final int firstFramePosition;
  public final long[] seekTable;
  public final long dataSize;

  public VbrSeekMap(long dataStart, int firstFramePosition, long durationUs, long dataSize, long[] seekTable) {
    this.dataStart = dataStart;
    this.firstFramePosition = firstFramePosition;
    this.durationUs = durationUs;
    this.seekTable = seekTable;
    this.dataSize = dataSize;

    // A dataSize of -1 means the size is unknown and stays -1; otherwise the end is absolute, so
    // start 1000 and size 50000 give 51000.
    if (dataSize != (long) -1) {
      dataSize += dataStart;
    } else {
      dataSize = -1L;
    }

    this.dataEnd = dataSize;
  }

  @Override
  public final long getDataEndPosition() {
    return this.dataEnd;
  }

  @Override
  public final long getTimeUs(long position) {
    long offset = position - dataStart;
    // Positions no further than firstFramePosition past dataStart, and all positions when there is
    // no table, map to 0.
    if (this.isSeekable() && offset > (long) this.firstFramePosition) {
      long[] seekTable = this.seekTable;
      NullChecks.checkNotNull(seekTable);
      // Converts the offset into table units; offset 5000 in 25600 bytes gives 50.0.
      double scaledPosition = offset * 256.0 / this.dataSize;
      int index = MathUtils.binarySearchFloor(seekTable, (long) scaledPosition, true);
      long durationUs = this.durationUs;
      // Entry index covers index to index+1 percent of the duration; over 10 s, index 20 spans
      // 2,000,000 to 2,100,000 µs. The last entry, 99, interpolates toward 256, the end of the
      // data.
      long startTimeUs = index * durationUs / 100L;
      long startPosition = seekTable[index];
      int nextIndex = index + 1;
      long endTimeUs = durationUs * nextIndex / 100L;
      long endPosition;
      if (index == 99) {
        endPosition = 256L;
      } else {
        endPosition = seekTable[nextIndex];
      }
      // Equal positions for neighbouring entries give fraction 0, avoiding division by zero.
      return Math.round((startPosition == endPosition ? 0.0 : (scaledPosition - startPosition) / (endPosition - startPosition))
          * (endTimeUs - startTimeUs)) + startTimeUs;
    }
    return 0L;
  }

  @Override
  public final boolean isSeekable() {
    return this.seekTable != null;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    boolean isSeekable = this.isSeekable();
    int firstFramePosition = this.firstFramePosition;
    long dataStart = this.dataStart;
    if (!isSeekable) {
      TimestampedPosition seekPosition = new TimestampedPosition(0L, dataStart + firstFramePosition);
      return new SeekPointPair(seekPosition, seekPosition);
    }
    long clampedTimeUs = MathUtils.clamp(timeUs, 0L, this.durationUs);
    // Time 2,050,000 of 10,000,000 µs gives 20.5, so the result lies halfway between entries 20
    // and 21.
    double percent = clampedTimeUs * 100.0 / this.durationUs;
    double scaledPosition = 0.0;
    if (!(percent <= 0.0)) {
      if (percent >= 100.0) {
        scaledPosition = 256.0;
      } else {
        int index = (int) percent;
        long[] seekTable = this.seekTable;
        NullChecks.checkNotNull(seekTable);
        double start = seekTable[index];
        scaledPosition = ((index == 99 ? 256.0 : seekTable[index + 1]) - start) * (percent - index) + start;
      }
    }
    double fraction = scaledPosition / 256.0;
    long dataSize = this.dataSize;
    // Clamping keeps the offset between firstFramePosition and the last data byte, so 256 maps to
    // dataSize - 1; both seek points are the same.
    long position = MathUtils.clamp(Math.round(fraction * dataSize), firstFramePosition, dataSize - 1L);
    TimestampedPosition seekPosition = new TimestampedPosition(clampedTimeUs, dataStart + position);
    return new SeekPointPair(seekPosition, seekPosition);
  }

  @Override
  public final long getDurationUs() {
    return this.durationUs;
  }
}
