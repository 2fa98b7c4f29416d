/*
 * Supplies the explore screen with a browse-recipes call handler and an MD5-hashed account user
 * id.
 */
package com.valmedex.section.screens.explore

import androidx.lifecycle.ViewModel

import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5

import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreBrowseResource

class ExploreViewModel(
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils,
) : ViewModel() {

    /**
     * Works only with the ExploreRepositoryImpl implementation; any other ExploreRepository throws
     * ClassCastException at the cast.
     */
    fun fetchBrowseRecipesData() = (exploreRepository as ExploreRepositoryImpl).let { repository ->
        ExploreBrowseResource(3, repository, repository.appExecutors).apiCallHandler
    }

    fun getGtmUserId() = accountUtils.userId.toMd5()
}
