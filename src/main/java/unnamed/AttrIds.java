package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class AttrIds {
    public static int actionBarStyle = R.attr.actionBarStyle;
}
