/*
 * Function0 that, when invoked, builds one of three behaviours for a stored ValmedexMenuItem,
 * chosen by a kind code fixed at construction.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

import kotlin.jvm.functions.Function0;

public final class MenuItemSupplier implements Function0 {
    public final int kind;

    public final ValmedexMenuItem item;

    public MenuItemSupplier(ValmedexMenuItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the pending-action behaviour and kind 1 the info behaviour. Any other
        // value, negative ones included, gives the main-menu behaviour.
        if (kind != 0) {
            if (kind != 1) {
                return ValmedexMenuItem.createMainMenuBehavior(item);
            }
            return ValmedexMenuItem.createInfoBehavior(item);
        }
        return ValmedexMenuItem.createPendingActionBehavior(item);
    }
}
