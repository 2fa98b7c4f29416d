/*
 * Enumerates five states: unknown, inactive, metering, converged and locked.
 */
package unnamed;

public enum AeState {
    UNKNOWN,INACTIVE,METERING,CONVERGED,LOCKED;

    AeState() {
    }

}
