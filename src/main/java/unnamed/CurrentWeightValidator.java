package unnamed;

/**
 * Only keeps the screen it was given; it declares no other members.
 */
public final class CurrentWeightValidator {
  public final CurrentWeightScreen screen;

  public CurrentWeightValidator(CurrentWeightScreen screen) {
    this.screen = screen;
  }
}
