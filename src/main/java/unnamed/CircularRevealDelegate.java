/*
 * Contract for a view that draws a circular reveal, with methods to build and destroy a drawing
 * cache, set reveal info, a scrim color and an overlay drawable, and draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealDelegate {
    void buildCircularRevealCache();

    int getCircularRevealScrimColor();

    com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo getRevealInfo();

    void destroyCircularRevealCache();

    void drawCircularReveal(Canvas canvas);

    boolean isOpaque();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int i);

    void setRevealInfo(com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo revealInfo);
}
