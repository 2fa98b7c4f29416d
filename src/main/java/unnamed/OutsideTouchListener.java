/*
 * Lets a dialog react to touches outside its content. A touch inside the content view's bounds,
 * shifted by the window frame's origin, returns false and gets normal handling. Any other touch is
 * copied, adjusted and handed to dialog.onTouchEvent, and that result becomes the listener's
 * result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  public final int windowLeft;
  public final int windowTop;
  public final int touchSlop;

  public OutsideTouchListener(Dialog dialog, Rect windowFrame) {
    this.dialog = dialog;
    windowLeft = windowFrame.left;
    windowTop = windowFrame.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    final View decorView = view.findViewById(android.R.id.content);
    // With windowLeft 24 and a content view at left 0 that is 300 px wide, the accepted x range is
    // 24 to 324.
    final int left = decorView.getLeft() + windowLeft;
    final int top = decorView.getTop() + windowTop;
    final int right = left + decorView.getWidth();
    final int bottom = top + decorView.getHeight();
    if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
      // The touch is inside the window frame.
      return false;
    }
    // Outside touch!
    MotionEvent copied = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      copied.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // Before Android P the copy becomes a down event at (-slop - 1, -slop - 1). With a slop of 16
    // that is (-17, -17), one pixel past the slop margin.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      copied.setAction(MotionEvent.ACTION_DOWN);
      copied.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    view.performClick();
    return dialog.onTouchEvent(copied);
  }
}
