/*
 * Holds the challenge lists for a paged explore screen and converts API models into display
 * models. Assigning one of the three active lists appends converted ActiveItemModel rows to the
 * shared activeChallenges list. Assigning an unsubscribed list rebuilds a private ExploreModel
 * list, and unsubscribedChallenges groups those lists by ContentStatus. fetchChallengeCategory
 * posts a new listing into the results entry under CATEGORY, while transform converts whichever
 * challenge model type a loaded page holds into ExploreModel items. Both fetch methods cast the
 * repository to ExploreRepositoryImpl to reach its executors.
 */
package com.valmedex.section.screens.explore.actions.challenges

import android.app.Application
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel
import com.valmedex.network.models.response.explore.NutritionPlanListedModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ActiveItemModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.CategoryApiResource
import unnamed.ApiResource
import unnamed.ContentStatus
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.FitnessPlanType
import unnamed.ListingFactory as ResourceConverter

/**
 * application is passed to every conversion and image lookup, and accountUtils is used only to
 * derive gtmUserId.
 */
class ActionChallengesViewModel(
    private val application: Application,
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {

    /**
     * Key into the base class results map; if no entry exists under it, fetchChallengeCategory
     * posts nothing.
     */
    val CATEGORY = "CATEGORY"

    /**
     * The three active setters append to activeChallenges without clearing it, so the combined
     * list grows with every assignment, in the order the properties are set.
     */
    var activeNutritionChallenges: List<NutritionPlanListedModel> = emptyList()
        set(value) {
            field = value

            activeChallenges.addAll(field.map {
                // Nutrition ids are used as they are; the fitness and mental setters turn their
                // ids into strings with a template. The image is null whenever media or its image
                // is null.
                ActiveItemModel(
                    id = it.id,
                    type = it.type,
                    name = it.name,
                    duration = it.duration,
                    progress = it.subscription?.progress,
                    exploreType = ContentStatus.NUTRITION,
                    image = it.media?.image?.fetchPicture(application)
                )
            })
        }

    var activeFitnessChallenges: List<ExploreSubscriptionsWorkoutModel> = emptyList()
        set(value) {
            field = value
            activeChallenges.addAll(field.map {
                // Setting a list of two workouts after two nutrition plans leaves four rows in
                // activeChallenges, nutrition first.
                ActiveItemModel(
                    id = "${it.id}",
                    type = it.type,
                    name = it.name,
                    duration = it.duration,
                    progress = it.subscription?.progress,
                    exploreType = ContentStatus.FITNESS,
                    image = it.media?.fetchPicture(application)
                )
            })
        }

    var activeMentalChallenges: List<ExploreSubscriptionsMentalModel> = emptyList()
        set(value) {
            field = value
            activeChallenges.addAll(field.map {
                ActiveItemModel(
                    id = "${it.id}",
                    type = it.type,
                    name = it.name,
                    duration = it.duration,
                    progress = it.subscription?.progress,
                    exploreType = ContentStatus.MENTAL_BALANCE,
                    image = it.media?.fetchPicture(application)
                )
            })
        }

    /**
     * Filled only by the three active setters; nothing in this class removes entries.
     */
    val activeChallenges: MutableList<ActiveItemModel> = mutableListOf()

    /**
     * Unlike the active setters, the unsubscribed setters clear their private list first, so each
     * assignment replaces the earlier content.
     */
    var unsubscribedNutritionChallenges: List<NutritionPlanListedModel> = emptyList()
        set(value) {
            field = value
            _unsubscribedNutritionChallenges.clear()
            _unsubscribedNutritionChallenges.addAll(field.map {
                // Converted without the third argument that transform passes as true.
                ExploreModel().apply { convertExploreNutritionChallengeModel(application, it) }
            })
        }

    private val _unsubscribedNutritionChallenges: MutableList<ExploreModel> = mutableListOf()

    var unsubscribedFitnessChallenges: List<ExploreSubscriptionsWorkoutModel> = emptyList()
        set(value) {
            field = value
            _unsubscribedFitnessChallenges.clear()
            _unsubscribedFitnessChallenges.addAll(field.map {
                ExploreModel().apply { convertExploreFitnessChallengeModel(application, it) }
            })
        }

    private val _unsubscribedFitnessChallenges: MutableList<ExploreModel> = mutableListOf()

    var unsubscribedMentalChallenges: List<ExploreSubscriptionsMentalModel> = emptyList()
        set(value) {
            field = value
            _unsubscribedMentalChallenges.clear()
            _unsubscribedMentalChallenges.addAll(field.map {
                ExploreModel().apply { convertExploreMentalBalanceChallengeModel(application, it) }
            })
        }

    private val _unsubscribedMentalChallenges: MutableList<ExploreModel> = mutableListOf()

    /**
     * A new map is built on every read, but its values are the private lists themselves, so later
     * assignments show through in an earlier map's lists.
     */
    val unsubscribedChallenges: Map<ContentStatus, List<ExploreModel>>
        get() {
            val map: MutableMap<ContentStatus, List<ExploreModel>> =
                hashMapOf(
                    Pair(
                        ContentStatus.NUTRITION,
                        _unsubscribedNutritionChallenges
                    ),
                    Pair(
                        ContentStatus.FITNESS,
                        _unsubscribedFitnessChallenges
                    ),
                    Pair(
                        ContentStatus.MENTAL_BALANCE,
                        _unsubscribedMentalChallenges
                    )
                )
            // Empty categories are dropped: if only fitness challenges were assigned, the result
            // has one FITNESS entry. Entry order comes from a HashMap and is not fixed.
            return map.filter { it.value.isNotEmpty() }
        }

    /**
     * Recomputed on each read by hashing the account user id with toMd5.
     */
    val gtmUserId: String
        get() = accountUtils.getUserId().toMd5()

    // Keeps only models of the expected type, and only when the list starts with one
    private fun sanitizeFitnessModels(list: List<Any>): List<ExploreSubscriptionsWorkoutModel> {
        // For [workout, mental] this returns just the workout; for [mental, workout] it returns an
        // empty list because only the first element is tested.
        return if (list.isNotEmpty() && ExploreSubscriptionsWorkoutModel::class.isInstance(list.first()))
            list.mapNotNull { it as? ExploreSubscriptionsWorkoutModel }
        else emptyList()
    }

    private fun sanitizeMentalBalanceModels(list: List<Any>): List<ExploreSubscriptionsMentalModel> {
        // Same first-element test as above, for mental balance models.
        return if (list.isNotEmpty() && ExploreSubscriptionsMentalModel::class.isInstance(list.first()))
            list.mapNotNull { it as? ExploreSubscriptionsMentalModel }
        else emptyList()
    }

    private fun sanitizeNutritionModels(list: List<Any>): List<NutritionPlanListedModel> {
        // Same first-element test, for nutrition plans; an empty input returns an empty list.
        return if (list.isNotEmpty() && NutritionPlanListedModel::class.isInstance(list.first()))
            list.mapNotNull { it as? NutritionPlanListedModel }
        else emptyList()
    }

    // The last request argument selects the area: 0 fitness, 1 mental balance, 2 nutrition
    fun fetchChallengeCategory(area: ContentStatus) {
        when (area) {
            // The listing is built and posted only when results already holds a CATEGORY entry.
            ContentStatus.NUTRITION -> results[CATEGORY]?.let { liveData ->
                val repository = exploreRepository as ExploreRepositoryImpl
                ResourceConverter.create(CategoryApiResource(repository, FitnessPlanType.CHALLENGE, repository.appExecutors, 2))
                    .let { liveData.postValue(it) }

            }
            ContentStatus.FITNESS -> results[CATEGORY]?.let { liveData ->
                val repository = exploreRepository as ExploreRepositoryImpl
                ResourceConverter.create(CategoryApiResource(repository, FitnessPlanType.CHALLENGE, repository.appExecutors, 0))
                    .let { liveData.postValue(it) }

            }
            ContentStatus.MENTAL_BALANCE -> results[CATEGORY]?.let { liveData ->
                val repository = exploreRepository as ExploreRepositoryImpl
                ResourceConverter.create(CategoryApiResource(repository, FitnessPlanType.CHALLENGE, repository.appExecutors, 1))
                    .let { liveData.postValue(it) }

            }
        }
    }

    /**
     * Returns the handler of a fresh ApiResource on every call, always with 0 as the last
     * argument, the value fetchChallengeCategory uses for fitness.
     */
    fun fetchChallenges(): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ApiResource(repository, FitnessPlanType.CHALLENGE, repository.appExecutors, 0).apiCallHandler
    }

    /**
     * The key argument is not used. Each sanitizer tests the first element, so a page of three
     * workout models yields three fitness ExploreModels, and a page that starts with any other
     * type yields an empty list.
     */
    override fun transform(any: List<Any>, key: String): List<Any> {
        val transformed = mutableListOf<Any>()

        val nutritionModels = sanitizeNutritionModels(any)
        val fitnessModels = sanitizeFitnessModels(any)
        val mentalModels = sanitizeMentalBalanceModels(any)

        // The else-if chain gives nutrition priority, then fitness, then mental balance, so only
        // one model type is converted for each page.
        if (nutritionModels.isNotEmpty()) {
            nutritionModels.forEach {
                // Conversions here pass true as the third argument, unlike the unsubscribed
                // setters.
                ExploreModel()
                    .apply { convertExploreNutritionChallengeModel(application, it, true) }
                    .also { converted -> transformed.add(converted) }
            }
        }
        else if (fitnessModels.isNotEmpty()) {
            fitnessModels.forEach {
                ExploreModel()
                    .apply { convertExploreFitnessChallengeModel(application, it, true) }
                    .also { converted -> transformed.add(converted) }
            }
        }
        else if (mentalModels.isNotEmpty()) {
            mentalModels.forEach {
                ExploreModel().apply { convertExploreMentalBalanceChallengeModel(application, it, true) }
                    .also { converted -> transformed.add(converted) }
            }
        }

        // Elements dropped by the sanitizers do not appear in the result.
        return transformed
    }
}
