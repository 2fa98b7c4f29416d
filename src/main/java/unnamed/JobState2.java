package unnamed;

/**
 * Job states, with IDLE through RUNNING as ordinals 0 to 3.
 */
public enum JobState2 {
  IDLE,
  QUEUING,
  QUEUED,
  RUNNING
}
