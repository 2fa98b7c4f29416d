/*
 * Value type naming an encoding, where equality and hashing depend only on the non-null name
 * string.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Encoding)) {
                return false;
            } else {
                // The instanceof check above has already returned false for null or foreign types,
                // so this cast is safe to perform.
                String name = ((Encoding) other).name;
                return this.name.equals(name);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Equal names give equal string hashes, and XOR with the same constant keeps them equal,
        // so this agrees with equals.
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        // For name "utf-8" this yields Encoding{name="utf-8"}.
        return new StringBuilder("Encoding{name=\"").append(name).append("\"}").toString();
    }
}
