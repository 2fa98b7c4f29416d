/*
 * Keeps time ranges in a list ordered by start, with equal starts kept in insertion order, and
 * answers queries about a position. add maintains that order. nextStart, getSubset, getEndBefore
 * and removeBefore rely on it by stopping at the first range that starts after the position.
 */
package unnamed;

import java.util.ArrayList;

public final class TimeRangeList implements TimeRangeSet {
    /**
     * Sort order for getSubset: first by the key from adapter 25 ascending, then by the key from
     * adapter 26 descending.
     */
    public static final CompositeOrder ordering;
    public final ArrayList ranges = new ArrayList();

    static {
        NaturalOrdering naturalOrdering = NaturalOrdering.INSTANCE;
        ImmutableAdapter byAdapter1 = new ImmutableAdapter(25);
        ByOrdering byOrdering1 = new ByOrdering(byAdapter1, naturalOrdering);
        DescendingOrder descendingOrder = DescendingOrder.INSTANCE;
        ImmutableAdapter byAdapter2 = new ImmutableAdapter(26);
        ByOrdering byOrdering2 = new ByOrdering(byAdapter2, descendingOrder);
        ordering = new CompositeOrder(byOrdering1, byOrdering2);
    }

    @Override
    public final long nextStart(long positionUs) {
        // Example with ranges [0,10), [5,20), [30,40) at position 7: both open ranges contain 7,
        // giving min(10,20)=10. Then [30,40) starts after 7, and min(10,30) keeps 10.
        int i = 0;
        // -9223372036854775807L marks an unset time
        long nextStart = -9223372036854775807L;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i >= arrayList.size()) {
                break;
            }
            long j = ((TimeRange4) arrayList.get(i)).start;
            long j2 = ((TimeRange4) arrayList.get(i)).end;
            if (positionUs >= j) {
                if (positionUs < j2) {
                    if (nextStart == -9223372036854775807L) {
                        nextStart = j2;
                    } else {
                        nextStart = Math.min(nextStart, j2);
                    }
                }
                i++;
            } else {
                if (nextStart == -9223372036854775807L) {
                    nextStart = j;
                } else {
                    nextStart = Math.min(nextStart, j);
                }
                break;
            }
        }
        // With no range containing or following the position, Long.MIN_VALUE is returned instead
        // of the unset marker.
        if (nextStart == -9223372036854775807L) {
            return Long.MIN_VALUE;
        }
        return nextStart;
    }

    @Override
    public final boolean add(TimeRange4 timeRangeData, long positionUs) {
        long j = timeRangeData.start;
        // Start and duration must both be set; end is read directly and is not checked. The result
        // tells whether the new range already covers positionUs.
        Assertions.checkArgument(j != -9223372036854775807L);
        Assertions.checkArgument(timeRangeData.duration != -9223372036854775807L);
        boolean z = j <= positionUs && positionUs < timeRangeData.end;
        ArrayList arrayList = this.ranges;
        // Scanning from the back inserts after the last range whose start is not greater. Equal
        // starts therefore keep insertion order, and appending in order costs one comparison.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (j >= ((TimeRange4) arrayList.get(size)).start) {
                arrayList.add(size + 1, timeRangeData);
                return z;
            }
        }
        arrayList.add(0, timeRangeData);
        return z;
    }

    @Override
    public final ImmutableList getSubset(long j) {
        ArrayList arrayList = this.ranges;
        if (!arrayList.isEmpty() && j >= ((TimeRange4) arrayList.get(0)).start) {
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                TimeRange4 timeRangeData = (TimeRange4) arrayList.get(i);
                // Collects the ranges containing j and stops at the first range starting after j.
                // The returned list holds each range's item, not the range itself.
                if (j >= timeRangeData.start && j < timeRangeData.end) {
                    arrayList2.add(timeRangeData);
                }
                if (j < timeRangeData.start) {
                    break;
                }
            }
            RegularImmutableList list = ImmutableList.sortedCopyOf(ordering, arrayList2);
            ImmutableListBuilder builder = ImmutableList.builder();
            for (int i = 0; i < list.size(); i++) {
                builder.add(((TimeRange4) list.get(i)).item);
            }
            return builder.build();
        }
        return ImmutableList.of();
    }

    @Override
    public final void clear() {
        this.ranges.clear();
    }

    @Override
    public final long getEndBefore(long positionUs) {
        ArrayList arrayList = this.ranges;
        if (!arrayList.isEmpty() && positionUs >= ((TimeRange4) arrayList.get(0)).start) {
            // Example: ranges [0,10), [5,20) at position 12 give 10 from the ended first range;
            // max(10,5) then keeps 10 for the still-open second range.
            long max = ((TimeRange4) arrayList.get(0)).start;
            for (int i = 0; i < arrayList.size(); i++) {
                long j2 = ((TimeRange4) arrayList.get(i)).start;
                long j3 = ((TimeRange4) arrayList.get(i)).end;
                if (j3 <= positionUs) {
                    max = Math.max(max, j3);
                } else if (j2 <= positionUs) {
                    max = Math.max(max, j2);
                } else {
                    return max;
                }
            }
            return max;
        }
        // An empty list, or a position before every range, yields the unset marker.
        return -9223372036854775807L;
    }

    @Override
    public final void removeBefore(long positionUs) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i < arrayList.size()) {
                long j = ((TimeRange4) arrayList.get(i)).start;
                // A range is kept when the position is not past its start or not past its end.
                // Once a kept range starts after the position, every later one does too, so the
                // scan stops. Example at 15: [0,10) is removed and [5,20) is kept.
                if (positionUs <= j || positionUs <= ((TimeRange4) arrayList.get(i)).end) {
                    if (positionUs < j) {
                        return;
                    }
                } else {
                    arrayList.remove(i);
                    // Stepping back makes up for remove shifting the next range into index i.
                    i--;
                }
                i++;
            } else {
                return;
            }
        }
    }
}
