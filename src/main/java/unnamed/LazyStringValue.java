/*
 * Each getLabel call runs the callable again and wraps any exception it throws in a
 * RuntimeException.
 */
package unnamed;

public final class LazyStringValue extends SynchronizedImageReader {
  public final ResultCallable callable;

  public LazyStringValue(ResultCallable callable) {
    super(false, null, null);
    this.callable = callable;
  }

  @Override
  public final String getLabel() {
    try {
      return (String) this.callable.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
