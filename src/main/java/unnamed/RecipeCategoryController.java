/*
 * Holds a recipe category activity and a value that ClickHandler2 builds lazily, receiving this
 * controller as an argument, the first time lazyPresenter's value is read.
 */
package unnamed;

import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecipeCategoryController {
    public final RecipeCategoryActivity activity;
    public final Lazy lazyPresenter;

    public RecipeCategoryController(RecipeCategoryActivity recipeCategoryActivity) {
        this.activity = recipeCategoryActivity;
        this.lazyPresenter =
                LazyKt.lazy(new ClickHandler2(9, recipeCategoryActivity, this));
    }
}
