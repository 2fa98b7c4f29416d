package unnamed;

public abstract class TimeUnitSwitchMap {
    /**
     * Indexed by ordinal. Values from 1 up are case labels, and 0 means no case.
     */
    public static final int[] $SwitchMap$unnamed$wm0 = new int[TemporalUnitType.values().length];
    public static final int[] $SwitchMap$unnamed$sm0;

    static {
        // Each NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot 0
        // instead of failing class setup.
        try {
            $SwitchMap$unnamed$wm0[TemporalUnitType.NANOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[TemporalUnitType.MICROS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[TemporalUnitType.MILLIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[TemporalUnitType.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[TemporalUnitType.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[TemporalUnitType.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[TemporalUnitType.HALF_DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$wm0[TemporalUnitType.DAYS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // A second table, sized to TemporalFieldType.values(). Constants not listed stay 0.
        $SwitchMap$unnamed$sm0 = new int[TemporalFieldType.values().length];
        try {
            $SwitchMap$unnamed$sm0[TemporalFieldType.NANO_OF_SECOND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$sm0[TemporalFieldType.MICRO_OF_SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$sm0[TemporalFieldType.MILLI_OF_SECOND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$sm0[TemporalFieldType.INSTANT_SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
