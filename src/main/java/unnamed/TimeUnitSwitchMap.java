/*
 * Holds two lookup tables that turn enum ordinals into small case numbers: one for eight
 * ChronoUnit constants from NANOS to DAYS, and one for four ChronoField constants. Both are filled
 * once, when the class loads.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class TimeUnitSwitchMap {
    /**
     * Indexed by ChronoUnit ordinal. For example, HOURS gives 6 and DAYS gives 8, while a constant
     * that is not listed, such as WEEKS, gives 0.
     */
    public static final int[] $SwitchMap$unnamed$wm0 = new int[ChronoUnit.values().length];
    public static final int[] $SwitchMap$unnamed$sm0;

    static {
        // Each store is wrapped so that a NoSuchFieldError, raised when a constant is missing from
        // the enum at runtime, skips only that entry and the class still loads.
        try {
            $SwitchMap$unnamed$wm0[ChronoUnit.NANOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[ChronoUnit.MICROS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[ChronoUnit.MILLIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[ChronoUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[ChronoUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[ChronoUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[ChronoUnit.HALF_DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[ChronoUnit.DAYS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // A second table, sized to ChronoField.values(). Constants not listed stay 0.
        $SwitchMap$unnamed$sm0 = new int[ChronoField.values().length];
        try {
            // Indexed by ChronoField ordinal, from NANO_OF_SECOND at 1 to INSTANT_SECONDS at 4.
            $SwitchMap$unnamed$sm0[ChronoField.NANO_OF_SECOND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$sm0[ChronoField.MICRO_OF_SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$sm0[ChronoField.MILLI_OF_SECOND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$sm0[ChronoField.INSTANT_SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
