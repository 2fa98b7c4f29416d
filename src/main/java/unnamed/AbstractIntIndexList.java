/*
 * Random-access list base whose subclasses must supply insertion and removal at an int index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIntIndexList extends AbstractListBase implements RandomAccess, IndexedList {
    public abstract void insertAt(int i);

    public abstract void removeAt(int i);
}
