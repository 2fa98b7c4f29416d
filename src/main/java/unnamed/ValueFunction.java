package unnamed;

/**
 * A one-argument function from one value to another (the shape of guava's Function).
 */
public interface ValueFunction {
    Object apply(Object input);
}
