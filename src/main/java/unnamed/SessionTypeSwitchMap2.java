package unnamed;

/**
 * Maps SessionType ordinals to case labels 1–3; other constants stay 0, and absent ones are
 * skipped.
 */
public abstract class SessionTypeSwitchMap2 {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] array = new int[SessionType.values().length];
    try {
      array[SessionType.BREATHING.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      array[SessionType.MEDITATION.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      array[SessionType.AUDIOBOOK.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = array;
  }
}
