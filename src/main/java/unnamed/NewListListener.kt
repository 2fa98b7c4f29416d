package unnamed

import androidx.recyclerview.widget.AsyncListDiffer

/**
 * Passes the previous and the current list to the handler each time [ItemListDiffer] commits a list.
 */
class NewListListener(private val handler: (List<*>, List<*>) -> Unit) : AsyncListDiffer.ListListener<Any?> {
    override fun onCurrentListChanged(previousList: List<Any?>, currentList: List<Any?>) {
        handler(previousList, currentList)
    }
}
