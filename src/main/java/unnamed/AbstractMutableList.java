/*
 * Random-access list base with no members of its own; its constructor always passes false to the
 * parent.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractMutableList extends AbstractListBase implements IndexedList, RandomAccess {
    protected AbstractMutableList() {
        super(false);
    }
}
