/*
 * Abstract drawable that is also its own Drawable callback; subclasses react to updates in
 * onDrawableUpdated.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, DrawableStateListener {
    public abstract void onDrawableUpdated(Drawable drawable);
}
