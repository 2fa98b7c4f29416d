/*
 * Backs the health and nutrition profile screens by turning each user action into an
 * ApiCallHandler for the screen to observe. Every public request method casts the injected
 * repository to HealthNutritionRepositoryImpl. It then builds a new InjuryPainResource,
 * InjuryResource, FetchOptionsRequest or ApiResource from that repository, its requestContext and
 * a fixed trailing integer. The view model keeps no results between calls. The mock functions
 * instead read bundled raw JSON resources into DataModel lists with Jackson, and mockSearch
 * filters one of those lists by name.
 */
package com.valmedex.section.screens.more.profile.health_nutrition

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserAllergiesUpdateModel
import com.valmedex.network.models.request.UserDietUpdateModel
import com.valmedex.network.models.request.UserDislikesUpdateModel
import com.valmedex.network.models.request.UserHealthConditionsUpdateModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.authorized.DietOptionModel
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import java.io.InputStream
import unnamed.ApiCallHandler
import unnamed.AppLogger
import unnamed.ApiResource
import unnamed.FetchOptionsRequest
import unnamed.HealthNutritionRepository
import unnamed.HealthNutritionRepositoryImpl
import unnamed.InjuryPainResource
import unnamed.InjuryResource
import unnamed.NetworkBoundResource
import unnamed.RawResources

/**
 * This view-model contains the logic used by the activities of this profile package.
 * Reference: [com.valmedex.section.base.BaseActivity]
 * */
class HealthNutritionViewModel(private val healthNutritionRepository: HealthNutritionRepository, private val accountUtils: AccountUtils, private val application: Application) : ViewModel() {
    /**
     * Computed again on every read from accountUtils.userId through toMd5; nothing is cached, so a
     * change of account shows up on the next read.
     */
    val gtmUserId get() = accountUtils.userId.toMd5()
    var dietsRequest: NetworkBoundResource? = null
    var allergiesRequest: NetworkBoundResource? = null
    var dislikesRequest: NetworkBoundResource? = null
    var healthConditionsRequest: NetworkBoundResource? = null

    /**
     * Creates a reported injury.
     * */
    fun createInjury(bodyPart: String, painLevelSlug: String): ApiCallHandler {
        // Every request method relies on this cast: if a different HealthNutritionRepository
        // implementation is injected, the call throws ClassCastException before any request is
        // built.
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        // createInjury and updateInjury pass the same arguments to InjuryPainResource and differ
        // only in the trailing integer, 0 here and 1 in updateInjury.
        return InjuryPainResource(repository, bodyPart, painLevelSlug, repository.requestContext, 0).apiCallHandler
    }

