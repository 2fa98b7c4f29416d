/*
 * Wraps one REST call, picked by apiResourceFactory, in the NetworkBoundResource hooks. Code 0
 * treats entryPointsProvider as a ServiceProvider, codes 1 to 4 treat it as ServiceDependencies,
 * and every other code treats it as UserRepositoryImpl. Each hook repeats that cast, so a provider
 * of the wrong type throws ClassCastException in whichever hook runs first. createCall sends the
 * request built from someObject, and loadFromDb and saveCallResult fetch and store a refreshed
 * token. processResponse unwraps the reply, and the two navigation hooks react to unauthorized or
 * unsubscribed results.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserAccountDeletionModel
import com.valmedex.network.models.request.UserAllergiesUpdateModel
import com.valmedex.network.models.request.UserDietUpdateModel
import com.valmedex.network.models.request.UserDislikesUpdateModel
import com.valmedex.network.models.request.UserEmailUpdateModel
import com.valmedex.network.models.request.UserHealthConditionsUpdateModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.network.models.request.UserNameUpdateModel
import com.valmedex.network.models.request.UserPasswordUpdateModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.UserMeDeletionModel
import com.valmedex.network.models.response.authorized.UserMeModel
import com.valmedex.network.models.response.authorized.UserMeProfileModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.extensions.android.fromBitmap
import com.valmedex.support.helper.extensions.image.exifCorrection
import com.valmedex.support.helper.extensions.image.scale
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ApiResource : NetworkBoundResource {

    /**
     * Chooses the endpoint in createCall, the provider type in every hook and the unwrapping in
     * processResponse; 0 to 9 name specific calls, and any other value means the password update.
     */
    val apiResourceFactory: Int
    /**
     * Held as Any and cast in each hook by code; each of the three provider types is used for
     * apiProvider, accountUtils, callManager and application.
     */
    val entryPointsProvider: Any
    /**
     * Request payload whose type depends on the code: an optional FitnessPlanType for 0, a File
     * for 7 and the matching update model for the other codes.
     */
    val someObject: Any?

    constructor(
        entryPointsProvider: Any,
        someObject: Any?,
        appExecutors: AppExecutors,
        apiResourceFactory: Int
    ) : super(appExecutors) {
        this.apiResourceFactory = apiResourceFactory
        this.entryPointsProvider = entryPointsProvider
        this.someObject = someObject
    }

    /**
     * Returns the LiveData of the chosen service call; someObject is cast to that endpoint's
     * model, so a payload of another type throws ClassCastException before any request is built.
     */
    override fun createCall(): LiveData<*> {
        return when (apiResourceFactory) {

            // A null plan type sends an empty query map, while a set type adds the single key
            // filter[type] with the type's value.
            0 -> (entryPointsProvider as ServiceProvider).
                apiProvider.service.getPublicPlans(
                    mutableMapOf<String, String>().apply {
                        if (someObject != null) put("filter[type]", (someObject as FitnessPlanType).value)
                    }
                )

            1 -> (entryPointsProvider as ServiceDependencies).
                apiProvider.service.updateAllergies(someObject as UserAllergiesUpdateModel)

            2 -> (entryPointsProvider as ServiceDependencies).
                apiProvider.service.updateDiet(someObject as UserDietUpdateModel)

            3 -> (entryPointsProvider as ServiceDependencies).
                apiProvider.service.updateDislikes(someObject as UserDislikesUpdateModel)

            4 -> (entryPointsProvider as ServiceDependencies).apiProvider
                .service.updateHealthConditions(someObject as UserHealthConditionsUpdateModel)

            // From code 5 on, every call goes through UserRepositoryImpl.
            5 -> (entryPointsProvider as UserRepositoryImpl).apiProvider
                .service.deleteAccount(someObject as UserAccountDeletionModel)

            6 -> (entryPointsProvider as UserRepositoryImpl).apiProvider
                .service.updateEmail(someObject as UserEmailUpdateModel)

            // The picture is decoded from the file path, passed through exifCorrection and scale,
            // and turned back into a File by fromBitmap whose contents become the image/jpeg body;
            // all of this runs synchronously inside createCall.
            7 -> {
                // A null file gives a null part, which the non-null image parameter rejects.
                val filePart: MultipartBody.Part? = (someObject as File?)?.let { file ->
                    val requestBody = file.fromBitmap(
                        BitmapFactory.decodeFile(file.path)
                            .exifCorrection(file.absolutePath)
                            .scale(10000000L)
                    ).asRequestBody("image/jpeg".toMediaTypeOrNull())
                    // The multipart field is named image and keeps the original file name.
                    MultipartBody.Part.createFormData("image", file.name, requestBody)
                }
                (entryPointsProvider as UserRepositoryImpl).apiProvider.service
                    .uploadProfilePicture(filePart!!)
            }
            8 -> (entryPointsProvider as UserRepositoryImpl).apiProvider.service
                .updateProfile(someObject as UserMeProfileUpdateModel)

            9 -> (entryPointsProvider as UserRepositoryImpl).apiProvider
                .service.updateName(someObject as UserNameUpdateModel)

            else -> (entryPointsProvider as UserRepositoryImpl).apiProvider
                .service.updatePassword(someObject as UserPasswordUpdateModel)
        }
    }

    /**
     * Not a local read: for every code it returns the provider's refreshTokenLiveData for the
     * stored refresh token, so the token comes from the same provider as the main call.
     */
    override fun loadFromDb(): LiveData<*> {
        return when (apiResourceFactory) {

            0 -> (entryPointsProvider as ServiceProvider).apiProvider
                .refreshTokenLiveData(
                    (entryPointsProvider as ServiceProvider).accountUtils
                        .refreshToken
                )

            // The four preference updates share ServiceDependencies, and with it one token source
            // and one navigation path.
            1,2,3,4 -> (entryPointsProvider as ServiceDependencies).apiProvider
                .refreshTokenLiveData(
                    (entryPointsProvider as ServiceDependencies).accountUtils
                        .refreshToken
                )

            else -> (entryPointsProvider as UserRepositoryImpl).apiProvider
                .refreshTokenLiveData(
                    (entryPointsProvider as UserRepositoryImpl).accountUtils
                        .refreshToken
                )
        }
    }

    /**
     * Passes the provider's application and accountUtils to its callManager for the onboarding
     * route, using the same code grouping as loadFromDb.
     */
    override fun onUnauthorized() {
        when (apiResourceFactory) {
            0 -> (entryPointsProvider as ServiceProvider).callManager
                .unauthorizedNavigateOnboarding(
                    (entryPointsProvider as ServiceProvider).application,
                    (entryPointsProvider as ServiceProvider).accountUtils
                )

            1,2,3,4 -> (entryPointsProvider as ServiceDependencies).callManager
                .unauthorizedNavigateOnboarding(
                    (entryPointsProvider as ServiceDependencies).application,
                    (entryPointsProvider as ServiceDependencies).accountUtils
                )

            else -> (entryPointsProvider as UserRepositoryImpl).callManager
                .unauthorizedNavigateOnboarding(
                    (entryPointsProvider as UserRepositoryImpl).application,
                    (entryPointsProvider as UserRepositoryImpl).accountUtils
                )
        }
    }

    /**
     * Only a non-null TokenModel updates the account; a null result is ignored, and a result of
     * any other type fails the cast.
     */
    override fun saveCallResult(tokenModel: Any?) {
        val token = tokenModel as TokenModel?
        if (token != null) {
            when (apiResourceFactory) {
                0 -> (entryPointsProvider as ServiceProvider).accountUtils.refreshAccount(token)

                1,2,3,4 -> (entryPointsProvider as ServiceDependencies).accountUtils.refreshAccount(token)

                else -> (entryPointsProvider as UserRepositoryImpl).accountUtils.refreshAccount(token)
            }
        }
    }

    /**
     * Side effects by code: code 6 marks the token as upgraded, code 9 stores the returned
     * identity, and every other code does nothing.
     */
    fun onUserDataReceived(tokenModel: Any?) {
        when (apiResourceFactory) {
            // Runs whatever the email update reply holds, even null, because the argument is not
            // checked here.
            6 -> (entryPointsProvider as UserRepositoryImpl).accountUtils.setUserUpgradedToken()
            // Saves id, name and email only when both the DataModel and its data are non-null;
            // data that is not a UserMeModel fails the cast.
            9 ->{
                val dataModel = tokenModel as DataModel<*>?
                if (dataModel != null) {
                    val userMeModel = dataModel.data as UserMeModel?
                    if (userMeModel != null) {
                        (entryPointsProvider as UserRepositoryImpl).accountUtils.setUserData(
                            userMeModel.id,
                            userMeModel.name,
                            userMeModel.email
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same provider grouping as onUnauthorized, but passes on only the application.
     */
    override fun onUnsubscribed() {
        when (apiResourceFactory) {
            0 -> (entryPointsProvider as ServiceProvider).callManager
                .unsubscribedNavigateToSubscription(
                    (entryPointsProvider as ServiceProvider).application
                )

            1,2,3,4 -> (entryPointsProvider as ServiceDependencies).callManager
                .unsubscribedNavigateToSubscription(
                    (entryPointsProvider as ServiceDependencies).application
                )

            else -> (entryPointsProvider as UserRepositoryImpl).callManager
                .unsubscribedNavigateToSubscription(
                    (entryPointsProvider as UserRepositoryImpl).application
                )
        }
    }

    /**
     * Codes 0, 5, 7 and 8 return the typed data of a DataModel, or null when the reply or its data
     * is null; every other code hands the raw reply to the base class.
     */
    override fun processResponse(data: Any?): Any? {
        // Runs first for every code, so the side effects for codes 6 and 9 happen before the base
        // class handles their reply.
        onUserDataReceived(data)
        when (apiResourceFactory) {
            0 -> {
                val dataModel = data as DataModel<*>?
                return dataModel?.data as ExploreSubscriptionsModel?
            }

            5 -> {
                val dataModel = data as DataModel<*>?
                return dataModel?.data as UserMeDeletionModel?
            }

            7 -> {
                val pictureModelDataModel = data as DataModel<*>?
                return pictureModelDataModel?.data as PictureModel?
            }

            8 -> {
                val dataModel = data as DataModel<*>?
                return dataModel?.data as UserMeProfileModel?
            }

            else -> return super.processResponse(data)
        }
    }
}
