/*
 * Holds a single ActionProgramsActivity reference, set once at construction and never changed
 * afterwards.
 */
package unnamed;

import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity;

public final class ActionProgramsHelper {
    public final ActionProgramsActivity activity;

    public ActionProgramsHelper(ActionProgramsActivity activity) {
        this.activity = activity;
    }
}
