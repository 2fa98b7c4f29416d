package unnamed;

/**
 * The constructor ignores its argument, so LEFT and RIGHT differ only by name and ordinal.
 */
public enum Side {
    LEFT(0),
    RIGHT(0);

    Side() {}

    Side(int value) {}
}
