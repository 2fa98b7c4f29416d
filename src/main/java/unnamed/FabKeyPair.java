/*
 * Pairs a floating action button with a key; equality and hash use only the key, so two pairs with
 * the same key but different buttons collide as equal in sets and maps.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabKeyPair {

    public final FloatingActionButton button;

    public final FabTarget key;

    public FabKeyPair(final FloatingActionButton floatingActionButton, final FabTarget key) {
        this.button = floatingActionButton;
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        return (o instanceof FabKeyPair) && ((FabKeyPair) o).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
