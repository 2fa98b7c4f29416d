/*
 * One raw-typed static LinkedList that every caller in the process shares.
 */
package unnamed;

import java.util.LinkedList;

public abstract class PendingTasks {
    public static final LinkedList pendingQueue = new LinkedList();
}
