package unnamed;

/**
 * Maps ExerciseType ordinals to case labels 1–3; other constants stay 0, and absent ones are
 * skipped.
 */
public abstract class SessionTypeSwitchMap2 {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] array = new int[ExerciseType.values().length];
    try {
      array[ExerciseType.BREATHING.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      array[ExerciseType.MEDITATION.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      array[ExerciseType.AUDIOBOOK.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = array;
  }
}
