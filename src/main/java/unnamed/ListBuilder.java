/*
 * Appends items in place and turns its backing array into an immutable list.
 */
package unnamed;

public final class ListBuilder extends ArrayBuilder {
    @Override // unnamed.ArrayBuilder
    public final ArrayBuilder addItem(Object obj) {
        add(obj);
        return this;
    }

    /**
     * forceCopy is set before the current size and array are passed to ImmutableList.fromArray.
     */
    public final RegularImmutableList build() {
        this.forceCopy = true;
        return ImmutableList.fromArray(this.size, this.contents);
    }
}
