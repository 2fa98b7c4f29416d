/*
 * Provides the nutrition plan network actions. Each action casts the repository to
 * ExploreRepositoryImpl, builds an ExploreResource from the plan id, the executors and a fixed
 * integer, and returns its ApiCallHandler for the activity to observe. Meal slots by type work
 * differently: the resource is wrapped and posted into the paged results entry keyed RECIPES, and
 * only if that entry already exists.
 */
package com.valmedex.section.screens.explore.actions.detail

import androidx.lifecycle.MediatorLiveData
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.ListingFactory as ArgumentValidator
import unnamed.ExploreMealSlotResource
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreResource

class NutritionDetailViewModel(private val exploreRepository: ExploreRepository,
                               private val accountUtils: AccountUtils) : BasePagedViewModel() {

    /**
     * The MD5 hash is recomputed from the account's user id on each call.
     */
    fun getGtmUserId(): String = accountUtils.getUserId().toMd5()

    @get:JvmName("gtmUserId")
    val gtmUserId: String get() = getGtmUserId()

    fun fetchNutritionPlanDetail(planId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, planId, repository.appExecutors, 15).apiCallHandler
    }

    fun leaveNutritionPlan(planId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, planId, repository.appExecutors, 17).apiCallHandler
    }

    fun joinNutritionPlan(planId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, planId, repository.appExecutors, 16).apiCallHandler
    }

    fun fetchMealSlotsPlan(planId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, planId, repository.appExecutors, 2).apiCallHandler
    }

    fun fetchMealSlotsPlanByType(planId: String, mealSlotType: String) {
        // results comes from BasePagedViewModel, and this cast is unchecked. If no RECIPES entry
        // has been registered, the call silently does nothing. postValue allows the update to be
        // made from a non-main thread.
        val ingredients = results.get(RECIPES) as MediatorLiveData<Any>?
        if (ingredients != null) {
            val repository = exploreRepository as ExploreRepositoryImpl
            ingredients.postValue(ArgumentValidator.create(ExploreMealSlotResource(30, repository, planId, mealSlotType, repository.appExecutors)))
        }
    }

    companion object {
        const val RECIPES = "RECIPES"
    }
}
