/*
 * Callback that receives a view's window insets and returns insets in their place.
 */
package unnamed;

import android.view.View;

public interface InsetsListener2 {
   androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets);
}
