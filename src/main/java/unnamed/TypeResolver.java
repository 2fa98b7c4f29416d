package unnamed;

/**
 * Pairs the class a resolver handles with how one value is resolved.
 */
public interface TypeResolver {
    Class getType();

    ResolvedType resolve(Object value);
}
