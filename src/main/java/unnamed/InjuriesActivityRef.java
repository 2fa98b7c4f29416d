/*
 * Wraps one InjuriesActivity in a final field that is set once at construction.
 */
package unnamed;

import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity;

public final class InjuriesActivityRef {
    public final InjuriesActivity activity;

    public InjuriesActivityRef(InjuriesActivity injuriesActivity) {
        this.activity = injuriesActivity;
    }
}
