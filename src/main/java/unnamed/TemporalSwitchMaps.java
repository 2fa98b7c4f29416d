/*
 * Builds two ordinal-to-case lookups over ThreeTenBP enums, one for ChronoUnit and one for
 * ChronoField. Each listed constant gets a distinct case number starting at 1, and any constant
 * not listed keeps 0.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class TemporalSwitchMaps {
    /**
     * Sized from ChronoUnit.values(), so every unit has a slot; MONTHS through ERAS become 1 to 6.
     */
    public static final int[] $SwitchMap$unnamed$DateUnit = new int[ChronoUnit.values().length];
    public static final int[] $SwitchMap$unnamed$DateField;

    static {
        // Each try catches only NoSuchFieldError, so an enum lacking that constant leaves its slot
        // at 0 while the other entries still load.
        try {
            $SwitchMap$unnamed$DateUnit[ChronoUnit.MONTHS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[ChronoUnit.YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[ChronoUnit.DECADES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[ChronoUnit.CENTURIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[ChronoUnit.MILLENNIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[ChronoUnit.ERAS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Created inside the static block after the unit table is filled; MONTH_OF_YEAR,
        // PROLEPTIC_MONTH, YEAR_OF_ERA, YEAR and ERA become 1 to 5.
        $SwitchMap$unnamed$DateField = new int[ChronoField.values().length];
        try {
            $SwitchMap$unnamed$DateField[ChronoField.MONTH_OF_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateField[ChronoField.PROLEPTIC_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateField[ChronoField.YEAR_OF_ERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateField[ChronoField.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateField[ChronoField.ERA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
