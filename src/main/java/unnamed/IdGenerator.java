/*
 * Produces numbered ids of the form base, base+step, base+2*step, and so on, each optionally
 * prefixed with "N/". The latest id is kept both as a number and as a string.
 */
package unnamed;

public final class IdGenerator {
    public final String prefix;
    public final int base;
    public final int step;
    public String currentId;
    // Integer.MIN_VALUE until the first id is generated.
    public int lastId;

    public IdGenerator(int base, int step) {
        this(Integer.MIN_VALUE, base, step);
    }

    public IdGenerator(int prefixNumber, int base, int step) {
        // Integer.MIN_VALUE means no prefix. For example, prefixNumber 3, base 1 and step 2 yield
        // "3/1", then "3/3", then "3/5".
        this.prefix = prefixNumber != Integer.MIN_VALUE ? prefixNumber + "/" : "";
        this.base = base;
        this.step = step;
        this.lastId = Integer.MIN_VALUE;
        this.currentId = "";
    }

    public final void generateNewId2() {
        int lastId = this.lastId;
        // The first call yields base, and each later call adds step.
        this.lastId = lastId == Integer.MIN_VALUE ? this.base : lastId + this.step;
        this.currentId = this.prefix + this.lastId;
    }

    public final void ensureGenerated() {
        if (this.lastId == Integer.MIN_VALUE) {
            // Makes readers of lastId or currentId fail rather than see the unset sentinel or the
            // empty string.
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
