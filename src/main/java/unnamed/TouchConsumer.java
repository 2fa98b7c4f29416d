package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener whose kind is fixed at construction; returning true stops other handling of the
 * event.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kinds 0 and 1 consume the event, any other kind lets it through
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
