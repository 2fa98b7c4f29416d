/*
 * Passes a PopupWindow's dismiss callback on to the PopupOwner given at construction.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final PopupOwner owner;

  public PopupDismissListener(PopupOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss() {
    owner.onDismiss();
  }
}
