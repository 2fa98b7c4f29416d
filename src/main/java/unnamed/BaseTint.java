package unnamed;

/**
 * Base of the tint values (ColorTint); it holds no state of its own.
 */
public abstract class BaseTint {
}
