/*
 * Keeps a key and its two conflicting values, and builds the error message reporting that the same
 * key was given twice.
 */
package unnamed;

public final class DuplicateKeyChecker {
  public final Object key;
  public final Object firstValue;
  public final Object secondValue;

  public DuplicateKeyChecker(Object key, Object firstValue, Object secondValue) {
    this.key = key;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public IllegalArgumentException duplicateKeyError() {
    final String keyText = String.valueOf(this.key);
    String firstValueText = String.valueOf(this.firstValue);
    String repeatedKeyText = String.valueOf(this.key);
    String secondValueText = String.valueOf(this.secondValue);
    // For key a with values 1 and 2 the message reads "Multiple entries with same key: a=1 and
    // a=2"; the exception is returned, and the caller throws it.
    return new IllegalArgumentException(StringConcat.builder("Multiple entries with same key: ", keyText, "=", firstValueText, " and ").append(repeatedKeyText).append("=").append(secondValueText).toString());
  }
}
