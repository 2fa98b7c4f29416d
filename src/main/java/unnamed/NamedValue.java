/*
 * Immutable holder of a name, an id, a count and an index.
 */
package unnamed;

public final class NamedValue {
    public final int count;
    public final int id;
    public final int index;
    public final String name;

    public NamedValue(String name, int id, int count, int index) {
        this.name = name;
        this.id = id;
        this.count = count;
        this.index = index;
    }

    public NamedValue(String name, int id, int count) {
        this.name = name;
        this.id = id;
        this.count = count;
        // -1 marks that no index was given.
        this.index = -1;
    }
}
