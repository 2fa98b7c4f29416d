package unnamed;

/**
 * Base of the messages a data store's actor handles; a read request (ListenerAdapter) carries the
 * state it was issued against.
 */
public abstract class ListenerAdapterBase {
}
