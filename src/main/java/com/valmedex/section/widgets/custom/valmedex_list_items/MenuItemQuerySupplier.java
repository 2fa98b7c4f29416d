/*
 * Wraps a ValmedexMenuItem as a deferred call to one of MainMenuBehavior's marquee methods and
 * returns that method's result.
 */
package com.valmedex.section.widgets.custom.valmedex_list_items;

public final class MenuItemQuerySupplier implements kotlin.jvm.functions.Function0 {
    private final int selector;

    private final ValmedexMenuItem item;

    public MenuItemQuerySupplier(final ValmedexMenuItem item, final int selector) {
        this.selector = selector;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects disableMarquee, and any other value, such as 1 or -1, falls through to
        // enableMarquee.
        switch (selector) {
            default: {
                final ValmedexMenuItem argBase = item;
                return ValmedexMenuItem.MainMenuBehavior.enableMarquee(argBase);
            }
            case 0: {
                final ValmedexMenuItem argBase = item;
                return ValmedexMenuItem.MainMenuBehavior.disableMarquee(argBase);
            }
        }
    }
}
