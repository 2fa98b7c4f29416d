package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class BoolRes {
    public static int isTablet = R.bool.isTablet;
}
