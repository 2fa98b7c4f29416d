package unnamed;

/**
 * Side of a drawable that follows the state of the drawables it holds (CallbackDrawable).
 */
public interface DrawableStateListener {
}
