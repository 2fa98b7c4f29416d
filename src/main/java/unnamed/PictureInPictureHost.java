package unnamed;

/**
 * Add and remove take the same Listener type, pairing registration with removal.
 */
public interface PictureInPictureHost {
    public void addOnPictureInPictureModeChangedListener(Listener listener);
    public void removeOnPictureInPictureModeChangedListener(Listener listener);
}
