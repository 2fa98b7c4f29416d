/*
 * Runs one of two MainMenuBehavior calls on a stored target: selector 0 applies the success text
 * color to an AppCompatTextView, and any other value runs a Function0 through runAction.
 */
package com.valmedex.section.widgets.custom.valmedex_list_items;

public final class MenuItemRunnable implements Runnable {
    private final int selector;

    /**
     * The target is cast only inside run, so a target of the wrong type throws ClassCastException
     * when run executes.
     */
    private final Object target;

    public MenuItemRunnable(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            default:
                ValmedexMenuItem.MainMenuBehavior.runAction((kotlin.jvm.functions.Function0) target);
                break;
            case 0:
                ValmedexMenuItem.MainMenuBehavior.applySuccessTextColor((androidx.appcompat.widget.AppCompatTextView) target);
                break;
        }
    }
}
