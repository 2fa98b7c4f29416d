/*
 * Only stores the CurrentWeightBottomSheet it is given and adds no behaviour.
 */
package unnamed;

public final class CurrentWeightValidator {
  public final CurrentWeightBottomSheet screen;

  public CurrentWeightValidator(CurrentWeightBottomSheet screen) {
    this.screen = screen;
  }
}
