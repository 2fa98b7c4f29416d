package unnamed;

import android.content.Context;

public final class ExtendedSwitchView extends bx5 {

    public ExtendedSwitchView(Context context, m44 menu, t44 item) {
        super(context, menu, item);
    }

    @Override
    public void p(boolean isLayout) {
        // The superclass handling runs before the same flag is passed on.
        super.p(isLayout);
        // Forward the change to the parent as well
        u0.p(isLayout);
    }

}
