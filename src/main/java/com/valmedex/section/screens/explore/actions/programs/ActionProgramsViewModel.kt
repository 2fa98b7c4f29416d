/*
 * Holds the data for the programs screen: it starts the programs and category requests, turns raw
 * program models into list items, and keeps per-area lists of active and unsubscribed programs.
 * Assigning one of the six program properties converts its models in the setter. Active ones are
 * appended as ActiveItemModel entries to the shared activePrograms list, while unsubscribed ones
 * replace the area's private ExploreModel list, which getUnsubscribedPrograms reads. transform is
 * the paged base class's hook and sorts a mixed list by the type of its first element. Requests
 * need the repository to be an ExploreRepositoryImpl.
 */
package com.valmedex.section.screens.explore.actions.programs

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel
import com.valmedex.network.models.response.explore.NutritionPlanListedModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ActiveItemModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.ApiResource
import unnamed.CategoryApiResource
import unnamed.ContentStatus
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.FitnessPlanType
import unnamed.ListingFactory as ResourceConverter

class ActionProgramsViewModel(
    private val application: Application,
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {

    /**
     * Backing lists for getUnsubscribedPrograms; only the matching setter writes to them, and it
     * clears them first.
     */
    private val _unsubscribedNutritionPrograms = mutableListOf<ExploreModel>()
    private val _unsubscribedFitnessPrograms = mutableListOf<ExploreModel>()
    private val _unsubscribedMentalPrograms = mutableListOf<ExploreModel>()

    /**
     * Shared by the three active setters, which append and never clear, so it holds the union of
     * every assignment; assigning the same list twice adds its items twice.
     */
    val activePrograms: MutableList<ActiveItemModel> = ArrayList()
    var activeNutritionPrograms: List<NutritionPlanListedModel> = emptyList()
        set(models) {
            field = models
            // Nutrition models keep their id as is and take the image from media.image; a missing
            // subscription or media leaves progress or image null.
            this@ActionProgramsViewModel.activePrograms += models.map { model ->
                ActiveItemModel(
                    id = model.id,
                    name = model.name,
                    type = model.type,
                    duration = model.duration,
                    progress = model.subscription?.progress,
                    image = model.media?.image?.fetchPicture(application),
                    exploreType = ContentStatus.NUTRITION
                )
            }
        }
    var activeFitnessPrograms: List<ExploreSubscriptionsWorkoutModel> = emptyList()
        set(models) {
            field = models
            // Same mapping as nutrition, except the id is turned into a String and the picture
            // comes straight from media.
            this@ActionProgramsViewModel.activePrograms += models.map { model ->
                ActiveItemModel(
                    id = model.id.toString(),
                    name = model.name,
                    type = model.type,
                    duration = model.duration,
                    progress = model.subscription?.progress,
                    image = model.media?.fetchPicture(application),
                    exploreType = ContentStatus.FITNESS
                )
            }
        }
    var activeMentalPrograms: List<ExploreSubscriptionsMentalModel> = emptyList()
        set(models) {
            field = models
            this@ActionProgramsViewModel.activePrograms += models.map { model ->
                ActiveItemModel(
                    id = model.id.toString(),
                    name = model.name,
                    type = model.type,
                    duration = model.duration,
                    progress = model.subscription?.progress,
                    image = model.media?.fetchPicture(application),
                    exploreType = ContentStatus.MENTAL_BALANCE
                )
            }
        }
    var unsubscribedNutritionPrograms: List<NutritionPlanListedModel> = emptyList()
        set(models) {
            field = models
            // Clearing first makes each assignment replace the area's list; assigning an empty
            // list drops the area from getUnsubscribedPrograms. The conversion omits the extra
            // true argument that transform passes.
            _unsubscribedNutritionPrograms.clear()
            _unsubscribedNutritionPrograms += models.map { model ->
                ExploreModel().apply { convertExploreNutritionProgramModel(application, model) }
            }
        }
    var unsubscribedFitnessPrograms: List<ExploreSubscriptionsWorkoutModel> = emptyList()
        set(models) {
            field = models
            _unsubscribedFitnessPrograms.clear()
            _unsubscribedFitnessPrograms += models.map { model ->
                ExploreModel().apply { convertExploreFitnessProgramModel(application, model) }
            }
        }
    var unsubscribedMentalPrograms: List<ExploreSubscriptionsMentalModel> = emptyList()
        set(models) {
            field = models
            _unsubscribedMentalPrograms.clear()
            _unsubscribedMentalPrograms += models.map { model ->
                ExploreModel().apply { convertExploreMentalBalanceProgramModel(application, model) }
            }
        }

    /**
     * Key looked up in results by fetchProgramCategory; nothing is posted if no entry is stored
     * under it.
     */
    val CATEGORY = "CATEGORY"

    private fun sanitizeNutritionModels(models: List<Any>): List<NutritionPlanListedModel> {
        // Keeps every NutritionPlanListedModel only when the first element is one. For example,
        // [nutrition, workout, nutrition] gives two items, [workout, nutrition] gives an empty
        // list, and empty input gives an empty list.
        return if (models.isNotEmpty() && models.first() is NutritionPlanListedModel) {
            val nutritionModels: MutableList<NutritionPlanListedModel> = mutableListOf()
            models.forEach { model ->
                if (model is NutritionPlanListedModel)
                    nutritionModels.add(model)
            }
            nutritionModels
        } else {
            emptyList()
        }
    }

    private fun sanitizeFitnessModels(models: List<Any>): List<ExploreSubscriptionsWorkoutModel> {
        // Same first-element check as the nutrition filter, applied to workout models.
        return if (models.isNotEmpty() && models.first() is ExploreSubscriptionsWorkoutModel) {
            val fitnessModels: MutableList<ExploreSubscriptionsWorkoutModel> = mutableListOf()
            models.forEach { model ->
                if (model is ExploreSubscriptionsWorkoutModel)
                    fitnessModels.add(model)
            }
            fitnessModels
        } else {
            emptyList()
        }
    }

    private fun sanitizeMentalBalanceModels(models: List<Any>): List<ExploreSubscriptionsMentalModel> {
        // Same rule, for mental balance models.
        return if (models.isNotEmpty() && models.first() is ExploreSubscriptionsMentalModel) {
            val mentalBalanceModels: MutableList<ExploreSubscriptionsMentalModel> = mutableListOf()
            models.forEach { model ->
                if (model is ExploreSubscriptionsMentalModel)
                    mentalBalanceModels.add(model)
            }
            mentalBalanceModels
        } else {
            emptyList()
        }
    }

    /**
     * Converts a page of raw models into ExploreModel items; key is not used. All three filters
     * run, but the when keeps only the first non-empty result in the order nutrition, fitness,
     * mental, so one page never mixes areas. A page whose first element is none of the three types
     * returns an empty list.
     */
    override fun transform(any: List<Any>, key: String): List<Any> {
        val exploreModels = mutableListOf<ExploreModel>()
        val nutritionModels = sanitizeNutritionModels(any)
        val fitnessModels = sanitizeFitnessModels(any)
        val mentalModels = sanitizeMentalBalanceModels(any)

        when {
            nutritionModels.isNotEmpty() -> {
                nutritionModels.forEach { model ->
                    val exploreModel = ExploreModel()
                    exploreModel.convertExploreNutritionProgramModel(application, model, true)
                    exploreModels.add(exploreModel)
                }
            }
            fitnessModels.isNotEmpty() -> {
                fitnessModels.forEach { model ->
                    val exploreModel = ExploreModel()
                    exploreModel.convertExploreFitnessProgramModel(application, model, true)
                    exploreModels.add(exploreModel)
                }
            }
            mentalModels.isNotEmpty() -> {
                mentalModels.forEach { model ->
                    val exploreModel = ExploreModel()
                    exploreModel.convertExploreMentalBalanceProgramModel(application, model, true)
                    exploreModels.add(exploreModel)
                }
            }
        }

        return exploreModels
    }

    /**
     * Posts a new category listing for the area into the CATEGORY LiveData. postValue may be
     * called from any thread and delivers the value on the main thread. The three areas differ
     * only in the last argument given to CategoryApiResource.
     */
    fun fetchProgramCategory(area: ContentStatus) {
        when (area) {
            // The casts throw if the repository is not an ExploreRepositoryImpl or the entry is
            // not a MediatorLiveData; a missing entry is skipped by the safe call.
            ContentStatus.FITNESS -> (results[CATEGORY] as MediatorLiveData<Any?>?)
                ?.postValue(
                    ResourceConverter.create(
                        CategoryApiResource(
                            exploreRepository as ExploreRepositoryImpl,
                            FitnessPlanType.PROGRAM,
                            exploreRepository.appExecutors,
                            0
                        )
                    )
                )
            ContentStatus.NUTRITION -> (results[CATEGORY] as MediatorLiveData<Any?>?)
                ?.postValue(
                    ResourceConverter.create(
                        CategoryApiResource(
                            exploreRepository as ExploreRepositoryImpl,
                            FitnessPlanType.PROGRAM,
                            exploreRepository.appExecutors,
                            2
                        )
                    )
                )
            ContentStatus.MENTAL_BALANCE -> (results[CATEGORY] as MediatorLiveData<Any?>?)
                ?.postValue(
                    ResourceConverter.create(
                        CategoryApiResource(
                            exploreRepository as ExploreRepositoryImpl,
                            FitnessPlanType.PROGRAM,
                            exploreRepository.appExecutors,
                            1
                        )
                    )
                )
        }
    }

    /**
     * Each call creates a new ApiResource and returns its handler; nothing is cached between
     * calls.
     */
    fun fetchPrograms(): ApiCallHandler =
        ApiResource(
            exploreRepository as ExploreRepositoryImpl,
            FitnessPlanType.PROGRAM,
            exploreRepository.appExecutors,
            0
        ).apiCallHandler

    /**
     * Returns the account's user id passed through the toMd5 extension.
     */
    fun getGtmUserId(): String? = accountUtils.getUserId().toMd5()

    /**
     * JvmName is needed because the property's default getter would also be named getGtmUserId and
     * would clash with the function above on the JVM.
     */
    @get:JvmName("gtmUserId")
    val gtmUserId: String? get() = getGtmUserId()

    // Only areas that have at least one unsubscribed program are returned
    fun getUnsubscribedPrograms(): Map<ContentStatus, List<ExploreModel>> {
        // The values are the private backing lists themselves, so later setter calls change what a
        // caller holds. Map order follows hashing, not the order written here.
        return hashMapOf(
            ContentStatus.NUTRITION to _unsubscribedNutritionPrograms,
            ContentStatus.FITNESS to _unsubscribedFitnessPrograms,
            ContentStatus.MENTAL_BALANCE to _unsubscribedMentalPrograms
        ).filterValues { list -> list.isNotEmpty() }
    }
}
