/*
 * Builds, once at class load, an array indexed by ExerciseType ordinal that maps BREATHING to 1,
 * MEDITATION to 2 and every other constant to 0.
 */
package unnamed;

/**
 * Switch table used by when-expressions over {@link ExerciseType}.
 */
public abstract class ExerciseEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mindfulnessTypeMap = new int[ExerciseType.values().length];
        try {
            // A constant that no longer exists raises NoSuchFieldError, which is swallowed so its
            // slot keeps the default 0.
            mindfulnessTypeMap[ExerciseType.BREATHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mindfulnessTypeMap[ExerciseType.MEDITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mindfulnessTypeMap;
    }
}
