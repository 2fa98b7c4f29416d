/*
 * Pages community data for a list, with type choosing both the content and the item model. Each
 * hook the base PagedDataSource calls switches on type: loading a page, comparing items, reading
 * meta and items, giving the start page and checking a page number. Only the loader and the item
 * comparison actually differ between branches. Types 0 and 1 hold CommunityPostModel items, and
 * any other type holds CommunityProfileModel items.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors

/**
 * The startPage getter gets another JVM name because its default getStartPage signature would
 * clash with the overridden getStartPage method.
 */
class PagedDataSource2(
    pageSize: Int,
    val repository: AccountRepository,
    @get:JvmName("readStartPage")
    val startPage: Int,
    executors: AppExecutors,
    val type: Int
) :
    PagedDataSource(pageSize, executors) {
    /**
     * Type 0 loads the feed, 1 the user's own posts, and every type above 1 the follow requests.
     */
    override fun createLoader(page: Int, pageSize: Int): CallResult<*> {
        // All three branches build the same PagedRequest with null as the second argument and run
        // it through execute. Only the final code, 6, 7 or 8, changes with type.
        return when (type) {
            0 -> {
                PagedRequest(
                    repository,
                    null,
                    pageSize,
                    page,
                    repository.accountUtils,
                    6
                ).execute()
            }

            1 -> {
                PagedRequest(
                    repository,
                    null,
                    pageSize,
                    page,
                    repository.accountUtils,
                    7
                ).execute()
            }

            else -> {
                PagedRequest(
                    repository,
                    null,
                    pageSize,
                    page,
                    repository.accountUtils,
                    8
                ).execute()
            }
        }
    }

    /**
     * Items match by id alone, and the cast fails if a page holds the other model kind for this
     * type.
     */
    override fun areItemsTheSame(oldObject: Any, newObject: Any): Boolean {
        return when (type) {
            0 -> {
                (oldObject as CommunityPostModel).id == (newObject as CommunityPostModel).id
            }

            1 -> {
                (oldObject as CommunityPostModel).id == (newObject as CommunityPostModel).id
            }

            else -> {
                (oldObject as CommunityProfileModel).id == (newObject as CommunityProfileModel).id
            }
        }
    }

    override fun extractMeta(data: Any): MetaModel? {
        val response = data
        return when (type) {
            0 -> (response as DataModel<*>).meta
            1 -> (response as DataModel<*>).meta
            else -> (response as DataModel<*>).meta
        }
    }

    /**
     * A null response or a null data list yields an empty list rather than null.
     */
    override fun extractItems(data: Any?): List<Any?> {
        val response = data
        return when (type) {
            0 -> (response as DataModel<*>?)?.data as List<Any?>? ?: emptyList()
            1 -> (response as DataModel<*>?)?.data as List<Any?>? ?: emptyList()
            else -> (response as DataModel<*>?)?.data as List<Any?>? ?: emptyList()
        }
    }

    /**
     * Every type starts at the startPage given to the constructor.
     */
    override fun getStartPage(): Int {
        return when (type) {
            0 -> startPage
            1 -> startPage
            else -> startPage
        }
    }


    /**
     * Returns page while it does not exceed the response's lastPage, else null. With lastPage 3,
     * page 3 passes and page 4 gives null. A missing meta counts as lastPage 0, so every page
     * above 0 is rejected.
     */
    override fun validatePage(page: Int, data: Any): Int? {
        val response = data
        return when (type) {
            0 -> {
                val meta: MetaModel? = (response as DataModel<*>).meta
                val lastPage: Int = meta?.lastPage ?: 0
                if (page <= lastPage) page else null
            }

            1 -> {
                val meta: MetaModel? = (response as DataModel<*>).meta
                val lastPage: Int = meta?.lastPage ?: 0
                if (page <= lastPage) page else null
            }

            else -> {
                val meta: MetaModel? = (response as DataModel<*>).meta
                val lastPage: Int = meta?.lastPage ?: 0
                if (page <= lastPage) page else null
            }
        }
    }
}
