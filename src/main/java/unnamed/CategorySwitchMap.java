package unnamed;

/**
 * Maps Specialty ordinals to case labels 1–3; other constants stay 0, and absent ones are skipped.
 */
public abstract class CategorySwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] iArr = new int[Specialty.values().length];
    try {
      iArr[Specialty.NUTRITION.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[Specialty.FITNESS.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[Specialty.MENTAL_BALANCE.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = iArr;
  }
}
