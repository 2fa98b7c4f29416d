/*
 * Maps the ordinals of the threetenbp ChronoUnit and ChronoField enums to small case numbers. A
 * switch on those enums reads its case from these arrays. Units YEARS through ERAS get 1 to 5, and
 * fields YEAR_OF_ERA, YEAR and ERA get 1 to 3.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Switch lookup tables for {@link DateUnit} and {@link DateField}.
 */
public abstract class ChronoSwitchMaps {
  /**
   * Sized to the full ChronoUnit count, so any ordinal is in range and unlisted units read 0,
   * which matches no case.
   */
  public static final int[] $SwitchMap$unnamed$DateUnit = new int[ChronoUnit.values().length];
  public static final int[] $SwitchMap$unnamed$DateField;

  static {
    // Each write is guarded on its own: if one constant is missing at runtime, NoSuchFieldError
    // leaves only that slot at 0 and the rest still fill.
    try {
      $SwitchMap$unnamed$DateUnit[ChronoUnit.YEARS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateUnit[ChronoUnit.DECADES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateUnit[ChronoUnit.CENTURIES.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateUnit[ChronoUnit.MILLENNIA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateUnit[ChronoUnit.ERAS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    // The field table is built the same way as the unit table, sized to ChronoField so any field
    // ordinal indexes it safely.
    $SwitchMap$unnamed$DateField = new int[ChronoField.values().length];
    try {
      $SwitchMap$unnamed$DateField[ChronoField.YEAR_OF_ERA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateField[ChronoField.YEAR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$DateField[ChronoField.ERA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