    /**
     * Deletes a reported injury.
     * */
    fun deleteInjury(injury: String): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        // deleteInjury, searchIngredient and resolveInjury all build an InjuryResource and differ
        // only in the trailing integer (0, 1 and 2). searchIngredient passes its query in the same
        // slot that holds the injury here.
        return InjuryResource(repository, injury, repository.requestContext, 0).apiCallHandler
    }

    /**
     * Fetches all possible allergies options one can select.
     * */
    fun fetchAllergiesOptions(): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        // The seven fetch methods use the same FetchOptionsRequest constructor with trailing
        // integers 0 to 6, one per method. That integer is the only thing that tells these calls
        // apart, so each value must stay paired with its method.
        return FetchOptionsRequest(repository, repository.requestContext, 0).apiCallHandler
    }

    /**
     * Fetches all possible diet options one can select.
     * */
    fun fetchDietOptions(): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return FetchOptionsRequest(repository, repository.requestContext, 1).apiCallHandler
    }

    /**
     * Fetches all possible dislikes options one can select.
     * */
    fun fetchDislikesOptions(): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return FetchOptionsRequest(repository, repository.requestContext, 2).apiCallHandler
    }

    /**
     * Fetches all possible health conditions one can select.
     * */
    fun fetchHealthConditionOptions(): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return FetchOptionsRequest(repository, repository.requestContext, 3).apiCallHandler
    }

    /**
     * Fetches all injuries one has reported.
     * */
    fun fetchMyInjuries(): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return FetchOptionsRequest(repository, repository.requestContext, 4).apiCallHandler
    }

    /**
     * Fetches the diet one has chosen.
     * */
    fun fetchUserDiet(): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return FetchOptionsRequest(repository, repository.requestContext, 5).apiCallHandler
    }

    /**
     * Fetches the dislikes one has selected.
     * */
    fun fetchUserDislikes(): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return FetchOptionsRequest(repository, repository.requestContext, 6).apiCallHandler
    }

    /**
     * Resolves a reported injury.
     * */
    fun resolveInjury(injury: String): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return InjuryResource(repository, injury, repository.requestContext, 2).apiCallHandler
    }

    /**
     * Searches for an ingredient.
     * */
    fun searchIngredient(query: String): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return InjuryResource(repository, query, repository.requestContext, 1).apiCallHandler
    }

    /**
     * Updates a reported injury.
     * */
    fun updateInjury(bodyPart: String, painLevelSlug: String): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return InjuryPainResource(repository, bodyPart, painLevelSlug, repository.requestContext, 1).apiCallHandler
    }

    /**
     * Updates user's chosen allergies.
     * */
    fun updateUserAllergies(newAllergies: UserAllergiesUpdateModel): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        // The four update methods share ApiResource and differ only in the model they pass and the
        // trailing integer (1 to 4).
        return ApiResource(repository, newAllergies, repository.requestContext, 1).apiCallHandler
    }

    /**
     * Updates user's diet.
     * */
    fun updateUserDiet(newDiet: UserDietUpdateModel): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return ApiResource(repository, newDiet, repository.requestContext, 2).apiCallHandler
    }

    /**
     * Updates user's list of dislikes.
     * */
    fun updateUserDislikes(newDislikes: UserDislikesUpdateModel): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return ApiResource(repository, newDislikes, repository.requestContext, 3).apiCallHandler
    }

    /**
     * Updates user's list of health conditions.
     * */
    fun updateUserHealthConditions(newConditions: UserHealthConditionsUpdateModel): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return ApiResource(repository, newConditions, repository.requestContext, 4).apiCallHandler
    }

    /**
     * Below functions [mockAllergiesOptionsRequest], [mockDietOptionsRequest] and [mockIngredientSearchRequest]
     * mock requests by reading sample responses from raw resources instead of calling the API,
     * so the screens can show sample lists for the user to select from.
     * */
    private fun allergiesOptions(): InputStream = application.resources.openRawResource(RawResources.mock_v1_allergies_intolerances_options)

    private fun dietOptions(): InputStream = application.resources.openRawResource(RawResources.mock_v1_diet_options)

    private fun ingredientsSearch(): InputStream = application.resources.openRawResource(RawResources.mock_v1_ingredient_search)

    /**
     * Reads the whole stream into a byte array, decodes it and maps it with Jackson. The default
     * stream is opened when the call is made, so each call without an argument reads a fresh copy
     * of the resource. It returns null when the text is blank or fails to parse.
     */
    fun mockAllergiesOptionsRequest(mock: InputStream = allergiesOptions()): DataModel<List<IngredientsModel>>? {
        val buffer = ByteArray(mock.available())
        // use closes the stream even if read throws, so a caller-supplied stream is always
        // consumed and closed here.
        mock.use { it.read(buffer) }
        // Kotlin's String(ByteArray) decodes as UTF-8.
        val json = String(buffer)
        var dataResponse: DataModel<List<IngredientsModel>>? = null
        val jsonTree: ObjectMapper = jacksonObjectMapper()
        try {
            // The anonymous TypeReference subclass keeps the full generic type, so Jackson builds
            // IngredientsModel elements instead of plain maps. Jackson's parse and mapping errors
            // extend IOException, so malformed JSON ends in the catch and leaves dataResponse
            // null.
            if (json.isNotBlank()) dataResponse = jsonTree.readValue(json, object : TypeReference<DataModel<List<IngredientsModel>>>() {})
        } catch (e: IOException) { e.printStackTrace() }
        // Logs the literal text "null" when nothing was parsed.
        AppLogger.log(dataResponse.toString())

        return dataResponse
    }

    /**
     * Same read, decode, parse and log steps as mockAllergiesOptionsRequest, but the result is
     * typed as DietOptionModel.
     */
    fun mockDietOptionsRequest(mock: InputStream = dietOptions()): DataModel<List<DietOptionModel>>? {
        val buffer = ByteArray(mock.available())
        mock.use { it.read(buffer) }
        val json = String(buffer)
        var dataResponse: DataModel<List<DietOptionModel>>? = null
        val jsonTree: ObjectMapper = jacksonObjectMapper()
        try {
            if (json.isNotBlank()) dataResponse = jsonTree.readValue(json, object : TypeReference<DataModel<List<DietOptionModel>>>() {})
        } catch (e: IOException) { e.printStackTrace() }
        AppLogger.log(dataResponse.toString())

        return dataResponse
    }

    /**
     * Same steps as mockAllergiesOptionsRequest, reading the ingredient search resource by
     * default.
     */
    fun mockIngredientSearchRequest(mock: InputStream = ingredientsSearch()): DataModel<List<IngredientsModel>>? {
        val buffer = ByteArray(mock.available())
        mock.use { it.read(buffer) }
        val json = String(buffer)
        var dataResponse: DataModel<List<IngredientsModel>>? = null
        val jsonTree: ObjectMapper = jacksonObjectMapper()
        try {
            if (json.isNotBlank()) dataResponse = jsonTree.readValue(json, object : TypeReference<DataModel<List<IngredientsModel>>>() {})
        } catch (e: IOException) { e.printStackTrace() }
        AppLogger.log(dataResponse.toString())

        return dataResponse
    }

    /**
     * Keeps the ingredients whose name contains searchInput, ignoring case. For example, "egg"
     * matches "Eggplant", and an empty input matches every name. A null response or null data
     * gives an empty list instead of null.
     */
    fun mockSearch(searchInput: String) = mockIngredientSearchRequest()?.data?.filter { it.name.contains(searchInput, true) } ?: emptyList()
}
