package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/** Nested scrolling parent whose scroll callback also receives an array for the consumed distances. */
public interface NestedScrollingCallback extends androidx.core.view.NestedScrollingParent2 {

    /**
     * consumedOut must not be null; it receives the distances this parent takes.
     */
    void onNestedScroll(
            @NonNull View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int type,
            @NonNull int[] consumedOut);
}
