/*
 * Pairs a clicked item with a callback that ends its card's loading shimmer.
 */
package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

data class ActiveItemCard(
    val item: ActiveItemModel,
    val loadingCallback: () -> Unit
)
