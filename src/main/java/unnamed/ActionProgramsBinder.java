/*
 * Ties two helpers to one ActionProgramsActivity: one built right away, the other deferred through
 * a Kotlin lazy.
 */
package unnamed;

import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActionProgramsBinder {

    public final ActionProgramsActivity activity;

    public final Lazy lazyHelper;

    public final RecipesFilterAdapter helper;

    public ActionProgramsBinder(ActionProgramsActivity activity) {
        this.activity = activity;
        // Passing this lets the deferred initializer reach this binder; it runs once, on the first
        // lazyHelper.getValue() call.
        this.lazyHelper = LazyKt.lazy(new CallbackDispatcher(4, activity, this));
        this.helper = new RecipesFilterAdapter(activity, 1);
    }
}
