/*
 * Carries one target and index for two callback roles: a listener event that reports a media item
 * transition, and a view command that hands the index to a side sheet behavior.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class BoundCallback implements ListenerEvent, ViewCommand {
  public final Object target;
  public final int index;

  public BoundCallback(Object target, int index) {
    this.target = target;
    this.index = index;
  }

  /**
   * Works only when target is a MediaItemTimeline and the listener is a PlayerListener; otherwise
   * a cast throws ClassCastException.
   */
  @Override
  public void invoke(Object listener) {
    ((PlayerListener) listener).onMediaItemTransition((MediaItemTimeline) target, index);
  }

  /**
   * Needs target to be a SideSheetBehavior, and always returns true.
   */
  @Override
  public boolean onViewEvent(View v) {
    int sheetConstant = SideSheetBehavior.s0;
    ((SideSheetBehavior) target).w(index);
    return true;
  }
}
