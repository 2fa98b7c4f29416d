/*
 * Shows a submenu in an alert dialog and keeps the two in step. A list click turns the position
 * into a menu item through the presenter's adapter and performs it. Closing this menu, or all
 * menus, dismisses the dialog, and a dismissed dialog tells the presenter that all menus are
 * closing. The fields must be assigned before the dialog is shown, since onClick, onDismiss and
 * onKey use them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

/** Present a menu as a dialog. */
public final class MenuDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback
{
    public AlertDialog dialog;
    public SubMenuBuilder menu;
    public ListMenuPresenter builder;

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        final ListMenuPresenter builder = this.builder;
        // getAdapter() builds the adapter on first use.
        this.menu.performItemAction((android.view.MenuItem) builder.getAdapter().getItem(which), null, 0);
    }
    
    @Override
    public void onCloseMenu(final MenuBuilder menuBuilder, final boolean allMenusAreClosing) {
        // Closing some other menu leaves the dialog open.
        if (allMenusAreClosing || menuBuilder == this.menu) {
            final AlertDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public void onDismiss(final DialogInterface dialogInterface) {
        this.builder.onCloseMenu(this.menu, true);
    }

    public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        final MenuBuilder menu = this.menu;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Tracking starts on the first down only, not on repeats.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decorView = window.getDecorView();
                    if (decorView != null) {
                        final KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            // Returning true consumes the down so the matching up can be
                            // recognized. If the window, decor view or dispatcher state is
                            // missing, the key falls to the shortcut path.
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            }
            else if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                final Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    final View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        final KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        // An up that was never tracked, such as one whose down went elsewhere, is
                        // not treated as a close and falls through.
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Any other key, and any Menu or Back event not handled above, is tried as a menu
        // shortcut, and its result says whether the key was consumed.
        return menu.performShortcut(keyCode, keyEvent, 0);
    }
    
    @Override
    public boolean onOpenSubMenu(final MenuBuilder menuBuilder) {
        return false;
    }
}
