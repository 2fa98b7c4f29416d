package unnamed;

/**
 * Lists three task states in this order: pending, running, finished.
 */
public enum TaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
