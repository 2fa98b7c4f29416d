/*
 * List type that adds seal, snapshot and peek to java.util.List.
 */
package unnamed;

import java.util.List;

public interface NamedList extends List {
    void seal();
    List snapshot();
    Object peek();
}
