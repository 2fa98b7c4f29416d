package unnamed;

/**
 * The helper ActionProgramsBinder builds eagerly with (activity, kind). No file calls a member of
 * it, so it only keeps what it was given.
 */
public final class RecipesFilterAdapter {
    public final Object owner;

    public final int kind;

    public RecipesFilterAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
