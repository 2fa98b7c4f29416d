/*
 * Single-method contract for objects that free something through release().
 */
package unnamed;

public interface Releasable2 {
   void release();
}
