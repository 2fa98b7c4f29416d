/*
 * Builds a lookup from PermissionState ordinals to case numbers 1 through 4 for use in switch
 * statements. Each entry is set in its own try block, so a constant missing at run time leaves its
 * slot at 0 and class setup still finishes.
 */
package unnamed;

// Maps permission states to the case indices used by switch statements.
public abstract class PermissionStateMap {
    public static final int[] $SwitchMap$unnamed$PermissionState = new int[PermissionState.values().length];

    static {
        try {
            $SwitchMap$unnamed$PermissionState[PermissionState.UNINITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PermissionState[PermissionState.POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PermissionState[PermissionState.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PermissionState[PermissionState.GRANTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }

    public PermissionStateMap() {
        super();
    }
}
