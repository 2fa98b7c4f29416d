/*
 * Holds one shared AppUtilityHub built with 10, created at class initialization.
 */
package unnamed;

public abstract class PoolHolder {
    public static final AppUtilityHub CACHE = new AppUtilityHub(10);
}
