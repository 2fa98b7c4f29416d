/*
 * A List marked RandomAccess, whose sliceFrom returns another IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {

    IndexedList sliceFrom(int i);

}
