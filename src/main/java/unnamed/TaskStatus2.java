/*
 * Holds a status code whose text is IN_PROGRESS for 0 and SUCCESS for any other value.
 */
package unnamed;

public final class TaskStatus2 {
    public final int status;

    public TaskStatus2(int status) {
        this.status = status;
    }

    @Override
    public final String toString() {
        switch (status) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
