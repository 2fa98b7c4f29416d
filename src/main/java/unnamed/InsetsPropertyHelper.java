/*
 * Static wrappers over two platform areas: mapping toolbar-style properties for the view
 * inspector, and building WindowInsets one inset type at a time. For inspection, each map method
 * registers a property name and returns the id under which its value is later read. For insets, a
 * caller gets a builder, empty or seeded from existing insets, applies setters and builds the
 * result.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class InsetsPropertyHelper {
    /**
     * n is the attribute resource id of the property. The returned int is the id used when the
     * property's value is read, so it must be kept from mapping until reading.
     */
    public static int mapTitle(final PropertyMapper propertyMapper, final int n) {
        return propertyMapper.mapObject("title", n);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setTappableInsets(final WindowInsets.Builder builder, final Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    public static int mapTitleMarginBottom(final PropertyMapper propertyMapper, final int n) {
        return propertyMapper.mapInt("titleMarginBottom", n);
    }

    public static void setSystemWindowInsets(final WindowInsets.Builder builder, final Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    /**
     * Starts from the values of the given insets, so only the types set afterwards change.
     */
    public static WindowInsets.Builder newBuilder(final WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static int mapNavigationContentDescription(final PropertyMapper propertyMapper, final int n) {
        return propertyMapper.mapObject("navigationContentDescription", n);
    }

    public static void setTransitionVisibility(final int transitionVisibility, final View view) {
        view.setTransitionVisibility(transitionVisibility);
    }

    public static int mapNavigationIcon(final PropertyMapper propertyMapper, final int n) {
        return propertyMapper.mapObject("navigationIcon", n);
    }

    public static void setStableInsets(final WindowInsets.Builder builder, final Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static int mapPopupTheme(final PropertyMapper propertyMapper, final int n) {
        // Mapped as a resource id, so the inspector shows the theme reference rather than a plain
        // number.
        return propertyMapper.mapResourceId("popupTheme", n);
    }

    public static void setSystemGestureInsets(final WindowInsets.Builder builder, final Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static int mapSubtitle(final PropertyMapper propertyMapper, final int n) {
        return propertyMapper.mapObject("subtitle", n);
    }

    public static void setMandatorySystemGestureInsets(final WindowInsets.Builder builder, final Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }
}
