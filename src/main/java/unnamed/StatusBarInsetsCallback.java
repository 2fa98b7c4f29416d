/*
 * Keeps a bottom sheet's content below the amount given by insets.d() and sets the window's status
 * bar appearance as the sheet moves. The constructor works out once whether the sheet's background
 * is light. setWindow records the window and its original light-status-bar setting. Each callback
 * runs applyInsetPadding, which either pads the view and applies the background's lightness or
 * removes the padding and restores the original setting.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class StatusBarInsetsCallback extends BottomSheetCallback {
    public final WindowInsetsCompat insets;
    public boolean lightStatusBars;
    /**
     * null means no background color was found; applyInsetPadding then uses the window's original
     * setting instead.
     */
    public final Boolean statusBarColorIsLight;
    public Window window;

    public StatusBarInsetsCallback(FrameLayout frameLayout, WindowInsetsCompat windowInsetsCompat) {
        this.insets = windowInsetsCompat;
        Boolean isLight;
        BottomSheetState bottomSheetState = BottomSheetBehavior.from(frameLayout).Z;

        ColorStateList backgroundTint;
        // When the behavior gives no bottom sheet state, the view's background tint list is read
        // in place of the state's fill color.
        if (bottomSheetState == null) {
            WeakHashMap weakHashMap = ContentInfoCompats.viewMap;
            backgroundTint = ViewElevationUtil.getBackgroundTintList(frameLayout);
        } else {
            backgroundTint = bottomSheetState.shapeState.fillColor;
        }

        if (backgroundTint != null) {
            this.statusBarColorIsLight = MathUtils2.isColorLight(backgroundTint.getDefaultColor());
        } else {
            // With no tint, the background drawable's color state list is tried; if that also
            // gives nothing, the lightness stays unknown.
            ColorStateList backgroundColors = ListItem.colorStateListOf(frameLayout.getBackground());

            Integer color;
            if (backgroundColors != null) {
                color = backgroundColors.getDefaultColor();
            } else {
                color = null;
            }

            if (color != null) {
                isLight = MathUtils2.isColorLight(color);
            } else {
                isLight = null;
            }
            this.statusBarColorIsLight = isLight;
        }
    }

    public final void applyInsetPadding(View view) {
        int top = view.getTop();
        WindowInsetsCompat windowInsetsCompat = this.insets;
        // For example, with insets.d() at 80 and the view's top at 30, the top padding becomes 80
        // - 30 = 50, and the status bar takes the background's lightness.
        if (top < windowInsetsCompat.d()) {
            Window window = this.window;
            if (window != null) {
                Boolean colorIsLight = this.statusBarColorIsLight;
                boolean light = true;
                if (colorIsLight == null) {
                    light = this.lightStatusBars;
                } else {
                    light = colorIsLight.booleanValue();
                }
                View rootView = window.getDecorView();
                new WindowAppearanceController(window, rootView).impl.setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), windowInsetsCompat.d() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean light = this.lightStatusBars;
                View rootView2 = window2.getDecorView();
                new WindowAppearanceController(window2, rootView2).impl.setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    @Override
    public final void a(View view) {
        // a, b and c all run the same update; b's offset and c's state are not used.
        applyInsetPadding(view);
    }

    @Override
    public final void b(View view, float offset) {
        applyInsetPadding(view);
    }

    @Override
    public final void c(int state, View view) {
        applyInsetPadding(view);
    }

    public final void setWindow(Window window) {
        // Returning early for the same window keeps the original light-status-bar value from being
        // replaced by one this class has already changed.
        if (this.window == window) {
            return;
        }
        this.window = window;
        // A null window is stored, but lightStatusBars keeps its last value.
        if (window != null) {
            View rootView = window.getDecorView();
            this.lightStatusBars = new WindowAppearanceController(window, rootView).impl.isLightStatusBars();
        }
    }
}
