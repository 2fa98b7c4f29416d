/*
 * Wraps one of two actions on a recipes media controller set as a no argument Kotlin function that
 * is chosen by an int code at construction.
 */
package unnamed;

import com.valmedex.section.screens.my_day.recipes.media.RecipesMediaControllers;

import kotlin.jvm.functions.Function0;

public final class RecipesMediaControllerInvoker implements Function0 {
    public final int action;
    public final RecipesMediaControllers controllers;

    public RecipesMediaControllerInvoker(RecipesMediaControllers recipesMediaControllers, int i) {
        this.action = i;
        this.controllers = recipesMediaControllers;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Code 0 syncs progress and returns Unit, because the call itself returns nothing
                // to pass on.
                RecipesMediaControllers.syncProgress(this.controllers);
                return kotlin.Unit.INSTANCE;
            default:
                // Every code other than 0 runs scheduleHide and returns whatever that call
                // returns.
                return RecipesMediaControllers.scheduleHide(this.controllers);
        }
    }
}
