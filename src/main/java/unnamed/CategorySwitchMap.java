package unnamed;

/**
 * Maps Category ordinals to case labels 1–3; other constants stay 0, and absent ones are skipped.
 */
public abstract class CategorySwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] iArr = new int[Category.values().length];
    try {
      iArr[Category.NUTRITION.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[Category.FITNESS.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      iArr[Category.MENTAL_BALANCE.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = iArr;
  }
}
