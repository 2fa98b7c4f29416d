/*
 * Host that lets callers add and remove consumers of picture-in-picture mode change info; removal
 * takes the same consumer instance that was added.
 */
package unnamed;

public interface PictureInPictureHost {
    public void addOnPictureInPictureModeChangedListener(androidx.core.util.Consumer<androidx.core.app.PictureInPictureModeChangedInfo> listener);
    public void removeOnPictureInPictureModeChangedListener(androidx.core.util.Consumer<androidx.core.app.PictureInPictureModeChangedInfo> listener);
}
