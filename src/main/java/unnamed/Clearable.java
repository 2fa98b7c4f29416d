/*
 * Declares a single clear method, with no arguments and no result, for implementers to supply.
 */
package unnamed;

public interface Clearable {
    void clear();
}
