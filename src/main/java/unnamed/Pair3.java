/*
 * Pair of two nullable objects. Equality compares both members, and the hash XORs the members'
 * hashes, with null counting as 0.
 */
package unnamed;

import java.util.Objects;

public final class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 pair3 = (Pair3) obj;
        // Objects.equals treats two nulls as equal, so (null, x) equals another (null, x).
        return Objects.equals(pair3.first, this.first) && Objects.equals(pair3.second, this.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // XOR makes (a, b) and (b, a) hash alike, and two equal members hash to 0; equals still
        // tells them apart.
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
