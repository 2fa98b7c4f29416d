/*
 * Holds the CREDITS paged listing and the selection among its packages. transform sorts packages
 * by creditsAmount and assigns icons by rank. fetchCredits posts a new listing into
 * results[CREDITS], and list reads the current typed list back from it. selectPackage rewrites the
 * list so only the matching package is selected, then update reposts it to observers.
 */
package com.valmedex.section.screens.more.credits.get_credits

import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.section.base.BasePagedViewModel
import unnamed.CreditsRepository
import unnamed.CreditsRepositoryImpl
import unnamed.DrawableResourceIds
import unnamed.PagedListItem
import unnamed.PagedLoader
import unnamed.ListingFactory

class GetCreditsViewModel(
    private val creditsRepository: CreditsRepository
) : BasePagedViewModel() {

    companion object {
        const val CREDITS = "CREDITS"
    }

    override fun transform(
        any: List<Any>,
        key: String
    ): List<Any> = when (key) {
        // Example: amounts 50, 10, 20 sort to 10, 20, 50 and get ic_3_currency, ic_2_currency and
        // ic_currency. Other keys pass through unchanged.
        CREDITS -> {
            (any as List<PackageModel>).sortedWith(compareBy { it.creditsAmount }).mapIndexed { index, item ->
                item.copy(
                    image = when (index) {
                        0 -> DrawableResourceIds.ic_3_currency
                        1 -> DrawableResourceIds.ic_2_currency
                        else -> DrawableResourceIds.ic_currency
                    }
                )
            }
        }
        else -> any
    }

    fun fetchCredits() {
        // Nothing is posted when results has no CREDITS entry.
        results[CREDITS]?.apply {
            val repository = creditsRepository as CreditsRepositoryImpl
            postValue(
                ListingFactory.create(
                    PagedLoader(30, repository, 1, repository.executors, 0)
                )
            )
        }
    }

    fun replaceObject(
        index: Int,
        post: PackageModel
    ) {
        // A copy is stored, so the slot holds its own instance.
        list[index] = post.copy()
    }

    fun findIndexAndObject(
        packageId: Long,
        callBack: (index: Int, item: PackageModel) -> Unit
    ) {
        // The callback runs only when a package with packageId exists, and it gets the first such
        // index.
        list.indexOfFirst {
            it.id == packageId
        }.takeIf {
            it >= 0
        }?.let {
            val packageDataModel = list[it]
            callBack(it, packageDataModel)
        }
    }

    fun retryCredits() {
        retry(CREDITS)
    }

    fun refreshCredits() {
        refresh(CREDITS)
    }

    fun selectPackage(item: PackageModel) {

        // Example: with A, B, C and item B, the slots are rewritten with selected false, true,
        // false. If item is absent, list is left as it was, but update still reposts it.
        val newList = list.map {
            it.copy(selected = false)
        }.toMutableList()

        val indexOfObject = list.indexOfFirst { it.id == item.id }

        if (indexOfObject >= 0) {
            newList.forEachIndexed { index, packageModel ->
                replaceObject(index, packageModel.copy(selected = index == indexOfObject))
            }
        }

        update()
    }

    fun update() {
        results[CREDITS]?.apply {
            (value as PagedListItem?)?.typedList?.postValue(list)
        }
    }

    /**
     * Without a listing, a new empty list is returned, so lookups find nothing.
     */
    val list: MutableList<PackageModel>
        get() = ((results[CREDITS]?.value as PagedListItem?)?.typedList?.value as MutableList<PackageModel>?)
            ?: ArrayList()

}
