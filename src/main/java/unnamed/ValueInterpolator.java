package unnamed;

public final class ValueInterpolator
{
    public final long start;
    public final long startOffset;
    public long elapsed;
    public long current;
    public final long duration;
    public long lowerLimit;
    public long target;
    public long upperLimit;

    public ValueInterpolator(long l, long l1, long l2, long l3, long l4, long l5)
    {
        elapsed = 0L;
        start = l;
        startOffset = l1;
        lowerLimit = l2;
        upperLimit = l3;
        target = l4;
        duration = l5;
        // current starts as startOffset run through interpolate, with 0 as the start of the input
        // range.
        current = interpolate(l1, 0L, l2, l3, l4, l5);
    }

    // Maps l from [l1, l2] linearly onto [l3, l4), backs off by l5 and a twentieth of the offset, then clamps.
    public static long interpolate(long l, long l1, long l2, long l3, long l4, long l5)
    {
        long l6;
        // If either range spans fewer than two units, the result is l3. This also avoids dividing
        // by zero.
        if(l3 + 1L < l4 && l1 + 1L < l2)
        {
            // Example: l=50, l1=0, l2=100, l3=0, l4=1000, l5=10 gives offset 500, then
            // 500-10-25=465, which is inside [0, 999].
            long offset = (long)((float)(l - l1) * ((float)(l4 - l3) / (float)(l2 - l1)));
            l6 = MathUtils.clamp(offset + l3 - l5 - offset / 20L, l3, l4 - 1L);
        } else
        {
            l6 = l3;
        }
        return l6;
    }
}
