/*
 * A key that carries only themeIdentifier, which is always DEFAULT. equals requires the same class
 * and compares themeIdentifier through ObjectUtils.areEqual. hashCode adds a fixed constant to the
 * identifier's hash, since zeroHash is 0.
 */
package unnamed;

public final class ThemeKey {
  public final ThemeIdentifier themeIdentifier = ThemeIdentifier.DEFAULT;

  static {
    // These keys are computed and discarded when the class loads.
    ObjectUtils.keyFor(0);
    ObjectUtils.keyFor(1);
    ObjectUtils.keyFor(2);
    ObjectUtils.keyFor(3);
    ObjectUtils.keyFor(4);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other)
      return true;
    if (other != null && ThemeKey.class.equals(other.getClass())) {
      final ThemeKey otherInstance = (ThemeKey) other;

      return !ObjectUtils.areEqual(null, null)
          || !ObjectUtils.areEqual(null, null)
          || !ObjectUtils.areEqual(themeIdentifier, otherInstance.themeIdentifier) ? false : true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int zeroHash = (int) 0L;
    return themeIdentifier.hashCode() + ((6464647 + zeroHash) * 31 + zeroHash) * 961;
  }
}
