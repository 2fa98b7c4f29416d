/*
 * Touch listener that passes events to a GestureDetector only while the touched view is checked.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableGestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckableGestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The view must implement Checkable. While it is unchecked the detector never sees the
        // event and false is returned, so the touch is not consumed here.
        return ((Checkable) view).isChecked() && this.gestureDetector.onTouchEvent(motionEvent);
    }
}
