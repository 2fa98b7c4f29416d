/*
 * Reads an int through a ValueHolder whose concrete type depends on kind. With kind 0 it reports
 * presence from the holder and is not fixed. With any other kind it reports no presence and is
 * fixed.
 */
package unnamed;

public final class DualModeSource extends ValueSource {
    public final ValueHolder base;
    public final int kind;

    // Kind 0 reads from an OptionalIntValue, any other kind from an IntValue.
    public DualModeSource(SourceOwner owner, String key, int index, ValueHolder holder, int kind) {
        this.kind = kind;
        this.base = holder;
    }

    @Override
    public final int getValue() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the holder's type does not match kind, for
                // example when an IntValue is passed with kind 0.
                return ((OptionalIntValue) this.base).getInt();
            default:
                return ((IntValue) this.base).getInt();
        }
    }

    @Override
    public final boolean hasValue() {
        switch (this.kind) {
            case 0:
                return ((OptionalIntValue) this.base).isPresent();
            default:
                return false;
        }
    }

    @Override
    public final boolean isFixed() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
