/*
 * Gives a MotionButton a rounded-rectangle outline that covers its full width and height. With
 * shape 0 the corner radius scales with roundPercent, and any other shape uses the button's fixed
 * round value.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int shape;
    public final MotionButton button;

    public RoundedOutlineProvider(MotionButton button, int shape) {
        this.shape = shape;
        this.button = button;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (shape) {
            case 0:
                // Sizes come from the stored button, not from the view argument.
                int width = button.getWidth();
                int height = button.getHeight();
                float radius = Math.min(width, height);
                float roundPercent = button.getRoundPercent();
                // For example, 200×100 with roundPercent 0.5 gives 100 × 0.5 / 2 = 25. A
                // roundPercent of 1 gives corners of half the shorter side.
                radius = radius * roundPercent / 2.0F;
                outline.setRoundRect(0, 0, width, height, radius);
                return;
            default:
                outline.setRoundRect(0, 0, this.button.getWidth(), this.button.getHeight(), this.button.getRound());
                return;
        }
    }
}
