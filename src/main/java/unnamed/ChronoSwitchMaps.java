package unnamed;

/**
 * Switch lookup tables for {@link DateUnit} and {@link DateField}.
 */
public abstract class ChronoSwitchMaps {
  /**
   * Each table is indexed by enum ordinal. A slot holds a case number starting at 1, and 0 means
   * no case matches.
   */
  public static final int[] $SwitchMap$unnamed$DateUnit = new int[DateUnit.values().length];
  public static final int[] $SwitchMap$unnamed$DateField;

  static {
    // Each entry is set in its own try block, so a constant missing at run time leaves only its
    // own slot at 0.
    try {
      $SwitchMap$unnamed$DateUnit[DateUnit.YEARS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateUnit[DateUnit.DECADES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateUnit[DateUnit.CENTURIES.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateUnit[DateUnit.MILLENNIA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateUnit[DateUnit.ERAS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$DateField = new int[DateField.values().length];
    try {
      $SwitchMap$unnamed$DateField[DateField.YEAR_OF_ERA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateField[DateField.YEAR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateField[DateField.ERA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
