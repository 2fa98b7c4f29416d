/*
 * Maps exercise type ordinals to switch case numbers 1 to 3, for example BREATHING to 1. Types not
 * listed stay 0.
 */
package unnamed;

public abstract class MindfulnessKindMappings
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExerciseType.values().length];
        try {
            // NoSuchFieldError is caught, so a missing constant leaves its slot at 0 instead of
            // failing class initialization.
            mapping[ExerciseType.BREATHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExerciseType.MEDITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExerciseType.AUDIOBOOK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
