/*
 * Six request lifecycle states, from pending and running to complete, failed and cleared.
 */
package unnamed;

public enum RequestStatus {

  PENDING, RUNNING, WAITING_FOR_SIZE, COMPLETE, FAILED, CLEARED,
}
