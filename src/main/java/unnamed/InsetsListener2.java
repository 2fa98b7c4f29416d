package unnamed;

import android.view.View;

/**
 * Takes a view and an insets value, returns a value of the same type.
 */
public interface InsetsListener2 {
   gz6 onApplyWindowInsets(View view, gz6 insets);
}
