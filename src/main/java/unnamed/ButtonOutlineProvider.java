/*
 * Supplies a rounded-rectangle outline sized to the button, taking the corner radius from its
 * round percent or its fixed round value.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ButtonOutlineProvider extends ViewOutlineProvider {

    public final int mode;

    public final ImageFilterButton button;

    public ButtonOutlineProvider(ImageFilterButton imageFilterButton, int mode) {
        this.mode = mode;
        this.button = imageFilterButton;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int mode = this.mode;
        ImageFilterButton imageFilterButton = this.button;
        switch (mode) {
            // Mode 0 scales the radius by the shorter side: a 200 by 100 button with round percent
            // 0.5 gets 100 * 0.5 / 2 = 25. Sizes come from the stored button, not the view
            // argument.
            case 0:
                int width = imageFilterButton.getWidth();
                int height = imageFilterButton.getHeight();
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterButton.getRoundPercent()) / 2.0f);
                return;
            default:
                outline.setRoundRect(0, 0, imageFilterButton.getWidth(), imageFilterButton.getHeight(), imageFilterButton.getRound());
                return;
        }
    }
}
