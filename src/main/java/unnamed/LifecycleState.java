package unnamed;

public enum LifecycleState {

    /**
     * Constant for the initialization state of the object
     */
    INITIALIZED,

    /**
     * Constant for the start state of the object
     */
    STARTED,

    /**
     * Constant for the stop state of the object
     */
    STOPPED
}
