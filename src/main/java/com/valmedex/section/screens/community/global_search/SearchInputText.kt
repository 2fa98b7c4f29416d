package com.valmedex.section.screens.community.global_search

import com.valmedex.section.widgets.InputLayout

/**
 * Shows [query] in the search field (left as it is when it already holds it, so no new search
 * starts) with the result count of the tab as the field's suffix; an empty query shows no count.
 */
fun InputLayout.setText(query: String, count: Int) {
    if (text != query) text = query
    suffixText = if (query.isEmpty()) "" else count.toString()
}
