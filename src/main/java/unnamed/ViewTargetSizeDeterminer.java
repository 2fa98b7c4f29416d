package unnamed;

import android.view.View;

/** Glide's ViewTarget size determiner (package-private in Glide): CustomViewTarget's (CustomViewTargetSizeDeterminer) under ViewTarget's log tag. */
public final class ViewTargetSizeDeterminer extends CustomViewTargetSizeDeterminer {
    public ViewTargetSizeDeterminer(View view) {
        super(view, "ViewTarget");
    }
}
