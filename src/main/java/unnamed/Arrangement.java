/*
 * Sizes a row of small, medium and large items so they fill a total length, and scores how far the
 * large size drifts from its target. The constructor starts from the clamped small size and grows
 * or shrinks it to absorb leftover space. It then derives the large size from what remains, sets
 * medium halfway between, and shifts up to a tenth of the medium space between medium and large.
 * find builds one candidate for every combination of counts and keeps the cheapest.
 */
package unnamed;

public final class Arrangement {
    public final float cost;
    public final int largeCount;
    public float largeSize;
    public int mediumCount;
    public float mediumSize;
    public final int priority;
    public int smallCount;
    public float smallSize;

    public Arrangement(int i, float f, float f2, float f3, int i2, float f4, int i3, float f5, int i4, float f6) {
        this.priority = i;
        this.smallSize = SupportUtils.clampFloat(f, f2, f3);
        this.smallCount = i2;
        this.mediumSize = f4;
        this.mediumCount = i3;
        this.largeSize = f5;
        this.largeCount = i4;
        // This is the space left over at the target sizes. Example: total 100, two small of 10,
        // one medium of 20 and one large of 40 use 80, leaving 20, so each small item grows by
        // min(20 / 2, max minus small).
        float f7 = f6 - ((this.smallSize * i2) + ((i3 * f4) + (i4 * f5)));
        if (i2 > 0 && f7 > 0.0f) {
            this.smallSize = Math.min(f7 / i2, f3 - this.smallSize) + this.smallSize;
        } else if (i2 > 0 && f7 < 0.0f) {
            // The lower branch uses f2 minus small as its floor, and the upper branch uses f3
            // minus small as its ceiling, so the adjusted small size stays between f2 and f3.
            this.smallSize = Math.max(f7 / i2, f2 - this.smallSize) + this.smallSize;
        }
        int i5 = this.smallCount;
        if (i5 <= 0) {
            this.smallSize = 0.0f;
        }
        int i6 = this.mediumCount;
        // Medium is defined as the mean of small and large, so each medium item counts as half a
        // small and half a large. Solving total = sc·s + mc·(s+l)/2 + lc·l for l gives this
        // expression.
        this.largeSize = (f6 - (((i6 / 2.0f) + i5) * (i5 > 0 ? this.smallSize : 0.0f))) / ((i6 / 2.0f) + i4);
        this.mediumSize = (this.smallSize + this.largeSize) / 2.0f;
        if (i3 > 0 && this.largeSize != f5) {
            float f8 = (f5 - this.largeSize) * i4;
            float min = Math.min(Math.abs(f8), this.mediumSize * 0.1f * i6);
            if (f8 > 0.0f) {
                this.mediumSize -= min / this.mediumCount;
                this.largeSize += min / i4;
            } else {
                this.mediumSize += min / this.mediumCount;
                this.largeSize -= min / i4;
            }
        }
        // Cost is Float.MAX_VALUE when sizes are out of order. With all three counts present it
        // needs large > medium > small, and with large and small but no medium it needs large >
        // small. Otherwise the cost is priority times the distance of large from its target.
        this.cost = (i4 <= 0 || this.smallCount <= 0 || this.mediumCount <= 0) ? (i4 <= 0 || this.smallCount <= 0 || this.largeSize > this.smallSize) ? i * Math.abs(f5 - this.largeSize) : Float.MAX_VALUE : (this.largeSize > this.mediumSize && this.mediumSize > this.smallSize) ? i * Math.abs(f5 - this.largeSize) : Float.MAX_VALUE;
    }

    /**
     * Large counts form the outer loop, then medium, then small. Priority starts at 1 and rises
     * with each candidate, so later combinations pay more for the same drift. A strict < keeps the
     * earlier candidate on a tie, a zero cost returns at once, and any empty array yields null.
     */
    public static Arrangement find(float f, float f2, float f3, float f4, int[] iArr, float f5, int[] iArr2, float f6, int[] iArr3) {
        Arrangement arrangement = null;
        int i = 1;
        for (int i2 : iArr3) {
            for (int i3 : iArr2) {
                for (int i4 : iArr) {
                    Arrangement arrangement2 = new Arrangement(i, f2, f3, f4, i4, f5, i3, f6, i2, f);
                    if (arrangement == null || arrangement2.cost < arrangement.cost) {
                        if (arrangement2.cost == 0.0f) {
                            return arrangement2;
                        }
                        arrangement = arrangement2;
                    }
                    i++;
                }
            }
        }
        return arrangement;
    }

    @Override
    public final String toString() {
        return "Arrangement [priority=" + this.priority + ", smallCount=" + this.smallCount + ", smallSize=" + this.smallSize + ", mediumCount=" + this.mediumCount + ", mediumSize=" + this.mediumSize + ", largeCount=" + this.largeCount + ", largeSize=" + this.largeSize + ", cost=" + this.cost + "]";
    }
}
