/*
 * Four job states in declared order; each constant passes 0, which the constructor ignores.
 */
package unnamed;

public enum JobState3 {
    IDLE(0),
    QUEUING(0),
    QUEUED(0),
    RUNNING(0);

    JobState3() {}

    JobState3(int value) {}
}
