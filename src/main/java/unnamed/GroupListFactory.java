/*
 * A one-method factory that produces an l95 from an index, an f86 and an int array.
 */
package unnamed;

public interface GroupListFactory {
    l95 create(int index, f86 group, int[] support);
}
