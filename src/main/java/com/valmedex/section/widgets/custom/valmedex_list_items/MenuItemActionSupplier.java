/*
 * Defers a click on a ValmedexMenuItem until invoked, with the selector choosing the static
 * behavior that runs. Selector 0 calls MainMenuBehavior.onMainMenuClick with a MenuParent, and any
 * other value calls PendingActionBehavior.onPendingCtaClick with a MaterialButton.
 */
package com.valmedex.section.widgets.custom.valmedex_list_items;

import com.google.android.material.button.MaterialButton;

import unnamed.MenuParent;

public final class MenuItemActionSupplier implements kotlin.jvm.functions.Function0 {
    private final int selector;

    private final ValmedexMenuItem item;

    /**
     * Held as Object because its type depends on selector. It is cast only inside invoke, so a
     * mismatched argument throws ClassCastException when the action runs, not when it is built.
     */
    private final Object argument;

    public MenuItemActionSupplier(final ValmedexMenuItem item, final Object argument, final int selector) {
        this.selector = selector;
        this.item = item;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            default:
                final MaterialButton argButton = (MaterialButton) argument;
                return ValmedexMenuItem.PendingActionBehavior.onPendingCtaClick(item, argButton);
            case 0:
                final MenuParent argParent = (MenuParent) argument;
                return ValmedexMenuItem.MainMenuBehavior.onMainMenuClick(item, argParent);
        }
    }
}
