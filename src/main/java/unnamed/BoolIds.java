package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class BoolIds {
    public static int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;
}
