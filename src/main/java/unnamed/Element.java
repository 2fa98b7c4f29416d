package unnamed;

/**
 * A curve evaluated at a position, as DelegatingInterpolator calls it.
 */
public interface Element {
    double evaluate(double x);
}
