package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The meditation grid row (item_explore_meditation_grid) holds one recycler view, like the other
 * grid rows bound by RecyclerListBinding.
 */
typealias MeditationCategoriesBinding = RecyclerListBinding

val MeditationCategoriesBinding.rvMeditationCategories: RecyclerView get() = recyclerView
