/*
 * Describes a pool's array type by kind: kind 0 means byte arrays at 1 byte per element, any other
 * kind is treated as int arrays at 4 bytes each, and name returns the matching label.
 */
package unnamed;

public final class PoolArrayType {
    public final int kind;

    public PoolArrayType(int kind) {
        this.kind = kind;
    }

    public final int length(Object array) {
        switch (kind) {
            case 0:
                return ((byte[]) array).length;
            default:
                return ((int[]) array).length;
        }
    }

    public final int elementSize() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String name() {
        switch (kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
