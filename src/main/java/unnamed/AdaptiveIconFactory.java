/*
 * Static helpers that build adaptive icons. One wraps two drawables as the background and
 * foreground layers of an AdaptiveIconDrawable. The other wraps a bitmap as an adaptive Icon.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconFactory
{
    public static Drawable createAdaptiveIcon(Drawable drawable, Drawable drawable1)
    {
        return new AdaptiveIconDrawable(drawable, drawable1);
    }

    public static Icon createAdaptiveBitmapIcon(Bitmap bitmap)
    {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
