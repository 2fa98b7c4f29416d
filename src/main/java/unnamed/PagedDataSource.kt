package unnamed

import com.valmedex.support.helper.AppExecutors

/**
 * A source of pages for [PagedLiveDataController]: loads one page of pageSize items, tells the next
 * page from the response, and pulls its items and meta out of it.
 */
abstract class PagedDataSource(val pageSize: Int, val appExecutors: AppExecutors) {

    abstract fun getStartPage(): Int

    open fun getPageStep(): Int = 1

    abstract fun createLoader(page: Int, every: Int): CallResult<*>

    /**
     * The page to load next, or null when there is none.
     */
    abstract fun validatePage(page: Int, data: Any): Int?

    abstract fun extractMeta(data: Any): Any?

    abstract fun extractItems(data: Any?): List<Any?>

    abstract fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean

    fun currentPage(): Int = getStartPage()

    fun load(page: Int, size: Int): CallResult<*> = createLoader(page, size)

    fun nextKey(page: Int, data: Any): Int? = validatePage(page, data)

    fun metaModel(data: Any): Any? = extractMeta(data)

    fun items(data: Any?): List<Any>? = extractItems(data).filterNotNull()

    fun areSame(oldItem: Any, newItem: Any): Boolean = areItemsTheSame(oldItem, newItem)
}
