/*
 * Result type with no state whose instances all equal one another and print as Retry.
 */
package unnamed;

public final class RetryResult extends ResultBase {

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashing the class name gives every instance the same hash, matching equals.
    return RetryResult.class.getName().hashCode();
  }

  @Override
  public String toString() {
    return "Retry";
  }
}
