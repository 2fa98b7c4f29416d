package unnamed;

/**
 * Owner of a queued PriorityTask.
 */
public interface TaskOwner {
}
