package unnamed

import com.valmedex.section.widgets.SelectionItem

/**
 * The two halves of merging a picked SelectionItem into a filter list of (label, id, selected)
 * options: an even kind gives the match (same id as the item), an odd kind gives the option to
 * store (the existing label, or the item's text for a new option, marked selected).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <R> SelectionItemFilterFunction(item: SelectionItem, kind: Int): (Triple<String, String, Boolean>?) -> R = { option ->
    when (kind % 2) {
        0 -> option?.second == item.remoteId
        else -> Triple(option?.first ?: item.text.orEmpty(), option?.second ?: item.remoteId.orEmpty(), true)
    } as R
}
