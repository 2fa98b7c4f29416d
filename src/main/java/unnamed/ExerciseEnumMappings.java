package unnamed;

/**
 * Switch table used by when-expressions over {@link MindfulnessType}.
 */
public abstract class ExerciseEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots are indexed by ordinal. A slot stays 0 when its constant is unlisted or absent at
        // run time.
        int[] mindfulnessTypeMap = new int[MindfulnessType.values().length];
        try {
            mindfulnessTypeMap[MindfulnessType.BREATHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mindfulnessTypeMap[MindfulnessType.MEDITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mindfulnessTypeMap;
    }
}
