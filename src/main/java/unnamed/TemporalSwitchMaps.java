package unnamed;

public abstract class TemporalSwitchMaps {
    /**
     * This array is filled at declaration, before the static block runs. The DateField array is
     * created only inside the block.
     */
    public static final int[] $SwitchMap$unnamed$DateUnit = new int[DateUnit.values().length];
    public static final int[] $SwitchMap$unnamed$DateField;

    static {
        // Each enum constant has its own try so a constant missing at run time skips only its
        // entry. Unmapped ordinals keep 0.
        try {
            $SwitchMap$unnamed$DateUnit[DateUnit.MONTHS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[DateUnit.YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[DateUnit.DECADES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[DateUnit.CENTURIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[DateUnit.MILLENNIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateUnit[DateUnit.ERAS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // DateField cases are numbered 1 to 5 independently of the DateUnit cases. Switches on
        // each enum must read their own array.
        $SwitchMap$unnamed$DateField = new int[DateField.values().length];
        try {
            $SwitchMap$unnamed$DateField[DateField.MONTH_OF_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateField[DateField.PROLEPTIC_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateField[DateField.YEAR_OF_ERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateField[DateField.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DateField[DateField.ERA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
