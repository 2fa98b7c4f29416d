/*
 * Adds nothing to IndexedBase; construction passes its int straight through.
 */
package unnamed;

public final class SpacedViewHolder extends IndexedBase {
    public SpacedViewHolder(int i) {
        super(i);
    }
}
