package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class DialogBackgroundDrawable {
    public static int dialog_background_alpha60 = ColorResources.dialog_background_alpha60;
}
