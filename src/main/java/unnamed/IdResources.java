package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class IdResources {
    public static int clValmedexMenuItemContainer = ViewIds3.clValmedexMenuItemContainer;
    public static int snackbar_text = R.id.snackbar_text;
}
