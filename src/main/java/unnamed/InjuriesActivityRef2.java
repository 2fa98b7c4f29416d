/*
 * Holds a single InjuriesActivity reference, set once at construction and never reassigned because
 * the field is final.
 */
package unnamed;

import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity;

public final class InjuriesActivityRef2 {
    public final InjuriesActivity activity;

    public InjuriesActivityRef2(InjuriesActivity injuriesActivity) {
        this.activity = injuriesActivity;
    }
}
