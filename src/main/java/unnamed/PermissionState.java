package unnamed;

/**
 * A consent setting's state: not yet set, set by policy, denied or granted by the user.
 */
public enum PermissionState {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
