package unnamed;

/**
 * Outcome of a unit of background work (success, failure or retry); each outcome defines its own
 * equality and text.
 */
public abstract class ResultBase {
}
