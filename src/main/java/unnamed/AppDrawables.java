package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class AppDrawables {
    public static int ic_favorite = DrawableResourceIds.ic_favorite;
    public static int ic_favorite_enabled = DrawableResourceIds.ic_favorite_enabled;
}
