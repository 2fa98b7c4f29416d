package unnamed;

public final class ListBuilder extends ArrayBuilder {
    @Override // unnamed.ArrayBuilder
    public final ArrayBuilder addItem(Object obj) {
        add(obj);
        return this;
    }

    public final StringList build() {
        // Set before contents and size are handed to fromArray.
        this.forceCopy = true;
        return StringLists.fromArray(this.size, this.contents);
    }
}
