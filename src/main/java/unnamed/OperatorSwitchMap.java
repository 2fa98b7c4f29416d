/*
 * Lookup table from Operator ordinals to switch case numbers. The seven bitwise constants get
 * cases 1 to 7, and every other operator keeps 0.
 */
package unnamed;

public abstract class OperatorSwitchMap {

  // Maps each bitwise operator's ordinal to its case index in switch statements.
  public static final int[] $SwitchMap$unnamed$Operator = new int[Operator.values().length];

  static {
    // A NoSuchFieldError means that constant is missing at runtime. Catching it leaves that slot
    // at 0 instead of failing class initialization.
    try {
      $SwitchMap$unnamed$Operator[Operator.BITWISE_AND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$Operator[Operator.BITWISE_LEFT_SHIFT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$Operator[Operator.BITWISE_NOT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$Operator[Operator.BITWISE_OR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$Operator[Operator.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$Operator[Operator.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$Operator[Operator.BITWISE_XOR.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
