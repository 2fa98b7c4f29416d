/*
 * Supplies a single int on request through getNumber.
 */
package unnamed;

public interface NumberSource {
    int getNumber();
}
