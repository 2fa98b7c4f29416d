/*
 * Holds a fixed reference to a food-preferences activity so other code can reach it through one
 * final field.
 */
package unnamed;

import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity;

public final class FoodPreferencesHolder {
    public final FoodPreferencesActivity activity;

    public FoodPreferencesHolder(FoodPreferencesActivity foodPreferencesActivity) {
        this.activity = foodPreferencesActivity;
    }
}
