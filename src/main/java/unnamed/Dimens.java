package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class Dimens {
    public static int horizontal_64 = DimenIds.horizontal_64;
    public static int large_medium_spacing = DimenIds.large_medium_spacing;
    public static int text_size_button = DimenIds.text_size_button;
    public static int text_size_caption = DimenIds.text_size_caption;
}
