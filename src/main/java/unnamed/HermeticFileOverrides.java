package unnamed;

/**
 * Flag overrides read from a file in tests; FlagsContext holds one or none.
 */
public final class HermeticFileOverrides {
}
