/*
 * Single-method interface supplying a WriteAheadDatabase delegate to callers.
 */
package unnamed;

public interface DelegateProvider {
    WriteAheadDatabase getDelegate();
}
