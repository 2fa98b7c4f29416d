/*
 * Holds the CREDITS paging state for the credits screen and starts the balance and transaction
 * loads from the injected repository.
 */
package com.valmedex.section.screens.more.credits

import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import javax.inject.Inject
import unnamed.ApiCallHandler
import unnamed.BalanceFetcher
import unnamed.CreditsRepository
import unnamed.CreditsRepositoryImpl
import unnamed.ListingFactory
import unnamed.PagedLoader

class CreditsViewModel @Inject constructor(
    private val creditsRepository: @JvmSuppressWildcards CreditsRepository,
    private val accountUtils: AccountUtils): BasePagedViewModel() {

    companion object {
        const val CREDITS = "CREDITS"
    }

    fun refreshTransactions() {
        refresh(CREDITS)
    }

    fun fetchBalance(): ApiCallHandler {
        // Casts to CreditsRepositoryImpl, so any other CreditsRepository binding throws
        // ClassCastException here.
        val repository = creditsRepository as CreditsRepositoryImpl
        return BalanceFetcher(repository, repository.executors).apiCallHandler
    }

    fun retryTransactions() {
        retry(CREDITS)
    }

    fun fetchTransactions() {
        // Does nothing if there is no results entry for CREDITS.
        results[CREDITS]?.let {
            val repository = creditsRepository as CreditsRepositoryImpl
            // Posting a fresh listing makes observers switch to a new paged load from the
            // repository and its executors.
            it.postValue(ListingFactory.create(PagedLoader(30, repository, 1, repository.executors, 1)))
        }
    }

    fun getGtmUserId(): String {
            // Returns the user id hashed with MD5 rather than the raw id.
            return accountUtils.userId.toMd5()
    }
}
