package unnamed

import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.screens.community.groups.details.GroupActivity

/**
 * Runs one of several deferred UI updates, posted with Activity.runOnUiThread; [kind] selects the
 * update and [first], [second] carry its captured arguments. Each caller's kind has its own branch.
 */
class SwitchRunnable3(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // Articles All tab: a header and a row of its articles for each category of the summary.
            18 -> {
                val behavior = second as ArticlesPresenter
                val items = ArrayList<ListItem>()
                for (summary in behavior.activity.viewModel.getArticles() ?: emptyList()) {
                    items.add(CategoryHeaderItem(summary.name, false))
                    items.add(ArticleList(summary.articles))
                }
                behavior.categoriesAdapter.setList(items)
            }
            // Recipes All tab: a header and a grid for each meal type the recipes map holds, in
            // meal order.
            21 -> {
                val behavior = second as RecipesBehavior
                val recipes = behavior.host.viewModel.recipesMap ?: return
                val items = ArrayList<ListItem>()
                for (mealType in MealType.ALL) {
                    val list = recipes[mealType.type] ?: continue
                    items.add(HeaderItem6(mealType, false))
                    items.add(RecipeCategory(mealType.type, list))
                }
                behavior.categoriesAdapter.value.setList(items)
            }
            // Workouts All tab: a header and a grid for each workout type, in the order of the type
            // filters; the header shows the filter's label where the type has one.
            22 -> {
                val holder = second as BrowseWorkoutsHolder
                val viewModel = holder.activity.viewModel
                val workouts = viewModel.workouts ?: return
                val labels = viewModel.workoutTypeFilters.associate { it.value to it.label }
                val slugs = labels.keys.filter { it in workouts.keys } + workouts.keys.filter { it !in labels.keys }
                val items = ArrayList<ListItem>()
                for (slug in slugs) {
                    items.add(SectionHeaderItem2(labels[slug] ?: slug, slug, false))
                    items.add(WorkoutListState(workouts[slug] ?: emptyList<Any>()))
                }
                holder.adapter.value.setList(items)
            }
            // Breathing All tab: a header and a grid of its exercises for each category of the map.
            19 -> {
                val behavior = second as BreathingBrowseController
                val exercises = behavior.activity.viewModel.breathingExercisesMap ?: return
                val items = ArrayList<Any>()
                for ((category, list) in exercises) {
                    items.add(SlugHeaderItem(category, category, false))
                    items.add(BreathingExercisesState(list))
                }
                behavior.categoriesAdapter.value.setList(items)
            }
            // Meditation All tab: a header and a grid of its exercises for each category of the map.
            20 -> {
                val behavior = second as MeditationListController
                val exercises = behavior.activity.viewModel.meditationExercisesMap ?: return
                val items = ArrayList<Any>()
                for ((category, list) in exercises) {
                    items.add(HeaderItem3(category, category, false))
                    items.add(MeditationExercisesState(list))
                }
                (behavior.listAdapter.value as MeditationCategoriesAdapter).setList(items)
            }
            // Workout intensity sheet: the picked level goes back to the workouts screen (6839), then
            // the sheet closes.
            15 -> {
                val sheet = first as IntensityLevelBottomSheet
                sheet.sendResult(Pair(6839, second as String))
                sheet.dismissAllowingStateLoss()
            }
            // Group feed like: the same tap adds a like or removes it, as on the community feed.
            28 -> {
                val activity = first as GroupActivity
                val post = second as CommunityPostModel
                ApiCallHandler.observe(
                    activity.viewModel.toggleLike(post.id, post.reactingStatus == null),
                    activity,
                    ScreenEventObserver(28)
                )
            }
            else -> error("SwitchRunnable3: no branch for kind $kind")
        }
    }
}
