package unnamed;

import java.util.RandomAccess;

/**
 * Passes false to the base. RandomAccess marks indexed access as cheap.
 */
public abstract class AbstractMutableList extends ImmutableCollectionBase implements ListMarker, RandomAccess {
    protected AbstractMutableList() {
        super(false);
    }
}
