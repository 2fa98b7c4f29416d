package unnamed;

/**
 * Owner of the pages that a PageChangeListener in mode 1 is created for.
 */
public interface PageHost {
}
