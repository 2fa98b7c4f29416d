/*
 * Status enum whose two constants both pass 0 to a constructor that discards it.
 */
package unnamed;

public enum ConfigStatus {
    OK(0),
    BAD_CONFIG(0);

    ConfigStatus() {}

    ConfigStatus(int value) {}
}
