/*
 * Maps ExerciseType ordinals to case numbers: BREATHING to 1, MEDITATION to 2, AUDIOBOOK to 3 and
 * any other constant to 0. A constant missing at run time is skipped.
 */
package unnamed;

public abstract class SessionTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExerciseType.values().length];
        try {
            mapping[ExerciseType.BREATHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ExerciseType.MEDITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ExerciseType.AUDIOBOOK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
