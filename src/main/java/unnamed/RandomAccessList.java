/*
 * Abstract list base marked RandomAccess, so generic algorithms may choose index-based access on
 * its subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractListBase implements RandomAccess, IndexedList
{
}
