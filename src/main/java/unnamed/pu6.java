package unnamed;

import android.view.View;

/** Glide's ViewTarget size determiner (package-private in Glide): CustomViewTarget's (b41) under ViewTarget's log tag. */
public final class pu6 extends b41 {
    public pu6(View view) {
        super(view, "ViewTarget");
    }
}
