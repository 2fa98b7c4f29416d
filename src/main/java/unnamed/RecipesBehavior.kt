package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.start

/**
 * The listing part of the recipes browse screen: the All tab (categories) and the Favorites tab
 * (the paged bookmarked recipes), the tab state and the clicks on their items.
 */
class RecipesBehavior(val host: ExploreBrowseRecipesActivity) {

    var selectedTab = 0

    /** True when the bookmarked recipes list has at least one entry. */
    var hasResults = false

    val categoriesAdapter = lazy { RecyclerViewFactory(host, this, 0).invoke() as RecipeCategoriesAdapter }

    @JvmField val bookmarksLoader = lazy {
        RecipeItemAdapter(host.dataBinding.rvRecipes, SelectionCallback(this as Any, 4), ErrorViews(4))
    }

    val recipesAdapter: Lazy<RecipeItemAdapter>
        get() = bookmarksLoader

    /** The toolbar buttons and the tabs are shown only once there are recipes to browse. */
    fun showAppbarViewState(visible: Boolean) {
        with(host.dataBinding) {
            listOf(btnSearch, btnFilter).forEach { it.showCondition(visible, false) }
            flExploreBrowseTabsContainer.showCondition(visible)
            tblExploreBrowseTabs.showCondition(visible)
        }
    }

    /**
     * The Favorites tab can be chosen only while there are bookmarked recipes; without any, the
     * All tab is selected again.
     */
    fun updateState(hasResults: Boolean) {
        val tabs = host.dataBinding.tblExploreBrowseTabs
        tabs.getTabAt(1)?.view?.isEnabled = hasResults
        if (!hasResults && selectedTab == 1) tabs.getTabAt(0)?.select()
    }

    @Suppress("UNCHECKED_CAST")
    fun onSelection(adapter: RecyclerView.Adapter<*>, item: Any, type: Enum<*>) {
        // "View all" on a meal-type header opens that category with the recipes already loaded.
        if (type == ClickType.SEE_MORE) {
            val header = (item as? HeaderItem6)?.header ?: return
            val recipes = host.viewModel.recipesMap?.get(header.type) ?: return
            host.callManager.browseRecipeCategory(host, host.getString(header.textResId), header.type, recipes).start(host)
            return
        }
        val card = item as? RecipeSearchCard ?: return
        val model = card.item
        val recipeId = model.recipeId ?: return
        val onCompleted = card.loadingCallback as () -> Unit
        when (type) {
            ClickType.FAV -> {
                if (!model.recipeIsBookmarked) host.filtersBehavior.bookmarkRecipe2(model.recipeName ?: "-", recipeId, onCompleted)
                else host.filtersBehavior.deleteBookmark(model.recipeName ?: "-", recipeId, onCompleted)
            }
            ClickType.CARD -> {
                host.emptyStateBehavior.logRecipeClick(
                    model.recipeName ?: "-",
                    model.recipeCategory?.type ?: "-",
                    AnalyticsValue.FEATURE_TOPIC_RECIPES.value
                )
                host.filtersBehavior.openRecipe(recipeId, model.recipeCategory, onCompleted)
            }
        }
    }
}
