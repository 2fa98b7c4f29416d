/*
 * Holds a fixed reference to one RecipeActivity, set once in the constructor.
 */
package unnamed;

import com.valmedex.section.screens.my_day.recipes.RecipeActivity;

public final class RecipeActivityHolder {

    public final RecipeActivity activity;

    public RecipeActivityHolder(final RecipeActivity activity) {
        this.activity = activity;
    }
}
