package unnamed;

/**
 * Identifies a theme; only the default one exists.
 */
public enum ThemeIdentifier {
    DEFAULT
}
