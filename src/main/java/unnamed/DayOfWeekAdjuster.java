/*
 * Moves a temporal to the target day of week held in length. Position picks the direction and
 * whether the current day already counts. getLegacyFlag maps certain length values to fixed codes,
 * and type selects how the object was built and how toString prints it.
 */
package unnamed;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalAdjuster;

public final class DayOfWeekAdjuster implements TemporalAdjuster {
    public static final DayOfWeekAdjuster DEFAULT = new DayOfWeekAdjuster(0, 0, 0);

    public final int type;
    public int length;
    public int position;

    public DayOfWeekAdjuster() {
        this.type = 1;
    }

    public DayOfWeekAdjuster(int position, int length, int type) {
        this.type = type;
        this.position = position;
        this.length = length;
    }

    /**
     * length gets the ISO value, 1 for Monday through 7 for Sunday, which is the same scale as the
     * DAY_OF_WEEK field read in adjustInto.
     */
    public DayOfWeekAdjuster(int position, DayOfWeek dayOfWeek) {
        this.type = 4;
        Jdk8Methods.requireNonNull(dayOfWeek, "dayOfWeek");
        this.position = position;
        this.length = dayOfWeek.getValue();
    }

    /**
     * Returns a fixed code for six length values and 0 for any other; for example, length 2 gives
     * 10 and length 22 gives 1073741824.
     */
    public int getLegacyFlag() {
        int day = this.length;
        if (day != 2) {
            if (day != 5) {
                if (day != 29) {
                    if (day != 42) {
                        if (day != 22) {
                            if (day != 23) {
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    @Override
    public Temporal adjustInto(Temporal temporal) {
        int current = temporal.get(ChronoField.DAY_OF_WEEK);
        int target = this.length;
        int relative = this.position;
        // A position below 2 accepts the current day as it is, while 2 and above always move by at
        // least one day.
        if (relative < 2 && current == target) {
            return temporal;
        }
        // Even positions step forward. Going from Wednesday (3) to Friday (5) gives diff -2, so
        // the result is plus 2; the same day with position 2 gives diff 0, so the result is plus
        // 7.
        if ((relative & 1) == 0) {
            int diff = current - target;
            return temporal.plus(diff >= 0 ? 7 - diff : -diff, ChronoUnit.DAYS);
        }
        // Odd positions step back. From 3 to target 1, diff is -2, so the result is minus 2; to
        // target 5, diff is 2, so the result is minus 5.
        int diff = target - current;
        return temporal.minus(diff >= 0 ? 7 - diff : -diff, ChronoUnit.DAYS);
    }

    @Override
    public String toString() {
        // Only type 0 prints position and length; every other type uses Object's default text.
        switch(this.type) {
            case 0:
                return DayOfWeekAdjuster.class.getSimpleName() + "[position = " + this.position + ", length = " + this.length + "]";
            default:
                return super.toString();
        }
    }
}
