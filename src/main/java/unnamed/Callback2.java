/*
 * Single-method contract with one argument-free release() callback.
 */
package unnamed;

public interface Callback2 {
  void release();

}
