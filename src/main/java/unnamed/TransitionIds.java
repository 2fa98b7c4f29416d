package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class TransitionIds {
    public static int ghost_view = R.id.ghost_view;
    public static int parent_matrix = R.id.parent_matrix;
    public static int transition_transform = R.id.transition_transform;
}
