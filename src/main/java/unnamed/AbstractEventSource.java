/*
 * Abstract base type that joins the WriteAheadDatabase and DelegateProvider contracts and adds no
 * members.
 */
package unnamed;

public abstract class AbstractEventSource implements WriteAheadDatabase, DelegateProvider {}
