package unnamed;

import java.io.Serializable;

public final class IsoChronology extends zm0 implements Serializable {

    /**
     * Singleton instance.
     */
    public static final IsoChronology INSTANCE = new IsoChronology();

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -1440403870442975015L;

    /**
     * Returns the shared instance, so deserializing never leaves a second copy in use.
     */
    private Object readResolve() {
        return INSTANCE;
    }
    /**
     * Checks if the specified year is a leap year.
     * <p>
     * Leap years occur every 4 years, except where the year is divisible by 100 and not divisible by 400.
     *
     * @param prolepticYear the year to check
     * @return true if the year is a leap year
     */
    public static boolean isLeapYear(long prolepticYear) {
        // (y & 3) == 0 tests divisibility by 4 and holds for negative years too. For example, 100
        // gives false, 400 gives true and -4 gives true.
        return ((prolepticYear & 3) == 0) && ((prolepticYear % 100) != 0 || (prolepticYear % 400) == 0);
    }

}
