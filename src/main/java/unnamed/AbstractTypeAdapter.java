/*
 * Abstract subclass of AnalyticsParams that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTypeAdapter extends AnalyticsParams {
}
