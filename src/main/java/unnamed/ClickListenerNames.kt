package unnamed

import com.valmedex.section.widgets.InputLayout

/** Names ClickListener's search-field branches (10-13: clear the field) use. */
fun InputLayout.setText(value: String) {
    text = value
}

/** The breathing browse screen's search field. */
val ExploreRecipesBinding.searchInput: InputLayout get() = tfSearchEdit
