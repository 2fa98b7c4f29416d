package unnamed;

/**
 * A hash result; asInt gives its first four bytes as a little-endian int.
 */
public abstract class HashCode {
    public abstract int asInt();
}
