/*
 * Adds nothing to Sink and relies only on whatever that interface itself provides.
 */
package unnamed;

public final class NoopSink implements Sink {
}
