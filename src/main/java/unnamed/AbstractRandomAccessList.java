/*
 * Abstract list base that marks subclasses as RandomAccess and IndexedList and adds no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractListBase implements RandomAccess, IndexedList {
}
