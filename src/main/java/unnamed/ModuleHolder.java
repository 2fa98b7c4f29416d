package unnamed;

/**
 * Holds one module value for a ComponentHolder.
 */
public final class ModuleHolder {
    public Object value;
}
