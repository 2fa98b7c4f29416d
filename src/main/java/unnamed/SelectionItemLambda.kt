package unnamed

import com.valmedex.section.widgets.SelectionItem

class SelectionItemLambda(
    val item: SelectionItem,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Any kind not listed acts as a predicate: true when the triple's second element equals
     * item.remoteId; a null p1 throws.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Marks the matching filter as selected, or adds it as a new selected entry
            1, 3, 5, 7, 9, 10, 12, 14, 16, 18, 20, 22 -> (p1 as Triple<Any?, Any?, Any?>?)?.copy(third = true)
                ?: Triple(item.text, item.remoteId, true)
            else -> (p1 as Triple<*, *, *>).second == item.remoteId
        }
}
