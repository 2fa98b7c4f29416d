package unnamed;

/**
 * Generated view id constants. The numbers must match the packaged resources.
 */
public abstract class ViewIds2 {
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364223;
    public static int report_drawn = 2131363240;
}
